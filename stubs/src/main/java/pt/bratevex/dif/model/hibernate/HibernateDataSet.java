/* Stand-in for the framework's Hibernate data set of one entity class. */
package pt.bratevex.dif.model.hibernate;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.type.Type;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.utils.common.BeanInspector;

public class HibernateDataSet<K> implements IDataSet<K> {

    private final Class<K> entityClass;

    public HibernateDataSet(Class<K> entityClass) {
        this.entityClass = entityClass;
    }

    @Override
    public Query<K> query() {
        return new Query<K>(entityClass);
    }

    @Override
    public K get(Object id) {
        if (id == null) {
            return null;
        }
        try {
            Type idType = ((SessionFactoryImplementor) HibernateUtil.getSessionFactory()).getMetamodel().entityPersister(entityClass).getIdentifierType();
            Class<?> idClass = idType.getReturnedClass();
            Object key = id;
            if (!idClass.isInstance(id) && idType.isComponentType()) {
                // A composite id's text holds its parts in the order the id class declares them.
                String[] parts = id.toString().split(":", -1);
                key = idClass.getDeclaredConstructor().newInstance();
                int part = 0;
                for (Field field : idClass.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(key, BeanInspector.convert(parts[part++], field.getType()));
                    }
                }
            } else if (!idClass.isInstance(id)) {
                key = BeanInspector.convert(id.toString(), idClass);
            }
            return getSession().get(entityClass, (Serializable) key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make the id of " + entityClass.getSimpleName() + " from " + id, e);
        }
    }

    @Override
    public K insert(K bean) throws DataSetException {
        return persist(bean, true);
    }

    @Override
    public K update(K bean) throws DataSetException {
        return persist(bean, false);
    }

    @Override
    public Session getSession() {
        return HibernateUtil.getSession();
    }

    /** Saves or updates the bean in the session's transaction, or in one of its own when none is active. */
    @SuppressWarnings("unchecked")
    private K persist(K bean, boolean insert) throws DataSetException {
        Session session = getSession();
        Transaction transaction = session.getTransaction();
        boolean own = !transaction.isActive();
        if (own) {
            transaction.begin();
        }
        K result = bean;
        try {
            if (insert) {
                session.save(bean);
            } else if (!session.contains(bean)) {
                result = (K) session.merge(bean);
            }
            session.flush();
            if (own) {
                transaction.commit();
            }
            return result;
        } catch (RuntimeException e) {
            if (own && transaction.isActive()) {
                transaction.rollback();
            }
            if (session.contains(result)) {
                session.evict(result);
            }
            throw new DataSetException("Cannot " + (insert ? "insert " : "update ") + entityClass.getSimpleName() + ": " + e.getMessage(), e);
        }
    }
}
