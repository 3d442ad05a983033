package di

import androidx.fragment.app.FragmentFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The activity's fragment factory, which an activity sets on its fragment manager before its fragments
 * are re-created (the activity graph holds it as fragmentFactoryProvider).
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface FragmentFactoryEntryPoint {
    fun fragmentFactory(): FragmentFactory
}
