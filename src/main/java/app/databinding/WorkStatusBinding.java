/*
 * Binds a label/value row to a ChangeStatusViewModel. Three observable slots are used: the
 * reset-time LiveData (0), the view model itself (1) and the status LiveData (2). Changes in any
 * slot, or a new view model, set a dirty bit and request a rebind. executeBindings reads and
 * clears the bits, re-registers the LiveData it reads, formats the reset time into the label, and
 * maps the work status to one of two strings or to no text in the value view.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;
import com.melvedor.drarolio.users.models.WorkStatus;

import java.time.LocalDateTime;

public final class WorkStatusBinding extends ChangeStatusBinding5 {

  /**
   * Places the id-only statusStepUp view in slot 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 reset time, 0x2 view model, 0x4 status, 0x8 full rebind. Bits 0x10 and above are set
   * only in the local copy inside executeBindings.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.statusStepUp, 3);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelResetTime((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModel((ChangeStatusViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelWorkStatusData((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResetTime(LiveData ViewModelResetTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ChangeStatusViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWorkStatusData(LiveData ViewModelWorkStatusData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled;
    // Only id 129, the view model, is accepted; anything else reports not handled.
    if (129 == variableId) {
      setViewModel((ChangeStatusViewModel) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final void setViewModel(ChangeStatusViewModel viewModel) {
    // Registers the view model in slot 1, so its own change notifications set 0x2 through
    // onChangeViewModel.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  public WorkStatusBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, WorkStatusBinding.sViewsWithIds));
  }

  // Size 4 allows slots 0 to 3. The ImageButton at slot 3 is
  // cast but is not among the constructor arguments, which are
  // labelView from slot 2 and valueView from slot 1.
  private WorkStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    this(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
    // Set after the delegated constructor; invalidateAll at the end narrows it to 0x8.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  public WorkStatusBinding(DataBindingComponent bindingComponent, View root,
      TextView labelView, TextView valueView) {
    super(bindingComponent, root, labelView, valueView);
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear under the lock so that changes made during binding schedule a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ChangeStatusViewModel viewModel = this.viewModel;
    String statusText = null;
    String resetTime1;
    WorkStatus workStatus;
    boolean isUnavailable;

    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xb is reset time (0x1), view model (0x2) or full rebind (0x8). A status-only change (0x4)
      // leaves the label alone.
      if ((dirtyFlags & 0xbL) != 0L) {
        LiveData viewModelResetTime;
        if (viewModel != null) {
          viewModelResetTime = viewModel.getResetFieldsState();
        } else {
          viewModelResetTime = null;
        }
        // Re-points slot 0 at the current view model's LiveData, so later value changes set 0x1.
        updateLiveDataRegistration(0, viewModelResetTime);
        resetTime1 = app.support3.DateTimePatternsKt.formatDateTime(", HH:mm", "MMM dd, yyyy, HH:mm",
            viewModelResetTime != null ? (LocalDateTime) viewModelResetTime.getValue() : null);
      } else {
        resetTime1 = null;
      }
      // 0xe is view model (0x2), status (0x4) or full rebind (0x8). A reset-time change alone
      // skips the status text.
      long workStatusFlags = dirtyFlags & 0xeL;
      if (workStatusFlags != 0L) {
        LiveData viewModelWorkStatusData;
        if (viewModel != null) {
          viewModelWorkStatusData = viewModel.getStatus();
        } else {
          viewModelWorkStatusData = null;
        }
        updateLiveDataRegistration(2, viewModelWorkStatusData);
        if (viewModelWorkStatusData != null) {
          workStatus = (WorkStatus) viewModelWorkStatusData.getValue();
        } else {
          workStatus = null;
        }
        isUnavailable = workStatus == WorkStatus.UNAVAILABLE;
        if (workStatusFlags != 0L) {
          if (isUnavailable) {
            // 0x20 marks the unavailable branch, and 0x10 the branch where BUSY is still possible.
            // Only 0x10 is tested below.
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }
        }
      } else {
        workStatus = null;
        isUnavailable = false;
      }
    } else {
      workStatus = null;
      resetTime1 = null;
      isUnavailable = false;
    }
    // Example: with status BUSY, isUnavailable is false, so 0x10 is set and busyText is loaded
    // from resources. For any other status that is not UNAVAILABLE, busyText stays null and the
    // value view is cleared.
    long busyFlags = 0x10L & dirtyFlags;
    String busyText;
    if (busyFlags != 0L) {
      boolean isBusy = workStatus == WorkStatus.BUSY;
      if (busyFlags != 0L) {
        dirtyFlags |= isBusy ? 0x80L : 0x40L;
      }
      if (isBusy) {
        busyText = this.valueView.getResources().getString(2132018582);
      } else {
        busyText = null;
      }
    } else {
      busyText = null;
    }
    long workStatusFlags = dirtyFlags & 0xeL;
    if (workStatusFlags != 0L) {
      // unavailable wins over busy; any other status shows no text
      statusText = isUnavailable ? this.valueView.getResources().getString(2132018595) : busyText;
    }
    if ((dirtyFlags & 0xbL) != 0L) {
      TextViewBindingAdapter.setText(this.labelView, resetTime1);
    }
    if (workStatusFlags != 0L) {
      // Runs under the same 0xe mask that computed statusText, so a stale value is never written.
      TextViewBindingAdapter.setText(this.valueView, statusText);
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
      // Assigns rather than ORs, leaving only the full-rebind bit so both masks match on the next
      // pass.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
