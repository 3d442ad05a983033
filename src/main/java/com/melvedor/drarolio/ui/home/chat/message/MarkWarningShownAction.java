package com.melvedor.drarolio.ui.home.chat.message;

import androidx.lifecycle.ViewModelKt;

import dd.A_2;

import Kb.a_2;

import kotlin.Unit;

/**
 * Marks a first-message warning as shown, then runs the callback. One class serves both warning
 * kinds, and the selector picks which one.
 */
public final class MarkWarningShownAction implements a_2 {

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
                viewModel.getClass();
                A_2.m(ViewModelKt.getViewModelScope(viewModel), null, null, new MessageFragmentVM$markFirstStatMessageWarningShown$1(viewModel, null), 3);
                // Both branches invoke the callback, so the send continues whichever warning was
                // recorded.
                callback.invoke();

                return Unit.INSTANCE;
            }

            default: {
                MessageFragmentVM viewModel = owner.getViewModel();
                viewModel.getClass();
                A_2.m(ViewModelKt.getViewModelScope(viewModel), null, null, new MessageFragmentVM$markFirstUrgentMessageWarningShown$1(viewModel, null), 3);
                callback.invoke();

                return Unit.INSTANCE;
            }
        }
    }
}
