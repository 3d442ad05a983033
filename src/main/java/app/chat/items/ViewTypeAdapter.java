/*
 * Lets subclasses map a ChatItem to an integer view type.
 */
package app.chat.items;

import app.model.DiffableItem;

import app.chat.ChatItem;

public abstract class ViewTypeAdapter implements DiffableItem {

    public abstract int getViewType(ChatItem item);
}
