package app.viewmodel;

/**
 * Entry point of the view-model component, through which HiltViewModelFactory reaches its
 * view-model providers; it declares no members.
 */
public interface ViewModelComponentEntryPoint {
}
