/*
 * Fades a newly loaded drawable in over what an image view already shows, unless the load came
 * from the memory cache, in which case getTransition hands back the no-op listener instead.
 */
package app.glide;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;

public final class CrossFadeListener implements TransitionListener, TransitionProvider {

    @Override
    public TransitionListener getTransition(DataSource dataSource) {
        // Memory-cache hits get the shared no-op listener; other sources get this instance.
        return dataSource == DataSource.MEMORY_CACHE ? NoOpTransitionListener.INSTANCE : this;
    }

    @Override
    public boolean onResourceReady(Object resource, com.bumptech.glide.request.target.ImageViewTarget<?> target) {
        // The resource must be a Drawable; with no current drawable, a transparent one fills the
        // first layer so the fade still has a starting image.
        Drawable background = (Drawable) resource;
        ImageView view = target.getView();
        Drawable previous = ((ImageView) view).getDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, background });
        // With cross-fade off, the first layer stays opaque while the new one fades in on top over
        // 300 milliseconds; true is returned once the view holds the transition.
        transitionDrawable.setCrossFadeEnabled(false);
        transitionDrawable.startTransition(300);
        view.setImageDrawable(transitionDrawable);
        return true;
    }
}
