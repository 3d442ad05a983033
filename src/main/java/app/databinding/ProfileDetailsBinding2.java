/*
 * Declares the views of a profile details block: a ShapeableImageView avatar, name, subtitle and
 * detail texts, a divider, a FlexboxLayout of tags, and an included TitleBinding held as mOptions.
 * Four variables (Action, title String, visible Boolean and an image item) are set through
 * abstract setters in subclasses.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.ui.base.Action;
import app.chat.viewitems.OutcomingImageMessageViewItem;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileDetailsBinding2 extends ViewDataBinding {

    public Action mDetails;
    public java.lang.String mTitle;
    public java.lang.Boolean mVisible;
    public OutcomingImageMessageViewItem mImage;
    public final ShapeableImageView avatarImage;
    public final TextView detailText;
    public final View divider;
    public final FlexboxLayout tagsLayout;
    public final TextView nameText;
    public final TitleBinding mOptions;

    public ProfileDetailsBinding2(DataBindingComponent _bindingComponent, android.view.View _root, com.google.android.flexbox.FlexboxLayout tagsLayout, android.view.View divider, com.google.android.material.imageview.ShapeableImageView avatarImage, android.widget.TextView nameText, android.widget.TextView subtitleText, android.widget.TextView detailText, TitleBinding mOptions) {
        // One local field slot is reserved, so only localFieldId 0 can be registered.
        super(_bindingComponent, _root, 1);
        this.tagsLayout = tagsLayout;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.mOptions = mOptions;
    }

    /**
     * Declared after the constructor but still assigned there, since Java allows fields anywhere
     * in a class body.
     */
    public final TextView subtitleText;

    public abstract void setDetails(Action Details);

    /**
     * Takes the name as a String, while the stored field is mTitle. Nothing shown links the two.
     */
    public abstract void setName(java.lang.String Name);

    public abstract void setImage(OutcomingImageMessageViewItem Image);

    public abstract void setVisible(java.lang.Boolean Visible);

}
