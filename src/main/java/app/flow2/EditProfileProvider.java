/*
 * Supplies objects an edit-profile fragment needs, chosen by a variant fixed at construction. Both
 * argument-reading branches tolerate a fragment with no arguments bundle by returning null. The
 * two other branches build or look up their result on every call; nothing is cached here.
 */
package app.flow2;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.melvedor.drarolio.common.models.VerifiedAddress;
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination;
import com.melvedor.drarolio.ui.profile.EditProfileFragment;

import kotlin.jvm.functions.Function0;

/**
 * The variant picks what invoke supplies. 0 gives a new ItemTouchHelper around an AddressDragCallback, and 1
 * gives the nav controller. 2 gives the verified address, and any other value gives the
 * post-update destination.
 */
public final class EditProfileProvider implements Function0 {

    public final int variant;

    public final EditProfileFragment fragment;

    public EditProfileProvider(EditProfileFragment editProfileFragment, int variant) {
        this.variant = variant;
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new ItemTouchHelper and AddressDragCallback are built on each invoke, so
                // calling twice yields two separate helpers bound to the same fragment.
                return new androidx.recyclerview.widget.ItemTouchHelper(new AddressDragCallback(this.fragment));
            case 1:
                // findNavController throws if the fragment is not hosted inside a navigation host.
                return NavHostFragment.findNavController(this.fragment);
            case 2:
                // getArguments can be null before arguments are set; in that case, or when the key
                // is absent, the result is null.
                Bundle arguments = this.fragment.getArguments();
                VerifiedAddress verifiedAddress = null;
                if (arguments != null) {
                    verifiedAddress = (VerifiedAddress) arguments.getParcelable("melvedor:bundle-key:verified-address");
                }
                return verifiedAddress;
            default:
                // Default branch: any variant other than 0, 1 or 2 reads the post-update
                // destination under its own bundle key, with the same null handling.
                Bundle arguments2 = this.fragment.getArguments();
                SetAddressVisibilityDestination setAddressVisibilityDestination = null;
                if (arguments2 != null) {
                    setAddressVisibilityDestination = (SetAddressVisibilityDestination) arguments2.getParcelable("melvedor:bundle-key:post-update-destination");
                }
                return setAddressVisibilityDestination;
        }
    }
}
