/*
 * Abstract base binding for a layout with a recycler view, whose concrete binding is created by
 * inflating fragment_conversation_settings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;

/**
 * Base binding for conversation settings, holding a FenreDorVM and its RecyclerView in
 * one observable slot. Subclasses implement setViewModel.
 */
public abstract class FenreDorBinding3 extends ViewDataBinding {
    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public FenreDorVM viewModel;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FenreDorBinding3(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FenreDorVM fenreDorVM);

    public static FenreDorBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout through the data binding framework with its default
        // component and returns the binding created for it. When attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FenreDorBinding3>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_conversation_settings, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
