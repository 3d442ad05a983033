/*
 * Binds an address visibility screen that nests three included bindings: a loading view and two
 * checkable toggle items. onFieldChange and the setters mark bits in mDirtyFlags.
 * executeBindings() reads the view model's address labels StateFlow and uses its emptiness to
 * switch the loading view and the body container, sets the title and message texts, then runs the
 * includes' own bindings. The lifecycle owner, the pending check and invalidation are all passed
 * on to the three includes, so they stay in step with this binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityVM;

import java.util.List;

public final class SetAddressBinding extends AddressVisibilityBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Twelve slots. Slot 1 (the FrameLayout) includes the loading layout at slot 7, and slot 2
    // (the LinearLayout) includes two checkable item layouts at slots 5 and 6.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {7},
            new int[] {2131558846});
    sIncludes.setIncludes(2, 
            new String[] {"view_body_item_checkable", "view_body_item_checkable"},
            new int[] {5, 6},
            new int[] {2131558797, 2131558797});
    sViewsWithIds = new SparseIntArray();
    // Views found by id rather than by tag, at slots 8 to 11.
    sViewsWithIds.put(R.id.messageTextView, 8);
    sViewsWithIds.put(R.id.emailContainer, 9);
    sViewsWithIds.put(R.id.titleTextView2, 10);
    sViewsWithIds.put(R.id.addEmailButton, 11);
  }
  // views
  public final ProgressBinding mboundView7;
  public final LinearLayout mboundView2;
  public final TextView mboundView4;
  // variables
  public long mDirtyFlags = -1L;

  public SetAddressBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
  }

  private SetAddressBinding(View root, Object[] bindings) {
    super(null, root
        , (MaterialButton) bindings[11]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (ToggleButtonBinding3) bindings[6]
        , (ToggleButtonBinding3) bindings[5]
        );
    ((ScrollView) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    this.mboundView7 = (ProgressBinding) bindings[7];
    if (this.mboundView7 != null) {
      // setContainedBinding makes the include a child of this binding, so its rebinds are
      // scheduled through this one.
      setContainedBinding(mboundView7);
    }
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.subtitleView.setTag(null);
    if (this.footerView != null) {
      setContainedBinding(this.footerView);
    }
    if (this.headerView != null) {
      setContainedBinding(this.headerView);
    }
    setRootTag(root);
    // invalidateAll() replaces the initial -1 (all bits set) with 0x40 and is also called on each include.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0 and 2 are the toggle includes; case 1 is the labels flow registered at slot 1 in
    // executeBindings().
    switch (localFieldId) {
        case 0 :
            return onChangeToggleHomeButton((ToggleButtonBinding3) object, fieldId);
        case 1 :
            return onChangeViewModelAddressLabels((StateFlow) object, fieldId);
        case 2 :
            return onChangeToggleWorkButton((ToggleButtonBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToggleHomeButton(ToggleButtonBinding3 ToggleHomeButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bits 0x1 and 0x4 appear in no mask in executeBindings(). They keep hasPendingBindings()
        // true until the next pass clears them, and the includes rebind through executeBindingsOn
        // in every pass anyway.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAddressLabels(StateFlow ViewModelAddressLabels, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToggleWorkButton(ToggleButtonBinding3 ToggleWorkButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is handed to each include, so their observations follow the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.headerView.setLifecycleOwner(lifecycleOwner);
    this.footerView.setLifecycleOwner(lifecycleOwner);
    this.mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (129 == variableId) {
      // The view model is stored without being registered. Its bit 0x8 is part of mask 0x4a, so a
      // new view model rereads the address labels.
      this.mViewModel = (SetAddressVisibilityVM) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(129);
      requestRebind();
    }
    else if (121 == variableId) {
      // Id 121 sets the title (bit 0x10) and id 115 sets the message (bit 0x20). Any other id
      // returns false.
      setTitle((java.lang.String) variable);
    }
    else if (115 == variableId) {
      setMessage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(121);
    requestRebind();
  }
  @Override
  public final void setMessage(java.lang.String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(115);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A change pending in any include counts as pending for the whole screen.
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so earlier bits are dropped and 0x40 alone makes every
        // block in executeBindings() run.
        mDirtyFlags = 0x40L;
    }
    headerView.invalidateAll();
    footerView.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SetAddressVisibilityVM viewModel = mViewModel;
    java.lang.String title = mTitle;
    java.lang.String message = mMessage;
    boolean viewModelAddressLabelsIsEmpty = false;

    // Mask 0x4a covers the labels flow, the view model and a full refresh. The flow is
    // re-registered at slot 1 so a replaced flow is observed.
    if ((dirtyFlags & 0x4aL) != 0) {
      List viewModelAddressLabelsValue = null;
      kotlinx.coroutines.flow.StateFlow viewModelAddressLabels = null;
      if (viewModel != null) {
        // read viewModel.addressLabels
        viewModelAddressLabels = viewModel.getAddressLabels();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAddressLabels);

      if (viewModelAddressLabels != null) {
        // read viewModel.addressLabels.getValue()
        viewModelAddressLabelsValue = (List) ((StateFlow) viewModelAddressLabels).getValue();
      }
      // A null flow or null list leaves the empty test false. The screen then behaves as if labels
      // were present: loading is off and the container is shown.
      if (viewModelAddressLabelsValue != null) {
        // read viewModel.addressLabels.getValue().isEmpty()
        viewModelAddressLabelsIsEmpty = viewModelAddressLabelsValue.isEmpty();
      }
    }
    if ((dirtyFlags & 0x4aL) != 0) {
      // An empty list turns loading on and hides mboundView2; a non-empty or missing list
      // does the opposite.
      this.mboundView7.setLoading(viewModelAddressLabelsIsEmpty);
      BindingAdapters.setVisible(this.mboundView2, !viewModelAddressLabelsIsEmpty);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // The message goes to mboundView4 under mask 0x60, and the title goes to subtitleView under
      // mask 0x50.
      TextViewBindingAdapter.setText(this.mboundView4, message);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, title);
    }
    // The includes' bindings run after this layout's views are set, on every pass regardless
    // of flags.
    executeBindingsOn(this.headerView);
    executeBindingsOn(this.footerView);
    executeBindingsOn(this.mboundView7);
  }
}
