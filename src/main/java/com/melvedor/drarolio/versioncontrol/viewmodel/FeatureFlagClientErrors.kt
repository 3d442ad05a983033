package com.melvedor.drarolio.versioncontrol.viewmodel

import app.featureflags.FeatureFlagClient
import logging.ErrorLogger

/** The feature-flag client's logger as the error logger that records a flag's malformed JSON. */
internal val FeatureFlagClient.errorLogger: ErrorLogger get() = logger as ErrorLogger
