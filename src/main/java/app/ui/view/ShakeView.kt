package app.ui.view

import android.view.View
import android.view.animation.AnimationUtils
import com.melvedor.drarolio.R

/** Shakes this view sideways once (the app's shake animation), as a wrong entry is shown. */
fun View.shakeView() = startAnimation(AnimationUtils.loadAnimation(context, R.anim.pin_lock_shake))
