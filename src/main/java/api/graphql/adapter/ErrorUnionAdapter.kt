/*
 * Turns the polymorphic createUser result into one of the CreateUserResult classes and back.
 * fromJson reads __typename first and uses it to choose a branch. Each branch loops over
 * selectName with its own field-name list, maps the returned indices to local variables and then
 * builds its class. Any type name not listed yields OtherCreateUser holding just that name. toJson
 * matches on the runtime class and writes __typename first, then that class's fields.
 * CreateUserDataAdapter wraps this adapter in obj(false), which supplies the enclosing object.
 */
package api.graphql.adapter

import app.sso.AddressInUseErrorCreateUser
import app.sso.ChallengeFailedErrorCreateUser
import app.sso.ChallengeNotCompletedErrorCreateUser
import app.sso.ChallengeNotFoundErrorCreateUser
import app.sso.CreateUserResult
import app.sso.Detail
import app.sso.ErrorInvalidInviteCodeCreateUser
import app.sso.ErrorUsernameInUseCreateUser
import app.sso.ErrorVulnerablePasswordCreateUser
import app.sso.GeneralUserSelfUserCreateUser
import app.sso.InputValidationErrorCreateUser
import app.sso.OtherCreateUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.readTypename

object ErrorUnionAdapter : Adapter<CreateUserResult> {
    /**
     * Example: for {"__typename":"UsernameInUse","message":"taken"}, readTypename returns
     * UsernameInUse and that branch is taken. Index 1 then yields "taken", and the result is
     * ErrorUsernameInUseCreateUser("UsernameInUse", "taken").
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateUserResult {
        // typename is a var because index 0 in any branch may overwrite it. The value read here is
        // the one that chooses the branch.
        var typename: String = reader.readTypename()
        // Branches are exact, case-sensitive string matches on the type name.
        return when (typename) {
            "InputValidationError" -> {
                var message: String? = null
                var details: List<Detail>? = null
                while(true) {
                    // Indices 0, 1 and 2 stand for typename, message and details, so
                    // DetailedErrorFields.fieldNames must hold those names in that order. Any
                    // other index ends the loop.
                    when (reader.selectName(DetailedErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        // Each list entry is decoded as an object by ErrorAdapter, and the list
                        // itself is required.
                        2 -> details = ErrorAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<Detail>
                        else -> break
                    }
                }
                // If message or details is missing, the non-null assertion throws
                // NullPointerException here.
                InputValidationErrorCreateUser(typename, message!!, details!!)
            }
            "InvalidInviteCode" -> {
                var message: String? = null
                while(true) {
                    // The message-only branches read just two indices, 0 into typename and 1 into
                    // message. The list passed to selectName needs those names at those positions.
                    when (reader.selectName(ServerErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // A missing message throws here. The same holds for every message-only branch
                // below.
                ErrorInvalidInviteCodeCreateUser(typename, message!!)
            }
            "UsernameInUse" -> {
                var message: String? = null
                while(true) {
                    when (reader.selectName(ClientErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                ErrorUsernameInUseCreateUser(typename,message!!)
            }
            "AddressInUse" -> {
                var message: String? = null
                while(true) {
                    // Same two-index layout as the branches above, read through
                    // ApiErrorFields.fieldNames.
                    when (reader.selectName(ApiErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                        }
                }
                AddressInUseErrorCreateUser(typename, message!!)
            }
            "ChallengeFailed" -> {
                var message: String? = null
                while(true) {
                    when (reader.selectName(AuthErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                        }
                }
                ChallengeFailedErrorCreateUser(typename, message!!)
            }
            "ChallengeNotCompleted" -> {
                var message: String? = null
                while(true) {
                    when (reader.selectName(NetworkErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                        }
                }
                ChallengeNotCompletedErrorCreateUser(typename, message!!)
            }
            "ChallengeNotFound" -> {
                var message: String? = null
                while(true) {
                    when (reader.selectName(ValidationErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                        }
                }
                ChallengeNotFoundErrorCreateUser(typename, message!!)
            }
            "VulnerablePassword" -> {
                var message: String? = null
                while(true) {
                    when (reader.selectName(GraphQlErrorFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                ErrorVulnerablePasswordCreateUser(typename, message!!)
            }
            "SelfUser" -> {
                // lastName is the only field in this branch that may be null. The other three are
                // asserted non-null when the result is built.
                var id: String? = null
                var username: String? = null
                var firstName: String? = null
                var lastName: String? = null
                while(true) {
                    // Indices 0 to 4 map to typename, id, username, firstName and lastName, which
                    // must be their order in UserFields.fieldNames.
                    when (reader.selectName(UserFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        2 -> username = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        // NullableStringAdapter turns a JSON null into null instead of failing.
                        4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                        else -> break
                        }
                }
                // A missing id, username or firstName throws here, while a missing lastName stays
                // null.
                GeneralUserSelfUserCreateUser(typename, id!!, username!!, firstName!!, lastName)
            }
            else -> {
                // Fallback for any type name not matched above. Only index 0 is consumed, so no
                // field besides __typename is kept.
                while(true) {
                    when (reader.selectName(TypenameFields.fieldNames)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // The unmatched type name is kept, so toJson writes it back unchanged.
                OtherCreateUser(typename)
            }
        }
    }

    /**
     * Writes field names and values only; the obj wrapper used by callers adds the enclosing
     * object. Every branch writes __typename first, so readTypename can choose the same branch
     * when the output is read back.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateUserResult,
    ) {
        // Values are matched by runtime class. A class added to CreateUserResult needs a branch
        // here as well as a typename branch in fromJson.
        when (value) {
            is GeneralUserSelfUserCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("username")
                StringAdapter.toJson(writer, customScalarAdapters, value.username)
                writer.name("firstName")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
                writer.name("lastName")
                // A null lastName is written as JSON null.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            }
            is ErrorUsernameInUseCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is ErrorInvalidInviteCodeCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is ChallengeFailedErrorCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is AddressInUseErrorCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is ChallengeNotFoundErrorCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is ChallengeNotCompletedErrorCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is ErrorVulnerablePasswordCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            is InputValidationErrorCreateUser -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
                writer.name("details")
                // details is written with the same ErrorAdapter list wrapper that fromJson reads
                // it with.
                ErrorAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.details)
            }
            is OtherCreateUser -> {
                writer.name("__typename")
                // Only __typename is written, matching what the fromJson fallback keeps.
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        }
    }
}
