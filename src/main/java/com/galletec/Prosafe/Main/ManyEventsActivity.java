package com.galletec.Prosafe.Main;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Resources.LoaderDialog;
import com.galletec.Prosafe.Resources.Warning;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering an event with up to thirty participants. Each dropdown has a parallel code
 * list and data list; the code at a given index belongs to the label at the same index.
 */
public class ManyEventsActivity extends AppCompatActivity {

    Spinner Dealer1Drop, Dealer2Drop, ActivityDrop, PlanningDrop, CropDrop, ProductDrop, ConductedByDrop, ParticipantsNoDrop, SelectedParticipants, Pocket;
    Button SaveBtn;
    /**
     * Date, StartTime and EndTime are static, so they outlive any one instance of this screen and
     * are shared by every instance.
     */
    static TextView Date ;
    static TextView StartTime ;
    static TextView EndTime ;
    EditText Venue;



    /**
     * Dealer1Code and Dealer1Data must stay the same length and order, because a position chosen
     * in the dropdown is looked up in both lists.
     */
    ArrayList<String> Dealer1Code, Dealer1Data;
    ArrayList<String> Dealer2Code, Dealer2Data;
    ArrayList<String> ActivityCode, ActivityData;
    ArrayList<String> PlanningCode, PlanningData;
    ArrayList<String> PocketCode, PocketData;
    ArrayList<String> CropCode, CropData;
    ArrayList<String> ProductCode, ProductData;
    ArrayList<String> ConductedCode, ConductedData;
    public AutoCompleteTextView FarmerName3;
    EditText AttendeeTxt;

    public ArrayAdapter<String> myAdapter3;
    PosDB db ;
    TextView FarmerCodeSelected;
    AutoCompleteTextView Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10;
    AutoCompleteTextView Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20;
    AutoCompleteTextView Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30;
    /**
     * "0" is the starting value for each participant slot, so a slot that is never filled still
     * holds a value rather than null.
     */
    String SelectedParticipant1 = "0", SelectedParticipant2 ="0", SelectedParticipant3 ="0", SelectedParticipant4 ="0", SelectedParticipant5 ="0", SelectedParticipant6="0", SelectedParticipant7 ="0", SelectedParticipant8="0", SelectedParticipant9 ="0", SelectedParticipant10 ="0";
    String SelectedParticipant11="0", SelectedParticipant12="0", SelectedParticipant13="0", SelectedParticipant14="0", SelectedParticipant15="0", SelectedParticipant16="0", SelectedParticipant17="0", SelectedParticipant18="0", SelectedParticipant19="0", SelectedParticipant20="0";
    String SelectedParticipant21="0", SelectedParticipant22="0", SelectedParticipant23="0", SelectedParticipant24="0", SelectedParticipant25="0", SelectedParticipant26="0", SelectedParticipant27="0", SelectedParticipant28="0", SelectedParticipant29="0", SelectedParticipant30="0";

    String SelectedParticipantsNo, SelectedDealer1Code, SelectedDealer2Code, SelectedActivityCode, SelectedPlanningCode, SelectedPocket, SelectedCropCode, SelectedProductCode, SelectedConductedBy,SelectedParticipantsNumber;
    /**
     * Each participant slot begins with a single ".." entry, so its adapter has one item before
     * any names are loaded.
     */
    String[] item1 = {".."}, item2 = {".."}, item3 = {".."}, item4 = {".."}, item5 = {".."}, item6 = {".."}, item7 = {".."}, item8 = {".."}, item9 = {".."}, item10 = {".."};
    String[] item11 = {".."}, item12 = {".."}, item13 = {".."}, item14 = {".."}, item15 = {".."}, item16 = {".."}, item17 = {".."}, item18 = {".."}, item19 = {".."}, item20 = {".."};
    String[] item21 = {".."}, item22 = {".."}, item23 = {".."}, item24 = {".."}, item25 = {".."}, item26 = {".."}, item27 = {".."}, item28 = {".."}, item29 = {".."}, item30 = {".."};
    LinearLayout DynamicLayout;
    Warning w = new Warning();
    ArrayAdapter<String> Adapter1, Adapter2, Adapter3, Adapter4, Adapter5, Adapter6, Adapter7, Adapter8, Adapter9, Adapter10, Adapter11, Adapter12, Adapter13, Adapter14, Adapter15;
    ArrayAdapter<String> Adapter16, Adapter17, Adapter18, Adapter19, Adapter20, Adapter21, Adapter22, Adapter23, Adapter24, Adapter25, Adapter26, Adapter27, Adapter28, Adapter29, Adapter30;
    ArrayList<String> ParticCode, ParticData;
    ArrayList<String> Partic2Code, Partic2Data;
    /**
     * allFarmers and AllID are filled in step, so entry i in one matches entry i in the other;
     * removing from only one breaks that pairing.
     */
    List<AutoCompleteTextView> allFarmers = new ArrayList<AutoCompleteTextView>();
    List<TextView> AllID = new ArrayList<TextView>();
    LoaderDialog ldr;

}
