package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.ui.home.pendinginvite.PendingInviteViewModel;

/**
 * Base for the pending-invite screen binding. It holds the list and toolbar, and subclasses supply
 * setViewModel.
 */
public abstract class PendingInviteBaseBinding extends Y.q_2 {

    public PendingInviteViewModel viewModel;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public PendingInviteBaseBinding(Y.d_2 bindingComponent, View root
        , RecyclerView recyclerView
        , MaterialToolbar toolbar
    ) {
        super(1, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PendingInviteViewModel ViewModel);
}
