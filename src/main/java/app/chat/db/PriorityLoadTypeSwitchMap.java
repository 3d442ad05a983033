/*
 * Builds two ordinal-indexed case tables at class load, one for MessagePriority and one for the
 * paging LoadType, each entry guarded so a constant that fails to resolve just leaves 0.
 */
package app.chat.db;

import androidx.paging.LoadType;

import com.melvedor.drarolio.chat.message.models.MessagePriority;

// Ordinal lookup tables for switches over MessagePriority and LoadType.
public abstract class PriorityLoadTypeSwitchMap
{
    public static final int[] $SwitchMap$com$melvedor$drarolio$chat$message$models$MessagePriority;
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static
    {
        // Only DEFAULT gets a case number (1); every other priority reads 0, so a switch on this
        // table separates DEFAULT from the rest.
        int[] priorities = new int[MessagePriority.values().length];
        try
        {
            priorities[MessagePriority.DEFAULT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$melvedor$drarolio$chat$message$models$MessagePriority = priorities;

        // REFRESH maps to 1, PREPEND to 2, APPEND to 3, independent of their ordinals.
        int[] loadTypes = new int[LoadType.values().length];
        try
        {
            loadTypes[LoadType.REFRESH.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            loadTypes[LoadType.PREPEND.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            loadTypes[LoadType.APPEND.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$androidx$paging$LoadType = loadTypes;
    }
}
