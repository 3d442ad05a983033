package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingComponent;
import binding.LayoutBinding;

/**
 * Holds a title and a subtitle text view. It declares no variables of its own.
 */
public abstract class TitleSubtitleBinding2 extends LayoutBinding {

    public final TextView title;
    public final TextView subtitle;

    public TitleSubtitleBinding2(
        final BindingComponent component,
        final View root,
        final TextView title,
        final TextView subtitle) {
        super(0, root, component);
        this.title = title;
        this.subtitle = subtitle;
    }
}
