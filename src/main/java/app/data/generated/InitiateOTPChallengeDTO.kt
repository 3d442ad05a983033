/*
 * Carries a single challenge id string, serialized under a fixed SerialName by the
 * InitiateOTPChallengeDTOSerializer object returned from the companion's serializer().
 */
package app.data.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("com.melvedor.drarolio.notification.data.InitiateOTPChallengeDTO") data class InitiateOTPChallengeDTO(val challengeId: String) {
    companion object {
        fun serializer(): KSerializer<InitiateOTPChallengeDTO> = InitiateOTPChallengeDTOSerializer
    }
}
