package app.department;

/**
 * Fragment-level binding type that ListenerFactory is served as; it declares no members.
 */
public interface DepartmentListenerProvider {
}
