/*
 * Tests the history screen and the path from a saved report back into the form. Reports are
 * written through the real screens or straight through DbHelper. The history list, reopened
 * drafts, checklists and remarks are then checked, and the database is queried with raw SQL to see
 * what Submit stored. Reopening follows the app's order: history item, draft, Proceed, checklist,
 * Next, remarks.
 */
package com.fenvotec.dvir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.dratezo.dvir.data.DbHelper;
import com.dratezo.dvir.data.InformationData;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.views.ActivityChecklist;
import com.fenvotec.dvir.views.ActivityInspectionForm;
import com.fenvotec.dvir.views.ActivityRemarks;
import com.fenvotec.dvir.views.ActivitySettings;
import com.fenvotec.dvir.views.HistoryActivity;
import com.fenvotec.dvir.views.SelectingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HistoryTest extends AppTest {

    static HistoryActivity openHistory() throws Exception {
        SelectingActivity home = start(SelectingActivity.class);
        click(home, R.id.btn_history);
        return (HistoryActivity) next(home);
    }

    /** Taps the report at the position of the history list and returns its draft. */
    static Activity reopen(HistoryActivity history, int position) throws Exception {
        ListView reports = (ListView) history.findViewById(R.id.lv_history);
        // Clicks through the child view at the position, so the list must already be laid out. The
        // start this click causes is then opened as the draft.
        reports.performItemClick(reports.getChildAt(position), position, 0);
        idle();
        return next(history);
    }


    @Test
    public void withoutReportsHistoryShowsNoHistory() throws Exception {
        HistoryActivity history = openHistory();
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_nohistory).getVisibility());
        assertEquals(0, ((ListView) history.findViewById(R.id.lv_history)).getCount());
    }

    @Test
    public void aSavedReportReopensWithItsValuesAndSubmitUpdatesIt() throws Exception {
        // The first report is saved with propane equipment switched off and the second with it on.
        // This shows that a reopened report keeps its own section switches.
        saveSettings(R.id.switch_propane_equip);
        ReportTest.submit(fillReport(5, 0, "First"));
        // Key of the first report, read before the second report replaces it in the singleton.
        long olderKey = AppSingleton.getDate_long();
        ActivitySettings settings = start(ActivitySettings.class);
        ((Switch) settings.findViewById(R.id.switch_propane_equip)).setChecked(true);
        click(settings, R.id.btnSaveSettings);
        ReportTest.submit(fillReport(6, 1, "Second"));

        HistoryActivity history = openHistory();
        click(history, R.id.imgvwHistoryBack);
        assertTrue(history.isFinishing());
        // Leaving history by its back button empties the shared report lists, so no earlier
        // report's values are carried forward.
        assertTrue(AppSingleton.arrayListInformation.isEmpty());
        assertTrue(AppSingleton.arrayListTractor.isEmpty());

        history = openHistory();
        ListView reports = (ListView) history.findViewById(R.id.lv_history);
        assertEquals(View.GONE, history.findViewById(R.id.tv_nohistory).getVisibility());
        // The list shows the newest report first, so the later day is row 0 and the earlier day
        // row 1. Each row shows the date, then the 12-hour time.
        assertEquals("03/06/2026 9:05 AM", ((TextView) reports.getChildAt(0)).getText().toString());
        assertEquals("03/05/2026 9:05 AM", ((TextView) reports.getChildAt(1)).getText().toString());
        Activity draft = reopen(history, 1);
        assertEquals("Acme Haulage", text(draft, R.id.txtCarrierValue));
        assertEquals("03/05/2026", text(draft, R.id.txtvwTimeStamp));
        assertEquals("9:05 AM", text(draft, R.id.tv_time_selected));
        click(draft, R.id.imgbtnProceedToFillForm);
        ActivityChecklist checklist = (ActivityChecklist) next(draft);
        assertTrue(ReportTest.checked(checklist, R.id.grdvwCheclistItems, 0));
        assertFalse(ReportTest.checked(checklist, R.id.grdvwCheclistItems, 1));
        assertEquals("12345", text(checklist, R.id.edtxtOdometerReading));
        // Propane stays hidden although it is switched on now, because the reopened report brings
        // back the switches saved with it.
        assertEquals(View.GONE, checklist.findViewById(R.id.grdvwCheclistPropaneEquipment).getVisibility());
        assertEquals(View.VISIBLE, checklist.findViewById(R.id.grdvwCheclistItemsTrailers).getVisibility());
        // Position 2 is Battery, so after Submit the older report's battery column should read
        // true.
        tap(checklist, R.id.grdvwCheclistItems, 2);
        click(checklist, R.id.btnNext);

        ActivityRemarks remarks = (ActivityRemarks) next(checklist);
        assertEquals("First", text(remarks, R.id.edtxtRemarks));
        assertTrue(((CheckBox) remarks.findViewById(R.id.chkbxConditionSatisfactory)).isChecked());
        assertFalse(((CheckBox) remarks.findViewById(R.id.chkbxDefectsCorrected)).isChecked());
        assertTrue(((ImageView) remarks.findViewById(R.id.imgvwMechanicSignatureInstance)).getDrawable() instanceof BitmapDrawable);
        type(remarks, R.id.edtxtRemarks, "First, checked again");
        click(remarks, R.id.btnNextSubmit);

        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor info = db.rawQuery("SELECT Date_Long, Remarks FROM " + DbHelper.INFORMATION_TABLE + " ORDER BY Date_Long", null);
        // Still two rows: submitting a reopened report updates the row under its old key instead
        // of adding a third.
        assertEquals(2, info.getCount());
        info.moveToFirst();
        assertEquals(olderKey, info.getLong(0));
        assertEquals("First, checked again", info.getString(1));
        Cursor tractor = db.rawQuery("SELECT battery FROM " + DbHelper.TRACTOR_CHECKLISTS_TABLE + " WHERE Date_Long = ?",
                new String[] { String.valueOf(olderKey) });
        tractor.moveToFirst();
        assertEquals("true", tractor.getString(0));
    }

    @Test
    public void aReopenedReportShowsAndKeepsItsOwnUserDefinedChecksAfterARestart() throws Exception {
        saveSettings();
        ActivityChecklist checklist = openChecklist(5);
        tap(checklist, R.id.grdvwCheclistCustomOptions, 0);
        type(checklist, R.id.edtxtOdometerReading, "12345");
        click(checklist, R.id.btnNext);
        ActivityRemarks remarks = (ActivityRemarks) next(checklist);
        sign(remarks, R.id.relLytDriverSignatureContainerReporting);
        ReportTest.submit(remarks);
        // Clears the statics as a process restart would. The database and preferences stay, so
        // whatever the reopened report shows comes from storage alone.
        resetApp();

        Activity draft = reopen(openHistory(), 0);
        click(draft, R.id.imgbtnProceedToFillForm);
        checklist = (ActivityChecklist) next(draft);
        // Oil at position 0 comes back ticked from the stored custom row, not from memory.
        assertTrue(ReportTest.checked(checklist, R.id.grdvwCheclistCustomOptions, 0));
        click(checklist, R.id.btnNext);
        click(next(checklist), R.id.btnNextSubmit);

        Cursor custom = new DbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT " + DbHelper.NO_OF_ITEMS + ", " + DbHelper.ONE + ", " + DbHelper.VALUE1 + " FROM " + DbHelper.CUSTOM_TABLE, null);
        custom.moveToFirst();
        assertEquals(1, custom.getCount());
        // One row, one item in use, Oil in the first slot and the value "true". The second Submit
        // updated the row instead of adding one.
        assertEquals(1, custom.getInt(0));
        assertEquals("Oil", custom.getString(1));
        assertEquals("true", custom.getString(2));
    }

    @Test
    public void aReportWithoutUserDefinedChecksShowsNoneOfTheReportReopenedBefore() throws Exception {
        saveSettings();
        ReportTest.submit(fillReport(5, 0, "With Oil"));
        click(deleteFirstCheck(), R.id.btnSaveSettings);
        ReportTest.submit(fillReport(6, 0, "Without"));
        // The older report, which had Oil, is reopened first, then the newer one, so any Oil left
        // over would show in the second pass. Each position equals the expected grid size: 1 for
        // the older report and 0 for the newer.
        for (int position : new int[] { 1, 0 }) {
            Activity draft = reopen(openHistory(), position);
            click(draft, R.id.imgbtnProceedToFillForm);
            assertEquals(position, ((GridView) next(draft).findViewById(R.id.grdvwCheclistCustomOptions)).getChildCount());
        }
    }

    /** Saves the information part of a report under the key, as the remarks screen does. */
    static void saveInfo(DbHelper db, long key, byte[] signature) {
        // Only the key and the three signature columns are set; every other field keeps the
        // default of a new InformationData.
        InformationData report = new InformationData();
        report.setDate_long(key);
        report.setDriver_reporting_signature(signature);
        report.setDriver_reviewing_signature(signature);
        report.setMechanic_signature(signature);
        db.addInfo(report);
    }

    @Test
    public void historyListsReportsWhoseSignaturesFillMoreThanOneCursorWindow() throws Exception {
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        for (long key = 1; key <= 3; key++) {
            // Each row carries three signatures of 300,000 bytes, 900,000 bytes in all. Three rows
            // then hold 2.7 million bytes, more than the 2 MB a default Android cursor window
            // holds.
            saveInfo(db, key, new byte[300000]);
        }
        assertEquals(3, ((ListView) openHistory().findViewById(R.id.lv_history)).getCount());
    }

    @Test
    public void cleanupDeletesOnlyReportsOlderThanThirtyDays() {
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        // Milliseconds in a day, 86,400,000. Because day is a long, 40 * day, about 3.46 billion,
        // does not overflow int.
        long day = 24L * 60 * 60 * 1000;
        long recent = System.currentTimeMillis() - 10 * day;
        // The two reports, 40 and 10 days old, sit on either side of the 30-day limit, so exactly
        // one should be removed.
        saveInfo(db, System.currentTimeMillis() - 40 * day, null);
        saveInfo(db, recent, null);
        db.deleteOlderRecordsFromTable();
        Cursor left = db.getReadableDatabase().rawQuery("SELECT Date_Long FROM " + DbHelper.INFORMATION_TABLE, null);
        assertEquals(1, left.getCount());
        left.moveToFirst();
        assertEquals(recent, left.getLong(0));
    }

    @Test
    public void afterAReopenedReportTheInspectionButtonStartsANewDraft() throws Exception {
        saveSettings();
        ReportTest.submit(fillReport(5, 0, "First"));
        Activity draft = reopen(openHistory(), 0);
        click(draft, R.id.imgbtnProceedToFillForm);
        click(next(draft), R.id.btnNext);

        Activity newDraft = openDraft();
        // The new draft starts with no date and the first tractor item cleared, so nothing of the
        // reopened report carries over.
        assertEquals("", text(newDraft, R.id.txtvwTimeStamp));
        assertFalse(AppSingleton.getInstance().getPrefilDataTractorChecklist()[0]);
    }

    @Test
    public void inspectionFormScreenTicksItemsAndItsSignaturesAreNotYetImplemented() {
        ActivityInspectionForm form = start(ActivityInspectionForm.class);
        // 39 tractor items and, below, 12 trailer items: the same counts the checklist screen
        // shows.
        assertEquals(39, ((GridView) form.findViewById(R.id.grdvwCheclistItems)).getChildCount());
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        // Only the prefix is compared: today's date in month/day/year form. The text after it is
        // not checked.
        assertTrue(text(form, R.id.txtvwDateValue).startsWith(today));
        assertTrue(text(form, R.id.txtvwDriverSignatureTimeStamp).startsWith("DATE :" + today));
        assertTrue(text(form, R.id.txtvwMechanicSignatureTimeStamp).startsWith("DATE :" + today));
        assertEquals(12, ((GridView) form.findViewById(R.id.grdvwCheclistItemsTrailers)).getChildCount());
        // Position 38 is the last of the 39 tractor items.
        tap(form, R.id.grdvwCheclistItems, 38);
        assertTrue(AppSingleton.getInstance().getPrefilDataTractorChecklist()[38]);
        for (int id : new int[] { R.id.relLytDriverSignatureContainer, R.id.relLytDriverSignatureContainerSecondary,
                R.id.relLytMechanicSignatureContainer, R.id.btnSaveForm }) {
            click(form, id);
            assertEquals("This Feature is under implementation", toast());
        }
    }
}
