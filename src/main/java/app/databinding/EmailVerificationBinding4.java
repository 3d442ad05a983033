/*
 * Binds an email verification screen to an email string and an EmailVerificationViewModel. The
 * setters record a dirty bit and request a rebind. Changes in the view model's verifying StateFlow
 * arrive through onFieldChange and set their own bit. executeBindings then reads and clears the
 * bits under the lock and updates only the views whose inputs changed: the description text built
 * from the email, and the submit button's enabled state from the flow's current value.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel;
import com.mukesh.OtpView;

public final class EmailVerificationBinding4 extends JoinEmailVerificationBindingBase {

  /**
   * Maps view ids to binding-array slots 3 to 6, so mapBindings can place views that have no
   * binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll() narrows it to 0x8. Bits: 0x1 verifying flow,
   * 0x2 email, 0x4 view model, 0x8 full rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.lblEnterOTP, 3);
    sViewsWithIds.put(R.id.titleForm, 4);
    sViewsWithIds.put(R.id.addEmail, 5);
    sViewsWithIds.put(R.id.txtEmailVerify, 6);
  }

  /**
   * Slot 0 is the only observed object: the view model's verifying flow, registered in
   * executeBindings.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVerifyingFlow((StateFlow) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, meaning a change to the whole value, marks bit 0x1. Any other field id is
   * ignored and reported as not handled.
   */
  private boolean onChangeViewModelVerifyingFlow(StateFlow ViewModelVerifyingFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public EmailVerificationBinding4(View root) {
    // Seven slots cover indices 0 to 6: the root, two tagged views, and the four id-mapped views.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private EmailVerificationBinding4(View root, Object[] bindings) {
    // Slots 1 and 2 are the tagged description text and submit button. Slots 4 to 6 come from the
    // id map.
    super(null, root, (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6],
        (MaterialButton) bindings[2], (OtpView) bindings[4]);
    TextView enterOtpLabel = (TextView) bindings[3];
    this.description.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Sets the flags to exactly 0x8, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Variable id 27 is the email and 129 is the view model. Any other id returns false so the
    // caller knows it was not consumed.
    if (27 == variableId) {
      setEmail((String) variable);
    } else {
      if (129 != variableId) {
        return false;
      }
      setViewModel((EmailVerificationViewModel) variable);
    }
    return true;
  }

  @Override
  public final void setEmail(String email) {
    // A String cannot be observed, so there is no updateRegistration here, only a dirty bit and a
    // rebind request.
    this.email = email;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final void setViewModel(EmailVerificationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared inside the lock. A setter that runs during binding sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String email = this.email;
    EmailVerificationViewModel viewModel = this.viewModel;
    // 0xa is email (0x2) or full rebind (0x8). For example, after only setEmail the flags are 0x2:
    // the description is rebuilt and the button is left untouched.
    long emailFlags = 0xaL & dirtyFlags;
    String descriptionText = emailFlags != 0L ? description.getResources().getString(2132017700, email) : null;
    // 0xd covers the flow's own change (0x1), a new view model (0x4) or a full rebind (0x8).
    long verifyingFlags = dirtyFlags & 0xdL;
    boolean viewModelVerifyingFlowGetValue = false;

    if (verifyingFlags != 0L) {
      StateFlow viewModelVerifyingFlow;
      if (viewModel != null) {
        viewModelVerifyingFlow = viewModel.getVerifyingFlow();
      } else {
        viewModelVerifyingFlow = null;
      }
      // Moves observer slot 0 to the current view model's flow. A null flow leaves the slot with
      // nothing to observe.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVerifyingFlow);
      // safeUnbox turns a null Boolean into false, so with no view model or no flow the button
      // ends up disabled.
      viewModelVerifyingFlowGetValue = ViewDataBinding.safeUnbox(viewModelVerifyingFlow != null
          ? (Boolean) ((StateFlow) viewModelVerifyingFlow).getValue()
          : null);
    }
    if (emailFlags != 0L) {
      TextViewBindingAdapter.setText(this.description, descriptionText);
    }
    if (verifyingFlags != 0L) {
      this.submitButton.setEnabled(viewModelVerifyingFlowGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any partial bits with the single full-rebind bit.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
