package di

import androidx.fragment.app.FragmentFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's fragment factory, which an activity sets on its fragment manager before its fragments
 * are re-created (the singleton graph holds it as fragmentFactoryProvider).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface FragmentFactoryEntryPoint {
    fun fragmentFactory(): FragmentFactory
}
