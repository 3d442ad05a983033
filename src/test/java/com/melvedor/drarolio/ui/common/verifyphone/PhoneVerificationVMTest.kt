/*
 * Checks that PhoneVerificationVM, when the server reports the challenge expired, sets
 * isPinIncorrect and emits err_challenge_expired. It runs on a real UserRepository over an
 * in-memory AuthDatabase and a notification repository whose validateOTPChallenge always returns a
 * CHALLENGE_EXPIRED ServerError. The public API and the analytics tracker are dynamic proxies that
 * throw on any method call. A challenge id is set and the error collector started before
 * verifyPinCodeValid runs, and the main looper is then idled so both results are in place before
 * the asserts.
 */
package com.melvedor.drarolio.ui.common.verifyphone

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsTracker
import app.api.model.ApiError
import app.api.model.ServerError
import app.model.HttpClients
import app.model.ModelConverter
import app.network.GraphQlPublicApi
import app.support3.KeyStoreCipher
import arrow.core.Either
import arrow.core.left
import com.apollographql.apollo3.ApolloClient
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.data.AuthRemoteDataSource
import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.errors.ServerErrorCode
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.users.data.UserRemoteDataSource
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.UserRegion
import domain.INotificationRepository
import java.lang.reflect.Proxy
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import m6.DatabaseTransactor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.DatabaseHolder
import usecase.IsAddressAvailable

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PhoneVerificationVMTest {

    /**
     * The reified type lets Proxy implement T's interface; every method throws with the method's
     * name, so the path under check must not use that dependency at all.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unexpected ${method.name}") } as T

    /** Verify phone: a code the server finds expired marks the PIN incorrect and says the code expired. */
    @Test
    fun anExpiredCodeMarksThePinIncorrect() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        // Room is given a ModelConverter instance for the database's converters;
        // allowMainThreadQueries lets work started on the main thread query it.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").build()
        val http = OkHttpClient()
        val users = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store, UserRemoteDataSource(apollo, apollo, logger), logger)
        // Only validateOTPChallenge returns a result; sending a code and the token calls throw,
        // and ackDeliveredNotifications does nothing.
        val challenges = object : INotificationRepository {
            override suspend fun ackDeliveredNotifications() = Unit
            override suspend fun initiateOTPChallenge(request: ContactAddress) = error("no code is sent here")
            override suspend fun registerFCMToken(token: String) = error("no token here")
            override suspend fun unregisterFCMToken(token: String) = error("no token here")
            // Ignores the challenge id and code and always returns Left of a ServerError with
            // CHALLENGE_EXPIRED, the case the view model must map to its message.
            override suspend fun validateOTPChallenge(challengeId: String, code: String): Either<ApiError, Unit> =
                ServerError("Challenge expired", ServerErrorCode.CHALLENGE_EXPIRED).left()
        }
        // The same OkHttpClient fills all five HttpClients slots.
        val available = IsAddressAvailable(
            AuthRemoteDataSource(unused<GraphQlPublicApi>(), HttpClients(http, http, http, http, http), apollo, Json, store, logger),
        )
        val viewModel = PhoneVerificationVM(available, NotificationService(users, logger, challenges), unused<AnalyticsTracker>(), store)
        // getOrNull yields null if the id is rejected; it is set before verifying so the view
        // model has a challenge to validate.
        viewModel.challengeId = ChallengeId.from("ch-1").getOrNull()
        var message: Int? = null
        // The collector starts before the verify call, so first() is already waiting when the
        // error message is emitted.
        CoroutineScope(Dispatchers.Main.immediate).launch { message = viewModel.errorMessages.first() }

        // Any code works here, since the repository answers the same for every input.
        viewModel.verifyPinCodeValid("000000")
        // Runs the work the view model posted to the main looper; without it neither the flag nor
        // the message would be set at the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.isPinIncorrect.value)
        assertEquals(R.string.err_challenge_expired, message)
        // Closes the in-memory database at the end of the test.
        db.close()
    }
}
