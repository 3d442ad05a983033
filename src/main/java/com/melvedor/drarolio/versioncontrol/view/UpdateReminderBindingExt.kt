package com.melvedor.drarolio.versioncontrol.view

import android.content.Intent
import androidx.core.content.IntentCompat
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.databinding.ActivityUpdateReminderBinding
import com.melvedor.drarolio.ui.launcher.LaunchDestination

/** The update reminder's "update now" button, the binding's positive one. */
internal val ActivityUpdateReminderBinding.btnUpdateNow: MaterialButton get() = positiveButton

/** The update reminder's "remind me later" button, the binding's negative one. */
internal val ActivityUpdateReminderBinding.btnRemindMe: MaterialButton get() = negativeButton

/** The destination the launcher passed under "update_reminder", or null when there is none. */
internal val Intent.launchDestination: LaunchDestination?
    get() = IntentCompat.getParcelableExtra(this, "update_reminder", LaunchDestination::class.java)
