/*
 * Sends analytics to Mixpanel and copies the signed-in user's identity to Crashlytics and Datadog,
 * all behind the AnalyticsTracker interface. start() must run first: it sets an atomic flag, and
 * trackEvent, trackScreen, identify and reset return early until it is set. start() also launches
 * collectors on the shared scope that log organization and region changes from the preference
 * store. Those same StateFlows give identify the current region for Datadog's user info. flush is
 * the one entry point that does not check the flag.
 */
package com.melvedor.drarolio.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.AppLog
import com.datadog.android.api.SdkCore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger
import app.result.Success
import app.analytics.events.AnalyticsTracker
import app.analytics.events.ScreenTrackable
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class HCAnalytics(
    private val sdkCore: SdkCore,
    private val mixpanel: MixpanelAPI,
    private val app: Application,
    private val crashlytics: FirebaseCrashlytics,
    private val dataStore: PreferenceStore,
    private val scope: CoroutineScope,
    private val logger: Logger
): AnalyticsTracker {
    /**
     * Written by start() and read by each gated method, so calls made before start() are dropped
     * rather than queued.
     */
    private val started = AtomicBoolean(false)
    private val tag = HCAnalytics::class.java.simpleName
    /**
     * Null regions are filtered out, so the value keeps the last real region. Until the store
     * emits one, the value is CANADA. The collector launched in start() keeps this flow
     * subscribed.
     */
    private val regionFlow: StateFlow<UserRegion> =
        dataStore.observeUserRegion().filterNotNull().stateIn(scope, SharingStarted.WhileSubscribed(), UserRegion.CANADA)
    /**
     * A missing organization id becomes -1. identify uses the same -1 when it is given no
     * organization.
     */
    private val organizationIdFlow: StateFlow<Int> = dataStore.observeCurrentOrganizationId().map { value ->
        value ?: -1
    }.stateIn(scope, SharingStarted.WhileSubscribed(), -1)


    // region Lifecycle

    override fun start() {
        // getAndSet returns the previous value, so only the first caller gets past this line.
        // Later or concurrent calls return before registering the property, collectors or
        // callbacks a second time.
        if (started.getAndSet(true)) return

        // The "once" variant does not overwrite a "platform" value that Mixpanel already holds.
        mixpanel.registerSuperPropertiesOnceMap(mapOf(
            "platform" to "Android",
        ))

        registerCollectors()
        app.registerActivityLifecycleCallbacks(object: Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    private fun registerCollectors() {
        // Each flow gets its own child coroutine because collect on a StateFlow never completes.
        // Both run until the scope is cancelled.
        scope.launch {
            // Tag Organization
            launch {
                // A StateFlow gives its current value on collection, so this logs once right away,
                // with -1 or the stored id. After that it logs only when the id changes.
                organizationIdFlow.collect { value ->
                    val extras = mapOf("organization_id" to value)
                    logger.log("[$tag]: Organization Changed: $extras", extras)
                }
            }

            // Tag Region
            launch {
                regionFlow.collect { value ->
                    val extras = mapOf("region" to value.rawValue)
                    logger.log("[$tag]: Region Changed: $extras", extras)
                }
            }
        }
    }
    // endregion

    // region Tracker
    override fun trackEvent(name: String, properties: Map<String, Any?>?) {
        if (!started.get()) return

        AppLog.info("Event: $name w/ params: $properties")
        val params = mutableMapOf<String, Any?>()
        // A null or empty properties map is sent as an empty mutable map instead of null.
        if (!properties.isNullOrEmpty()) params.putAll(properties)
        mixpanel.trackMap(name, params)
    }

    fun trackScreen(screen: ScreenTrackable) {
        if (!started.get()) return

        AppLog.info("Screen: ${screen.screenName} w/ params: null")
        val params = mutableMapOf<String, Any?>()
        // Every screen goes under the single event "Loaded a Screen". The screen name is the
        // "name" property.
        params["name"] = screen.screenName
        mixpanel.trackMap("Loaded a Screen", params)
    }
    // endregion

    // region Analytics
    override fun identify(user: User, organization: Organization?) {
        if (!started.get()) return
        AppLog.info("Identifying User: ${user.fullName} w/ organization: ${organization?.name}")

        val id = user.id
        with(mixpanel) {
            identify(id)

            // Set User
            val email = user.addresses.find { it.type == AddressType.EMAIL }?.address ?: ""

            with(people) {
                set("id", id)
                set("\$username", user.username)
                set("\$first_name", user.firstName)
                set("\$last_name", user.lastName)
                set("\$name", user.fullName)
                // Blank job titles and blank phone numbers are skipped, not stored as empty
                // profile fields.
                user.jobTitle.takeUnless(String::isBlank)?.let {
                    set("title", it)
                }
                user.addresses
                    .find { it.type == AddressType.PHONE }
                    ?.address
                    ?.takeUnless(String::isBlank)
                    ?.let {
                        set("\$phone", it)
                    }
                set("\$email", email.ifEmpty { user.username + "+fakemixpanelemail@placeholder.example" })

                // Add Organization on User
                if (organization != null) {
                    set("organization", organization.name)
                    set("organization_id", organization.id)
                }
            }
        }

        // Crashlytics
        crashlytics.setUserId(id)
        crashlytics.setCustomKey("name", user.fullName)
        crashlytics.setCustomKey("username", user.username)
        crashlytics.setCustomKey(
            "email",
            (user.addresses.find { it.type == AddressType.EMAIL }?.address ?: "")
                .ifEmpty { user.username + "+fakecrashlyticsemail@placeholder.example" }
        )

        // Datadog
        scope.launch {
            // This runs in a coroutine because getDeviceId suspends. Any result other than Success
            // is sent as an empty device id.
            val deviceIdResult = dataStore.getDeviceId()
            val deviceId = if (deviceIdResult is Success<*>) deviceIdResult.value as String else ""
            // Locale.ENGLISH keeps the uppercase region the same whatever the device locale is.
            val extraInfo = mapOf(
                "region" to regionFlow.value.rawValue.uppercase(Locale.ENGLISH),
                "organization_id" to (organization?.id ?: -1),
                "device_id" to deviceId
            )
            sdkCore.setUserInfo(
                user.id,
                user.fullName,
                (user.addresses.find { it.type == AddressType.EMAIL }?.address ?: "")
                    .ifEmpty { user.username + "+fakedatadogemail@placeholder.example" },
                extraInfo
            )
        }
    }
    
    /**
     * Only the Mixpanel identity is cleared here. The Crashlytics and Datadog user info set by
     * identify are left as they are.
     */
    override fun reset() {
        if (!started.get()) return

        mixpanel.reset()
    }


    /**
     * There is no started check, so this flushes whatever Mixpanel has queued even before start().
     */
    override fun flush() {
        mixpanel.flush()
    }
    // endregion
}
