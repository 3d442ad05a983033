package app.util

import app.featureflags.FeatureFlags
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity

// The members AddressActionHandler reads under the names its branches use.

/** The chat screen's feature flags ([MessageActivity.appSettings]). */
internal val MessageActivity.ffs: FeatureFlags get() = appSettings

/** The number a masked call goes through ([MessageActivity.supportPhoneNumber], the mask number of dialPhoneNumberMasked). */
internal val MessageActivity.callbackNumber: String get() = supportPhoneNumber

/** Whether masked calling is offered ([FeatureFlags.isPhoneNumberMaskingEnabled]). */
internal fun FeatureFlags.isMaskedCallingEnabled(): Boolean = isPhoneNumberMaskingEnabled()
