/*
 * Feeds a MediatorLiveData from Result2 updates, with behaviour picked by kind. Kinds 0 and 1
 * merge a successful ActiveEscalation into the chat held by the view model's chatLiveData, and do
 * nothing unless both the update and the chat are successes. Other kinds react only to failures:
 * they check the active network's transports and post a ConnectionStateValue for either a failed
 * connection or no connection.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.model.SuccessResult
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM
import escalation.ActiveEscalation
import text.ConnectionStateValue

class ConnectionStateObserver(
    private val viewModel: MessageActivityVM,
    private val data: MediatorLiveData<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        // Unchecked cast: a value that is not a Result2 throws ClassCastException before any
        // branch runs.
        update as Result2<*, *>
        if (kind == HANDOFF_KIND) {
            val result = viewModel.chatLiveData.value

            if (update is EitherRight<*> && result is SuccessResult<*>) {
                data.value = (result.data as Chat).withEscalation(update.getOrNull() as ActiveEscalation)
            }
        } else if (kind == DISPATCH_KIND) {
            val result = viewModel.chatLiveData.value

            if (update is EitherRight<*> && result is SuccessResult<*>) {
                data.value = (result.data as Chat).withEscalation(update.value as ActiveEscalation)
            }
        } else if (update is EitherLeft<*>) {
            val connectivityManager = viewModel.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val networkCapabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            // Counts as online only with an active network that reports Wi-Fi or cellular
            // transport. A network with only another transport, such as ethernet, yields false and
            // shows the no-connection message.
            val hasInternet = network != null && networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            } == true

            @StringRes val resId = if (hasInternet) R.string.chat_connection_failed else R.string.chat_no_connection

            data.value = ConnectionStateValue(resId)
        }
    }

    private companion object {
        const val HANDOFF_KIND = 0
        const val DISPATCH_KIND = 1
    }
}
