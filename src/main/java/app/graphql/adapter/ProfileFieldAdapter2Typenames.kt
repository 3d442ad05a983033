package app.graphql.adapter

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
internal val ErrorOrganizationalUnitNotFound4.typeName: String get() = `__typename`
internal val Organization3.typeName: String get() = `__typename`
internal val ProfileTextFieldField.typename: String get() = `__typename`
internal val ProfileEmailField4.typename: String get() = `__typename`
internal val ProfileNumericField4.typename: String get() = `__typename`
internal val ProfileLinkField5.typename: String get() = `__typename`
internal val OtherField5.typename: String get() = `__typename`
internal val GeneralUserWorkStatusProxyId.typename: String get() = `__typename`
internal val OtherWorkStatusProxyId.typename: String get() = `__typename`
internal val ProfileTextField2.typename: String get() = `__typename`
internal val ProfileEmailField.typename: String get() = `__typename`
internal val ProfileNumericField2.typename: String get() = `__typename`
internal val ProfileDateField2.typename: String get() = `__typename`
internal val GeneralUserAlternateContact3.typename: String get() = `__typename`
internal val OtherAlternateContact3.typename: String get() = `__typename`
internal val OrganizationalUnitNotFoundErrorRef.typename: String get() = `__typename`
internal val OtherErrorOrganizationalUnit8.typename: String get() = `__typename`
internal val OtherOrganizationalUnitError.typename: String get() = `__typename`
internal val OtherErrorOrganizationalUnit.typename: String get() = `__typename`

internal val ProfileEmailField.synced: Boolean get() = isSynced
internal val ProfileEmailField.editable: Boolean get() = isEditable
internal val ProfileEmailField.removable: Boolean get() = isRemovable
internal val ProfileEmailField.required: Boolean get() = isRequired
internal val ProfileLinkField2.synced: Boolean get() = isSynced
internal val ProfileLinkField2.editable: Boolean get() = isEditable
internal val ProfileLinkField2.removable: Boolean get() = isRemovable
internal val ProfileLinkField2.required: Boolean get() = isRequired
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
internal val ProfileDateFieldField.synced: Boolean get() = isSynced
internal val ProfileDateFieldField.editable: Boolean get() = isEditable
internal val ProfileDateFieldField.removable: Boolean get() = isRemovable
internal val ProfileDateFieldField.required: Boolean get() = isRequired
