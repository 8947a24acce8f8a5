package com.galletec.Prosafe.Main;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Resources.Warning;

/**
 * Screen with thirty participant slots. Each slot N uses the same-numbered field from each group:
 * ParticipantN is the input, AdapterN holds its suggestions, itemN is the suggestion array, and
 * SelectedParticipantN is the code looked up for the typed text.
 */
public class ManyEventsActivity extends AppCompatActivity {
    /**
     * These are replaced on every keystroke, not updated in place. Each slot's listener swaps in a
     * fresh adapter built over the newest itemN array.
     */
    ArrayAdapter<String> Adapter1 , Adapter2 , Adapter3 , Adapter4 , Adapter5 , Adapter6 , Adapter7 ,
            Adapter8 , Adapter9 , Adapter10 , Adapter11 , Adapter12 , Adapter13 , Adapter14 , Adapter15 ,
            Adapter16 , Adapter17 , Adapter18 , Adapter19 , Adapter20 , Adapter21 , Adapter22 , Adapter23 ,
            Adapter24 , Adapter25 , Adapter26 , Adapter27 , Adapter28 , Adapter29 , Adapter30 ;
    AutoCompleteTextView Participant1 , Participant2 , Participant3 , Participant4 , Participant5 ,
            Participant6 , Participant7 , Participant8 , Participant9 , Participant10 , Participant11 ,
            Participant12 , Participant13 , Participant14 , Participant15 , Participant16 , Participant17 ,
            Participant18 , Participant19 , Participant20 , Participant21 , Participant22 , Participant23 ,
            Participant24 , Participant25 , Participant26 , Participant27 , Participant28 , Participant29 ,
            Participant30 ;
    /**
     * "0" is the code a slot holds until its text first changes. A slot that is never typed in
     * keeps "0".
     */
    String SelectedParticipant1="0" , SelectedParticipant2="0" , SelectedParticipant3="0" ,
            SelectedParticipant4="0" , SelectedParticipant5="0" , SelectedParticipant6="0" , SelectedParticipant7="0" ,
            SelectedParticipant8="0" , SelectedParticipant9="0" , SelectedParticipant10="0", SelectedParticipant11="0" ,
            SelectedParticipant12="0" ,  SelectedParticipant13="0" , SelectedParticipant14="0" ,SelectedParticipant15="0" ,
            SelectedParticipant16="0" , SelectedParticipant17="0" , SelectedParticipant18="0" , SelectedParticipant19="0" ,
            SelectedParticipant20="0" , SelectedParticipant21="0" , SelectedParticipant22="0" , SelectedParticipant23="0" ,
            SelectedParticipant24="0" , SelectedParticipant25="0" , SelectedParticipant26="0" , SelectedParticipant27="0" ,
            SelectedParticipant28="0",  SelectedParticipant29="0" , SelectedParticipant30="0" ;
    /**
     * Each slot starts with a one-entry ".." array, so its first adapter has an item before any
     * database query runs. Every keystroke reassigns the array.
     */
    String[] item1={".."} , item2={".."} , item3={".."} , item4={".."} , item5={".."} , item6={".."} ,
            item7={".."} , item8={".."} , item9={".."} , item10={".."} , item11={".."} , item12={".."} ,
            item13={".."} , item14={".."} , item15={".."} , item16={".."} , item17={".."} , item18={".."} ,
            item19={".."} , item20={".."} , item21={".."} , item22={".."} , item23={".."} , item24={".."} ,
            item25={".."} , item26={".."} , item27={".."} , item28={".."} , item29={".."} ;
    /**
     * Used by every slot listener to turn the typed text into a code. It has to be assigned before
     * the first text change reaches a listener.
     */
    PosDB db;
    Warning w=new Warning();



    /**
     * Attaches one TextWatcher per slot and builds that slot's starting adapter. All thirty
     * Participant fields must already point at views, or the addTextChangedListener calls fail.
     * Call it once; a second call stacks another listener on each field, and every keystroke would
     * then query twice.
     */
    private void CreateParticipants () {

        // Slot 1 sets the pattern that slots 2 to 30 repeat, changing only the number. The three
        // steps run in this order on every keystroke: clear the warning, rebuild the suggestions,
        // then look up the code.
        Participant1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing a slot removes any warning already shown on it, so an earlier validation
                // message does not stay after the user corrects the text.
                w.RemoveWarning(Participant1);
                // Suggestions come from the whole current text, not just the changed range, so a
                // deletion also narrows or widens the list.
                item1= getItemsFromDb(s.toString());
                // This notifies the adapter built over the previous array. It runs before the
                // field is reassigned, so it always targets the old instance.
                Adapter1.notifyDataSetChanged();
                // A new adapter is needed because itemN now refers to a different array. The old
                // adapter still holds the old array, so without this the dropdown would keep
                // showing stale suggestions.
                Adapter1 = new ArrayAdapter<>(ManyEventsActivity.this,
                        android.R.layout.simple_dropdown_item_1line,  item1);
                Participant1.setAdapter(Adapter1);
                // The code is recomputed on every change, so SelectedParticipant1 always reflects
                // the latest text. A partly typed name is looked up as well.
                SelectedParticipant1=db.getFarmerCode(Participant1.getText().toString());
                // "OTH" is the only code with special handling here. It opens OtherDialog for this
                // view, passing the slot number so the dialog can tell which of the thirty slots
                // it belongs to.
                if(SelectedParticipant1.equals("OTH")){
                    OtherDialog(Participant1,1);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // The listener only runs on a later text change, after this method has returned. By then
        // Adapter1 is set, so the notifyDataSetChanged call at the first keystroke does not hit
        // null. Keep this assignment if the block is moved. This adapter is not attached to
        // Participant1 here; the field gets an adapter only once text changes.
        Adapter1 = new ArrayAdapter<>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item1);

        // Same steps as slot 1, bound to slot 2's fields and index 2.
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
                    // The second argument must match the slot number, or OtherDialog would be tied
                    // to the wrong slot.
                    OtherDialog(Participant2,2);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        // Starting adapter for slot 2; it must exist before the first keystroke for the same
        // reason as slot 1.
        Adapter2 = new ArrayAdapter<>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item2);
        // Slots 3 onward follow slot 1 exactly. When copying a block, every numbered name and the
        // OtherDialog index have to change together.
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
                // Runs on the previous adapter before it is replaced, as in slot 1.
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
        // Starting adapter for slot 3; needed before its first keystroke.
        Adapter3 = new ArrayAdapter<String>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item3);
        // Slot 4, index 4.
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
        // Slot 5, index 5.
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
        // Slot 6, index 6.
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
        // Slot 7, index 7.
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
        // Slot 8, index 8.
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
        // Slot 9, index 9.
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
        // Slot 10, index 10.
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
        // Slot 11, index 11.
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
        // Slot 12, index 12.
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
        // Slot 13, index 13.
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
        // Slot 14, index 14.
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
        // Slot 15, index 15.
        Participant15.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                w.RemoveWarning(Participant15);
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
        // Slot 16, index 16.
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
        // Slot 17, index 17.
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
        // Slot 18, index 18.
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
        // Slot 19, index 19.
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
        // Slot 20, index 20.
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
        // Slot 21, index 21.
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
        // Slot 22, index 22.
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
        // Slot 23, index 23.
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
        // Slot 24, index 24.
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
        // Slot 25, index 25.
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
        // Slot 26, index 26.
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
        // Slot 27, index 27.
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
        // Slot 28, index 28.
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
        // Slot 29, index 29.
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
        // Last slot, index 30. The slot count is fixed by these thirty blocks; adding a slot means
        // a new field in each group and another block here.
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
                    OtherDialog(Participant30,30);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Starting adapter for slot 30; it must exist before the first change in Participant30.
        Adapter30 = new ArrayAdapter<>(ManyEventsActivity.this,
                android.R.layout.simple_dropdown_item_1line,  item30);
    }
}
