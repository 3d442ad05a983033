/*
 * Binds one value into a single view for three layouts, chosen by variant. Variant 0 loads a user
 * profile's avatar into an ImageView, 1 writes a text item's text and color into a TextView, and
 * any other variant writes a title item's title and color. The value lives in the shared untyped
 * field data, and every method switches on variant to cast it and pick the matching bits. Setters
 * store the value and mark 0x1. For variants 1 and 2 the item is also observed in slot 0, so
 * changes to its text or title (0x2) and its color (0x4) are reported. invalidateAll marks the
 * variant's full-rebind bit, and executeBindings writes only the parts whose mask matched.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.errors.ApiErrorMappers;
import app.chat.mapping.ViewBindingAdapters;
import app.chat.member.UserProfile;
import app.ui.widget.InitialsDrawable;
import com.melvedor.drarolio.common.widget.models.TextItem;
import com.melvedor.drarolio.common.widget.models.TitleItem;

public final class ViewStateBinding extends ViewDataBinding {

    public long dirtyFlags;

    /**
     * Holds a UserProfile for variant 0, a TextItem for 1 and a TitleItem otherwise.
     * executeBindings casts it by variant, so the type must match the variant.
     */
    public Object data;

    /**
     * Fixed at construction; it picks the branch in every switch below.
     */
    public final int variant;

    public final View valueView;

    // ViewStateBinding serves three layouts: view_avatar_20 is variant 0 (an ImageView),
    // view_body_text_item_14 variant 1 and view_h4_title variant 2 (a TextView each).
    public ViewStateBinding(DataBindingComponent bindingComponent, View v, int variant) {
        // One slot: the view at index 0 is the value view itself.
        this(bindingComponent, v, (View) mapBindings(bindingComponent, v, 1, null, null)[0], variant);
    }

    private ViewStateBinding(DataBindingComponent bindingComponent, View v, View targetView, int variant) {
        // Variant 0 asks for no observable field slot because its profile is never registered; the
        // text variants need slot 0 for their item.
        super(bindingComponent, v, variant == 0 ? 0 : 1);
        this.variant = variant;
        this.valueView = targetView;
        // Every bit is set first; invalidateAll at the end replaces it with the variant's
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.valueView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public ViewStateBinding(DataBindingComponent bindingComponent, View root_,
            TextView textView, int variant) {
        // This constructor keeps the variant given. Variant 0 needs an ImageView, because executeBindings()
        // casts valueView to ImageView for it.
        super(bindingComponent, root_, 1);

        this.variant = variant;
        valueView = textView;
    }

    public ViewStateBinding(DataBindingComponent bindingComponent, View root_,
            ImageView avatarView) {
        // Fixes the variant to 0 for an avatar ImageView, with no observable slot.
        super(bindingComponent, root_, 0);

        this.variant = 0;
        valueView = avatarView;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Variant 0 ignores every field change.
        switch (variant) {
            case 0:
                return false;
            case 1:
                switch (localFieldId) {
                    case 0 -> {
                        return onChangeData((TextItem) object, fieldId);
                    }
                }
                return false;
            default:
                switch (localFieldId) {
                    case 0 -> {
                        return onChangeData((TitleItem) object, fieldId);
                    }
                }
                return false;
        }
    }

    private boolean onChangeData(final TextItem Data, final int propertyId) {
        // For a TextItem, id 0 (the whole item) sets 0x1, 120 the text (0x2) and 15 the color
        // (0x4). Other ids return false.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (propertyId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (propertyId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(final TitleItem Data, final int propertyId) {
        // The same bits apply to a TitleItem, with 121 in place of 120 for the title.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (propertyId == 121) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (propertyId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variant 0 accepts id 79 and both text variants accept id 47. Each cast throws
        // ClassCastException for a value of another type, and an unknown id returns false.
        switch (variant) {
            case 0:
                if (79 == variableId) {
                    setData((UserProfile) variable);
                } else {
                    variableSet = false;
                }
                return variableSet;
            case 1:
                if (47 == variableId) {
                    setItem((TextItem) variable);
                } else {
                    variableSet = false;
                }
                return variableSet;
            default:
                if (47 == variableId) {
                    setItem((TitleItem) variable);
                } else {
                    variableSet = false;
                }
                return variableSet;
        }
    }

    private void setData(final UserProfile Data) {
        // The profile is not registered as an observable, so only a new setData call rebinds the
        // avatar. It notifies id 79, the id that setVariable accepts.
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    private void setItem(final TextItem Item) {
        // Moves the slot-0 listener to the new item so its property changes reach onFieldChange; a
        // null item leaves the slot with nothing to watch.
        updateRegistration(0, Item);
        this.data = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    private void setItem(final TitleItem Item) {
        updateRegistration(0, Item);
        this.data = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        switch (variant) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                UserProfile data = (UserProfile) this.data;
                Drawable drawable = null;
                String dataInitials;
                String dataAvatarUrl;
                boolean dataInitialsNotEmpty;

                // Mask 0x3 means the data changed (0x1) or a full pass (0x2). The profile has no
                // finer bits because nothing observes it.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.initials
                        dataInitials = data.getInitials();
                        // read data.avatarUrl
                        dataAvatarUrl = data.getAvatarUrl();
                    } else {
                        dataAvatarUrl = null;
                        dataInitials = null;
                    }

                    boolean dataInitialsEmpty = TextUtils.isEmpty(dataInitials);
                    dataInitialsNotEmpty = !dataInitialsEmpty;
                    if ((dirtyFlags & 0x3L) != 0) {
                        // Bits 8 and 4 go only into the local copy and record whether initials
                        // exist; bit 8 decides below whether the initials drawable is built.
                        // Example: initials "AB" set 8, so createInitialsDrawable runs. Null or
                        // empty initials set 4, no drawable is built and a fixed drawable resource
                        // is used instead.
                        if (!dataInitialsEmpty) {
                            dirtyFlags |= 8L;
                        } else {
                            dirtyFlags |= 4L;
                        }
                    }
                } else {
                    dataInitialsNotEmpty = false;
                    dataAvatarUrl = null;
                    dataInitials = null;
                }
                InitialsDrawable initialsDrawable = (dirtyFlags & 0x8L) != 0
                    ? ApiErrorMappers.createInitialsDrawable(14, 20, dataInitials)
                    : null;
                if ((dirtyFlags & 0x3L) != 0) {
                    // The chosen drawable, either the initials one or the fixed resource, goes to
                    // loadImage with the avatar URL. The URL is null when data is null.
                    drawable = dataInitialsNotEmpty
                        ? initialsDrawable
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(((ImageView) (this.valueView)).getContext(), 2131231333);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    ViewBindingAdapters.loadImage(((ImageView) (this.valueView)), dataAvatarUrl, drawable, true, false);
                }
                break;
            }
            case 1: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                TextItem item = (TextItem) this.data;
                CharSequence itemTextValueView = null;
                boolean itemTextIsNull = false;
                int itemColor;
                CharSequence itemText;

                if ((dirtyFlags & 0xfL) != 0) {
                    // read item.color
                    itemColor = (dirtyFlags & 0xdL) != 0 && item != null ? item.getColor() : 0;
                    if ((dirtyFlags & 0xbL) != 0) {
                        if (item != null) {
                            // read item.text
                            itemText = item.getText();
                        } else {
                            itemText = null;
                        }
                        // Only null counts here, unlike TextUtils.isEmpty: an empty text is
                        // written unchanged and a null text becomes "".
                        itemTextIsNull = itemText == null;
                        if ((dirtyFlags & 0xbL) != 0) {
                            dirtyFlags |= itemTextIsNull ? 32L : 16L;
                        }
                    } else {
                        itemText = null;
                    }
                } else {
                    itemText = null;
                    itemColor = 0;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    // read item.text ?: ""
                    itemTextValueView = itemTextIsNull ? "" : itemText;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    TextViewBindingAdapter.setText(((TextView) (this.valueView)), itemTextValueView);
                }
                // When the item is null, color 0 reaches setTextColor unchanged.
                if ((dirtyFlags & 0xdL) != 0) {
                    ((TextView) (this.valueView)).setTextColor(itemColor);
                }
                break;
            }
            default: {
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                TitleItem item = (TitleItem) this.data;
                CharSequence itemTextValueView = null;
                boolean itemTextIsNull = false;
                int itemColor = 0;
                CharSequence itemText;

                if ((dirtyFlags & 0xfL) != 0) {
                    // Same flow as variant 1, except the text comes from the title and the title
                    // bit is property 121.
                    if ((dirtyFlags & 0xbL) != 0) {
                        if (item != null) {
                            // read item.title
                            itemText = item.getTitle();
                        } else {
                            itemText = null;
                        }
                        itemTextIsNull = itemText == null;
                        if ((dirtyFlags & 0xbL) != 0) {
                            dirtyFlags |= itemTextIsNull ? 32L : 16L;
                        }
                    } else {
                        itemText = null;
                    }
                    // itemColor keeps its initial 0 when the color mask misses or the item is
                    // null.
                    if ((dirtyFlags & 0xdL) != 0 && item != null) {
                        // read item.color
                        itemColor = item.getColor();
                    }
                } else {
                    itemText = null;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    // read item.title ?: ""
                    itemTextValueView = itemTextIsNull ? "" : itemText;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    TextViewBindingAdapter.setText(((TextView) (this.valueView)), itemTextValueView);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    ((TextView) (this.valueView)).setTextColor(itemColor);
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every variant checks only this binding's own bits, since none has an include.
        switch (variant) {
            case 0: {
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (variant) {
            case 0:
                synchronized (this) {
                    // Variant 0's full-rebind bit is 0x2, inside its mask 0x3. The text variants
                    // use 0x8, which falls in both 0xb and 0xd.
                    dirtyFlags = 0x2L;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    dirtyFlags = 0x8L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    dirtyFlags = 0x8L;
                }
                requestRebind();
                return;
        }
    }
}
