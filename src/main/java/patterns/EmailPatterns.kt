package patterns

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Address patterns for the email steps of sign-up and verification.
 */
object EmailPatterns {
    /** The platform's email address pattern. */
    @JvmField
    val EMAIL_ADDRESS: Pattern = Patterns.EMAIL_ADDRESS
}
