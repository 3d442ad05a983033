/*
 * A no-argument callback bound to an add/edit note dialog. The variant fixed at construction
 * decides whether invoke reads one of the dialog's arguments, or discards the note and closes the
 * dialog.
 */
package app.flow2;

import app.api.errors.DateFormatter;
import app.intent.BundleFactory;

import com.melvedor.drarolio.ui.profile.AddEditNoteDF;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddEditNoteAction implements Function0 {

    public final int variant;

    public final AddEditNoteDF dialog;

    public AddEditNoteAction(AddEditNoteDF addEditNoteDF, int variant) {
        this.variant = variant;
        this.dialog = addEditNoteDF;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Falls back to an empty string when the organization-name argument is absent;
                // requireArguments throws if the dialog has no arguments bundle at all.
                return this.dialog.requireArguments().getString("melvedor:args-key:organization-name", "");
            case 1:
                // No default is given, so a missing note id comes back as null.
                return this.dialog.requireArguments().getString("melvedor:args-key:note-id");
            default:
                // Any variant other than 0 or 1 takes this branch: it publishes a true
                // note-discarded flag under the add-edit-note request key, and only then dismisses
                // the dialog.
                DateFormatter.setFragmentResult(BundleFactory.bundleOf(new Pair[]{new Pair("melvedor:result-key:note-discarded", Boolean.TRUE)}), this.dialog, "melvedor:request-key:add-edit-note");
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
