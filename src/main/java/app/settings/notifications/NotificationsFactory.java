package app.settings.notifications;

/**
 * Entry point of the fragment component; FragmentComponentImpl implements it and it declares no members.
 */
public interface NotificationsFactory extends AddBackupContactFragmentComponent {
}
