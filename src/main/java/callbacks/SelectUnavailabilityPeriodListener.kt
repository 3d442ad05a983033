package callbacks

import com.melvedor.drarolio.ui.settings.status.dialog.UnavailabilityPeriod

/** The host of the unavailability period picker (SelectUnavailabilityPeriodDF): it gets the period chosen there. */
interface SelectUnavailabilityPeriodListener {
    fun onUnavailabilityPeriodSelected(period: UnavailabilityPeriod)
}
