/*
 * Records one event: spinners supply activity, planning, crop, product, conducted-by, dealer and
 * pocket codes, text views hold venue, attendee count, date and times, and up to thirty
 * autocomplete fields name the participants. Spinner listeners copy the code at the chosen
 * position into Selected… fields. Each participant keystroke reloads that field's suggestions from
 * PosDB and looks up its code, opening a phone-number prompt when the lookup returns "OTH". A
 * count spinner decides which participant fields are visible, and the Save checks follow that
 * visibility. Once every check passes and PosDB reports no matching record, getSmsFormat builds
 * the participant lines, inserts the event and reopens the screen empty.
 */
package com.galletec.Prosafe.Main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.galletec.Prosafe.model_classes.MyObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screen for entering an event with up to thirty participants. Each dropdown has a parallel code
 * list and data list; the code at a given index belongs to the label at the same index.
 *
 * Form for recording one event with up to 30 participant rows. Every selection field uses the
 * string "0" to mean "nothing chosen", and the Save handler checks each value against "0".
 *
 * Screen with thirty participant slots. Each slot N uses the same-numbered field from each group:
 * ParticipantN is the input, AdapterN holds its suggestions, itemN is the suggestion array, and
 * SelectedParticipantN is the code looked up for the typed text.
 *
 * Screen with one spinner per choice. Each spinner has a label list (…Data) and a code list
 * (…Code) at the same indexes. Each listener stores the chosen code in a Selected… field, where
 * "0" means nothing chosen.
 *
 * Screen that shows one autocomplete entry field per participant, up to thirty, and a save button.
 *
 * Screen for recording one event with up to 30 participants. Each participant has an input box
 * (Participant1 to Participant30) and a matching selected value (SelectedParticipant1 to
 * SelectedParticipant30), paired by number.
 */
public class ManyEventsActivity extends AppCompatActivity {

    /**
     * Bound in onCreate. Pocket is a spinner like the …Drop fields. SelectedParticipants is the
     * spinner whose choice sets, through showParticipantFields, how many participant fields are
     * visible; it holds a count, not participants.
     */
    Spinner Dealer1Drop, Dealer2Drop, ActivityDrop, PlanningDrop, CropDrop, ProductDrop, ConductedByDrop, ParticipantsNoDrop, SelectedParticipants, Pocket;
    Button SaveBtn;
    /**
     * Date, StartTime and EndTime are filled only by the SetDateTime pickers opened from their
     * click listeners. Save tests each one for empty text and passes the strings on as DT, ST and
     * ET exactly as shown. No check on this screen compares the start time with the end time.
     */
    TextView Date ;
    TextView StartTime ;
    TextView EndTime ;
    /**
     * The venue text is sent as VN. Save tests it with isEmpty and does not trim it first, so text
     * made only of spaces counts as filled. The attendee count, by contrast, is trimmed before its
     * test.
     */
    EditText Venue;



    ArrayList<String> Dealer1Code, Dealer1Data;
    ArrayList<String> Dealer2Code, Dealer2Data;
    ArrayList<String> ActivityCode, ActivityData;
    ArrayList<String> PlanningCode, PlanningData;
    ArrayList<String> PocketCode, PocketData;
    ArrayList<String> CropCode, CropData;
    /**
     * The …Code and …Data fields are reassigned, not refilled, whenever their DropDown method
     * runs, and ProductData and ProductCode are rebuilt on every crop choice. The spinner
     * listeners read these fields when a selection happens, not when they were created, so they
     * always index the lists from the most recent rebuild.
     */
    ArrayList<String> ProductCode, ProductData;
    ArrayList<String> ConductedCode, ConductedData;
    public AutoCompleteTextView FarmerName3;
    /**
     * Attendee count typed by the user and sent as NO. It stays text: Save only requires it to be
     * non-empty after trim and never parses it, so nothing ties it to the participant count
     * spinner or to the number of filled participant slots.
     */
    EditText AttendeeTxt;

    public ArrayAdapter<String> myAdapter3;
    /**
     * Assigned once in onCreate. It serves every spinner loader, both queries that each
     * participant keystroke makes, the duplicate check in Save and the insert in getSmsFormat.
     */
    PosDB db ;
    TextView FarmerCodeSelected;
    AutoCompleteTextView Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10;
    AutoCompleteTextView Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20;
    AutoCompleteTextView Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30;
    /**
     * "0" is the starting value for each participant slot, so a slot that is never filled still
     * holds a value rather than null.
     *
     * Each participant slot starts at "0", meaning unselected. The Save checks treat "0" and an
     * empty string the same way, and "oth" means the typed text is used in place of a list entry.
     *
     * "0" is the code a slot holds until its text first changes. A slot that is never typed in
     * keeps "0".
     *
     * Each SelectedParticipant field holds "0" until a number is confirmed for that slot, so "0"
     * marks an empty slot.
     *
     * Every slot starts at "0" so the equalsIgnoreCase checks below never run on null. A slot
     * inside the chosen count that was never picked is sent as "0", e.g. "F3=0".
     */
    String SelectedParticipant1 = "0", SelectedParticipant2 ="0", SelectedParticipant3 ="0", SelectedParticipant4 ="0", SelectedParticipant5 ="0", SelectedParticipant6="0", SelectedParticipant7 ="0", SelectedParticipant8="0", SelectedParticipant9 ="0", SelectedParticipant10 ="0";
    String SelectedParticipant11="0", SelectedParticipant12="0", SelectedParticipant13="0", SelectedParticipant14="0", SelectedParticipant15="0", SelectedParticipant16="0", SelectedParticipant17="0", SelectedParticipant18="0", SelectedParticipant19="0", SelectedParticipant20="0";
    String SelectedParticipant21="0", SelectedParticipant22="0", SelectedParticipant23="0", SelectedParticipant24="0", SelectedParticipant25="0", SelectedParticipant26="0", SelectedParticipant27="0", SelectedParticipant28="0", SelectedParticipant29="0", SelectedParticipant30="0";

    /**
     * These codes are null until onCreate assigns "0" to each of them before the spinners are
     * loaded. The Save checks call equalsIgnoreCase on them, so that assignment has to stay ahead
     * of any listener or click. SelectedParticipantsNumber holds the count spinner's code as text,
     * and both showParticipantFields and getSmsFormat parse it.
     */
    String SelectedParticipantsNo, SelectedDealer1Code, SelectedDealer2Code, SelectedActivityCode, SelectedPlanningCode, SelectedPocket, SelectedCropCode, SelectedProductCode, SelectedConductedBy,SelectedParticipantsNumber;
    /**
     * Each participant slot begins with a single ".." entry, so its adapter has one item before
     * any names are loaded.
     *
     * Each slot starts with a one-entry ".." array, so its first adapter has an item before any
     * database query runs. Every keystroke reassigns the array.
     */
    String[] item1 = {".."}, item2 = {".."}, item3 = {".."}, item4 = {".."}, item5 = {".."}, item6 = {".."}, item7 = {".."}, item8 = {".."}, item9 = {".."}, item10 = {".."};
    String[] item11 = {".."}, item12 = {".."}, item13 = {".."}, item14 = {".."}, item15 = {".."}, item16 = {".."}, item17 = {".."}, item18 = {".."}, item19 = {".."}, item20 = {".."};
    String[] item21 = {".."}, item22 = {".."}, item23 = {".."}, item24 = {".."}, item25 = {".."}, item26 = {".."}, item27 = {".."}, item28 = {".."}, item29 = {".."}, item30 = {".."};
    LinearLayout DynamicLayout;
    /**
     * One Warning instance serves the whole screen. Save passes a field to ShowWarning when that
     * field fails, and the same field's click or text listener passes it to RemoveWarning when the
     * user next acts on it.
     */
    Warning w = new Warning();
    /**
     * AdapterN belongs to ParticipantN. Each text change in that field builds a new adapter and
     * stores it here. The watcher reads this field when it runs, so it always notifies the most
     * recent adapter just before replacing it.
     */
    ArrayAdapter<String> Adapter1, Adapter2, Adapter3, Adapter4, Adapter5, Adapter6, Adapter7, Adapter8, Adapter9, Adapter10, Adapter11, Adapter12, Adapter13, Adapter14, Adapter15;
    ArrayAdapter<String> Adapter16, Adapter17, Adapter18, Adapter19, Adapter20, Adapter21, Adapter22, Adapter23, Adapter24, Adapter25, Adapter26, Adapter27, Adapter28, Adapter29, Adapter30;
    /**
     * ParticData and ParticCode back the attendee-count spinner that NoParticipants builds.
     * Partic2Data and Partic2Code back the SelectedParticipants spinner that NameParticipants
     * builds. In both pairs, index 0 is a header with code "0" and index i holds code
     * String.valueOf(i), so a position converts directly to a count.
     */
    ArrayList<String> ParticCode, ParticData;
    ArrayList<String> Partic2Code, Partic2Data;
    List<AutoCompleteTextView> allFarmers = new ArrayList<AutoCompleteTextView>();
    List<TextView> AllID = new ArrayList<TextView>();
    /**
     * Created in onCreate before the Save listener is attached. On this screen it is used only for
     * the centred short toasts that name a missing choice or report a duplicate.
     */
    LoaderDialog ldr;

    /**
     * onCreate binds the views, attaches the participant watchers, sets every Selected code to
     * "0", loads the spinners and then registers the date, time, text and Save listeners. Two
     * orders matter here. The codes must be "0" before ProductDropDown queries with
     * SelectedCropCode. Partic2Data and Partic2Code must exist before NameParticipants clears
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_many_events);
        // The screen keeps whatever getInstance returns, not the PosDB built only to make that
        // call. Every later query on this screen goes through this field.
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
        // All thirty participant views are bound before CreateParticipants runs, because that
        // method attaches a watcher to each one and a view left unbound would fail there.
        Participant1 = findViewById(R.id.txtFarmerName1);
        Participant2 = findViewById(R.id.txtFarmerName2);
        Participant3 = findViewById(R.id.txtFarmerName3);
        Participant4 = findViewById(R.id.txtFarmerName4);
        Participant5 = findViewById(R.id.txtFarmerName5);
        Participant6 = findViewById(R.id.txtFarmerName6);
        Participant7 = findViewById(R.id.txtFarmerName7);
        Participant8 = findViewById(R.id.txtFarmerName8);
        Participant9 = findViewById(R.id.txtFarmerName9);
        Participant10 = findViewById(R.id.txtFarmerName10);
        Participant11 = findViewById(R.id.txtFarmerName11);
        Participant12 = findViewById(R.id.txtFarmerName12);
        Participant13 = findViewById(R.id.txtFarmerName13);
        Participant14 = findViewById(R.id.txtFarmerName14);
        Participant15 = findViewById(R.id.txtFarmerName15);
        Participant16 = findViewById(R.id.txtFarmerName16);
        Participant17 = findViewById(R.id.txtFarmerName17);
        Participant18 = findViewById(R.id.txtFarmerName18);
        Participant19 = findViewById(R.id.txtFarmerName19);
        Participant20 = findViewById(R.id.txtFarmerName20);
        Participant21 = findViewById(R.id.txtFarmerName21);
        Participant22 = findViewById(R.id.txtFarmerName22);
        Participant23 = findViewById(R.id.txtFarmerName23);
        Participant24 = findViewById(R.id.txtFarmerName24);
        Participant25 = findViewById(R.id.txtFarmerName25);
        Participant26 = findViewById(R.id.txtFarmerName26);
        Participant27 = findViewById(R.id.txtFarmerName27);
        Participant28 = findViewById(R.id.txtFarmerName28);
        Participant29 = findViewById(R.id.txtFarmerName29);
        Participant30 = findViewById(R.id.txtFarmerName30);
        // CreateParticipants only registers watchers and builds the first adapters. Nothing in it
        // reads the codes set below until the user types, so its place ahead of those assignments
        // is harmless.
        CreateParticipants();
        // Every spinner code starts at "0", the value the Save checks treat as not chosen, so a
        // spinner that never reports a selection still blocks saving. SelectedParticipantsNo and
        // SelectedParticipantsNumber also start at "0", which matches the header row of their
        // spinners.
        SelectedActivityCode = "0";
        SelectedPlanningCode = "0";
        // SelectedCropCode must hold "0" before ProductDropDown runs further down, because that
        // method queries products by this code. At startup, the product spinner therefore shows
        // the list PosDB returns for crop code "0".
        SelectedCropCode = "0";
        SelectedProductCode = "0";
        SelectedDealer1Code = "0";
        SelectedDealer2Code = "0";
        SelectedParticipantsNo = "0";
        SelectedParticipantsNumber = "0";
        SelectedConductedBy = "0";
        SelectedPocket = "0";
        // Created empty here. NoParticipants appends thirty entries to each list without clearing
        // it first.
        ParticData = new ArrayList<>();
        ParticCode = new ArrayList<>();
        // These two lists must exist before NameParticipants runs below. That method starts by
        // calling clear() on them, and a null list would throw.
        Partic2Data = new ArrayList<>();
        Partic2Code = new ArrayList<>();
        // Each DropDown call replaces its two lists with fresh PosDB results, inserts the header
        // row and attaches the spinner listener. The calls do not depend on one another, except
        // that ProductDropDown reads SelectedCropCode.
        ActivityDropDown();
        PlanningDropDown();
        CropDropDown();
        ProductDropDown();
        ConductedByDropDown();
        Dealer1DropDown();
        Dealer2DropDown();
        PocketDropDown();
        // NameParticipants attaches the count spinner. Its listener calls showParticipantFields,
        // so from here on that spinner decides which participant fields are visible.
        NameParticipants();
        DynamicLayout = findViewById(R.id.llFarmers);
        Date = findViewById(R.id.txtDate);
        StartTime = findViewById(R.id.txtStartTime);
        EndTime = findViewById(R.id.txtEndTime);

        // One SetDateTime helper serves all three pickers. It is a local variable captured by the
        // click listeners below, which Java allows because it is never reassigned.
        SetDateTime da = new SetDateTime();
        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warning is removed before the picker opens. A field that Save flagged
                // therefore loses its mark as soon as the user taps it, before any date is written
                // into it.
                w.RemoveWarning(Date);
                da.setDate(ManyEventsActivity.this, Date);
            }
        });

        StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StartTime and EndTime use the same time helper, but each listener writes only
                // into its own view and clears only its own warning.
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

        Venue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, deletions included. Emptying the venue therefore also clears
                // its warning, and the field is flagged again only on the next Save.
                w.RemoveWarning(Venue);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AttendeeTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Follows the same pattern as the venue watcher. Save marks this field with both
                // ShowWarning and setError, and only the warning is passed to RemoveWarning here.
                w.RemoveWarning(AttendeeTxt);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ldr = new LoaderDialog(this);

        // Save reads every Selected code and every field's text when it is pressed, and nothing is
        // carried over from an earlier press. The user can correct one field and press again, and
        // all checks run afresh.
        SaveBtn.setOnClickListener(new View.OnClickListener() {
            // The outer test requires slot 1 to hold a code that is neither "0" nor blank, and
            // each shown slot to hold one too. If it fails, the else branch at the bottom warns
            // the blank shown slots. If it passes, the large rejection test runs next. When that
            // test also passes, db.GetSameTypeERSENT is asked about dealer 1, crop and product,
            // and only a false answer leads to the send. Example: count 2, both slots looked up,
            // every spinner chosen, dealers different and no duplicate, so the event is sent.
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

                    // The event is rejected if any visible row is unset or is "oth" with fewer
                    // than 12 typed characters, if any required choice is still "0", if venue,
                    // date, times or attendee count are empty, or if dealer 1 equals dealer 2.
                    // Because dealer 2 defaults to "0" and dealer 1 cannot be "0" past this check,
                    // leaving dealer 2 unset passes.
                    if ((Participant1.isShown()) && ((SelectedParticipant1.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")) || (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length() < 12)) ||
                            (Participant2.isShown() && Participant2.isShown()) && ((SelectedParticipant2.isEmpty() || SelectedParticipant2.equalsIgnoreCase("0")) || (SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().trim().length() < 12)) ||
                            (Participant3.isShown() && Participant3.isShown()) && ((SelectedParticipant3.isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")) || (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().trim().length() < 12)) ||
                            (Participant4.isShown() && Participant4.isShown()) && ((SelectedParticipant4.isEmpty() || SelectedParticipant4.equalsIgnoreCase("0")) || (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().trim().length() < 12)) ||
                            (Participant5.isShown() && Participant5.isShown()) && ((SelectedParticipant5.isEmpty() || SelectedParticipant5.equalsIgnoreCase("0")) || (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().trim().length() < 12)) ||
                            (Participant6.isShown() && Participant6.isShown()) && ((SelectedParticipant6.isEmpty() || SelectedParticipant6.equalsIgnoreCase("0")) || (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().trim().length() < 12)) ||
                            (Participant7.isShown() && Participant7.isShown()) && ((SelectedParticipant7.isEmpty() || SelectedParticipant7.equalsIgnoreCase("0")) || (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().trim().length() < 12)) ||
                            (Participant8.isShown()) && ((SelectedParticipant8.isEmpty() || SelectedParticipant8.equalsIgnoreCase("0")) || (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().trim().length() < 12)) ||
                            (Participant9.isShown()) && ((SelectedParticipant9.isEmpty() || SelectedParticipant9.equalsIgnoreCase("0")) || (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().trim().length() < 12)) ||
                            (Participant10.isShown()) && ((SelectedParticipant10.isEmpty() || SelectedParticipant10.equalsIgnoreCase("0")) || (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().trim().length() < 12)) ||
                            (Participant11.isShown()) && ((SelectedParticipant11.isEmpty() || SelectedParticipant11.equalsIgnoreCase("0")) || (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().trim().length() < 12)) ||
                            (Participant12.isShown()) && ((SelectedParticipant12.isEmpty() || SelectedParticipant12.equalsIgnoreCase("0")) || (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().trim().length() < 12)) ||
                            (Participant13.isShown()) && ((SelectedParticipant13.isEmpty() || SelectedParticipant13.equalsIgnoreCase("0")) || (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().trim().length() < 12)) ||
                            (Participant14.isShown()) && ((SelectedParticipant14.isEmpty() || SelectedParticipant14.equalsIgnoreCase("0")) || (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().trim().length() < 12)) ||
                            (Participant15.isShown()) && ((SelectedParticipant15.isEmpty() || SelectedParticipant15.equalsIgnoreCase("0")) || (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().trim().length() < 12)) ||
                            (Participant16.isShown()) && ((SelectedParticipant16.isEmpty() || SelectedParticipant16.equalsIgnoreCase("0")) || (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().trim().length() < 12)) ||
                            (Participant17.isShown()) && ((SelectedParticipant17.isEmpty() || SelectedParticipant17.equalsIgnoreCase("0")) || (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().trim().length() < 12)) ||
                            (Participant18.isShown()) && ((SelectedParticipant18.isEmpty() || SelectedParticipant18.equalsIgnoreCase("0")) || (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().trim().length() < 12)) ||
                            (Participant19.isShown()) && ((SelectedParticipant19.isEmpty() || SelectedParticipant19.equalsIgnoreCase("0")) || (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().trim().length() < 12)) ||
                            (Participant20.isShown()) && ((SelectedParticipant20.isEmpty() || SelectedParticipant20.equalsIgnoreCase("0")) || (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().trim().length() < 12)) ||
                            (Participant21.isShown()) && ((SelectedParticipant21.isEmpty() || SelectedParticipant21.equalsIgnoreCase("0")) || (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().trim().length() < 12)) ||
                            (Participant22.isShown()) && ((SelectedParticipant22.isEmpty() || SelectedParticipant22.equalsIgnoreCase("0")) || (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().trim().length() < 12)) ||
                            (Participant23.isShown()) && ((SelectedParticipant23.isEmpty() || SelectedParticipant23.equalsIgnoreCase("0")) || (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().trim().length() < 12)) ||
                            (Participant24.isShown()) && ((SelectedParticipant24.isEmpty() || SelectedParticipant24.equalsIgnoreCase("0")) || (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().trim().length() < 12)) ||
                            (Participant25.isShown()) && ((SelectedParticipant25.isEmpty() || SelectedParticipant25.equalsIgnoreCase("0")) || (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().trim().length() < 12)) ||
                            (Participant26.isShown()) && ((SelectedParticipant26.isEmpty() || SelectedParticipant26.equalsIgnoreCase("0")) || (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().trim().length() < 12)) ||
                            (Participant27.isShown()) && ((SelectedParticipant27.isEmpty() || SelectedParticipant27.equalsIgnoreCase("0")) || (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().trim().length() < 12)) ||
                            (Participant28.isShown()) && ((SelectedParticipant28.isEmpty() || SelectedParticipant28.equalsIgnoreCase("0")) || (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().trim().length() < 12)) ||
                            (Participant29.isShown()) && ((SelectedParticipant29.isEmpty() || SelectedParticipant29.equalsIgnoreCase("0")) || (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().trim().length() < 12)) ||
                            (Participant30.isShown()) && ((SelectedParticipant30.isEmpty() || SelectedParticipant30.equalsIgnoreCase("0")) || (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().trim().length() < 12)) ||
                            SelectedActivityCode.equalsIgnoreCase("0") || SelectedPlanningCode.equalsIgnoreCase("0") ||
                            Venue.getText().toString().isEmpty() || StartTime.getText().toString().isEmpty() ||
                            EndTime.getText().toString().isEmpty() || Date.getText().toString().isEmpty() ||
                            SelectedCropCode.equalsIgnoreCase("0") || SelectedProductCode.equalsIgnoreCase("0") ||
                            SelectedDealer1Code.equalsIgnoreCase("0") || AttendeeTxt.getText().toString().trim().isEmpty() ||
                            SelectedConductedBy.equals("0") || SelectedPocket.equalsIgnoreCase("0") || SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code) ||
                            (Participant1.isShown() && (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0"))) ||
                            (Participant2.isShown() && (SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0"))) ||
                            (Participant3.isShown() && (SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")))) {

                        // The outer guard already requires each shown slot to be non-empty and not
                        // "0". In practice, then, this branch is taken only when a shown slot
                        // holds "oth" in any letter case and its trimmed text has fewer than 12
                        // characters. Because this branch comes first and the form checks sit in
                        // an else-if, a press with both kinds of problem reports only the
                        // participant errors. The spinner and text messages appear on the next
                        // press.
                        if (Participant1.isShown() && (SelectedParticipant1.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") || (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length() < 12))
                                || (Participant2.isShown() && Participant2.isShown()) && (SelectedParticipant2.isEmpty() || SelectedParticipant2.equalsIgnoreCase("0") || (SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().trim().length() < 12))
                                || (Participant3.isShown() && Participant3.isShown()) && (SelectedParticipant3.isEmpty() || SelectedParticipant3.equalsIgnoreCase("0") || (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().trim().length() < 12))
                                || (Participant4.isShown() && Participant4.isShown()) && (SelectedParticipant4.isEmpty() || SelectedParticipant4.equalsIgnoreCase("0") || (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().trim().length() < 12))
                                || (Participant5.isShown() && Participant5.isShown()) && (SelectedParticipant5.isEmpty() || SelectedParticipant5.equalsIgnoreCase("0") || (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().trim().length() < 12))
                                || (Participant6.isShown() && Participant6.isShown()) && (SelectedParticipant6.isEmpty() || SelectedParticipant6.equalsIgnoreCase("0") || (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().trim().length() < 12))
                                || (Participant7.isShown() && Participant7.isShown()) && (SelectedParticipant7.isEmpty() || SelectedParticipant7.equalsIgnoreCase("0") || (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().trim().length() < 12))
                                || (Participant8.isShown()) && (SelectedParticipant8.isEmpty() || SelectedParticipant8.equalsIgnoreCase("0") || (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().trim().length() < 12))
                                || (Participant9.isShown()) && (SelectedParticipant9.isEmpty() || SelectedParticipant9.equalsIgnoreCase("0") || (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().trim().length() < 12))
                                || (Participant10.isShown()) && (SelectedParticipant10.isEmpty() || SelectedParticipant10.equalsIgnoreCase("0") || (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().trim().length() < 12))
                                || (Participant11.isShown()) && (SelectedParticipant11.isEmpty() || SelectedParticipant11.equalsIgnoreCase("0") || (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().trim().length() < 12))
                                || (Participant12.isShown()) && (SelectedParticipant12.isEmpty() || SelectedParticipant12.equalsIgnoreCase("0") || (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().trim().length() < 12))
                                || (Participant13.isShown()) && (SelectedParticipant13.isEmpty() || SelectedParticipant13.equalsIgnoreCase("0") || (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().trim().length() < 12))
                                || (Participant14.isShown()) && (SelectedParticipant14.isEmpty() || SelectedParticipant14.equalsIgnoreCase("0") || (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().trim().length() < 12))
                                || (Participant15.isShown()) && (SelectedParticipant15.isEmpty() || SelectedParticipant15.equalsIgnoreCase("0") || (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().trim().length() < 12))
                                || (Participant16.isShown()) && (SelectedParticipant16.isEmpty() || SelectedParticipant16.equalsIgnoreCase("0") || (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().trim().length() < 12))
                                || (Participant17.isShown()) && (SelectedParticipant17.isEmpty() || SelectedParticipant17.equalsIgnoreCase("0") || (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().trim().length() < 12))
                                || (Participant18.isShown()) && (SelectedParticipant18.isEmpty() || SelectedParticipant18.equalsIgnoreCase("0") || (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().trim().length() < 12))
                                || (Participant19.isShown()) && (SelectedParticipant19.isEmpty() || SelectedParticipant19.equalsIgnoreCase("0") || (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().trim().length() < 12))
                                || (Participant20.isShown()) && (SelectedParticipant20.isEmpty() || SelectedParticipant20.equalsIgnoreCase("0") || (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().trim().length() < 12))
                                || (Participant21.isShown()) && (SelectedParticipant21.isEmpty() || SelectedParticipant21.equalsIgnoreCase("0") || (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().trim().length() < 12))
                                || (Participant22.isShown()) && (SelectedParticipant22.isEmpty() || SelectedParticipant22.equalsIgnoreCase("0") || (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().trim().length() < 12))
                                || (Participant23.isShown()) && (SelectedParticipant23.isEmpty() || SelectedParticipant23.equalsIgnoreCase("0") || (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().trim().length() < 12))
                                || (Participant24.isShown()) && (SelectedParticipant24.isEmpty() || SelectedParticipant24.equalsIgnoreCase("0") || (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().trim().length() < 12))
                                || (Participant25.isShown()) && (SelectedParticipant25.isEmpty() || SelectedParticipant25.equalsIgnoreCase("0") || (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().trim().length() < 12))
                                || (Participant26.isShown()) && (SelectedParticipant26.isEmpty() || SelectedParticipant26.equalsIgnoreCase("0") || (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().trim().length() < 12))
                                || (Participant27.isShown()) && (SelectedParticipant27.isEmpty() || SelectedParticipant27.equalsIgnoreCase("0") || (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().trim().length() < 12))
                                || (Participant28.isShown()) && (SelectedParticipant28.isEmpty() || SelectedParticipant28.equalsIgnoreCase("0") || (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().trim().length() < 12))
                                || (Participant29.isShown()) && (SelectedParticipant29.isEmpty() || SelectedParticipant29.equalsIgnoreCase("0") || (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().trim().length() < 12))
                                || (Participant30.isShown()) && (SelectedParticipant30.isEmpty() || SelectedParticipant30.equalsIgnoreCase("0") || (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().trim().length() < 12))
                        ) {

                            // Unlike the conditions that lead here, these per-slot checks do not
                            // consult isShown. Every slot from 1 to 30, hidden or not, that still
                            // holds "0" or blank gets REQUIRED set. For any one slot, REQUIRED and
                            // Number Not Valid cannot both apply, since a code cannot be both "0"
                            // and "oth".
                            if (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")) {
                                Participant1.setError("REQUIRED");
                            }

                            // The limit of 12 matches what OtherDialog writes into a field: "92"
                            // followed by exactly 10 digits, which is 12 characters. Shorter text
                            // with an "oth" code is rejected.
                            if (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length() < 12) {
                                Participant1.setError("Number Not Valid");
                            }

                            // Slot 2 gets the same pair of checks. Example: code "Oth" and text
                            // "abcd" give a trimmed length of 4, which is under 12, so Number Not
                            // Valid is set. equalsIgnoreCase matches "Oth", "OTH" and "oth" alike.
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

                            // From here to slot 30, each pair repeats the same two checks for its
                            // own slot. Changing the rule means editing all thirty pairs and the
                            // two matching conditions above as well.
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

                            // Example for a hidden slot: with the count at 7, slot 8 is GONE but
                            // still holds its starting "0". This line still sets REQUIRED on it,
                            // even though the guard above ignored it.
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

                            // This branch is reached only when every shown participant passes, so
                            // each message below concerns a form field or spinner. Every check is
                            // a separate if, so all missing items are flagged on the same press
                            // rather than one per press.
                            if (Venue.getText().toString().isEmpty()) {
                                w.ShowWarning(Venue, ManyEventsActivity.this);
                            }

                            // The start and end times are tested separately, so when both are
                            // missing, both get a warning on the same press.
                            if (StartTime.getText().toString().isEmpty()) {
                                w.ShowWarning(StartTime, ManyEventsActivity.this);
                            }

                            if (EndTime.getText().toString().isEmpty()) {
                                w.ShowWarning(EndTime, ManyEventsActivity.this);
                            }

                            if (Date.getText().toString().isEmpty()) {
                                w.ShowWarning(Date, ManyEventsActivity.this);
                            }

                            // A spinner has no text to mark, so each missing choice produces a
                            // toast instead. With several choices missing, several toast calls
                            // run, in the order of these checks.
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

                            // Dealer 1 must be chosen. Dealer 2 has no check of its own here; it
                            // matters only through the uniqueness check at the end.
                            if (SelectedDealer1Code.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Dealer");
                            }

                            if (SelectedPocket.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Pocket");
                            }

                            // The count is trimmed before this test, so a field holding only
                            // spaces is treated as empty. It gets both the warning and the
                            // REQUIRED error text.
                            if (AttendeeTxt.getText().toString().trim().isEmpty()) {
                                w.ShowWarning(AttendeeTxt, ManyEventsActivity.this);
                                AttendeeTxt.setError("REQUIRED");
                            }

                            // equalsIgnoreCase here and equals in the conditions above give the
                            // same answer for "0", so the message appears in exactly the cases
                            // that reached this branch.
                            if (SelectedConductedBy.equalsIgnoreCase("0")) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Please Select Conducted By");
                            }

                            // Example: with both dealer spinners left on their header rows, both
                            // codes are "0". The press then shows "Please Select Dealer" and also
                            // "Dealers should be unique", because "0" equals "0".
                            if (SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code)) {
                                ldr.showShortToastInCenter(ManyEventsActivity.this, "Dealers should be unique");
                            }
                        }
                    } else if (db.GetSameTypeERSENT(SelectedDealer1Code, SelectedCropCode, SelectedProductCode)) {
                        // Reached only after every participant and form check has passed. A true
                        // answer stops the save with a toast, and nothing is inserted.
                        ldr.showShortToastInCenter(ManyEventsActivity.this, "Duplicate Message");
                        // Leaves Save usable, so the user can change dealer, crop or product and
                        // press again.
                        SaveBtn.setEnabled(true);
                    } else {
                        // Save is disabled before sending. Nothing in this path turns it back
                        // on.
                        SaveBtn.setEnabled(false);
                        // Values are read from the views and Selected codes at this moment and
                        // passed by position. This order must match getSmsFormat's parameters,
                        // where the attendee text arrives as NO before CNDT and PKT.
                        getSmsFormat(SelectedActivityCode, SelectedPlanningCode, Venue.getText().toString(), Date.getText().toString(), StartTime.getText().toString(), EndTime.getText().toString(),
                                SelectedCropCode, SelectedProductCode, SelectedDealer1Code, SelectedDealer2Code, AttendeeTxt.getText().toString(), SelectedConductedBy, SelectedPocket);
                    }
                } else {
                    // The toast concerns slot 1 alone. The per-slot blocks below warn each shown
                    // slot that is still blank or "0". Example: count 3, slot 1 looked up and slot
                    // 3 still "0" gives no toast, but slot 3 gets a warning and REQUIRED.
                    if (SelectedParticipant1.equalsIgnoreCase("0") || SelectedParticipant1.isEmpty()) {
                        ldr.showShortToastInCenter(ManyEventsActivity.this, "Atleast 1 Participant Required");
                    }

                    // Checked only while shown. With a count of 0, all slots are hidden, so slot 1
                    // gets only the toast above and no field mark.
                    if (Participant1.isShown() && (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant1, ManyEventsActivity.this);
                        Participant1.setError("REQUIRED");
                    }

                    // From slot 2 onward, a slot is marked only while visible. With a count of 1,
                    // a blank slot 2 is ignored here, so these warnings always point at fields the
                    // user can see.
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

                    // Slot 30 is visible only when the count is 30, the one case in
                    // showParticipantFields that hides nothing. For any smaller count, this block
                    // never marks it.
                    if (Participant30.isShown() && (SelectedParticipant30.trim().isEmpty() || SelectedParticipant30.equalsIgnoreCase("0"))) {
                        w.ShowWarning(Participant30, ManyEventsActivity.this);
                        Participant30.setError("REQUIRED");
                    }
                }
            }
        });
    }

    /**
     * Attaches a TextWatcher to each of the thirty participant fields and builds each slot's first
     * adapter. On every text change, a slot's watcher clears its warning, fetches suggestions for
     * the full text, swaps in a new adapter, looks up the slot's code and, when that code is
     * "OTH", opens OtherDialog for the same slot.
     */
    private void CreateParticipants () {

        // All of the watcher's work happens in onTextChanged. beforeTextChanged and
        // afterTextChanged are empty for every slot.
        Participant1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                w.RemoveWarning(Participant1);
                // getItemsFromDb receives the whole current text, not just the characters that
                // changed, so the suggestions always match the full entry. Typing "Al" and then
                // "Ali" runs two queries, one for each text.
                item1= getItemsFromDb(s.toString());
                // The old adapter is notified after item1 already points to the new array, and is
                // then replaced by the adapter built on the next line.
                Adapter1.notifyDataSetChanged();
                // A new adapter is needed on each change because an ArrayAdapter built over an
                // array keeps that array. Rebinding item1 to a new array does not reach the old
                // adapter, so the field is given a fresh one.
                Adapter1 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item1);
                Participant1.setAdapter(Adapter1);
                // The code is looked up again on every change, including changes made by setText
                // from OtherDialog and by its Cancel button. SelectedParticipant1 therefore
                // follows the lookup for the latest text, until OtherDialog's confirm overwrites
                // it after its setText returns.
                SelectedParticipant1=db.getFarmerCode(Participant1.getText().toString());
                // The match here is case-sensitive, so only an exact "OTH" opens the prompt. The
                // Save checks and getSmsFormat match "oth" in any letter case.
                if(SelectedParticipant1.equals("OTH")){
                    // The slot number tells OtherDialog which SelectedParticipant field to write.
                    // It must equal this slot's number, or a confirmed phone code would land in
                    // another slot.
                    OtherDialog(Participant1,1);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // The first adapter is built after the watcher is registered. That order is enough because
        // the watcher reads Adapter1 only when text changes. This adapter wraps the ".." array and
        // is not attached to the field; the field gets its first adapter on its first text change.
        Adapter1 = new ArrayAdapter<>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item1);

        // Slot 2 repeats slot 1's watcher with its own fields. Each of the thirty watchers must
        // use the same N for ParticipantN, itemN, AdapterN, SelectedParticipantN and the
        // OtherDialog slot, or typing in one field would overwrite another slot's state.
        Participant2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                w.RemoveWarning(Participant2);
                item2= getItemsFromDb(s.toString());
                Adapter2.notifyDataSetChanged();
                Adapter2 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item2);
                Participant2.setAdapter(Adapter2);
                SelectedParticipant2=db.getFarmerCode(Participant2.getText().toString());
                if(SelectedParticipant2.equals("OTH")){
                    OtherDialog(Participant2,2);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        Adapter2 = new ArrayAdapter<>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item2);
        Participant3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant3);
                item3= getItemsFromDb(s.toString());
                Adapter3.notifyDataSetChanged();
                Adapter3 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item3);
                Participant3.setAdapter(Adapter3);
                SelectedParticipant3=db.getFarmerCode(Participant3.getText().toString());
                if(SelectedParticipant3.equals("OTH")){
                    OtherDialog(Participant3,3);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // From slot 3 on, the first adapters spell out the String type argument. They build the
        // same kind of adapter as the diamond form used for slots 1, 2 and 30.
        Adapter3 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item3);
        Participant4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant4);
                item4= getItemsFromDb(s.toString());
                Adapter4.notifyDataSetChanged();
                Adapter4 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item4);
                Participant4.setAdapter(Adapter4);
                SelectedParticipant4=db.getFarmerCode(Participant4.getText().toString());
                if(SelectedParticipant4.equals("OTH")){
                    OtherDialog(Participant4,4);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter4 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item4);
        Participant5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant5);
                item5= getItemsFromDb(s.toString());
                Adapter5.notifyDataSetChanged();
                Adapter5 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item5);
                Participant5.setAdapter(Adapter5);
                SelectedParticipant5=db.getFarmerCode(Participant5.getText().toString());
                if(SelectedParticipant5.equals("OTH")){
                    OtherDialog(Participant5,5);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter5 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item5);
        Participant6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant6);
                item6= getItemsFromDb(s.toString());
                Adapter6.notifyDataSetChanged();
                Adapter6 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item6);
                Participant6.setAdapter(Adapter6);
                SelectedParticipant6=db.getFarmerCode(Participant6.getText().toString());
                if(SelectedParticipant6.equals("OTH")){
                    OtherDialog(Participant6,6);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter6 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item6);
        Participant7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant7);
                item7= getItemsFromDb(s.toString());
                Adapter7.notifyDataSetChanged();
                Adapter7 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item7);
                Participant7.setAdapter(Adapter7);
                SelectedParticipant7=db.getFarmerCode(Participant7.getText().toString());
                if(SelectedParticipant7.equals("OTH")){
                    OtherDialog(Participant7,7);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter7 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item7);
        Participant8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant8);
                item8= getItemsFromDb(s.toString());
                Adapter8.notifyDataSetChanged();
                Adapter8 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item8);
                Participant8.setAdapter(Adapter8);
                // As in every slot, the lookup runs on each keystroke. A partly typed name sets
                // SelectedParticipant8 to whatever getFarmerCode returns for that partial text,
                // and the value kept is the one for the last text entered.
                SelectedParticipant8=db.getFarmerCode(Participant8.getText().toString());
                if(SelectedParticipant8.equals("OTH")){
                    OtherDialog(Participant8,8);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter8 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item8);
        Participant9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant9);
                item9= getItemsFromDb(s.toString());
                Adapter9.notifyDataSetChanged();
                Adapter9 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item9);
                Participant9.setAdapter(Adapter9);
                SelectedParticipant9=db.getFarmerCode(Participant9.getText().toString());
                if(SelectedParticipant9.equals("OTH")){
                    OtherDialog(Participant9,9);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter9 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item9);
        Participant10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant10);
                item10= getItemsFromDb(s.toString());
                Adapter10.notifyDataSetChanged();
                Adapter10 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item10);
                Participant10.setAdapter(Adapter10);
                SelectedParticipant10=db.getFarmerCode(Participant10.getText().toString());
                if(SelectedParticipant10.equals("OTH")){
                    OtherDialog(Participant10,10);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter10 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item10);
        Participant11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant11);
                item11= getItemsFromDb(s.toString());
                Adapter11.notifyDataSetChanged();
                Adapter11 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item11);
                Participant11.setAdapter(Adapter11);
                SelectedParticipant11=db.getFarmerCode(Participant11.getText().toString());
                if(SelectedParticipant11.equals("OTH")){
                    OtherDialog(Participant11,11);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter11 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item11);
        Participant12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant12);
                item12= getItemsFromDb(s.toString());
                Adapter12.notifyDataSetChanged();
                Adapter12 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item12);
                Participant12.setAdapter(Adapter12);
                SelectedParticipant12=db.getFarmerCode(Participant12.getText().toString());
                if(SelectedParticipant12.equals("OTH")){
                    OtherDialog(Participant12,12);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter12 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item12);
        Participant13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant13);
                item13= getItemsFromDb(s.toString());
                Adapter13.notifyDataSetChanged();
                Adapter13 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item13);
                Participant13.setAdapter(Adapter13);
                SelectedParticipant13=db.getFarmerCode(Participant13.getText().toString());
                if(SelectedParticipant13.equals("OTH")){
                    OtherDialog(Participant13,13);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter13 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item13);
        Participant14.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant14);
                item14= getItemsFromDb(s.toString());
                Adapter14.notifyDataSetChanged();
                Adapter14 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item14);
                Participant14.setAdapter(Adapter14);
                SelectedParticipant14=db.getFarmerCode(Participant14.getText().toString());
                if(SelectedParticipant14.equals("OTH")){
                    OtherDialog(Participant14,14);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter14 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item14);
        Participant15.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant15);
                // Each keystroke in this slot, as in every slot, costs two PosDB calls:
                // GetFarmerAutoCompleteData through getItemsFromDb, and getFarmerCode below.
                item15= getItemsFromDb(s.toString());
                Adapter15.notifyDataSetChanged();
                Adapter15 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item15);
                Participant15.setAdapter(Adapter15);
                SelectedParticipant15=db.getFarmerCode(Participant15.getText().toString());
                if(SelectedParticipant15.equals("OTH")){
                    OtherDialog(Participant15,15);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter15 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item15);
        Participant16.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant16);
                item16= getItemsFromDb(s.toString());
                Adapter16.notifyDataSetChanged();
                Adapter16 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item16);
                Participant16.setAdapter(Adapter16);
                SelectedParticipant16=db.getFarmerCode(Participant16.getText().toString());
                if(SelectedParticipant16.equals("OTH")){
                    OtherDialog(Participant16,16);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter16 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item16);
        Participant17.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant17);
                item17= getItemsFromDb(s.toString());
                Adapter17.notifyDataSetChanged();
                Adapter17 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item17);
                Participant17.setAdapter(Adapter17);
                SelectedParticipant17=db.getFarmerCode(Participant17.getText().toString());
                if(SelectedParticipant17.equals("OTH")){
                    OtherDialog(Participant17,17);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter17 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item17);
        Participant18.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant18);
                item18= getItemsFromDb(s.toString());
                Adapter18.notifyDataSetChanged();
                Adapter18 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item18);
                Participant18.setAdapter(Adapter18);
                SelectedParticipant18=db.getFarmerCode(Participant18.getText().toString());
                if(SelectedParticipant18.equals("OTH")){
                    OtherDialog(Participant18,18);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter18 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item18);
        Participant19.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant19);
                item19= getItemsFromDb(s.toString());
                Adapter19.notifyDataSetChanged();
                Adapter19 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item19);
                Participant19.setAdapter(Adapter19);
                SelectedParticipant19=db.getFarmerCode(Participant19.getText().toString());
                if(SelectedParticipant19.equals("OTH")){
                    OtherDialog(Participant19,19);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter19 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item19);
        Participant20.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant20);
                item20= getItemsFromDb(s.toString());
                Adapter20.notifyDataSetChanged();
                Adapter20 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item20);
                Participant20.setAdapter(Adapter20);
                SelectedParticipant20=db.getFarmerCode(Participant20.getText().toString());
                if(SelectedParticipant20.equals("OTH")){
                    OtherDialog(Participant20,20);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter20 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item20);
        Participant21.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant21);
                item21= getItemsFromDb(s.toString());
                Adapter21.notifyDataSetChanged();
                Adapter21 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item21);
                Participant21.setAdapter(Adapter21);
                SelectedParticipant21=db.getFarmerCode(Participant21.getText().toString());
                if(SelectedParticipant21.equals("OTH")){
                    OtherDialog(Participant21,21);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter21 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item21);
        Participant22.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant22);
                item22= getItemsFromDb(s.toString());
                Adapter22.notifyDataSetChanged();
                Adapter22 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item22);
                Participant22.setAdapter(Adapter22);
                SelectedParticipant22=db.getFarmerCode(Participant22.getText().toString());
                if(SelectedParticipant22.equals("OTH")){
                    OtherDialog(Participant22,22);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter22 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item22);
        Participant23.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant23);
                item23= getItemsFromDb(s.toString());
                Adapter23.notifyDataSetChanged();
                Adapter23 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item23);
                Participant23.setAdapter(Adapter23);
                SelectedParticipant23=db.getFarmerCode(Participant23.getText().toString());
                if(SelectedParticipant23.equals("OTH")){
                    OtherDialog(Participant23,23);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter23 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item23);
        Participant24.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant24);
                item24= getItemsFromDb(s.toString());
                Adapter24.notifyDataSetChanged();
                Adapter24 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item24);
                Participant24.setAdapter(Adapter24);
                SelectedParticipant24=db.getFarmerCode(Participant24.getText().toString());
                if(SelectedParticipant24.equals("OTH")){
                    OtherDialog(Participant24,24);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter24 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item24);
        Participant25.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant25);
                item25= getItemsFromDb(s.toString());
                Adapter25.notifyDataSetChanged();
                Adapter25 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item25);
                Participant25.setAdapter(Adapter25);
                SelectedParticipant25=db.getFarmerCode(Participant25.getText().toString());
                if(SelectedParticipant25.equals("OTH")){
                    OtherDialog(Participant25,25);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter25 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item25);
        Participant26.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant26);
                item26= getItemsFromDb(s.toString());
                Adapter26.notifyDataSetChanged();
                Adapter26 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item26);
                Participant26.setAdapter(Adapter26);
                SelectedParticipant26=db.getFarmerCode(Participant26.getText().toString());
                if(SelectedParticipant26.equals("OTH")){
                    OtherDialog(Participant26,26);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter26 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item26);
        Participant27.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant27);
                item27= getItemsFromDb(s.toString());
                Adapter27.notifyDataSetChanged();
                Adapter27 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item27);
                Participant27.setAdapter(Adapter27);
                SelectedParticipant27=db.getFarmerCode(Participant27.getText().toString());
                if(SelectedParticipant27.equals("OTH")){
                    OtherDialog(Participant27,27);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter27 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item27);
        Participant28.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant28);
                item28= getItemsFromDb(s.toString());
                Adapter28.notifyDataSetChanged();
                Adapter28 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item28);
                Participant28.setAdapter(Adapter28);
                SelectedParticipant28=db.getFarmerCode(Participant28.getText().toString());
                if(SelectedParticipant28.equals("OTH")){
                    OtherDialog(Participant28,28);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter28 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item28);
        Participant29.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant29);
                item29= getItemsFromDb(s.toString());
                Adapter29.notifyDataSetChanged();
                Adapter29 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item29);
                Participant29.setAdapter(Adapter29);
                SelectedParticipant29=db.getFarmerCode(Participant29.getText().toString());
                if(SelectedParticipant29.equals("OTH")){
                    OtherDialog(Participant29,29);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Adapter29 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item29);
        Participant30.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant30);
                item30= getItemsFromDb(s.toString());
                Adapter30.notifyDataSetChanged();
                Adapter30 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item30);
                Participant30.setAdapter(Adapter30);
                SelectedParticipant30=db.getFarmerCode(Participant30.getText().toString());
                if(SelectedParticipant30.equals("OTH")){
                    // Slot 30 passes 30, the highest slot that OtherDialog's switch stores.
                    OtherDialog(Participant30,30);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // After this last assignment, every AdapterN is non-null. The watchers rely on that for
        // their first notifyDataSetChanged call.
        Adapter30 = new ArrayAdapter<>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item30);
    }

    /**
     * Loads activity labels and codes from PosDB, puts a header in front of each list and binds
     * the spinner. Example: labels ["A","B"] with codes ["11","12"] become ["Please Select
     * Activity","A","B"] and ["0","11","12"], and choosing position 2 stores "12".
     */
    private void ActivityDropDown(){

        // These empty lists are replaced on the next two lines by the lists PosDB returns.
        ActivityData =  new ArrayList<>();
        ActivityCode =  new ArrayList<>();
        ActivityData = db.getActivityForSpinner();
        ActivityCode = db.getSelectedActivityCode();

        // Both lists get their header at index 0 together, shifting every database entry up by
        // one. Inserting into only one list would pair every label with the wrong code.
        ActivityData.add(0,"Please Select Activity");
        ActivityCode.add(0,"0");

        // Closed spinners use simple_spinner_item and the open list uses
        // simple_spinner_dropdown_item. The adapter reads ActivityData directly, so the header
        // inserted above is its first row.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ActivityData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ActivityDrop.setAdapter(adapter);
        ActivityDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // get(i) assumes PosDB returned the codes in the same order as the labels, and at
                // least as many codes as labels.
                SelectedActivityCode = ActivityCode.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                // Resetting to "0" makes Save treat the activity as not chosen.
                SelectedActivityCode = "0";
            }
        });
    }

    /**
     * Same pattern as the activity spinner. The header text matches the toast Save shows when this
     * code is still "0".
     */
    private void PlanningDropDown(){

        PlanningData =  new ArrayList<>();
        PlanningCode =  new ArrayList<>();
        PlanningData = db.getPlanningForSpinner();
        PlanningCode = db.getSelectedPlanningCode();

        PlanningData.add(0,"Please Select Planning Status");
        PlanningCode.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, PlanningData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        PlanningDrop.setAdapter(adapter);
        PlanningDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                SelectedPlanningCode = PlanningCode.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedPlanningCode = "0";
            }
        });
    }

    /**
     * Same pattern, except that each crop choice also rebuilds the product spinner for that crop.
     */
    private void CropDropDown(){

        CropData =  new ArrayList<>();
        CropCode =  new ArrayList<>();
        CropData = db.getCropForSpinner();
        CropCode = db.getSelectedCropCode();

        CropData.add(0,"Please Select Crop");
        CropCode.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, CropData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        CropDrop.setAdapter(adapter);
        CropDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // The crop code is stored before ProductDropDown runs, because that method reads
                // SelectedCropCode to choose which products to load. Example: choosing the crop at
                // position 2 stores CropCode.get(2) and then loads the products for that code.
                SelectedCropCode = CropCode.get(i);
                // Rebuilding the product spinner gives it a new adapter that starts at its header
                // row, so the product has to be chosen again for the new crop.
                ProductDropDown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedCropCode = "0";
            }
        });
    }

    /**
     * Builds the product spinner from the products PosDB returns for the current SelectedCropCode.
     * It runs once from onCreate with crop code "0", and again after every crop selection.
     */
    private void ProductDropDown(){

        ProductData =  new ArrayList<>();
        ProductCode =  new ArrayList<>();
        // Labels and codes come from two separate queries with the same crop code. They must
        // return entries in matching order for positions to line up.
        ProductData = db.getProductForSpinnerBasedOnCrop(SelectedCropCode);
        ProductCode = db.getProductCodeForSpinnerBasedOnCrop(SelectedCropCode);

        ProductData.add(0,"Please Select Product");
        ProductCode.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ProductData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ProductDrop.setAdapter(adapter);
        ProductDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // ProductCode is the field as last rebuilt, so this reads the codes that belong to
                // the crop currently chosen.
                SelectedProductCode = ProductCode.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                SelectedProductCode = "0";
            }
        });
    }

    /**
     * Same pattern with the header text "Conducted By". Its "0" code is the one Save checks before
     * sending CNDT.
     */
    private void ConductedByDropDown(){

        ConductedData =  new ArrayList<>();
        ConductedCode =  new ArrayList<>();
        ConductedData = db.getConductedByForSpinner();
        ConductedCode = db.getSelectedConductedByCode();

        ConductedData.add(0,"Conducted By");
        ConductedCode.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ConductedData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ConductedByDrop.setAdapter(adapter);
        ConductedByDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                SelectedConductedBy = ConductedCode.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedConductedBy = "0";
            }
        });
    }

    /**
     * Dealer 1 and dealer 2 both load from the same PosDB queries, so their codes can be compared
     * directly by the uniqueness check in Save.
     */
    private void Dealer1DropDown(){

        Dealer1Code =  new ArrayList<>();
        Dealer1Data =  new ArrayList<>();
        Dealer1Data = db.getDealerForSpinner();
        Dealer1Code = db.getSelectedDealerCode();

        Dealer1Data.add(0,"Please Select Dealer 1");
        Dealer1Code.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Dealer1Data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Dealer1Drop.setAdapter(adapter);
        Dealer1Drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                SelectedDealer1Code = Dealer1Code.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedDealer1Code = "0";
            }
        });
    }

    /**
     * Same lists as dealer 1 under a different header. Leaving this spinner on its header keeps
     * the code "0", which Save accepts as long as dealer 1 holds another code.
     */
    private void Dealer2DropDown(){

        Dealer2Code =  new ArrayList<>();
        Dealer2Data =  new ArrayList<>();
        Dealer2Data = db.getDealerForSpinner();
        Dealer2Code = db.getSelectedDealerCode();

        Dealer2Data.add(0,"Please Select Dealer 2");
        Dealer2Code.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Dealer2Data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Dealer2Drop.setAdapter(adapter);
        Dealer2Drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                SelectedDealer2Code = Dealer2Code.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedDealer2Code = "0";
            }
        });
    }

    /**
     * Same pattern for the pocket, with the header text drawn in the aluminum colour while it is
     * the shown row.
     */
    private void PocketDropDown(){

        PocketData =  new ArrayList<>();
        PocketCode =  new ArrayList<>();
        PocketData = db.getPocketForSpinner();
        PocketCode = db.getSelectedPocketCode();

        PocketData.add(0,"Please Select Pocket");
        PocketCode.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, PocketData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Pocket.setAdapter(adapter);
        Pocket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {

                // getChildAt(0) is the view the closed spinner shows. The cast works because
                // simple_spinner_item is a TextView layout.
                if(i == 0){
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.aluminum));
                }

                // The code is stored for every position, the header included, so returning to the
                // header stores "0" again.
                SelectedPocket = PocketCode.get(i);
            }

            // Unlike the other spinners, this one leaves SelectedPocket at its last value when
            // nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
    }

    /**
     * Builds an attendee-count spinner with a "Total Attendees" header and the numbers 1 to 30.
     * Its listener stores the chosen code and shows the SelectedParticipants spinner only while a
     * number other than "0" is chosen.
     */
    private void NoParticipants(){
        // Thirty entries, then a header at index 0, give 31 rows where position i holds the code
        // for i.
        for(int i=1; i<=30; i++){
            ParticData.add(String.valueOf(i));
            ParticCode.add(String.valueOf(i));
        }

        ParticData.add(0,"Total Attendees");
        ParticCode.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ParticData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ParticipantsNoDrop.setAdapter(adapter);
        ParticipantsNoDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                SelectedParticipantsNo = ParticCode.get(i);

                // The header row or an empty code hides the count spinner. Any number makes it
                // visible.
                if(SelectedParticipantsNo.isEmpty() || SelectedParticipantsNo.equals("0")){
                    SelectedParticipants.setVisibility(View.GONE);
                }else{
                    SelectedParticipants.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedParticipantsNo = "0";
            }
        });
    }

    /**
     * Fills the count spinner with a "Main Participants" header and the numbers 1 to 30. Choosing
     * a number shows that many participant fields. The clear() calls mean a second call rebuilds
     * the lists from scratch instead of appending another thirty entries.
     */
    private void NameParticipants(){

        Partic2Data.clear();
        Partic2Code.clear();

        for(int i=1; i<=30; i++){
            Partic2Data.add(String.valueOf(i));
            Partic2Code.add(String.valueOf(i));
        }

        Partic2Data.add(0,"Main Participants");
        Partic2Code.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Partic2Data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        SelectedParticipants.setAdapter(adapter);
        SelectedParticipants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Codes are "0" to "30" as generated above, so parseInt always succeeds here.
                // Example: position 5 stores "5" and shows slots 1 to 5.
                SelectedParticipantsNumber = Partic2Code.get(i);
                showParticipantFields(Integer.parseInt(SelectedParticipantsNumber));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Only the stored number is reset here. showParticipantFields is not called, so
                // fields already created stay as they are.
                SelectedParticipantsNumber = "0";
            }
        });
    }

    /**
     * GONE removes a field from the layout and makes isShown return false for it. That is how the
     * Save checks come to skip the field.
     */
    private void hideParticipants(AutoCompleteTextView... fields) {
        for (AutoCompleteTextView field : fields) {
            field.setVisibility(View.GONE);
        }
    }

    /**
     * VISIBLE restores a field to the layout. Its text and its Selected code were never cleared,
     * so earlier entries come back as they were.
     */
    private void showParticipants(AutoCompleteTextView... fields) {
        for (AutoCompleteTextView field : fields) {
            field.setVisibility(View.VISIBLE);
        }
    }

    // Shows the first ParticipantNum participant fields and hides the rest;
    // a count of zero hides them all and enables the save button.
    private void showParticipantFields(int ParticipantNum) {

        // The two ifs are exclusive. Only the zero case touches SaveBtn; a non-zero count leaves
        // the button's enabled state as it was. Only visibility changes here, so raising the count
        // again brings back hidden slots with their earlier text and codes.
        if (ParticipantNum == 0) {

            hideParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
            SaveBtn.setEnabled(true);

        }
        if (ParticipantNum != 0){

            // Case N shows slots 1 to N and hides N+1 to 30. Example: case 3 shows slots 1, 2 and
            // 3 and hides slots 4 to 30.
            switch (ParticipantNum) {

                case 1:
                    showParticipants(Participant1);
                    hideParticipants(Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 2:
                    showParticipants(Participant1, Participant2);
                    hideParticipants(Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 3:
                    showParticipants(Participant1, Participant2, Participant3);
                    hideParticipants(Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 4:
                    showParticipants(Participant1, Participant2, Participant3, Participant4);
                    hideParticipants(Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 5:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5);
                    hideParticipants(Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 6:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6);
                    hideParticipants(Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 7:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7);
                    hideParticipants(Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 8:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8);
                    hideParticipants(Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 9:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9);
                    hideParticipants(Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 10:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10);
                    hideParticipants(Participant11, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 11:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11);
                    hideParticipants(Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 12:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12);
                    hideParticipants(Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 13:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13);
                    hideParticipants(Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 14:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14);
                    hideParticipants(Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 15:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15);
                    hideParticipants(Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 16:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16);
                    hideParticipants(Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 17:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17);
                    hideParticipants(Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 18:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18);
                    hideParticipants(Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 19:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19);
                    hideParticipants(Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 20:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20);
                    hideParticipants(Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 21:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21);
                    hideParticipants(Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 22:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22);
                    hideParticipants(Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 23:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23);
                    hideParticipants(Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 24:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24);
                    hideParticipants(Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 25:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25);
                    hideParticipants(Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 26:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26);
                    hideParticipants(Participant27, Participant28, Participant29, Participant30);
                    break;
                case 27:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27);
                    hideParticipants(Participant28, Participant29, Participant30);
                    break;
                case 28:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28);
                    hideParticipants(Participant29, Participant30);
                    break;
                case 29:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29);
                    hideParticipants(Participant30);
                    break;
                // With all thirty shown, there is nothing left to hide.
                case 30:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                // Any count outside 1 to 30 hides every slot. The count spinner itself only
                // produces 0 to 30.
                default:
                    hideParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
            }
        }
    }

    /**
     * Shows a modal prompt for a 10-digit cell number; on confirm it writes "92" plus the digits
     * into edtTxt and stores "092" plus the digits in the SelectedParticipant field chosen by
     * slot. Only slots 1 to 30 are stored; any other value still updates edtTxt and closes the
     * dialog.
     */
    public void OtherDialog(EditText edtTxt, int slot) {
        // The dialog is built fresh on each call, so the digits typed into one prompt never carry
        // over to the next.
        final Dialog dialog = new Dialog(ManyEventsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // popup_qty supplies the title, the input box and both buttons. The title is set to "Enter
        // Cell Number" below.
        dialog.setContentView(R.layout.popup_qty);
        // Widens the dialog to the full screen width, with its height following its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = dialog.findViewById(R.id.TitleTxt);
        final EditText editText = dialog.findViewById(R.id.edittext);
        // Phone input type brings up a dialling keypad for the entry.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        title.setText("Enter Cell Number");
        Button btnConfirm = dialog.findViewById(R.id.okBtn);
        Button btnCancel = dialog.findViewById(R.id.cancelBtn);
        // The length filter caps the entry at 10 characters. Together with the length test on
        // confirm, only exactly 10 characters are accepted.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        // The dialog cannot be dismissed with back or an outside tap. Only the confirm and cancel
        // buttons close it.
        dialog.setCancelable(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order: empty, then leading "0", then length. Example:
                // "0123456789" is rejected for its leading zero even though it is 10 long, and
                // "12345" is rejected as "Not Valid Number".
                if (editText.getText().toString().isEmpty()) {
                    editText.setError("This field can't be Empty");
                } else if (String.valueOf(editText.getText().toString().charAt(0)).equalsIgnoreCase("0")) {
                    editText.setError("0 Not Allowed");
                } else {
                    if (editText.getText().toString().length() == 10) {

                        // setText fires this slot's watcher, which looks the new text up and
                        // overwrites the slot's code. The switch below runs afterwards and
                        // replaces that value. Example: digits "1234567890" make the field
                        // "921234567890" (12 characters) and the slot code "0921234567890". Moving
                        // the switch above setText would let the lookup's result win.
                        edtTxt.setText("92" + editText.getText().toString());


                        // Only slots 1 to 30 have a case. The code is built from the field's text
                        // after setText, so it carries the "92" prefix as well.
                        switch (slot) {
                            case 1:
                                SelectedParticipant1 = "0" + edtTxt.getText().toString();
                                break;
                            case 2:
                                SelectedParticipant2 = "0" + edtTxt.getText().toString();
                                break;
                            case 3:
                                SelectedParticipant3 = "0" + edtTxt.getText().toString();
                                break;
                            case 4:
                                SelectedParticipant4 = "0" + edtTxt.getText().toString();
                                break;
                            case 5:
                                SelectedParticipant5 = "0" + edtTxt.getText().toString();
                                break;
                            case 6:
                                SelectedParticipant6 = "0" + edtTxt.getText().toString();
                                break;
                            case 7:
                                SelectedParticipant7 = "0" + edtTxt.getText().toString();
                                break;
                            case 8:
                                SelectedParticipant8 = "0" + edtTxt.getText().toString();
                                break;
                            case 9:
                                SelectedParticipant9 = "0" + edtTxt.getText().toString();
                                break;
                            case 10:
                                SelectedParticipant10 = "0" + edtTxt.getText().toString();
                                break;
                            case 11:
                                SelectedParticipant11 = "0" + edtTxt.getText().toString();
                                break;
                            case 12:
                                SelectedParticipant12 = "0" + edtTxt.getText().toString();
                                break;
                            case 13:
                                SelectedParticipant13 = "0" + edtTxt.getText().toString();
                                break;
                            case 14:
                                SelectedParticipant14 = "0" + edtTxt.getText().toString();
                                break;
                            case 15:
                                SelectedParticipant15 = "0" + edtTxt.getText().toString();
                                break;
                            case 16:
                                SelectedParticipant16 = "0" + edtTxt.getText().toString();
                                break;
                            case 17:
                                SelectedParticipant17 = "0" + edtTxt.getText().toString();
                                break;
                            case 18:
                                SelectedParticipant18 = "0" + edtTxt.getText().toString();
                                break;
                            case 19:
                                SelectedParticipant19 = "0" + edtTxt.getText().toString();
                                break;
                            case 20:
                                SelectedParticipant20 = "0" + edtTxt.getText().toString();
                                break;
                            case 21:
                                SelectedParticipant21 = "0" + edtTxt.getText().toString();
                                break;
                            case 22:
                                SelectedParticipant22 = "0" + edtTxt.getText().toString();
                                break;
                            case 23:
                                SelectedParticipant23 = "0" + edtTxt.getText().toString();
                                break;
                            case 24:
                                SelectedParticipant24 = "0" + edtTxt.getText().toString();
                                break;
                            case 25:
                                SelectedParticipant25 = "0" + edtTxt.getText().toString();
                                break;
                            case 26:
                                SelectedParticipant26 = "0" + edtTxt.getText().toString();
                                break;
                            case 27:
                                SelectedParticipant27= "0" + edtTxt.getText().toString();
                                break;
                            case 28:
                                SelectedParticipant28 = "0" + edtTxt.getText().toString();
                                break;
                            case 29:
                                SelectedParticipant29 = "0" + edtTxt.getText().toString();
                                break;
                            case 30:
                                SelectedParticipant30 = "0" + edtTxt.getText().toString();
                                break;
                        }
                        // The dialog closes only after a valid number has been written.
                        dialog.dismiss();
                    } else {
                        // Reached for entries shorter than 10 characters, since the filter already
                        // prevents longer ones.
                        editText.setError("Not Valid Number");
                    }
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field fires its watcher with empty text, so the slot code becomes
                // whatever the lookup returns for "".
                edtTxt.setText("");
                dialog.dismiss();
            }
        });
        // The dialog appears over the screen while the field that triggered it keeps the text
        // typed so far.
        dialog.show();
    }

    // Builds the participant lines (typed names for "OTH" entries, selected ids otherwise) and stores the event.
    public void getSmsFormat(String AC,String PS,String VN,String DT,String ST,String ET,String CR,String PR,String D1,String D2,String NO,String CNDT,String PKT){
        // SMSFormat lays out the header keys one per line in the order SMS, AC, PS, VN, DT, ST,
        // ET, CR, PR, CNDT, D1, D2, PKT, NO. That puts CNDT before the dealers, unlike the
        // parameter order. Example: AC "2" gives the start "SMS=ER\nAC=2\n".
        String SMSFormat="SMS=ER"+"\n"+"AC="+AC+"\n"+"PS="+PS+"\n"+"VN="+VN+"\n"+"DT="+DT+"\n"+"ST="+ST+"\n"+"ET="+ET+"\n"+"CR="+CR+"\n"+"PR="+PR+"\n"+"CNDT="+CNDT+"\n"+"D1="+D1+"\n"+"D2="+D2+"\n"+"PKT="+PKT+"\n"+"NO="+NO+"\n";
        // Starts empty, so a count that matches no case below leaves it empty when the row is
        // inserted.
        String SMSList="";
        // When any slot holds "OTH" in any letter case, only those slots are listed, and this
        // branch does not consult the count. Example: slots 2 and 5 holding "OTH" give "F2=<text
        // of slot 2>\nF5=<text of slot 5>\n", and every other slot is left out.
        if(SelectedParticipant1.equalsIgnoreCase("OTH")||SelectedParticipant2.equalsIgnoreCase("OTH")||SelectedParticipant3.equalsIgnoreCase("OTH")||SelectedParticipant4.equalsIgnoreCase("OTH")||SelectedParticipant5.equalsIgnoreCase("OTH")||SelectedParticipant6.equalsIgnoreCase("OTH")
                ||SelectedParticipant7.equalsIgnoreCase("OTH")||SelectedParticipant8.equalsIgnoreCase("OTH")||SelectedParticipant9.equalsIgnoreCase("OTH")||SelectedParticipant10.equalsIgnoreCase("OTH")||SelectedParticipant11.equalsIgnoreCase("OTH")||SelectedParticipant12.equalsIgnoreCase("OTH")
                ||SelectedParticipant13.equalsIgnoreCase("OTH")||SelectedParticipant14.equalsIgnoreCase("OTH")||SelectedParticipant15.equalsIgnoreCase("OTH")||SelectedParticipant16.equalsIgnoreCase("OTH")||SelectedParticipant17.equalsIgnoreCase("OTH")||SelectedParticipant18.equalsIgnoreCase("OTH")
                ||SelectedParticipant19.equalsIgnoreCase("OTH")||SelectedParticipant20.equalsIgnoreCase("OTH")||SelectedParticipant21.equalsIgnoreCase("OTH")||SelectedParticipant22.equalsIgnoreCase("OTH")||SelectedParticipant23.equalsIgnoreCase("OTH")||SelectedParticipant24.equalsIgnoreCase("OTH")
                ||SelectedParticipant25.equalsIgnoreCase("OTH")||SelectedParticipant26.equalsIgnoreCase("OTH")||SelectedParticipant27.equalsIgnoreCase("OTH")||SelectedParticipant28.equalsIgnoreCase("OTH")||SelectedParticipant29.equalsIgnoreCase("OTH")||SelectedParticipant30.equalsIgnoreCase("OTH")){

            // Slot 1 assigns rather than appends, which gives the same result because SMSList is
            // still empty at this point.
            if (SelectedParticipant1.equalsIgnoreCase("OTH")) {
                SMSList =  "F1="+Participant1.getText().toString()+"\n";
            }
            if (SelectedParticipant2.equalsIgnoreCase("OTH")) {
                // Each later slot appends its own line, keeping its F number even when earlier
                // slots were skipped.
                SMSList =SMSList + "F2="+Participant2.getText().toString()+"\n" ;
            }
            if (SelectedParticipant3.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F3="+Participant3.getText().toString()+"\n" ;
            }
            if (SelectedParticipant4.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F4="+Participant4.getText().toString()+"\n" ;
            }
            if (SelectedParticipant5.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F5="+Participant5.getText().toString()+"\n" ;
            }
            if (SelectedParticipant6.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F6="+Participant6.getText().toString()+"\n" ;
            }
            if (SelectedParticipant7.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F7="+Participant7.getText().toString()+"\n" ;
            }
            if (SelectedParticipant8.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F8="+Participant8.getText().toString()+"\n" ;
            }
            if (SelectedParticipant9.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F9="+Participant9.getText().toString()+"\n" ;
            }
            if (SelectedParticipant10.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F10="+Participant10.getText().toString()+"\n" ;
            }
            if (SelectedParticipant11.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F11="+Participant11.getText().toString()+"\n" ;
            }
            if (SelectedParticipant12.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F12="+Participant12.getText().toString()+"\n" ;
            }
            if (SelectedParticipant13.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F13="+Participant13.getText().toString()+"\n" ;
            }
            if (SelectedParticipant14.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F14="+Participant14.getText().toString()+"\n" ;
            }
            if (SelectedParticipant15.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F15="+Participant15.getText().toString()+"\n" ;
            }
            if (SelectedParticipant16.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F16="+Participant16.getText().toString()+"\n" ;
            }
            if (SelectedParticipant17.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F17="+Participant17.getText().toString()+"\n" ;
            }
            if (SelectedParticipant18.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F18="+Participant18.getText().toString()+"\n" ;
            }
            if (SelectedParticipant19.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F19="+Participant19.getText().toString()+"\n" ;
            }
            if (SelectedParticipant20.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F20="+Participant20.getText().toString()+"\n" ;
            }
            if (SelectedParticipant21.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F21="+Participant21.getText().toString()+"\n" ;
            }
            if (SelectedParticipant22.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F22="+Participant22.getText().toString()+"\n" ;
            }
            if (SelectedParticipant23.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F23="+Participant23.getText().toString()+"\n" ;
            }
            if (SelectedParticipant24.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F24="+Participant24.getText().toString()+"\n" ;
            }
            if (SelectedParticipant25.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F25="+Participant25.getText().toString()+"\n" ;
            }
            if (SelectedParticipant26.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F26="+Participant26.getText().toString()+"\n" ;
            }
            if (SelectedParticipant27.equalsIgnoreCase("OTH")) {
                SMSList = SMSList + "F27="+Participant27.getText().toString()+"\n" ;
            }
            if (SelectedParticipant28.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F28="+Participant28.getText().toString()+"\n" ;
            }
            if (SelectedParticipant29.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F29="+Participant29.getText().toString()+"\n" ;
            }
            if (SelectedParticipant30.equalsIgnoreCase("OTH")) {
                SMSList =SMSList + "F30="+Participant30.getText().toString()+"\n" ;
            }
        }else{
            // Lists slots 1 to N, where N is the count spinner's code. Example: N = 2 gives
            // "F1=<code 1>\nF2=<code 2>\n". A count of "0" matches no case and leaves SMSList
            // empty.
            switch (Integer.parseInt(SelectedParticipantsNumber)){
                case 1:
                    SMSList = "F1="+SelectedParticipant1+"\n";
                    break;
                case 2:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n";
                    break;

                case 3:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"
                    ;
                    break;
                case 4:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"
                    ;

                    break;
                case 5:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"
                    ;
                    break;
                case 6:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"
                    ;
                    break;
                case 7:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"
                    ;
                    break;
                case 8:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"
                    ;
                    break;
                case 9:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"
                    ;
                    break;
                case 10:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"
                    ;
                    break;
                case 11:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"
                    ;
                    break;
                case 12:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"
                    ;
                    break;
                case 13:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"
                    ;
                    break;
                case 14:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"
                    ;
                    break;
                case 15:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"
                    ;
                    break;
                case 16:
                    SMSList =  "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"
                    ;
                    break;
                case 17:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"
                    ;
                    break;
                case 18:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"
                    ;
                    break;
                case 19:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"
                    ;
                    break;
                case 20:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"
                    ;
                    break;
                case 21:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"
                    ;
                    break;
                case 22:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"
                    ;
                    break;
                case 23:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"
                    ;
                    break;
                case 24:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"+"F24="+SelectedParticipant24+"\n"
                    ;
                    break;
                case 25:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"+"F24="+SelectedParticipant24+"\n"+"F25="+SelectedParticipant25+"\n"
                    ;
                    break;
                case 26:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"+"F24="+SelectedParticipant24+"\n"+"F25="+SelectedParticipant25+"\n"+"F26="+SelectedParticipant26+"\n"
                    ;
                    break;
                case 27:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"+"F24="+SelectedParticipant24+"\n"+"F25="+SelectedParticipant25+"\n"+"F26="+SelectedParticipant26+"\n"+"F27="+SelectedParticipant27+"\n"
                    ;
                    break;
                case 28:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"+"F24="+SelectedParticipant24+"\n"+"F25="+SelectedParticipant25+"\n"+"F26="+SelectedParticipant26+"\n"+"F27="+SelectedParticipant27+"\n"+"F28="+SelectedParticipant28+"\n"
                    ;
                    break;
                case 29:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"+"F24="+SelectedParticipant24+"\n"+"F25="+SelectedParticipant25+"\n"+"F26="+SelectedParticipant26+"\n"+"F27="+SelectedParticipant27+"\n"+"F28="+SelectedParticipant28+"\n"+"F29="+SelectedParticipant29+"\n"
                    ;
                    break;
                case 30:
                    SMSList = "F1="+SelectedParticipant1+"\n"+"F2="+SelectedParticipant2+"\n"+"F3="+SelectedParticipant3+"\n"+"F4="+SelectedParticipant4+"\n"+"F5="+SelectedParticipant5+"\n"+"F6="+SelectedParticipant6+"\n"+"F7="+SelectedParticipant7+"\n"+"F8="+SelectedParticipant8+"\n"+"F9="+SelectedParticipant9+"\n"+"F10="+SelectedParticipant10+"\n"+"F11="+SelectedParticipant11+"\n"+"F12="+SelectedParticipant12+"\n"+"F13="+SelectedParticipant13+"\n"+"F14="+SelectedParticipant14+"\n"+"F15="+SelectedParticipant15+"\n"+"F16="+SelectedParticipant16+"\n"+"F17="+SelectedParticipant17+"\n"+"F18="+SelectedParticipant18+"\n"+"F19="+SelectedParticipant19+"\n"+"F20="+SelectedParticipant20+"\n"+"F21="+SelectedParticipant21+"\n"+"F22="+SelectedParticipant22+"\n"+"F23="+SelectedParticipant23+"\n"+"F24="+SelectedParticipant24+"\n"+"F25="+SelectedParticipant25+"\n"+"F26="+SelectedParticipant26+"\n"+"F27="+SelectedParticipant27+"\n"+"F28="+SelectedParticipant28+"\n"+"F29="+SelectedParticipant29+"\n"+"F30="+SelectedParticipant30+"\n"
                    ;
                    break;
            }

        }
        // The new id is one more than the largest one PosDB reports. Example: a maximum of 41
        // gives "42".
        int maxEventId = db.getMaxManyEventsID() + 1;
        // createManyEvents receives the participant lines, PosDB.getDateTime() and "1" along with
        // the form values. Its long result decides what happens next.
        long insert = db.createManyEvents(String.valueOf(maxEventId), AC, PS, VN, DT, ST, ET, CR, PR, CNDT, D1, D2, PKT, NO, SMSList, PosDB.getDateTime(), "1");
        // A positive result opens a fresh copy of this screen and finishes the current one. The
        // form starts empty, and only one copy of the screen stays on the back stack.
        if (insert > 0) {

            Intent i = new Intent(this, ManyEventsActivity.class);
            startActivity(i);
            finish();
        }

    }

    /**
     * Turns the PosDB autocomplete results for searchTerm into the String array that a participant
     * adapter shows.
     */
    public String[] getItemsFromDb(String searchTerm) {
        // Fetch the matching autocomplete entries
        List<MyObject> wordList = db.GetFarmerAutoCompleteData(searchTerm);
        // The array is sized to the result list, so an empty result gives a zero-length array and
        // the field shows no suggestions.
        String[] items = new String[wordList.size()];
        // Collect the object names into the array
        int i = 0;
        // The iterator keeps the order PosDB returned, and only objectName is copied from each
        // MyObject.
        Iterator<MyObject> iterator = wordList.iterator();
        while (iterator.hasNext()) {
            items[i] = iterator.next().objectName;
            i++;
        }
        return items;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the screen is finished and DrawerActivity is
        // opened. Back from here therefore always lands on DrawerActivity, whatever screen came
        // before.
        super.onBackPressed();
        finish();
        Intent intent = new Intent(ManyEventsActivity.this, DrawerActivity.class);
        startActivity(intent);
    }

}
