/*
 * Shows an ad hoc report form and saves each valid entry to the local database. The type spinner
 * is filled from PosDB, and a dealer spinner appears only when the chosen type's label contains
 * "dealer". initUI wires the views and loads the types. The spinner listeners keep the
 * Selected*Code fields in step with the choices, and the save button checks those fields before
 * calling getSmsFormat. That method stores the row and, when the insert returns a positive id,
 * replaces the frame's content with AdHocFragmentFinal. Throughout, the code "0" means nothing is
 * selected.
 */
package com.galletec.Prosafe.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.LoaderDialog;
import com.galletec.Prosafe.Resources.Warning;

import java.util.ArrayList;

public class AdHocFragment extends Fragment {

    public static final String TAG = "AdHocFragment";

    // View Variables
    Spinner Type,Pocket;
    EditText Comment;
    public Spinner DealerName;
    Button SendSmsBtn;
    /**
     * Each Data list holds the labels a spinner shows, and the Code list of the same name holds
     * the matching code at the same index, so position n in a spinner maps to index n in both
     * lists.
     */
    ArrayList<String> TypeData,PocketData,DealerData;
    ArrayList<String> TypeCode,PocketCode,DealerCode;
    String SelectedTypeCode, SelectedPocketCode, SelectedDealerCode;
    /**
     * Holds the lowercased label of the chosen type, which the save button tests for "dealer". Its
     * starting value "0" contains no such text, so no dealer is demanded before a type is picked.
     */
    String SelectedType = "0";

    // Class Variables
    PosDB db;
    Warning w = new Warning();
    LoaderDialog ldr = new LoaderDialog(getActivity());

    public static AdHocFragment newInstance() {
        return new AdHocFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_other_report, container, false);

        // Init all views
        initUI(v);

        return v;
    }


    /**
     * Binds the views, resets every selected code to "0" and hides the dealer spinner until a
     * dealer type is chosen. db must be assigned before TypeDropDown runs, because that method
     * reads its entries from the database.
     */
    private void initUI(View v)
    {
        Type =  v.findViewById(R.id.edtTxtType);
        Comment =  v.findViewById(R.id.edtTxtComment);
        DealerName =  v.findViewById(R.id.txtDealerName);
        Pocket =  v.findViewById(R.id.txtPocket);
        SendSmsBtn = v.findViewById(R.id.btnSave);

        SelectedTypeCode = "0";
        SelectedDealerCode = "0";
        SelectedPocketCode = "0";

        TypeData = new ArrayList<>();
        TypeCode = new ArrayList<>();
        PocketData = new ArrayList<>();
        PocketCode = new ArrayList<>();

        DealerName.setVisibility(View.GONE);

        db = new PosDB(getActivity()).getInstance(getActivity());

        TypeDropDown();

        // Remove warnings
        Comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the comment clears a warning mark on that field through Warning.
                w.RemoveWarning(Comment);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        SendSmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A submission passes when a type code is set and, for a type whose label contains
                // "dealer", a dealer code is set too. For example, type code "3" with a non-dealer
                // label passes even though SelectedDealerCode is still "0".
                if (!SelectedTypeCode.equalsIgnoreCase("0") &&
                        (!SelectedType.contains("dealer") || !SelectedDealerCode.equalsIgnoreCase("0"))) {
                    // The duplicate check is keyed on the dealer code alone. On a match nothing is
                    // saved, a toast is shown and the button stays enabled.
                    if(db.GetSameTypeAdHocSENT(SelectedDealerCode)){
                        ldr.showShortToastInCenter(getActivity(),"Duplicate Message");
                        SendSmsBtn.setEnabled(true);
                    }else{
                        // The button is disabled before saving so it cannot start a second save
                        // while this one is stored and the next screen is committed.
                        SendSmsBtn.setEnabled(false);
                        getSmsFormat(SelectedDealerCode,SelectedTypeCode, Comment.getText().toString());
                    }
                } else {
                    // The type message appears whenever no type code is set. The dealer message
                    // appears only when a dealer type has no dealer chosen.
                    if(SelectedTypeCode.equalsIgnoreCase("0")){
                        ldr.showShortToastInCenter(getActivity(),"Type Required");
                    }
                    if(SelectedType.contains("dealer") && SelectedDealerCode.equalsIgnoreCase("0")){
                        ldr.showShortToastInCenter(getActivity(),"Dealer Required");
                    }
                }
            }
        });
    }


    /**
     * Loads type labels and codes from PosDB, puts a placeholder at index 0 of both lists and
     * installs the listener that records each selection.
     */
    private void TypeDropDown()
    {
        // Get data from db
        TypeData = new ArrayList<>();TypeCode = new ArrayList<>();
        TypeData = db.getOTHERTYPEForSpinner();
        TypeCode = db.getSelectedOtherTypeCode();

        // Insert blank choice at 0th position
        TypeData.add(0, "Please Select Type");
        // Inserting at index 0 of both lists shifts every database entry up by one, so the labels
        // and codes stay aligned with spinner positions.
        TypeCode.add(0, "0");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, TypeData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Type.setAdapter(adapter);
        Type.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String chosen_item = parent.getItemAtPosition(position).toString();
                SelectedType = chosen_item.toLowerCase();

                // The placeholder at position 0 is drawn in the aluminum colour so it reads as not
                // being a real choice.
                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.aluminum));
                }

                // A label containing "dealer", in any letter case, shows the dealer spinner and
                // reloads its entries. Any other type hides the spinner and resets the dealer code
                // to "0", so an earlier dealer choice is not saved with a non-dealer type.
                if(chosen_item.toLowerCase().contains("dealer")){
                    DealerName.setVisibility(View.VISIBLE);
                    DealerDropDown();
                }else{
                    DealerName.setVisibility(View.GONE);
                    SelectedDealerCode = "0";
                }

                // The code is read by spinner position, which relies on TypeCode carrying the same
                // placeholder offset as TypeData.
                SelectedTypeCode = TypeCode.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the type code falls back to "0", which makes the save button
                // report "Type Required".
                SelectedTypeCode = "0";
            }
        });
    }


    /**
     * Rebuilds the dealer spinner from PosDB, with "Please Select Dealer" and code "0" at index 0.
     * It runs each time a dealer type is selected.
     */
    private void DealerDropDown()
    {
        // Get data from db
        DealerData = new ArrayList<>();
        DealerCode = new ArrayList<>();
        DealerData = db.getDealerForSpinner();
        DealerCode = db.getSelectedDealerCode();

        // Insert blank choice at 0th position
        DealerData.add(0, "Please Select Dealer");
        DealerCode.add(0, "0");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, DealerData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        DealerName.setAdapter(adapter);
        DealerName.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String chosen_item = parent.getItemAtPosition(position).toString();

                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.aluminum));
                }

                // Position 0 yields "0", which the save check treats as no dealer chosen.
                SelectedDealerCode = DealerCode.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fills the pocket spinner in the same way as the type and dealer spinners: database labels
     * and codes with a placeholder and code "0" at index 0.
     */
    private void PocketDropDown()
    {
        // Get data from db
        PocketData = new ArrayList<>();
        PocketCode = new ArrayList<>();
        PocketData = db.getPocketForSpinner();
        PocketCode = db.getSelectedPocketCode();

        // Insert blank choice at 0th position
        PocketData.add(0, "Please Select Pocket");
        PocketCode.add(0, "0");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PocketData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Pocket.setAdapter(adapter);
        Pocket.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String chosen_item = parent.getItemAtPosition(position).toString();

                if (position == 0) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.aluminum));
                }

                SelectedPocketCode = PocketCode.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Saves a new ad hoc row, then moves to the summary screen. The row's id is one more than the
     * current maximum; for example, if getMaxAdHocID returns 7 the row id is "8". The row is
     * stored with the current date-time and the status "1".
     */
    public void getSmsFormat(String dealer_code, String type, String comment) {

        // For type "3", dealer "12" and comment "ok", this builds
        // "SMS=AHE\nTYPE=3\nDLR=12\nREM=ok\n".
        String smsFormat = "SMS=AHE" + "\nTYPE=" + type
                + "\nDLR=" + dealer_code + "\nREM="+ comment + "\n";

        int max_id = db.getMaxAdHocID() + 1;
        long status = db.createAdHoc(String.valueOf(max_id),type,dealer_code, comment, PosDB.getDateTime(),"1");
        // Only a positive insert result replaces the content of R.id.frame. On any other result
        // the form stays on screen.
        if (status > 0) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame, AdHocFragmentFinal.newInstance(), AdHocFragmentFinal.TAG)
                    .commit();
        }
    }
}
