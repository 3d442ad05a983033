package com.melvedor.drarolio.ui.auth.signup

import logging.Logger

/** The screen's logger: the one injected as its repository. */
internal val LetsGetToKnowYouFragment.logger: Logger
    get() = repository
