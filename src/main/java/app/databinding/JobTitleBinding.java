/*
 * Binds a UserProfile and an enabled flag to a row with an included avatar, a title view and a
 * job-title view. setItem sets bit 2, setEnabledFlag bit 4, an avatar field change bit 1 and
 * invalidateAll bit 8. executeBindings takes and clears these under the lock. Within that pass it
 * adds bit 32 for the user's own profile or bit 16 otherwise, which picks the title format. It
 * then writes the title, the job title and its visibility, and the avatar's user and visibility.
 * Bit 1 falls in none of its masks, so it only leads to a pass that reaches executeBindingsOn for
 * the avatar.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.DrawableAdapters;

public final class JobTitleBinding
extends SelectableItemBinding {
    /**
     * A 5-slot table where the root, slot 0, holds one include whose binding goes to slot 3.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        IncludedLayouts includedLayouts;
        sIncludes = includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"view_avatar_40_with_availability_dot"}, new int[]{3}, new int[]{2131558789});
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362455, 4);
    }

    public JobTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, JobTitleBinding.sIncludes, JobTitleBinding.sViewsWithIds));
    }

    // Size 5 covers slots 0 to 4. Slot 3 is an included
    // InitialsAvatarBinding, so its cast depends on the include
    // table passed here. Slot 4 is read as a Guideline, and that
    // cast throws if the layout's view at that slot changes type.
    // The argument order is (avatar, primaryText, secondaryText),
    // taken from slots 3, 1 and 2.
    private JobTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (AvatarBinding2) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // The -1 lasts only until invalidateAll below replaces it with 8.
        this.mDirtyFlags = -1L;
        ViewDataBinding avatarBinding = this.itemBinding;
        // Ties the avatar binding to this one, so its changes arrive in onFieldChange as slot 0.
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public JobTitleBinding(DataBindingComponent dataBindingComponent, View view, AvatarBinding2 avatarBinding, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, avatarBinding, textView, textView2);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = false;
        if (n == 0) {
            object = (AvatarBinding2)object;
            if (n2 != 0) return bl;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Variable id 79 sets the item and 94 sets the enabled flag; any other id returns false.
        if (79 == n) {
            this.setItem((app.chat.member.UserProfile)object);
            return true;
        }
        if (94 != n) return false;
        this.setEnabledFlag((Boolean)object);
        return true;
    }

    @Override
    public final void setItem(app.chat.member.UserProfile user) {
        this.item = user;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(79);
        this.requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean bl) {
        this.enabledFlag = bl;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        app.chat.member.UserProfile item = this.item;
        Boolean enabledFlag = this.enabledFlag;
        // l3 holds bits 2 and 8, meaning the item changed or a full refresh is due.
        long l3 = l2 & 10L;
        boolean bl2 = false;
        String jobTitle;
        boolean bl;
        if (l3 != 0L) {
            if (item != null) {
                jobTitle = item.getJobTitle();
                bl2 = item.isSelf();
            } else {
                jobTitle = null;
            }
            if (l3 != 0L) {
                // The added bits 16 and 32 exist only inside this pass, because mDirtyFlags was
                // already cleared.
                l2 = bl2 ? (l2 | 32L) : (l2 | 16L);
            }
            bl = bl2;
            // bl2 now means the job title is empty, which hides the detail view. A null item gives
            // a null job title and so hides it too, while bl stays false.
            bl2 = TextUtils.isEmpty(jobTitle);
        } else {
            bl = false;
            jobTitle = null;
        }
        long l4 = l2 & 12L;
        String selfTitle;
        String otherTitle;
        // Example: setItem with a self profile gives flags 2. Then 2 & 10 is non-zero, isSelf adds
        // 32, and 48 & l2 is non-zero, so selfTitle is formatted from the full name and otherTitle
        // stays null. Further down, bl is true, so selfTitle is kept as the title text.
        if ((48L & l2) != 0L) {
            String fullName = item != null ? item.getFullName() : null;
            selfTitle = (32L & l2) != 0L ? this.titleView.getResources().getString(2132017971, fullName) : null;
            otherTitle = (16L & l2) != 0L ? this.titleView.getResources().getString(2132017970, fullName) : null;
        } else {
            selfTitle = null;
            otherTitle = null;
        }
        long l5 = 10L & l2;
        if (l5 != 0L) {
            if (!bl) {
                // For any other user, the title takes the non-self format.
                selfTitle = otherTitle;
            }
        } else {
            selfTitle = null;
        }
        if (l5 != 0L) {
            this.itemBinding.setUser(item);
            TextViewBindingAdapter.setText(this.titleView, selfTitle);
            TextViewBindingAdapter.setText(this.detailView, jobTitle);
            DrawableAdapters.setGone(this.detailView, bl2);
        }
        if (l4 != 0L) {
            // The enabled flag goes to the avatar binding when bit 4 or bit 8 is set; it is passed
            // boxed and may be null.
            this.itemBinding.setVisible(enabledFlag);
        }
        // The bold font is set only on a full refresh from invalidateAll(), not on later user changes.
        if ((l2 & 8L) != 0L) {
            DrawableAdapters.setFont(this.titleView, "open_sans_bold");
        }
        // Runs the avatar binding's pending pass after its user and visibility have been set
        // above.
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included avatar binding is dirty.
        if (this.itemBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in every mask of executeBindings() (10, 12 and 8), so one pass rewrites everything;
            // the included binding is reset too.
            this.mDirtyFlags = 8L;
        }
        this.itemBinding.invalidateAll();
        this.requestRebind();
    }
}
