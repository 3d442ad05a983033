/*
 * Keeps the state of the message template list: which page is shown (favorites or all), the
 * templates loaded through addLoadedTemplates, and the search text from onSearchQueryChanged.
 * templates narrows the loaded list to the current page. filteredTemplates then applies the search
 * text to that page list. Changing the page, the loaded list or the query re-runs the chain, so
 * the shown list follows all three.
 */
package com.melvedor.drarolio.ui.templatemessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage
import app.form.MessageTemplateForm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

class MessageTemplateListFragmentVM : ViewModel() {
    /**
     * Starts on FAVORITES, so until the page is switched only templates with isFavorite set are
     * shown.
     */
    val pageState = MutableStateFlow(MessageTemplateListPage.FAVORITES)

    val pageFlow = pageState.asStateFlow()

    /** Whether the list is scrolled away from its top (set by the list's scroll listener). */
    val isScrolling = MutableStateFlow(false)

    private val templatesState = MutableStateFlow(listOf<MessageTemplateForm>())
    /**
     * Recomputed when either the page or the loaded list changes; upstream collection stops 5
     * seconds after the last subscriber leaves.
     */
    val templates = combine(pageFlow, templatesState) { page, templates ->
        when (page) {
            MessageTemplateListPage.FAVORITES -> templates.filter { it.isFavorite }
            MessageTemplateListPage.ALL -> templates
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue = listOf())

    val searchQueryState = MutableStateFlow("")

    /**
     * The query is trimmed after a 300 ms debounce, so "  " becomes "". New templates re-emit the
     * current query so the search runs again. The combined list is discarded and searchQueryMapper
     * reads templates.value. mapLatest cancels a stale search, and shareIn keeps no replay.
     */
    val filteredTemplates =
        combine(searchQueryState.debounce(300).map { it.trim() }, templates) { query, _ -> query }
            .mapLatest(::searchQueryMapper)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    /** The templates loaded for the chat, which replace the ones shown; each page filters them. */
    fun addLoadedTemplates(loaded: List<MessageTemplateForm>) {
        templatesState.value = loaded
    }

    /** The search text typed; the filtered list follows it after the debounce. */
    fun onSearchQueryChanged(query: String) {
        searchQueryState.value = query
    }

    private fun searchQueryMapper(query: String): List<MessageTemplateForm> {
        // A blank or whitespace-only query yields the whole page list unfiltered.
        if (query.isEmpty()) return templates.value
        // Case-insensitive substring match on title or description, e.g. "urg" matches a title
        // "Urgent".
        return templates.value.filter {
            it.title.contains(query, ignoreCase = true) || it.description.contains(
                query,
                ignoreCase = true
            )
        }
    }
}
