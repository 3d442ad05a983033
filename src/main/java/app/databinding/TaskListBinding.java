package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvedor.drarolio.ui.tasks.TaskListVM;

/**
 * Task list with an add button. isEmptyState and isLoading are nullable Boolean fields beside
 * their abstract setters. Passes 3 up. LAYOUT_ID is always 0.
 */
public abstract class TaskListBinding extends ViewDataBinding {
   public static final int LAYOUT_ID;

   static {
      LAYOUT_ID = 0;
   }

   public final FloatingActionButton addButton;
   public final RecyclerView taskList;
   public Boolean isEmptyState;
   public Boolean isLoading;
   public TaskListVM viewModel;

   public TaskListBinding(DataBindingComponent bindingComponent, View root, FloatingActionButton addButton, RecyclerView taskList) {
      super(bindingComponent, root, 3);
      this.addButton = addButton;
      this.taskList = taskList;
   }

   public abstract void setIsEmpty(Boolean isEmpty);

   public abstract void setIsLoading(Boolean isLoading);

   public abstract void setViewModel(TaskListVM viewModel);

   public static TaskListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<TaskListBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_task_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
