package com.melvedor.drarolio.ui.applock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponentImpl
import app.network.SignInAgainstBackendTest
import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.launcher.LauncherStartTest
import com.melvedor.drarolio.users.models.UserRegion
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 8: a signed-in user sets a PIN, and the launcher asks for it when the app comes back after the lock's timeout. */
@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class PinLockTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() = SignInAgainstBackendTest.startBackend()
        @JvmStatic @AfterClass fun noBackend() = SignInAgainstBackendTest.stopBackend()
    }

    private val app get() = ApplicationProvider.getApplicationContext<MelveDor>()

    @Before
    fun installKeyStore() { Security.addProvider(LauncherStartTest.AndroidKeyStoreStandIn()) }

    @After
    fun removeKeyStore() { Security.removeProvider("AndroidKeyStore") }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 60 s")
    }

    /** Presses the PIN keyboard's keys for [pin]. */
    private fun HCPinLockActivity.type(pin: String) {
        pin.forEach { digit -> keyboardView.k.first { it.button == KeyboardButtonEnum.valueOf("BUTTON_$digit") }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Alice (organisation Lakeside Clinic, not exempt from the PIN) has signed in; the sign-in's PIN step opens the
     * screen to set one (type 0): a mismatching confirmation starts over, the matching one stores the PIN. Six
     * minutes later (the lock's timeout is five) she opens the app: the launcher asks for the PIN (type 4); a wrong
     * PIN keeps the screen with the attempts left, the right one sends her home.
     */
    @Test
    fun aSignedInUserSetsAPinAndTheLauncherAsksForIt() {
        runBlocking(Dispatchers.IO) {
            app.dataStore.setUserRegion(UserRegion.US)
            assertTrue((app.generatedComponent() as AppComponentImpl).authRepository().login("alice", "Alice#2024").isRight())
        }

        val setPin = Robolectric.buildActivity(
            HCPinLockActivity::class.java,
            Intent(app, HCPinLockActivity::class.java).putExtra("type", HCPinLockActivity.DEFAULT_TYPE),
        ).setup().get()
        setPin.type("246810")
        setPin.type("246811")
        assertFalse(setPin.isFinishing)
        assertFalse(app.appLock.isPasscodeSet)
        setPin.type("246810")
        setPin.type("246810")
        assertTrue(setPin.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(setPin).resultCode)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val ask = waitFor { shadowOf(launcher).nextStartedActivityForResult }
        assertEquals(HCPinLockActivity::class.java.name, ask.intent.component?.className)
        assertEquals(4, ask.intent.getIntExtra("type", -1))

        val unlock = Robolectric.buildActivity(HCPinLockActivity::class.java, ask.intent).setup().get()
        unlock.type("135790")
        assertFalse(unlock.isFinishing)
        assertEquals(View.VISIBLE, unlock.forgotTextView.visibility)
        assertEquals(app.getString(R.string.pin_attempts_left, "9"), unlock.forgotTextView.text.toString())
        unlock.type("246810")
        assertTrue(unlock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).resultCode)

        shadowOf(launcher).receiveResult(ask.intent, Activity.RESULT_OK, null)
        val next = waitFor { shadowOf(launcher).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(launcher.isFinishing)
    }
}
