/*
 * Supplies, by id, either the fragment's host activity or its navigation controller wrapped in an
 * option.
 */
package app.contacts.listeners;

import app.core.result.OptionNothing;
import app.core.result.OptionSome;
import logging.ErrorLogger;
import app.util.ConversionsKt;
import app.util.FocusAndParseHelpers;

import com.melvedor.drarolio.ui.contacts.ContactsFragment;

import kotlin.jvm.functions.Function0;

public final class ContactsSupplier implements Function0 {
    public final int id;
    public final ContactsFragment fragment;

    public ContactsSupplier(ContactsFragment contactsFragment, int i) {
        this.id = i;
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return this.fragment.requireActivity();
            default:
                ContactsFragment contactsFragment = this.fragment;
                // Any non-fatal failure is logged and yields an empty result.
                try {
                    // Any id other than 0 lands here, and success yields OptionSome around the
                    // controller.
                    return new OptionSome(ConversionsKt.findNavController(contactsFragment));
                } catch (Throwable th) {
                    // After the rethrow check, the fragment's logger is cast to ErrorLogger before
                    // logging, so a logger of another type throws ClassCastException out of the
                    // catch block.
                    FocusAndParseHelpers.rethrowIfFatal(th);
                    ((ErrorLogger) contactsFragment.getLogger()).log(th);
                    return OptionNothing.INSTANCE;
                }
        }
    }
}
