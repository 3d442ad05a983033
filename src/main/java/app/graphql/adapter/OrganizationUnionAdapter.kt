/*
 * Converts GraphQL response objects of many unrelated union and interface types to and from JSON
 * through one Adapter<Any> class, where an integer index picks the shape. fromJson and toJson each
 * switch on that index. Several indices read or write their variants inline, choosing a model
 * class by the object's __typename and falling back to a type that keeps only the typename; other
 * indices hand the whole object to helper adapter objects or to the private read and write helpers
 * here. The companion holds shared instances, several of which are aliases for the same index, and
 * some branches reuse them for nested fields, as index 12 does with index 9. Every reading loop
 * matches keys by their position in a field-name list and asserts required values with !! once the
 * object's known keys run out.
 */
package app.graphql.adapter

import app.graphql.model.AvatarAlternate
import app.graphql.model.DepartmentOrganizationalUnit
import app.graphql.model.GeneralUserUser
import app.graphql.model.OrganizationalUnitNotFound
import app.graphql.model.OtherOrganizationalUnit2
import app.graphql.model.OtherUser
import app.graphql.model.Scheduling
import app.graphql.model.WorkStatus4
import app.graphql.model.WorkStatus5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import com.apollographql.apollo3.api.list
import app.graphql.model.FieldValidationRules
import app.graphql.model.OtherField
import app.graphql.model.ProfileDateFieldField as ProfileDateField
import app.graphql.model.ProfileDateValidationRules
import app.graphql.model.ProfileDropdownFieldField as ProfileDropdownField
import app.graphql.model.ProfileDropdownValidationRules
import app.graphql.model.ProfileEmailField
import app.graphql.model.ProfileEmailValidationRules
import app.graphql.model.ProfileLinkField
import app.graphql.model.ProfileLinkValidationRules
import app.graphql.model.ProfileNumericField
import app.graphql.model.ProfileNumericValidationRules
import app.graphql.model.ProfilePhoneField
import app.graphql.model.ProfilePhoneValidationRules
import app.graphql.model.ProfileTextField
import app.graphql.model.ProfileTextValidationRules
import com.apollographql.apollo3.api.BooleanAdapter
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import app.graphql.scalar.AddressLabelAdapters
import kotlinx.datetime.LocalDate as Date2
import scalars.DateAdapters
import app.graphql.model.ErrorNotMemberOfChatMessagesDelivered
import app.graphql.model.OtherMessagesDelivered
import app.graphql.model.AsyncResponseMessagesRead
import app.graphql.model.ErrorMessageNotFoundMessagesRead
import app.graphql.model.ErrorNotMemberOfChatMessagesRead
import app.graphql.model.OtherMessagesRead
import app.graphql.model.DuplicateAddressesUpdateAddressPreference
import app.graphql.model.FullOrganizationMemberResult
import app.graphql.model.InvalidAddressCountUpdateAddressPreference
import app.graphql.model.InvalidUpdateAddressPreference
import app.graphql.model.OtherUpdateAddressPreference
import app.graphql.model.UnverifiedAddressUpdateAddressPreference
import app.graphql.model.AddressUpdateAccess2 as AddressUpdateAccess
import app.graphql.model.ErrorInvalidAddressLabelUpdateAccess2 as ErrorInvalidAddressLabelUpdateAccess
import app.graphql.model.OtherUpdateAccess
import app.graphql.model.AddressMutationPayload
import app.graphql.model.AddressMutationUpdateAddress
import app.graphql.model.AddressNotFoundError
import app.graphql.model.OtherUpdateAddress
import app.graphql.model.AddressUpdateLabel
import app.graphql.model.ErrorInvalidAddressLabel
import app.graphql.model.OtherUpdateLabel
import app.graphql.model.AddressLabelResult
import app.graphql.model.AddressMutationUpdateAddress2
import app.graphql.model.UpdateAddressNotFoundError
import app.graphql.model.UpdateAddressOther
import app.graphql.model.AsyncResponseMessagesDelivered
import app.graphql.model.ErrorMessageNotFoundMessagesDelivered
import app.graphql.model.GeneralUserWorkStatusProxyId3
import app.graphql.model.OtherWorkStatusProxyId4
import app.graphql.model.AlternateContact4
import app.graphql.model.OtherAlternateContact4
import app.graphql.AccessTypes
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.AccessForbiddenNote
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy3
import app.graphql.model.GeneralUserNodeOrganizationMemberEditedBy3
import app.graphql.model.GeneralUserNodePublicUserCreatedBy3
import app.graphql.model.GeneralUserNodePublicUserEditedBy3
import app.graphql.model.NoteDeletedErrorNoteVariant
import app.graphql.model.NoteMutationPayload
import app.graphql.model.NoteNotFoundErrorNote2
import app.graphql.model.OtherCreatedBy3
import app.graphql.model.OtherEditedBy3
import app.graphql.model.OtherField3
import app.graphql.model.OtherNote2
import app.graphql.model.OtherUpdate2
import app.graphql.model.ProfileDateField3
import app.graphql.model.ProfileDropdownField3
import app.graphql.model.ProfileEmailField2
import app.graphql.model.ProfileFieldNode
import app.graphql.model.ProfileFieldUpdate
import app.graphql.model.ProfileLinkField3
import app.graphql.model.ProfileNoteMutationNote
import app.graphql.model.ProfileNumericField3
import app.graphql.model.ProfilePhoneField3
import app.graphql.model.ProfileTextFieldData
import com.apollographql.apollo3.api.CustomScalarAdapters as ScalarAdapters
import app.graphql.model.AlternateContactNode
import app.graphql.model.UpdateAccessResult
import app.graphql.model.UpdateResult
import app.graphql.model.UserPayloadResult
import app.graphql.model.UserResult
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import app.graphql.model.*
import app.graphql.model.AvatarLargeBinding
import app.graphql.model.CreatedByMember
import app.graphql.model.CreatedByUser
import app.graphql.model.EditedByMember
import app.graphql.model.EditedByUser
import app.graphql.model.ErrorOrganizationalUnitNotFound1
import app.graphql.model.ErrorUserNotFoundErrorMember1
import app.graphql.model.ErrorUserNotMemberOfOrganizationMember1
import app.graphql.model.ExceedMaxWordCountErrorUpdate1
import app.graphql.model.FullOrganizationMemberNotes
import app.graphql.model.GeneralUserNode_OrganizationMember_CreatedBy3
import app.graphql.model.GeneralUserNode_OrganizationMember_CreatedBy5
import app.graphql.model.GeneralUserNode_OrganizationMember_EditedBy3
import app.graphql.model.GeneralUserNode_OrganizationMember_EditedBy5
import app.graphql.model.GeneralUserNode_OrganizationMember_EditedBy6
import app.graphql.model.GeneralUserNode_PublicUser_CreatedBy3
import app.graphql.model.GeneralUserNode_PublicUser_CreatedBy5
import app.graphql.model.GeneralUserNode_PublicUser_EditedBy3
import app.graphql.model.GeneralUserNode_PublicUser_EditedBy5
import app.graphql.model.Me1
import app.graphql.model.Member
import app.graphql.model.NamedEditedByUserFields1
import app.graphql.model.NamedUserFields1
import app.graphql.model.NoteDeletedErrorNote
import app.graphql.model.NoteNotFoundErrorNote
import app.graphql.model.OrganizationMemberCreator1
import app.graphql.model.OrganizationMemberNotes
import app.graphql.model.OrganizationOrganizationalUnit2
import app.graphql.model.OrganizationUnitMemberRef
import app.graphql.model.OrganizationUnitMemberRef1
import app.graphql.model.OrganizationalUnitNotFoundErrorOrganizationalUnit
import app.graphql.model.OtherCreatedBy5
import app.graphql.model.OtherCreatedBy6
import app.graphql.model.OtherCreatedBy7
import app.graphql.model.OtherEditedBy2
import app.graphql.model.OtherEditedBy7
import app.graphql.model.OtherEditedBy9
import app.graphql.model.OtherErrorOrganizationalUnit6
import app.graphql.model.OtherNote1
import app.graphql.model.OtherOrganizationalUnit7
import app.graphql.model.OtherUpdate1
import app.graphql.model.ProfileNote1
import app.graphql.model.ProfileNoteUpdate
import app.graphql.PublicUser
import app.graphql.model.PublicUserCreatedBy
import app.graphql.model.PublicUserCreatedBy1
import app.graphql.model.PublicUserEditedBy
import app.graphql.model.PublicUserMemberRef
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import kotlinx.datetime.Instant

// Adapter for the organization union types; each instance is identified by its index.
class OrganizationUnionAdapter(val index: Int) : Adapter<Any> {
  /**
   * The only state an instance carries is its immutable index, so two instances built with the
   * same number read and write identically, whatever they are called. ADAPTER_0 to ADAPTER_28 each
   * reach a listed branch of the index switch. Any other number, including 29, negatives and
   * anything larger, reaches the final else branches, so OrganizationUnionAdapter(29) and
   * OrganizationUnionAdapter(40) both handle NoteMutationPayload.
   */
  companion object {
    @JvmField val ADAPTER_0 = OrganizationUnionAdapter(0)
    @JvmField val ADAPTER_1 = OrganizationUnionAdapter(1)
    @JvmField val ADAPTER_2 = OrganizationUnionAdapter(2)
    @JvmField val ADAPTER_3 = OrganizationUnionAdapter(3)
    @JvmField val ADAPTER_4 = OrganizationUnionAdapter(4)
    @JvmField val ADAPTER_5 = OrganizationUnionAdapter(5)
    @JvmField val ADAPTER_6 = OrganizationUnionAdapter(6)
    @JvmField val ADAPTER_7 = OrganizationUnionAdapter(7)
    @JvmField val ADAPTER_8 = OrganizationUnionAdapter(8)
    /**
     * fromJson at index 12 reads the member of an "Organization" variant through this exact
     * instance, so ADAPTER_9 also serves as a nested reader for the notes union, not only as a
     * top-level adapter.
     */
    @JvmField val ADAPTER_9 = OrganizationUnionAdapter(9)
    @JvmField val ADAPTER_10 = OrganizationUnionAdapter(10)
    @JvmField val ADAPTER_11 = OrganizationUnionAdapter(11)
    @JvmField val ADAPTER_12 = OrganizationUnionAdapter(12)
    @JvmField val ADAPTER_13 = OrganizationUnionAdapter(13)
    @JvmField val ADAPTER_14 = OrganizationUnionAdapter(14)
    @JvmField val ADAPTER_15 = OrganizationUnionAdapter(15)
    @JvmField val ADAPTER_16 = OrganizationUnionAdapter(16)
    @JvmField val ADAPTER_17 = OrganizationUnionAdapter(17)
    @JvmField val ADAPTER_18 = OrganizationUnionAdapter(18)
    @JvmField val ADAPTER_19 = OrganizationUnionAdapter(19)
    @JvmField val ADAPTER_20 = OrganizationUnionAdapter(20)
    @JvmField val ADAPTER_21 = OrganizationUnionAdapter(21)
    @JvmField val ADAPTER_22 = OrganizationUnionAdapter(22)
    @JvmField val ADAPTER_23 = OrganizationUnionAdapter(23)
    @JvmField val ADAPTER_24 = OrganizationUnionAdapter(24)
    @JvmField val ADAPTER_25 = OrganizationUnionAdapter(25)
    @JvmField val ADAPTER_26 = OrganizationUnionAdapter(26)
    @JvmField val ADAPTER_27 = OrganizationUnionAdapter(27)
    @JvmField val ADAPTER_28 = OrganizationUnionAdapter(28)
    /**
     * 29 has no case of its own in either switch. It reaches the else branches, which delegate to
     * NoteUpdateAdapters.UpdatePayloadAdapter and cast values to NoteMutationPayload when writing.
     */
    @JvmField val ADAPTER_29 = OrganizationUnionAdapter(29)

    /**
     * Index 4 again, the same behaviour as ADAPTER_4, CREATED_BY and INSTANCE. Reading and writing
     * both go through ProfileNoteForIdAdapters.Note, and a written value must be a NoteRef.
     */
    @JvmField
    val instance = OrganizationUnionAdapter(4)

    /**
     * Index 0. When reading, this yields PublicUserMemberRef for a "PublicUser" typename and
     * OrganizationUnitMemberRef1 for any other typename. When writing, it expects a
     * WorkStatusProxy. The constant's name has no effect on which branch runs.
     */
    @JvmField
    val ADDRESS_2_VARIANT =
        OrganizationUnionAdapter(0)


    /**
     * Index 1. It reads "OrganizationalUnitNotFoundError", "Organization" and
     * "InvalidOrganizationScope" variants and reads any other typename as
     * OtherOrganizationalUnit7, which keeps only the typename.
     */
    @JvmField
    val OrganizationErrorAdapter =
        OrganizationUnionAdapter(1)


    /**
     * Index 21. Reading and writing both go to AddressAccessAdapters.UpdateAccessAdapter, and
     * toJson casts the value to AddressMutationPayload before handing it over.
     */
    @JvmField
    val ADDRESS_MUTATION_VARIANT =
        OrganizationUnionAdapter(21)


    /**
     * Index 23. It delegates to AddressLabelUpdateAdapters.Variant23, and toJson requires an
     * AddressLabelResult.
     */
    @JvmField
    val ADDRESS_NOT_FOUND_VARIANT =
        OrganizationUnionAdapter(23)

    /**
     * Index 2. It delegates to NoteAuthorAdapters.CreatedByAdapter in both directions, and the
     * value written must be a CreatedBy2. No profile field is read here: profile fields are index
     * 15.
     */
    @JvmField
    public val PROFILE_FIELD_REF: OrganizationUnionAdapter = OrganizationUnionAdapter(2)


    /**
     * Index 3. It delegates to NoteAuthorAdapters.EditedByAdapter, and the value written must be
     * an EditedBy2.
     */
    @JvmField
    public val NOTE_RESULT: OrganizationUnionAdapter = OrganizationUnionAdapter(3)


    /**
     * Index 4, shared with ADAPTER_4, instance and INSTANCE, so all four are interchangeable.
     */
    @JvmField
    public val CREATED_BY: OrganizationUnionAdapter = OrganizationUnionAdapter(4)


    /**
     * Index 5. When reading, it yields GeneralUserNode_OrganizationMember_CreatedBy5,
     * GeneralUserNode_PublicUser_CreatedBy5 or OtherCreatedBy5. When writing, it accepts the
     * NamedUserFields variants.
     */
    @JvmField
    public val EDITED_BY: OrganizationUnionAdapter = OrganizationUnionAdapter(5)


    /**
     * Index 6. This reads and writes the editor union of OrganizationMember and PublicUser. It
     * does not call readProfileField or writeProfileField, which only index 15 reaches.
     */
    @JvmField
    public val PROFILE_FIELD: OrganizationUnionAdapter = OrganizationUnionAdapter(6)


    /**
     * Index 29 falls into the else branches of both switches, so this instance handles
     * NoteMutationPayload through NoteUpdateAdapters.UpdatePayloadAdapter.
     */
    @JvmField
    public val UPDATE_ADAPTER: OrganizationUnionAdapter = OrganizationUnionAdapter(29)

    public val WorkStatusProxyAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(0)


    /**
     * Index 5, the same as ADAPTER_5 and EDITED_BY: the creator-style union of OrganizationMember,
     * PublicUser and a typename-only fallback.
     */
    public val ProfileAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(5)


    /**
     * Index 6, the same as ADAPTER_6 and PROFILE_FIELD: the editor-style user union.
     */
    public val AlternateMemberAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(6)


    /**
     * Index 7. When reading, it returns CreatedByMember, PublicUserCreatedBy or OtherCreatedBy7.
     * When writing, it accepts CreatedByMember, PublicUserCreatedBy and OtherCreatedBy4.
     */
    public val CreatedByResultAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(7)


    /**
     * Index 9. toJson at index 12 writes the member field of OrganizationUnitMemberRef through
     * this instance, and fromJson at index 12 reads that field through ADAPTER_9. Both paths
     * therefore end up in the index-9 branches.
     */
    public val NotesResultAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(9)


    /**
     * Index 10: note creators, read as OrganizationMemberCreator1,
     * GeneralUserNode_PublicUser_CreatedBy3 or OtherCreatedBy3.
     */
    public val NoteAuthorAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(10)


    /**
     * Index 11: note editors, read as GeneralUserNode_OrganizationMember_EditedBy5,
     * GeneralUserNode_PublicUser_EditedBy5 or OtherEditedBy2.
     */
    public val NoteEditorAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(11)


    /**
     * Index 12. It reads an "Organization" with a nested member, a not-found error, or a
     * typename-only fallback.
     */
    public val OrganizationalUnitMemberAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(12)


    /**
     * Index 13. It delegates completely to RoleNoteUnitAdapters.OrganizationalUnitUnionAdapter,
     * and a written value must be an OrganizationalUnit.
     */
    public val OrganizationalUnitSchedulingAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(13)


    /**
     * Index 14. It delegates to OrganizationMemberStatusAdapter, and toJson casts the value to
     * User2.
     */
    public val UserStatusAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(14)


    /**
     * Index 16. It delegates to PublicUserRefAdapters.AlternateContactAdapter, and written values
     * must be AlternateContactFields.
     */
    public val AlternateContactAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(16)

  /**
     * These two read a note creator (index 27) and editor (index 28); the last branch delegates to
     * NoteUpdateAdapters, which reads ProfileNoteUpdate's createdBy and editedBy itself.
   */

    public val ProfileNoteFullAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(27)


    /**
     * Reading at index 28 returns GeneralUserNodeOrganizationMemberEditedBy3,
     * GeneralUserNodePublicUserEditedBy3 or OtherEditedBy3. These are the same three types
     * writeUserPayloadResult accepts, so a value read through this instance can be written back
     * through it.
     */
    public val ProfileNoteUserAdapter: OrganizationUnionAdapter = OrganizationUnionAdapter(28)

    /**
     * This is declared as Adapter<Any>, so callers see only the Adapter interface and cannot read
     * its index. It is index 2 and delegates to NoteAuthorAdapters.CreatedByAdapter.
     */
    val profileFieldAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 2)


    /**
     * Index 3 behind the Adapter<Any> type. It delegates to NoteAuthorAdapters.EditedByAdapter and
     * requires an EditedBy2 on write.
     */
    val MemberOrUserAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 3)

    /**
     * Index 4 delegates to ProfileNoteForIdAdapters, which reads the note's creator and editor
     * through NoteAuthorAdapters.
     */

    val INSTANCE: Adapter<Any> = OrganizationUnionAdapter(index = 4)


    /**
     * Index 8. It reads EditedByMember, PublicUserEditedBy or OtherEditedBy9, and writes
     * EditedByMember, PublicUserEditedBy or OtherEditedBy4.
     */
    val FullOrganizationAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 8)

          }

  // Reads a profile field, choosing the variant from its "__typename"; unknown typenames
  // fall back to the base field.
  private fun readProfileField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The discriminator is read before any field loop starts. Its value alone decides which
    // field-name list and which model class the remaining keys are matched against.
    val typename = reader.readTypename()
    // Six typenames are matched exactly and case-sensitively. Any other typename goes to the last
    // branch, which keeps only the keys common to every field variant.
    return when (typename) {
      "ProfileDateField" -> {
        // Every local starts as null so the constructor call at the end can tell which keys never
        // arrived. Required values are asserted with !!, while optional ones such as code, date
        // and placeholder pass through as null.
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileDateValidationRules? = null
        var label: String? = null
        var date: Date2? = null
        var placeholder: String? = null

        // This starts with the typename already read. Because of that it is never null, even if
        // __typename does not appear again among the remaining keys, so the !! on it at
        // construction cannot fail.
        var __typename: String? = typename
        // selectName returns the position of the next key found in the given name list, skipping
        // keys that are not in the list. When the object holds no more listed keys, the result
        // matches no branch and the labelled break ends the loop.
        loop@ while (true) {
          // The branch numbers are positions in ProfileDateFieldAdapter.RESPONSE_NAMES. Reordering
          // that list without renumbering these branches would store values in the wrong
          // variables, for example a label string in placeholder.
          when (reader.selectName(ProfileDateFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              // code accepts a JSON null through NullableStringAdapter. StringAdapter, used for
              // id, fails on a null token instead.
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              // tags must be an array of non-null strings. An empty array is accepted, but the key
              // itself has to be present, because tags!! is asserted at construction.
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              // nextString()!! demands a real string, so a JSON null fails before safeValueOf is
              // reached. An omitted key leaves visibility null and fails later at visibility!!.
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              // BooleanAdapter reads JSON true or false. All four flags are required and asserted
              // at construction.
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              // obj() wraps the rules adapter so that it opens and closes the nested JSON object
              // itself. The cast narrows the Any result to the date-specific rules type. With no
              // nullable() wrapper, the rules object is treated as required.
              validationRules = ProfileDateValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileDateValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // The date adapter is wrapped in nullable(), so a JSON null gives a null date. The
              // cast turns the Any result into Date2, the alias for kotlinx LocalDate.
              date = DateAdapters.date.nullable().fromJson(reader, customScalarAdapters) as Date2?
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // Worked case: an object with __typename "ProfileDateField", every required key and
        // "date": null builds a ProfileDateField whose date is null. Drop "label" from that object
        // and label!! throws a NullPointerException, which aborts the whole read.
        ProfileDateField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, validationRules!!, label!!, date, placeholder)
      }

      "ProfileDropdownField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileDropdownValidationRules? = null
        var label: String? = null
        var values: List<String>? = null
        var options: List<String>? = null

        var __typename: String? = typename
        loop@ while (true) {
          // This branch matches against its own name list, so here positions 11 and 12 mean values
          // and options, not date and placeholder. The same number stands for a different key in
          // each variant.
          when (reader.selectName(ProfileDropdownFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileDropdownValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileDropdownValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // values and options are both required arrays of strings. An empty array is
              // accepted, but a missing key fails at the !! below.
              values = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            12 -> {
              options = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // Unlike the date variant, every value after label is required here. Only code may be
        // null.
        ProfileDropdownField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, validationRules!!, label!!, values!!, options!!)
      }

      "ProfileEmailField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileEmailValidationRules? = null
        var label: String? = null
        var help: String? = null
        var placeholder: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfileEmailFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileEmailValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileEmailValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // help and placeholder are optional for email fields, and both end as null when
              // absent or JSON null.
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        ProfileEmailField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, validationRules!!, label!!, help, placeholder)
      }

      "ProfileLinkField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileLinkValidationRules? = null
        var label: String? = null
        var help: String? = null
        var placeholder: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfileLinkFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileLinkValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileLinkValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // StringAdapter.nullable() and NullableStringAdapter both turn a JSON null into
              // null, so either form reads an optional string.
              help = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // The parsed link rules are not stored as read. Their typename and regex are copied into a
        // new ValidationRulesWithRegexData. After validationRules!!, the compiler treats the
        // variable as non-null, so the second access needs no assertion.
        ProfileLinkField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, ValidationRulesWithRegexData(validationRules!!.typename, validationRules.regex), label!!, help, placeholder)
      }

      "ProfileNumericField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileNumericValidationRules? = null
        var label: String? = null
        var help: String? = null
        var placeholder: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfileNumericFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileNumericValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileNumericValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            12 -> {
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // As with links, the numeric rules are rebuilt from typename and regex, this time as
        // ValidationRulesRegex, rather than kept as the ProfileNumericValidationRules that was
        // read.
        ProfileNumericField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, ValidationRulesRegex(validationRules!!.typename, validationRules.regex), label!!, help, placeholder)
      }

      "ProfilePhoneField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfilePhoneValidationRules? = null
        var label: String? = null
        var number: PhoneNumber? = null
        var help: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfilePhoneFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfilePhoneValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfilePhoneValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // The phone number goes through the phoneNumber scalar adapter wrapped in
              // nullable(), so a JSON null or an omitted key leaves number null. The cast gives
              // the result its PhoneNumber type.
              number = AddressLabelAdapters.phoneNumber.nullable().fromJson(reader, customScalarAdapters) as PhoneNumber?
            }
            12 -> {
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        // Phone fields keep their parsed validationRules unchanged, unlike the link and numeric
        // branches, which copy them into other types.
        ProfilePhoneField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, validationRules!!, label!!, number, help)
      }

      "ProfileTextField" -> {
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: ProfileTextValidationRules? = null
        var label: String? = null
        var placeholder: String? = null
        var help: String? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(ProfileTextFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = ProfileTextValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as ProfileTextValidationRules
            }
            10 -> {
              label = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            11 -> {
              // Position 11 here is placeholder and 12 is help, the reverse of the email, link and
              // numeric branches. These numbers must follow the order of
              // ProfileTextFieldAdapter.RESPONSE_NAMES.
              placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            12 -> {
              help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> break@loop
          }
        }
        ProfileTextField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, validationRules!!, label!!, placeholder, help)
      }

      else -> {
        // The fallback reads only the nine keys shared by all field variants. Any type-specific
        // keys in the object are skipped by selectName because OtherFieldAdapter.RESPONSE_NAMES
        // does not list them.
        var id: String? = null
        var code: String? = null
        var tags: List<String>? = null
        var visibility: ProfileFieldVisibility? = null
        var required: Boolean? = null
        var readOnly: Boolean? = null
        var hidden: Boolean? = null
        var allowMultiple: Boolean? = null
        var validationRules: FieldValidationRules? = null

        var __typename: String? = typename
        loop@while (true) {
          when (reader.selectName(OtherFieldAdapter.RESPONSE_NAMES)) {
            0 -> {
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
              id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
              code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
              tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
            }
            4 -> {
              visibility = ProfileFieldVisibility.safeValueOf(reader.nextString()!!)
            }
            5 -> {
              required = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            6 -> {
              readOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            7 -> {
              hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            8 -> {
              allowMultiple = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
              validationRules = FieldValidationRulesAdapter.instance.obj().fromJson(reader, customScalarAdapters) as FieldValidationRules
            }
            else -> break@loop
          }
        }
        // Worked case: an object with __typename "ProfileSignatureField" and all shared keys
        // becomes an OtherField that keeps that typename. Its rules are copied from typename and
        // regex into ValidationRules.
        OtherField(__typename!!, id!!, code, tags!!, visibility!!, required!!, readOnly!!, hidden!!, allowMultiple!!, ValidationRules(validationRules!!.typename, validationRules.regex))
          }
      }
  }












  /**
   * Reads the creator-style user union that index 27 needs. The three types it returns are exactly
   * the three branches of writeUserResult.
   */
  private fun `parseMemberUser`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    // readTypename returns a non-null String, so __typename is inferred as String. That is why it
    // goes into each constructor without !!, while id and the names need it.
    var `__typename` = reader.`readTypename`()
    // The typename is tested for "OrganizationMember" first and "PublicUser" second. Any other
    // value falls through both ifs to the typename-only loop at the end.
    if (__typename == "OrganizationMember") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var role: String? = null
      loop@ while (true) {
        // These are positions in UserRoleRefFields.fieldNames: 0 is __typename, 1 to 3 are
        // required strings, and 4 and 5 (lastName, role) are optional.
        when (reader.selectName(UserRoleRefFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          5 -> {
            role = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
  }
}
      // id, username and firstName must be present, and any of them missing throws at its !!.
      // lastName and role may stay null. For example,
      // {"__typename":"OrganizationMember","id":"1","username":"u","firstName":"F"} gives lastName
      // = null and role = null.
      return GeneralUserNodeOrganizationMemberCreatedBy3(__typename, id!!, username!!, firstName!!,
          lastName, role)
    }
    if (__typename == "PublicUser") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      loop@ while (true) {
        // A public user has no role position, so UserNameBriefFields lists one name fewer than the
        // member branch.
        when (reader.selectName(UserNameBriefFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return GeneralUserNodePublicUserCreatedBy3(__typename, id!!, username!!, firstName!!,
          lastName)
    }
    // For an unknown typename, only position 0 is taken from TypenameMarkerFields. Every other key
    // in the object is skipped, and the result keeps nothing but the typename.
    loop@ while (true) {
      when (reader.selectName(TypenameMarkerFields.fieldNames)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return OtherCreatedBy3(__typename)
  }

  /**
   * Reads the editor-style user union for index 28. It has the same structure as parseMemberUser
   * but uses its own name lists and returns the EditedBy3 types that writeUserPayloadResult
   * writes.
   */
  private fun `parseMemberUserSimple`(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Any {
    var `__typename` = reader.`readTypename`()
    if (__typename == "OrganizationMember") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var role: String? = null
      loop@ while (true) {
        // Positions here refer to UserRoleLiteFields.fieldNames, so a change to that list must be
        // mirrored in these branches.
        when (reader.selectName(UserRoleLiteFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          5 -> {
            role = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Required values are asserted here: a missing id, username or firstName throws at its !!.
      // lastName and role stay null when absent.
      return GeneralUserNodeOrganizationMemberEditedBy3(__typename, id!!, username!!, firstName!!,
          lastName, role)
    }
    if (__typename == "PublicUser") {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      loop@ while (true) {
        // The public-user branch reads against UserNameLiteFields, which has no role position.
        when (reader.selectName(UserNameLiteFields.fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            username = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            lastName = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return GeneralUserNodePublicUserEditedBy3(__typename, id!!, username!!, firstName!!,
          lastName)
    }
    // Only __typename is kept for any typename other than OrganizationMember and PublicUser. Other
    // keys are skipped.
    loop@ while (true) {
      when (reader.selectName(TypenameTagFields.fieldNames)) {
        0 -> {
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }
    return OtherEditedBy3(__typename)
  }

  /**
   * Writes index 15 values. It handles ProfileFieldNode subtypes such as ProfilePhoneField3 and
   * OtherField3, which are not the types readProfileField builds. Its output keys (fieldId,
   * labelOptions, isSynced and so on) also differ from the keys readProfileField matches.
   */
  private fun `writeProfileField`(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // After this cast, the compiler narrows value to ProfileFieldNode, which lets the when below
    // test its subtypes.
    value as ProfileFieldNode
      // Branches are tried from top to bottom, and the first matching subtype writes its fields.
      when (value) {
      is ProfilePhoneField3 -> {
              // Each branch writes the same common keys in the same order: __typename, fieldId,
              // label, labelOptions, visibility, the four flags and validationRules. The
              // type-specific keys follow after these.
              writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // The rules are written through a rules adapter specific to each variant. The obj(false)
        // wrapper opens and closes a nested JSON object around their keys, so they never end up
        // inline among the field's own keys.
        RegexOptionAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("phoneNumber")
        // phoneNumber may be null, and nullable() then writes a JSON null for it rather than
        // omitting the key.
        AddressLabelAdapters.phoneAdapter.nullable().toJson(writer, customScalarAdapters,
            value.phoneNumber)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
          }
      is ProfileTextFieldData -> {
              writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        // Text fields use their own rules adapter. Each variant has its own rules adapter, so a
        // rules value is never written by another variant's adapter.
        SectionHeaderBindingBase.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
          }
      is ProfileDropdownField3 -> {
              writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexAdapter2.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("options")
        // options and selectedOptions are always written as arrays, which may be empty, and never
        // as null.
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.options)
        writer.name("selectedOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.selectedOptions)
      }
      is ProfileEmailField2 -> {
        writer.name("__typename")
        // This model exposes its typename as typeName, but the key written is still "__typename".
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexMatchAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileNumericField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexValueAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileLinkField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexValidationAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        // url is written through StringAdapter.nullable(), so a null url appears as "url": null.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is ProfileDateField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSynced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("validationRules")
        RegexRuleAdapter2.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("date")
        // date is optional and comes out as JSON null when the model holds none.
        ScalarAdapters.DATE.nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("placeholder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      }
      is OtherField3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("fieldId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fieldId)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("labelOptions")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.labelOptions)
        writer.name("visibility")
        writer.writeVisibility(value.visibility)
        writer.name("isSynced")
        // OtherField3 names its flags synced, editable, removable and required. The keys written
        // are still isSynced, isEditable, isRemovable and isRequired, so the output matches the
        // other variants.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.synced)
        writer.name("isEditable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.editable)
        writer.name("isRemovable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.removable)
        writer.name("isRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.required)
        writer.name("validationRules")
        // The fallback variant stops after validationRules: it has no id and no value key of its
        // own.
        RegexFilterRefAdapter.INSTANCE.obj(false).toJson(writer, customScalarAdapters,
            value.validationRules)
          }
        }
      }






  /**
   * Writes index 27 values: the three types that parseMemberUser returns, with the same keys in
   * the same order.
   */
  private fun writeUserResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      // The value must be a UserResult, or this cast throws. Within that type, only the three
      // listed subtypes write any fields.
      value as UserResult
      when (value) {
          is GeneralUserNodeOrganizationMemberCreatedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              // lastName and role are written even when null, as JSON null, so the key set stays
              // the same for every member.
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
              writer.name("role")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
          }
          is GeneralUserNodePublicUserCreatedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
          is OtherCreatedBy3 -> {
              // The fallback writes only the typename, the same single key that parseMemberUser
              // keeps for unknown typenames.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }

  /**
   * Writes index 28 values, the counterpart of parseMemberUserSimple. Member values get six keys,
   * public users five and the fallback one.
   */
  private fun writeUserPayloadResult(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Any?
  ) {
      // The value must be a UserPayloadResult. Values of any other type fail at this cast before
      // anything is written.
      value as UserPayloadResult
      when (value) {
          is GeneralUserNodeOrganizationMemberEditedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
              writer.name("role")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
            }
          is GeneralUserNodePublicUserEditedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("username")
              StringAdapter.toJson(writer, customScalarAdapters, value.username)
              writer.name("firstName")
              StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
              writer.name("lastName")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
          }
          is OtherEditedBy3 -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          }
        }
      }

  /**
   * Each shared instance is built once with a fixed selector value and reused for every call. The
   * writers above refer to these instances only when they run, so the order of construction here
   * does not matter to them.
   */
  // This writes only the fields of one variant into an object the caller has already opened; it
  // never calls beginObject or endObject. Each writer.name must be followed by exactly one value,
  // so a key added without its value leaves the writer mid-field. The value is typed Any so one
  // class can serve every union. The cast at the top of each branch is the only type check, and a
  // value of the wrong union for this index fails there with ClassCastException.
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // Every case ends with an explicit return, so exactly one branch writes per call and nothing
    // runs after the switch.
    when (index) {
      // Index 0 is the only inline branch here with an explicit else. A WorkStatusProxy that
      // matches neither subtype throws NoWhenBranchMatchedException instead of writing nothing.
      0 -> {
        when (val v = value as WorkStatusProxy) {
          is GeneralUserWorkStatusProxyId2 -> {
            val v = (v as GeneralUserWorkStatusProxyId2)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
          }
          is OtherWorkStatusProxyId2 -> {
            val v = (v as OtherWorkStatusProxyId2)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            // The fallback proxy still carries an id, so it writes __typename and id, not just the
            // typename.
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
          }
          else -> throw NoWhenBranchMatchedException()
        }
        return
      }
      1 -> {
        // Unlike the other inline branches, index 1 does not cast value before matching. A value
        // of an unrelated type matches no branch, writes no fields and raises no exception.
        when (val v = value) {
          is ErrorOrganizationalUnitNotFound -> {
            val v = (v as ErrorOrganizationalUnitNotFound)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("message")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.message)
          }
          is OrganizationOrganizationalUnit3 -> {
            val v = (v as OrganizationOrganizationalUnit3)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("me")
            // me is written as a nested object through UserAdapter2 wrapped in obj(false).
            UserAdapter2.INSTANCE.obj(false).toJson(writer, customScalarAdapters, v.me)
          }
          is OtherErrorOrganizationalUnit7 -> {
            val v = (v as OtherErrorOrganizationalUnit7)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("message")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.message)
          }
          is OtherOrganizationalUnit8 -> {
            val v = (v as OtherOrganizationalUnit8)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
  }
}
        return
      }
      2 -> {
        // Indices 2, 3 and 4 delegate the whole object. The cast is their only type check, so a
        // value of the wrong class fails with ClassCastException before the delegate is called.
        NoteAuthorAdapters.CreatedByAdapter.toJson(writer, customScalarAdapters, value as CreatedBy2)
        return
      }
      3 -> {
        NoteAuthorAdapters.EditedByAdapter.toJson(writer, customScalarAdapters, value as EditedBy2)
        return
      }
      4 -> {
        ProfileNoteForIdAdapters.Note.toJson(writer, customScalarAdapters, value as NoteRef)
        return
      }
      5 -> {
        // Index 5 writes the creator union: members with role, public users without, and a
        // fallback that has only the typename.
        when (val v = value as NamedUserFields) {
          is GeneralUserNodeOrganizationMemberCreatedBy2 -> {
            val v = (v as GeneralUserNodeOrganizationMemberCreatedBy2)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserCreatedBy2 -> {
            val v = (v as GeneralUserNodePublicUserCreatedBy2)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
          }
          is OtherCreatedBy2 -> {
            val v = (v as OtherCreatedBy2)
            writer.name("__typename")
            // OtherCreatedBy2 exposes its typename as typeName, and it is written under
            // "__typename" like every other variant.
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typeName)
          }
        }
        return
      }
      6 -> {
        when (val v = value as NamedEditedByUserFields) {
          is GeneralUserNodeOrganizationMemberEditedBy2 -> {
            val v = (v as GeneralUserNodeOrganizationMemberEditedBy2)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserEditedBy2 -> {
            val v = (v as GeneralUserNodePublicUserEditedBy2)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
          }
          is OtherEditedBy2 -> {
            val v = (v as OtherEditedBy2)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typeName)
          }
        }
        return
      }
      7 -> {
        // Index 7 writes CreatedByResult variants. The fallback here is OtherCreatedBy4, while
        // fromJson at index 7 returns OtherCreatedBy7 for unknown typenames.
        when (val v = value as CreatedByResult) {
          is CreatedByMember -> {
            val v = (v as CreatedByMember)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.role)
          }
          is PublicUserCreatedBy -> {
            val v = (v as PublicUserCreatedBy)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
          }
          is OtherCreatedBy4 -> {
            val v = (v as OtherCreatedBy4)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      8 -> {
        // Index 8 mirrors index 7 for editors. The fallback written is OtherEditedBy4, while
        // fromJson at index 8 returns OtherEditedBy9.
        when (val v = value as EditedByResult) {
          is EditedByMember -> {
            val v = (v as EditedByMember)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.role)
          }
          is PublicUserEditedBy -> {
            val v = (v as PublicUserEditedBy)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
          }
          is OtherEditedBy4 -> {
            val v = (v as OtherEditedBy4)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      9 -> {
        // Index 9 writes NotesResult variants: two error types with a message, two note holders
        // with id and notes, and a fallback that has only the typename.
        when (val v = value as NotesResult) {
          is ErrorUserNotFoundErrorMember -> {
            val v = (v as ErrorUserNotFoundErrorMember)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("message")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.message)
          }
          is ErrorUserNotMemberOfOrganizationMember -> {
            val v = (v as ErrorUserNotMemberOfOrganizationMember)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("message")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.message)
          }
          is NotesWithId -> {
            val v = (v as NotesWithId)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("notes")
            // notes is written as an array whose elements may be null. A list such as [null, note]
            // comes out as [null, {...}], with each non-null note written as a nested object by
            // NoteAdapter5.
            NoteAdapter5.INSTANCE.obj(false).nullable().list().toJson(writer, customScalarAdapters, v.notes)
          }
          is OtherNotesWithId -> {
            val v = (v as OtherNotesWithId)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("notes")
            // OtherNotesWithId uses NoteAdapter6 for its notes, while NotesWithId above uses
            // NoteAdapter5, so each kind of holder keeps its own note shape.
            NoteAdapter6.INSTANCE.obj(false).nullable().list().toJson(writer, customScalarAdapters, v.notes)
          }
          is OtherNotes -> {
            val v = (v as OtherNotes)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      10 -> {
        // Index 10 writes note creators: member, public user or typename-only fallback.
        when (val v = value as NoteAuthor) {
          is OrganizationMemberCreator -> {
            val v = (v as OrganizationMemberCreator)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserCreatedBy4 -> {
            val v = (v as GeneralUserNodePublicUserCreatedBy4)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
          }
          is OtherCreatedBy5 -> {
            val v = (v as OtherCreatedBy5)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      11 -> {
        // Index 11 writes note editors with the same three-way split as index 10.
        when (val v = value as NoteEditor) {
          is GeneralUserNodeOrganizationMemberEditedBy4 -> {
            val v = (v as GeneralUserNodeOrganizationMemberEditedBy4)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
            writer.name("role")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.role)
          }
          is GeneralUserNodePublicUserEditedBy4 -> {
            val v = (v as GeneralUserNodePublicUserEditedBy4)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("username")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.username)
            writer.name("firstName")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.firstName)
            writer.name("lastName")
            Adapters.scalarAdapter.write(writer, customScalarAdapters, v.lastName)
          }
          is OtherEditedBy5 -> {
            val v = (v as OtherEditedBy5)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      12 -> {
        // Index 12 writes OrganizationalUnit4 variants. Only OrganizationUnitMemberRef carries a
        // nested object.
        when (val v = value as OrganizationalUnit4) {
          is OrganizationalUnitNotFoundErrorOrganizationalUnit -> {
            val v = (v as OrganizationalUnitNotFoundErrorOrganizationalUnit)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("message")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.message)
          }
          is OrganizationUnitMemberRef -> {
            val v = (v as OrganizationUnitMemberRef)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
            writer.name("id")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.id)
            writer.name("member")
            // The member goes through the index-9 instance wrapped in obj(false). For
            // OrganizationUnitMemberRef("Organization", "o1", member), the output is "__typename",
            // then "id":"o1", then "member":{...}, where the braces hold whatever the index-9
            // branch writes for that member.
            NotesResultAdapter.obj(false).toJson(writer, customScalarAdapters, v.member)
          }
          is OtherOrganizationalUnitResult -> {
            val v = (v as OtherOrganizationalUnitResult)
            writer.name("__typename")
            Adapters.StringAdapter.write(writer, customScalarAdapters, v.typename)
          }
        }
        return
      }
      13 -> {
        // From index 13 onward, every case hands the whole value to another adapter or private
        // writer. Each cast states the type that index accepts.
        RoleNoteUnitAdapters.OrganizationalUnitUnionAdapter.toJson(writer, customScalarAdapters, value as OrganizationalUnit)
        return
      }
      14 -> {
        OrganizationMemberStatusAdapter.toJson(writer, customScalarAdapters, value as User2)
        return
      }
      15 -> {
        // Index 15 calls writeProfileField without a cast here, because that helper casts to
        // ProfileFieldNode itself.
        writeProfileField(writer, customScalarAdapters, value)
        return
      }
      16 -> {
        PublicUserRefAdapters.AlternateContactAdapter.toJson(writer, customScalarAdapters, value as AlternateContactFields)
        return
      }
      17 -> {
        PublicUserRefAdapters.WorkStatusProxyAdapter.toJson(writer, customScalarAdapters, value as WorkStatusProxy2)
        return
      }
      18 -> {
        MessagesDeliveredResultAdapter.toJson(writer, customScalarAdapters, value as ErrorResult)
        return
      }
      19 -> {
        MessagesReadResultAdapter.toJson(writer, customScalarAdapters, value as ChatsMessages)
        return
      }
      20 -> {
        AddressPreferenceAdapters.Variant20.toJson(writer, customScalarAdapters, value as UpdateAddressPreference)
        return
      }
      21 -> {
        AddressAccessAdapters.UpdateAccessAdapter.toJson(writer, customScalarAdapters, value as AddressMutationPayload)
        return
      }
      22 -> {
        AddressAccessAdapters.UpdateAddressAdapter.toJson(writer, customScalarAdapters, value as UpdateAccessResult)
        return
      }
      23 -> {
        AddressLabelUpdateAdapters.Variant23.toJson(writer, customScalarAdapters, value as AddressLabelResult)
        return
      }
      24 -> {
        AddressLabelUpdateAdapters.Variant24.toJson(writer, customScalarAdapters, value as AlternateContactNode)
        return
      }
      25 -> {
        FieldUpdateAdapters.Variant25.toJson(writer, customScalarAdapters, value as ProfileFieldChange)
        return
      }
      26 -> {
        NoteUpdateAdapters.NoteResultAdapter.toJson(writer, customScalarAdapters, value as UpdateResult)
        return
      }
      27 -> {
        // Indices 27 and 28 use the private writers, which perform their own casts to UserResult
        // and UserPayloadResult.
        writeUserResult(writer, customScalarAdapters, value)
        return
      }
      28 -> {
        writeUserPayloadResult(writer, customScalarAdapters, value)
        return
      }
      else -> {
        // Any index not listed, 29 or otherwise, writes a NoteMutationPayload through
        // NoteUpdateAdapters.UpdatePayloadAdapter.
        NoteUpdateAdapters.UpdatePayloadAdapter.toJson(writer, customScalarAdapters, value as NoteMutationPayload)
        return
          }
        }
      }

  /**
   * The whole body is a when expression, so the last expression of each branch is the returned
   * object. Results come back as Any, and callers cast them to the model type they expect.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = when (index) {
    // Index 0 recognises only "PublicUser". Every other typename is read as a reference with an
    // id.
    0 -> {
      var __typename = reader.readTypename()
      when (__typename) {
        "PublicUser" -> {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
            // Required strings are read with reader.nextString()!!, so a JSON null at any of these
            // keys fails immediately. lastName alone accepts null.
            when (reader.selectName(UserNameIndexFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
          // If username is absent, the !! throws here, even though the typename matched.
          PublicUserMemberRef(__typename, id!!, username!!, firstName!!, lastName)
    }
        else -> {
    // The fallback still needs an id. An unknown typename with no "id" key throws at id!!, where
    // the other fallbacks in this method would return a typename-only object.
    var id: String? = null
    while (true) {
            when (reader.selectName(IdRefFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
        else -> break
      }
    }
          OrganizationUnitMemberRef1(__typename, id!!)
    }
  }
}
    // Index 1 distinguishes three named typenames. Each reads its own name list, so a given
    // position can mean a different key in each branch.
    1 -> {
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationalUnitNotFoundError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(OrgUnitNotFoundFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          ErrorOrganizationalUnitNotFound1(__typename, message!!)
        }
        "Organization" -> {
          var me: Me1? = null
          while (true) {
            when (reader.selectName(MeAltFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              // me is a required nested object read through UserAdapter1 wrapped in obj(). If it
              // is absent, me!! throws at construction.
              1 -> me = UserAdapter1.INSTANCE.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          OrganizationOrganizationalUnit3(__typename, me!!)
        }
        "InvalidOrganizationScope" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(MessageNotifyFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          // An "InvalidOrganizationScope" object becomes OtherErrorOrganizationalUnit6, and its
          // message is required.
          OtherErrorOrganizationalUnit6(__typename, message!!)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameStubFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          // Any other typename yields OtherOrganizationalUnit7, which keeps only __typename.
          OtherOrganizationalUnit7(__typename)
        }
      }
    }
    2 -> {
      // Indices 2 to 4 read through the same delegates their toJson cases write with, so the two
      // directions of each of these indices handle one shape.
      NoteAuthorAdapters.CreatedByAdapter.fromJson(reader, customScalarAdapters)
    }
    3 -> {
      NoteAuthorAdapters.EditedByAdapter.fromJson(reader, customScalarAdapters)
    }
    4 -> {
      ProfileNoteForIdAdapters.Note.fromJson(reader, customScalarAdapters)
    }
    5 -> {
      // Index 5 reads the creator union. The role key exists only in the OrganizationMember
      // branch.
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
          while (true) {
            when (reader.selectName(UserRoleFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Worked case:
          // {"__typename":"OrganizationMember","id":"7","username":"a","firstName":"B","role":null}
          // gives a CreatedBy5 member with lastName and role both null.
          GeneralUserNode_OrganizationMember_CreatedBy5(__typename, id!!, username!!, firstName!!,
              lastName, role)
        }
        "PublicUser" -> {
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
            when (reader.selectName(UserNameFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
          GeneralUserNode_PublicUser_CreatedBy5(__typename, id!!, username!!, firstName!!, lastName)
    }
        else -> {
    while (true) {
            when (reader.selectName(OtherCreatedBy5Fields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
        else -> break
      }
    }
          // Unknown typenames keep only __typename, as OtherCreatedBy5.
          OtherCreatedBy5(__typename)
  }
      }
    }
    6 -> {
      // Index 6 reads the editor union with the same three-way split as index 5, using its own
      // name lists.
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
        while (true) {
            when (reader.selectName(MemberEditedBy3Fields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
          GeneralUserNode_OrganizationMember_EditedBy3(__typename, id!!, username!!, firstName!!,
              lastName, role)
      }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
        while (true) {
            when (reader.selectName(PublicUserEditedBy3Fields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
          GeneralUserNode_PublicUser_EditedBy3(__typename, id!!, username!!, firstName!!, lastName)
      }
        else -> {
        while (true) {
            when (reader.selectName(OtherEditedBy3Fields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
            else -> break
          }
        }
          OtherEditedBy3(__typename)
      }
    }
    }
    7 -> {
      // Index 7 reads CreatedByResult. Each branch matches positions in its own *Fields list.
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
    while (true) {
            when (reader.selectName(CreatedByMemberFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
          CreatedByMember(__typename, id!!, username!!, firstName!!, lastName, role)
  }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
        while (true) {
            when (reader.selectName(PublicUserCreatedByFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
          PublicUserCreatedBy(__typename, id!!, username!!, firstName!!, lastName)
      }
        else -> {
        while (true) {
            when (reader.selectName(OtherCreatedBy7Fields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
            else -> break
          }
        }
          OtherCreatedBy7(__typename)
      }
      }
    }
    8 -> {
      // Index 8 reads EditedByResult, and unknown typenames become OtherEditedBy9.
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
        while (true) {
            when (reader.selectName(EditedByMemberFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
          EditedByMember(__typename, id!!, username!!, firstName!!, lastName, role)
      }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
    while (true) {
            when (reader.selectName(PublicUserEditedByFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
          PublicUserEditedBy(__typename, id!!, username!!, firstName!!, lastName)
  }
        else -> {
        while (true) {
            when (reader.selectName(OtherEditedBy9Fields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
            else -> break
          }
        }
          OtherEditedBy9(__typename)
      }
      }
    }
    9 -> {
      // Index 9 reads the notes union: two error types carrying a message, two note holders, and a
      // fallback.
      var __typename = reader.readTypename()
      when (__typename) {
        "UserNotMemberOfOrganization" -> {
        var message: String? = null
        while (true) {
            when (reader.selectName(UserNotMemberFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
            else -> break
          }
        }
          ErrorUserNotMemberOfOrganizationMember1(__typename, message!!)
      }
        "UserNotFoundError" -> {
        var message: String? = null
        while (true) {
            when (reader.selectName(UserNotFoundFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
            else -> break
          }
        }
          ErrorUserNotFoundErrorMember1(__typename, message!!)
      }
        "OrganizationMember" -> {
        // An "OrganizationMember" here holds a message and a list of notes, not user fields, and
        // both are required.
        var message: String? = null
          var notes: List<Note3?>? = null
        while (true) {
            when (reader.selectName(NotesFields2.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              // The list itself is required, but its elements may be null. "notes": [null] gives a
              // one-element list containing null, while an omitted "notes" key fails at notes!!.
              2 -> notes = NoteAdapter6.INSTANCE.obj().nullable().list().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
          OrganizationMemberNotes(__typename, message!!, notes!!)
      }
        "FullOrganizationMember" -> {
          var message: String? = null
          var notes: List<ProfileNote2?>? = null
    while (true) {
            when (reader.selectName(NotesFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              // "FullOrganizationMember" reads its notes through NoteAdapter5, while
              // "OrganizationMember" uses NoteAdapter6, so each typename gets its own note model.
              2 -> notes = NoteAdapter5.INSTANCE.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
        else -> break
      }
    }
          FullOrganizationMemberNotes(__typename, message!!, notes!!)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameWrapperFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          // Unknown typenames at index 9 become PublicUserCreatedBy1, which keeps only the
          // typename.
          PublicUserCreatedBy1(__typename)
        }
      }
    }
    10 -> {
      // Index 10 reads note creators and returns OtherCreatedBy3 for unknown typenames.
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
          while (true) {
            when (reader.selectName(UserRoleFields2.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          OrganizationMemberCreator1(__typename, id!!, username!!, firstName!!, lastName, role)
        }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          while (true) {
            when (reader.selectName(UserNameSummaryFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          GeneralUserNode_PublicUser_CreatedBy3(__typename, id!!, username!!, firstName!!,
              lastName)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameRefFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherCreatedBy3(__typename)
        }
      }
    }
    11 -> {
      // Index 11 reads note editors and returns OtherEditedBy2 for unknown typenames.
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
          while (true) {
            when (reader.selectName(UserRoleSummaryFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          GeneralUserNode_OrganizationMember_EditedBy5(__typename, id!!, username!!, firstName!!,
              lastName, role)
        }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          while (true) {
            when (reader.selectName(UserNameRefFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          GeneralUserNode_PublicUser_EditedBy5(__typename, id!!, username!!, firstName!!, lastName)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameSimpleFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherEditedBy2(__typename)
        }
      }
    }
    // Index 12 matches "Organization" and "OrganizationalUnitNotFoundError". Anything else becomes
    // OtherOrganizationalUnit2.
    12 -> {
      var __typename = reader.readTypename()
      when (__typename) {
        "Organization" -> {
          var id: String? = null
          var member: app.graphql.model.AvatarLargeBinding? = null
          while (true) {
            when (reader.selectName(MemberFields2.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              // The nested member is read by the index-9 instance. The cast succeeds only when the
              // variant it returns is an AvatarLargeBinding; otherwise ClassCastException ends the
              // read.
              2 -> member = OrganizationUnionAdapter.ADAPTER_9.obj().fromJson(reader,
                  customScalarAdapters) as AvatarLargeBinding
              else -> break
            }
          }
          // id and member are both required. If the "member" key is missing, member!! throws even
          // though "id" was read.
          OrganizationUnitMemberRef(__typename, id!!, member!!)
        }
        "OrganizationalUnitNotFoundError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(MessageInfoFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          // The not-found variant needs its message, and message!! fails when the key is missing.
          OrganizationalUnitNotFoundErrorOrganizationalUnit(__typename, message!!)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameLeafFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherOrganizationalUnit2(__typename)
        }
      }
    }
    // Indices 13 to 28 delegate the whole object to helper readers or to the objects their
    // sections moved to.
    13 -> RoleNoteUnitAdapters.OrganizationalUnitUnionAdapter.fromJson(reader, customScalarAdapters)
    // Index 14 reads through the same OrganizationMemberStatusAdapter that its toJson case writes
    // with.
    14 -> OrganizationMemberStatusAdapter.fromJson(reader, customScalarAdapters)
    // Index 15 is the only path that reaches readProfileField.
    15 -> readProfileField(reader, customScalarAdapters)
    16 -> PublicUserRefAdapters.AlternateContactAdapter.fromJson(reader, customScalarAdapters)
    17 -> PublicUserRefAdapters.WorkStatusProxyAdapter.fromJson(reader, customScalarAdapters)
    18 -> MessagesDeliveredResultAdapter.fromJson(reader, customScalarAdapters)
    19 -> MessagesReadResultAdapter.fromJson(reader, customScalarAdapters)
    20 -> AddressPreferenceAdapters.Variant20.fromJson(reader, customScalarAdapters)
    21 -> AddressAccessAdapters.UpdateAccessAdapter.fromJson(reader, customScalarAdapters)
    22 -> AddressAccessAdapters.UpdateAddressAdapter.fromJson(reader, customScalarAdapters)
    23 -> AddressLabelUpdateAdapters.Variant23.fromJson(reader, customScalarAdapters)
    24 -> AddressLabelUpdateAdapters.Variant24.fromJson(reader, customScalarAdapters)
    // Index 25 delegates to FieldUpdateAdapters.Variant25. toJson casts values for this index to
    // ProfileFieldChange.
    25 -> FieldUpdateAdapters.Variant25.fromJson(reader, customScalarAdapters)
    26 -> NoteUpdateAdapters.NoteResultAdapter.fromJson(reader, customScalarAdapters)
    // parseMemberUser returns the three types that writeUserResult accepts, so index 27 handles
    // the same types in both directions.
    27 -> parseMemberUser(reader, customScalarAdapters)
    // Index 28 reads through parseMemberUserSimple. Every index not listed, 29 or otherwise, falls
    // to the NoteUpdateAdapters.UpdatePayloadAdapter branch that follows.
    28 -> parseMemberUserSimple(reader, customScalarAdapters)
    else -> NoteUpdateAdapters.UpdatePayloadAdapter.fromJson(reader, customScalarAdapters)
  }

        }
