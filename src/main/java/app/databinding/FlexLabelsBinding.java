/*
 * Abstract binding for a flexbox of three text labels under an included title binding. It carries
 * title, enabled and item variables, and abstract setters for title and item that a concrete
 * subclass implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.viewitems.OutcomingAttachmentMessageViewItem;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexLabelsBinding extends ViewDataBinding {
    public final FlexboxLayout tagsLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TitleBinding headerBinding;
    public String title;
    public Boolean enabled;
    public OutcomingAttachmentMessageViewItem item;

    public FlexLabelsBinding(DataBindingComponent bindingComponent, View root, FlexboxLayout tagsLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TitleBinding headerBinding) {
        // One observable slot is reserved for registrations.
        super(bindingComponent, root, 1);
        this.tagsLayout = tagsLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        // The included title binding is passed in already built, as with the label views.
        this.headerBinding = headerBinding;
    }

    public abstract void setTitle(String title);

    public abstract void setItem(OutcomingAttachmentMessageViewItem item);
}
