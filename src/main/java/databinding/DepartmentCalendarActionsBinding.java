package databinding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.databinding.ToggleRowBinding;

/**
 * View binding of department_calendar_actions, the filter popup of the department calendar: the
 * start-escalation row and the filter row.
 */
public final class DepartmentCalendarActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleRowBinding actionStartEscalation;

  @NonNull
  public final ToggleRowBinding actionFilter;

  public DepartmentCalendarActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleRowBinding actionStartEscalation, @NonNull ToggleRowBinding actionFilter) {
    this.rootView = rootView;
    this.actionStartEscalation = actionStartEscalation;
    this.actionFilter = actionFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
