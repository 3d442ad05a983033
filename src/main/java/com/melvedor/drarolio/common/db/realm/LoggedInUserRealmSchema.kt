/*
 * Groups the user, message, message draft and attachment Realm classes into one Realm module, so a
 * configuration given it stores only those classes.
 */
package com.melvedor.drarolio.common.db.realm

import chatmodels.MessageDBO
import com.melvedor.drarolio.chat.message.models.MessageDraftDBO
import com.melvedor.drarolio.common.models.AttachmentDBO
import com.melvedor.drarolio.users.models.UserDBO
import io.realm.annotations.RealmModule

@RealmModule(
    classes = [
        UserDBO::class,
        MessageDBO::class,
        MessageDraftDBO::class,
        AttachmentDBO::class,
    ]
)
class LoggedInUserRealmSchema
