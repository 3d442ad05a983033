/*
 * Declares the view fields and variables shared by bindings of the contact list layout: a
 * fast-scroll RecyclerView, a CoordinatorLayout, an empty-state TextView and three included
 * bindings. Subclasses store the section listener and the ContactListVM through the abstract
 * setters and then rebind. The getters return whatever was last stored. inflate builds the layout
 * with the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.address.handlers.ConfirmListener;

import com.melvedor.drarolio.ui.contacts.ContactListVM;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ContactListBinding extends ViewDataBinding {
    public static final int DEFAULT_POSITION;
    public final IndexFastScrollRecyclerView recyclerView;
    public final TwoLabelBinding listHeader;
    public final CoordinatorLayout coordinator;
    public final TextView emptyText;
    public final SubtitleBinding loading;
    /**
     * Stays null until a subclass assigns it in setSection, and getSection returns it as it is.
     */
    public ConfirmListener mSection;
    public ContactListVM mViewModel;
    public final ButtonStateBinding toolbar;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * With attachToRoot true the inflated view is added to root. The default component from
     * DataBindingUtil is the one handed to any binding adapters that need a component.
     */
    public static ContactListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContactListBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_contact_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ConfirmListener getSection() {
        return mSection;
    }

    public ContactListVM getViewModel() {
        return mViewModel;
    }

    public abstract void setSection(ConfirmListener confirmListener);

    public abstract void setViewModel(ContactListVM contactListVM);

    public ContactListBinding(DataBindingComponent _bindingComponent, View _root, IndexFastScrollRecyclerView recyclerView2, TwoLabelBinding listHeader2, CoordinatorLayout coordinator2, TextView emptyText2, SubtitleBinding loading2, ButtonStateBinding toolbar2) {
        // The 8 tells ViewDataBinding how many local observable fields this binding may register.
        super(_bindingComponent, _root, 8);
        this.recyclerView = recyclerView2;
        this.listHeader = listHeader2;
        this.coordinator = coordinator2;
        this.emptyText = emptyText2;
        this.loading = loading2;
        this.toolbar = toolbar2;
    }
}
