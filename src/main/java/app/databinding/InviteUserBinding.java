package app.databinding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM;

/**
 * Views for inviting a user by email, with a chip layout and an invite button. Passes 1 up, where
 * UserAvatarBinding, whose B always returns false, passes 0. LAYOUT_ID is always 0.
 */
public abstract class InviteUserBinding extends Y.q_2 {
   public static final int LAYOUT_ID;

   static {
      LAYOUT_ID = 0;
   }

   public final FlexboxLayout chipLayout;
   public final TextInputEditText emailInput;
   public final MaterialButton inviteButton;
   public final MaterialToolbar toolbar;
   public InviteUserToOrganizationVM viewModel;

   public InviteUserBinding(Y.d_2 bindingComponent, View root, FlexboxLayout chipLayout, MaterialButton inviteButton, TextInputEditText emailInput, MaterialToolbar toolbar) {
      super(1, root, bindingComponent);
      this.chipLayout = chipLayout;
      this.inviteButton = inviteButton;
      this.emailInput = emailInput;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(InviteUserToOrganizationVM viewModel);
}
