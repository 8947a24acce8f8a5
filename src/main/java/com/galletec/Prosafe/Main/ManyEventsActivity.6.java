package com.galletec.Prosafe.Main;

import android.app.Dialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.galletec.Prosafe.R;

public class ManyEventsActivity extends AppCompatActivity {
    /**
     * Each SelectedParticipant field holds "0" until a number is confirmed for that slot, so "0"
     * marks an empty slot.
     */
    String SelectedParticipant1="0";
    String SelectedParticipant2="0";
    String SelectedParticipant3="0";
    String SelectedParticipant4="0";
    String SelectedParticipant5="0";
    String SelectedParticipant6="0";
    String SelectedParticipant7="0";
    String SelectedParticipant8="0";
    String SelectedParticipant9="0";
    String SelectedParticipant10="0";
    String SelectedParticipant11="0";
    String SelectedParticipant12="0";
    String SelectedParticipant13="0";
    String SelectedParticipant14="0";
    String SelectedParticipant15="0";
    String SelectedParticipant16="0";
    String SelectedParticipant17="0";
    String SelectedParticipant18="0";
    String SelectedParticipant19="0";
    String SelectedParticipant20="0";
    String SelectedParticipant21="0";
    String SelectedParticipant22="0";
    String SelectedParticipant23="0";
    String SelectedParticipant24="0";
    String SelectedParticipant25="0";
    String SelectedParticipant26="0";
    String SelectedParticipant27="0";
    String SelectedParticipant28="0";
    String SelectedParticipant29="0";
    String SelectedParticipant30="0";

    /**
     * Shows a modal prompt for a 10-digit cell number; on confirm it writes "92" plus the digits
     * into edtTxt and stores "092" plus the digits in the SelectedParticipant field chosen by
     * cases. Only cases 1 to 30 are stored; any other value still updates edtTxt and closes the
     * dialog.
     */
    public void OtherDialog(EditText edtTxt, int cases) {
        final Dialog dialog = new Dialog(ManyEventsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_qty);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = (TextView) dialog.findViewById(R.id.TitleTxt);
        final EditText editText =  (EditText) dialog.findViewById(R.id.edittext);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        title.setText("Enter Cell Number");
        Button btnConfirm = (Button) dialog.findViewById(R.id.okBtn);
        Button btnCancel = (Button) dialog.findViewById(R.id.cancelBtn);
        // Caps input at 10 characters, so the later length check only has to reject shorter
        // entries.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        // Not cancelable, so the dialog closes only through the two buttons and back or an outside
        // tap can't leave edtTxt half set.
        dialog.setCancelable(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked first so the charAt(0) below never runs on an empty string.
                if (editText.getText().toString().isEmpty()) {
                    editText.setError("This field can't be Empty");
                } else if (String.valueOf(editText.getText().toString().charAt(0)).equalsIgnoreCase("0")) {
                    editText.setError("0 Not Allowed");
                } else {
                    // Input reaching here is non-empty, under the 10-character filter and not
                    // starting with 0, so only short entries fail this test.
                    if (editText.getText().toString().length() == 10) {

                        // edtTxt is set before the switch because each stored value is read back
                        // from edtTxt's text, not from the dialog field.
                        edtTxt.setText("92" + editText.getText().toString());


                        switch (cases) {
                            case 1:
                                // The stored value is "0" plus the already prefixed field text,
                                // e.g. input 3001234567 gives edtTxt "923001234567" and a stored
                                // "0923001234567".
                                SelectedParticipant1 = "0" + edtTxt.getText().toString();
                                break;
                            case 2:
                                SelectedParticipant2 = "0" + edtTxt.getText().toString();
                                break;
                            case 3:
                                SelectedParticipant3 = "0" + edtTxt.getText().toString();
                                break;
                            case 4:
                                SelectedParticipant4 = "0" + edtTxt.getText().toString();
                                break;
                            case 5:
                                SelectedParticipant5 = "0" + edtTxt.getText().toString();
                                break;
                            case 6:
                                SelectedParticipant6 = "0" + edtTxt.getText().toString();
                                break;
                            case 7:
                                SelectedParticipant7 = "0" + edtTxt.getText().toString();
                                break;
                            case 8:
                                SelectedParticipant8 = "0" + edtTxt.getText().toString();
                                break;
                            case 9:
                                SelectedParticipant9 = "0" + edtTxt.getText().toString();
                                break;
                            case 10:
                                SelectedParticipant10 = "0" + edtTxt.getText().toString();
                                break;
                            case 11:
                                SelectedParticipant11 = "0" + edtTxt.getText().toString();
                                break;
                            case 12:
                                SelectedParticipant12 = "0" + edtTxt.getText().toString();
                                break;
                            case 13:
                                SelectedParticipant13 = "0" + edtTxt.getText().toString();
                                break;
                            case 14:
                                SelectedParticipant14 = "0" + edtTxt.getText().toString();
                                break;
                            case 15:
                                SelectedParticipant15 = "0" + edtTxt.getText().toString();
                                break;
                            case 16:
                                SelectedParticipant16 = "0" + edtTxt.getText().toString();
                                break;
                            case 17:
                                SelectedParticipant17 = "0" + edtTxt.getText().toString();
                                break;
                            case 18:
                                SelectedParticipant18 = "0" + edtTxt.getText().toString();
                                break;
                            case 19:
                                SelectedParticipant19 = "0" + edtTxt.getText().toString();
                                break;
                            case 20:
                                SelectedParticipant20 = "0" + edtTxt.getText().toString();
                                break;
                            case 21:
                                SelectedParticipant21 = "0" + edtTxt.getText().toString();
                                break;
                            case 22:
                                SelectedParticipant22 = "0" + edtTxt.getText().toString();
                                break;
                            case 23:
                                SelectedParticipant23 = "0" + edtTxt.getText().toString();
                                break;
                            case 24:
                                SelectedParticipant24 = "0" + edtTxt.getText().toString();
                                break;
                            case 25:
                                SelectedParticipant25 = "0" + edtTxt.getText().toString();
                                break;
                            case 26:
                                SelectedParticipant26 = "0" + edtTxt.getText().toString();
                                break;
                            case 27:
                                SelectedParticipant27= "0" + edtTxt.getText().toString();
                                break;
                            case 28:
                                SelectedParticipant28 = "0" + edtTxt.getText().toString();
                                break;
                            case 29:
                                SelectedParticipant29 = "0" + edtTxt.getText().toString();
                                break;
                            case 30:
                                SelectedParticipant30 = "0" + edtTxt.getText().toString();
                                break;
                        }
                        // The dialog closes only after a valid number; every error path leaves it
                        // open for correction.
                        dialog.dismiss();
                    } else {
                        editText.setError("Not Valid Number");
                    }
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears edtTxt but leaves any SelectedParticipant value from an earlier
                // confirm unchanged, so the field and the stored slot can disagree afterwards.
                edtTxt.setText("");
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
