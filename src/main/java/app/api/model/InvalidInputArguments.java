/*
 * Carries a failure message together with a list of details and gives value semantics over both:
 * two instances are equal when their messages and their details are equal, and the hash and the
 * text form are built from the same pair.
 */
package app.api.model;

import app.enummap.AccountResult;
import text.ToStringHelper;
import java.util.ArrayList;

public final class InvalidInputArguments implements AccountSelections, HasMessage, AccountResult {
    public final String message;
    public final ArrayList details;

    public InvalidInputArguments(String message, ArrayList details) {
        this.message = message;
        this.details = details;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidInputArguments)) {
            return false;
        }
        InvalidInputArguments invalidInputArguments = (InvalidInputArguments) obj;
        String otherMessage = invalidInputArguments.message;
        String ownMessage = this.message;
        return ownMessage.equals(otherMessage) && this.details.equals(invalidInputArguments.details);
    }

    @Override
    public final int hashCode() {
        // Mixes both fields as a two-field record would, so message "a" (hash 97) with an empty
        // details list (hash 1) gives 97 * 31 + 1 = 3008.
        return this.details.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendWithSuffix(")", new StringBuilder("InvalidInputArguments(message=").append(this.message).append(", details="), this.details);
    }
}
