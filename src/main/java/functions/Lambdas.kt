package functions

import escalation.EscalationMember

/**
 * The small functions the bindings pass by kind. Kind 2 names an escalation member for the
 * attempts line of an active escalation: the person paged, else the role.
 */
class Lambdas(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = when (kind) {
        2 -> (item as EscalationMember).let { it.user?.fullName ?: it.role?.name.orEmpty() }
        else -> throw IllegalArgumentException("no function of kind $kind")
    }
}
