package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql.model.*

// Writes the union value selected by variantIndex: the variant's typename followed by its fields.
class ProfileFieldAdapter2(
  val variantIndex: Int,
) : JsonAdapter<Any> {
  // Writes only name/value pairs and never begins or ends an object, so the caller must open the
  // enclosing JSON object before this call and close it afterwards.
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Any) {

    // The index picks which model type value is expected to be. Each numbered branch casts value
    // to that type first, so a mismatch between index and value throws before any key reaches the
    // writer.
    when(variantIndex) {
      // AddAddress
      0 -> {
        value as AddAddress
        // Branches are tested top to bottom, so a more specific type must stay above any broader
        // type it extends. A subtype not listed here reaches the else branch and throws
        // NoWhenBranchMatchedException before any key is written, so a new subtype in the model
        // needs its own branch.
        when(value) {
          is AddressInUseErrorAddAddress -> {
            MessageReplyFields.RESPONSE_NAMES
            // __typename is written first in every branch, so the concrete type is known before
            // any other key in the object.
            writer.name("__typename")
            // This type exposes its name as typeName rather than typename, and the written key is
            // still "__typename".
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AddressInUseErrorAddAddress).message)
          }

          is ChallengeFailedErrorAddAddress -> {
            MessageStatusFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ChallengeFailedErrorAddAddress).message)
          }

          is ChallengeNotCompletedError -> {
            MessageErrorFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ChallengeNotCompletedError).message)
          }

          is ChallengeNotFoundError -> {
            MessageNoticeFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ChallengeNotFoundError).message)
          }

          is DuplicateAddressesErrorAddAddress -> {
            MessageSummaryFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as DuplicateAddressesErrorAddAddress).message)
          }

          is ErrorInvalidAddressLabelAddAddress -> {
            MessageDetailFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ErrorInvalidAddressLabelAddAddress).message)
          }

          is AddressAdd -> {
            AddressFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AddressAdd).id)
            writer.name("address")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AddressAdd).address)
            writer.name("type")
            // The enum is written as its raw string directly rather than through an adapter.
            // rawValue is read without a safe call, so type must be non-null here.
            writer.value((value as AddressAdd).type.rawValue)
            writer.name("label")
            // The key is always written. A missing label becomes "label": null rather than a
            // dropped key.
            nullableAdapter(AddressLabelAdapters.addressLabelAdapter).toJson(writer, customScalarAdapters, (value as AddressAdd).label)
            writer.name("access")
            // access is written as its raw string and, like type, is read without a safe call, so
            // it must be non-null.
            writer.value((value as AddressAdd).access.rawValue)
          }

          is DomainBoundAddressAdd -> {
            OrganizationDomainFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("organization")
            // organization is required and is nested through NamedItemAdapter, while domain may be
            // null.
            objectAdapter(NamedItemAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, (value as DomainBoundAddressAdd).organization)
            writer.name("domain")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as DomainBoundAddressAdd).domain)
          }

          is OtherAddAddress -> {
            // Only __typename is written for this type, so any other data it carries does not
            // appear in the output.
            TypenameEnvelopeFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // ProfileSectionFields
      1 -> {
        value as ProfileSectionFields
        when(value) {
          is ProfileSectionFieldsSuccess -> {
            IdAndFieldsFields.RESPONSE_NAMES
            writer.name("__typename")
            // The local copy shadows the shared stringAdapter, and both string fields below are
            // written through it.
            val stringAdapter = stringAdapter
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileSectionFieldsSuccess).id)
            writer.name("fields")
            // Each entry in fields is written as its own object through the typename adapter.
            listAdapter(objectAdapter(TypenameAdapter.INSTANCE, false )).toJson(writer, customScalarAdapters, (value as ProfileSectionFieldsSuccess).fields)
          }

          is AddFieldsOther -> {
            TypenameRootFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // CreateNoteResult
      2 -> {
        value as CreateNoteResult
        when(value) {
          is ExceedMaxNoteCountError -> {
            MessageToastFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ExceedMaxNoteCountError).message)
          }

          is ExceedMaxWordCountErrorCreateNote -> {
            MessageDialogFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ExceedMaxWordCountErrorCreateNote).message)
          }

          is ProfileNoteCreateNote -> {
            NoteFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).id)
            writer.name("note")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).note)
            writer.name("createdBy")
            // createdBy is written by this same class with index 3, so its shape comes from the
            // CreatedBy branch. editedBy uses index 4 (EditedBy) and is wrapped as nullable, so a
            // note never edited gets "editedBy": null. Changing either of those branches changes
            // every note written here.
            objectAdapter(variantThree, false ).toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).createdBy)
            writer.name("editedBy")
            nullableAdapter(objectAdapter(variantFour, false )).toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).editedBy)
            writer.name("access")
            writer.value((value as ProfileNoteCreateNote).access.rawValue)
            writer.name("createdAt")
            // createdAt goes through the direct timestamp writer and must be non-null. updatedAt
            // below is wrapped as nullable and writes null when the note has never been updated.
            CustomScalarType.writeTimestamp(writer = writer, customScalarAdapters = customScalarAdapters, value = (value as ProfileNoteCreateNote).createdAt)
            writer.name("updatedAt")
            nullableAdapter(CustomScalarType.timestamp).toJson(writer, customScalarAdapters, (value as ProfileNoteCreateNote).updatedAt)
          }

          is OtherCreateNote -> {
            TypenameOnlyVFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // CreatedBy
      3 -> {
        value as CreatedBy
        when(value) {
          is GeneralUserNodeOrganizationMemberCreatedBy -> {
            UserRoleMetaFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).id)
            writer.name("username")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).username)
            writer.name("firstName")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).firstName)
            writer.name("lastName")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).lastName)
            writer.name("role")
            // Only the organization member variant writes role. The public user variant below
            // stops at lastName, so the two objects differ by that one key.
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberCreatedBy).role)
          }

          is GeneralUserNodePublicUserCreatedBy -> {
            UserNameTagFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).id)
            writer.name("username")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).username)
            writer.name("firstName")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).firstName)
            writer.name("lastName")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserCreatedBy).lastName)
          }

          is OtherCreatedBy -> {
            TypenameOnlyAFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // EditedBy
      4 -> {
        value as EditedBy
        when(value) {
          is GeneralUserNodeOrganizationMemberEditedBy -> {
            UserNameChipFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).id)
            writer.name("username")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).username)
            writer.name("firstName")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).firstName)
            writer.name("lastName")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).lastName)
            writer.name("role")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodeOrganizationMemberEditedBy).role)
          }

          is GeneralUserNodePublicUserEditedBy -> {
            UserRoleSlotFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).id)
            writer.name("username")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).username)
            writer.name("firstName")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).firstName)
            writer.name("lastName")
            // The public user variant writes no role key, unlike the organization member variant
            // above.
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserNodePublicUserEditedBy).lastName)
          }

          is OtherEditedBy -> {
            TypenameOnlyBFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // DeleteFieldResult
      5 -> {
        value as DeleteFieldResult
        when(value) {
          is ProfileFieldDeleteField -> {
            FieldIdOnlyFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("fieldId")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileFieldDeleteField).fieldId)
          }

          is OtherDeleteField -> {
            TypenameOnlyF2Fields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // NoteMutationResult
      6 -> {
        value as NoteMutationResult
        when(value) {
          is AccessForbiddenErrorNote -> {
            MessageResultKFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as AccessForbiddenErrorNote).message)
          }

          is NoteNotFoundError -> {
            MessageResultMFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as NoteNotFoundError).message)
          }

          is NoteDeletedError -> {
            MessageResultLFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as NoteDeletedError).message)
          }

          is ProfileNoteMutation -> {
            DeleteNoteFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("deleteNote")
            // deleteNote is a nested object written through the IdentifiedAdapter instance.
            objectAdapter(IdentifiedAdapter.INSTANCE, false)
                .toJson(writer, customScalarAdapters, (value as ProfileNoteMutation).deleteNote)
          }

          is OtherNote3 -> {
            TypenameOnlyNFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // OrganizationalUnitDetail
      7 -> {
        value as OrganizationalUnitDetail
        when(value) {
          is OrganizationalUnitNotFoundError -> {
            MessageResultTFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitNotFoundError).message)
          }

          is OrganizationalUnitWithLabels -> {
            // addressLabels is a list written element by element through the same label adapter
            // used for AddressAdd.label, but without the nullable wrapper.
            AddressLabelsFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitWithLabels).id)
            writer.name("addressLabels")
            listAdapter(AddressLabelAdapters.addressLabelAdapter).toJson(writer, customScalarAdapters, (value as OrganizationalUnitWithLabels).addressLabels)
          }

          is OtherErrorOrganizationalUnit6 -> {
            // This type is written with its message, like the named error types above. The
            // typename-only OtherOrganizationalUnit7 comes after it.
            MessageResultVFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OtherErrorOrganizationalUnit6).message)
          }

          is OtherOrganizationalUnit7 -> {
            TypenameOnlyWFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // OrganizationalUnitRef
      8 -> {
        value as OrganizationalUnitRef
        when(value) {
          is ErrorOrganizationalUnitNotFound3 -> {
            MessageResultZFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ErrorOrganizationalUnitNotFound3).message)
          }

          is OrganizationMe -> {
            MeFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("me")
            // me is a nested object whose content comes entirely from DirectorySyncAdapter.
            objectAdapter(DirectorySyncAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, (value as OrganizationMe).me)
          }

          is OrganizationalUnitErrorOther -> {
            MessageResultFields2.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitErrorOther).message)
          }

          is OtherOrganizationalUnitRef -> {
            TypenameOnlyFields2.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // OrganizationScopeError
      9 -> {
        value as OrganizationScopeError
        when(value) {
          is InvalidOrganizationScopeError -> {
            MessageFlagFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as InvalidOrganizationScopeError).message)
          }

          is PaginatedUsersInScopes -> {
            UserPageFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("pageSize")
            // pageSize and continuationId go through the optional adapters, so either may be null.
            // users below is a plain list and must be present.
            optionalIntAdapter.toJson(writer, customScalarAdapters, (value as PaginatedUsersInScopes).pageSize)
            writer.name("continuationId")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as PaginatedUsersInScopes).continuationId)
            writer.name("users")
            // Each element is written through index 10, the OrganizationMember branch of this same
            // class.
            listAdapter(objectAdapter(variantTen, false)).toJson(writer, customScalarAdapters, (value as PaginatedUsersInScopes).users)
          }

          is OtherPaginatedMembersInScopes2 -> {
            TypenameHolderFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // OrganizationMember
      10 -> {
        value as OrganizationMember
        when(value) {
          is GeneralUserDetails -> {
            UserStatusFields2.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).id)
            writer.name("username")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).username)
            writer.name("firstName")
            stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).firstName)
            writer.name("lastName")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).lastName)
            writer.name("avatar")
            // avatar may be null and is then written as null, while workStatus is written as a
            // required object.
            nullableAdapter(objectAdapter(UrlLinkAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, (value as GeneralUserDetails).avatar)
            writer.name("role")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).role)
            writer.name("workStatus")
            objectAdapter(WorkStatusAdapter3.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as GeneralUserDetails).workStatus)
            writer.name("accountStatus")
            // accountStatus is written as the enum's raw string and is read without a safe call,
            // so it must be non-null.
            writer.value((value as GeneralUserDetails).accountStatus.rawValue)
          }

          is OtherUserWithStatus -> {
            UserAccountStatusFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OtherUserWithStatus).id)
            writer.name("role")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as OtherUserWithStatus).role)
            writer.name("workStatus")
            // OtherUserWithStatus writes more than __typename: it also writes id, role, workStatus
            // and accountStatus. It has the same status fields as GeneralUserDetails but lacks the
            // name and avatar keys.
            objectAdapter(WorkStatusDetailsAdapter.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as OtherUserWithStatus).workStatus)
            writer.name("accountStatus")
            writer.value((value as OtherUserWithStatus).accountStatus.rawValue)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // OrganizationalUnit
      11 -> {
        value as OrganizationalUnit
        when(value) {
          is OrganizationalUnitNotFoundError2 -> {
            MessageAckFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitNotFoundError2).message)
          }

          is OrganizationOrganizationalUnit -> {
            PaginatedMembersFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationOrganizationalUnit).id)
            writer.name("paginatedMembersInScopes")
            // The nested page is written through index 9 (OrganizationScopeError). Its
            // PaginatedUsersInScopes branch then writes each user through index 10
            // (OrganizationMember), so one call can recurse through three branches of this class.
            objectAdapter(variantNine, false ).toJson(writer, customScalarAdapters, (value as OrganizationOrganizationalUnit).paginatedMembersInScopes)
          }

          is OtherErrorOrganizationalUnit2 -> {
            MessageSignalFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as OtherErrorOrganizationalUnit2).message)
          }

          is OtherOrganizationalUnit3 -> {
            TypenameTargetFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // OrganizationalUnit2
      12 -> {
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
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // Indexes 13 and 16 to 27 hand the untyped value to a helper of this class. Any cast to the
      // expected type happens inside that helper, not here.
      13 -> {
        writeSettingsVariant(writer, customScalarAdapters, value)
      }

      // OrganizationalUnit5
      14 -> {
        value as OrganizationalUnit5
        when(value) {
          is OrganizationProfileTemplate -> {
            ProfileTemplateFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("profileTemplate")
            objectAdapter(TemplateAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, (value as OrganizationProfileTemplate).profileTemplate)
          }

          is OtherOrganizationalUnitNode -> {
            TypenameOnlyUFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      // ScheduleUser
      15 -> {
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
            // Each user type nests its avatar through its own URL adapter: UrlAdapter4 here and
            // UrlAdapter3 for OrganizationMemberUser.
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
            nullableAdapter(objectAdapter(UrlAdapter3.INSTANCE, false )).toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).avatar)
            writer.name("workStatus")
            // workStatus is required for OrganizationMemberUser, and GeneralUserPublicUser has no
            // such key.
            objectAdapter(WorkStatusSummaryAdapter.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as OrganizationMemberUser).workStatus)
          }

          is ErrorUser -> {
            MessageResultZ0Fields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("message")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ErrorUser).message)
          }

          is OtherUserSummary -> {
            TypenameBaseFields.RESPONSE_NAMES
            writer.name("__typename")
            stringAdapter.toJson(writer, customScalarAdapters, value.typename)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }

      16 -> {
        writeSitesResult(writer, customScalarAdapters, value)
      }

      17 -> {
        writeCountResult(writer, customScalarAdapters, value)
      }

      18 -> {
        writeField(writer, customScalarAdapters, value)
      }

      19 -> {
        writeFormField(writer, customScalarAdapters, value)
      }

      20 -> {
        writeUserSummary(writer, customScalarAdapters, value)
      }

      21 -> {
        writeUserDetails(writer, customScalarAdapters, value)
      }

      22 -> {
        writeResult(writer, customScalarAdapters, value)
      }

      23 -> {
        writeFieldVariant(writer, customScalarAdapters, value)
      }

      24 -> {
        writeUserVariant(writer, customScalarAdapters, value)
      }

      25 -> {
        writeUserDetailsVariant(writer, customScalarAdapters, value)
      }

      26 -> {
        writeMessageVariant(writer, customScalarAdapters, value)
      }

      27 -> {
        writeMembersResult(writer, customScalarAdapters, value)
      }

      // Field
      else -> {
        // Every index not matched above lands here and is treated as a Field. That includes
        // negative indexes and any index past 27. A wrong index therefore fails at this cast with
        // a ClassCastException instead of being rejected up front.
        value as Field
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
            // The JSON key is the literal "isSynced" while the property is synced, and the same
            // holds for the other three flags. Renaming the property leaves the output key
            // unchanged, and the key can only change by editing this string.
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).synced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).editable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).removable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).required)
            writer.name("validationRules")
            objectAdapter(RegexAdapter4.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfilePhoneField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfilePhoneField).id)
            writer.name("phoneNumber")
            // phoneNumber goes through the phone number adapter from AddressLabelAdapters and is
            // wrapped so a missing number writes null.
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
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).synced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).editable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).removable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).required)
            writer.name("validationRules")
            objectAdapter(RegexFilterAdapter4.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileTextField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileTextField).id)
            writer.name("text")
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
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isSynced)
            writer.name("isEditable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isEditable)
            writer.name("isRemovable")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isRemovable)
            writer.name("isRequired")
            booleanAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).isRequired)
            writer.name("validationRules")
            objectAdapter(RegexRuleAdapter5.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileDropdownField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDropdownField).id)
            writer.name("options")
            // options and selectedOptions are both plain string lists, written in their stored
            // order.
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileDropdownField).options)
            writer.name("selectedOptions")
            listAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileDropdownField).selectedOptions)
          }

          is ProfileEmailFieldField -> {
            FormFieldEmailYFields.RESPONSE_NAMES
            writer.name("__typename")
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
            objectAdapter(RegexFilterAdapter3.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileNumericField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileNumericField).id)
            writer.name("value")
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
            objectAdapter(RegexPatternAdapter2.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileLinkField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).id)
            writer.name("url")
            // url is wrapped as nullable, so a link field with no address writes null under the
            // key.
            nullableAdapter(stringAdapter).toJson(writer, customScalarAdapters, (value as ProfileLinkField).url)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileLinkField).placeholder)
          }

          is ProfileDateField -> {
            FormFieldDateUFields.RESPONSE_NAMES
            writer.name("__typename")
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
            objectAdapter(RegexFilterAdapter2.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as ProfileDateField).validationRules)
            writer.name("id")
            stringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).id)
            writer.name("date")
            // date is the date custom scalar, wrapped as nullable, so an empty date field writes
            // null under the key.
            nullableAdapter(CustomScalarType.date).toJson(writer, customScalarAdapters, (value as ProfileDateField).date)
            writer.name("placeholder")
            optionalStringAdapter.toJson(writer, customScalarAdapters, (value as ProfileDateField).placeholder)
          }

          is OtherField -> {
            // OtherField writes only the keys shared by every field kind, ending at
            // validationRules. It has no id and no value key such as text, email or date.
            FormFieldBaseSFields.RESPONSE_NAMES
            writer.name("__typename")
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
            objectAdapter(OtherFieldRulesAdapter.INSTANCE, false ).toJson(writer, customScalarAdapters, (value as OtherField).validationRules)
          }

          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  // Shared instances, one per index, named after the index they hold: variantThree is index 3,
  // variantTwentyFive is index 25. An instance holds nothing but its immutable index, so one
  // instance can serve any number of calls. The toJson branches themselves use variantThree,
  // variantFour, variantNine and variantTen for nested values.
  companion object {
    @JvmField val variantZero = ProfileFieldAdapter2(0)
    @JvmField val variantOne = ProfileFieldAdapter2(1)
    @JvmField val variantThree = ProfileFieldAdapter2(3)
    @JvmField val variantFour = ProfileFieldAdapter2(4)
    @JvmField val variantFive = ProfileFieldAdapter2(5)
    @JvmField val variantSix = ProfileFieldAdapter2(6)
    @JvmField val variantSeven = ProfileFieldAdapter2(7)
    @JvmField val variantNine = ProfileFieldAdapter2(9)
    @JvmField val variantTen = ProfileFieldAdapter2(10)
    @JvmField val variantTwelve = ProfileFieldAdapter2(12)
    @JvmField val variantThirteen = ProfileFieldAdapter2(13)
    @JvmField val variantFourteen = ProfileFieldAdapter2(14)
    @JvmField val variantFifteen = ProfileFieldAdapter2(15)
    @JvmField val variantSixteen = ProfileFieldAdapter2(16)
    @JvmField val variantSeventeen = ProfileFieldAdapter2(17)
    @JvmField val variantEighteen = ProfileFieldAdapter2(18)
    @JvmField val variantNineteen = ProfileFieldAdapter2(19)
    @JvmField val variantTwentyOne = ProfileFieldAdapter2(21)
    @JvmField val variantTwentyTwo = ProfileFieldAdapter2(22)
    @JvmField val variantTwentyThree = ProfileFieldAdapter2(23)
    @JvmField val variantTwentyFour = ProfileFieldAdapter2(24)
    @JvmField val variantTwentyFive = ProfileFieldAdapter2(25)
  }

}
