// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config). The served
// com.google.firebase:firebase-config:21.5.0 builds here (its graph resolves with three exclusions; its
// resources pass aapt 1, its classes are Java 8 / Kotlin 1.7 metadata), but it cannot run:
// FirebaseRemoteConfig.getInstance() throws IllegalStateException "Default FirebaseApp is not initialized
// in this process" (tried under Robolectric 4.18.1 / SDK 35). FirebaseApp is started from the Firebase
// project settings (google_app_id, API key, project id) that the Google Services Gradle plugin writes from
// google-services.json, plus FirebaseInitProvider and the component registrars that manifest merging adds;
// the project has none of them and a Maven build merges no manifests. MainActivity calls getInstance() on
// every start, so the real library would stop the main screen.
// This stand-in answers as a device that has fetched no values: getString returns "" for every key.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
