package kb

import java.util.regex.Pattern

/**
 * The socket address schemes with a default port, as the socket factory (index 71) reads them:
 * [a] the plain schemes (http, ws; port 80), [b] the secure ones (https, wss; port 443).
 */
object n_2 {
    @JvmField
    val a: Pattern = Pattern.compile("^http|ws$")

    @JvmField
    val b: Pattern = Pattern.compile("^(http|ws)s$")
}
