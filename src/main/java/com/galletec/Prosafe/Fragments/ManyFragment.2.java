package com.galletec.Prosafe.Fragments;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.Resources.LoaderDialog;
import com.galletec.Prosafe.Resources.SetDateTime;
import com.galletec.Prosafe.Resources.Warning;

import java.util.ArrayList;

/**
 * Screen for entering one activity with up to thirty participant slots. Each selection is held as
 * a code string, and "0" means nothing has been chosen. Save runs every check on the main thread
 * and only calls getSmsFormat when the whole form passes.
 */
public class ManyFragment extends Fragment {

    Spinner ActivityDrop,PlanningDrop,CropDrop,ProductDrop,Dealer1Drop,Dealer2Drop,SelectedParticipants,
            ConductedByDrop,Pocket;
    EditText Venue, AttendeeTxt;
    Button SaveBtn;
    AutoCompleteTextView Participant1,Participant2,Participant3,Participant4,Participant5,Participant6,Participant7,Participant8,Participant9,
                        Participant10,Participant11,Participant12,Participant13,Participant14,Participant15,Participant16,Participant17,Participant18,
                        Participant19,Participant20,Participant21,Participant22,Participant23,Participant24,Participant25,Participant26,
                        Participant27,Participant28,Participant29,Participant30;
    /**
     * The "0" default is the "not selected" marker that every Save check tests for. A new
     * selection field needs the same default, or calling equalsIgnoreCase on it fails while it is
     * still null.
     */
    String SelectedActivityCode,SelectedPlanningCode, SelectedCropCode, SelectedProductCode, SelectedDealer1Code, SelectedDealer2Code, SelectedParticipantsNo, SelectedParticipantsNumber,
            SelectedParticipant1="0",SelectedParticipant2="0",SelectedParticipant3="0",SelectedParticipant4="0",SelectedParticipant5="0",SelectedParticipant6="0",SelectedParticipant7="0",SelectedParticipant8="0",SelectedParticipant9="0",
            SelectedParticipant10="0",SelectedParticipant11="0",SelectedParticipant12="0",SelectedParticipant13="0",SelectedParticipant14="0",SelectedParticipant15="0",SelectedParticipant16="0",SelectedParticipant17="0",SelectedParticipant18="0",
            SelectedParticipant19="0",SelectedParticipant20="0",SelectedParticipant21="0", SelectedParticipant22="0",SelectedParticipant23="0",SelectedParticipant24="0",SelectedParticipant25="0",SelectedParticipant26="0",
            SelectedParticipant27="0",SelectedParticipant28="0",SelectedParticipant29="0",SelectedParticipant30="0",SelectedConductedBy,SelectedPocket;


    /////////////////////////////////////////////////////////////////////////

    private void initUI(View v) {
        // The database handle is set first because the drop-down setup below and the duplicate
        // check on Save both go through db.
        db=new PosDB(getActivity()).getInstance(getActivity());
        ActivityDrop=v.findViewById(R.id.txtActivityName);
        PlanningDrop=v.findViewById(R.id.txtPlanningStatus);
        CropDrop=v.findViewById(R.id.txtCropName);
        ProductDrop=v.findViewById(R.id.txtProductName);
        Dealer1Drop=v.findViewById(R.id.txtDealerName1);
        Dealer2Drop=v.findViewById(R.id.txtDealerName2);
        SelectedParticipants=v.findViewById(R.id.SelectedNoOfParticipants);
        ConductedByDrop=v.findViewById(R.id.txtConductedBy);
        Pocket=v.findViewById(R.id.txtPocket);

        AttendeeTxt=v.findViewById(R.id.txtNoOfParticipants);
        Venue=v.findViewById(R.id.edtTxtVenue);
        SaveBtn=v.findViewById(R.id.btnSave);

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
        // These codes are reset to "0" each time the view is built, so a fresh screen starts with
        // every drop-down counted as unselected. This holds even if the fragment instance is
        // reused.
        SelectedActivityCode="0";
        SelectedPlanningCode="0";
        SelectedCropCode="0";
        SelectedProductCode="0";
        SelectedDealer1Code="0";
        SelectedDealer2Code="0";
        SelectedParticipantsNo="0";
        SelectedParticipantsNumber="0";
        SelectedConductedBy="0";
        SelectedPocket="0";

        // The four lists are created before the drop-down and participant setup calls below run,
        // so those calls get empty lists rather than null.
        ParticData=new ArrayList<>();
        ParticCode=new ArrayList<>();
        Partic2Data=new ArrayList<>();
        Partic2Code=new ArrayList<>();

        //call function for when open
        ActivityDropDown();
        // The order of these setup calls matches the order of the fields on screen. Each one only
        // fills its own control.
        PlanningDropDown();
        CropDropDown();
        ProductDropDown();
        ConductedByDropDown();
        Dealer1DropDown();
        Dealer2DropDown();
        PocketDropDown();
        NameParticipants();

        //initialize User Interface elements
        DynamicLayout=v.findViewById(R.id.llFarmers);

        //Date & Time activities

        Date=v.findViewById(R.id.txtDate);
        // Date, StartTime and EndTime are static fields. Every instance of this fragment shares
        // them, so the views of the most recently built screen replace those of any earlier one.
        StartTime=v.findViewById(R.id.txtStartTime);
        EndTime=v.findViewById(R.id.txtEndTime);
        SetDateTime da=new SetDateTime();
        // Tapping the field first clears any warning left by an earlier failed Save, then opens
        // the picker. A fresh value therefore never appears next to a stale warning.
        Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.RemoveWarning(Date);
                da.setDate(getActivity(),Date);
            }
        });
        StartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.RemoveWarning(StartTime);
                da.setTime(getActivity(),StartTime);
            }
        });

        EndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                w.RemoveWarning(EndTime);
                da.setTime(getActivity(),EndTime);
            }
        });

        // The warning on Venue is cleared on every keystroke, including deletions. The field turns
        // neutral as soon as it is touched, even if it is empty again.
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

        // Same clearing rule as Venue. An empty-count error is shown again only on the next Save.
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

        // The loader dialog is created once per view and is used here only for the centred short
        // toasts.
        ldr =new LoaderDialog(getActivity());

        //SAVE BUTTON ACTIVITIES and EVENT LISTENER

        SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gate 1 requires that slot 1 has a real selection and that every visible slot has
                // a non-blank code other than "0". A slot passes when its view is not shown,
                // because isShown is false if the view or any ancestor is not visible, so hidden
                // slots are never required. The trim calls make a code of only spaces count as
                // empty here. If this gate fails, control goes to the final else, which only flags
                // empty slots and shows no form-field messages.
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
                                    (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().isEmpty()) )
                    )

                            || (Participant2.isShown() && Participant2.isShown() && (SelectedParticipant2.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") ||
                                (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().isEmpty()) )
                    )

                            || (Participant3.isShown() && Participant3.isShown() && (SelectedParticipant3.isEmpty() || SelectedParticipant3.equalsIgnoreCase("0")||
                        (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().isEmpty()) )
                    )

                            || (Participant4.isShown() && Participant4.isShown() && (SelectedParticipant4.isEmpty() || SelectedParticipant4.equalsIgnoreCase("0")||
                        (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().isEmpty()) )
                    )

                            || (Participant5.isShown() && Participant5.isShown() && (SelectedParticipant5.isEmpty() || SelectedParticipant5.equalsIgnoreCase("0")||
                        (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().isEmpty()) )
                    )

                            || (Participant6.isShown() && Participant6.isShown() && (SelectedParticipant6.isEmpty() || SelectedParticipant6.equalsIgnoreCase("0")||
                        (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().isEmpty()) )
                    )

                            || (Participant7.isShown() && Participant7.isShown() && (SelectedParticipant7.isEmpty() || SelectedParticipant7.equalsIgnoreCase("0")||
                        (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().isEmpty()) )
                    )

                            || Participant8.isShown() && (SelectedParticipant8.isEmpty() || SelectedParticipant8.equalsIgnoreCase("0")||
                        (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().isEmpty()) )

                            || Participant9.isShown() && (SelectedParticipant9.isEmpty() || SelectedParticipant9.equalsIgnoreCase("0")||
                        (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().isEmpty()) )

                            || Participant10.isShown() && (SelectedParticipant10.isEmpty() || SelectedParticipant10.equalsIgnoreCase("0")||
                        (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().isEmpty()) )

                            || Participant11.isShown() && (SelectedParticipant11.isEmpty() || SelectedParticipant11.equalsIgnoreCase("0")||
                        (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().isEmpty()) )

                            || Participant12.isShown() && (SelectedParticipant12.isEmpty() || SelectedParticipant12.equalsIgnoreCase("0")||
                        (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().isEmpty()) )

                            || Participant13.isShown() && (SelectedParticipant13.isEmpty() || SelectedParticipant13.equalsIgnoreCase("0")||
                        (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().isEmpty()) )

                            || Participant14.isShown() && (SelectedParticipant14.isEmpty() || SelectedParticipant14.equalsIgnoreCase("0")||
                        (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().isEmpty()) )

                            || Participant15.isShown() && (SelectedParticipant15.isEmpty() || SelectedParticipant15.equalsIgnoreCase("0")||
                        (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().isEmpty()) )

                            || Participant16.isShown() && (SelectedParticipant16.isEmpty() || SelectedParticipant16.equalsIgnoreCase("0")||
                        (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().isEmpty()) )

                            || Participant17.isShown() && (SelectedParticipant17.isEmpty() || SelectedParticipant17.equalsIgnoreCase("0")||
                        (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().isEmpty()) )

                            || Participant18.isShown() && (SelectedParticipant18.isEmpty() || SelectedParticipant18.equalsIgnoreCase("0")||
                        (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().isEmpty()) )

                            || Participant19.isShown() && (SelectedParticipant19.isEmpty() || SelectedParticipant19.equalsIgnoreCase("0")||
                        (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().isEmpty()) )

                            || Participant20.isShown() && (SelectedParticipant20.isEmpty() || SelectedParticipant20.equalsIgnoreCase("0")||
                        (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().isEmpty()) )

                            || Participant21.isShown() && (SelectedParticipant21.isEmpty() || SelectedParticipant21.equalsIgnoreCase("0")||
                        (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().isEmpty()) )

                            || Participant22.isShown() && (SelectedParticipant22.isEmpty() || SelectedParticipant22.equalsIgnoreCase("0")||
                        (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().isEmpty()) )

                            || Participant23.isShown() && (SelectedParticipant23.isEmpty() || SelectedParticipant23.equalsIgnoreCase("0")||
                        (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().isEmpty()) )

                            || Participant24.isShown() && (SelectedParticipant24.isEmpty() || SelectedParticipant24.equalsIgnoreCase("0")||
                        (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().isEmpty()) )

                            || Participant25.isShown() && (SelectedParticipant25.isEmpty() || SelectedParticipant25.equalsIgnoreCase("0")||
                        (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().isEmpty()) )

                            || Participant26.isShown() && (SelectedParticipant26.isEmpty() || SelectedParticipant26.equalsIgnoreCase("0")||
                        (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().isEmpty()) )

                            || Participant27.isShown() && (SelectedParticipant27.isEmpty() || SelectedParticipant27.equalsIgnoreCase("0")||
                        (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().isEmpty()) )

                            || Participant28.isShown() && (SelectedParticipant28.isEmpty() || SelectedParticipant28.equalsIgnoreCase("0")||
                        (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().isEmpty()) )

                            || Participant29.isShown() && (SelectedParticipant29.isEmpty() || SelectedParticipant29.equalsIgnoreCase("0")||
                        (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().isEmpty()) )

                            || Participant30.isShown() && (SelectedParticipant30.isEmpty() || SelectedParticipant30.equalsIgnoreCase("0")||
                        (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().isEmpty()) )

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
                        // participant is still missing, so participant errors are shown before any
                        // form-field messages. Only when no visible slot matches does control
                        // reach the field checks in the else below.
                        if(Participant1.isShown() && (SelectedParticipant1.isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") ||
                                (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().isEmpty()) )

                        ||(Participant2.isShown() && Participant2.isShown() && (SelectedParticipant2.isEmpty() ||
                                SelectedParticipant1.equalsIgnoreCase("0") ||
                                (SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().isEmpty()) )
                        )

                        ||(Participant3.isShown() && Participant3.isShown() && (SelectedParticipant3.isEmpty() ||
                                SelectedParticipant3.equalsIgnoreCase("0")||
                                (SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().isEmpty()) )
                        )

                        ||(Participant4.isShown() && Participant4.isShown() && (SelectedParticipant4.isEmpty() ||
                                SelectedParticipant4.equalsIgnoreCase("0")||
                                (SelectedParticipant4.equalsIgnoreCase("oth") && Participant4.getText().toString().isEmpty()) )
                        )

                        ||(Participant5.isShown() && Participant5.isShown() && (SelectedParticipant5.isEmpty() ||
                                SelectedParticipant5.equalsIgnoreCase("0")||
                                (SelectedParticipant5.equalsIgnoreCase("oth") && Participant5.getText().toString().isEmpty()) )
                        )

                        ||(Participant6.isShown() && Participant6.isShown() && (SelectedParticipant6.isEmpty() ||
                                SelectedParticipant6.equalsIgnoreCase("0")||
                                (SelectedParticipant6.equalsIgnoreCase("oth") && Participant6.getText().toString().isEmpty()) )
                        )

                        ||(Participant7.isShown() && Participant7.isShown() && (SelectedParticipant7.isEmpty() ||
                                SelectedParticipant7.equalsIgnoreCase("0")||
                                (SelectedParticipant7.equalsIgnoreCase("oth") && Participant7.getText().toString().isEmpty()) )
                        )

                        ||(Participant8.isShown() && (SelectedParticipant8.isEmpty() ||
                                SelectedParticipant8.equalsIgnoreCase("0")||
                                (SelectedParticipant8.equalsIgnoreCase("oth") && Participant8.getText().toString().isEmpty()) )
                        )

                        ||(Participant9.isShown() && (SelectedParticipant9.isEmpty() ||
                                SelectedParticipant9.equalsIgnoreCase("0")||
                                (SelectedParticipant9.equalsIgnoreCase("oth") && Participant9.getText().toString().isEmpty()) )
                        )

                        ||(Participant10.isShown() && (SelectedParticipant10.isEmpty() ||
                                SelectedParticipant10.equalsIgnoreCase("0")||
                                (SelectedParticipant10.equalsIgnoreCase("oth") && Participant10.getText().toString().isEmpty()) )
                        )

                        ||(Participant11.isShown() && (SelectedParticipant11.isEmpty() ||
                                SelectedParticipant11.equalsIgnoreCase("0")||
                                (SelectedParticipant11.equalsIgnoreCase("oth") && Participant11.getText().toString().isEmpty()) )
                        )

                        ||(Participant12.isShown() && (SelectedParticipant12.isEmpty() ||
                                SelectedParticipant12.equalsIgnoreCase("0")||
                                (SelectedParticipant12.equalsIgnoreCase("oth") && Participant12.getText().toString().isEmpty()) )
                        )

                        ||(Participant13.isShown() && (SelectedParticipant13.isEmpty() ||
                                SelectedParticipant13.equalsIgnoreCase("0")||
                                (SelectedParticipant13.equalsIgnoreCase("oth") && Participant13.getText().toString().isEmpty()) )
                        )

                        ||(Participant14.isShown() && (SelectedParticipant14.isEmpty() ||
                                SelectedParticipant14.equalsIgnoreCase("0")||
                                (SelectedParticipant14.equalsIgnoreCase("oth") && Participant14.getText().toString().isEmpty()) )
                        )

                        ||(Participant15.isShown() && (SelectedParticipant15.isEmpty() ||
                                SelectedParticipant15.equalsIgnoreCase("0")||
                                (SelectedParticipant15.equalsIgnoreCase("oth") && Participant15.getText().toString().isEmpty()) )
                        )

                        ||(Participant16.isShown() && (SelectedParticipant16.isEmpty() ||
                                SelectedParticipant16.equalsIgnoreCase("0")||
                                (SelectedParticipant16.equalsIgnoreCase("oth") && Participant16.getText().toString().isEmpty()) )
                        )

                        ||(Participant17.isShown() && (SelectedParticipant17.isEmpty() ||
                                SelectedParticipant17.equalsIgnoreCase("0")||
                                (SelectedParticipant17.equalsIgnoreCase("oth") && Participant17.getText().toString().isEmpty()) )
                        )

                        ||(Participant18.isShown() && (SelectedParticipant18.isEmpty() ||
                                SelectedParticipant18.equalsIgnoreCase("0")||
                                (SelectedParticipant18.equalsIgnoreCase("oth") && Participant18.getText().toString().isEmpty()) )
                        )

                        ||(Participant19.isShown() && (SelectedParticipant19.isEmpty() ||
                                SelectedParticipant19.equalsIgnoreCase("0")||
                                (SelectedParticipant19.equalsIgnoreCase("oth") && Participant19.getText().toString().isEmpty()) )
                        )

                        ||(Participant20.isShown() && (SelectedParticipant20.isEmpty() ||
                                SelectedParticipant20.equalsIgnoreCase("0")||
                                (SelectedParticipant20.equalsIgnoreCase("oth") && Participant20.getText().toString().isEmpty()) )
                        )

                        ||(Participant21.isShown() && (SelectedParticipant21.isEmpty() ||
                                SelectedParticipant21.equalsIgnoreCase("0")||
                                (SelectedParticipant21.equalsIgnoreCase("oth") && Participant21.getText().toString().isEmpty()) )
                        )

                        ||(Participant22.isShown() && (SelectedParticipant22.isEmpty() ||
                                SelectedParticipant22.equalsIgnoreCase("0")||
                                (SelectedParticipant22.equalsIgnoreCase("oth") && Participant22.getText().toString().isEmpty()) )
                        )


                        ||(Participant23.isShown() && (SelectedParticipant23.isEmpty() ||
                                SelectedParticipant23.equalsIgnoreCase("0")||
                                (SelectedParticipant23.equalsIgnoreCase("oth") && Participant23.getText().toString().isEmpty()) )
                        )

                        ||(Participant24.isShown() && (SelectedParticipant24.isEmpty() ||
                                SelectedParticipant24.equalsIgnoreCase("0")||
                                (SelectedParticipant24.equalsIgnoreCase("oth") && Participant24.getText().toString().isEmpty()) )
                        )

                        ||(Participant25.isShown() && (SelectedParticipant25.isEmpty() ||
                                SelectedParticipant25.equalsIgnoreCase("0")||
                                (SelectedParticipant25.equalsIgnoreCase("oth") && Participant25.getText().toString().isEmpty()) )
                        )

                        ||(Participant26.isShown() && (SelectedParticipant26.isEmpty() ||
                                SelectedParticipant26.equalsIgnoreCase("0")||
                                (SelectedParticipant26.equalsIgnoreCase("oth") && Participant26.getText().toString().isEmpty()) )
                        )

                        ||(Participant27.isShown() && (SelectedParticipant27.isEmpty() ||
                                SelectedParticipant27.equalsIgnoreCase("0")||
                                (SelectedParticipant27.equalsIgnoreCase("oth") && Participant27.getText().toString().isEmpty()) )

                        )

                        ||(Participant28.isShown() && (SelectedParticipant28.isEmpty() ||
                                SelectedParticipant28.equalsIgnoreCase("0")||
                                (SelectedParticipant28.equalsIgnoreCase("oth") && Participant28.getText().toString().isEmpty()) )
                        )

                        ||(Participant29.isShown() && (SelectedParticipant29.isEmpty() ||
                                SelectedParticipant29.equalsIgnoreCase("0")||
                                (SelectedParticipant29.equalsIgnoreCase("oth") && Participant29.getText().toString().isEmpty()) )
                        )

                        ||(Participant30.isShown() && (SelectedParticipant30.isEmpty() ||
                                SelectedParticipant30.equalsIgnoreCase("0")||
                                (SelectedParticipant30.equalsIgnoreCase("oth") && Participant30.getText().toString().isEmpty()) )
                        )
                        )

                        //a shown participant is missing or incomplete

                        {
                            // These per-slot checks do not test isShown, so a hidden slot whose
                            // code is blank or "0" also gets an error set on its view. Both checks
                            // on a slot run independently, so one view can receive both errors in
                            // turn; the later call replaces the earlier message.
                            if(SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0") )
                            {
                                Participant1.setError("REQUIRED");
                            }

                            // When the code is "oth", the typed text is the entry, and after
                            // trimming it must be at least 12 characters. For example, 11 digits
                            // shows "Number Not Valid" and 12 digits passes. Leading and trailing
                            // spaces do not count toward the length.
                            if(SelectedParticipant1.equalsIgnoreCase("oth") && Participant1.getText().toString().trim().length()<12 )
                            {
                                Participant1.setError("Number Not Valid");
                            }
                            //checks for phone length

                            if(SelectedParticipant2.trim().isEmpty() || SelectedParticipant2.equalsIgnoreCase("0") )
                            {
                                // Same rule as slot 1: a blank or "0" code marks the slot as
                                // required.
                                Participant2.setError("REQUIRED");
                            }

                            // Same 12-character minimum after trimming as slot 1, applied when
                            // slot 2 is "oth".
                            if(SelectedParticipant2.equalsIgnoreCase("oth") && Participant2.getText().toString().trim().length()<12 )
                            {
                                Participant2.setError("Number Not Valid");
                            }

                            // Slots 3 to 30 repeat the same pair of checks. Any change to the rule
                            // has to be made in all thirty places, and in the two gate conditions
                            // above.
                            if(SelectedParticipant3.trim().isEmpty() || SelectedParticipant3.equalsIgnoreCase("0") )
                            {
                                Participant3.setError("REQUIRED");
                            }

                            if(SelectedParticipant3.equalsIgnoreCase("oth") && Participant3.getText().toString().trim().length()<12 )
                            {
                                Participant3.setError("Number Not Valid");
                            }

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

                            // Form-field messages are reached only when every visible participant
                            // slot passed. Each failing field is then reported on its own, so
                            // several toasts or warnings can appear at once. Text fields are
                            // marked in place, while drop-downs, which have no error view here,
                            // get a toast.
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
                                    || SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code)
                            ) {

                                // Venue is tested with isEmpty, not trim. A venue of only spaces
                                // is accepted.
                                if(Venue.getText().toString().isEmpty())
                                {
                                    // The warning stays on Venue until its watcher clears it on
                                    // the next edit.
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

                                // Toasts are shown one after another in this order, so with
                                // several drop-downs unselected the user sees a short queue of
                                // messages.
                                if(SelectedActivityCode.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Activity Name");
                                }
                                if(SelectedPlanningCode.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Planning Status");
                                }
                                // The message says "Animal Type" although the code being checked
                                // is SelectedCropCode. Keep the two linked if the wording changes.
                                if(SelectedCropCode.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Animal Type");
                                }
                                if(SelectedProductCode.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Product");
                                }
                                if(SelectedDealer1Code.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Dealer");
                                }
                                if(SelectedPocket.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Pocket");
                                }
                                // The attendee count is tested after trimming. A field of only
                                // spaces is reported as empty, and it gets both the warning style
                                // and the "REQUIRED" error.
                                if(AttendeeTxt.getText().toString().trim().isEmpty())
                                {
                                    w.ShowWarning(AttendeeTxt,getActivity());
                                    AttendeeTxt.setError("REQUIRED");
                                }
                                // equalsIgnoreCase and equals give the same result for "0". The
                                // sentinel check on SelectedConductedBy behaves the same either
                                // way.
                                if(SelectedConductedBy.equalsIgnoreCase("0"))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Please Select Conducted By");
                                }
                                // The two dealers must differ. For example, Dealer1 "15" with
                                // Dealer2 "15" is rejected. Dealer2 left at "0" passes whenever
                                // Dealer1 is set, because an unset Dealer1 "0" is already caught
                                // above.
                                if(SelectedDealer1Code.equalsIgnoreCase(SelectedDealer2Code))
                                {
                                    ldr.showShortToastInCenter(getActivity(),"Dealers should be unique");
                                }
                            }



                        }
                    }

                    else {


                                // Runs only when both gates passed. If the database already holds
                                // a record with the same dealer, crop and product, nothing is sent
                                // and the button stays usable so the user can change the
                                // selection.
                                if(db.GetSameTypeERSENT(SelectedDealer1Code,SelectedCropCode,SelectedProductCode)){

                                    ldr.showShortToastInCenter(getActivity(),"Duplicate Message");

                                    SaveBtn.setEnabled(true);
                                } else {
                                    // The button is disabled before the send starts, so a second
                                    // tap cannot submit the same form twice. Nothing here
                                    // re-enables it after a successful send.
                                    SaveBtn.setEnabled(false);

                                // Arguments are passed in a fixed order that getSmsFormat depends
                                // on. Venue, dates, times and attendee count are passed as typed,
                                // without trimming.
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
                        // Slot 1 is the one mandatory participant. This toast appears even when
                        // slot 1 is hidden, because this check does not test isShown.
                        ldr.showShortToastInCenter(getActivity(),"Atleast 1 Participant Required");
                    }

                    // From here on only visible slots are flagged. Each one gets both the warning
                    // style and the "REQUIRED" error, so a hidden, unused slot never blocks the
                    // user visibly.
                    if(Participant1.isShown() && (SelectedParticipant1.trim().isEmpty() || SelectedParticipant1.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant1,getActivity());
                        Participant1.setError("REQUIRED");
                    }

                    // Same visible-and-empty rule as slot 1. Slots 3 to 30 follow the same
                    // pattern.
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

                    if(Participant30.isShown() && (SelectedParticipant30.trim().isEmpty() || SelectedParticipant30.equalsIgnoreCase("0")) )
                    {
                        w.ShowWarning(Participant30,getActivity());
                        Participant30.setError("REQUIRED");
                    }

                }

            }// onCLick Finish

        });// onClickListener Finsh

    }
    /////////////////////////////////////////////////////////////////////////////////////////////////// Dynamic layout



    //Date & Time elements
    LinearLayout DynamicLayout;
    /**
     * Being static, these three views outlive this fragment's view and are shared across
     * instances. Reading them after the view is destroyed refers to the old views.
     */
    static TextView Date,StartTime,EndTime;
    PosDB db;
    //dialog
    LoaderDialog ldr;
    /**
     * A single Warning instance is created with the fragment and shared by every listener and Save
     * check in it.
     */
    Warning w=new Warning();

    //creating data for database.

    ArrayList<String > ParticData,ParticCode,Partic2Data,Partic2Code;
}
