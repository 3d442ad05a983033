/*
 * Sets up the application process: it reads the saved theme, turns on RUM and tracing only when
 * their feature flags allow it, plants a Timber tree, wires process and activity lifecycle
 * observers, configures the app lock, starts Koin and logs a cold start. Hilt fills the injected
 * fields, and most services are held as Lazy so they are built only when onCreate or a callback
 * first calls get(). A listener on the maintenance page flag reloads the maintenance config and
 * may replace the task with the maintenance screen. WorkManager takes its worker factory from this
 * class through Configuration.Provider.
 */
package com.melvedor.drarolio

import app.analytics.events.AnalyticsTracker as Analytics
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Configuration
import app.di2.ActivityLifecycleTracker
import app.biometrics.BiometricHelper
import app.di2.BaseDrarolioApplication
import com.datadog.android.api.SdkCore
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.trace.DatadogTracing
import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.session.SessionService
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.users.models.UserRegion
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import serialization.ChatSessionManager
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import featureflags.FeatureFlagService
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.lifecycle.ProcessLifecycleCallbacks as LifecycleObserverHandler
import com.melvedor.drarolio.ui.common.LifecycleListener
import com.github.omadahealth.lollipin.lib.managers.AppLock
import logging.AppLogger
import logging.QhTree
import app.maintenance.MaintenancePageRepository as MaintenancePageService
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import rum.RumEventMappers
import timber.log.Timber
import tracking.ScreenTrackingStrategy
import util.AppContextHolder

@HiltAndroidApp
class MelveDor : BaseDrarolioApplication(), Configuration.Provider {

    companion object {
        /**
         * Weak so the companion never keeps the Application alive by itself; it is null until
         * onCreate sets it.
         */
        private var instanceRef: WeakReference<MelveDor>? = null

        var debugEnabled: Boolean = true

        /** The running application as a context, for code outside the graph; throws before onCreate. */
        fun wrapContext(): android.content.Context =
            checkNotNull(instanceRef?.get()) { "MelveDor has not been created yet" }
        /**
         * Evaluated on every access, so it throws IllegalStateException in the same cases as
         * wrapContext.
         */
        val context: android.content.Context get() = wrapContext()
    }

    /** What screens get through Koin (get/inject): the raw GraphQL data source (EULA acceptance, pages). */
    val dependencyGraph = module { single { com.melvedor.drarolio.data.RemoteDataSource(androidContext()) } }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var dataStore: PreferenceStore

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var biometricHelper: BiometricHelper

    @Inject
    lateinit var appLock: AppLock

    @Inject
    lateinit var appConfig: Lazy<AppConfig>

    @Inject
    lateinit var ffs: Lazy<FeatureFlagService>

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var sdkCore: Lazy<SdkCore>

    @Inject
    lateinit var maintenancePageService: Lazy<MaintenancePageService>

    @Inject
    lateinit var sessionService: Lazy<SessionService>

    /** The chat socket's session manager, whose listeners the process lifecycle handler unregisters on destroy. */
    @Inject
    lateinit var webSocketService: Lazy<ChatSessionManager>

    /**
     * The getter builds a new Configuration on each read, and it reads the injected workerFactory,
     * so it fails if read before Hilt has injected the fields.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.ERROR)
            .setWorkerFactory(workerFactory)
            .setWorkerCoroutineContext(Dispatchers.IO)
            .build()

    override fun onCreate() {
        // Hilt injects the @Inject fields during super.onCreate(), so every step below may use
        // them.
        super.onCreate()

        updateForTheme()

        // Set after updateForTheme is called but before any later step; wrapContext throws until
        // this line has run.
        instanceRef = WeakReference(this)

        val sdkCore = sdkCore.get()
        val ffs = ffs.get()

        // RUM is turned on only when this flag is on; otherwise no RUM configuration is built at
        // all.
        if (ffs.isEnabled("and-2024.08.22-enable-dd-rum")) {
            // The resource id names a string resource that is passed to the RUM builder as its
            // first argument.
            RumConfiguration.Builder(getString(2132017542))
                .trackUserInteractions()
                .setErrorEventMapper(RumEventMappers.errorEventMapper)
                .setResourceEventMapper(RumEventMappers.resourceEventMapper)
                .setLongTaskEventMapper(RumEventMappers.longTaskEventMapper)
                .trackLongTasks(250L)
                .useViewTrackingStrategy(ScreenTrackingStrategy())
                .setSessionSampleRate(
                    ffs.getJsonValue(
                        "and-2024.08.22-dd-rum-sample-rate",
                        LDValue.ofNull()
                    )
                        .floatValue()
                        // the flag value is a percentage
                        .coerceIn(0f, 100f)
                )
                .trackBackgroundEvents(true)
                .build()
                .let { config ->
                    Rum.enable(config, sdkCore)
                }
        }

        // Tracing has its own flag, separate from the RUM flag.
        if (ffs.isEnabled("and-2024.08.22-enable-dd-traces")) {
            Trace.enable(TraceConfiguration.Builder().build(), sdkCore)
            // RUM bundling follows the RUM flag, so spans are tied to RUM only when RUM was
            // enabled above. The sample rate flag defaults to 0.0 and is not clamped here, unlike
            // the RUM rate.
            DatadogTracing.newTracerBuilder(sdkCore)
                .withServiceName("medapp-android")
                .setBundleWithRumEnabled(ffs.isEnabled("and-2024.08.22-enable-dd-rum"))
                .withSampleRate(
                    ffs.getJsonValue(
                        "and-2024.08.22-dd-traces-sample-rate",
                        LDValue.of(0.0)
                    ).doubleValue()
                )
                .withPartialFlushMinSpans(10)
                .withTag("build_type", BuildConfig.BUILD_TYPE)
                .withTag("version_name", BuildConfig.VERSION_NAME)
                .build()
                .let { tracer -> GlobalDatadogTracer.registerIfAbsent(tracer) }
        }

        // Timber calls made before this line reach no tree that is planted here.
        Timber.plant(
            QhTree(logger.crashlytics.get())
        )

        analytics.initialize()
        AppContextHolder.context = applicationContext

        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleObserverHandler(
                onCreate = { Timber.d("ProcessLifecycleOwner onCreate")  },
                onPause = { Timber.d("Process onPause") },
                onResume = { Timber.d("Process Resumed") },
            )
        )
        // The same handler type is built three times with 0, 1 and 2 and passed as the start, stop
        // and destroy callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleListener(
                whenStarted = app.di2.LifecycleObserverHandler(this, 0),
                whenStopped = app.di2.LifecycleObserverHandler(this, 1),
                whenDestroyed = app.di2.LifecycleObserverHandler(this, 2),
            )
        )

        registerActivityLifecycleCallbacks(
            ActivityLifecycleTracker(this, 0)
        )

        // five minutes
        appLock.setTimeout(300_000L)
        // drawable shown as the lock screen logo
        appLock.setLogoId(2131231344)
        // Fingerprint unlock depends on what the device reports once at startup; later enrolment
        // does not change it in this method.
        appLock.setFingerprintAuthEnabled(biometricHelper.canAuthenticate())
        appLock.setShouldShowForgot(true)
        // The lock timeout is counted only while the app is in the background.
        appLock.setOnlyBackgroundTimeout(true)
        // Activities listed here never bring up the lock screen.
        appLock.addIgnoredActivity(LauncherActivity::class.java.name)
        appLock.addIgnoredActivity(SignInActivity::class.java.name)
        appLock.addIgnoredActivity(HomeActivity::class.java.name)

        // Koin may be started only once per process; a second startKoin call throws.
        startKoin {
            androidContext(this@MelveDor)
            modules(dependencyGraph)
        }

        // Sent once for each process creation, because onCreate runs once per process.
        analytics.trackEvent("cold_start", emptyMap())

        // The same listener object is exposed as maintenanceConfigListener, so it can be
        // unregistered under that name.
        this.ffs.get().registerListener("and-2024.08.15-maintenance-page-configs", ffsListener)
    }

    private fun updateForTheme() {
        // first() reads the stored preference once, so this coroutine does not react to later
        // changes. A missing value counts as false, which gives MODE_NIGHT_NO.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val darkThemeEnabled = dataStore.observeWithDefault(
                PreferenceStore.darkThemeEnabledKey,
                false
            ).first()

            AppCompatDelegate.setDefaultNightMode(
                if (darkThemeEnabled) {
                    AppCompatDelegate.MODE_NIGHT_YES
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                }
            )
        }
    }

    /** The maintenance page flag's listener under the name the process lifecycle handler unregisters it by. */
    internal val maintenanceConfigListener: FeatureFlagChangeListener get() = ffsListener

    /**
     * This property is created when the object is constructed, before onCreate, but its body reads
     * the lateinit and Lazy fields only when a flag change arrives.
     */
    private val ffsListener = FeatureFlagChangeListener {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val maintenanceConfig = maintenancePageService.get().loadConfig()
            // UNKNOWN__ is excluded from the check. A null config or null regions makes every
            // contains test false, so the result is false whenever at least one other region
            // exists.
            val allRegionsUnderMaintenance = UserRegion.values()
                .filterNot { it == UserRegion.UNKNOWN__ }
                .all { maintenanceConfig?.regions?.contains(it) == true }

            logger.debug("[MelveDor]: all regions under maintenance: $allRegionsUnderMaintenance")
            val sessionService = sessionService.get()
            val isLoggedOut = sessionService.isLoggedIn().not()
            logger.debug("[MelveDor]: Logged out: $isLoggedOut")
            // logged-out users only see the maintenance page when every region is down
            if (isLoggedOut && !allRegionsUnderMaintenance) return@launch

            val region = dataStore.getUserRegion()

            // Example: if the config lists only the user's region, a logged-in user in that region
            // gets the page, a logged-out user does not, and users in other regions do not.
            if (maintenanceConfig != null && maintenanceConfig.regions.contains(region)) {
                // getAndSet(true) lets only the first caller that finds the flag false start the
                // activity; callers that find it already true do nothing.
                if (!MaintenancePageActivity.isActive.getAndSet(true)) {
                    val maintenanceUrl = maintenanceConfig.url

                    logger.warn("[MelveDor]: We are under maintenance", mapOf("maintenance_url" to maintenanceUrl))

                    // The URL is passed to the activity as a parsed Uri extra under the intent key
                    // below.
                    val maintenanceUri = Uri.parse(maintenanceUrl)

                    MaintenancePageActivity.isActive.compareAndSet(false, true)
                    // NEW_TASK is needed to start an activity from the Application context;
                    // together with CLEAR_TASK it removes the current task, so the maintenance
                    // page becomes the only screen.
                    Intent(
                        this@MelveDor,
                        MaintenancePageActivity::class.java
                    )
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("melvedor:intent-key:url", maintenanceUri)
                        .also { startActivity(it, null) }
                }
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Of the standard trim levels only TRIM_MEMORY_COMPLETE is above TRIM_MEMORY_MODERATE, so
        // the event is logged only when the process is close to being killed.
        if (level > ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            analytics.trackEvent("killed_by_os", mapOf("level" to level))
        }
    }
}
