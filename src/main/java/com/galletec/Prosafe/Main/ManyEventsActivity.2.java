package com.galletec.Prosafe.Main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.LoaderDialog;
import com.galletec.Prosafe.Resources.SetDateTime;
import com.galletec.Prosafe.Resources.Warning;

import java.util.ArrayList;

/**
 * Form for recording one event with up to 30 participant rows. Every selection field uses the
 * string "0" to mean "nothing chosen", and the Save handler checks each value against "0".
 */
public class ManyEventsActivity extends AppCompatActivity {
    /**
     * These three views are static, so they are shared by all instances of this activity and hold
     * the views of the most recently created instance.
     */
    static TextView Date;
    static TextView EndTime;
    static TextView StartTime;
    Spinner ActivityDrop;
    EditText AttendeeTxt;
    Spinner ConductedByDrop;
    Spinner CropDrop;
    Spinner Dealer1Drop;
    Spinner Dealer2Drop;
    ArrayList<String> Partic2Code;
    ArrayList<String> Partic2Data;
    ArrayList<String> ParticCode;
    ArrayList<String> ParticData;
    Spinner PlanningDrop;
    Spinner Pocket;
    Spinner ProductDrop;
    Button SaveBtn;
    String SelectedActivityCode;
    String SelectedConductedBy;
    String SelectedCropCode;
    String SelectedDealer1Code;
    String SelectedDealer2Code;
    Spinner SelectedParticipants;
    String SelectedParticipantsNo;
    String SelectedParticipantsNumber;
    String SelectedPlanningCode;
    String SelectedPocket;
    String SelectedProductCode;
    EditText Venue;
    LoaderDialog ldr;
    Warning w = new Warning();
    LinearLayout DynamicLayout;
    PosDB db;
    AutoCompleteTextView Participant1;
    AutoCompleteTextView Participant2;
    AutoCompleteTextView Participant3;
    AutoCompleteTextView Participant4;
    AutoCompleteTextView Participant5;
    AutoCompleteTextView Participant6;
    AutoCompleteTextView Participant7;
    AutoCompleteTextView Participant8;
    AutoCompleteTextView Participant9;
    AutoCompleteTextView Participant10;
    AutoCompleteTextView Participant11;
    AutoCompleteTextView Participant12;
    AutoCompleteTextView Participant13;
    AutoCompleteTextView Participant14;
    AutoCompleteTextView Participant15;
    AutoCompleteTextView Participant16;
    AutoCompleteTextView Participant17;
    AutoCompleteTextView Participant18;
    AutoCompleteTextView Participant19;
    AutoCompleteTextView Participant20;
    AutoCompleteTextView Participant21;
    AutoCompleteTextView Participant22;
    AutoCompleteTextView Participant23;
    AutoCompleteTextView Participant24;
    AutoCompleteTextView Participant25;
    AutoCompleteTextView Participant26;
    AutoCompleteTextView Participant27;
    AutoCompleteTextView Participant28;
    AutoCompleteTextView Participant29;
    AutoCompleteTextView Participant30;
    /**
     * Each participant slot starts at "0", meaning unselected. The Save checks treat "0" and an
     * empty string the same way, and "oth" means the typed text is used in place of a list entry.
     */
    String SelectedParticipant1 = "0";
    String SelectedParticipant2 = "0";
    String SelectedParticipant3 = "0";
    String SelectedParticipant4 = "0";
    String SelectedParticipant5 = "0";
    String SelectedParticipant6 = "0";
    String SelectedParticipant7 = "0";
    String SelectedParticipant8 = "0";
    String SelectedParticipant9 = "0";
    String SelectedParticipant10 = "0";
    String SelectedParticipant11 = "0";
    String SelectedParticipant12 = "0";
    String SelectedParticipant13 = "0";
    String SelectedParticipant14 = "0";
    String SelectedParticipant15 = "0";
    String SelectedParticipant16 = "0";
    String SelectedParticipant17 = "0";
    String SelectedParticipant18 = "0";
    String SelectedParticipant19 = "0";
    String SelectedParticipant20 = "0";
    String SelectedParticipant21 = "0";
    String SelectedParticipant22 = "0";
    String SelectedParticipant23 = "0";
    String SelectedParticipant24 = "0";
    String SelectedParticipant25 = "0";
    String SelectedParticipant26 = "0";
    String SelectedParticipant27 = "0";
    String SelectedParticipant28 = "0";
    String SelectedParticipant29 = "0";
    String SelectedParticipant30 = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_many_events);
        // The database handle must exist before the drop-down and participant setup below, which
        // run in this same method.
        db = new PosDB(this).getInstance(this);
        ActivityDrop = findViewById(R.id.txtActivityName);
        PlanningDrop = findViewById(R.id.txtPlanningStatus);
        CropDrop = findViewById(R.id.txtCropName);
        ProductDrop = findViewById(R.id.txtProductName);
        Dealer1Drop = findViewById(R.id.txtDealerName1);
        Dealer2Drop = findViewById(R.id.txtDealerName2);
        SelectedParticipants = findViewById(R.id.SelectedNoOfParticipants);
        ConductedByDrop = findViewById(R.id.txtConductedBy);
        Pocket = findViewById(R.id.txtPocket);
        AttendeeTxt = findViewById(R.id.txtNoOfParticipants);
        Venue = findViewById(R.id.edtTxtVenue);
        SaveBtn = findViewById(R.id.btnSave);
        Participant1 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName1);
        Participant2 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName2);
        Participant3 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName3);
        Participant4 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName4);
        Participant5 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName5);
        Participant6 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName6);
        Participant7 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName7);
        Participant8 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName8);
        Participant9 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName9);
        Participant10 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName10);
        Participant11 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName11);
        Participant12 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName12);
        Participant13 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName13);
        Participant14 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName14);
        Participant15 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName15);
        Participant16 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName16);
        Participant17 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName17);
        Participant18 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName18);
        Participant19 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName19);
        Participant20 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName20);
        Participant21 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName21);
        Participant22 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName22);
        Participant23 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName23);
        Participant24 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName24);
        Participant25 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName25);
        Participant26 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName26);
        Participant27 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName27);
        Participant28 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName28);
        Participant29 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName29);
        Participant30 = (AutoCompleteTextView) findViewById(R.id.txtFarmerName30);
        // Participant rows are prepared here, before the selection codes are reset to "0" below.
        CreateParticipants();
        // All codes are reset to the "0" placeholder before the drop-downs are filled. Save then
        // rejects any field the user has not touched.
        SelectedActivityCode = "0";
        SelectedPlanningCode = "0";
        SelectedCropCode = "0";
        SelectedProductCode = "0";
        SelectedDealer1Code = "0";
        SelectedDealer2Code = "0";
        SelectedParticipantsNo = "0";
        SelectedParticipantsNumber = "0";
        SelectedConductedBy = "0";
        SelectedPocket = "0";
        // The lists are created before NameParticipants runs, so that call always sees empty,
        // non-null lists.
        ParticData = new ArrayList<>();
        ParticCode = new ArrayList<>();
        Partic2Data = new ArrayList<>();
        Partic2Code = new ArrayList<>();
        ActivityDropDown();
        PlanningDropDown();
        CropDropDown();
        ProductDropDown();
        ConductedByDropDown();
        Dealer1DropDown();
        Dealer2DropDown();
        PocketDropDown();
        NameParticipants();
        DynamicLayout = findViewById(R.id.llFarmers);
        Date = findViewById(R.id.txtDate);
        StartTime = findViewById(R.id.txtStartTime);
        EndTime = findViewById(R.id.txtEndTime);

        // One SetDateTime helper serves all three pickers. Each picker writes its result into the
        // view passed to it.
        SetDateTime da = new SetDateTime();
        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warning is cleared before the picker opens, so the field looks neutral while
                // the user chooses a value.
                w.RemoveWarning(Date);
                da.setDate(ManyEventsActivity.this, Date);
            }
        });

        StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.RemoveWarning(StartTime);
                da.setTime(ManyEventsActivity.this, StartTime);
            }
        });

        EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.RemoveWarning(EndTime);
                da.setTime(ManyEventsActivity.this, EndTime);
            }
        });

        // Typing into Venue clears any warning that a failed Save left on it.
        Venue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                w.RemoveWarning(Venue);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Typing into the attendee field clears its warning in the same way.
        AttendeeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                w.RemoveWarning(AttendeeTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The loader is created before the Save listener, because every toast in the handler goes
        // through it.
        ldr = new LoaderDialog(this);

        // Save runs through three layers. First, participant 1 must be chosen and every visible
        // row must have a selection. Next, every required field is rechecked. Finally, a duplicate
        // lookup runs before the event is sent.
        SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Participant 1 is mandatory and every visible participant needs a selection
                if (!SelectedParticipant1.equalsIgnoreCase("0") && !SelectedParticipant1.isEmpty() &&
                        (!Participant1.isShown() || !SelectedParticipant1.trim().isEmpty() && !SelectedParticipant1.equalsIgnoreCase("0")) &&
                        (!Participant2.isShown() || !SelectedParticipant2.trim().isEmpty() && !SelectedParticipant2.equalsIgnoreCase("0")) &&
                        (!Participant3.isShown() || !SelectedParticipant3.trim().isEmpty() && !SelectedParticipant3.equalsIgnoreCase("0")) &&
                        (!Participant4.isShown() || !SelectedParticipant4.trim().isEmpty() && !SelectedParticipant4.equalsIgnoreCase("0")) &&
                        (!Participant5.isShown() || !SelectedParticipant5.trim().isEmpty() && !SelectedParticipant5.equalsIgnoreCase("0")) &&
                        (!Participant6.isShown() || !SelectedParticipant6.trim().isEmpty() && !SelectedParticipant6.equalsIgnoreCase("0")) &&
                        (!Participant7.isShown() || !SelectedParticipant7.trim().isEmpty() && !SelectedParticipant7.equalsIgnoreCase("0")) &&
                        (!Participant8.isShown() || !SelectedParticipant8.trim().isEmpty() && !SelectedParticipant8.equalsIgnoreCase("0")) &&
                        (!Participant9.isShown() || !SelectedParticipant9.trim().isEmpty() && !SelectedParticipant9.equalsIgnoreCase("0")) &&
                        (!Participant10.isShown() || !SelectedParticipant10.trim().isEmpty() && !SelectedParticipant10.equalsIgnoreCase("0")) &&
                        (!Participant11.isShown() || !SelectedParticipant11.trim().isEmpty() && !SelectedParticipant11.equalsIgnoreCase("0")) &&
                        (!Participant12.isShown() || !SelectedParticipant12.trim().isEmpty() && !SelectedParticipant12.equalsIgnoreCase("0")) &&
                        (!Participant13.isShown() || !SelectedParticipant13.trim().isEmpty() && !SelectedParticipant13.equalsIgnoreCase("0")) &&
                        (!Participant14.isShown() || !SelectedParticipant14.trim().isEmpty() && !SelectedParticipant14.equalsIgnoreCase("0")) &&
                        (!Participant15.isShown() || !SelectedParticipant15.trim().isEmpty() && !SelectedParticipant15.equalsIgnoreCase("0")) &&
                        (!Participant16.isShown() || !SelectedParticipant16.trim().isEmpty() && !SelectedParticipant16.equalsIgnoreCase("0")) &&
                        (!Participant17.isShown() || !SelectedParticipant17.trim().isEmpty() && !SelectedParticipant17.equalsIgnoreCase("0")) &&
                        (!Participant18.isShown() || !SelectedParticipant18.trim().isEmpty() && !SelectedParticipant18.equalsIgnoreCase("0")) &&
                        (!Participant19.isShown() || !SelectedParticipant19.trim().isEmpty() && !SelectedParticipant19.equalsIgnoreCase("0")) &&
                        (!Participant20.isShown() || !SelectedParticipant20.trim().isEmpty() && !SelectedParticipant20.equalsIgnoreCase("0")) &&
                        (!Participant21.isShown() || !SelectedParticipant21.trim().isEmpty() && !SelectedParticipant21.equalsIgnoreCase("0")) &&
                        (!Participant22.isShown() || !SelectedParticipant22.trim().isEmpty() && !SelectedParticipant22.equalsIgnoreCase("0")) &&
                        (!Participant23.isShown() || !SelectedParticipant23.trim().isEmpty() && !SelectedParticipant23.equalsIgnoreCase("0")) &&
                        (!Participant24.isShown() || !SelectedParticipant24.trim().isEmpty() && !SelectedParticipant24.equalsIgnoreCase("0")) &&
                        (!Participant25.isShown() || !SelectedParticipant25.trim().isEmpty() && !SelectedParticipant25.equalsIgnoreCase("0")) &&
                        (!Participant26.isShown() || !SelectedParticipant26.trim().isEmpty() && !SelectedParticipant26.equalsIgnoreCase("0")) &&
                        (!Participant27.isShown() || !SelectedParticipant27.trim().isEmpty() && !SelectedParticipant27.equalsIgnoreCase("0")) &&
                        (!Participant28.isShown() || !SelectedParticipant28.trim().isEmpty() && !SelectedParticipant28.equalsIgnoreCase("0")) &&
                        (!Participant29.isShown() || !SelectedParticipant29.trim().isEmpty() && !SelectedParticipant29.equalsIgnoreCase("0")) &&
                        (!Participant30.isShown() || !SelectedParticipant30.trim().isEmpty() && !SelectedParticipant30.equalsIgnoreCase("0"))) {

                    // The event is rejected if any visible row is unset or is "oth" with no typed
                    // text, if any required choice is still "0", if venue, date, times or attendee
                    // count are empty, or if dealer 1 equals dealer 2. Because dealer 2 defaults
                    // to "0" and dealer 1 cannot be "0" past this check, leaving dealer 2 unset
                    // passes.
                    if ((Participant1.isShown()) && ((SelectedParticipant1.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")) || (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().isEmpty())) ||
                            (Participant2.isShown() && Participant2.isShown()) && ((SelectedParticipant2.isEmpty() || SelectedParticipant2.equalsIgnoreCase("0")) || (SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().isEmpty())) ||
                            (Participant3.isShown() && Participant3.isShown()) && ((SelectedParticipant3.isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")) || (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().isEmpty())) ||
                            (Participant4.isShown() && Participant4.isShown()) && ((SelectedParticipant4.isEmpty() || SelectedParticipant4.equalsIgnoreCase("0")) || (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().isEmpty())) ||
                            (Participant5.isShown() && Participant5.isShown()) && ((SelectedParticipant5.isEmpty() || SelectedParticipant5.equalsIgnoreCase("0")) || (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().isEmpty())) ||
                            (Participant6.isShown() && Participant6.isShown()) && ((SelectedParticipant6.isEmpty() || SelectedParticipant6.equalsIgnoreCase("0")) || (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().isEmpty())) ||
                            (Participant7.isShown() && Participant7.isShown()) && ((SelectedParticipant7.isEmpty() || SelectedParticipant7.equalsIgnoreCase("0")) || (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().isEmpty())) ||
                            (Participant8.isShown()) && ((SelectedParticipant8.isEmpty() || SelectedParticipant8.equalsIgnoreCase("0")) || (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().isEmpty())) ||
                            (Participant9.isShown()) && ((SelectedParticipant9.isEmpty() || SelectedParticipant9.equalsIgnoreCase("0")) || (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().isEmpty())) ||
                            (Participant10.isShown()) && ((SelectedParticipant10.isEmpty() || SelectedParticipant10.equalsIgnoreCase("0")) || (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().isEmpty())) ||
                            (Participant11.isShown()) && ((SelectedParticipant11.isEmpty() || SelectedParticipant11.equalsIgnoreCase("0")) || (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().isEmpty())) ||
                            (Participant12.isShown()) && ((SelectedParticipant12.isEmpty() || SelectedParticipant12.equalsIgnoreCase("0")) || (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().isEmpty())) ||
                            (Participant13.isShown()) && ((SelectedParticipant13.isEmpty() || SelectedParticipant13.equalsIgnoreCase("0")) || (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().isEmpty())) ||
                            (Participant14.isShown()) && ((SelectedParticipant14.isEmpty() || SelectedParticipant14.equalsIgnoreCase("0")) || (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().isEmpty())) ||
                            (Participant15.isShown()) && ((SelectedParticipant15.isEmpty() || SelectedParticipant15.equalsIgnoreCase("0")) || (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().isEmpty())) ||
                            (Participant16.isShown()) && ((SelectedParticipant16.isEmpty() || SelectedParticipant16.equalsIgnoreCase("0")) || (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().isEmpty())) ||
                            (Participant17.isShown()) && ((SelectedParticipant17.isEmpty() || SelectedParticipant17.equalsIgnoreCase("0")) || (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().isEmpty())) ||
                            (Participant18.isShown()) && ((SelectedParticipant18.isEmpty() || SelectedParticipant18.equalsIgnoreCase("0")) || (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().isEmpty())) ||
                            (Participant19.isShown()) && ((SelectedParticipant19.isEmpty() || SelectedParticipant19.equalsIgnoreCase("0")) || (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().isEmpty())) ||
                            (Participant20.isShown()) && ((SelectedParticipant20.isEmpty() || SelectedParticipant20.equalsIgnoreCase("0")) || (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().isEmpty())) ||
                            (Participant21.isShown()) && ((SelectedParticipant21.isEmpty() || SelectedParticipant21.equalsIgnoreCase("0")) || (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().isEmpty())) ||
                            (Participant22.isShown()) && ((SelectedParticipant22.isEmpty() || SelectedParticipant22.equalsIgnoreCase("0")) || (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().isEmpty())) ||
                            (Participant23.isShown()) && ((SelectedParticipant23.isEmpty() || SelectedParticipant23.equalsIgnoreCase("0")) || (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().isEmpty())) ||
                            (Participant24.isShown()) && ((SelectedParticipant24.isEmpty() || SelectedParticipant24.equalsIgnoreCase("0")) || (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().isEmpty())) ||
                            (Participant25.isShown()) && ((SelectedParticipant25.isEmpty() || SelectedParticipant25.equalsIgnoreCase("0")) || (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().isEmpty())) ||
                            (Participant26.isShown()) && ((SelectedParticipant26.isEmpty() || SelectedParticipant26.equalsIgnoreCase("0")) || (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().isEmpty())) ||
                            (Participant27.isShown()) && ((SelectedParticipant27.isEmpty() || SelectedParticipant27.equalsIgnoreCase("0")) || (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().isEmpty())) ||
                            (Participant28.isShown()) && ((SelectedParticipant28.isEmpty() || SelectedParticipant28.equalsIgnoreCase("0")) || (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().isEmpty())) ||
                            (Participant29.isShown()) && ((SelectedParticipant29.isEmpty() || SelectedParticipant29.equalsIgnoreCase("0")) || (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().isEmpty())) ||
                            (Participant30.isShown()) && ((SelectedParticipant30.isEmpty() || SelectedParticipant30.equalsIgnoreCase("0")) || (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().isEmpty())) ||
                            SelectedActivityCode.equalsIgnoreCase("0") || SelectedPlanningCode.equalsIgnoreCase("0") ||
                            Venue.getText().toString().isEmpty() || StartTime.getText().toString().isEmpty() ||
                            EndTime.getText().toString().isEmpty() || Date.getText().toString().isEmpty() ||
                            SelectedCropCode.equalsIgnoreCase("0") || SelectedProductCode.equalsIgnoreCase("0") ||
                            SelectedDealer1Code.equalsIgnoreCase("0") || AttendeeTxt.getText().toString().trim().isEmpty() ||
                            SelectedConductedBy.equals("0") || SelectedPocket.equalsIgnoreCase("0") || SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code) ||
                            (Participant1.isShown() && (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0"))) ||
                            (Participant2.isShown() && (SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0"))) ||
                            (Participant3.isShown() && (SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")))) {

                        // Participant problems are reported first. Field warnings below appear
                        // only when every visible participant row passes.
                        if (Participant1.isShown() && (SelectedParticipant1.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") || (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().isEmpty()))
                                || (Participant2.isShown() && Participant2.isShown()) && (SelectedParticipant2.isEmpty() || SelectedParticipant2.equalsIgnoreCase("0") || (SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().isEmpty()))
                                || (Participant3.isShown() && Participant3.isShown()) && (SelectedParticipant3.isEmpty() || SelectedParticipant3.equalsIgnoreCase("0") || (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().isEmpty()))
                                || (Participant4.isShown() && Participant4.isShown()) && (SelectedParticipant4.isEmpty() || SelectedParticipant4.equalsIgnoreCase("0") || (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().isEmpty()))
                                || (Participant5.isShown() && Participant5.isShown()) && (SelectedParticipant5.isEmpty() || SelectedParticipant5.equalsIgnoreCase("0") || (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().isEmpty()))
                                || (Participant6.isShown() && Participant6.isShown()) && (SelectedParticipant6.isEmpty() || SelectedParticipant6.equalsIgnoreCase("0") || (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().isEmpty()))
                                || (Participant7.isShown() && Participant7.isShown()) && (SelectedParticipant7.isEmpty() || SelectedParticipant7.equalsIgnoreCase("0") || (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().isEmpty()))
                                || (Participant8.isShown()) && (SelectedParticipant8.isEmpty() || SelectedParticipant8.equalsIgnoreCase("0") || (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().isEmpty()))
                                || (Participant9.isShown()) && (SelectedParticipant9.isEmpty() || SelectedParticipant9.equalsIgnoreCase("0") || (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().isEmpty()))
                                || (Participant10.isShown()) && (SelectedParticipant10.isEmpty() || SelectedParticipant10.equalsIgnoreCase("0") || (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().isEmpty()))
                                || (Participant11.isShown()) && (SelectedParticipant11.isEmpty() || SelectedParticipant11.equalsIgnoreCase("0") || (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().isEmpty()))
                                || (Participant12.isShown()) && (SelectedParticipant12.isEmpty() || SelectedParticipant12.equalsIgnoreCase("0") || (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().isEmpty()))
                                || (Participant13.isShown()) && (SelectedParticipant13.isEmpty() || SelectedParticipant13.equalsIgnoreCase("0") || (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().isEmpty()))
                                || (Participant14.isShown()) && (SelectedParticipant14.isEmpty() || SelectedParticipant14.equalsIgnoreCase("0") || (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().isEmpty()))
                                || (Participant15.isShown()) && (SelectedParticipant15.isEmpty() || SelectedParticipant15.equalsIgnoreCase("0") || (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().isEmpty()))
                                || (Participant16.isShown()) && (SelectedParticipant16.isEmpty() || SelectedParticipant16.equalsIgnoreCase("0") || (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().isEmpty()))
                                || (Participant17.isShown()) && (SelectedParticipant17.isEmpty() || SelectedParticipant17.equalsIgnoreCase("0") || (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().isEmpty()))
                                || (Participant18.isShown()) && (SelectedParticipant18.isEmpty() || SelectedParticipant18.equalsIgnoreCase("0") || (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().isEmpty()))
                                || (Participant19.isShown()) && (SelectedParticipant19.isEmpty() || SelectedParticipant19.equalsIgnoreCase("0") || (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().isEmpty()))
                                || (Participant20.isShown()) && (SelectedParticipant20.isEmpty() || SelectedParticipant20.equalsIgnoreCase("0") || (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().isEmpty()))
                                || (Participant21.isShown()) && (SelectedParticipant21.isEmpty() || SelectedParticipant21.equalsIgnoreCase("0") || (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().isEmpty()))
                                || (Participant22.isShown()) && (SelectedParticipant22.isEmpty() || SelectedParticipant22.equalsIgnoreCase("0") || (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().isEmpty()))
                                || (Participant23.isShown()) && (SelectedParticipant23.isEmpty() || SelectedParticipant23.equalsIgnoreCase("0") || (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().isEmpty()))
                                || (Participant24.isShown()) && (SelectedParticipant24.isEmpty() || SelectedParticipant24.equalsIgnoreCase("0") || (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().isEmpty()))
                                || (Participant25.isShown()) && (SelectedParticipant25.isEmpty() || SelectedParticipant25.equalsIgnoreCase("0") || (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().isEmpty()))
                                || (Participant26.isShown()) && (SelectedParticipant26.isEmpty() || SelectedParticipant26.equalsIgnoreCase("0") || (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().isEmpty()))
                                || (Participant27.isShown()) && (SelectedParticipant27.isEmpty() || SelectedParticipant27.equalsIgnoreCase("0") || (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().isEmpty()))
                                || (Participant28.isShown()) && (SelectedParticipant28.isEmpty() || SelectedParticipant28.equalsIgnoreCase("0") || (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().isEmpty()))
                                || (Participant29.isShown()) && (SelectedParticipant29.isEmpty() || SelectedParticipant29.equalsIgnoreCase("0") || (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().isEmpty()))
                                || (Participant30.isShown()) && (SelectedParticipant30.isEmpty() || SelectedParticipant30.equalsIgnoreCase("0") || (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().isEmpty()))
                        ) {

                            // These checks do not test isShown, so hidden rows with a "0"
                            // selection can also receive the REQUIRED error.
                            if (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")) {
                                Participant1.setError("REQUIRED");
                            }

                            // A typed "oth" entry needs at least 12 characters after trimming. For
                            // example, 11 digits fails and 12 digits passes.
                            if (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length() < 12) {
                                Participant1.setError("Number Not Valid");
                            }

                            if (SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0")) {
                                Participant2.setError("REQUIRED");
                            }

                            if (SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().trim().length() < 12) {
                                Participant2.setError("Number Not Valid");
                            }

                            if (SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")) {
                                Participant3.setError("REQUIRED");
                            }

                            if (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().trim().length() < 12) {
                                Participant3.setError("Number Not Valid");
                            }

                            if (SelectedParticipant4.trim().isEmpty() || SelectedParticipant4.equalsIgnoreCase("0")) {
                                Participant4.setError("REQUIRED");
                            }

                            if (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().trim().length() < 12) {
                                Participant4.setError("Number Not Valid");
                            }

                            if (SelectedParticipant5.trim().isEmpty() || SelectedParticipant5.equalsIgnoreCase("0")) {
                                Participant5.setError("REQUIRED");
                            }

                            if (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().trim().length() < 12) {
                                Participant5.setError("Number Not Valid");
                            }

                            if (SelectedParticipant6.trim().isEmpty() || SelectedParticipant6.equalsIgnoreCase("0")) {
                                Participant6.setError("REQUIRED");
                            }

                            if (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().trim().length() < 12) {
                                Participant6.setError("Number Not Valid");
                            }

                            if (SelectedParticipant7.trim().isEmpty() || SelectedParticipant7.equalsIgnoreCase("0")) {
                                Participant7.setError("REQUIRED");
                            }

                            if (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().trim().length() < 12) {
                                Participant7.setError("Number Not Valid");
                            }

                            if (SelectedParticipant8.trim().isEmpty() || SelectedParticipant8.equalsIgnoreCase("0")) {
                                Participant8.setError("REQUIRED");
                            }

                            if (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().trim().length() < 12) {
                                Participant8.setError("Number Not Valid");
                            }

                            if (SelectedParticipant9.trim().isEmpty() || SelectedParticipant9.equalsIgnoreCase("0")) {
                                Participant9.setError("REQUIRED");
                            }

                            if (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().trim().length() < 12) {
                                Participant9.setError("Number Not Valid");
                            }

                            if (SelectedParticipant10.trim().isEmpty() || SelectedParticipant10.equalsIgnoreCase("0")) {
                                Participant10.setError("REQUIRED");
                            }

                            if (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().trim().length() < 12) {
                                Participant10.setError("Number Not Valid");
                            }

                            if (SelectedParticipant11.trim().isEmpty() || SelectedParticipant11.equalsIgnoreCase("0")) {
                                Participant11.setError("REQUIRED");
                            }

                            if (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().trim().length() < 12) {
                                Participant11.setError("Number Not Valid");
                            }

                            if (SelectedParticipant12.trim().isEmpty() || SelectedParticipant12.equalsIgnoreCase("0")) {
                                Participant12.setError("REQUIRED");
                            }

                            if (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().trim().length() < 12) {
                                Participant12.setError("Number Not Valid");
                            }

                            if (SelectedParticipant13.trim().isEmpty() || SelectedParticipant13.equalsIgnoreCase("0")) {
                                Participant13.setError("REQUIRED");
                            }

                            if (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().trim().length() < 12) {
                                Participant13.setError("Number Not Valid");
                            }

                            if (SelectedParticipant14.trim().isEmpty() || SelectedParticipant14.equalsIgnoreCase("0")) {
                                Participant14.setError("REQUIRED");
                            }

                            if (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().trim().length() < 12) {
                                Participant14.setError("Number Not Valid");
                            }

                            if (SelectedParticipant15.trim().isEmpty() || SelectedParticipant15.equalsIgnoreCase("0")) {
                                Participant15.setError("REQUIRED");
                            }

                            if (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().trim().length() < 12) {
                                Participant15.setError("Number Not Valid");
                            }

                            if (SelectedParticipant16.trim().isEmpty() || SelectedParticipant16.equalsIgnoreCase("0")) {
                                Participant16.setError("REQUIRED");
                            }

                            if (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().trim().length() < 12) {
                                Participant16.setError("Number Not Valid");
                            }

                            if (SelectedParticipant17.trim().isEmpty() || SelectedParticipant17.equalsIgnoreCase("0")) {
                                Participant17.setError("REQUIRED");
                            }

                            if (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().trim().length() < 12) {
                                Participant17.setError("Number Not Valid");
                            }

                            if (SelectedParticipant18.trim().isEmpty() || SelectedParticipant18.equalsIgnoreCase("0")) {
                                Participant18.setError("REQUIRED");
                            }

                            if (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().trim().length() < 12) {
                                Participant18.setError("Number Not Valid");
                            }

                            if (SelectedParticipant19.trim().isEmpty() || SelectedParticipant19.equalsIgnoreCase("0")) {
                                Participant19.setError("REQUIRED");
                            }

                            if (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().trim().length() < 12) {
                                Participant19.setError("Number Not Valid");
                            }

                            if (SelectedParticipant20.trim().isEmpty() || SelectedParticipant20.equalsIgnoreCase("0")) {
                                Participant20.setError("REQUIRED");
                            }

                            if (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().trim().length() < 12) {
                                Participant20.setError("Number Not Valid");
                            }


                            if (SelectedParticipant21.trim().isEmpty() || SelectedParticipant21.equalsIgnoreCase("0")) {
                                Participant21.setError("REQUIRED");
                            }

                            if (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().trim().length() < 12) {
                                Participant21.setError("Number Not Valid");
                            }

                            if (SelectedParticipant22.trim().isEmpty() || SelectedParticipant22.equalsIgnoreCase("0")) {
                                Participant22.setError("REQUIRED");
                            }

                            if (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().trim().length() < 12) {
                                Participant22.setError("Number Not Valid");
                            }

                            if (SelectedParticipant23.trim().isEmpty() || SelectedParticipant23.equalsIgnoreCase("0")) {
                                Participant23.setError("REQUIRED");
                            }

                            if (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().trim().length() < 12) {
                                Participant23.setError("Number Not Valid");
                            }

                            if (SelectedParticipant24.trim().isEmpty() || SelectedParticipant24.equalsIgnoreCase("0")) {
                                Participant24.setError("REQUIRED");
                            }

                            if (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().trim().length() < 12) {
                                Participant24.setError("Number Not Valid");
                            }

                            if (SelectedParticipant25.trim().isEmpty() || SelectedParticipant25.equalsIgnoreCase("0")) {
                                Participant25.setError("REQUIRED");
                            }

                            if (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().trim().length() < 12) {
                                Participant25.setError("Number Not Valid");
                            }

                            if (SelectedParticipant26.trim().isEmpty() || SelectedParticipant26.equalsIgnoreCase("0")) {
                                Participant26.setError("REQUIRED");
                            }

                            if (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().trim().length() < 12) {
                                Participant26.setError("Number Not Valid");
                            }

                            if (SelectedParticipant27.trim().isEmpty() || SelectedParticipant27.equalsIgnoreCase("0")) {
                                Participant27.setError("REQUIRED");
                            }

                            if (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().trim().length() < 12) {
                                Participant27.setError("Number Not Valid");
                            }


                            if (SelectedParticipant28.trim().isEmpty() || SelectedParticipant28.equalsIgnoreCase("0")) {
                                Participant28.setError("REQUIRED");
                            }

                            if (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().trim().length() < 12) {
                                Participant28.setError("Number Not Valid");
                            }

                            if (SelectedParticipant29.trim().isEmpty() || SelectedParticipant29.equalsIgnoreCase("0")) {
                                Participant29.setError("REQUIRED");
                            }

                            if (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().trim().length() < 12) {
                                Participant29.setError("Number Not Valid");
                            }

                            if (SelectedParticipant30.trim().isEmpty() || SelectedParticipant30.equalsIgnoreCase("0")) {
                                Participant30.setError("REQUIRED");
                            }

                            if (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().trim().length() < 12) {
                                Participant30.setError("Number Not Valid");
                            }

                        } else if (SelectedActivityCode.equalsIgnoreCase("0") || SelectedPlanningCode.equalsIgnoreCase("0") ||
                                Venue.getText().toString().isEmpty() || StartTime.getText().toString().isEmpty() ||
                                EndTime.getText().toString().isEmpty() || Date.getText().toString().isEmpty() ||
                                SelectedCropCode.equalsIgnoreCase("0") || SelectedProductCode.equalsIgnoreCase("0") ||
                                SelectedDealer1Code.equalsIgnoreCase("0") || AttendeeTxt.getText().toString().trim().isEmpty() ||
                                SelectedConductedBy.equals("0") || SelectedPocket.equalsIgnoreCase("0") || SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code)) {

                            // All failing fields are flagged in one pass rather than stopping at
                            // the first one, so the user sees every problem at once.
                            if (Venue.getText().toString().isEmpty()) {
                                w.ShowWarning(Venue, ManyEventsActivity.this);
                            }

                            if (StartTime.getText().toString().isEmpty()) {
                                w.ShowWarning(StartTime, ManyEventsActivity.this);
                            }

                            if (EndTime.getText().toString().isEmpty()) {
                                w.ShowWarning(EndTime, ManyEventsActivity.this);
                            }

                            if (Date.getText().toString().isEmpty()) {
                                w.ShowWarning(Date, ManyEventsActivity.this);
                            }

                            if (SelectedActivityCode.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Activity Name");
                            }

                            if (SelectedPlanningCode.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Planning Status");
                            }


                            if (SelectedCropCode.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Crop");
                            }

                            if (SelectedProductCode.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Product");
                            }

                            if (SelectedDealer1Code.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Dealer");
                            }

                            if (SelectedPocket.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Pocket");
                            }

                            if (AttendeeTxt.getText().toString().trim().isEmpty()) {
                                w.ShowWarning(AttendeeTxt, ManyEventsActivity.this);
                                AttendeeTxt.setError("REQUIRED");
                            }

                            if (SelectedConductedBy.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Conducted By");
                            }

                            // Dealer codes are compared without regard to case. An unset dealer 2
                            // ("0") never matches here, because dealer 1 equal to "0" is caught
                            // earlier.
                            if (SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code)) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Dealers should be unique");
                            }
                        }
                    } else if (db.GetSameTypeERSENT(SelectedDealer1Code, SelectedCropCode, SelectedProductCode)) {
                        ldr.showShortToastInCenter(ManyEventsActivity.this, "Duplicate Message");
                        // Save is kept enabled after a duplicate so the user can change a field
                        // and try again.
                        SaveBtn.setEnabled(true);
                    } else {
                        // Save is disabled before sending. No shown code in this path turns it
                        // back on.
                        SaveBtn.setEnabled(false);
                        // Values are passed in the order activity, planning, venue, date, start,
                        // end, crop, product, dealer 1, dealer 2, attendees, conducted by, pocket.
                        // The called method depends on this order.
                        getSmsFormat(SelectedActivityCode, SelectedPlanningCode, Venue.getText().toString(), Date.getText().toString(), StartTime.getText().toString(), EndTime.getText().toString(),
                                SelectedCropCode, SelectedProductCode, SelectedDealer1Code, SelectedDealer2Code, AttendeeTxt.getText().toString(), SelectedConductedBy, SelectedPocket);
                    }
                } else {
                    // This message covers participant 1 specifically, since at least one
                    // participant is mandatory even when later rows are hidden.
                    if (SelectedParticipant1.equalsIgnoreCase("0") || SelectedParticipant1.isEmpty()) {
                        ldr.showShortToastInCenter(ManyEventsActivity.this, "Atleast 1 Participant Required");
                    }

                    // Only visible rows are flagged here. A row that is hidden, or whose parent is
                    // hidden, makes isShown false and is skipped.
                    if (Participant1.isShown() && (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant1, ManyEventsActivity.this);
                        Participant1.setError("REQUIRED");
                    }

                    if (Participant2.isShown() && (SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant2, ManyEventsActivity.this);
                        Participant2.setError("REQUIRED");
                    }

                    if (Participant3.isShown() && (SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant3, ManyEventsActivity.this);
                        Participant3.setError("REQUIRED");
                    }

                    if (Participant4.isShown() && (SelectedParticipant4.trim().isEmpty() || SelectedParticipant4.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant4, ManyEventsActivity.this);
                        Participant4.setError("REQUIRED");
                    }

                    if (Participant5.isShown() && (SelectedParticipant5.trim().isEmpty() || SelectedParticipant5.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant5, ManyEventsActivity.this);
                        Participant5.setError("REQUIRED");
                    }

                    if (Participant6.isShown() && (SelectedParticipant6.trim().isEmpty() || SelectedParticipant6.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant6, ManyEventsActivity.this);
                        Participant6.setError("REQUIRED");
                    }

                    if (Participant7.isShown() && (SelectedParticipant7.trim().isEmpty() || SelectedParticipant7.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant7, ManyEventsActivity.this);
                        Participant7.setError("REQUIRED");
                    }

                    if (Participant8.isShown() && (SelectedParticipant8.trim().isEmpty() || SelectedParticipant8.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant8, ManyEventsActivity.this);
                        Participant8.setError("REQUIRED");

                    }

                    if (Participant9.isShown() && (SelectedParticipant9.trim().isEmpty() || SelectedParticipant9.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant9, ManyEventsActivity.this);
                        Participant9.setError("REQUIRED");
                    }

                    if (Participant10.isShown() && (SelectedParticipant10.trim().isEmpty() || SelectedParticipant10.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant10, ManyEventsActivity.this);
                        Participant10.setError("REQUIRED");
                    }

                    if (Participant11.isShown() && (SelectedParticipant11.trim().isEmpty() || SelectedParticipant11.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant11, ManyEventsActivity.this);
                        Participant11.setError("REQUIRED");
                    }

                    if (Participant12.isShown() && (SelectedParticipant12.trim().isEmpty() || SelectedParticipant12.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant12, ManyEventsActivity.this);
                        Participant12.setError("REQUIRED");
                    }

                    if (Participant13.isShown() && (SelectedParticipant13.trim().isEmpty() || SelectedParticipant13.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant13, ManyEventsActivity.this);
                        Participant13.setError("REQUIRED");
                    }

                    if (Participant14.isShown() && (SelectedParticipant14.trim().isEmpty() || SelectedParticipant14.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant14, ManyEventsActivity.this);
                        Participant14.setError("REQUIRED");

                    }

                    if (Participant15.isShown() && (SelectedParticipant15.trim().isEmpty() || SelectedParticipant15.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant15, ManyEventsActivity.this);
                        Participant15.setError("REQUIRED");
                    }

                    if (Participant16.isShown() && (SelectedParticipant16.trim().isEmpty() || SelectedParticipant16.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant16, ManyEventsActivity.this);
                        Participant16.setError("REQUIRED");
                    }

                    if (Participant17.isShown() && (SelectedParticipant17.trim().isEmpty() || SelectedParticipant17.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant17, ManyEventsActivity.this);
                        Participant17.setError("REQUIRED");
                    }

                    if (Participant18.isShown() && (SelectedParticipant18.trim().isEmpty() || SelectedParticipant18.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant18, ManyEventsActivity.this);
                        Participant18.setError("REQUIRED");
                    }

                    if (Participant19.isShown() && (SelectedParticipant19.trim().isEmpty() || SelectedParticipant19.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant19, ManyEventsActivity.this);
                        Participant19.setError("REQUIRED");
                    }

                    if (Participant20.isShown() && (SelectedParticipant20.trim().isEmpty() || SelectedParticipant20.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant20, ManyEventsActivity.this);
                        Participant20.setError("REQUIRED");
                    }

                    if (Participant21.isShown() && (SelectedParticipant21.trim().isEmpty() || SelectedParticipant21.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant21, ManyEventsActivity.this);
                        Participant21.setError("REQUIRED");
                    }

                    if (Participant22.isShown() && (SelectedParticipant22.trim().isEmpty() || SelectedParticipant22.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant22, ManyEventsActivity.this);
                        Participant22.setError("REQUIRED");
                    }

                    if (Participant23.isShown() && (SelectedParticipant23.trim().isEmpty() || SelectedParticipant23.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant23, ManyEventsActivity.this);
                        Participant23.setError("REQUIRED");
                    }

                    if (Participant24.isShown() && (SelectedParticipant24.trim().isEmpty() || SelectedParticipant24.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant24, ManyEventsActivity.this);
                        Participant24.setError("REQUIRED");
                    }

                    if (Participant25.isShown() && (SelectedParticipant25.trim().isEmpty() || SelectedParticipant25.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant25, ManyEventsActivity.this);
                        Participant25.setError("REQUIRED");
                    }

                    if (Participant26.isShown() && (SelectedParticipant26.trim().isEmpty() || SelectedParticipant26.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant26, ManyEventsActivity.this);
                        Participant26.setError("REQUIRED");
                    }


                    if (Participant27.isShown() && (SelectedParticipant27.trim().isEmpty() || SelectedParticipant27.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant27, ManyEventsActivity.this);
                        Participant27.setError("REQUIRED");
                    }

                    if (Participant28.isShown() && (SelectedParticipant28.trim().isEmpty() || SelectedParticipant28.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant28, ManyEventsActivity.this);
                        Participant28.setError("REQUIRED");
                    }


                    if (Participant29.isShown() && (SelectedParticipant29.trim().isEmpty() || SelectedParticipant29.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant29, ManyEventsActivity.this);
                        Participant29.setError("REQUIRED");
                    }

                    if (Participant30.isShown() && (SelectedParticipant30.trim().isEmpty() || SelectedParticipant30.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant30, ManyEventsActivity.this);
                        Participant30.setError("REQUIRED");
                    }
                }
            }
        });
    }

}
