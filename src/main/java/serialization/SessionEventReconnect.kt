package serialization

import com.melvedor.drarolio.vm.SessionEventViewModel
import logging.AppLog

/**
 * The socket came back after a drop. The socket also reports connect afterwards, which is what the
 * model's connect events carry, so this only logs.
 */
internal fun SessionEventViewModel.onReconnect() {
    AppLog.i("[$this] Socket reconnected...")
}
