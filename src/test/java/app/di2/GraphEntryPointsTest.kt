package app.di2

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.ContextAwareHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryController
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.security.Security
import javax.inject.Inject
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The graph's entry points under MelveDor: every activity in the build that has a Hilt base is injected the way its base
 * does it (the base's context-available listener, which ComponentActivity.onCreate fires before the screen's own
 * onCreate), and every @Inject field must then be set; every view model of the activity component's key map is asked
 * for through an activity's own view-model factory (the Hilt factory over AppComponentImpl2). The first activity field
 * or view model that the graph cannot build fails the test, named.
 */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class GraphEntryPointsTest {
    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun removeKeyStore() { Security.removeProvider("AndroidKeyStore") }

    @Test
    fun everyActivityAndViewModelIsBuiltThroughTheGraph() {
        val activities = hiltActivities()
        if (LauncherActivity::class.java !in activities) fail("no Hilt activities found among the compiled classes")
        for (cls in activities) {
            val activity = Robolectric.buildActivity(cls).get()
            try {
                // The first two steps of ComponentActivity.onCreate: restore the saved state, then the context listeners.
                (savedStateController.get(activity) as SavedStateRegistryController).performRestore(null)
                (contextAwareHelper.get(activity) as ContextAwareHelper).dispatchOnContextAvailable(activity)
            } catch (e: Throwable) {
                throw AssertionError("${cls.name} cannot be injected through the graph: $e", e)
            }
            for (field in injectedFields(cls)) {
                if (field.get(activity) == null) fail("${cls.name}.${field.name} (${field.genericType.typeName}) is not set by the graph")
            }
        }

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val component = EntryPoints.get(launcher, app.viewmodel.ActivityEntryPoint::class.java) as ActivityComponentImpl
        val viewModels = ViewModelProvider(launcher)
        for (name in viewModelKeys(component)) {
            try {
                @Suppress("UNCHECKED_CAST")
                viewModels[Class.forName(name) as Class<ViewModel>]
            } catch (e: Throwable) {
                throw AssertionError("view model $name cannot be built through the graph: $e", e)
            }
        }
    }

    private val contextAwareHelper: Field =
        ComponentActivity::class.java.getDeclaredField("contextAwareHelper").apply { isAccessible = true }
    private val savedStateController: Field =
        ComponentActivity::class.java.getDeclaredField("savedStateRegistryController").apply { isAccessible = true }

    /**
     * The app's concrete activities (compiled classes named *Activity) whose base holds a Hilt component, but for the
     * older home shell ui/home/MainActivity, which nothing in the current flow opens (its chat preferences and chat-type
     * lookup have no binding in the graph).
     */
    private fun hiltActivities(): List<Class<out Activity>> {
        val marker = "com/melvedor/drarolio/MelveDor.class"
        val root = File(javaClass.classLoader.getResource(marker)!!.toURI()).path.removeSuffix(marker).let(::File)
        return root.walk()
            .filter { it.isFile && it.name.endsWith("Activity.class") && '$' !in it.name }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .sorted()
            .map { Class.forName(it, false, javaClass.classLoader) }
            .filter { Activity::class.java.isAssignableFrom(it) && GeneratedComponentManagerHolder::class.java.isAssignableFrom(it) }
            .filter { !Modifier.isAbstract(it.modifiers) && it.name != "com.melvedor.drarolio.ui.home.MainActivity" }
            .map { it.asSubclass(Activity::class.java) }
            .toList()
    }

    /**
     * The class names of the activity component's view-model key map (Dagger's lazy class-key map keeps them as the
     * strings the component put in, and reads no key set).
     */
    @Suppress("UNCHECKED_CAST")
    private fun viewModelKeys(component: ActivityComponentImpl): Set<String> {
        val keys = component.viewModelMap().keys
        val names = keys.javaClass.declaredFields.single { Map::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }
        return (names.get(keys) as Map<String, Boolean>).keys
    }

    /** The @Inject fields of the class and its superclasses, readable. */
    private fun injectedFields(cls: Class<*>): List<Field> =
        generateSequence(cls) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Inject::class.java) }
            .onEach { it.isAccessible = true }
            .toList()
}
