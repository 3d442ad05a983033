package com.melvedor.drarolio.ui.launcher

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import java.io.File
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.inject.Named
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import onboarding.OnBoardingPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

@RunWith(LauncherStartTest.ProviderInstallingRunner::class)
// Instrumented packages: Robolectric makes System.loadLibrary a no-op in instrumented classes (its NoOpInterceptor), so
// DatabaseFactory's load of SQLCipher's library passes, and SQLCipher's helper factory takes the shadow below.
@Config(
    application = MelveDor::class,
    shadows = [LauncherStartTest.PlayServicesPresent::class, LauncherStartTest.SqlCipherOverFrameworkSqlite::class],
    instrumentedPackages = ["app.network.config", "net.zetetic.database.sqlcipher"],
)
class LauncherStartTest {
    @Before
    fun installKeyStore() { Security.addProvider(AndroidKeyStoreStandIn()) }

    @After
    fun removeKeyStore() { Security.removeProvider("AndroidKeyStore") }

    /**
     * The program starts: MelveDor builds its graph, the launcher is injected through it, and the launcher's view model
     * sends a fresh install (no one signed in) to onboarding, which shows its first page with Log in and Sign up. The
     * screen's texts are printed (one line each, in screen order) and its picture written to target/screens/onboarding.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLauncherStartsUnderTheApplication() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertNotNull(activity.pinLockHelper)
        // The destination is worked out partly on background dispatchers (the sign-out clears the auth database).
        val deadline = System.currentTimeMillis() + 60_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)

        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val screen = onBoarding.window.decorView
        val texts = shownTexts(screen)
        texts.forEach(::println)
        val page = OnBoardingPage.pages[0]
        val expected = listOf(page.titleRes, page.descriptionRes, R.string.onboarding_log_in, R.string.onboarding_sign_up)
        assertEquals(expected.map(onBoarding::getString), texts)

        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        val pixels = IntArray(picture.width * picture.height).also { picture.getPixels(it, 0, picture.width, 0, 0, picture.width, picture.height) }
        assertTrue(pixels.distinct().size > 2)
        File("target/screens").mkdirs()
        File("target/screens/onboarding.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The texts of the text views shown on the screen, top to bottom and left to right. */
    private fun shownTexts(view: View): List<String> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(view).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() && it.getGlobalVisibleRect(Rect()) }
            .sortedWith(compareBy({ IntArray(2).also(it::getLocationOnScreen)[1] }, { IntArray(2).also(it::getLocationOnScreen)[0] }))
            .map { it.text.toString() }
    }

    /** Robolectric, unlike Android, installs no manifest provider before Application.onCreate; this runner does (FirebaseInitProvider). */
    class ProviderInstallingRunner(testClass: Class<*>) : RobolectricTestRunner(
        testClass,
        defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(ProviderInstallingEnvironment::class.java)).build(),
    )

    /**
     * The runner's test environment: Robolectric's own, with the manifest's content providers installed. Android's
     * runtime has a default uncaught-exception handler before the application starts; the JVM has none, and the
     * handler Crashlytics installs over it ends the process (System.exit) when it wraps none, which would end the other
     * tests' JVM too (the SDKs' late start work may still fail after the test). So a handler that prints, as the JVM
     * does, stands in for Android's before the application starts, and the JVM's own is put back after the test.
     * Koin's context and EventBus's default instance, which the application starts, are dropped after the test as its
     * process would end.
     */
    class ProviderInstallingEnvironment(
        @Named("runtimeSdk") runtimeSdk: Sdk,
        @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>,
        lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
    ) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
        init { setInstallContentProviders(true) }

        private var jvmHandler: Thread.UncaughtExceptionHandler? = null

        override fun setUpApplicationState(tmpDirName: String, config: Configuration, appManifest: AndroidManifest) {
            jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
            // The native runtime copies its fonts from the class path's first "fonts/", which is the app's package
            // `fonts` in target/classes; the loader below hands it the fonts of Robolectric's native runtime instead.
            val thread = Thread.currentThread()
            val loader = thread.contextClassLoader
            thread.contextClassLoader = NativeRuntimeFontsFirst(loader)
            try {
                super.setUpApplicationState(tmpDirName, config, appManifest)
            } finally {
                thread.contextClassLoader = loader
            }
        }

        override fun resetState() {
            super.resetState()
            Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
            // MelveDor.onCreate starts Koin, whose context is process-wide; the next test's application starts it anew.
            stopKoin()
            // So is EventBus's default instance, which the application's graph installs once (ProviderSwitch 75).
            org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    /** Resolves "fonts/" to the directory of the native runtime's fonts.xml (nativeruntime-dist-compat); all else as [parent]. */
    class NativeRuntimeFontsFirst(parent: ClassLoader) : ClassLoader(parent) {
        override fun getResource(name: String): java.net.URL? =
            if (name == "fonts/") parent.getResource("fonts/fonts.xml")?.let { java.net.URL(it, ".") } else super.getResource(name)
    }

    /** Robolectric has no Play services; the launcher requires them, as a device with them would report. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

    /** Stands in for SQLCipher's native library, which has no JVM build: its helpers open over Robolectric's SQLite, unencrypted. */
    @Implements(SupportOpenHelperFactory::class)
    class SqlCipherOverFrameworkSqlite {
        @Implementation
        fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
            FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    /** Robolectric has no AndroidKeyStore; this in-memory stand-in holds the AES keys the app's KeyStoreCipher creates. */
    class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    /** The stand-in key store's entries, by alias. */
    companion object { val keys = ConcurrentHashMap<String, Key>() }

    /** The stand-in's KeyStore: the keys by alias; it holds no certificates. */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            (keys[alias] as? SecretKey)?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }

    /** The stand-in's AES KeyGenerator: a JDK AES key, kept under the alias of its KeyGenParameterSpec. */
    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { key -> alias?.let { keys[it] = key } }
    }
}
