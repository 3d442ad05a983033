package emailnav

import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination

/** The navigation to the email code check, with the challenge id as the server's text. */
fun Navigation(
    email: Email,
    challengeId: String,
    destination: EmailValidationDestination,
    title: String,
    subtitle: String,
): Navigation = Navigation(email, ChallengeId.box_impl(challengeId) as ChallengeId, destination, title, subtitle)
