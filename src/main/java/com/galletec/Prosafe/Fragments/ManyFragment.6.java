package com.galletec.Prosafe.Fragments;

import android.app.Dialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.galletec.Prosafe.R;

public class ManyFragment extends Fragment {
   /**
    * Each participant slot starts as "0", which is left in place until a number is confirmed for
    * that slot through OtherDialog.
    */
   String SelectedParticipant1 = "0";
    String SelectedParticipant2 = "0";
    String SelectedParticipant3 = "0";
    String SelectedParticipant4 = "0";
    String SelectedParticipant5 = "0";
    String SelectedParticipant6 = "0";
    String SelectedParticipant7 = "0";
    String SelectedParticipant8 = "0";
    String SelectedParticipant9 = "0";
    String SelectedParticipant10 = "0";
    String SelectedParticipant11 = "0";
    String SelectedParticipant12 = "0";
    String SelectedParticipant13 = "0";
    String SelectedParticipant14 = "0";
    String SelectedParticipant15 = "0";
    String SelectedParticipant16 = "0";
    String SelectedParticipant17 = "0";
    String SelectedParticipant18 = "0";
    String SelectedParticipant19 = "0";
    String SelectedParticipant20 = "0";
    String SelectedParticipant21 = "0";
    String SelectedParticipant22 = "0";
    String SelectedParticipant23 = "0";
    String SelectedParticipant24 = "0";
    String SelectedParticipant25 = "0";
    String SelectedParticipant26 = "0";
    String SelectedParticipant27 = "0";
    String SelectedParticipant28 = "0";
    String SelectedParticipant29 = "0";
    String SelectedParticipant30 = "0";

    // Asks for a 10-digit cell number, shows it with the "92" prefix and stores it in the participant field chosen by cases.
    public void OtherDialog(final EditText edtTxt, final int cases) {
        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.popup_qty);
        // The width is set to full screen width after the content view is set, so the popup spans
        // the screen while its height fits its content.
        d.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        TextView Title=(TextView)d.findViewById(R.id.TitleTxt);
        final EditText editText = (EditText) d.findViewById(R.id.edittext);
        // The phone input type brings up the phone keypad for this field.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        Title.setText("Enter Cell Number");
        Button ok = (Button) d.findViewById(R.id.okBtn);
        Button cancel = (Button) d.findViewById(R.id.cancelBtn);
        // Caps typed input at 10 characters, matching the exact length required on OK.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // The dialog cannot be dismissed by back press or outside touch, so it only closes through
        // OK with a valid number or through Cancel.
        d.setCancelable(false);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = "";
                value = editText.getText().toString();
                // Empty input shows an error and keeps the dialog open; it also keeps charAt(0)
                // below from running on an empty string.
                if (value.isEmpty()) {
                    editText.setError("This field can't be Empty");
                } else {
                    // Only the first character is checked for zero; other characters are not
                    // checked as digits here, since the phone input type still allows symbols such
                    // as "+", "-" or spaces.
                    if (String.valueOf(editText.getText().toString().charAt(0)).equalsIgnoreCase("0")) {
                        editText.setError("0 Not Allowed");
                    } else {
                        // The length filter caps input at 10 characters, so this check only
                        // rejects shorter entries; a valid entry is exactly 10 characters with a
                        // non-zero first character.
                        if(value.length()==10){
                            // The caller's field is overwritten before the switch, so it shows the
                            // prefixed number even when cases is outside 1 to 30 and no
                            // participant field changes.
                            edtTxt.setText("92" + editText.getText().toString());
                            // Only values 1 to 30 map to a field; any other value leaves every
                            // SelectedParticipant field unchanged but still closes the dialog.
                            switch (cases){
                                case (1):
                                    // The stored value is "0" plus the displayed text, so input
                                    // 3001234567 shows as 923001234567 and is stored as
                                    // 0923001234567; every case below follows the same pattern.
                                    SelectedParticipant1 = "0" + edtTxt.getText().toString();
                                    break;

                                case (2):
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
                                    SelectedParticipant30 = "0" + edtTxt.getText().toString();
                                    break;

                            }

                            // The dialog is dismissed only on the valid-length path; every error
                            // path leaves it open for another attempt.
                            d.dismiss();
                        }else{
                            editText.setError("Not Valid Number");
                        }


                    }
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Cancel clears the caller's field but leaves any previously stored
                // SelectedParticipant value unchanged, so the field and the stored value can
                // differ afterwards.
                edtTxt.setText("");
                d.dismiss();
            }
        });
        d.show();
    }
}
