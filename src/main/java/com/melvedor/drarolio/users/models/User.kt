/*
 * Models a chat member's profile as a User whose properties are read once from a mutable Builder,
 * which callers fill through chained setters before calling build(). newBuilder() turns a User
 * back into a Builder, so an edited copy can be derived from an existing user. Parceling runs
 * through the builder: User.writeToParcel hands off to the Builder the user was made from, and
 * each class exposes its own CREATOR for reading. equals and hashCode cover the same set of
 * fields, leaving out the invite code, the organizations and the custom fields.
 */
package com.melvedor.drarolio.users.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melvedor.drarolio.organizations.models.Organization
import app.visitor.Visitable
import app.chat.member.UserProfile as Member
import java.time.LocalDateTime
import java.util.UUID

/**
 * The constructor is private, so Builder.build() is the only way to create a User here. The
 * builder stays referenced after construction because writeToParcel serializes from it, not from
 * the User's own properties.
 */
@Keep class User private constructor(val builder: Builder) : Member, Parcelable
{
  override val id = builder.id
  override val username = builder.username
  override val firstName = builder.firstName
  override val lastName = builder.lastName
  override val avatarUrl = builder.avatarUrl
  override val isSelf = builder.isSelf
  // A null job title becomes an empty string, so a User never has a null jobTitle. For example, a
  // builder that never called job(...) yields jobTitle == "", and that user equals one built with
  // job("") when all other compared fields match.
  override val jobTitle = builder.jobTitle ?: ""
  // Same null-to-empty rule as jobTitle, which makes a statusMessage of null and one of ""
  // indistinguishable once built.
  override val statusMessage = builder.statusMessage ?: ""
  override val altContact = builder.altContact
  // inviteCode, organizations and customFields take no part in equals or hashCode, so two users
  // that differ only in these compare equal.
  val inviteCode = builder.inviteCode
  override val statusExpiryDate = builder.statusExpiryDate
  override val customFields = builder.customFields
  override val addresses = builder.addresses
  val organizations = builder.organizations
  override val status = builder.status
  override val workStatus = builder.workStatus
  val workResetFields = builder.workResetFields
  val isDirectorySynced = builder.isDirectorySynced


  companion object
  {
    // Placeholder user with a random id
    @JvmField val UNKNOWN = Builder(UUID.randomUUID().toString(), "", "", "").build()
    // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
    // looks for it.
    @JvmField val CREATOR: Parcelable.Creator<User> = UserCreator()
  }


  // Zero means the parcel holds no special objects such as file descriptors.
  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean
  {
    if (this === other) return true
    if (other !is User) return false
    // Compares fullName from Member rather than firstName and lastName separately, so the result
    // depends on how fullName combines them. Any field added here must also be added to hashCode,
    // or equal users could hash differently.
    return other.id == this.id &&
        other.username == this.username &&
        other.fullName == this.fullName &&
        other.avatarUrl == this.avatarUrl &&
        other.isSelf == this.isSelf &&
        other.jobTitle == this.jobTitle &&
        other.altContact == this.altContact &&
        other.status == this.status &&
        other.statusMessage == this.statusMessage &&
        other.workStatus == this.workStatus &&
        other.addresses == this.addresses &&
        other.statusExpiryDate == this.statusExpiryDate &&
        other.workResetFields == this.workResetFields &&
        other.isDirectorySynced == this.isDirectorySynced
  }

  fun isShell() = status == UserStatus.SHELL

  /** A profile whose first or last name is still blank (the names the edit form requires). */
  fun isIncomplete() = firstName.isBlank() || lastName.isBlank()

  fun newBuilder() = Builder(this)

  override fun hashCode(): Int
  {
    // Standard 31-multiplier fold over the same fields as equals, in Int arithmetic that wraps
    // silently on overflow. Nullable fields such as avatarUrl and altContact hash to 0 through
    // Kotlin's Any?.hashCode.
    var result = id.hashCode()
    result = 31 * result + username.hashCode()
    result = 31 * result + fullName.hashCode()
    result = 31 * result + avatarUrl.hashCode()
    result = 31 * result + isSelf.hashCode()
    result = 31 * result + jobTitle.hashCode()
    result = 31 * result + altContact.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + statusMessage.hashCode()
    result = 31 * result + workStatus.hashCode()
    result = 31 * result + addresses.hashCode()
    result = 31 * result + statusExpiryDate.hashCode()
    result = 31 * result + workResetFields.hashCode()
    result = 31 * result + isDirectorySynced.hashCode()
    return result
  }

  override fun toString() = "User(id=$id, fullName=$fullName, isSelf=$isSelf, " +
      "workStatus=$workStatus, resetFields=$workResetFields)"

  // Writes whatever the builder writes, so the parcel holds all the builder's values except its custom profile sections.
  override fun writeToParcel(dest: Parcel, flags: Int) = builder.writeToParcel(dest, flags)

  // The four constructor values are fixed. Every other field has a default and can be changed
  // through the fluent setters, each of which returns the same instance for chaining.
  @Keep class Builder(val id: String,
                      val username: String,
                      val firstName: String,
                      val lastName: String) : Parcelable
  {
    var isSelf = false
    var avatarUrl: String? = null
    var jobTitle: String? = null
    var statusMessage: String? = null
    var altContact: Member? = null
    var inviteCode: String? = null
    var statusExpiryDate: LocalDateTime? = null
    var addresses: List<Address> = listOf()
    var organizations: List<Organization> = listOf()
    var status: UserStatus = UserStatus.INACTIVE
    var workStatus: WorkStatus = WorkStatus.NONE
    var workResetFields: List<WorkStatusResetOption> = listOf()
    var isDirectorySynced = false
    var customFields: List<Visitable> = listOf()

    companion object
    {
      @JvmField val CREATOR: Parcelable.Creator<Builder> = UserBuilderCreator()
    }


    // Replaces rather than appends, so calling address() with no arguments clears the list. asList
    // wraps the vararg array without copying it.
    fun address(vararg address: Address): Builder
    {
      addresses = address.asList()
      return this
    }

    // Accepts only a User, while the field itself and setAltContact accept any Member.
    fun alternateContact(contact: User?): Builder
    {
      altContact = contact
      return this
    }

    fun avatar(avatarUrl: String): Builder
    {
      this.avatarUrl = avatarUrl
      return this
    }

    fun build() = User(this)

    fun customFields(customFields: List<Visitable>): Builder
    {
      this.customFields = customFields
      return this
    }

    fun directorySynced(synced: Boolean): Builder
    {
      isDirectorySynced = synced
      return this
    }

    fun inviteCode(inviteCode: String): Builder
    {
      this.inviteCode = inviteCode
      return this
    }

    fun job(title: String): Builder
    {
      jobTitle = title
      return this
    }

    // Replaces the organization list in the same way address does.
    fun organization(vararg organization: Organization): Builder
    {
      organizations = organization.asList()
      return this
    }

    fun status(status: UserStatus): Builder
    {
      this.status = status
      return this
    }

    fun statusExpiryDate(dateTime: LocalDateTime): Builder
    {
      statusExpiryDate = dateTime
      return this
    }

    fun statusMessage(message: String): Builder
    {
      statusMessage = message
      return this
    }

    fun workResetFields(fields: List<WorkStatusResetOption>): Builder
    {
      workResetFields = fields
      return this
    }

    fun workStatus(workStatus: WorkStatus): Builder
    {
      this.workStatus = workStatus
      return this
    }

    // Setter-style forms of the fields for Kotlin callers; the JVM names keep clear of the
    // properties' own setters.
    @JvmName("withSelf") fun setSelf(isSelf: Boolean): Builder = apply { this.isSelf = isSelf }
    @JvmName("withAvatarUrl") fun setAvatarUrl(avatarUrl: String?): Builder = apply { this.avatarUrl = avatarUrl }
    @JvmName("withJobTitle") fun setJobTitle(jobTitle: String?): Builder = apply { this.jobTitle = jobTitle }
    @JvmName("withInviteCode") fun setInviteCode(inviteCode: String?): Builder = apply { this.inviteCode = inviteCode }
    @JvmName("withStatusMessage") fun setStatusMessage(statusMessage: String?): Builder = apply { this.statusMessage = statusMessage }
    @JvmName("withStatusExpiryDate") fun setStatusExpiryDate(statusExpiryDate: LocalDateTime?): Builder = apply { this.statusExpiryDate = statusExpiryDate }
    @JvmName("withWorkStatus") fun setWorkStatus(workStatus: WorkStatus): Builder = apply { this.workStatus = workStatus }
    @JvmName("withStatus") fun setStatus(status: UserStatus): Builder = apply { this.status = status }
    @JvmName("withAltContact") fun setAltContact(altContact: Member?): Builder = apply { this.altContact = altContact }
    @JvmName("withAddresses") fun setAddresses(addresses: List<Address>): Builder = apply { this.addresses = addresses }
    @JvmName("withWorkResetFields") fun setWorkResetFields(fields: List<WorkStatusResetOption>): Builder = apply { this.workResetFields = fields }
    @JvmName("withDirectorySynced") fun setDirectorySynced(synced: Boolean): Builder = apply { this.isDirectorySynced = synced }
    // Copies every field from the user, including customFields. Because the user already turned
    // null jobTitle and statusMessage into "", the copy holds "" and not null for them.
    constructor(user: User) : this(user.id, user.username, user.firstName, user.lastName)
    {
      this.isSelf = user.isSelf
      this.avatarUrl = user.avatarUrl
      this.jobTitle = user.jobTitle
      this.statusMessage = user.statusMessage
      this.altContact = user.altContact
      this.inviteCode = user.inviteCode
      this.statusExpiryDate = user.statusExpiryDate
      this.addresses = user.addresses
      this.organizations = user.organizations
      this.status = user.status
      this.workStatus = user.workStatus
      this.workResetFields = user.workResetFields
      this.isDirectorySynced = user.isDirectorySynced
      this.customFields = user.customFields
    }

    fun address(addresses: List<Address>): Builder
    {
      this.addresses = addresses
      return this
    }

    override fun describeContents() = 0

    fun self(): Builder
    {
      isSelf = true
      return this
    }

    // Every field except the custom profile sections is written to the parcel; UserBuilderCreator reads them back in this order
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
      // The four required strings use writeString. Everything after uses writeValue, which writes
      // a type tag before each value, so nulls and the enum, date and list fields can be read back
      // generically.
      dest.writeString(id)
      dest.writeString(username)
      dest.writeString(firstName)
      dest.writeString(lastName)
      dest.writeValue(isSelf)
      dest.writeValue(avatarUrl)
      dest.writeValue(jobTitle)
      dest.writeValue(statusMessage)
      // writeValue accepts only types that Parcel knows, such as Parcelable and Serializable
      // objects or lists of them, so the Member implementation stored here must be one of those.
      dest.writeValue(altContact)
      dest.writeValue(inviteCode)
      // LocalDateTime and the enums implement Serializable, so writeValue stores them through Java
      // serialization.
      dest.writeValue(statusExpiryDate)
      dest.writeValue(addresses)
      dest.writeValue(organizations)
      dest.writeValue(status)
      dest.writeValue(workStatus)
      dest.writeValue(workResetFields)
      // customFields is never written, so a User rebuilt from a parcel has an empty custom-field
      // list unless the creator sets one. A new field must be written here and read back by the
      // creator at the same position.
      dest.writeValue(isDirectorySynced)
    }
  }
}
