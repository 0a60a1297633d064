/*
 * Tests one inspection from the draft to Submit. It covers what the draft copies from settings and
 * requires, and how the 12-hour time and the report key are derived. It also checks how the
 * checklist grids tick items and hide switched-off sections, and how the signature pad hands a
 * drawing back. The last test checks how Submit spreads one report over seven tables. Each test
 * starts from the base class's reset state and drives the screens through its helpers.
 */
package com.fenvotec.dvir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratezo.dvir.data.DbHelper;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.views.ActivityChecklist;
import com.fenvotec.dvir.views.ActivityFormPreview;
import com.fenvotec.dvir.views.ActivityRemarks;
import com.fenvotec.dvir.views.ActivitySettings;
import com.fenvotec.dvir.views.ActivitySignatureCapture;

import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class InspectionTest extends AppTest {

    @Test
    public void draftShowsTheSettingsAndNeedsADateAndATime() throws Exception {
        saveSettings();
        Activity draft = openDraft();
        // Each of the six fields typed by saveSettings appears on the draft.
        assertEquals("Acme Haulage", text(draft, R.id.txtCarrierValue));
        assertEquals("1 Main St", text(draft, R.id.txtAddressValue));
        assertEquals("Springfield", text(draft, R.id.txtHomeTerminalValue));
        assertEquals("Jo Driver 42", text(draft, R.id.txtvwDriverNameValue));
        assertEquals("T-100", text(draft, R.id.txtvwTractorNumber));
        assertEquals("TR-7", text(draft, R.id.txtvwTrailerNumber));

        click(draft, R.id.imgbtnProceedToFillForm);
        // The date is checked before the time, so with neither set only the date toast appears.
        assertEquals("Please enter Date", toast());
        pickDate(draft, 2026, 2, 5);
        assertEquals("03/05/2026", text(draft, R.id.txtvwTimeStamp));
        click(draft, R.id.imgbtnProceedToFillForm);
        assertEquals("Please enter Time", toast());
        pickTime(draft, 21, 5);
        // Hour 21 is shown as 9 PM on the 12-hour clock.
        assertEquals("9:05 PM", text(draft, R.id.tv_time_selected));

        click(draft, R.id.imgbtnProceedToFillForm);
        assertEquals(ActivityChecklist.class.getName(), shadowOf(draft).getNextStartedActivity().getComponent().getClassName());
        assertEquals("03/05/2026", AppSingleton.getInstance().getDate());
        assertEquals("9:05 PM", AppSingleton.getInstance().getTime());
        // The report key is the picked moment in milliseconds. Both sides are divided by 60,000 so
        // that only whole minutes are compared and any seconds or milliseconds in the key are
        // ignored.
        assertEquals(new GregorianCalendar(2026, 2, 5, 21, 5, 0).getTimeInMillis() / 60000, AppSingleton.getDate_long() / 60000);

        click(draft, R.id.imgbtnLunchSettings);
        assertEquals(ActivitySettings.class.getName(), shadowOf(draft).getNextStartedActivity().getComponent().getClassName());
        click(draft, R.id.imgvwbackdraft);
        assertTrue(draft.isFinishing());
    }

    @Test
    public void timeIsShownOnATwelveHourClock() throws Exception {
        Activity draft = openDraft();
        // Midnight becomes 12 AM and noon 12 PM, 23:59 becomes 11:59 PM, and minutes keep two
        // digits, as in 9:05.
        int[][] picked = { { 0, 0 }, { 9, 5 }, { 12, 30 }, { 23, 59 } };
        String[] shown = { "12:00 AM", "9:05 AM", "12:30 PM", "11:59 PM" };
        for (int i = 0; i < picked.length; i++) {
            pickTime(draft, picked[i][0], picked[i][1]);
            assertEquals(shown[i], text(draft, R.id.tv_time_selected));
        }
    }

    @Test
    public void checklistTicksItemsShowsTheSwitchedOnSectionsAndNeedsTheOdometer() throws Exception {
        saveSettings();
        ActivityChecklist checklist = openChecklist(5);

        assertEquals(39, ((GridView) checklist.findViewById(R.id.grdvwCheclistItems)).getChildCount());
        // The first tap ticks Battery at position 2 and bolds its label. The second tap below
        // clears the tick, so taps toggle.
        tap(checklist, R.id.grdvwCheclistItems, 2);
        AppSingleton report = AppSingleton.getInstance();
        assertTrue(report.getPrefilDataTractorChecklist()[2]);
        TextView battery = (TextView) ((GridView) checklist.findViewById(R.id.grdvwCheclistItems)).getChildAt(2)
                .findViewById(R.id.txtvwInspectionItemValue);
        assertEquals("Battery", battery.getText().toString());
        assertEquals(Typeface.BOLD, battery.getTypeface().getStyle());
        tap(checklist, R.id.grdvwCheclistItems, 2);
        assertFalse(report.getPrefilDataTractorChecklist()[2]);

        // Ticks one item in each remaining grid, including Oil, the only custom check saveSettings
        // added.
        tap(checklist, R.id.grdvwCheclistItemsTrailers, 1);
        tap(checklist, R.id.grdvwCheclistTruckAppearance, 6);
        tap(checklist, R.id.grdvwCheclistPropaneEquipment, 11);
        tap(checklist, R.id.grdvwCheclistFluidLevels, 5);
        tap(checklist, R.id.grdvwCheclistCustomOptions, 0);
        assertTrue(report.getPrefilDataTrailerChecklist()[1]);
        assertTrue(report.getPrefilDataTruckAppearance()[6]);
        assertTrue(report.getPrefilDataPropaneequipments()[11]);
        assertTrue(report.getPrefilDataFluidLevels()[5]);
        assertTrue(report.getPrefilDataCustomOptionCheckList()[0]);
        assertEquals("Oil", ((TextView) ((GridView) checklist.findViewById(R.id.grdvwCheclistCustomOptions))
                .getChildAt(0).findViewById(R.id.txtvwInspectionItemValue)).getText().toString());

        click(checklist, R.id.btnNext);
        // The expected text ends with a space, matching the toast exactly.
        assertEquals("Please enter Odometer reading ", toast());
        // The spaces around the reading are trimmed, so both the preference and the singleton hold
        // "12345".
        type(checklist, R.id.edtxtOdometerReading, " 12345 ");
        click(checklist, R.id.btnNext);
        assertEquals(ActivityRemarks.class.getName(), shadowOf(checklist).getNextStartedActivity().getComponent().getClassName());
        assertEquals("12345", prefs.getString("value_odometer", null));
        assertEquals("12345", report.getStrOdometerReading());
    }

    @Test
    public void aChecklistMadeAgainWhenTheDeviceTurnsShowsItsTicks() {
        // Built straight from the checklist screen, without a draft or settings, so that
        // recreation is tested on its own.
        ActivityController<ActivityChecklist> checklist = Robolectric.buildActivity(ActivityChecklist.class).setup();
        tap(checklist.get(), R.id.grdvwCheclistItems, 0);
        // recreate destroys the activity and builds a new one, as a rotation does. The tick must
        // come back from the singleton's array.
        checklist.recreate();
        idle();
        assertTrue(ReportTest.checked(checklist.get(), R.id.grdvwCheclistItems, 0));
        // A tap on the recreated grid clears the tick, which shows that the new views and the
        // array agree.
        tap(checklist.get(), R.id.grdvwCheclistItems, 0);
        assertFalse(AppSingleton.getInstance().getPrefilDataTractorChecklist()[0]);
    }

    @Test
    public void checklistHidesTheSectionsThatAreSwitchedOff() throws Exception {
        // Four section switches are turned off. The custom grid is not among them and stays
        // visible.
        saveSettings(R.id.switch_trailor, R.id.switch_truck_appearance, R.id.switch_propane_equip, R.id.switch_fluid_levels);
        ActivityChecklist checklist = openChecklist(5);
        for (int id : new int[] { R.id.txtVwTrailerNumbertag, R.id.txtvwTrailerNumberValue, R.id.grdvwCheclistItemsTrailers,
                R.id.tv_truck_app_tag, R.id.grdvwCheclistTruckAppearance, R.id.tv_propane_eq_tag,
                R.id.grdvwCheclistPropaneEquipment, R.id.tv_fluid_tag, R.id.grdvwCheclistFluidLevels }) {
            assertEquals(View.GONE, checklist.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, checklist.findViewById(R.id.grdvwCheclistCustomOptions).getVisibility());
    }

    @Test
    public void signatureDrawnOnThePadIsSavedForItsSignerAndExitSavesNone() {
        // Started directly, without a draft, because only the signature round trip is checked.
        ActivityRemarks remarks = start(ActivityRemarks.class);
        sign(remarks, R.id.relLytDriverSignatureContainerReporting);
        Bitmap drawn = AppSingleton.getInstance().getBmpDriverSignatureReporting();
        // The stroke from 20,20 to 200,120 is stored as a move and two lines through the midpoint
        // 110,70.
        assertTrue(shadowOf(drawn).getDescription().contains(
                "Path [Point(20.0,20.0,MOVE_TO), Point(110.0,70.0,LINE_TO), Point(200.0,120.0,LINE_TO)]"));
        // The singleton holds the same bitmap object that the reporting image shows, and the
        // tap-to-edit hint is hidden.
        assertSame(drawn, ((BitmapDrawable) ((ImageView) remarks.findViewById(R.id.imgvwDriverSignatureReporting)).getDrawable()).getBitmap());
        assertEquals(View.GONE, remarks.findViewById(R.id.txtvwtapToEditDriverPrimary).getVisibility());
        // Only the signer whose area was tapped gets a bitmap.
        assertNull(AppSingleton.getInstance().getBmpDriverSignatureReviewing());

        click(remarks, R.id.relLytMechanicSignatureContainer);
        Intent request = shadowOf(remarks).getNextStartedActivity();
        ActivitySignatureCapture pad = start(ActivitySignatureCapture.class, request);
        stroke(pad.findViewById(R.id.signatureCanvas), 20, 20, 200, 120);
        // Exit after drawing finishes the pad with RESULT_CANCELED, so the drawing is dropped and
        // the mechanic's hint stays visible.
        click(pad, R.id.btnExit);
        assertTrue(pad.isFinishing());
        shadowOf(remarks).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pad).getResultCode());
        assertNull(AppSingleton.getInstance().getBmpMechanicSignature());
        assertEquals(View.VISIBLE, remarks.findViewById(R.id.txtvwtapToEditMechanicSecondary).getVisibility());
    }

    @Test
    public void submitSavesTheReportInEveryTableUnderOneKeyAndOpensThePreview() throws Exception {
        // Fluid levels are switched off, yet the loop below still expects one fluid-levels row.
        // The present columns record each switch as yes or no.
        saveSettings(R.id.switch_fluid_levels);
        ActivityRemarks remarks = fillReport(5, 0, "Left mirror cracked");
        click(remarks, R.id.btnNextSubmit);
        assertEquals(ActivityFormPreview.class.getName(), shadowOf(remarks).getNextStartedActivity().getComponent().getClassName());

        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        String key = String.valueOf(AppSingleton.getDate_long());
        // Every table is keyed by Date_Long, and each must hold exactly one row for this report.
        // The table's name is passed as the failure message.
        for (String table : new String[] { DbHelper.INFORMATION_TABLE, DbHelper.TRACTOR_CHECKLISTS_TABLE,
                DbHelper.TRAILOR_CHECKLIST_TABLE, DbHelper.TRUCK_APPEARANCE_CHECKLISTS_TABLE,
                DbHelper.PROPANE_EQUIP_CHECKLISTS_TABLE, DbHelper.FLUID_LEVELS_CHECKLISTS_TABLE, DbHelper.CUSTOM_TABLE }) {
            Cursor rows = db.rawQuery("SELECT COUNT(*) FROM " + table + " WHERE Date_Long = ?", new String[] { key });
            rows.moveToFirst();
            assertEquals(table, 1, rows.getInt(0));
            rows.close();
        }
        Cursor info = db.rawQuery("SELECT * FROM " + DbHelper.INFORMATION_TABLE, null);
        info.moveToFirst();
        assertEquals("Left mirror cracked", info.getString(info.getColumnIndex(DbHelper.REMARKS)));
        // Check boxes are stored as the text "true" or "false", and section switches as "yes" or
        // "no".
        assertEquals("true", info.getString(info.getColumnIndex(DbHelper.CONDITION_SATISFACTORY)));
        assertEquals("false", info.getString(info.getColumnIndex(DbHelper.DEFECTS_CORRECTED)));
        assertEquals("12345", info.getString(info.getColumnIndex(DbHelper.ODOMETER_READING)));
        assertEquals("yes", info.getString(info.getColumnIndex(DbHelper.TRAILOR_PRESENT)));
        assertEquals("no", info.getString(info.getColumnIndex(DbHelper.FLUID_LEVEL_PRESENT)));
        for (String signature : new String[] { DbHelper.DRIVER_SIGN_REPORTING, DbHelper.DRIVER_SIGN_REVIEWING, DbHelper.MECHNIC_SIGN }) {
            byte[] png = info.getBlob(info.getColumnIndex(signature));
            // Each signature is stored as PNG bytes. Only the first four bytes, the start of the
            // PNG signature, are compared.
            assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(png, 4));
        }
        Cursor tractor = db.rawQuery("SELECT * FROM " + DbHelper.TRACTOR_CHECKLISTS_TABLE, null);
        tractor.moveToFirst();
        // Position 0 of the tractor grid, ticked by fillReport, is the air compressor column,
        // while air lines stays false.
        assertEquals("true", tractor.getString(tractor.getColumnIndex(DbHelper.AIR_COMPRESSOR)));
        assertEquals("false", tractor.getString(tractor.getColumnIndex(DbHelper.AIR_LINES)));
        Cursor custom = db.rawQuery("SELECT * FROM " + DbHelper.CUSTOM_TABLE, null);
        custom.moveToFirst();
        assertEquals(1, custom.getInt(custom.getColumnIndex(DbHelper.NO_OF_ITEMS)));
        assertEquals("Oil", custom.getString(custom.getColumnIndex(DbHelper.ONE)));
        // Oil is saved in the first custom slot with the value false, because fillReport never
        // taps the custom grid.
        assertEquals("false", custom.getString(custom.getColumnIndex(DbHelper.VALUE1)));
    }
}
