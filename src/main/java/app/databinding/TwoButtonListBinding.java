package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DataBindingComponent;
import app.binding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a list with positive and negative buttons. It has no variables and reserves no
 * observable slots.
 */
public abstract class TwoButtonListBinding extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final RecyclerView recyclerView;

    public TwoButtonListBinding(DataBindingComponent bindingComponent, View root, MaterialButton positiveButton, MaterialButton negativeButton, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.recyclerView = recyclerView;
    }
}
