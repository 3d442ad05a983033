package com.melvedor.drarolio.chat.message.data

import logging.Logger

// ErrorLogger's one-argument info line for the app logger MessageRemoteMediator is given.
internal fun Logger.i(message: String) = log(message)
