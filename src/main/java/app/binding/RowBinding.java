package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melvedor.drarolio.R;

/**
 * View binding of view_section_label, the section title row of the profile lists: the root is the
 * title itself.
 */
public final class RowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private RowBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /** Inflates the row for {@code parent} without attaching it (the list attaches its rows itself). */
  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return bind(inflater.inflate(R.layout.view_section_label, parent, false));
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    return new RowBinding((TextView) rootView, (TextView) rootView);
  }
}
