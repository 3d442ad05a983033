/*
 * Turns each emitted list of role click options into an action on OnCallFragment. Exactly one
 * option goes straight to handleRoleClickedOption. Otherwise a dialog shows one label per option,
 * and the tapped index selects the option handed back to the fragment.
 */
package com.melvedor.drarolio.ui.oncall

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.melvedor.drarolio.R
import kotlinx.coroutines.flow.FlowCollector
import app.hilt.fragment2.MessageUser
import app.hilt.fragment2.PageRole
import app.hilt.fragment2.ShowUserProfile
import app.hilt.fragment2.context
import app.hilt.fragment2.navigator

class RoleOptionsCollector(private val fragment: OnCallFragment) : FlowCollector<List<RoleClickOption>> {
    override suspend fun emit(value: List<RoleClickOption>) {
        val navigator = fragment.navigator
        // A single option is handled right away; several options let the user choose
        value.singleOrNull()?.let(fragment::handleRoleClickedOption) ?: MaterialDialog(navigator.context).show {
            title(R.string.choose_user)
            // Labels keep the order of value, so the index from listItems maps straight back to
            // value[index]; an empty list yields a dialog with no items.
            val userList = value.map {
                when (it) {
                    is MessageUser -> navigator.context.getString(R.string.message, it.name)
                    is ShowUserProfile -> navigator.context.getString(R.string.view_profile)
                    is PageRole -> navigator.context.getString(R.string.page)
                }
            }
            listItems(items = userList) { _, index, _ ->
                val result = value[index]
                val selectedOption = result
                fragment.handleRoleClickedOption(selectedOption)
            }
        }
    }
}
