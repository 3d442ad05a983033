/*
 * Holds the inputs needed to describe work as platform jobs: a configuration, a persistence flag,
 * and a component aimed at SystemJobService.
 */
package compat;

import worker.Logger2;
import worker.WorkConfiguration;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG;

    static {
        // Logging tag, computed once when the class loads.
        TAG = Logger2.tag("SystemJobInfoConverter");
    }

    public final ComponentName componentName;
    public final WorkConfiguration configuration;
    public final boolean persistent;

    public SystemJobInfoConverter(Context context, WorkConfiguration configuration, boolean persistent) {
        this.configuration = configuration;
        // The application context is used so the stored ComponentName does not tie up a
        // shorter-lived context.
        final Context ctx = context.getApplicationContext();
        this.componentName = new ComponentName(ctx, SystemJobService.class);
        this.persistent = persistent;
    }
}
