/*
 * A selectable unavailability period preset for a list, observable through data binding.
 */
package app.unavailability

import bindings.createItemBinding
import com.melvedor.drarolio.ui.settings.status.dialog.models.PeriodPreset
import androidx.databinding.BaseObservable
import java.util.UUID

class UnavailabilityPeriodItem(
    val period:  PeriodPreset,
    private val _isChecked: Boolean
) : BaseObservable() {
    // Random id kept non-negative by clearing the sign bit
    val itemId = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE

    /**
     * Starts at _isChecked, which keeps the initial value as isChecked later changes.
     */
    var isChecked by createItemBinding(_isChecked, 14, null, 12)

    /**
     * Compares the initial _isChecked, not the current isChecked, so toggling keeps equality;
     * itemId is random per instance, so separate items almost never match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnavailabilityPeriodItem) return false

        if (itemId != other.itemId) return false
        if (period != other.period) return false
        return _isChecked == other._isChecked
    }

    /**
     * Hashes the same three fields as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + period.hashCode()
        result = 31 * result + _isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnavailabilityPeriodItem(id=$itemId, period=$period, _isChecked=$_isChecked)"
    }
}
