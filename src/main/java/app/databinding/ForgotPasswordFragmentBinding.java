/*
 * Concrete binding for the forgot-password selection screen. It watches two state flows on the
 * view model, one for loading and one for whether the button is enabled, and feeds them to an
 * included loading indicator and to the button. A new view model or a flow emission sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then reads only the flows whose bits are set.
 * Button clicks go through clickListener to onClick, which asks the view model for a token.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;

import callback.ClickHandler;
import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ForgotPasswordFragmentBinding extends ForgotPasswordBinding6 implements ClickHandler {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  public final LoadingProgressBinding loadingBinding;

  public final ClickListener clickListener;

  static {
    // Slot 1, the frame layout, includes view_loading_small as slot 3. The seven slots also cover
    // the root (0), the button (2) and three views found by id (4 to 6), of which slot 6 is the
    // radio group.
    sIncludes.setIncludes(1, new String[]{"view_loading_small"}, new int[]{3}, new int[]{2131558848});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363378, 4);
    sViewsWithIds.put(2131363371, 5);
    sViewsWithIds.put(2131362924, 6);
  }

  public ForgotPasswordFragmentBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 7, sIncludes, sViewsWithIds));
  }

  // The bindings are mapped before the parent constructor runs, as it receives the views.
  private ForgotPasswordFragmentBinding(View view, Object[] bindings) {
    super(null, view, (MaterialButton) bindings[2], (FrameLayout) bindings[1], (RadioGroup) bindings[6]);
    this.button.setTag(null);
    this.layout.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Registered as contained so that the loading binding's rebinds are batched into this one's.
    this.loadingBinding = (LoadingProgressBinding) bindings[3];
    if (loadingBinding != null) {
      setContainedBinding(loadingBinding);
    }
    setRootTag(view);
    // Created after the views are mapped. executeBindings() attaches it to the button on the first pass.
    this.clickListener = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is loadingState and 1 is nextEnabledForSelectWhere, matching the ids used when
    // executeBindings() reads them.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelNextEnabledForSelectWhere((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(StateFlow ViewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextEnabledForSelectWhere(StateFlow ViewModelNextEnabledForSelectWhere, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean valueSet = true;
    // 129 is the only accepted variable id, the same id that is notified when the view model
    // changes.
    if (129 == variableId) {
      setViewModel((ForgotPasswordVM) variable);
      return true;
    } else {
      valueSet = false;
    }
    return valueSet;
  }

  @Override
  public final void setViewModel(ForgotPasswordVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void onClick(int callbackId) {
    final ForgotPasswordVM viewModel = this.mViewModel;

    // Clicks that arrive before a view model is set are ignored.
    if (viewModel != null) {
      viewModel.requestToken();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ForgotPasswordVM viewModel = this.mViewModel;
    java.lang.Boolean viewModelLoadingStateValue = null;
    boolean viewModelNextEnabledForSelectWhereValue = false;

    // Bits: 0x1 loading emitted, 0x2 next-enabled emitted, 0x4 new view model, 0x8 full rebind.
    // 0xd selects the loading path and 0xe the button path, so a lone loading emission (0x1) skips
    // the button, while a new view model (0x4) refreshes both.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.loadingState
            StateFlow loadingState = (viewModel != null) ? viewModel.getLoadingState() : null;
            // Re-registering on local id 0 moves observation to the new flow, or drops it when the
            // flow is null, so later emissions arrive through onFieldChange with local id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingState);
            viewModelLoadingStateValue = (loadingState != null)
                ? (java.lang.Boolean) ((StateFlow) loadingState).getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.nextEnabledForSelectWhere
            StateFlow nextEnabledForSelectWhere = (viewModel != null) ? viewModel.getNextEnabledForSelectWhere() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nextEnabledForSelectWhere);
            java.lang.Boolean nextEnabledValue = (nextEnabledForSelectWhere != null)
                ? (java.lang.Boolean) ((StateFlow) nextEnabledForSelectWhere).getValue() : null;
            // safeUnbox turns a missing flow or a null value into false, so the button stays
            // disabled until the flow reports true.
            viewModelNextEnabledForSelectWhereValue = ViewDataBinding.safeUnbox(nextEnabledValue);
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.button.setEnabled(viewModelNextEnabledForSelectWhereValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.button.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // A null loading value is passed on as it is; LoadingProgressBinding unboxes it to false.
        this.loadingBinding.setLoading(viewModelLoadingStateValue);
    }
    // The included binding runs on every pass, even when none of these bits were set.
    executeBindingsOn(loadingBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (loadingBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8 rather than ORing it in. That bit still passes both the 0xd and 0xe masks, and
      // it is the only bit that attaches the click listener.
      dirtyFlags = 0x8L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }
}
