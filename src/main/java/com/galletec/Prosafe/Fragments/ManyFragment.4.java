package com.galletec.Prosafe.Fragments;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class ManyFragment extends Fragment {

    Spinner ConductedByDrop, CropDrop, ProductDrop, Pocket, Dealer1Drop, Dealer2Drop, ParticipantsNoDrop, SelectedParticipants;
    Spinner ActivityDrop,PlanningDrop;
    ArrayList<String> ActivityData,ActivityCode;
    ArrayList<String> PlanningData,PlanningCode;
    ArrayList<String> ConductedData, ConductedCode;
    ArrayList<String> CropData, CropCode;
    ArrayList<String> ProductData, ProductCode;
    ArrayList<String> Dealer1Data, Dealer1Code;
    ArrayList<String> Dealer2Data, Dealer2Code;
    ArrayList<String> PocketData, PocketCode;
    ArrayList<String> ParticData, ParticCode,Partic2Data,Partic2Code;

    String SelectedActivityCode,SelectedPlanningCode;
    String SelectedConductedBy, SelectedCropCode, SelectedProductCode, SelectedDealer1Code,SelectedParticipantsNumber;
    String SelectedDealer2Code, SelectedPocket, SelectedParticipantsNo;

    PosDB db;

    /**
     * Fills the activity spinner and keeps SelectedActivityCode in step with it. ActivityData and
     * ActivityCode are parallel lists, so the spinner position of a label is also the index of its
     * code.
     */
    private void ActivityDropDown(){
        ActivityData = new ArrayList<>();
        ActivityCode = new ArrayList<>();

        // These assignments replace the empty lists made just above, so the lists in use are the
        // ones the database returns.
        ActivityData = db.getActivityForSpinner(); //fetch data from database
        ActivityCode = db.getSelectedActivityCode(); //fetch code related to data

        // The placeholder goes in at index 0 of both lists together. This shifts every real entry
        // by one in each list, so the pairs stay aligned. Adding it to only one list would make
        // every selection map to its neighbour's code.
        ActivityData.add(0,"Please Select Activity"); //add a default text
        ActivityCode.add(0,"0"); //add a default code

        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,ActivityData);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ActivityDrop.setAdapter(AdapterRole);

        ActivityDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                SelectedActivityCode = ActivityCode.get(pos);  //fetch corresponding code and save it to var (SelectedActivityCode)
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // "0" is the same code the placeholder carries, so "nothing selected" and
                // "placeholder selected" look the same to later code.
                SelectedActivityCode = "0";  //if nothing is selected SelectedActivityCode = 0;
            }
        });

    }

    /**
     * Same pattern as ActivityDropDown, for planning status. PlanningData and PlanningCode must
     * stay the same length and order.
     */
    private void PlanningDropDown(){
        PlanningData = new ArrayList<>();
        PlanningCode = new ArrayList<>();

        PlanningData = db.getPlanningForSpinner(); //fetch data from database
        PlanningCode = db.getSelectedPlanningCode(); //fetch code related to data

        PlanningData.add(0,"Please Select Planning Status"); //add a default text
        PlanningCode.add(0,"0"); //add a default code

        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,PlanningData);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PlanningDrop.setAdapter(AdapterRole);

        PlanningDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                SelectedPlanningCode = PlanningCode.get(pos);  //fetch corresponding code and save it to var (SelectedPlanningCode)


            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedPlanningCode = "0";  //if nothing is selected SelectedPlanningCode = 0;
            }
        });

    }

    /**
     * Fills the crop spinner. Each crop selection rebuilds the product spinner to match that crop.
     */
    private void CropDropDown(){
        CropData = new ArrayList<>();
        CropCode = new ArrayList<>();

        CropData = db.getCropForSpinner(); //fetch data from database
        CropCode = db.getSelectedCropCode(); //fetch code related to data

        CropData.add(0,"Please Select Animal Type"); //add a default text
        CropCode.add(0,"0"); //add a default code

        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,CropData);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CropDrop.setAdapter(AdapterRole);

        CropDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // SelectedCropCode must be set before ProductDropDown runs, because that method
                // queries products by this field.
                SelectedCropCode = CropCode.get(pos);  //fetch corresponding code and save it to var (SelectedCropCode)
                // A spinner reports its initial selection once it is laid out, so this runs first
                // for position 0. That builds the product list with crop code "0". Each later crop
                // pick builds a new adapter, and the product spinner returns to its placeholder.
                ProductDropDown();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // The product list is not rebuilt here, so it keeps whatever crop it was last
                // built for.
                SelectedCropCode = "0";  //if nothing is selected SelectedCropCode = 0;
            }
        });
    }

    /**
     * Reads SelectedCropCode, which is null if called before any crop selection. The product
     * labels and codes come from two separate queries, and both must return rows in the same
     * order.
     */
    private void ProductDropDown(){
        ProductData = new ArrayList<>();
        ProductCode = new ArrayList<>();

        ProductData = db.getProductForSpinnerBasedOnCrop(SelectedCropCode);
        ProductCode = db.getProductCodeForSpinnerBasedOnCrop(SelectedCropCode);

        ProductData.add(0,"Please Select Product");
        ProductCode.add(0,"0");


        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, ProductData);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ProductDrop.setAdapter(AdapterRole);

        ProductDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                SelectedProductCode = ProductCode.get(pos);  //fetch corresponding code and save it to var (SelectedProductCode)
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedProductCode = "0";  //if nothing is selected

            }
        });
    }

    private void ConductedByDropDown() {
        ConductedData = new ArrayList<>();
        ConductedCode = new ArrayList<>();

        ConductedData = db.getConductedByForSpinner(); //fetch data
        ConductedCode = db.getSelectedConductedByCode(); //fetch code

        ConductedData.add(0,"Conducted By"); //default text
        ConductedCode.add(0,"0");  //default code

        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, ConductedData);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ConductedByDrop.setAdapter(AdapterRole);

        ConductedByDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();

                SelectedConductedBy = ConductedCode.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedConductedBy = "0";  //if nothing is selected SelectedConductedBy = 0;
            }
        });
    }

    /**
     * Dealer1DropDown and Dealer2DropDown run the same queries but keep their own lists. This lets
     * each spinner have its own placeholder text and selection.
     */
    private void Dealer1DropDown() {
        Dealer1Code = new ArrayList<>();
        Dealer1Data = new ArrayList<>();

        Dealer1Data = db.getDealerForSpinner();
        Dealer1Code = db.getSelectedDealerCode();

        Dealer1Data.add(0,"Please Select Dealer 1");
        Dealer1Code.add(0,"0");


        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dealer1Data);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dealer1Drop.setAdapter(AdapterRole);

        Dealer1Drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                SelectedDealer1Code = Dealer1Code.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedDealer1Code = "0";  //if nothing is selected
            }
        });
    }

    private void Dealer2DropDown() {
        Dealer2Code = new ArrayList<>();
        Dealer2Data = new ArrayList<>();

        Dealer2Data = db.getDealerForSpinner();
        Dealer2Code = db.getSelectedDealerCode();

        Dealer2Data.add(0,"Please Select Dealer 2");
        Dealer2Code.add(0,"0");


        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dealer2Data);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dealer2Drop.setAdapter(AdapterRole);

        Dealer2Drop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                SelectedDealer2Code = Dealer2Code.get(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                SelectedDealer2Code = "0";  //if nothing is selected
            }
        });
    }

    /**
     * Pocket keeps its last code when nothing is selected. Unlike the other spinners, it does not
     * reset to "0".
     */
    private void PocketDropDown() {
        PocketData = new ArrayList<>();
        PocketCode = new ArrayList<>();

        PocketData = db.getPocketForSpinner();
        PocketCode = db.getSelectedPocketCode();

        PocketData.add(0,"Please Select Pocket");
        PocketCode.add(0,"0");

        ArrayAdapter<String> AdapterRole = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PocketData);
        AdapterRole.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Pocket.setAdapter(AdapterRole);

        Pocket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();
                // At position 0 the shown view (child 0) is the placeholder text, which is drawn
                // in the aluminum colour. Other positions keep the default colour. Once a view is
                // recoloured, it is not set back here.
                if (pos == 0){
                    ((TextView)parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.aluminum));
                }
                 SelectedPocket = PocketCode.get(pos);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Builds attendee counts 1 to 30, then puts the header at index 0, so position N means N
     * attendees. ParticData and ParticCode must already exist and be empty. These lists are
     * appended to, not cleared.
     */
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

                // The second participant spinner is shown only for a real count (1 to 30). The
                // header's code "0" hides it.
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
     * Clears first, so the method can run again without duplicate entries. Afterwards the lists
     * hold exactly 31 items: the header plus 1 to 30.
     */
    private void NameParticipants() {
        Partic2Data.clear();//clear the previous data because the list refreshes
        Partic2Code.clear();

        for(int i = 1; i<=30; i++) { //create data and code for 30 participants
            Partic2Data.add(String.valueOf(i));
            Partic2Code.add(String.valueOf(i));
        }
        Partic2Data.add(0,"Main Participants");
        Partic2Code.add(0,"0");

                                //update participant entries
        ArrayAdapter<String> Participants = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,Partic2Data);
        Participants.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SelectedParticipants.setAdapter(Participants);

        SelectedParticipants.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String itemValue = parent.getItemAtPosition(pos).toString();

                // Every code here is a decimal string from "0" to "30", so parseInt below cannot
                // fail for these entries. The header's code passes 0 to CreateEdiText.
                SelectedParticipantsNumber = Partic2Code.get(pos);
                CreateEdiText(Integer.parseInt(SelectedParticipantsNumber));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            // Only the stored code is reset. CreateEdiText is not called, so no fields are changed
            // on this path.
            SelectedParticipantsNumber =  "0";
            }
        });
    }

    /**
     * Takes any number of views. Passing none does nothing.
     */
    private void hideParticipants(AutoCompleteTextView... views) {
        for (AutoCompleteTextView view : views) {
            view.setVisibility(View.GONE);
        }
    }

    private void showParticipants(AutoCompleteTextView... views) {
        for (AutoCompleteTextView view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

}
