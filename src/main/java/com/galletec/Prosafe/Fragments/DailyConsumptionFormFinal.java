/*
 * Hosts a two-page ViewPager that pairs the daily consumption form with the daily consumption
 * list, arranged the same way as the ad hoc pager. onCreateView inflates the pager layout and
 * attaches an adapter backed by the child fragment manager, which builds each page's fragment when
 * the pager asks for it.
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


public class DailyConsumptionFormFinal extends Fragment {

        public static final String TAG = "DailyConsumptionFormFinal";
        ViewPager mViewPager;
        MyPagerAdapter myPagerAdapter;
        Context c;

        public static DailyConsumptionFormFinal newInstance() {
            return new DailyConsumptionFormFinal();
        }
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate (R.layout.activity_item_one, container, false);

            // The child fragment manager keeps the two page fragments nested under this fragment
            // instead of the host activity.
            myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
            mViewPager = view.findViewById(R.id.pager);
            mViewPager.setAdapter(myPagerAdapter);

            // this is the Activity
            c = getActivity();

            return view;
        }


        /**
         * Maps positions 0 and 1 to the form and list fragments and their titles. getCount must
         * stay at 2 to match the cases in getItem and getPageTitle, which return null for any
         * other position.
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
                        // A new fragment is created only when the pager has no fragment for this
                        // page yet.
                        return DailyConsumptionFragment.newInstance();
                    }
                    case 1: {
                        return DailyConsumptionListFragment.newInstance();
                    }
                    default:
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0: {
                        // The titles are uppercased when requested, giving "DAILY CONSUMPTION
                        // FORM" and "DAILY CONSUMPTION LIST".
                        return "Daily Consumption Form".toUpperCase();
                    }
                    case 1: {
                        return "Daily Consumption List".toUpperCase();
                    }
                }
                return null;
            }
        }
    }
