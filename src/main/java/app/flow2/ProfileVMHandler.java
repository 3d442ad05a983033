/*
 * A one-argument callback over the profile view model. Depending on the variant, it either makes a
 * refreshing-state call with the argument ignored, or tests an address against the pending new
 * addresses.
 */
package app.flow2;

import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.users.models.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileVMHandler implements Function1 {

    public final int variant;

    public final ProfileVM viewModel;

    public ProfileVMHandler(ProfileVM profileVM, int variant) {
        this.variant = variant;
        this.viewModel = profileVM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 behave identically: the argument is ignored and
                // refreshingState's l is called with null and FALSE.
                this.viewModel.refreshingState.l(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ProfileVM profileVM = this.viewModel;
                profileVM.refreshingState.l(null, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Default tests membership in pendingNewAddresses, so the result depends on how
                // that collection and Address define equality; a non-Address argument throws.
                return Boolean.valueOf(this.viewModel.pendingNewAddresses.contains((Address) obj));
        }
    }
}
