/*
 * Fills a table at class load that gives ADD_MEMBERS 1, LEAVE_CHAT 2 and NOTIFICATION 3, indexed
 * by ordinal.
 */
package app.settings.enummap;

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorOptions;

// Ordinal lookup table for switches over FenreDorOptions.
public abstract class FenreDorSwitchMap
{
    public static final int[] $SwitchMap$com$melvedor$drarolio$ui$home$chat$message$settings$FenreDorOptions;

    static
    {
        // Any constant not listed reads 0, as does one whose NoSuchFieldError is caught below.
        int[] options = new int[FenreDorOptions.values().length];
        try
        {
            options[FenreDorOptions.ADD_MEMBERS.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            options[FenreDorOptions.LEAVE_CHAT.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            options[FenreDorOptions.NOTIFICATION.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        $SwitchMap$com$melvedor$drarolio$ui$home$chat$message$settings$FenreDorOptions = options;
    }
}
