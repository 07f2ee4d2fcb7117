// Stand-in: value created once, on first get.
package talvalin.framework.assist;

public abstract class LazySingleton<T> {

    private T instance;

    public abstract T create();

    public synchronized T get() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
