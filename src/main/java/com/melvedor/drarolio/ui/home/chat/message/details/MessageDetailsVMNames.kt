package com.melvedor.drarolio.ui.home.chat.message.details

import app.core.result.EitherLeft
import com.melvedor.drarolio.common.errors.ServerErrorCode

/** The failure a left result holds, as the details view model reports it. */
internal val <A> EitherLeft<A>.error: A get() = value

/** The code a server error names ([ServerErrorCode.safeValueOf]: an unmatched value yields UNKNOWN). */
internal fun ServerErrorCode.Companion.getServerErrorCode(code: String) = safeValueOf(code)
