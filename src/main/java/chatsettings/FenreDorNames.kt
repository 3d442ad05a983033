package chatsettings

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorFragment
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM

/*
 * Names the chat settings screen's callbacks and providers read the screen and its view model by.
 */

/** A mute or unmute dialog was left unconfirmed: the notification switch flips back to the chat's state. */
internal fun FenreDorVM.syncNotificationSwitcher() = revertNotificationSwitcher()

/** The app's executors, which the settings list diffs on (injected into the screen as chatRepository). */
internal val FenreDorFragment.appExecutors get() = chatRepository

/** The row type factory of the settings list (injected into the screen as preferences). */
internal val FenreDorFragment.typeFactory get() = preferences

/** The screen's own back callback (back ends name editing). */
internal val FenreDorFragment.onBackPressedCallback get() = backPressedCallback

/** The hosting activity's back dispatcher. */
internal val FenreDorFragment.onBackPressedDispatcher get() = requireActivity().onBackPressedDispatcher

/** The avatar upload's WorkInfo, followed by the upload's [id] (the work the screen's view model enqueued). */
fun FenreDorFragment.observeById(id: java.util.UUID): androidx.lifecycle.LiveData<androidx.work.WorkInfo?> =
    viewModel.work.getWorkInfoByIdLiveData(id)
