package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.address.handlers.ConfirmListener;

/**
 * Both views are fixed at construction. No code in this class assigns mItem.
 */
public abstract class SimpleTextBinding extends Y.q_2 {

    public ConfirmListener mItem;
    public final TwoLabelBinding mRoot;
    public final TextView mTextView;

    public SimpleTextBinding(Y.d_2 _bindingComponent, android.view.View _root, TwoLabelBinding mRoot, android.widget.TextView mTextView) {
        super(1, _root, _bindingComponent);
        this.mRoot = mRoot;
        this.mTextView = mTextView;
    }

}
