package com.galletec.Prosafe.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galletec.Prosafe.Resources.Warning;

import java.util.ArrayList;
import java.util.List;

public class ManyFragment extends Fragment {
    public static final String TAG = "ManyFragment";

    /**
     * Each ...Drop spinner appears to pair with a ...Data list of shown labels and a ...Code list
     * of keys at the same index, so a selected position reads its key from the matching Code list.
     */
    Spinner ParticipantsNoDrop,SelectedParticipants,Pocket,ActivityDrop,ConductedByDrop,CropDrop,Dealer1Drop,Dealer2Drop,PlanningDrop,ProductDrop;
    EditText Venue,AttendeeTxt;
    public AutoCompleteTextView FarmerName3;
    TextView FarmerCodeSelected;
    Button SaveBtn;

    ArrayList<String> ParticData,ParticCode,Partic2Data,Partic2Code;
    ArrayList<String> ConductedData,ConductedCode;
    ArrayList<String> PlanningData,PlanningCode;
    ArrayList<String> ProductData,ProductCode;
    ArrayList<String> ActivityData,ActivityCode,CropData,CropCode,Dealer1Data,Dealer1Code,Dealer2Data,Dealer2Code,PocketData,PocketCode;
    /**
     * The thirty participant codes start as "0", so a participant slot that is never picked still
     * holds a value rather than null.
     */
    String SelectedCropCode,SelectedParticipantsNo,SelectedActivityCode,SelectedConductedBy,SelectedPlanningCode,SelectedProductCode,
            SelectedDealer1Code,SelectedDealer2Code,SelectedParticipant1="0",SelectedParticipant2="0",SelectedParticipant3="0",SelectedParticipant4="0",SelectedParticipant5="0",SelectedParticipant6="0",SelectedParticipant7="0",SelectedParticipant8="0",SelectedParticipant9="0",SelectedParticipant10="0",SelectedParticipant11="0",SelectedParticipant12="0",SelectedParticipant13="0",SelectedParticipant14="0",SelectedParticipant15="0",SelectedParticipant16="0",SelectedParticipant17="0",SelectedParticipant18="0",SelectedParticipant19="0",SelectedParticipant20="0",SelectedParticipant21="0",SelectedParticipant22="0",SelectedParticipant23="0",SelectedParticipant24="0",SelectedParticipant25="0",SelectedParticipant26="0",SelectedParticipant27="0",SelectedParticipant28="0",SelectedParticipant29="0",SelectedParticipant30="0",SelectedPocket,SelectedParticipantsNumber;
    LinearLayout DynamicLayout;

    /**
     * Participant1 to Participant30 line up one to one with SelectedParticipant1 to 30, Adapter1
     * to 30 and item1 to 30; a change to the slot count has to touch every one of these groups.
     */
    AutoCompleteTextView Participant1,Participant2,Participant3,Participant4,Participant5,Participant6,Participant7,Participant8,Participant9,Participant10,Participant11,
            Participant12,Participant13,Participant14,Participant15,Participant16,Participant17,Participant18,Participant19,Participant20,Participant21,Participant22,Participant23,
            Participant24,Participant25,Participant26,Participant27,Participant28,Participant29,Participant30;

    /**
     * Both lists start empty and are shared by the whole fragment instance; any entries in them
     * belong to this fragment's current view.
     */
    List<AutoCompleteTextView> allFarmers= new ArrayList<>();
    List<TextView> AllID= new ArrayList<>();

    ArrayAdapter<String> Adapter1,Adapter2,Adapter3,Adapter4,Adapter5,Adapter6,Adapter7,Adapter8,Adapter9,Adapter10,Adapter11,Adapter12,Adapter13,Adapter14,Adapter15,
            Adapter16,Adapter17,Adapter18,Adapter19,Adapter20,Adapter21,Adapter22,Adapter23,Adapter24,Adapter25,Adapter26,Adapter27,Adapter28,Adapter29,Adapter30;
    public ArrayAdapter<String> myAdapter3;
    /**
     * Date, StartTime and EndTime are static, so they are shared by every ManyFragment instance
     * and still point to the last view that set them.
     */
    PosDB db; LoaderDialog ldr; static TextView Date,StartTime,EndTime;

    Warning w=new Warning();

    /**
     * Every slot starts with a one-entry array, so its list is never empty before real data is
     * loaded.
     */
    String[] item1={".."},item2={".."},item3={".."},item4={".."},item5={".."},item6={".."},item7={".."},item8={".."},item9={".."},item10={".."},
            item11={".."},item12={".."},item13={".."},item14={".."},item15={".."},item16={".."},item17={".."},item18={".."},item19={".."},item20={".."},
            item21={".."},item22={".."},item23={".."},item24={".."},item25={".."},item26={".."},item27={".."},item28={".."},item29={".."},item30={".."};



    /**
     * Takes no arguments, so a new fragment starts with only the defaults set in the field
     * declarations.
     */
    public static ManyFragment newInstance(){
        return new ManyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_many_events, container, false);
        // initUI runs before the view is returned, so its setup is in place before the view is
        // shown.
        initUI(view);
        return view;
    }

}
