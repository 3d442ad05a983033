package app.graphql.model

/**
 * GraphQL result type TemplateListItemBindingBase; ProfileDropdownField3, ProfileEmailField2, ProfileTextFieldData implement it.
 */
interface TemplateListItemBindingBase
