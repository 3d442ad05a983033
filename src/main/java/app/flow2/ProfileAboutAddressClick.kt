/*
 * Routes a one-argument callback to an address action on the about-profile fragment, chosen by the
 * kind given at construction. The argument is cast by kind: kinds 0 and 1 expect an Address and
 * kind 6 a View, so a wrong type throws ClassCastException. Kinds 2 to 5 ignore the argument.
 * Kinds 7 and the default request a permission and pass a new instance of this class as its
 * callback: kind 7 passes kind 1 and the default passes kind 0.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.sendAddress
import com.melvedor.drarolio.ui.profile.analyticsLogger
import android.view.View
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.users.models.Address
import app.common.ToStringHelper
import permission.PermissionRequest
import app.hilt.fragment2.UiCallback

class ProfileAboutAddressClick(
    private val fragment: ProfileAboutFragment,
    private val kind: Int,
) : Function1<Any?,Unit> {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.copyAddress((value as Address).address)
            1 -> {
                val it = value as Address
                val analyticsLogger = fragment.analyticsLogger()
                val type = it.type.type
                // The event carries the address type as its only pager_type entry, logged before
                // the address is sent.
                val map = ToStringHelper.singletonMap(
                    "pager_type",
                    type,
                )
                analyticsLogger.delegate.trackEvent("pager_button_pressed", map)
                fragment.sendAddress(it)
            }
            2 -> fragment.onAddressPressed()
            3 -> fragment.toggleExpanded()
            4 -> fragment.onAddressPressed()
            5 -> fragment.onAddressPressed()
            6 -> {
                val it = value as View
                fragment.analyticsLogger().delegate.trackEvent("phone_button_pressed", null)
                fragment.requestPermission(
                    PermissionRequest(14),
                    UiCallback(12, fragment, it),
                )
            }
            7 -> {
                fragment.requestPermission(
                    PermissionRequest(13),
                    ProfileAboutAddressClick(fragment, 1),
                )
            }
            else -> {
                fragment.analyticsLogger().delegate.trackEvent("email_button_pressed", null)
                fragment.requestPermission(
                    PermissionRequest(12),
                    ProfileAboutAddressClick(fragment, 0),
                )
            }
        }
    }
}
