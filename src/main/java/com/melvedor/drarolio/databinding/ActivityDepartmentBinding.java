/*
 * Holds the views of the department screen's layout (its included toolbar binding, the
 * start-escalation button and the department list) and two bindable variables, the department name
 * and the view model. The views are fixed at construction. The variables are set through abstract
 * setters that a concrete subclass implements, and the getters read the protected fields back.
 */
package com.melvedor.drarolio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ToolbarPrimaryBinding;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.oncall.department.DepartmentViewModel;

/** The binding of R.layout.activity_department. */
public abstract class ActivityDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarPrimaryBinding appBar;

  @NonNull
  public final MaterialButton btnStartEscalation;

  @NonNull
  public final RecyclerView departmentList;

  /**
   * The class itself never assigns these fields, so each getter returns null until a subclass
   * stores a value.
   */
  @Bindable
  protected String mDepartmentName;

  @Bindable
  protected DepartmentViewModel mViewModel;

  /**
   * The base class takes the binding component, the root view and the count of observed local
   * fields; the three views are kept exactly as passed.
   */
  protected ActivityDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarPrimaryBinding appBar, MaterialButton btnStartEscalation, RecyclerView departmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnStartEscalation = btnStartEscalation;
    this.departmentList = departmentList;
  }

  public abstract void setDepartmentName(@Nullable String departmentName);

  @Nullable
  public String getDepartmentName() {
    return mDepartmentName;
  }

  public abstract void setViewModel(@Nullable DepartmentViewModel viewModel);

  @Nullable
  public DepartmentViewModel getViewModel() {
    return mViewModel;
  }
}
