/*
 * Connects the model classes DrarolioUser and DrarolioAddress to their n1_2 and k1_2 counterparts
 * for a Realm module, with the same dispatch as AnonymousUserRealmSchemaMediator. Each method
 * resolves the argument's model class and forwards to the matching counterpart, or throws
 * fj.k_2.h's exception (fj.k_2.i's for names) for anything else. Here the stored names in m and f
 * equal the simple class names, and the set, the name table and g's map must list the same two
 * classes.
 */
package io.realm;

import com.melvedor.drarolio.chat.message.models.MessageDraftDBO;
import com.melvedor.drarolio.data.models.local.DrarolioAddress;
import com.melvedor.drarolio.data.models.local.DrarolioUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@RealmModule
class DefaultModuleMediator extends fj.k_2
{
    /**
     * Holds the two classes and is returned by j; callers cannot change it.
     */
    public static final Set<Class<? extends s0_2>> modelClasses;

    static
    {
        final HashSet<Class<? extends s0_2>> classSet = new HashSet<Class<? extends s0_2>>(2);
        classSet.add(DrarolioUser.class);
        classSet.add(DrarolioAddress.class);
        modelClasses = Collections.unmodifiableSet(classSet);
    }

    public DefaultModuleMediator() {
    }

    /**
     * Never returns normally: each known class throws fj.k_2.k's exception with its qualified
     * name, and an unknown class throws h's.
     */
    @Override
    public final void t(final g0_2 realm, final s0_2 unmanagedObject, final s0_2 managedObject, final HashMap cache, final Set flags) {
        final Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(DrarolioUser.class)) {
            throw fj.k_2.k("com.melvedor.drarolio.data.models.local.DrarolioUser");
        }
        if (clazz.equals(DrarolioAddress.class)) {
            throw fj.k_2.k("com.melvedor.drarolio.data.models.local.DrarolioAddress");
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * a() runs in finally, so it runs even when construction throws. Example: DrarolioAddress
     * yields new k1_2() cast to that class.
     */
    @Override
    public final <E extends s0_2> E r(final Class<E> clazz, final Object baseRealm, final fj.l_2 row, final fj.c_2 columnInfo, final boolean acceptDefaultValue, final List<String> excludeFields) {
        final a_2.b_2 objectContext = (a_2.b_2) a_2.m.get();
        try {
            objectContext.b((a_2)baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            fj.k_2.a(clazz);
            if (clazz.equals(DrarolioUser.class)) {
                return clazz.cast(new n1_2());
            }
            if (clazz.equals(DrarolioAddress.class)) {
                return clazz.cast(new k1_2());
            }
            throw fj.k_2.h(clazz);
        }
        finally {
            objectContext.a();
        }
    }

    /**
     * Returns false for both classes and throws for any other.
     */
    @Override
    public final <E extends s0_2> boolean q(final Class<E> clazz) {
        if (clazz.equals(DrarolioUser.class)) {
            return false;
        }
        if (clazz.equals(DrarolioAddress.class)) {
            return false;
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * Expected info is read from n1_2.h for users and k1_2.g for addresses, the same fields that g
     * stores.
     */
    @Override
    public final fj.c_2 d(final Class<? extends s0_2> clazz, final OsSchemaInfo schemaInfo) {
        fj.k_2.a(clazz);
        if (clazz.equals(DrarolioUser.class)) {
            // touches the proxy's expected schema info before its column info is built
            final OsObjectSchemaInfo expectedInfo = n1_2.h;
            return new n1_2.a_2(schemaInfo);
        }
        if (clazz.equals(DrarolioAddress.class)) {
            final OsObjectSchemaInfo expectedInfo = k1_2.g;
            return new k1_2.a_2(schemaInfo);
        }
        throw fj.k_2.h(clazz);
    }

    @Override
    public final String m(final Class<? extends s0_2> clazz) {
        if (clazz.equals(DrarolioUser.class)) {
            return "DrarolioUser";
        }
        if (clazz.equals(DrarolioAddress.class)) {
            return "DrarolioAddress";
        }
        throw fj.k_2.h(clazz);
    }

    @Override
    public final HashMap g() {
        final HashMap<Class<? extends s0_2>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends s0_2>, OsObjectSchemaInfo>(2);
        infoMap.put(DrarolioUser.class, n1_2.h);
        infoMap.put(DrarolioAddress.class, k1_2.g);
        return infoMap;
    }

    /**
     * Must remain the exact inverse of m: "DrarolioUser" gives DrarolioUser.class, and any other
     * string throws.
     */
    @Override
    public final Class<? extends s0_2> f(final String className) {
        fj.k_2.b(className);
        if (className.equals("DrarolioUser")) {
            return DrarolioUser.class;
        }
        if (className.equals("DrarolioAddress")) {
            return DrarolioAddress.class;
        }
        throw fj.k_2.i(className);
    }

    @Override
    public final s0_2 c(final g0_2 realm, final s0_2 realmObject, final boolean update, final HashMap cache, final Set flags) {
        // Objects implementing fj.j_2 resolve to their superclass, all others to their own class.
        final Class clazz = (realmObject instanceof fj.j_2) ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        if (clazz.equals(DrarolioUser.class)) {
            final DrarolioUser drarolioUser = (DrarolioUser)realmObject;
            return (s0_2)clazz.cast(n1_2.c(realm, (n1_2.a_2)realm.n.b(DrarolioUser.class), drarolioUser, update, cache, flags));
        }
        if (clazz.equals(DrarolioAddress.class)) {
            final DrarolioAddress drarolioAddress = (DrarolioAddress)realmObject;
            return (s0_2)clazz.cast(k1_2.c(realm, (k1_2.a_2)realm.n.b(DrarolioAddress.class), drarolioAddress, update, cache, flags));
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * Returns the long produced by the counterpart's e, using the caller's cache.
     */
    @Override
    public final long o(final g0_2 realm, final s0_2 object, final HashMap cache) {
        final Class clazz = (object instanceof fj.j_2) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(DrarolioUser.class)) {
            return n1_2.e(realm, (DrarolioUser)(Object)object, cache);
        }
        if (clazz.equals(DrarolioAddress.class)) {
            return k1_2.e(realm, (DrarolioAddress)(Object)object, cache);
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * The first element alone decides the class, and the rest of the iterator goes to that class's
     * f. Example: [user, user] calls n1_2.e for the first and n1_2.f for the second. A first
     * element that is not a DrarolioUser must be a DrarolioAddress, or the call throws.
     */
    @Override
    public final void p(final g0_2 realm, final List objects) {
        final Iterator iterator = objects.iterator();
        final HashMap objectCache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            final s0_2 object = (s0_2)iterator.next();
            final Class clazz = (object instanceof fj.j_2) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(DrarolioUser.class)) {
                n1_2.e(realm, (DrarolioUser)object, objectCache);
            }
            else {
                if (!clazz.equals(DrarolioAddress.class)) {
                    throw fj.k_2.h(clazz);
                }
                k1_2.e(realm, (DrarolioAddress)object, objectCache);
            }
            // A single-element list stops here without an f call.
            if (!iterator.hasNext()) {
                return;
            }
            if (clazz.equals(DrarolioUser.class)) {
                n1_2.f(realm, iterator, objectCache);
            }
            else {
                if (!clazz.equals(DrarolioAddress.class)) {
                    throw fj.k_2.h(clazz);
                }
                k1_2.f(realm, iterator, objectCache);
            }
        }
    }

    /**
     * The superclass is taken without the fj.j_2 test. k1_2.d receives a literal 0 between the
     * object and the cache, and n1_2.d does not.
     */
    @Override
    public final s0_2 e(final s0_2 realmObject, final HashMap cache) {
        final Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(DrarolioUser.class)) {
            return (s0_2)clazz.cast(n1_2.d((DrarolioUser)realmObject, cache));
        }
        if (clazz.equals(DrarolioAddress.class)) {
            return (s0_2)clazz.cast(k1_2.d((DrarolioAddress)realmObject, 0, cache));
        }
        throw fj.k_2.h(clazz);
    }

    @Override
    public final Set<Class<? extends s0_2>> j() {
        return DefaultModuleMediator.modelClasses;
    }

    /**
     * Accepts subclasses through isAssignableFrom, unlike the equals checks in every other method.
     */
    @Override
    public final boolean n(final Class<? extends s0_2> clazz) {
        return DrarolioUser.class.isAssignableFrom(clazz) || DrarolioAddress.class.isAssignableFrom(clazz);
    }

    @Override
    public final boolean s() {
        return true;
    }
}
