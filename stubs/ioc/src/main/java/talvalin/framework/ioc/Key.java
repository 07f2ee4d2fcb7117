// Stand-in: key of a component.
package talvalin.framework.ioc;

public interface Key<T> {
}
