// Stand-in: the container as factories see it.
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.Key;

public interface AdvancedIoc {

    <T> Factory<T> factory(Key<T> key);
}
