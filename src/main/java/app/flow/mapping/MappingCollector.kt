/*
 * Transforms each value it receives with one fixed mapping, chosen at construction, and passes the
 * result to a downstream collector, so it works as a map or filter stage in a flow chain. Each
 * value is cast to the type its mapping expects, so a value of another type throws
 * ClassCastException. Some branches drop values instead of forwarding them.
 */
package app.flow.mapping

import app.chat.member.UserRegionParser
import app.core.result.EitherLeft
import app.core.result.EitherResult
import app.core.result.EitherRight
import app.core.result.OptionNone
import app.core.result.OptionSome
import app.loading.LoadStateReady
import app.loading.LoadStateSet
import app.siteid.createOrganizationId
import app.time.ExpiryDate
import app.time.fromTimestamp
import app.util.SiteIdFactory
import com.melvedor.drarolio.auth.models.PasswordRequirements
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.organizations.models.OrganizationScope
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    @JvmField
    val downstream: FlowCollector<Any?>,
    // Selects which mapping emit() applies before forwarding downstream.
    @JvmField
    val operation: Int,
) : FlowCollector<Any?> {
    // The view model is not used; this always selects operation 3.
    constructor(downstream: FlowCollector<Any?>, model: MainViewModel) : this(
        downstream = downstream,
        operation = 3,
    )

    /**
     * Any operation outside 0 to 18 falls to the else branch, which expects a Pair.
     */
    override suspend fun emit(value: Any?) {
        when (operation) {
            0 -> {
                val result = (value as User).workStatus
                downstream.emit(result)
            }
            1 -> {
                // A Left maps to false, and a Right forwards its wrapped value unchanged, so what
                // is emitted depends on what the Right holds.
                val result = when (val either = value as EitherResult<*, *>) {
                    is EitherLeft -> false
                    is EitherRight -> either.value
                }
                downstream.emit(result)
            }
            2 -> {
                val result = when (val either = value as EitherResult<*, *>) {
                    is EitherRight -> {
                        @Suppress("UNCHECKED_CAST")
                        val organizations = either.value as List<Organization>
                        // Sorting builds a new list; a Left emits an empty list instead.
                        organizations.sortedWith(OrganizationComparator())
                    }
                    is EitherLeft -> emptyList()
                }
                downstream.emit(result)
            }
            3 -> {
                // Only the first organization counts; an empty list or a null first element yields
                // NO_SCOPE.
                val organizationId = ((value as List<*>).firstOrNull() as Organization?)?.id
                val result = if (organizationId != null) {
                    OrganizationScope(organizationId)
                } else {
                    OrganizationScope.NO_SCOPE
                }
                downstream.emit(result)
            }
            4 -> {
                val result = (value as String).isBlank()
                // This emits true when the string has any non-whitespace character, as operations
                // 5 and 15 also do.
                downstream.emit(!result)
            }
            5 -> {
                val result = (value as String).isBlank()
                downstream.emit(!result)
            }
            6,
            7,
            -> {
                // Operations 6, 7, 12 and 13 all build an ExpiryDate from a Long timestamp.
                val result = ExpiryDate.fromTimestamp(value as Long)
                downstream.emit(result)
            }
            8 -> {
                val result = createOrganizationId(value as Int)
                // A failed creation is forwarded as null rather than dropped, as in operation 9.
                downstream.emit(result.getOrNull())
            }
            9 -> {
                val result = SiteIdFactory.createSiteId(value as Int)
                downstream.emit(result.getOrNull())
            }
            10 -> {
                val result = value as String?

                val option =
                    when {
                        // Null, empty and whitespace-only strings all become OptionNone, so "  "
                        // gives OptionNone and "a" gives OptionSome("a").
                        result.isNullOrEmpty() -> OptionNone
                        result.isBlank() -> OptionNone
                        else -> OptionSome(result)
                    }
                downstream.emit(option)
            }
            11 -> {
                val result = UserRegionParser.fromRawValue(value as String)
                downstream.emit(result)
            }
            12 -> {
                val result = ExpiryDate.fromTimestamp(value as Long)
                downstream.emit(result)
            }
            13 -> {
                val result = ExpiryDate.fromTimestamp(value as Long)
                downstream.emit(result)
            }
            14 -> {
                // An empty string becomes null, but a whitespace-only string such as " " is
                // forwarded as it is.
                val result = (value as String).ifEmpty { null }
                downstream.emit(result)
            }
            15 -> {
                val result = !(value as String).isBlank()
                downstream.emit(result)
            }
            16 -> {
                val result = value != null
                downstream.emit(result)
            }
            17 -> {
                val result = value as Set<*>
                // This is true only if the set holds every PasswordRequirements entry; extra
                // elements don't matter.
                downstream.emit(result.containsAll(PasswordRequirements.values().toList()))
            }
            18 -> {
                val result = value as LoadStateSet
                // A set whose current state is LoadStateReady is forwarded unchanged, and any
                // other state is dropped.
                when (result.current) {
                    is LoadStateReady -> downstream.emit(value)
                }
            }
            else -> {
                val result = (value as Pair<*, *>).second
                // A pair whose second component is null is dropped.
                if (result != null) {
                    downstream.emit(result)
                }
            }
        }
    }
}
