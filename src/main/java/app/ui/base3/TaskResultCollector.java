/*
 * Flow collector that closes the task screen on each emitted Task. It sets the activity result to
 * -1, which Android defines as RESULT_OK, and finishes the activity; both kinds do the same.
 */
package app.ui.base3;

import app.tasks.Task;

import com.melvedor.drarolio.ui.tasks.TaskActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class TaskResultCollector implements FlowCollector {
    public final int kind;
    public final TaskActivity activity;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        TaskActivity activity = this.activity;
        switch(this.kind) {
            case 0:
                Task task2 = (Task) value;
                activity.setResult(-1);
                activity.finish();
                // Returns Unit directly, so emit completes without suspending.
                return Unit.INSTANCE;
            default:
                Task task = (Task) value;
                activity.setResult(-1);
                activity.finish();
                return Unit.INSTANCE;
        }
    }

    public TaskResultCollector(TaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
