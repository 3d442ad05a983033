/*
 * Abstract base for the phone-contact row binding: it holds the bound item, the avatar, two text
 * views and the toggle button. It also inflates that row layout with the default binding
 * component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.models.PhoneContactItem;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class ImageToggleItemBindingBase extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public PhoneContactItem item;
   public final ToggleImageButton favoriteButton;
   public final ImageView thumbnail;
   public final TextView title;
   public final TextView subtitle;

   public ImageToggleItemBindingBase(DataBindingComponent component, View root, ImageView thumbnail, ToggleImageButton favoriteButton, TextView title, TextView subtitle) {
      // The 1 is the local observable count. It matches the single local id 0 that the subclass
      // uses for the item.
      super(component, root, 1);
      this.thumbnail = thumbnail;
      this.favoriteButton = favoriteButton;
      this.title = title;
      this.subtitle = subtitle;
   }

   public abstract void setItem(PhoneContactItem item);

    /**
     * Inflates list_item_phone_contact with the process-wide default DataBindingComponent.
     * attachToRoot decides whether the row is added to root straight away.
     */
    public static ImageToggleItemBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageToggleItemBindingBase>inflateInternal(inflater, com.melvedor.drarolio.R.layout.list_item_phone_contact, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
