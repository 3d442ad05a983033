package shared

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** The participants of a direct chat with the user [userId] (the viewer joins as the chat's creator). */
fun buildParticipants(userId: String): List<String> = helpers.chatParticipantsOf(userId)

/** Listens for the result a dialog this fragment navigated to sets under [requestKey] (fragment-ktx). */
fun Fragment.listenForResult(requestKey: String, listener: (String, Bundle) -> Unit) =
    setFragmentResultListener(requestKey, listener)
