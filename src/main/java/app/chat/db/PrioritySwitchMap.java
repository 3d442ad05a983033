/*
 * Builds one table at class load that turns a MessagePriority ordinal into a case number.
 */
package app.chat.db;

import com.melvedor.drarolio.chat.message.models.MessagePriority;

// Ordinal lookup table for switches over MessagePriority.
public abstract class PrioritySwitchMap
{
    public static final int[] $SwitchMap$com$melvedor$drarolio$chat$message$models$MessagePriority;

    static
    {
        // Numbering here is DEFAULT 1, URGENT 2, STAT 3, UNKNOWN__ 4; MessageTypePrioritySwitchMap
        // gives UNKNOWN__ 2 instead, so the two tables cannot be mixed.
        int[] priorities = new int[MessagePriority.values().length];
        try
        {
            priorities[MessagePriority.DEFAULT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            priorities[MessagePriority.URGENT.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            priorities[MessagePriority.STAT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            priorities[MessagePriority.UNKNOWN__.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$melvedor$drarolio$chat$message$models$MessagePriority = priorities;
    }
}
