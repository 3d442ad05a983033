/*
 * Declares view references for a layout with name, status and email text views and two included
 * bindings. It also declares abstract setters for an InviteOptionsModel contact and a
 * MiriVelViewModel, which a concrete binding implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.flow.mapping.InviteOptionsModel;

import com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel;

public abstract class MiriVelBinding extends ViewDataBinding {
  public InviteOptionsModel mContact;
  public MiriVelViewModel mViewModel;
  public final TextView nameView;
  public final TextView statusView;
  public final ToolbarPrimaryBinding avatarView;
  public final TextView emailView;
  public final TwoLabelBinding actionsView;
  public MiriVelBinding(DataBindingComponent bindingComponent, View root_,
      TextView nameView,
      TextView statusView,
      ToolbarPrimaryBinding avatarView,
      TextView emailView,
      TwoLabelBinding actionsView) {
    // 5 is the number of observable local fields reserved for the concrete subclass's listener
    // slots.
    super(bindingComponent, root_, 5);
    this.nameView = nameView;
    this.statusView = statusView;
    this.avatarView = avatarView;
    this.emailView = emailView;
    this.actionsView = actionsView;
  }
  public abstract void setContact(InviteOptionsModel contact);
  public abstract void setViewModel(MiriVelViewModel viewModel);
}
