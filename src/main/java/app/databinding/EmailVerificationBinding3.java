/*
 * Binds the email-verification screen to its view model, title and email, and shows a loading
 * overlay through an included binding. Setters and change callbacks only set dirty bits and
 * request a rebind. executeBindings() later takes and clears those bits, then updates just the
 * views whose bits are set. The view model's submit-enabled and loading StateFlows are registered
 * again on every pass that touches them, so replacing the view model moves observation to the new
 * flows. Lifecycle owner, invalidation and pending-binding checks are forwarded to the loading
 * include, and it is executed at the end of each pass.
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
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM;
import com.mukesh.OtpView;


/**
 * Dirty bits: 1 is the submit-enabled state, 2 the loading state, 4 the view model, 8 the title,
 * 16 the email and 32 a full rebind. The constructor's -1 is replaced by 32 in invalidateAll().
 */
public final class EmailVerificationBinding3 extends EmailVerificationBindingBase {
   /**
    * Sized to the 8 slots passed to mapBindings(); the static block puts the view_loading include
    * into slot 4, nested under the root in slot 0.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
   /**
    * Maps three view ids to slots 5, 6 and 7. These views have no binding expressions but are
    * still passed to the base constructor.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   /**
    * Child binding for the included loading overlay. Lifecycle owner, invalidateAll(), pending
    * checks and execution are all forwarded to it from this class.
    */
   public final ProgressBinding loadingBinding;

   static {
      includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{4}, new int[]{2131558846});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362873, 5);
      sViewsWithIds.put(2131363393, 6);
      sViewsWithIds.put(2131363394, 7);
   }

   public EmailVerificationBinding3(View root) {
      // mapBindings fills an 8-element array: 0 is the ConstraintLayout root, 1 to 3 are the
      // tagged views, 4 is the include, and 5 to 7 come from sViewsWithIds.
      this(root, ViewDataBinding.mapBindings(null, root, 8, includedLayouts, sViewsWithIds));
   }

   private EmailVerificationBinding3(View root, Object[] bindings) {
      // Slot 3 is the submit button, 5 is the OtpView, and 2, 1, 6 and 7 are the text views, in
      // the order the base constructor expects.
      super(null, root, (MaterialButton)bindings[3], (OtpView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[6], (TextView)bindings[7]);
      this.dirtyFlags = -1L;
      this.submitButton.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.loadingBinding = (ProgressBinding)bindings[4];
      ProgressBinding loading = this.loadingBinding;
      if(loading != null) {
         // Registering the include as a contained binding makes it a child of this binding for
         // rebinding.
         setContainedBinding(loading);
      }

      this.emailText.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * A fieldId of 0 means the whole observed value changed, so bit 1 is set. Any other field id is
    * ignored and returns false, so no rebind is requested.
    */
   private boolean onChangeViewModelSubmitEnabled(StateFlow observable, int fieldId) {
      boolean changed = true;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return changed;
      } else {
         changed = false;
         return changed;
      }
   }

   private boolean onChangeViewModelIsLoading(StateFlow observable, int fieldId) {
      boolean changed = true;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return changed;
      } else {
         changed = false;
         return changed;
      }
   }

   private boolean onChangeViewModel(EmailVerificationVM viewModel, int fieldId) {
      boolean changed = true;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return changed;
      } else {
         changed = false;
         return changed;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // These local ids match the ones used when registering: 0 and 1 in executeBindings(), and 2 in
      // setViewModel.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelSubmitEnabled((StateFlow)object, fieldId);
      case 1:
         return this.onChangeViewModelIsLoading((StateFlow)object, fieldId);
      case 2:
         return this.onChangeViewModel((EmailVerificationVM)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarded so that observers inside the loading include follow the same lifecycle as this
      // binding.
      this.loadingBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // These variable ids match the ones the setters pass to notifyPropertyChanged. An unknown id
      // returns false and leaves all state unchanged.
      if(129 == variableId) {
         this.setViewModel((EmailVerificationVM)value);
      } else if(121 == variableId) {
         this.setTitle((String)value);
      } else {
         if(115 != variableId) {
            handled = false;
            return handled;
         }

         this.setEmail((String)value);
      }

      return handled;
   }

   @Override
   public final void setEmail(String email) {
      this.email = email;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(115);
      this.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(121);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(EmailVerificationVM viewModel) {
      // Registered under local id 2 before the field is stored. A view-model change notification
      // therefore reaches onFieldChange case 2 and sets bit 4.
      this.updateRegistration(2, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(129);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The flags are copied and cleared under the lock. A change that arrives while the views
         // are being updated sets fresh bits and is picked up on the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EmailVerificationVM viewModel = this.viewModel;
      String title = this.title;
      String email = this.email;
      boolean submitEnabled = false;
      Boolean loading = null;
      // For example, if only the loading flow emits, flags is 2. Then 0x27 & 2 is non-zero and
      // 0x26 & 2 is non-zero, but 0x25 & 2 is 0, so the loading flow is re-read and the submit
      // button is left alone.
      if((0x27L & flags) != 0L) {
         if((flags & 0x25L) != 0L) {
            StateFlow submitEnabledField;
            if(viewModel != null) {
               submitEnabledField = viewModel.isSubmitEnabled;
            } else {
               submitEnabledField = null;
            }

            // Re-registered on every relevant pass under local id 0, so a new view model's flow
            // replaces the old one as the observed source.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, submitEnabledField);
            // safeUnbox turns null into false. A missing view model or a null flow value therefore
            // leaves the submit button disabled.
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledField != null ? (Boolean)((StateFlow) submitEnabledField).getValue() : null);
         }

         if((flags & 0x26L) != 0L) {
            StateFlow loadingField;
            if(viewModel != null) {
               loadingField = viewModel.isLoading;
            } else {
               loadingField = null;
            }

            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingField);
            if(loadingField != null) {
               // loading stays null when there is no view model or flow, and that null is handed
               // to the include as is.
               loading = (Boolean)((StateFlow) loadingField).getValue();
            }
         }
      }

      // 0x28 is the title bit plus full rebind, and 0x30 is the email bit plus full rebind. A
      // title-only change (flags 8) gives titleFlags 8 and emailFlags 0.
      long titleFlags = 0x28L & flags;
      long emailFlags = 0x30L & flags;
      if((0x25L & flags) != 0L) {
         this.submitButton.setEnabled(submitEnabled);
      }

      if((flags & 0x26L) != 0L) {
         this.loadingBinding.setLoading(loading);
      }

      if(emailFlags != 0L) {
         TextViewBindingAdapter.setText(this.emailText, email);
      }

      if(titleFlags != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
      }

      // Runs the include's pending bindings in the same pass, so setLoading() is applied without
      // waiting for a separate frame.
      this.loadingBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Dirty work inside the include also counts as pending, even when this binding's own flags
      // are 0.
      if(this.loadingBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 0x20 marks every binding as dirty
         this.dirtyFlags = 32L;
      }

      this.loadingBinding.invalidateAll();
      this.requestRebind();
   }
}
