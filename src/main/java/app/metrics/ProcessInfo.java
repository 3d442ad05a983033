/*
 * Immutable value wrapping one isMainProcess flag; equals, hashCode and toString all derive from
 * that single field alone.
 */
package app.metrics;

public final class ProcessInfo {
  public final boolean isMainProcess;
  public ProcessInfo(final boolean isMainProcess) { this.isMainProcess = isMainProcess; }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ProcessInfo)) return false;
    final ProcessInfo that = (ProcessInfo) other;
    if (isMainProcess != that.isMainProcess) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    return Boolean.hashCode(isMainProcess);
  }

  @Override
  public final String toString() {
    return "ProcessInfo(" + "isMainProcess=" + isMainProcess + ")";
  }
}
