/*
 * Holds one avatar image view and two variables, a HeaderItem and a FenreDorVM, which a subclass
 * sets through the abstract setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import chatsettings.HeaderItem;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;

public abstract class FenreDorBinding extends ViewDataBinding {
    public final AppCompatImageView avatarView;
    public HeaderItem mSettingItem;
    public FenreDorVM mViewModel;

    public abstract void setSettingItem(HeaderItem headerItem);

    public abstract void setViewModel(FenreDorVM fenreDorVM);

    public FenreDorBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView avatarView2) {
        // Reserves one local observable field slot.
        super(_bindingComponent, _root, 1);
        this.avatarView = avatarView2;
    }
}
