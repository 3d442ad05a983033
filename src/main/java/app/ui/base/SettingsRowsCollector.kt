package app.ui.base

import app.settings.rows.DarkTheme
import app.settings.rows.SettingsItem
import app.ui.base2.ItemAdapter
import com.melvedor.drarolio.common.widget.models.SwitcherItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of the settings screen's rows (kind 1 of the tree's collectors): each list the settings view model
 * emits goes to [adapter]; its appearance switch stands in the list as the dark-theme row that holds it.
 */
fun CollectorAdapter(adapter: ItemAdapter, kind: Int): FlowCollector<List<Any>> =
    FlowCollector { rows ->
        adapter.submitList(rows.map { row -> if (row is SwitcherItem) DarkTheme(row) else row as SettingsItem })
    }
