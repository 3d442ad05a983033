/*
 * Picks the background for a chat bubble from the message's class, its bubble type, its priority
 * and which side it sits on. Template messages get a shape drawable built at runtime: the bubble
 * type and side choose its corner style, and the priority chooses its fill color. Every other
 * message gets a ready-made drawable resource chosen from the same three inputs. The result is
 * nullable because the resource lookups return nullable values, and callers set it straight on the
 * bubble view.
 */
package chat.bubble

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.chat.message.MessageTemplate as TemplateMessage
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageBubble
import com.melvedor.drarolio.chat.message.models.MessageBubbleType
import com.melvedor.drarolio.chat.message.models.MessagePriority

object BubbleDrawables {
    /**
     * Both holders in this package call this with isIncoming set to true, so only the incoming
     * choices are reached from them.
     */
    fun createBubbleBackground(context: Context, message: MessageBubble, isIncoming: Boolean): Drawable? {
        val drawable: Drawable?
        if (message is TemplateMessage) {
            val bubbleType = message.bubbleType;
            // Each shape starts from the ChatBubble shape style with a corner overlay style on
            // top. DEFAULT and LAST use a sharp top corner, on the left when incoming and on the
            // right when outgoing. IN_BETWEEN and FIRST use the LeftTop_Round overlay on both
            // sides.
            val shapeAppearanceModel = when (bubbleType) {
                MessageBubbleType.DEFAULT, MessageBubbleType.LAST -> {
                    if (isIncoming) {
                        ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_DraroLio_ChatBubble, R.style.ShapeAppearance_DraroLio_RoundCornerBubble_LeftTop_Sharp).build()
                    } else {
                        ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_DraroLio_ChatBubble, R.style.ShapeAppearance_DraroLio_RoundCornerBubble_RightTop_Sharp).build()
                    }
                }
                MessageBubbleType.IN_BETWEEN, MessageBubbleType.FIRST -> {
                    if (isIncoming) {
                        ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_DraroLio_ChatBubble, R.style.ShapeAppearance_DraroLio_RoundCornerBubble_LeftTop_Round).build()
                    } else {
                        ShapeAppearanceModel.builder(context, R.style.ShapeAppearance_DraroLio_ChatBubble, R.style.ShapeAppearance_DraroLio_RoundCornerBubble_LeftTop_Round).build()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            };
            // A new shape drawable is made on every call, so setting its fill below changes only
            // this bubble.
            val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel);
            drawable = materialShapeDrawable;
            val priority = message.priority;
            // UNKNOWN__ shares the DEFAULT color, so a priority the app does not recognise still
            // gets the plain fill. URGENT maps to the orange variant and STAT to the red one.
            val colorStateList: ColorStateList? = when (priority) {
                MessagePriority.DEFAULT, MessagePriority.UNKNOWN__ -> {
                    ContextCompat.getColorStateList(context, R.color.chat_bubble_end)
                }
                MessagePriority.URGENT -> {
                    ContextCompat.getColorStateList(context, R.color.chat_bubble_end_orange)
                }
                MessagePriority.STAT -> {
                    ContextCompat.getColorStateList(context, R.color.chat_bubble_end_red)
                }
                else -> throw NoWhenBranchMatchedException()
            };
            materialShapeDrawable.setFillColor(colorStateList);
        } else {
            val bubbleType2 = message.bubbleType;
            // Twelve resources cover two bubble-type groups, two sides and three priority
            // outcomes, and any priority other than URGENT or STAT, UNKNOWN__ included, takes the
            // default resource. For example, an incoming LAST message marked URGENT gets
            // chat_bubble_last_incoming_urgent, and an outgoing FIRST message with DEFAULT
            // priority gets chat_bubble_outgoing_default.
            val bubbleId = when (bubbleType2) {
                MessageBubbleType.DEFAULT, MessageBubbleType.LAST -> {
                    if (isIncoming) {
                        when (message.priority) {
                            MessagePriority.URGENT -> R.drawable.chat_bubble_last_incoming_urgent
                            MessagePriority.STAT -> R.drawable.chat_bubble_last_incoming_stat
                            else -> R.drawable.chat_bubble_last_incoming_default
                        }
                    } else {
                        when (message.priority) {
                            MessagePriority.URGENT -> R.drawable.chat_bubble_last_outgoing_urgent
                            MessagePriority.STAT -> R.drawable.chat_bubble_last_outgoing_stat
                            else -> R.drawable.chat_bubble_last_outgoing_default
                        }
                    }
                }
                MessageBubbleType.IN_BETWEEN, MessageBubbleType.FIRST -> {
                    if (isIncoming) {
                        when (message.priority) {
                            MessagePriority.URGENT -> R.drawable.chat_bubble_incoming_urgent
                            MessagePriority.STAT -> R.drawable.chat_bubble_incoming_stat
                            else -> R.drawable.chat_bubble_incoming_default
                        }
                    } else {
                        when (message.priority) {
                            MessagePriority.URGENT -> R.drawable.chat_bubble_outgoing_urgent
                            MessagePriority.STAT -> R.drawable.chat_bubble_outgoing_stat
                            else -> R.drawable.chat_bubble_outgoing_default
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // getDrawable returns a nullable value, which is passed on to the caller unchanged.
            drawable = ContextCompat.getDrawable(context, bubbleId)
        }
        return drawable
    }
}
