package com.galletec.Prosafe.Fragments;
import android.widget.AutoCompleteTextView;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.model_classes.MyObject;
import java.util.List;

/**
 * Fragment that collects up to thirty participant entries for one event. It turns them into
 * "F<n>=value" lines and stores them with the event fields as a new many-events row. Slot n always
 * pairs the input ParticipantN with the selection SelectedParticipantN, so the numbering of the
 * two field sets must stay aligned.
 */
public class ManyFragment extends Fragment {
    /**
     * Text inputs for slots 1 to 30. They are read only for slots whose selection is "OTH", and
     * then getText() is called on them, so any slot that can be marked "OTH" must have its view
     * bound first.
     */
    AutoCompleteTextView  Participant1,Participant2,Participant3,Participant4,Participant5,Participant6,Participant7,Participant8,
            Participant9,Participant10,Participant11,Participant12,Participant13,Participant14,Participant15,Participant16,Participant17,
            Participant18,Participant19,Participant20,Participant21,Participant22,Participant23,Participant24,Participant25,Participant26,
            Participant27,Participant28,Participant29,Participant30;

    /**
     * Each slot's selection starts as "0", so the equalsIgnoreCase checks below never run on null
     * even when the user never touched a slot. Anything that assigns these fields must keep them
     * non-null for the same reason.
     */
    String SelectedParticipant1="0", SelectedParticipant2 ="0", SelectedParticipant3="0", SelectedParticipant4="0",
            SelectedParticipant5 ="0",   SelectedParticipant6="0", SelectedParticipant7 ="0", SelectedParticipant8="0",
            SelectedParticipant9 ="0",  SelectedParticipant10="0", SelectedParticipant11="0", SelectedParticipant12="0",
            SelectedParticipant13="0", SelectedParticipant14="0", SelectedParticipant15="0", SelectedParticipant16="0",
            SelectedParticipant17="0", SelectedParticipant18="0", SelectedParticipant19="0", SelectedParticipant20="0",
            SelectedParticipant21="0", SelectedParticipant22="0", SelectedParticipant23="0", SelectedParticipant24="0",
            SelectedParticipant25="0", SelectedParticipant26="0", SelectedParticipant27="0", SelectedParticipant28="0",
            SelectedParticipant29="0", SelectedParticipant30="0";

    /**
     * Used both to allocate the event id and to save the row, and also for autocomplete lookups.
     * It must be assigned before getSmsFormat or getItemsFromDb is called.
     */
    PosDB db;
    /**
     * Parsed with Integer.parseInt only when no slot is "OTH". It must then hold a decimal
     * integer. A null, empty or non-numeric value throws NumberFormatException and nothing is
     * saved.
     */
    String SelectedParticipantsNumber;


    /**
     * Builds the participant block for the current form state and saves it with the given event
     * fields as one row. On success it replaces the "frame" container with the final reporting
     * screen. The parameters go through unchanged into both the key=value text and the database
     * call. No escaping is applied, so a value containing "\n" or "=" would read as extra keys in
     * that text format.
     */
    public void getSmsFormat(String senderNumber,String actCode,String version,String date,String startTime,String endTime,String cropStage,String pestCode,
                             String farmerCode,String detailFlag,String mobNumber,String conditionDate,String eventName
    ){
        // Key=value lines, one per field, each ending in "\n", in a fixed order (AC, PS, VN, DT,
        // ST, ET, CR, PR, CNDT, D1, D2, PKT, NO). The database call below lists its arguments in a
        // different order, with conditionDate before farmerCode, so the two orders must not be
        // assumed to match.
        String SmsData = "SMS=ER\nAC="+senderNumber+"\nPS="+actCode+"\nVN="+version+"\nDT="+date+"\nST="+startTime
                +"\nET="+endTime+"\nCR="+cropStage+"\nPR="+pestCode+"\nCNDT="+conditionDate+ "\nD1="+farmerCode+"\nD2="+detailFlag
                +"\nPKT="+eventName+"\nNO="+mobNumber+"\n";
        // Stays empty when the count branch gets a number outside 1 to 30. In that case the row is
        // still saved, but with an empty participant block.
        String ParticipantsData="";

        // A single "OTH" selection in any slot switches the whole block to free-text mode. The
        // case is ignored, so "oth" also counts. In that mode the participant count is neither
        // read nor parsed.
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

            // Only slots marked "OTH" produce a line, and each keeps its own slot number. If slots
            // 2 and 5 are "OTH", the block is "F2=<text of Participant2>\nF5=<text of
            // Participant5>\n" with no F1, F3 or F4. Slots that hold a normal code alongside an
            // "OTH" slot are left out entirely. The typed text is used as is, so an empty field
            // gives a line like "F2=\n".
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
                ParticipantsData = ParticipantsData + "F30=" + Participant30.getText().toString() + "\n";
            }
        }
        else{
            // For example, "3" with selections A, B and C gives "F1=A\nF2=B\nF3=C\n". Slots that
            // were never selected within the first N emit their default, so a count of 2 with only
            // slot 1 chosen gives "F1=A\nF2=0\n".
            int NumberOfParticipants = Integer.parseInt(SelectedParticipantsNumber);
            // Each case rebuilds the block from F1 up to its own number. A value of 0, a negative
            // value or a value above 30 matches no case, so the block stays empty.
            switch (NumberOfParticipants) {
                // With a single participant the block holds only the F1 line.
                case 1: {
                    ParticipantsData = "F1=" + SelectedParticipant1 + "\n";
                    break;
                }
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
                // Thirty is the largest count handled, matching the thirty slots declared above.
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

        // The new id is one more than the current maximum, so a maximum of 41 gives 42. It is
        // passed as a string. The read and the insert are two separate calls, so the id is only
        // unique if no other insert runs between them.
        int lastID=db.getMaxManyEventsID()+1;
        // Saves the event fields, the participant block, the current timestamp from
        // PosDB.getDateTime() and the fixed value "1". The participant block is stored as one
        // multi-line string, not as one row per participant.
        long saved=db.createManyEvents(String.valueOf(lastID),senderNumber,actCode,version,date,startTime,endTime,cropStage,pestCode,conditionDate,farmerCode,detailFlag,eventName,mobNumber,ParticipantsData,PosDB.getDateTime(),"1");

        // The screen moves on only when the insert returns a positive value. Otherwise the method
        // returns silently and the form stays as it was, with no message.
        if (saved>0) {
            // replace() removes this fragment from the "frame" container. No back-stack entry is
            // added, so Back does not return to this form after a save.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame, ManyReportingFragmentFinal.newInstance(), ManyReportingFragmentFinal.TAG).commit();
        }



    }


    /**
     * Returns the display names of the farmer autocomplete matches for searchTerm, in the order
     * the database returns them. An empty result gives an empty array, never null.
     */
    public String[] getItemsFromDb(String searchTerm) {

        List<MyObject> data = db.GetFarmerAutoCompleteData(searchTerm);
        // The array is sized to the list, so every index from 0 to size-1 is filled exactly once
        // by the loop below.
        String[] items = new String[data.size()];
        String title;
        int j = 0;

        // j runs in step with the iteration, so items[j] lines up with the j-th element of data.
        // Duplicate names are kept as separate entries.
        for (final MyObject cn : data) {
            // objectName is copied as is. A null name leaves a null entry in the returned array.
            title = cn.objectName;
            items[j] = title;
            j++;
        }


        return items;
    }

}
