package com.melvedor.drarolio.ui.auth.signup

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.ProgressBinding
import app.databinding.ToolbarHolder
import kotlinx.coroutines.flow.StateFlow

/** Whether an SSO sign-up is running, as the sign-up activity shows it in its toolbar. */
internal val SignUpViewModel.isLoading: StateFlow<Boolean>
    get() = loading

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

// The binding call under the short name the sign-up activity makes it by.

/** Shows or hides the toolbar's loading indicator: the binding's loading variable. */
internal fun ProgressBinding.M(loading: Boolean) = setLoading(loading)
