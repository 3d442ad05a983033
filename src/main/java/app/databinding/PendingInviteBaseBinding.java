/*
 * Declares an abstract binding for a pending-invite screen with a recycler view, a toolbar and a
 * view model whose setter subclasses implement.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteViewModel;

public abstract class PendingInviteBaseBinding extends ViewDataBinding {

    public PendingInviteViewModel viewModel;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public PendingInviteBaseBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
        , MaterialToolbar toolbar
    ) {
        // One observed field slot, numbered 0, is reserved for subclasses.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PendingInviteViewModel ViewModel);
}
