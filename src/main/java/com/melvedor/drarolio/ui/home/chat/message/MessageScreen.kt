package com.melvedor.drarolio.ui.home.chat.message

/** The chat's message screen. */
typealias MessageScreen = MessageFragment
