/*
 * Holds four required strings for a challenge. The companion's serializer() returns
 * ValidateOTPChallengeDTOSerializer, which reads and writes the property type under the key
 * "addressType".
 */
package app.data.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

public data class ValidateOTPChallengeDTO(
  @SerialName("challengeId")
  public val challengeId: String,
  @SerialName("address")
  public val address: String,
  @SerialName("addressType")
  public val type: String,
  @SerialName("status")
  public val status: String,
) {
  public companion object {
    public fun serializer(): KSerializer<ValidateOTPChallengeDTO> = ValidateOTPChallengeDTOSerializer
  }
}
