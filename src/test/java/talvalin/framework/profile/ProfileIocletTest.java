/*
 * Exercises the profile components through a Container. The tests check which factories the ioclet
 * adds, that profile and locale come from the client's bytes, that setProfile writes to the
 * client, and that bytes holding no tag are refused.
 */
package talvalin.framework.profile;

import org.junit.Test;
import talvalin.framework.ioc.Container;
import talvalin.framework.ioc.TypeKey;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.profile.internal.ProfileConfigImpl;
import talvalin.framework.profile.internal.ProfileIoclet;
import talvalin.framework.profile.internal.ProfileTeleAssistImpl;
import talvalin.framework.profile.teleapi.ProfileTeleAssist;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import static org.junit.Assert.*;

public class ProfileIocletTest {

    private final Container ioc = new Container();

    private <T> T get(Class<T> type) {
        return ioc.factory(new TypeKey<>(type)).get(null);
    }

    @Test
    public void loadsTheFactoriesTheCatalogAccepts() {
        new ClientPort(ioc, null);
        for (Class<?> type : new Class<?>[] {ProfileKit.class, Profile.class, ProfileTeleAssist.class, ProfileConfig.class,
                DefaultProfileKit.class, ProfileConfigImpl.class, ProfileTeleAssistImpl.class}) {
            // The container throws when a key has no factory, so these calls alone check that each
            // type is registered.
            ioc.factory(new TypeKey<>(type));
        }
        // The client holds no bytes, so there is no profile and the JVM default locale is given.
        assertEquals(Locale.getDefault(), get(Locale.class));

        int[] added = {0};
        // This catalog accepts only the Locale entry. Exactly one add then shows that the ioclet
        // adds a factory only for entries the catalog accepts.
        new ProfileIoclet().addFactories(new Catalog() {
            @Override
            public boolean accept(Entry entry) {
                return entry.getKey().equals(new TypeKey<>(Locale.class));
            }

            @Override
            public void add(Factory<?> factory) {
                added[0]++;
            }
        });
        assertEquals(1, added[0]);
    }

    @Test
    public void profileAndLocaleAreTheClients() {
        ClientPort port = new ClientPort(ioc, "fr-CA");
        assertEquals(Locale.CANADA_FRENCH, get(Locale.class));
        // Clearing the bytes does not lose the profile: getting the Locale cached it in this
        // thread's scope, so ("fr", "CA") still comes back.
        port.bytes = null;
        assertArrayEquals(new String[] {"fr", "CA"}, get(Profile.class).getQualifiers());
        assertEquals(2, get(ProfileConfig.class).getQualifiersNames().length);
    }

    @Test
    public void setProfileWritesToTheClient() {
        ClientPort port = new ClientPort(ioc, "fr-CA");
        get(ProfileKit.class).setProfile(new DefaultProfile(Locale.GERMANY));
        // setProfile wrote the tag of the new profile to the client.
        assertEquals("de-DE", new String(port.bytes, StandardCharsets.UTF_8));
        port.bytes = null;
        // With the port emptied, the German locale can only come from the thread-scope value that
        // setProfile stored.
        assertEquals(Locale.GERMANY, get(Locale.class));
    }

    /**
     * Empty bytes decode to an empty tag, whose locale has no language.
     */
    @Test(expected = ProfileException.class)
    public void teleAssistRefusesBytesWithoutProfile() {
        get(ProfileTeleAssist.class).deserialize(new byte[0]);
    }
}
