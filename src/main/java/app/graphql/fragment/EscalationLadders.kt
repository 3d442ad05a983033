package app.graphql.fragment

/**
 * The escalation ladder fragment, as EscalationPolicyAdapter names it.
 */
typealias EscalationLadders = EscalationLaddersFields
