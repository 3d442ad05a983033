package com.melvedor.drarolio.common

import android.content.res.Resources
import androidx.annotation.StringRes
import strings.UiState

/**
 * A string resource with its format arguments, resolved only where resources are at hand (views, bindings).
 */
data class TextResource(@StringRes val resId: Int, val args: List<Any> = emptyList()) : UiState {

    override fun resolve(resources: Resources): String =
        if (args.isEmpty()) resources.getString(resId) else resources.getString(resId, *args.toTypedArray())
}
