package app.content;

/**
 * Entry point of the service component; ServiceProvider implements it and it declares no members.
 */
public interface ContentProvider {
}
