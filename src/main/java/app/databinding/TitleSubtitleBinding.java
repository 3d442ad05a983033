/*
 * Abstract binding that holds a single title TextView. The 0 passed to the parent constructor
 * reserves no observable slots, so nothing in it is watched for changes.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    // views
    public final TextView mTitleView;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent,
                                View root, TextView mTitleView) {
        super(bindingComponent, root, 0);
        this.mTitleView = mTitleView;
    }
}
