package com.melvedor.drarolio.ui.applock

import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.ScreenTrackable
import android.os.Bundle
import com.melvedor.drarolio.session.SessionService
import lockscreen.BaseActivity
import app.pinlock.PreferenceState
import app.util.CommonUtils

class HCPinLockActivity : BaseActivity(), ScreenTrackable {
  override val viewName: String
    get() = "DrarolioPasscodeView"

  lateinit var appLock: PreferenceState

  lateinit var session: SessionService

  lateinit var passcodeStore: AnalyticsEventLogger

  var shouldLock: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so views created there use it.
    this.setTheme(2132082701)
    super.onCreate(savedInstanceState)
    featureFlags = 0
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
