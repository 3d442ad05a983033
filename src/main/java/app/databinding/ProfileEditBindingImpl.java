/*
 * Binds a profile view model to an edit form made of a large avatar include, three text inputs,
 * and several buttons and lists. executeBindings reads the profile, avatar drawable and three
 * input StateFlows from the view model, registers each under its own local field id, and pushes
 * the values into the avatar include and the inputs. onFieldChange turns later flow emissions into
 * dirty bits that schedule the next pass. Three ProfileFieldListener instances carry edits the
 * other way, writing input text back into the view model's MutableStateFlows. Bit 0x40 marks a new
 * view model and 0x80 a full invalidation, which is the only case that attaches the text watchers.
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
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.users.models.User;

public final class ProfileEditBindingImpl extends ProfileEditBinding {
    /**
     * The argument 15 is the number of binding slots. The static block attaches view_avatar_large
     * under the linear layout (index 1) in slot 5.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(15);
    /**
     * Maps the buttons, input layouts and lists to slots 6 to 14 by view id; the inputs in slots 2
     * to 4 are found by tag.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The index values 0, 1 and 2 select which input a ProfileFieldListener reads on a change. The
     * listeners are attached to the inputs only when bit 0x80 is set.
     */
    public final ProfileFieldListener emailListener = new ProfileFieldListener(this, 1);
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 0x80, the bit that
     * also attaches the input listeners.
     */
    public long dirtyFlags = -1L;
    public final ProfileFieldListener nameListener = new ProfileFieldListener(this, 0);
    public final ProfileFieldListener phoneListener = new ProfileFieldListener(this, 2);

    public ProfileEditBindingImpl(final View root) {
        // mapBindings fills the 15-slot array once, and the private constructor then reads it by
        // fixed index.
        this(root, ViewDataBinding.mapBindings(null, root, 15, ProfileEditBindingImpl.includes, ProfileEditBindingImpl.viewIdMap));
    }

    private ProfileEditBindingImpl(final View root, final Object[] mapBindings) {
        // The arguments are not in slot order (for example, the three edit texts come from slots
        // 2, 4 and 3), so any change to the superclass signature means re-checking each index.
        super(null, root, (ProfileImageBinding) mapBindings[5], (MaterialButton) mapBindings[6], (MaterialButton) mapBindings[14], (MaterialButton) mapBindings[12], (TextInputEditText) mapBindings[2], (TextInputEditText) mapBindings[4], (TextInputEditText) mapBindings[3], (RecyclerView) mapBindings[13], (RecyclerView) mapBindings[11], (TextInputLayout) mapBindings[9], (TextInputLayout) mapBindings[7], (TextInputLayout) mapBindings[8]);
        final LinearLayout passwordLayout = (LinearLayout) mapBindings[10];
        final ViewDataBinding toolbar = this.profileToolbar;
        // Marks the avatar include as a child binding, so its rebinds run from this binding's
        // executeBindings.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Clears the tags that mapBindings matched on the inputs and containers, before setRootTag
        // keys this binding on the root.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        ((NestedScrollView) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        this.setRootTag(root);
        // Last step: replaces the all-ones initial flags with 0x80 and invalidates the include, so
        // the first pass reads every flow and attaches the watchers.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the avatar include has work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.profileToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x80 is in every mask executeBindings tests, so it alone forces
            // every block, including the watcher attachment that no other bit triggers.
            this.dirtyFlags = 128L;
        }
        this.profileToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Only variable id 129 maps to the view model; any other id returns false.
        if (129 == variableId) {
            this.setProfileViewModel((ProfileVM) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setProfileViewModel(final ProfileVM profileViewModel) {
        super.mProfileViewModel = profileViewModel;
        synchronized (this) {
            // Bit 0x40 is in every per-flow mask, so a new view model re-reads and re-registers
            // all five flows, and a null one clears each registration and pushes nulls to the
            // views. It does not re-attach the watchers, which only 0x80 does.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }

    /**
     * Local field 0 is the profile flow (0x1), 1 the avatar placeholder flow (0x2), 2 the image binding (0x4),
     * 3 the surname flow (0x8), 4 the phone flow (0x10) and 5 the name flow (0x20); only field id
     * 0 marks a bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            final kotlinx.coroutines.flow.MutableStateFlow nameFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x20L;
                                    b = true;
                                }
                            }
                            return b;
                        }
                        final kotlinx.coroutines.flow.MutableStateFlow phoneFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                b = true;
                            }
                        }
                        return b;
                    }
                    final kotlinx.coroutines.flow.MutableStateFlow surnameFlow = (kotlinx.coroutines.flow.MutableStateFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            b = true;
                        }
                    }
                    return b;
                }
                final ProfileImageBinding imageBinding = (ProfileImageBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
            final StateFlow bannerFlow = (StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    b = true;
                }
            }
            return b;
        }
        final StateFlow profileFlow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Flow registrations collect only while a lifecycle owner is set, so the include receives
        // the same owner.
        this.profileToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a bit set while this pass runs
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProfileVM profileViewModel = super.mProfileViewModel;
        String nameText = null;
        String avatarUrl;
        Drawable drawable;
        String surnameText;
        String phoneText;
        // 0xFB is every bit except 0x4. A change of the avatar include alone reads no value here;
        // it reaches only the include's own bindings, through executeBindingsOn at the end.
        if ((dirtyFlags & 0xFBL) != 0x0L) {
            // Each block runs when its own flow bit, the view model bit 0x40 or the invalidateAll() bit 0x80
            // is set; 0xC1 is 0x80|0x40|0x1.
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow profileState;
                if (profileViewModel != null) {
                    profileState = profileViewModel.getProfileState();
                }
                else {
                    profileState = null;
                }
                // The local field ids passed here must match B: 0 for the profile flow, 1 for the
                // avatar placeholder, and 3, 4 and 5 for the text inputs.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, profileState);
                User user;
                if (profileState != null) {
                    // A null flow or a null user leaves avatarUrl null, and that null is passed to
                    // the include as is.
                    user = (User) ((StateFlow) profileState).getValue();
                }
                else {
                    user = null;
                }
                if (user != null) {
                    avatarUrl = user.getAvatarUrl();
                }
                else {
                    avatarUrl = null;
                }
            }
            else {
                avatarUrl = null;
            }
            if ((dirtyFlags & 0xC2L) != 0x0L) {
                kotlinx.coroutines.flow.StateFlow showBanner;
                if (profileViewModel != null) {
                    // The flow is read as a field, not through a getter; its value is a Drawable
                    // handed to the include as the placeholder.
                    showBanner = profileViewModel.avatarDrawable;
                }
                else {
                    showBanner = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showBanner);
                if (showBanner != null) {
                    drawable = (Drawable) ((StateFlow) showBanner).getValue();
                }
                else {
                    drawable = null;
                }
            }
            else {
                drawable = null;
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                StateFlow mutableFlowState;
                if (profileViewModel != null) {
                    mutableFlowState = profileViewModel.getSurnameInput();
                }
                else {
                    mutableFlowState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, mutableFlowState);
                if (mutableFlowState != null) {
                    surnameText = (String) mutableFlowState.getValue();
                }
                else {
                    surnameText = null;
                }
            }
            else {
                surnameText = null;
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                StateFlow mutableFlowState;
                if (profileViewModel != null) {
                    mutableFlowState = profileViewModel.getPhoneInput();
                }
                else {
                    mutableFlowState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, mutableFlowState);
                if (mutableFlowState != null) {
                    phoneText = (String) mutableFlowState.getValue();
                }
                else {
                    phoneText = null;
                }
            }
            else {
                phoneText = null;
            }
            // Example: a name flow emission sets 0x20. Mask 0xE0 passes here and at the name
            // setText below, while 0xC1, 0xC2, 0xC8 and 0xD0 fail, so only the name input is
            // touched.
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                StateFlow mutableFlowState2;
                if (profileViewModel != null) {
                    mutableFlowState2 = profileViewModel.getNameInput();
                }
                else {
                    mutableFlowState2 = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, mutableFlowState2);
                if (mutableFlowState2 != null) {
                    nameText = (String) mutableFlowState2.getValue();
                }
            }
        }
        else {
            // When no data bit is set, every value stays null, and the matching setters below are
            // skipped by the same masks, so nothing is cleared.
            nameText = null;
            avatarUrl = null;
            phoneText = null;
            drawable = null;
            surnameText = null;
        }
        // Each setter repeats the mask that guarded its read, so a value left null by a skipped
        // block is never written.
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            this.profileToolbar.setPlaceholder(drawable);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            this.profileToolbar.setUrl(avatarUrl);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops
            // the round trip from watcher to flow to setText from repeating.
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((dirtyFlags & 0x80L) != 0x0L) {
            // setTextWatcher calls the listener's onChange on each text change. The watchers are
            // attached only on a full invalidation, not on ordinary data passes.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneListener);
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            // The email input is filled from the phone flow, and listener index 1 writes the email
            // input's text back into that same flow.
            TextViewBindingAdapter.setText(this.emailInput, phoneText);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            // The phone input is filled from the surname flow, and listener index 2 writes its
            // edits back into that same flow.
            TextViewBindingAdapter.setText(this.phoneInput, surnameText);
        }
        // Runs the avatar include's pending bindings in the same pass, after its placeholder and
        // url have been set.
        executeBindingsOn(this.profileToolbar);
    }


    static {
        includes.setIncludes(1, new String[]{"view_avatar_large"}, new int[]{5}, new int[]{R.layout.view_avatar_large});
        viewIdMap = new SparseIntArray();
        ProfileEditBindingImpl.viewIdMap.put(R.id.changeImageButton, 6);
        ProfileEditBindingImpl.viewIdMap.put(R.id.nameInputLayout, 7);
        ProfileEditBindingImpl.viewIdMap.put(R.id.phoneInputLayout, 8);
        ProfileEditBindingImpl.viewIdMap.put(R.id.emailInputLayout, 9);
        ProfileEditBindingImpl.viewIdMap.put(R.id.changePasswordButton, 10);
        ProfileEditBindingImpl.viewIdMap.put(R.id.socialAccountList, 11);
        ProfileEditBindingImpl.viewIdMap.put(R.id.deleteAccountButton, 12);
        ProfileEditBindingImpl.viewIdMap.put(R.id.dateAddedList, 13);
        ProfileEditBindingImpl.viewIdMap.put(R.id.socialFbButton, 14);
    }
}
