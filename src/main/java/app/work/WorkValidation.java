package app.work;

import androidx.work.Configuration;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;

/**
 * Checks a continuation against WorkManager's content-URI trigger limits before it is written
 * (WorkManager's own check, which its Kotlin code keeps internal, so it is called from Java).
 */
public final class WorkValidation {
    private WorkValidation() {
    }

    public static void validate(WorkDatabase database, Configuration configuration, WorkContinuationImpl continuation) {
        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(database, configuration, continuation);
    }
}
