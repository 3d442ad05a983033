/*
 * Shared predicate that returns true only for ConversationItem values, and false for null or
 * anything else.
 */
package app.chatlist;

import app.chat.list.ConversationItem;

import functions.UnaryFunction;

public final class ChatItemFilter implements UnaryFunction {
   public static final ChatItemFilter INSTANCE = new ChatItemFilter();

   @Override
   public final Object invoke(Object item) {
      return item instanceof ConversationItem;
   }
}
