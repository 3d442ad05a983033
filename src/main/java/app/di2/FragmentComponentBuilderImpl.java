/*
 * Takes the three parent components when the builder is created and the fragment through a chained
 * setter. build() checks that the fragment was supplied and then creates a fragment component over
 * those same parents.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment-level component for one fragment; the fragment must be set before build(),
 * though the component keeps only its parents.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final ActivityComponentImpl activityComponentImpl;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // A null fragment fails here with NullPointerException. The field stays null only when
        // fragment(...) is never called, and that is the case build() reports as an
        // IllegalStateException.
        this.fragment = java.util.Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        if (this.fragment == null) {
            throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
        }
        // Passes the builder's own parent references unchanged. Every fragment component made from
        // this builder therefore sits under the same singleton, retained and activity component
        // instances.
        return new FragmentComponentImpl(this.singletonComponent, this.activityRetainedImpl, this.activityComponentImpl);
    }
}
