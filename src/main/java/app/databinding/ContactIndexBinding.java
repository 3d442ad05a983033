package app.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Holds the layout's views and two nested bindings, all fixed at construction. mFlag and mTitle
 * are only declared here.
 */
public abstract class ContactIndexBinding extends Y.q_2 {

    public Boolean mFlag;
    public String mTitle;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabAction;
    public final ProgressBinding mFooter;
    public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView indexView;
    public final ToolbarPrimaryBinding mHeader;

    /**
     * Callers must pass the views in this order: fab, footer, index view, header.
     */
    public ContactIndexBinding(Y.d_2 _bindingComponent, android.view.View _root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabAction, ProgressBinding mFooter, in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView indexView, ToolbarPrimaryBinding mHeader) {
        super(2, _root, _bindingComponent);
        this.fabAction = fabAction;
        this.mFooter = mFooter;
        this.indexView = indexView;
        this.mHeader = mHeader;
    }

    public abstract void setFlag(Boolean Flag);

    public abstract void setTitle(String Title);

}
