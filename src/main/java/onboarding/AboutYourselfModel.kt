package onboarding

import app.chat.mapping.ChatUtils
import androidx.databinding.BaseObservable

class AboutYourselfModel(
    /**
     * Called with the first name, last name and job whenever one of them changes.
     */
    val onChanged: ((firstName: String, lastName: String, job: String) -> Unit)?,
) : BaseObservable() {
    /**
     * Each binding starts empty and gives its callback its own kind, so a change is reported
     * together with the other two fields.
     */
    var firstName: String by ChatUtils.createItemBinding(
        this,
        "",
        35,
        PropertyChangeCallback(this, 0)
    )
    var lasName: String by ChatUtils.createItemBinding(
        this,
        "",
        51,
        PropertyChangeCallback(this, 1)
    )
    var job: String by ChatUtils.createItemBinding(
        this,
        "",
        49,
        PropertyChangeCallback(this, 2)
    )
}
