package app.escalate;

/**
 * Fragment-level binding type that ViewHolderFactory is served as; it declares no members.
 */
public interface EscalateViewFactory {
}
