package com.melvedor.drarolio.ui.settings

import android.view.View
import android.widget.TextView
import app.databinding.ActionCardBinding
import com.google.android.material.button.MaterialButton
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
