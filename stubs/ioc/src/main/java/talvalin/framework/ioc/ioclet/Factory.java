// Stand-in: factory of a component.
package talvalin.framework.ioc.ioclet;

public interface Factory<T> {

    default void setup(AdvancedIoc ioc) {
    }

    T get(Object message);
}
