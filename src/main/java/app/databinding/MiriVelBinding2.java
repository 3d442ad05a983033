/*
 * Binds a status text, a toolbar include, an options include and a loading include. The view
 * model's organization StateFlow and the Organization it currently holds are both observed, and
 * the organization's name decides which status message appears. A loading StateFlow feeds the
 * loading include, the contact variable goes to the options include, and the toolbar icon and
 * title are written only on full passes. After its own writes, executeBindings() runs the three
 * includes.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.organizations.models.Organization;
import com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel;

import app.flow.mapping.InviteOptionsModel;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the invite-colleagues screen. Pending work is a bit mask in mDirtyFlags, one bit per
 * input. executeBindings() takes the mask and updates only the views whose inputs changed.
 */
public final class MiriVelBinding2 extends MiriVelBinding {
  /**
   * The bindings array has eleven slots. The root (slot 0) hosts the loading include at index 6,
   * slot 1 hosts the toolbar at index 4, and slot 2 hosts the options include at index 5.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);

  public static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES.setIncludes(0,
        new String[] {"view_loading"},
        new int[] {6},
        new int[] {R.layout.view_loading});
    INCLUDES.setIncludes(1,
        new String[] {"toolbar_primary"},
        new int[] {4},
        new int[] {R.layout.toolbar_primary});
    INCLUDES.setIncludes(2,
        new String[] {"view_invite_colleagues_options"},
        new int[] {5},
        new int[] {R.layout.view_invite_colleagues_options});
    // These ids fill indices 7 to 10 so the constructor can cast them. The views at indices 7 and
    // 9 are kept only in locals.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.invite_button_content, 7);
    VIEW_IDS.put(R.id.invite_button_friends, 8);
    VIEW_IDS.put(R.id.invite_button_more, 9);
    VIEW_IDS.put(R.id.previous_button, 10);
  }

  /**
   * Starts with every bit set. invalidateAll() in the constructor then narrows it to the 0x80 bit.
   */
  public long mDirtyFlags = -1L;

  // views
  public final ProgressBinding mindContainer0;

  public MiriVelBinding2(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 11, INCLUDES, VIEW_IDS));
  }

  private MiriVelBinding2(View root, Object[] bindings) {
    // Each cast throws ClassCastException if the view or include at that index has a different
    // type.
    super(null, root, (TextView) bindings[8], (TextView) bindings[3], (ToolbarPrimaryBinding) bindings[4],
        (TextView) bindings[10], (TwoLabelBinding) bindings[5]);
    final MaterialCardView inviteButtonMore = (MaterialCardView) bindings[9];
    final LinearLayout inviteButtonContent = (LinearLayout) bindings[7];
    this.statusView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The loading include is declared in this class rather than the parent, so it is stored and
    // registered as a contained binding here.
    this.mindContainer0 = (ProgressBinding) bindings[6];
    if (this.mindContainer0 != null) {
      setContainedBinding(mindContainer0);
    }
    ((AppBarLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    if (this.avatarView != null) {
      setContainedBinding(avatarView);
    }
    if (this.actionsView != null) {
      setContainedBinding(actionsView);
    }
    setRootTag(root);
    // Marks 0x80, so the first pass sets the status text, the loading state, the toolbar and the
    // options item.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bits: 0x1 organization holder, 0x2 loading holder, 0x4 toolbar, 0x8 inviteOptions, 0x10
      // organization value, 0x20 contact, 0x40 view model, and 0x80 everything. executeBindings() adds 0x100 for
      // an empty name and 0x200 for a non-empty one.
      mDirtyFlags = 0x80L;
    }
    avatarView.invalidateAll();
    actionsView.invalidateAll();
    mindContainer0.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (avatarView.hasPendingBindings()) {
      return true;
    }
    if (actionsView.hasPendingBindings()) {
      return true;
    }
    if (mindContainer0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 5 goes to setContact() and id 129 goes to setViewModel(). Any other id returns false.
    if (5 == variableId) {
      setContact((InviteOptionsModel) variable);
    }
    else if (129 == variableId) {
      setViewModel((MiriVelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setContact(InviteOptionsModel contact) {
    this.mContact = contact;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setViewModel(MiriVelViewModel viewModel) {
    // The view model object itself is not registered. Only the flows read from it are observed, so
    // a new view model takes effect through bit 0x40 alone.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    avatarView.setLifecycleOwner(lifecycleOwner);
    actionsView.setLifecycleOwner(lifecycleOwner);
    mindContainer0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 (organization flow), 1 (loading flow) and 4 (the Organization value) are
    // registered in executeBindings(). Ids 2 and 3 receive the includes. Each handler marks its
    // bit only for field id 0.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrganization((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelIsLcLoading((StateFlow) object, fieldId);
      case 2 :
        return onChangeToolbar((ToolbarPrimaryBinding) object, fieldId);
      case 3 :
        return onChangeInviteOptions((TwoLabelBinding) object, fieldId);
      case 4 :
        return onChangeViewModelOrganization0((Organization) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrganization(StateFlow ViewModelOrganization, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLcLoading(StateFlow ViewModelIsLcLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarPrimaryBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInviteOptions(TwoLabelBinding InviteOptions, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrganization0(Organization ViewModelOrganization0, int fieldId) {
    // Field id 0 on the Organization marks 0x10, which is part of the 0xd1 mask, so the name is
    // read again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the mask under the lock means a change during this pass triggers
      // another pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    InviteOptionsModel contact = mContact;
    MiriVelViewModel viewModel = mViewModel;
    String viewModelOrganizationString;
    boolean viewModelOrganizationIsNotEmpty;
    Boolean viewModelIsLcLoadingValue;

    // 0xd3 joins the organization mask 0xd1 (full pass, view model, Organization value and
    // organization flow) with the loading mask 0xc2.
    if ((0xd3L & dirtyFlags) != 0L) {
      long organizationFlags = dirtyFlags & 0xd1L;
      if (organizationFlags != 0L) {
        StateFlow viewModelOrganization;
        if (viewModel != null) {
          viewModelOrganization = viewModel.getOrganization();
        } else {
          viewModelOrganization = null;
        }
        // Slot 0 follows the flow and slot 4 follows the value the flow currently holds. A new
        // emission and a change inside the same Organization both refresh the status text, and
        // registering null drops the old observation.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOrganization);
        Organization viewModelOrganizationValue;
        if (viewModelOrganization != null) {
          viewModelOrganizationValue =
              (Organization) ((StateFlow) viewModelOrganization).getValue();
        } else {
          viewModelOrganizationValue = null;
        }
        updateRegistration(4, viewModelOrganizationValue);
        if (viewModelOrganizationValue != null) {
          viewModelOrganizationString = viewModelOrganizationValue.getName();
        } else {
          viewModelOrganizationString = null;
        }
        // TextUtils.isEmpty() treats null and "" alike, so a missing view model, a null value and
        // a blank name all count as empty. An empty name adds 0x100 and a non-empty one adds
        // 0x200.
        boolean viewModelOrganizationIsEmpty = TextUtils.isEmpty(viewModelOrganizationString);
        viewModelOrganizationIsNotEmpty = !viewModelOrganizationIsEmpty;
        if (organizationFlags != 0L) {
          if (!viewModelOrganizationIsEmpty) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      } else {
        viewModelOrganizationIsNotEmpty = false;
        viewModelOrganizationString = null;
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
        StateFlow viewModelIsLcLoading;
        if (viewModel != null) {
          viewModelIsLcLoading = viewModel.isLoading();
        } else {
          viewModelIsLcLoading = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsLcLoading);
        if (viewModelIsLcLoading != null) {
          viewModelIsLcLoadingValue =
              (Boolean) ((StateFlow) viewModelIsLcLoading).getValue();
        } else {
          viewModelIsLcLoadingValue = null;
        }
      } else {
        viewModelIsLcLoadingValue = null;
      }
    } else {
      viewModelOrganizationIsNotEmpty = false;
      viewModelIsLcLoadingValue = null;
      viewModelOrganizationString = null;
    }

    // The formatted message is built only when 0x200 was added, with the name passed as its format
    // argument.
    String statusWithOrganization = (0x200L & dirtyFlags) != 0L
        ? statusView.getResources().getString(R.string.invite_status_message, viewModelOrganizationString)
        : null;
    // Example: setViewModel() sets 0x40, which matches 0xd1, so the name is read. An empty name
    // gives invite_status_message_alt, and a non-empty name gives invite_status_message with that
    // name.
    long organizationFlags = dirtyFlags & 0xd1L;
    // without an organization name the generic message is shown
    String statusText = organizationFlags != 0L
        ? !viewModelOrganizationIsNotEmpty
            ? statusView.getResources().getString(R.string.invite_status_message_alt)
            : statusWithOrganization
        : null;
    if (organizationFlags != 0L) {
      TextViewBindingAdapter.setText(this.statusView, statusText);
    }
    if ((dirtyFlags & 0xc2L) != 0L) {
      // A null flow or a null value reaches setLoading() as null, since the Boolean is not
      // unboxed.
      this.mindContainer0.setLoading(viewModelIsLcLoadingValue);
    }
    // The toolbar icon and title are set only on the pass started by invalidateAll().
    if ((0x80L & dirtyFlags) != 0L) {
      this.avatarView.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.anim_back_pressed));
      this.avatarView.setTitle(getRoot().getResources().getString(R.string.invite_colleagues));
    }
    if ((dirtyFlags & 0xa0L) != 0L) {
      // 0xa0 is the contact bit plus the full-pass bit, so a new view model alone does not touch
      // the options include.
      this.actionsView.setItem(contact);
    }
    // The includes run after this binding's writes, so the toolbar title, icon and contact item
    // set above are applied in the same pass.
    executeBindingsOn(avatarView);
    executeBindingsOn(actionsView);
    executeBindingsOn(mindContainer0);
  }
}
