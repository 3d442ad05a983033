/*
 * Builds one fragment-level binding, chosen by id, whenever get() is called. FragmentComponentImpl
 * creates one of these per id and wraps each, so its wrappers decide whether an object is reused.
 * Most ids build plain objects. Id 7 reads a DateTimeFormatter from the singleton component. The
 * holder and factory ids keep a reference back to this provider, through which they can reach all
 * three components.
 */
package app.di2;

import app.chat.ChatItem;
import app.conversation.ConversationNavigator;
import app.di.DependencyProvider;
import app.itemtypes.ItemViewTypeFactory;
import app.settings.rows.SettingsRowFactory;
import app.shifts.ShiftsAdapterFactory;
import app.models.roster.Visitor;

import java.time.format.DateTimeFormatter;

public final class SwitchingProvider2 implements DependencyProvider {
    public final AppComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponentImpl;
    public final FragmentComponentImpl fragmentComponentImpl;
    /**
     * Selects the binding in get(); FragmentComponentImpl passes ids 0 to 10.
     */
    public final int id;

    /**
     * Stores all three components, so the objects that hold this provider can get back to any
     * scope.
     */
    public SwitchingProvider2(AppComponentImpl singletonComponent, ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl, int id) {
        this.singletonComponent = singletonComponent;
        this.activityComponentImpl = activityComponentImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance. An id outside 0 to 10 throws AssertionError carrying
        // that id, but only when get() runs, not at construction.
        int providerId = this.id;
        switch(providerId) {
            case 0:
                // Ids 0, 3, 5, 6 and 10 hand this provider to the object they build.
                return new RepositoryHolder(this);
            case 1:
                return new ConversationNavigator();
            case 2:
                return new ChatItem();
            case 3:
                return new ClientHolder(this);
            case 4:
                return new ItemViewTypeFactory();
            case 5:
                return new ListenerFactory(this);
            case 6:
                return new EscalationStatusVMFactory(this);
            case 7:
                // Reads provider84 on every call, so each new ShiftsAdapterFactory gets whatever
                // that singleton provider returns at that moment.
                return new ShiftsAdapterFactory((DateTimeFormatter)this.singletonComponent.provider84.get());
            case 8:
                return new Visitor();
            case 9:
                return new SettingsRowFactory();
            case 10:
                return new DepartmentEscalationVMFactoryImpl(this);
            default:
                throw new AssertionError(providerId);
        }
    }
}
