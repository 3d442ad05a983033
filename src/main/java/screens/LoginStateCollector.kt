package screens

import com.melvedor.drarolio.ui.auth.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The login screen's lifecycle block: while the screen is started, each form state of the view
 * model makes the layout read its bound values again.
 */
class LoginStateCollector(
    private val activity: LoginActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.formState.collect {
            activity.binding.invalidateAll()
        }
    }
}
