/*
 * Binds the site filter sheet by searching the inflated tree for four child ids in a fixed order
 * and failing at the first one that is absent. inflate is the usual entry point, and it always
 * ends in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;

/** The binding of the site filter sheet (bottom_sheet_site_filter): the checkable sites and its three buttons. */
public final class BottomSheetSiteFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sitesList;

  @NonNull
  public final MaterialButton selectAllButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialButton confirmButton;

  private BottomSheetSiteFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sitesList,
      @NonNull MaterialButton selectAllButton, @NonNull MaterialButton resetButton,
      @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.sitesList = sitesList;
    this.selectAllButton = selectAllButton;
    this.resetButton = resetButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSiteFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens separately below. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_site_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSiteFilterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break the error names exactly the view that was
    // missing. With no reset button, for example, the message ends in resetButton's resource name.
    int id = R.id.sitesList;
    missingId: {
      RecyclerView sitesList = ViewBindings.findChildViewById(rootView, id);
      if (sitesList == null) {
        break missingId;
      }
      id = R.id.selectAllButton;
      MaterialButton selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }
      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new BottomSheetSiteFilterBinding((LinearLayout) rootView, sitesList, selectAllButton, resetButton,
          confirmButton);
    }
    // getResourceName gives the id in package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
