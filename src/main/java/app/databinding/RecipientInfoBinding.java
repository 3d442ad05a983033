/*
 * Binds a recipient item onto a row with a date text view and an included item view that shows the
 * item's user. setItem stores the item and marks bit 0x2, invalidateAll marks 0x4, and a change
 * reported by the include marks 0x1. executeBindings formats the date and passes the user to the
 * include. On a full pass it also sets the include's enabled flag to false. It then runs the
 * include's own bindings.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import app.api.errors.DateFormatter;
import app.chat.items.RecipientItem;
import com.melvedor.drarolio.users.models.User;

import java.time.LocalDateTime;

public final class RecipientInfoBinding extends LabeledFieldBinding {

    /**
     * The include sits inside the view at index 0 and fills index 2 of the three slots.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(3);

    static {
        includes.setIncludes(0,
                new String []{"view_recipient_info_with_avatar"},
                new int []{2},
                new int []{2131558857});
    }

    public long dirtyFlags;

    public RecipientInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, RecipientInfoBinding.includes, null));
    }

    private RecipientInfoBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        // mapped holds 0 the ConstraintLayout root, 1 a TextView and 2 the included
        // SelectableItemBinding.
        this(bindingComponent, view, (TextView) mapped[1], (SelectableItemBinding) mapped[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.valueView.setTag(null);
        // The child is linked only when mapBindings produced the include.
        ViewDataBinding included = this.iconView;
        if (included != null) {
            setContainedBinding(included);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public RecipientInfoBinding(DataBindingComponent bindingComponent, View root_,
            TextView date,
            SelectableItemBinding user) {
        super(bindingComponent, root_, date, user);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 -> {
                return onChangeIconView((SelectableItemBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIconView(final SelectableItemBinding IconView,
            final int propertyId) {
        // Only whole-binding changes from the include count. Bit 0x1 starts no read in
        // executeBindings.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 is the only variable accepted; any other id returns false.
        if (47 == variableId) {
            setItem((RecipientItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(final RecipientItem Item) {
        // The item is stored but never passed to updateRegistration, so changes inside an item do
        // not rebind. Only a new setItem call sets 0x2.
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipientItem item = this.mItem;
        LocalDateTime itemDateTime = null;
        String itemDateTimeFormatted = null;
        User itemUser;

        // 0x6 = item 0x2 | full 0x4. A change inside the include (0x1) only runs the included bindings (executeBindingsOn).
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a null item leaves both the date and the user null, so the text becomes ""
            // and the include receives a null user.
            if (item != null) {
                // read item.dateTime
                itemDateTime = item.getDateTime();
                // read item.user
                itemUser = item.getUser();
            } else {
                itemUser = null;
            }

            // A null date skips the formatter and gives an empty string instead.
            itemDateTimeFormatted = itemDateTime == null
                ? ""
                : DateFormatter.format(itemDateTime, "yyyy-MM-dd hh:mm a");
        } else {
            itemUser = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, itemDateTimeFormatted);
            this.iconView.setItem(itemUser);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This is set only on a full pass (0x4), not when the item changes.
            this.iconView.setEnabledFlag(Boolean.FALSE);
        }

        executeBindingsOn(iconView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (iconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in mask 0x6 and passes its own test, so a full pass rewrites the date, the
            // user and the enabled flag.
            dirtyFlags = 0x4L;
        }
        iconView.invalidateAll();
        requestRebind();
    }
}
