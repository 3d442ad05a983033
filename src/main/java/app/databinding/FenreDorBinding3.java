package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * Base binding for conversation settings, holding a FenreDorVM and its RecyclerView in
 * one observable slot. Subclasses implement setViewModel.
 */
public abstract class FenreDorBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public FenreDorVM viewModel;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FenreDorBinding3(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(1, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FenreDorVM fenreDorVM);
}
