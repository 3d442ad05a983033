/*
 * Runs each interceptor in a real OkHttp client whose last interceptor stands in for the network,
 * so the test sees exactly the request that was passed on. The region is written to shared
 * preferences before each call, and the asserted URLs show which hosts each interceptor rewrites.
 * The logging test sends three JSON bodies and compares the query attribute of each logged event.
 */
package api.interceptors

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import users.region.RegionDetector

/**
 * The region interceptors move a request aimed at the default host to the host of the stored
 * region, keeping scheme, path and query, and leave other hosts alone. The network logging
 * interceptor hands on the response of any JSON body, logging the query where it can read one.
 */
@RunWith(RobolectricTestRunner::class)
class RegionInterceptorsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val detector = RegionDetector(context, context.getSystemService(TelephonyManager::class.java)!!, object : Logger {})

    /** Sends [url] through [interceptor] and returns the URL that reached the network. */
    private fun send(interceptor: Interceptor, url: String, region: String): String {
        // commit returns only after the write, so the region is stored before the request is sent.
        context.getSharedPreferences("hc-prefs", Context.MODE_PRIVATE).edit().putString("pref_current_region", region).commit()
        var seen: Request? = null
        // Interceptors run in the order they were added, so this one sees the request after the
        // region interceptor has changed it, records it and answers 200 with no network.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            seen = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url(url).build()).execute().close()
        // seen stays null only if the chain never reached the fake, and then the !! fails the
        // test.
        return seen!!.url.toString()
    }

    @Test
    fun mainApiHostFollowsTheStoredRegion() {
        val main = MainApiRegionInterceptor(detector)
        val url = "https://api.prod.backend.example/graphql/v1?x=1"
        // Only the host follows the region: api.prod.backend.example becomes
        // api.prod.us.clinicmsg.example, while /graphql/v1?x=1 stays as it was.
        assertEquals("https://api.prod.us.clinicmsg.example/graphql/v1?x=1", send(main, url, "us"))
        assertEquals("https://api.prod.eu.clinicmsg.example/graphql/v1?x=1", send(main, url, "eu"))
        // A stored region of ca leaves the default host as it was, and a host other than the
        // default is not rewritten even for us.
        assertEquals(url, send(main, url, "ca"))
        assertEquals("https://other.example/a", send(main, "https://other.example/a", "us"))
    }

    @Test
    fun notificationSocketAndGatewayHostsFollowTheStoredRegion() {
        // The port 3000 survives the rewrite, and a ca host is moved to the stored region just as
        // the default host is.
        assertEquals("https://notification.prod.eu.clinicmsg.example:3000/v1/challenges",
            send(SecondaryApiRegionInterceptor(detector), "https://notification.prod.ca.clinicmsg.example:3000/v1/challenges", "eu"))
        assertEquals("https://notification.prod.us.clinicmsg.example/socket.io/",
            send(TertiaryApiRegionInterceptor(detector), "https://notification.prod.ca.clinicmsg.example/socket.io/", "us"))
        // Here the host changes form entirely: the gateway host becomes a regional middleware
        // host, and the path is kept.
        assertEquals("https://middleware.eu-west-1.clinicmsg.example/prod/oncall/shifts",
            send(ExecuteApiRegionInterceptor(detector), "https://gateway.backend.example/prod/oncall/shifts", "eu"))
    }

    @Test
    fun networkLoggingHandsOnResponsesOfBodiesItCannotRead() {
        val queries = mutableListOf<Any?>()
        val logging = NetworkLoggingInterceptor(Json, object : Logger {
            override fun logEvent(name: String, attributes: Map<String, Any?>) { queries += attributes["query"] }
        })
        val client = OkHttpClient.Builder().addInterceptor(logging).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // An ordinary query, a batch of two, and a query field that is an object.
        for (body in listOf("""{"query":"{ me }"}""", """[{"query":"{ me }"},{"query":"{ chats }"}]""", """{"query":{"id":1}}""")) {
            val request = Request.Builder().url("https://api.prod.backend.example/graphql/v1")
                .post(body.toRequestBody("application/json".toMediaType())).build()
            // Each of the three requests gets the fake's 200, whether or not its query could be
            // read.
            assertEquals(200, client.newCall(request).execute().use { it.code })
        }
        // One event is logged per request: a string query is logged as sent, a batch array logs
        // null, and an object-valued query logs an empty string.
        assertEquals(listOf("{ me }", null, ""), queries)
    }
}
