package app.settings.notifications;

/**
 * Entry point of AddBackupContactFragment in the Hilt graph: the fragment's component implements
 * it, and AddBackupContactFragmentHiltBase casts its generated component to it on first attach.
 * The fragment has no injected fields, so it declares no members.
 */
public interface AddBackupContactFragmentComponent {
}
