package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxLocalDateAdapter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.AccessTypes
import app.graphql.ProfileFieldVisibilities
import app.graphql.model.*
import app.graphql.scalar.AddressLabelAdapters
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.types.AddressLabel
import java.util.ArrayList

// One adapter class serves several union types; variantIndex selects which one is parsed.
class ProfileFieldAdapter2(@JvmField val variantIndex: Int) : com.apollographql.apollo3.api.Adapter<Any> {

    /**
     * An instance holds nothing but variantIndex, and s keeps all parse state in locals. These
     * shared instances can therefore be reused for every read, including the nested createdBy and
     * editedBy reads.
     */
    companion object {
        @JvmField val ADD_ADDRESS = ProfileFieldAdapter2(0)
        /**
         * ADD_FIELDS builds ProfileSection for that typename and AddFieldsOther for any other,
         * keeping only the typename in the second case.
         */
        @JvmField val ADD_FIELDS = ProfileFieldAdapter2(1)
        @JvmField val CREATE_NOTE = ProfileFieldAdapter2(2)
        /**
         * CREATE_NOTE uses CREATED_BY and EDITED_BY for its nested user objects. Changing the
         * index of either one changes how notes are parsed.
         */
        @JvmField val CREATED_BY = ProfileFieldAdapter2(3)
        @JvmField val EDITED_BY = ProfileFieldAdapter2(4)
        @JvmField val DELETE_FIELD = ProfileFieldAdapter2(5)
        @JvmField val DELETE_NOTE = ProfileFieldAdapter2(6)
        @JvmField val ORGANIZATION_UNION = ProfileFieldAdapter2(7)
        @JvmField val ORGANIZATION_DETAIL_UNION = ProfileFieldAdapter2(8)
        @JvmField val PAGINATED_USERS_IN_SCOPES = ProfileFieldAdapter2(9)
        @JvmField val ORGANIZATION_MEMBER_RESULT = ProfileFieldAdapter2(10)
        @JvmField val ORGANIZATION_TREE_RESULT = ProfileFieldAdapter2(11)
        /**
         * The index jumps from 11 to 18, so this instance runs parseOrganizationResult, not
         * readOrganizationResult (index 12). Indices 12 to 17 and 19 to 27 are dispatched in s but
         * have no named instance in this companion. Construct those with the index directly.
         */
        @JvmField val ORGANIZATION_RESULT = ProfileFieldAdapter2(18)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        when (variantIndex) {
            0 -> {
                // The typename is obtained before any field loop because it decides which branch
                // parses the rest. Every loop still maps position 0 to typename, so a later value
                // in the same object overwrites this one, and the result carries that later value.
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "InvalidAddressLabel" -> {
                        var message: String? = null
                        while (true) {
                            // The loop can only be left through its else branch. Branch numbers
                            // follow the order of MessageDetailFields.fieldNames. Required values
                            // are checked with !! only at the return, so an object without message
                            // throws NullPointerException instead of producing a partial error.
                            when (reader.selectName(MessageDetailFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ErrorInvalidAddressLabelAddAddress(typename, message!!)
                            }
                        }
                    }
                    "ChallengeNotCompleted" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageErrorFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ChallengeNotCompletedError(typename, message!!)
                            }
                        }
                    }
                    "ChallengeNotFound" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageNoticeFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ChallengeNotFoundError(typename, message!!)
                            }
                        }
                    }
                    "ChallengeFailed" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageStatusFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ChallengeFailedErrorAddAddress(typename, message!!)
                            }
                        }
                    }
                    "DuplicateAddresses" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageSummaryFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return DuplicateAddressesErrorAddAddress(typename, message!!)
                            }
                        }
                    }
                    "DomainBoundAddress" -> {
                        var organization: Organization2? = null
                        var domain: String? = null
                        while (true) {
                            when (reader.selectName(OrganizationDomainFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The cast assumes NamedItemAdapter yields an Organization2. Any
                                // other object throws ClassCastException here, before the result
                                // is built.
                                1 -> organization = NamedItemAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as Organization2
                                // domain may stay null. A DomainBoundAddress without organization,
                                // however, throws at the final !!.
                                2 -> domain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return DomainBoundAddressAdd(typename, organization!!, domain)
                            }
                        }
                    }
                    "AddressInUse" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageReplyFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return AddressInUseErrorAddAddress(typename, message!!)
                            }
                        }
                    }
                    "Address" -> {
                        var id: String? = null
                        var visibility: String? = null
                        var type: AddressType? = null
                        var label: AddressLabel? = null
                        var access: AccessType? = null
                        while (true) {
                            // Branch numbers follow the order of AddressFields.fieldNames; for
                            // example, position 3 is type and position 5 is access. Reordering
                            // that list without renumbering these branches puts values into the
                            // wrong variables. A field seen twice overwrites its earlier value.
                            when (reader.selectName(AddressFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> visibility = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> {
                                    // A null raw value for type fails here at nextString()!!,
                                    // before the UNKNOWN__ fallback runs. Only non-null strings
                                    // that match no entry end up as UNKNOWN__.
                                    val rawValue = reader.nextString()!!
                                    // Unrecognised raw values map to UNKNOWN__
                                    type = AddressType.values().firstOrNull { it.rawValue == rawValue } ?: AddressType.UNKNOWN__
                                }
                                // label is read through x1.c_2.b, cast to a nullable type and
                                // passed on unchecked. id, visibility, type and access, by
                                // contrast, must all be present.
                                4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader, customScalarAdapters) as AddressLabel?
                                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                                else -> return AddressAdd(typename, id!!, visibility!!, type!!, label, access!!)
                            }
                        }
                    }
                }
                // This is reached only when typename matched none of the cases above, because
                // every matched case returns from inside its own loop. The result keeps just the
                // typename, so an unrecognised add-address result never fails on missing fields.
                while (true) {
                    when (reader.selectName(AddFieldsBase.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return OtherAddAddress(typename)
                    }
                }
            }
            1 -> {
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "ProfileSection" -> {
                        var title: String? = null
                        var fields: ArrayList<Any?>? = null
                        while (true) {
                            when (reader.selectName(IdAndFieldsFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                // fields is required, and each item goes through
                                // TypenameAdapter.INSTANCE. An empty list is accepted, since !!
                                // checks only for null; a missing list throws.
                                2 -> fields = TypenameAdapter.INSTANCE.obj(false).list().fromJson(reader, customScalarAdapters)
                                else -> return ProfileSection(typename, title!!, fields!!)
                            }
                        }
                    }
                }
                while (true) {
                    when (reader.selectName(TypenameRootFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return AddFieldsOther(typename)
                    }
                }
            }
            2 -> {
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "ProfileNote" -> {
                        var id: String? = null
                        var title: String? = null
                        var createdByGeneralUserBase: CreatedBy? = null
                        var editedByGeneralUserBase: EditedBy? = null
                        var access: AccessType? = null
                        var updatedAt: kotlinx.datetime.Instant? = null
                        var createdAt: kotlinx.datetime.Instant? = null
                        while (true) {
                            when (reader.selectName(NoteFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                                // createdBy is parsed by this same class through the CREATED_BY
                                // instance, so the nested object runs variant 3. It can come back
                                // as either user shape or as OtherCreatedBy. It is required: the
                                // cast to CreatedBy and the final !! both reject a missing or
                                // differently typed value.
                                3 -> createdByGeneralUserBase = CREATED_BY.obj(false).fromJson(reader, customScalarAdapters) as CreatedBy
                                // editedBy also re-enters this class, through EDITED_BY (variant
                                // 4). It is read via x1.c_2.b and cast to a nullable type, so a
                                // note whose payload has no editedBy still builds with null there.
                                4 -> editedByGeneralUserBase = EDITED_BY.obj(false).nullable().fromJson(reader, customScalarAdapters) as EditedBy?
                                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                                6 -> {
                                    val companion = kotlinx.datetime.Instant.Companion
                                    // updatedAt is taken as a raw string and converted with
                                    // od.t_2.c instead of going through an adapter like createdAt
                                    // below. A null raw value fails at nextString()!!, and an
                                    // absent field fails at the final !!.
                                    val rawValue = reader.nextString()!!
                                    updatedAt = od.t_2.c(companion, rawValue)
                                }
                                // createdAt, unlike updatedAt, may be absent, because it is read
                                // through x1.c_2.b and passed unchecked.
                                7 -> createdAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters) as kotlinx.datetime.Instant?
                                else -> return ProfileNoteCreateNote(typename, id!!, title!!, createdByGeneralUserBase!!, editedByGeneralUserBase, access!!, updatedAt!!, createdAt)
                            }
                        }
                    }
                    "ExceedMaxWordCountError" -> {
                        var error: String? = null
                        while (true) {
                            when (reader.selectName(ExceedMaxWordCountErrorFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The word-count and note-count errors keep their text in a field
                                // named error, not message. Both are still required.
                                1 -> error = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ExceedMaxWordCountErrorCreateNote(typename, error!!)
                            }
                        }
                    }
                    "ExceedMaxNoteCountError" -> {
                        var error: String? = null
                        while (true) {
                            when (reader.selectName(MessageToastFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> error = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ExceedMaxNoteCountError(typename, error!!)
                            }
                        }
                    }
                }
                while (true) {
                    when (reader.selectName(TypenameAnchorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return OtherCreateNote(typename)
                    }
                }
            }
            3 -> {
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "OrganizationMember" -> {
                        var id: String? = null
                        var user: String? = null
                        var organizationId: String? = null
                        var firstName: String? = null
                        var lastName: String? = null
                        while (true) {
                            // Variants 3 and 4 read the same five fields against different name
                            // lists, UserRoleMetaFields and UserRoleSlotFields. Each list has to
                            // keep its names in the order of its own branches.
                            when (reader.selectName(UserRoleMetaFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> user = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
                                // An organization member may lack firstName and lastName, which
                                // are read with x1.c_2.e and passed unchecked. A PublicUser, in
                                // contrast, requires both.
                                4 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return GeneralUserNodeOrganizationMemberCreatedBy(typename, id!!, user!!, organizationId!!, firstName, lastName)
                            }
                        }
                    }
                    "PublicUser" -> {
                        var id: String? = null
                        var firstName: String? = null
                        var lastName: String? = null
                        var profilePictureUrl: String? = null
                        while (true) {
                            when (reader.selectName(PublicUserCreatedByFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                                // profilePictureUrl is the only PublicUser field that may be
                                // absent. id, firstName and lastName throw at the final !! if
                                // missing.
                                4 -> profilePictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return GeneralUserNodePublicUserCreatedBy(typename, id!!, firstName!!, lastName!!, profilePictureUrl)
                            }
                        }
                    }
                }
                while (true) {
                    when (reader.selectName(OtherCreatedByFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return OtherCreatedBy(typename)
                    }
                }
            }
            4 -> {
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "OrganizationMember" -> {
                        var id: String? = null
                        var user: String? = null
                        var organizationId: String? = null
                        var firstName: String? = null
                        var lastName: String? = null
                        while (true) {
                            when (reader.selectName(UserRoleSlotFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> user = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> organizationId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return GeneralUserNodeOrganizationMemberEditedBy(typename, id!!, user!!, organizationId!!, firstName, lastName)
                            }
                        }
                    }
                    "PublicUser" -> {
                        var id: String? = null
                        var firstName: String? = null
                        var lastName: String? = null
                        var profilePictureUrl: String? = null
                        while (true) {
                            // This list is separate from PublicUserCreatedByFields in variant 3. A
                            // change to the creator's selections does not carry over to the
                            // editor's.
                            when (reader.selectName(UserNameTagFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> profilePictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return GeneralUserNodePublicUserEditedBy(typename, id!!, firstName!!, lastName!!, profilePictureUrl)
                            }
                        }
                    }
                }
                while (true) {
                    when (reader.selectName(TypenameOnlyBFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return OtherEditedBy(typename)
                    }
                }
            }
            5 -> {
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "ProfileLinkField", "ProfileTextField", "ProfileEmailField", "ProfileDateField", "ProfileDropdownField", "ProfileNumericField", "ProfilePhoneField" -> {
                        var id: String? = null
                        while (true) {
                            when (reader.selectName(FieldIdOnlyFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfileFieldDeleteField(typename, id!!)
                            }
                        }
                    }
                    else -> {
                        // Here unrecognised typenames go through an explicit else branch instead
                        // of falling past the when. The outcome is the same as in the other
                        // variants: only typename is kept, in OtherDeleteField.
                        while (true) {
                            when (reader.selectName(TypenameOnlyF2Fields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return OtherDeleteField(typename)
                            }
                        }
                    }
                }
            }
            6 -> {
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "NoteNotFoundError" -> {
                        var message: String? = null
                        while (true) {
                            // Each note error has its own name list (MessageResultMFields,
                            // MessageResultKFields, MessageResultLFields), although all three read
                            // only typename and message. Keep each list aligned with its own
                            // branches.
                            when (reader.selectName(MessageResultMFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return NoteNotFoundError(typename, message!!)
                            }
                        }
                    }
                    "AccessForbiddenError" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageResultKFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return AccessForbiddenErrorNote(typename, message!!)
                            }
                        }
                    }
                    "NoteDeletedError" -> {
                        var message: String? = null
                        while (true) {
                            when (reader.selectName(MessageResultLFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return NoteDeletedError(typename, message!!)
                            }
                        }
                    }
                    "ProfileNoteMutation" -> {
                        var deleteNote: DeleteNote? = null
                        while (true) {
                            when (reader.selectName(DeleteNoteFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The deleteNote payload is parsed by DeleteNoteAdapter.INSTANCE
                                // and is required. A ProfileNoteMutation without it throws instead
                                // of returning an empty mutation.
                                1 -> deleteNote = DeleteNoteAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as DeleteNote
                                else -> return ProfileNoteMutation(typename, deleteNote!!)
                            }
                        }
                    }
                }
                while (true) {
                    when (reader.selectName(TypenameOnlyNFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> return OtherNote3(typename)
                    }
                }
            }
            // From index 7 on, the whole object goes to a dedicated method, and no typename is
            // read here first.
            7 -> return readOrganizationUnion(reader, customScalarAdapters)
            8 -> return readOrganizationDetailUnion(reader, customScalarAdapters)
            9 -> return readPaginatedUsersInScopes(reader, customScalarAdapters)
            10 -> return readOrganizationMemberResult(reader, customScalarAdapters)
            11 -> return readOrganizationTreeResult(reader, customScalarAdapters)
            12 -> return readOrganizationEntityResult(reader, customScalarAdapters)
            13 -> return readProfileField(reader, customScalarAdapters)
            14 -> return parseOrganizationUnion(reader, customScalarAdapters)
            15 -> return parseOrganizationMemberUnion(reader, customScalarAdapters)
            16 -> return parseOrganizationalUnitUnion(reader, customScalarAdapters)
            17 -> return parseScopeUnion(reader, customScalarAdapters)
            18 -> return parseOrganizationResult(reader, customScalarAdapters)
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
                // Any variantIndex outside 0 to 27, negative values included, lands here and is
                // parsed as a profile field. A wrong index is therefore never rejected as such.
                var typename: String = E.a_2.j(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                when (typename) {
                    "ProfileLinkField" -> {
                        var id: String? = null
                        var title: String? = null
                        var sections: ArrayList<Any?>? = null
                        var visibility: ProfileFieldVisibility? = null
                        var editable: Boolean? = null
                        var isRequired: Boolean? = null
                        var isRemovable: Boolean? = null
                        var isLocked: Boolean? = null
                        var validationRules: LinkFieldValidationRules? = null
                        var label: String? = null
                        var value: String? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfileLinkFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                // sections is required for every field type, including the
                                // fallback below. An empty list passes, but a missing one throws
                                // at the return.
                                3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // isRequired is the only flag not checked with !! at the return.
                                // It goes to the constructor through E.a_2.C together with
                                // isRemovable.
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                // validationRules is required for every field type. A field
                                // payload without it throws NullPointerException at the return,
                                // even when all other fields are present.
                                9 -> validationRules = LinkFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as LinkFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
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
                        var validationRules: TextFieldValidationRules? = null
                        var label: String? = null
                        var value: String? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfileTextFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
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
                        var validationRules: EmailFieldValidationRules? = null
                        var label: String? = null
                        var emailField: String? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfileEmailFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                9 -> validationRules = EmailFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as EmailFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The email value is stored as emailField and may stay null, like
                                // value in the text and numeric fields.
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
                                3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                9 -> validationRules = DateFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as DateFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // date is read with KotlinxLocalDateAdapter through x1.c_2.b and may stay null,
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
                        var selectedOptions: ArrayList<Any?>? = null
                        var options: ArrayList<Any?>? = null
                        while (true) {
                            when (reader.selectName(ProfileDropdownFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                9 -> validationRules = DropdownFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as DropdownFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Both option lists are required for a dropdown. An empty
                                // selection has to arrive as an empty list, not be omitted, or the
                                // final !! throws.
                                11 -> selectedOptions = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                12 -> options = StringAdapter.list().fromJson(reader, customScalarAdapters)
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
                                3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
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
                        var phoneNumber: PhoneNumber? = null
                        var placeholder: String? = null
                        while (true) {
                            when (reader.selectName(ProfilePhoneFieldFields.fieldNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                                5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                9 -> validationRules = PhoneFieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as PhoneFieldValidationRules
                                10 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The phone number goes through
                                // AddressLabelAdapters.PhoneNumberAdapter and may stay null. label
                                // in the same object is still required.
                                11 -> phoneNumber = AddressLabelAdapters.PhoneNumberAdapter.nullable().fromJson(reader, customScalarAdapters) as PhoneNumber?
                                12 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> return ProfilePhoneField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!, label!!, phoneNumber, placeholder)
                            }
                        }
                    }
                }
                // Any other field type is read with the common field selections only
                var id: String? = null
                var title: String? = null
                var sections: ArrayList<Any?>? = null
                var visibility: ProfileFieldVisibility? = null
                var editable: Boolean? = null
                var isRequired: Boolean? = null
                var isRemovable: Boolean? = null
                var isLocked: Boolean? = null
                // The fallback reads validationRules as the base FieldValidationRules. Its result
                // has no label, value or placeholder, so only the common flags are available for
                // an unrecognised field type.
                var validationRules: FieldValidationRules? = null
                while (true) {
                    // OtherFieldFields needs the common fields at positions 0 to 9, matching the
                    // branches of the typed cases above. Any later position ends the object.
                    when (reader.selectName(OtherFieldFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> sections = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        4 -> visibility = ProfileFieldVisibilities.fromRawValue(reader.nextString()!!)
                        5 -> editable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        6 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        7 -> isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        8 -> isLocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        9 -> validationRules = FieldValidationRulesAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as FieldValidationRules
                        else -> return OtherField(typename, id!!, title, sections!!, visibility!!, editable!!, E.a_2.C(isRequired, isRemovable), isRemovable!!, isLocked!!, validationRules!!)
                    }
                }
            }
        }
    }

}
