/*
 * Records that a first-time STAT or urgent message warning has been shown, then goes on with the
 * send. Each call launches a coroutine in the view model's scope that marks the chosen warning,
 * then invokes the callback without waiting for that coroutine to finish.
 */
package com.melvedor.drarolio.ui.home.chat.message;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class MarkWarningShownAction implements Function0<Object> {

    /**
     * 0 picks the STAT warning. Every other value falls to the urgent branch, so no value is
     * rejected.
     */
    public final int selector;

    public final MessageFragment owner;
    public final SendMessageAction callback;

    public MarkWarningShownAction(MessageFragment owner, SendMessageAction callback, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        // Selector 0 records the STAT warning, any other value the urgent warning
        switch (selector) {

            case 0: {
                MessageFragmentVM viewModel = owner.getViewModel();
                // getClass() only dereferences the view model, so a null one throws
                // NullPointerException before anything is launched.
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageFragmentVM$markFirstStatMessageWarningShown$1(viewModel, null));
                callback.invoke();

                return Unit.INSTANCE;
            }

            default: {
                MessageFragmentVM viewModel = owner.getViewModel();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageFragmentVM$markFirstUrgentMessageWarningShown$1(viewModel, null));
                callback.invoke();

                return Unit.INSTANCE;
            }
        }
    }
}
