/*
 * Binds a change-password screen to its view model. Two password inputs show string state flows
 * and send edits back through text watchers, the submit button's enabled state and the included
 * loading view follow boolean flows, and a click calls submit. Setters and flow changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in
 * one locked step and updates just the views whose bits are set. The included loading binding is
 * kept in step: this binding forwards the lifecycle owner to it, invalidates it, checks it for
 * pending work and executes it.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.changepassword.ChangePasswordVM;
import androidx.databinding.ViewDataBindingKtx;
import callback.ClickHandler;
import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ChangePasswordBinding2 extends ChangePasswordBinding implements ClickHandler {
	/**
	 * Describes the one included layout: it sits in the container at slot 3, and its binding lands
	 * at slot 5 of the 13-entry objects array.
	 */
	public static final IncludedLayouts sIncludes;
	/**
	 * Maps view resource ids to their slots in the objects array that mapBindings fills.
	 */
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Pending-work bits: 1 new-password flow, 2 old-password flow, 4 submit-enabled flow, 8
	 * loading flow, 16 view model, 32 full refresh. After construction it is changed only under
	 * synchronized(this).
	 */
	public long mDirtyFlags;
	public final ClickListener refreshCallback;
	public final LoadingProgressBinding loadingBinding;
	/**
	 * Both listeners are attached as text watchers during the full-refresh pass of
	 * executeBindings.
	 */
	public final ChangePasswordListener newPasswordListener;
	public final ChangePasswordListener oldPasswordListener;

	static {
		sIncludes = new IncludedLayouts(13);
		sIncludes.setIncludes(3, new String[] {"view_loading_small"}, new int[] {5}, new int[] {2131558848});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131361983, 6);
		sViewsWithIds.put(2131363223, 7);
		sViewsWithIds.put(2131362154, 8);
		sViewsWithIds.put(2131363332, 9);
		sViewsWithIds.put(2131363333, 10);
		sViewsWithIds.put(2131362792, 11);
		sViewsWithIds.put(2131362774, 12);
	}

	public ChangePasswordBinding2(View view) {
		// mapBindings walks the inflated tree and returns the views and included bindings in slot
		// order, and the private constructor casts them by index.
		this(view, ViewDataBinding.mapBindings(null, view, 13, sIncludes, sViewsWithIds));
	}

	private ChangePasswordBinding2(View root, Object[] objects) {
		super(null, root, (MaterialButton) objects[4], (TextInputEditText) objects[2], (TextInputEditText) objects[1], (MaterialToolbar) objects[7], (TextView) objects[9], (TextView) objects[10]);
		this.newPasswordListener = new ChangePasswordListener(this, 0);
		this.oldPasswordListener = new ChangePasswordListener(this, 1);
		// Marks everything dirty until invalidateAll below narrows it to the full-refresh bit.
		this.mDirtyFlags = -1;
		AppBarLayout appBar = (AppBarLayout) objects[6];
		TextView changePasswordTitle = (TextView) objects[8];
		TextInputLayout confirmPassword = (TextInputLayout) objects[12];
		TextInputLayout newPassword = (TextInputLayout) objects[11];
		// The binding tags are cleared once mapBindings has captured each view.
		submitButton.setTag(null);
		((LinearLayout) objects[0]).setTag(null);
		((FrameLayout) objects[3]).setTag(null);
		loadingBinding = (LoadingProgressBinding) objects[5];
		if(loadingBinding != null)
			setContainedBinding(loadingBinding);
		newPasswordInput.setTag(null);
		confirmPasswordInput.setTag(null);
		setRootTag(root);
		// Routed to onClick, which ignores the id and calls submit on whatever view model is
		// current at click time.
		refreshCallback = new ClickListener(1, 0, this);
		invalidateAll();
	}

	/**
	 * Called when an observed value changes. i is the slot given to updateStateFlowRegistration (0
	 * new password, 1 old password, 2 submit enabled, 3 loading), and only field id 0, a
	 * whole-value change, sets that slot's bit. Returning true makes the base class request a
	 * rebind.
	 */
	@Override
	public final boolean onFieldChange(int i, Object object, int j) {
		switch(i) {
		default:
			return false;
		case 0: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 1;
				}
				return true;
			} else {
				return false;
			}
		}
		case 1: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 2;
				}
				return true;
			} else {
				return false;
			}
		}
		case 2: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 4;
				}
				return true;
			} else {
				return false;
			}
		}
		case 3: {
			StateFlow state = (StateFlow) object;
			if(j == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 8;
				}
				return true;
			} else {
				return false;
			}
		}
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included loading binding shares this screen's lifecycle owner;
		// loadingBinding must have been found by mapBindings.
		loadingBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		boolean flag = true;
		// 129 is the variable id for the view model; any other id returns false.
		if(129 == i) {
			setViewModel((ChangePasswordVM) obj);
		} else {
			flag = false;
		}
		return flag;
	}

	@Override
	public final void setViewModel(ChangePasswordVM vm) {
		mViewModel = vm;
		synchronized(this) {
			// Bit 16 is in every group mask (0x31, 0x32, 0x34, 0x38), so a new view model re-reads
			// and re-registers all four flows.
			mDirtyFlags |= 16;
		}
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	@Override
	public final void onClick(int i) {
		// The field is read once, so when no view model is set the click is ignored.
		ChangePasswordVM vm = mViewModel;
		if(vm != null)
			vm.submit();
	}

	@Override
	public final void executeBindings() {
		long l = 0;
		// Snapshot and clear under the lock: changes that arrive during this pass set fresh bits
		// for the next pass instead of being lost.
		synchronized(this) {
			l = mDirtyFlags;
			mDirtyFlags = 0;
		}

		Boolean flag = null;
		String s = null;
		boolean isEnabled = false;
		String password = null;
		ChangePasswordVM vm = mViewModel;
		// 0x3f covers every bit. After invalidateAll only 0x20 is set, and each inner test, such
		// as 0x20 & 0x31, is nonzero, so every flow is read.
		if((0x3fL & l) != 0) {
			if((l & 0x31) != 0) {
				StateFlow flow = null;
				if(vm != null)
					flow = vm.getMutableNewPassword();
				// Re-registers slot 0 with the flow now supplied, replacing a flow from an earlier
				// view model; a null view model passes null and drops the observation.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
				if(flow != null)
					s = (String) flow.getValue();
				else
					s = null;
			}
			if((l & 0x32) != 0) {
				StateFlow flow1 = null;
				if(vm != null)
					flow1 = vm.getMutableOldPassword();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flow1);
				if(flow1 != null)
					password = (String) flow1.getValue();
			}
			if((l & 0x34) != 0) {
				StateFlow flowfield = null;
				if(vm != null)
					flowfield = vm.isSubmitEnabled();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flowfield);
				Boolean flag1;
				if(flowfield != null)
					flag1 = (Boolean) ((StateFlow) flowfield).getValue();
				else
					flag1 = null;
				// safeUnbox turns a missing value into false, so the button stays disabled until
				// the flow holds true.
				isEnabled = ViewDataBinding.safeUnbox(flag1);
			}
			if((l & 0x38) != 0) {
				StateFlow flowfield1 = null;
				if(vm != null)
					flowfield1 = vm.isLoading();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, flowfield1);
				if(flowfield1 != null)
					flag = (Boolean) ((StateFlow) flowfield1).getValue();
				else
					flag = null;
			}
		}
		if((l & 0x34) != 0)
			submitButton.setEnabled(isEnabled);
		// The click listener and text watchers read nothing from the flows, so they are attached
		// only on a full refresh.
		if((l & 0x20) != 0) {
			submitButton.setOnClickListener(refreshCallback);
			TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordListener);
			TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, oldPasswordListener);
		}
		if((l & 0x38) != 0)
			loadingBinding.setLoading(flag);
		// Writing flow values back into inputs that have watchers relies on
		// TextViewBindingAdapter.setText, which skips the write when the text is unchanged.
		if((l & 0x31) != 0)
			TextViewBindingAdapter.setText(newPasswordInput, s);
		if((l & 0x32) != 0)
			TextViewBindingAdapter.setText(confirmPasswordInput, password);
		// Runs last so the loading state set above is applied in this same pass (executeBindingsOn runs the included binding itself, inside this pass).
		executeBindingsOn(loadingBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// The binding is pending if it has its own dirty bits or the included loading binding
			// has pending work.
			if(mDirtyFlags != 0)
				return true;
		}
		if(loadingBinding.hasPendingBindings())
			return true;
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x20 alone drives a full pass, because every mask tested in executeBindings contains
			// it.
			mDirtyFlags = 32;
		}
		loadingBinding.invalidateAll();
		super.requestRebind();
	}
}
