package com.galletec.Prosafe.Fragments;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import androidx.fragment.app.Fragment;

/**
 * Fragment that holds up to thirty participant entry fields and a save button, and shows only as
 * many fields as a chosen count asks for.
 */
public class ManyFragment extends  Fragment  {
    /**
     * The fields are declared in text order of their names (1, 10, 11, and so on), not numeric
     * order. The order that matters is the one used in the calls inside CreateEdiText, which runs
     * numerically from Participant1 to Participant30.
     */
    AutoCompleteTextView Participant1;
    AutoCompleteTextView Participant10;
    AutoCompleteTextView Participant11;
    AutoCompleteTextView Participant12;
    AutoCompleteTextView Participant13;
    AutoCompleteTextView Participant14;
    AutoCompleteTextView Participant15;
    AutoCompleteTextView Participant16;
    AutoCompleteTextView Participant17;
    AutoCompleteTextView Participant18;
    AutoCompleteTextView Participant19;
    AutoCompleteTextView Participant2;
    AutoCompleteTextView Participant20;
    AutoCompleteTextView Participant21;
    AutoCompleteTextView Participant22;
    AutoCompleteTextView Participant23;
    AutoCompleteTextView Participant24;
    AutoCompleteTextView Participant25;
    AutoCompleteTextView Participant26;
    AutoCompleteTextView Participant27;
    AutoCompleteTextView Participant28;
    AutoCompleteTextView Participant29;
    AutoCompleteTextView Participant3;
    AutoCompleteTextView Participant30;
    AutoCompleteTextView Participant4;
    AutoCompleteTextView Participant5;
    AutoCompleteTextView Participant6;
    AutoCompleteTextView Participant7;
    AutoCompleteTextView Participant8;
    AutoCompleteTextView Participant9;
    /**
     * Only the zero-count branch of CreateEdiText changes this button.
     */
    Button SaveBtn;

    /**
     * Lays out the participant fields for a chosen count: for a count n from 1 to 30, Participant1
     * through Participant n go to showParticipants and the rest go to hideParticipants. Example: n
     * = 4 passes Participant1..Participant4 to showParticipants and Participant5..Participant30 to
     * hideParticipants. Every field is passed as it stands, so all thirty must be assigned before
     * this is called.
     */
    private void CreateEdiText(int no){
        // A count of zero sends all thirty fields to hideParticipants in one call. It is also the
        // only path in this method that touches SaveBtn.
        if (no ==0) {
            hideParticipants(Participant1,
                    Participant2,
                    Participant3,
                    Participant4,
                    Participant5,
                    Participant6,
                    Participant7,
                    Participant8,
                    Participant9,
                    Participant10,
                    Participant11,
                    Participant12,
                    Participant13,
                    Participant14,
                    Participant15,
                    Participant16,
                    Participant17,
                    Participant18,
                    Participant19,
                    Participant20,
                    Participant21,
                    Participant22,
                    Participant23,
                    Participant24,
                    Participant25,
                    Participant26,
                    Participant27,
                    Participant28,
                    Participant29,
                    Participant30);
              // SaveBtn is enabled only when the count is zero. No other branch changes SaveBtn,
              // so after a non-zero count the button keeps whatever state it already had.
              SaveBtn.setEnabled(true);
        }
        // This test is the exact opposite of the zero check above, so exactly one of the two
        // blocks runs on each call.
        if (no !=0) {
            // Each case from 1 to 30 names its fields explicitly, and the show list and hide list
            // meet at the case number. Adding a thirty-first field means extending every case, the
            // zero branch and the field list together.
            switch (no) {

                // One participant: only the first field is passed to showParticipants.
                case 1:
                    // Calls to showParticipants always come before the matching call to
                    // hideParticipants in each case, and the two lists never overlap, so the order
                    // between them does not affect the outcome.
                    showParticipants(Participant1);
                    hideParticipants(
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    // Every case ends in break. Without it, control would fall into the next case
                    // and replace this layout with the next larger count.
                    break;
                // Two participants: fields 1 and 2 shown, 3 through 30 hidden.
                case 2:
                    showParticipants(Participant1,Participant2);
                    hideParticipants(
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Three participants: fields 1 to 3 shown, 4 to 30 hidden.
                case 3:
                    showParticipants(Participant1,Participant2,Participant3);
                    hideParticipants(
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Four participants: fields 1 to 4 shown, 5 to 30 hidden.
                case 4:
                    showParticipants(Participant1,Participant2,Participant3,Participant4);
                    hideParticipants(
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Five participants: fields 1 to 5 shown, 6 to 30 hidden.
                case 5:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5);
                    hideParticipants(
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Six participants: fields 1 to 6 shown, 7 to 30 hidden.
                case 6:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6);
                    hideParticipants(
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Seven participants: fields 1 to 7 shown, 8 to 30 hidden.
                case 7:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7);
                    hideParticipants(
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Eight participants: fields 1 to 8 shown, 9 to 30 hidden.
                case 8:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8);
                    hideParticipants(
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Nine participants: fields 1 to 9 shown, 10 to 30 hidden.
                case 9:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9);
                    hideParticipants(
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Ten participants: fields 1 to 10 are passed to showParticipants.
                case 10:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10);
                    hideParticipants(
                            Participant11,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Eleven participants: fields 1 to 11 shown, 12 to 30 hidden.
                case 11:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11);
                    hideParticipants(
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twelve participants: fields 1 to 12 shown, 13 to 30 hidden.
                case 12:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12);
                    hideParticipants(
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Thirteen participants: fields 1 to 13 shown, 14 to 30 hidden.
                case 13:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13);
                    hideParticipants(
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Fourteen participants: fields 1 to 14 shown, 15 to 30 hidden.
                case 14:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14);
                    hideParticipants(
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);

                    break;
                // Fifteen participants: fields 1 to 15 shown, 16 to 30 hidden.
                case 15:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15);
                    hideParticipants(
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);

                    break;
                // Sixteen participants: fields 1 to 16 shown, 17 to 30 hidden.
                case 16:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16);
                    hideParticipants(
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Seventeen participants: fields 1 to 17 shown, 18 to 30 hidden.
                case 17:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17);
                    hideParticipants(
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;

                // Eighteen participants: fields 1 to 18 shown, 19 to 30 hidden.
                case 18:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18);
                    hideParticipants(
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Nineteen participants: fields 1 to 19 shown, 20 to 30 hidden.
                case 19:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19);
                    hideParticipants(
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty participants: fields 1 to 20 shown, 21 to 30 hidden.
                case 20:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20);
                    hideParticipants(
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-one participants: fields 1 to 21 shown, 22 to 30 hidden.
                case 21:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21);
                    hideParticipants(
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-two participants: fields 1 to 22 shown, 23 to 30 hidden.
                case 22:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22);
                    hideParticipants(
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-three participants: fields 1 to 23 shown, 24 to 30 hidden.
                case 23:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23);
                    hideParticipants(
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-four participants: fields 1 to 24 shown, 25 to 30 hidden.
                case 24:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24);
                    hideParticipants(
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-five participants: fields 1 to 25 shown, 26 to 30 hidden.
                case 25:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25);
                    hideParticipants(
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-six participants: fields 1 to 26 shown, 27 to 30 hidden.
                case 26:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26);
                    hideParticipants(
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-seven participants: fields 1 to 27 shown, 28 to 30 hidden.
                case 27:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27);
                    hideParticipants(
                            Participant28,
                            Participant29,
                            Participant30);
                    break;
                // Twenty-eight participants: fields 1 to 28 shown, 29 and 30 hidden.
                case 28:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28);
                    hideParticipants(
                            Participant29,
                            Participant30);
                    break;
                // Twenty-nine participants: fields 1 to 29 shown, only field 30 hidden.
                case 29:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29);
                    hideParticipants(
                            Participant30);
                    break;
                // Thirty is the largest count handled by name. Every field goes to
                // showParticipants and hideParticipants is not called, because no field is left
                // over.
                case 30:
                    showParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10,
                            Participant11,
                            Participant12,
                            Participant13,
                            Participant14,
                            Participant15,
                            Participant16,
                            Participant17,
                            Participant18,
                            Participant19,
                            Participant20,
                            Participant21,
                            Participant22,
                            Participant23,
                            Participant24,
                            Participant25,
                            Participant26,
                            Participant27,
                            Participant28,
                            Participant29,
                            Participant30);
                    // The last named case still breaks, so adding a case after it later cannot
                    // fall through into default.
                    break;
                // Reached for any count that is neither zero nor one of the cases from 1 to 30,
                // which includes negative numbers and anything above 30.
                default:
                    hideParticipants(
                            Participant1,
                            Participant2,
                            Participant3,
                            Participant4,
                            Participant5,
                            Participant6,
                            Participant7,
                            Participant8,
                            Participant9,
                            Participant10);
            }
        }
    }

}
