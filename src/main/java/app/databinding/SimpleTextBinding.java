/*
 * Declares a layout of one TextView and an included TwoLabelBinding held as mRoot, with a
 * ConfirmListener variable mItem. The super call reserves one local field slot, so only
 * localFieldId 0 can be registered.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.address.handlers.ConfirmListener;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public ConfirmListener mItem;
    public final TwoLabelBinding mRoot;
    public final TextView mTextView;

    public SimpleTextBinding(DataBindingComponent _bindingComponent, android.view.View _root, TwoLabelBinding mRoot, android.widget.TextView mTextView) {
        super(_bindingComponent, _root, 1);
        this.mRoot = mRoot;
        this.mTextView = mTextView;
    }

}
