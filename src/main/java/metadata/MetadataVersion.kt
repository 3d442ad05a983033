/*
 * Compares a metadata version with a given version to decide whether they are compatible. A strict
 * version uses CURRENT as its reference and a non-strict one uses LATEST_STABLE. The check uses
 * the newer of the given and reference versions as an upper limit. LATEST_STABLE is derived from
 * CURRENT when the class is initialised.
 */
package metadata

import versioning.BaseVersion

class MetadataVersion(versionArray: IntArray, private val strict: Boolean) :       BaseVersion(*versionArray){
    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        var other = metadataVersionFromLanguageVersion
        var reference = Companion.CURRENT

        if (major == 2 && minor == 0 && reference.major == 1 && reference.minor == 8) {
            return true
        }

        if (!strict) {
            reference = LATEST_STABLE
        }

        // Compare against whichever is newer: the given version or the reference version
        val otherMajor = other.major
        val referenceMajor = reference.major
        // Keeps the larger of the two by major and then minor, ignoring patch; given 1.9 with a
        // non-strict reference of 2.2, the limit becomes 2.2.
        if (referenceMajor > otherMajor || (referenceMajor >= otherMajor && reference.minor > other.minor)) {
            other = reference
        }

        var result = false
        // 1.0 and 0.x are never compatible
        if ((major != 1 || minor != 0) && major != 0) {
            val limitMajor = other.major
            if (major > limitMajor || (major >= limitMajor && minor > other.minor)) {
                result = true
            }
            // Flipping the result makes it true exactly when this version does not exceed the
            // limit, so 2.1 against 2.2 passes and 2.3 fails.
            result = result xor true
        }
        return result
    }

    companion object {
        val CURRENT: MetadataVersion = MetadataVersion(
            intArrayOf(2, 1, 0), false
        )
        val LATEST_STABLE: MetadataVersion

        init {
            // With CURRENT at 2.1 this gives 2.2.0; only a current of 1.9 rolls over to 2.0.0.
            val minor = Companion.CURRENT.minor
            val major = Companion.CURRENT.major
            val intArrayOf: IntArray
            if (major == 1 && minor == 9) {
                intArrayOf = intArrayOf(2, 0, 0)
                LATEST_STABLE = MetadataVersion(
                    intArrayOf, false
                )
            } else {
                LATEST_STABLE = MetadataVersion(
                    intArrayOf(major, minor + 1, 0), false
                )
            }
            MetadataVersion(intArrayOf(), false)
        }
    }
}
