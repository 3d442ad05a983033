/*
 * Serializes a fixed set of GraphQL enum and input types through one Adapter class whose integer
 * kind selects the branch in both toJson and fromJson. The companion object builds one shared
 * adapter per kind. Several branches reuse those shared instances for nested values, so nested
 * inputs and enum fields go through the same dispatch. Enum kinds write and read their raw string
 * value, while input kinds write name/value pairs and throw when read. The kind given to the
 * constructor must match the type parameter, because every branch casts the value or result to the
 * type it expects.
 */
package adapters

import app.graphql.types.AccessTypeLookup
import app.graphql.types.CreateAddressInput
import app.graphql.types.CreateOrganizationDetails
import app.graphql.types.CreateTaskDetails
import app.graphql.types.EscalationPolicyTypeLookup
import app.graphql.types.MessagePriorityLookup
import app.graphql.types.MessageTemplateFieldValue
import app.graphql.types.MessageTemplateFormResponseValue
import app.graphql.types.MessageTemplatePayload
import app.graphql.types.PaginationDirectionLookup
import app.graphql.types.TaskStatusLookup
import app.graphql.types.UpdateTaskDetails
import app.graphql.types.UserDetails
import app.graphql.types.UserStatusFieldLookup
import app.graphql.types.WorkStatusLookup

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.melvedor.drarolio.api.v1.auth.type.AccessType
import com.melvedor.drarolio.api.v1.auth.type.AddressType
import com.melvedor.drarolio.api.v1.auth.type.EscalationPolicyType
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import com.melvedor.drarolio.api.v1.auth.type.OrdinalType
import com.melvedor.drarolio.api.v1.auth.type.PaginationDirection
import com.melvedor.drarolio.api.v1.auth.type.TaskStatus
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import com.melvedor.drarolio.api.v1.auth.type.UserStatusField
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus

import app.graphql.scalar.AddressLabelAdapters

// One adapter per kind: enum kinds are written as their raw value, input kinds write
// their required fields and only those optional fields that are present.
public class ScalarTypeAdapter<T : Any>(public val kind: Int) : Adapter<T> {

  /**
   * Picks a branch by kind and casts value to that branch's type. If the adapter was built with a
   * kind that does not match T, the cast throws ClassCastException before anything is written.
   * Input branches write only name/value pairs, without beginObject or endObject, so the braces
   * must come from the caller; the obj(false) wrappers in kinds 7 and 8 supply them for nested
   * values.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: T,
  ) {
    // Kind numbers are positional and must match the constructor arguments used in the companion
    // object.
    when (kind) {
      0 -> {
          // Enum kinds write a single bare string, the constant's rawValue, with no name before
          // it, so they fit wherever a JSON value is expected.
          val type = value as AccessType
          writer.value(type.rawValue)

      }
      1 -> {
          val input = value as CreateAddressInput
          writer.name("address")
          StringAdapter.toJson(writer, customScalarAdapters, input.address)
          writer.name("type")
          // The required type field is written inline as its raw string, since no kind in this
          // class covers AddressType.
          writer.value(input.type.rawValue)
          // Optional fields follow a three-way rule: Absent omits the name entirely, Present(null)
          // writes the name followed by JSON null through the nullable adapter, and Present(x)
          // writes x. For example, an input with only access set produces address, type and
          // access, with no label or ordinal.
          if (input.label is Optional.Present)  {
            writer.name("label")
            AddressLabelAdapters.AddressLabelAdapter.nullable().present().toJson(writer, customScalarAdapters, input.label)
          }
          if (input.access is Optional.Present)  {
            writer.name("access")
            // present() unwraps the Optional and hands the value to the kind-0 companion adapter,
            // so access is written by the same rawValue branch as a top-level AccessType.
            accessType.present().toJson(writer, customScalarAdapters, input.access)
          }
          if (input.ordinal is Optional.Present)  {
            writer.name("ordinal")
            ordinalType.present().toJson(writer, customScalarAdapters, input.ordinal)
          }
      }
      2 -> {
          val input = value as CreateOrganizationDetails
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, input.name)
          if (input.imageId is Optional.Present)  {
            writer.name("imageId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, input.imageId)
          }
          if (input.tos is Optional.Present)  {
            writer.name("tos")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.tos)
          }
          if (input.privacyPolicy is Optional.Present)  {
            writer.name("privacyPolicy")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.privacyPolicy)
          }
      }
      3 -> {
          val input = value as CreateTaskDetails
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, input.name)
          if (input.description is Optional.Present)  {
            writer.name("description")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.description)
          }
          if (input.assigneeId is Optional.Present)  {
            writer.name("assigneeId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.assigneeId)
          }
          if (input.mrn is Optional.Present)  {
            writer.name("mrn")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.mrn)
          }
          if (input.dueDate is Optional.Present)  {
            writer.name("dueDate")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.dueDate)
          }
      }
      4 -> {
          val type = value as EscalationPolicyType
          writer.value(type.rawValue)

      }
      5 -> {
          val priority = value as MessagePriority
          writer.value(priority.rawValue)

      }
      6 -> {
          val input = value as MessageTemplateFieldValue
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, input.id)
          if (input.text is Optional.Present)  {
            writer.name("text")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.text)
          }
          if (input.state is Optional.Present)  {
            writer.name("state")
            // AnyAdapter writes each element of state according to its runtime type. The
            // nullable() wrapper lets Present(null) become a JSON null instead of a list.
            AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, input.state)
          }
          if (input.selectedOption is Optional.Present)  {
            writer.name("selectedOption")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, input.selectedOption)
          }
          if (input.toggleState is Optional.Present)  {
            writer.name("toggleState")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, input.toggleState)
          }
          if (input.attachmentIds is Optional.Present)  {
            writer.name("attachmentIds")
            // Attachment ids are written as a JSON array of integers, or as null when the Optional
            // holds null.
            IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, input.attachmentIds)
          }
          if (input.dateTime is Optional.Present)  {
            writer.name("dateTime")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.dateTime)
          }
      }
      7 -> {
          val input = value as MessageTemplateFormResponseValue
          // Every field of this input is optional, so an input with all three Absent produces no
          // name/value pairs at all.
          if (input.isAcknowledged is Optional.Present)  {
            writer.name("isAcknowledged")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, input.isAcknowledged)
          }
          if (input.isAffirmative is Optional.Present)  {
            writer.name("isAffirmative")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, input.isAffirmative)
          }
          if (input.children is Optional.Present)  {
            writer.name("children")
            // Each child is written as a nested object through the kind-6 adapter, and obj(false)
            // adds the braces that the kind-6 branch does not write itself. The list and nullable
            // wrappers turn Present(null) into a JSON null.
            formResponseInput.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, input.children)
          }
      }
      8 -> {
          val input = value as MessageTemplatePayload
          writer.name("templateId")
          StringAdapter.toJson(writer, customScalarAdapters, input.templateId)
          if (input.requestTitle is Optional.Present)  {
            writer.name("requestTitle")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.requestTitle)
          }
          // fields is required and is always written; an empty list is written as an empty JSON
          // array.
          writer.name("fields")
          // The list is cast to List<MessageTemplateFieldValue> so that each element can go
          // through the kind-6 adapter wrapped in obj(false).
          formResponseInput.obj(false).list().toJson(writer, customScalarAdapters, input.fields as List<MessageTemplateFieldValue>)
      }
      9 -> {
          val type = value as MessageType
          writer.value(type.rawValue)

      }
      10 -> {
          val type = value as MuteNotificationType
          writer.value(type.rawValue)

      }
      11 -> {
          val type = value as OrdinalType
          writer.value(type.rawValue)

      }
      12 -> {
          val direction = value as PaginationDirection
          writer.value(direction.rawValue)

      }
      13 -> {
          val status = value as TaskStatus
          writer.value(status.rawValue)

      }
      14 -> {
          val input = value as UpdateTaskDetails
          // Unlike kind 3, name is optional here. A task update therefore sends only the fields it
          // carries: Absent leaves a field out of the request, while Present(null) sends an
          // explicit null.
          if (input.name is Optional.Present)  {
            writer.name("name")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.name)
          }
          if (input.description is Optional.Present)  {
            writer.name("description")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.description)
          }
          if (input.assigneeId is Optional.Present)  {
            writer.name("assigneeId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.assigneeId)
          }
          if (input.mrn is Optional.Present)  {
            writer.name("mrn")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.mrn)
          }
          if (input.dueDate is Optional.Present)  {
            writer.name("dueDate")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.dueDate)
          }
          if (input.status is Optional.Present)  {
            writer.name("status")
            // Status reuses the kind-13 companion adapter, with nullable() so that Present(null)
            // is written as null rather than passed to the enum branch.
            taskStatus.nullable().present().toJson(writer, customScalarAdapters, input.status)
          }
      }
      15 -> {
          val input = value as UserDetails
          // These three names are written on every call, with no Optional.Present check, unlike
          // the optional fields in the other input branches.
          writer.name("firstname")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.firstname)
          writer.name("lastname")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.lastname)
          writer.name("role")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.role)
      }
      16 -> {
          val status = value as UserInvitationStatus
          writer.value(status.rawValue)

      }
      17 -> {
          val field = value as UserStatusField
          writer.value(field.rawValue)

      }
      else -> {
          // Reached for kind 18 and for any kind not listed above. Any such kind is treated as
          // WorkStatus, and the cast throws for any other type.
          val status = value as WorkStatus
          writer.value(status.rawValue)

      }
    }
  }

  /**
   * Enum kinds read one JSON string and map it to a constant, while input kinds throw
   * JsonDataException. Type erasure makes the trailing as T unchecked, so a mismatch between kind
   * and T is not caught here; it surfaces where the caller uses the result. nextString()!! throws
   * NullPointerException on a JSON null, so a nullable enum field needs a nullable() wrapper
   * around this adapter.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
      when (kind) {
      0 -> {
          val rawValue = reader.nextString()!!
          // The mapping is left to the lookup object. Kinds 0, 4, 5, 12, 13, 17 and the else
          // branch use such lookups, while kinds 9, 10, 11 and 16 search values() inline.
          AccessTypeLookup.fromRawValue(rawValue)
      }
      // Kinds 1, 2, 3, 6, 7, 8, 14 and 15 are input types. Reading any of them throws at once,
      // before anything is taken from the reader.
      1 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      2 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      3 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      4 -> {
          val rawValue = reader.nextString()!!
          EscalationPolicyTypeLookup.fromRawValue(rawValue)
      }
      5 -> {
          val rawValue = reader.nextString()!!
          MessagePriorityLookup.fromRawValue(rawValue)
      }
      6 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      7 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      8 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      9 -> {
          val rawValue = reader.nextString()!!
          // Compares rawValue with each constant in declaration order and returns the first match.
          // If no constant matches, it falls back to UNKNOWN__, so a string like "FOO" that
          // matches no rawValue decodes as UNKNOWN__ instead of throwing.
          MessageType.values().firstOrNull { it.rawValue == rawValue  } ?: MessageType.UNKNOWN__
      }
      10 -> {
          val rawValue = reader.nextString()!!
          MuteNotificationType.values().firstOrNull { it.rawValue == rawValue  } ?: MuteNotificationType.UNKNOWN__
      }
      11 -> {
          val rawValue = reader.nextString()!!
          OrdinalType.values().firstOrNull { it.rawValue == rawValue  } ?: OrdinalType.UNKNOWN__
      }
      12 -> {
          val rawValue = reader.nextString()!!
          PaginationDirectionLookup.fromRawValue(rawValue)
      }
      13 -> {
          val rawValue = reader.nextString()!!
          TaskStatusLookup.fromRawValue(rawValue)
      }
      14 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      15 -> throw com.apollographql.apollo3.exception.JsonDataException("Input type used in output position")

      16 -> {
          val rawValue = reader.nextString()!!
          UserInvitationStatus.values().firstOrNull { it.rawValue == rawValue  } ?: UserInvitationStatus.UNKNOWN__
      }
      17 -> {
          val rawValue = reader.nextString()!!
          UserStatusFieldLookup.fromRawValue(rawValue)
      }
      else -> {
          val rawValue = reader.nextString()!!
          WorkStatusLookup.fromRawValue(rawValue)
      }
    } as T

  /**
   * Shared adapter instances, one for each kind from 0 to 18. The branches above refer to
   * accessType, ordinalType, formResponseInput and taskStatus, so those must keep kinds 0, 11, 6
   * and 13. Adding a type means adding a branch with the same number to both toJson and fromJson,
   * because any unmatched kind falls into the WorkStatus branch.
   */
  public companion object {
    public val accessType: Adapter<AccessType> = ScalarTypeAdapter(0)

    public val addressInput: Adapter<CreateAddressInput> = ScalarTypeAdapter(1)

    public val organizationInput: Adapter<CreateOrganizationDetails> = ScalarTypeAdapter(2)

    public val taskInput: Adapter<CreateTaskDetails> = ScalarTypeAdapter(3)

    public val escalationPolicyType: Adapter<EscalationPolicyType> = ScalarTypeAdapter(4)

    public val messagePriority: Adapter<MessagePriority> = ScalarTypeAdapter(5)

    /**
     * Although named formResponseInput, this is the kind-6 adapter for MessageTemplateFieldValue.
     * It serves as the element adapter for both children in kind 7 and fields in kind 8.
     */
    public val formResponseInput: Adapter<MessageTemplateFieldValue> = ScalarTypeAdapter(6)

    public val acknowledgementInput: Adapter<MessageTemplateFormResponseValue> = ScalarTypeAdapter(7)

    public val requestInput: Adapter<MessageTemplatePayload> = ScalarTypeAdapter(8)

    public val messageType: Adapter<MessageType> = ScalarTypeAdapter(9)

    public val muteNotificationType: Adapter<MuteNotificationType> = ScalarTypeAdapter(10)

    public val ordinalType: Adapter<OrdinalType> = ScalarTypeAdapter(11)

    public val paginationDirection: Adapter<PaginationDirection> = ScalarTypeAdapter(12)

    public val taskStatus: Adapter<TaskStatus> = ScalarTypeAdapter(13)

    public val taskUpdateInput: Adapter<UpdateTaskDetails> = ScalarTypeAdapter(14)

    public val userInput: Adapter<UserDetails> = ScalarTypeAdapter(15)

    public val userInvitationStatus: Adapter<UserInvitationStatus> = ScalarTypeAdapter(16)

    public val userStatusField: Adapter<UserStatusField> = ScalarTypeAdapter(17)

    /**
     * Kind 18 has no explicit branch; both methods handle it through their else arms.
     */
    public val workStatus: Adapter<WorkStatus> = ScalarTypeAdapter(18)
  }
}
