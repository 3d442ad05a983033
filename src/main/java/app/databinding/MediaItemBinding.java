/*
 * Declares the views and variables of a media item binding: an image button, an image, a title and
 * a subtitle, plus the media, its selected state and a callback. Subclasses implement the three
 * setters. Passing 0 to ViewDataBinding means the binding observes no fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.media.callbacks.MediaCallback;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvedor.drarolio.media.Media;

public abstract class MediaItemBinding extends ViewDataBinding {

    public final ImageButton button;
    public final ShapeableImageView image;
    public final TextView title;
    public final TextView subtitle;

    public Media media;
    public Boolean selected;
    public MediaCallback item;

    public MediaItemBinding(
        final DataBindingComponent component,
        final View root,
        final ImageButton button,
        final ShapeableImageView image,
        final TextView title,
        final TextView subtitle) {
        super(component, root, 0);
        this.button = button;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(MediaCallback item);

    public abstract void setMedia(Media media);

    public abstract void setSelected(Boolean selected);
}
