package com.melvedor.drarolio.ui.common.verifyemail

import com.melvedor.drarolio.common.types.ChallengeId

/** The challenge id the server gave as [rawValue]. */
internal fun ChallengeId(rawValue: String): ChallengeId = ChallengeId.box_impl(rawValue) as ChallengeId

/** The id's text, as it is sent back to the server. */
internal val ChallengeId.value: String get() = rawValue
