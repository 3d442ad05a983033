/*
 * Escalation.Builder collects escalation settings through chained setters, and build wraps the
 * builder in an Escalation whose properties are copied from it once, at construction. Parceling
 * goes through the builder. Escalation.writeToParcel delegates to Builder.writeToParcel, and
 * EscalationCreator rebuilds an Escalation from the Builder that Builder.CREATOR produces.
 */
package com.melvedor.drarolio.escalation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin

/**
 * The builder is kept as a public val, and writeToParcel writes the builder's current values. If
 * the builder is changed after build, the parcel can differ from this object's properties.
 */
class Escalation internal constructor(val builder: Builder) : Parcelable {

  val message = builder.message
  val type = builder.type
  val startingLevel = builder.startingLevel
  val ladderId = builder.ladderId
  val departmentId = builder.departmentId
  val chatId = builder.chatId
  val messageId = builder.messageId
  val activatedUserId = builder.activatedUserId
  val origin = builder.origin

  //region Parcelable
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Escalation> = EscalationCreator()
  }

  override fun describeContents(): Int = 0
  /**
   * Delegating keeps Escalation and Builder on a single parcel layout.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = builder.writeToParcel(dest, flags)
  //endregion

  @Keep
  class Builder(
    var message: String = "",
    var type: EscalationType = EscalationType.UNKNOWN__,
    var startingLevel: Int = 1,
    var ladderId: String = "",
    var departmentId: Int? = null,
    var chatId: String? = null,
    var messageId: Int? = null,
    var activatedUserId: String? = null,
    var origin: StartEscalationOrigin = StartEscalationOrigin.Unknown

  ) : Parcelable {

    fun message(message: String) = apply {
      this.message = message
    }

    // The constructor default is UNKNOWN__ and bypasses this check, so a builder that never calls
    // type() still builds.
    fun type(type: EscalationType) = apply {
      if (type == EscalationType.UNKNOWN__) {
        throw IllegalArgumentException("Escalation type should either be EscalationType.PERSONAL or EscalationType.DEPARTMENTAL")
      }
      this.type = type
    }

    // Any string other than "personal" or "department" maps to UNKNOWN__ and throws. For example,
    // "Personal" with a capital letter fails.
    fun type(type: String) = apply {
      val escalationType = EscalationType.safeValueOf(type)
      if (escalationType == EscalationType.UNKNOWN__) {
        throw IllegalArgumentException("Escalation type should either be \"personal\" or \"department\"")
      }
      this.type = escalationType
    }

    fun startingLevel(level: Int) = apply {
      this.startingLevel = level
    }

    fun ladder(ladderId: String) = apply {
      this.ladderId = ladderId
    }

    fun departmentId(departmentId: Int) = apply {
      this.departmentId = departmentId
    }

    fun chatId(chatId: String) = apply {
      this.chatId = chatId
    }

    fun messageId(messageId: Int) = apply {
      this.messageId = messageId
    }

    fun activatedUserId(activatedUserId: String) = apply {
      this.activatedUserId = activatedUserId
    }

    fun origin(origin: StartEscalationOrigin) = apply {
      this.origin = origin
    }

    // No validation happens here: unset fields keep their defaults, such as startingLevel 1 and an
    // empty ladderId.
    fun build() = Escalation(this)

    //region Parcelable
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Builder> = BuilderCreator()
    }

    override fun describeContents(): Int = 0

    // The write order below defines the parcel layout, so any reader must consume the fields in
    // exactly this order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(message)

      // The enum name is written (for example "PERSONAL"), not the rawValue "personal".
      dest.writeString(type.name)

      dest.writeInt(startingLevel)

      dest.writeString(ladderId)

      // A nullable Int is written as a presence flag followed by the value only when present: null
      // writes just 0, and 42 writes 1 then 42.
      if (departmentId == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        // The !! is needed because departmentId is a mutable property, so Kotlin cannot smart-cast
        // it after the null check.
        dest.writeInt(departmentId!!)
      }

      // writeString accepts null directly, so nullable strings need no presence flag.
      dest.writeString(chatId)

      if (messageId == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(messageId!!)
      }

      dest.writeString(activatedUserId)

      dest.writeParcelable(origin, flags)
    }
    //endregion
  }
}
