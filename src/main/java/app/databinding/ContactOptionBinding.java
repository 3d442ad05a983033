/*
 * Abstract base binding for a row with an included initials avatar binding, an image, a toggle
 * button and two text views. It carries three variables whose abstract setters a concrete binding
 * implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;
import app.address.handlers.ConfirmListener;
import app.address.handlers.ContactViewItem;

public abstract class ContactOptionBinding extends ViewDataBinding {
    public final InitialsAvatarBinding header;
    public final AppCompatImageView avatar;
    public final ToggleImageButton toggleButton;
    public final TextView nameView;
    public final TextView phoneView;
    public ContactSelectionOptions options;
    public ContactViewItem settingsInfo;
    public ConfirmListener contactInfo;

    public ContactOptionBinding(DataBindingComponent dataBindingComponent, View view, InitialsAvatarBinding initialsAvatarBinding, AppCompatImageView appCompatImageView, ToggleImageButton toggleImageButton, TextView textView, TextView textView2) {
        // Two observable slots are reserved for the subclass.
        super(dataBindingComponent, view, 2);
        this.header = initialsAvatarBinding;
        this.avatar = appCompatImageView;
        this.toggleButton = toggleImageButton;
        this.nameView = textView;
        this.phoneView = textView2;
    }

    /**
     * setSettings takes the type held in settingsInfo, and setContact takes the type held in
     * contactInfo, so the setter names do not match the field names.
     */
    public abstract void setSettings(ContactViewItem contactViewItem);

    public abstract void setContact(ConfirmListener confirmListener);

    public abstract void setOptions(ContactSelectionOptions contactSelectionOptions);
}
