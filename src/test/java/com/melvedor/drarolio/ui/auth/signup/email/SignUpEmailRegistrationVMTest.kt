/*
 * Builds SignUpEmailRegistrationVM with real repositories, an in-memory Room database and a
 * PreferenceStore. All GraphQL traffic goes through an OkHttp interceptor that answers
 * isAddressAvailable false to every request. Collaborators this path must not touch are proxies
 * that throw on any call. After submitEmail the test pumps the main looper until the first email
 * error event arrives. It then checks the message resource, that a single request carried the
 * address, and the single tracked event.
 */
package com.melvedor.drarolio.ui.auth.signup.email

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsTracker
import app.featureflags.FeatureFlags
import app.model.HttpClients
import app.model.ModelConverter
import app.network.GraphQlPublicApi
import app.support3.KeyStoreCipher
import auth.AuthRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.melvedor.drarolio.R
import com.melvedor.drarolio.auth.data.AuthRemoteDataSource
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.notification.NotificationService
import com.melvedor.drarolio.ui.auth.signup.SignUpRepositories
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.DatabaseHolder

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SignUpEmailRegistrationVMTest {

    /**
     * Returns a dynamic proxy for interface T whose every method throws, naming the method.
     * newProxyInstance rejects a T that is not an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unexpected ${method.name}") } as T

    /** Sign up: an address the server reports as taken is refused with "already registered", and no code is sent. */
    @Test
    fun aTakenAddressIsRefused() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val logger = ErrorLogger()
        val prefs = object : AppPreferences {
            override fun replaceCurrentRegion(region: UserRegion) = Unit
        }
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val store = PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
        // allowMainThreadQueries lets database work run from main-looper coroutines without Room
        // throwing.
        val db = Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
            .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
            .allowMainThreadQueries().build()
        // The public GraphQL endpoint, faked at the OkHttp level: every address is already taken.
        val sent = mutableListOf<String>()
        // chain.proceed is never called, so no request leaves the process. Each request body is
        // recorded as UTF-8 text, and the same 200 JSON answer is returned.
        val server = OkHttpClient.Builder().addInterceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"isAddressAvailable":false}}""".toResponseBody("application/json".toMediaType())).build()
        }.build()
        // This URL is never contacted, since every call ends in the interceptor above.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql/public").okHttpClient(server).build()
        val users = UserRepository(DatabaseHolder(db, DatabaseTransactor(db)), store, UserRemoteDataSource(apollo, apollo, logger), logger)
        // The GraphQlPublicApi proxy throws on any call, so the availability check has to go
        // through apollo or the intercepted clients.
        val available = usecase.IsAddressAvailable(
            AuthRemoteDataSource(unused<GraphQlPublicApi>(), HttpClients(server, server, server, server, server), apollo, Json, store, logger),
        )
        val tracked = mutableListOf<String>()
        // Every tracker call is treated as an event: its first argument is cast to String and
        // stored, and null is returned.
        val analytics = Proxy.newProxyInstance(AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, args ->
            tracked += args[0] as String; null
        } as AnalyticsTracker
        val viewModel = SignUpEmailRegistrationVM(
            analytics, available, SignUpRepositories(unused<AuthRepository>(), store),
            NotificationService(users, logger, unused<INotificationRepository>()), unused<FeatureFlags>(),
        )
        var message: Int? = null
        // first() ends the collection after one event; it starts before submitEmail, so collection
        // is already running when the check completes.
        CoroutineScope(Dispatchers.Main.immediate).launch { message = viewModel.emailErrorEvents.first() }

        viewModel.email = "ann@example.org"
        viewModel.submitEmail()
        // return@repeat ends only the current round; once message is set, the rounds that remain
        // idle without sleeping. With no message the wait is about 200 × 20 ms = 4 s.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (message != null) return@repeat
            Thread.sleep(20)
        }

        // The taken address is reported as the already-registered string resource.
        assertEquals(R.string.error_msg_already_registered, message)
        // single() also fails on a second request, so no code-sending call followed the check.
        assertTrue(sent.single().contains("ann@example.org"))
        // Exactly one event is tracked, the Next press; nothing is tracked for the refusal itself.
        assertEquals(listOf("sign_up_email_address_next_button_pressed"), tracked)
        // The in-memory database is closed at the end of the test.
        db.close()
    }
}
