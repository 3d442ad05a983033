/*
 * Shows a contact picker configured entirely by intent extras that createIntent writes and the
 * lazy properties read back. Four of those extras go to an assisted ViewModel factory, and the
 * rest set the title, action button and selection mode. Tapping a contact adds it to the
 * ViewModel's selected set, and the action button hands a snapshot of that set to the ViewModel's
 * selector. Both the full user list and the search results are fed into the same adapter, and the
 * options-menu search box writes each text change into the ViewModel's query.
 */
package com.melvedor.drarolio.ui.home.contacts

import adapter.TypeFactory
import analytics.TrackedScreen
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityContactSelectionListBinding
import com.melvedor.drarolio.databinding.fabStartNewChat
import com.melvedor.drarolio.databinding.contactList
import com.melvedor.drarolio.databinding.toolbarLayout
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import dagger.hilt.android.AndroidEntryPoint
import delegates.ContentViewBinding
import extensions.dpToPx
import extensions.setOnSingleClickListener
import items.ItemClickHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import selection.ContactSelectionAdapter

@AndroidEntryPoint
class ContactSelectionListActivity : AppCompatActivity(), TrackedScreen {
    @Inject
    lateinit var typeFactory: TypeFactory

    @Inject
    lateinit var viewModelFactory: ContactSelectionListVM.Factory

    private val binding: ActivityContactSelectionListBinding by ContentViewBinding(R.layout.activity_contact_selection_list)

    /**
     * Builds the ViewModel on first access from the intent extras; a missing WorkStatus or
     * UserStatus extra makes the non-null cast throw, which intents from createIntent avoid by
     * always writing defaults.
     */
    private val viewModel: ContactSelectionListVM by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    intent.getSerializableExtra("melvedor:intent-key:disable-users-with-work-status") as WorkStatus,
                    intent.getBooleanExtra("melvedor:intent-key:show-description-for-work-status", false),
                    intent.getBooleanExtra("melvedor:intent-key:force-refresh", false),
                    intent.getSerializableExtra("melvedor:intent-key:filter-user-with-status") as UserStatus
                ) as T
            }
        }
    }

    private val typeface: Typeface? by lazy { ResourcesCompat.getFont(this, R.font.open_sans_bold) }

    /**
     * Read without synchronization, so these must be accessed on the main thread; a missing or
     * null title throws on first access in onCreate.
     */
    private val activityTitle: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("melvedor:intent-key:title") ?: throw IllegalArgumentException("Activity title required")
    }

    private val actionText: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("melvedor:intent-key:action-text") ?: throw IllegalArgumentException("Action text required but was missing")
    }

    /**
     * Int.MIN_VALUE marks an absent icon: createIntent writes the extra only for a non-null icon,
     * so without one this is null and the button gets no drawable.
     */
    private val actionIcon: Int? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getIntExtra("melvedor:intent-key:action-icon", Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE }
    }

    private val selectionOption: ContactSelectionOptions by lazy(LazyThreadSafetyMode.NONE) {
        intent.getSerializableExtra("melvedor:intent-key:selection-option") as ContactSelectionOptions
    }

    /**
     * Adding to a LinkedHashSet keeps contacts in first-click order and ignores a repeated click
     * on an equal contact.
     */
    private val adapter: ContactSelectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ContactSelectionAdapter(
            typeFactory,
            ItemClickHandler { contact -> viewModel.selectedContacts.add(contact) },
            selectionOption
        )
    }

    override val screenName: String
        get() = "DrarolioSelectContactsListView"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.title = activityTitle
        binding.fabStartNewChat.text = actionText
        binding.fabStartNewChat.icon = actionIcon?.let { ContextCompat.getDrawable(this, it) }
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.n(false)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

        val contactList = binding.contactList
        contactList.setIndexBarTextColor(R.color.teal)
        contactList.setIndexBarColor(R.color.color_primary)
        contactList.setIndexBarStrokeVisibility(false)
        contactList.setIndexBarTransparentValue(0.4F)
        contactList.setIndexBarCornerRadius(dpToPx(contactList.context, 4))
        contactList.setIndexbarMargin(8.0F)
        contactList.setTypeface(typeface)
        contactList.adapter = adapter

        // Does nothing when no selector is set; toList passes a copy, so later changes to the set
        // don't affect what the selector received.
        binding.fabStartNewChat.setOnSingleClickListener {
            viewModel.selector?.onSelected(viewModel.selectedContacts.toList())
        }
        // Both collectors run until the activity is destroyed and both replace the adapter list.
        // Because the query starts empty, about 300 ms after collection starts a search for "" is
        // issued and its results are submitted as well, so the adapter shows whichever flow
        // emitted last.
        lifecycleScope.launch {
            viewModel.users.collect { users -> adapter.submitList(users) }
        }
        lifecycleScope.launch { viewModel.searchResults.collect { users -> adapter.submitList(users) } }
        // selectionOption is lateinit in the ViewModel, so it must be assigned before anything
        // reads it there.
        viewModel.selectionOption = selectionOption
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contact_list, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu.findItem(R.id.action_search_contacts).actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(true)
        searchView.queryHint = getString(R.string.hint_search_contact_list)
        searchView.inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the submit as handled, so the SearchView only drops focus.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchView.clearFocus()
                return true
            }

            // Each keystroke is forwarded, with null turned into an empty string; debouncing
            // happens in the ViewModel.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchQuery.value = newText.orEmpty()
                return true
            }
        })
        return true
    }

    companion object {
        /**
         * The extra keys must match the ones read above. Enums travel as Serializable extras, and
         * the defaults ensure the factory's casts always find a value.
         */
        fun createIntent(
            context: Context,
            title: String?,
            actionText: String?,
            actionIcon: Int? = null,
            selectOption: ContactSelectionOptions = ContactSelectionOptions.NONE,
            disableUsersWithStatus: WorkStatus = WorkStatus.NONE,
            showDescriptionForWorkStatus: Boolean = false,
            filter: UserStatus = UserStatus.NONE_,
            forceRefresh: Boolean = false,
        ): Intent {
            val intent = Intent(context, ContactSelectionListActivity::class.java)
            intent.putExtra("melvedor:intent-key:title", title)
            intent.putExtra("melvedor:intent-key:action-text", actionText)
            intent.putExtra("melvedor:intent-key:selection-option", selectOption)
            intent.putExtra("melvedor:intent-key:show-description-for-work-status", showDescriptionForWorkStatus)
            intent.putExtra("melvedor:intent-key:force-refresh", forceRefresh)
            intent.putExtra("melvedor:intent-key:disable-users-with-work-status", disableUsersWithStatus)
            intent.putExtra("melvedor:intent-key:filter-user-with-status", filter)
            if (actionIcon != null) {
                intent.putExtra("melvedor:intent-key:action-icon", actionIcon)
            }
            return intent
        }
    }
}
