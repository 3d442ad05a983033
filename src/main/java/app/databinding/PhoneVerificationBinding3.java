/*
 * Binds a phone-verification screen. A view model's pin-verified flow enables the submit button,
 * its loading flow drives an included loading view, and a code string is formatted into the
 * message text. Dirty bits 1 and 2 track the two flows, 4 the view model, 8 the code and 0x10 a
 * full refresh. executeBindings clears them under the lock, updates only the matching views, then
 * runs the included binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM;
import com.mukesh.OtpView;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PhoneVerificationBinding3 extends VerifyPhoneCodeBinding {
	public static final IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;
	public final ProgressBinding loadingBinding;

	static {
		sIncludes = new IncludedLayouts(8);
		// One included loading layout sits in root slot 0 and is bound at slot 3 of the 8-entry
		// objects array.
		sIncludes.setIncludes(0, new String[] {"view_loading"}, new int[] {3}, new int[] {2131558846});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363191, 4);
		sViewsWithIds.put(2131362873, 5);
		sViewsWithIds.put(2131362850, 6);
		sViewsWithIds.put(2131362851, 7);
	}

	public PhoneVerificationBinding3(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
	}

	private PhoneVerificationBinding3(View root, Object[] objects) {
		// The objects array is read by index: 1 message, 2 submit button, 5 the OTP view, and 6
		// and 7 two further text views.
		super(null, root, (TextView) objects[1], (TextView) objects[6], (TextView) objects[7], (MaterialButton) objects[2], (OtpView) objects[5]);
		mDirtyFlags = -1;
		TextView codeError = (TextView) objects[4];
		submitButton.setTag(null);
		messageView.setTag(null);
		((ConstraintLayout) objects[0]).setTag(null);
		loadingBinding = (ProgressBinding) objects[3];
		if(loadingBinding != null)
			setContainedBinding(loadingBinding);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Here j is the local slot (0 pin verified, 1 loading) and i is the field id; only a
	 * whole-value change, id 0, sets that slot's bit.
	 */
	@Override
	public final boolean onFieldChange(int j, Object object, int i) {
		switch(j) {
		default:
			return false;
		case 0: {
			StateFlow state = (StateFlow) object;
			if(i == 0) {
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
			if(i == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags | 2;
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
		// Forwarded so the included loading binding shares the lifecycle owner; it must have been
		// found by mapBindings.
		loadingBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int i, Object obj) {
		// 129 selects the view model and 75 selects the code; other ids return false.
		if(129 == i) {
			setPhoneVerificationViewModel((PhoneVerificationVM) obj);
			return true;
		}
		if(75 == i) {
			setCode((String) obj);
			return true;
		}
		return false;
	}

	@Override
	public final void setCode(String s) {
		// The code string is stored in code and becomes the format argument of the
		// description text.
		code = s;
		synchronized(this) {
			mDirtyFlags = mDirtyFlags | 8;
		}
		notifyPropertyChanged(75);
		super.requestRebind();
	}

	@Override
	public final void setPhoneVerificationViewModel(PhoneVerificationVM vm) {
		phoneVerificationViewModel = vm;
		synchronized(this) {
			// Bit 4 is in both flow groups (0x15, 0x16) but not in 0x18, so a new view model
			// leaves the message text unchanged.
			mDirtyFlags = mDirtyFlags | 4;
		}
		notifyPropertyChanged(129);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long l = 0;
		Boolean flag = null;
		String s = null;
		boolean flag1 = false;
		// Snapshot and clear under the lock, so a change during this pass sets bits for the next
		// pass.
		synchronized(this) {
			l = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PhoneVerificationVM vm = phoneVerificationViewModel;
		String number = code;
		// 0x17 holds every bit the two flow groups use. The code bit 8 is handled outside this
		// block because formatting the message needs no view model.
		if((0x17L & l) != 0) {
			if((l & 0x15) != 0) {
				StateFlow flowfield = null;
				if(vm != null)
					flowfield = vm.isPinVerified();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowfield);
				Boolean flag2;
				if(flowfield != null)
					flag2 = (Boolean) ((StateFlow) flowfield).getValue();
				else
					flag2 = null;
				// A null flow or value gives false, so the button stays disabled until the pin is
				// verified.
				flag1 = ViewDataBinding.safeUnbox(flag2);
			}
			if((l & 0x16) != 0) {
				StateFlow flowfield1 = null;
				if(vm != null)
					flowfield1 = vm.isLoading();
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flowfield1);
				if(flowfield1 != null) {
					flag = (Boolean) ((StateFlow) flowfield1).getValue();
				} else {
					flag = null;
				}
			}
		}
		// For example, after setCode alone, l is 0x8: 0x8 & 0x18 is nonzero, so the message is
		// rebuilt, while 0x8 & 0x17 is zero, so no flow is read.
		if((l & 0x18) != 0)
			s = messageView.getResources().getString(2132017561, new Object[] {
				number
			}
		);
		if((l & 0x15) != 0)
			submitButton.setEnabled(flag1);
		if((l & 0x18) != 0)
			TextViewBindingAdapter.setText(messageView, s);
		if((l & 0x16) != 0)
			loadingBinding.setLoading(flag);
		// Runs after setLoading so the included view applies the new value in this pass.
		executeBindingsOn(loadingBinding);
	}

	@Override
	public final boolean hasPendingBindings() {
		// The binding is pending if it has dirty bits or the included loading binding has pending
		// work.
		synchronized(this) {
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
			// 0x10 is in every mask tested in executeBindings (0x17, 0x15, 0x16, 0x18), so this
			// one bit triggers a full pass.
			mDirtyFlags = 0x10;
		}
		loadingBinding.invalidateAll();
		super.requestRebind();
	}
}
