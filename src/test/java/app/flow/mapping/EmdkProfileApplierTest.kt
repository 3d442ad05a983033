/*
 * Plants a Timber tree that records the level of each log message containing "Profile". A profile
 * manager that answers one fixed result replaces the EMDK one, and EmdkProfileApplier is built
 * over it; the recorded levels are then compared. The tree is planted before each test and
 * uprooted after, so no other test's logs collect here.
 */
package app.flow.mapping

import android.util.Log
import app.home.status.EmdkInitializer
import com.symbol.emdk.EMDKResults
import com.symbol.emdk.ProfileManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class EmdkProfileApplierTest {

    private val priorities = mutableListOf<Int>()

    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only messages mentioning "Profile" are kept, so other logs from the setup do not
            // shift the expected lists.
            if ("Profile" in message) priorities += priority
        }
    }

    @Before
    fun plant() = Timber.plant(tree)

    @After
    fun uproot() = Timber.uproot(tree)

    /** Applies both profiles with a profile manager that answers [result], and gives the log levels. */
    private fun applyAnswering(result: EMDKResults): List<Int> {
        // Cleared on each call, since one test calls this three times.
        priorities.clear()
        val proxy = EmdkInitializer(RuntimeEnvironment.getApplication())
        // emdkController must be non-null here. The replacement manager answers every
        // processProfile call with result, whatever the profile name.
        proxy.emdkController!!.profileManager = object : ProfileManager() {
            override fun processProfile(profileName: String, profileFlag: PROFILE_FLAG, extraData: Array<String?>) = result
        }
        // Nothing is called after construction, so the profiles are applied there. Two entries per
        // call mean two profiles are applied.
        EmdkProfileApplier(proxy)
        return priorities.toList()
    }

    @Test
    fun aCheckXmlResultCountsAsAppliedOnlyWithoutACharacteristicError() {
        val check = EMDKResults.STATUS_CODE.CHECK_XML
        // CHECK_XML with a plain provisioning document logs INFO twice, the same status with a
        // characteristic-error logs ERROR, and FAILURE logs WARN.
        assertEquals(listOf(Log.INFO, Log.INFO), applyAnswering(EMDKResults(check, "<wap-provisioningdoc/>")))
        assertEquals(listOf(Log.ERROR, Log.ERROR), applyAnswering(EMDKResults(check, "<characteristic-error/>")))
        assertEquals(listOf(Log.WARN, Log.WARN), applyAnswering(EMDKResults(EMDKResults.STATUS_CODE.FAILURE, "")))
    }
}
