/*
 * Base class for the screen tests. It resets the app's shared static state before each test and
 * offers helpers that tap, type, pick dates and times, draw signatures and follow started
 * activities. The helpers build on each other in the order a user goes: saveSettings, then
 * openDraft, openChecklist and fillReport, with sign and stroke working the signature pad. After
 * each action the main looper is idled, so posted work and dialogs have settled before the next
 * step reads the screen.
 */
package com.fenvotec.dvir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.dratezo.dvir.modals.PDFHandler;
import com.dratezo.dvir.modals.TemplateUserDefined;
import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.views.ActivityFormPreview;
import com.fenvotec.dvir.views.ActivityChecklist;
import com.fenvotec.dvir.views.ActivityRemarks;
import com.fenvotec.dvir.views.ActivitySettings;
import com.fenvotec.dvir.views.ActivitySignatureCapture;
import com.fenvotec.dvir.views.HistoryActivity;
import com.fenvotec.dvir.views.SelectingActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app's screens as a user does; the app keeps its report in statics, reset here. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Opened under the app's preferences file name, so tests can read what the screens stored,
     * such as the odometer value.
     */
    protected SharedPreferences prefs;

    @Before
    public void resetApp() throws Exception {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("inspection_app_prefs", Context.MODE_PRIVATE);
        // Setting the private static instance to null through reflection makes the next
        // getInstance call build a fresh report instead of returning the previous test's one.
        Field instance = AppSingleton.class.getDeclaredField("appSingletoninstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // These lists are static fields of AppSingleton, so clearing the instance does not touch
        // them. Each one keeps its earlier contents until it is cleared here.
        AppSingleton.customOptions.clear();
        AppSingleton.customEmails.clear();
        AppSingleton.customEmailsSelected.clear();
        AppSingleton.arrayListInformation.clear();
        AppSingleton.arrayListTractor.clear();
        AppSingleton.arrayListTrailor.clear();
        AppSingleton.arrayListTruckAppearance.clear();
        AppSingleton.arrayListPropaneEquipment.clear();
        AppSingleton.arrayListFluidLevels.clear();
        AppSingleton.arrayListCustomOption.clear();
        // The flags that choose between a new draft and a reopened report are reset, so every test
        // begins as a first run from the home screen.
        AppSingleton.email_sent = false;
        HistoryActivity.isFromHistoryActivity = false;
        SelectingActivity.isFromHomeScreen = false;
        ActivityFormPreview.isPreviewScreen = false;
        PDFHandler.setTemplateUserDefined(new TemplateUserDefined());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void idle() {
        // Runs every task posted to the main looper so far, so clicks, dialogs and activity starts
        // have taken effect before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup creates, starts and resumes the activity and makes it visible, so its views can be
        // tapped right after.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the given one started, as the system would. */
    static Activity next(Activity from) throws Exception {
        // Each call removes the intent from the shadow's queue, so a second call returns the next
        // start or null. The class named in the intent's component is started with that same
        // intent, so its extras reach the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Waits for the screen to start another one after its background work, and returns its intent. */
    static Intent waitForStart(Activity from) throws Exception {
        // Polls every 50 ms for up to 15 seconds, idling the looper each time. If nothing has
        // started by then, it returns null.
        long end = System.currentTimeMillis() + 15000;
        Intent started;
        while ((started = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        return started;
    }

    /** Taps a view; what was started before the tap is dropped, so the next start is the tap's. */
    static void click(Activity screen, int id) {
        // The loop has no body because the condition does the work. Each getNextStartedActivity
        // call pops one intent, so the loop empties the queue, and a later next call sees only
        // starts caused by this tap.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        screen.findViewById(id).performClick();
        idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void answerLatestDialog(int button) {
        // Takes the latest alert dialog, so it must be called right after the action that shows
        // the dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /**
     * First run: fills the settings screen with a trailer, the user-defined check "Oil" and two
     * recipients, switches off the given sections, then saves.
     */
    static ActivitySettings saveSettings(int... switchedOff) {
        ActivitySettings settings = start(ActivitySettings.class);
        for (int id : switchedOff) {
            ((Switch) settings.findViewById(id)).setChecked(false);
        }
        type(settings, R.id.edtxtCarrierValue, "Acme Haulage");
        type(settings, R.id.edtxtAddressValue, "1 Main St");
        type(settings, R.id.edtxtHomeTerminalValue, "Springfield");
        type(settings, R.id.edtxtDriverNameValue, "Jo Driver 42");
        type(settings, R.id.edtxtTractorNumber, "T-100");
        type(settings, R.id.edtxtTrailerNumber, "TR-7");
        type(settings, R.id.et_setting_custm_optn, "Oil");
        // The check is added through the screen's add button, as is each recipient below, so it is
        // in the screen's lists before Save is tapped.
        click(settings, R.id.btn_setting_add);
        for (String email : new String[] { "fleet@example.com", "office@example.com" }) {
            type(settings, R.id.et_setting_email_id, email);
            click(settings, R.id.btn_setting_email_add);
        }
        click(settings, R.id.btnSaveSettings);
        return settings;
    }

    /** Opens the settings screen and deletes its first user-defined check. */
    static ActivitySettings deleteFirstCheck() {
        ActivitySettings settings = start(ActivitySettings.class);
        ((ViewGroup) settings.findViewById(R.id.ll_user_defined_checks)).getChildAt(0).findViewById(R.id.btn_cross).performClick();
        answerLatestDialog(YES);
        return settings;
    }

    /** From the home screen's inspection button to a new draft. */
    static Activity openDraft() throws Exception {
        SelectingActivity home = start(SelectingActivity.class);
        click(home, R.id.btn_vehicleinspctn);
        return next(home);
    }

    static void pickDate(Activity draft, int year, int month, int day) {
        click(draft, R.id.txtvwTimeStamp);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate counts months from 0, so month 2 is the third month. The positive button then
        // hands the date to the screen's listener.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static void pickTime(Activity draft, int hour, int minute) {
        click(draft, R.id.tv_time_selected);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the item at the position of a checklist grid. */
    static void tap(Activity screen, int grid, int position) {
        ((ViewGroup) screen.findViewById(grid)).getChildAt(position).performClick();
        idle();
    }

    static void stroke(View pad, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        // A stroke is sent as three events: down at the start, a move to the midpoint and up at
        // the end. From 20,20 to 200,120, the pad's path becomes a move to 20,20 and lines to
        // 110,70 and 200,120.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /** Taps a signature area of the remarks screen, signs on the pad, saves and returns. */
    static void sign(Activity remarks, int area) {
        click(remarks, area);
        // The request intent is kept so the pad starts with its extras and its result can be
        // delivered against the same request below.
        Intent request = shadowOf(remarks).getNextStartedActivity();
        ActivitySignatureCapture pad = start(ActivitySignatureCapture.class, request);
        stroke(pad.findViewById(R.id.signatureCanvas), 20, 20, 200, 120);
        click(pad, R.id.btnSavesignature);
        // The test runner does not route results between activities on its own. The pad's result
        // code and data are therefore handed to the remarks screen's result handling together with
        // the original request.
        shadowOf(remarks).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        idle();
    }

    /** A new draft dated the given day of March 2026 at 9:05 AM, and Next to its checklist. */
    static ActivityChecklist openChecklist(int day) throws Exception {
        Activity draft = openDraft();
        pickDate(draft, 2026, 2, day);
        pickTime(draft, 9, 5);
        // Proceed opens the checklist only when both the date and the time are set, which is why
        // both are picked first.
        click(draft, R.id.imgbtnProceedToFillForm);
        return (ActivityChecklist) next(draft);
    }

    /**
     * A whole report from the home screen: the date and time picked, the tractor item at the
     * given position ticked, an odometer reading, the remarks, the first condition box and three
     * signatures. Returns the remarks screen before Submit.
     */
    static ActivityRemarks fillReport(int day, int tractorItem, String remarks) throws Exception {
        ActivityChecklist checklist = openChecklist(day);
        tap(checklist, R.id.grdvwCheclistItems, tractorItem);
        // Next shows a toast and stays on the screen while the reading is empty, so a value is
        // typed before Next is tapped.
        type(checklist, R.id.edtxtOdometerReading, "12345");
        click(checklist, R.id.btnNext);
        ActivityRemarks remarksScreen = (ActivityRemarks) next(checklist);
        type(remarksScreen, R.id.edtxtRemarks, remarks);
        click(remarksScreen, R.id.chkbxConditionSatisfactory);
        sign(remarksScreen, R.id.relLytDriverSignatureContainerReporting);
        sign(remarksScreen, R.id.relLytDriverSignatureContainerReviewing);
        sign(remarksScreen, R.id.relLytMechanicSignatureContainer);
        return remarksScreen;
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
    static final int NO = AlertDialog.BUTTON_NEGATIVE;
}
