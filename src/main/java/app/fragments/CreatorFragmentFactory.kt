/*
 * Creates fragments in one of two modes, fixed by the constructor used. The map mode looks up a
 * Provider in a class-keyed map and falls back to a public no-argument constructor through
 * reflection. The manager mode hands the class name to Fragment.instantiate with a
 * FragmentManager's host context. Both constructors set mode and source together, and instantiate
 * casts source according to mode, so the two must stay paired.
 */
package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException
import javax.inject.Provider
import timber.log.Timber

/**
 * Mode 0 resolves fragments from a map of creators keyed by class. Mode 1 delegates to
 * Fragment.instantiate through the FragmentManager source.
 */
class CreatorFragmentFactory : FragmentFactory {
    /**
     * 0 when built from the creator map and 1 when built from a FragmentManager; any value other
     * than 0 takes the Fragment.instantiate branch.
     */
    private val mode: Int
    private var source: Any

    constructor(source: FragmentManager) {
        this.mode = 1
        this.source = source
    }

    constructor(creators: Map<Class<*>?, Provider<*>>) {
        mode = 0
        source = creators
    }

    @Throws(Fragment.InstantiationException::class)
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (mode) {
            0 -> {
                val clazz = FragmentFactory.loadFragmentClass(classLoader, className)
                // Takes the first entry, in the map's iteration order, whose key is the requested
                // class or a subtype of it. A request for a base class can therefore match a
                // subclass key, and when several keys match, the map order decides.
                val creator = (source as Map<Class<*>, Provider<out Fragment>>)
                    .entries
                    .find { (key, _) -> clazz.isAssignableFrom(key) }
                    ?.value
                if (creator != null) {
                    try {
                        // A provider that returns null fails the !! check, and that exception,
                        // like any thrown by get, leaves wrapped in a RuntimeException rather than
                        // a Fragment.InstantiationException.
                        creator.get()!!
                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                } else {
                    instantiateWithDefaultConstructor(classLoader, className)
                }
            }

            else -> {
                Fragment.instantiate((source as FragmentManager).host.context, className, null)
            }
        }
    }

    /**
     * Only a public no-argument constructor qualifies, because getConstructor() ignores non-public
     * ones and reports them as NoSuchMethodException.
     */
    private fun instantiateWithDefaultConstructor(classLoader: ClassLoader, className: String): Fragment {
        Timber.d("No creator found for class: $className. Using default constructor")
        return try {
            FragmentFactory.loadFragmentClass(classLoader, className)
                .getConstructor()
                .newInstance()
        } catch (e: InstantiationException) {
            throw Fragment.InstantiationException(
                "Unable to instantiate fragment $className: make sure class name exists, is public, and has an" +
                        " empty constructor that is public", e
            )
        } catch (e: IllegalAccessException) {
            throw Fragment.InstantiationException(
                "Unable to instantiate fragment $className: make sure class name exists, is public, and has an" +
                        " empty constructor that is public", e
            )
        } catch (e: NoSuchMethodException) {
            throw Fragment.InstantiationException(
                "Unable to instantiate fragment $className: could not find Fragment constructor", e
            )
        } catch (e: InvocationTargetException) {
            throw Fragment.InstantiationException(
                "Unable to instantiate fragment $className: calling Fragment constructor caused an exception", e
            )
        }
    }
}
