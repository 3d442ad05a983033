package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import app.graphql.model.*

// Shared adapter instances and readers that parse public user, user-not-found, organization
// member, full organization member and membership result values from a JSON reader.
class ProfileFieldAdapter2(private val i: Int) : Adapter<Any> {
  // Picks the contact shape from `__typename`. Only "PublicUser" gets the name fields; any other
  // typename is read as an email-only contact.
  private fun readPublicUserDetails(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The typename is read before any other field so the branch can be chosen. It stays a `var`
    // because index 0 may set it again inside the loop.
    var __typename: String = reader.readTypename()
    return if(__typename == "PublicUser") {
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var name: String? = null
      loop@ while (true) {
        // Each index must match the position of that name in `fieldNames`. Any result with no
        // matching branch ends the loop.
        when (reader.selectName(GeneralUserAlternateContactFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // `!!` throws if the object had no firstName, lastName or email. `name` may be null or
      // absent.
      GeneralUserAlternateContact(__typename, firstName!!, lastName!!, email!!, name)
    } else {
      var email: String? = null
      loop@ while (true) {
        when (reader.selectName(OtherAlternateContactFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      OtherAlternateContact(__typename, email!!)
    }
  }

  // This has the same structure as `readPublicUserDetails`, but it uses the WorkStatusProxyId
  // field lists and types.
  private fun readPublicUserProfile(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String = reader.readTypename()
    return if(__typename == "PublicUser") {
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(GeneralUserWorkStatusProxyIdFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      GeneralUserWorkStatusProxyId(__typename, firstName!!, lastName!!, email!!, name)
    } else {
      var email: String? = null
      loop@ while (true) {
        when (reader.selectName(OtherWorkStatusProxyIdFields.fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      OtherWorkStatusProxyId(__typename, email!!)
    }
  }

  // Dispatches on `__typename` to one of four known result types. Any other typename becomes
  // `OtherMember`, so an unrecognised type does not fail parsing.
  private fun readMembershipResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String = reader.readTypename()
    return when (__typename) {
      "OrganizationMember" -> {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var nickName: String? = null
        var avatar: Avatar5? = null
        var accountStatus: AccountStatus? = null
        var expoPushToken: String? = null
        var emergencyContacts: List<AddressFields>? = null
        var workStatus: WorkStatus7? = null
        var proxyId: UserInfo? = null
        var customFormSections: List<FormSection?>? = null
        loop@ while (true) {
          when (reader.selectName(OrganizationMemberFields.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> nickName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> avatar = LinkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // A JSON null here throws at `!!` before `safeValueOf` runs. The string itself goes to
            // `safeValueOf` instead of being matched here.
            6 -> accountStatus = AccountStatus.safeValueOf(reader.nextString()!!)
            7 -> expoPushToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // `emergencyContacts` is a non-null list, but elements and the list must both be
            // present. Compare with `customFormSections`, which is `nullable()`.
            8 -> emergencyContacts = AddressAdapter3.obj().list().fromJson(reader, customScalarAdapters)
            9 -> workStatus = WorkStatusInfoAdapter.obj().fromJson(reader, customScalarAdapters)
            // The cast lets a null pass through. A non-null value of another type throws
            // `ClassCastException`.
            10 -> proxyId = variantTwentyFive.obj().nullable().fromJson(reader, customScalarAdapters) as UserInfo?
            11 -> customFormSections = FormSectionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // `nickName`, `avatar`, `expoPushToken`, `proxyId` and `customFormSections` may be
        // missing. Every other field throws at `!!` if it was never read.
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
          when (reader.selectName(FullOrganizationMemberFields.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> nickName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // This mirrors the `OrganizationMember` branch but uses different adapters and model
            // types for the full member.
            5 -> avatar = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> accountStatus = AccountStatus.safeValueOf(reader.nextString()!!)
            7 -> expoPushToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            8 -> emergencyContacts = AddressAdapter.obj().list().fromJson(reader, customScalarAdapters)
            9 -> workStatus = WorkStatusAdapter.obj().fromJson(reader, customScalarAdapters)
            // As with `variantTwentyFive` above, a non-null result must be a `WorkStatusProxyId`
            // or the cast throws.
            10 -> proxyId = variantTwentyOne.obj().nullable().fromJson(reader, customScalarAdapters) as WorkStatusProxyId?
            11 -> customFormSections = FullMemberFormSectionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        FullOrganizationMember(__typename, email!!, firstName!!, lastName!!, nickName, avatar, accountStatus!!, expoPushToken, emergencyContacts!!, workStatus!!, proxyId, customFormSections)
      }
      "UserNotFoundError" -> {
        var email: String? = null
        loop@ while (true) {
          when (reader.selectName(MeObjectAdapter_UserNotFoundError.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        // Error results still require an email. A payload with only `__typename` throws here.
        UserNotFoundError(__typename, email!!)
      }
      "UserNotMemberOfOrganization" -> {
        var email: String? = null
        loop@ while (true) {
          when (reader.selectName(UserNotMemberOfOrganizationFields.fieldNames)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        UserNotMemberOfOrganizationError(__typename, email!!)
      }
      else -> {

        // Only `__typename` is kept. Other fields stop the loop.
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

  // These are shared instances, and `@JvmField` exposes them to Java as static fields. The
  // branches above reference them by name for nested members.
  companion object {
    @JvmField
    val variantThree: ProfileFieldAdapter2 = ProfileFieldAdapter2(3)

    @JvmField
    val variantFour: ProfileFieldAdapter2 = ProfileFieldAdapter2(4)

    @JvmField
    val variantFive: ProfileFieldAdapter2 = ProfileFieldAdapter2(5)

    @JvmField
    val variantTwentyOne: ProfileFieldAdapter2 = ProfileFieldAdapter2(21)

    @JvmField
    val variantTwentyFive: ProfileFieldAdapter2 = ProfileFieldAdapter2(25)
  }
}
