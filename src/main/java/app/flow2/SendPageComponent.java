package app.flow2;

/**
 * Declares no methods; SendPageFragmentBase casts its Hilt component to this type during attach.
 */
public interface SendPageComponent {
}
