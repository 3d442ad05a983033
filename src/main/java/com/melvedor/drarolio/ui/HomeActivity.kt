package com.melvedor.drarolio.ui

import android.app.AlarmManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.work.WorkManager
import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.ui.PowerManagerWrapper as ConversationBuilder
import app.dispatch2.ActivityBindingDelegate
import app.databinding.MainActivityBinding3
import app.featureflags.FeatureFlags
import app.flow.mapping.ActivityResultHandler
import app.flow.mapping.HomeActionHandler
import app.extensions.onClick
import app.home.status.EmdkInitializer
import app.injection.activity.ActivityInjector
import com.melvedor.drarolio.R
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.ui.applock.PinLockHelper
import com.melvedor.drarolio.ui.common.InAppUpdateHelper
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import kotlinx.coroutines.CoroutineDispatcher as SessionState

/**
 * The home shell. Its bottom navigation switches the Chats, On-call, Schedule, Contacts and
 * Settings destinations of the nav_host_home container; the home collectors run while it is
 * started.
 */
@AndroidEntryPoint
class HomeActivity : ActivityInjector(9) {

    @Inject
    internal lateinit var analyticsService: AnalyticsEventLogger

    @Inject
    lateinit var pinLockHelper: PinLockHelper

    @Inject
    lateinit var alarmController: AlarmManager

    @Inject
    lateinit var timeProvider: SessionState

    @Inject
    lateinit var readStatusTracker: FeatureFlags

    @Inject
    lateinit var sessionManager: InAppUpdateHelper

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var powerService: ConversationBuilder

    internal val binding by ActivityBindingDelegate<MainActivityBinding3>(R.layout.activity_home)
    internal val mainViewModel by viewModels<MainViewModel>()

    /**
     * Read only after setContentView in onCreate, since nav_host_home holds no fragment before
     * that.
     */
    internal val navController: NavController by lazy(NONE) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_home) as NavHostFragment).navController
    }

    /**
     * True while the pending invites warning is shown; DismissListener clears it.
     */
    @JvmField
    var pendingFlag = false

    /** Set off the main thread by setupEMDKProxyForZebraDevices; null where EMDK is missing. */
    internal var emdkHelper: EmdkInitializer? = null

    /**
     * Registered as property initializers so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    val activityResultLauncher0: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WorkStatusResultCallback(this))
    val activityResultLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))
    val activityResultLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    val activityResultLauncher3: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))
    val activityResultLauncher4: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))
    val activityResultLauncher5: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this, 4))

    /** The EULA screen; a confirmed result refreshes the home state. */
    internal val eulaLauncher get() = activityResultLauncher1

    /** The terms of service screen of one organization. */
    internal val tosLauncher get() = activityResultLauncher2

    /** The system request to ignore battery optimizations. */
    internal val batteryOptimizationLauncher get() = activityResultLauncher3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.setViewModel(mainViewModel)
        setSupportActionBar(binding.navBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        // The toolbar's title opens the organization switcher (HomeActionHandler kind 0).
        binding.navBinding.titleText.onClick(HomeActionHandler(this, 0))
        lifecycleScope.launch {
            mainViewModel.getOrganizationPendingInviteCount()
            sendFCMRegistrationToServer()
            setupEMDKProxyForZebraDevices()
        }
        // The start checks (EULA, organization terms, channels, battery) queue the home's start events.
        lifecycleScope.launch { mainViewModel.startup(this, powerService) }
        // The collectors run only while the activity is started and are relaunched on each start.
        repeatWhenStartedDefault {
            StartupCollectorsLauncher(this@HomeActivity)(this)
            RegisterCollectorsLauncher(this@HomeActivity)(this)
        }
    }
}
