package graph;

/**
 * Marks a component class written for the dependency graph; it declares no members.
 */
public interface GeneratedGraph {
}
