/*
 * Declares the views and variables of a message template card: an action button, the card, a
 * non-touch recycler view, subtitle and description texts and an included title binding. A
 * subclass implements setItem, setTitle and the binding logic.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;

import app.chat.viewitems.OutcomingMessageTemplateViewItem;

public abstract class ItemCardBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final TextView descriptionView;
    public Boolean enabled;
    /**
     * Included title layout binding; TitleBinding's setters take its title, text color and enabled
     * state.
     */
    public final TitleBinding headerInclude;
    public OutcomingMessageTemplateViewItem item;
    public final NoTouchRecyclerView recyclerView;
    public String title;
    public final TextView subtitleView;

    public abstract void setItem(OutcomingMessageTemplateViewItem outcomingTemplateViewItem);

    public abstract void setTitle(String str);

    public ItemCardBinding2(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialCardView materialCardView, NoTouchRecyclerView noTouchRecyclerView, TextView textView, TextView textView2, TitleBinding titleBinding) {
        // Two observed-field slots are reserved; the two text views are taken as subtitle then
        // description.
        super(dataBindingComponent, view, 2);
        this.actionButton = materialButton;
        this.cardView = materialCardView;
        this.recyclerView = noTouchRecyclerView;
        this.subtitleView = textView;
        this.descriptionView = textView2;
        this.headerInclude = titleBinding;
    }
}
