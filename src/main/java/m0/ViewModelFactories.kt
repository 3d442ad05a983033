/*
 * Finds the ComponentActivity behind a possibly wrapped context and builds a
 * DelegatingViewModelFactory from that activity and the given SavedStateViewModelFactory.
 */
package m0

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import app.viewmodel.DelegatingViewModelFactory

abstract class ViewModelFactories {

  companion object {
    // Unwraps the context until an activity is found.
    @JvmStatic
    fun createHiltViewModelFactory(
      activity: FragmentActivity?,
      delegateFactory: SavedStateViewModelFactory
    ): DelegatingViewModelFactory {
      var context: Context? = activity
      // A null activity is not a ContextWrapper, so the loop is skipped and the exception below
      // reports null.
      while (context is ContextWrapper) {
        if (context is ComponentActivity) {
          return DelegatingViewModelFactory.fromActivity(
            context,
            delegateFactory
          )
        }
        context = context.baseContext
      }
      // Reached when the walk ends on a context that is not a wrapper, or on null; the message
      // shows where it stopped.
      throw IllegalStateException(
          "Expected an activity context for creating a HiltViewModelFactory but instead found: " +
          context
      )
    }
  }
}
