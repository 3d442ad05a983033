/*
 * Defines a package-level visibility with a shared PACKAGE instance.
 */
package app.visibility

import app.descriptors.PrivateVisibility
import app.descriptors.PublicVisibility
import app.descriptors.UnknownVisibility
import app.descriptors.Visibility

public class PackageVisibility(
    name: String,
    isPublicApi: Boolean
) : Visibility(name, isPublicApi) {
    /**
     * Identity comparison: only this same instance yields 0; Private or Public yields 1, and every
     * other visibility, including another PackageVisibility instance, yields -1.
     */
    override fun compareWith(visibility: Visibility): Int = when {
        this === visibility -> 0
        visibility === PrivateVisibility || visibility === PublicVisibility -> 1
        else -> -1
    }

    override fun displayName(): String = "public/*package*/"

    override fun normalize(): Visibility = UnknownVisibility
    public companion object {
        @JvmField
        val PACKAGE: PackageVisibility = PackageVisibility("package", false)
    }
}
