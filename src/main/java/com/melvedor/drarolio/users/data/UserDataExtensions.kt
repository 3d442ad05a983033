package com.melvedor.drarolio.users.data

import app.data.model.UserEntity
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus

/**
 * The signed-in user's id, as the preferences hold it; null when no user is signed in.
 */
suspend fun PreferenceStore.getCurrentUserId(): String? = getUserId()

/**
 * The id of the user chosen as alternate contact while this user is away; stored as alt_contact_id.
 */
val UserEntity.workStatusProxyId: String?
    get() = altContactId

fun UserEntity.getWorkStatusValue(): WorkStatus = workStatusValue

fun UserEntity.getUserStatus(): UserStatus = userStatus
