/*
 * Builds a resumed Robolectric activity and a React context around its application. It takes the
 * one native module the package creates and grants notification policy access. It then prints the
 * GPS check and the interruption filter after each Do Not Disturb call.
 */
package com.landetix.elastic.eldisturb;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example: plays React Native's part on a Robolectric device, where the user has granted
 * notification policy access, and calls the "Disturb" module as JavaScript does. Run it with:
 * mvn test -Dtest=DisturbExample
 */
@RunWith(RobolectricTestRunner.class)
public class DisturbExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(activity.getApplication());
        // Resumes the host with this activity so the context reports it as current, as in a
        // running app.
        context.onHostResume(activity);
        HomeModule disturb = (HomeModule) new HomeReactPackage().createNativeModules(context).get(0);
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Access is granted before any call because, as the package test shows, without it
        // activityNotDisturb leaves the filter at INTERRUPTION_FILTER_ALL.
        org.robolectric.Shadows.shadowOf(notifications).setNotificationPolicyAccessGranted(true);

        System.out.println("checkGPSStatus() = " + disturb.checkGPSStatus());
        disturb.activityNotDisturb();
        System.out.println("after activityNotDisturb(): interruption filter " + notifications.getCurrentInterruptionFilter());
        disturb.activityDisturb();
        System.out.println("after activityDisturb(): interruption filter " + notifications.getCurrentInterruptionFilter());
    }
}
