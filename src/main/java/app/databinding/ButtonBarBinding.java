/*
 * Abstract data binding for a bar with a back button, a title and three MaterialButtons, plus an
 * mIndex variable declared for setIndex. inflate creates the binding for the
 * bottom_sheet_notifications_unsecured layout with the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0x0;

    public final ImageButton backButton;

    /**
     * A boxed Integer, so it may hold null as well as an index.
     */
    public Integer mIndex;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;

    public final TextView titleView;

    public  ButtonBarBinding(
            DataBindingComponent bindingComponent,
            View root,
            ImageButton backButton,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton,
            TextView titleView
          ) {
      // Zero local observable slots: at this level the binding watches no observable object.
      super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleView = titleView;
      }

    public abstract void setIndex(Integer index);

    /**
     * Passing attachToRoot true adds the inflated view to root at once; false leaves that to the
     * caller.
     */
    public static ButtonBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ButtonBarBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.bottom_sheet_notifications_unsecured, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
