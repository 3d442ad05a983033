package usecases

import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.Otp
import com.melvedor.drarolio.notification.NotificationService
import results.TokenResult

/**
 * The email verification view model's token request and check, as one-time-code challenges of the notification
 * service (the ones the common email screens use): a code entered is checked against the challenge of the last code
 * sent to that address.
 */
class EmailChallenges(private val notificationService: NotificationService) : TokenRequester, TokenVerifier {

    private val challenges = mutableMapOf<String, ChallengeId>()

    override suspend fun execute(request: TokenRequester.Request): TokenResult<Boolean> =
        notificationService.sendChallenge(Email(request.address)).fold(
            ifLeft = { TokenResult.Failure(Exception(it.toString())) },
            ifRight = {
                challenges[request.address] = it
                TokenResult.Success(true)
            },
        )

    override suspend fun execute(request: TokenVerifier.Request): TokenResult<Boolean> {
        val challengeId = challenges[request.address] ?: return TokenResult.Success(false)
        return notificationService.verifyChallenge(challengeId, Otp(request.token)).fold(
            ifLeft = { TokenResult.Success(false) },
            ifRight = { TokenResult.Success(true) },
        )
    }
}
