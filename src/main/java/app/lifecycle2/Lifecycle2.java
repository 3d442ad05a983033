/*
 * Declares four lifecycle callbacks, create, start, stop and destroy, for implementers.
 */
package app.lifecycle2;

public interface Lifecycle2
{
  void onCreate();
  void onStart();
  void onStop();
  void onDestroy();
}
