/*
 * Binds the escalation message screen to an EscalateMessageVM. It observes the VM's
 * combined-result and loading LiveData, shows the banner title and the current level's status
 * message and first member, and wires the escalate button to startEscalation. setVm marks bit
 * 0x80, while changes in the LiveData, the observed objects and the children come back through
 * onFieldChange as bits 0x1 to 0x100. executeBindings reads and clears these bits, re-registers
 * the observed objects and pushes values into the views and the three included bindings. A
 * lifecycle owner must be set for the LiveData registrations to deliver updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM;

import callback.ClickHandler;
import callback.ClickListener;
import escalation.EscalationLevelVM;
import escalation.EscalationMember;
import ktx.ViewExtensionsKt;

import java.util.List;

public final class EscalateMessageBinding4 extends EscalateMessageBinding3 implements ClickHandler {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots. view_loading lands in slot 6 under view 0; the banner and level member land in
    // slots 4 and 5 under view 1.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {6},
            new int[] {R.layout.view_loading});
    sIncludes.setIncludes(1, 
            new String[] {"view_escalating_message_banner", "view_escalation_level_member"},
            new int[] {4, 5},
            new int[] {R.layout.view_escalating_message_banner,
                R.layout.view_escalation_level_member});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_view, 7);
    sViewsWithIds.put(R.id.escalation_status_icon, 8);
    sViewsWithIds.put(R.id.escalation_status_text, 9);
  }

  /**
   * Created once in the constructor; its id 1 is passed back to onClick.
   */
  public final ClickListener mCallback;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x200.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public EscalateMessageBinding4(View root) {
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }

  private EscalateMessageBinding4(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[3], (ProgressBinding) bindings[6],
        (TextView) bindings[2], (CardTitleBinding) bindings[4], (UserInfoBinding) bindings[5]);
    this.escalateButton.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Registers each included binding as a child of this one.
    setContainedBinding(this.loadingBinding);
    this.statusView.setTag(null);
    setContainedBinding(this.bannerBinding);
    setContainedBinding(this.levelBinding);
    setRootTag(root);

    // Created after the views are set up, with this binding as the handler that receives the
    // click.
    mCallback = new ClickListener(1, 0, this);

    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.bannerBinding.setLifecycleOwner(lifecycleOwner);
    this.levelBinding.setLifecycleOwner(lifecycleOwner);
    this.loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (129 == variableId) {
      setVm((EscalateMessageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(EscalateMessageVM Vm) {
    this.vm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeLevel((UserInfoBinding) object, fieldId);
      }
      case 1: {
        return onChangeVmCombinedResult((EscalationLevelVM) object, fieldId);
      }
      case 2: {
        return onChangeVmCombinedResultValueMembers((EscalationMember) object, fieldId);
      }
      case 3: {
        return onChangeLoading((ProgressBinding) object, fieldId);
      }
      case 4: {
        return onChangeDataCombinedResult((LiveData) object, fieldId);
      }
      case 5: {
        return onChangeDataLoading((LiveData) object, fieldId);
      }
      case 6: {
        return onChangeBanner((CardTitleBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeLevel(UserInfoBinding Level, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCombinedResult(EscalationLevelVM VmCombinedResult, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 114) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCombinedResultValueMembers(EscalationMember VmCombinedResultValueMembers, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(ProgressBinding Loading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataCombinedResult(LiveData DataCombinedResult, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataLoading(LiveData DataLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBanner(CardTitleBinding Banner, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void onClick(int callbackArg_0) {
    EscalateMessageVM vm = this.vm;
    if (vm != null) {
      vm.startEscalation();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EscalateMessageVM vm = this.vm;
    boolean loading = false;
    String contentTitle;
    EscalationMember vmCombinedResultValueMembers;
    Boolean dataLoadingValue;
    String vmCombinedResultValueMembersStatus;

    // 0x3b6 combines every mask used below. A change only in a child binding (0x1, 0x8 or 0x40)
    // skips straight to flushing the children.
    if ((dirtyFlags & 0x3b6L) != 0) {
      contentTitle = (dirtyFlags & 0x280L) != 0 && vm != null ? vm.getBannerText() : null;
      if ((dirtyFlags & 0x396L) != 0) {
        LiveData dataCombinedResult;
        if (vm != null) {
          dataCombinedResult = vm.getCombinedResult();
        } else {
          dataCombinedResult = null;
        }
        // Registers the current LiveData in slot 4, so a new value marks 0x10 and triggers a
        // rebind.
        updateLiveDataRegistration(4, dataCombinedResult);

        EscalationLevelVM vmCombinedResult;
        if (dataCombinedResult != null) {
          vmCombinedResult = (EscalationLevelVM) dataCombinedResult.getValue();
        } else {
          vmCombinedResult = null;
        }
        // Observes the level VM itself in slot 1, so its property changes reach
        // onChangeVmCombinedResult.
        updateRegistration(1, vmCombinedResult);

        if ((dirtyFlags & 0x296L) != 0) {
          List vmCombinedResultMembers;
          if (vmCombinedResult != null) {
            vmCombinedResultMembers = vmCombinedResult.getMembers();
          } else {
            vmCombinedResultMembers = null;
          }
          // only the first member of the level is shown
          if (vmCombinedResultMembers != null) {
            // An empty list gives null, the same result as a missing list.
            vmCombinedResultValueMembers = (EscalationMember) (vmCombinedResultMembers.size() <= 0
                ? null : vmCombinedResultMembers.get(0));
          } else {
            vmCombinedResultValueMembers = null;
          }
          updateRegistration(2, vmCombinedResultValueMembers);
        } else {
          vmCombinedResultValueMembers = null;
        }
        if ((dirtyFlags & 0x392L) != 0 && vmCombinedResult != null) {
          vmCombinedResultValueMembersStatus = vmCombinedResult.getStatusMessage();
        } else {
          vmCombinedResultValueMembersStatus = null;
        }
      } else {
        vmCombinedResultValueMembersStatus = null;
        vmCombinedResultValueMembers = null;
      }
      if ((dirtyFlags & 0x2a0L) != 0) {
        LiveData dataLoading;
        if (vm != null) {
          dataLoading = vm.getLoading();
        } else {
          dataLoading = null;
        }
        updateLiveDataRegistration(5, dataLoading);
        if (dataLoading != null) {
          dataLoadingValue = (Boolean) dataLoading.getValue();
        } else {
          dataLoadingValue = null;
        }
        // safeUnbox turns a null or unset value into false, so the button stays visible while
        // loading is unknown.
        loading = safeUnbox(dataLoadingValue);
      } else {
        dataLoadingValue = null;
      }
    } else {
      vmCombinedResultValueMembersStatus = null;
      contentTitle = null;
      dataLoadingValue = null;
      vmCombinedResultValueMembers = null;
    }
    if ((dirtyFlags & 0x200L) != 0) {
      // The listener is attached only on full invalidation (0x200), since mCallback never changes.
      this.escalateButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
      // The button is hidden while loading. The loading binding gets the raw Boolean, which may be
      // null.
      ViewExtensionsKt.goneIf(this.escalateButton, loading);
      this.loadingBinding.setLoading(dataLoadingValue);
    }
    if ((dirtyFlags & 0x392L) != 0) {
      TextViewBindingAdapter.setText(this.statusView, vmCombinedResultValueMembersStatus);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      this.bannerBinding.setTitle(contentTitle);
    }
    if ((dirtyFlags & 0x296L) != 0) {
      this.levelBinding.setItem(vmCombinedResultValueMembers);
    }
    // The children flush their pending changes on every pass.
    executeBindingsOn(this.bannerBinding);
    executeBindingsOn(this.levelBinding);
    executeBindingsOn(this.loadingBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bannerBinding.hasPendingBindings()) {
        return true;
    }
    if (levelBinding.hasPendingBindings()) {
        return true;
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is part of every mask in executeBindings, so the next pass recomputes every value.
      mDirtyFlags = 0x200L;
    }
    bannerBinding.invalidateAll();
    levelBinding.invalidateAll();
    loadingBinding.invalidateAll();
    requestRebind();
  }
}
