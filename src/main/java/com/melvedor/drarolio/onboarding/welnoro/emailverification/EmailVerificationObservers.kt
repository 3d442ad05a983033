package com.melvedor.drarolio.onboarding.welnoro.emailverification

import app.onboarding.emailverification.EmailArgumentProvider
import app.onboarding.emailverification.EmailVerificationStateObserver

// The fragment's reactions under the names it uses: each is one action of
// EmailVerificationStateObserver (or, for the invalid-invite dialog, of EmailArgumentProvider).

/** Action 0: a message event's string resource shown as the code error. */
internal fun MessageStateObserver(fragment: EmailVerificationFragment) = EmailVerificationStateObserver(fragment, 0)

/** Action 1: tells that a new code was sent. */
internal fun CodeSentStateObserver(fragment: EmailVerificationFragment) = EmailVerificationStateObserver(fragment, 1)

/** Action 2: the organization the code belongs to, shown next. */
internal fun InviteCodeObserver(fragment: EmailVerificationFragment) = EmailVerificationStateObserver(fragment, 2)

/** The other actions: the email is verified. */
internal fun NavigationStateObserver(fragment: EmailVerificationFragment) = EmailVerificationStateObserver(fragment, 3)

/** Action 0 of EmailArgumentProvider: shows the message and closes the screen. */
internal fun InvalidInviteCodeListener(fragment: EmailVerificationFragment) = EmailArgumentProvider(fragment, 0)

/** The argument keys, the same as the intent extras EmailVerificationActivity passes on. */
internal const val EMAIL = "melvedor:intent-key:email"
internal const val CHALLENGE_ID = "melvedor:intent-key:challenge-id"
