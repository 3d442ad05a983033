/*
 * Supplies values for the backup contact list fragment on demand. classId 0 yields the fragment's
 * NavController, and any other value yields the VerifiedAddress stored in its arguments.
 */
package app.settings.notifications;

import android.os.Bundle;

import com.melvedor.drarolio.common.models.VerifiedAddress;
import com.melvedor.drarolio.ui.settings.notifications.BackupContactListFragment;

import kotlin.jvm.functions.Function0;

public final class ArgumentSupplier implements Function0 {
    public final int classId;
    public final BackupContactListFragment fragment;

    public ArgumentSupplier(BackupContactListFragment backupContactListFragment, int i) {
        this.classId = i;
        this.fragment = backupContactListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return androidx.navigation.fragment.FragmentKt.findNavController(this.fragment);
            default:
                // With no arguments bundle the result is null; with a bundle it is the parcelable
                // under the verified-address key, which is also null when that key is absent.
                Bundle arguments = this.fragment.getArguments();
                return arguments != null
                        ? (VerifiedAddress) arguments.getParcelable("melvedor:bundle-key:verified-address")
                        : null;
        }
    }
}
