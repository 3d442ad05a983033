package com.melvedor.drarolio.ui.settings

import android.view.View
import android.widget.TextView
import app.avatar.AvatarEmail
import app.databinding.ActionCardBinding
import app.model.ApiError
import app.model.IdText
import avatar.AvatarState
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.settings.models.SettingListViewItem

// What the settings screen reads its view model and row clicks by.

/** The rows of the settings list ([SettingsFragmentVM.items]). */
internal val SettingsFragmentVM.specialItemsFlow get() = items

/**
 * The row listener the settings adapter takes: its holders call it with the clicked row (not a view), which goes to
 * [onRowClick].
 */
@Suppress("UNCHECKED_CAST")
internal fun rowClicks(onRowClick: (SettingListViewItem) -> Unit): (View) -> Unit =
    { row: Any -> onRowClick(row as SettingListViewItem) } as (View) -> Unit

/** The address banner's title ([ActionCardBinding.cardTitle]). */
internal val ActionCardBinding.titleText: TextView get() = cardTitle

/** The address banner's action ([ActionCardBinding.actionButton]). */
internal val ActionCardBinding.actionText: MaterialButton get() = actionButton

/**
 * The address banner's title: the kind of address the user is asked to add (the view model emits a phone or an
 * email banner).
 */
internal fun AvatarState.AvatarStateLoaded.title(): ApiError =
    IdText(if (this is AvatarEmail) R.string.address_type_email else R.string.address_type_phone)

/** The address banner's action: add the missing address. */
internal fun AvatarState.AvatarStateLoaded.action(): ApiError = IdText(R.string.action_add)
