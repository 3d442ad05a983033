package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import databinding.BindingComponent;
import databinding.DataBinding;

/**
 * Holds the container view group; subclasses add all binding logic.
 */
public abstract class ContainerBinding extends DataBinding
{
    public final ViewGroup container;

    public ContainerBinding(final BindingComponent dataBindingComponent, final View view, final ViewGroup container) {
        super(0, view, dataBindingComponent);
        this.container = container;
    }
}
