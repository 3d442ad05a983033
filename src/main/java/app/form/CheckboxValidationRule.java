/*
 * Holds a minimum and maximum selection count as an immutable value, with equality, hashing and
 * text built from both fields.
 */
package app.form;

public final class CheckboxValidationRule {
    public final int minSelection;

    public final int maxSelection;

    /**
     * The constructor does not check that min is at most max.
     */
    public CheckboxValidationRule(int min, int max) {
        this.minSelection = min;
        this.maxSelection = max;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CheckboxValidationRule))
            return false;
        CheckboxValidationRule o = (CheckboxValidationRule) other;
        if (this.minSelection != o.minSelection)
            return false;
        return this.maxSelection == o.maxSelection;
    }

    public final int hashCode() {
        // Example: for min 1 and max 3, Integer.hashCode returns each value itself, so the hash is
        // 1 * 31 + 3 = 34.
        int hc = Integer.hashCode(this.minSelection);
        hc *= 31;
        hc += Integer.hashCode(this.maxSelection);
        return hc;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckboxValidationRule(minSelection=");
        sb.append(this.minSelection);
        sb.append(", maxSelection=");
        sb.append(this.maxSelection);
        sb.append(")");
        return sb.toString();
    }
}
