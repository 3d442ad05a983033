package app.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import support.ToStringHelper
import shared.HashCombiner
import phone.AddressLabelAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2
import app.graphql.model.AlternateContact
import app.graphql.model.FullOrganizationMember
import app.graphql.model.GeneralUserAlternateContact
import app.graphql.model.GeneralUserWorkStatusProxyId
import app.graphql.OrganizationMember
import app.graphql.model.OrganizationMember2
import app.graphql.model.OtherAlternateContact
import app.graphql.model.OtherField5
import app.graphql.model.OtherMember
import app.graphql.model.OtherWorkStatusProxyId
import app.graphql.model.ProfileDateField5
import app.graphql.model.ProfileDropdownField5
import app.graphql.model.ProfileEmailField4
import app.graphql.model.ProfileField3
import app.graphql.model.ProfileLinkField5
import app.graphql.model.ProfileNumericField4
import app.graphql.model.ProfilePhoneField4
import app.graphql.model.ProfileTextFieldField
import app.graphql.model.UserNotFoundError
import app.graphql.model.UserNotMemberOfOrganizationError
import app.graphql.model.WorkStatusProxyId
import kotlin.NoWhenBranchMatchedException

// Adapter that writes profile fields, alternate contacts, work status proxies and
// organization member results as JSON; each instance is one variant chosen by variantIndex.
class ProfileFieldAdapter2(val variantIndex: Int) : a_2<Any> {

    companion object {

        @JvmField
        val variantZero = ProfileFieldAdapter2(0)

        @JvmField
        val variantOne = ProfileFieldAdapter2(1)

        @JvmField
        val profileFieldAdapterV2 = ProfileFieldAdapter2(2)

        @JvmField
        val variantThree = ProfileFieldAdapter2(3)

        @JvmField
        val variantFour = ProfileFieldAdapter2(4)

        @JvmField
        val variantFive = ProfileFieldAdapter2(5)

        @JvmField
        val variantSix = ProfileFieldAdapter2(6)

        @JvmField
        val variantSeven = ProfileFieldAdapter2(7)

        @JvmField
        val TYPE_8 = ProfileFieldAdapter2(8)

        @JvmField
        val variantNine = ProfileFieldAdapter2(9)

        @JvmField
        val variantTen = ProfileFieldAdapter2(10)

        @JvmField
        val ORGANIZATION_NULLABLE_ADAPTER = ProfileFieldAdapter2(11)

        @JvmField
        val variantTwelve = ProfileFieldAdapter2(12)

        @JvmField
        val variantThirteen = ProfileFieldAdapter2(13)

        @JvmField
        val variantFourteen = ProfileFieldAdapter2(14)

        @JvmField
        val variantFifteen = ProfileFieldAdapter2(15)

        @JvmField
        val variantSixteen = ProfileFieldAdapter2(16)

        @JvmField
        val variantSeventeen = ProfileFieldAdapter2(17)

        @JvmField
        val variantEighteen = ProfileFieldAdapter2(18)

        @JvmField
        val variantNineteen = ProfileFieldAdapter2(19)

        @JvmField
        val variantTwenty = ProfileFieldAdapter2(20)

        @JvmField
        val variantTwentyOne = ProfileFieldAdapter2(21)

        @JvmField
        val variantTwentyTwo = ProfileFieldAdapter2(22)

        @JvmField
        val variantTwentyThree = ProfileFieldAdapter2(23)

        @JvmField
        val variantTwentyFour = ProfileFieldAdapter2(24)

        @JvmField
        val variantTwentyFive = ProfileFieldAdapter2(25)

        @JvmField
        val variantTwentySix = ProfileFieldAdapter2(26)

        @JvmField
        val variantTwentySeven = ProfileFieldAdapter2(27)

        @JvmField
        val variantTwentyEight = ProfileFieldAdapter2(28)
    }

    // The helper calls below write the preceding value, then the name of the next field.
    private fun writeFormField(writer: f_2, customScalarAdapters: u_2, value: ProfileField3) {
        // Branches are chosen by runtime type. A ProfileField3 subtype with no branch here reaches
        // else and throws NoWhenBranchMatchedException, so a new field type needs its own branch
        // before it can be written.
        when(value) {
            is ProfilePhoneField4 -> {
                val responseNames = ProfilePhoneFieldNames.responseNames
                // All seven typed branches share the same first ten keys, __typename through
                // validationRules, then add their own. A phone field writes 13 keys: the ten
                // shared ones plus id, phoneNumber and placeholder.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                // Each helper takes the name of the key that follows, not of the value it writes:
                // here visibility is written, then the name isSynced. Moving, adding or removing a
                // field means changing the string in the call before it as well, or keys and
                // values fall out of step.
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                HashCombiner.writeOptionalBoolean(value.synced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.editable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.removable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                // The last boolean call emits the name validationRules, so the next line writes
                // only the value, with no u0 of its own. This pairing holds in every branch of
                // this method.
                HashCombiner.writeOptionalBoolean(value.required, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                // Each field type passes its own validation-rules adapter, here
                // ProfilePhoneFieldAdapter. Copying a branch for a new type means replacing this
                // adapter too.
                ProfilePhoneFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("phoneNumber")
                // phoneNumber goes through AddressLabelAdapters.labelAdapter wrapped by c_2.b, not
                // through the plain c_2.e used for placeholder. Its output form is decided by that
                // adapter.
                AddressLabelAdapters.labelAdapter.nullable().toJson(writer, customScalarAdapters, value.phoneNumber)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is ProfileTextFieldField -> {
                val responseNames = ProfileTextFieldNames.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                HashCombiner.writeOptionalBoolean(value.synced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.editable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.removable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.required, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                ProfileTextFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("text")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is ProfileDropdownField5 -> {
                val responseNames = ProfileDropdownFieldNames.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                HashCombiner.writeOptionalBoolean(value.synced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.editable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.removable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.required, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                RegexValidatorAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                // Dropdowns have no placeholder key. options and selectedOptions are written with
                // the same list form used for labelOptions.
                writer.name("options")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.options)
                writer.name("selectedOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.selectedOptions)
            }
            is ProfileEmailField4 -> {
                val responseNames = ProfileEmailFieldNames.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                HashCombiner.writeOptionalBoolean(value.synced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.editable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.removable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.required, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                ProfileEmailFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("email")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is ProfileNumericField4 -> {
                val responseNames = ProfileNumericFieldNames.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                HashCombiner.writeOptionalBoolean(value.synced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.editable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.removable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.required, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                ProfileNumericFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("value")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is ProfileLinkField5 -> {
                val responseNames = OrganizationalUnit2.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                HashCombiner.writeOptionalBoolean(value.synced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.editable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.removable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.required, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                ProfileLinkFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("url")
                StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is ProfileDateField5 -> {
                val responseNames = ProfileDateFieldNames.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                // This type exposes its flags as isSynced, isEditable, isRemovable and isRequired,
                // unlike the synced and editable names in the branches above. The keys written are
                // the same.
                HashCombiner.writeOptionalBoolean(value.isSynced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.isEditable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.isRemovable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.isRequired, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                ProfileDateFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("date")
                // date is written through CustomScalarType.DateAdapter wrapped by c_2.b, so its
                // output form comes from that adapter, not from a string adapter.
                CustomScalarType.DateAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is OtherField5 -> {
                // The fallback type writes only the ten shared keys and stops after
                // validationRules. No id or placeholder key is written for it.
                val responseNames = ProfileDefaultFieldNames.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                HashCombiner.writeOptionalBoolean(value.isSynced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.isEditable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.isRemovable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.isRequired, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                Me.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun writeUserSummary(writer: f_2, customScalarAdapters: u_2, value: WorkStatusProxyId) {
        // A WorkStatusProxyId subtype with no branch here throws NoWhenBranchMatchedException. The
        // general user writes five keys; the other subtype writes only __typename and id.
        when(value) {
            is GeneralUserWorkStatusProxyId -> {
                val responseNames = PublicUserNameOnlyFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("username")
                StringAdapter.toJson(writer, customScalarAdapters, value.username)
                writer.name("firstName")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                writer.name("lastName")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            }
            is OtherWorkStatusProxyId -> {
                val responseNames = UserNameWFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun writeUserDetails(writer: f_2, customScalarAdapters: u_2, value: AlternateContact) {
        // The keys match writeUserSummary exactly, but this method takes AlternateContact and
        // stands alone. A change made in one of the two methods does not carry over to the other.
        when(value) {
            is GeneralUserAlternateContact -> {
                val responseNames = ProfileBindingBase2.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("username")
                StringAdapter.toJson(writer, customScalarAdapters, value.username)
                writer.name("firstName")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                writer.name("lastName")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            }
            is OtherAlternateContact -> {
                val responseNames = PublicUserNameFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun writeResult(writer: f_2, customScalarAdapters: u_2, value: OrganizationMember) {
        // There are four result shapes: two errors, two member forms and a typename-only fallback.
        // Any other OrganizationMember subtype throws NoWhenBranchMatchedException.
        when(value) {
            is UserNotFoundError -> {
                // Both error types write identical keys, __typename and message. Only the
                // __typename value tells them apart in the output.
                val responseNames = UserNotFoundFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is UserNotMemberOfOrganizationError -> {
                val responseNames = UserNotMemberOfOrganizationFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is OrganizationMember2 -> {
                // This branch writes the same twelve keys in the same order as
                // FullOrganizationMember below. Every nested value uses a different adapter
                // (LinkAdapter vs UrlAdapter, AddressAdapter3 vs AddressAdapter,
                // WorkStatusInfoAdapter vs WorkStatusAdapter, SectionWithFieldsAdapter2 vs
                // FormSectionAdapter), so edits to one branch do not apply to the other.
                val responseNames = OrganizationMemberFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("username")
                StringAdapter.toJson(writer, customScalarAdapters, value.username)
                writer.name("firstName")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                writer.name("lastName")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
                writer.name("avatar")
                LinkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
                writer.name("accountStatus")
                // accountStatus bypasses the adapters. Its rawValue string goes to writer.y
                // directly, so the enum's raw text is exactly what appears in the output.
                writer.value(value.accountStatus.rawValue)
                writer.name("role")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
                writer.name("addresses")
                AddressAdapter3.obj(false).list().toJson(writer, customScalarAdapters, value.addresses)
                writer.name("workStatus")
                WorkStatusInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
                writer.name("workStatusProxyId")
                // variantTwentyFive is an instance of this same class, so a nested
                // workStatusProxyId goes through index 25, while FullOrganizationMember below uses
                // index 21. Renumbering the companion fields changes which instance each branch
                // nests.
                variantTwentyFive.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
                writer.name("customFields")
                SectionWithFieldsAdapter2.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields)
            }
            is FullOrganizationMember -> {
                val responseNames = FullOrganizationMemberFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("username")
                StringAdapter.toJson(writer, customScalarAdapters, value.username)
                writer.name("firstName")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                writer.name("lastName")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
                writer.name("avatar")
                UrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
                writer.name("accountStatus")
                writer.value(value.accountStatus.rawValue)
                writer.name("role")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
                writer.name("addresses")
                AddressAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.addresses)
                writer.name("workStatus")
                WorkStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
                writer.name("workStatusProxyId")
                // Index 21 here, against index 25 in the OrganizationMember2 branch. The two
                // member forms nest different instances of this class for workStatusProxyId.
                variantTwentyOne.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
                writer.name("customFields")
                FormSectionAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields)
            }
            is OtherMember -> {
                // The fallback member writes only __typename, with no id or other keys.
                val responseNames = TypenameOnlyCFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
