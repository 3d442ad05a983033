/*
 * View-binding holder for a row with a toggle button and a title, built by bind from an existing
 * view. bind casts the root to LinearLayout, looks up the two children by id and throws
 * NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public final class ToggleRowBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View toggleButton;
    @NonNull
    public final TextView titleView;

    public ToggleRowBinding(@NonNull LinearLayout rootView, @NonNull ToggleImageButton toggleButton, @NonNull TextView titleView) {
        this.root = rootView;
        this.toggleButton = toggleButton;
        this.titleView = titleView;
    }

    @NonNull
    public static ToggleRowBinding bind(@NonNull View rootView) {
        LinearLayout layout = (LinearLayout) rootView;
        // id always holds the id being looked up, so the exception message names the view that was
        // not found.
        int id = 2131363104;
        ToggleImageButton toggleButton = (ToggleImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363104);
        if (toggleButton != null) {
            id = 2131363376;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363376);
            if (titleView != null) {
                return new ToggleRowBinding(layout, toggleButton, titleView);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ToggleRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout, @NonNull MaterialButton submitButton) {
        this.root = rootView;
        this.toggleButton = emailLayout;
        this.titleView = submitButton;
    }
}
