/*
 * Renders profile notes as list rows through a binding-based list adapter. For each note, bindItem
 * fills in the creation time, an optional edited-by line and an access label, and wires up the
 * more icon's click. A date that falls on today is shown as the lowercased today string plus a
 * time from the 24-hour formatter, while other dates use the full formatter. The organization is
 * read only once, when the adapter is built.
 */
package app.flow2

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.adapter.delegate.ItemDiffCallback2
import app.api.errors.highlightPart
import app.api.errors.tintView
import app.click.setThrottledClick
import app.databinding.ProfileBindingBase
import app.support3.isToday
import app.hilt.fragment2.UiCallback
import app.notes.ProfileNote
import app.ui.base.BindingListAdapter
import app.util.inflateBinding
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.models.AccessType
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.ui.profile.ProfileVM
import kotlinx.datetime.toJavaLocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

public class AppointmentAdapter(
    private val formatterH24: DateTimeFormatter,
    private val formatterFull: DateTimeFormatter,
    private val viewModel: ProfileVM,
    val onMoreClick: (ProfileNote, View) -> Unit,
) : BindingListAdapter<ProfileNote, ProfileBindingBase>(
    DIFF_CALLBACK,
    null,
) {
    /**
     * Snapshot of the view model's current organization at construction, so a later change does
     * not reach the public label until a new adapter is made.
     */
    private val organization: Organization? =
        viewModel.organizationSource.currentOrganization.value

    public override fun bindItem(binding: ProfileBindingBase, item: ProfileNote) {
        binding.setItem(item)
        binding.setViewModel(viewModel)
        val context = binding.root.context
        val createdAt = item.createdAt
        // For a note created today, date_at_time gets the lowercased today string, a comma and
        // formatterH24's time. Any other day gets only formatterFull's text.
        val datetime: String = if (createdAt.date.isToday) {
            context.getString(
                R.string.date_at_time,
                "${
                    context.getString(R.string.today).lowercase(Locale.ENGLISH)
                }, ${formatterH24.format(createdAt.toJavaLocalDateTime())}"
            )
        } else {
            context.getString(
                R.string.date_at_time,
                formatterFull.format(createdAt.toJavaLocalDateTime())
            )
        }
        binding.createdAtText.text = datetime
        val updatedAt = item.updatedAt
        val editedBy = item.editedBy
        // Built only when the note has both an update time and an editor. Otherwise the text is
        // set to null, so the TextView shows nothing.
        val creationInfo: String? = if (updatedAt != null) {
            if (editedBy != null) {
                val creationDateTime = if (updatedAt.date.isToday) {
                    val time = "${
                        context.getString(R.string.today).lowercase(Locale.ENGLISH)
                    }, ${formatterH24.format(updatedAt.toJavaLocalDateTime())}"
                    // The current user appears as the me_lowercase string instead of their full
                    // name. The same rule is repeated in the not-today branch.
                    val editorName = if (editedBy.isSelf) context.getString(R.string.me_lowercase) else
                        editedBy.fullName
                    context.getString(R.string.edited_by_creation_info, editorName!!, time)
                } else {
                    val editorName = if (editedBy.isSelf) context.getString(R.string.me_lowercase) else
                        editedBy.fullName
                    context.getString(
                        R.string.edited_by_creation_info,
                        editorName!!, formatterFull.format(
                            updatedAt.toJavaLocalDateTime()
                        )
                    )
                }
                creationDateTime
            } else null
        } else null
        binding.editedByText.text = creationInfo
        val visibilityLabel = binding.tvVisibilityLabel
        // Visibility is reset to true on every bind because row bindings are reused, and an
        // archived note bound earlier may have hidden the label.
        visibilityLabel.isVisible = true
        when (item.access) {
            AccessType.PUBLIC -> {
                val publicPatient =
                    context.getString(R.string.public_to, organization?.name ?: "")
                // public_to is filled with the organization name, or an empty string when there is
                // none, and the word Public is highlighted within it.
                visibilityLabel.text = publicPatient.highlightPart("Public")
                // The globe drawable is tinted green after it is attached. The private branch
                // attaches the lock drawable with no tint.
                ContextCompat.getDrawable(context, R.drawable.ic_globe)?.let {
                    visibilityLabel.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                    it.setTint(ContextCompat.getColor(visibilityLabel.context, R.color.green))
                }
                visibilityLabel.background =
                    ContextCompat.getDrawable(context, R.drawable.note_access_background)
                visibilityLabel.tintView(R.color.green)
            }

            AccessType.PRIVATE -> {
                visibilityLabel.text = context.getText(R.string.private_patient)
                visibilityLabel.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_lock),
                    null,
                    null,
                    null,
                )
                visibilityLabel.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.note_access_background_private,
                )
            }

            // Archived notes show no access label at all.
            AccessType.ARCHIVE -> visibilityLabel.isVisible = false
        }
        val icMore = binding.icMore
        // The more icon's throttled click is built from this adapter and the bound note.
        icMore.setThrottledClick(UiCallback(13, this@AppointmentAdapter, item))
    }

    public override fun createBinding(parent: ViewGroup): ProfileBindingBase =
        parent.inflateBinding<ProfileBindingBase>(R.layout.list_item_profile_notes)

    private companion object {
        // A single diff callback is shared by every instance and cast to the note item type.
        private val DIFF_CALLBACK = ItemDiffCallback2(12) as DiffUtil.ItemCallback<ProfileNote>
    }
}
