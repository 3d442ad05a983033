/*
 * Abstract base for a two-line widget binding. It holds a TitleSubtitleItem and a TextItem
 * variable, a container, primary and secondary text views, and an included breadcrumb footer
 * binding. Subclasses implement the two item setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvedor.drarolio.common.widget.models.TextItem;
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem;

public abstract class WidgetBindingBase extends ViewDataBinding {
   public final ConstraintLayout container;
   public final BreadcrumbBinding footer;
   public TitleSubtitleItem firstItem;
   public final TextView primaryText;
   public final TextView secondaryText;
   public TextItem secondItem;

   public WidgetBindingBase(DataBindingComponent component, View root, ConstraintLayout container, TextView primaryText, TextView secondaryText, BreadcrumbBinding footer) {
      // Reserves three local observable slots for the subclass's registrations.
      super(component, root, 3);
      this.container = container;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.footer = footer;
   }

   public abstract void setFirstItem(TitleSubtitleItem item);

   public abstract void setSecondItem(TextItem item);
}
