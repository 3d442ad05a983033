/*
 * A ViewDataBinding with no observed local fields that adds only a public reference to a container
 * view group supplied by the subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.view.ViewGroup;


public abstract class ContainerBinding extends ViewDataBinding
{
    public final ViewGroup container;

    public ContainerBinding(final DataBindingComponent dataBindingComponent, final View view, final ViewGroup container) {
        super(dataBindingComponent, view, 0);
        this.container = container;
    }
}
