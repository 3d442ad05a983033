/*
 * Binds the chat list screen: a CoordinatorLayout with a floating action button, a RecyclerView,
 * an included address banner, empty view and loading view, and view stubs for a list header and
 * footer. Each of the five variables marks its own dirty bit and requests a rebind, whether it is
 * set through setVariable() or its setter. Two StateFlows on the MainViewModel and a LiveData on
 * the ChatListVM are observed and mark their bits through onFieldChange(). executeBindings() takes
 * and clears the bits, derives each visibility only when a bit it depends on is set, then runs the
 * included bindings and any inflated stub bindings. Dirty-bit reads and writes go through
 * synchronized(this).
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.ViewStubProxy
import kotlinx.coroutines.flow.StateFlow

import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import adapters.DrawableAdapters
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.home.chat.ChatListVM

/**
 * The indices into os follow the companion's mapping: 0 the coordinator, 3 the list, 4 the button,
 * 5 the banner include, and 8 and 9 the header and footer stubs.
 */
class ChatListBinding2 private constructor(
    view: View,
    os: Array<Any?>
) : ChatListBinding(
    null,
    view,
    os[4] as FloatingActionButton,
    os[5] as AddressMissingBannerBinding,
    os[0] as CoordinatorLayout,
    os[3] as RecyclerView,
    ViewStubProxy(os[8] as ViewStub),
    ViewStubProxy(os[9] as ViewStub)
) {
    val bannerContainer: LinearLayout
    /**
     * Input bits: 1 and 2 the main view model's flows, 4 the banner binding, 8 the LiveData, 16
     * loading, 32 viewModel, 64 empty, 128 mainViewModel, 256 fragment, 512 full invalidation.
     */
    var dirtyFlags: Long = -1
    val emptyListBinding: VisibilityBinding?
    val loadingBinding: LoadingBinding?

    constructor(view: View) : this(view, bindings(view))

    init {
        fab.tag = null
        val actionsBinding: ViewDataBinding? = actions
        if (actionsBinding != null) {
            // setContainedBinding links each included binding to this one, so a rebind the include
            // requests is routed through this binding.
            setContainedBinding(actionsBinding)
        }
        loadingBinding = os[7] as LoadingBinding?
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding)
        }
        bannerContainer = os[1] as LinearLayout
        bannerContainer.tag = null
        (os[2] as FrameLayout).tag = null
        emptyListBinding = os[6] as VisibilityBinding?
        if (emptyListBinding != null) {
            setContainedBinding(emptyListBinding)
        }
        coordinatorLayout.tag = null
        chatList.tag = null
        listHeader.setContainingBinding(this)
        listFooter.setContainingBinding(this)
        setRootTag(view)
        // Must run last: invalidateAll() calls into both optional includes with !!, so they have
        // to be assigned first.
        invalidateAll()
    }

    /**
     * Passes the owner on to each included binding so their own observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        actions.setLifecycleOwner(lifecycleOwner)
        emptyListBinding!!.setLifecycleOwner(lifecycleOwner)
        loadingBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when {
            98 == variableId -> {
                setEmpty(variable as Boolean?)
                true
            }

            129 == variableId -> {
                setViewModel(variable as ChatListVM?)
                true
            }

            95 == variableId -> {
                setLoading(variable as Boolean?)
                true
            }

            4 == variableId -> {
                setMainViewModel(variable as MainViewModel?)
                true
            }

            73 == variableId -> {
                setFragment(variable as androidx.fragment.app.FragmentActivity?)
                true
            }

            else -> {
                false
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // The local field ids here match the ids passed when the flows and LiveData are read in
        // executeBindings(): 0, 1 and 3.
        return when (localFieldId) {
            0 -> onChangeMainViewModelOrganizationSwitchingState(
                observable as StateFlow<*>?,
                fieldId
            )

            1 -> onChangeMainViewModelShouldShowBanner(observable as StateFlow<*>?, fieldId)
            2 -> onChangeActions(observable as AddressMissingBannerBinding?, fieldId)
            3 -> onChangeViewModelLocationPermissionRevoked(observable as LiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeMainViewModelOrganizationSwitchingState(
        mainViewModelOrganizationSwitchingState: StateFlow<*>?,
        fieldId: Int
    ): Boolean {
        var result = true
        // Only fieldId 0, a change of the whole observable value, marks the bit; any other id
        // returns false and schedules nothing. Returning true lets the framework request the
        // rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1
        }
        return result
    }

    private fun onChangeMainViewModelShouldShowBanner(
        mainViewModelShouldShowBanner: StateFlow<*>?,
        fieldId: Int
    ): Boolean {
        var result = true
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2
        }
        return result
    }

    private fun onChangeActions(actions: AddressMissingBannerBinding?, fieldId: Int): Boolean {
        var result = true
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 4 is in none of the masks in executeBindings(), so it only makes
            // hasPendingBindings() report true until the next pass.
            this.dirtyFlags = dirtyFlags or 4
        }
        return result
    }

    private fun onChangeViewModelLocationPermissionRevoked(
        viewModelLocationPermissionRevoked: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        var result = true
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 8
        }
        return result
    }

    override fun setMainViewModel(mainViewModel: MainViewModel?) {
        this.mainViewModel = mainViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 128
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun setFragment(fragment: androidx.fragment.app.FragmentActivity?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 256
        }
        notifyPropertyChanged(73)
        requestRebind()
    }

    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(95)
        requestRebind()
    }

    override fun setEmpty(empty: Boolean?) {
        this.empty = empty
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    override fun setViewModel(viewModel: ChatListVM?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val isLoading = this.loading
        val viewModel = this.viewModel
        val isEmpty = this.empty
        val mainViewModel = this.mainViewModel
        val fragment = this.fragment
        // Bits from 1024 upward mark which derived expressions still have to be evaluated.
        var showLoading = false
        // 657 = 512|128|16|1: the loading overlay depends on the loading flag, the main view model
        // and the organization switching state.
        if ((dirtyFlags and 657L) != 0L) {
            showLoading = ViewDataBinding.safeUnbox(isLoading)
            // The 1024 branch runs only when loading is false, because only then does the overlay
            // depend on the organisation switching state.
            dirtyFlags = dirtyFlags or (if (showLoading) 2048L else 1024L)
        }
        var permissionRevoked = false
        if ((dirtyFlags and 937L) != 0L) {
            val locationPermissionRevoked = viewModel?.searchActiveLive
            // A null viewModel, LiveData or value gives false; the registration under local id 3
            // is replaced, or dropped when the LiveData is null.
            updateLiveDataRegistration(3, locationPermissionRevoked)
            permissionRevoked = ViewDataBinding.safeUnbox(locationPermissionRevoked?.value as Boolean?)
            // As with 1024, the 4096 branch runs only when the LiveData value is false, since only
            // then does the fragment decide anything.
            dirtyFlags = dirtyFlags or (if (permissionRevoked) 8192L else 4096L)
        }
        // The list shows while it is not empty; the empty view shows while it is.
        val shouldDisableShowingAddress =
            if ((dirtyFlags and 576L) != 0L) !ViewDataBinding.safeUnbox(isEmpty) else false
        var organizationSwitchingFlow: StateFlow<Boolean>? = null
        var organizationSwitchingStateIsFalse: Boolean? = null
        var organizationSwitchingState = false
        var shouldShowBanner = false
        // Mask 641 covers the switching flow and 642 the banner flow; both include 128 and 512, so
        // a new main view model or an invalidation re-reads both.
        if ((dirtyFlags and 643L) != 0L) {
            if ((dirtyFlags and 641L) != 0L) {
                organizationSwitchingFlow = mainViewModel?.organizationSwitchingState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, organizationSwitchingFlow)
                if (organizationSwitchingFlow != null) {
                    organizationSwitchingStateIsFalse =
                        organizationSwitchingFlow.value
                }
                organizationSwitchingState = ViewDataBinding.safeUnbox(organizationSwitchingStateIsFalse)
            }
            if ((dirtyFlags and 642L) != 0L) {
                val showBannerFlow = mainViewModel?.shouldShowBanner
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showBannerFlow)
                var showBannerFlowIsFalse: Boolean? = null
                if (showBannerFlow != null) {
                    showBannerFlowIsFalse = showBannerFlow.value
                }
                shouldShowBanner = ViewDataBinding.safeUnbox(showBannerFlowIsFalse)
            }
        }
        // Example: setLoading(false) alone gives flags 16. Mask 657 matches and showLoading is
        // false, so 1024 is added, and since 641 does not match, the switching state is read here
        // instead.
        if ((dirtyFlags and 1024L) != 0L) {
            if (mainViewModel != null) {
                organizationSwitchingFlow = mainViewModel.organizationSwitchingState
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, organizationSwitchingFlow)
            if (organizationSwitchingFlow != null) {
                organizationSwitchingStateIsFalse =
                    organizationSwitchingFlow.value
            }
            organizationSwitchingState = ViewDataBinding.safeUnbox(organizationSwitchingStateIsFalse)
        }
        var value = false
        if ((dirtyFlags and 4096L) != 0L) {
            // Any fragment that is not a HomeActivity, null included, makes the button hide.
            value = fragment !is HomeActivity
        }
        val showLoadingView =
            if ((dirtyFlags and 657L) != 0L) showLoading || organizationSwitchingState else false
        if ((dirtyFlags and 937L) != 0L) {
            if (permissionRevoked) {
                value = true
            }
            // 16384 marks that neither the LiveData value nor the fragment hid the button, so the
            // switching state read below still decides it.
            dirtyFlags = dirtyFlags or (if (value) 32768L else 16384L)
        } else {
            value = false
        }
        if ((dirtyFlags and 16384L) != 0L) {
            if (mainViewModel != null) {
                organizationSwitchingFlow = mainViewModel.organizationSwitchingState
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, organizationSwitchingFlow)
            organizationSwitchingState = ViewDataBinding.safeUnbox(
                if (organizationSwitchingFlow != null) {
                    organizationSwitchingFlow.value
                } else {
                    organizationSwitchingStateIsFalse
                }
            )
        }
        val shouldHideFab =
            if ((dirtyFlags and 937L) != 0L) value || organizationSwitchingState else false
        if ((dirtyFlags and 937L) != 0L) {
            if (shouldHideFab) {
                fab.hide()
            } else {
                fab.show()
            }
        }
        if ((dirtyFlags and 642L) != 0L) {
            DrawableAdapters.setVisible(actions.root, shouldShowBanner)
        }
        if ((dirtyFlags and 657L) != 0L) {
            // The loading view shows while loading is true or the organisation is switching.
            loadingBinding!!.setLoading(showLoadingView)
        }
        if ((dirtyFlags and 641L) != 0L) {
            // The list's column shows unless the organisation is switching (the loading view shows then).
            DrawableAdapters.setVisible(bannerContainer, !organizationSwitchingState)
        }
        if ((dirtyFlags and 576L) != 0L) {
            emptyListBinding!!.setVisible(isEmpty)
            DrawableAdapters.setVisible(chatList, shouldDisableShowingAddress)
        }
        // Included bindings run on every pass, whatever this binding's bits are; the header and
        // footer run only once their stubs have been inflated and hold a binding.
        executeBindingsOn(actions)
        executeBindingsOn(emptyListBinding!!)
        executeBindingsOn(loadingBinding!!)
        val headerBinding = listHeader.binding
        if (headerBinding != null) executeBindingsOn(headerBinding)
        val footerBinding = listFooter.binding
        if (footerBinding != null) executeBindingsOn(footerBinding)
    }

    /**
     * Reports pending work if this binding or any of the three included bindings has dirty bits;
     * the stub bindings are not checked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (actions.hasPendingBindings()) {
            return true
        }
        if (emptyListBinding!!.hasPendingBindings()) {
            return true
        }
        if (loadingBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 512 is part of every mask in executeBindings(), so the next pass evaluates everything.
            this.dirtyFlags = 512
        }
        // Cascades to the includes so they also rebind fully on the next pass.
        actions.invalidateAll()
        emptyListBinding!!.invalidateAll()
        loadingBinding!!.invalidateAll()
        requestRebind()
    }

    companion object {
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val includedLayouts =
            IncludedLayouts(10).apply {
                // Each setIncludes call gives the index of the containing view, the include's
                // layout name, the binding slot it fills and its layout id: the loading view sits
                // in view 0, the banner in view 1 and the empty view in view 2.
                setIncludes(
                    0,
                    arrayOf("view_loading"),
                    intArrayOf(7),
                    intArrayOf(R.layout.view_loading)
                )
                setIncludes(
                    1,
                    arrayOf("view_banner_address_missing"),
                    intArrayOf(5),
                    intArrayOf(R.layout.view_banner_address_missing)
                )
                setIncludes(
                    2,
                    arrayOf("view_empty_conversation_list"),
                    intArrayOf(6),
                    intArrayOf(R.layout.view_empty_conversation_list)
                )
            }

        @JvmField
        val viewsWithIds =
            SparseIntArray().apply {
                // The stubs are found by id and fill slots 8 and 9, which the constructor wraps in
                // ViewStubProxy.
                put(R.id.list_header, 8)
                put(R.id.list_footer, 9)
            }

        private fun bindings(view: View): Array<Any?> {
            // Ten slots, indices 0 to 9, as read by the constructor and init.
            return ViewDataBinding.mapBindings(null, view, 10, includedLayouts, viewsWithIds)
        }
    }
}
