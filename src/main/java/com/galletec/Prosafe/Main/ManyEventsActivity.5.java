package com.galletec.Prosafe.Main;

import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen that shows one autocomplete entry field per participant, up to thirty, and a save button.
 */
public class ManyEventsActivity extends AppCompatActivity {

    /**
     * Only the zero-participant path below changes its enabled state; every other count leaves it
     * as it was.
     */
    Button SaveBtn;
    /**
     * Numbered in display order; the switch below treats the first N of these as the visible set,
     * so the order of this list is the order fields appear in.
     */
    AutoCompleteTextView Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30;

    // Shows the first ParticipantNum participant fields and hides the rest;
    // a count of zero hides them all and enables the save button.
    private void CreateEdiText(int ParticipantNum) {

        // With no participants there is nothing to fill in, so every field goes away and saving is
        // allowed at once.
        if (ParticipantNum == 0) {

            hideParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
            // This happens only for a count of zero; the cases below never touch the button, so
            // its state carries over from earlier calls.
            SaveBtn.setEnabled(true);

        }
        // Zero has already been handled above, so only positive or negative counts reach the
        // switch.
        if (ParticipantNum != 0){

            // Each case splits the thirty fields at the count: fields 1 to N are shown and fields
            // N+1 to 30 are hidden. For example, 3 shows 1 to 3 and hides 4 to 30. Hiding the tail
            // in every case matters when the count drops, such as from 12 to 5, so fields left
            // from an earlier, larger count do not stay on screen.
            switch (ParticipantNum) {

                // Cases run one per count from 1 to 30; adding a field means adding it to the
                // field list, to the show list of its own case and every higher one, and to the
                // hide list of every lower one.
                case 1:
                    showParticipants(Participant1);
                    hideParticipants(Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 2:
                    showParticipants(Participant1, Participant2);
                    hideParticipants(Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 3:
                    showParticipants(Participant1, Participant2, Participant3);
                    hideParticipants(Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 4:
                    showParticipants(Participant1, Participant2, Participant3, Participant4);
                    hideParticipants(Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 5:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5);
                    hideParticipants(Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 6:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6);
                    hideParticipants(Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 7:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7);
                    hideParticipants(Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 8:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8);
                    hideParticipants(Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 9:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9);
                    hideParticipants(Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 10:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10);
                    hideParticipants(Participant11, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 11:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11);
                    hideParticipants(Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 12:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12);
                    hideParticipants(Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 13:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13);
                    hideParticipants(Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 14:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14);
                    hideParticipants(Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 15:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15);
                    hideParticipants(Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 16:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16);
                    hideParticipants(Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 17:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17);
                    hideParticipants(Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 18:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18);
                    hideParticipants(Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 19:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19);
                    hideParticipants(Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 20:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20);
                    hideParticipants(Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 21:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21);
                    hideParticipants(Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 22:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22);
                    hideParticipants(Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 23:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23);
                    hideParticipants(Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 24:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24);
                    hideParticipants(Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 25:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25);
                    hideParticipants(Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                case 26:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26);
                    hideParticipants(Participant27, Participant28, Participant29, Participant30);
                    break;
                case 27:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27);
                    hideParticipants(Participant28, Participant29, Participant30);
                    break;
                case 28:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28);
                    hideParticipants(Participant29, Participant30);
                    break;
                case 29:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29);
                    // At 29 only the last field is left to hide.
                    hideParticipants(Participant30);
                    break;
                // Thirty is the most fields there are, so every one is shown and nothing is
                // hidden.
                case 30:
                    showParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10, Participant11, Participant12, Participant13, Participant14, Participant15, Participant16, Participant17, Participant18, Participant19, Participant20, Participant21, Participant22, Participant23, Participant24, Participant25, Participant26, Participant27, Participant28, Participant29, Participant30);
                    break;
                default:
                    hideParticipants(Participant1, Participant2, Participant3, Participant4, Participant5, Participant6, Participant7, Participant8, Participant9, Participant10);
            }
        }
    }

}
