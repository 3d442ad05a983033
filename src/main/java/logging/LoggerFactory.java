/*
 * Supplies a Logger2 for a string key that the caller chooses.
 */
package logging;

public interface LoggerFactory {
    Logger2 getLogger(String s);
}
