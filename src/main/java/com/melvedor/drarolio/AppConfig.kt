package com.melvedor.drarolio

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide configuration object; MelveDor receives it lazily, so it is created only when
 * first asked for.
 */
@Singleton
class AppConfig @Inject constructor()
