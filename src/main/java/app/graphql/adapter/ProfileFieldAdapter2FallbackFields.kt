/*
 * Builds the profile field models from the raw values that ProfileFieldAdapter2's fallback reader
 * collects. strings() casts each collected element to String, so a null or non-string element
 * makes the build throw. Each builder shares its simple name with a model, or with a close variant
 * of one. The fully qualified call inside it therefore refers to the model class in
 * app.graphql.model and not back to the builder.
 */
package app.graphql.adapter

import app.graphql.model.FieldValidationRules
import app.graphql.model.RegexValidationRules
import app.graphql.model.RegexValidationRules2
import app.graphql.model.RegexValidationRules6
import app.graphql.model.ValidationRules
import app.graphql.model.ValidationRules14
import app.graphql.model.ValidationRules6
import app.graphql.model.ValidationRulesRegex
import app.graphql.model.ValidationRulesWithRegex
import app.graphql.model.ValidationRulesWithRegexData
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import kotlinx.datetime.LocalDate

// ProfileFieldAdapter2's fallback field reader (the index past 27, the mirror of its Field writer)
// collects labelOptions, and a dropdown's options, into ArrayList<Any?> of the strings it read, and
// reads the email and other fields' rules into same-shape classes (a __typename and a regex). These
// build each field model from what it read, in the model's parameter order.

private fun ArrayList<Any?>.strings(): List<String> = map { it as String }

/**
 * Forwards every value unchanged, except labelOptions, which goes through strings(). url and
 * placeholder pass on as read, null included.
 */
internal fun ProfileLinkField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: ValidationRulesWithRegexData, id: String, url: String?, placeholder: String?,
) = app.graphql.model.ProfileLinkField(
  typename, fieldId, label, labelOptions.strings(), visibility, isSynced, isEditable, isRemovable, isRequired,
  validationRules, id, url, placeholder,
)

/**
 * The rules object, text and placeholder are handed on as they came. Only labelOptions is
 * converted to a List<String>.
 */
internal fun ProfileTextField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: RegexValidationRules2, id: String, text: String?, placeholder: String?,
) = app.graphql.model.ProfileTextField(
  typename, fieldId, label, labelOptions.strings(), visibility, isSynced, isEditable, isRemovable, isRequired,
  validationRules, id, text, placeholder,
)

/**
 * Unlike the other builders, labelOptions reaches the model as the raw ArrayList without
 * strings(). The rules are rebuilt as ValidationRulesWithRegex from the same __typename and regex.
 */
internal fun ProfileEmailFieldField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: ValidationRules6, id: String, email: String?, placeholder: String?,
) = app.graphql.model.ProfileEmailFieldField(
  typename, fieldId, label, labelOptions, visibility, isSynced, isEditable, isRemovable, isRequired,
  ValidationRulesWithRegex(validationRules.__typename, validationRules.regex), id, email, placeholder,
)

/**
 * Builds ProfileDateFieldField, whose name differs from this builder's. date is already a
 * LocalDate or null, so no parsing happens here.
 */
internal fun ProfileDateField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: RegexValidationRules6, id: String, date: LocalDate?, placeholder: String?,
) = app.graphql.model.ProfileDateFieldField(
  typename, fieldId, label, labelOptions.strings(), visibility, isSynced, isEditable, isRemovable, isRequired,
  validationRules, id, date, placeholder,
)

/**
 * All three string lists go through strings(). An empty list stays empty, and a null element in
 * any of them makes its cast throw.
 */
internal fun ProfileDropdownField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: ValidationRules14, id: String, options: ArrayList<Any?>, selectedOptions: ArrayList<Any?>,
) = app.graphql.model.ProfileDropdownFieldField(
  typename, fieldId, label, labelOptions.strings(), visibility, isSynced, isEditable, isRemovable, isRequired,
  validationRules, id, options.strings(), selectedOptions.strings(),
)

/**
 * value stays the nullable String that was read. Nothing here parses or checks it.
 */
internal fun ProfileNumericField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: ValidationRulesRegex, id: String, value: String?, placeholder: String?,
) = app.graphql.model.ProfileNumericField(
  typename, fieldId, label, labelOptions.strings(), visibility, isSynced, isEditable, isRemovable, isRequired,
  validationRules, id, value, placeholder,
)

/**
 * phoneNumber is already a PhoneNumber or null and is forwarded as is, like the rules object.
 */
internal fun ProfilePhoneField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: RegexValidationRules, id: String, phoneNumber: PhoneNumber?, placeholder: String?,
) = app.graphql.model.ProfilePhoneField(
  typename, fieldId, label, labelOptions.strings(), visibility, isSynced, isEditable, isRemovable, isRequired,
  validationRules, id, phoneNumber, placeholder,
)

/**
 * Takes only the ten shared values, since this type has no id, value or placeholder. The rules are
 * copied into ValidationRules from FieldValidationRules' typename and regex.
 */
internal fun OtherField(
  typename: String, fieldId: String, label: String?, labelOptions: ArrayList<Any?>, visibility: ProfileFieldVisibility,
  isSynced: Boolean, isEditable: Boolean, isRemovable: Boolean, isRequired: Boolean,
  validationRules: FieldValidationRules,
) = app.graphql.model.OtherField(
  typename, fieldId, label, labelOptions.strings(), visibility, isSynced, isEditable, isRemovable, isRequired,
  ValidationRules(validationRules.typename, validationRules.regex),
)
