package com.galletec.Prosafe.Main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;

import java.util.ArrayList;

/**
 * Screen with one spinner per choice. Each spinner has a label list (…Data) and a code list
 * (…Code) at the same indexes. Each listener stores the chosen code in a Selected… field, where
 * "0" means nothing chosen.
 */
public class ManyEventsActivity extends AppCompatActivity {

    String SelectedActivityCode;
    String SelectedPlanningCode;
    String SelectedCropCode;
    String SelectedProductCode;

    Spinner ActivityDrop;

    ArrayList<String> ActivityData;
    ArrayList<String> ActivityCode;

    Spinner PlanningDrop;

    ArrayList<String> PlanningData;
    ArrayList<String> PlanningCode;

    Spinner CropDrop;
    ArrayList<String> CropData;
    ArrayList<String> CropCode;

    Spinner ProductDrop;
    ArrayList<String> ProductData;
    ArrayList<String> ProductCode;

    PosDB db;

    /**
     * Fills the activity spinner. The label and code lists from the database must match in length
     * and order, or a selection will map to the wrong code.
     */
    private void ActivityDropDown(){

        ActivityData =  new ArrayList<>();
        ActivityCode =  new ArrayList<>();
        ActivityData = db.getActivityForSpinner();
        ActivityCode = db.getSelectedActivityCode();

        // The placeholder goes at index 0 of both lists, so every database row moves up by one and
        // the two lists still line up. Position i always reads ActivityCode.get(i).
        ActivityData.add(0,"Please Select Activity");
        ActivityCode.add(0,"0");

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ActivityData);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ActivityDrop.setAdapter(adapter);
        ActivityDrop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                adapterView.getItemAtPosition(i).toString();
                // Position 0 is the placeholder and gives "0", the same value onNothingSelected
                // stores.
                SelectedActivityCode = ActivityCode.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedActivityCode = "0";
            }
        });
    }

    /**
     * Same pattern as the activity spinner, for planning status.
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
                adapterView.getItemAtPosition(i).toString();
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
     * Same pattern for crops. The product spinner depends on this one.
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
                adapterView.getItemAtPosition(i).toString();
                SelectedCropCode = CropCode.get(i);
                // The product list depends on the crop, so it is rebuilt on every crop selection.
                // This replaces the product adapter and listener. Spinners report their initial
                // selection after an adapter is set, so this also runs once with position 0. The
                // product list then loads for crop code "0".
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
     * Loads the products for SelectedCropCode. Set the crop code before calling this. Any earlier
     * product choice is discarded along with the old adapter.
     */
    private void ProductDropDown(){

        ProductData =  new ArrayList<>();
        ProductCode =  new ArrayList<>();
        // Both product queries take the same crop code, so the label and code lists come from the
        // same filter and stay aligned.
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
                adapterView.getItemAtPosition(i).toString();
                SelectedProductCode = ProductCode.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                SelectedProductCode = "0";
            }
        });
    }

    ArrayList<String> ConductedData;
    ArrayList<String> ConductedCode;

    String SelectedConductedBy;
    Spinner ConductedByDrop;

    /**
     * Same pattern for "conducted by". Its placeholder label has no "Please Select" prefix.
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
                adapterView.getItemAtPosition(i).toString();
                SelectedConductedBy = ConductedCode.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedConductedBy = "0";
            }
        });
    }

    ArrayList<String> Dealer1Data;
    ArrayList<String> Dealer1Code;

    String SelectedDealer1Code;
    Spinner Dealer1Drop;

    /**
     * Dealer 1 and Dealer 2 read the same dealer queries. Each still builds its own lists, so
     * inserting one placeholder does not change the other spinner's lists.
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
                adapterView.getItemAtPosition(i).toString();
                SelectedDealer1Code = Dealer1Code.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedDealer1Code = "0";
            }
        });
    }

    ArrayList<String> Dealer2Data;
    ArrayList<String> Dealer2Code;
    String SelectedDealer2Code;
    Spinner Dealer2Drop;

    /**
     * Second dealer spinner. It has the same data source as Dealer 1 and its own selection field.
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
                adapterView.getItemAtPosition(i).toString();
                SelectedDealer2Code = Dealer2Code.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {
                SelectedDealer2Code = "0";
            }
        });
    }

    ArrayList<String> PocketData;
    ArrayList<String> PocketCode;
    String SelectedPocket;
    Spinner Pocket;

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
                adapterView.getItemAtPosition(i).toString();

                // adapterView.getChildAt(0) is the view showing the current selection. Graying it
                // marks the placeholder as unselected. Other positions are not recolored here.
                if(i == 0){
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.aluminum));
                }

                SelectedPocket = PocketCode.get(i);
            }

            // The pocket choice is not reset here, so SelectedPocket keeps its previous value.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
    }

    ArrayList<String> ParticData;
    ArrayList<String> ParticCode;
    String SelectedParticipantsNo;
    Spinner ParticipantsNoDrop;

    /**
     * Builds the attendee count spinner with counts 1 to 30 and the placeholder in front.
     * Positions 0 to 30 then map to counts 0 to 30, for example position 12 gives "12". ParticData
     * and ParticCode must already exist, because they are appended to and not created here.
     */
    private void NoParticipants(){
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
                adapterView.getItemAtPosition(i).toString();
                SelectedParticipantsNo = ParticCode.get(i);

                // The main participants spinner is shown only for a count above zero. The
                // placeholder or an empty code hides it.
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

    ArrayList<String> Partic2Data;
    ArrayList<String> Partic2Code;
    String SelectedParticipantsNumber;
    Spinner SelectedParticipants;

    /**
     * Builds the main participants spinner with 1 to 30 and its placeholder. It clears both lists
     * first, so calling it again does not pile up duplicate entries or shift the index-to-code
     * mapping.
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
                adapterView.getItemAtPosition(i).toString();
                SelectedParticipantsNumber = Partic2Code.get(i);
                // Every code in this list is a plain integer string, so parseInt always succeeds.
                // Position 0 passes 0, and position n passes n.
                CreateEdiText(Integer.parseInt(SelectedParticipantsNumber));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Only the stored number is reset here. CreateEdiText is not called, so fields
                // already created stay as they are.
                SelectedParticipantsNumber = "0";
            }
        });
    }

    /**
     * Hides each given field. Calling it with no arguments does nothing.
     */
    private void hideParticipants(AutoCompleteTextView... fields) {
        for (AutoCompleteTextView field : fields) {
            field.setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of hideParticipants. It makes each given field visible.
     */
    private void showParticipants(AutoCompleteTextView... fields) {
        for (AutoCompleteTextView field : fields) {
            field.setVisibility(View.VISIBLE);
        }
    }


}
