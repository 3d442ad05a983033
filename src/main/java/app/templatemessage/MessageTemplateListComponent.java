package app.templatemessage;

/**
 * Injector of MessageTemplateListActivity; ActivityComponentImpl implements it and it declares no members
 * (ActivityInjectionListener casts the activity's component through it).
 */
public interface MessageTemplateListComponent {
}
