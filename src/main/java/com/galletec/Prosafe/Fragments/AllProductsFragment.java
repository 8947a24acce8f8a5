/*
 * Shows all products from the local database under a one-row header list, or a "no items" text
 * when the database returns none. onCreateView builds the header from a fixed map and then calls
 * populateListOfProducts, which switches visibility between the product list and the empty-state
 * text according to how many rows came back.
 */
package com.galletec.Prosafe.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Adapters.ProductListAdapter;
import com.galletec.Prosafe.Adapters.ProductListHeaderAdapter;
import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AllProductsFragment extends Fragment {

    public static final String TAG = "AllProductsFragment";

    // Class Variables
    ArrayList<HashMap<String, String>> data;
    ArrayList<HashMap<String, String>> Hlist;
    PosDB db;

    // Widgets
    private TextView noItemTxt;
    private ListView listView;

    public static AllProductsFragment newInstance() {
        return new AllProductsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_product, container, false);

        // Local Database
        db = new PosDB(getActivity()).getInstance(getActivity());

        listView = v.findViewById(R.id.listviewRList);
        final ListView headerListView = v.findViewById(R.id.Hlist);
        noItemTxt = v.findViewById(R.id.NoItemTxt);

        // Header Data
        Hlist = new ArrayList<HashMap<String, String>>();
        Hlist.clear();
        // The header is a single map whose keys name, phone and area carry the column labels NAME,
        // TYPE and PRICE.
        HashMap<String, String> hData = new HashMap<String, String>();
        hData.put("name", "NAME");
        hData.put("phone", "TYPE");
        hData.put("area", "PRICE");
        Hlist.add(hData);
        ListAdapter adapter1 = new ProductListHeaderAdapter(getActivity(), Hlist);
        headerListView.setAdapter(adapter1);

        // listView must be bound before this call, because populateListOfProducts sets its adapter
        // and visibility.
        data =populateListOfProducts(noItemTxt);

        return v;
    }

    /**
     * Replaces the data list with db.getAllProducts(). When that list is non-empty, it becomes the
     * adapter's data and the list is shown; when it is empty, the list is hidden and the text is
     * shown. The same list is returned to the caller.
     */
    private ArrayList<HashMap<String, String>> populateListOfProducts(TextView noItemTxt)
    {
        data = new ArrayList<HashMap<String, String>>();
        data.clear();
        data = db.getAllProducts();

        // With zero products no adapter is attached, so the hidden list stays empty.
        if(data.size() > 0) 
        {
            noItemTxt.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            ProductListAdapter adapter = new ProductListAdapter(getActivity(), data);
            listView.setAdapter(adapter);
        }else{
            listView.setVisibility(View.GONE);
            noItemTxt.setVisibility(View.VISIBLE);
        }
        return data;
    }
}
