/*
 * Serializes and parses a set of unrelated GraphQL response shapes through one Apollo
 * Adapter<Any>, where the constructor's variantIndex picks the shape and both toJson and fromJson
 * branch on it with a when. Some indexes pass the value straight to another named adapter object.
 * The others are handled here: private writers switch on the model's concrete class, and private
 * readers switch on the __typename string found in the JSON. Writers and readers only emit or
 * consume the members of the current object, so whoever calls them, usually an obj() wrapper, must
 * open and close the JSON object. Every reader fills nullable local slots in a selectName loop and
 * then builds the model, and the !! on each required slot turns an absent field into a
 * NullPointerException. Member and organization results nest further instances of this class, so
 * indexes 21, 22 and 25 must keep their meaning for those nested fields to be written and read by
 * the same variants.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import support.ToStringHelper
import support.ToStringHelper as AddressBaseSelections
import app.graphql.adapter.RegexRuleAdapter as Me
import shared.HashCombiner
import app.graphql.scalar.AddressLabelAdapters
import scalars.DateAdapters as CustomScalarType
import app.graphql.model.AlternateContact
import app.graphql.model.FullOrganizationMember
// The full member's parts under the names its reader gives them (the writer's FormSectionAdapter and Address6).
import app.graphql.model.Address6 as AddressFields2
import app.graphql.model.CustomField as FormSection3
import app.graphql.adapter.FormSectionAdapter as FullMemberFormSectionAdapter
import app.graphql.model.Address6
import app.graphql.model.CustomField
import app.graphql.adapter.FormSectionAdapter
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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import app.graphql.model.*
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.NullableIntAdapter
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import app.graphql.model.Avatar2
import app.graphql.model.ErrorOrganizationalUnitNotFound3
import app.graphql.model.ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit
import app.graphql.model.GeneralUserDetails
import app.graphql.model.InvalidOrganizationScopeError
import app.graphql.model.Me2
import app.graphql.model.OrganizationMe
import app.graphql.model.OrganizationOrganizationalUnit
import app.graphql.model.OrganizationOrganizationalUnit2
import app.graphql.model.OrganizationScopeError
import model.OrganizationWithMembers
import app.graphql.model.OrganizationalUnitErrorOther
import app.graphql.model.OrganizationalUnitNotFoundError
import app.graphql.model.OrganizationalUnitNotFoundError2
import app.graphql.model.OtherErrorOrganizationalUnit2
import app.graphql.model.OtherErrorOrganizationalUnit4
import app.graphql.model.OtherErrorOrganizationalUnit6
import app.graphql.model.OtherOrganizationalUnit3
import app.graphql.model.OtherOrganizationalUnit5
import app.graphql.model.OtherOrganizationalUnit7
import app.graphql.model.OtherOrganizationalUnitRef
import app.graphql.model.OtherPaginatedMembersInScopes2
import app.graphql.model.OtherUserWithStatus
import app.graphql.model.PaginatedUsersInScopes
import app.graphql.model.WorkStatus2
import app.graphql.model.WorkStatusWithExpiry
import support.ReaderSupport
import com.apollographql.apollo3.adapter.KotlinxLocalDateAdapter
import app.graphql.ProfileFieldVisibilities
import app.graphql.model.ProfileDateField4
import app.graphql.model.ProfileDropdownField4
import app.graphql.model.ProfileEmailField3
import app.graphql.model.ProfileLinkField4
import app.graphql.model.ProfileNumericFieldField
import app.graphql.model.ProfilePhoneFieldAlt
import app.graphql.model.ProfileTextField3
import app.graphql.model.OtherField4
import app.graphql.model.ValidationRules12
import app.graphql.model.ValidationRules13
import app.graphql.model.ValidationRulesInfo
import app.graphql.model.ValidationRulesWithRegex2
import app.graphql.model.RegexValidationRules4
import app.graphql.model.RegexValidationRules5
import app.graphql.model.ProfileLinkValidationRules
import app.graphql.model.NoteValidationRules
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import app.graphql.model.AvatarReference
import app.graphql.model.Avatar3
import app.graphql.model.CountResult
import app.graphql.model.ErrorInvalidOrganizationScopePaginatedMembersInScopes
import app.graphql.model.ErrorOrganizationalUnitNotFound2
import app.graphql.model.ErrorUser
import app.graphql.model.GeneralUserPublicUser
import app.graphql.model.OrganizationMemberUser
import app.graphql.model.OrganizationProfileTemplate
import app.graphql.model.OrganizationalUnit3
import app.graphql.model.OrganizationalUnitNotFoundErrorResult
import app.graphql.model.OtherErrorOrganizationalUnit3
import app.graphql.model.OtherErrorOrganizationalUnit5
import app.graphql.model.OtherOrganizationalUnit4
import app.graphql.model.OtherOrganizationalUnit6
import app.graphql.model.OtherOrganizationalUnitNode
import app.graphql.model.OtherPaginatedMembersInScopes
import app.graphql.model.OtherUserSummary
import app.graphql.model.PaginatedMembersTotal
import app.graphql.model.SitesList
import app.graphql.model.TemplateData
import app.graphql.model.WorkStatus3
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.RegexValidationRules6
import app.graphql.model.ValidationRules14
import app.graphql.model.ValidationRules15
import app.graphql.model.ValidationRules16
import app.graphql.model.ValidationRules17
import app.graphql.model.ValidationRulesInfo2
import app.graphql.model.ValidationRulesOptional
import app.graphql.model.ValidationRulesRef
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.Adapter
import scalars.DateAdapters
import kotlinx.datetime.LocalDate as Date2
import model.*
import app.graphql.model.ErrorOrganizationalUnitNotFound
import app.graphql.model.GeneralUser
import app.graphql.model.Organization
import app.graphql.model.OrganizationUnitMember
import app.graphql.model.Organization_Membership
import app.graphql.model.OrganizationalUnitNotFoundErrorRef
import app.graphql.model.OtherErrorOrganizationalUnit
import app.graphql.model.OtherErrorOrganizationalUnit8
import app.graphql.model.OtherOrganizationalUnit
import app.graphql.model.OtherOrganizationalUnitError
import date.DateAdapter
import phone.PhoneNumberAdapter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import app.graphql.AccessTypes
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel
import java.util.ArrayList

// Adapter that writes profile fields, alternate contacts, work status proxies and
// organization member results as JSON; each instance is one variant chosen by variantIndex.
class ProfileFieldAdapter2(val variantIndex: Int) : Adapter<Any> {

  /**
   * Each named instance is a separate ProfileFieldAdapter2 whose behaviour depends only on
   * variantIndex. Names that share an index, such as variantOne, KIND_1, ONE and ADD_FIELDS, are
   * therefore interchangeable even though they are distinct objects. The names themselves carry no
   * logic. An index outside 0 to 27 does not fail when the instance is constructed; it falls into
   * the else branches of toJson and fromJson, which handle the Field union.
   */
  companion object {

    /**
     * Index 0 sends both directions through AddAddressResultAdapter. toJson first casts the value
     * to AddAddress, so a value of any other type fails with ClassCastException before anything is
     * written.
     */
    @JvmField
        val variantZero = ProfileFieldAdapter2(0)

    /**
     * Index 1 uses AddFieldsAdapters.profileSectionFieldsAdapter for both toJson and fromJson. On
     * write the value is first cast to ProfileSectionFields.
     */
    @JvmField
    val variantOne = ProfileFieldAdapter2(1)

    /**
     * Index 2 writes a CreateNote and reads one back, both through
     * ProfileNoteAdapters.CreateNoteResultAdapter.
     */
    @JvmField
        val profileFieldAdapterV2 = ProfileFieldAdapter2(2)

        /**
         * Index 3 delegates to ProfileNoteAdapters.CreatedByAdapter in both directions and casts
         * to CreatedBy on write.
         */
        @JvmField
        val variantThree = ProfileFieldAdapter2(3)

        /**
         * Index 4 follows the same pattern as index 3, using ProfileNoteAdapters.EditedByAdapter
         * and an EditedBy cast.
         */
        @JvmField
        val variantFour = ProfileFieldAdapter2(4)

        /**
         * Index 5 goes through DeleteFieldAdapters.variantFive in both directions, with a
         * DeleteFieldResult cast on write.
         */
        @JvmField
        val variantFive = ProfileFieldAdapter2(5)

        /**
         * Index 6 uses NoteMutationResultAdapter both ways, after a NoteMutationResult cast on
         * write.
         */
        @JvmField
        val variantSix = ProfileFieldAdapter2(6)

        /**
         * Index 7 is handled in this class. toJson writes an OrganizationalUnitDetail inline, and
         * fromJson reads through readOrganizationUnion.
         */
        @JvmField
        val variantSeven = ProfileFieldAdapter2(7)

        /**
         * Index 8 delegates both directions to DirectorySyncStatusAdapter and casts to
         * OrganizationalUnitRef on write.
         */
        @JvmField
        val TYPE_8 = ProfileFieldAdapter2(8)

        /**
         * Index 9 uses MembersInScopesAdapters.PageAdapter and casts to OrganizationScopeError on
         * write.
         */
        @JvmField
        val variantNine = ProfileFieldAdapter2(9)

        /**
         * Index 10 uses MembersInScopesAdapters.MemberAdapter. Its cast uses the fully qualified
         * app.graphql.model.OrganizationMember, which is a different type from the imported
         * app.graphql.OrganizationMember that writeResult takes.
         */
        @JvmField
        val variantTen = ProfileFieldAdapter2(10)

        /**
         * Index 11 uses MembersInScopesAdapters.UnitAdapter and casts to OrganizationalUnit on
         * write. variantEleven and ORGANIZATION_TREE_RESULT below are further instances with this
         * index.
         */
        @JvmField
        val ORGANIZATION_NULLABLE_ADAPTER = ProfileFieldAdapter2(11)

    /**
     * Index 12 writes an OrganizationalUnit2 inline in toJson and reads it with
     * readOrganizationEntityResult.
     */
    @JvmField
    val variantTwelve = ProfileFieldAdapter2(12)

    /**
     * Index 13 writes through the ProfileField3 overload of writeFormField and reads through
     * readProfileField. The eight classes readProfileField can build are the same eight that
     * writeFormField switches on.
     */
    @JvmField
    val variantThirteen = ProfileFieldAdapter2(13)

    /**
     * Index 14 writes an OrganizationalUnit5 inline and reads with parseOrganizationUnion. Both
     * sides know only two cases: the Organization case with profileTemplate, and a typename-only
     * fallback.
     */
    @JvmField
    val variantFourteen = ProfileFieldAdapter2(14)

    /**
     * Index 15 writes a ScheduleUser inline and reads with parseOrganizationMemberUnion. Both
     * cover the same four result classes: GeneralUserPublicUser, OrganizationMemberUser, ErrorUser
     * and OtherUserSummary.
     */
    @JvmField
    val variantFifteen = ProfileFieldAdapter2(15)

        /**
         * Index 16 writes through writeSitesResult and reads through parseOrganizationalUnitUnion.
         */
        @JvmField
        val variantSixteen = ProfileFieldAdapter2(16)

        /**
         * Index 17 delegates both directions to MemberCountAdapters.CountAdapter and casts to
         * CountResult on write. paginatedMembersInScopes is a second instance with this index.
         */
        @JvmField
        val variantSeventeen = ProfileFieldAdapter2(17)

        /**
         * Index 18 writes through the FieldValue overload of writeField. fromJson hands index 18
         * to MemberCountAdapters.MembersResultAdapter.
         */
        @JvmField
    val variantEighteen = ProfileFieldAdapter2(18)

        /**
         * Index 19 writes through writeFormField, as index 13 does, and reads through
         * readProfileField2.
         */
        @JvmField
        val variantNineteen = ProfileFieldAdapter2(19)

        /**
         * Index 20 writes a WorkStatusProxyId with writeUserSummary and reads with
         * readPublicUserDetails.
         */
        @JvmField
        val variantTwenty = ProfileFieldAdapter2(20)

        /**
         * Index 21 writes an AlternateContact with writeUserDetails and reads with
         * readPublicUserProfile. writeResult and readMembershipResult both nest this index for a
         * FullOrganizationMember's workStatusProxyId.
         */
        @JvmField
        val variantTwentyOne = ProfileFieldAdapter2(21)

        /**
         * Index 22 writes organization member results with writeResult and reads them with
         * readMembershipResult. Index 26 nests it for the member field of an organization, in both
         * directions.
         */
        @JvmField
        val variantTwentyTwo = ProfileFieldAdapter2(22)

        /**
         * Index 23 writes a FormField with writeFieldVariant and reads with readUserResult.
         */
        @JvmField
        val variantTwentyThree = ProfileFieldAdapter2(23)

        /**
         * Index 24 writes an AlternateContact3 with writeUserVariant and reads with
         * readPublicUser.
         */
        @JvmField
        val variantTwentyFour = ProfileFieldAdapter2(24)

        /**
         * Index 25 writes a UserInfo with writeUserDetailsVariant and reads with readUserNode.
         * Index 22 nests it for an OrganizationMember2's workStatusProxyId, in both directions.
         */
        @JvmField
        val variantTwentyFive = ProfileFieldAdapter2(25)

        /**
         * Index 26 writes a MessageResult with writeMessageVariant and reads with
         * readOrganizationOrError.
         */
        @JvmField
        val variantTwentySix = ProfileFieldAdapter2(26)

        /**
         * Index 27 writes through MemberCountAdapters.MembersResultAdapter after a MembersResult
         * cast, and reads through readOrganizationOrErrorNullable.
         */
        @JvmField
        val variantTwentySeven = ProfileFieldAdapter2(27)

        /**
         * Index 28 has no case of its own. toJson and fromJson both send it to their else
         * branches, the inline Field writer and the inline field reader, exactly as they would any
         * other unlisted index such as 29 or -1.
         */
        @JvmField
        val variantTwentyEight = ProfileFieldAdapter2(28)

        /**
         * A second index 1 instance. It behaves exactly like variantOne and ADD_FIELDS.
         */
        @JvmField
        val KIND_1 = ProfileFieldAdapter2(1)


        /**
         * Index 2 again, the same note-creation routing as profileFieldAdapterV2 and CREATE_NOTE.
         */
        @JvmField
        val KIND_2 = ProfileFieldAdapter2(2)


        /**
         * Index 18, with the same routing as variantEighteen, EIGHTEEN and ORGANIZATION_RESULT.
         */
        @JvmField
        val KIND_18 = ProfileFieldAdapter2(18)

        val ONE = ProfileFieldAdapter2(1)

        /**
         * Index 6, the note mutation result, the same as variantSix and DELETE_NOTE.
         */
        val SIX = ProfileFieldAdapter2(6)

        /**
         * Index 18, the same routing as variantEighteen, KIND_18 and ORGANIZATION_RESULT.
         */
        val EIGHTEEN = ProfileFieldAdapter2(18)

        /**
         * Index 11, which ORGANIZATION_NULLABLE_ADAPTER and ORGANIZATION_TREE_RESULT also use; all
         * three route to MembersInScopesAdapters.UnitAdapter.
         */
        @JvmField
        val variantEleven = ProfileFieldAdapter2(11)


    /**
     * Index 17, the same CountAdapter routing as variantSeventeen.
     */
    @JvmField
    val paginatedMembersInScopes = ProfileFieldAdapter2(17)

        /**
         * This group of named constants repeats indexes 0 to 11 and 18. Each constant routes
         * exactly like the numbered instance with the same index, so ADD_ADDRESS is
         * interchangeable with variantZero.
         */
        @JvmField val ADD_ADDRESS = ProfileFieldAdapter2(0)

        /**
         * Index 1, the profile section fields adapter in both directions.
         */
        @JvmField val ADD_FIELDS = ProfileFieldAdapter2(1)

        /**
         * Index 2, ProfileNoteAdapters.CreateNoteResultAdapter in both directions.
         */
        @JvmField val CREATE_NOTE = ProfileFieldAdapter2(2)

        /**
         * Index 3, ProfileNoteAdapters.CreatedByAdapter in both directions.
         */
        @JvmField val CREATED_BY = ProfileFieldAdapter2(3)

        /**
         * Index 4, ProfileNoteAdapters.EditedByAdapter in both directions.
         */
        @JvmField val EDITED_BY = ProfileFieldAdapter2(4)

        /**
         * Index 5, DeleteFieldAdapters.variantFive in both directions.
         */
        @JvmField val DELETE_FIELD = ProfileFieldAdapter2(5)

        /**
         * Index 6, NoteMutationResultAdapter in both directions.
         */
        @JvmField val DELETE_NOTE = ProfileFieldAdapter2(6)

        /**
         * Index 7: the inline OrganizationalUnitDetail writer in toJson and readOrganizationUnion
         * in fromJson.
         */
        @JvmField val ORGANIZATION_UNION = ProfileFieldAdapter2(7)

        /**
         * Index 8, which routes to DirectorySyncStatusAdapter in both directions.
         */
        @JvmField val ORGANIZATION_DETAIL_UNION = ProfileFieldAdapter2(8)

        /**
         * Index 9, which routes to MembersInScopesAdapters.PageAdapter in both directions.
         */
        @JvmField val PAGINATED_USERS_IN_SCOPES = ProfileFieldAdapter2(9)

        /**
         * Index 10, which routes to MembersInScopesAdapters.MemberAdapter in both directions.
         */
        @JvmField val ORGANIZATION_MEMBER_RESULT = ProfileFieldAdapter2(10)

        /**
         * Index 11, which routes to MembersInScopesAdapters.UnitAdapter in both directions.
         */
        @JvmField val ORGANIZATION_TREE_RESULT = ProfileFieldAdapter2(11)

        /**
         * Index 18: writeField on write, MemberCountAdapters.MembersResultAdapter on read.
         */
        @JvmField val ORGANIZATION_RESULT = ProfileFieldAdapter2(18)
  }

    // The helper calls below write the preceding value, then the name of the next field.
    private fun writeFormField(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileField3) {
        // The when is the only type check. A ProfileField3 whose subtype is not listed below
        // reaches the else branch and throws NoWhenBranchMatchedException before this method
        // writes any name. Every branch emits the shared members in one fixed sequence:
        // __typename, fieldId, label, labelOptions, visibility, the four flags and
        // validationRules. The subtype's own members follow, and OtherField5 stops after
        // validationRules.
        when(value) {
            is ProfilePhoneField4 -> {
                val responseNames = ProfilePhoneFieldNames.responseNames
                writer.name("__typename")
                // The phone and date classes expose the type as typeName, while the other branches
                // read typename. Only the Kotlin property name differs; the JSON name is always
                // the __typename string passed to writer.name.
                StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
                writer.name("fieldId")
                StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
                writer.name("label")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
                writer.name("labelOptions")
                // labelOptions is a non-null list. list() writes it as a JSON array of strings, so
                // an empty list appears as [] and never as null.
                StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
                writer.name("visibility")
                // The visibility value and the isSynced name come from one call. To insert a
                // member between visibility and isSynced, change the string argument here and the
                // value passed to the next helper; adding a separate writer.name line would leave
                // two names in a row.
                ToStringHelper.writeEnumValue(value.visibility, writer, "isSynced")
                // Trace for synced = true, editable = false: the previous call has already written
                // the name isSynced. This call writes true and then the name isEditable, and the
                // next call writes false and then the name isRemovable.
                HashCombiner.writeOptionalBoolean(value.synced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.editable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.removable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                // The last boolean call emits the name validationRules, so the next line writes
                // only the value, with no name of its own. This pairing holds in every branch of
                // this method.
                HashCombiner.writeOptionalBoolean(value.required, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                // obj(false) surrounds the rules adapter with beginObject and endObject without
                // buffering, so the rules appear as a nested object. The name that object sits
                // under was emitted by the boolean helper just above.
                ProfilePhoneFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                // id uses the non-null StringAdapter. In this branch only label, phoneNumber and
                // placeholder are written through nullable adapters.
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("phoneNumber")
                // phoneNumber goes through AddressLabelAdapters.PhoneNumberAdapter wrapped by nullable(), not
                // through the plain NullableStringAdapter used for placeholder. Its output form is decided by that
                // adapter.
                AddressLabelAdapters.PhoneNumberAdapter.nullable().toJson(writer, customScalarAdapters, value.phoneNumber)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is ProfileTextFieldField -> {
                val responseNames = ProfileTextFieldNames.responseNames
                writer.name("__typename")
                // Text fields share the phone branch's layout, with text in place of phoneNumber.
                // typename is this model's property for the __typename value.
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
                // Each subtype names its own rules adapter. ProfileTextFieldAdapter writes the
                // text field's rules object, nested by obj(false) exactly as in the phone branch.
                ProfileTextFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("text")
                // text may be null, in which case NullableStringAdapter writes a JSON null under
                // the text name.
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
                // The dropdown's rules go through RegexValidatorAdapter, again wrapped by
                // obj(false) so they form a nested object.
                RegexValidatorAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("options")
                // options and selectedOptions are both non-null string arrays. This branch has no
                // placeholder member, so its output ends with selectedOptions.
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
                // The email rules go through ProfileEmailFieldAdapter. The email member that
                // follows may be null.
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
                // ProfileNumericFieldAdapter writes the numeric rules. The numeric field's value
                // is then written as a nullable string, not as a JSON number.
                ProfileNumericFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("value")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is ProfileLinkField5 -> {
                val responseNames = ProfileLinkFieldKeys.responseNames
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
                // url goes through StringAdapter.nullable(). A null url is written as JSON null,
                // the same output NullableStringAdapter produces for placeholder below.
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
                // ProfileDateField5 names its flags isSynced, isEditable, isRemovable and
                // isRequired, unlike the synced/editable names in the branches above. Only the
                // Kotlin property names differ; the JSON names come from the helper strings.
                HashCombiner.writeOptionalBoolean(value.isSynced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.isEditable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.isRemovable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.isRequired, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                // ProfileDateFieldAdapter writes the date field's rules as a nested object.
                ProfileDateFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("date")
                // date is written through CustomScalarType.DateAdapter wrapped by nullable(), so its
                // output form comes from that adapter, not from a string adapter.
                CustomScalarType.DateAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
                writer.name("placeholder")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
            }
            is OtherField5 -> {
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
                // OtherField5 uses the same is-prefixed flag properties as the date branch. It
                // feeds the same chain of helpers, so the names emitted are identical.
                HashCombiner.writeOptionalBoolean(value.isSynced, BooleanAdapter, writer, customScalarAdapters, "isEditable")
                HashCombiner.writeOptionalBoolean(value.isEditable, BooleanAdapter, writer, customScalarAdapters, "isRemovable")
                HashCombiner.writeOptionalBoolean(value.isRemovable, BooleanAdapter, writer, customScalarAdapters, "isRequired")
                HashCombiner.writeOptionalBoolean(value.isRequired, BooleanAdapter, writer, customScalarAdapters, "validationRules")
                // The fallback class OtherField5 has no id or value member, so its output ends
                // with the rules object. That object is written by Me, the import alias of
                // RegexRuleAdapter.
                Me.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Writes the members of a WorkStatusProxyId for index 20. The general-user subtype adds
     * username, firstName and a nullable lastName after id, while the other subtype stops at id.
     * Any other subtype throws NoWhenBranchMatchedException before a name is written.
     */
    private fun writeUserSummary(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatusProxyId) {
        when(value) {
            is GeneralUserWorkStatusProxyId -> {
                val responseNames = PublicUserNameOnlyFields.responseNames
                writer.name("__typename")
                // Both subtypes start with __typename and id. Of the name members written after
                // them, only lastName may be null.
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
                // OtherWorkStatusProxyId writes __typename and id and nothing more.
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Writes the members of an AlternateContact for index 21, and for a FullOrganizationMember's
     * workStatusProxyId, which writeResult routes here through variantTwentyOne. The layout
     * matches writeUserSummary: a full name block for the general-user case, only __typename and
     * id otherwise.
     */
    private fun writeUserDetails(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlternateContact) {
        when(value) {
            is GeneralUserAlternateContact -> {
                val responseNames = PublicUserNameOnlyFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                // id and username are required strings. Only lastName below is written through
                // NullableStringAdapter.
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("username")
                StringAdapter.toJson(writer, customScalarAdapters, value.username)
                writer.name("firstName")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                writer.name("lastName")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            }
            is OtherAlternateContact -> {
                val responseNames = OtherAlternateContactFields.fieldNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("id")
                // OtherAlternateContact stops after id.
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Writes one member of the app.graphql.OrganizationMember union for index 22. The two error
     * classes carry a message, and the two member classes carry the full profile with nested
     * objects. OtherMember writes only __typename. Nested members use obj(false), so each appears
     * as a JSON object even though the adapters inside only write members.
     */
    private fun writeResult(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationMember) {
        // The branch is chosen by the model's class, not by the stored typename string. For
        // example, a UserNotFoundError whose typename holds some other string is still written
        // with the error layout, under that other string.
        when(value) {
            is UserNotFoundError -> {
                val responseNames = UserNotFoundFields.responseNames
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("message")
                // Both error classes carry a single required message string after __typename.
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
                val responseNames = OrganizationMemberFields.responseNames
                writer.name("__typename")
                // OrganizationMember2 exposes typeName while FullOrganizationMember below exposes
                // typename; both are written under __typename.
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
                // A null avatar becomes JSON null through nullable(). Otherwise LinkAdapter writes
                // the avatar inside the object opened by obj(false).
                LinkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
                writer.name("accountStatus")
                // accountStatus bypasses the adapters. Its rawValue string goes to writer.value
                // directly, so the enum's raw text is exactly what appears in the output.
                writer.value(value.accountStatus.rawValue)
                writer.name("role")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
                writer.name("addresses")
                // addresses is a required array, where each element is written as a nested object
                // by AddressAdapter3. An empty list becomes [].
                AddressAdapter3.obj(false).list().toJson(writer, customScalarAdapters, value.addresses)
                writer.name("workStatus")
                // workStatus is a required nested object with no nullable() wrapper, so the model
                // must always carry one.
                WorkStatusInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
                writer.name("workStatusProxyId")
                // This nests this class's own index 25 writer, writeUserDetailsVariant, which
                // casts the value to UserInfo. obj(false) supplies the braces, because index 25
                // writes bare members, and nullable() writes JSON null when there is no proxy.
                variantTwentyFive.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
                writer.name("customFields")
                // Read from the inside out: each section is a nested object, list() makes the
                // array, and nullable() lets the whole array be null. The elements themselves are
                // not nullable.
                FieldSectionAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields)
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
                // The full member uses UrlAdapter for its avatar where OrganizationMember2 uses
                // LinkAdapter. In both cases a null avatar becomes JSON null.
                UrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
                writer.name("accountStatus")
                writer.value(value.accountStatus.rawValue)
                writer.name("role")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
                writer.name("addresses")
                // map builds a new list and casts every element before toJson starts. An element
                // that is not an Address6 throws ClassCastException after the addresses name is
                // written and before any element is.
                AddressAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.addresses.map { it as Address6 })
                writer.name("workStatus")
                WorkStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
                writer.name("workStatusProxyId")
                // This nests index 21, writeUserDetails, which casts to AlternateContact;
                // readMembershipResult reads this member back with the same index. A null proxy is
                // written as JSON null.
                variantTwentyOne.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
                writer.name("customFields")
                // The safe call leaves a null customFields as null, which nullable() writes as
                // JSON null. Otherwise every element is cast to CustomField before
                // FormSectionAdapter writes it.
                FormSectionAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields?.map { it as CustomField })
            }
            is OtherMember -> {
                val responseNames = TypenameOnlyCFields.responseNames
                writer.name("__typename")
                // OtherMember is the fallback class and writes only __typename.
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

  /**
   * Writes index 23's FormField subtypes. JsonWriter2 is an import alias of the same Apollo
   * JsonWriter, so toJson passes its writer unchanged. Unlike writeFormField, each flag has its
   * own writer.name and a plain BooleanAdapter, so visibility is the only member still written
   * through a helper that also emits the next name.
   */
  private fun writeFieldVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // value as FormField throws ClassCastException for any other type before a name is written.
    // The when then picks the branch by concrete class and binds formField already smart-cast.
    when (val formField = value as FormField) {
      is ProfilePhoneField2 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        // AddressBaseSelections is the import alias of ToStringHelper. The isSynced name has to
        // come from this call, because the next line writes the isSynced value with no writer.name
        // of its own.
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        // Adapters.obj with false nests the phone rules object through RegexResponseAdapter, the
        // same unbuffered wrapping obj(false) gives in writeFormField.
        Adapters.obj(RegexResponseAdapter, false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("phoneNumber")
        // Adapters.nullable wraps the lowercase phoneNumberAdapter of AddressLabelAdapters, so a
        // null phone number is written as JSON null.
        Adapters.nullable(AddressLabelAdapters.phoneNumberAdapter).toJson(writer, customScalarAdapters, formField.phoneNumber)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
}
      is ProfileTextField2 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        // Every branch of this method repeats the same visibility step, which passes isSynced to
        // the helper and leaves the next line to write the isSynced value.
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        // Each subtype has its own rules adapter. The text field uses RegexAdapter5.
        Adapters.obj(RegexAdapter5, false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.text)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileDropdownField2 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        // The dropdown rules use RegexResponseAdapter2.
        Adapters.obj(RegexResponseAdapter2, false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("options")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.options)
        writer.name("selectedOptions")
        // options and selectedOptions are written as required string arrays, and the branch ends
        // there.
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.selectedOptions)
      }
      is ProfileEmailField -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        // ProfileEmailField exposes synced, editable, removable and required rather than the
        // is-prefixed names. The JSON names are unchanged.
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.synced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.editable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.removable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.required)
        writer.name("validationRules")
        // The email rules use RegexValueAdapter2.
        Adapters.obj(RegexValueAdapter2, false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.email)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileNumericField2 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        // The numeric rules use RegexAdapter6.
        Adapters.obj(RegexAdapter6, false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("value")
        // The numeric value is written as a nullable string.
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.value)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileLinkField2 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        // ProfileLinkField uses the short flag property names, as the email branch does.
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.synced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.editable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.removable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.required)
        writer.name("validationRules")
        // The link rules use RegexRuleAdapter7.
        Adapters.obj(RegexRuleAdapter7, false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("url")
        // url may be null and is then written as JSON null.
        Adapters.nullable(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.url)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is ProfileDateField2 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typename)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        // The date rules use PatternAdapter.
        Adapters.obj(PatternAdapter, false).toJson(writer, customScalarAdapters, formField.validationRules)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.id)
        writer.name("date")
        // CustomScalarType is the import alias of scalars.DateAdapters, and its date adapter,
        // wrapped by Adapters.nullable, writes the date or JSON null.
        Adapters.nullable(CustomScalarType.date).toJson(writer, customScalarAdapters, formField.date)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.placeholder)
      }
      is OtherField2 -> {
        writer.name("__typename")
        // OtherField2 exposes typeName for the __typename value.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.typeName)
        writer.name("fieldId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, formField.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, formField.label)
        writer.name("labelOptions")
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, formField.labelOptions)

        writer.name("visibility")
        AddressBaseSelections.writeVisibility(formField.visibility, writer, "isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, formField.isRequired)
        writer.name("validationRules")
        // The fallback class has no id or value member, so its output ends with the
        // RegexRuleAdapter6 rules object.
        Adapters.obj(RegexRuleAdapter6, false).toJson(writer, customScalarAdapters, formField.validationRules)
                            }
                        }
                    }

  /**
   * Writes index 24's AlternateContact3. The value is cast first, so a value of another type fails
   * with ClassCastException. The general-user case adds username, firstName and a nullable
   * lastName after id, and the other case stops at id.
   */
  private fun writeUserVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    when (val contact = value as AlternateContact3) {
      is GeneralUserAlternateContact3 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.id)
        writer.name("username")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.username)
        writer.name("firstName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.firstName)
        writer.name("lastName")
        // lastName is the only member of this branch that may be null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, contact.lastName)
      }
      is OtherAlternateContact3 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.id)
                            }
                        }
                    }

  /**
   * Writes index 25's UserInfo, which writeResult nests for an OrganizationMember2's
   * workStatusProxyId through variantTwentyFive, so that value must be a UserInfo. GeneralUser
   * gets the full name block, and OtherWorkStatusProxyId3 stops at id.
   */
  private fun writeUserDetailsVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    when (val user = value as UserInfo) {
      is GeneralUser -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.id)
        writer.name("username")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.username)
        writer.name("firstName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, user.lastName)
      }
      is OtherWorkStatusProxyId3 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, user.id)
                            }
                        }
                    }

  /**
   * Writes index 26's MessageResult: two error classes with a message, an organization with its
   * member, and a typename-only fallback.
   */
  private fun writeMessageVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // The cast to MessageResult throws ClassCastException for other types; the when then
    // dispatches on the concrete class.
    when (val result = value as MessageResult) {
      is OrganizationalUnitNotFoundErrorRef -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is OrganizationUnitMember -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.id)
        writer.name("member")
        // The member goes through this class's index 22 writer, writeResult, wrapped by
        // Adapters.obj so it becomes a nested object. There is no nullable wrapper, so the member
        // must be present. readOrganizationOrError reads it back through the same index.
        Adapters.obj(variantTwentyTwo, false).toJson(writer, customScalarAdapters, result.member)
      }
      is OtherErrorOrganizationalUnit8 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is OtherOrganizationalUnitError -> {
        writer.name("__typename")
        // The fallback writes only __typename.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename)
                            }
                        }
                    }

  /**
   * Writes an OrganizationalUnitRef2. The Organization3 case writes allowInvites as a required
   * boolean, both error cases write a message, and the fallback writes only __typename.
   */
  private fun writeSettingsVariant(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // The cast throws ClassCastException for a value that is not an OrganizationalUnitRef2, before
    // any member is written.
    when (val result = value as OrganizationalUnitRef2) {
      is ErrorOrganizationalUnitNotFound4 -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typeName)
        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is Organization3 -> {
        // Organization3 and ErrorOrganizationalUnitNotFound4 expose typeName; the other two
        // classes expose typename.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typeName)
        writer.name("allowInvites")
        BooleanAdapter.toJson(writer, customScalarAdapters, result.allowInvites)
      }
      is OtherErrorOrganizationalUnit -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename)
        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.message)
      }
      is OtherOrganizationalUnit -> {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.typename)
                            }
                        }
                    }

    /**
     * Reads index 7. The type name picks a field list, and target_name, a slot shared by every
     * branch, holds the organization's second member or the error message. The Organization case
     * also reads a list of AddressLabel objects. Every branch returns from inside its own block.
     */
    private fun readOrganizationUnion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // The first type name comes from ReaderSupport.readTypename. It is a var because index 0
        // in every loop below may replace it with a __typename met inside the object.
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        // target_name is declared outside the when so that each branch can reuse it. It starts
        // null, so a branch whose second field never appears fails at its !!.
        var target_name: String? = null

        // Only the exact, case-sensitive strings Organization, InvalidOrganizationScope and
        // OrganizationalUnitNotFoundError get their own field lists. Any other name takes the
        // typename-only branch.
        when (target__typename) {
            "Organization" -> run {
                val names = AddressLabelsFields.fieldNames
                var target_members: List<AddressLabel>? = null
                        // The loop ends only on a selectName result outside 0, 1 and 2. Fields may
                        // arrive in any order, since each index assigns its own slot, and a field
                        // that repeats overwrites the earlier value.
                        while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        // obj(false) reads each element as a nested object and list() reads the
                        // surrounding array. There is no nullable() wrapper on the list, and the
                        // list is required at construction.
                        2 -> target_members = AddressLabelAdapters.AddressLabelAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                        else -> break
  }
}
                // If the second listed field never appears, target_name is still null and its !!
                // throws NullPointerException. An empty members array passes; only a missing list
                // fails.
                return OrganizationWithMembers(target__typename, target_name!!, target_members!!)
            }
            "InvalidOrganizationScope" -> {
                val names = ScopeErrorMessageFields.fieldNames
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // The scope error keeps just the type name and the message held in target_name.
                return OtherErrorOrganizationalUnit6(target__typename, target_name!!)
            }
            "OrganizationalUnitNotFoundError" -> run {
                val names_1 = UnitNotFoundMessageFields.fieldNames
                while (true) {
                    when (reader.selectName(names_1)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // The not-found error is built the same way from the type name and the message in
                // target_name.
                return OrganizationalUnitNotFoundError(target__typename, target_name!!)
            }
            else -> run {
                // The fallback reads only index 0. The first other result ends the loop, so an
                // unknown type name produces OtherOrganizationalUnit7 carrying just its type name.
                val names_2 = TypenameOnlyFields.fieldNames
                while (true) {
                    // This loop tests selectName once per round with != 0, which has the same
                    // effect as a when with a single branch and an else that breaks.
                    if (reader.selectName(names_2) != 0) break
                    target__typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                }
                return OtherOrganizationalUnit7(target__typename)
                            }
                        }
                    }


    /**
     * Reads index 12 with the same structure as readOrganizationUnion, except that every
     * non-fallback branch takes exactly two fields. In the Organization case the second slot,
     * still called target_name, receives the value that toJson's index 12 branch writes under
     * timeZone.
     */
    private fun readOrganizationEntityResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        var target_name: String? = null

        // Case-sensitive dispatch on the type name. The three known names build their own classes,
        // and anything else becomes OtherOrganizationalUnit5.
        when (target__typename) {
            "Organization" -> {
                val names = TimeZoneFields.fieldNames
                        while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
    }
                }
                // OrganizationOrganizationalUnit2 takes the type name and the value held in
                // target_name, and both are required.
                return OrganizationOrganizationalUnit2(target__typename, target_name!!)
            }
            "InvalidOrganizationScope" -> {
                val names_1 = MessageQueueFields.fieldNames
                while (true) {
                    when (reader.selectName(names_1)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // The scope error is built from the type name and the message in target_name.
                return OtherErrorOrganizationalUnit4(target__typename, target_name!!)
            }
            "OrganizationalUnitNotFoundError" -> run {
                val names_2 = MessageBannerFields.fieldNames
                while (true) {
                    when (reader.selectName(names_2)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // The not-found error is built from the type name and the message held in
                // target_name. A missing message fails at the !!.
                return ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(target__typename, target_name!!)
            }
            else -> run {
                // The fallback reads only __typename, and any other selectName result ends the
                // loop.
                val names_3 = TypenameSlotFields.fieldNames
                while (true) {
                    if (reader.selectName(names_3) != 0) break
                    target__typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                }
                return OtherOrganizationalUnit5(target__typename)
                            }
                        }
                    }
    /**
     * Reads index 14 with an if/else rather than a when. Only the type name Organization reads a
     * profileTemplate; everything else becomes an OtherOrganizationalUnitNode that keeps just its
     * type name.
     */
    private fun parseOrganizationUnion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return if (typename == "Organization") {
            var __typename = typename
            var profileTemplate: TemplateData? = null
        // loop@ labels the while, so break@loop inside the when leaves the loop rather than only
        // the when.
        loop@ while(true) {
                when (reader.selectName(ProfileTemplateFields.fieldNames)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                    // profileTemplate is a required nested object, read by TemplateAdapter wrapped
                    // in an unbuffered obj. If it never appears, the !! below throws
                    // NullPointerException.
                    1 -> profileTemplate = Adapters.obj(TemplateAdapter, false).fromJson(reader, customScalarAdapters)
            else -> break@loop
}
        }
            // The if/else is an expression, so the built object is the value this method returns.
            OrganizationProfileTemplate(__typename, profileTemplate!!)
        } else {
            var __typename = typename
        loop@ while(true) {
                // The fallback selects only index 0 from TypenameOnlyUFields, the same holder
                // toJson's index 14 branch refers to for OtherOrganizationalUnitNode.
                when (reader.selectName(TypenameOnlyUFields.fieldNames)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
            else -> break@loop
          }
        }
            OtherOrganizationalUnitNode(__typename)
      }
  }

    /**
     * Reads index 15. The result is a public user, an organization member with a required
     * workStatus, a user-not-found error, or a typename-only fallback. The four classes are the
     * ones toJson's index 15 branch writes.
     */
    private fun parseOrganizationMemberUnion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        // PublicUser is tested with an if before the remaining names go through a when, so a
        // PublicUser object never reaches the when.
        return if (typename == "PublicUser") {
            var __typename = typename
            var userId1: String? = null
            var username: String? = null
            var userId: String? = null
            var firstName: String? = null
            // The local names are positional. Each slot takes whatever name sits at its index in
            // UserAvatarFields.fieldNames, and the constructor receives the slots in that order.
            // For this class the index 15 writer emits id, username, firstName, lastName and
            // avatar.
            var avatarRegular: Avatar3? = null
        loop@ while(true) {
                when (reader.selectName(UserAvatarFields.fieldNames)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                    1 -> userId1 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                    2 -> username = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                    3 -> userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                    // Slot 4 is the only string read with NullableStringAdapter, and it is passed
                    // without !!, so a null there is kept.
                    4 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The avatar slot accepts JSON null through Adapters.nullable. Otherwise it
                    // reads a nested object with UrlAdapter4, the adapter the writer uses for this
                    // class.
                    5 -> avatarRegular = Adapters.nullable(Adapters.obj(UrlAdapter4, false)).fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
            GeneralUserPublicUser(__typename, userId1!!, username!!, userId!!, firstName, avatarRegular)
        } else when (typename) {
            "OrganizationMember" -> {
                var __typename = typename
                var userId1: String? = null
                var username: String? = null
                var userId: String? = null
                var firstName: String? = null
                var avatarAlternative: AvatarReference? = null
                var workStatus: WorkStatus3? = null
        loop@ while(true) {
                    // The member case uses a seven-name list, UserWorkStatusFields, with the same
                    // first six slots as the PublicUser case plus workStatus.
                    when (reader.selectName(UserWorkStatusFields.fieldNames)) {
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> userId1 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        2 -> username = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        3 -> userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        4 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // This avatar uses UrlAdapter3, the adapter toJson uses for an
                        // OrganizationMemberUser's avatar, and accepts JSON null.
                        5 -> avatarAlternative = Adapters.nullable(Adapters.obj(UrlAdapter3, false)).fromJson(reader, customScalarAdapters)
                        // workStatus is a required nested object read by WorkStatusSummaryAdapter.
                        // A member without it fails at workStatus!!.
                        6 -> workStatus = Adapters.obj(WorkStatusSummaryAdapter, false).fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
                OrganizationMemberUser(__typename, userId1!!, username!!, userId!!, firstName, avatarAlternative, workStatus!!)
      }
            "UserNotFoundError" -> {
                var __typename = typename
                var message: String? = null
        loop@ while(true) {
                    when (reader.selectName(MessageResultZ0Fields.fieldNames)) {
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        // message is read without !! here and checked by message!! when the
                        // ErrorUser is built.
                        1 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
                ErrorUser(__typename, message!!)
      }
            else -> {
                var __typename = typename
        loop@ while(true) {
                    when (reader.selectName(TypenameBaseFields.fieldNames)) {
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
            else -> break@loop
          }
        }
                // The fallback loop reads only __typename and yields OtherUserSummary.
                OtherUserSummary(__typename)
      }
        }
    }

    /**
     * Reads index 16. An organization carries a list of sites that may contain nulls, both error
     * kinds carry a message, and any other type name keeps only itself.
     */
    private fun parseOrganizationalUnitUnion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return when (typename) {
            "Organization" -> {
                var __typename = typename
                var siteNodes: List<SiteAdapter2?>? = null
        loop@ while(true) {
                    when (reader.selectName(SitesFields.fieldNames)) {
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        // The outermost wrapper is list(), so the value must be a JSON array.
                        // nullable() lets individual elements be null, and obj(false) reads each
                        // non-null element as an object with SiteAdapter. The array itself is
                        // required by siteNodes!!.
                        1 -> siteNodes = SiteAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
                // A list of sites with null entries passes unchanged; only an absent array fails.
                SitesList(__typename, siteNodes!!)
      }
            "InvalidOrganizationScope" -> {
                var __typename = typename
                var message: String? = null
    loop@ while(true) {
                    when (reader.selectName(MessageTextFields.fieldNames)) {
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
        else -> break@loop
      }
    }
                // InvalidOrganizationScope is read with MessageTextFields and needs its message.
                OtherErrorOrganizationalUnit3(__typename, message!!)
            }
            "OrganizationalUnitNotFoundError" -> {
                var __typename = typename
                var message: String? = null
                loop@ while (true) {
                    when (reader.selectName(MessageResultX0Fields.fieldNames)) {
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                // OrganizationalUnitNotFoundError is read with MessageResultX0Fields and needs its
                // message.
                OrganizationalUnitNotFoundErrorResult(__typename, message!!)
            }
            else -> {
                var __typename = typename
                loop@ while (true) {
                    when (reader.selectName(TypenameNodeFields.fieldNames)) {
                        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                // Any other type name becomes OtherOrganizationalUnit4 with only its type name.
                OtherOrganizationalUnit4(__typename)
            }
        }
    }

    /**
     * Dispatches on the constructor's variant; any variant other than 0, 1, 12, 17 or 18 returns
     * null without reading anything from the reader.
     */
    // Reads a profile field by its type name and builds the matching field object.
    private fun readProfileField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // The type name is kept in a nullable var because index 0 of each loop below overwrites
        // it, and the constructors take typename!!.
        var typename: String? = reader.readTypename()
        // Seven type names have dedicated branches with thirteen selectable names each; every
        // other name takes the else branch with ten. No loop ever breaks: results 0 to 12 fill
        // slots, and any other result returns the built field, so each constructor call sits
        // inside its loop.
        when (typename) {
        "ProfileTextField" -> {
                        var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRulesInfo2? = null
            var placeholder: String? = null
            var value: String? = null
            var helperText: String? = null
                        while (true) {
                // Slots are positional. Slot N is filled from the name at index N of
                // ProfileTextFieldAdapter.RESPONSE_NAMES, so the local names need not match the
                // JSON names. Reordering that list without reordering these branches would put
                // values into the wrong slots.
                when (reader.selectName(ProfileTextFieldAdapter.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // Visibility bypasses the adapters. The raw string from nextString goes to
                    // ProfileFieldVisibilities.fromRawValue, and a null from nextString fails at
                    // the !!.
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // TextValidationRulesAdapter.INSTANCE wrapped by obj(false) reads the nested
                    // rules object. Its result is required at construction.
                    9 -> validationRules = TextValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    // Slot 10 is read with the non-null StringAdapter and passed with !!, so
                    // unlike slots 11 and 12 it cannot be absent.
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The required slots are checked in argument order, so the first missing
                        // one throws the NullPointerException. label, value and helperText are
                        // passed as read and may be null.
                        return ProfileTextFieldField(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
    )
  }
}
                    }
                }
        "ProfileEmailField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRulesRef? = null
            var placeholder: String? = null
            var value: String? = null
            var subtitle: String? = null
                while (true) {
                // The same thirteen-slot pattern as the text branch. Slot 9 is read by
                // EmailValidationRulesAdapter, and the last slot, named subtitle here, is handled
                // exactly like helperText.
                when (reader.selectName(ProfileEmailFieldAdapter.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = EmailValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> subtitle =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The email field is built with the same required and optional split as
                        // the text field.
                        return ProfileEmailField4(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            subtitle
                        )
                            }
                        }
                    }
                }
        "ProfilePhoneField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRules17? = null
            var placeholder: String? = null
            var value: PhoneNumber? = null
            var helperText: String? = null
                while (true) {
                // The phone branch follows the same pattern with
                // ProfilePhoneFieldAdapter.RESPONSE_NAMES. Only slot 9
                // (PhoneValidationRulesAdapter) and slot 11 differ.
                when (reader.selectName(ProfilePhoneFieldAdapter.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = PhoneValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // Slot 11 reads a PhoneNumber through AddressLabelAdapters.PhoneNumberAdapter
                    // wrapped by nullable(), so a JSON null leaves value null and the field still
                    // builds.
                    11 -> value =
                        AddressLabelAdapters.PhoneNumberAdapter.nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // value, the phone number, is passed without !!, so a field with no number
                        // is valid.
                        return ProfilePhoneField4(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
                        )
                            }
                        }
                    }
                }
        "ProfileNumericField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRules16? = null
            var placeholder: String? = null
            var value: String? = null
            var helperText: String? = null
                while (true) {
                // The numeric branch reads its slots in the order of
                // ProfileNumericFieldAdapter.RESPONSE_NAMES, and slot 11 stays a plain nullable
                // string.
                when (reader.selectName(ProfileNumericFieldAdapter.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NumericValidationRulesAdapter.INSTANCE reads the numeric rules as a required
                    // nested object.
                    9 -> validationRules = NumericValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return ProfileNumericField4(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
                        )
                            }
                        }
                    }
                }
        "ProfileDateField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: RegexValidationRules6? = null
            var placeholder: String? = null
            var date: Date2? = null
            var helperText: String? = null
                while (true) {
                // The date branch reads its slots from ProfileDateFieldAdapter.RESPONSE_NAMES.
                // Slot 9 uses DateValidationRulesAdapter.
                when (reader.selectName(ProfileDateFieldAdapter.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = DateValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // DateAdapters.DATE wrapped by nullable() turns slot 11 into a Date2, the
                    // import alias of kotlinx.datetime.LocalDate. A null date is allowed.
                    11 -> date = DateAdapters.DATE.nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // date and helperText are the optional members, and the other slots must
                        // all be present.
                        return ProfileDateField5(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            date,
                            helperText
                        )
                            }
                        }
                    }
                }
        "ProfileDropdownField" -> {
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ValidationRules14? = null
            var placeholder: String? = null
            var options: List<String>? = null
            var value: List<String>? = null
                while (true) {
                // The dropdown branch reads from ProfileDropdownFieldAdapter.RESPONSE_NAMES and
                // uses DropdownValidationRulesAdapter for slot 9.
                when (reader.selectName(ProfileDropdownFieldAdapter.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = DropdownValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // Slots 11 and 12 are both string lists read with StringAdapter.list(), and
                    // neither is nullable.
                    11 -> options =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    12 -> value =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> {
                        // options!! and value!! make both arrays required, so a dropdown without
                        // either fails here. Only label is optional in this branch.
                        return ProfileDropdownField5(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            options!!,
                            value!!
                        )
                    }
                }
            }
        }
        "ProfileLinkField" -> {
                        var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            var validationRules: ProfileLinkValidationRules? = null
            var placeholder: String? = null
            var value: String? = null
            var helperText: String? = null
                        while (true) {
                // The link branch reads from ProfileLinkFieldAdapter.RESPONSE_NAMES and uses
                // LinkValidationRulesAdapter for slot 9.
                when (reader.selectName(ProfileLinkFieldAdapter.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = LinkValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    10 -> placeholder =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                    // Slot 11 uses StringAdapter.nullable(), which reads a string or a JSON null
                    // just as NullableStringAdapter does in the other branches.
                    11 -> value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    12 -> helperText =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // ArrayList(...) copies slot 3 into a new java.util.ArrayList. This makes
                        // the link field the only branch here that does not pass the list object
                        // as read.
                        return ProfileLinkField5(
                            typename!!,
                            id!!,
                            label,
                            ArrayList(validPropSelections!!),
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!,
                            placeholder!!,
                            value,
                            helperText
                        )
                    }
                            }
                        }
                    }
                    else -> {
            // Any other type name is read with the common fields only.
            var id: String? = null
            var label: String? = null
            var validPropSelections: List<String>? = null
            var effectiveVisibility: ProfileFieldVisibility? = null
            var required: Boolean? = null
            var effectiveRequired: Boolean? = null
            var projectRequired: Boolean? = null
            var isProfilePrivate: Boolean? = null
            // The fallback has ten slots and no value members. Its rules, read by
            // OtherValidationRulesAdapter, are still required through !!.
            var validationRules: ValidationRulesOptional? = null
                        while (true) {
                // OtherFieldAdapter.RESPONSE_NAMES supplies the ten names. Results 0 to 9 fill
                // slots, and any other result returns the built OtherField5.
                when (reader.selectName(OtherFieldAdapter.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> validPropSelections =
                        StringAdapter.list().fromJson(reader, customScalarAdapters)
                    4 -> effectiveVisibility =
                        ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                    5 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> effectiveRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> projectRequired =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> isProfilePrivate =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> validationRules = OtherValidationRulesAdapter.INSTANCE.obj(
                        false
                    ).fromJson(reader, customScalarAdapters)
                    else -> {
                        // OtherField5 takes only the shared members. label alone may be null.
                        return OtherField5(
                            typename!!,
                            id!!,
                            label,
                            validPropSelections!!,
                            effectiveVisibility!!,
                            required!!,
                            effectiveRequired!!,
                            projectRequired!!,
                            isProfilePrivate!!,
                            validationRules!!
                        )
                            }
                        }
                    }
                }
            }
    }

  /**
   * Reads index 20. A PublicUser object fills four required strings and a nullable fifth; any
   * other type name is read as an OtherAlternateContact with one required string.
   */
  private fun readPublicUserDetails(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // __typename is a non-null var seeded by readTypename, and index 0 of either loop may replace
    // it.
    var __typename: String = reader.readTypename()
    // Only the exact name PublicUser selects the five-slot layout. The if/else is an expression,
    // so each branch's final constructor call is the return value.
    return if(__typename == "PublicUser") {
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var name: String? = null
                loop@ while (true) {
        // The slots follow GeneralUserAlternateContactFields.fieldNames by position. The local
        // names firstName, lastName, email and name are labels only.
        when (reader.selectName(GeneralUserAlternateContactFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

      // The four StringAdapter slots are required through !!. Slot 4, read with
      // NullableStringAdapter, is passed as read.
      GeneralUserAlternateContact(__typename, firstName!!, lastName!!, email!!, name)
    } else {
      var email: String? = null
                loop@ while (true) {
        // The fallback reads two names from OtherAlternateContactFields, and any other result ends
        // the loop.
        when (reader.selectName(OtherAlternateContactFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

      // An object that is not a PublicUser and lacks its second field fails at email!!.
      OtherAlternateContact(__typename, email!!)
            }
  }

  /**
   * Reads index 21 with the same structure as readPublicUserDetails, but builds the
   * WorkStatusProxyId classes: GeneralUserWorkStatusProxyId for PublicUser, OtherWorkStatusProxyId
   * otherwise.
   */
  private fun readPublicUserProfile(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String = reader.readTypename()
    return if(__typename == "PublicUser") {
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var name: String? = null
                loop@ while (true) {
        // The field list is GeneralUserWorkStatusProxyIdFields. The slot handling is identical to
        // the alternate-contact reader.
        when (reader.selectName(GeneralUserWorkStatusProxyIdFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

      // Four required strings and a nullable fifth, in slot order.
      GeneralUserWorkStatusProxyId(__typename, firstName!!, lastName!!, email!!, name)
    } else {
      var email: String? = null
      loop@ while (true) {
        // The fallback reads from OtherWorkStatusProxyIdFields and needs its second string.
        when (reader.selectName(OtherWorkStatusProxyIdFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // OtherWorkStatusProxyId carries the type name and one required string.
      OtherWorkStatusProxyId(__typename, email!!)
    }
  }

  /**
   * Reads index 22: two member layouts with nested objects, two error layouts with one string, and
   * a typename-only fallback. Nested members go through the same adapters writeResult uses for
   * them, including this class's indexes 25 and 21 for the proxy field.
   */
  private fun readMembershipResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String = reader.readTypename()
    // Each branch's last expression is the value of the when. UserNotMemberOfOrganization matches
    // only that exact string; any other spelling falls to OtherMember.
    return when (__typename) {
      "OrganizationMember" -> {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var nickName: String? = null
        var avatar: Avatar5? = null
        var accountStatus: AccountStatus? = null
        var expoPushToken: String? = null
        var emergencyContacts: List<OrganizationMemberAddress>? = null
        var workStatus: WorkStatus7? = null
        var proxyId: UserInfo? = null
        var customFormSections: List<CustomField4>? = null
        loop@ while (true) {
          // Twelve slots from OrganizationMemberFields. writeResult's OrganizationMember2 branch
          // refers to the same holder.
          when (reader.selectName(OrganizationMemberFields.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> nickName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Every nested adapter in this loop is the one writeResult uses for the matching
            // member of OrganizationMember2: LinkAdapter, AddressAdapter3, WorkStatusInfoAdapter,
            // index 25 and FieldSectionAdapter.
            5 -> avatar = LinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // The writer emits accountStatus.rawValue as a bare string. This slot reads that
            // string and converts it with AccountStatus.safeValueOf, and a null from nextString
            // fails at the !!.
            6 -> accountStatus = AccountStatus.safeValueOf(reader.nextString()!!)
            7 -> expoPushToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            8 -> emergencyContacts = AddressAdapter3.obj().list().fromJson(reader, customScalarAdapters)
            9 -> workStatus = WorkStatusInfoAdapter.obj().fromJson(reader, customScalarAdapters)
            // This nests this class's index 25 reader, readUserNode, inside an object wrapper.
            // nullable() allows a JSON null, and the result is cast to UserInfo?, so a non-null
            // result of another type throws ClassCastException.
            10 -> proxyId = variantTwentyFive.obj().nullable().fromJson(reader, customScalarAdapters) as UserInfo?
            11 -> customFormSections = FieldSectionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // emergencyContacts and workStatus are required. nickName, avatar, expoPushToken, proxyId
        // and customFormSections are passed as read and may be null.
        OrganizationMember2(__typename, email!!, firstName!!, lastName!!, nickName, avatar, accountStatus!!, expoPushToken, emergencyContacts!!, workStatus!!, proxyId, customFormSections)
      }
      "FullOrganizationMember" -> {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var nickName: String? = null
        var avatar: Avatar7? = null
        var accountStatus: AccountStatus? = null
        var expoPushToken: String? = null
        var emergencyContacts: List<AddressFields2>? = null
        var workStatus: WorkStatusWithAlternateContact? = null
        var proxyId: WorkStatusProxyId? = null
        var customFormSections: List<FormSection3?>? = null
        loop@ while (true) {
          // The full member reads twelve slots from FullOrganizationMemberFields and uses the
          // adapters writeResult uses for a FullOrganizationMember.
          when (reader.selectName(FullOrganizationMemberFields.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> nickName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // UrlAdapter reads the avatar, matching the writer, and JSON null is allowed.
            5 -> avatar = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> accountStatus = AccountStatus.safeValueOf(reader.nextString()!!)
            7 -> expoPushToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            8 -> emergencyContacts = AddressAdapter.obj().list().fromJson(reader, customScalarAdapters)
            9 -> workStatus = WorkStatusAdapter.obj().fromJson(reader, customScalarAdapters)
            // Index 21, readPublicUserProfile, reads the proxy here, the same index writeResult
            // uses to write it. The result is cast to WorkStatusProxyId?.
            10 -> proxyId = variantTwentyOne.obj().nullable().fromJson(reader, customScalarAdapters) as WorkStatusProxyId?
            11 -> customFormSections = FullMemberFormSectionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // ArrayList(...) copies the address list after its !! check, so a missing list still fails
        // with NullPointerException before any copy is made.
        FullOrganizationMember(__typename, email!!, firstName!!, lastName!!, nickName, avatar, accountStatus!!, expoPushToken, ArrayList(emergencyContacts!!), workStatus!!, proxyId, customFormSections)
      }
      "UserNotFoundError" -> {
        var email: String? = null
        loop@ while (true) {
          // The user-not-found error reads two names from MeObjectAdapter_UserNotFoundError, and
          // the second must be present.
          when (reader.selectName(MeObjectAdapter_UserNotFoundError.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // The local named email holds the second slot, which the writer emits as message.
        UserNotFoundError(__typename, email!!)
      }
      "UserNotMemberOfOrganization" -> {
        var email: String? = null
        loop@ while (true) {
          // The not-a-member error reads from UserNotMemberOfOrganizationFields with the same
          // two-slot pattern.
          when (reader.selectName(UserNotMemberOfOrganizationFields.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // A missing second value fails at email!!.
        UserNotMemberOfOrganizationError(__typename, email!!)
      }
      else -> {

        // The fallback loop takes only __typename from UnknownResultFields, so an unrecognised
        // result type keeps just that name.
        loop@ while (true) {
          when (reader.selectName(UnknownResultFields.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        OtherMember(__typename)
                            }
                        }
    }

    // Reads a profile field and picks the concrete field type from its typename.
    private fun readProfileField2(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // typename is a val. The chain of ifs compares this first value, while each branch keeps
        // its own __typename var for what index 0 may read.
        val typename = reader.readTypename()
        // Each if ends in a return, so the chain acts like a when. The names are distinct, so the
        // order of the checks does not matter, and the code after the last if runs only for an
        // unmatched name.
        if (typename == "ProfileLinkField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRulesWithRegexData? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

                        while (true) {

                // selectName runs over ProfileLinkFieldKeys.RESPONSE_NAMES. The unlabelled break
                // inside the when leaves the while, which Kotlin allows.
                when (
                    reader.selectName(
                        ProfileLinkFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // Visibility is read as a raw string through nextString and mapped by
                    // ProfileFieldVisibilities.fromRawValue; a null fails at the !!.
                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // RegexAdapter3.obj() uses obj's default, unbuffered wrapping, and the rules
                    // object is required.
                    9 -> validationRules = RegexAdapter3
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // Slot 11 accepts null through StringAdapter.nullable().
                    11 -> title = StringAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
  }
}
            // The named arguments show where the positional slots go: slot 5 (local isRequired)
            // becomes isSynced, slot 8 (isTileEnabled) becomes isRequired, slot 10 (value) becomes
            // id and slot 11 (title) becomes url. Every slot except label, title and description
            // is required through !!.
            return ProfileLinkField(
                __typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
                id = value!!,
                url = title,
                placeholder = description,
            )
        }
        // The text branch uses ProfileTextFieldKeys and the same slot layout as the link branch.
        if (typename == "ProfileTextField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: RegexValidationRules2? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileTextFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // RegexRuleAdapter2 reads the text field's rules.
                    9 -> validationRules = RegexRuleAdapter2
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> title = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            // The text model's parameter is named typename where the other classes take
            // __typename. Slot 11 becomes text and slot 12 becomes placeholder.
            return ProfileTextField(
                typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
                id = value!!,
                text = title,
                placeholder = description,
            )
        }
        // The email branch uses ProfileEmailFieldKeys with the same thirteen slots.
        if (typename == "ProfileEmailField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules6? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileEmailFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // ProfileEmailValidationRulesAdapter.obj() reads the email rules as a required
                    // object.
                    9 -> validationRules = ProfileEmailValidationRulesAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> title = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            // Slot 11 (title) becomes email and slot 12 becomes placeholder; both may be null.
            return ProfileEmailField(
                __typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
                id = value!!,
                email = title,
                placeholder = description,
            )
        }
        // The date branch replaces the string slot 11 with a LocalDate.
        if (typename == "ProfileDateField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: RegexValidationRules6? = null
            var value: String? = null
            var valueDate: kotlinx.datetime.LocalDate? = null
            var destinationUrl: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileDateFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // DateValidationRulesAdapter.obj() reads the date rules.
                    9 -> validationRules = DateValidationRulesAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // Slot 11 goes through KotlinxLocalDateAdapter wrapped by nullable() and is
                    // cast back to kotlinx.datetime.LocalDate?. A JSON null leaves the date null.
                    11 -> valueDate = KotlinxLocalDateAdapter.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    ) as kotlinx.datetime.LocalDate?

                    12 -> destinationUrl = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            // valueDate becomes date and destinationUrl becomes placeholder, and both may be null.
            return ProfileDateField(
                __typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
                id = value!!,
                date = valueDate,
                placeholder = destinationUrl,
            )
        }
        // The dropdown branch ends with two string lists instead of two nullable strings.
        if (typename == "ProfileDropdownField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules14? = null
            var value: String? = null
            var options: List<String>? = null
            var validOptions: List<String>? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileDropdownFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // DropdownValidationRulesAdapter.obj() reads the dropdown rules.
                    9 -> validationRules = DropdownValidationRulesAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> options = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> validOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            // Slot 11 becomes options and slot 12 becomes selectedOptions. Both lists are required
            // through !!.
            return ProfileDropdownField(
                __typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
                id = value!!,
                options = options!!,
                selectedOptions = validOptions!!,
            )
        }
        // The numeric branch uses ProfileNumericFieldKeys and keeps slot 11 as a nullable string.
        if (typename == "ProfileNumericField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRulesRegex? = null
            var value: String? = null
            var title: String? = null
            var description: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfileNumericFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // RegexFilterAdapter3 reads these rules. The toJson fallback uses the same
                    // adapter to write a ProfileNumericField's rules.
                    9 -> validationRules = RegexFilterAdapter3
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    11 -> title = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    12 -> description = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            // Slot 11 (title) becomes value and slot 12 becomes placeholder.
            return ProfileNumericField(
                __typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
                id = value!!,
                value = title,
                placeholder = description,
            )
        }
        // The phone branch reads slot 11 as a PhoneNumber.
        if (typename == "ProfilePhoneField") {
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: RegexValidationRules? = null
            var value: String? = null
            var valuePhone: PhoneNumber? = null
            var destinationUrl: String? = null

            while (true) {

                when (
                    reader.selectName(
                        ProfilePhoneFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // RegexFilterNodeAdapter.obj() reads the phone rules.
                    9 -> validationRules = RegexFilterNodeAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    10 -> value = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // AddressLabelAdapters.phoneNumber wrapped by nullable() reads slot 11, and
                    // the result is cast to PhoneNumber?.
                    11 -> valuePhone = AddressLabelAdapters.phoneNumber.nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    ) as PhoneNumber?

                    12 -> destinationUrl = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    else -> break
                }
            }
            // valuePhone becomes phoneNumber and may be null, and destinationUrl becomes
            // placeholder.
            return ProfilePhoneField(
                typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
                id = value!!,
                phoneNumber = valuePhone,
                placeholder = destinationUrl,
            )
        }

        // Any other typename falls back to OtherField with only the base fields
        run {
            // This fallback runs for every type name not matched above. It has ten slots and no
            // value members.
            var __typename: String? = typename
            var id: String? = null
            var label: String? = null
            var labelOptions: List<String>? = null
            var visibility: ProfileFieldVisibility? = null
            var isRequired: Boolean? = null
            var isInline: Boolean? = null
            var isInheritable: Boolean? = null
            var isTileEnabled: Boolean? = null
            var validationRules: ValidationRules? = null

            while (true) {

                when (
                    reader.selectName(
                        OtherFieldKeys.RESPONSE_NAMES,
                    )
                ) {
                    0 -> __typename = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    1 -> id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    2 -> label = NullableStringAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    3 -> labelOptions = StringAdapter.list().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)

                    5 -> isRequired = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    6 -> isInline = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    7 -> isInheritable = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    8 -> isTileEnabled = BooleanAdapter.fromJson(
                        reader,
                        customScalarAdapters,
                    )

                    // RegexPatternAdapter2.obj() reads the fallback field's rules, which are
                    // required at construction.
                    9 -> validationRules = RegexPatternAdapter2
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // OtherField takes only the shared members, and label alone may be null.
            return OtherField(
                typename = __typename!!,
                fieldId = id!!,
                label = label,
                labelOptions = labelOptions!!,
                visibility = visibility!!,
                isSynced = isRequired!!,
                isEditable = isInline!!,
                isRemovable = isInheritable!!,
                isRequired = isTileEnabled!!,
                validationRules = validationRules!!,
            )
        }
    }
    // Reads a "PublicUser" with four required strings and an optional one,
    // or any other type with its typename and one required string.
    private fun readPublicUser(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // __typename is a val here. Each branch copies it into its own var, which index 0 may
        // replace.
        val __typename = reader.readTypename()

        return when {
            // String.equals makes an exact, case-sensitive comparison, the same as == for these
            // non-null strings.
            __typename.equals("PublicUser") -> {
                var typename: String? = __typename
                var login: String? = null
                var email: String? = null
                var phone: String? = null
                var displayName: String? = null
                loop@ while(true) {
                    // The slots follow UserNameSpanFields by position. The local names login,
                    // email, phone and displayName are labels only.
                    when (reader.selectName(UserNameSpanFields.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> login = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
}
                }
                // Builds the same GeneralUserAlternateContact class as readPublicUserDetails, with
                // four required strings and a nullable fifth.
                return GeneralUserAlternateContact(
                    typename!!,
                    login!!,
                    email!!,
                    phone!!,
                    displayName
                )
            }
            else -> {
                // Any type name other than PublicUser reads two slots from IdChipFields.
                var typename: String? = __typename
                var member: String? = null
                loop@ while(true) {
                    // The second slot, named member here, is a required string.
                    when (reader.selectName(IdChipFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> member = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // A missing second value fails at member!!.
                return OtherAlternateContact(
                    typename!!,
                    member!!
                )
                            }
                        }
                    }

    // Same shape as readPublicUser, read with another set of field names.
    private fun readUserNode(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Reads index 25, the nested proxy reader used by readMembershipResult. A PublicUser
        // becomes a GeneralUser and anything else an OtherWorkStatusProxyId.
        val __typename = reader.readTypename()

        return when {
            // The same exact-string test as readPublicUser.
            __typename.equals("PublicUser") -> {
                var typename: String? = __typename
                var login: String? = null
                var email: String? = null
                var phone: String? = null
                var displayName: String? = null
                loop@ while(true) {
                    // Five positional slots from UserNameMainFields.
                    when (reader.selectName(UserNameMainFields.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> login = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // GeneralUser is one of the two classes writeUserDetailsVariant handles, so index
                // 25 can write back what this branch builds.
                return GeneralUser(
                    typename!!,
                    login!!,
                    email!!,
                    phone!!,
                    displayName
                )
            }
            else -> {
                // The fallback reads two slots from IdSlotFields.
                var typename: String? = __typename
                var id: String? = null
                loop@ while(true) {
                    when (reader.selectName(IdSlotFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // OtherWorkStatusProxyId is built with named arguments, and both values are
                // required.
                return OtherWorkStatusProxyId(
                    __typename = typename!!,
                    id = id!!
                )
                            }
                        }
                    }

    // Reads an organization with its member object, one of two error types, or any other type by typename alone.
    private fun readOrganizationOrError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Reads index 26. An organization nests a member read through index 22, two error types
        // carry a message, and anything else keeps only its type name.
        val __typename = reader.readTypename()

        // Case-sensitive dispatch, where each branch's final expression is the returned object.
        return when(__typename) {
            "Organization" -> {
                var typename: String? = __typename
                var id: String? = null
                var member: Organization_Membership? = null
                loop@ while(true) {
                    // Three slots from MemberFields: type name, id and the nested member.
                    when (reader.selectName(MemberFields.RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The member comes from this class's index 22 reader,
                        // readMembershipResult, inside an unbuffered object wrapper. The cast
                        // throws ClassCastException if that reader returns a type that is not an
                        // Organization_Membership.
                        2 -> member = variantTwentyTwo.obj(buffered = false).fromJson(reader, customScalarAdapters) as Organization_Membership
                        else -> break@loop
                    }
                }

                // id and member are both required.
                OrganizationUnitMember(
                    typename!!,
                    id = id!!,
                    member = member!!
                )
            }
            "OrganizationalUnitNotFoundError" -> {
                // The not-found error reads from MessageChipFields.
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageChipFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // A missing message fails at message!!.
                OrganizationalUnitNotFoundErrorRef(
                    __typename = typename!!,
                    message = message!!
                )
            }
            "InvalidOrganizationScope" -> {
                // The scope error reads from MessageResultEFields.
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageResultEFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Built with named arguments from the type name and the required message.
                OtherErrorOrganizationalUnit8(
                    __typename = typename!!,
                    message = message!!
                )
            }
            else -> {
                // In the fallback typename is a non-null var from the start, so no !! is needed
                // when the object is built.
                var typename: String = __typename
                loop@ while(true) {
                    when (reader.selectName(TypenameOnlyFFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The fallback result carries only its type name.
                OtherOrganizationalUnitError(
                    __typename = typename
                )
            }
        }
    }

    // Reads an organization with its member-adding permission, one of two error types, or any other type by typename alone.
    private fun readOrganizationOrErrorNullable(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Reads index 27. An organization carries one required boolean, two error types carry a
        // message, and any other type name is kept on its own. Despite the method's name, it never
        // returns null.
        val __typename = reader.readTypename()

        return when(__typename) {
            "Organization" -> {
                var typename: String? = __typename
                var viewerCanAddMembers: Boolean? = null
                loop@ while(true) {
                    // Two slots from InviteSettingsFields.
                    when (reader.selectName(InviteSettingsFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The second slot is read as a boolean and passed as allowInvites, and a
                        // missing value fails at !!.
                        1 -> viewerCanAddMembers = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Organization is built with named arguments.
                Organization(
                    __typename = typename!!,
                    allowInvites = viewerCanAddMembers!!
                )
            }
            "OrganizationalUnitNotFoundError" -> {
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageResultI2Fields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The not-found error from MessageResultI2Fields needs both values.
                ErrorOrganizationalUnitNotFound(
                    __typename = typename!!,
                    message = message!!
                )
            }
            "InvalidOrganizationScope" -> {
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageResultK2Fields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The scope error from MessageResultK2Fields needs both values.
                OtherErrorOrganizationalUnit(
                    __typename = typename!!,
                    message = message!!
                )
            }
            else -> {
                // The typename-only fallback starts from the non-null type name read first.
                var typename: String = __typename
                loop@ while(true) {
                    when (reader.selectName(TypenameOnlyL2Fields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // OtherOrganizationalUnit takes the type name as its only argument.
                OtherOrganizationalUnit(
                    typename
                )
            }
        }
    }

  // toJson hands every index its value as Any; these take it as the type each writer writes.
  private fun writeField(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) =
    writeField(writer, customScalarAdapters, value as FieldValue)

  /**
   * The cast makes this call resolve to the typed overload. Without it the call would pick this
   * Any overload again and recurse until StackOverflowError. A value of the wrong type throws
   * ClassCastException here, before anything is written.
   */
  private fun writeFormField(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) =
    writeFormField(writer, customScalarAdapters, value as ProfileField3)

  /**
   * Same pattern for index 20: the WorkStatusProxyId cast selects the typed writer.
   */
  private fun writeUserSummary(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) =
    writeUserSummary(writer, customScalarAdapters, value as WorkStatusProxyId)

  /**
   * Same pattern for index 21: the cast selects the AlternateContact writer.
   */
  private fun writeUserDetails(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) =
    writeUserDetails(writer, customScalarAdapters, value as AlternateContact)

  /**
   * Same pattern for index 22. OrganizationMember here is the explicitly imported
   * app.graphql.OrganizationMember, not the model class with the same simple name.
   */
  private fun writeResult(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) =
    writeResult(writer, customScalarAdapters, value as OrganizationMember)

  /**
   * Writes index 18's FieldValue subtypes. Every member gets an explicit writer.name, and
   * visibility is written directly as its raw string, so no helper in this method emits names.
   */
  private fun writeField(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FieldValue
  ) {
    // The branch is chosen by concrete class. The shared members come first in the same sequence
    // as the other field writers.
    when (value) {
      is ProfilePhoneField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        // visibility goes straight to writer.value as its rawValue string, with no adapter in
        // between.
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // PhoneFieldValidationRulesAdapter.INSTANCE wrapped by obj(false) writes the rules as a
        // nested object. The inline field reader in fromJson reads these rules with the same
        // adapter.
        PhoneFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("phoneNumber")
        // The phone number goes through phone.PhoneNumberAdapter's INSTANCE wrapped by nullable(),
        // so a null number becomes JSON null.
        PhoneNumberAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
}
      is ProfileTextField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // TextFieldValidationRulesAdapter.INSTANCE writes the text rules, and the inline field
        // reader uses the same adapter.
        TextFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileDropdownField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // DropdownFieldValidationRulesAdapter.INSTANCE writes the dropdown rules.
        DropdownFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("options")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.options)
        writer.name("selectedOptions")
        // selectedOptions is a required array and ends the dropdown output.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.selectedOptions)
      }
      is ProfileEmailField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // EmailFieldValidationRulesAdapter.INSTANCE writes the email rules, and the inline reader
        // reads them with the same adapter.
        EmailFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileNumericField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        NumericFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        // The numeric value is a nullable string.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileLinkField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // LinkFieldValidationRulesAdapter.INSTANCE writes the link rules.
        LinkFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        // url is written through StringAdapter.nullable(), so null becomes JSON null.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileDateField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // DateFieldValidationRulesAdapter.INSTANCE writes the date rules.
        DateFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("date")
        // The date goes through date.DateAdapter's INSTANCE wrapped by nullable(), and a null date
        // becomes JSON null.
        DateAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is OtherField -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.labelOptions)
        writer.name("visibility")
        writer.value(value.visibility.rawValue)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // OtherField stops after its rules, written by OtherFieldValidationRulesAdapter.INSTANCE.
        OtherFieldValidationRulesAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters, value.validationRules)
            }
        }
    }

  /**
   * Writes index 16's results. value stays Any and the when has no else, so a value of none of the
   * four classes returns without writing anything.
   */
  private fun writeSitesResult(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    // The order of the is checks does not change the outcome as long as no value is an instance of
    // two of these classes.
    when (value) {
      is OrganizationalUnitNotFoundErrorResult -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
                    }
      is SitesList -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("sites")
        // sites is written as an array whose elements may be null. Each non-null element becomes a
        // nested object through SiteAdapter.INSTANCE.obj(false).
        SiteAdapter.INSTANCE.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.sites)
                }
      is OtherErrorOrganizationalUnit -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
      is OtherOrganizationalUnit -> {
        writer.name("__typename")
        // The typename-only case writes just __typename.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        }
    }

  // enclosing JSON object before this call and close it afterwards.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Any) {

    // Indexes 0 to 6, 8 to 11, 17 and 27 delegate to named adapters after a cast; 7, 12, 14, 15
    // and the else branch write inline; the rest call the private writers. Every branch except 16
    // casts first, so a value of the wrong type fails with ClassCastException before any member is
    // written.
    when(variantIndex) {
      // AddAddress
      0 -> AddAddressResultAdapter.toJson(writer, customScalarAdapters, value as AddAddress)

      // ProfileSectionFields
      1 -> AddFieldsAdapters.profileSectionFieldsAdapter.toJson(writer, customScalarAdapters, value as ProfileSectionFields)

      // Indexes 2 to 4 route note results through the three adapters of ProfileNoteAdapters.
      2 -> ProfileNoteAdapters.CreateNoteResultAdapter.toJson(writer, customScalarAdapters, value as CreateNote)
      3 -> ProfileNoteAdapters.CreatedByAdapter.toJson(writer, customScalarAdapters, value as CreatedBy)
      4 -> ProfileNoteAdapters.EditedByAdapter.toJson(writer, customScalarAdapters, value as EditedBy)

      // DeleteFieldResult
      5 -> DeleteFieldAdapters.variantFive.toJson(writer, customScalarAdapters, value as DeleteFieldResult)

      // NoteMutationResult
      6 -> {
        // Index 6 casts to NoteMutationResult and hands off.
        NoteMutationResultAdapter.toJson(writer, customScalarAdapters, value as NoteMutationResult)
    }

      // OrganizationalUnitDetail
      7 -> {
        // A bare cast used as a statement. It throws ClassCastException for other types and
        // otherwise smart-casts value to OrganizationalUnitDetail for the when below.
        value as OrganizationalUnitDetail
    when (value) {
          is OrganizationalUnitNotFoundError -> {
            MessageResultTFields.RESPONSE_NAMES
        writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitNotFoundError).message)
      }

          is OrganizationalUnitWithLabels -> {
            AddressLabelsFields.RESPONSE_NAMES
        writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitWithLabels).id)
            // OrganizationalUnitWithLabels writes id and then addressLabels, which listAdapter
            // around AddressLabelAdapters.addressLabelAdapter writes as an array.
            writer.name("addressLabels")
            listAdapter(AddressLabelAdapters.addressLabelAdapter).toJson(writer, customScalarAdapters, (value as OrganizationalUnitWithLabels).addressLabels)
      }

          is OtherErrorOrganizationalUnit6 -> {
            MessageResultVFields.RESPONSE_NAMES
        writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            // The scope error writes its message after __typename.
            stringAdapter.toJson(writer, customScalarAdapters, (value as OtherErrorOrganizationalUnit6).message)
          }

          is OtherOrganizationalUnit7 -> {
            TypenameOnlyWFields.RESPONSE_NAMES
            writer.name("__typename")
            // The typename-only case writes just __typename.
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
    }
}

      // OrganizationalUnitRef
      8 -> DirectorySyncStatusAdapter.toJson(writer, customScalarAdapters, value as OrganizationalUnitRef)

      // OrganizationScopeError
      9 -> {
        MembersInScopesAdapters.PageAdapter.toJson(writer, customScalarAdapters, value as OrganizationScopeError)
      }

      // OrganizationMember
      10 -> {
        MembersInScopesAdapters.MemberAdapter.toJson(writer, customScalarAdapters, value as app.graphql.model.OrganizationMember)
      }

      // OrganizationalUnit
      11 -> {
        MembersInScopesAdapters.UnitAdapter.toJson(writer, customScalarAdapters, value as OrganizationalUnit)
      }

      // OrganizationalUnit2
      12 -> {
        // The same cast-then-switch pattern for OrganizationalUnit2. An unmatched subtype throws
        // NoWhenBranchMatchedException.
        value as OrganizationalUnit2
        when(value) {
          is ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit -> {
            MessageBannerFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit).message)
          }

          is OrganizationOrganizationalUnit2 -> {
            TimeZoneFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            // timeZone is written as a required string. readOrganizationEntityResult reads this
            // value into its target_name slot.
            writer.name("timeZone")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationOrganizationalUnit2).timeZone)
          }

          is OtherErrorOrganizationalUnit4 -> {
            MessageQueueFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OtherErrorOrganizationalUnit4).message)
          }

          is OtherOrganizationalUnit5 -> {
            TypenameSlotFields.RESPONSE_NAMES
            writer.name("__typename")
            // The fallback writes only __typename.
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      13 -> {
        // Index 13 shares writeFormField with index 19; the Any overload casts to ProfileField3.
        writeFormField(writer, customScalarAdapters, value)
      }

      // OrganizationalUnit5
      14 -> {
        // Index 14 casts to OrganizationalUnit5 and writes one of two cases.
        value as OrganizationalUnit5
        when(value) {
          is OrganizationProfileTemplate -> {
            ProfileTemplateFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("profileTemplate")
            // profileTemplate is a required nested object written by TemplateAdapter.INSTANCE, and
            // parseOrganizationUnion reads it with TemplateAdapter.
            objectAdapter(TemplateAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, (value as OrganizationProfileTemplate).profileTemplate)
          }

          is OtherOrganizationalUnitNode -> {
            TypenameOnlyUFields.RESPONSE_NAMES
            writer.name("__typename")
            // OtherOrganizationalUnitNode writes only its type name.
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // ScheduleUser
      15 -> {
        // Index 15 casts to ScheduleUser. Any subtype other than the four below throws
        // NoWhenBranchMatchedException.
        value as ScheduleUser
        when(value) {
          is GeneralUserPublicUser -> {
            UserAvatarFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserPublicUser).id)
            writer.name("username")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserPublicUser).username)
            writer.name("firstName")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserPublicUser).firstName)
            writer.name("lastName")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserPublicUser).lastName)
            writer.name("avatar")
            // avatar may be null. Otherwise UrlAdapter4.INSTANCE writes it as a nested object, and
            // parseOrganizationMemberUnion reads it with UrlAdapter4.
            nullableAdapter(objectAdapter(UrlAdapter4.INSTANCE, false )).toJson(writer, customScalarAdapters, (value as GeneralUserPublicUser).avatar)
          }

          is OrganizationMemberUser -> {
            UserWorkStatusFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).id)
            writer.name("username")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).username)
            writer.name("firstName")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).firstName)
            writer.name("lastName")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).lastName)
            writer.name("avatar")
            // The member's avatar uses UrlAdapter3.INSTANCE, matching the reader.
            nullableAdapter(objectAdapter(UrlAdapter3.INSTANCE, false )).toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).avatar)
            writer.name("workStatus")
            // workStatus is required and written as a nested object by
            // WorkStatusSummaryAdapter.INSTANCE.
            objectAdapter(WorkStatusSummaryAdapter.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).workStatus)
          }

          is ErrorUser -> {
            MessageResultZ0Fields.RESPONSE_NAMES
            writer.name("__typename")
            // ErrorUser exposes typeName; the other three classes expose typename.
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ErrorUser).message)
          }

          is OtherUserSummary -> {
            TypenameBaseFields.RESPONSE_NAMES
            writer.name("__typename")
            // OtherUserSummary writes only __typename.
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      16 -> {
        // Index 16 passes value uncast; writeSitesResult does its own type matching.
        writeSitesResult(writer, customScalarAdapters, value)
      }

      17 -> {
        // Index 17 casts to CountResult and hands off to MemberCountAdapters.CountAdapter.
        MemberCountAdapters.CountAdapter.toJson(writer, customScalarAdapters, value as CountResult)
      }

      18 -> {
        // Index 18 goes through the Any overload of writeField, which casts to FieldValue.
        writeField(writer, customScalarAdapters, value)
      }

      19 -> {
        // Index 19 writes through writeFormField, exactly as index 13 does.
        writeFormField(writer, customScalarAdapters, value)
      }

      20 -> {
        // Index 20 goes through the Any overload, which casts to WorkStatusProxyId.
        writeUserSummary(writer, customScalarAdapters, value)
      }

      21 -> {
        // Index 21 goes through the Any overload, which casts to AlternateContact.
        writeUserDetails(writer, customScalarAdapters, value)
      }

      22 -> {
        // Index 22 goes through the Any overload, which casts to app.graphql.OrganizationMember.
        writeResult(writer, customScalarAdapters, value)
      }

      23 -> {
        // Index 23 passes value to writeFieldVariant, which casts to FormField itself.
        writeFieldVariant(writer, customScalarAdapters, value)
      }

      24 -> {
        // Index 24 passes value to writeUserVariant, which casts to AlternateContact3.
        writeUserVariant(writer, customScalarAdapters, value)
      }

      25 -> {
        // Index 25 passes value to writeUserDetailsVariant, which casts to UserInfo.
        writeUserDetailsVariant(writer, customScalarAdapters, value)
      }

      26 -> {
        // Index 26 passes value to writeMessageVariant, which casts to MessageResult.
        writeMessageVariant(writer, customScalarAdapters, value)
      }

      27 -> {
        // Index 27 casts to MembersResult and hands off to
        // MemberCountAdapters.MembersResultAdapter.
        MemberCountAdapters.MembersResultAdapter.toJson(writer, customScalarAdapters, value as MembersResult)
      }

      // Field
      else -> {
        // The else branch serves index 28 and every index without a case, and writes the Field
        // union inline with the full field layout.
        value as Field
        // Subtypes other than the eight below throw NoWhenBranchMatchedException.
        when(value) {
          is ProfilePhoneField -> {
            CustomFieldPhoneFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfilePhoneField).labelOptions)
            writer.name("visibility")
            ((value as ProfilePhoneField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            // Phone fields expose synced, editable, removable and required. Each flag gets an
            // explicit name and booleanAdapter here; no helper emits names.
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).synced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).editable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).removable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).required)
            writer.name("validationRules")
            // RegexAdapter4.INSTANCE writes the phone rules as a nested object.
            objectAdapter(RegexAdapter4.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfilePhoneField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).id)
            writer.name("phoneNumber")
            // nullableAdapter wraps AddressLabelAdapters.phoneNumberAdapter, so a null number
            // becomes JSON null.
            nullableAdapter(AddressLabelAdapters.phoneNumberAdapter).toJson(writer, customScalarAdapters, (value as ProfilePhoneField).phoneNumber)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).placeholder)
          }

          is ProfileTextField -> {
            CustomFieldTextFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileTextField).labelOptions)
            writer.name("visibility")
            ((value as ProfileTextField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            // The text field also uses the short flag names.
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).synced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).editable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).removable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).required)
            writer.name("validationRules")
            // RegexFilterAdapter4.INSTANCE writes the text rules.
            objectAdapter(RegexFilterAdapter4.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileTextField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).id)
            writer.name("text")
            // text may be null.
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).text)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).placeholder)
          }

          is ProfileDropdownField -> {
            FormFieldOptionsWFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileDropdownField).labelOptions)
            writer.name("visibility")
            ((value as ProfileDropdownField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            // The dropdown field uses the is-prefixed flag names.
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isSynced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isEditable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isRemovable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isRequired)
            writer.name("validationRules")
            // RegexRuleAdapter5.INSTANCE writes the dropdown rules.
            objectAdapter(RegexRuleAdapter5.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileDropdownField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).id)
            writer.name("options")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileDropdownField).options)
            writer.name("selectedOptions")
            // selectedOptions is a required array and closes the dropdown output.
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileDropdownField).selectedOptions)
          }

          is ProfileEmailFieldField -> {
            FormFieldEmailYFields.RESPONSE_NAMES
            writer.name("__typename")
            // ProfileEmailFieldField exposes typeName for __typename.
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).labelOptions)
            writer.name("visibility")
            ((value as ProfileEmailFieldField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).isSynced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).isEditable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).isRemovable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).isRequired)
            writer.name("validationRules")
            // RegexConstraintAdapter2.INSTANCE writes the email rules.
            objectAdapter(RegexConstraintAdapter2.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).id)
            writer.name("email")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).email)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileEmailFieldField).placeholder)
          }

          is ProfileNumericField -> {
            CustomFieldValueFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileNumericField).labelOptions)
            writer.name("visibility")
            ((value as ProfileNumericField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).synced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).editable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).removable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).required)
            writer.name("validationRules")
            // RegexFilterAdapter3.INSTANCE writes the numeric rules, the adapter readProfileField2
            // also uses for them.
            objectAdapter(RegexFilterAdapter3.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileNumericField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).id)
            writer.name("value")
            // The numeric value is a nullable string.
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).value)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).placeholder)
          }

          is ProfileLinkField -> {
            FormFieldUrlAFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileLinkField).labelOptions)
            writer.name("visibility")
            ((value as ProfileLinkField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).isSynced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).isEditable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).isRemovable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).isRequired)
            writer.name("validationRules")
            // RegexPatternAdapter2.INSTANCE writes the link rules.
            objectAdapter(RegexPatternAdapter2.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileLinkField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).id)
            writer.name("url")
            // nullableAdapter(stringAdapter) writes url or JSON null.
            nullableAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileLinkField).url)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).placeholder)
          }

          is ProfileDateField -> {
            FormFieldDateUFields.RESPONSE_NAMES
            writer.name("__typename")
            // ProfileDateField exposes typeName.
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileDateField).labelOptions)
            writer.name("visibility")
            ((value as ProfileDateField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).synced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).editable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).removable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).required)
            writer.name("validationRules")
            // RegexFilterAdapter2.INSTANCE writes the date rules.
            objectAdapter(RegexFilterAdapter2.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileDateField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).id)
            writer.name("date")
            // The date goes through CustomScalarType's date adapter inside nullableAdapter, so
            // null is allowed.
            nullableAdapter(CustomScalarType.date).toJson(writer, customScalarAdapters, (value as ProfileDateField).date)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).placeholder)
          }

          is OtherField -> {
            FormFieldBaseSFields.RESPONSE_NAMES
            writer.name("__typename")
            // OtherField exposes typeName here.
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OtherField).fieldId)
            writer.name("label")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as OtherField).label)
            writer.name("labelOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as OtherField).labelOptions)
            writer.name("visibility")
            ((value as OtherField).visibility)?.let { writer.value(it.rawValue) }
            writer.name("isSynced")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as OtherField).isSynced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as OtherField).isEditable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as OtherField).isRemovable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as OtherField).isRequired)
            writer.name("validationRules")
            // OtherFieldRulesAdapter.INSTANCE writes the fallback rules, which end this field's
            // output.
            objectAdapter(OtherFieldRulesAdapter.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as OtherField).validationRules)
          }

          else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }

    /**
     * Switches on variantIndex the way toJson does and returns the built model. None of the
     * readers call beginObject or endObject, so the reader must already be positioned inside the
     * object, as the obj wrappers used for nesting arrange.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        // Indexes 0 to 6, 8 to 11, 17 and 18 delegate to named adapters, while 7, 12 to 16 and 19
        // to 27 use the private readers. Everything else reads the Field union inline below.
        when (variantIndex) {
            0 -> return AddAddressResultAdapter.fromJson(reader, customScalarAdapters)
            1 -> return AddFieldsAdapters.profileSectionFieldsAdapter.fromJson(reader, customScalarAdapters)
            2 -> return ProfileNoteAdapters.CreateNoteResultAdapter.fromJson(reader, customScalarAdapters)
            3 -> return ProfileNoteAdapters.CreatedByAdapter.fromJson(reader, customScalarAdapters)
            4 -> return ProfileNoteAdapters.EditedByAdapter.fromJson(reader, customScalarAdapters)
            5 -> return DeleteFieldAdapters.variantFive.fromJson(reader, customScalarAdapters)
            6 -> return NoteMutationResultAdapter.fromJson(reader, customScalarAdapters)
            7 -> return readOrganizationUnion(reader, customScalarAdapters)
            8 -> return DirectorySyncStatusAdapter.fromJson(reader, customScalarAdapters)
            9 -> return MembersInScopesAdapters.PageAdapter.fromJson(reader, customScalarAdapters)
            10 -> return MembersInScopesAdapters.MemberAdapter.fromJson(reader, customScalarAdapters)
            11 -> return MembersInScopesAdapters.UnitAdapter.fromJson(reader, customScalarAdapters)
            12 -> return readOrganizationEntityResult(reader, customScalarAdapters)
            13 -> return readProfileField(reader, customScalarAdapters)
            14 -> return parseOrganizationUnion(reader, customScalarAdapters)
            15 -> return parseOrganizationMemberUnion(reader, customScalarAdapters)
            16 -> return parseOrganizationalUnitUnion(reader, customScalarAdapters)
            17 -> return MemberCountAdapters.CountAdapter.fromJson(reader, customScalarAdapters)
            18 -> return MemberCountAdapters.MembersResultAdapter.fromJson(reader, customScalarAdapters)
            19 -> return readProfileField2(reader, customScalarAdapters)
            20 -> return readPublicUserDetails(reader, customScalarAdapters)
            21 -> return readPublicUserProfile(reader, customScalarAdapters)
            22 -> return readMembershipResult(reader, customScalarAdapters)
            23 -> return readUserResult(reader, customScalarAdapters)
            24 -> return readPublicUser(reader, customScalarAdapters)
            25 -> return readUserNode(reader, customScalarAdapters)
            26 -> return readOrganizationOrError(reader, customScalarAdapters)
            27 -> return readOrganizationOrErrorNullable(reader, customScalarAdapters)
            else -> {
                // The type name comes from the call on this line. It stays a var because index 0
                // in every loop below replaces it.
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                // Seven type names have branches that always return from inside their loops. An
                // unmatched name leaves the when with no branch taken and continues to the
                // common-field reader after it.
                when (typename) {
                    "ProfileLinkField" -> {
                        var id: String? = null
                        var title: String? = null
                        // sections receives the label-option list copied into an ArrayList<Any?>,
                        // so the model gets a mutable copy with Any? elements.
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        // Slot 6 is never passed on its own. The return in the else branch hands
                        // it, together with isRemovable, to E.a_2.C, while isRemovable is also
                        // passed by itself with !!.
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        var validationRules: LinkFieldValidationRules? = null
                        var label: String? = null
                        var value: String? = null
                        var placeholder: String? = null
                        while (true) {
                            // Slots are positional against ProfileLinkFieldFields.fieldNames, and
                            // results 0 to 12 fill them.
                            when (reader.selectName(ProfileLinkFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // The ArrayList constructor copies the list read by
                                // StringAdapter.list().
                                3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // LinkFieldValidationRulesAdapter.INSTANCE reads the rules and the
                                // result is cast. writeField writes ProfileLinkField rules with
                                // the same adapter.
                                9 -> validationRules = LinkFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as LinkFieldValidationRules
                                // Slot 10 is a required string.
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Slot 11 accepts null through StringAdapter.nullable(), and slot
                                // 12 through NullableStringAdapter.
                                11 -> value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                                12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfileLinkField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, value, placeholder)
      }
      }
      }
                    "ProfileTextField" -> {
                        var id: String? = null
                        var title: String? = null
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        // The text branch reads its rules with TextFieldValidationRulesAdapter,
                        // the adapter writeField uses for ProfileTextField.
                        var validationRules: TextFieldValidationRules? = null
                        var label: String? = null
                        var value: String? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfileTextFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // The cast to TextFieldValidationRules follows the obj-wrapped
                                // read.
                                9 -> validationRules = TextFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as TextFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfileTextField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, value, placeholder)
                            }
                        }
                    }
                    "ProfileEmailField" -> {
                        var id: String? = null
                        var title: String? = null
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        // The email branch reads its rules with EmailFieldValidationRulesAdapter,
                        // and its value slot is named emailField.
                        var validationRules: EmailFieldValidationRules? = null
                        var label: String? = null
                        var emailField: String? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfileEmailFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                9 -> validationRules = EmailFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as EmailFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // emailField may be null and becomes the email value of
                                // ProfileEmailFieldField.
                                11 -> emailField = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfileEmailFieldField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, emailField, placeholder)
                            }
                        }
                    }
                    "ProfileDateField" -> {
                        var id: String? = null
                        var title: String? = null
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        var validationRules: DateFieldValidationRules? = null
                        var label: String? = null
                        var date: kotlinx.datetime.LocalDate? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfileDateFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // DateFieldValidationRulesAdapter.INSTANCE reads the date rules.
                                9 -> validationRules = DateFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as DateFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // date is read with KotlinxLocalDateAdapter through nullable() and may stay null,
                                // so a date field with no date still builds.
                                11 -> date = KotlinxLocalDateAdapter.nullable().fromJson(reader, customScalarAdapters) as kotlinx.datetime.LocalDate?
                                12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfileDateField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, date, placeholder)
                            }
                        }
                    }
                    "ProfileDropdownField" -> {
                        var id: String? = null
                        var title: String? = null
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        var validationRules: DropdownFieldValidationRules? = null
                        var label: String? = null
                        // Both dropdown lists are copied into ArrayList<Any?> and required at
                        // construction.
                        var selectedOptions: ArrayList<Any?>? = null
                        var options: ArrayList<Any?>? = null
                        while (true) {
                            when (reader.selectName(ProfileDropdownFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                9 -> validationRules = DropdownFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as DropdownFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Slot 11 fills selectedOptions, and the constructor takes it
                                // before options.
                                11 -> selectedOptions = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                // Slot 12 fills options; a missing array fails at options!!.
                                12 -> options = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                else -> return ProfileDropdownField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, selectedOptions!!, options!!)
                            }
                        }
                    }
                    "ProfileNumericField" -> {
                        var id: String? = null
                        var title: String? = null
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        var validationRules: NumericFieldValidationRules? = null
                        var label: String? = null
                        var value: String? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfileNumericFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // NumericFieldValidationRulesAdapter.INSTANCE reads the numeric
                                // rules.
                                9 -> validationRules = NumericFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as NumericFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                11 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfileNumericField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, value, placeholder)
                            }
                        }
                    }
                    "ProfilePhoneField" -> {
                        var id: String? = null
                        var title: String? = null
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        var validationRules: PhoneFieldValidationRules? = null
                        var label: String? = null
                        // The phone number is optional; the other slots follow the shared pattern.
                        var phoneNumber: PhoneNumber? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfilePhoneFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                9 -> validationRules = PhoneFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as PhoneFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // AddressLabelAdapters.PhoneNumberAdapter wrapped by nullable()
                                // reads the number, and the result is cast to PhoneNumber?.
                                11 -> phoneNumber = AddressLabelAdapters.PhoneNumberAdapter.nullable().fromJson(reader, customScalarAdapters) as PhoneNumber?
                                12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfilePhoneField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, phoneNumber, placeholder)
      }
    }
  }
}
                // Any other field type is read with the common field selections only
                var id: String? = null
                // Control reaches this point only when the type name matched none of the seven
                // strings, since every listed branch leaves fromJson through its return.
                var title: String? = null
                var sections: ArrayList<Any?>? = null
                var visibility: ProfileFieldVisibility? = null
                var editable: Boolean? = null
                var isRequired: Boolean? = null
                var isRemovable: Boolean? = null
                var isLocked: Boolean? = null
                // The fallback rules are read by FieldValidationRulesAdapter and are still
                // required.
                var validationRules: FieldValidationRules? = null
                while (true) {
                    // Ten slots from OtherFieldFields. Results 0 to 9 fill them, and any other
                    // result returns the OtherField.
                    when (reader.selectName(OtherFieldFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> sections = ArrayList<Any?>(StringAdapter.list().fromJson(reader, customScalarAdapters))
                        4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                        5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // The cast to FieldValidationRules follows the obj-wrapped read of the
                        // rules object.
                        9 -> validationRules = FieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as FieldValidationRules
                        else -> return OtherField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!)
                    }
                }
            }
        }
  }

}
