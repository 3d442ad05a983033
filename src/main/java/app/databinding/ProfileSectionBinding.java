/*
 * Declares the binding base for a profile section card. It holds the action button, card, root
 * layout, an included InitialsAvatarBinding, a NoTouchRecyclerView and three text views. It also
 * holds the header text and IncomingMessageTemplateViewItem that subclasses bind through the two
 * abstract setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;

import app.chat.viewitems.IncomingMessageTemplateViewItem;

public abstract class ProfileSectionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final InitialsAvatarBinding contentBinding;
    public final NoTouchRecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    /**
     * Typed as CharSequence, so styled text is accepted as well as plain strings.
     */
    public CharSequence headerText;
    public IncomingMessageTemplateViewItem headerItem;

    public ProfileSectionBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton actionButton, final MaterialCardView cardView, final ConstraintLayout rootLayout, final InitialsAvatarBinding contentBinding, final NoTouchRecyclerView recyclerView, final TextView titleView, final TextView subtitleView, final TextView footerView) {
        // Reserves two observable slots for a subclass's registrations.
        super(bindingComponent, root, 2);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setHeaderText(CharSequence headerText);

    public abstract void setHeaderItem(IncomingMessageTemplateViewItem headerItem);
}
