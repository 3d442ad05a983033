/*
 * Runs one of several small callbacks chosen by kind, each using recipientId. The intent kinds put
 * recipientId on an Intent as an extra and return Unit. The matching kinds test an invite
 * candidate or a string against recipientId and return a Boolean. Any other kind builds a User
 * from a UserRecord and returns it, flagging it as self when the record's parsed id equals
 * recipientId. p1 is cast to the type each kind expects without a check, so the wrong type for a
 * kind throws ClassCastException.
 */
package app.hilt.fragment2

import android.content.Intent
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import invites.InviteCandidate
import java.util.ArrayList
import app.result.Failure
import app.result.Success
import app.model.UserIdParser
import userrecords.UserRecord
import userrecords.directorySynced
import userrecords.statusMessage
import userrecords.workResetFields
import kotlin.NoWhenBranchMatchedException
import app.core.result.OptionNothing
import app.core.result.OptionSome

class RecipientCallback(val recipientId: String, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0, 2 and 3 run the same code, and so do 4 and 5. Every value not listed, including
        // negative ones, falls through to the UserRecord branch.
        return when (kind) {
            0 -> {
                (p1 as Intent).putExtra("melvedor:intent-key:recipient-id", recipientId)
                Unit
            }
            1 -> {
                val candidate = p1 as InviteCandidate
                // The search ignores case and looks at both text fields. For example, recipientId
                // "ann" matches a primaryText of "Joanne".
                candidate.primaryText.contains(recipientId, true) ||
                    candidate.secondaryText.contains(recipientId, true)
            }
            2 -> {
                (p1 as Intent).putExtra("melvedor:intent-key:recipient-id", recipientId)
                Unit
            }
            3 -> {
                (p1 as Intent).putExtra("melvedor:intent-key:recipient-id", recipientId)
                Unit
            }
            4 -> {
                (p1 as String) == recipientId
            }
            5 -> {
                (p1 as String) == recipientId
            }
            else -> {
                val record = p1 as UserRecord
                val builder = User.Builder(record.id, record.username, record.firstName, record.lastName)
                // the user is "self" only when the record's id parses and matches
                val selfCheck = when (val parsed = UserIdParser.parse(record.id)) {
                    is OptionNothing -> false
                    is OptionSome -> (parsed.value as UserId).value == recipientId
                }
                builder.setSelf(selfCheck)
                builder.setJobTitle(record.jobTitle)
                builder.setInviteCode(record.inviteCode)
                builder.setStatusMessage(record.statusMessage)
                builder.setStatusExpiryDate(record.statusExpiryDate)
                builder.setAvatarUrl(record.avatarUrl)
                builder.setWorkStatus(record.workStatusValue)
                builder.setStatus(record.userStatus)
                // The alternate contact is always left null, whatever the record holds.
                builder.setAltContact(null)
                // The list is sized exactly when the fields are also a Collection; otherwise it
                // starts at capacity 10 and grows. Each string is mapped in order through
                // WorkStatusResetOption.from, so duplicates are kept.
                val fields = record.workResetFields as Iterable<String>
                val list = ArrayList<WorkStatusResetOption>(if (fields is Collection<*>) fields.size else 10)
                for (s in fields) {
                    list.add(WorkStatusResetOption.from(s))
                }
                builder.setWorkResetFields(list)
                builder.setDirectorySynced(record.directorySynced)
                builder.build()
            }
        }
    }
}
