/*
 * Robolectric tests for the settings screen. It checks required fields in a fixed order, keeps
 * user-defined checks and recipient emails in AppSingleton's static lists, and on save writes
 * everything to the shared preferences read back through prefs. On first run a save opens home and
 * finishes; when settings were opened from home, it only finishes. The last test also follows each
 * home-screen button to the activity or intent it starts.
 */
package com.fenvotec.dvir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.views.ActivityInspectionFormDraft;
import com.fenvotec.dvir.views.ActivitySettings;
import com.fenvotec.dvir.views.HistoryActivity;
import com.fenvotec.dvir.views.SelectingActivity;

import java.util.Arrays;

import org.junit.Test;

public class SettingsTest extends AppTest {

    @Test
    public void firstRunSaveStoresSettingsOpensHomeAndReopensThem() {
        ActivitySettings settings = start(ActivitySettings.class);
        // With every field empty, save stops at the first required field, the carrier name.
        click(settings, R.id.btnSaveSettings);
        assertEquals("Please enter Carrier Name", toast());

        // Ends the failed attempt before the helper saves a complete set of settings.
        settings.finish();
        // Turning propane off stores propaneEquipCheck as the string "no". List entries are stored
        // one key per item with an index suffix, such as customListOption_0 or customEmail_1.
        settings = saveSettings(R.id.switch_propane_equip);
        assertEquals("Acme Haulage", prefs.getString("value_carrier", null));
        assertEquals("T-100", prefs.getString("value_truck_number", null));
        assertEquals("Oil", prefs.getString("customListOption_0", null));
        assertEquals("office@example.com", prefs.getString("customEmail_1", null));
        assertEquals("no", prefs.getString("propaneEquipCheck", null));
        // On first run, saving starts the home screen and finishes settings.
        assertEquals(SelectingActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());

        // Reopening loads the stored values back into the fields and switches. Fluid levels, which
        // was not passed to saveSettings, stays on, and both stored recipients return as rows.
        ActivitySettings reopened = start(ActivitySettings.class);
        assertEquals("Acme Haulage", text(reopened, R.id.edtxtCarrierValue));
        assertEquals("Jo Driver 42", text(reopened, R.id.edtxtDriverNameValue));
        assertFalse(((Switch) reopened.findViewById(R.id.switch_propane_equip)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.switch_fluid_levels)).isChecked());
        assertEquals(2, ((LinearLayout) reopened.findViewById(R.id.ll_email_list)).getChildCount());
        click(reopened, R.id.imgvwTrackBackPressSetting);
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void saveNamesTheFirstMissingFieldInOrderAndNeedsARecipient() {
        ActivitySettings settings = start(ActivitySettings.class);
        int[] fields = { R.id.edtxtCarrierValue, R.id.edtxtAddressValue, R.id.edtxtHomeTerminalValue,
                R.id.edtxtDriverNameValue, R.id.edtxtTractorNumber };
        String[] missing = { "Please enter Address ", "Please enter Home Terminal",
                "Please enter Driver Name/Number", "Please enter Tractor/Truck number",
                "Please provide Recipient Email ID" };
        // Each pass fills one more field with space-padded text and saves, so the toast names the
        // next missing field. The last pass shows that all five fields filled still need one
        // recipient.
        for (int i = 0; i < fields.length; i++) {
            type(settings, fields[i], "  value  ");
            click(settings, R.id.btnSaveSettings);
            assertEquals(missing[i], toast());
        }
        assertFalse(settings.isFinishing());
        // Nothing is stored while validation fails.
        assertEquals("", prefs.getString("value_carrier", ""));

        type(settings, R.id.et_setting_email_id, "fleet@example.com");
        click(settings, R.id.btn_setting_email_add);
        click(settings, R.id.btnSaveSettings);
        assertTrue(settings.isFinishing());
        // The trailer number is optional and is saved as an empty string.
        assertEquals("", prefs.getString("value_trailer_number", null));
    }

    @Test
    public void userDefinedChecksAreCapitalisedUniqueLimitedAndDeletable() {
        ActivitySettings settings = start(ActivitySettings.class);
        // An empty option is refused.
        click(settings, R.id.btn_setting_add);
        assertEquals("Please enter Option", toast());

        // Input is capitalised, so "oil" becomes "Oil", and the later "OIL" is caught as a
        // duplicate regardless of case.
        type(settings, R.id.et_setting_custm_optn, "oil");
        click(settings, R.id.btn_setting_add);
        assertEquals(Arrays.asList("Oil"), AppSingleton.customOptions);
        type(settings, R.id.et_setting_custm_optn, "OIL");
        click(settings, R.id.btn_setting_add);
        assertEquals("User Defined Check already exists.", toast());

        // "check 2" to "check 10" bring the list to ten entries, and "check 11" is refused with
        // the limit toast.
        for (int i = 2; i <= 11; i++) {
            type(settings, R.id.et_setting_custm_optn, "check " + i);
            click(settings, R.id.btn_setting_add);
        }
        assertEquals("Adding Limit Over", toast());
        LinearLayout rows = (LinearLayout) settings.findViewById(R.id.ll_user_defined_checks);
        assertEquals(10, rows.getChildCount());

        // Deleting asks for confirmation. NO keeps the row; YES removes both the row and the list
        // entry, moving "Check 2" to index 0.
        rows.getChildAt(0).findViewById(R.id.btn_cross).performClick();
        answerLatestDialog(NO);
        assertEquals(10, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.btn_cross).performClick();
        answerLatestDialog(YES);
        assertEquals(9, rows.getChildCount());
        assertFalse(AppSingleton.customOptions.contains("Oil"));
        assertEquals("Check 2", AppSingleton.customOptions.get(0));
    }

    @Test
    public void recipientsAreValidatedAndChangesResetDoNotAskAgain() {
        // The flag is seeded as "yes" so the test can see which actions reset it.
        prefs.edit().putString("donot_ask_again_checked", "yes").commit();
        ActivitySettings settings = start(ActivitySettings.class);
        // An invalid address is refused and leaves the flag untouched.
        type(settings, R.id.et_setting_email_id, "bad-address");
        click(settings, R.id.btn_setting_email_add);
        assertEquals("Please provide valid Email ID", toast());
        assertEquals("yes", prefs.getString("donot_ask_again_checked", null));

        for (String email : new String[] { "a@example.com", "b@example.com" }) {
            type(settings, R.id.et_setting_email_id, email);
            click(settings, R.id.btn_setting_email_add);
        }
        // Duplicates are caught case-insensitively. Each successful add appends false to
        // customEmailsSelected alongside the address and resets the flag to "no".
        type(settings, R.id.et_setting_email_id, "A@EXAMPLE.COM");
        click(settings, R.id.btn_setting_email_add);
        assertEquals("Email ID already exists.", toast());
        assertEquals(Arrays.asList("a@example.com", "b@example.com"), AppSingleton.customEmails);
        assertEquals(Arrays.asList(false, false), AppSingleton.customEmailsSelected);
        assertEquals("no", prefs.getString("donot_ask_again_checked", null));

        // The flag is set to "yes" again to show that removal resets it too.
        prefs.edit().putString("donot_ask_again_checked", "yes").commit();
        LinearLayout rows = (LinearLayout) settings.findViewById(R.id.ll_email_list);
        // Removing a recipient with YES also drops its selection entry and its row.
        rows.getChildAt(0).findViewById(R.id.btn_cross_email).performClick();
        answerLatestDialog(YES);
        assertEquals(Arrays.asList("b@example.com"), AppSingleton.customEmails);
        assertEquals(1, AppSingleton.customEmailsSelected.size());
        assertEquals(1, rows.getChildCount());
        assertEquals("no", prefs.getString("donot_ask_again_checked", null));
    }

    @Test
    public void homeButtonsOpenTheirScreensAndTheWebSite() throws Exception {
        SelectingActivity home = start(SelectingActivity.class);
        // Opening settings from home sets the static isFromHomeScreen flag, so a later save only
        // finishes and starts nothing.
        click(home, R.id.imgbtnSetting_selection);
        assertEquals(ActivitySettings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SelectingActivity.isFromHomeScreen);
        ActivitySettings settings = saveSettings();
        assertTrue(settings.isFinishing());
        assertNull(shadowOf(settings).getNextStartedActivity());

        click(home, R.id.btn_vehicleinspctn);
        assertEquals(ActivityInspectionFormDraft.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.btn_history);
        assertEquals(HistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The web button starts ACTION_VIEW on a fixed site URI.
        click(home, R.id.btn_url);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://www.vendor-site.example/"), browser.getData());
    }
}
