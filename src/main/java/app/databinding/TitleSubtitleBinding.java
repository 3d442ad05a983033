package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the single title view of a layout that has no variables.
 */
public abstract class TitleSubtitleBinding extends Y.q_2 {
    // views
    public final TextView mTitleView;

    public TitleSubtitleBinding(Y.d_2 bindingComponent,
                                View root, TextView mTitleView) {
        super(0, root, bindingComponent);
        this.mTitleView = mTitleView;
    }
}
