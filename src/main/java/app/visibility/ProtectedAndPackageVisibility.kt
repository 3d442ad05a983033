/*
 * Defines a visibility that combines protected and package access, exposed through a shared
 * instance marked as public API.
 */
package app.visibility

import app.descriptors.LocalVisibility
import app.descriptors.PrivateVisibility
import app.descriptors.PublicVisibility
import app.descriptors.UnknownVisibility
import app.descriptors.Visibility

public class ProtectedAndPackageVisibility(
    name: String,
    isPublicApi: Boolean
) : Visibility(name, isPublicApi) {
    // null means the two visibilities cannot be compared
    override fun compareWith(visibility: Visibility): Int? = when {
        // Uses equals rather than identity, unlike the checks below.
        this == visibility -> 0
        // Local yields null; without this branch it would fall through to -1.
        visibility === LocalVisibility -> null
        visibility === PrivateVisibility || visibility === PublicVisibility -> 1
        else -> -1
    }

    override fun displayName(): String = "protected/*protected and package*/"

    override fun normalize(): Visibility = UnknownVisibility
    public companion object {
        @JvmField
        val PROTECTED_AND_PACKAGE: ProtectedAndPackageVisibility = ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
