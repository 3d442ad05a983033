/*
 * Declares the views of a contact selection row: an icon, a label and a subtitle TextView, a
 * ToggleImageButton, and an included InitialsAvatarBinding held as mToolbar. It also holds four
 * variables typed PageHandler, Contact, UserSelection and ContactSelectionOptions. Subclasses
 * implement the four abstract setters that fill them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.address.handlers.Contact;
import app.address.handlers.PageHandler;
import app.address.handlers.UserSelection;

import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class ContactSelectionBinding extends ViewDataBinding {

    public PageHandler mSelectAction;
    public Contact mCancelAction;
    public UserSelection mConfirmAction;
    public com.melvedor.drarolio.ui.contacts.ContactSelectionOptions mOptions;
    public final AppCompatImageView mIcon;
    public final TextView mLabel;
    public final InitialsAvatarBinding mToolbar;
    public final TextView mSubtitle;
    public final com.melvedor.drarolio.ui.widget.ToggleImageButton mToggle;

    /**
     * Callers pass views as toolbar, icon, toggle, label, subtitle, an order that differs from the
     * field declarations.
     */
    public ContactSelectionBinding(DataBindingComponent _bindingComponent, android.view.View _root, InitialsAvatarBinding mToolbar, androidx.appcompat.widget.AppCompatImageView mIcon, com.melvedor.drarolio.ui.widget.ToggleImageButton mToggle, android.widget.TextView mLabel, android.widget.TextView mSubtitle) {
        // Two local field slots are reserved, so registered observables must use localFieldId 0 or
        // 1.
        super(_bindingComponent, _root, 2);
        this.mToolbar = mToolbar;
        this.mIcon = mIcon;
        this.mToggle = mToggle;
        this.mLabel = mLabel;
        this.mSubtitle = mSubtitle;
    }

    public abstract void setSelectAction(PageHandler SelectAction);

    public abstract void setCancelAction(Contact CancelAction);

    public abstract void setConfirmAction(UserSelection ConfirmAction);

    public abstract void setOptions(com.melvedor.drarolio.ui.contacts.ContactSelectionOptions Options);

}
