package app.graphql.fragment

/**
 * One field of a template form's request, as ChildrenAdapter names it.
 */
typealias MessageRecipient = MessageTemplateChild
