package app.glide;

import com.bumptech.glide.load.DataSource;

/**
 * Picks a listener per Glide data source.
 */
public interface TransitionProvider {

    TransitionListener getTransition(DataSource dataSource);

}
