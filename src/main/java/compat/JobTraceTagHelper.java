/*
 * Forwards a trace tag to a JobInfo.Builder.
 */
package compat;

import android.app.job.JobInfo;

public abstract class JobTraceTagHelper {
    public static void setTraceTag(JobInfo.Builder jobInfo, String tag) {
        jobInfo.setTraceTag(tag);
    }
}
