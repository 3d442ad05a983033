package com.melvedor.drarolio.ui.home.chat.message.settings

/** The logger the conversation settings' listeners write to. */
internal val FenreDorFragment.logger get() = analytics
