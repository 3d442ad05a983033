/*
 * Click handler that shows the teams invite-count string resource as a message on the given
 * MiriVelActivity. Both branches of the mode check look up and show the same resource, so the
 * message is the same for every mode.
 */
package app.mirivel.ui

import android.view.View
import app.util.CommonUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity

class ShowMessageOnClick(
    val context: MiriVelActivity,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                val message =
                    context
                        .getString(
                            R.string.invite_count_msg_teams
                        )
                CommonUtils.showMessage(
                    context,
                    message
                )
            }

            else -> {
                val message =
                    context
                        .getString(
                            R.string.invite_count_msg_teams
                        )
                CommonUtils.showMessage(
                    context,
                    message
                )
            }
        }
    }
}
