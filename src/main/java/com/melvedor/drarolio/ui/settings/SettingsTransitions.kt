package com.melvedor.drarolio.ui.settings

import android.app.Activity
import androidx.core.app.ActivityOptionsCompat
import app.dispatch.Dispatcher

/** The scene transition options the settings rows open their screens with (no shared elements). */
fun Dispatcher.Companion.makeSceneTransitionOptions(activity: Activity): ActivityOptionsCompat =
    ActivityOptionsCompat.makeSceneTransitionAnimation(activity)
