package com.galletec.Prosafe.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.LoaderDialog;
import com.galletec.Prosafe.Resources.SetDateTime;
import com.galletec.Prosafe.Resources.Warning;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment form of Main/DailyConsumptionActivity (tab 0 of DailyConsumptionFormFinal): a dealer,
 * a date and product = quantity rows, stored as a DCR record. After a save it reopens
 * DailyConsumptionFormFinal, as AdHocFragment reopens AdHocFragmentFinal.
 */
public class DailyConsumptionFragment extends Fragment {

    public static final String TAG = "DailyConsumptionFragment";

    ArrayList<String> DealerData, DealerCode;
    ArrayList<String> ProductData, ProductCode;
    ArrayList<String> PocketData, PocketCode;
    Spinner DealerName, AddProduct, Pocket;
    String SelectedDealerCode, SelectedProductCode, SelectedPocket;
    public String result_input = "";
    Button sendSms;
    TextView Date;
    List<TextView> allProductNames = new ArrayList<>();
    LinearLayout DynamicLayout;
    int IncreDynamic = 1;
    public TextView ProductName;

    PosDB db;
    LoaderDialog ldr;
    Warning w = new Warning();

    public static DailyConsumptionFragment newInstance() {
        return new DailyConsumptionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_daily_consumption, container, false);
        initUI(v);
        return v;
    }

    private void initUI(View v) {

        TextView TitleBar = v.findViewById(R.id.TitleTxt);
        TitleBar.setText("Daily Consumption Reporting");

        db = new PosDB(getActivity()).getInstance(getActivity());
        ldr = new LoaderDialog(getActivity());

        DealerName = v.findViewById(R.id.txtDealerName);
        AddProduct = v.findViewById(R.id.btnAddProduct);
        Pocket = v.findViewById(R.id.txtPocket);
        Date = v.findViewById(R.id.txtDate);
        sendSms = v.findViewById(R.id.btnSave);
        DynamicLayout = v.findViewById(R.id.dynamicLayout);

        SelectedDealerCode = "0";
        SelectedPocket = "0";

        DealerDropDown();
        ProductDropDown();
        PocketDropDown();

        sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks as the activity: a dealer, a date and at least one product row.
                if (SelectedDealerCode.equalsIgnoreCase("0") || Date.getText().toString().isEmpty() || allProductNames.size() <= 0) {

                    if (SelectedDealerCode.equalsIgnoreCase("0")) {
                        ldr.showShortToastInCenter(getActivity(), "Please Select Dealer");
                    }
                    if (allProductNames.size() <= 0) {
                        ldr.showShortToastInCenter(getActivity(), "Products Required");
                    }
                    if (Date.getText().toString().isEmpty()) {
                        w.ShowWarning(Date, getActivity());
                    }

                } else {

                    if (db.GetSameTypeDCRSENT(SelectedDealerCode)) {
                        ldr.showShortToastInCenter(getActivity(), "Duplicate Message");
                        sendSms.setEnabled(true);
                    } else {
                        sendSms.setEnabled(false);
                        getSmsFormat(SelectedDealerCode, Date.getText().toString(), SelectedPocket);
                    }
                }
            }
        });

        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetDateTime sdt = new SetDateTime();
                sdt.setDate(getActivity(), Date);
            }
        });
    }

    private void DealerDropDown() {

        DealerData = db.getDealerForSpinner();
        DealerCode = db.getSelectedDealerCode();

        // Placeholder at index 0 of both lists keeps positions aligned; code "0" means no dealer.
        DealerData.add(0, "Please Select Dealer");
        DealerCode.add(0, "0");

        ArrayAdapter<String> DealerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, DealerData);
        DealerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        DealerName.setAdapter(DealerArrayAdapter);
        DealerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    TextView selectedText = (TextView) parent.getChildAt(0);
                    selectedText.setTextColor(getResources().getColor(R.color.aluminum));
                }
                SelectedDealerCode = DealerCode.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                SelectedDealerCode = "0";
            }
        });
    }

    private void PocketDropDown() {

        PocketData = db.getPocketForSpinner();
        PocketCode = db.getSelectedPocketCode();

        // As for dealers, code "0" at index 0 means no pocket.
        PocketData.add(0, "Please Select Pocket");
        PocketCode.add(0, "0");

        ArrayAdapter<String> PocketArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, PocketData);
        PocketArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Pocket.setAdapter(PocketArrayAdapter);
        Pocket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    TextView selectedText = (TextView) parent.getChildAt(0);
                    selectedText.setTextColor(getResources().getColor(R.color.aluminum));
                }
                SelectedPocket = PocketCode.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void ProductDropDown() {

        ProductData = db.getProductForSpinner();
        ProductCode = db.getProductCode();

        ProductData.add(0, "Please Add Product");
        ProductCode.add(0, "0");

        ArrayAdapter<String> ProductArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ProductData);
        ProductArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AddProduct.setAdapter(ProductArrayAdapter);
        AddProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectedProductCode = ProductCode.get(position);

                if (position == 0) {
                    TextView selectedText = (TextView) parent.getChildAt(0);
                    selectedText.setTextColor(getResources().getColor(R.color.aluminum));
                }

                // A real product asks for its quantity; after OK the spinner goes back to 0.
                if (position != 0) {
                    showInputDialog(SelectedProductCode, position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                SelectedProductCode = "0";
            }
        });
    }

    public void showInputDialog(final String productCode, final int position) {

        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.popup_qty);

        TextView title = d.findViewById(R.id.TitleTxt);
        final EditText editText = d.findViewById(R.id.edittext);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        final TextView label = d.findViewById(R.id.Txt92);
        label.setVisibility(View.GONE);

        title.setText("Enter Product Quantity");
        Button okBtn = d.findViewById(R.id.okBtn);
        Button cancelBtn = d.findViewById(R.id.cancelBtn);

        d.setCancelable(false);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result_input = editText.getText().toString();
                if (result_input.isEmpty()) {
                    editText.setError("This field can't be Empty");
                } else {
                    CreateEdiText(productCode, result_input);
                    d.dismiss();
                    AddProduct.setSelection(0);
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Changes the quantity of ProductName, the row that was tapped, as the activity does.
     */
    public void showInputDialog_edittext(final String productCode) {

        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.popup_qty);

        TextView title = d.findViewById(R.id.TitleTxt);
        final EditText editText = d.findViewById(R.id.edittext);
        title.setText("Enter Product Quantity");
        Button okBtn = d.findViewById(R.id.okBtn);
        Button cancelBtn = d.findViewById(R.id.cancelBtn);
        final TextView label = d.findViewById(R.id.Txt92);
        label.setVisibility(View.GONE);

        d.setCancelable(false);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result_input = editText.getText().toString();
                if (result_input.isEmpty()) {
                    editText.setError("This field can't be Empty");
                } else {
                    ProductName.setText(productCode + " = " + result_input);
                    d.dismiss();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Adds one "code = qty" row; allProductNames, not the layout, is what the save reads.
     */
    private void CreateEdiText(String productcode, String qty) {

        ProductName = new TextView(getActivity());
        ProductName.setId(IncreDynamic);
        ProductName.setBackgroundResource(R.drawable.edit_text_focus);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(0, 40, 0, 0);
        ProductName.setLayoutParams(buttonParams);
        ProductName.setHeight(110);
        ProductName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        ProductName.setText(productcode + " = " + qty);
        ProductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductName = (TextView) v;
                show_options();
            }
        });

        allProductNames.add(ProductName);
        DynamicLayout.addView(ProductName);
        IncreDynamic++;
    }

    public void show_options() {

        // Reloaded without the placeholder, so index n maps straight to the code list.
        ProductData = db.getProductForSpinner();
        ProductCode = db.getProductCode();

        CharSequence[] productNames = ProductData.toArray(new CharSequence[ProductData.size()]);
        final CharSequence[] productCodes = ProductCode.toArray(new CharSequence[ProductCode.size()]);

        new AlertDialog.Builder(getActivity())
                .setTitle("Choose Product")
                .setItems(productNames, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showInputDialog_edittext((String) productCodes[which]);
                    }
                }).create().show();
    }

    public void getSmsFormat(String dealerCode, String dt, String pkt) {

        String format = "";
        for (int k = 0; k < allProductNames.size(); k++) {
            // One "code = qty" row a line, as the activity stores them.
            format = format + (allProductNames.get(k).getText().toString() + "\n");
        }

        int id = db.getMaxDailyConsumptionID() + 1;

        if (db.createdailyconsumption(String.valueOf(id), dealerCode, dt, pkt, format, PosDB.getDateTime(), "1") > 0) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, DailyConsumptionFormFinal.newInstance(), DailyConsumptionFormFinal.TAG)
                    .commit();
        }
    }
}
