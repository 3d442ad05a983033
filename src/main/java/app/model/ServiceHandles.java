/*
 * Immutable bundle of three AppVersionFetcher references, kept in constructor argument order as
 * first, second and third.
 */
package app.model;

import versioncontrol.AppVersionFetcher;

public final class ServiceHandles {
    public final AppVersionFetcher first;
    public final AppVersionFetcher second;
    public final AppVersionFetcher third;

    public ServiceHandles(AppVersionFetcher layoutWrapper, AppVersionFetcher layoutWrapper2, AppVersionFetcher layoutWrapper3) {
        this.first = layoutWrapper;
        this.second = layoutWrapper2;
        this.third = layoutWrapper3;
    }
}
