package daos

import androidx.room.Dao
import app.model.message.DeliveryReceiptEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The delivery receipts of the signed-in user's messages, in the auth database's
 * `message_delivery_receipt` table; one row per message and recipient.
 */
@Dao
abstract class DeliveryReceiptDao : EntityDao<DeliveryReceiptEntity>()
