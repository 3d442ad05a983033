/*
 * Abstract binding that holds a floating action button, two recycler views, a toolbar binding and
 * header and footer subtitle bindings. It also holds enabled, title and view-model variables whose
 * setters a subclass supplies. It declares 9 observed field slots to ViewDataBinding, and a
 * subclass's change handling must stay within that range.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvedor.drarolio.ui.contacts.ChooseContactListVM;


public abstract class ChooseContactListBinding extends ViewDataBinding {
    public final RecyclerView adapter;
    public Boolean enabled;
    public final ExtendedFloatingActionButton fab;
    public final SubtitleBinding footerAdapter;
    public final SubtitleBinding headerAdapter;
    public final RecyclerView recyclerView;
    public final ToolbarPrimaryBinding toolbar;
    public String title;
    public ChooseContactListVM viewModel;

    public abstract void setEnabled(Boolean bool);

    public abstract void setTitle(String str);

    public abstract void setViewModel(ChooseContactListVM chooseContactListVM);

    /**
     * Views arrive already resolved by the subclass's mapping. The two RecyclerView arguments are
     * stored in the order given: the first as adapter, the second as recyclerView.
     */
    public ChooseContactListBinding(DataBindingComponent bindingComponent, View view, ExtendedFloatingActionButton extendedFloatingActionButton, RecyclerView recyclerView, RecyclerView recyclerView2, ToolbarPrimaryBinding toolbarPrimaryBinding, SubtitleBinding subtitleBinding, SubtitleBinding subtitleBinding2) {
        super(bindingComponent, view, 9);
        this.fab = extendedFloatingActionButton;
        this.adapter = recyclerView;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbarPrimaryBinding;
        this.headerAdapter = subtitleBinding;
        this.footerAdapter = subtitleBinding2;
    }
}
