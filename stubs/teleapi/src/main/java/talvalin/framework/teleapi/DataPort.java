// Stand-in: port through which values are read from, and written to, the remote client.
package talvalin.framework.teleapi;

public interface DataPort {

    <T> T read(Class<T> type);

    <T> void write(Class<T> type, T value);
}
