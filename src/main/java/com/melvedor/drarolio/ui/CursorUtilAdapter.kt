/*
 * Adapts CursorUtil.moveToPosition into an (Int) -> Unit function bound to one HomeActivity.
 */
package com.melvedor.drarolio.ui

import util.CursorUtil

internal class CursorUtilAdapter(
    private val activity: HomeActivity
) : Function1<Int, Unit> {

    override operator fun invoke(value: Int) {
        CursorUtil.moveToPosition(activity, value)
    }
}
