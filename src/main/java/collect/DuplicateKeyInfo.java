/*
 * Holds a key together with the two values that collided on it, and builds an
 * IllegalArgumentException describing the collision; the exception is returned for the caller to
 * throw.
 */
package collect;

import android.support.v4.media.session.StringBuilders;

public final class DuplicateKeyInfo {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyInfo(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException newDuplicateKeyException() {
        String keyText = String.valueOf(this.key);
        String firstText = String.valueOf(this.firstValue);
        String keyText2 = String.valueOf(this.key);
        String secondText = String.valueOf(this.secondValue);
        // The capacity adds 39 for the fixed text: 32 for the prefix, 1 for each "=" and 5 for "
        // and ". Key "a" with values "1" and "22" gives 1+39+1+1+2 = 44.
        return new IllegalArgumentException(StringBuilders.appendAll(new StringBuilder(keyText.length() + 39 + firstText.length() + keyText2.length() + secondText.length()).append("Multiple entries with same key: ").append(keyText).append("=").append(firstText), " and ", keyText2, "=", secondText));
    }
}
