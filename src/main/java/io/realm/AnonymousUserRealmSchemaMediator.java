/*
 * Connects three persisted model classes (OrganizationSettingsDBO, MFExemptOrganizationDBO,
 * SSOOrganizationDBO) to their r1_2, p1_2 and e1_2 counterparts for a Realm module. Each
 * overridden method works out the model class of its argument. It then forwards to that
 * counterpart's static method or field, or throws the exception built by fj.k_2.h (fj.k_2.i for
 * names) when the class is none of the three. The class set, the name table in m and f, and the
 * schema map in g must list the same three classes, because callers can reach a class through any
 * of them.
 */
package io.realm;

import com.melvedor.drarolio.auth.models.SSOOrganizationDBO;
import com.melvedor.drarolio.chat.message.models.MessageDraftDBO;
import com.melvedor.drarolio.organizations.models.MFExemptOrganizationDBO;
import com.melvedor.drarolio.organizations.models.OrganizationSettingsDBO;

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
class AnonymousUserRealmSchemaMediator extends fj.k_2
{
    /**
     * Returned by j; it is wrapped unmodifiable so callers cannot add classes to it.
     */
    public static final Set<Class<? extends s0_2>> modelClasses;

    static
    {
        final HashSet<Class<? extends s0_2>> classSet = new HashSet<Class<? extends s0_2>>(3);
        classSet.add(OrganizationSettingsDBO.class);
        classSet.add(MFExemptOrganizationDBO.class);
        classSet.add(SSOOrganizationDBO.class);
        modelClasses = Collections.unmodifiableSet(classSet);
    }

    public AnonymousUserRealmSchemaMediator() {
    }

    /**
     * No call returns normally: a known class throws the exception from fj.k_2.k with its fully
     * qualified name, and any other class throws the one from fj.k_2.h.
     */
    @Override
    public final void t(final g0_2 realm, final s0_2 unmanagedObject, final s0_2 managedObject, final HashMap cache, final Set flags) {
        final Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(OrganizationSettingsDBO.class)) {
            throw fj.k_2.k("com.melvedor.drarolio.organizations.models.OrganizationSettingsDBO");
        }
        if (clazz.equals(MFExemptOrganizationDBO.class)) {
            throw fj.k_2.k("com.melvedor.drarolio.organizations.models.MFExemptOrganizationDBO");
        }
        if (clazz.equals(SSOOrganizationDBO.class)) {
            throw fj.k_2.k("com.melvedor.drarolio.auth.models.SSOOrganizationDBO");
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * Fills the context from a_2.m before building the proxy and calls its a() in finally, so a()
     * runs even when h's exception propagates for an unknown class. Example:
     * OrganizationSettingsDBO yields new r1_2() cast to that class.
     */
    @Override
    public final <E extends s0_2> E r(final Class<E> clazz, final Object baseRealm, final fj.l_2 row, final fj.c_2 columnInfo, final boolean acceptDefaultValue, final List<String> excludeFields) {
        final a_2.b_2 objectContext = (a_2.b_2) a_2.m.get();
        try {
            objectContext.b((a_2)baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            fj.k_2.a(clazz);
            if (clazz.equals(OrganizationSettingsDBO.class)) {
                return clazz.cast(new r1_2());
            }
            if (clazz.equals(MFExemptOrganizationDBO.class)) {
                return clazz.cast(new p1_2());
            }
            if (clazz.equals(SSOOrganizationDBO.class)) {
                return clazz.cast(new e1_2());
            }
            throw fj.k_2.h(clazz);
        }
        finally {
            objectContext.a();
        }
    }

    /**
     * Returns false for every known class and throws for any other, so it also acts as a
     * membership check.
     */
    @Override
    public final <E extends s0_2> boolean q(final Class<E> clazz) {
        if (clazz.equals(OrganizationSettingsDBO.class)) {
            return false;
        }
        if (clazz.equals(MFExemptOrganizationDBO.class)) {
            return false;
        }
        if (clazz.equals(SSOOrganizationDBO.class)) {
            return false;
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * Column info comes from the counterpart's nested a_2 constructor; the expected info is field
     * g on r1_2 and p1_2 but h on e1_2, the same fields that g puts in its map.
     */
    @Override
    public final fj.c_2 d(final Class<? extends s0_2> clazz, final OsSchemaInfo schemaInfo) {
        fj.k_2.a(clazz);
        if (clazz.equals(OrganizationSettingsDBO.class)) {
            // touches the proxy's expected schema info before its column info is built
            final OsObjectSchemaInfo expectedInfo = r1_2.g;
            return new r1_2.a_2(schemaInfo);
        }
        if (clazz.equals(MFExemptOrganizationDBO.class)) {
            final OsObjectSchemaInfo expectedInfo = p1_2.g;
            return new p1_2.a_2(schemaInfo);
        }
        if (clazz.equals(SSOOrganizationDBO.class)) {
            final OsObjectSchemaInfo expectedInfo = e1_2.h;
            return new e1_2.a_2(schemaInfo);
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * Stored names differ from the Java names, e.g. SSOOrganizationDBO maps to
     * "HCOAuthOrganization", and they must match f's reverse lookup exactly.
     */
    @Override
    public final String m(final Class<? extends s0_2> clazz) {
        if (clazz.equals(OrganizationSettingsDBO.class)) {
            return "HCOrganizationSettings";
        }
        if (clazz.equals(MFExemptOrganizationDBO.class)) {
            return "HCMFExemptOrganization";
        }
        if (clazz.equals(SSOOrganizationDBO.class)) {
            return "HCOAuthOrganization";
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * A new map is built on each call, so a caller that changes it does not affect later calls.
     */
    @Override
    public final HashMap g() {
        final HashMap<Class<? extends s0_2>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends s0_2>, OsObjectSchemaInfo>(3);
        infoMap.put(OrganizationSettingsDBO.class, r1_2.g);
        infoMap.put(MFExemptOrganizationDBO.class, p1_2.g);
        infoMap.put(SSOOrganizationDBO.class, e1_2.h);
        return infoMap;
    }

    /**
     * Inverse of m: "HCMFExemptOrganization" gives MFExemptOrganizationDBO; matching is exact and
     * case-sensitive, and an unmatched name throws fj.k_2.i's exception.
     */
    @Override
    public final Class<? extends s0_2> f(final String className) {
        fj.k_2.b(className);
        if (className.equals("HCOrganizationSettings")) {
            return OrganizationSettingsDBO.class;
        }
        if (className.equals("HCMFExemptOrganization")) {
            return MFExemptOrganizationDBO.class;
        }
        if (className.equals("HCOAuthOrganization")) {
            return SSOOrganizationDBO.class;
        }
        throw fj.k_2.i(className);
    }

    @Override
    public final s0_2 c(final g0_2 realm, final s0_2 realmObject, final boolean update, final HashMap cache, final Set flags) {
        // An object implementing fj.j_2 is resolved by its superclass and any other object by its
        // own class, so both kinds reach the same branch.
        final Class clazz = (realmObject instanceof fj.j_2) ? realmObject.getClass().getSuperclass() : realmObject.getClass();
        if (clazz.equals(OrganizationSettingsDBO.class)) {
            final OrganizationSettingsDBO organizationSettingsDBO = (OrganizationSettingsDBO)realmObject;
            // Column info for the class is looked up through realm.n.b and passed, with update,
            // cache and flags, to r1_2.c; the result is cast back to the model class.
            return (s0_2)clazz.cast(r1_2.c(realm, (r1_2.a_2)realm.n.b(OrganizationSettingsDBO.class), organizationSettingsDBO, update, cache, flags));
        }
        if (clazz.equals(MFExemptOrganizationDBO.class)) {
            final MFExemptOrganizationDBO mfExemptOrganizationDBO = (MFExemptOrganizationDBO)realmObject;
            return (s0_2)clazz.cast(p1_2.c(realm, (p1_2.a_2)realm.n.b(MFExemptOrganizationDBO.class), mfExemptOrganizationDBO, update, cache, flags));
        }
        if (clazz.equals(SSOOrganizationDBO.class)) {
            final SSOOrganizationDBO ssoOrganizationDBO = (SSOOrganizationDBO)realmObject;
            return (s0_2)clazz.cast(e1_2.c(realm, (e1_2.a_2)realm.n.b(SSOOrganizationDBO.class), ssoOrganizationDBO, update, cache, flags));
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * Uses the same class resolution as c and returns the long produced by the counterpart's e,
     * which shares the caller's cache.
     */
    @Override
    public final long o(final g0_2 realm, final MessageDraftDBO object, final HashMap cache) {
        final Class clazz = (object instanceof fj.j_2) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(OrganizationSettingsDBO.class)) {
            return r1_2.e(realm, (OrganizationSettingsDBO)(Object)object, cache);
        }
        if (clazz.equals(MFExemptOrganizationDBO.class)) {
            return p1_2.e(realm, (MFExemptOrganizationDBO)(Object)object, cache);
        }
        if (clazz.equals(SSOOrganizationDBO.class)) {
            return e1_2.e(realm, (SSOOrganizationDBO)(Object)object, cache);
        }
        throw fj.k_2.h(clazz);
    }

    /**
     * Only the first element's class is resolved. That element goes through the counterpart's e,
     * and the same iterator, already past it, goes to that counterpart's f, so every later element
     * is handled as the first one's class. Example: three OrganizationSettingsDBO objects give one
     * r1_2.e call and one r1_2.f call for the other two; an empty list does nothing.
     */
    @Override
    public final void p(final g0_2 realm, final List objects) {
        final Iterator iterator = objects.iterator();
        final HashMap objectCache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            final s0_2 object = (s0_2)iterator.next();
            final Class clazz = (object instanceof fj.j_2) ? object.getClass().getSuperclass() : object.getClass();
            if (clazz.equals(OrganizationSettingsDBO.class)) {
                r1_2.e(realm, (OrganizationSettingsDBO)object, objectCache);
            }
            else if (clazz.equals(MFExemptOrganizationDBO.class)) {
                p1_2.e(realm, (MFExemptOrganizationDBO)object, objectCache);
            }
            else {
                if (!clazz.equals(SSOOrganizationDBO.class)) {
                    throw fj.k_2.h(clazz);
                }
                e1_2.e(realm, (SSOOrganizationDBO)object, objectCache);
            }
            // A one-element list ends here, with no f call.
            if (!iterator.hasNext()) {
                return;
            }
            if (clazz.equals(OrganizationSettingsDBO.class)) {
                r1_2.f(realm, iterator, objectCache);
            }
            else if (clazz.equals(MFExemptOrganizationDBO.class)) {
                p1_2.f(realm, iterator, objectCache);
            }
            else {
                if (!clazz.equals(SSOOrganizationDBO.class)) {
                    throw fj.k_2.h(clazz);
                }
                e1_2.f(realm, iterator, objectCache);
            }
        }
    }

    /**
     * Unlike c and o, this always takes the superclass, with no fj.j_2 test.
     */
    @Override
    public final s0_2 e(final s0_2 realmObject, final HashMap cache) {
        final Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(OrganizationSettingsDBO.class)) {
            return (s0_2)clazz.cast(r1_2.d((OrganizationSettingsDBO)realmObject, cache));
        }
        if (clazz.equals(MFExemptOrganizationDBO.class)) {
            return (s0_2)clazz.cast(p1_2.d((MFExemptOrganizationDBO)realmObject, cache));
        }
        if (clazz.equals(SSOOrganizationDBO.class)) {
            return (s0_2)clazz.cast(e1_2.d((SSOOrganizationDBO)realmObject, cache));
        }
        throw fj.k_2.h(clazz);
    }

    @Override
    public final Set<Class<? extends s0_2>> j() {
        return AnonymousUserRealmSchemaMediator.modelClasses;
    }

    /**
     * isAssignableFrom also accepts subclasses of the three classes, whereas the other methods
     * compare with equals and throw for a subclass.
     */
    @Override
    public final boolean n(final Class<? extends s0_2> clazz) {
        return OrganizationSettingsDBO.class.isAssignableFrom(clazz) || MFExemptOrganizationDBO.class.isAssignableFrom(clazz) || SSOOrganizationDBO.class.isAssignableFrom(clazz);
    }

    @Override
    public final boolean s() {
        return true;
    }
}
