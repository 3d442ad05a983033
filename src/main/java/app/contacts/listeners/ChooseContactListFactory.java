/*
 * Each invoke call builds a new ChooseContactListVMFactory for the held activity, so callers that
 * want one shared factory must keep the result themselves.
 */
package app.contacts.listeners;

import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity;

import kotlin.jvm.functions.Function0;

public final class ChooseContactListFactory implements Function0 {
    public final ChooseContactListActivity activity;

    public ChooseContactListFactory(ChooseContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new ChooseContactListVMFactory(this.activity);
    }
}
