/*
 * Provides lazily built Java package fragments for any package name. Each name gets one fragment,
 * cached in a ConcurrentHashMap-backed LazyPackageFragmentCache keyed by PackageFragmentKey. Every
 * fragment query goes through orPlus, which builds fragments from one shared resolver context
 * whose type parameter resolver resolves nothing.
 */
package norrotro

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ChatDatabaseHolder
import caching.KeyComputation
import caching.LazyPackageFragmentCache
import caching.PackageFragmentKey
import descriptors.PackageFragmentProvider
import fragments.LazyJavaPackageFragment
import names.FqName
import reflect.ValidationFailure
import utils.CollectionUtils
import java.util.concurrent.ConcurrentHashMap

class NorroTroPackageFragmentProvider(
        c: ResolverComponents
) : PackageFragmentProvider {
    /**
     * Built once, and shared by every fragment this provider creates.
     */
    val components = ChatDatabaseHolder(c, NullTypeParameterResolver.emptyInstance, lazyOf(null))

    val packageFragmentCache: LazyPackageFragmentCache =
            LazyPackageFragmentCache(c.storage, ConcurrentHashMap(3, 1.0f, 2), KeyComputation(), 0)

    // Always false; fragments are created on demand by orPlus.
    override fun doesPackageExist(fqName: FqName) =
            false

    override fun getPackageFragments(fqName: FqName): List<LazyJavaPackageFragment?> {
        // orPlus returns a non-null fragment, so this list always holds exactly one element.
        return listOfNotNull(orPlus(fqName))
    }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (Any) -> Boolean): Collection<FqName?> {
        // A null subPackages result becomes an empty list, and nameFilter is never applied.
        val list = orPlus(fqName).subPackages.invoke()
        return list ?: emptyList()
    }

    override fun collectPackageFragments(fqName: FqName, packageFragments: ArrayList<LazyJavaPackageFragment?>) {
        CollectionUtils.addIfNotNull(packageFragments, orPlus(fqName))
    }

    fun orPlus(fqName: FqName): LazyJavaPackageFragment {
        val javaPackage = ValidationFailure(fqName)
        // The factory lambda runs only when the cache has no fragment for this key, but the
        // ValidationFailure above is created on every call, even on a cache hit.
        return packageFragmentCache.invoke(PackageFragmentKey(fqName) { LazyJavaPackageFragment(components, javaPackage) }) as LazyJavaPackageFragment
    }

    override fun toString() = "NorroTroPackageFragmentProvider of module ${components.components.module}"
}
