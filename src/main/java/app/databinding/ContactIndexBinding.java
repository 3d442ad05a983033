/*
 * Declares the views and variables of a contact index layout: an extended floating action button,
 * an alphabet fast-scroll RecyclerView, and two included bindings held as mHeader (toolbar) and
 * mFooter (progress). Subclasses supply setFlag and setTitle, which store the values read back
 * through mFlag and getTitle().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ContactIndexBinding extends ViewDataBinding {

    public Boolean mFlag;
    public String mTitle;
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabAction;
    public final ProgressBinding mFooter;
    public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView indexView;
    public final ToolbarPrimaryBinding mHeader;

    public ContactIndexBinding(DataBindingComponent _bindingComponent, android.view.View _root, com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fabAction, ProgressBinding mFooter, in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView indexView, ToolbarPrimaryBinding mHeader) {
        // Reserves two local field slots for observed values, so any localFieldId a subclass
        // registers must be 0 or 1.
        super(_bindingComponent, _root, 2);
        this.fabAction = fabAction;
        this.mFooter = mFooter;
        this.indexView = indexView;
        this.mHeader = mHeader;
    }

    public abstract void setFlag(Boolean Flag);

    public abstract void setTitle(String Title);

    /**
     * Returns mTitle as stored, which is null until something assigns it.
     */
    public String getTitle() {
        return mTitle;
    }

}
