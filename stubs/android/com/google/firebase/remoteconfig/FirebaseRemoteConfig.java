// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config). The served
// com.google.firebase:firebase-config:21.5.0 builds here (its graph resolves with three exclusions; its
// resources pass aapt 1, its classes are Java 8 / Kotlin 1.7 metadata), but it cannot run:
// FirebaseRemoteConfig.getInstance() throws IllegalStateException "Default FirebaseApp is not initialized
// in this process" (tried under Robolectric 4.18.1 / SDK 35). FirebaseApp is started from the Firebase
// project settings (google_app_id, API key, project id) that the Google Services Gradle plugin writes from
// google-services.json, plus FirebaseInitProvider and the component registrars that manifest merging adds;
// the project has none of them and a Maven build merges no manifests. MainActivity calls getInstance() on
// every start, so the real library would stop the main screen.
// This stand-in fetches from this machine: fetchAndActivate takes the values published as system
// properties named remote_config.<key>, and getString answers the activated ones ("" for a key with none,
// as Remote Config does). With no such property set, it answers as a device that has fetched no values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {

    private static final String PUBLISHED = "remote_config.";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches the published values and activates them; true when the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PUBLISHED)) {
                fetched.put(name.substring(PUBLISHED.length()), System.getProperty(name));
            }
        }
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
