package app.injection.activity

import android.app.Application
import app.chat.notification.MessagePreviewFactory

/** The application the graph's context holder keeps, read by the injector for system services. */
internal val MessagePreviewFactory.application: Application get() = context
