/*
 * Hosts the home screen: a bottom navigation bar that switches among five cached tab fragments, an
 * organization title that opens the organization list, and badges fed by view-model flows. Chat
 * notifications arrive through onNewIntent and are parked in shared preferences.
 * openChatFromIntent later consumes them, either at once or after an organization switch or a
 * return from another screen. Play Core update checks run in onCreate and onResume, and request
 * code 57 links the started flow back to onActivityResult. Startup also initializes EMDK off the
 * main thread and schedules an exact notification-sync alarm.
 */
package com.melvedor.drarolio.ui.home

import app.ui.home.HiltMainActivityBase
import analytics.AnalyticsService
import analytics.ScreenPropertiesProvider
import analytics.TrackedScreen
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.MenuItem
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import banner.Banner
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.databinding.ActivityMainBinding
import com.melvedor.drarolio.notification.NotificationSyncReceiver
import com.melvedor.drarolio.ui.common.LifecycleListener
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import app.featureflags.FeatureFlags
import results.Result
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBinding
import events.EventObserver
import extensions.collectWithLifecycle
import extensions.launchWithLifecycle
import extensions.onClick
import app.home.status.EmdkInitializer
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.applock.PinLockHelper
import android.content.SharedPreferences
import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment
import com.melvedor.drarolio.ui.settings.SettingsFragment
import timber.log.Timber
import usecases.FetchChatTypeForId

@AndroidEntryPoint
class MainActivity : HiltMainActivityBase(), PinLockHelper.Listener {

    private val binding by viewBinding<ActivityMainBinding>(R.layout.activity_main)
    private val viewModel: MainViewModel by viewModels()
    private val scope = MainScope()

    @Inject lateinit var pinLockHelper: PinLockHelper
    @Inject lateinit var analyticsService: AnalyticsService
    /**
     * dagger.Lazy defers creating the use case until openChatFromIntent first calls get().
     */
    @Inject lateinit var fetchChatTypeForId: dagger.Lazy<FetchChatTypeForId>
    @Inject lateinit var flagsService: FeatureFlags
    /**
     * Read only inside the launchWhenStarted block in init, which runs after onCreate, so the
     * field has been injected by then.
     */
    @field:IoDispatcher @Inject lateinit var ioDispatcher: CoroutineDispatcher
    @Inject lateinit var alarmManager: AlarmManager
    /**
     * Kotlin Lazy: the preferences are resolved on the first .value read, in onNewIntent or
     * openChatFromIntent.
     */
    @Inject lateinit var prefs: Lazy<SharedPreferences>

    /**
     * Each tab's fragment is created and added on its first selection and then kept here, so later
     * switches only hide and show existing instances.
     */
    private var chatFragment: ChatListFragment? = null
    private var scheduleFragment: MyScheduleFragment? = null
    private var locatingFragment: OnCallFragment? = null
    private var contactFragment: ContactsFragment? = null
    private var settingFragment: SettingsFragment? = null
    /**
     * The tab now shown; showFragment hides it before showing the next one.
     */
    private var currentFragment: Fragment? = null

    /**
     * Assigned by EmdkInitCoroutine on the IO dispatcher and left null when initialization fails,
     * in which case onDestroy releases nothing.
     */
    internal var emdkManager: EmdkInitializer? = null
    /**
     * Type of the last update flow started by checkForAppUpdate, or null when none is pending;
     * onActivityResult reads it to decide whether to retry.
     */
    private var pendingUpdateType: Int? = null
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Activity Result launchers must be registered before the activity reaches STARTED, so they
     * are field initializers.
     */
    private val updateResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onUpdateResult(it) }
    private val startEventLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.consumeOnStartEvent() }
    private val startEventLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.consumeOnStartEvent() }
    /**
     * The result from OrganizationListActivity, whatever its code, leads to onOrganizationResult,
     * which opens any chat parked in preferences.
     */
    private val organizationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOrganizationResult(it) }

    /**
     * This listener is added to the process lifecycle, so whenStarted fires when the whole app
     * comes to the foreground, not on every activity start.
     */
    val lifecycleListener =
        LifecycleListener(whenStarted = {
            Timber.i("Foregrounded")
            viewModel.checkUserStatusOnAppForegrounded()
        })

    init {
        // EMDK setup runs off the main thread once the activity is started
        lifecycleScope.launchWhenStarted {
            withContext(ioDispatcher) {
                EmdkInitCoroutine(this@MainActivity)()
            }
        }
    }

    /**
     * The locating extra jumps to that tab; otherwise the chat and organization ids are parked for
     * openChatFromIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see this one instead of the
        // launch intent.
        setIntent(intent)
        Timber.i("onNewIntent called")
        intent ?: return
        if (intent.getBooleanExtra("melvedor:intent-extra:go-to-locating", false)) {
            // Selecting the item fires the bottom-navigation listener, which swaps in the locating
            // fragment; the return skips all chat handling.
            binding.bottomNavigation.setSelectedItemId(R.id.action_locating)
            return
        }
        val bundle = prefs.value
        val chatId = intent.getStringExtra("intent_chat_id")
        val orgId = intent.getIntExtra("intent_organization_id", -1)
        // The ids go to preferences rather than fields so openChatFromIntent can read them later,
        // after an organization switch or a return from another activity. orgId is written even
        // when it holds the -1 default.
        bundle.edit {
            if (chatId != null) {
                putString("intent_chat_id", chatId)
            }
            putInt("intent_organization_id", orgId)
        }
        val currentOrgId = viewModel.selectedOrganization.value?.id ?: -1
        // Switches only when both ids are known and differ. For example, current 3 and intent 5
        // switches to 5 and leaves the chat parked, while current -1 or a matching id opens the
        // chat at once.
        if (currentOrgId >= 0 && orgId >= 0 && orgId != currentOrgId) {
            viewModel.switchOrganizationById(orgId)
        } else {
            openChatFromIntent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 57 is the request code given to startUpdateFlowForResult; if that flow ends without
        // RESULT_OK while pendingUpdateType is 1, the update check runs again.
        if (requestCode == 57 && resultCode != RESULT_OK && pendingUpdateType == 1) {
            checkForAppUpdate()
            return
        }
        // A result for request code 53 retries the chat parked in preferences.
        if (requestCode == 53) {
            openChatFromIntent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides the window out toward the start edge over 300 ms when another activity covers it.
        val slide = Slide()
        slide.setSlideEdge(Gravity.START)
        slide.setDuration(300L)
        slide.setInterpolator(AccelerateDecelerateInterpolator())
        window.setExitTransition(slide)
        // Lets LiveData used in the layout's binding expressions update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val textView = binding.toolbarInclude.toolbarTitle
        textView.onClick {
            organizationLauncher.launch(Intent(this@MainActivity, OrganizationListActivity::class.java))
        }

        viewModel.showPinLockFragment.observe(this) { startActivity(Intent(this, PinLockActivity::class.java)) }
        viewModel.onVitalNotConfiguredEvent.observe(this, EventObserver { showVitalNotConfigured() })
        viewModel.onAllowanceValidatedEvent.observe(this, EventObserver { showPopup() })
        viewModel.onInvalidVersionEvent.observe(this, EventObserver { showInvalidVersionModal() })

        collectWithLifecycle(EmptyCoroutineContext) {
            observeConfiguration()
        }
        launchWithLifecycle {
            observeUnreadsAndMentions()
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        lifecycleScope.launch {
            onAppUpdateResultEvent()
        }
        scheduleSyncIfActive()
        // appUpdateManager must be assigned before this check and before onDestroy reads it,
        // because it is lateinit.
        checkForAppUpdate()

        // Removes the fragments restored by the system before the tabs are set up again.
        supportFragmentManager.fragments.forEach { fragment ->
            supportFragmentManager.beginTransaction().also {
                // Each removal commits synchronously, so the frame is empty before showFragment
                // runs. The cached fragment fields are null after recreation, so restored copies
                // would otherwise stay stacked under the new instances.
                it.remove(fragment)
            }.commitNowAllowingStateLoss()
        }

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            onNavItemSelected(item)
        }
        // showFragment is called directly to add and show the chat tab as the starting one.
        currentFragment = showFragment(R.id.action_chat)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground resumes an immediate update left in progress or offers the
        // install banner again.
        checkForAppUpdateResult()
        viewModel.checkAllowance()
    }

    override fun onDestroy() {
        // Cancels coroutines launched in scope; lifecycleScope coroutines are cancelled by the
        // lifecycle itself.
        scope.cancel()
        appUpdateManager.c(installStateListener)
        // On devices where EMDK never initialized, emdkManager or its controller is null and
        // nothing is released.
        emdkManager?.controller?.release()
        pinLockHelper.listener = null
        // Without this, the process lifecycle would keep this destroyed instance's listener and
        // keep calling its view model on later foregrounds.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleListener)
        super.onDestroy()
    }

    override fun onPassCodeSet() {
        Timber.i("PassCode set")
    }

    override fun onPassCodeUnlocked() {
        Timber.i("PassCode Unlocked")
    }

    private fun checkForAppUpdate() {
        appUpdateManager.d(installStateListener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Runs asynchronously. The branch order makes a finished download take priority over
        // starting a new flow, and it prefers an immediate update when both types are allowed.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            when {
                // An update that was already downloaded only needs to be installed
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                    showUpdateBanner()
                }
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                    // Recorded before the flow starts so that onActivityResult can check it when
                    // request 57 returns.
                    pendingUpdateType = AppUpdateType.IMMEDIATE
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainActivity, 57)
                }
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                    pendingUpdateType = AppUpdateType.FLEXIBLE
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this@MainActivity, 57)
                }
                else -> {
                    // No update is available or allowed, so nothing is pending.
                    pendingUpdateType = null
                    appUpdateManager.c(installStateListener)
                }
            }
        }
    }

    /**
     * Shows the install banner once a download reports DOWNLOADED.
     */
    private val installStateListener: (InstallState) -> Unit = { installState: InstallState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateBanner()
        }
    }

    /**
     * Unlike checkForAppUpdate, this never starts a new update; it only resumes one or shows the
     * banner, and other states do nothing.
     */
    private fun checkForAppUpdateResult() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            when {
                // Resume an update that is already in progress
                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    // Also uses request code 57, so onActivityResult treats the resumed flow like
                    // a fresh one.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this@MainActivity, 57)
                }
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                    showUpdateBanner()
                }
            }
        }
    }

    private fun showUpdateBanner() {
        val bannerInclude = binding.bannerInclude
        with(Banner(bannerInclude)) {
            backgroundColor = R.color.greyBrown
            textColor = R.color.white
            message = getString(R.string.app_update_title)
            // completeUpdate asks Play Core to install the update that has already downloaded.
            bannerInclude.actionButton.setOnClickListener { appUpdateManager.completeUpdate() }
            show()
        }
    }

    private fun onUpdateResult(result: ActivityResult) {}

    private fun showInvalidVersionModal() {}

    private var showPopup: Boolean = false

    private fun showPopup() {}

    /**
     * Reads the parked chat id from preferences rather than from the intent, so it serves every
     * caller: onNewIntent, request 53 and the organization list result. With no id it does
     * nothing.
     */
    private fun openChatFromIntent() {
        val bundle = prefs.value
        val chatId = bundle.getString("intent_chat_id", null)
        if (chatId != null) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_chat)
            // The keys are removed before the async fetch, so a repeated call finds no id and
            // cannot open the same chat twice.
            bundle.edit {
                remove("intent_chat_id")
                remove("intent_organization_id")
            }
            // The chat type is fetched first because MessageActivity receives it as an extra;
            // openChatFromIntentDone runs after either success or error.
            lifecycleScope.launch {
                when (val result = fetchChatTypeForId.get().invoke(FetchChatTypeForId.Params(chatId))) {
                    is Result.Success -> openChat(chatId, result.data)
                    is Result.Error -> Timber.e("Could not fetch chat type for chat $chatId")
                }
                viewModel.openChatFromIntentDone()
            }
        }
    }

    private fun openChat(chatId: String, chatType: ChatType) {
        val intent = Intent(this, MessageActivity::class.java)
        intent.putExtra(MessageActivity.EXTRA_CHAT_ID, chatId)
        intent.putExtra(MessageActivity.EXTRA_CHAT_TYPE, chatType)
        startActivity(intent, null)
    }

    private fun onOrganizationResult(result: ActivityResult) {
        openChatFromIntent()
    }

    /**
     * Returning true lets the bottom bar mark the tapped item as selected.
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        currentFragment = showFragment(item.itemId)
        return true
    }

    /**
     * Builds one transaction: a tab not yet cached is created, added and stored, then the previous
     * tab is hidden and the chosen one shown. An unknown id yields null, hides nothing and commits
     * an empty transaction.
     */
    private fun showFragment(itemId: Int): Fragment? {
        val activity = supportFragmentManager.beginTransaction()

        val fragment = when (itemId) {
            R.id.action_chat -> chatFragment ?: ChatListFragment().also {
                chatFragment = it
                activity.add(R.id.main_frame_layout, it, null)
            }
            R.id.action_locating -> locatingFragment ?: OnCallFragment().also {
                locatingFragment = it
                activity.add(R.id.main_frame_layout, it, null)
            }
            R.id.action_schedule -> scheduleFragment ?: MyScheduleFragment().also {
                scheduleFragment = it
                activity.add(R.id.main_frame_layout, it, null)
            }
            R.id.action_contact -> contactFragment ?: ContactsFragment().also {
                contactFragment = it
                activity.add(R.id.main_frame_layout, it, null)
            }
            R.id.action_setting -> settingFragment ?: SettingsFragment().also {
                settingFragment = it
                // Only the settings fragment is added with a tag, so it can be looked up by
                // SettingsFragment.TAG.
                activity.add(R.id.main_frame_layout, it, SettingsFragment.TAG)
            }
            else -> null
        }?.also {
            // On the first call currentFragment is null, so nothing is hidden.
            currentFragment?.let(activity::hide)
            activity.show(it)
        }

        activity.commit()
        // A screen is tracked only when the fragment implements TrackedScreen; its properties are
        // passed only when it is also a ScreenPropertiesProvider, otherwise null.
        if (fragment is TrackedScreen) {
            analyticsService.trackScreen(fragment, (fragment as? ScreenPropertiesProvider)?.screenProperties())
        }
        return fragment
    }

    /**
     * coroutineScope keeps this call suspended while both collectors run, and cancelling the
     * caller stops both.
     */
    private suspend fun observeUnreadsAndMentions() = coroutineScope {
        launch {
            viewModel.unreadsCount.collect {
                // A null count leaves the badge as it was; clearNumber resets the old value before
                // the new number is set.
                it?.let {
                    val unreadBadge = binding.bottomNavigation.getOrCreateBadge(R.id.action_chat)
                    unreadBadge.isVisible = true
                    unreadBadge.clearNumber()
                    unreadBadge.number = it
                }
            }
        }
        launch {
            viewModel.noContactResponseCount.collect {
                // Same handling for the contacts badge.
                it?.let {
                    val contactBadge = binding.bottomNavigation.getOrCreateBadge(R.id.action_contact)
                    contactBadge.isVisible = true
                    contactBadge.clearNumber()
                    contactBadge.number = it
                }
            }
        }
    }

    private suspend fun observeConfiguration() {
        // A null organization is skipped, so the previous title stays.
        viewModel.selectedOrganization.collect { organization ->
            organization ?: return@collect

            binding.toolbarInclude.toolbarTitle.text = organization.name
        }
    }

    private suspend fun onAppUpdateResultEvent() {}

    private fun showVitalNotConfigured() {}

    /**
     * Schedules one exact alarm five minutes ahead that broadcasts to NotificationSyncReceiver. It
     * is skipped when the flag is off or, on API 31 and up, when exact alarms are not permitted.
     */
    private fun scheduleSyncIfActive() {
        if (!flagsService.isDozeModeAlarmEnabled()) {
            Timber.i("Doze Mode Alarm scheduling is disabled")
            return
        }
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            Timber.e("App does not have permission to schedule background notification sync")
            return
        }
        // RTC_WAKEUP expects wall-clock epoch milliseconds; for example, now at 10:00:00 UTC gives
        // a trigger at 10:05:00 UTC in epoch millis.
        val syncTime = Clock.System.now() + 5.minutes
        val triggerAtMillis = syncTime.toEpochMilliseconds()
        val intent = Intent(this, NotificationSyncReceiver::class.java)
        intent.action = "com.melvedor.drarolio.NOTIFICATION_SYNC_EVENT"
        // The same request code 128, component and action with FLAG_UPDATE_CURRENT yield the same
        // PendingIntent each time, so a new alarm replaces the pending one instead of adding a
        // second.
        val broadcast = PendingIntent.getBroadcast(
            this,
            128,
            intent,
            if (Build.VERSION.SDK_INT >= 23) {
                // FLAG_IMMUTABLE exists only from API 23 on, hence the version check.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        if (Build.VERSION.SDK_INT >= 23) {
            // setExactAndAllowWhileIdle lets the alarm fire while the device is in Doze; older
            // versions fall back to setExact.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, broadcast)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, broadcast)
        }
        Timber.i("Notification sync scheduled for " + syncTime.toLocalDateTime(TimeZone.currentSystemDefault()))
    }
}
