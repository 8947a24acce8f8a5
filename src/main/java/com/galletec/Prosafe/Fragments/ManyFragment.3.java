package com.galletec.Prosafe.Fragments;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import androidx.fragment.app.Fragment;

import com.galletec.Prosafe.Database.PosDB;
import com.galletec.Prosafe.Resources.Warning;

/**
 * Screen holding up to thirty participant entry fields. Each field gets database-backed name
 * suggestions and keeps the resolved farmer code in its numbered SelectedParticipant field.
 */
public class ManyFragment extends Fragment {

    /**
     * Adapters are paired by number with the item arrays and Participant fields. Slot N in every
     * group belongs to the same participant and must stay aligned when slots are added or removed.
     */
    ArrayAdapter<String> Adapter1, Adapter2, Adapter3, Adapter4, Adapter5, Adapter6, Adapter7, Adapter8,
            Adapter9, Adapter10, Adapter11, Adapter12, Adapter13, Adapter14, Adapter15,
            Adapter16, Adapter17, Adapter18, Adapter19, Adapter20, Adapter21, Adapter22, Adapter23,
            Adapter24, Adapter25, Adapter26, Adapter27, Adapter28, Adapter29, Adapter30;

    /**
     * Each array starts with a single placeholder entry. The first text change in the matching
     * field replaces it with database results.
     */
    String[] item1 = new String[]{".."};
    String[] item2 = new String[]{".."};
    String[] item3 = new String[]{".."};
    String[] item4 = new String[]{".."};
    String[] item5 = new String[]{".."};
    String[] item6 = new String[]{".."};
    String[] item7 = new String[]{".."};
    String[] item8 = new String[]{".."};
    String[] item9 = new String[]{".."};
    String[] item10 = new String[]{".."};
    String[] item11 = new String[]{".."};
    String[] item12 = new String[]{".."};
    String[] item13 = new String[]{".."};
    String[] item14 = new String[]{".."};
    String[] item15 = new String[]{".."};
    String[] item16 = new String[]{".."};
    String[] item17 = new String[]{".."};
    String[] item18 = new String[]{".."};
    String[] item19 = new String[]{".."};
    String[] item20 = new String[]{".."};
    String[] item21 = new String[]{".."};
    String[] item22 = new String[]{".."};
    String[] item23 = new String[]{".."};
    String[] item24 = new String[]{".."};
    String[] item25 = new String[]{".."};
    String[] item26 = new String[]{".."};
    String[] item27 = new String[]{".."};
    String[] item28 = new String[]{".."};
    String[] item29 = new String[]{".."};

    /**
     * Read from inside every watcher when text changes. It must be assigned before the user can
     * type in any participant field.
     */
    PosDB db;
    /**
     * One shared instance clears warnings for every participant field.
     */
    Warning w = new Warning();

    // Farmer codes of the selected participants; "0" until a name is entered
    String SelectedParticipant1 = "0", SelectedParticipant2 = "0", SelectedParticipant3 = "0", SelectedParticipant4 = "0",
            SelectedParticipant5 = "0", SelectedParticipant6 = "0", SelectedParticipant7 = "0", SelectedParticipant8 = "0",
            SelectedParticipant9 = "0", SelectedParticipant10 = "0", SelectedParticipant11 = "0", SelectedParticipant12 = "0",
            SelectedParticipant13 = "0", SelectedParticipant14 = "0", SelectedParticipant15 = "0", SelectedParticipant16 = "0",
            SelectedParticipant17 = "0", SelectedParticipant18 = "0", SelectedParticipant19 = "0", SelectedParticipant20 = "0",
            SelectedParticipant21 = "0", SelectedParticipant22 = "0", SelectedParticipant23 = "0", SelectedParticipant24 = "0",
            SelectedParticipant25 = "0", SelectedParticipant26 = "0", SelectedParticipant27 = "0", SelectedParticipant28 = "0",
            SelectedParticipant29 = "0", SelectedParticipant30 = "0";

    /**
     * These must be bound to their views before CreateParticipants runs, since it dereferences
     * every one of them.
     */
    AutoCompleteTextView Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8,
            Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15,
            Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23,
            Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30;

    /**
     * Wires all thirty participant fields the same way. Each watcher refreshes its suggestion list
     * from the database, resolves the typed name into the matching SelectedParticipantN, and opens
     * the other-entry dialog when the code is "OTH". Participant1 to Participant30 and db must be
     * set, and the fragment attached to an activity, before this runs and before the user types.
     * The watchers read db, getActivity() and the adapter fields only when text changes, not at
     * registration.
     */
    private void CreateParticipants() {

        Participant1.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged does work. The before and after callbacks are left empty in every
            // slot.
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                // Any edit clears a warning shown earlier on this field, so a flagged participant
                // is unflagged as soon as the user starts correcting it.
                w.RemoveWarning(Participant1);
                // The suggestion array is replaced, not updated in place. The old adapter keeps
                // its own reference to the previous array, which is why a new adapter is built
                // below.
                item1 = getItemsFromDb(search.toString());
                Adapter1.notifyDataSetChanged();
                // Every change builds a new adapter over the freshly fetched array and installs it
                // on the field. The field is reassigned, so the next change notifies this adapter,
                // not the one created at setup. The notify call just above always goes to the
                // adapter about to be replaced.
                Adapter1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item1);
                Participant1.setAdapter(Adapter1);

                // The code is looked up from the field's whole current text, which matches the
                // search argument here. The lookup result always overwrites the "0" default,
                // including when the field is cleared. SelectedParticipant1 therefore reflects
                // only the latest edit, not the last suggestion picked.
                SelectedParticipant1 = db.getFarmerCode(Participant1.getText().toString());

                // "OTH" gets its own handling. The dialog receives both the field and its slot
                // number so it can tell which participant the entry belongs to. The check runs on
                // every text change that still resolves to "OTH", so further edits to such a name
                // can open the dialog again.
                if(SelectedParticipant1.equals("OTH")){
                    // The number passed here must match the field. Slot 1 goes with Participant1,
                    // and each later block passes its own number up to 30.
                    OtherDialog(Participant1,1);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        // The watcher above reads Adapter1 only when text changes, so creating it after
        // registration is enough. No text change may reach this field before this line runs,
        // because the first onTextChanged calls notifyDataSetChanged on this instance and it must
        // not be null then.
        Adapter1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item1);

        // Slots 2 to 30 repeat slot 1 step for step with only the index changed. A change to how
        // one slot behaves has to be made in every block, or the participants will act differently
        // from one another.
        Participant2.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant2);
                item2 = getItemsFromDb(search.toString());
                // The notify goes to the adapter that the next line replaces.
                Adapter2.notifyDataSetChanged();
                Adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item2);
                Participant2.setAdapter(Adapter2);

                // The same lookup overwrites the default "0" for slot 2 on every change, including
                // an empty field.
                SelectedParticipant2 = db.getFarmerCode(Participant2.getText().toString());

                if(SelectedParticipant2.equals("OTH")){
                    // Slot number 2 pairs with Participant2. Keep this number in step with the
                    // field and with SelectedParticipant2.
                    OtherDialog(Participant2,2);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        Adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item2);

        Participant3.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence search, int i, int i1, int i2) {
                w.RemoveWarning(Participant3);
                item3 = getItemsFromDb(search.toString());
                Adapter3.notifyDataSetChanged();
                Adapter3 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item3);
                Participant3.setAdapter(Adapter3);

                SelectedParticipant3 = db.getFarmerCode(Participant3.getText().toString());

                if(SelectedParticipant3.equals("OTH")){
                    OtherDialog(Participant3,3);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        Adapter3 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, item3);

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
}
