package app.graphql.adapter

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
import app.graphql.model.OtherCreatedBy3
import app.graphql.model.OtherCreatedBy5
import app.graphql.model.OtherCreatedBy6
import app.graphql.model.OtherCreatedBy7
import app.graphql.model.OtherEditedBy2
import app.graphql.model.OtherEditedBy3
import app.graphql.model.OtherEditedBy7
import app.graphql.model.OtherEditedBy9
import app.graphql.model.OtherErrorOrganizationalUnit6
import app.graphql.model.OtherNote1
import app.graphql.model.OtherOrganizationalUnit2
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
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant

/**
 * Response adapter for several polymorphic result types; [index] selects which one is read.
 */
class OrganizationUnionAdapter(
  val index: Int,
) : Adapter<Any> {
  /**
   * The index is fixed at construction and only chooses the branch. Every call decodes exactly one
   * object. Indices 0 to 28 have their own branches, and any other value, negative ones included,
   * falls to the final ExceedMaxWordCountError / ProfileNote branch. The return type is Any, so
   * callers must cast to the model class their index produces.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = when (index) {
    0 -> {
      // readTypename consumes __typename before the field loop, so the branch is fixed before any
      // other field is read. A typename not named in a branch goes to the else case, which keeps
      // only the typename, so an unknown server type still decodes instead of failing.
      var __typename = reader.readTypename()
      when (__typename) {
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          while (true) {
            // selectName returns the position of the next matching key in fieldNames and returns
            // an unlisted value once no listed key remains, which ends the loop. The numbered
            // cases must follow the order of that list. Reordering a fieldNames list without
            // renumbering would store values in the wrong variables.
            when (reader.selectName(UserNameIndexFields.fieldNames)) {
              // nextString()!! throws if a required string arrives as JSON null, so the failure
              // points at the field being read.
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              // lastName is the only optional string in this shape. A JSON null here yields null
              // rather than an exception.
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The !! checks run after the loop, so a required field that is absent from the object
          // surfaces here as a NullPointerException, not while reading.
          PublicUserMemberRef(__typename, id!!, username!!, firstName!!, lastName)
        }
        else -> {
          var id: String? = null
          while (true) {
            when (reader.selectName(IdRefFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              else -> break
            }
          }
          // This fallback still requires id, so any typename other than PublicUser must carry one.
          OrganizationUnitMemberRef1(__typename, id!!)
        }
      }
    }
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
              // The nested me object is read through obj(), which opens and closes that inner
              // object around UserAdapter1.
              1 -> me = UserAdapter1.INSTANCE.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          OrganizationOrganizationalUnit2(__typename, me!!)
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
          OtherErrorOrganizationalUnit6(__typename, message!!)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameStubFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          // Only the typename is kept. Any other keys in the object are passed over by selectName.
          OtherOrganizationalUnit7(__typename)
        }
      }
    }
    // Indices 2, 3, 5, 6, 7, 8, 10 and 11 read the same OrganizationMember / PublicUser shape.
    // Each one uses its own field list and builds its own model classes, so callers that cast the
    // result depend on the exact index.
    2 -> {
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
          while (true) {
            when (reader.selectName(UserRoleMainFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // role is optional and is read only for OrganizationMember. That is why the
              // PublicUser models take no role argument.
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          GeneralUserNode_OrganizationMember_CreatedBy3(__typename, id!!, username!!, firstName!!,
              lastName, role)
        }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          while (true) {
            when (reader.selectName(UserNameSlotFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          CreatedByUser(__typename, id!!, username!!, firstName!!, lastName)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameChipFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherCreatedBy6(__typename)
        }
      }
    }
    3 -> {
      var __typename = reader.readTypename()
      when (__typename) {
        "OrganizationMember" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var role: String? = null
          while (true) {
            when (reader.selectName(UserRoleCoreFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          GeneralUserNode_OrganizationMember_EditedBy6(__typename, id!!, username!!, firstName!!,
              lastName, role)
        }
        "PublicUser" -> {
          var id: String? = null
          var username: String? = null
          var firstName: String? = null
          var lastName: String? = null
          while (true) {
            when (reader.selectName(UserNameMarkFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> username = reader.nextString()!!
              3 -> firstName = reader.nextString()!!
              4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          EditedByUser(__typename, id!!, username!!, firstName!!, lastName)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameOnlyFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherEditedBy7(__typename)
        }
      }
    }
    4 -> {
      var __typename = reader.readTypename()
      when (__typename) {
        "NoteNotFoundError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(NoteNotFoundFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          NoteNotFoundErrorNote(__typename, message!!)
        }
        "ProfileNote" -> {
          var id: String? = null
          var note: String? = null
          var createdBy: NamedUserFields1? = null
          var editedBy: NamedEditedByUserFields1? = null
          var access: AccessType? = null
          var createdAt: Instant? = null
          var updatedAt: Instant? = null
          while (true) {
            when (reader.selectName(ProfileNoteFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> note = reader.nextString()!!
              // The nested creator is decoded by the index-5 adapter, whose result is Any. The
              // cast throws ClassCastException if the decoded object is not a NamedUserFields1.
              3 -> createdBy = ProfileAdapter.obj().fromJson(reader, customScalarAdapters) as NamedUserFields1
              // editedBy may be JSON null. nullable() returns null without calling the index-6
              // adapter, and the nullable cast lets that null through.
              4 -> editedBy = AlternateMemberAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as NamedEditedByUserFields1?
              5 -> access = AccessType.Companion.safeValueOf(reader.nextString()!!)
              // createdAt must be a non-null ISO-8601 string. Instant.parse throws on anything
              // else, so a malformed timestamp aborts the whole object.
              6 -> createdAt = Instant.parse(reader.nextString()!!)
              // Unlike createdAt, updatedAt accepts JSON null.
              7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // editedBy and updatedAt are the only optional arguments. A missing id, note, createdBy,
          // access or createdAt throws here.
          ProfileNote1(__typename, id!!, note!!, createdBy!!, editedBy, access!!, createdAt!!,
              updatedAt)
        }
        "NoteDeletedError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(NoteDeletedFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          NoteDeletedErrorNote(__typename, message!!)
        }
        else -> {
          while (true) {
            when (reader.selectName(OtherNoteFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherNote1(__typename)
        }
      }
    }
    5 -> {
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
          OtherCreatedBy5(__typename)
        }
      }
    }
    6 -> {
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
          var message: String? = null
          var notes: List<Any?>? = null
          while (true) {
            when (reader.selectName(NotesFields2.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              // The list must be present because notes!! is checked below, but each element is
              // read through nullable(), so individual entries may be null. The same holds for the
              // FullOrganizationMember branch.
              2 -> notes = NoteAdapter6.INSTANCE.obj().nullable().list().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // For index 9, both member typenames require message and notes. The two error typenames
          // require only message.
          OrganizationMemberNotes(__typename, message!!, notes!!)
        }
        "FullOrganizationMember" -> {
          var message: String? = null
          var notes: List<Any?>? = null
          while (true) {
            when (reader.selectName(NotesFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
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
          // For index 9, any unlisted typename is represented by this class, holding just the
          // typename.
          PublicUserCreatedBy1(__typename)
        }
      }
    }
    10 -> {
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
              // The nested member is decoded by the index-9 adapter, which yields one of five
              // model classes. The cast throws ClassCastException if the decoded class is not an
              // AvatarLargeBinding.
              2 -> member = OrganizationUnionAdapter.ADAPTER_9.obj().fromJson(reader,
                  customScalarAdapters) as AvatarLargeBinding
              else -> break
            }
          }
          // For index 12, only the Organization typename carries id and member. Both are required.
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
    // Indices 13 to 28 delegate the whole object to helper readers. The final branch below uses 27
    // and 28 for a ProfileNote's createdBy and editedBy.
    13 -> readOrganizationalUnit(reader, customScalarAdapters)
    14 -> readOrganizationMember(reader, customScalarAdapters)
    15 -> readProfileField(reader, customScalarAdapters)
    16 -> readPublicUserFull(reader, customScalarAdapters)
    17 -> readPublicUserSummary(reader, customScalarAdapters)
    18 -> readMessageOrChatError(reader, customScalarAdapters)
    19 -> readMessageOrChatResult(reader, customScalarAdapters)
    20 -> readAddressCountError(reader, customScalarAdapters)
    21 -> readAddressLabelOrAddress(reader, customScalarAdapters)
    22 -> readAddressNotFoundOrMutation(reader, customScalarAdapters)
    23 -> readAddressLabelOrAddressV2(reader, customScalarAdapters)
    24 -> readAddressNotFoundOrMutationV2(reader, customScalarAdapters)
    25 -> parseProfileField(reader, customScalarAdapters)
    26 -> parseNoteResult(reader, customScalarAdapters)
    27 -> parseMemberUser(reader, customScalarAdapters)
    28 -> parseMemberUserSimple(reader, customScalarAdapters)
    else -> {
      // This branch is reached for every index outside 0 to 28, so a mistyped index here silently
      // decodes this union instead of failing.
      var __typename = reader.readTypename()
      when (__typename) {
        "ExceedMaxWordCountError" -> {
          var message: String? = null
          while (true) {
            when (reader.selectName(MessageFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> message = reader.nextString()!!
              else -> break
            }
          }
          ExceedMaxWordCountErrorUpdate1(__typename, message!!)
        }
        "ProfileNote" -> {
          var id: String? = null
          var note: String? = null
          var createdBy: PublicUser? = null
          var editedBy: Member? = null
          var access: AccessType? = null
          var createdAt: Instant? = null
          var updatedAt: Instant? = null
          while (true) {
            when (reader.selectName(NoteDetailFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              1 -> id = reader.nextString()!!
              2 -> note = reader.nextString()!!
              // createdBy is decoded by the index-27 adapter and must cast to PublicUser. editedBy
              // uses index 28, may be null, and must cast to Member.
              3 -> createdBy = ProfileNoteFullAdapter.obj().fromJson(reader,
                  customScalarAdapters) as PublicUser
              4 -> editedBy = ProfileNoteUserAdapter.obj().nullable().fromJson(reader,
                  customScalarAdapters) as Member?
              5 -> access = AccessType.Companion.safeValueOf(reader.nextString()!!)
              6 -> createdAt = Instant.parse(reader.nextString()!!)
              7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // This has the same required and optional split as the index-4 ProfileNote, but it
          // builds ProfileNoteUpdate, with different creator and editor types.
          ProfileNoteUpdate(__typename, id!!, note!!, createdBy!!, editedBy, access!!, createdAt!!,
              updatedAt)
        }
        else -> {
          while (true) {
            when (reader.selectName(TypenameFields.fieldNames)) {
              0 -> __typename = reader.nextString()!!
              else -> break
            }
          }
          OtherUpdate1(__typename)
        }
      }
    }
  }

  /**
   * fromJson keeps all parse state in local variables, so one shared instance per index serves
   * every call. The property names do not describe the branch, so check the index argument. For
   * example, ProfileAdapter decodes the index-5 creator union, and INSTANCE decodes the index-4
   * note union.
   */
  companion object {
    val ADAPTER_0: Adapter<Any> = OrganizationUnionAdapter(index = 0)

    val OrganizationErrorAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 1)

    val profileFieldAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 2)

    val MemberOrUserAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 3)

    /**
     * Index 4 depends on indices 5 and 6 for a note's creator and editor. Changing those branches
     * changes what ProfileNote1 receives.
     */
    val INSTANCE: Adapter<Any> = OrganizationUnionAdapter(index = 4)

    val ProfileAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 5)

    val AlternateMemberAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 6)

    val FullOrganizationAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 8)

    /**
     * Index 12 reads its nested member through this instance, so its output must stay castable to
     * AvatarLargeBinding.
     */
    val ADAPTER_9: Adapter<Any> = OrganizationUnionAdapter(index = 9)

    /**
     * Read by the final branch for a ProfileNote's createdBy, so its output must stay castable to
     * PublicUser.
     */
    val ProfileNoteFullAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 27)

    /**
     * Read by the final branch for a ProfileNote's editedBy, so its output must stay castable to
     * Member.
     */
    val ProfileNoteUserAdapter: Adapter<Any> = OrganizationUnionAdapter(index = 28)
  }
}
