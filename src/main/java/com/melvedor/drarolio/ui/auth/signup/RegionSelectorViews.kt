package com.melvedor.drarolio.ui.auth.signup

import app.databinding.RegionSelectorBinding
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.R
import ui.showToast

/** The EU region button (the binding's third button, wired to UserRegion.EU). */
internal val RegionSelectorBinding.btnCountryEu: MaterialButton
    get() = thirdButton

/** The close button of the region dialog (the binding's first button). */
internal val RegionSelectorBinding.btnCancel: MaterialButton
    get() = firstButton

/** The flags the client reads (its flagProvider). */
internal val FeatureFlagClient.flags: FeatureFlags
    get() = flagProvider

/** The region selector's error event carries no message, so the generic error is shown. */
internal fun RegionSelectorDF.showToast(error: Unit) = showToast(R.string.error_unknown)

/** Runs [handler] on a single (debounced) click, with the clicked view. */
internal fun android.view.View.setOnSingleClickListener(handler: app.flow.dispatch.CallbackHandler) =
    app.util.ClickUtils.setOnSafeClickListener(this) { handler(it) }
