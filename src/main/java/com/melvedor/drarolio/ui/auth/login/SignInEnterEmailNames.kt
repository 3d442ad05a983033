package com.melvedor.drarolio.ui.auth.login

import android.content.Context
import android.content.res.Resources
import app.databinding.SectionHeaderBinding2
import app.maintenance.MaintenancePageRepository
import app.maintenance2.MaintenancePageConfig
import app.maintenance2.MaintenancePageLogin
import app.maintenance2.MaintenancePageMessage
import app.maintenance2.MaintenancePageStyles
import app.model.UiTextUtils
import app.ui.base.DialogManager
import app.ui.base.LoadingDialog
import com.melvedor.drarolio.maintenance.models.MaintenancePageMessageCompanionDefault2

/** The maintenance config the sign-in email step checks for its region (null when none is set). */
internal fun MaintenancePageRepository.getFullMaintenanceConfig(): MaintenancePageConfig? = loadConfig()

/** The login banner's colours in the dark theme. */
internal val MaintenancePageLogin.darkModeTextColors: MaintenancePageStyles
    get() = darkStyle

/** The login banner's colours in the light (default) theme. */
internal val MaintenancePageLogin.defaultTextColors: MaintenancePageStyles
    get() = lightStyle

internal val MaintenancePageStyles.background: String
    get() = backgroundColor

internal val MaintenancePageStyles.text: String
    get() = textColor

/** The banner's text under its message (the rendered body). */
internal val MaintenancePageMessage.contents: CharSequence
    get() = body

/** The message shown when none is set for the device's language or for English. */
internal val MaintenancePageMessage.Companion.DEFAULT: MaintenancePageMessage
    get() = MaintenancePageMessageCompanionDefault2.Default()

/** The modal spinner the email step shows while the maintenance config loads. */
internal fun DialogManager.createLoadingDialog(context: Context): LoadingDialog = LoadingDialog(context)

/** The banner's text under its header. */
internal var SectionHeaderBinding2.title: CharSequence?
    get() = mTitle
    set(value) = setTitle(value)

/** A message event of the sign-in view model (a string resource id) as text. */
internal fun UiTextUtils.resolveString(message: Int, resources: Resources): String = resources.getString(message)
