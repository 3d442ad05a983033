/*
 * Fills an Intent with the chat's id and type as extras, with extra behaviour chosen by kind.
 * Kinds 4 and 5 also set FLAG_ACTIVITY_CLEAR_TOP and a true escalation-fetch extra. Every other
 * kind, including unlisted ones, writes only the two chat extras. It is used as a function value,
 * so the caller supplies the Intent and this code changes it in place.
 */
package app.hilt.fragment2

import android.content.Intent
import com.melvedor.drarolio.chat.models.Chat

internal class ChatIntentInitializer(
    private val chat: Chat,
    private val kind:Int
) : (Intent) -> Unit {

   /**
    * Returns nothing; calling it again on the same intent overwrites the same keys.
    */
   override fun invoke(intent: Intent) {
       // Kinds 0 to 3, 6 and the else branch write identical extras, so any kind other than 4 or 5
       // yields the same intent.
       when (kind) {
           0 -> {
               intent.apply {
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   // The putExtra overload is picked by chat.type's static type, so readers must
                   // use the matching getter.
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
               }
           }
           1 -> {
               intent.apply {
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
               }
           }
           2 -> {
               intent.apply {
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
               }
           }
           3 -> {
               intent.apply {
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
               }
           }
           4 -> {
               intent.apply {
                   // flags is assigned, not combined, so any flags already on the intent are
                   // replaced by FLAG_ACTIVITY_CLEAR_TOP alone.
                   flags =
                       Intent.FLAG_ACTIVITY_CLEAR_TOP
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
                   // Written only in kinds 4 and 5; in other branches this key is absent, so a
                   // reader gets its default value.
                   putExtra(
                       "melvedor:intent-key:fetch-escalation-chat",
                       true
                   )
               }
           }
           5 -> {
               intent.apply {
                   flags =
                       Intent.FLAG_ACTIVITY_CLEAR_TOP
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
                   putExtra(
                       "melvedor:intent-key:fetch-escalation-chat",
                       true
                   )
               }
           }
           6 -> {
               intent.apply {
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
               }
           }
           else->{
               intent.apply {
                   putExtra(
                       "melvedor:intent-extra:chat-id",
                       chat.id
                   )
                   putExtra(
                       "melvedor:intent-extra:chat-type",
                       chat.type
                   )
               }
           }
       }

   }

}
