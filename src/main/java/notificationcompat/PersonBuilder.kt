package notificationcompat

import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

/** The fields of a conversation participant, built into a [Person] when a message takes it. */
class PersonBuilder {
    var name: CharSequence? = null
    var icon: IconCompat? = null
    var uri: String? = null
    var key: String? = null
    var isBot: Boolean = false
    var isImportant: Boolean = false

    fun build(): Person =
        Person.Builder()
            .setName(name)
            .setIcon(icon)
            .setUri(uri)
            .setKey(key)
            .setBot(isBot)
            .setImportant(isImportant)
            .build()
}
