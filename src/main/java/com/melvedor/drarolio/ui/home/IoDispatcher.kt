package com.melvedor.drarolio.ui.home

import javax.inject.Qualifier

/** Marks the coroutine dispatcher for blocking IO work, as the home screen has it injected. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
