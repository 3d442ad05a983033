package com.bumptech.glide

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** Hilt's fragment getContext() fix flag: D tells whether the fix is disabled for this context. */
object d_2 {
    @JvmStatic
    fun D(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
