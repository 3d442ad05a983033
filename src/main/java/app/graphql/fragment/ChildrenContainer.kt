package app.graphql.fragment

/**
 * GraphQL result type ChildrenContainer; ChildrenAdapter implement it.
 */
interface ChildrenContainer
