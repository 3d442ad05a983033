/*
 * Binds a message-template header item to a text row: a formatted sent-or-received date in header,
 * a sender line in value, and a footer taken from the item's template form. The template form is
 * observed as local field 0, so changes to it reach the footer without a new item. Bits 0x1 (form
 * changed), 0x2 (new item) and 0x4 (full invalidation) come from outside executeBindings(). Bits
 * 0x8 and 0x10 are chosen inside it, depending on whether the form's request title is empty. The
 * header and value depend only on 0x2 and 0x4; the footer depends on all three outside bits.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.form.MessageTemplateForm;
import app.chat.items.HeaderItemForMessageTemplate;
import app.chat.message.ChatMessage2;
import app.api.errors.DateFormatter;

import java.time.LocalDateTime;

/**
 * Binding for a template entry row. It shows when the item was sent or received, who sent it, and a footer
 * built from the template form's title and request title.
 */
public final class ItemEntryBinding extends TextRowBinding {
    /**
     * Maps one view id to slot 4 of the mapped array, which the constructor passes as the label
     * view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // The mask consisting of binding identifiers for observable fields.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363371, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTemplate((MessageTemplateForm) observable, fieldId);
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 47 is accepted, and it sets the item.
        if (47 == variableId) {
            setItem((HeaderItemForMessageTemplate) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setItem(HeaderItemForMessageTemplate item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x2 lies in both the 0x6 and 0x7 masks, so a new item refreshes all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        HeaderItemForMessageTemplate item = mItem;
        // 0x7 covers a form change, a new item or a full invalidation.
        long itemDirtyFlags = dirtyFlags & 0x7L;
        MessageTemplateForm templateForm;
        String itemTemplateRequestTitle;
        boolean templateRequestTitleIsEmpty;
        String itemSentOrReceivedDatePattern;
        String labelViewGetResourcesGetStringItemSenderItemSender;

        if (itemDirtyFlags != 0L) {
            ChatMessage2 modelTemplate;
            if (item != null) {
                // read item.template
                modelTemplate = item.getTemplate();
            } else {
                modelTemplate = null;
            }

            if (modelTemplate != null) {
                // read item.template.form
                templateForm = modelTemplate.getForm();
            } else {
                templateForm = null;
            }
            // Observes the current form as field 0 on each such pass; when the item, template or
            // form is null, the registration is cleared and later form changes are not reported.
            updateRegistration(0, templateForm);

            if (templateForm != null) {
                // read item.template.form.requestTitle
                itemTemplateRequestTitle = templateForm.getRequestTitle();
            } else {
                itemTemplateRequestTitle = null;
            }

            // read TextUtils.isEmpty(item.template.form.requestTitle)
            templateRequestTitleIsEmpty = TextUtils.isEmpty(itemTemplateRequestTitle);
            if (itemDirtyFlags != 0L) {
                // 0x10 selects the plain title, 0x8 the formatted footer
                if (templateRequestTitleIsEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A form change alone (0x1) skips the date and sender, which come from the item rather
            // than the form.
            if ((dirtyFlags & 0x6L) != 0L) {
                LocalDateTime itemSentOrReceivedDate;
                String itemSender;
                if (item != null) {
                    // read item.sentOrReceivedDate
                    itemSentOrReceivedDate = item.getSentOrReceivedDate();
                    // read item.sender
                    itemSender = item.getSender();
                } else {
                    itemSender = null;
                    itemSentOrReceivedDate = null;
                }

                // A null date gives an empty header; otherwise the pattern gives year-month-day
                // with a 12-hour clock and an AM/PM marker.
                itemSentOrReceivedDatePattern = itemSentOrReceivedDate == null ? "" : DateFormatter.format(itemSentOrReceivedDate, "yyyy-MM-dd hh:mm a");
                // The sender is passed as the single format argument of a string resource read
                // through the value view.
                labelViewGetResourcesGetStringItemSenderItemSender = value.getResources().getString(2132018496, itemSender);
            } else {
                labelViewGetResourcesGetStringItemSenderItemSender = null;
                itemSentOrReceivedDatePattern = null;
            }
        } else {
            templateRequestTitleIsEmpty = false;
            labelViewGetResourcesGetStringItemSenderItemSender = null;
            itemSentOrReceivedDatePattern = null;
            itemTemplateRequestTitle = null;
            templateForm = null;
        }

        String itemTemplateTitle;
        String footerViewGetResourcesGetStringItemTemplateTitleItemTemplateRequestTitle;
        // The form title is read only when 0x8 or 0x10 was chosen above, which happens only in a
        // pass that touched the item or the form.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (templateForm != null) {
                // read item.template.form.title
                itemTemplateTitle = templateForm.getTitle();
            } else {
                itemTemplateTitle = null;
            }

            if ((dirtyFlags & 0x8L) != 0L) {
                // With a non-empty request title, the footer is a formatted string with the form
                // title first and the request title second.
                footerViewGetResourcesGetStringItemTemplateTitleItemTemplateRequestTitle = footer.getResources().getString(2132017985, itemTemplateTitle, itemTemplateRequestTitle);
            } else {
                footerViewGetResourcesGetStringItemTemplateTitleItemTemplateRequestTitle = null;
            }
        } else {
            itemTemplateTitle = null;
            footerViewGetResourcesGetStringItemTemplateTitleItemTemplateRequestTitle = null;
        }

        // Example: request title "" selects 0x10, and the footer shows the form title as it is,
        // possibly null; request title "Lab" selects 0x8 and the formatted string.
        long footerDirtyFlags = dirtyFlags & 0x7L;
        // read TextUtils.isEmpty(item.template.form.requestTitle) ? item.template.form.title : formatted footer
        String itemTemplateRequestTitleViewGetResourcesGetStringModelTemplateRequestTitleItemIsEmptyTemplateRequestTitleEmptyViewTemplateRequestTitleEmptyViewGetResourcesGetStringItemSenderLocalDateTimeItemSentOrReceivedDatePattern = footerDirtyFlags != 0L
                ? templateRequestTitleIsEmpty ? itemTemplateTitle : footerViewGetResourcesGetStringItemTemplateTitleItemTemplateRequestTitle
                : null;

        if ((dirtyFlags & 0x6L) != 0L) {
            // Header and value are written only for a new item or a full invalidation.
            TextViewBindingAdapter.setText(this.header, itemSentOrReceivedDatePattern);
            TextViewBindingAdapter.setText(this.value, labelViewGetResourcesGetStringItemSenderItemSender);
        }
        if (footerDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.footer, itemTemplateRequestTitleViewGetResourcesGetStringModelTemplateRequestTitleItemIsEmptyTemplateRequestTitleEmptyViewTemplateRequestTitleEmptyViewGetResourcesGetStringItemSenderLocalDateTimeItemSentOrReceivedDatePattern);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in every mask, so the next pass writes header, value and footer.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ItemEntryBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the LinearLayout root, 1 to 3 are tagged text views, and 4 is the view
        // found through sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ItemEntryBinding.sViewsWithIds));
    }

    private ItemEntryBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        this(bindingComponent, view, (TextView) mapped[2], (TextView) mapped[3], (TextView) mapped[4], (TextView) mapped[1]);
        // Overwritten by invalidateAll() below, which sets 0x4.
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapped[0]).setTag(null);
        this.footer.setTag(null);
        this.header.setTag(null);
        this.value.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ItemEntryBinding(DataBindingComponent bindingComponent, View root, TextView footer, TextView hint, TextView label,
            TextView value) {
        super(bindingComponent, root, footer, hint, label, value);
    }

    private boolean onChangeItemTemplate(MessageTemplateForm ItemTemplate, int fieldId) {
        if (fieldId == 0) {
            // Only a whole-form change (field 0) sets 0x1; changes to single form properties are
            // ignored.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
