/*
 * Binds a ProfileVM to a profile edit form. The user's avatar URL and a placeholder drawable go to
 * nestedBinding, three text flows fill three inputs, a locked flow enables or disables three input
 * layouts, and the view model is passed on to headerBinding. Setters and flow callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings takes a snapshot of the bits,
 * re-registers and reads only the flows whose bits are set, writes the matching views, then runs
 * both includes' passes. invalidateAll, setLifecycleOwner and hasPendingBindings each fan out to
 * the two includes.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.users.models.User;

/**
 * Binds ProfileVM flows to the profile form and two included bindings, syncedBanner and avatar.
 * Flag bits: 0x1 syncedBanner, 0x2 user, 0x4 avatar drawable, 0x8 avatar, 0x10 phone, 0x20 email,
 * 0x40 name, 0x80 fields locked, 0x100 view model, 0x200 set by invalidateAll().
 */
public final class ProfileBinding4 extends ProfileBinding3 {

    /**
     * 21 matches the count passed to ViewDataBinding.A and is one more than the highest slot the constructor
     * reads (20).
     */
    public static final IncludedLayouts includes = new IncludedLayouts(21);
    /**
     * Filled in the static block: ten view ids go to slots 11 to 20, while slots 9 and 10 are the
     * include bindings.
     */
    public static final SparseIntArray viewIds;

    /**
     * The three updaters take indexes 0, 1 and 2 and are created once, so each 0x200 pass attaches
     * the same instances to the inputs again.
     */
    public final ProfileTextUpdater nameListener = new ProfileTextUpdater(this, 0);
    public final ProfileTextUpdater emailListener = new ProfileTextUpdater(this, 1);
    public final ProfileTextUpdater phoneListener = new ProfileTextUpdater(this, 2);

    /**
     * All bits start set. The constructor's invalidateAll() then replaces them with 0x200.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the parent view of this include, and its binding lands in slot 9 of the mapped
        // array.
        includes.setIncludes(1, new String[]{"view_banner_synced_field"}, new int[]{9}, new int[]{2131558794});
        // Slot 2 is the parent view of this include, and its binding lands in slot 10.
        includes.setIncludes(2, new String[]{"view_avatar_large"}, new int[]{10}, new int[]{2131558791});
        viewIds = new SparseIntArray();
        viewIds.put(2131362054, 11);
        viewIds.put(2131363379, 12);
        viewIds.put(2131362600, 13);
        viewIds.put(2131363380, 14);
        viewIds.put(2131363268, 15);
        viewIds.put(2131362966, 16);
        viewIds.put(2131362053, 17);
        viewIds.put(2131362599, 18);
        viewIds.put(2131363381, 19);
        viewIds.put(2131362965, 20);
    }

    public ProfileBinding4(View roots) {
        // 21 slots, passed with the include table so that slots 9 and 10 arrive as bindings rather
        // than plain views.
        this(roots, ViewDataBinding.mapBindings(null, roots, 21, includes, viewIds));
    }

    private ProfileBinding4(View roots, Object[] objects) {
        // Slot 0 is the NestedScrollView and slots 9 and 10 are the include bindings; these
        // indices must agree with the static tables or the casts fail.
        super(null, roots, (ProfileImageBinding) objects[10], (MaterialButton) objects[17],
                (MaterialButton) objects[11], (TextInputEditText) objects[4],
                (TextInputEditText) objects[8], (TextInputEditText) objects[6],
                (ProfileHeaderBinding4) objects[9], (LinearLayout) objects[1],
                (LinearLayout) objects[18], (NestedScrollView) objects[0],
                (RecyclerView) objects[20], (RecyclerView) objects[16],
                (TextInputLayout) objects[3], (TextInputLayout) objects[7],
                (TextInputLayout) objects[5]);
        // included bindings point back to this binding as their container
        if (this.nestedBinding != null) {
            setContainedBinding(nestedBinding);
        }
        this.lastNameInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.emailInput.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.firstRow.setTag(null);
        ((LinearLayout) objects[2]).setTag(null);
        this.scrollView.setTag(null);
        this.secondLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setRootTag(roots);
        // Runs last, after every field and both includes are assigned, because invalidateAll() calls invalidateAll() on
        // syncedBanner and avatar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped. 0x200 is in every mask
            // executeBindings() tests.
            this.dirtyFlags = 0x200L;
        }
        // Each include is invalidated too, so on its own next pass it rewrites all of its views.
        this.headerBinding.invalidateAll();
        this.nestedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding has any bit set or if either include's hasPendingBindings() is true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.nestedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 129 is the view model's variable id, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (129 == variableId) {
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
            // 0x100 is in every flow mask from 0x302 to 0x380 and in 0x300, so a new view model
            // re-reads and re-registers all six flows and is passed on to headerBinding again.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on so the includes observe with the same owner as this binding.
        super.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
        this.nestedBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids must match those passed with each flow in executeBindings(): 1 user, 2 avatar drawable, 4 phone, 5
        // email, 6 name, 7 fields locked. 0 and 3 are the includes. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0:
                return onChangeSyncedBanner((ProfileHeaderBinding4) object, fieldId);
            case 1:
                return onChangeViewModelUser((StateFlow) object, fieldId);
            case 2:
                return onChangeViewModelAvatarDrawable((StateFlow) object, fieldId);
            case 3:
                return onChangeAvatar((ProfileImageBinding) object, fieldId);
            case 4:
                return onChangeViewModelPhoneInput((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5:
                return onChangeViewModelEmailInput((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 6:
                return onChangeViewModelNameInput((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 7:
                return onChangeViewModelFieldsLocked((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSyncedBanner(ProfileHeaderBinding4 syncedBanner, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks a bit and returns true, which lets
        // ViewDataBinding schedule a rebind; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is in none of the masks below, so it only forces a pass; that pass still
                // runs executeBindingsOn for both includes.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUser(StateFlow userFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 falls in 0x302, so only the user flow is re-read and only setUrl runs.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatarDrawable(StateFlow drawableFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatar(ProfileImageBinding avatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Like 0x1, 0x8 matches no mask here and only forces a pass that reaches the
                // includes.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneInput(kotlinx.coroutines.flow.MutableStateFlow phoneFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 re-reads the phone flow and rewrites emailInput.
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailInput(kotlinx.coroutines.flow.MutableStateFlow emailFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 re-reads the flow from getSurnameInput and rewrites lastNameInput.
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameInput(kotlinx.coroutines.flow.MutableStateFlow nameFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFieldsLocked(StateFlow lockedFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileVM vm = this.viewModel;
        // Starts false; when no 0x380 bit is set it stays false, but setEnabled is then skipped as
        // well, so the false is never applied.
        boolean inputsEnabled = false;
        String avatarUrl;
        Drawable avatarDrawable;
        String phoneText;
        String emailText;
        String nameText;
        // 0x3f6 leaves out 0x1 and 0x8. A change reported only by an include, for example flags
        // 0x8, skips every flow read and reaches only the includes' passes below.
        if ((0x3f6L & dirtyFlagsLocal) != 0L) {
            // 0x302 is user, view model or invalidateAll(). A null view model, flow or user each gives a null
            // avatarUrl.
            if ((dirtyFlagsLocal & 0x302L) != 0L) {
                kotlinx.coroutines.flow.StateFlow userFlow;
                if (vm != null) {
                    userFlow = vm.getProfileState();
                } else {
                    userFlow = null;
                }
                // Registration id 1 must match case 1 in onFieldChange; a null flow clears that
                // registration, so after the view model changes only the new flow is watched.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, userFlow);
                User user;
                if (userFlow != null) {
                    user = (User) ((StateFlow) userFlow).getValue();
                } else {
                    user = null;
                }
                if (user != null) {
                    // Example: with flags 0x2, only this block and setUrl run. The other values
                    // stay null, but their own masks skip their writes, so no view is blanked.
                    avatarUrl = user.getAvatarUrl();
                } else {
                    avatarUrl = null;
                }
            } else {
                avatarUrl = null;
            }
            if ((dirtyFlagsLocal & 0x304L) != 0L) {
                kotlinx.coroutines.flow.StateFlow drawableFlow;
                if (vm != null) {
                    drawableFlow = vm.avatarDrawable;
                } else {
                    drawableFlow = null;
                }
                // Registered as id 2, which is case 2 in onFieldChange and sets 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, drawableFlow);
                if (drawableFlow != null) {
                    avatarDrawable = (Drawable) ((StateFlow) drawableFlow).getValue();
                } else {
                    avatarDrawable = null;
                }
            } else {
                avatarDrawable = null;
            }
            if ((dirtyFlagsLocal & 0x310L) != 0L) {
                StateFlow phoneFlow;
                if (vm != null) {
                    phoneFlow = vm.getPhoneInput();
                } else {
                    phoneFlow = null;
                }
                // Registered as id 4, which is case 4 and sets 0x10.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, phoneFlow);
                if (phoneFlow != null) {
                    phoneText = (String) phoneFlow.getValue();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            if ((dirtyFlagsLocal & 0x320L) != 0L) {
                StateFlow emailFlow;
                if (vm != null) {
                    // The value read from getSurnameInput becomes emailText, which is written to
                    // lastNameInput below.
                    emailFlow = vm.getSurnameInput();
                } else {
                    emailFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, emailFlow);
                if (emailFlow != null) {
                    emailText = (String) emailFlow.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            if ((dirtyFlagsLocal & 0x340L) != 0L) {
                StateFlow nameFlow;
                if (vm != null) {
                    nameFlow = vm.getNameInput();
                } else {
                    nameFlow = null;
                }
                // Registered as id 6, which is case 6 and sets 0x40.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, nameFlow);
                if (nameFlow != null) {
                    nameText = (String) nameFlow.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((dirtyFlagsLocal & 0x380L) != 0L) {
                kotlinx.coroutines.flow.StateFlow lockedFlow;
                if (vm != null) {
                    lockedFlow = vm.fieldsLocked;
                } else {
                    lockedFlow = null;
                }
                // Traced: a null view model or a null flow gives a null Boolean, safeUnbox turns
                // it into false, and the negation gives true, so the inputs stay enabled.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, lockedFlow);
                // the inputs are editable unless the view model locks them
                inputsEnabled = !ViewDataBinding.safeUnbox(lockedFlow != null
                        ? (Boolean) ((StateFlow) lockedFlow).getValue() : null);
            }
        } else {
            // Reached when no bit in 0x3f6 is set, for example flags 0, 0x1 or 0x8. Every write
            // below is masked out in that case, so these defaults never reach a view.
            avatarUrl = null;
            avatarDrawable = null;
            nameText = null;
            phoneText = null;
            emailText = null;
            inputsEnabled = false;
        }
        if ((0x304L & dirtyFlagsLocal) != 0L) {
            // The drawable and the URL are set separately, so a drawable change (0x4) leaves the
            // URL as it was, and a user change (0x2) leaves the drawable as it was.
            this.nestedBinding.setPlaceholder(avatarDrawable);
        }
        if ((dirtyFlagsLocal & 0x302L) != 0L) {
            this.nestedBinding.setUrl(avatarUrl);
        }
        if ((dirtyFlagsLocal & 0x340L) != 0L) {
            // Example: flags 0x40 rewrite only firstNameInput and skip every other write.
            TextViewBindingAdapter.setText(this.firstNameInput, nameText);
        }
        // Listeners are attached only on the pass after invalidateAll(). setViewModel alone (0x100) never
        // reattaches them.
        if ((0x200L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.emailListener);
            // emailListener goes on lastNameInput and phoneListener on emailInput, the same inputs
            // that receive the surname-flow and phone-flow text above.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.phoneListener);
        }
        if ((0x320L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, emailText);
        }
        if ((0x310L & dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, phoneText);
        }
        if ((0x300L & dirtyFlagsLocal) != 0L) {
            // Only a new view model or invalidateAll() (0x300) passes the view model on; flow
            // emissions do not.
            this.headerBinding.setViewModel(vm);
        }
        if ((dirtyFlagsLocal & 0x380L) != 0L) {
            // All three layouts share one enabled state taken from the locked flow.
            this.secondLayout.setEnabled(inputsEnabled);
            this.firstLayout.setEnabled(inputsEnabled);
            this.thirdLayout.setEnabled(inputsEnabled);
        }
        // Both includes run their passes (executeBindingsOn) every time, even when none of this binding's bits were set.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.nestedBinding);
    }
}
