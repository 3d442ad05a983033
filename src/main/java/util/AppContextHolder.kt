package util

import android.annotation.SuppressLint
import android.content.Context

/**
 * The application context, set once when the application is created, for code that has no
 * context of its own.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    lateinit var context: Context
}
