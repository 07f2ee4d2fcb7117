// Stand-in: thread scope, holding values per thread.
package talvalin.framework.ioc;

import java.util.HashMap;
import java.util.Map;

public class ThreadScope {

    private final ThreadLocal<Map<Key<?>, Object>> values = ThreadLocal.withInitial(HashMap::new);

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get().get(key);
    }

    public <T> void put(Key<T> key, T value) {
        values.get().put(key, value);
    }
}
