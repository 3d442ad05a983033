/*
 * Holds the views of the invite-user dialog layout: a chip layout, an email input, an invite
 * button and a toolbar. The InviteUserToOrganizationVM variable is set through an abstract setter,
 * and inflate creates the binding from the dialog_fragment_invite_user_to_organization layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM;

public abstract class InviteUserBinding extends ViewDataBinding {
   public static final int LAYOUT_ID;

   static {
      LAYOUT_ID = 0;
   }

   public final FlexboxLayout chipLayout;
   public final TextInputEditText emailInput;
   public final MaterialButton inviteButton;
   public final MaterialToolbar toolbar;
   public InviteUserToOrganizationVM viewModel;

   public InviteUserBinding(DataBindingComponent bindingComponent, View root, FlexboxLayout chipLayout, MaterialButton inviteButton, TextInputEditText emailInput, MaterialToolbar toolbar) {
      // One observable slot is reserved for the subclass.
      super(bindingComponent, root, 1);
      this.chipLayout = chipLayout;
      this.inviteButton = inviteButton;
      this.emailInput = emailInput;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(InviteUserToOrganizationVM viewModel);
    /**
     * Inflates the dialog layout with the default DataBindingComponent; attachToRoot decides
     * whether the view is added to root.
     */
    public static InviteUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<InviteUserBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_invite_user_to_organization, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}
