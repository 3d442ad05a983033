package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import chatsettings.HeaderItem;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;

/**
 * Abstract base holding the avatar view and the two bound variables; subclasses implement both
 * setters.
 */
public abstract class FenreDorBinding extends Y.q_2 {
    public final AppCompatImageView avatarView;
    public HeaderItem mSettingItem;
    public FenreDorVM mViewModel;

    public abstract void setSettingItem(HeaderItem headerItem);

    public abstract void setViewModel(FenreDorVM fenreDorVM);

    public FenreDorBinding(Y.d_2 _bindingComponent, View _root, AppCompatImageView avatarView2) {
        super(1, _root, _bindingComponent);
        this.avatarView = avatarView2;
    }
}
