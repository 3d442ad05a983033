/*
 * Screen where the user picks contacts from an indexed list and confirms with a floating button.
 * onCreate fills the binding with the title and FAB extras, turns the header toolbar into the
 * action bar, styles the index bar, sets the adapter and wires the click handlers. It then starts
 * observeVM and only after that hands the selection mode to the view model. observeVM collects the
 * view model's flows and drives the footer state, list visibility, header text and button state.
 * The options menu adds a SearchView whose query listener gets this activity and the view.
 */
package com.melvedor.drarolio.ui.contacts

import app.analytics.events.ScreenTrackable
import android.app.SearchManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.contacts.ContactsAdapter
import app.callback.ActionHandler
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityContactSelectionListBinding
import com.melvedor.drarolio.databinding.fabStartNewChat
import com.melvedor.drarolio.databinding.rvContacts
import com.melvedor.drarolio.databinding.header
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActivityBindingDelegate
import di.SelectionListener
import androidx.appcompat.content.res.AppCompatResources
import app.search.QueryTextListener as MultiDispatcher
import app.injection.activity.ActivityInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.listeners.ClickDispatcher
import app.contacts.listeners.ContactSelectionAdapterFactory
import app.contacts.listeners.ContactSelectionEmitter
import app.contacts.listeners.ContactSelectionExtrasProvider
import app.time.DateTimeHolder
import app.util.CommonUtils
import views.onClick

@AndroidEntryPoint
class ContactSelectionListActivity : ActivityInjector(3), ScreenTrackable {

    @Inject internal lateinit var selectionListener : SelectionListener
    @Inject internal lateinit var navigationHelper : DateTimeHolder

    /**
     * Fixed name this screen reports through ScreenTrackable.
     */
    override val screenName: String
        get() = "DrarolioSelectContactsListView"

    val binding : ActivityContactSelectionListBinding by ActivityBindingDelegate(R.layout.activity_contact_selection_list)
    internal val viewModel : ContactSelectionListVM by assistedViewModels(ContactSelectionAdapterFactory(this))

    /**
     * Only this lazy keeps the default synchronized mode; the values below use NONE and are read
     * from onCreate and from lifecycleScope coroutines.
     */
    private val typeface : Typeface by lazy { ContactSelectionExtrasProvider(this, 0)() }
    private val title : String by lazy(LazyThreadSafetyMode.NONE) { ContactSelectionExtrasProvider(this, 1)() }
    private val fabText : String by lazy(LazyThreadSafetyMode.NONE) { ContactSelectionExtrasProvider(this, 2)() }
    /**
     * Null leaves the FAB without an icon drawable.
     */
    private val fabIcon : Int? by lazy(LazyThreadSafetyMode.NONE) { ContactSelectionExtrasProvider(this, 3)() }
    /**
     * Read by the header logic in observeVM and copied into the view model at the end of onCreate.
     */
    internal val selectionOptions : ContactSelectionOptions by lazy(LazyThreadSafetyMode.NONE) { ContactSelectionExtrasProvider(this, 4)() }
    /**
     * Built on first access, which is setAdapter in onCreate.
     */
    val contactListAdapter : ContactsAdapter by lazy(LazyThreadSafetyMode.NONE) { ContactListAdapterProvider(this)() }

    companion object {}

    override fun onCreate(savedState : Bundle?) {
        super.onCreate(savedState)

        binding.run {
            // Lets bound expressions observe data against this activity's lifecycle.
            setLifecycleOwner(this@ContactSelectionListActivity)
            header = title
            fabStartNewChat.run {
                text = fabText
                icon = fabIcon?.let { AppCompatResources.getDrawable(this@ContactSelectionListActivity, it) }
            }
            // The header's toolbar becomes the action bar with the up arrow turned off, while
            // navigation clicks still go to a dispatcher.
            setSupportActionBar(mHeader.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mHeader.toolbar.setNavigationOnClickListener(ClickDispatcher(this@ContactSelectionListActivity, 8))

            rvContacts.run {
                setIndexBarTextColor(R.color.white)
                setIndexBarColor(R.color.hc_primary)
                setIndexBarStrokeVisibility(false)
                setIndexBarTransparentValue(0.4f)
                // The corner radius is converted from 4dp to pixels, while the margin is passed as
                // a raw float.
                setIndexBarCornerRadius(CommonUtils.dpToPx(context, 4))
                setIndexbarMargin(8f)
                setTypeface(typeface)
                setAdapter(contactListAdapter)
            }

            fabStartNewChat.onClick(ActionHandler(this@ContactSelectionListActivity, 14))
        }

        observeVM()

        // ContactActionFunction reads this mode on every Select, so taps are handled by whatever
        // value is set here.
        viewModel.selectionOption = selectionOptions
    }

    private fun observeVM() {
        lifecycleScope.launch {
            // With CREATED, the collectors run even while the activity is stopped and are
            // cancelled only once it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each flow gets its own child coroutine, because collect suspends until its flow
                // ends.
                launch {
                    viewModel.emptyStateFlow.onEach { empty -> binding.mFooter.setEnabledState(empty) }.collect()
                }

                launch { viewModel.contactsStream.onEach { empty -> binding.rvContacts.isVisible = !empty }.collect() }

                launch { viewModel.contactsFlow.collect(ContactSelectionEmitter(this@ContactSelectionListActivity, 0)) }
                launch { viewModel.filteredContacts.collect(ContactSelectionEmitter(this@ContactSelectionListActivity, 1)) }

                launch {
                    // Say MULTI has 3 items: the header shows items_selected formatted with 3. Any
                    // empty list, and any SINGLE or NONE list, shows the title. The enabled state
                    // is true exactly when the list is non-empty.
                    viewModel.filteredContactsFlow.onEach { items ->
                        binding.header = when {
                            items.isEmpty() -> title
                            selectionOptions == ContactSelectionOptions.MULTI -> getString(R.string.items_selected, items.size)
                            else -> title
                        }

                        binding.enabledState = items.isNotEmpty()
                    }.collect()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu : Menu) : Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        (menu.findItem(R.id.app_bar_search).actionView as SearchView).run {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            setIconifiedByDefault(true)
            queryHint = getString(R.string.search)
            // The person-name input type hints to the keyboard that names are being typed.
            inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            setOnQueryTextListener(MultiDispatcher(4, this@ContactSelectionListActivity, this))
        }

        // Returning true makes the inflated menu show.
        return true
    }
}
