package app.phone.metadata;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import metadata.MetadataStreamSource;

/**
 * A simple {@link MetadataStreamSource} implementation that simply reads from the resource stream provided
 * by {@link Class#getResourceAsStream(String)}.
 */
public final class ResourceStreamLoader implements MetadataStreamSource
{
    public static final Logger LOGGER =
            Logger.getLogger(ResourceStreamLoader.class.getName());

    @Override
    public final InputStream openResourceStream(String filename)
    {
        // The name is resolved relative to this class's package unless it starts with a slash.
        InputStream stream = ResourceStreamLoader.class.getResourceAsStream(filename);

        // A missing file only logs a warning and returns null, so callers must handle null.
        if (stream == null)
        {
            LOGGER.log(Level.WARNING, "File " + filename + " not found");
        }

        return stream;
    }
}
