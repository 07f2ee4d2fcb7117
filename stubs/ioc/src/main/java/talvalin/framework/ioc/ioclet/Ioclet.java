// Stand-in: plug-in that adds its factories to the container.
package talvalin.framework.ioc.ioclet;

public interface Ioclet {

    String getProducerId();

    String getRank();

    void addFactories(Catalog catalog);
}
