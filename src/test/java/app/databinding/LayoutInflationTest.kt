package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melvedor.drarolio.DataBinderMapperImpl
import java.io.File
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    // The layouts whose binding is still out of the build: their mapper case waits in DataBinderMapperImplInternals.
    private val waiting = setOf(
        "fragment_contact_list",
        "fragment_email_validation", "fragment_profile",
        "list_item_escalation_level", "view_body_title_with_non_recyclable_list",
        "view_user_shift",
    )

    /**
     * Every layout of src/main/res/layout inflates in an activity with the manifest's application theme: the layouts
     * the app's data-binding mapper maps through DataBindingUtil (each must give its binding, whose constructor maps
     * the layout's views and includes to the types it reads), the others through LayoutInflater. The first layout that
     * fails is named. The waiting layouts inflate too, and the mapper still gives no binding for them.
     */
    @Test
    fun everyLayoutInflatesAndBinds() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        val theme = activity.packageManager.getApplicationInfo(activity.packageName, 0).theme
        assertNotEquals("the manifest names no application theme", 0, theme)
        activity.setTheme(theme)
        controller.setup()
        val inflater = LayoutInflater.from(activity)
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        for (name in names) {
            // A layout that names its fragment (a nav host) gets that fragment made by the activity's fragment manager,
            // which needs the fragment's own Hilt activity: the screens that host them inflate those.
            if (File("src/main/res/layout/$name.xml").readText().contains("android:name=")) continue
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            val parent = FrameLayout(activity)
            try {
                check(id != 0) { "no layout id" }
                if (name in waiting) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                    assertNull("the mapper now binds it: drop it from waiting", binding)
                } else if (DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0) {
                    checkNotNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)) { "the mapper gives no binding" }
                } else {
                    inflater.inflate(id, parent, true)
                }
            } catch (e: Throwable) {
                throw AssertionError("layout $name: $e", e)
            }
        }
    }
}
