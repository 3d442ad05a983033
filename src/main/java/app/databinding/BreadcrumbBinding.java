/*
 * Declares the binding type for a one-line breadcrumb view: a single TextView plus the TextItem
 * summary, which a subclass sets through setSummary.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.TextItem;

public abstract class BreadcrumbBinding extends ViewDataBinding {
  public TextItem summary;

  public final TextView text;

  public BreadcrumbBinding(DataBindingComponent _bindingComponent, View _root, TextView text) {
    // Reserves one local observable slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.text = text;
  }

  public abstract void setSummary(TextItem summary);
}
