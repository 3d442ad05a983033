/*
 * Declares typed references to a layout's views: a LinearLayout container, a FrameLayout, title,
 * body and action texts, two dividers and an included ToggleButtonBinding4 used as the loading
 * view. It also holds the EscalationLevelVM variable that getSheet returns. setSheet is abstract,
 * so a concrete subclass stores the sheet and does the actual binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import escalation.EscalationLevelVM;

public abstract class ContentFrameBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final FrameLayout frame;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView actionText;

  public final ToggleButtonBinding4 loadingView;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Null by default; getSheet only reads it back, and storing it is left to the subclass's
   * setSheet.
   */
  public EscalationLevelVM mSheet;

  public ContentFrameBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, FrameLayout frame, TextView titleText, TextView bodyText,
      TextView actionText, ToggleButtonBinding4 loadingView, View topDivider, View bottomDivider) {
    // The 2 tells ViewDataBinding how many observed-field slots to reserve for a subclass's
    // registrations.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.frame = frame;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionText = actionText;
    this.loadingView = loadingView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public EscalationLevelVM getSheet() {
    return mSheet;
  }

  public abstract void setSheet(EscalationLevelVM sheet);
}
