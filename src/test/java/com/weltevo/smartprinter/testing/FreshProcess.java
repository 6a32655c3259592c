package com.weltevo.smartprinter.testing;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every test starts the app as a new process does: before the application is created, the process-wide
 * ProcessLifecycleOwner is back to its first state (no started activity, no observers). Robolectric keeps
 * that singleton from test to test, so without this the next app's onCreate would see the earlier test's
 * activities still started. Registered in META-INF/services.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "startedCounter", 0);
        ReflectionHelpers.setField(owner, "resumedCounter", 0);
        ReflectionHelpers.setField(owner, "pauseSent", true);
        ReflectionHelpers.setField(owner, "stopSent", true);
        ReflectionHelpers.setField(owner, "handler", null);
        ReflectionHelpers.setField(owner, "registry", new LifecycleRegistry(owner));
        // androidx.startup too: its singleton remembers the earlier test's initializers as done, so the new app's
        // providers (TestHost.createProviders) would not attach ProcessLifecycleOwner to it (no app onStart)
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // and WorkManager's, which its initializer would otherwise find already set up ("already initialized")
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    }
}
