package app.hilt.fragment

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

/**
 * The library-internal kinds of [FieldTextWatcher] (7: the country code picker's dialog list search,
 * 8: the picker's own phone-number validity watcher), whose targets are that library's classes under
 * obfuscated names or with members it keeps to itself.
 */
class FieldTextWatcherInternals(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            8 -> {
                val ccp = target as com.hbb20.CountryCodePicker
                // Nothing happens while F0 is null. F0.f is called only when e() returns something
                // other than z0. z0 is updated first, so the call gets the new value.
                if (ccp.F0 != null) {
                    val newSelection = ccp.e()
                    if (newSelection != ccp.z0) {
                        ccp.z0 = newSelection
                        ccp.F0.f(ccp.z0)
                    }
                }
            }
            else -> {}
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            7 -> {
                val item = target as com.hbb20.g_2
                val input = sequence.toString()
                // item.c is hidden before each filter and made visible again only when the
                // filtered result is empty.
                item.c.visibility = 8
                // Lowercasing uses the default locale, so results can differ by device language.
                // For example, Turkish lowercases "I" to a dotless "ı".
                val query = input.lowercase(Locale.getDefault())
                // A leading '+' is left out of the search query
                item.a = item.d(if (query.length > 0 && query[0] == '+') query.substring(1) else query)
                if (item.a.size == 0) {
                    item.c.visibility = 0
                }
                item.notifyDataSetChanged()
                // The trim drops every character up to and including ' ', so input made only of
                // spaces or control characters counts as empty.
                if (sequence.toString().trim { it <= ' ' } == "") {
                    item.i.visibility = 8
                } else {
                    item.i.visibility = 0
                }
            }
            else -> {}
        }
    }
}
