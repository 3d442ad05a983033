package app.graphql.model

// The validation-rules classes of the app.graphql.model profile fields under the names
// OrganizationUnionAdapter imports for them (each field's validationRules type).
typealias ProfileDateValidationRules = RegexValidationRules6
typealias ProfileDropdownValidationRules = ValidationRules14
typealias ProfileEmailValidationRules = ValidationRules6
typealias ProfilePhoneValidationRules = RegexValidationRules
typealias ProfileTextValidationRules = RegexValidationRules2

// The same rules classes under the names ProfileFieldAdapter2's fallback field reader declares.
typealias LinkFieldValidationRules = ValidationRulesWithRegexData
typealias TextFieldValidationRules = RegexValidationRules2
typealias EmailFieldValidationRules = ValidationRules6
typealias DateFieldValidationRules = RegexValidationRules6
typealias DropdownFieldValidationRules = ValidationRules14
typealias NumericFieldValidationRules = ValidationRulesRegex
typealias PhoneFieldValidationRules = RegexValidationRules

/** The Organization's invite setting (`... on Organization { allowInvites }`), as the hub's reader names it. */
typealias Organization = Organization3

/** The member union an organization's `member(...)` gives, as the hub's reader names it. */
typealias Organization_Membership = OtherMemberBase
