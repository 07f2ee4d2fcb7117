/*
 * Gives each thread its current profile, caching it in the ThreadScope under Profile.SCOPE_KEY so
 * the client's DataPort is read only while the thread holds no profile. A profile that is set goes
 * to the client first and then into the same per-thread cache.
 */
package talvalin.framework.profile;

import talvalin.framework.ioc.ThreadScope;
import talvalin.framework.teleapi.DataPort;

import javax.inject.Provider;

/**
 * Keeps the profile in the ThreadScope, read from the client's DataPort on first use in a thread.
 */
public class DefaultProfileKit implements ProfileKit {

    private final ThreadScope threadScope;
    /**
     * The port is fetched from the provider at each read or write, not held by the kit.
     */
    private final Provider<DataPort> dataPortProvider;

    public DefaultProfileKit(ThreadScope threadScope, Provider<DataPort> dataPortProvider) {
        this.threadScope = threadScope;
        this.dataPortProvider = dataPortProvider;
    }

    @Override
    public Profile getProfile() {
        Profile profile = threadScope.get(Profile.SCOPE_KEY);
        // A null read from the port is put in the scope as well, so the next call on this thread
        // reads the port again.
        if (profile == null) {
            profile = dataPortProvider.get().read(Profile.class);
            threadScope.put(Profile.SCOPE_KEY, profile);
        }
        return profile;
    }

    @Override
    public void setProfile(Profile profile) {
        // The client is written before the cache, so if the write throws, the thread keeps its old
        // profile.
        dataPortProvider.get().write(Profile.class, profile);
        threadScope.put(Profile.SCOPE_KEY, profile);
    }

}
