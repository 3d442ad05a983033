package com.melvedor.drarolio.ui.profile

import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import app.featureflags.flags

/** The feature flags the profile screens' split-off collectors and jobs read: the injected client. */
internal val ProfileVM.featureFlags: FeatureFlagClient get() = ffs

/** The edit screen's injected feature flags, under the name its collectors read. */
internal val EditProfileFragment.featureFlags: FeatureFlags get() = ffs

/** The flag values a client serves, under the name the profile collectors read. */
internal val FeatureFlagClient.flagStore: FeatureFlags get() = flags

/** The id of the profile shown, which the activity sets and loadProfile/loadProfileTemplate collect. */
internal val ProfileVM.queryState get() = userId

/** The about screen's injected feature flags, under the name its collectors read. */
internal val ProfileAboutFragment.featureFlags: FeatureFlags get() = ffs

/**
 * The testing flag that turns the address label tap on for every new phone, email or address row,
 * whatever the contact-preferences flag says; off unless set for the account.
 */
internal fun FeatureFlags.testingLabelTapAlwaysTrueEnabled(): Boolean = isEnabled("and-testing-label-tap-always-true")
