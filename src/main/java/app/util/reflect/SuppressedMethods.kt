/*
 * Resolves Throwable's public addSuppressed(Throwable) and getSuppressed methods once by
 * reflection; a field stays null when no match exists.
 */
package app.util.reflect

import java.lang.reflect.Method

object SuppressedMethods {
  @JvmField
  val addSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

  @JvmField
  val getSuppressedMethod: Method? = Throwable::class.java.methods.find { it.name == "getSuppressed" }
}
