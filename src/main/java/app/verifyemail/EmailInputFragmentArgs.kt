/*
 * Rebuilds the email-input screen's arguments from a navigation Bundle: destination is required,
 * while title and subtitle are optional and default to a string made of two quote characters.
 */
package app.verifyemail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import java.io.Serializable

data class EmailInputFragmentArgs(
  val destination: EmailValidationDestination,
  val title: String,
  val subtitle: String
) : NavArgs {
  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailInputFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal app-defined Parcelable or
      // Serializable values such as the destination.
      bundle.classLoader = EmailInputFragmentArgs::class.java.classLoader
      val __destination: EmailValidationDestination
      val __title: String
      val __subtitle: String
      // An absent key falls back to the default, but a key present with a null value throws
      // IllegalArgumentException; subtitle follows the same rule.
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?: throw IllegalArgumentException(
            "Argument \"title\" is marked as non-null but was passed a null value."
          )
      } else {
        __title = "\"\""
      }
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle") ?: throw IllegalArgumentException(
            "Argument \"subtitle\" is marked as non-null but was passed a null value."
          )
      } else {
        __subtitle = "\"\""
      }
      if (bundle.containsKey("destination")) {
        // The check is on the declared class, not the stored value, so this branch is fixed for
        // the type; a stored value of another type fails the cast with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(EmailValidationDestination::class.java) ||
          Serializable::class.java.isAssignableFrom(EmailValidationDestination::class.java)
        ) {
          __destination = bundle.get("destination") as EmailValidationDestination?
            ?: throw IllegalArgumentException(
              "Argument \"destination\" is marked as non-null but was passed a null value."
            )
        } else {
          throw UnsupportedOperationException(
            EmailValidationDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
      }
      return EmailInputFragmentArgs(__destination, __title, __subtitle)
    }
  }
}
