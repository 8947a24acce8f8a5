package com.galletec.Prosafe.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Adapters.WorkPlanDetailsRecyclerViewAdapter;
import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Fragments.ActivityFragment;
import com.galletec.Prosafe.Fragments.AdHocFragmentFinal;
import com.galletec.Prosafe.Fragments.AllProductsFragment;
import com.galletec.Prosafe.Fragments.DailyConsumptionFormFinal;
import com.galletec.Prosafe.Fragments.DoctorRegFragment;
import com.galletec.Prosafe.Fragments.ManyReportingFragmentFinal;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.WebService_URLs.SyncData;

/**
 * Main screen: a drawer list of the app's screens over the fragment container R.id.frame. It opens
 * on the work plan. The header shows the user name that LoginActivity stores in "MY_PREF".
 */
public class DrawerActivity extends AppCompatActivity {

    static final String[] ITEMS = {"Work Plan", "Doctors", "Activity", "Ad Hoc", "Many Events",
            "Daily Consumption", "Products", "Many Events (Activity)", "Daily Consumption (Activity)",
            "Sync", "Logout"};
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);

        drawerLayout = findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toggle.syncState();

        TextView header = findViewById(R.id.drawerHeader);
        header.setText(getSharedPreferences("MY_PREF", MODE_PRIVATE).getString("name", ""));

        ListView drawerList = findViewById(R.id.drawerList);
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ITEMS));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawers();
                open(position);
            }
        });

        if (savedInstanceState == null) {
            open(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    void open(int position) {
        switch (position) {
            case 0: show(new WorkPlanFragment(), WorkPlanFragment.TAG); break;
            case 1: show(DoctorRegFragment.newInstance(), DoctorRegFragment.TAG); break;
            case 2: show(ActivityFragment.newInstance(), ActivityFragment.TAG); break;
            case 3: show(AdHocFragmentFinal.newInstance(), AdHocFragmentFinal.TAG); break;
            case 4: show(ManyReportingFragmentFinal.newInstance(), ManyReportingFragmentFinal.TAG); break;
            case 5: show(DailyConsumptionFormFinal.newInstance(), DailyConsumptionFormFinal.TAG); break;
            case 6: show(AllProductsFragment.newInstance(), AllProductsFragment.TAG); break;
            case 7: startActivity(new Intent(this, ManyEventsActivity.class)); break;
            case 8: startActivity(new Intent(this, DailyConsumptionActivity.class)); break;
            case 9: new SyncData(this).execute("syncEverything"); break;
            case 10:
                // The service's onDestroy cancels the tracking alarm.
                stopService(LoginActivity.backServiceIntent != null ? LoginActivity.backServiceIntent : new Intent(this, BackgroundService.class));
                startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
        }
    }

    private void show(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment, tag).commit();
    }

    /**
     * The stored work plans through WorkPlanDetailsRecyclerViewAdapter; its Adapter3Row rows open
     * a doctor visit.
     */
    public static class WorkPlanFragment extends Fragment {
        public static final String TAG = "WorkPlanFragment";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListView list = new ListView(getActivity());
            list.setAdapter(new WorkPlanDetailsRecyclerViewAdapter(getActivity(),
                    new PosDB(getActivity()).getInstance(getActivity()).getAllWorkPlans()));
            return list;
        }
    }
}
