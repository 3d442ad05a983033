/*
 * Holds the title and subtitle text views of a binding that declares no variables; the 0 passed to
 * ViewDataBinding means it observes no fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;


public abstract class TitleSubtitleBinding2 extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;

    public TitleSubtitleBinding2(
        final DataBindingComponent component,
        final View root,
        final TextView title,
        final TextView subtitle) {
        super(component, root, 0);
        this.title = title;
        this.subtitle = subtitle;
    }
}
