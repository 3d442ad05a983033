package app.work;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

/**
 * The job scheduler of WorkManager's own namespace (API 34 and up), as WorkManager finds it.
 */
public final class JobSchedulerApi34 {
    private JobSchedulerApi34() {
    }

    public static JobScheduler scheduler(Context context) {
        return JobSchedulerExtKt.getWmJobScheduler(context);
    }
}
