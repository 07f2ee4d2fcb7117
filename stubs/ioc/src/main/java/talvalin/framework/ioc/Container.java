// Stand-in: IoC container, the host that loads the ioclets listed as services.
package talvalin.framework.ioc;

import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Container implements Catalog, AdvancedIoc {

    private final Map<Key<?>, Factory<?>> factories = new HashMap<>();
    private final Set<Factory<?>> setUp = new HashSet<>();
    private Key<?> accepted;

    public Container() {
        ThreadScope scope = new ThreadScope();
        factories.put(new TypeKey<>(ThreadScope.class), message -> scope);
        ClassLoader loader = Container.class.getClassLoader();
        try {
            for (URL list : Collections.list(loader.getResources("META-INF/services/" + Ioclet.class.getName()))) {
                try (InputStream in = list.openStream()) {
                    for (String name : new String(in.readAllBytes(), StandardCharsets.UTF_8).trim().split("\\s+")) {
                        ((Ioclet) Class.forName(name, true, loader).getConstructor().newInstance()).addFactories(this);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load ioclets", e);
        }
    }

    @Override
    public boolean accept(Entry entry) {
        accepted = entry.getKey();
        return true;
    }

    @Override
    public void add(Factory<?> factory) {
        factories.put(accepted, factory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> Factory<T> factory(Key<T> key) {
        Factory<T> factory = (Factory<T>) factories.get(key);
        if (factory == null) {
            throw new IllegalArgumentException("No factory for " + key);
        }
        if (setUp.add(factory)) {
            factory.setup(this);
        }
        return factory;
    }
}
