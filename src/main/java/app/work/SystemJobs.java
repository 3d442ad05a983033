package app.work;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkManager's jobs in the system job scheduler.
 */
public final class SystemJobs {
    private SystemJobs() {
    }

    /** The pending jobs that this app's SystemJobService runs, or null without a scheduler. */
    public static List<JobInfo> pendingJobs(Context context, JobScheduler jobScheduler) {
        if (jobScheduler == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        List<JobInfo> jobs = new ArrayList<>();
        for (JobInfo info : JobSchedulerExtKt.getSafePendingJobs(jobScheduler)) {
            if (service.equals(info.getService())) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    /** Cancels one job; a scheduler that throws leaves the job as it is. */
    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            if (jobScheduler != null) {
                jobScheduler.cancel(id);
            }
        } catch (Throwable e) {
            // The job stays scheduled; WorkManager reconciles its jobs on its next start.
        }
    }
}
