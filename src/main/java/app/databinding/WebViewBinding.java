package app.databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a root constraint layout with a web view and back and next buttons; every reference is
 * final.
 */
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
}
