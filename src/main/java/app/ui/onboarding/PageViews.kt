package app.ui.onboarding

import android.widget.ImageView
import app.analytics.events.AnalyticsEventLogger
import app.databinding.BaseOnboardingBinding
import com.melvedor.drarolio.ui.profile.ProfileFragment
import com.rd.PageIndicatorView

// The names the page-change listener reads its screens' views and services by.

/** The tour's page indicator. */
internal val BaseOnboardingBinding.pageIndicatorView: PageIndicatorView get() = pageIndicator

/** The tour page's image. */
internal val BaseOnboardingBinding.tourImage: ImageView get() = imageView

/** The profile screen's analytics logger. */
internal val ProfileFragment.analyticsService: AnalyticsEventLogger get() = analyticsEventLogger
