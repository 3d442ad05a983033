package app.hilt.fragment2

import app.models.roster.Site
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import kotlinx.coroutines.flow.FlowCollector
import roleitems.RoleItem

class OnCallListMapper(
    val upstream: FlowCollector<Any?>,
    val viewModel: OnCallFragmentVM,
    val tag: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (tag) {
            0 -> {
                // Keeps the current selection when its id is still present, else picks the first
                // site; an empty list gives null.
                val sites = value as List<Site>
                // Check if previously selected site is in the new list, if not, select first site
                upstream.emit(sites.find { site ->
                    val currentSite = viewModel.currentSite.value
                    currentSite != null && site.id == currentSite
                } ?: sites.firstOrNull())
            }

            1 -> {
                val site = value as Site
                // Header is always included here, even when there are no favourited roles.
                val items = listOf(viewModel.headerItem) + site.favouritedRoles +
                        viewModel.footerItem + site.departments

                upstream.emit(items)
            }

            else -> {
                val site = value as Site
                upstream.emit(
                    buildList {
                        // Header appears only with V2 favourites; the footer and departments are
                        // always added.
                        if (site.favouritedRolesV2.isNotEmpty()) {
                            add(viewModel.headerItem)
                            addAll(site.favouritedRolesV2.map { roleV2 -> RoleItem(roleV2) })

                        }

                        add(viewModel.footerItem)

                        addAll(site.departments)
                    }
                )
            }
        }
    }

}
