package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.checkbox.MaterialCheckBox
import com.melvedor.drarolio.R

/**
 * The checkable site row's binding (layout item_site_checkable): the site's name row [data] and the
 * [checkbox] that shows whether the site is chosen. It has no variables; the holder sets the views.
 */
class CheckableBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val data: SiteNameViews,
    @JvmField val checkbox: MaterialCheckBox,
) : ViewDataBinding(bindingComponent, root, 0) {

    /** The views of the row's site name part. */
    class SiteNameViews(@JvmField val title: TextView)

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    companion object {
        /** Binds an inflated item_site_checkable row; throws naming the id when a view is missing. */
        @JvmStatic
        fun bind(bindingComponent: DataBindingComponent?, view: View): CheckableBinding {
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
            val checkbox = ViewBindings.findChildViewById<MaterialCheckBox>(view, R.id.checkbox)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.checkbox))
            return CheckableBinding(bindingComponent, view, SiteNameViews(title), checkbox)
        }
    }
}
