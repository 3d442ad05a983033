package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.melvedor.drarolio.R;

/**
 * View binding of item_message_template, a template row of a list.
 */
public final class ItemMessageTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMessageTemplateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflated with the parent's layout params but not attached; the RecyclerView attaches the row.
   */
  @NonNull
  public static ItemMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_message_template, parent, false);
    return new ItemMessageTemplateBinding(root);
  }
}
