package com.melvedor.drarolio.data.mappers

import app.chat.member.ChatMember
import app.chat.member.ChatMemberBuilder
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import java.time.LocalDateTime

// The setter calls the chat mapper makes on ChatMemberBuilder, as User.Builder has them.

fun ChatMemberBuilder.setSelf(value: Boolean) { self = value }

fun ChatMemberBuilder.setAvatarUrl(value: String?) { avatarUrl = value }

fun ChatMemberBuilder.setJobTitle(value: String?) { jobTitle = value }

fun ChatMemberBuilder.setWorkStatus(value: WorkStatus) { workStatus = value }

fun ChatMemberBuilder.setStatus(value: UserStatus) { status = value }

fun ChatMemberBuilder.setWorkResetFields(value: List<WorkStatusResetOption>) { workResetFields = value }

fun ChatMemberBuilder.setAddresses(value: List<Address>) { addresses = value }

fun ChatMemberBuilder.setStatusMessage(value: String) { statusMessage = value }

fun ChatMemberBuilder.setAltContact(value: User?) { altContact = value }

/** A null date keeps the builder's LocalDateTime.MIN, its "no expiry set" value. */
fun ChatMemberBuilder.setStatusExpiryDate(value: LocalDateTime?) { statusExpiryDate = value ?: LocalDateTime.MIN }

/** The member with every field set on the builder. */
fun ChatMemberBuilder.build(): ChatMember = ChatMember(this)
