/*
 * Describes a roster role with its pager, current and listed shifts, daily start and end times,
 * duration, notes and department, and serves as an observable, diffable list item. equals and
 * hashCode cover every constructor field, including the initial favourite flag, while the live
 * favourite state sits in a binding delegate. isTheSame matches items by id, and
 * areContentsTheSame also compares the live flag, so a toggled favourite counts as changed
 * content.
 */
package app.models.roster

import androidx.databinding.BaseObservable
import app.chat.mapping.ChatUtils
import app.drarolio.telemetry.NetworkUtils
import app.model.DiffableItem
import app.siteid.PagerNumber
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.RoleId
import kotlinx.datetime.Clock
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toJavaZoneId

data class RoleV2(
        val id: RoleId,
        val name: String,
        val pager: PagerNumber?,
        val currentShift: RoleTarget?,
        val shifts: List<RoleTarget>,
        val startTime: LocalTime,
        val endTime: LocalTime,
        val duration: Long,
        val notes: List<RoleNote>,
        val department: DepartmentMinimal?,
        private val _isFavorite: Boolean) : BaseObservable(), IdLookup, DiffableItem {

    /**
     * Compares the constructor value _isFavorite, not the delegated isFavorite, so toggling the
     * favourite later leaves equality unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoleV2) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (pager != other.pager) return false
        if (currentShift != other.currentShift) return false
        if (shifts != other.shifts) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (duration != other.duration) return false
        if (notes != other.notes) return false
        if (department != other.department) return false
        if (_isFavorite != other._isFavorite) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (pager?.hashCode() ?: 0)
        result = 31 * result + (currentShift?.hashCode() ?: 0)
        result = 31 * result + shifts.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + notes.hashCode()
        // department is nullable; calling hashCode on a null value gives 0 here.
        result = 31 * result + department.hashCode()
        result = 31 * result + _isFavorite.hashCode()
        return result
    }

    companion object {
        private val recycledPool = NetworkUtils(7)

        /** Offset of the system default time zone, taken once when the class is loaded */
        val zoneOffset = run {
            val zone = TimeZone.currentSystemDefault()
            // This is the offset in force at load time, so after a daylight-saving change it keeps
            // the earlier value until the process restarts.
            val offset = zone.toJavaZoneId().rules.getOffset(Clock.System.now().toJavaInstant())
            UtcOffset(offset)
        }
    }

    /** Favorite flag held by a binding delegate, initialised from _isFavorite */
    var isFavorite: Boolean by ChatUtils.createItemBinding(this, _isFavorite, 34)

    override fun lookupId(visitor: Visitor): Int? = R.id.roleUiV2

    override fun areContentsTheSame(other: DiffableItem): Boolean {
        // equals sees only the constructor flag, so the separate isFavorite check catches a
        // favourite toggled after the role was built.
        return other is RoleV2 && this.equals(other) && other.isFavorite == isFavorite
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        // Matching on id alone lets an edited copy of the same role count as one item whose
        // contents changed.
        return (this === other) || (other is RoleV2 && this.id == other.id)
    }
}
