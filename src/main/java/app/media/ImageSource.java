/*
 * Abstract contract yielding an ImageRequest from a Uri, or a fallback one.
 */
package app.media;

import android.net.Uri;

import app.dispatch4.ImageRequest;

public abstract class ImageSource {
  public abstract ImageRequest fromUri(Uri uri);
  public abstract ImageRequest getFallback();
}
