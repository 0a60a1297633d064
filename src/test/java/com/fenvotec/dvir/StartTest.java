/*
 * Robolectric tests for app start. launch() checks that the application object is MyApplication,
 * starts whatever activity the manifest marks as launcher, and returns the class of the screen
 * that activity opens before it finishes. Which screen follows depends on whether a carrier name
 * is saved in preferences.
 */
package com.fenvotec.dvir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.fenvotec.dvir.views.ActivitySettings;
import com.fenvotec.dvir.views.MyApplication;
import com.fenvotec.dvir.views.SelectingActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    /** Starts the manifest's launcher activity and returns the screen that it opens. */
    static String launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        String next = waitForStart(splash).getComponent().getClassName();
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void withoutCarrierSplashOpensSettingsAndPrunesOldReports() throws Exception {
        // Two empty PDFs, backdated 150 and 10 days, show that launch deletes old reports and
        // keeps recent ones; the cutoff lies somewhere between those ages.
        File dir = new File(Environment.getExternalStorageDirectory(), "VehicleInspection");
        dir.mkdirs();
        File old = new File(dir, "old.pdf");
        File recent = new File(dir, "recent.pdf");
        old.createNewFile();
        recent.createNewFile();
        // 24L makes the whole product long: one day is 86,400,000 ms, and 150 days is
        // 12,960,000,000 ms, which exceeds int's range.
        long day = 24L * 60 * 60 * 1000;
        old.setLastModified(System.currentTimeMillis() - 150 * day);
        recent.setLastModified(System.currentTimeMillis() - 10 * day);

        assertEquals(ActivitySettings.class.getName(), launch());
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void withCarrierSplashOpensHome() throws Exception {
        // A saved carrier name makes launch go straight to the home screen.
        prefs.edit().putString("value_carrier", "Acme").commit();
        assertEquals(SelectingActivity.class.getName(), launch());
    }
}
