/*
 * Hosts a two-page ViewPager with the ad hoc form on the first page and the saved ad hoc list on
 * the second. onCreateView inflates the pager layout and attaches MyPagerAdapter. That adapter
 * creates each page's fragment when the pager asks for it.
 */
package com.galletec.Prosafe.Fragments;

import android.content.Context;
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


public class AdHocFragmentFinal extends Fragment {

    public static final String TAG = "AdHocFragmentFinal";
    ViewPager mViewPager;
    MyPagerAdapter myPagerAdapter;
    Context c;

    public static AdHocFragmentFinal newInstance() {
        return new AdHocFragmentFinal();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.activity_item_one, container, false);

        // Using the child fragment manager makes the page fragments belong to this fragment rather
        // than to the host activity.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager = view.findViewById(R.id.pager);
        mViewPager.setAdapter(myPagerAdapter);

        // this is the Activity
        c = getActivity();

        return view;
    }


    /**
     * Maps page positions to fragments and tab titles. getCount, getItem and getPageTitle must all
     * agree on two pages, and any position other than 0 or 1 yields null.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Keep the number of Fragments into ViewPager
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    // Each call returns a new fragment instance. FragmentPagerAdapter asks for it
                    // only when the page has no fragment yet.
                    return AdHocFragment.newInstance();
                }
                case 1: {
                    return AdHocFragmentList.newInstance();
                }
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: {
                    // The titles are uppercased at runtime, giving "AD HOC FORM" and "AD HOC
                    // LIST".
                    return "Ad Hoc Form".toUpperCase();
                }
                case 1: {
                    return "Ad Hoc List".toUpperCase();
                }
            }
            return null;
        }
    }
}
