/*
 * Wraps the inflated sign-up intro layout so the fragment reaches its views through fields instead
 * of lookups. A caller either calls inflate, which builds the view tree and hands it to bind, or
 * calls bind on a view it already has. Either way the binding keeps the root and two child views,
 * and getRoot returns that root for the ViewBinding contract.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;

/**
 * The views of the sign-up intro (fragment_lets_get_to_know_you) that LetsGetToKnowYouFragment
 * uses: the consent text with its terms and privacy links, and the button that moves on.
 */
public final class FragmentLetsGetToKnowYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicies;

  @NonNull
  public final MaterialButton keepPreferencesBtn;

  public FragmentLetsGetToKnowYouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicies, @NonNull MaterialButton keepPreferencesBtn) {
    this.rootView = rootView;
    this.privacyPolicies = privacyPolicies;
    this.keepPreferencesBtn = keepPreferencesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetsGetToKnowYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent's layout parameters apply to the
    // root, while adding it to the parent is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_lets_get_to_know_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetsGetToKnowYouBinding bind(@NonNull View rootView) {
    // The root must be the LinearLayout of this layout, and the two children are found by their
    // ids and cast to their view types.
    return new FragmentLetsGetToKnowYouBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.privacy_policies),
        (MaterialButton) rootView.findViewById(R.id.keep_preferences_btn));
  }
}
