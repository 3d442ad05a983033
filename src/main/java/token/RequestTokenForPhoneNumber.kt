package token

import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.notification.NotificationService

/**
 * Requests a verification code for a phone number; injected into the phone verification view model,
 * which holds it for the verification screens. The code goes out as a one-time-code challenge of the
 * notification service (the one the common phone screens use); the right side is its id.
 */
class RequestTokenForPhoneNumber(private val notificationService: NotificationService) {

    suspend fun execute(phoneNumber: String) = notificationService.sendChallenge(PhoneNumber(phoneNumber))
}
