/*
 * Returns the single ValidateOTPChallengeDTOSerializer instance as a KSerializer, shared by all
 * callers.
 */
package app.data.generated;

import kotlinx.serialization.KSerializer;

public final class ValidateOTPChallengeDTOCompanion {
    public final KSerializer serializer() {
        ValidateOTPChallengeDTOSerializer validateOTPChallengeDTOSerializer = ValidateOTPChallengeDTOSerializer.INSTANCE;
        return validateOTPChallengeDTOSerializer;
    }
}
