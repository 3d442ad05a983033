package app.support3

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The application-wide entry point UriAttachment looks up on the app context; the app reads no
 * binding through it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint
