package app.graphql.fragment

/**
 * The escalation policy adapter, as EscalationLevelAdapter names it.
 */
typealias EscalationLevelPolicyAdapter = ChannelGroupAdapter
