/*
 * Builds a daily consumption report on screen and saves it to PosDB. The dealer, product and
 * pocket spinners each pair a label list with a code list from the database and put a placeholder
 * with code "0" at index 0. Picking a product opens a quantity dialog, which appends a "code =
 * qty" row to DynamicLayout and to allProductNames. Tapping a row lets the user pick a product and
 * a new quantity, and the row's text is rewritten. Save checks the dealer, date and rows, rejects
 * a duplicate for the dealer, and then stores the rows under the next id and reopens a blank
 * screen.
 */
package com.galletec.Prosafe.Main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.LoaderDialog;
import com.galletec.Prosafe.Resources.SetDateTime;
import com.galletec.Prosafe.Resources.Warning;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DailyConsumptionActivity extends AppCompatActivity {

    ArrayList<String> DealerData, DealerCode;
    ArrayList<String> ProductData, ProductCode;
    ArrayList<String> PocketData, PocketCode;
    Spinner DealerName,AddProduct,Pocket;
    String SelectedDealerCode, SelectedProductCode,SelectedPocket;
    public String result_input = "";
    Button sendSms;
    static TextView Date;
    /**
     * This holds the added quantity rows in the order they were created. Saving reads their
     * current text, so any edit made to a row appears in the stored report.
     */
    List<TextView> allProductNames = new ArrayList<>();
    LinearLayout DynamicLayout;
    /**
     * This supplies view ids for the added rows, starting at 1 and going up by one for each row.
     */
    int IncreDynamic = 1;
    /**
     * This is the row that the edit dialog writes to. CreateEdiText sets it to each new row, and a
     * row's click listener resets it to the row that was tapped.
     */
    public TextView ProductName;

    PosDB db;


    LoaderDialog ldr = new LoaderDialog(this);
    Warning w = new Warning();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_consumption);

        TextView TitleBar = findViewById(R.id.TitleTxt);
        TitleBar.setText("Daily Consumption Reporting");

        db = new PosDB(DailyConsumptionActivity.this).getInstance(this);

        DealerName = findViewById(R.id.txtDealerName);
        AddProduct = findViewById(R.id.btnAddProduct);
        Pocket = findViewById(R.id.txtPocket);
        Date = findViewById(R.id.txtDate);
        sendSms = findViewById(R.id.btnSave);
        DynamicLayout = findViewById(R.id.dynamicLayout);

        // A code of "0" means no selection, matching the placeholder code at index 0 of each
        // spinner's code list.
        SelectedDealerCode = "0";
        SelectedPocket = "0";

        DealerDropDown();
        ProductDropDown();
        PocketDropDown();


        sendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three checks run separately, so a single tap can show several messages at
                // once. The pocket is not checked here, so a report can be saved with PKT=0.
                if (SelectedDealerCode.equalsIgnoreCase("0") || Date.getText().toString().isEmpty() || allProductNames.size() <= 0) {

                    if (SelectedDealerCode.equalsIgnoreCase("0")) {

                        ldr.showShortToastInCenter(DailyConsumptionActivity.this,"Please Select Dealer");
                    }
                    if (allProductNames.size() <= 0) {
                        ldr.showShortToastInCenter(DailyConsumptionActivity.this,"Products Required");


                    }
                    if (Date.getText().toString().isEmpty()) {

                        w.ShowWarning(Date, DailyConsumptionActivity.this);
                    }

                } else {

                    // On a duplicate the button stays enabled. Otherwise it is disabled before
                    // saving and only comes back when getSmsFormat reopens the screen, which
                    // happens only if the insert returns a positive value.
                    if(db.GetSameTypeDCRSENT(SelectedDealerCode)){

                        ldr.showShortToastInCenter(DailyConsumptionActivity.this,"Duplicate Message");

                        sendSms.setEnabled(true);
                    }else {

                        sendSms.setEnabled(false);

                        getSmsFormat(SelectedDealerCode, Date.getText().toString(),SelectedPocket);

                    }

                }
            }

        });


        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SetDateTime sdt = new SetDateTime();

                sdt.setDate(DailyConsumptionActivity.this, Date);
            }

        });

    }

    private void DealerDropDown() {

        DealerCode = new ArrayList<>();
        DealerData = new ArrayList<>();

        DealerData = db.getDealerForSpinner();
        DealerCode = db.getSelectedDealerCode();

        // The placeholder goes in at index 0 of both lists, so spinner position n still maps to
        // DealerCode.get(n). For example, the first dealer from the database sits at position 1
        // and code index 1.
        DealerData.add(0, "Please Select Dealer");
        DealerCode.add(0, "0");

        ArrayAdapter<String> DealerArrayAdapter = new ArrayAdapter<String>(DailyConsumptionActivity.this, android.R.layout.simple_spinner_item, DealerData);
        DealerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        DealerName.setAdapter(DealerArrayAdapter);
        DealerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItemText = (String) parent.getItemAtPosition(position);

                // When the placeholder is selected, its text is shown in a grey colour.
                // getChildAt(0) is the view of the selected item in the closed spinner.
                if (position == 0) {
                    TextView selectedText = (TextView) parent.getChildAt(0);
                    selectedText.setTextColor(getResources().getColor(R.color.aluminum));
                }

                SelectedDealerCode = DealerCode.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                SelectedDealerCode = "0";
            }


        });

    }

    private void ProductDropDown() {

        ProductCode = new ArrayList<>();
        ProductData = new ArrayList<>();

        ProductData = db.getProductForSpinner();
        ProductCode = db.getProductCode();

        // The product spinner works as an "add" trigger. Its placeholder at index 0 does nothing
        // when selected, and any other position opens the quantity dialog.
        ProductData.add(0, "Please Add Product");
        ProductCode.add(0, "0");

        ArrayAdapter<String> ProductArrayAdapter = new ArrayAdapter<String>(DailyConsumptionActivity.this, android.R.layout.simple_spinner_item, ProductData);
        ProductArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        AddProduct.setAdapter(ProductArrayAdapter);
        AddProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItemText = (String) parent.getItemAtPosition(position);
                SelectedProductCode = ProductCode.get(position);

                if (position == 0) {
                    TextView selectedText = (TextView) parent.getChildAt(0);
                    selectedText.setTextColor(getResources().getColor(R.color.aluminum));
                }

                if (position !=0){
                    showInputDialog(SelectedProductCode,position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
                SelectedProductCode="0";
            }

        });


    }

    /**
     * Asks for a quantity for a newly chosen product. The field accepts signed decimal numbers,
     * and empty input is refused with an error while the dialog stays open. Because the dialog
     * can't be cancelled, only OK or Cancel closes it. After a valid OK the spinner resets to 0,
     * because a Spinner does not report a reselection of the position already shown, so the same
     * product can be added again later.
     */
    public void showInputDialog(final String productCode, final int position) {

        final Dialog d = new Dialog(DailyConsumptionActivity.this);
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

                    // The row keeps the product code and the raw text the user typed, for example
                    // "P01 = 5".
                    CreateEdiText(productCode,result_input);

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
     * Changes an existing row in place. It writes into ProductName, which the row's click listener
     * sets to the row that was tapped.
     */
    public void showInputDialog_edittext(final String productCode) {

        // Unlike showInputDialog, this dialog leaves the field's input type unchanged, so it
        // accepts any text.
        final Dialog d = new Dialog(DailyConsumptionActivity.this);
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

                    // The replacement text uses the same "code = qty" form as CreateEdiText, so
                    // getSmsFormat handles edited rows the same way as new ones.
                    ProductName.setText(productCode + " = "+ result_input);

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

    private String ProductDialog() {


        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_product);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setTitle("SET PRODUCT");

        ListView ProductList = findViewById(R.id.ProductList);

        // A one-element array lets the anonymous listener write a value that this method then
        // returns. It holds whatever the listener stored before the return, and null otherwise.
        final String[] selected = new String[1];

        ArrayList<String> finalProList = new ArrayList<>();

        finalProList = db.getProductForSpinner();
        final ArrayList<String> finalProListCodeAgain = db.getProductCode();

        // "Remove Product" is paired with code "0" at index 0, so the list positions and the code
        // list stay aligned.
        finalProList.add(0, "Remove Product");
        finalProListCodeAgain.add(0, "0");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, finalProList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);



        ProductList.setAdapter(adapter);

        ProductList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItemText = (String) parent.getItemAtPosition(position);
                selected[0] = finalProListCodeAgain.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // onKey returns true for every key, which consumes all key presses on this dialog.
                // The back key also shows a prompt to pick a product.
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    Toast.makeText(DailyConsumptionActivity.this, "Please Select Product", Toast.LENGTH_SHORT).show();

                }
                return true;
            }
        });

        return selected[0];
    }


    /**
     * Creates a full-width row with a 40 px top margin and a 110 px height, showing "code = qty".
     * The row is registered in allProductNames and added to DynamicLayout, and then the id counter
     * moves on.
     */
    private void CreateEdiText(String productcode,String qty) {

        ProductName = new TextView(this);


            ProductName.setId(IncreDynamic);
            ProductName.setBackgroundResource(R.drawable.edit_text_focus);
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(0, 40, 0, 0);
            ProductName.setLayoutParams(buttonParams);
            ProductName.setHeight(110);
            ProductName.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            ProductName.setText(productcode+" = "+qty);
            ProductName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reassigning the shared field to the tapped view v makes the edit dialog
                    // update this row rather than the most recently created one.
                    ProductName = (TextView) v;
                    show_options();
                }

            });

        allProductNames.add(ProductName);
            DynamicLayout.addView(ProductName);
            IncreDynamic++;

        }

     /**
      * Lists the products with no placeholder, so item 0 is the first product. The product code at
      * the chosen index goes to the edit dialog, which then rewrites the current row.
      */
     public void show_options(){


         ProductData = new ArrayList<>();
         ProductCode = new ArrayList<>();
         ProductData = db.getProductForSpinner();
         ProductCode = db.getProductCode();

         // productNames and productCodes line up only when the two database queries return the
         // same number of entries in the same order.
         CharSequence[] productNames = ProductData.toArray(new CharSequence[ProductData.size()]);
         CharSequence[] productCodes = ProductCode.toArray(new CharSequence[ProductCode.size()]);

         System.out.println(Arrays.toString(productNames));
        new AlertDialog.Builder(DailyConsumptionActivity.this)
                .setTitle("Choose Product")
                .setItems(productNames, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The chosen index selects from productCodes, so tapping the third name
                        // passes the third code.
                        showInputDialog_edittext((String) productCodes[which]);
                    }
                }).create().show();
    }


    private void PocketDropDown() {

        PocketData = new ArrayList<>();
        PocketCode = new ArrayList<>();

        PocketData = db.getPocketForSpinner();
        PocketCode = db.getSelectedPocketCode();

        // This uses the same placeholder layout as the dealer list. When nothing is selected,
        // SelectedPocket keeps its previous value.
        PocketData.add(0, "Please Select Pocket");
        PocketCode.add(0, "0");

        ArrayAdapter<String> PocketArrayAdapter = new ArrayAdapter<String>(DailyConsumptionActivity.this, android.R.layout.simple_spinner_item, PocketData);
        PocketArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Pocket.setAdapter(PocketArrayAdapter);
        Pocket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String selectedItemText = (String) parent.getItemAtPosition(position);

                if (position == 0) {
                    TextView selectedText = (TextView) parent.getChildAt(0);
                    selectedText.setTextColor(getResources().getColor(R.color.aluminum));
                }

                SelectedPocket = PocketCode.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }


        });

    }

    /**
     * Joins the row texts with no separator. For example, rows "A = 1" and "B = 2" give "A = 1B =
     * 2".
     */
    private String GetValues(){

        String [] values = new String[allProductNames.size()];

        String ProductList = "";

        for (int i =0; i<values.length;i++){


            values [i] = allProductNames.get(i).getText().toString();


            ProductList += values[i];

        }  return ProductList;

    }

    /**
     * Each row's text is followed by a newline, so rows "P01 = 5" and "P02 = 3" give "P01 = 5\nP02
     * = 3\n". That string is stored together with the dealer code, date, pocket, db.getDateTime()
     * and the value "1".
     */
    public void getSmsFormat(String dealerCode,String dt,String pkt ) {


        String msgformat = "SMS=DCR" + "\n"
                + "DC=" + dealerCode + "\n"
                + "DT=" + dt +"\n"
                + "PKT=" + pkt + "\n";

        String format = "";

        if (allProductNames != null && allProductNames.size() > 0) {
            for (int k = 0; k < allProductNames.size(); k++) {

                format = format + (allProductNames.get(k).getText().toString() + "\n");
            }

        }

        // The new id is one more than the largest id stored, so a maximum of 7 gives 8.
        int id = db.getMaxDailyConsumptionID();

        id = id + 1;

        if (db.createdailyconsumption(String.valueOf(id), dealerCode, dt,pkt, format, db.getDateTime(), "1") > 0) {

            // After a successful insert, a fresh instance of this screen is opened and the current
            // one is finished, which clears all selections and rows.
            Intent intent = new Intent(this, DailyConsumptionActivity.class);
            startActivity(intent);
            finish();


        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving this screen always opens DrawerActivity instead of only returning to the previous
        // screen.
        finish();
        Intent intent = new Intent(this, DrawerActivity.class);
        startActivity(intent);
    }
}
