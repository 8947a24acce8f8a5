package com.galletec.Prosafe.Main;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.model_classes.MyObject;
import java.util.Iterator;
import java.util.List;

/**
 * Screen for recording one event with up to 30 participants. Each participant has an input box
 * (Participant1 to Participant30) and a matching selected value (SelectedParticipant1 to
 * SelectedParticipant30), paired by number.
 */
public class ManyEventsActivity extends AppCompatActivity {
    AutoCompleteTextView Participant1,Participant2,Participant3,Participant4,Participant5,Participant6,Participant7,Participant8,Participant9,Participant10,Participant11,Participant12,Participant13,
            Participant14,Participant15,Participant16,Participant17,Participant18,Participant19,Participant20,Participant21,Participant22,Participant23,Participant24,Participant25,Participant26,
            Participant27,Participant28,Participant29,Participant30;
    /**
     * Every slot starts at "0" so the equalsIgnoreCase checks below never run on null. A slot
     * inside the chosen count that was never picked is sent as "0", e.g. "F3=0".
     */
    String SelectedParticipant1="0",SelectedParticipant2="0",SelectedParticipant3="0",SelectedParticipant4="0",SelectedParticipant5="0",SelectedParticipant6="0",
            SelectedParticipant7="0",SelectedParticipant8="0",SelectedParticipant9="0",SelectedParticipant10="0",SelectedParticipant11="0",SelectedParticipant12="0",
            SelectedParticipant13="0",SelectedParticipant14="0",SelectedParticipant15="0",SelectedParticipant16="0",SelectedParticipant17="0",SelectedParticipant18="0",
    SelectedParticipant19="0",SelectedParticipant20="0",SelectedParticipant21="0",SelectedParticipant22="0",SelectedParticipant23="0",SelectedParticipant24="0",
            SelectedParticipant25="0",SelectedParticipant26="0",SelectedParticipant27="0",SelectedParticipant28="0",SelectedParticipant29="0",SelectedParticipant30="0";
    /**
     * Holds the participant count as text. It is read with Integer.parseInt, so it must hold a
     * whole number before getSmsFormat runs.
     */
    String SelectedParticipantsNumber;

    PosDB db;

    // Builds the participant lines (typed names for "OTH" entries, selected ids otherwise) and stores the event.
    public void getSmsFormat(String AC,String PS,String VN,String DT,String ST,String ET,String CR,String PR,String D1,String D2,String NO,String CNDT,String PKT){
        String SMSFormat="SMS=ER"+"\n"+"AC="+AC+"\n"+"PS="+PS+"\n"+"VN="+VN+"\n"+"DT="+DT+"\n"+"ST="+ST+"\n"+"ET="+ET+"\n"+"CR="+CR+"\n"+"PR="+PR+"\n"+"CNDT="+CNDT+"\n"+"D1="+D1+"\n"+"D2="+D2+"\n"+"PKT="+PKT+"\n"+"NO="+NO+"\n";
        String SMSList="";
        // A single "OTH" slot switches the whole list to typed-name mode. In that mode only the
        // "OTH" slots are written, each with the text typed in its box. Slots holding a picked
        // value are left out, and SelectedParticipantsNumber is not read.
        if(SelectedParticipant1.equalsIgnoreCase("OTH")||SelectedParticipant2.equalsIgnoreCase("OTH")||SelectedParticipant3.equalsIgnoreCase("OTH")||SelectedParticipant4.equalsIgnoreCase("OTH")||SelectedParticipant5.equalsIgnoreCase("OTH")||SelectedParticipant6.equalsIgnoreCase("OTH")
                ||SelectedParticipant7.equalsIgnoreCase("OTH")||SelectedParticipant8.equalsIgnoreCase("OTH")||SelectedParticipant9.equalsIgnoreCase("OTH")||SelectedParticipant10.equalsIgnoreCase("OTH")||SelectedParticipant11.equalsIgnoreCase("OTH")||SelectedParticipant12.equalsIgnoreCase("OTH")
                ||SelectedParticipant13.equalsIgnoreCase("OTH")||SelectedParticipant14.equalsIgnoreCase("OTH")||SelectedParticipant15.equalsIgnoreCase("OTH")||SelectedParticipant16.equalsIgnoreCase("OTH")||SelectedParticipant17.equalsIgnoreCase("OTH")||SelectedParticipant18.equalsIgnoreCase("OTH")
                ||SelectedParticipant19.equalsIgnoreCase("OTH")||SelectedParticipant20.equalsIgnoreCase("OTH")||SelectedParticipant21.equalsIgnoreCase("OTH")||SelectedParticipant22.equalsIgnoreCase("OTH")||SelectedParticipant23.equalsIgnoreCase("OTH")||SelectedParticipant24.equalsIgnoreCase("OTH")
                ||SelectedParticipant25.equalsIgnoreCase("OTH")||SelectedParticipant26.equalsIgnoreCase("OTH")||SelectedParticipant27.equalsIgnoreCase("OTH")||SelectedParticipant28.equalsIgnoreCase("OTH")||SelectedParticipant29.equalsIgnoreCase("OTH")||SelectedParticipant30.equalsIgnoreCase("OTH")){

            // The first slot sets SMSList instead of appending. This is safe only because SMSList
            // starts empty. Lines keep slot order F1 to F30, and the slot numbers can skip, e.g.
            // only slots 2 and 5 set to "OTH" give "F2=...\nF5=...\n".
            if (SelectedParticipant1.equalsIgnoreCase("OTH")) {
                // The text is taken exactly as typed, with no trimming. It can be empty, and a
                // typed newline or "=" goes straight into the list.
                SMSList =  "F1="+Participant1.getText().toString()+"\n";
            }
            if (SelectedParticipant2.equalsIgnoreCase("OTH")) {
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
            // A null or non-numeric count makes parseInt throw, and then nothing is stored. A
            // count outside 1 to 30, such as 0 or 31, matches no case, so SMSList stays empty and
            // the event is still inserted with no participant lines.
            switch (Integer.parseInt(SelectedParticipantsNumber)){
                case 1:
                    // Each case writes slots F1 up to its own number, in order, one "Fn=value\n"
                    // line each. For example, a count of 3 gives "F1=a\nF2=b\nF3=c\n". Slots above
                    // the count are ignored even if they hold a value.
                    SMSList = "F1="+SelectedParticipant1+"\n";
                    break;
                case 2:
                    // Every case rebuilds the whole list from F1, so adding a slot means extending
                    // every later case as well as the 30 fields.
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
        // The new event id is one more than the current highest, e.g. a highest id of 41 gives 42.
        // The id is read and then used in a separate step, so two inserts in between could both
        // compute the same value.
        int maxEventId = db.getMaxManyEventsID() + 1;
        // The column order here is not the order of the message text above: CNDT comes before D1
        // and D2, and PKT before NO. Match createManyEvents' parameter order, not the text layout,
        // when changing arguments. The final "1" is passed as a fixed value on every insert.
        long insert = db.createManyEvents(String.valueOf(maxEventId), AC, PS, VN, DT, ST, ET, CR, PR, CNDT, D1, D2, PKT, NO, SMSList, PosDB.getDateTime(), "1");
        // Only a positive row id counts as success. On failure the screen stays open with the
        // entered data still in place, and no message is shown.
        if (insert > 0) {

            // Starting a fresh copy of this screen and finishing the current one resets all 30
            // inputs and selections back to "0" for the next entry.
            Intent i = new Intent(this, ManyEventsActivity.class);
            startActivity(i);
            finish();
        }

    }


    /**
     * Returns the autocomplete names in the order the database gives them. If nothing matches, it
     * returns an empty array, not null.
     */
    public String[] getItemsFromDb(String searchTerm) {
        // Fetch the matching autocomplete entries
        List<MyObject> wordList = db.GetFarmerAutoCompleteData(searchTerm);
        // The array is sized from the list, so the loop below fills every position exactly once.
        String[] items = new String[wordList.size()];
        // Collect the object names into the array
        int i = 0;
        Iterator<MyObject> iterator = wordList.iterator();
        while (iterator.hasNext()) {
            // The name is copied as is; a null objectName becomes a null entry in the array.
            String objectData = iterator.next().objectName;
            items[i] = objectData;
            i++;
        }
        return items;
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the screen is finished and MainActivity is
        // opened. Back from here therefore always lands on MainActivity, whatever screen came
        // before.
        super.onBackPressed();
        finish();
        Intent a = new Intent(ManyEventsActivity.this, MainActivity.class);
        startActivity(a);
    }

}
