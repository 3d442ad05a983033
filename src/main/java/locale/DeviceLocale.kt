package locale

import java.util.Locale

/**
 * Later changes to the default locale are not picked up, because language is never read again.
 */
object DeviceLocale {

    // Read once, when the object is first used
    val language: String = Locale.getDefault().language
}
