/*
 * Builds shared fixtures for the chat tests. These are an in-memory Room auth database with the
 * app's date and JSON type converter, a preference store over a near-empty preferences object, and
 * a chat repository. The repository uses real mappers and data source, but its GraphQL transport
 * is the caller's OkHttpClient and its analytics do nothing. Tests create the database first and
 * pass it, with a store, into chatTestRepository, so repository reads and writes land in the
 * database the test asserts on.
 */
package com.melvedor.drarolio.chat.data

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.room.Room
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.bridge.DelegatingHandler
import app.chat.notification.MessagePreviewFactory
import app.model.ModelConverter
import app.support3.KeyStoreCipher
import clients.ApolloClients
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.datadog.android.api.context.DeviceType
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.AppPreferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.data.mappers.ActiveEscalationDtoToActiveEscalation
import com.melvedor.drarolio.data.mappers.ChatDtoToChat
import com.melvedor.drarolio.data.mappers.MessageEntityToMessage
import com.melvedor.drarolio.data.mappers.UserDtoToUser
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import logging.ErrorLogger
import m6.DatabaseTransactor
import mappers.MTFieldValueToApolloMTFieldValue
import okhttp3.OkHttpClient
import storage.DatabaseHolder

/** An in-memory auth database, as the chat tests store their chats in. */
fun chatTestDatabase(application: Application): AuthDatabase =
    Room.inMemoryDatabaseBuilder(application, AuthDatabase::class.java)
        .addTypeConverter(ModelConverter(DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE, Json))
        .allowMainThreadQueries().build()

/**
 * Builds a PreferenceStore from the real application, a KeyStoreCipher and the system telephony
 * service, with a preferences object that stubs region changes.
 */
fun chatTestStore(application: Application, logger: ErrorLogger): PreferenceStore {
    // Only replaceCurrentRegion is overridden, so every other member keeps the interface's own
    // implementation.
    val prefs = object : AppPreferences {
        override fun replaceCurrentRegion(region: UserRegion) = Unit
    }
    val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return PreferenceStore(application, KeyStoreCipher(logger), prefs, telephony, logger)
}

/**
 * ChatRepository wired as the app graph builds it (ProviderSwitch case 57), with the GraphQL server
 * answered by [graphql] and analytics sent nowhere.
 */
fun chatTestRepository(
    application: Application, db: AuthDatabase, store: PreferenceStore, graphql: OkHttpClient, logger: ErrorLogger
): ChatRepository {
    // Every call goes through graphql, so a client whose interceptor answers requests itself never
    // reaches this loopback address.
    val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1/graphql").okHttpClient(graphql).build()
    val users = UserDtoToUser(store)
    // lateinit lets the escalation mapper factory capture chats before it is assigned; the factory
    // must not run inside the ChatDtoToChat constructor, or reading chats would throw
    // UninitializedPropertyAccessException.
    lateinit var chats: ChatDtoToChat
    chats = ChatDtoToChat(MessagePreviewFactory(application), { ActiveEscalationDtoToActiveEscalation(chats, users, store) }, store)
    // Each tracker method returns Unit, so events reach AnalyticsEventLogger and stop there.
    val tracker = object : AnalyticsTracker {
        override fun start() = Unit
        override fun trackEvent(name: String, properties: Map<String, Any?>?) = Unit
        override fun identify(user: User, organization: Organization?) = Unit
        override fun reset() = Unit
        override fun flush() = Unit
    }
    // The graph passes AuthBridge (not in the build yet); the repository stores it but never reads it.
    val device = object : X2.a_2 {
        override fun a() = ""
        override fun b() = ""
        override fun c() = ""
        override fun d() = ""
        override fun e() = ""
        override fun f() = ""
        override fun g() = ""
        override fun h() = ""
        override fun i() = DeviceType.OTHER
    }
    // The form lookup passed to MessageEntityToMessage throws for any id, so a test that maps a
    // message needing a form fails loudly instead of going on without it.
    return ChatRepository(
        ChatRemoteDataSource(ApolloClients(apollo, apollo), { MTFieldValueToApolloMTFieldValue() }, logger),
        chats, users, MessageEntityToMessage(db, Json, store, { _, id -> error("no form $id") }, logger),
        DatabaseHolder(db, DatabaseTransactor(db)), store, DelegatingHandler(Json), device,
        AnalyticsEventLogger(tracker), logger
    )
}
