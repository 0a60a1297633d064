/*
 * Robolectric tests that take a filled-in inspection report from the remarks screen to the
 * read-only preview and then through Send. Send writes a PDF to external storage and then opens
 * either the recipient screen or a mail chooser. The static helpers chain together: preview()
 * saves settings and submits a report, send() taps Send and waits for the next started activity,
 * and pdfText() reads the written attachment back so its text can be searched. Report data and
 * recipient lists live in AppSingleton, which the tests read to check what each screen stored or
 * cleared.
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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.fenvotec.dvir.controller.AppSingleton;
import com.fenvotec.dvir.views.ActivityFormPreview;
import com.fenvotec.dvir.views.ActivityRemarks;
import com.fenvotec.dvir.views.ActivitySettings;
import com.fenvotec.dvir.views.ActivitySplashScreen;
import com.fenvotec.dvir.views.SelectingActivity;
import com.fenvotec.dvir.views.SendEmailActivity;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

public class ReportTest extends AppTest {

    /**
     * Taps Next/Submit on the remarks screen and casts whatever activity it started to the
     * preview, so the cast throws ClassCastException if submitting opened any other screen.
     */
    static ActivityFormPreview submit(ActivityRemarks remarks) throws Exception {
        click(remarks, R.id.btnNextSubmit);
        return (ActivityFormPreview) next(remarks);
    }

    /** Settings without fluid levels, a whole report submitted, and the preview it opens. */
    static ActivityFormPreview preview() throws Exception {
        // Passing a switch id turns that section off before saving, as SettingsTest shows for
        // propane. Here the fluid-level section is therefore hidden in the preview and absent from
        // the PDF.
        saveSettings(R.id.switch_fluid_levels);
        // The remark text given here is the one later expected both in the preview and in the PDF
        // text.
        return submit(fillReport(5, 0, "Left mirror cracked"));
    }

    /** Taps Send on the preview and returns what it starts once the PDF is written. */
    static Intent send(ActivityFormPreview preview) throws Exception {
        click(preview, R.id.btnSendEmail);
        // Callers read AppSingleton.getAttachmentPath() straight after this returns, so they
        // depend on the next activity starting only once the file exists.
        return waitForStart(preview);
    }

    /**
     * getChildAt counts the grid's current child views, so position equals the item index only
     * while the grid is unscrolled.
     */
    static boolean checked(Activity screen, int grid, int position) {
        return ((CheckBox) ((ViewGroup) screen.findViewById(grid)).getChildAt(position)
                .findViewById(R.id.chkbxInspectionListItem)).isChecked();
    }

    /**
     * Page numbers run from 1 in iText. A newline after each page keeps words on either side of a
     * page break from joining.
     */
    static String pdfText(String path) throws Exception {
        PdfReader reader = new PdfReader(path);
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        // Closing the reader releases the file, which a test may delete afterwards.
        reader.close();
        return text.toString();
    }

    @Test
    public void previewShowsTheWholeReportReadOnly() throws Exception {
        ActivityFormPreview preview = preview();
        assertEquals("Acme Haulage", text(preview, R.id.txtCarrierValue));
        assertEquals("1 Main St", text(preview, R.id.txtAddressValue));
        assertEquals("Springfield", text(preview, R.id.txtHomeTerminalValue));
        assertEquals("Jo Driver 42", text(preview, R.id.txtDriverNameValue));
        assertEquals("03/05/2026", text(preview, R.id.txtvwTimeStamp));
        assertEquals("9:05 AM", text(preview, R.id.tv_time_prviw));
        assertEquals("T-100", text(preview, R.id.txtvwTractorNumber));
        assertEquals("TR-7", text(preview, R.id.txtvwTrailerNumber));
        assertEquals("12345", text(preview, R.id.txtvwOdometerReading));
        assertEquals("Left mirror cracked", text(preview, R.id.txtvwRemarksValue));

        assertTrue(checked(preview, R.id.grdvwCheclistTractor, 0));
        assertFalse(checked(preview, R.id.grdvwCheclistTractor, 1));
        // Tapping items in the preview grid must not change their ticks: item 0 stays ticked, item
        // 1 stays clear, and the singleton's tractor checklist still matches.
        tap(preview, R.id.grdvwCheclistTractor, 0);
        tap(preview, R.id.grdvwCheclistTractor, 1);
        assertTrue(checked(preview, R.id.grdvwCheclistTractor, 0));
        assertFalse(checked(preview, R.id.grdvwCheclistTractor, 1));
        assertTrue(AppSingleton.getInstance().getPrefilDataTractorChecklist()[0]);
        assertFalse(AppSingleton.getInstance().getPrefilDataTractorChecklist()[1]);

        assertTrue(((CheckBox) preview.findViewById(R.id.chkbxConditionSatisfactory)).isChecked());
        assertFalse(((CheckBox) preview.findViewById(R.id.chkbxDefectsCorrected)).isChecked());
        assertFalse(((CheckBox) preview.findViewById(R.id.chkbxCorrectionNotRequired)).isChecked());
        // The preview shows the same bitmap object that AppSingleton holds, so identity is checked
        // rather than equality.
        assertSame(AppSingleton.getInstance().getBmpMechanicSignature(), ((BitmapDrawable) ((ImageView)
                preview.findViewById(R.id.imgvwMechanicSignaturePrevw)).getDrawable()).getBitmap());
        // Fluid levels were switched off in preview(), so their heading and grid are GONE, while
        // propane equipment was left on and its grid stays visible.
        assertEquals(View.GONE, preview.findViewById(R.id.tv_fluid_tag).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.grdvwCheclistFluidLevelsPrevw).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.grdvwCheclistpropnaeequipPrevw).getVisibility());
        // isPreviewScreen is static and outlives the activity, so the back arrow must reset it as
        // well as finish the screen.
        click(preview, R.id.imgvwTrackBackPressPrevw);
        assertTrue(preview.isFinishing());
        assertFalse(ActivityFormPreview.isPreviewScreen);
    }

    @Test
    public void aReportThatNoOneSignedShowsBlanksAndIsStillWrittenAndSent() throws Exception {
        // The preview is started directly, with nothing filled in or signed beforehand.
        ActivityFormPreview preview = start(ActivityFormPreview.class);
        for (int id : new int[] { R.id.imgvwDriverSignaturePrevwReporting, R.id.imgvwDriverSignaturePrevwReviewing,
                R.id.imgvwMechanicSignaturePrevw }) {
            // Each empty signature slot falls back to the solid_white drawable, identified by the
            // resource id that the shadow recorded.
            assertEquals(R.drawable.solid_white,
                    shadowOf(((ImageView) preview.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(SendEmailActivity.class.getName(), send(preview).getComponent().getClassName());
        // The mechanic's signature label is still written into the PDF even though no signature
        // exists.
        assertTrue(pdfText(AppSingleton.getInstance().getAttachmentPath()).contains("MECHANIC'S SIGNATURE:"));
    }

    @Test
    public void withoutStorageSendSaysSoAndOffersNoEmail() throws Exception {
        ActivityFormPreview preview = preview();
        // Storage is marked removed only after the preview is open, so the failure happens while
        // Send writes the file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(preview, R.id.btnSendEmail);
        // Polls up to 300 times at 50 ms, about 15 s in all, calling idle() between sleeps so
        // posted UI work runs, and stops once the header progress bar is no longer visible.
        for (int i = 0; i < 300 && preview.findViewById(R.id.pbHeaderProgress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
        // On failure no screen is started and only a toast reports the problem.
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertEquals("Could not complete the task at the moment, please try later", toast());
    }

    @Test
    public void sendWritesThePdfReportThenOpensTheEmailScreen() throws Exception {
        Intent emailScreen = send(preview());
        assertEquals(SendEmailActivity.class.getName(), emailScreen.getComponent().getClassName());

        String path = AppSingleton.getInstance().getAttachmentPath();
        File pdf = new File(path);
        // A matching name is, for example, DVIR_12_34.pdf: the prefix, then only digits and
        // underscores, then .pdf.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "VEHICLE_INSPECTION"), pdf.getParentFile());
        assertTrue(pdf.getName().matches("DVIR_[0-9_]+\\.pdf"));
        String text = pdfText(path);
        // Ticked items print as [X] and unticked ones as [ ], so these strings check both content
        // and tick state. Each string doubles as the failure message.
        for (String shown : new String[] { "CARRIER: Acme Haulage", "TRACTOR/TRUCK NO.: T-100", "ODOMETER READING: 12345",
                "[X] Air Compressor", "[ ] Air Lines", "TRAILER NO.: TR-7", "TRUCK APPEARANCE", "FUEL DELIVERY",
                "USER DEFINED INSPECTION ITEMS", "[ ] Oil", "Left mirror cracked",
                "[X] CONDITION OF THE ABOVE VEHICLE IS SATISFACTORY", "[ ] ABOVE DEFECTS CORRECTED", "Page 1" }) {
            assertTrue(shown, text.contains(shown));
        }
        // This heading must be absent because fluid levels were switched off in settings.
        assertFalse(text.contains("FLUID LEVELS"));
    }

    @Test
    public void aLaterReportsPdfListsOnlyTheUserDefinedChecksOfItsOwn() throws Exception {
        send(preview());
        // Removing the first PDF leaves only the second report's file on disk.
        new File(AppSingleton.getInstance().getAttachmentPath()).delete();

        // After this, Oil is expected to be gone from the user-defined checks and Tarp to be added
        // in its place.
        ActivitySettings settings = deleteFirstCheck();
        type(settings, R.id.et_setting_custm_optn, "Tarp");
        click(settings, R.id.btn_setting_add);
        click(settings, R.id.btnSaveSettings);
        send(submit(fillReport(6, 0, "Second")));

        String text = pdfText(AppSingleton.getInstance().getAttachmentPath());
        assertTrue(text.contains("[ ] Tarp"));
        // The lookahead still allows a line such as "] Oil Pressure" but fails on any "] Oil" not
        // followed by " Pressure". (?s) lets .* span the newlines that pdfText inserts.
        assertFalse(text.matches("(?s).*\\] Oil(?! Pressure).*"));
    }

    @Test
    public void aTickedRecipientStaysOnItsOwnRowWhenTheListScrolls() {
        saveSettings();
        ActivitySettings settings = start(ActivitySettings.class);
        // Adds eight addresses, numbered 3 to 10, after the two saved ones, giving ten rows: more
        // than the ListView shows at once, so scrolling reuses row views.
        for (int i = 3; i <= 10; i++) {
            type(settings, R.id.et_setting_email_id, "driver" + i + "@example.com");
            click(settings, R.id.btn_setting_email_add);
        }
        click(settings, R.id.btnSaveSettings);
        ListView recipients = (ListView) start(SendEmailActivity.class).findViewById(R.id.lv_send_email);
        ((CheckBox) recipients.getChildAt(0).findViewById(R.id.cb_email_select)).setChecked(true);
        // Scrolling by one full height forces row views to be reused for later positions.
        recipients.scrollListBy(recipients.getHeight());
        assertTrue(recipients.getFirstVisiblePosition() > 0);
        // Each visible row's checkbox must equal customEmailsSelected at its adapter position,
        // firstVisiblePosition + i. A reused view that kept row 0's tick would fail here.
        for (int i = 0; i < recipients.getChildCount(); i++) {
            assertEquals(AppSingleton.customEmailsSelected.get(recipients.getFirstVisiblePosition() + i),
                    ((CheckBox) recipients.getChildAt(i).findViewById(R.id.cb_email_select)).isChecked());
        }
    }

    @Test
    public void emailGoesToTheTickedRecipientsAndReturnClearsTheReport() throws Exception {
        ActivityFormPreview preview = preview();
        // The email screen is started with the intent that Send produced.
        SendEmailActivity email = start(SendEmailActivity.class, send(preview));

        ViewGroup recipients = (ViewGroup) email.findViewById(R.id.lv_send_email);
        // Both saved recipients are listed, but only the second is ticked, so it alone is expected
        // in EXTRA_EMAIL.
        assertEquals(2, recipients.getChildCount());
        ((CheckBox) recipients.getChildAt(1).findViewById(R.id.cb_email_select)).setChecked(true);
        // Ticking do-not-ask-again stores "yes", which later lets Send skip this screen.
        click(email, R.id.cb_donot_ask_again);
        click(email, R.id.sendbtn);
        // Send starts a chooser whose EXTRA_INTENT holds the ACTION_SEND mail.
        Intent chooser = shadowOf(email).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] { "office@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Vehicle Inspection Report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Brought to you by"));
        assertEquals(Uri.parse("file://" + AppSingleton.getInstance().getAttachmentPath()), mail.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("yes", prefs.getString("donot_ask_again_checked", null));

        // The report data is still held until the mail app returns.
        assertTrue(AppSingleton.getInstance().getPrefilDataTractorChecklist()[0]);
        // A RESULT_OK from the chooser opens a dialog. Answering NO clears the report in the
        // singleton, starts home and finishes the email screen.
        shadowOf(email).receiveResult(chooser, Activity.RESULT_OK, null);
        answerLatestDialog(NO);
        assertFalse(AppSingleton.getInstance().getPrefilDataTractorChecklist()[0]);
        assertEquals(SelectingActivity.class.getName(), shadowOf(email).getNextStartedActivity().getComponent().getClassName());
        assertTrue(email.isFinishing());

        // With do-not-ask-again stored as "yes", sending again from the same preview skips the
        // recipient screen and goes straight to a chooser, still addressed to the ticked
        // recipient.
        Intent direct = send(preview);
        assertEquals(Intent.ACTION_CHOOSER, direct.getAction());
        Intent directMail = direct.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] { "office@example.com" }, directMail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Answering YES here starts a HOME-category intent and then the splash screen;
        // getNextStartedActivity returns them in that order.
        shadowOf(preview).receiveResult(direct, Activity.RESULT_OK, null);
        answerLatestDialog(YES);
        assertTrue(shadowOf(preview).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertEquals(ActivitySplashScreen.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }
}
