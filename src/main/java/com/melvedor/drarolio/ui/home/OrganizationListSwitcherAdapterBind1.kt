/*
 * Turns a click on any view into a call telling the adapter which organization it was bound to;
 * the clicked view itself is ignored.
 */
package com.melvedor.drarolio.ui.home

import android.view.View
import com.melvedor.drarolio.organizations.models.Organization

internal class OrganizationListSwitcherAdapterBind1(
  private val listener: OrganizationListSwitcherAdapter,
  private val element: Organization,
) : (View) -> Unit {
  override fun invoke(view: View) {
    listener.onOrganizationSelected(element)
  }
}
