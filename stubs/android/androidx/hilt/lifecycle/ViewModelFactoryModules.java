// Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules (androidx.hilt:hilt-lifecycle-viewmodel
// 1.0.0-alpha). That alpha line is not served, and the committed MyApplication_HiltComponents installs its
// ActivityModule (in ActivityC) and FragmentModule (in FragmentC). The app reads nothing from them, so
// both are empty Dagger modules; listed directly in @Subcomponent(modules = ...), they need no @InstallIn.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
    }

    @Module
    public abstract static class FragmentModule {
    }
}
