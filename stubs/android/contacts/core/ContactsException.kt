// Stand-in for the unserved vestrel00 contacts-android library: the error of a failed contacts operation.
package contacts.core

class ContactsException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
