package daos

import androidx.room.Dao
import app.model.message.ReadReceiptEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The read receipts of the signed-in user's messages, in the auth database's
 * `message_read_receipt` table; one row per message and reader.
 */
@Dao
abstract class ReadReceiptDao : EntityDao<ReadReceiptEntity>()
