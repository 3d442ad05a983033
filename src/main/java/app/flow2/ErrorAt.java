/*
 * Value type marking an error at a given index, with equality, hashing and text all based only on
 * that index.
 */
package app.flow2;

import app.text.HashCombiner;

public final class ErrorAt extends ProfileSectionSelections {

    public final int index;

    public ErrorAt(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorAt)) {
            return false;
        }
        // Two ErrorAt objects are equal exactly when their indexes match, so ErrorAt(2) equals
        // another ErrorAt(2).
        if (this.index == ((ErrorAt) obj).index) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same int that equals compares, keeping equal objects in the same hash bucket.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Produces text such as ErrorAt(index=3).
        return HashCombiner.appendAndBuild(new StringBuilder("ErrorAt(index="), this.index, ")");
    }
}
