package app.templatemessage;

/**
 * Entry point of the activity component for MessageTemplateListActivity (ActivityInjectionListener casts its component to it);
 * ActivityComponentImpl implements it and it declares no members.
 */
public interface MessageTemplateListComponent {
}
