/*
 * Collects one multi-participant event on a single screen, checks it on Save and inserts it as a
 * new row through PosDB. When the insert reports a row, it replaces itself with
 * ManyReportingFragmentFinal. initUI binds the views, seeds the selection codes with "0", fills
 * the spinners from the database and wires the listeners. The count spinner then decides, through
 * showParticipantFields, how many of the thirty name fields are visible. Each name field's watcher
 * refreshes its suggestions, resolves the text to a code and opens OtherDialog when that code is
 * "OTH". Save reads those shared SelectedParticipant codes back and, if every check and the
 * duplicate lookup pass, hands the form to getSmsFormat.
 */
package com.galletec.Prosafe.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.galletec.Prosafe.model_classes.MyObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering one activity with up to thirty participant slots. Each selection is held as
 * a code string, and "0" means nothing has been chosen. Save runs every check on the main thread
 * and only calls getSmsFormat when the whole form passes.
 *
 * Screen holding up to thirty participant entry fields. Each field gets database-backed name
 * suggestions and keeps the resolved farmer code in its numbered SelectedParticipant field.
 *
 * Fragment that holds up to thirty participant entry fields and a save button, and shows only as
 * many fields as a chosen count asks for.
 *
 * Fragment that collects up to thirty participant entries for one event. It turns them into
 * "F<n>=value" lines and stores them with the event fields as a new many-events row. Slot n always
 * pairs the input ParticipantN with the selection SelectedParticipantN, so the numbering of the
 * two field sets must stay aligned.
 */
public class ManyFragment extends Fragment {
    public static final String TAG = "ManyFragment";

    /**
     * Each ...Drop spinner pairs with a ...Data list of shown labels and a ...Code list
     * of keys at the same index, so a selected position reads its key from the matching Code list.
     */
    Spinner ParticipantsNoDrop,SelectedParticipants,Pocket,ActivityDrop,ConductedByDrop,CropDrop,Dealer1Drop,Dealer2Drop,PlanningDrop,ProductDrop;
    /**
     * Both are free-text fields. Save tests Venue with isEmpty, so a venue made only of spaces
     * counts as filled, while AttendeeTxt is trimmed before its test. The raw AttendeeTxt text,
     * not the count spinner, is what reaches getSmsFormat as participantsCount.
     */
    EditText Venue,AttendeeTxt;
    public AutoCompleteTextView FarmerName3;
    TextView FarmerCodeSelected;
    /**
     * Only the zero-count branch of showParticipantFields changes this button.
     */
    Button SaveBtn;

    //creating data for database.
    ArrayList<String> ParticData,ParticCode,Partic2Data,Partic2Code;
    ArrayList<String> ConductedData,ConductedCode;
    ArrayList<String> PlanningData,PlanningCode;
    /**
     * These two lists are rebuilt every time the crop spinner reports a selection, because
     * ProductDropDown queries products for the current SelectedCropCode. A position picked in the
     * product spinner before a crop change therefore means nothing in the list that replaces it.
     */
    ArrayList<String> ProductData,ProductCode;
    /**
     * Dealer1 and Dealer2 are filled by the same two PosDB calls, so both spinners offer the same
     * choices. That is what lets Save compare the two chosen codes directly when it enforces that
     * the dealers differ.
     */
    ArrayList<String> ActivityData,ActivityCode,CropData,CropCode,Dealer1Data,Dealer1Code,Dealer2Data,Dealer2Code,PocketData,PocketCode;
    /**
     * The thirty participant codes start as "0", so a participant slot that is never picked still
     * holds a value rather than null.
     *
     * The "0" default is the "not selected" marker that every Save check tests for. A new
     * selection field needs the same default, or calling equalsIgnoreCase on it fails while it is
     * still null.
     *
     * Each participant slot starts as "0", which is left in place until a number is confirmed for
     * that slot through OtherDialog.
     *
     * Each slot's selection starts as "0", so the equalsIgnoreCase checks below never run on null
     * even when the user never touched a slot. Anything that assigns these fields must keep them
     * non-null for the same reason.
     *
     * Parsed with Integer.parseInt only when no slot is "OTH". It must then hold a decimal
     * integer. A null, empty or non-numeric value throws NumberFormatException and nothing is
     * saved.
     */
    // Farmer codes of the selected participants; "0" until a name is entered
    String SelectedCropCode,SelectedParticipantsNo,SelectedActivityCode,SelectedConductedBy,SelectedPlanningCode,SelectedProductCode,
            SelectedDealer1Code,SelectedDealer2Code,SelectedParticipant1="0",SelectedParticipant2="0",SelectedParticipant3="0",SelectedParticipant4="0",SelectedParticipant5="0",SelectedParticipant6="0",SelectedParticipant7="0",SelectedParticipant8="0",SelectedParticipant9="0",SelectedParticipant10="0",SelectedParticipant11="0",SelectedParticipant12="0",SelectedParticipant13="0",SelectedParticipant14="0",SelectedParticipant15="0",SelectedParticipant16="0",SelectedParticipant17="0",SelectedParticipant18="0",SelectedParticipant19="0",SelectedParticipant20="0",SelectedParticipant21="0",SelectedParticipant22="0",SelectedParticipant23="0",SelectedParticipant24="0",SelectedParticipant25="0",SelectedParticipant26="0",SelectedParticipant27="0",SelectedParticipant28="0",SelectedParticipant29="0",SelectedParticipant30="0",SelectedPocket,SelectedParticipantsNumber;
    /////////////////////////////////////////////////////////////////////////////////////////////////// Dynamic layout
    //Date & Time elements
    LinearLayout DynamicLayout;

    /**
     * Participant1 to Participant30 line up one to one with SelectedParticipant1 to 30, Adapter1
     * to 30 and item1 to 30; a change to the slot count has to touch every one of these groups.
     *
     * These must be bound to their views before CreateParticipants runs, since it dereferences
     * every one of them.
     *
     * The fields are declared in text order of their names (1, 10, 11, and so on), not numeric
     * order. The order that matters is the one used in the calls inside showParticipantFields,
     * which runs numerically from Participant1 to Participant30.
     *
     * Text inputs for slots 1 to 30. They are read only for slots whose selection is "OTH", and
     * then getText() is called on them, so any slot that can be marked "OTH" must have its view
     * bound first.
     */
    AutoCompleteTextView Participant1,Participant2,Participant3,Participant4,Participant5,Participant6,Participant7,Participant8,Participant9,Participant10,Participant11,
            Participant12,Participant13,Participant14,Participant15,Participant16,Participant17,Participant18,Participant19,Participant20,Participant21,Participant22,Participant23,
            Participant24,Participant25,Participant26,Participant27,Participant28,Participant29,Participant30;

    List<AutoCompleteTextView> allFarmers= new ArrayList<>();
    List<TextView> AllID= new ArrayList<>();

    /**
     * AdapterN belongs to ParticipantN alone. The watcher never edits an adapter's data. It builds
     * a new ArrayAdapter over the fresh itemN array and hands that to the field, so after a
     * field's first change the adapter stored here is the one attached to that field.
     */
    ArrayAdapter<String> Adapter1,Adapter2,Adapter3,Adapter4,Adapter5,Adapter6,Adapter7,Adapter8,Adapter9,Adapter10,Adapter11,Adapter12,Adapter13,Adapter14,Adapter15,
            Adapter16,Adapter17,Adapter18,Adapter19,Adapter20,Adapter21,Adapter22,Adapter23,Adapter24,Adapter25,Adapter26,Adapter27,Adapter28,Adapter29,Adapter30;
    public ArrayAdapter<String> myAdapter3;
    /**
     * Read from inside every watcher when text changes. It must be assigned before the user can
     * type in any participant field.
     *
     * Used both to allocate the event id and to save the row, and also for autocomplete lookups.
     * It must be assigned before getSmsFormat or getItemsFromDb is called.
     */
    //dialog
    PosDB db; LoaderDialog ldr; TextView Date,StartTime,EndTime;

    /**
     * A single Warning instance is created with the fragment and shared by every listener and Save
     * check in it.
     *
     * One shared instance clears warnings for every participant field.
     */
    Warning w=new Warning();

    /**
     * Every slot starts with a one-entry array, so its list is never empty before real data is
     * loaded.
     *
     * Each array starts with a single placeholder entry. The first text change in the matching
     * field replaces it with database results.
     */
    String[] item1={".."},item2={".."},item3={".."},item4={".."},item5={".."},item6={".."},item7={".."},item8={".."},item9={".."},item10={".."},
            item11={".."},item12={".."},item13={".."},item14={".."},item15={".."},item16={".."},item17={".."},item18={".."},item19={".."},item20={".."},
            item21={".."},item22={".."},item23={".."},item24={".."},item25={".."},item26={".."},item27={".."},item28={".."},item29={".."},item30={".."};



    /**
     * Takes no arguments and sets no state; everything the screen needs is built when onCreateView
     * calls initUI.
     */
    public static ManyFragment newInstance(){
        return new ManyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.activity_many_events, container, false);
        // initUI runs on every view creation, so a recreated view gets fresh spinners, adapters
        // and listeners. The SelectedParticipantN fields live on the fragment instance and are not
        // reset there, so they keep whatever codes the earlier view left.
        initUI(view);
        return view;
    }

    /////////////////////////////////////////////////////////////////////////
    private void initUI(View v) {
        // db is assigned before anything else because the dropdown loaders further down query it
        // immediately and the participant watchers query it on every change. The object kept is
        // the one getInstance returns, not the PosDB built to call it.
        db=new PosDB(getActivity()).getInstance(getActivity());
        ActivityDrop=v.findViewById(R.id.txtActivityName);
        PlanningDrop=v.findViewById(R.id.txtPlanningStatus);
        CropDrop=v.findViewById(R.id.txtCropName);
        ProductDrop=v.findViewById(R.id.txtProductName);
        Dealer1Drop=v.findViewById(R.id.txtDealerName1);
        Dealer2Drop=v.findViewById(R.id.txtDealerName2);
        // SelectedParticipants is the count spinner whose choice drives showParticipantFields.
        // NameParticipants gives it the 0-to-30 list later in initUI, so it has to be bound first.
        SelectedParticipants=v.findViewById(R.id.SelectedNoOfParticipants);
        ConductedByDrop=v.findViewById(R.id.txtConductedBy);
        Pocket=v.findViewById(R.id.txtPocket);

        // AttendeeTxt holds a typed attendee figure and is separate from the count spinner. Save
        // only requires it to be non-blank after trim and never compares it with the number of
        // visible participant fields.
        AttendeeTxt=v.findViewById(R.id.txtNoOfParticipants);
        Venue=v.findViewById(R.id.edtTxtVenue);
        // The click listener is attached at the end of initUI. showParticipantFields and the Save
        // path itself also change the button's enabled state.
        SaveBtn=v.findViewById(R.id.btnSave);

        // The ids txtFarmerName1 to txtFarmerName30 are paired with the fields in the same numeric
        // order. If a field were bound to another row's id, the name typed in that row would end
        // up in the wrong SelectedParticipant slot and the wrong FN line.
        Participant1=v.findViewById(R.id.txtFarmerName1);
        Participant2=v.findViewById(R.id.txtFarmerName2);
        Participant3=v.findViewById(R.id.txtFarmerName3);
        Participant4=v.findViewById(R.id.txtFarmerName4);
        Participant5=v.findViewById(R.id.txtFarmerName5);
        Participant6=v.findViewById(R.id.txtFarmerName6);
        Participant7=v.findViewById(R.id.txtFarmerName7);
        Participant8=v.findViewById(R.id.txtFarmerName8);
        Participant9=v.findViewById(R.id.txtFarmerName9);

        Participant10=v.findViewById(R.id.txtFarmerName10);
        Participant11=v.findViewById(R.id.txtFarmerName11);
        Participant12=v.findViewById(R.id.txtFarmerName12);
        Participant13=v.findViewById(R.id.txtFarmerName13);
        Participant14=v.findViewById(R.id.txtFarmerName14);
        Participant15=v.findViewById(R.id.txtFarmerName15);
        Participant16=v.findViewById(R.id.txtFarmerName16);
        Participant17=v.findViewById(R.id.txtFarmerName17);
        Participant18=v.findViewById(R.id.txtFarmerName18);
        Participant19=v.findViewById(R.id.txtFarmerName19);
        Participant20=v.findViewById(R.id.txtFarmerName20);

        Participant21=v.findViewById(R.id.txtFarmerName21);
        Participant22=v.findViewById(R.id.txtFarmerName22);
        Participant23=v.findViewById(R.id.txtFarmerName23);
        Participant24=v.findViewById(R.id.txtFarmerName24);
        Participant25=v.findViewById(R.id.txtFarmerName25);
        Participant26=v.findViewById(R.id.txtFarmerName26);
        Participant27=v.findViewById(R.id.txtFarmerName27);
        Participant28=v.findViewById(R.id.txtFarmerName28);
        Participant29=v.findViewById(R.id.txtFarmerName29);
        Participant30=v.findViewById(R.id.txtFarmerName30);

        // initialize data
        CreateParticipants();
        // The non-participant codes get "0" here, after CreateParticipants and before any dropdown
        // loader runs. ProductDropDown below reads SelectedCropCode to choose its product list, so
        // the crop code must already hold "0" when it is first called. Otherwise the product
        // queries would receive null.
        SelectedActivityCode="0";
        SelectedPlanningCode="0";
        SelectedCropCode="0";
        SelectedProductCode="0";
        SelectedDealer1Code="0";
        SelectedDealer2Code="0";
        SelectedParticipantsNo="0";
        // SelectedParticipantsNumber starts as "0". On getSmsFormat's code path it is parsed, and
        // 0 matches no case there, so a save made before any count is chosen writes no participant
        // lines.
        SelectedParticipantsNumber="0";
        SelectedConductedBy="0";
        SelectedPocket="0";

        // Both Partic2 lists have to exist before NameParticipants runs, because that method
        // clears and refills them instead of creating new ones.
        ParticData=new ArrayList<>();
        ParticCode=new ArrayList<>();
        Partic2Data=new ArrayList<>();
        Partic2Code=new ArrayList<>();

        //call function for when open
        ActivityDropDown();
        // Each loader builds a placeholder-first list, attaches the adapter and sets the listener.
        // Once the spinner is laid out it reports position 0, and that report writes "0" into the
        // matching Selected code again.
        PlanningDropDown();
        // CropDropDown's listener calls ProductDropDown on every report, including the first
        // position-0 report after layout. The product spinner is therefore filled twice during
        // start-up: once by the direct call below and once when the crop spinner first reports.
        CropDropDown();
        // This first product list is requested for crop code "0", the value assigned just above.
        ProductDropDown();
        ConductedByDropDown();
        Dealer1DropDown();
        Dealer2DropDown();
        PocketDropDown();
        // NameParticipants fills the count spinner. Its first position-0 report calls
        // showParticipantFields(0), which hides all thirty name fields and enables SaveBtn, so the
        // form opens with no participant field visible until a count is picked.
        NameParticipants();

        //initialize User Interface elements
        DynamicLayout=v.findViewById(R.id.llFarmers);

        //Date & Time activities

        Date=v.findViewById(R.id.txtDate);
        StartTime=v.findViewById(R.id.txtStartTime);
        EndTime=v.findViewById(R.id.txtEndTime);
        // One SetDateTime serves all three pickers. Each call receives the tapped TextView, and
        // Save later reads back only that view's text.
        SetDateTime da=new SetDateTime();
        // Save only checks that Date, StartTime and EndTime are non-empty. Nothing here compares
        // the start time with the end time or checks the date against anything.
        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warning is cleared as soon as the field is tapped, before the picker opens,
                // so it is gone even if the user leaves the picker without choosing.
                w.RemoveWarning(Date);
                da.setDate(getActivity(),Date);
            }
        });
        // Same pattern as Date. The start time is passed to getSmsFormat exactly as the TextView
        // shows it.
        StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.RemoveWarning(StartTime);
                da.setTime(getActivity(),StartTime);
            }
        });

        // Same pattern for the end time, which Save tests only for emptiness.
        EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.RemoveWarning(EndTime);
                da.setTime(getActivity(),EndTime);
            }
        });

        // Only onTextChanged does any work. Each change in Venue clears the warning that Save may
        // have set. The other two callbacks exist because TextWatcher requires them.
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

        // Same pattern as the Venue watcher. Save gives AttendeeTxt both a Warning and
        // setError("REQUIRED"), and this watcher's RemoveWarning undoes the Warning part on the
        // next change.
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

        // ldr is used only inside the Save listener, for centered toasts. Creating it here is
        // enough as long as it exists before the first tap on SaveBtn.
        ldr =new LoaderDialog(getActivity());

        //SAVE BUTTON ACTIVITIES and EVENT LISTENER

        SaveBtn.setOnClickListener(new View.OnClickListener() {
            // Save runs three nested tests on the main thread. Gate 1 needs a code in slot 1 and
            // in every visible slot. Gate 2 is true when something is still wrong: a visible "oth"
            // slot whose text is under 12 characters, a missing form field, or equal dealer codes.
            // While gate 2 holds, errors are shown and nothing is saved. Only when gate 2 is false
            // do the duplicate lookup and getSmsFormat run.
            @Override
            public void onClick(View view) {
                // Gate 1 has two parts. First, slot 1 must hold a code that is non-empty and not
                // "0", whether or not its field is visible; with count 0 every field is hidden and
                // this part is all that remains. Second, each visible slot must be non-blank after
                // trim and not "0", while a hidden slot passes whatever it holds. Example: count 3
                // with codes C101, C102 and "0" fails on slot 3. It drops to the final else, which
                // marks slot 3 REQUIRED but shows no toast, since slot 1 is set.
                if(!(SelectedParticipant1.equalsIgnoreCase("0") || SelectedParticipant1.isEmpty())
                        && (!Participant1.isShown() || !(SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")))
                        && (!Participant2.isShown() ||!( SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0")))
                        && (!Participant3.isShown() ||!( SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")))
                        && (!Participant4.isShown() ||!( SelectedParticipant4.trim().isEmpty() || SelectedParticipant4.equalsIgnoreCase("0")))
                        && (!Participant5.isShown() ||!( SelectedParticipant5.trim().isEmpty() || SelectedParticipant5.equalsIgnoreCase("0")))
                        && (!Participant6.isShown() ||!( SelectedParticipant6.trim().isEmpty() || SelectedParticipant6.equalsIgnoreCase("0")))
                        && (!Participant7.isShown() ||!( SelectedParticipant7.trim().isEmpty() || SelectedParticipant7.equalsIgnoreCase("0")))
                        && (!Participant8.isShown() ||!( SelectedParticipant8.trim().isEmpty() || SelectedParticipant8.equalsIgnoreCase("0")))
                        && (!Participant9.isShown() ||!(SelectedParticipant9.trim().isEmpty() || SelectedParticipant9.equalsIgnoreCase("0")))
                        && (!Participant10.isShown() ||!(SelectedParticipant10.trim().isEmpty() || SelectedParticipant10.equalsIgnoreCase("0")))
                        && (!Participant11.isShown() ||!( SelectedParticipant11.trim().isEmpty() || SelectedParticipant11.equalsIgnoreCase("0")))
                        && (!Participant12.isShown() ||!( SelectedParticipant12.trim().isEmpty() || SelectedParticipant12.equalsIgnoreCase("0")))
                        && (!Participant13.isShown() ||!( SelectedParticipant13.trim().isEmpty() || SelectedParticipant13.equalsIgnoreCase("0")))
                        && (!Participant14.isShown() ||!( SelectedParticipant14.trim().isEmpty() || SelectedParticipant14.equalsIgnoreCase("0")))
                        && (!Participant15.isShown() ||!( SelectedParticipant15.trim().isEmpty() || SelectedParticipant15.equalsIgnoreCase("0")))
                        && (!Participant16.isShown() ||!( SelectedParticipant16.trim().isEmpty() || SelectedParticipant16.equalsIgnoreCase("0")))
                        && (!Participant17.isShown() ||!( SelectedParticipant17.trim().isEmpty() || SelectedParticipant17.equalsIgnoreCase("0")))
                        && (!Participant18.isShown() ||!( SelectedParticipant18.trim().isEmpty() || SelectedParticipant18.equalsIgnoreCase("0")))
                        && (!Participant19.isShown() ||!( SelectedParticipant19.trim().isEmpty() || SelectedParticipant19.equalsIgnoreCase("0")))
                        && (!Participant20.isShown() ||!( SelectedParticipant20.trim().isEmpty() || SelectedParticipant20.equalsIgnoreCase("0")))
                        && (!Participant21.isShown() ||!( SelectedParticipant21.trim().isEmpty() || SelectedParticipant21.equalsIgnoreCase("0")))
                        && (!Participant22.isShown() ||!( SelectedParticipant22.trim().isEmpty() || SelectedParticipant22.equalsIgnoreCase("0")))
                        && (!Participant23.isShown() ||!( SelectedParticipant23.trim().isEmpty() || SelectedParticipant23.equalsIgnoreCase("0")))
                        && (!Participant24.isShown() ||!( SelectedParticipant24.trim().isEmpty() || SelectedParticipant24.equalsIgnoreCase("0")))
                        && (!Participant25.isShown() ||!( SelectedParticipant25.trim().isEmpty() || SelectedParticipant25.equalsIgnoreCase("0")))
                        && (!Participant26.isShown() ||!( SelectedParticipant26.trim().isEmpty() || SelectedParticipant26.equalsIgnoreCase("0")))
                        && (!Participant27.isShown() ||!( SelectedParticipant27.trim().isEmpty() || SelectedParticipant27.equalsIgnoreCase("0")))
                        && (!Participant28.isShown() ||!( SelectedParticipant28.trim().isEmpty() || SelectedParticipant28.equalsIgnoreCase("0")))
                        && (!Participant29.isShown() ||!( SelectedParticipant29.trim().isEmpty() || SelectedParticipant29.equalsIgnoreCase("0")))
                        && (!Participant30.isShown() ||!( SelectedParticipant30.trim().isEmpty() ||  SelectedParticipant30.equalsIgnoreCase("0")))
                ) {
                                // <-- final Required Checkings

                    if(((Participant1.isShown() && (SelectedParticipant1.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") ||
                                    (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length()<12) )
                    )

                            || (Participant2.isShown() && Participant2.isShown() && (SelectedParticipant2.isEmpty() || SelectedParticipant2.equalsIgnoreCase("0") ||
                                (SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().trim().length()<12) )
                    )

                            || (Participant3.isShown() && Participant3.isShown() && (SelectedParticipant3.isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")||
                        (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().trim().length()<12) )
                    )

                            || (Participant4.isShown() && Participant4.isShown() && (SelectedParticipant4.isEmpty() || SelectedParticipant4.equalsIgnoreCase("0")||
                        (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().trim().length()<12) )
                    )

                            || (Participant5.isShown() && Participant5.isShown() && (SelectedParticipant5.isEmpty() || SelectedParticipant5.equalsIgnoreCase("0")||
                        (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().trim().length()<12) )
                    )

                            || (Participant6.isShown() && Participant6.isShown() && (SelectedParticipant6.isEmpty() || SelectedParticipant6.equalsIgnoreCase("0")||
                        (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().trim().length()<12) )
                    )

                            || (Participant7.isShown() && Participant7.isShown() && (SelectedParticipant7.isEmpty() || SelectedParticipant7.equalsIgnoreCase("0")||
                        (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().trim().length()<12) )
                    )

                            || Participant8.isShown() && (SelectedParticipant8.isEmpty() || SelectedParticipant8.equalsIgnoreCase("0")||
                        (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().trim().length()<12) )

                            || Participant9.isShown() && (SelectedParticipant9.isEmpty() || SelectedParticipant9.equalsIgnoreCase("0")||
                        (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().trim().length()<12) )

                            || Participant10.isShown() && (SelectedParticipant10.isEmpty() || SelectedParticipant10.equalsIgnoreCase("0")||
                        (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().trim().length()<12) )

                            || Participant11.isShown() && (SelectedParticipant11.isEmpty() || SelectedParticipant11.equalsIgnoreCase("0")||
                        (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().trim().length()<12) )

                            || Participant12.isShown() && (SelectedParticipant12.isEmpty() || SelectedParticipant12.equalsIgnoreCase("0")||
                        (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().trim().length()<12) )

                            || Participant13.isShown() && (SelectedParticipant13.isEmpty() || SelectedParticipant13.equalsIgnoreCase("0")||
                        (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().trim().length()<12) )

                            || Participant14.isShown() && (SelectedParticipant14.isEmpty() || SelectedParticipant14.equalsIgnoreCase("0")||
                        (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().trim().length()<12) )

                            || Participant15.isShown() && (SelectedParticipant15.isEmpty() || SelectedParticipant15.equalsIgnoreCase("0")||
                        (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().trim().length()<12) )

                            || Participant16.isShown() && (SelectedParticipant16.isEmpty() || SelectedParticipant16.equalsIgnoreCase("0")||
                        (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().trim().length()<12) )

                            || Participant17.isShown() && (SelectedParticipant17.isEmpty() || SelectedParticipant17.equalsIgnoreCase("0")||
                        (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().trim().length()<12) )

                            || Participant18.isShown() && (SelectedParticipant18.isEmpty() || SelectedParticipant18.equalsIgnoreCase("0")||
                        (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().trim().length()<12) )

                            || Participant19.isShown() && (SelectedParticipant19.isEmpty() || SelectedParticipant19.equalsIgnoreCase("0")||
                        (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().trim().length()<12) )

                            || Participant20.isShown() && (SelectedParticipant20.isEmpty() || SelectedParticipant20.equalsIgnoreCase("0")||
                        (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().trim().length()<12) )

                            || Participant21.isShown() && (SelectedParticipant21.isEmpty() || SelectedParticipant21.equalsIgnoreCase("0")||
                        (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().trim().length()<12) )

                            || Participant22.isShown() && (SelectedParticipant22.isEmpty() || SelectedParticipant22.equalsIgnoreCase("0")||
                        (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().trim().length()<12) )

                            || Participant23.isShown() && (SelectedParticipant23.isEmpty() || SelectedParticipant23.equalsIgnoreCase("0")||
                        (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().trim().length()<12) )

                            || Participant24.isShown() && (SelectedParticipant24.isEmpty() || SelectedParticipant24.equalsIgnoreCase("0")||
                        (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().trim().length()<12) )

                            || Participant25.isShown() && (SelectedParticipant25.isEmpty() || SelectedParticipant25.equalsIgnoreCase("0")||
                        (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().trim().length()<12) )

                            || Participant26.isShown() && (SelectedParticipant26.isEmpty() || SelectedParticipant26.equalsIgnoreCase("0")||
                        (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().trim().length()<12) )

                            || Participant27.isShown() && (SelectedParticipant27.isEmpty() || SelectedParticipant27.equalsIgnoreCase("0")||
                        (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().trim().length()<12) )

                            || Participant28.isShown() && (SelectedParticipant28.isEmpty() || SelectedParticipant28.equalsIgnoreCase("0")||
                        (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().trim().length()<12) )

                            || Participant29.isShown() && (SelectedParticipant29.isEmpty() || SelectedParticipant29.equalsIgnoreCase("0")||
                        (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().trim().length()<12) )

                            || Participant30.isShown() && (SelectedParticipant30.isEmpty() || SelectedParticipant30.equalsIgnoreCase("0")||
                        (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().trim().length()<12) )

                            || SelectedActivityCode.equalsIgnoreCase("0")
                            || SelectedPlanningCode.equalsIgnoreCase("0")
                            || Venue.getText().toString().isEmpty()
                            || StartTime.getText().toString().isEmpty()
                            || EndTime.getText().toString().isEmpty()
                            || Date.getText().toString().isEmpty()
                            || SelectedCropCode.equalsIgnoreCase("0")
                            || SelectedProductCode.equalsIgnoreCase("0")
                            || SelectedDealer1Code.equalsIgnoreCase("0")
                            || AttendeeTxt.getText().toString().trim().isEmpty()
                            || SelectedConductedBy.equals("0")
                            || SelectedPocket.equalsIgnoreCase("0")


                            || SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code)


                            ||(Participant1.isShown() && (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")))
                            ||(Participant2.isShown() && (SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0")))
                            ||(Participant3.isShown() && (SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")))


                    )) // end of logic for all if any one is required

                    {
                        // Within gate 2, this narrower test picks the case where a visible
                        // participant is still missing or is "oth" with fewer than 12 typed
                        // characters, so participant errors are shown before any form-field
                        // messages. Only when no visible slot matches does control
                        // reach the field checks in the else below.
                        if(Participant1.isShown() && (SelectedParticipant1.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") ||
                                (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length()<12) )

                        ||(Participant2.isShown() && Participant2.isShown() && (SelectedParticipant2.isEmpty() ||
                                SelectedParticipant2.equalsIgnoreCase("0") ||
                                (SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().trim().length()<12) )
                        )

                        ||(Participant3.isShown() && Participant3.isShown() && (SelectedParticipant3.isEmpty() ||
                                SelectedParticipant3.equalsIgnoreCase("0")||
                                (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().trim().length()<12) )
                        )

                        ||(Participant4.isShown() && Participant4.isShown() && (SelectedParticipant4.isEmpty() ||
                                SelectedParticipant4.equalsIgnoreCase("0")||
                                (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().trim().length()<12) )
                        )

                        ||(Participant5.isShown() && Participant5.isShown() && (SelectedParticipant5.isEmpty() ||
                                SelectedParticipant5.equalsIgnoreCase("0")||
                                (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().trim().length()<12) )
                        )

                        ||(Participant6.isShown() && Participant6.isShown() && (SelectedParticipant6.isEmpty() ||
                                SelectedParticipant6.equalsIgnoreCase("0")||
                                (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().trim().length()<12) )
                        )

                        ||(Participant7.isShown() && Participant7.isShown() && (SelectedParticipant7.isEmpty() ||
                                SelectedParticipant7.equalsIgnoreCase("0")||
                                (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().trim().length()<12) )
                        )

                        ||(Participant8.isShown() && (SelectedParticipant8.isEmpty() ||
                                SelectedParticipant8.equalsIgnoreCase("0")||
                                (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().trim().length()<12) )
                        )

                        ||(Participant9.isShown() && (SelectedParticipant9.isEmpty() ||
                                SelectedParticipant9.equalsIgnoreCase("0")||
                                (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().trim().length()<12) )
                        )

                        ||(Participant10.isShown() && (SelectedParticipant10.isEmpty() ||
                                SelectedParticipant10.equalsIgnoreCase("0")||
                                (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().trim().length()<12) )
                        )

                        ||(Participant11.isShown() && (SelectedParticipant11.isEmpty() ||
                                SelectedParticipant11.equalsIgnoreCase("0")||
                                (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().trim().length()<12) )
                        )

                        ||(Participant12.isShown() && (SelectedParticipant12.isEmpty() ||
                                SelectedParticipant12.equalsIgnoreCase("0")||
                                (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().trim().length()<12) )
                        )

                        ||(Participant13.isShown() && (SelectedParticipant13.isEmpty() ||
                                SelectedParticipant13.equalsIgnoreCase("0")||
                                (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().trim().length()<12) )
                        )

                        ||(Participant14.isShown() && (SelectedParticipant14.isEmpty() ||
                                SelectedParticipant14.equalsIgnoreCase("0")||
                                (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().trim().length()<12) )
                        )

                        ||(Participant15.isShown() && (SelectedParticipant15.isEmpty() ||
                                SelectedParticipant15.equalsIgnoreCase("0")||
                                (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().trim().length()<12) )
                        )

                        ||(Participant16.isShown() && (SelectedParticipant16.isEmpty() ||
                                SelectedParticipant16.equalsIgnoreCase("0")||
                                (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().trim().length()<12) )
                        )

                        ||(Participant17.isShown() && (SelectedParticipant17.isEmpty() ||
                                SelectedParticipant17.equalsIgnoreCase("0")||
                                (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().trim().length()<12) )
                        )

                        ||(Participant18.isShown() && (SelectedParticipant18.isEmpty() ||
                                SelectedParticipant18.equalsIgnoreCase("0")||
                                (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().trim().length()<12) )
                        )

                        ||(Participant19.isShown() && (SelectedParticipant19.isEmpty() ||
                                SelectedParticipant19.equalsIgnoreCase("0")||
                                (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().trim().length()<12) )
                        )

                        ||(Participant20.isShown() && (SelectedParticipant20.isEmpty() ||
                                SelectedParticipant20.equalsIgnoreCase("0")||
                                (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().trim().length()<12) )
                        )

                        ||(Participant21.isShown() && (SelectedParticipant21.isEmpty() ||
                                SelectedParticipant21.equalsIgnoreCase("0")||
                                (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().trim().length()<12) )
                        )

                        ||(Participant22.isShown() && (SelectedParticipant22.isEmpty() ||
                                SelectedParticipant22.equalsIgnoreCase("0")||
                                (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().trim().length()<12) )
                        )


                        ||(Participant23.isShown() && (SelectedParticipant23.isEmpty() ||
                                SelectedParticipant23.equalsIgnoreCase("0")||
                                (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().trim().length()<12) )
                        )

                        ||(Participant24.isShown() && (SelectedParticipant24.isEmpty() ||
                                SelectedParticipant24.equalsIgnoreCase("0")||
                                (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().trim().length()<12) )
                        )

                        ||(Participant25.isShown() && (SelectedParticipant25.isEmpty() ||
                                SelectedParticipant25.equalsIgnoreCase("0")||
                                (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().trim().length()<12) )
                        )

                        ||(Participant26.isShown() && (SelectedParticipant26.isEmpty() ||
                                SelectedParticipant26.equalsIgnoreCase("0")||
                                (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().trim().length()<12) )
                        )

                        ||(Participant27.isShown() && (SelectedParticipant27.isEmpty() ||
                                SelectedParticipant27.equalsIgnoreCase("0")||
                                (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().trim().length()<12) )

                        )

                        ||(Participant28.isShown() && (SelectedParticipant28.isEmpty() ||
                                SelectedParticipant28.equalsIgnoreCase("0")||
                                (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().trim().length()<12) )
                        )

                        ||(Participant29.isShown() && (SelectedParticipant29.isEmpty() ||
                                SelectedParticipant29.equalsIgnoreCase("0")||
                                (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().trim().length()<12) )
                        )

                        ||(Participant30.isShown() && (SelectedParticipant30.isEmpty() ||
                                SelectedParticipant30.equalsIgnoreCase("0")||
                                (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().trim().length()<12) )
                        )
                        )

                        //a shown participant is missing or incomplete

                        {
                            // When this block runs, gate 1 has already made every visible slot
                            // non-blank and not "0", so for a visible slot only the "Number Not
                            // Valid" test can fire. These thirty pairs do not check isShown, so a
                            // hidden slot still holding "0" also gets setError("REQUIRED") while
                            // it stays GONE.
                            if(SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") )
                            {
                                Participant1.setError("REQUIRED");
                            }

                            // An "oth" slot is judged by the length of its visible text after
                            // trim: 12 characters or more passes. A 10-digit entry plus the
                            // two-character prefix that OtherDialog adds is exactly 12, which
                            // passes, while "92300" is 5 and gets "Number Not Valid".
                            if(SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length()<12 )
                            {
                                // The two tests for a slot cannot both hold, because a code equal
                                // to "oth" is neither blank nor "0". At most one of the two
                                // messages lands on a field per tap.
                                Participant1.setError("Number Not Valid");
                            }
                            //checks for phone length

                            if(SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0") )
                            {
                                // setError replaces any earlier error text on Participant2. These
                                // checks only set errors and never clear one.
                                Participant2.setError("REQUIRED");
                            }

                            if(SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().trim().length()<12 )
                            {
                                Participant2.setError("Number Not Valid");
                            }

                            // Slot 3's REQUIRED test trims before checking, while gate 2's test
                            // for the same slot used plain isEmpty. A code of only spaces
                            // therefore passes gate 2's check and is caught by gate 1 instead.
                            if(SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0") )
                            {
                                Participant3.setError("REQUIRED");
                            }

                            if(SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().trim().length()<12 )
                            {
                                Participant3.setError("Number Not Valid");
                            }

                            // Slot 4 follows the same pair. No toast accompanies these field
                            // errors, unlike the form-field branch further down.
                            if(SelectedParticipant4.trim().isEmpty() || SelectedParticipant4.equalsIgnoreCase("0") )
                            {
                                Participant4.setError("REQUIRED");
                            }

                            if(SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().trim().length()<12 )
                            {
                                Participant4.setError("Number Not Valid");
                            }

                            if(SelectedParticipant5.trim().isEmpty() || SelectedParticipant5.equalsIgnoreCase("0") )
                            {
                                Participant5.setError("REQUIRED");
                            }

                            if(SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().trim().length()<12 )
                            {
                                Participant5.setError("Number Not Valid");
                            }

                            if(SelectedParticipant6.trim().isEmpty() || SelectedParticipant6.equalsIgnoreCase("0") )
                            {
                                Participant6.setError("REQUIRED");
                            }

                            if(SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().trim().length()<12 )
                            {
                                Participant6.setError("Number Not Valid");
                            }

                            // Slot 7 is the last of the slots whose gate 2 test repeats isShown.
                            // The repetition does not change the result of that test.
                            if(SelectedParticipant7.trim().isEmpty() || SelectedParticipant7.equalsIgnoreCase("0") )
                            {
                                Participant7.setError("REQUIRED");
                            }

                            if(SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().trim().length()<12 )
                            {
                                Participant7.setError("Number Not Valid");
                            }

                            if(SelectedParticipant8.trim().isEmpty() || SelectedParticipant8.equalsIgnoreCase("0") )
                            {
                                Participant8.setError("REQUIRED");
                            }

                            if(SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().trim().length()<12 )
                            {
                                Participant8.setError("Number Not Valid");
                            }

                            if(SelectedParticipant9.trim().isEmpty() || SelectedParticipant9.equalsIgnoreCase("0") )
                            {
                                Participant9.setError("REQUIRED");
                            }

                            if(SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().trim().length()<12 )
                            {
                                Participant9.setError("Number Not Valid");
                            }

                            // Slot 10 pairs with the F10 line that getSmsFormat writes. A slot
                            // flagged here is not saved on this tap, because nothing in this
                            // branch calls getSmsFormat.
                            if(SelectedParticipant10.trim().isEmpty() || SelectedParticipant10.equalsIgnoreCase("0") )
                            {
                                Participant10.setError("REQUIRED");
                            }

                            if(SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().trim().length()<12 )
                            {
                                Participant10.setError("Number Not Valid");
                            }

                            if(SelectedParticipant11.trim().isEmpty() || SelectedParticipant11.equalsIgnoreCase("0") )
                            {
                                Participant11.setError("REQUIRED");
                            }

                            if(SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().trim().length()<12 )
                            {
                                Participant11.setError("Number Not Valid");
                            }

                            if(SelectedParticipant12.trim().isEmpty() || SelectedParticipant12.equalsIgnoreCase("0") )
                            {
                                Participant12.setError("REQUIRED");
                            }

                            if(SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().trim().length()<12 )
                            {
                                Participant12.setError("Number Not Valid");
                            }

                            if(SelectedParticipant13.trim().isEmpty() || SelectedParticipant13.equalsIgnoreCase("0") )
                            {
                                Participant13.setError("REQUIRED");
                            }

                            if(SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().trim().length()<12 )
                            {
                                Participant13.setError("Number Not Valid");
                            }

                            if(SelectedParticipant14.trim().isEmpty() || SelectedParticipant14.equalsIgnoreCase("0") )
                            {
                                Participant14.setError("REQUIRED");
                            }

                            if(SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().trim().length()<12 )
                            {
                                Participant14.setError("Number Not Valid");
                            }

                            if(SelectedParticipant15.trim().isEmpty() || SelectedParticipant15.equalsIgnoreCase("0") )
                            {
                                Participant15.setError("REQUIRED");
                            }

                            if(SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().trim().length()<12 )
                            {
                                Participant15.setError("Number Not Valid");
                            }

                            // From here to slot 30 the pairs are identical in form. A slot can
                            // only get "Number Not Valid" if its code is "oth" in some letter
                            // case.
                            if(SelectedParticipant16.trim().isEmpty() || SelectedParticipant16.equalsIgnoreCase("0") )
                            {
                                Participant16.setError("REQUIRED");
                            }

                            if(SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().trim().length()<12 )
                            {
                                Participant16.setError("Number Not Valid");
                            }

                            if(SelectedParticipant17.trim().isEmpty() || SelectedParticipant17.equalsIgnoreCase("0") )
                            {
                                Participant17.setError("REQUIRED");
                            }

                            if(SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().trim().length()<12 )
                            {
                                Participant17.setError("Number Not Valid");
                            }

                            if(SelectedParticipant18.trim().isEmpty() || SelectedParticipant18.equalsIgnoreCase("0") )
                            {
                                Participant18.setError("REQUIRED");
                            }

                            if(SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().trim().length()<12 )
                            {
                                Participant18.setError("Number Not Valid");
                            }

                            if(SelectedParticipant19.trim().isEmpty() || SelectedParticipant19.equalsIgnoreCase("0") )
                            {
                                Participant19.setError("REQUIRED");
                            }

                            if(SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().trim().length()<12 )
                            {
                                Participant19.setError("Number Not Valid");
                            }

                            if(SelectedParticipant20.trim().isEmpty() || SelectedParticipant20.equalsIgnoreCase("0") )
                            {
                                Participant20.setError("REQUIRED");
                            }

                            if(SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().trim().length()<12 )
                            {
                                Participant20.setError("Number Not Valid");
                            }

                            if(SelectedParticipant21.trim().isEmpty() || SelectedParticipant21.equalsIgnoreCase("0") )
                            {
                                Participant21.setError("REQUIRED");
                            }

                            if(SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().trim().length()<12 )
                            {
                                Participant21.setError("Number Not Valid");
                            }

                            // Slot 22's REQUIRED message can appear on a GONE field. It becomes
                            // visible once the count is raised so that Participant22 is shown
                            // again.
                            if(SelectedParticipant22.trim().isEmpty() || SelectedParticipant22.equalsIgnoreCase("0") )
                            {
                                Participant22.setError("REQUIRED");
                            }

                            if(SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().trim().length()<12 )
                            {
                                Participant22.setError("Number Not Valid");
                            }

                            if(SelectedParticipant23.trim().isEmpty() || SelectedParticipant23.equalsIgnoreCase("0") )
                            {
                                Participant23.setError("REQUIRED");
                            }

                            if(SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().trim().length()<12 )
                            {
                                Participant23.setError("Number Not Valid");
                            }

                            if(SelectedParticipant24.trim().isEmpty() || SelectedParticipant24.equalsIgnoreCase("0") )
                            {
                                Participant24.setError("REQUIRED");
                            }

                            if(SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().trim().length()<12 )
                            {
                                Participant24.setError("Number Not Valid");
                            }

                            if(SelectedParticipant25.trim().isEmpty() || SelectedParticipant25.equalsIgnoreCase("0") )
                            {
                                Participant25.setError("REQUIRED");
                            }

                            if(SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().trim().length()<12 )
                            {
                                Participant25.setError("Number Not Valid");
                            }

                            if(SelectedParticipant26.trim().isEmpty() || SelectedParticipant26.equalsIgnoreCase("0") )
                            {
                                Participant26.setError("REQUIRED");
                            }

                            if(SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().trim().length()<12 )
                            {
                                Participant26.setError("Number Not Valid");
                            }

                            if(SelectedParticipant27.trim().isEmpty() || SelectedParticipant27.equalsIgnoreCase("0") )
                            {
                                Participant27.setError("REQUIRED");
                            }

                            if(SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().trim().length()<12 )
                            {
                                Participant27.setError("Number Not Valid");
                            }

                            if(SelectedParticipant28.trim().isEmpty() || SelectedParticipant28.equalsIgnoreCase("0") )
                            {
                                Participant28.setError("REQUIRED");
                            }

                            if(SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().trim().length()<12 )
                            {
                                Participant28.setError("Number Not Valid");
                            }

                            if(SelectedParticipant29.trim().isEmpty() || SelectedParticipant29.equalsIgnoreCase("0") )
                            {
                                Participant29.setError("REQUIRED");
                            }

                            if(SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().trim().length()<12 )
                            {
                                Participant29.setError("Number Not Valid");
                            }

                            // The last pair. After it, control leaves the listener with no save
                            // attempted, and the user must correct the marked slots and tap again.
                            if(SelectedParticipant30.trim().isEmpty() || SelectedParticipant30.equalsIgnoreCase("0") )
                            {
                                Participant30.setError("REQUIRED");
                            }

                            if(SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().trim().length()<12 )
                            {
                                Participant30.setError("Number Not Valid");
                            }

                        }

                      else   {

                            // Control reaches this point only when gate 2 held and the participant
                            // test above did not. That leaves one of the form conditions listed in
                            // this if as the cause. Each check inside is separate, so one tap
                            // reports every missing field at once.
                            if (SelectedActivityCode.equalsIgnoreCase("0") ||
                                    SelectedPlanningCode.equalsIgnoreCase("0") ||
                                    Venue.getText().toString().isEmpty() ||
                                    StartTime.getText().toString().isEmpty() ||
                                    EndTime.getText().toString().isEmpty() ||
                                    Date.getText().toString().isEmpty() ||
                                    SelectedCropCode.equalsIgnoreCase("0") ||
                                    SelectedProductCode.equalsIgnoreCase("0") ||
                                    SelectedDealer1Code.equalsIgnoreCase("0")
                                    || AttendeeTxt.getText().toString().trim().isEmpty()
                                    || SelectedConductedBy.equals("0")
                                    || SelectedPocket.equalsIgnoreCase("0")
                                    || SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code)
                            ) {

                                // Text fields get a Warning marker on the view itself. Spinner
                                // choices have no text to mark, so they are reported with centered
                                // toasts further down.
                                if(Venue.getText().toString().isEmpty())
                                {
                                    w.ShowWarning(Venue,getActivity());
                                }

                                if(StartTime.getText().toString().isEmpty())
                                {
                                    w.ShowWarning(StartTime,getActivity());
                                }

                                if(EndTime.getText().toString().isEmpty())
                                {
                                    w.ShowWarning(EndTime,getActivity());
                                }

                                if(Date.getText().toString().isEmpty())
                                {
                                    w.ShowWarning(Date,getActivity());
                                }

                                // Several toasts can be requested by one tap, one for each unset
                                // spinner, in the order these checks appear.
                                if(SelectedActivityCode.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Activity Name");
                                }
                                if(SelectedPlanningCode.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Planning Status");
                                }
                                if(SelectedCropCode.equalsIgnoreCase("0"))
                                {
                                    // Crop codes are presented to the user as animal types, and
                                    // this wording matches the crop spinner's placeholder entry.
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Animal Type");
                                }
                                if(SelectedProductCode.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Product");
                                }
                                // Dealer 1 is required here. Dealer 2 is never tested for "0", so
                                // it may stay on its placeholder.
                                if(SelectedDealer1Code.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Dealer");
                                }
                                if(SelectedPocket.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Pocket");
                                }
                                // AttendeeTxt is the only field given both a Warning and an inline
                                // error. Its test trims first, so text made only of spaces counts
                                // as missing.
                                if(AttendeeTxt.getText().toString().trim().isEmpty())
                                {
                                    w.ShowWarning(AttendeeTxt,getActivity());
                                    AttendeeTxt.setError("REQUIRED");
                                }
                                if(SelectedConductedBy.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Conducted By");
                                }
                                // The two codes are compared case-insensitively. With both dealers
                                // on C7 this fires. With Dealer 2 left at "0" it cannot fire on
                                // its own, because a chosen Dealer 1 is never "0". If both are
                                // still "0", the "Please Select Dealer" toast and this one both
                                // appear.
                                if(SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Dealers should be unique");
                                }
                            }



                        }
                    }

                    else {


                                // Gate 2 was false, so every field check passed. GetSameTypeERSENT
                                // is asked about the dealer 1, crop and product codes. When it
                                // answers true, the save stops with a toast and the form stays as
                                // filled, so the user can change a choice and tap again.
                                if(db.GetSameTypeERSENT(SelectedDealer1Code,SelectedCropCode,SelectedProductCode)){

                                    ldr.showShortToastInCenter(getActivity(),"Duplicate Message");

                                    // The tap itself shows the button was enabled, so this call
                                    // leaves it usable for another attempt after the duplicate
                                    // message.
                                    SaveBtn.setEnabled(true);
                                } else {
                                    // Disabled before the insert starts. Within this class it is
                                    // enabled again on the duplicate path above and in the count-0
                                    // branch of showParticipantFields.
                                    SaveBtn.setEnabled(false);

                                // Venue, date, times and attendee text are passed exactly as
                                // shown, untrimmed. The participant slots are not arguments:
                                // getSmsFormat reads them from the fields directly.
                                getSmsFormat(
                                        SelectedActivityCode,
                                        SelectedPlanningCode,
                                        Venue.getText().toString(),
                                        Date.getText().toString(),
                                        StartTime.getText().toString(),
                                        EndTime.getText().toString(),
                                        SelectedCropCode,
                                        SelectedProductCode,
                                        SelectedDealer1Code,
                                        SelectedDealer2Code,
                                        AttendeeTxt.getText().toString(),
                                        SelectedConductedBy,
                                        SelectedPocket
                                        );
                                }


                   }

                //----------------------------------------------------------------------------------------------------------------------------
                // <---- else final Requirement

                }else {

                    //                <--- first participant missing or a shown participant empty

                    if(SelectedParticipant1.equalsIgnoreCase("0") || SelectedParticipant1.isEmpty())
                    {
                        // Reached only when gate 1 failed. This toast concerns slot 1 alone,
                        // visible or not. The checks below then mark every visible slot that is
                        // blank or "0", so one tap can produce both the toast and field errors.
                        ldr.showShortToastInCenter(getActivity(),"Atleast 1 Participant Required");
                    }

                    // Unlike the error block inside gate 2, these tests skip hidden slots, so only
                    // fields that the chosen count made visible are marked.
                    if(Participant1.isShown() && (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")) )
                    {
                        // The Warning and the REQUIRED error are set together. The field's watcher
                        // calls RemoveWarning on its next text change.
                        w.ShowWarning(Participant1,getActivity());
                        Participant1.setError("REQUIRED");
                    }

                    // Slot 2 gets the same pair of markers when it is visible and still blank or
                    // "0".
                    if(Participant2.isShown() && (SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant2,getActivity());
                        Participant2.setError("REQUIRED");
                    }

                    if(Participant3.isShown() && (SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant3,getActivity());
                        Participant3.setError("REQUIRED");
                    }

                    if(Participant4.isShown() && (SelectedParticipant4.trim().isEmpty() || SelectedParticipant4.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant4,getActivity());
                        Participant4.setError("REQUIRED");
                    }

                    if(Participant5.isShown() && (SelectedParticipant5.trim().isEmpty() || SelectedParticipant5.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant5,getActivity());
                        Participant5.setError("REQUIRED");
                    }

                    if(Participant6.isShown() && (SelectedParticipant6.trim().isEmpty() || SelectedParticipant6.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant6,getActivity());
                        Participant6.setError("REQUIRED");
                    }

                    if(Participant7.isShown() && (SelectedParticipant7.trim().isEmpty() || SelectedParticipant7.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant7,getActivity());
                        Participant7.setError("REQUIRED");
                    }

                    // Slot 8's test trims its code, matching gate 1's own test, so the two never
                    // disagree about which visible slot is missing.
                    if(Participant8.isShown() && (SelectedParticipant8.trim().isEmpty() || SelectedParticipant8.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant8,getActivity());
                        Participant8.setError("REQUIRED");
                    }

                    if(Participant9.isShown() && (SelectedParticipant9.trim().isEmpty() || SelectedParticipant9.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant9,getActivity());
                        Participant9.setError("REQUIRED");
                    }

                    if(Participant10.isShown() && (SelectedParticipant10.trim().isEmpty() || SelectedParticipant10.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant10,getActivity());
                        Participant10.setError("REQUIRED");
                    }

                    if(Participant11.isShown() && (SelectedParticipant11.trim().isEmpty() || SelectedParticipant11.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant11,getActivity());
                        Participant11.setError("REQUIRED");
                    }

                    if(Participant12.isShown() && (SelectedParticipant12.trim().isEmpty() || SelectedParticipant12.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant12,getActivity());
                        Participant12.setError("REQUIRED");
                    }

                    if(Participant13.isShown() && (SelectedParticipant13.trim().isEmpty() || SelectedParticipant13.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant13,getActivity());
                        Participant13.setError("REQUIRED");
                    }

                    if(Participant14.isShown() && (SelectedParticipant14.trim().isEmpty() || SelectedParticipant14.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant14,getActivity());
                        Participant14.setError("REQUIRED");
                    }

                    if(Participant15.isShown() && (SelectedParticipant15.trim().isEmpty() || SelectedParticipant15.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant15,getActivity());
                        Participant15.setError("REQUIRED");
                    }

                    if(Participant16.isShown() && (SelectedParticipant16.trim().isEmpty() || SelectedParticipant16.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant16,getActivity());
                        Participant16.setError("REQUIRED");
                    }

                    if(Participant17.isShown() && (SelectedParticipant17.trim().isEmpty() || SelectedParticipant17.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant17,getActivity());
                        Participant17.setError("REQUIRED");
                    }

                    if(Participant18.isShown() && (SelectedParticipant18.trim().isEmpty() || SelectedParticipant18.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant18,getActivity());
                        Participant18.setError("REQUIRED");
                    }

                    if(Participant19.isShown() && (SelectedParticipant19.trim().isEmpty() || SelectedParticipant19.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant19,getActivity());
                        Participant19.setError("REQUIRED");
                    }

                    // Slot 20 and those after it are marked only for counts large enough to show
                    // them.
                    if(Participant20.isShown() && (SelectedParticipant20.trim().isEmpty() || SelectedParticipant20.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant20,getActivity());
                        Participant20.setError("REQUIRED");
                    }

                    if(Participant21.isShown() && (SelectedParticipant21.trim().isEmpty() || SelectedParticipant21.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant21,getActivity());
                        Participant21.setError("REQUIRED");
                    }

                    if(Participant22.isShown() && (SelectedParticipant22.trim().isEmpty() || SelectedParticipant22.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant22,getActivity());
                        Participant22.setError("REQUIRED");
                    }

                    if(Participant23.isShown() && (SelectedParticipant23.trim().isEmpty() || SelectedParticipant23.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant23,getActivity());
                        Participant23.setError("REQUIRED");
                    }

                    if(Participant24.isShown() && (SelectedParticipant24.trim().isEmpty() || SelectedParticipant24.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant24,getActivity());
                        Participant24.setError("REQUIRED");
                    }

                    if(Participant25.isShown() && (SelectedParticipant25.trim().isEmpty() || SelectedParticipant25.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant25,getActivity());
                        Participant25.setError("REQUIRED");
                    }

                    if(Participant26.isShown() && (SelectedParticipant26.trim().isEmpty() || SelectedParticipant26.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant26,getActivity());
                        Participant26.setError("REQUIRED");
                    }

                    if(Participant27.isShown() && (SelectedParticipant27.trim().isEmpty() || SelectedParticipant27.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant27,getActivity());
                        Participant27.setError("REQUIRED");
                    }

                    if(Participant28.isShown() && (SelectedParticipant28.trim().isEmpty() || SelectedParticipant28.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant28,getActivity());
                        Participant28.setError("REQUIRED");
                    }

                    if(Participant29.isShown() && (SelectedParticipant29.trim().isEmpty() || SelectedParticipant29.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant29,getActivity());
                        Participant29.setError("REQUIRED");
                    }

                    // The last slot. After this check the listener returns without saving, and the
                    // codes are left exactly as they were.
                    if(Participant30.isShown() && (SelectedParticipant30.trim().isEmpty() || SelectedParticipant30.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant30,getActivity());
                        Participant30.setError("REQUIRED");
                    }

                }

            }// onCLick Finish

        });// onClickListener Finsh

    }

    /**
     * Attaches the same watcher to each of the thirty fields and gives each its first adapter.
     * Each adapter is assigned just after its addTextChangedListener call. That works because a
     * watcher runs only when the text changes, and by then its AdapterN is set. No adapter is
     * attached to a field here, so a field offers no suggestions until its text first changes.
     */
    private void CreateParticipants() {

        // Steps on each change, in order: clear the warning, fetch suggestions for the whole
        // current text, attach a new adapter over them, resolve the text to a code, and open
        // OtherDialog if that code is "OTH".
        Participant1.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant1);
                // onTextChanged receives the field's full current text, not just the characters
                // typed, so the search term here and the text passed to getFarmerCode below are
                // the same string.
                item1 = getItemsFromDb(search.toString());
                // This notifies the adapter that the next line replaces, before the new array is
                // attached.
                Adapter1.notifyDataSetChanged();
                // A new adapter is built over the returned array because an ArrayAdapter made from
                // an array has a fixed-size list and cannot take new items. getActivity() supplies
                // the context.
                Adapter1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item1);
                // setAdapter makes the field filter and show the new list. When the query finds
                // nothing, the array is empty and no dropdown appears.
                Participant1.setAdapter(Adapter1);

                // Every change, including OtherDialog's setText and the Cancel button clearing the
                // field, overwrites SelectedParticipant1 with whatever getFarmerCode returns for
                // the new text.
                SelectedParticipant1 = db.getFarmerCode(Participant1.getText().toString());

                // This test is case-sensitive, while Save and getSmsFormat compare with
                // equalsIgnoreCase. Only the exact string "OTH" opens the number dialog.
                if(SelectedParticipant1.equals("OTH")){
                    // The dialog is modal and not cancelable, so no more typing reaches this field
                    // until OK or Cancel closes it. OtherDialog returns at once, so this callback
                    // finishes before the user answers.
                    OtherDialog(Participant1,1);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        // This first adapter wraps the placeholder item1 and is never attached to Participant1.
        // Its only role is to be non-null when the watcher's first notifyDataSetChanged call runs.
        Adapter1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item1);

        // Slot 2 repeats slot 1's steps with its own item2, Adapter2, SelectedParticipant2 and
        // dialog slot 2. The thirty watchers share only db and w, so any change to the pattern has
        // to be copied into all of them.
        Participant2.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant2);
                item2 = getItemsFromDb(search.toString());
                Adapter2.notifyDataSetChanged();
                Adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item2);
                Participant2.setAdapter(Adapter2);

                // A hidden slot keeps both its watcher and its last code. Lowering the count so
                // that Participant2 is GONE does not reset SelectedParticipant2.
                SelectedParticipant2 = db.getFarmerCode(Participant2.getText().toString());

                if(SelectedParticipant2.equals("OTH")){
                    // The "OTH" code is stored first and then the dialog opens. If the user
                    // presses Cancel, the field is cleared and this watcher runs again with empty
                    // text.
                    OtherDialog(Participant2,2);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        Adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item2);

        // Slot 3 watcher. Slots 1 to 3 are also the ones gate 2 re-tests for blank or "0" at the
        // end of its condition, so their codes are checked there twice.
        Participant3.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant3);
                item3 = getItemsFromDb(search.toString());
                Adapter3.notifyDataSetChanged();
                Adapter3 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item3);
                Participant3.setAdapter(Adapter3);

                // Whatever string getFarmerCode returns is stored as is. Save rejects only blank,
                // "0" and an "oth" with short text, so any other value counts as a chosen
                // participant.
                SelectedParticipant3 = db.getFarmerCode(Participant3.getText().toString());

                if(SelectedParticipant3.equals("OTH")){
                    OtherDialog(Participant3,3);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        Adapter3 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item3);

        // Slot 4 watcher. Each change costs two database calls, one for suggestions and one for
        // the code, both made on the main thread inside the text callback.
        Participant4.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant4);
                item4 = getItemsFromDb(search.toString());
                Adapter4.notifyDataSetChanged();
                Adapter4 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item4);
                Participant4.setAdapter(Adapter4);

                SelectedParticipant4 = db.getFarmerCode(Participant4.getText().toString());

                if(SelectedParticipant4.equals("OTH")){
                    OtherDialog(Participant4,4);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter4 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item4);

        // Slot 5 watcher. When OtherDialog for slot 5 confirms a number, its setText reaches this
        // callback before the dialog's switch runs. The value from getFarmerCode is stored first
        // and then replaced by the dialog's "0"-prefixed number.
        Participant5.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant5);
                item5 = getItemsFromDb(search.toString());
                Adapter5.notifyDataSetChanged();
                Adapter5 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item5);
                Participant5.setAdapter(Adapter5);

                SelectedParticipant5 = db.getFarmerCode(Participant5.getText().toString());

                if(SelectedParticipant5.equals("OTH")){
                    OtherDialog(Participant5,5);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter5 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item5);

        // Slot 6 watcher. RemoveWarning runs first, so a marker left by an earlier Save is cleared
        // on the first change even if the lookups that follow find nothing.
        Participant6.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant6);
                item6 = getItemsFromDb(search.toString());
                Adapter6.notifyDataSetChanged();
                Adapter6 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item6);
                Participant6.setAdapter(Adapter6);

                SelectedParticipant6 = db.getFarmerCode(Participant6.getText().toString());

                if(SelectedParticipant6.equals("OTH")){
                    OtherDialog(Participant6,6);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter6 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item6);

        // Slot 7 watcher. item7 is replaced by the new array rather than refilled, so after the
        // first change it holds just the current matches and the ".." placeholder is gone.
        Participant7.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant7);
                item7 = getItemsFromDb(search.toString());
                Adapter7.notifyDataSetChanged();
                Adapter7 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item7);
                Participant7.setAdapter(Adapter7);

                SelectedParticipant7 = db.getFarmerCode(Participant7.getText().toString());

                if(SelectedParticipant7.equals("OTH")){
                    OtherDialog(Participant7,7);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter7 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item7);

        // Slot 8 watcher. From slot 8 on, gate 2 writes each slot's test without outer
        // parentheses. Because && binds tighter than ||, those tests group the same way as slots 1
        // to 7.
        Participant8.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant8);
                item8 = getItemsFromDb(search.toString());
                Adapter8.notifyDataSetChanged();
                Adapter8 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item8);
                Participant8.setAdapter(Adapter8);

                SelectedParticipant8 = db.getFarmerCode(Participant8.getText().toString());

                if(SelectedParticipant8.equals("OTH")){
                    OtherDialog(Participant8,8);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter8 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item8);

        // Slot 9 watcher. The literal 9 passed to OtherDialog is the only link between this field
        // and SelectedParticipant9 inside the dialog, so it has to match the field.
        Participant9.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant9);
                item9 = getItemsFromDb(search.toString());
                Adapter9.notifyDataSetChanged();
                Adapter9 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item9);
                Participant9.setAdapter(Adapter9);

                SelectedParticipant9 = db.getFarmerCode(Participant9.getText().toString());

                if(SelectedParticipant9.equals("OTH")){
                    OtherDialog(Participant9,9);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter9 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item9);

        // Slot 10 watcher. SelectedParticipant10 becomes the F10 line on getSmsFormat's code path
        // when the count is 10 or more. On the OTH path, F10 is written from this field's text
        // when the code is OTH.
        Participant10.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant10);
                item10 = getItemsFromDb(search.toString());
                Adapter10.notifyDataSetChanged();
                Adapter10 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item10);
                Participant10.setAdapter(Adapter10);

                SelectedParticipant10 = db.getFarmerCode(Participant10.getText().toString());

                if(SelectedParticipant10.equals("OTH")){
                    OtherDialog(Participant10,10);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter10 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item10);

        // Slot 11 watcher. The field is visible for counts 11 to 30. Below that, its watcher stays
        // attached, but the GONE field cannot be focused or typed into.
        Participant11.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant11);
                item11 = getItemsFromDb(search.toString());
                Adapter11.notifyDataSetChanged();
                Adapter11 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item11);
                Participant11.setAdapter(Adapter11);

                SelectedParticipant11 = db.getFarmerCode(Participant11.getText().toString());

                if(SelectedParticipant11.equals("OTH")){
                    OtherDialog(Participant11,11);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter11 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item11);

        // Slot 12 watcher. Once OtherDialog confirms, SelectedParticipant12 holds "0" followed by
        // the field text, for example "0923001234567". That is neither "0" nor "oth", so both
        // gates accept it.
        Participant12.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant12);
                item12 = getItemsFromDb(search.toString());
                Adapter12.notifyDataSetChanged();
                Adapter12 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item12);
                Participant12.setAdapter(Adapter12);

                SelectedParticipant12 = db.getFarmerCode(Participant12.getText().toString());

                if(SelectedParticipant12.equals("OTH")){
                    OtherDialog(Participant12,12);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter12 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item12);

        // Slot 13 watcher. With the count at 12 this field is GONE, isShown is false, and both
        // gates ignore SelectedParticipant13 whatever it holds.
        Participant13.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant13);
                item13 = getItemsFromDb(search.toString());
                Adapter13.notifyDataSetChanged();
                Adapter13 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item13);
                Participant13.setAdapter(Adapter13);

                SelectedParticipant13 = db.getFarmerCode(Participant13.getText().toString());

                if(SelectedParticipant13.equals("OTH")){
                    OtherDialog(Participant13,13);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter13 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item13);

        // Slot 14 watcher. The dropdown lists one entry per object that GetFarmerAutoCompleteData
        // returns for the current text, in that query's order.
        Participant14.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant14);
                item14 = getItemsFromDb(search.toString());
                Adapter14.notifyDataSetChanged();
                Adapter14 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item14);
                Participant14.setAdapter(Adapter14);

                SelectedParticipant14 = db.getFarmerCode(Participant14.getText().toString());

                if(SelectedParticipant14.equals("OTH")){
                    OtherDialog(Participant14,14);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter14 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item14);

        // Slot 15 watcher. Picking a suggestion replaces the field's text, which fires this
        // callback again, so the code is looked up for the picked name.
        Participant15.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant15);
                item15 = getItemsFromDb(search.toString());
                Adapter15.notifyDataSetChanged();
                Adapter15 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item15);
                Participant15.setAdapter(Adapter15);

                SelectedParticipant15 = db.getFarmerCode(Participant15.getText().toString());

                if(SelectedParticipant15.equals("OTH")){
                    OtherDialog(Participant15,15);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter15 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item15);

        // Slot 16 watcher. Because the adapter is replaced on every change, picking a suggestion
        // also rebuilds the list, this time searched with the picked name.
        Participant16.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant16);
                item16 = getItemsFromDb(search.toString());
                Adapter16.notifyDataSetChanged();
                Adapter16 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item16);
                Participant16.setAdapter(Adapter16);

                SelectedParticipant16 = db.getFarmerCode(Participant16.getText().toString());

                if(SelectedParticipant16.equals("OTH")){
                    OtherDialog(Participant16,16);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter16 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item16);

        // Slot 17 watcher. getFarmerCode must return a non-null string, because the equals test
        // below and the equalsIgnoreCase tests in Save and getSmsFormat all dereference
        // SelectedParticipant17.
        Participant17.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant17);
                item17 = getItemsFromDb(search.toString());
                Adapter17.notifyDataSetChanged();
                Adapter17 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item17);
                Participant17.setAdapter(Adapter17);

                SelectedParticipant17 = db.getFarmerCode(Participant17.getText().toString());

                if(SelectedParticipant17.equals("OTH")){
                    OtherDialog(Participant17,17);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter17 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item17);

        // Slot 18 watcher. On the code path getSmsFormat writes F18 only for counts of 18 or more.
        // For a smaller count, what this watcher stored is saved only if it is OTH.
        Participant18.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant18);
                item18 = getItemsFromDb(search.toString());
                Adapter18.notifyDataSetChanged();
                Adapter18 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item18);
                Participant18.setAdapter(Adapter18);

                SelectedParticipant18 = db.getFarmerCode(Participant18.getText().toString());

                if(SelectedParticipant18.equals("OTH")){
                    OtherDialog(Participant18,18);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter18 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item18);

        // Slot 19 watcher. No item-click listener is used, so the code follows the text on every
        // change, typed or picked. The one exception is OtherDialog, which writes the slot after
        // its own setText.
        Participant19.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant19);
                item19 = getItemsFromDb(search.toString());
                Adapter19.notifyDataSetChanged();
                Adapter19 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item19);
                Participant19.setAdapter(Adapter19);

                SelectedParticipant19 = db.getFarmerCode(Participant19.getText().toString());

                if(SelectedParticipant19.equals("OTH")){
                    OtherDialog(Participant19,19);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter19 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item19);

        // Slot 20 watcher. Clearing the field triggers one more pass with empty text, and the slot
        // then holds whatever getFarmerCode returns for "" until the next change.
        Participant20.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant20);
                item20 = getItemsFromDb(search.toString());
                Adapter20.notifyDataSetChanged();
                Adapter20 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item20);
                Participant20.setAdapter(Adapter20);

                SelectedParticipant20 = db.getFarmerCode(Participant20.getText().toString());

                if(SelectedParticipant20.equals("OTH")){
                    OtherDialog(Participant20,20);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter20 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item20);

        // Slot 21 watcher. The adapter is built with getActivity() as its context, so this
        // callback depends on the fragment still being attached when the text changes.
        Participant21.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant21);
                item21 = getItemsFromDb(search.toString());
                Adapter21.notifyDataSetChanged();
                Adapter21 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item21);
                Participant21.setAdapter(Adapter21);

                SelectedParticipant21 = db.getFarmerCode(Participant21.getText().toString());

                if(SelectedParticipant21.equals("OTH")){
                    OtherDialog(Participant21,21);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter21 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item21);

        // Slot 22 watcher. Warnings are cleared through the single shared w, the same Warning
        // object that Save uses to set them.
        Participant22.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant22);
                item22 = getItemsFromDb(search.toString());
                Adapter22.notifyDataSetChanged();
                Adapter22 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item22);
                Participant22.setAdapter(Adapter22);

                SelectedParticipant22 = db.getFarmerCode(Participant22.getText().toString());

                if(SelectedParticipant22.equals("OTH")){
                    OtherDialog(Participant22,22);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter22 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item22);

        // Slot 23 watcher. search and Participant23.getText() carry the same string here, so the
        // suggestion query and the code lookup always see identical input.
        Participant23.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant23);
                item23 = getItemsFromDb(search.toString());
                Adapter23.notifyDataSetChanged();
                Adapter23 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item23);
                Participant23.setAdapter(Adapter23);

                SelectedParticipant23 = db.getFarmerCode(Participant23.getText().toString());

                if(SelectedParticipant23.equals("OTH")){
                    OtherDialog(Participant23,23);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter23 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item23);

        // Slot 24 watcher. Hidden by counts 1 to 23. A code stored while it was visible survives
        // the hiding and is left out of the saved lines on the code path, though not on the OTH
        // path.
        Participant24.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant24);
                item24 = getItemsFromDb(search.toString());
                Adapter24.notifyDataSetChanged();
                Adapter24 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item24);
                Participant24.setAdapter(Adapter24);

                SelectedParticipant24 = db.getFarmerCode(Participant24.getText().toString());

                if(SelectedParticipant24.equals("OTH")){
                    OtherDialog(Participant24,24);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter24 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item24);

        // Slot 25 watcher. On the OTH path getSmsFormat writes F25 from Participant25's visible
        // text, so for an OTH slot the text shown here, not the code, is what gets saved.
        Participant25.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant25);
                item25 = getItemsFromDb(search.toString());
                Adapter25.notifyDataSetChanged();
                Adapter25 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item25);
                Participant25.setAdapter(Adapter25);

                SelectedParticipant25 = db.getFarmerCode(Participant25.getText().toString());

                if(SelectedParticipant25.equals("OTH")){
                    OtherDialog(Participant25,25);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter25 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item25);

        // Slot 26 watcher. Only the count spinner's five largest choices, 26 to 30, make this
        // field visible.
        Participant26.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant26);
                item26 = getItemsFromDb(search.toString());
                Adapter26.notifyDataSetChanged();
                Adapter26 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item26);
                Participant26.setAdapter(Adapter26);

                SelectedParticipant26 = db.getFarmerCode(Participant26.getText().toString());

                if(SelectedParticipant26.equals("OTH")){
                    OtherDialog(Participant26,26);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter26 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item26);

        // Slot 27 watcher. OtherDialog's switch has a case for each slot from 1 to 30, so every
        // call made from these watchers reaches a matching assignment.
        Participant27.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant27);
                item27 = getItemsFromDb(search.toString());
                Adapter27.notifyDataSetChanged();
                Adapter27 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item27);
                Participant27.setAdapter(Adapter27);

                SelectedParticipant27 = db.getFarmerCode(Participant27.getText().toString());

                if(SelectedParticipant27.equals("OTH")){
                    OtherDialog(Participant27,27);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter27 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item27);

        // Slot 28 watcher. Save's error block inside gate 2 tests this code without isShown, while
        // gate 1 and the final else test it only when Participant28 is visible.
        Participant28.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant28);
                item28 = getItemsFromDb(search.toString());
                Adapter28.notifyDataSetChanged();
                Adapter28 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item28);
                Participant28.setAdapter(Adapter28);

                SelectedParticipant28 = db.getFarmerCode(Participant28.getText().toString());

                if(SelectedParticipant28.equals("OTH")){
                    OtherDialog(Participant28,28);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter28 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item28);

        // Slot 29 watcher. For count 29 this is the last visible field, and getSmsFormat's case 29
        // ends with the F29 line.
        Participant29.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant29);
                item29 = getItemsFromDb(search.toString());
                Adapter29.notifyDataSetChanged();
                Adapter29 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item29);
                Participant29.setAdapter(Adapter29);

                SelectedParticipant29 = db.getFarmerCode(Participant29.getText().toString());

                if(SelectedParticipant29.equals("OTH")){
                    OtherDialog(Participant29,29);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter29 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item29);

        // Slot 30 watcher, the last one. Adapter30 is set just after it, which completes the set
        // of non-null adapters that every watcher's first notifyDataSetChanged call needs.
        Participant30.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant30);
                item30 = getItemsFromDb(search.toString());
                Adapter30.notifyDataSetChanged();
                Adapter30 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item30);
                Participant30.setAdapter(Adapter30);

                SelectedParticipant30 = db.getFarmerCode(Participant30.getText().toString());

                if(SelectedParticipant30.equals("OTH")){
                    OtherDialog(Participant30,30);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });
        Adapter30 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item30);
    }

    /**
     * Builds the activity spinner with a placeholder at position 0 whose code is "0". The listener
     * turns a chosen position into SelectedActivityCode by looking up the same index in
     * ActivityCode.
     */
    private void ActivityDropDown(){
        ActivityData = new ArrayList<>();
        ActivityCode = new ArrayList<>();

        // Labels and codes come from two separate queries. Picking a position is only meaningful
        // if both return the same rows in the same order, so that row i's label and code sit at
        // the same index.
        ActivityData = db.getActivityForSpinner(); //fetch data from database
        ActivityCode = db.getSelectedActivityCode(); //fetch code related to data

        // Inserting at index 0 in both lists shifts every database row up by one together. Spinner
        // position 1 is then database row 0, and position 0 is the placeholder with code "0".
        ActivityData.add(0,"Please Select Activity"); //add a default text
        ActivityCode.add(0,"0"); //add a default code

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,ActivityData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ActivityDrop.setAdapter(adapter);

        ActivityDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // A choice of position 3, for example, stores ActivityCode.get(3), the code of the
                // third database row.
                SelectedActivityCode = ActivityCode.get(pos);  //fetch corresponding code and save it to var (SelectedActivityCode)
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Falling back to "0" makes Save report "Please Select Activity" again if the
                // spinner ever loses its selection.
                SelectedActivityCode = "0";  //if nothing is selected SelectedActivityCode = 0;
            }
        });

    }

    /**
     * Same structure as the activity spinner. The planning code is read only by Save's "0" test
     * and as getSmsFormat's planningCode.
     */
    private void PlanningDropDown(){
        PlanningData = new ArrayList<>();
        PlanningCode = new ArrayList<>();

        PlanningData = db.getPlanningForSpinner(); //fetch data from database
        PlanningCode = db.getSelectedPlanningCode(); //fetch code related to data

        PlanningData.add(0,"Please Select Planning Status"); //add a default text
        PlanningCode.add(0,"0"); //add a default code

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,PlanningData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PlanningDrop.setAdapter(adapter);

        PlanningDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // Position 0 yields "0", which Save treats as "Please Select Planning Status".
                SelectedPlanningCode = PlanningCode.get(pos);  //fetch corresponding code and save it to var (SelectedPlanningCode)


            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedPlanningCode = "0";  //if nothing is selected SelectedPlanningCode = 0;
            }
        });

    }

    /**
     * The crop spinner is the only one whose choice changes another spinner's contents: each
     * selection rebuilds the product list for the new crop.
     */
    private void CropDropDown(){
        CropData = new ArrayList<>();
        CropCode = new ArrayList<>();

        CropData = db.getCropForSpinner(); //fetch data from database
        CropCode = db.getSelectedCropCode(); //fetch code related to data

        CropData.add(0,"Please Select Animal Type"); //add a default text
        CropCode.add(0,"0"); //add a default code

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,CropData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CropDrop.setAdapter(adapter);

        CropDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // The crop code is stored before ProductDropDown runs, because that method reads
                // SelectedCropCode to query the matching products.
                SelectedCropCode = CropCode.get(pos);  //fetch corresponding code and save it to var (SelectedCropCode)
                // A new product list and adapter replace the old ones, so after a crop change the
                // product spinner shows the new crop's products from the placeholder and the user
                // has to pick a product again.
                ProductDropDown();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // "0" here also means the next ProductDropDown call would query products for crop
                // "0".
                SelectedCropCode = "0";  //if nothing is selected SelectedCropCode = 0;
            }
        });
    }

    /**
     * Called once from initUI and again on every crop selection. Each call allocates new lists, a
     * new adapter and a new listener, replacing the previous listener on ProductDrop.
     */
    private void ProductDropDown(){
        ProductData = new ArrayList<>();
        ProductCode = new ArrayList<>();

        // Both queries take the same crop code, so labels and codes describe the same product rows
        // for that crop.
        ProductData = db.getProductForSpinnerBasedOnCrop(SelectedCropCode);
        ProductCode = db.getProductCodeForSpinnerBasedOnCrop(SelectedCropCode);

        // The placeholder is added after every rebuild, so position 0 yields "0" whatever crop is
        // selected.
        ProductData.add(0,"Please Select Product");
        ProductCode.add(0,"0");


        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, ProductData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a new adapter resets the displayed selection to the first entry, the
        // placeholder.
        ProductDrop.setAdapter(adapter);

        ProductDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // ProductCode here is the list built in the same ProductDropDown call, because
                // that call also installed this listener.
                SelectedProductCode = ProductCode.get(pos);  //fetch corresponding code and save it to var (SelectedProductCode)
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // "0" makes Save ask for a product again.
                SelectedProductCode = "0";  //if nothing is selected

            }
        });
    }

    /**
     * Same placeholder-first pattern. The "Conducted By" placeholder carries code "0", which Save
     * reports with its own toast.
     */
    private void ConductedByDropDown() {
        ConductedData = new ArrayList<>();
        ConductedCode = new ArrayList<>();

        // Labels and codes again come from two queries that must list the same rows in the same
        // order.
        ConductedData = db.getConductedByForSpinner(); //fetch data
        ConductedCode = db.getSelectedConductedByCode(); //fetch code

        ConductedData.add(0,"Conducted By"); //default text
        ConductedCode.add(0,"0");  //default code

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, ConductedData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ConductedByDrop.setAdapter(adapter);

        ConductedByDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();

                // Save compares this value with equals("0") rather than equalsIgnoreCase; for the
                // string "0" both give the same answer.
                SelectedConductedBy = ConductedCode.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedConductedBy = "0";  //if nothing is selected SelectedConductedBy = 0;
            }
        });
    }

    /**
     * The first of two dealer spinners built from the same queries. Its placeholder code "0" makes
     * dealer 1 required at Save.
     */
    private void Dealer1DropDown() {
        Dealer1Code = new ArrayList<>();
        Dealer1Data = new ArrayList<>();

        // The same two calls feed Dealer2DropDown, so both spinners offer identical dealers and
        // the same code can be chosen twice, which Save then rejects.
        Dealer1Data = db.getDealerForSpinner();
        Dealer1Code = db.getSelectedDealerCode();

        Dealer1Data.add(0,"Please Select Dealer 1");
        Dealer1Code.add(0,"0");


        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dealer1Data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dealer1Drop.setAdapter(adapter);

        Dealer1Drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // Save compares this code against SelectedDealer2Code and passes it to
                // GetSameTypeERSENT, so dealer 1 decides whether an entry counts as a duplicate.
                SelectedDealer1Code = Dealer1Code.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedDealer1Code = "0";  //if nothing is selected
            }
        });
    }

    /**
     * Second dealer spinner, built like the first but with its own lists, so the two spinners
     * never share an adapter.
     */
    private void Dealer2DropDown() {
        Dealer2Code = new ArrayList<>();
        Dealer2Data = new ArrayList<>();

        Dealer2Data = db.getDealerForSpinner();
        Dealer2Code = db.getSelectedDealerCode();

        // Dealer 2 may stay on this placeholder. Save never requires it, and its "0" can never
        // equal a chosen dealer 1 code.
        Dealer2Data.add(0,"Please Select Dealer 2");
        Dealer2Code.add(0,"0");


        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dealer2Data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dealer2Drop.setAdapter(adapter);

        Dealer2Drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // This value is sent as dealer2Code and is also checked against dealer 1 for
                // uniqueness.
                SelectedDealer2Code = Dealer2Code.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Returning to "0" leaves dealer 2 unset, which Save accepts.
                SelectedDealer2Code = "0";  //if nothing is selected
            }
        });
    }

    /**
     * Same placeholder-first pattern, plus a grey display for the placeholder.
     */
    private void PocketDropDown() {
        PocketData = new ArrayList<>();
        PocketCode = new ArrayList<>();

        PocketData = db.getPocketForSpinner();
        PocketCode = db.getSelectedPocketCode();

        PocketData.add(0,"Please Select Pocket");
        PocketCode.add(0,"0");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PocketData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Pocket.setAdapter(adapter);

        Pocket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // Position 0 is the placeholder, and its text is greyed by recolouring the
                // spinner's first child, the view that shows the current choice.
                if (pos == 0){
                    ((TextView)parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.aluminum));
                }
                 // The code is stored for every position, including "0" for the placeholder, so
                 // Save's "Please Select Pocket" check sees a return to position 0.
                 SelectedPocket = PocketCode.get(pos);

            }

            // Left empty, unlike the other spinners, so when nothing is selected SelectedPocket
            // keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void NoParticipants() {
        for(int i = 1; i<=30; i++) {
            ParticData.add(String.valueOf(i));
            ParticCode.add(String.valueOf(i));
        }
        ParticData.add(0,"Total Attendees");
        ParticCode.add(0,"0");


        ArrayAdapter<String> Participants = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,ParticData);
        Participants.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ParticipantsNoDrop.setAdapter(Participants);
        ParticipantsNoDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                SelectedParticipantsNo = ParticCode.get(pos);

                if (!SelectedParticipantsNo.isEmpty() && !SelectedParticipantsNo.equals("0")){
                                SelectedParticipants.setVisibility(View.VISIBLE);
                }else
                    SelectedParticipants.setVisibility(View.GONE);


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedParticipantsNo = "0";
            }
        });
    }

    /**
     * Fills the count spinner with a header and the numbers 1 to 30, and routes each choice to
     * showParticipantFields.
     */
    private void NameParticipants() {
        // Clearing first means a second call rebuilds the 31 entries instead of appending another
        // 30 after them.
        Partic2Data.clear();//clear the previous data because the list refreshes
        Partic2Code.clear();

        // Label and code are the same decimal string, so position n shows n and yields code n.
        for(int i = 1; i<=30; i++) { //create data and code for 30 participants
            Partic2Data.add(String.valueOf(i));
            Partic2Code.add(String.valueOf(i));
        }
        // The header at position 0 gets code "0". Position and number therefore match across all
        // 31 entries: position 7 yields "7".
        Partic2Data.add(0,"Main Participants");
        Partic2Code.add(0,"0");

                                //update participant entries
        ArrayAdapter<String> Participants = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,Partic2Data);
        Participants.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter is attached before the listener, so the first position-0 report reaches the
        // listener installed just below.
        SelectedParticipants.setAdapter(Participants);

        // Each selection both stores the count for getSmsFormat and changes field visibility at
        // once, so the saved line count and the visible fields stay in step.
        SelectedParticipants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();

                // Every code here is a decimal string from "0" to "30", so parseInt below cannot
                // fail for these entries. The header's code passes 0 to showParticipantFields.
                SelectedParticipantsNumber = Partic2Code.get(pos);
                showParticipantFields(Integer.parseInt(SelectedParticipantsNumber));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            // Only the stored code is reset. showParticipantFields is not called, so no fields are
            // changed on this path.
            SelectedParticipantsNumber =  "0";
            }
        });
    }

    /**
     * Varargs lets one call take any number of fields. Setting GONE removes a field from layout
     * and makes isShown false for it.
     */
    private void hideParticipants(AutoCompleteTextView... views) {
        for (AutoCompleteTextView view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of hideParticipants. A field is only truly on screen if its parents are visible
     * too, which isShown also takes into account.
     */
    private void showParticipants(AutoCompleteTextView... views) {
        for (AutoCompleteTextView view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a count n from 1 to 30, shows Participant1 to n and hides n+1 to 30. Count 0 hides all
     * thirty and enables SaveBtn, and any other count hides all thirty. Only visibility changes:
     * text and codes in hidden slots stay. The visibility set here is what isShown reports to
     * Save's gates.
     */
    private void showParticipantFields(int count){
        // Count 0 comes from the header entry, the first report after start-up or a deliberate
        // return to the header.
        if (count ==0) {
            hideParticipants(Participant1,
                    Participant2,
                    Participant3,
                    Participant4,
                    Participant5,
                    Participant6,
                    Participant7,
                    Participant8,
                    Participant9,
                    Participant10,
                    Participant11,
                    Participant12,
                    Participant13,
                    Participant14,
                    Participant15,
                    Participant16,
                    Participant17,
                    Participant18,
                    Participant19,
                    Participant20,
                    Participant21,
                    Participant22,
                    Participant23,
                    Participant24,
                    Participant25,
                    Participant26,
                    Participant27,
                    Participant28,
                    Participant29,
                    Participant30);
              // Enabling happens only in this branch. After a save disabled the button, choosing
              // the header entry of the count spinner enables it again.
              SaveBtn.setEnabled(true);
        }
        // A separate if rather than an else. For 0 the first branch has run and this one is
        // skipped, while for 1 to 30 only this one runs.
        if (count !=0) {
            // Each case shows the first count fields and hides the rest. Going from 5 down to 3,
            // for example, hides slots 4 and 5 but keeps their codes.
            switch (count) {

                // Count 1 leaves only slot 1 visible, the slot gate 1 requires in every case.
                case 1:
                    showParticipants(Participant1);
                    hideParticipants(
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Count 2: gate 1 needs codes in slots 1 and 2, and the code path writes F1 and
                // F2.
                case 2:
                    showParticipants(Participant1,Participant2);
                    hideParticipants(
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Count 3 shows exactly the three slots that gate 2 re-tests at the end of its
                // condition.
                case 3:
                    showParticipants(Participant1,Participant2,Participant3);
                    hideParticipants(
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 4:
                    showParticipants(Participant1,Participant2,Participant3,Participant4);
                    hideParticipants(
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Count 5 after count 8, for example, hides slots 6 to 8 with their codes intact.
                // The code path does not write them, but the OTH path still does if any of them
                // holds OTH.
                case 5:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5);
                    hideParticipants(
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 6:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6);
                    hideParticipants(
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Count 7: visible slots 1 to 7, each of which must hold a code before gate 1 lets
                // Save continue.
                case 7:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7);
                    hideParticipants(
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 8:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8);
                    hideParticipants(
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 9:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9);
                    hideParticipants(
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Count 10 hides from slot 11 upward. Participant11 is listed twice in the hide
                // call, and setting GONE a second time changes nothing.
                case 10:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10);
                    hideParticipants(
                            Participant11,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 11:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11);
                    hideParticipants(
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 12:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12);
                    hideParticipants(
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 13:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13);
                    hideParticipants(
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 14:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14);
                    hideParticipants(
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);

                    break;
                // Count 15 leaves fifteen visible and fifteen hidden; the hidden half still keeps
                // its watchers and codes.
                case 15:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15);
                    hideParticipants(
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);

                    break;
                case 16:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16);
                    hideParticipants(
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 17:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17);
                    hideParticipants(
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;

                case 18:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18);
                    hideParticipants(
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 19:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19);
                    hideParticipants(
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Count 20: the code path writes twenty lines, F1 to F20.
                case 20:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20);
                    hideParticipants(
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 21:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21);
                    hideParticipants(
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 22:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22);
                    hideParticipants(
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 23:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23);
                    hideParticipants(
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Count 24: six slots remain hidden, 25 to 30.
                case 24:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24);
                    hideParticipants(
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 25:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25);
                    hideParticipants(
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 26:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26);
                    hideParticipants(
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 27:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27);
                    hideParticipants(
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                case 28:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28);
                    hideParticipants(
                            Participant29,
                            Participant30);
                    break;
                case 29:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29);
                    hideParticipants(
                            Participant30);
                    break;
                // Count 30 shows every slot, so there is nothing to hide.
                case 30:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Reached only for a count outside 0 to 30. It hides every field but, unlike the
                // count-0 branch, leaves SaveBtn unchanged.
                default:
                    hideParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
            }
        }
    }

    // Asks for a 10-digit cell number, shows it with the "92" prefix and stores it in the participant field chosen by slot.
    public void OtherDialog(final EditText edtTxt, final int slot) {
        // The dialog is created afresh on each call, so one is opened every time a watcher sees
        // "OTH".
        final Dialog d = new Dialog(getActivity());
        // requestWindowFeature must come before setContentView, or Android rejects the feature
        // request.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.popup_qty);
        // The width is set after the content so the window spans the screen width while its height
        // follows the layout.
        d.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        TextView Title=d.findViewById(R.id.TitleTxt);
        final EditText editText = d.findViewById(R.id.edittext);
        // A phone keyboard is requested, but the field accepts whatever the phone input class
        // allows, so the length test later counts characters rather than digits.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        Title.setText("Enter Cell Number");
        Button ok = d.findViewById(R.id.okBtn);
        Button cancel = d.findViewById(R.id.cancelBtn);
        // The length filter stops input at 10 characters. Together with the exact-10 test below,
        // only a complete 10-character entry is accepted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Back and outside touches do not close the dialog. It closes only through a valid OK or
        // through Cancel.
        d.setCancelable(false);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read without trimming, so a leading space counts toward the length
                // and also defeats the leading-zero test.
                String value = editText.getText().toString();
                // An empty entry keeps the dialog open with an inline error.
                if (value.isEmpty()) {
                    editText.setError("This field can't be Empty");
                } else {
                    // Only the first character is examined. "0300123456" is refused with "0 Not
                    // Allowed", while "3001234567" passes to the length test.
                    if (String.valueOf(editText.getText().toString().charAt(0)).equalsIgnoreCase("0")) {
                        editText.setError("0 Not Allowed");
                    } else {
                        // Exactly 10 characters are required. "30012345" has 8 and gets "Not Valid
                        // Number", leaving the dialog open.
                        if(value.length()==10){
                            // The caller's field is overwritten before the switch, so it shows the
                            // prefixed number even when slot is outside 1 to 30 and no
                            // participant field changes.
                            edtTxt.setText("92" + editText.getText().toString());
                            // slot selects which of the thirty codes to set. The value stored is
                            // built from edtTxt's text after the setText above, so it includes the
                            // two-character prefix.
                            switch (slot){
                                case (1):
                                    // For an entry of "3001234567" the field shows "923001234567"
                                    // and SelectedParticipant1 becomes "0923001234567". That is
                                    // not "0" and not "oth", so Save's gates accept it without a
                                    // length check.
                                    SelectedParticipant1 = "0" + edtTxt.getText().toString();
                                    break;

                                case (2):
                                    // Slot 2's stored value replaces whatever the watcher set
                                    // during the setText just above, because this assignment runs
                                    // after that watcher returns.
                                    SelectedParticipant2 = "0" + edtTxt.getText().toString();
                                    break;

                                case (3):
                                    SelectedParticipant3 = "0" + edtTxt.getText().toString();
                                    break;

                                case (4):
                                    SelectedParticipant4 = "0" + edtTxt.getText().toString();
                                    break;

                                case (5):
                                    SelectedParticipant5 = "0" + edtTxt.getText().toString();
                                    break;

                                case (6):
                                    SelectedParticipant6 = "0" + edtTxt.getText().toString();
                                    break;

                                case (7):
                                    SelectedParticipant7 = "0" + edtTxt.getText().toString();
                                    break;

                                case (8):
                                    SelectedParticipant8 = "0" + edtTxt.getText().toString();
                                    break;

                                case (9):
                                    SelectedParticipant9 = "0" + edtTxt.getText().toString();
                                    break;

                                case (10):
                                    // Slot 10 uses the same construction; getSmsFormat's code path
                                    // writes this value as the F10 line.
                                    SelectedParticipant10 = "0" + edtTxt.getText().toString();
                                    break;

                                case (11):
                                    SelectedParticipant11 = "0" + edtTxt.getText().toString();
                                    break;

                                case (12):
                                    SelectedParticipant12 = "0" + edtTxt.getText().toString();
                                    break;

                                case (13):
                                    SelectedParticipant13 = "0" + edtTxt.getText().toString();
                                    break;

                                case (14):
                                    SelectedParticipant14 = "0" + edtTxt.getText().toString();
                                    break;

                                case (15):
                                    SelectedParticipant15 = "0" + edtTxt.getText().toString();
                                    break;

                                case (16):
                                    SelectedParticipant16 = "0" + edtTxt.getText().toString();
                                    break;

                                case (17):
                                    SelectedParticipant17 = "0" + edtTxt.getText().toString();
                                    break;

                                case (18):
                                    SelectedParticipant18 = "0" + edtTxt.getText().toString();
                                    break;

                                case (19):
                                    SelectedParticipant19 = "0" + edtTxt.getText().toString();
                                    break;

                                case (20):
                                    SelectedParticipant20 = "0" + edtTxt.getText().toString();
                                    break;

                                case (21):
                                    SelectedParticipant21 = "0" + edtTxt.getText().toString();
                                    break;

                                case (22):
                                    SelectedParticipant22 = "0" + edtTxt.getText().toString();
                                    break;

                                case (23):
                                    SelectedParticipant23 = "0" + edtTxt.getText().toString();
                                    break;

                                case (24):
                                    SelectedParticipant24 = "0" + edtTxt.getText().toString();
                                    break;

                                case (25):
                                    SelectedParticipant25 = "0" + edtTxt.getText().toString();
                                    break;

                                case (26):
                                    SelectedParticipant26 = "0" + edtTxt.getText().toString();
                                    break;

                                case (27):
                                    SelectedParticipant27 = "0" + edtTxt.getText().toString();
                                    break;

                                case (28):
                                    SelectedParticipant28 = "0" + edtTxt.getText().toString();
                                    break;

                                case (29):
                                    SelectedParticipant29 = "0" + edtTxt.getText().toString();
                                    break;

                                case (30):
                                    // Slot 30 is the highest case. Any slot outside 1 to 30
                                    // matches no case and sets no code.
                                    SelectedParticipant30 = "0" + edtTxt.getText().toString();
                                    break;

                            }

                            // Dismissed only after a valid entry, so an invalid one leaves the
                            // dialog open with its error.
                            d.dismiss();
                        }else{
                            editText.setError("Not Valid Number");
                        }


                    }
                }
            }
        });

        // Cancel needs no validation and always closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Clearing the field fires its watcher with empty text, so the slot's code is
                // replaced by whatever getFarmerCode returns for "". The number dialog is not
                // reopened unless that result is "OTH".
                edtTxt.setText("");
                d.dismiss();
            }
        });
        // show does not block, so OtherDialog returns at once and the calling watcher finishes
        // first. The OK and Cancel handlers run later, on the main thread.
        d.show();
    }

    /**
     * Builds the participant section, allocates the next id and inserts the row. The Save listener
     * has already checked every argument. The participant slots are read from the fragment's
     * fields rather than passed in.
     */
    public void getSmsFormat(String activityCode,String planningCode,String venue,String date,String startTime,String endTime,String cropCode,String productCode,
                             String dealer1Code,String dealer2Code,String participantsCount,String conductedBy,String pocket
    ){
        // Key=value lines, one per field, each ending in "\n", in a fixed order (AC, PS, VN, DT,
        // ST, ET, CR, PR, CNDT, D1, D2, PKT, NO). The database call below lists its arguments in a
        // different order, with conductedBy before dealer1Code, so the two orders must not be
        // assumed to match.
        String SmsData = "SMS=ER\nAC="+activityCode+"\nPS="+planningCode+"\nVN="+venue+"\nDT="+date+"\nST="+startTime
                +"\nET="+endTime+"\nCR="+cropCode+"\nPR="+productCode+"\nCNDT="+conductedBy+ "\nD1="+dealer1Code+"\nD2="+dealer2Code
                +"\nPKT="+pocket+"\nNO="+participantsCount+"\n";
        // Starts empty. If neither branch below adds a line, an empty string is saved as the
        // participant data.
        String ParticipantsData="";

        // If any of the thirty codes equals "OTH" in any letter case, visible or not, this branch
        // builds the whole participant section. Only OTH slots produce lines, each using the
        // field's text instead of a code, and every other slot is left out. Example: codes C101,
        // OTH, C103 with Participant2 showing "923001234567" give just "F2=923001234567\n".
        if((SelectedParticipant1.equalsIgnoreCase("OTH") || SelectedParticipant2.equalsIgnoreCase("OTH") || SelectedParticipant3.equalsIgnoreCase("OTH") ||
                SelectedParticipant4.equalsIgnoreCase("OTH") || SelectedParticipant5.equalsIgnoreCase("OTH") || SelectedParticipant6.equalsIgnoreCase("OTH") ||
                SelectedParticipant7.equalsIgnoreCase("OTH") || SelectedParticipant8.equalsIgnoreCase("OTH") || SelectedParticipant9.equalsIgnoreCase("OTH") ||
                SelectedParticipant10.equalsIgnoreCase("OTH") || SelectedParticipant11.equalsIgnoreCase("OTH") || SelectedParticipant12.equalsIgnoreCase("OTH") ||
                SelectedParticipant13.equalsIgnoreCase("OTH") || SelectedParticipant14.equalsIgnoreCase("OTH") || SelectedParticipant15.equalsIgnoreCase("OTH") ||
                SelectedParticipant16.equalsIgnoreCase("OTH") || SelectedParticipant17.equalsIgnoreCase("OTH") || SelectedParticipant18.equalsIgnoreCase("OTH") ||
                SelectedParticipant19.equalsIgnoreCase("OTH") || SelectedParticipant20.equalsIgnoreCase("OTH") || SelectedParticipant21.equalsIgnoreCase("OTH") ||
                SelectedParticipant22.equalsIgnoreCase("OTH") || SelectedParticipant23.equalsIgnoreCase("OTH") || SelectedParticipant24.equalsIgnoreCase("OTH")||
                SelectedParticipant25.equalsIgnoreCase("OTH") || SelectedParticipant26.equalsIgnoreCase("OTH") || SelectedParticipant27.equalsIgnoreCase("OTH") ||
                SelectedParticipant28.equalsIgnoreCase("OTH") || SelectedParticipant29.equalsIgnoreCase("OTH") || SelectedParticipant30.equalsIgnoreCase("OTH")
        )){

            // The tests run from 1 to 30 and each one appends, so lines keep slot order with the
            // lowest slot first.
            if (SelectedParticipant1.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F1=" + Participant1.getText().toString() + "\n";
            }
            if (SelectedParticipant2.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F2=" + Participant2.getText().toString() + "\n";
            }
            if (SelectedParticipant3.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F3=" + Participant3.getText().toString() + "\n";
            }
            if (SelectedParticipant4.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F4=" + Participant4.getText().toString() + "\n";
            }
            if (SelectedParticipant5.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F5=" + Participant5.getText().toString() + "\n";
            }
            if (SelectedParticipant6.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F6=" + Participant6.getText().toString() + "\n";
            }
            if (SelectedParticipant7.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F7=" + Participant7.getText().toString() + "\n";
            }
            if (SelectedParticipant8.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F8=" + Participant8.getText().toString() + "\n";
            }
            if (SelectedParticipant9.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F9=" + Participant9.getText().toString() + "\n";
            }
            if (SelectedParticipant10.equalsIgnoreCase("OTH")) {
                // The key carries the slot number, so F10 always refers to Participant10 however
                // many slots before it were skipped.
                ParticipantsData = ParticipantsData + "F10=" + Participant10.getText().toString() + "\n";
            }
            if (SelectedParticipant11.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F11=" + Participant11.getText().toString() + "\n";
            }
            if (SelectedParticipant12.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F12=" + Participant12.getText().toString() + "\n";
            }
            if (SelectedParticipant13.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F13=" + Participant13.getText().toString() + "\n";
            }
            if (SelectedParticipant14.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F14=" + Participant14.getText().toString() + "\n";
            }
            if (SelectedParticipant15.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F15=" + Participant15.getText().toString() + "\n";
            }
            if (SelectedParticipant16.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F16=" + Participant16.getText().toString() + "\n";
            }
            if (SelectedParticipant17.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F17=" + Participant17.getText().toString() + "\n";
            }
            if (SelectedParticipant18.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F18=" + Participant18.getText().toString() + "\n";
            }
            if (SelectedParticipant19.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F19=" + Participant19.getText().toString() + "\n";
            }
            if (SelectedParticipant20.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F20=" + Participant20.getText().toString() + "\n";
            }
            if (SelectedParticipant21.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F21=" + Participant21.getText().toString() + "\n";
            }
            if (SelectedParticipant22.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F22=" + Participant22.getText().toString() + "\n";
            }
            if (SelectedParticipant23.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F23=" + Participant23.getText().toString() + "\n";
            }
            if (SelectedParticipant24.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F24=" + Participant24.getText().toString() + "\n";
            }
            if (SelectedParticipant25.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F25=" + Participant25.getText().toString() + "\n";
            }
            if (SelectedParticipant26.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F26=" + Participant26.getText().toString() + "\n";
            }
            if (SelectedParticipant27.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F27=" + Participant27.getText().toString() + "\n";
            }
            if (SelectedParticipant28.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F28=" + Participant28.getText().toString() + "\n";
            }
            if (SelectedParticipant29.equalsIgnoreCase("OTH")) {
                ParticipantsData = ParticipantsData + "F29=" + Participant29.getText().toString() + "\n";
            }
            if (SelectedParticipant30.equalsIgnoreCase("OTH")) {
                // After the last test, ParticipantsData holds one line per OTH slot and nothing
                // for the rest.
                ParticipantsData = ParticipantsData + "F30=" + Participant30.getText().toString() + "\n";
            }
        }
        else{
            // Reached when no code is OTH. The count chosen in the participant spinner, not
            // AttendeeTxt, decides how many lines are written.
            int NumberOfParticipants = Integer.parseInt(SelectedParticipantsNumber);
            // There is no default case, so a count of 0 writes nothing and ParticipantsData stays
            // empty.
            switch (NumberOfParticipants) {
                // Case n writes F1 to Fn from the stored codes, one line each. Slots above n are
                // not read, even if they still hold codes from an earlier, larger count.
                case 1: {
                    ParticipantsData = "F1=" + SelectedParticipant1 + "\n";
                    break;
                }
                // Count 2 with codes C101 and 0923001234567 gives "F1=C101\nF2=0923001234567\n".
                case 2: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + "F2=" + SelectedParticipant2 + "\n";
                    break;
                }
                case 3: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + "F3=" + SelectedParticipant3 + "\n";
                    break;
                }
                case 4: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") + "F4=" + SelectedParticipant4 + "\n";
                    break;
                }
                // Count 5 gives five lines; a slot confirmed through OtherDialog contributes its
                // "0"-prefixed number, just like any other code.
                case 5: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + "F5=" + SelectedParticipant5 + "\n";
                    break;
                }
                case 6: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + "F6=" + SelectedParticipant6 + "\n";
                    break;
                }
                case 7: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            "F7=" + SelectedParticipant7 + "\n";
                    break;
                }
                case 8: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + "F8=" + SelectedParticipant8 + "\n";
                    break;
                }
                case 9: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + "F9=" + SelectedParticipant9 + "\n";
                    break;
                }
                // Count 10 reaches two-digit keys, so keys such as "F9=" and "F10=" differ in
                // length.
                case 10: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            "F10=" + SelectedParticipant10 + "\n";
                    break;
                }
                case 11: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + "F11=" + SelectedParticipant11 + "\n";
                    break;
                }
                case 12: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + "F12=" + SelectedParticipant12 + "\n";
                    break;
                }
                case 13: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            "F13=" + SelectedParticipant13 + "\n";
                    break;
                }
                case 14: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + "F14=" + SelectedParticipant14 + "\n";
                    break;
                }
                // Count 15: fifteen lines, and slots 16 to 30 are ignored here.
                case 15: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + "F15=" + SelectedParticipant15 + "\n";
                    break;
                }
                case 16: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            "F16=" + SelectedParticipant16 + "\n";
                    break;
                }
                case 17: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + "F17=" + SelectedParticipant17 + "\n";
                    break;
                }
                case 18: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + "F18=" + SelectedParticipant18 + "\n";
                    break;
                }
                case 19: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            "F19=" + SelectedParticipant19 + "\n";
                    break;
                }
                // Count 20: twenty lines. Each case spells out every earlier line again rather
                // than building on the previous case.
                case 20: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + "F20=" + SelectedParticipant20 + "\n";
                    break;
                }
                case 21: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + "F21=" + SelectedParticipant21 + "\n";
                    break;
                }
                case 22: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            "F22=" + SelectedParticipant22 + "\n";
                    break;
                }
                case 23: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + "F23=" + SelectedParticipant23 + "\n";
                    break;
                }
                case 24: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + ("F23=" + SelectedParticipant23 + "\n") + "F24=" + SelectedParticipant24 + "\n";
                    break;
                }
                // Count 25 leaves slots 26 to 30 out of the saved data.
                case 25: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + ("F23=" + SelectedParticipant23 + "\n") + ("F24=" + SelectedParticipant24 + "\n") +
                            "F25=" + SelectedParticipant25 + "\n";
                    break;
                }
                case 26: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + ("F23=" + SelectedParticipant23 + "\n") + ("F24=" + SelectedParticipant24 + "\n") +
                            ("F25=" + SelectedParticipant25 + "\n") + "F26=" + SelectedParticipant26 + "\n";
                    break;
                }
                case 27: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + ("F23=" + SelectedParticipant23 + "\n") + ("F24=" + SelectedParticipant24 + "\n") +
                            ("F25=" + SelectedParticipant25 + "\n") + ("F26=" + SelectedParticipant26 + "\n") + "F27=" + SelectedParticipant27 + "\n";
                    break;
                }
                case 28: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + ("F23=" + SelectedParticipant23 + "\n") + ("F24=" + SelectedParticipant24 + "\n") +
                            ("F25=" + SelectedParticipant25 + "\n") + ("F26=" + SelectedParticipant26 + "\n") + ("F27=" + SelectedParticipant27 + "\n") +
                            "F28=" + SelectedParticipant28 + "\n";
                    break;
                }
                case 29: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + ("F23=" + SelectedParticipant23 + "\n") + ("F24=" + SelectedParticipant24 + "\n") +
                            ("F25=" + SelectedParticipant25 + "\n") + ("F26=" + SelectedParticipant26 + "\n") + ("F27=" + SelectedParticipant27 + "\n") +
                            ("F28=" + SelectedParticipant28 + "\n") + "F29=" + SelectedParticipant29 + "\n";
                    break;
                }
                // Count 30 reads every slot and writes thirty lines, the largest section this path
                // produces.
                case 30: {
                    ParticipantsData = ("F1=" + SelectedParticipant1 + "\n") + ("F2=" + SelectedParticipant2 + "\n") + ("F3=" + SelectedParticipant3 + "\n") +
                            ("F4=" + SelectedParticipant4 + "\n") + ("F5=" + SelectedParticipant5 + "\n") + ("F6=" + SelectedParticipant6 + "\n") +
                            ("F7=" + SelectedParticipant7 + "\n") + ("F8=" + SelectedParticipant8 + "\n") + ("F9=" + SelectedParticipant9 + "\n") +
                            ("F10=" + SelectedParticipant10 + "\n") + ("F11=" + SelectedParticipant11 + "\n") + ("F12=" + SelectedParticipant12 + "\n") +
                            ("F13=" + SelectedParticipant13 + "\n") + ("F14=" + SelectedParticipant14 + "\n") + ("F15=" + SelectedParticipant15 + "\n") +
                            ("F16=" + SelectedParticipant16 + "\n") + ("F17=" + SelectedParticipant17 + "\n") + ("F18=" + SelectedParticipant18 + "\n") +
                            ("F19=" + SelectedParticipant19 + "\n") + ("F20=" + SelectedParticipant20 + "\n") + ("F21=" + SelectedParticipant21 + "\n") +
                            ("F22=" + SelectedParticipant22 + "\n") + ("F23=" + SelectedParticipant23 + "\n") + ("F24=" + SelectedParticipant24 + "\n") +
                            ("F25=" + SelectedParticipant25 + "\n") + ("F26=" + SelectedParticipant26 + "\n") + ("F27=" + SelectedParticipant27 + "\n") +
                            ("F28=" + SelectedParticipant28 + "\n") + ("F29=" + SelectedParticipant29 + "\n") + "F30=" + SelectedParticipant30 + "\n";
                    break;
                }

            }
        }

        // The id is one more than the current maximum, read just before the insert; with a maximum
        // of 41, the new row gets "42", passed as a String.
        int newId=db.getMaxManyEventsID()+1;
        // PosDB.getDateTime() is evaluated here, during the save. ParticipantsData goes in as one
        // newline-separated string.
        long saved=db.createManyEvents(String.valueOf(newId),activityCode,planningCode,venue,date,startTime,endTime,cropCode,productCode,conductedBy,dealer1Code,dealer2Code,pocket,participantsCount,ParticipantsData,PosDB.getDateTime(),"1");

        // Only a positive result moves on. The replace is not added to the back stack, so Back
        // does not return to this form, and commit schedules the swap rather than running it
        // immediately.
        if (saved>0) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, ManyReportingFragmentFinal.newInstance(), ManyReportingFragmentFinal.TAG).commit();
        }



    }

    /**
     * Turns the autocomplete query result into the String[] that the watchers wrap in an
     * ArrayAdapter. The array has exactly one entry per returned object, in the query's order. An
     * empty result gives an empty array, which the field shows as no suggestions.
     */
    public String[] getItemsFromDb(String searchTerm) {

        // The search term is the field's whole text, passed through untrimmed.
        List<MyObject> data = db.GetFarmerAutoCompleteData(searchTerm);
        // Sized from the list before the loop, so the array length equals the number of objects
        // returned.
        String[] items = new String[data.size()];
        int j = 0;

        // j tracks the write position and ends equal to data.size(), so every position in items
        // receives a name.
        for (final MyObject cn : data) {
            items[j] = cn.objectName;
            j++;
        }


        // A new array is returned on each call, and the watcher stores it in its own itemN field.
        return items;
    }

}
