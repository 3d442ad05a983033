/*
 * Binds an onboarding view model to a form with code and name inputs, a continue button, a mode
 * toggle button and an included loading binding. Three StateFlows (next-enabled, join method,
 * loading) and the view model itself occupy local slots 0 to 3, and each change sets a dirty bit.
 * executeBindings snapshots and clears the bits under the instance lock, recomputes only the
 * values whose mask matches, then writes the views. Clicks come back through onClick with source
 * ids 1 and 2 and call into the view model. Text watchers and click listeners are attached only on
 * full binds.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel;

import adapters.DrawableAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import variant.InputMode;

public final class WelnoRoBinding2 extends WelnoRoBinding implements ClickHandler {

	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static {
		INCLUDES = new IncludedLayouts(12);
		INCLUDES.setIncludes(0, new String[]{"view_loading"}, new int[]{7},
			new int[]{2131558846});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(2131362280, 8);
		VIEW_IDS.put(2131362544, 9);
		VIEW_IDS.put(2131362541, 10);
		VIEW_IDS.put(2131363155, 11);
	}

	// fields
	public final WelnoRoFieldUpdater firstListener = new WelnoRoFieldUpdater(this, 0);
	public final WelnoRoFieldUpdater secondListener = new WelnoRoFieldUpdater(this, 1);
	/**
	 * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x40.
	 */
	public long mDirtyFlags = -1L;
	/**
	 * Taken from slot 7, the included view_loading layout.
	 */
	public final ProgressBinding loadingIndicator;
	public final ClickListener primaryClickListener;
	public final ClickListener secondaryClickListener;

	public WelnoRoBinding2(View root) {
		this(root, ViewDataBinding.mapBindings(null, root, 12, INCLUDES, VIEW_IDS));
	}

	private WelnoRoBinding2(View root, Object[] bindings) {
		super(null, root, (ImageButton) bindings[8], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (MaterialButton) bindings[6],
			(TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (MaterialButton) bindings[5]);
		codeInput.setTag(null);
		codeLayout.setTag(null);
		continueButton.setTag(null);
		nameInput.setTag(null);
		nameLayout.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Assigned after super() returns; it is registered as a child only when mapping found it.
		loadingIndicator = (ProgressBinding) bindings[7];
		if (loadingIndicator != null) {
			setContainedBinding(loadingIndicator);
		}
		submitButton.setTag(null);
		setRootTag(root);
		// Source ids 1 and 2 route back to onClick. They are created before invalidateAll so the
		// first full bind can attach them.
		primaryClickListener = new ClickListener(1, 0, this);
		secondaryClickListener = new ClickListener(2, 0, this);
		invalidateAll();
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Forwarded so the included binding gets the same owner; the StateFlow registrations in
		// executeBindings collect only once an owner is set.
		loadingIndicator.setLifecycleOwner(owner);
	}

	@Override
	public final void setViewModel(WelnoRoViewModel vm) {
		// Slot 1 tracks the view model itself. Bit 0x2 lies in each of 0x43, 0x62, 0x46, 0x4a and
		// 0x52, so a new model recomputes every value.
		updateRegistration(1, vm);
		mViewModel = vm;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// 129 is the id setVariable maps to this setter.
		notifyPropertyChanged(129);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean handled = false;
		// Slots 0, 2 and 3 hold StateFlows, and only fieldId 0 counts for them; slot 1 is the view
		// model, which also reports properties 68 and 69.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					}
					// loading flow
					if (fieldId == 0) {
						synchronized(this) {
							mDirtyFlags |= 0x8L;
							handled = true;
						}
					}
					return handled;
				}
				// join method flow
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x4L;
						handled = true;
					}
				}
				return handled;
			}
			// the view model and its observable properties
			if (fieldId == 0) {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
			} else if (fieldId == 68) {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
			} else {
				// Property ids other than 0, 68 and 69 return false and set no bit.
				if (fieldId != 69) {
					return handled;
				}
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
			}
			return true;
		}
		// next button enabled flow
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
				handled = true;
			}
		}
		return handled;
	}

	@Override
	public final void onClick(int sourceId) {
		switch(sourceId) {
			case 1: {
				WelnoRoViewModel vm = mViewModel;
				// A click before a view model is set does nothing.
				if(vm != null) {
					vm.toggleInputMode();
				}
				break;
			}
			case 2: {
				WelnoRoViewModel vm = mViewModel;
				if(vm != null) {
					kotlinx.coroutines.flow.StateFlow joinMethodFlow = vm.getState();
					if(joinMethodFlow != null) {
						// Any value other than ACCESS_CODE, null included, joins by email; a null
						// flow does nothing.
						if((InputMode) ((StateFlow) joinMethodFlow).getValue() == InputMode.ACCESS_CODE) {
							vm.welnoRoViaAccessCode();
						} else {
							vm.welnoRoViaEmail();
						}
					}
				}
				break;
			}
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock so bits set during this pass wait for the next one.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		WelnoRoViewModel vm = mViewModel;
		// values
		String emailText = null;
		boolean nextEnabled;
		String nameText;
		String toggleText;
		Boolean loading;
		Drawable toggleIcon;
		boolean emailMode;
		if ((0x7fL & dirtyFlags) != 0L) {
			// 0x43 covers the next-enabled flow, the view model and a full bind. The flow is
			// registered in slot 0 again each time, so a new model's flow replaces the old one.
			if ((dirtyFlags & 0x43L) != 0L) {
				kotlinx.coroutines.flow.StateFlow nextEnabledFlow;
				if (vm != null) {
					nextEnabledFlow = vm.isNextEnabled;
				} else {
					nextEnabledFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nextEnabledFlow);
				// A null flow or null value unboxes to false, which disables the continue button.
				nextEnabled = ViewDataBinding.safeUnbox(nextEnabledFlow != null ? (Boolean) ((StateFlow) nextEnabledFlow).getValue() : null);
			} else {
				nextEnabled = false;
			}
			// emailMode stays true only when the join method is EMAIL; a null flow or value leaves
			// it false.
			emailMode = true;
			// nameInput's text comes from getOrganizationEmail on 0x62, so property 69 refreshes
			// it.
			if ((dirtyFlags & 0x62L) != 0L && vm != null) {
				nameText = vm.getOrganizationEmail();
			} else {
				nameText = null;
			}
			long modeFlags = dirtyFlags & 0x46L;
			if (modeFlags != 0L) {
				kotlinx.coroutines.flow.StateFlow joinMethodFlow;
				if (vm != null) {
					joinMethodFlow = vm.getState();
				} else {
					joinMethodFlow = null;
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, joinMethodFlow);
				InputMode joinMethod;
				if (joinMethodFlow != null) {
					joinMethod = (InputMode) ((StateFlow) joinMethodFlow).getValue();
				} else {
					joinMethod = null;
				}
				int accessCodeMode;
				if (joinMethod == InputMode.ACCESS_CODE) {
					accessCodeMode = 1;
				} else {
					accessCodeMode = 0;
				}
				if (joinMethod != InputMode.EMAIL) {
					emailMode = false;
				}
				if (modeFlags != 0L) {
					dirtyFlags |= accessCodeMode != 0 ? 1280L : 640L;
				}
				// Access-code mode picks icon 2131231210 and string 2132018091; any other mode
				// picks 2131231250 and 2132018092.
				toggleIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(submitButton.getContext(), accessCodeMode != 0 ? 2131231210 : 2131231250);
				toggleText = submitButton.getResources().getString(accessCodeMode != 0 ? 2132018091 : 2132018092);
			} else {
				toggleIcon = null;
				toggleText = null;
				emailMode = false;
			}
			if ((dirtyFlags & 0x4aL) != 0L) {
				kotlinx.coroutines.flow.StateFlow loadingFlow;
				if (vm != null) {
					loadingFlow = vm.isLoading;
				} else {
					loadingFlow = null;
				}
				// The slot 3 registration keeps the loading flag current; a null flow or value
				// passes null on to the indicator.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingFlow);
				if (loadingFlow != null) {
					loading = (Boolean) ((StateFlow) loadingFlow).getValue();
				} else {
					loading = null;
				}
			} else {
				loading = null;
			}
			// codeInput's text comes from getOrganizationCode on 0x52, so property 68 refreshes
			// it.
			if ((dirtyFlags & 0x52L) != 0L && vm != null) {
				emailText = vm.getOrganizationCode();
			}
		} else {
			emailText = null;
			toggleIcon = null;
			toggleText = null;
			loading = null;
			nameText = null;
			nextEnabled = false;
			emailMode = false;
		}
		if ((0x52L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(codeInput, emailText);
		}
		// Bit 0x40 comes only from invalidateAll() or the all-ones start value, so input setup and listeners
		// are attached on full binds, not every change.
		if ((0x40L & dirtyFlags) != 0L) {
			DrawableAdapters.prepareInput(codeInput);
			TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, firstListener);
			// continueButton carries source 2, the join action; submitButton carries source 1, the
			// mode toggle.
			continueButton.setOnClickListener(secondaryClickListener);
			DrawableAdapters.prepareInput(nameInput);
			TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, secondListener);
			submitButton.setOnClickListener(primaryClickListener);
		}
		if ((0x46L & dirtyFlags) != 0L) {
			// Both layouts take the same emailMode flag through two different adapters.
			DrawableAdapters.setVisible(codeLayout, emailMode);
			DrawableAdapters.setShown(nameLayout, emailMode);
			TextViewBindingAdapter.setText(submitButton, toggleText);
			submitButton.setIcon(toggleIcon);
		}
		if ((dirtyFlags & 0x43L) != 0L) {
			continueButton.setEnabled(nextEnabled);
		}
		if ((0x62L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(nameInput, nameText);
		}
		if ((dirtyFlags & 0x4aL) != 0L) {
			// The Boolean is passed as is, null included.
			loadingIndicator.setLoading(loading);
		}
		// Runs the included binding at the end of every pass.
		executeBindingsOn(loadingIndicator);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0L) {
				return true;
			}
		}
		// Also pending when the included binding still has work.
		if(loadingIndicator.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		boolean handled = true;
		// Only 129 is accepted; other ids return false.
		if(129 == variableId) {
			setViewModel((WelnoRoViewModel) value);
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x40 lies in every mask here, so a full bind recomputes each value and reattaches
			// the watchers and click listeners.
			mDirtyFlags = 0x40L;
		}
		loadingIndicator.invalidateAll();
		requestRebind();
	}
}
