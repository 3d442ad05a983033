/*
 * Wraps single platform calls so callers reach newer Android APIs through static methods. These
 * cover notification channels, receiver registration, job constraints, canvas clipping and
 * StrictMode detection. Each method forwards its arguments unchanged.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import receiver.SingleFireReceiver;

public abstract class ApiHelper {
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // Returns null if no channel with this fixed id has been created yet.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Default importance. The availability channel below uses HIGH instead.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null if no channel with this fixed id has been created yet.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static Intent registerExportedReceiver(Context context, SingleFireReceiver receiver, IntentFilter filter) {
        // The RECEIVER_NOT_EXPORTED flag keeps other apps from sending to the receiver. The return
        // value is the current sticky broadcast matching the filter, or null.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder jobInfo, boolean required) {
        // When true, the job waits until device storage is not low.
        jobInfo.setRequiresStorageNotLow(required);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Later drawing on this canvas skips the given rectangle.
        canvas.clipOutRect(rect);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder strictModeThreadPolicyBuilder) {
        strictModeThreadPolicyBuilder.detectUnbufferedIo();
    }
}
