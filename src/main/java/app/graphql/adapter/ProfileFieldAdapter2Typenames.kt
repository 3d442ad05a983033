/*
 * Gives generated models the property names that the ProfileFieldAdapter2 and
 * OrganizationUnionAdapter writers use. Each getter only forwards to a property the model already
 * has, so nothing is stored or computed. Kotlin resolves a member before an extension of the same
 * name, so each of these applies only where the model has no such member. All are internal, so
 * they are visible only inside this module.
 */
package app.graphql.adapter

import app.graphql.model.ProfilePhoneField3
import app.graphql.model.ProfileTextFieldData
import app.graphql.model.ErrorOrganizationalUnitNotFound
import app.graphql.model.OtherOrganizationalUnit8
import app.graphql.model.ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit
import app.graphql.model.ErrorUser
import app.graphql.model.GeneralUserPublicUser
import app.graphql.model.OrganizationalUnitNotFoundError
import app.graphql.model.OtherErrorOrganizationalUnit4
import app.graphql.model.OtherField
import app.graphql.model.OtherOrganizationalUnit
import app.graphql.model.OtherOrganizationalUnitNode
import app.graphql.model.OtherUserSummary
import app.graphql.model.ProfileDropdownFieldField
import app.graphql.model.ProfileLinkField
import app.graphql.model.ErrorOrganizationalUnitNotFound4
import app.graphql.model.GeneralUserAlternateContact3
import app.graphql.model.GeneralUserWorkStatusProxyId
import app.graphql.model.Organization3
import app.graphql.model.OrganizationalUnitNotFoundErrorRef
import app.graphql.model.OtherAlternateContact3
import app.graphql.model.OtherErrorOrganizationalUnit
import app.graphql.model.OtherErrorOrganizationalUnit8
import app.graphql.model.OtherField5
import app.graphql.model.OtherOrganizationalUnitError
import app.graphql.model.OtherWorkStatusProxyId
import app.graphql.model.ProfileDateField2
import app.graphql.model.ProfileDateFieldField
import app.graphql.model.ProfileEmailField
import app.graphql.model.ProfileEmailField4
import app.graphql.model.ProfileLinkField2
import app.graphql.model.ProfileLinkField5
import app.graphql.model.ProfileNumericField
import app.graphql.model.ProfileNumericField2
import app.graphql.model.ProfileNumericField4
import app.graphql.model.ProfilePhoneField
import app.graphql.model.ProfilePhoneField4
import app.graphql.model.ProfileTextField
import app.graphql.model.ProfileTextField2
import app.graphql.model.ProfileTextFieldField

// The generated models' __typename and flags under the names ProfileFieldAdapter2's writers read
// (typename / typeName, synced, editable, removable, required).

internal val ProfilePhoneField4.typeName: String get() = `__typename`
/**
 * typeName with a capital N is a different property from typename. Code must use the spelling
 * declared for its model.
 */
internal val ErrorOrganizationalUnitNotFound4.typeName: String get() = `__typename`
internal val Organization3.typeName: String get() = `__typename`
/**
 * From here to the end of this group, the lower-case spelling typename is each a plain read of
 * __typename.
 */
internal val ProfileTextFieldField.typename: String get() = `__typename`
internal val ProfileEmailField4.typename: String get() = `__typename`
internal val ProfileNumericField4.typename: String get() = `__typename`
internal val ProfileLinkField5.typename: String get() = `__typename`
internal val OtherField5.typename: String get() = `__typename`
/**
 * The PublicUser member and the other member of the work-status-proxy union both get the same
 * name.
 */
internal val GeneralUserWorkStatusProxyId.typename: String get() = `__typename`
internal val OtherWorkStatusProxyId.typename: String get() = `__typename`
internal val ProfileTextField2.typename: String get() = `__typename`
internal val ProfileEmailField.typename: String get() = `__typename`
internal val ProfileNumericField2.typename: String get() = `__typename`
internal val ProfileDateField2.typename: String get() = `__typename`
/**
 * The two alternate-contact union members are likewise paired.
 */
internal val GeneralUserAlternateContact3.typename: String get() = `__typename`
internal val OtherAlternateContact3.typename: String get() = `__typename`
/**
 * Error and fallback members of the organizational-unit unions get the same forward.
 */
internal val OrganizationalUnitNotFoundErrorRef.typename: String get() = `__typename`
internal val OtherErrorOrganizationalUnit8.typename: String get() = `__typename`
internal val OtherOrganizationalUnitError.typename: String get() = `__typename`
internal val OtherErrorOrganizationalUnit.typename: String get() = `__typename`

/**
 * Each of these four returns its isX member unchanged, so for example synced is true exactly when
 * isSynced is.
 */
internal val ProfileEmailField.synced: Boolean get() = isSynced
internal val ProfileEmailField.editable: Boolean get() = isEditable
internal val ProfileEmailField.removable: Boolean get() = isRemovable
internal val ProfileEmailField.required: Boolean get() = isRequired
/**
 * The same four flags for the link field model.
 */
internal val ProfileLinkField2.synced: Boolean get() = isSynced
internal val ProfileLinkField2.editable: Boolean get() = isEditable
internal val ProfileLinkField2.removable: Boolean get() = isRemovable
internal val ProfileLinkField2.required: Boolean get() = isRequired
/**
 * And for the phone field model.
 */
internal val ProfilePhoneField.synced: Boolean get() = isSynced
internal val ProfilePhoneField.editable: Boolean get() = isEditable
internal val ProfilePhoneField.removable: Boolean get() = isRemovable
internal val ProfilePhoneField.required: Boolean get() = isRequired
internal val ProfileTextField.synced: Boolean get() = isSynced
internal val ProfileTextField.editable: Boolean get() = isEditable
internal val ProfileTextField.removable: Boolean get() = isRemovable
internal val ProfileTextField.required: Boolean get() = isRequired
internal val ProfileNumericField.synced: Boolean get() = isSynced
internal val ProfileNumericField.editable: Boolean get() = isEditable
internal val ProfileNumericField.removable: Boolean get() = isRemovable
internal val ProfileNumericField.required: Boolean get() = isRequired
/**
 * The date field model's flags. Its typename is spelled typeName below.
 */
internal val ProfileDateFieldField.synced: Boolean get() = isSynced
internal val ProfileDateFieldField.editable: Boolean get() = isEditable
internal val ProfileDateFieldField.removable: Boolean get() = isRemovable
internal val ProfileDateFieldField.required: Boolean get() = isRequired

// The same for the field writer and the toJson branches of the other variants.
internal val ProfilePhoneField.`__typename`: String get() = typename
/**
 * Reverse direction: these models store typename, and this derives __typename from it. Code can
 * then read __typename from either kind of model.
 */
internal val ProfileTextField.`__typename`: String get() = typename
/**
 * OtherField also gets typeName below, and both return the same stored typename.
 */
internal val OtherField.`__typename`: String get() = typename
internal val OtherOrganizationalUnit.`__typename`: String get() = typename
/**
 * Back to typename for models that store __typename.
 */
internal val OrganizationalUnitNotFoundError.typename: String get() = `__typename`
internal val ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit.typename: String get() = `__typename`
internal val OtherErrorOrganizationalUnit4.typename: String get() = `__typename`
internal val OtherOrganizationalUnitNode.typename: String get() = `__typename`
internal val GeneralUserPublicUser.typename: String get() = `__typename`
internal val OtherUserSummary.typename: String get() = `__typename`
internal val ProfileDropdownFieldField.typename: String get() = `__typename`
internal val ProfileNumericField.typename: String get() = `__typename`
internal val ProfileLinkField.typename: String get() = `__typename`
/**
 * ErrorUser uses the capital-N spelling, like the date field model after it.
 */
internal val ErrorUser.typeName: String get() = `__typename`
internal val ProfileDateFieldField.typeName: String get() = `__typename`
/**
 * Reads the stored typename directly, not through the __typename extension above, and gives the
 * same string.
 */
internal val OtherField.typeName: String get() = typename

// And for OrganizationUnionAdapter's writers.
internal val ProfilePhoneField3.typename: String get() = `__typename`
/**
 * Models written by OrganizationUnionAdapter get the lower-case spelling as well.
 */
internal val ProfileTextFieldData.typename: String get() = `__typename`
internal val ErrorOrganizationalUnitNotFound.typename: String get() = `__typename`
internal val OtherOrganizationalUnit8.typename: String get() = `__typename`
