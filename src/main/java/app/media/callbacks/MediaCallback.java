/*
 * Callback interface that is notified when a Media item is added or removed.
 */
package app.media.callbacks;

import com.melvedor.drarolio.media.Media;

public interface MediaCallback {
    void onMediaAdded(Media media);

    void onMediaRemoved(Media media);
}
