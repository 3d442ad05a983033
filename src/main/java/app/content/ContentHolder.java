package app.content;

/**
 * Entry point of the singleton component; AppComponentImpl (through BaseComponent) implements it and it declares no members.
 */
public interface ContentHolder {
}
