/* Stand-in for the framework's data set of one entity: queries, load by id and persistence. */
package pt.bratevex.dif.model.dataset;

import org.hibernate.Session;

public interface IDataSet<K> {

    Query<K> query();

    /** The bean of the given id: an id value, or its text (a composite id's parts joined by ":"); null when absent. */
    K get(Object id);

    K insert(K bean) throws DataSetException;

    K update(K bean) throws DataSetException;

    Session getSession();
}
