/*
 * Navigation action carrying a challenge id string. getArguments boxes it into ChallengeId and
 * stores it under the key "challengeId", choosing Parcelable or Serializable by checking the class
 * at runtime. equals, hashCode and toString go through ChallengeId's static helpers, so two
 * actions with the same id value are equal and hash alike.
 */
package app.ui.auth2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.melvedor.drarolio.common.types.ChallengeId;

import java.io.Serializable;

public final class ToEmailVerificationDirections implements NavDirections {
    public final String challengeId;

    public ToEmailVerificationDirections(String challengeId) {
        this.challengeId = challengeId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so if ChallengeId implemented both interfaces it would be
        // stored as Parcelable.
        if (Parcelable.class.isAssignableFrom(ChallengeId.class)) {
            bundle.putParcelable("challengeId", (Parcelable) ChallengeId.box_impl(this.challengeId));
        } else if (Serializable.class.isAssignableFrom(ChallengeId.class)) {
            bundle.putSerializable("challengeId", (Serializable) (Object) ChallengeId.box_impl(this.challengeId));
        } else {
            // Reached only when ChallengeId implements neither interface. The bundle is then never
            // built.
            throw new UnsupportedOperationException(ChallengeId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id returned for every instance, whatever the challenge id.
        return 2131363206;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToEmailVerificationDirections)) return false;
        ToEmailVerificationDirections other = (ToEmailVerificationDirections) obj;
        // Compares the raw id strings through ChallengeId's helper. Two instances with the same id
        // are therefore equal, in line with hashCode below.
        if (!ChallengeId.equals_impl0(this.challengeId, other.challengeId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return ChallengeId.hashCode_impl(this.challengeId);
    }

    @Override
    public final String toString() {
        return "ToEmailVerificationDest(challengeId=" + ChallengeId.toString_impl(this.challengeId) + ")";
    }
}
