package com.melvedor.drarolio.ui.applock

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.ScreenTrackable
import android.os.Bundle
import android.widget.TextView
import com.melvedor.drarolio.session.SessionService
import lockscreen.BaseActivity
import app.di2.AppComponentImpl
import com.github.omadahealth.lollipin.lib.managers.AppLock
import dagger.hilt.internal.GeneratedComponentManager
import app.util.CommonUtils

class HCPinLockActivity : BaseActivity(), ScreenTrackable {
  override val screenName: String
    get() = "DrarolioPasscodeView"

  /** The app's lock (the graph's), whose PIN this screen sets and checks. */
  lateinit var appLock: AppLock

  lateinit var session: SessionService

  lateinit var passcodeStore: AnalyticsEventLogger

  /** The names the base screen and its log-out dialog read the session and analytics under. */
  val sessionService: SessionService get() = session

  val analyticsService: AnalyticsEventLogger get() = passcodeStore

  /** The step title of the pin screen (the base's title view). */
  private val textView: TextView get() = requireViewById<TextView>(2131362872)

  var shouldLock: Boolean = false

  init {
    // As a Hilt base does: the application's component sets the fields once the context is there.
    addOnContextAvailableListener {
      ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl).injectHCPinLockActivity(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so views created there use it.
    this.setTheme(2132082701)
    super.onCreate(savedInstanceState)
    failedAttempts = 0
    with(this.textView) {
      gravity = 17
      val dp16: Int = CommonUtils.dpToPx(this@HCPinLockActivity, 16)
      // Only horizontal padding becomes 16dp; top and bottom keep their current values.
      this.setPadding(dp16, this.getPaddingTop(), dp16, this.getPaddingBottom())
    }
  }

  override fun onStop() {
    super.onStop()
    // The lock state is written on every stop, so shouldLock's value at that moment is what gets
    // stored.
    this.appLock.setLocked(this.shouldLock)
  }

  companion object {
    const val DEFAULT_TYPE: Int = 0
  }
}
