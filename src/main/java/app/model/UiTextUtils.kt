package app.model

import android.content.res.Resources
import android.text.Html
import com.melvedor.drarolio.R

/** Resolve [ApiError] to plain string */
fun resolveString(text: ApiError, resources: Resources): String = when (text) {
    is IdText -> resources.getString(text.id)
    is IdTextWithArgs -> resources.getString(text.id, *text.args.toTypedArray())
    is PluralTextWithArgs -> resources.getQuantityString(
        text.id,
        text.quantity,
        *text.args.toTypedArray()
    )

    is SimpleText -> text.text
    else -> throw IllegalArgumentException("Unknown text: $text")
}

/** Resolve [ApiError] to styled text */
fun resolveText(text: ApiError, resources: Resources): CharSequence = when (text) {
    is IdText -> resources.getText(text.id)
    is IdTextWithArgs -> Html.fromHtml(
        resources.getString(text.id, *text.args.toTypedArray()),
        Html.FROM_HTML_MODE_LEGACY
    )

    is PluralTextWithArgs -> {
        // The text's own plural resource, whose form quantity picks and args fill. The styled
        // path below does the same lookup
        // and then parses it as HTML.
        val plural = resources.getQuantityString(
            text.id,
            text.quantity,
            *text.args.toTypedArray()
        )
        Html.fromHtml(plural, Html.FROM_HTML_MODE_LEGACY)
    }

    is SimpleText -> Html.fromHtml(text.text, Html.FROM_HTML_MODE_LEGACY)
    else -> throw IllegalArgumentException("Unknown text: $text")
}


/**
 * Compare two version strings.
 * Returns `true` if this version is lower than [targetVersion].
 */
fun String.isOlderThan(targetVersion: String): Boolean {
    // Compare two version numbers
    var current = parseVersionCode(this)
    // Packed values compare in major, then minor, then patch order. For example "1.2.3" packs to
    // 65536 + 512 + 3 = 66051 and "1.10.0" to 65536 + 2560 = 68096, so 1.2.3 is older. Equal
    // versions return false.
    var target = parseVersionCode(targetVersion)
    return (current < target)
}

// Converts a version string like "1.2.3" to a single number
private fun parseVersionCode(version: String): Int {
    // Remove the "-RC" suffix and anything after it
    val cleanVersion = if (version.contains("-RC")) {
        // "2.0.1-RC3" becomes "2.0.1", so a release candidate compares equal to its release.
        version.substringBefore("-RC")
    } else {
        version
    }

    // Check if the version looks like "1.2.3"
    val parts = cleanVersion.split(".")
    require(parts.size == 3) {
        "Version string must have exactly three parts"
    }

    // Make sure each part is a normal number between 0 and 255
    val major = parts[0].toInt()
    val minor = parts[1].toInt()
    val patch = parts[2].toInt()

    // Each field must fit in 8 bits. A value of 256 would spill into the next field and break the
    // ordering.
    require(
        major in 0..255 &&
                minor in 0..255 &&
                patch in 0..255
    ) {
        "Each part of the version string must be between 0 and 255"
    }

    // Pack the version fields into one number.
    // Major goes into bits 16-23, minor into bits 8-15,
    // and patch into bits 0-7.
    return (major shl 16) or (minor shl 8) or patch
}
