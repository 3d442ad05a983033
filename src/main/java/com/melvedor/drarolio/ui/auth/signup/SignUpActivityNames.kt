package com.melvedor.drarolio.ui.auth.signup

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.ToolbarHolder

// The delegates the sign-up activity reads its binding and nav host by.

/** The activity's view binding, inflated from its layout inflater on first use (main thread only). */
internal fun <T> AppCompatActivity.activityViewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

/** The nav host fragment that the layout holds under [id], found once the content view is set. */
@Suppress("UNCHECKED_CAST")
internal fun <T : Fragment> AppCompatActivity.navHost(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { supportFragmentManager.findFragmentById(id) as T }

/** The sign-up steps' progress bar, which the destination collector advances. */
internal val ToolbarHolder.progressBar: ProgressBar get() = progress
