package com.melvedor.drarolio.ui.tasks

import app.featureflags.FeatureFlags

/** The task screen's feature flags, as its assignee picker callback names them ([TaskActivity.prefs]). */
internal val TaskActivity.ffs: FeatureFlags get() = prefs
