/*
 * Binds the profile screen to a ProfileVM through four StateFlows: contact actions, the shell
 * user, the avatar placeholder and the role. setViewModel, flow emissions reported to
 * onFieldChange and invalidateAll set dirty bits; executeBindings reads only the flows whose bits
 * are set, re-registers each so its next emission sets that bit, and then pushes text, visibility
 * and avatar data to the views and to the included avatar binding. The avatar include gets this
 * binding's lifecycle owner and invalidation and is flushed at the end of every pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.users.models.User;

import java.util.List;

import app.chat.mapping.ViewBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

public final class ProfileFragmentBinding extends ProfileBindingImpl {
    /**
     * Eighteen slots: the root scroll view is slot 0, the linear layout in slot 1 holds the avatar
     * include at slot 10, slots 2 to 9 are tagged views, and slots 11 to 17 come from the view-id
     * map.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 contact actions, 0x2 shell user, 0x4 avatar, 0x8 avatar placeholder,
    // 0x10 role, 0x20 view model, 0x40 everything.
    public long mDirtyFlags = -1L;
    /**
     * Space whose visibility follows the user's shell flag, the complement of the action button's.
     */
    public final Space mboundView5;

    static {
        sIncludes.setIncludes(1, new String[]{"view_avatar_large"}, new int[]{10}, new int[]{2131558791});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362598, 11);
        sViewsWithIds.put(2131363380, 12);
        sViewsWithIds.put(2131362498, 13);
        sViewsWithIds.put(2131363359, 14);
        sViewsWithIds.put(2131362599, 15);
        sViewsWithIds.put(2131363381, 16);
        sViewsWithIds.put(2131362965, 17);
    }

    public ProfileFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 18, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBinding(View root, Object[] bindings) {
        super(null, root, (AvatarLargeBinding) bindings[10], (MaterialButton) bindings[4], (ImageView) bindings[13],
                (LinearLayout) bindings[9], (LinearLayout) bindings[15], (RecyclerView) bindings[8],
                (RecyclerView) bindings[17], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[14]);
        ViewDataBinding avatarBinding = avatar;
        if (avatarBinding != null) {
            // Makes the avatar a contained binding, so its rebind requests are routed through this
            // binding.
            setContainedBinding(avatarBinding);
        }
        actionButton.setTag(null);
        contactsActions.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        mboundView5 = (Space) bindings[5];
        mboundView5.setTag(null);
        otherActions.setTag(null);
        smallName.setTag(null);
        userName.setTag(null);
        userPhone.setTag(null);
        userRole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids 0, 1, 3 and 4 are the flow slots executeBindings registers (contact
        // actions, shell user, placeholder, role), each raising its own bit, and id 2 raises the
        // avatar bit. Only fieldId 0 marks a bit; other field ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The avatar include gets the same owner, so its own lifecycle-aware values follow this
        // screen.
        avatar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only id 91, cast to ProfileVM without a check; any other id returns false.
        if (91 == variableId) {
            setViewModel((ProfileVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProfileVM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping under the lock keeps bits set by a concurrent emission for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProfileVM viewModel = mViewModel;
        String role = null;
        boolean actionsEmpty;
        Drawable placeholder;
        String jobTitle;
        boolean shell;
        String avatarUrl;
        boolean notShell;
        String fullName;
        boolean multipleContactActions;
        boolean jobTitleEmpty;
        // 0x7b is every bit except 0x4. An avatar-only change skips all reads and reaches only
        // avatar.executePendingBindings() at the end.
        if ((0x7bL & dirtyFlags) != 0L) {
            // 0x61 is contact actions, view model or everything.
            if ((dirtyFlags & 0x61L) != 0L) {
                StateFlow contactActions;
                if (viewModel != null) {
                    contactActions = viewModel.contactActions;
                } else {
                    contactActions = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, contactActions);
                List actions;
                if (contactActions != null) {
                    actions = (List) ((StateFlow) contactActions).getValue();
                } else {
                    actions = null;
                }
                int size;
                // Example: a list of 3 gives actionsEmpty false and multipleContactActions true;
                // an empty list gives actionsEmpty true; a null flow or list gives size 0 with
                // actionsEmpty false, so null and empty lead to different visibility below.
                if (actions != null) {
                    actionsEmpty = actions.isEmpty();
                    size = actions.size();
                } else {
                    size = 0;
                    actionsEmpty = false;
                }
                multipleContactActions = size > 1;
            } else {
                multipleContactActions = false;
                actionsEmpty = false;
            }
            // 0x62 is shell user, view model or everything, the mask shared by every user-driven
            // update below.
            if ((dirtyFlags & 0x62L) != 0L) {
                StateFlow shellUser;
                if (viewModel != null) {
                    shellUser = viewModel.shellUser;
                } else {
                    shellUser = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, shellUser);
                User user;
                if (shellUser != null) {
                    user = (User) ((StateFlow) shellUser).getValue();
                } else {
                    user = null;
                }
                // With no user, shell is false, so notShell is true and the action button's
                // setVisible gets true, and the null job title counts as empty for
                // TextUtils.isEmpty, so userRole's setGone gets true.
                if (user != null) {
                    avatarUrl = user.getAvatarUrl();
                    fullName = user.getFullName();
                    shell = user.isShell();
                    jobTitle = user.getJobTitle();
                } else {
                    jobTitle = null;
                    avatarUrl = null;
                    fullName = null;
                    shell = false;
                }
                notShell = !shell;
                jobTitleEmpty = TextUtils.isEmpty(jobTitle);
            } else {
                jobTitle = null;
                avatarUrl = null;
                fullName = null;
                shell = false;
                jobTitleEmpty = false;
                notShell = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                StateFlow avatarPlaceholder;
                if (viewModel != null) {
                    avatarPlaceholder = viewModel.avatarPlaceholder;
                } else {
                    avatarPlaceholder = null;
                }
                // Slot 3, so a placeholder emission sets 0x8 and re-runs only this read and
                // setPlaceholder.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, avatarPlaceholder);
                if (avatarPlaceholder != null) {
                    placeholder = (Drawable) ((StateFlow) avatarPlaceholder).getValue();
                } else {
                    placeholder = null;
                }
            } else {
                placeholder = null;
            }
            // 0x70 is role, view model or everything; a null view model or flow leaves role null,
            // which is what smallName then receives.
            if ((dirtyFlags & 0x70L) != 0L) {
                StateFlow roleFlow;
                if (viewModel != null) {
                    roleFlow = viewModel.role;
                } else {
                    roleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, roleFlow);
                if (roleFlow != null) {
                    role = (String) ((StateFlow) roleFlow).getValue();
                }
            }
        } else {
            // None of these defaults reach a view: every update below is gated by a mask contained
            // in 0x7b, which is clear here, and the inner else branches are skipped by the same
            // masks.
            fullName = null;
            jobTitle = null;
            placeholder = null;
            avatarUrl = null;
            role = null;
            shell = false;
            jobTitleEmpty = false;
            multipleContactActions = false;
            actionsEmpty = false;
            notShell = false;
        }
        if ((0x68L & dirtyFlags) != 0L) {
            avatar.setPlaceholder(placeholder);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            avatar.setAvatarUrl(avatarUrl);
            // The button gets notShell and the space gets shell, so exactly one of the two
            // setVisible calls receives true.
            ViewBindingAdapters.setVisible(actionButton, notShell);
            ViewBindingAdapters.setVisible(mboundView5, shell);
            TextViewBindingAdapter.setText(userName, fullName);
            TextViewBindingAdapter.setText(userRole, jobTitle);
            ViewBindingAdapters.setGone(userRole, jobTitleEmpty);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            // contactsActions gets true only for more than one action, while otherActions' setGone
            // and userPhone's setShown get true only for a non-null empty list.
            ViewBindingAdapters.setShown(contactsActions, multipleContactActions);
            ViewBindingAdapters.setGone(otherActions, actionsEmpty);
            ViewBindingAdapters.setShown(userPhone, actionsEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(smallName, role);
        }
        // Runs after setPlaceholder and setAvatarUrl above, so the include binds the values set in
        // this pass.
        avatar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The avatar's own pending state counts, since it is flushed inside this binding's pass.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask in executeBindings, and the avatar is invalidated too so all
            // of its views are rebound.
            mDirtyFlags = 64L;
        }
        avatar.invalidateAll();
        requestRebind();
    }
}
