package com.jaltadex.hager.app

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The manifest's application: owns the root component (SingletonC) and injects itself through
 * MyApplication_GeneratedInjector, as Hilt's generated application base would.
 */
class MyApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        DaggerMyApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as MyApplication_GeneratedInjector).injectMyApplication(this)
        super.onCreate()
        // the version values that MainActivity's update check reads
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }
}
