package helpers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** The participants of a direct chat with the user [userId] (the viewer joins as the chat's creator). */
fun chatParticipantsOf(userId: String): List<String> = listOf(userId)

/** Listens for the result a dialog this fragment navigated to sets under [requestKey] (fragment-ktx). */
fun Fragment.setResultListener(requestKey: String, listener: (String, Bundle) -> Unit) =
    setFragmentResultListener(requestKey, listener)

/** [text] with [highlightedPortion] drawn in [highlightColor] (underlined or not) and running [onClick] when tapped. */
fun highlightClickableText(
    text: String,
    highlightedPortion: String,
    isUnderlined: Boolean,
    highlightColor: Int,
    onClick: () -> Unit,
): android.text.SpannableString =
    app.api.errors.SpannableUtils.makeClickable(text, highlightedPortion, isUnderlined, highlightColor) { onClick() }

/** Runs [onResult] for each of [results] while [owner] is started (the collection restarts on each start). */
fun <T> observeResult(
    results: kotlinx.coroutines.flow.Flow<T>,
    owner: androidx.lifecycle.LifecycleOwner,
    onResult: (T) -> Unit,
): kotlinx.coroutines.Job = com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault(owner) { results.collect { onResult(it) } }
