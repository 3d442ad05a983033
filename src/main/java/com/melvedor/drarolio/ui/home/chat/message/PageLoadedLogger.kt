package com.melvedor.drarolio.ui.home.chat.message

import logging.AppLogger

/**
 * Emits a "Message Page Loaded" log entry for diagnostics.
 */
fun logPageLoaded(m: MessageFragmentVM) {
        AppLogger.log(m.logger, "Message Page Loaded...")
    }
