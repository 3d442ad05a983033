/*
 * Builds a new MessageDetailsViewModelFactory bound to the given fragment each time it is invoked.
 */
package app.chat.items;

import functions.Function0;

import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsFragment;

public final class ViewModelSupplier implements Function0 {
    public final MessageDetailsFragment fragment;

    public ViewModelSupplier(MessageDetailsFragment messageDetailsFragment) {
        this.fragment = messageDetailsFragment;
    }

    @Override
    public final Object invoke() {
        final MessageDetailsFragment messageDetailsFragment = this.fragment;
        return new MessageDetailsViewModelFactory(messageDetailsFragment);
    }
}
