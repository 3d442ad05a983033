/*
 * Callback that decides whether two ChatRecipient values count as equal types.
 */
package app.typesystem;

import types.ChatRecipient;

public interface TypeEqualityChecker {
    boolean areEqualTypes(ChatRecipient a, ChatRecipient b);
}
