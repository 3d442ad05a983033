/*
 * Loads the device's contacts while something observes them, filters them by a feature flag, and
 * offers a debounced search that groups matches under letter headers. Queries from searchModel
 * pass through searchQuery into filteredPhoneContacts, which reads the current snapshot of
 * phoneContacts, so search results depend on phoneContacts being collected. Selection state sits
 * in selectedContacts and selectedContactIds, and one-shot invite, share, call and navigation
 * events go out through buffered shared flows.
 */
package com.melvedor.drarolio.ui.common.dialogs

import androidx.lifecycle.viewModelScope
import binding.BindableProperty
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.widget.models.IndexHeader
import com.melvedor.drarolio.common.widget.models.SearchModel
import com.melvedor.drarolio.vm.ObservableViewModel
import contacts.core.asc
import contacts.core.d_2
import contacts.core.h_2
import contacts.core.util.emails
import contacts.core.Contacts
import app.featureflags.FeatureFlags
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import logging.Logger
import phonecontacts.PhoneContact
import app.models.PhoneContactItem
import serialization.Json

class InviteUserToOrganizationVM(
    private val contacts: Contacts,
    val json: Json,
    ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    internal val logger: Logger,
    private val ffs: FeatureFlags
) : ObservableViewModel() {
    /**
     * The search widget reports each query change to onSearchQueryChanged, which feeds the
     * debounced filteredPhoneContacts pipeline.
     */
    val searchModel = SearchModel(::onSearchQueryChanged)

    /** The addresses (e-mails, else phone numbers) of the checked device contacts, which the invite button hands on. */
    internal val selectedContacts = MutableStateFlow<Set<Any>>(emptySet())
    val selectedContactsFlow = selectedContacts.asStateFlow()

    internal val contactSeparators = listOf(',', ';')
    var rawInput: String by BindableProperty("", this, 77) { }

    /**
     * The one-slot buffer with DROP_OLDEST means tryEmit never suspends or fails: with no
     * collector the event is lost, and a slow collector sees only the latest pending one.
     */
    private val _inviteEvents =
        MutableSharedFlow<Invitation>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val inviteEventsFlow = _inviteEvents.asSharedFlow()

    private val _shareEvents =
        MutableSharedFlow<Email>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val shareEventsFlow = _shareEvents.asSharedFlow()

    private val _dismissEvents =
        MutableSharedFlow<PhoneNumber>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val dismissEventsFlow = _dismissEvents.asSharedFlow()

    private val _navigationEvents =
        MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val navigationEventsFlow = _navigationEvents.asSharedFlow()

    /** The events under the names the dialog's binding emits them by (InviteUserDialogBinding's invite button). */
    internal val inviteEvents get() = _inviteEvents
    internal val shareEvents get() = _shareEvents
    internal val callEvents get() = _dismissEvents
    internal val navigationEvents get() = _navigationEvents

    private val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()

    /**
     * The query runs only while this is collected, and stateIn keeps it alive five seconds after
     * the last subscriber leaves, so resubscribing later repeats the query; until then the value
     * is an empty list.
     */
    internal val phoneContacts =
        flow {
            _loading.value = true
            val found = contacts.query()
                .include(h_2.f.h, h_2.h.h, h_2.s.f, h_2.f.m)
                .orderBy(d_2.g.asc())
                .find()

            // With the email-only flag on, keep only contacts without a phone number that have an email.
            emit(found.filter { contact ->
                if (ffs.isEnabled("and-2024.10.10-invite-by-email-only")) {
                    // A null hasPhoneNumber counts as having no number, so such a contact stays
                    // only if it has at least one email.
                    !(contact.hasPhoneNumber ?: false) && contact.emails().toList().isNotEmpty()
                } else {
                    true
                }
            })
            _loading.value = false
        }
            .flowOn(ioDispatcher)
            .map { found -> found.map { contact -> PhoneContact(contact, json) } }
            .flowOn(defaultDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val searchQuery = MutableStateFlow("")

    /**
     * Waits 300 ms after the last change, then drops queries that trim to the previous one, such
     * as "an " after "an"; mapLatest cancels a search still running when a newer query arrives,
     * and replay 0 gives a new subscriber nothing until the next distinct query.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    internal val filteredPhoneContacts =
        searchQuery.debounce(300)
            .map { it.trim() }
            .distinctUntilChanged()
            .mapLatest(::searchQueryMapper)
            .flowOn(defaultDispatcher)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    internal val selectedContactIds = LinkedHashSet<PhoneContactItem>()

    fun onPhoneContactSelected(contact: PhoneContactItem) {}

    private fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
    }

    // Matching contacts grouped under a header for their upper-cased first letter.
    private fun searchQueryMapper(query: String): List<Any> {
        // An empty query returns the loaded list as is, without headers.
        if (query.isEmpty()) return phoneContacts.value

        return buildList {
            phoneContacts.value
                .asSequence()
                .filter { it.name.isNotEmpty() }
                .filter { it.name.contains(query, ignoreCase = true) }
                .groupBy { c ->
                    c.name.substring(0, 1).uppercase(Locale.ENGLISH)
                }.forEach { (key, value) ->
                    add(IndexHeader(key))
                    addAll(value)
                }
        }
    }
}
