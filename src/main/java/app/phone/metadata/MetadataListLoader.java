/*
 * Reads a serialized PhoneMetadataCollection from a stream and returns its j list. Read failures
 * and an empty list become IllegalStateException. Any non-null stream is closed in the finally
 * block, with close errors only logged.
 */
package app.phone.metadata;

import io.michaelrocks.libphonenumber.android.Phonemetadata$PhoneMetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataListLoader
{
    public static final Logger logger = Logger.getLogger(MetadataListLoader.class.getName());

    /**
     * @throws IllegalStateException if the metadata file cannot be parsed correctly
     */
    public static List readMetadataList(InputStream in)
    {
        // A null stream yields an empty list instead of an exception, and nothing needs closing.
        if (in == null)
        {
            return Collections.emptyList();
        }

        ObjectInputStream ois = null;

        try
        {
            // The ObjectInputStream constructor reads the stream header, so if it throws, ois
            // stays null and the finally block closes in directly.
            ois = new ObjectInputStream(in);

            Phonemetadata$PhoneMetadataCollection metadataCollection =
                    new Phonemetadata$PhoneMetadataCollection();
            metadataCollection.readExternal(ois);
            if (metadataCollection.j.isEmpty())
            {
                throw new IllegalStateException("Empty metadata");
            }

            // Returns the collection's own list as is, not a copy.
            return metadataCollection.j;
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Unable to parse metadata file", e);
        }
        finally
        {
            if (ois == null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    // Close failures are logged at WARNING and not rethrown, so they never replace
                    // the returned list or a pending exception.
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
            else
            {
                // If we have opened an ObjectInputStream, closing it should close the
                // underlying stream too, so we should *not* manually close our metadata
                // InputStream.
                try
                {
                    ois.close();
                }
                catch (IOException e)
                {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
