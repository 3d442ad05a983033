/*
 * Checks that the sign-up phone step's view model sends a number the repository reports as free
 * out on its navigation flow. The AuthRepository is a dynamic proxy that answers
 * checkAddressAvailable with EitherRight(true) and throws on any other method, so the test also
 * fails if the view model calls anything else on it. A collector on the main thread is started
 * before isAddressAvailable runs, and the main looper is idled afterwards so the emitted
 * PhoneNumber reaches the local variable before the assert.
 */
package com.melvedor.drarolio.ui.auth.signup.phone

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.support3.KeyStoreCipher
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.users.models.UserRegion
import logging.ErrorLogger
import app.core.result.EitherRight
import auth.AuthRepository
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.ui.auth.signup.SignUpRepositories
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignUpAddPhoneNumberVMTest {

    /** Job 5: a phone number that is still free moves sign-up on with that number. */
    @Test
    fun aFreeNumberNavigatesWithIt() {
        // java.lang.reflect.Proxy implements the interface at run time, and the handler ignores
        // the arguments, so any number passed in is reported available.
        val repository = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "checkAddressAvailable") EitherRight(true) else error("unexpected ${method.name}")
        } as AuthRepository
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // PreferenceStore is built on the real Robolectric application, its telephony service and
        // a KeyStoreCipher; the AppPreferences object overrides only replaceCurrentRegion, as a
        // no-op.
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        val viewModel = SignUpAddPhoneNumberVM(SignUpRepositories(repository, store))
        var navigatedTo: PhoneNumber? = null
        // Dispatchers.Main.immediate starts the coroutine at once, so it is already suspended in
        // first() when isAddressAvailable runs; first() takes one value and ends the collection.
        CoroutineScope(Dispatchers.Main.immediate).launch { navigatedTo = viewModel.navigation.first() }
        viewModel.isAddressAvailable("5551234")
        // Robolectric's main looper holds posted work until idle() runs it; without this call
        // navigatedTo is still null at the assert.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PhoneNumber("5551234"), navigatedTo)
    }
}
