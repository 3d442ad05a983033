package app.graphql.model

/**
 * GraphQL result type TemplateData; TemplateAdapter implement it.
 */
interface TemplateData
