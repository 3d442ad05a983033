/*
 * Shows two paged contact lists from one shared view model: the main list is fed by
 * viewModel.contacts, and the secondary list by viewModel.filteredContacts, which changes as the
 * toolbar SearchView passes each query to viewModel.filter. onCreate reads the launch values
 * lazily, builds both adapters with the same visitor, selection mode and view model, and then
 * starts the flow collectors. Each emission of viewModel.filters sets the title and the binding's
 * enabled flag. onCreateOptionsMenu creates the SearchView later and keeps it in searchView, so
 * that onDestroy can remove the attach listener that was added to it.
 */
package com.melvedor.drarolio.ui.contacts

import app.contacts.ContactsPagingAdapter
import app.analytics.events.ScreenTrackable
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts.listeners.ChooseContactListArgs
import app.contacts.listeners.ChooseContactListCallback
import app.pinlock.AppCallbacks
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityChooseContactListBinding
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActivityBindingDelegate
import app.injection.activity.ActivityInjector
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.contacts.listeners.SearchViewAttachListener
import app.ui.base.MultiViewAdapter
import logging.Logger as Logger2
import app.contacts.listeners.ChooseContactListFactory
import views.setSafeOnClickListener

@AndroidEntryPoint
class ChooseContactListActivity : ActivityInjector(2), ScreenTrackable {

    override val screenName = "DrarolioSelectContactsListView"

    internal val binding: ActivityChooseContactListBinding by ActivityBindingDelegate(R.layout.activity_choose_contact_list)

    /**
     * Each of these four lazy values casts the result of ChooseContactListArgs for a fixed index
     * (0 to 3). It is evaluated on first use on the main thread, which is why NONE thread safety
     * is used.
     */
    private val titleText by lazy(LazyThreadSafetyMode.NONE) {
        ChooseContactListArgs(this, 0)() as String
    }
    private val fabText by lazy(LazyThreadSafetyMode.NONE) {
        ChooseContactListArgs(this, 1)() as String
    }
    private val fabIcon by lazy(LazyThreadSafetyMode.NONE) {
        ChooseContactListArgs(this, 2)() as Int?
    }
    internal val selectionOptions by lazy(LazyThreadSafetyMode.NONE) {
        ChooseContactListArgs(this, 3)() as ContactSelectionOptions
    }

    @Inject
    lateinit var visitor: AppCallbacks

    @Inject
    lateinit var viewModelFactory: ChooseContactListFactory

    @Inject
    lateinit var logger: Logger2

    private lateinit var searchView: SearchView

    internal val viewModel by assistedViewModels { viewModelFactory.create() }
    internal lateinit var contactsAdapter: ContactsPagingAdapter
    internal lateinit var searchAdapter: ContactsPagingAdapter

    private val searchViewListener = SearchViewAttachListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.title = titleText
        binding.fabStartNewChat.apply {
            text = fabText
            // A null fabIcon leaves the button with no icon instead of looking up a drawable.
            icon = fabIcon?.let { ContextCompat.getDrawable(this@ChooseContactListActivity, it) }
        }

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Tapping the navigation icon closes this activity directly, while the action bar's
        // home-as-up display stays off.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        contactsAdapter = ContactsPagingAdapter(
            visitor = visitor,
            selectionOptions = selectionOptions,
            viewModel = viewModel
        )
        // The header and footer load-state rows call retry on contactsAdapter itself, so a failed
        // page load in this list reloads only this list.
        binding.recyclerView.adapter = contactsAdapter.withLoadStateHeaderAndFooter(
            header = MultiViewAdapter { contactsAdapter.retry() },
            footer = MultiViewAdapter { contactsAdapter.retry() }
        )

        val secondaryLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.secondaryList.layoutManager = secondaryLayoutManager

        searchAdapter = ContactsPagingAdapter(
            visitor = visitor,
            selectionOptions = selectionOptions,
            viewModel = viewModel
        )
        // This is the same wiring as the main list, but its retries reload only the search results
        // adapter.
        binding.secondaryList.adapter = searchAdapter.withLoadStateHeaderAndFooter(
            header = MultiViewAdapter { searchAdapter.retry() },
            footer = MultiViewAdapter { searchAdapter.retry() }
        )

        // Load-state changes from each adapter go to ChooseContactListCallback, using index 1 for
        // the main list and 2 for the search list. The FAB click goes to index 0 and passes the
        // clicked view.
        contactsAdapter.addLoadStateListener { loadState -> ChooseContactListCallback(this, 1)(loadState)
        }
        searchAdapter.addLoadStateListener { loadState -> ChooseContactListCallback(this, 2)(loadState)
        }

        binding.fabStartNewChat.setSafeOnClickListener { ChooseContactListCallback(this, 0)(it) }

        registerCollectors()
    }

    private fun registerCollectors() {
        repeatWhenStartedDefault {
            launch {
                // collectLatest cancels a pending submitData when a newer PagingData arrives, so
                // only the latest contacts page source is shown.
                viewModel.contacts.collectLatest { contacts ->
                    contactsAdapter.submitData(contacts)
                }
            }
            launch {
                viewModel.filteredContacts.collectLatest { contacts ->
                    searchAdapter.submitData(contacts)
                }
            }
            launch {
                viewModel.filters.onEach { filteredContacts ->
                    val title = when {
                        filteredContacts.isEmpty() -> titleText
                        selectionOptions == ContactSelectionOptions.MULTI ->
                            getString(R.string.select_multiple_participants_fab, filteredContacts.size)
                        else -> titleText
                    }
                    binding.title = title
                    // The binding is enabled only while at least one item is in the emitted list.
                    binding.enabled = filteredContacts.isNotEmpty()
                }.collect()
            }

            // Scroll back to the top once a refresh has completed
            launch {
                // distinctUntilChangedBy on refresh ignores append and prepend updates, so the
                // filter below passes only once each time refresh settles, for example going from
                // Loading to NotLoading. The first NotLoading state also passes.
                contactsAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { loadState ->
                        loadState.refresh is LoadState.NotLoading
                    }.onEach {
                        // Each refresh that settles waits 400 ms before the scroll below runs.
                        delay(400.milliseconds)
                    }.onEach {
                        logger.e("Remote refresh completes -> Scrolling to the top")
                    }.collect {
                        binding.recyclerView.scrollToPosition(0)
                    }
            }
        }
    }

    /*
     * Create the search's action bar
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.apply {
            // Inflate the menu; this adds items to the action bar if it is present.
            menuInflater.inflate(R.menu.search_main, this)

            // Retrieves the searchable info for the activity
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            // findItem assumes that the search_main menu contains action_search with a SearchView
            // action view. Otherwise the cast fails.
            val searchItem = findItem(R.id.action_search).actionView as SearchView
            searchItem.apply {
                // Assumes current activity is the searchable activity
                setSearchableInfo(searchManager.getSearchableInfo(componentName))
                setIconifiedByDefault(true)
                queryHint = getString(R.string.search_search)
                inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME

                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Returning false leaves submit handling to SearchView's default
                        // behaviour, because filtering already happens as the text changes.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // A null query is treated as an empty string, so clearing the field still
                        // sends a filter call.
                        viewModel.filter(newText.orEmpty())
                        return false
                    }
                })
                // The listener is the same instance that onDestroy removes, so it must stay in the
                // searchViewListener field.
                addOnAttachStateChangeListener(searchViewListener)
            }

            // The SearchView is stored only after setup, so searchView stays uninitialised if the
            // menu is never created.
            searchView = searchItem
            return true
        }
    }

    override fun onDestroy() {
        // onCreateOptionsMenu may never have run, so this check keeps the lateinit access from
        // throwing.
        if (::searchView.isInitialized) {
            searchView.removeOnAttachStateChangeListener(searchViewListener)
        }

        // Both RecyclerViews drop their adapters before super.onDestroy, so the lists stop
        // referring to adapters that hold the view model and visitor.
        binding.recyclerView.adapter = null
        binding.secondaryList.adapter = null

        super.onDestroy()
    }

    companion object
}
