/*
 * Renders a ProfileVM into a header, a title and subtitle, and four icon-with-text rows, each row
 * an included child binding. Change handlers and setViewModel() set bits in dirtyFlags under the
 * lock. executeBindings() snapshots and clears those bits, re-registers and reads only the
 * StateFlows whose bits are set, pushes the values into the child bindings, and then runs the
 * children's own passes. invalidateAll(), hasPendingBindings() and setLifecycleOwner() each fan
 * out to the same five children, so a new child needs an entry in each.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DrawableAdapters;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.users.models.User;

/**
 * Binds a ProfileVM to the profile screen. Dirty bits: 1 profileState, 2 header, 4 nameRow, 8
 * emailRow, 16 birthdayRow, 32 showBanner, 64 showDeleteButton, 128 showEditButton, 256 phoneRow,
 * 512 showAvatar, 1024 viewModel, 2048 full rebind. 0x1000 and 0x2000 are set only inside executeBindings().
 */
public final class ProfileBinding5 extends BaseProfileBinding {

	/**
	 * For mapBindings(), the root at index 0 hosts the large-avatar layout at binding index 4. The
	 * layout at index 3 hosts four vertical icon-with-text layouts at indices 5 to 8, so those
	 * slots hold child binding objects that the constructor casts.
	 */
	public static final IncludedLayouts INCLUDED_LAYOUTS;

	/**
	 * Maps one view id to binding index 9, the slot the constructor casts to RecyclerView.
	 */
	public static final SparseIntArray SPARSE_VIEW_IDS;

	static {
		// 10 is the size of the bindings array: views 0 to 3, included bindings 4 to 8, and the
		// id-mapped view at 9.
		INCLUDED_LAYOUTS = new IncludedLayouts(10);
		INCLUDED_LAYOUTS.setIncludes(0, new String[] { "view_avatar_large" }, new int[] { 4 },
				new int[] { R.layout.view_avatar_large });

		INCLUDED_LAYOUTS.setIncludes(3,
				new String[] { "view_icon_with_text_vertical", "view_icon_with_text_vertical",
						"view_icon_with_text_vertical", "view_icon_with_text_vertical" },
				new int[] { 5, 6, 7, 8 },
				new int[] { R.layout.view_icon_with_text_vertical, R.layout.view_icon_with_text_vertical,
						R.layout.view_icon_with_text_vertical, R.layout.view_icon_with_text_vertical });

		SPARSE_VIEW_IDS = new SparseIntArray();
		SPARSE_VIEW_IDS.put(2131362951, 9);
	}

	/**
	 * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 2048 before
	 * any pass.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Binds without a DataBindingComponent. mapBindings() walks the inflated tree once, and the
	 * private constructor unpacks the resulting array.
	 */
	public ProfileBinding5(View root) {
		this(null, root, ViewDataBinding.mapBindings(null, root, 10, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
	}

	private ProfileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ProfileImageBinding) bindings[4], (ConstraintLayout) bindings[3],
				(ActionButtonBinding3) bindings[5], (ActionButtonBinding3) bindings[8],
				(ActionButtonBinding3) bindings[7], (ActionButtonBinding3) bindings[6],
				(RecyclerView) bindings[9], (TextView) bindings[1], (TextView) bindings[2]);

		// Registering each included binding as contained routes the child's rebind requests
		// through this binding.
		if (headerBinding != null) {
			setContainedBinding(headerBinding);
		}

		// Removes the binding tags now that the views are held in fields.
		contentLayout.setTag(null);

		if (nameRow != null) {
			setContainedBinding(nameRow);
		}

		if (emailRow != null) {
			setContainedBinding(emailRow);
		}

		if (phoneRow != null) {
			setContainedBinding(phoneRow);
		}

		if (birthdayRow != null) {
			setContainedBinding(birthdayRow);
		}

		((LinearLayout) bindings[0]).setTag(null);
		titleView.setTag(null);
		subtitleView.setTag(null);

		setRootTag(root);
		// Ends with a full invalidation, so the first pass sets the static row icons and texts and
		// reads whichever view model is set by then.
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		// dirtyFlags is always read and written under this lock, because executeBindings() snapshots and clears
		// it while change handlers may be setting bits.
		synchronized (this) {
			// 2048 (0x800) is part of every mask in executeBindings(), so the next pass recomputes and reapplies
			// everything, including the static row icons and labels.
			dirtyFlags = 2048L;
		}

		// Each child keeps its own dirty state, so the children are invalidated too, or they would
		// keep stale views after a full rebind.
		headerBinding.invalidateAll();
		nameRow.invalidateAll();
		birthdayRow.invalidateAll();
		phoneRow.invalidateAll();
		emailRow.invalidateAll();

		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in any child counts, because executeBindings() is what flushes the
		// children.
		if (headerBinding.hasPendingBindings()) {
			return true;
		}

		if (nameRow.hasPendingBindings()) {
			return true;
		}

		if (birthdayRow.hasPendingBindings()) {
			return true;
		}

		if (phoneRow.hasPendingBindings()) {
			return true;
		}

		if (emailRow.hasPendingBindings()) {
			return true;
		}

		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot a source was registered under. Slots 0, 5, 6, 7 and 9 are the
		// StateFlows registered in executeBindings(), and slots 1 to 4 and 8 are handled as child
		// bindings.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelProfileState((StateFlow) object, fieldId);

			case 1:
				return onChangeHeaderBinding((ProfileImageBinding) object, fieldId);

			case 2:
				return onChangeNameRow((ActionButtonBinding3) object, fieldId);

			case 3:
				return onChangeEmailRow((ActionButtonBinding3) object, fieldId);

			case 4:
				return onChangeBirthdayRow((ActionButtonBinding3) object, fieldId);

			case 5:
				return onChangeViewModelShowBanner((StateFlow) object, fieldId);

			case 6:
				return onChangeViewModelShowDeleteButton((StateFlow) object, fieldId);

			case 7:
				return onChangeViewModelShowEditButton((StateFlow) object, fieldId);

			case 8:
				return onChangePhoneRow((ActionButtonBinding3) object, fieldId);

			case 9:
				return onChangeViewModelShowAvatar((StateFlow) object, fieldId);

			default:
				return false;
		}
	}

	private boolean onChangeViewModelProfileState(StateFlow viewModelProfileState, int fieldId) {
		// fieldId 0 stands for a change of the whole object. Any other field id is ignored and
		// reported as unhandled.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeHeaderBinding(ProfileImageBinding headerBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeNameRow(ActionButtonBinding3 nameRow, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeEmailRow(ActionButtonBinding3 emailRow, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeBirthdayRow(ActionButtonBinding3 birthdayRow, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 16L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Slot 5 carries the avatar drawable flow, and its bit 32 drives only the header placeholder
	 * through mask 0xc20.
	 */
	private boolean onChangeViewModelShowBanner(StateFlow viewModelShowBanner, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 32L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewModelShowDeleteButton(StateFlow viewModelShowDeleteButton, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 64L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangeViewModelShowEditButton(StateFlow viewModelShowEditButton, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 128L;
			}

			return true;
		}

		return false;
	}

	private boolean onChangePhoneRow(ActionButtonBinding3 phoneRow, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 256L;
			}

			return true;
		}

		return false;
	}

	/**
	 * Bit 512 is in the profile-state mask 0xe01, so a showAvatar emission also re-reads the
	 * profile state to recheck the shell condition.
	 */
	private boolean onChangeViewModelShowAvatar(StateFlow viewModelShowAvatar, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 512L;
			}

			return true;
		}

		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);

		// Children receive the same lifecycle owner, so they observe under the same owner as this
		// binding.
		headerBinding.setLifecycleOwner(lifecycleOwner);
		nameRow.setLifecycleOwner(lifecycleOwner);
		birthdayRow.setLifecycleOwner(lifecycleOwner);
		phoneRow.setLifecycleOwner(lifecycleOwner);
		emailRow.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;

		// 91 is the only variable id accepted. Any other id returns false, so the caller can tell
		// the value was not applied.
		if (91 == variableId) {
			setViewModel((ProfileVM) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Override
	public final void setViewModel(ProfileVM viewModel) {
		this.viewModel = viewModel;

		synchronized (this) {
			// 1024 (0x400) is in every view-model mask in executeBindings(), so a new view model re-reads all
			// five observables.
			dirtyFlags |= 1024L;
		}

		notifyPropertyChanged(91);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		// Snapshot and clear in one locked step, so bits set by a handler after this point mark
		// the next pass and not this one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ProfileVM viewModel = this.viewModel;

		boolean avatarEnabled;
		Drawable placeholder;
		Boolean showDeleteButtonValue;
		Boolean showEditButtonValue;
		String url;
		String fullName;
		String jobTitle;
		boolean isJobTitleEmpty;

		// 0xee1 gathers every bit that feeds the profile, drawable, delete and edit flows. Child
		// bits 2, 4, 8, 16 and 256 are in no read mask: they change no view here, though the pass
		// still runs the children's bindings at the end.
		if ((0xee1L & dirtyFlags) != 0L) {
			// 0xe01 adds bit 512, because the avatar decision needs the shell flag from the
			// profile state.
			long profileStateFlags = dirtyFlags & 0xe01L;

			if (profileStateFlags != 0L) {
				// read viewModel.profileState
				kotlinx.coroutines.flow.StateFlow viewModelProfileState;
				if (viewModel != null) {
					viewModelProfileState = viewModel.getProfileState();
				} else {
					viewModelProfileState = null;
				}

				// Re-registering slot 0 moves observation to the flow the current view model
				// returns, or drops it when that flow is null. Later emissions arrive as
				// onFieldChange(0, ...).
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProfileState);

				// read viewModel.profileState.value
				User value;
				if (viewModelProfileState != null) {
					value = (User) ((StateFlow) viewModelProfileState).getValue();
				} else {
					value = null;
				}

				// Name, job title and avatar URL are skipped when only bit 512 is set, because a
				// showAvatar change does not alter them.
				if ((0xc01L & dirtyFlags) != 0L) {
					if (value != null) {
						url = value.getAvatarUrl();
						fullName = value.getFullName();
						jobTitle = value.getJobTitle();
					} else {
						url = null;
						fullName = null;
						jobTitle = null;
					}

					// TextUtils.isEmpty() is also true for null, so a missing user or job title
					// hides the subtitle.
					isJobTitleEmpty = TextUtils.isEmpty(jobTitle);
				} else {
					isJobTitleEmpty = false;
					url = null;
					fullName = null;
					jobTitle = null;
				}

				// read !value.isShell
				boolean shell;
				if (value != null) {
					shell = value.isShell();
				} else {
					shell = false;
				}
				// A null user counts as not a shell, so avatarEnabled is true when the profile
				// state holds no user.
				avatarEnabled = !shell;

				// the avatar flag is only read for non-shell users
				if (profileStateFlags != 0L) {
					// Only a non-shell user sets 0x2000, the bit that causes showAvatar to be
					// read. A shell user leaves avatarVisible false without touching slot 9.
					if (!shell) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}
			} else {
				isJobTitleEmpty = false;
				avatarEnabled = false;
				url = null;
				fullName = null;
				jobTitle = null;
			}

			if ((0xc20L & dirtyFlags) != 0L) {

				// read viewModel.avatarDrawable
				kotlinx.coroutines.flow.StateFlow viewModelShowBanner;
				if (viewModel != null) {
					viewModelShowBanner = viewModel.avatarDrawable;
				} else {
					viewModelShowBanner = null;
				}

				ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelShowBanner);

				// read viewModel.avatarDrawable.value
				if (viewModelShowBanner != null) {
					placeholder = (Drawable) ((StateFlow) viewModelShowBanner).getValue();
				} else {
					placeholder = null;
				}
			} else {
				placeholder = null;
			}

			if ((0xc40L & dirtyFlags) != 0L) {

				// read viewModel.showDeleteButton
				kotlinx.coroutines.flow.StateFlow viewModelShowDeleteButton;
				if (viewModel != null) {
					viewModelShowDeleteButton = viewModel.getShowDeleteButton();
				} else {
					viewModelShowDeleteButton = null;
				}

				ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelShowDeleteButton);

				// read viewModel.showDeleteButton.value
				if (viewModelShowDeleteButton != null) {
					// The value stays boxed, so a null flow or null value reaches
					// emailRow.setEnabled() as null.
					showDeleteButtonValue = (Boolean) ((StateFlow) viewModelShowDeleteButton)
							.getValue();
				} else {
					showDeleteButtonValue = null;
				}
			} else {
				showDeleteButtonValue = null;
			}

			if ((0xc80L & dirtyFlags) != 0L) {

				// read viewModel.showEditButton
				kotlinx.coroutines.flow.StateFlow viewModelShowEditButton;
				if (viewModel != null) {
					viewModelShowEditButton = viewModel.getShowEditButton();
				} else {
					viewModelShowEditButton = null;
				}

				ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelShowEditButton);

				// read viewModel.showEditButton.value
				if (viewModelShowEditButton != null) {
					showEditButtonValue = (Boolean) ((StateFlow) viewModelShowEditButton)
							.getValue();
				} else {
					showEditButtonValue = null;
				}
			} else {
				showEditButtonValue = null;
			}
		} else {
			placeholder = null;
			showDeleteButtonValue = null;
			showEditButtonValue = null;
			url = null;
			fullName = null;
			avatarEnabled = false;
			jobTitle = null;
			isJobTitleEmpty = false;
		}

		boolean avatarVisible;
		if ((0x2000L & dirtyFlags) != 0L) {

			// read viewModel.showAvatar
			kotlinx.coroutines.flow.StateFlow viewModelShowAvatar;
			if (viewModel != null) {
				viewModelShowAvatar = viewModel.getShowAvatar();
			} else {
				viewModelShowAvatar = null;
			}

			// Slot 9 is re-registered only in passes where the user is not a shell.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelShowAvatar);

			// read safeUnbox(viewModel.showAvatar.value)
			avatarVisible = ViewDataBinding.safeUnbox(viewModelShowAvatar != null
					? (Boolean) ((StateFlow) viewModelShowAvatar).getValue()
					: null);
		} else {
			avatarVisible = false;
		}

		// read !value.isShell && safeUnbox(viewModel.showAvatar.value)
		long profileStateFlags = dirtyFlags & 0xe01L;
		// The birthday row is enabled only when the profile state was processed in this pass, the
		// user is not a shell and showAvatar is true. A non-shell user with showAvatar true gives
		// true; a shell user gives false.
		if (profileStateFlags == 0L || !avatarEnabled) {
			avatarVisible = false;
		}

		if ((0xc20L & dirtyFlags) != 0L) {
			headerBinding.setPlaceholder(placeholder);
		}
		if ((0xc01L & dirtyFlags) != 0L) {
			headerBinding.setUrl(url);
			nameRow.setEnabled(avatarEnabled);
			TextViewBindingAdapter.setText(titleView, fullName);
			TextViewBindingAdapter.setText(subtitleView, jobTitle);
			DrawableAdapters.setHidden(subtitleView, isJobTitleEmpty);
		}
		// The static icons and labels depend on no variable, so only a full rebind (0x800) sets
		// them.
		if ((0x800L & dirtyFlags) != 0L) {
			nameRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.baseline_badge_24));
			nameRow.setText(getRoot().getResources().getString(R.string.name));
			emailRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.baseline_alternate_email_24));
			emailRow.setText(getRoot().getResources().getString(R.string.email));
			phoneRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.baseline_phone_24));
			phoneRow.setText(getRoot().getResources().getString(R.string.phone_number));
			birthdayRow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.baseline_cake_24));
			birthdayRow.setText(getRoot().getResources().getString(R.string.birthday));
		}
		if ((0xc40L & dirtyFlags) != 0L) {
			emailRow.setEnabled(showDeleteButtonValue);
		}
		if ((0xc80L & dirtyFlags) != 0L) {
			phoneRow.setEnabled(showEditButtonValue);
		}
		// Uses the same mask under which avatarVisible was finalized, so the row is written only
		// from a value computed in this pass.
		if (profileStateFlags != 0L) {
			birthdayRow.setEnabled(avatarVisible);
		}

		// Children run last, so the values pushed into them above are applied in this same pass.
		executeBindingsOn(headerBinding);
		executeBindingsOn(nameRow);
		executeBindingsOn(birthdayRow);
		executeBindingsOn(phoneRow);
		executeBindingsOn(emailRow);
	}
}
