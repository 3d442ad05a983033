package app.graphql.fragment

/**
 * The request of a message template form, as ChildrenAdapter names it.
 */
typealias ChildrenContainer = MessageTemplateRequest
