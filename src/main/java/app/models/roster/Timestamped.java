package app.models.roster;

import java.time.LocalDateTime;

/**
 * Items that carry a timestamp and an integer id.
 */
public interface Timestamped {
    LocalDateTime getTimestamp();

    int getId();
}
