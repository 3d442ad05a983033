package com.melvedor.drarolio.ui.profile

import app.api.model.ApiError
import app.api.model.NetworkError
import app.api.model.RoleError
import app.api.model.ServerError
import app.api.model.UnknownError2
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.errors.ServerErrorCode

/**
 * Why a chat started from a profile failed, as the profile's start-chat messages tell it (the same
 * reading as the department calendar's): a refused request is REJECTED, an unknown member
 * USER_UNAVAILABLE, another server error FAILED; a network error stays, anything else is unknown.
 */
internal fun ApiError.toStartChatError(): Any = when {
    this is NetworkError -> this
    this is ServerError && code in listOf(ServerErrorCode.FORBIDDEN, ServerErrorCode.INVALID_PERMISSIONS) -> RoleError.REJECTED
    this is ServerError && code == ServerErrorCode.USER_NOT_FOUND -> RoleError.USER_UNAVAILABLE
    this is ServerError -> RoleError.FAILED
    else -> UnknownError2()
}

/** The chat id's text, as the profile's start-chat analytics read it. */
internal val ChatId.value: String get() = rawValue
