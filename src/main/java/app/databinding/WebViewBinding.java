/*
 * Binds the views of a screen that shows a WebView with back and next buttons, without data
 * binding expressions. bind() looks up each required child by id and throws if any of them is
 * absent, and inflate() inflates the layout with no parent before passing the root to bind().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;

public final class WebViewBinding {
  public final MaterialButton backButton;

  public final MaterialButton nextButton;

  public final ConstraintLayout rootView;

  public final WebView webView;

  public WebViewBinding(ConstraintLayout rootView, MaterialButton backButton,
      MaterialButton nextButton, WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.webView = webView;
  }

  /** The root view the screen shows. */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The EULA screen's layout (activity_eula) with its views bound. */
  public static WebViewBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_eula, null, false));
  }

  public static WebViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id names the first view that was
    // not found, and later lookups are skipped.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, backButton, nextButton, webView);
    }
    // If nextButton is absent, for example, id is still R.id.nextButton, so the exception message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
