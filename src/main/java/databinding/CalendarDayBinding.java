package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the calendar day cell: the root is the day's TextView, tvDay.
 */
public final class CalendarDayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDay;

  public CalendarDayBinding(@NonNull TextView rootView, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
