package app.graphql.model

// The validation-rules classes of the app.graphql.model profile fields under the names
// OrganizationUnionAdapter imports for them (each field's validationRules type).
typealias ProfileDateValidationRules = RegexValidationRules6
typealias ProfileDropdownValidationRules = ValidationRules14
typealias ProfileEmailValidationRules = ValidationRules6
typealias ProfilePhoneValidationRules = RegexValidationRules
typealias ProfileTextValidationRules = RegexValidationRules2
