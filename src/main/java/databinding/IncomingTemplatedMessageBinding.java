/*
 * Binds an incoming template message row. The constructor casts the eight mapped views into the
 * parent binding's fields, clears the tags of the bound ones and schedules a first bind. Either
 * header setter marks bit 0x4 and requests a rebind. executeBindings then writes the title, the
 * time and the sender's name, and binds the included avatar. Invalidation, the pending check and
 * the lifecycle owner are all passed on to the avatar.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.message.MessageTemplate;
import app.chat.viewitems.IncomingMessageTemplateViewItem;
import app.databinding.InitialsAvatarBinding;
import app.databinding.ProfileSectionBinding;
import app.support3.DateTimeUtilsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;

/**
 * The binding of list_item_incoming_templated_message: an incoming template message with its
 * sender's avatar (the included view_avatar_40), texts, action button and the form's rows.
 */
public class IncomingTemplatedMessageBinding extends ProfileSectionBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The avatar include belongs to the root's group (index 0), and its binding lands at index
        // 5 of the mapped array.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_avatar_40"}, new int[]{5}, new int[]{R.layout.view_avatar_40});
        sViewsWithIds = null;
    }

    /** The sender's avatar (the row's contentBinding). */
    public final InitialsAvatarBinding avatar;

    /**
     * Bit 0x1 marks an avatar change, 0x2 a full invalidation and 0x4 a header change; -1 marks
     * everything dirty until the first pass.
     */
    public long dirtyFlags;

    public IncomingTemplatedMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    // There are eight entries. Here the root at index 0 is passed into the
    // constructor as rootLayout, so its tag is cleared through the binding rather
    // than from the array. The header text is the title, the time the subtitle and the sender's
    // name the footer (the holder's tvSenderName).
    private IncomingTemplatedMessageBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        // Each cast keeps its own index: button 3, card 6, root 0, avatar 5, list 7, title 1,
        // subtitle 4, footer 2.
        super(bindingComponent, view, (MaterialButton) mapped[3], (MaterialCardView) mapped[6], (ConstraintLayout) mapped[0],
                (InitialsAvatarBinding) mapped[5], (NoTouchRecyclerView) mapped[7], (TextView) mapped[1], (TextView) mapped[4], (TextView) mapped[2]);
        this.avatar = contentBinding;
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // Runs after the avatar field is set, so the parent tracks that child for its rebinds.
        setContainedBinding(this.avatar);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Comes last, once every field is set, so the requested rebind sees complete views.
        invalidateAll();
    }

    @Override
    public void setHeaderText(CharSequence headerText) {
        this.headerText = headerText;
        synchronized (this) {
            // Both header setters share this bit because executeBindings reads the text and the
            // item together.
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setHeaderItem(IncomingMessageTemplateViewItem headerItem) {
        this.headerItem = headerItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bits 0x1 and 0x4; any nonzero value still leads
            // to the full pass.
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
        // Pending when this binding's own bits are set or when the avatar still has work.
        return avatar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing; header values arrive only through the two setters.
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
            // Clearing the flags before reading lets a setter called during the pass set a fresh
            // bit and request another rebind.
            dirtyFlags = 0;
        }
        // With no item, the subtitle and footer get null text and show empty.
        MessageTemplate message = headerItem != null ? headerItem.getMessage() : null;
        TextViewBindingAdapter.setText(titleView, headerText);
        TextViewBindingAdapter.setText(subtitleView, message != null ? DateTimeUtilsKt.formatDateTime(message.getCreatedAt()) : null);
        TextViewBindingAdapter.setText(footerView, message != null ? message.getSender().getFullName() : null);
        // Runs the avatar's pending bindings after this row's own texts.
        executeBindingsOn(avatar);
    }
}
