/*
 * Regex constants compiled once at class load. SECURE_URL_PATTERN matches the scheme names https
 * and wss.
 */
package net.norlatia;

import java.util.regex.Pattern;

public abstract class UrlPatterns {
    public static final Pattern WS_URL_PATTERN;
    public static final Pattern SECURE_URL_PATTERN;

    static {
        WS_URL_PATTERN = Pattern.compile("^http|ws$");
        SECURE_URL_PATTERN = Pattern.compile("^(http|ws)s$");
    }
}
