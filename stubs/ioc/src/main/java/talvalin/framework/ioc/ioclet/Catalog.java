// Stand-in: catalog of factories; a factory is added after its entry is accepted.
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.Key;

public interface Catalog {

    boolean accept(Entry entry);

    void add(Factory<?> factory);

    final class Entry {

        private final Key<?> key;

        private Entry(Key<?> key) {
            this.key = key;
        }

        public static Entry of(Key<?> key, boolean optional) {
            return new Entry(key);
        }

        public Key<?> getKey() {
            return key;
        }
    }
}
