package app.graphql.adapters

/**
 * The adapter of the acknowledge result, which stands in this package as [EscalationAdapter6].
 */
typealias AcknowledgeResultAdapter = EscalationAdapter6
