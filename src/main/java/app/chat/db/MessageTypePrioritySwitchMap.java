/*
 * Fills two tables once, when the class loads, mapping each MessageType and MessagePriority
 * constant's ordinal to a fixed case number from 1, so a switch branches on the array value. For
 * example, types[MessageType.IMAGE.ordinal()] is 4 whatever IMAGE's ordinal is.
 */
package app.chat.db;

import com.melvedor.drarolio.chat.message.models.MessagePriority;
import com.melvedor.drarolio.chat.message.models.MessageType;

// Ordinal lookup tables for switches over MessageType and MessagePriority.
public abstract class MessageTypePrioritySwitchMap
{
    public static final int[] $SwitchMap$com$melvedor$drarolio$chat$message$models$MessageType;
    public static final int[] $SwitchMap$com$melvedor$drarolio$chat$message$models$MessagePriority;

    static
    {
        // Sized from values().length so every ordinal is a valid index; constants not listed keep
        // 0.
        int[] types = new int[MessageType.values().length];
        // If a named constant does not resolve at run time, the NoSuchFieldError is swallowed and
        // only that slot stays 0.
        try
        {
            types[MessageType.TEXT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            types[MessageType.TEMPLATE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            types[MessageType.ATTACHMENT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            types[MessageType.IMAGE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            types[MessageType.SYSTEM.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            types[MessageType.UNKNOWN_.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$melvedor$drarolio$chat$message$models$MessageType = types;

        // This priority numbering is DEFAULT 1, UNKNOWN__ 2, URGENT 3, STAT 4, which differs from
        // PrioritySwitchMap, so a case number read from one table means nothing in the other.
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
            priorities[MessagePriority.UNKNOWN__.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            priorities[MessagePriority.URGENT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            priorities[MessagePriority.STAT.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$melvedor$drarolio$chat$message$models$MessagePriority = priorities;
    }
}
