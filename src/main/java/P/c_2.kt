package P

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern

/** androidx's PatternsCompat: [b] is its email address pattern (the invite dialog and EmailFactory match input with it). */
object c_2 {
    @JvmField
    val b: Pattern = PatternsCompat.EMAIL_ADDRESS
}
