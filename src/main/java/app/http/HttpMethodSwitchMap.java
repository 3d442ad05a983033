/*
 * Builds a lookup from HttpMethod ordinal to a switch case number: Get maps to 1, Post to 2, any
 * other constant to 0.
 */
package app.http;

import com.apollographql.apollo3.api.http.HttpMethod;

/** Maps HttpMethod ordinals to switch case indices. */
public abstract class HttpMethodSwitchMap {
    public static final int[] $SwitchMap$com$apollographql$apollo3$api$http$HttpMethod;

    static {
        // Sized by the enum's runtime constant count. A constant missing at runtime raises
        // NoSuchFieldError, which is swallowed and leaves its slot at 0.
        int[] map = new int[HttpMethod.values().length];
        try {
            map[HttpMethod.Get.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.Post.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo3$api$http$HttpMethod = map;
    }
}
