/*
 * Public marker interface that extends EntryPoint and adds no methods.
 */
package app.viewmodel;

public interface ViewModelEntryPoint extends EntryPoint {
}
