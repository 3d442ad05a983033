/*
 * Records that a first-time urgent or STAT warning was shown on the template review request
 * screen, then sends the request. The mark runs in a coroutine in the view model's scope, and
 * sendRequest is called without waiting for it.
 */
package com.melvedor.drarolio.ui.templatemessage;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class TemplateUrgentWarningAction implements Function0 {

    /**
     * The numbering is the reverse of MarkWarningShownAction, where 0 means the STAT warning, so
     * the same number picks different warnings in the two classes.
     */
    public final int kind;

    public final MessageTemplateReviewRequestFragment fragment;

    public TemplateUrgentWarningAction(MessageTemplateReviewRequestFragment messageTemplateReviewRequestFragment, int kind) {
        this.kind = kind;
        this.fragment = messageTemplateReviewRequestFragment;
    }

    @Override
    public final Object invoke() {

        // Kind 0 records the urgent warning, any other value the STAT warning
        switch (kind) {

            case 0: {
                MessageTemplateVM messageTemplateVM = this.fragment.getViewModel();
                // Dereferences the view model, so a null one throws before the launch.
                messageTemplateVM.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(messageTemplateVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MarkFirstUrgentMessageWarningShownKt.markFirstUrgentMessageWarningShown(messageTemplateVM, (Continuation) continuation));
                // Both branches end with the same sendRequest call. Only the warning that gets
                // marked differs.
                MessageTemplateVMCallsKt.sendRequest(messageTemplateVM);
                return Unit.INSTANCE;
            }

            default: {
                MessageTemplateVM messageTemplateVM = this.fragment.getViewModel();
                messageTemplateVM.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(messageTemplateVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MarkFirstStatMessageWarningShownKt.markFirstStatMessageWarningShown(messageTemplateVM, (Continuation) continuation));
                MessageTemplateVMCallsKt.sendRequest(messageTemplateVM);
                return Unit.INSTANCE;
            }
        }
    }
}
