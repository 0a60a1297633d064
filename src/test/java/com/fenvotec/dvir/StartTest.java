package com.fenvotec.dvir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;


import com.fenvotec.dvir.views.ActivitySettings;
import com.fenvotec.dvir.views.SelectingActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the manifest's launcher activity and waits for the screen that the splash opens. */
    static Intent launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        long end = System.currentTimeMillis() + 15000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void withoutCarrierSplashOpensSettingsAndPrunesOldReports() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "VehicleInspection");
        dir.mkdirs();
        File old = new File(dir, "old.pdf");
        File recent = new File(dir, "recent.pdf");
        old.createNewFile();
        recent.createNewFile();
        long day = 24L * 60 * 60 * 1000;
        old.setLastModified(System.currentTimeMillis() - 150 * day);
        recent.setLastModified(System.currentTimeMillis() - 10 * day);

        assertEquals(ActivitySettings.class.getName(), launch().getComponent().getClassName());
        assertFalse(old.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void withCarrierSplashOpensHome() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("inspection_app_prefs", 0)
                .edit().putString("value_carrier", "Acme").commit();
        assertEquals(SelectingActivity.class.getName(), launch().getComponent().getClassName());
    }
}
