/*
 * Binds a schedule row to a SelectableTask and a StateFlow status. The task's due date,
 * description and name fill three text views, its assignee goes to an included avatar layout, its
 * selected and checked flags drive two toggles, and the status enables one toggle and hides the
 * other. Setters and observed changes set bits in dirtyFlags and request a rebind. executeBindings
 * clears them under the lock, updates only the views whose inputs changed, and always finishes by
 * running the included layout's bindings. setLifecycleOwner, hasPendingBindings and invalidateAll
 * also reach that included binding.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;
import com.melvedor.drarolio.users.models.User;

import kotlinx.coroutines.flow.StateFlow;
import app.chat.mapping.ViewBindingAdapters;
import com.melvedor.drarolio.tasks.models.SelectableTask;
import app.tasks.Task;
import app.util.CommonUtils;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;

public final class ScheduleItemBinding extends ToggleButtonsBinding {
   public static final IncludedLayouts includes = new IncludedLayouts(9);
   public static final SparseIntArray viewsWithIds;
   public ToggleClickListener toggleOnListener;
   public ToggleClickListener toggleOffListener;
   public long dirtyFlags;

   static {
      // The root in slot 0 includes one layout, placed in slot 6 of the binding array.
      includes.setIncludes(0, new String[]{"view_avatar_40"}, new int[]{6}, new int[]{2131558788});
      viewsWithIds = new SparseIntArray();
      // Two more views are found by id and placed in slots 7 and 8.
      viewsWithIds.put(2131362026, 7);
      viewsWithIds.put(2131362020, 8);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0: view model, 1: status, 2: included avatar layout
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
               return true;
            }
            return false;
         }
         // Status emissions arrive as fieldId 0 and set bit 2.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      }
      // For the task, fieldId 0 (the whole object) sets bit 1. Field 14 sets bit 8, which is read
      // only for the right toggle's getChecked. Field 87 sets bit 16, which is read only for the
      // left toggle's getSelected.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else if (fieldId == 14) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
      } else {
         if (fieldId != 87) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }
      }
      return true;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Gives the included avatar binding the same lifecycle owner as the row.
      super.setLifecycleOwner(owner);
      this.contentBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 47 sets the task and id 60 the status; other ids return false.
      if (47 == variableId) {
         this.setViewModel((SelectableTask) value);
      } else {
         if (60 != variableId) {
            return false;
         }
         this.setStatus((StateFlow) value);
      }
      return true;
   }

   @Override
   public final void setViewModel(SelectableTask viewModel) {
      // Slot 0 observes the task, so its property changes arrive as localFieldId 0; a new task
      // replaces the observer on the previous one.
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(47);
      this.requestRebind();
   }

   @Override
   public final void setStatus(StateFlow status) {
      // Slot 1 observes the StateFlow, and its emissions set bit 2 through onFieldChange.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, status);
      this.status = status;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(60);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // The flags are taken and cleared together, so bits set during this pass wait for the
         // next one.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SelectableTask viewModel = this.viewModel;
      StateFlow status = this.status;
      boolean onChecked;
      boolean offChecked;
      boolean hasDueDate;
      boolean hasDetails;
      String title;
      User assignee;
      String dueDate;
      String details;
      // Input bits are 1 task replaced, 2 status, 8 checked field, 16 selected field and 32
      // invalidateAll. Bits 64/128 (details empty/present) and 256/512 (due date empty/present)
      // are added below. 0x39 gathers every bit that touches the task.
      if ((dirty & 0x39L) != 0L) {
         // 0x31 (1|16|32) recomputes the left toggle and 0x29 (1|8|32) the right one, so a change
         // to one flag does not rewrite the other toggle; a null task gives false.
         onChecked = (dirty & 0x31L) != 0L && viewModel != null ? viewModel.getSelected() : false;
         offChecked = (dirty & 0x29L) != 0L && viewModel != null ? viewModel.getChecked() : false;
         // 0x21 (1|32) means the texts and assignee change only when the task object is replaced
         // or on full invalidation.
         long taskBits = dirty & 0x21L;
         if (taskBits != 0L) {
            Task task;
            if (viewModel != null) {
               task = viewModel.getTask();
            } else {
               task = null;
            }
            if (task != null) {
               title = task.getName();
               assignee = task.getAssignedTo();
               LocalDateTime dueDateTime = task.getDueDate();
               if (dueDateTime != null) {
                  // Converts the kotlinx date to java.time and formats it with the formatter Task
                  // supplies.
                  dueDate = ConvertersKt.toJavaLocalDateTime(dueDateTime).format(Task.Companion.getDateFormatter());
               } else {
                  dueDate = null;
               }
               // A missing due date gives an empty string, which the placeholder
               // resource replaces further down.
               if (dueDate == null) {
                  dueDate = "";
               }
               details = task.getDescription();
            } else {
               details = null;
               title = null;
               assignee = null;
               dueDate = null;
            }
            boolean dueDateEmpty = TextUtils.isEmpty(dueDate);
            boolean detailsEmpty = TextUtils.isEmpty(details);
            hasDueDate = !dueDateEmpty;
            hasDetails = !detailsEmpty;
            if (taskBits != 0L) {
               // For example, a due date of "" sets bit 256, while a formatted date sets bit 512.
               dirty |= !dueDateEmpty ? 512L : 256L;
            }
            if ((dirty & 0x21L) != 0L) {
               if (!detailsEmpty) {
                  dirty |= 0x80L;
               } else {
                  dirty |= 0x40L;
               }
            }
         } else {
            hasDueDate = false;
            hasDetails = false;
            details = null;
            title = null;
            assignee = null;
            dueDate = null;
         }
      } else {
         onChecked = false;
         offChecked = false;
         hasDueDate = false;
         hasDetails = false;
         details = null;
         title = null;
         assignee = null;
         dueDate = null;
      }
      long statusDirty = dirty & 0x22L;
      // safeUnbox turns a null value, or a null StateFlow, into false, so a missing status
      // disables the left toggle and keeps the right one shown.
      boolean statusOn = statusDirty != 0L ? ViewDataBinding.safeUnbox(status != null ? (Boolean) status.getValue() : null) : false;
      long taskDirty = dirty & 0x21L;
      if (taskDirty != 0L) {
         // A blank due date is replaced by a string resource, so a task with no due date shows
         // that text instead of nothing.
         if (!hasDueDate) {
            dueDate = this.titleView.getResources().getString(2132018328);
         }
      } else {
         dueDate = null;
      }
      // Computed only when the description is present (bit 128), by inserting it into a format
      // string resource.
      String detailsFormatted = (dirty & 0x80L) != 0L ? this.subtitleView.getResources().getString(2132017969, details) : null;
      // An empty or null description goes through the same format string, with the due date's
      // fallback resource as its argument.
      String detailsLabel = taskDirty != 0L
            ? !hasDetails
                  ? this.subtitleView.getResources().getString(2132017969, this.subtitleView.getResources().getString(2132018328))
                  : detailsFormatted
            : null;
      if ((dirty & 0x31L) != 0L) {
         CommonUtils.setCheckedIfChanged(this.leftToggle, onChecked);
      }
      // True gives an enabled left toggle and a gone right toggle; false gives a disabled left
      // toggle and a visible right one.
      if (statusDirty != 0L) {
         ViewBindingAdapters.setEnabledIfChanged(this.leftToggle, statusOn);
         ViewBindingAdapters.setGone(this.rightToggle, statusOn);
      }
      if ((dirty & 0x20L) != 0L) {
         // Listeners are attached only on a full rebind (bit 32), so replacing toggleOnListener or
         // toggleOffListener has no effect until invalidateAll() runs again.
         CommonUtils.setCheckedChangeCallback(this.leftToggle, this.toggleOnListener);
         CommonUtils.setCheckedChangeCallback(this.rightToggle, this.toggleOffListener);
      }
      if ((dirty & 0x29L) != 0L) {
         CommonUtils.setCheckedIfChanged(this.rightToggle, offChecked);
      }
      if (taskDirty != 0L) {
         // titleView gets the due date, subtitleView the description label and footerView the task
         // name.
         TextViewBindingAdapter.setText(this.titleView, dueDate);
         TextViewBindingAdapter.setText(this.subtitleView, detailsLabel);
         TextViewBindingAdapter.setText(this.footerView, title);
         // A null task passes a null user to the avatar layout.
         this.contentBinding.setUser(assignee);
      }
      // Runs on every pass, even without task bits, so pending work inside the included layout is
      // applied at the same time.
      executeBindingsOn(this.contentBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // The row also counts as pending when only the included layout has work.
      if (this.contentBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: bit 32 alone selects every value in executeBindings(), and the avatar layout
         // is reset as well.
         this.dirtyFlags = 32L;
      }
      // Invalidates the included layout too, so it rebinds fully along with the row.
      this.contentBinding.invalidateAll();
      this.requestRebind();
   }

   public ScheduleItemBinding(DataBindingComponent bindingComponent, View view) {
      // Nine slots: 0 is the root, 1 to 5 are bound views, 6 is the included layout, and 7 and 8
      // are the views found by id.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 9, ScheduleItemBinding.includes, ScheduleItemBinding.viewsWithIds));
   }

   private ScheduleItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
      // Slots 5, 1, 4, 3 and 2 go to the constructor's parameters in that order, and slot 6 is the
      // included binding; a cast fails if the layout puts another view type there.
      this(bindingComponent, view, (ToggleImageButton) mapped[5], (ToggleImageButton) mapped[1], (TextView) mapped[4], (TextView) mapped[3], (TextView) mapped[2], (InitialsAvatarBinding) mapped[6]);
      // The two click listeners share this binding with indices 0 and 1. Both are
      // set before invalidateAll().
      this.toggleOnListener = new ToggleClickListener(this, 0);
      this.toggleOffListener = new ToggleClickListener(this, 1);
      // All ones before the views are ready; invalidateAll at the end replaces it with bit 32.
      this.dirtyFlags = -1L;
      ((ConstraintLayout) mapped[0]).setTag(null);
      this.leftToggle.setTag(null);
      this.rightToggle.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      this.footerView.setTag(null);
      ViewDataBinding included = this.contentBinding;
      // Links the included binding to this row as its child binding.
      if (included != null) {
          setContainedBinding(included);
      }
      this.setRootTag(view);
      this.invalidateAll();
   }

   public ScheduleItemBinding(DataBindingComponent bindingComponent, View root, ToggleImageButton toggleOnButton,
         ToggleImageButton toggleOffButton, TextView dueDateText, TextView detailsText, TextView titleText,
         InitialsAvatarBinding contentBinding) {
      super(bindingComponent, root, toggleOnButton, toggleOffButton, dueDateText, detailsText, titleText, contentBinding);
   }
}
