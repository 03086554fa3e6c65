/* Stand-in for the framework's per-bean processor of a query's result (Query.processList). */
package pt.bratevex.dif.model.dataset;

public abstract class AbstractBasicListProcessor<K> {

    public abstract void processBean(K bean);
}
