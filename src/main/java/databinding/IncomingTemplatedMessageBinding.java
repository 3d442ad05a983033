package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.InitialsAvatarBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;

/**
 * The binding of list_item_incoming_templated_message: an incoming template message with its
 * sender's avatar (the included view_avatar_40), texts, action button and the form's rows.
 */
public class IncomingTemplatedMessageBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_avatar_40"}, new int[]{5}, new int[]{R.layout.view_avatar_40});
        sViewsWithIds = null;
    }

    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final InitialsAvatarBinding avatar;
    public final NoTouchRecyclerView recyclerView;
    public final TextView timeText;
    public final TextView senderText;
    public final TextView headerText;

    public long dirtyFlags;

    public IncomingTemplatedMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // There are eight entries. Here the root at index 0 is passed into the
    // constructor as rootLayout, so its tag is cleared through the binding rather
    // than from the array.
    private IncomingTemplatedMessageBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        super(bindingComponent, view, 1);
        this.actionButton = (MaterialButton) mapped[3];
        this.cardView = (MaterialCardView) mapped[6];
        this.rootLayout = (ConstraintLayout) mapped[0];
        this.avatar = (InitialsAvatarBinding) mapped[5];
        this.recyclerView = (NoTouchRecyclerView) mapped[7];
        this.timeText = (TextView) mapped[4];
        this.senderText = (TextView) mapped[2];
        this.headerText = (TextView) mapped[1];
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // The avatar include is linked after the root, and only when present.
        setContainedBinding(this.avatar);
        this.timeText.setTag(null);
        this.senderText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return avatar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included avatar binding.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(avatar);
    }
}
