/*
 * Checks that the package exposes exactly one native module, named "Disturb", and no view
 * managers. It also checks that the module switches the interruption filter and reads the GPS
 * provider state, with both services driven through Robolectric shadows. setUp gives each test a
 * fresh resumed activity and a React context bound to it. module() builds a new package on every
 * call, so no two tests share a module instance.
 */
package com.landetix.elastic.eldisturb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeReactPackageTest {
    private Activity activity;
    private ReactApplicationContext context;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ReactApplicationContext(activity.getApplication());
        context.onHostResume(activity);
    }

    /**
     * Takes index 0, which relies on the one-module list that registersTheDisturbModuleAndNoViews
     * asserts.
     */
    private HomeModule module() {
        return (HomeModule) new HomeReactPackage().createNativeModules(context).get(0);
    }

    @Test
    public void registersTheDisturbModuleAndNoViews() {
        assertEquals(1, new HomeReactPackage().createNativeModules(context).size());
        assertEquals("Disturb", module().getName());
        assertTrue(new HomeReactPackage().createViewManagers(context).isEmpty());
    }

    @Test
    public void switchesDoNotDisturbOnAndOff() {
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        HomeModule module = module();
        // Without notification policy access this call must leave the filter at
        // INTERRUPTION_FILTER_ALL.
        module.activityNotDisturb();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        module.activityNotDisturb();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notifications.getCurrentInterruptionFilter());
        module.activityDisturb();
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.getCurrentInterruptionFilter());
    }

    @Test
    public void readsWhetherGpsIsOn() {
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        HomeModule module = module();
        // Both provider states are set explicitly, so each result follows the GPS flag rather than
        // the shadow's default.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(module.checkGPSStatus());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(module.checkGPSStatus());
    }
}
