package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.TextItem;

public abstract class BreadcrumbBinding extends Y.q_2 {
  /**
   * ProfileSummaryBinding passes its second item here when that item changes or on a full rebind.
   */
  public TextItem summary;

  public final TextView text;

  public BreadcrumbBinding(Y.d_2 _bindingComponent, View _root, TextView text) {
    super(1, _root, _bindingComponent);
    this.text = text;
  }

  public abstract void setSummary(TextItem summary);
}
