package com.melvedor.drarolio.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melvedor.drarolio.R

/**
 * The older home screen's binding (layout activity_main): its toolbar, the update banner, and the
 * bottom navigation whose tabs show in main_frame_layout. Its layout binds no expressions; the
 * screen sets the views itself.
 */
class ActivityMainBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val toolbarInclude: ToolbarViews,
    @JvmField val bannerInclude: BannerViews,
    @JvmField val bottomNavigation: BottomNavigationView,
) : ViewDataBinding(bindingComponent, root, 0) {

    /** The home view model the screen hands the layout. */
    @JvmField
    var viewModel: ViewModel? = null

    /** The views of the included toolbar_main. */
    class ToolbarViews(@JvmField val toolbar: MaterialToolbar, @JvmField val toolbarTitle: TextView)

    /** The views of the update banner: its [root], the [message] it shows and its [actionButton]. */
    class BannerViews(@JvmField val root: View, @JvmField val message: TextView, @JvmField val actionButton: Button)

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun hasPendingBindings(): Boolean = false

    override fun invalidateAll() {}

    companion object {
        private fun <T : View> View.required(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        /** Binds an inflated activity_main; throws naming the id when a view is missing. */
        @JvmStatic
        fun bind(bindingComponent: DataBindingComponent?, view: View): ActivityMainBinding {
            val toolbar = view.required<MaterialToolbar>(R.id.toolbar_include)
            val banner = view.required<View>(R.id.banner_include)
            return ActivityMainBinding(
                bindingComponent,
                view,
                ToolbarViews(toolbar, toolbar.required(R.id.toolbar_title)),
                BannerViews(banner, banner.required(R.id.banner_message), banner.required(R.id.action_button)),
                view.required(R.id.bottom_navigation),
            )
        }
    }
}
