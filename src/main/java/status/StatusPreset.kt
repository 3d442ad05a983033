package status

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.users.models.WorkStatus

/**
 * One selectable work status row: the status it offers and whether it is the checked one. The id
 * is the status's raw value, so each status appears once in a list.
 */
class StatusPreset(
    @JvmField val status: WorkStatus,
    isSelected: Boolean = false,
) : BaseObservable() {
    val id: String get() = status.rawValue

    val text: WorkStatus get() = status

    @get:Bindable
    var isChecked: Boolean = isSelected
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }
}
