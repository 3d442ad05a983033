/*
 * Plain holder, not itself a data binding, that pairs an inflated coordinator layout with the
 * binding of the primary toolbar included inside it; inflate builds the view tree first and then
 * binds the toolbar found in it.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import com.melvedor.drarolio.R;

public final class CoordinatorPair {

  public final CoordinatorLayout coordinator;

  public final ToolbarPrimaryBinding contentBinding;

  public CoordinatorPair(CoordinatorLayout coordinator, ToolbarPrimaryBinding b) {
    this.coordinator = coordinator;
    this.contentBinding = b;
  }

  /** Inflates R.layout.activity_department_escalation: the coordinator and its included primary toolbar. */
  public static CoordinatorPair inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the returned coordinator is not attached to any view group.
    CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_department_escalation, null, false);
    ToolbarPrimaryBinding content = DataBindingUtil.bind(root.findViewById(R.id.department_escalation_toolbar));
    return new CoordinatorPair(root, content);
  }
}
