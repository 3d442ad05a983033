package app.graphql.fragment

/**
 * GraphQL result type ToggleState; ToggleStateAdapter implement it.
 */
interface ToggleState
