/*
 * Supplies one extra from the activity's intent on demand, chosen by kind: kind 0 gives the
 * required task mode, kind 1 the optional task details, and any other kind the task id. Each call
 * reads the intent afresh.
 */
package app.ui.base3;

import android.app.Activity;
import android.os.Parcelable;

import com.melvedor.drarolio.tasks.models.TaskDetails;
import com.melvedor.drarolio.ui.tasks.TaskActivity;
import com.melvedor.drarolio.ui.tasks.TaskMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.PropertyReference;

public final class TaskExtraReader implements Function0 {
    public final int kind;
    public final TaskActivity activity;

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch(this.kind) {
            case 0: {
                PropertyReference[] properties = TaskActivity.bindingProperties;
                Parcelable taskMode = activity.getIntent().getParcelableExtra("melvedor:intent-extra:task-mode");
                // Without a task-mode extra the call throws IllegalArgumentException rather than
                // returning null.
                if (taskMode == null) {
                    throw new IllegalArgumentException("TaskMode is required byt was missing");
                } else {
                    return (TaskMode) taskMode;
                }
            }
            case 1: {
                PropertyReference[] properties = TaskActivity.bindingProperties;
                // An absent task-details extra yields null.
                return (TaskDetails) activity.getIntent().getParcelableExtra("melvedor:intent-extra:task-details");
            }
            default: {
                PropertyReference[] properties = TaskActivity.bindingProperties;
                // A missing task id comes back as -1, boxed to Integer because invoke returns
                // Object.
                return activity.getIntent().getIntExtra("melvedor:intent-extra:task-id", -1);
            }
        }
    }

    public TaskExtraReader(TaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
