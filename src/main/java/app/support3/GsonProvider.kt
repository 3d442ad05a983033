/*
 * Holds one default-configured Gson instance, created when GsonProvider is first accessed and
 * shared by every caller.
 */
package app.support3

import com.google.gson.Gson

object GsonProvider {
    val gson: Gson = Gson()
}
