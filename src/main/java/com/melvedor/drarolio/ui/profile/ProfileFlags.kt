package com.melvedor.drarolio.ui.profile

import app.featureflags.FeatureFlagClient

/** Whether calls may go through the masked number (the flag client's check), as the contact-option sheet reads it. */
internal val FeatureFlagClient.isPhoneNumberMaskingEnabled: Boolean get() = isPhoneNumberMaskingEnabled()
