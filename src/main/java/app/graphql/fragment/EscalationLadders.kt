package app.graphql.fragment

/**
 * GraphQL result type EscalationLadders; EscalationPolicyAdapter implement it.
 */
interface EscalationLadders
