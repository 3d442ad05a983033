/*
 * Kotlin callback that receives a Throwable and clears the view model's loading flag by setting
 * its isLoading state flow to false, then returns Unit.
 */
package app.ui.base3;

import com.melvedor.drarolio.ui.tasks.TaskVM;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class TaskErrorHandler implements Function1 {
    public final int kind;
    public final TaskVM vm;

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Throwable; any other type throws ClassCastException.
        Throwable error = (Throwable) value;
        // any failure ends the loading state
        MutableStateFlow isLoading = this.vm.isLoading();
        Boolean loading = Boolean.FALSE;
        isLoading.setValue(loading);
        return Unit.INSTANCE;
    }

    public TaskErrorHandler(TaskVM vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }
}
