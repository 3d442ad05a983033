/*
 * Holds the views of a coordinator screen whose toolbar comes from an included layout with its own
 * data binding. inflate() builds the coordinator without a parent, binds the toolbar view found by
 * its id, and puts the root and the toolbar binding into one new instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import com.melvedor.drarolio.R;

public final class CoordinatorBinding2 {
  public final ToolbarPrimaryBinding content;

  public final CoordinatorLayout rootView;

  public CoordinatorBinding2(CoordinatorLayout rootView, ToolbarPrimaryBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  /** Inflates R.layout.activity_department_escalation: the coordinator and its included primary toolbar. */
  public static CoordinatorBinding2 inflate(LayoutInflater inflater) {
    CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_department_escalation, null, false);
    ToolbarPrimaryBinding content = DataBindingUtil.bind(root.findViewById(R.id.department_escalation_toolbar));
    return new CoordinatorBinding2(root, content);
  }
}
