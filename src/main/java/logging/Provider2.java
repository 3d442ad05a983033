/*
 * Supplies a string on demand through its single get call.
 */
package logging;

public interface Provider2 {
    String get();
}
