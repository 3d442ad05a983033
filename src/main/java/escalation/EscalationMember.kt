/*
 * Pairs an optional user and role with enabled and skipping flags. Both flags start false and are
 * declared through bindable on a BaseObservable.
 */
package escalation

import app.models.roster.Role
import com.melvedor.drarolio.users.models.User
import binding.bindable
import androidx.databinding.BaseObservable

data class EscalationMember(
    val user: User?,
    val role: Role?,
) : BaseObservable() {

    var enabled by bindable(initialValue = false, 29)

    var skipping by bindable(initialValue = false, 109)
}
