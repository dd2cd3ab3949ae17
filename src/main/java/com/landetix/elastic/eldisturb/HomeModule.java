/*
 * Exposes device controls to React Native JavaScript under the module name "Disturb". Two calls
 * switch the Do Not Disturb interruption filter between priority-only and all notifications, and a
 * third reports synchronously whether the GPS provider is on. Each call reads the current activity
 * only to get a system service, so it needs a foreground activity.
 */
package com.landetix.elastic.eldisturb;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class HomeModule extends ReactContextBaseJavaModule {

    public HomeModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nonnull
    @Override
    public String getName() {
        return "Disturb";
    }

    @ReactMethod
    void activityNotDisturb() {
        final Activity activity = getCurrentActivity();
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without notification-policy access, setInterruptionFilter would throw a
        // SecurityException, so the request is dropped silently instead.
        if (!notificationManager.isNotificationPolicyAccessGranted()) return;
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
    }

    @ReactMethod
    void activityDisturb() {
        final Activity activity = getCurrentActivity();
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.isNotificationPolicyAccessGranted()) return;
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
    }

    /**
     * Blocking synchronous, so JavaScript receives the boolean directly as a return value rather
     * than through a callback or promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    boolean checkGPSStatus() {

    final Activity activity = getCurrentActivity();
    LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    boolean gps_enabled = false;

    try {
        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch(Exception ex) {
        // treat a failed provider query as GPS disabled
    }

    if(!gps_enabled)
    return false;
    else return true;

    }
}
