/*
 * Binds a sent template message row. The header text gets the message text, the time text gets the
 * formatted creation time, and the title goes to the included footer. setItem and setTitle both
 * set bit 4 and ask for a rebind. executeBindings ignores which bits are set and rewrites every
 * view on each pass, then runs the footer's pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to the footer, so the row and its footer stay in step.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.chat.message.MessageTemplate;
import app.chat.viewitems.OutcomingMessageTemplateViewItem;
import app.databinding.ItemCardBinding2;
import app.support3.DateTimeUtilsKt;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;

/**
 * The binding of list_item_outcoming_templated_message: a sent template message with its texts,
 * action button, the form's rows and the included message footer.
 */
public class OutcomingTemplatedMessageBinding extends ItemCardBinding2 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, the same count mapBindings is given at 285.
        sIncludes = new IncludedLayouts(7);
        // Index 0 puts the include under the root, slot 0; the footer layout's binding is placed
        // in slot 4.
        sIncludes.setIncludes(0, new String[]{"list_item_conversation_message_footer"}, new int[]{4}, new int[]{R.layout.list_item_conversation_message_footer});
        sViewsWithIds = null;
    }

    public final TextView timeText;
    public final TextView headerText;
    public final TitleBinding footer;

    public long dirtyFlags;

    public OutcomingTemplatedMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    // There are seven entries: the action button at 2, the footer include at 4,
    // the card at 5 and the recycler view at 6. The time is the card's subtitle, the header text its
    // description and the footer its header include (the holder's read-by title).
    private OutcomingTemplatedMessageBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        // The base receives the same entries and holds actionButton, which is used at 298; slots
        // 1, 3 and 4 are also kept in this class's own fields.
        super(bindingComponent, view, (MaterialButton) mapped[2], (MaterialCardView) mapped[5], (NoTouchRecyclerView) mapped[6],
                (TextView) mapped[3], (TextView) mapped[1], (TitleBinding) mapped[4]);
        this.timeText = (TextView) mapped[3];
        this.headerText = (TextView) mapped[1];
        this.footer = (TitleBinding) mapped[4];
        // -1 marks everything dirty until invalidateAll, at the end of the constructor, sets it to
        // 2.
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.timeText.setTag(null);
        this.headerText.setTag(null);
        // The footer include is linked to this binding when the include exists.
        setContainedBinding(this.footer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(OutcomingMessageTemplateViewItem item) {
        this.item = item;
        synchronized (this) {
            // Both setters share bit 4; since executeBindings tests no bits, any pending pass
            // rewrites every view.
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any bits 1 or 4. The next pass still rewrites everything.
            dirtyFlags = 0x2L;
        }
        // The footer is invalidated too, so its own next pass also writes all of its views.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the footer is: with own flags at 0 and a dirty footer
        // this still returns true.
        return footer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so its lifecycle-bound bindings follow this row.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included footer binding.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Bit 1 records a change in the footer binding. Returning true makes the runtime
                // request a rebind.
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
        // A null item or a message-less item yields null, which clears both texts below.
        MessageTemplate message = item != null ? item.getMessage() : null;
        TextViewBindingAdapter.setText(headerText, message != null ? message.getText() : null);
        // formatDateTime runs only when a message exists; otherwise the time is cleared.
        TextViewBindingAdapter.setText(timeText, message != null ? DateTimeUtilsKt.formatDateTime(message.getCreatedAt()) : null);
        // The title is pushed again on every pass. executeBindingsOn then runs the footer's
        // pending pass at once, inside this pass.
        footer.setTitle(title);
        executeBindingsOn(footer);
    }
}
