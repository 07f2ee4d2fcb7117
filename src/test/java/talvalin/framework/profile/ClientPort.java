/*
 * Client double for tests. It encodes the given tag with the container's ProfileTeleAssist,
 * registers itself as the container's DataPort factory, and then serves reads and writes from the
 * bytes it holds.
 */
package talvalin.framework.profile;

import talvalin.framework.ioc.Container;
import talvalin.framework.ioc.TypeKey;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.profile.teleapi.ProfileTeleAssist;
import talvalin.framework.teleapi.DataPort;

import java.util.Locale;

/**
 * The DataPort, holding the client's bytes; made with the tag of the profile that the client sent, or null.
 */
class ClientPort implements DataPort {

    private final ProfileTeleAssist assist;
    /**
     * Package-private so tests can read what was written, or set it to null to make the client
     * look empty.
     */
    byte[] bytes;

    ClientPort(Container ioc, String tag) {
        assist = ioc.factory(new TypeKey<>(ProfileTeleAssist.class)).get(null);
        bytes = tag == null ? null : assist.serialize(new DefaultProfile(Locale.forLanguageTag(tag)));
        // Accept must come before add, because the container files an added factory under the key
        // it last accepted.
        ioc.accept(Catalog.Entry.of(new TypeKey<>(DataPort.class), false));
        ioc.add(message -> this);
    }

    @Override
    public <T> T read(Class<T> type) {
        // No bytes gives null, which the profile kit and producer treat as no profile.
        return bytes == null ? null : type.cast(assist.deserialize(bytes));
    }

    @Override
    public <T> void write(Class<T> type, T value) {
        bytes = assist.serialize((Profile) value);
    }
}
