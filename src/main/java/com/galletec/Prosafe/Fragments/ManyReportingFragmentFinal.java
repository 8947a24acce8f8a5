package com.galletec.Prosafe.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galletec.Prosafe.R;

/**
 * Host of the many events form (ManyFragment), in the pattern of AdHocFragmentFinal. No list of
 * saved events exists, so the pager has the form tab alone.
 */
public class ManyReportingFragmentFinal extends Fragment {

    public static final String TAG = "ManyReportingFragmentFinal";
    ViewPager mViewPager;

    public static ManyReportingFragmentFinal newInstance() {
        return new ManyReportingFragmentFinal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_item_one, container, false);

        // Child fragment manager, so the form belongs to this fragment and goes with it.
        mViewPager = view.findViewById(R.id.pager);
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        return view;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            return ManyFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Many Events Form".toUpperCase();
        }
    }
}
