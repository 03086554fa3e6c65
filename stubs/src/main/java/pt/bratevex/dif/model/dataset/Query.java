/* Stand-in for the framework's data set query, run as a Hibernate 5 legacy Criteria (root alias this_) built from property paths. */
package pt.bratevex.dif.model.dataset;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaQuery;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Junction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.SimpleProjection;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.engine.spi.TypedValue;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.type.AssociationType;
import org.hibernate.type.Type;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.utils.common.BeanInspector;

/**
 * Joins, filters and sorts name property paths of the entity ("contascorrentes.formaEnvio"); a path through an
 * association that was not joined gets an inner join. The result beans are the session's entities, so every
 * property can be read whatever fields were named; SQL expression fields are kept on them as attributes.
 */
@SuppressWarnings({"deprecation", "unchecked"})
public class Query<K> {

    private final Class<K> entityClass;
    private final Map<String, JoinType> joins = new LinkedHashMap<String, JoinType>();
    private final List<Object> filters = new ArrayList<Object>();
    private final List<Sort> sorts = new ArrayList<Sort>();
    private final List<Sort> defaultSorts = new ArrayList<Sort>();
    private final Map<String, SQLField> sqlFields = new LinkedHashMap<String, SQLField>();

    // State of one run: the criteria and the alias and entity persister of each joined association path.
    private Criteria criteria;
    private SessionFactoryImplementor factory;
    private final Map<String, String> aliases = new HashMap<String, String>();
    private final Map<String, EntityPersister> persisters = new HashMap<String, EntityPersister>();

    public Query(Class<K> entityClass) {
        this.entityClass = entityClass;
    }

    /** Joins an association path (a path string or a path node). */
    public Query<K> addJoin(Object path, JoinType type) {
        joins.put(path.toString(), type);
        return this;
    }

    public Query<K> addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public FilterSet addFilterSet(ConditionOperator operator) {
        FilterSet set = new FilterSet(operator);
        filters.add(set);
        return set;
    }

    public Query<K> equals(String path, Object value) {
        return addFilter(new Filter(path, FilterType.EQUALS, value == null ? null : value.toString()));
    }

    public Query<K> graterOrEqualsThan(String path, String value) {
        return addFilter(new Filter(path, FilterType.GRATER_OR_EQUALS_THAN, value));
    }

    public Query<K> sortBy(String path, SortMode mode) {
        sorts.add(new Sort(mode, path));
        return this;
    }

    /** A sort used only when no sortBy was given. */
    public Query<K> addDefaultSort(Sort sort) {
        defaultSorts.add(sort);
        return this;
    }

    /** Names a field the caller reads; every property of the result beans is loaded, so nothing more is needed. */
    public Query<K> addField(String path) {
        return this;
    }

    /** Names a field and joins the association that holds it with the given join. */
    public Query<K> addField(String path, JoinType type) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? this : addJoin(path.substring(0, dot), type);
    }

    /** Names the fields of the entity (values of its Fields enum, whose text is the property name). */
    public Query<K> addFields(Object[] fields) {
        return this;
    }

    /** Names the fields of an association path (values of its entity's Fields enum). */
    public Query<K> addFields(Object path, Object[] fields) {
        return this;
    }

    /**
     * Adds an SQL expression whose value is kept on each bean as the attribute of the given name; each
     * "{placeholder}" is replaced by the column of the property path paired with it in namesAndPaths.
     */
    public Query<K> addSQLExpressionField(String name, String sql, Type type, String... namesAndPaths) {
        sqlFields.put(name, new SQLField(sql, type, namesAndPaths));
        return this;
    }

    public List<K> asList() throws DataSetException {
        try {
            return run();
        } catch (RuntimeException e) {
            throw new DataSetException("Query on " + entityClass.getSimpleName() + " failed: " + e.getMessage(), e);
        }
    }

    /** The only bean found, or null; more than one is an error. */
    public K singleValue() throws DataSetException {
        List<K> result = asList();
        if (result.size() > 1) {
            throw new DataSetException("Query on " + entityClass.getSimpleName() + " found " + result.size() + " beans, one expected", null);
        }
        return result.isEmpty() ? null : result.get(0);
    }

    public void processList(AbstractBasicListProcessor<K> processor) throws DataSetException {
        for (K bean : asList()) {
            processor.processBean(bean);
        }
    }

    private List<K> run() {
        Session session = HibernateUtil.getSession();
        factory = (SessionFactoryImplementor) session.getSessionFactory();
        criteria = session.createCriteria(entityClass);
        aliases.clear();
        persisters.clear();
        for (Map.Entry<String, JoinType> join : joins.entrySet()) {
            resolve(join.getKey(), join.getValue(), false);
        }
        for (Object filter : filters) {
            if (filter instanceof Filter) {
                criteria.add(criterion((Filter) filter));
            } else {
                FilterSet set = (FilterSet) filter;
                Junction junction = set.operator == ConditionOperator.OR ? Restrictions.disjunction() : Restrictions.conjunction();
                for (Filter each : set.filters) {
                    junction.add(criterion(each));
                }
                criteria.add(junction);
            }
        }
        ProjectionList projection = Projections.projectionList().add(Projections.id());
        for (SQLField field : sqlFields.values()) {
            for (int i = 1; i < field.paths.length; i += 2) {
                field.resolved[i / 2] = resolve(field.paths[i], JoinType.NORMAL, true).path();
            }
            projection.add(field);
        }
        criteria.setProjection(projection);
        for (Sort sort : sorts.isEmpty() ? defaultSorts : sorts) {
            String path = resolve(sort.path, JoinType.NORMAL, true).path();
            criteria.addOrder(sort.mode == SortMode.DESCENDING ? Order.desc(path) : Order.asc(path));
        }
        // One row per id (a joined collection repeats the root), in the query's order.
        Map<Object, Object[]> rows = new LinkedHashMap<Object, Object[]>();
        for (Object row : criteria.list()) {
            Object[] values = sqlFields.isEmpty() ? new Object[] {row} : (Object[]) row;
            rows.putIfAbsent(values[0], values);
        }
        List<K> result = new ArrayList<K>();
        for (Object[] row : rows.values()) {
            K bean = session.get(entityClass, (Serializable) row[0]);
            int column = 1;
            for (String name : sqlFields.keySet()) {
                if (bean instanceof AbstractBeanAttributes) {
                    ((AbstractBeanAttributes) bean).setAttribute(name, row[column]);
                }
                column++;
            }
            result.add(bean);
        }
        return result;
    }

    private Criterion criterion(Filter filter) {
        if (filter.type == FilterType.SQL) {
            if (filter.path == null) {
                return Restrictions.sqlRestriction(filter.value);
            }
            String alias = resolve(filter.path, JoinType.NORMAL, false).path();
            String sql = filter.value;
            return new Criterion() {
                @Override
                public String toSqlString(Criteria criteria, CriteriaQuery query) {
                    return sql.replace("{alias}", query.getSQLAlias(criteria, alias + ".x"));
                }

                @Override
                public TypedValue[] getTypedValues(Criteria criteria, CriteriaQuery query) {
                    return new TypedValue[0];
                }
            };
        }
        Property property = resolve(filter.path, JoinType.NORMAL, true);
        Class<?> type = property.type().getReturnedClass();
        switch (filter.type) {
            case IS_NOT_NULL:
                return Restrictions.isNotNull(property.path());
            case IN:
                List<Object> values = new ArrayList<Object>();
                for (String value : filter.value.split(",")) {
                    values.add(BeanInspector.convert(value.trim(), type));
                }
                return Restrictions.in(property.path(), values);
            case GRATER_OR_EQUALS_THAN:
                return Restrictions.ge(property.path(), BeanInspector.convert(filter.value, type));
            case LESSER_OR_EQUALS_THAN:
                return Restrictions.le(property.path(), BeanInspector.convert(filter.value, type));
            default:
                Object value = BeanInspector.convert(filter.value, type);
                return value == null ? Restrictions.isNull(property.path()) : Restrictions.eq(property.path(), value);
        }
    }

    /**
     * Turns a path into the criteria's terms, creating the aliases of the associations it crosses (the path's own
     * join type if it was joined, else the given one). For a property: the aliased property path and its type; an
     * association followed only by its id needs no join. For an association: its alias.
     */
    private Property resolve(String path, JoinType join, boolean property) {
        String[] steps = path.split("\\.");
        String alias = null;
        EntityPersister persister = factory.getMetamodel().entityPersister(entityClass);
        int start = 0;
        for (int i = 0; i < (property ? steps.length - 1 : steps.length); i++) {
            String full = String.join(".", Arrays.copyOfRange(steps, 0, i + 1));
            if (!aliases.containsKey(full)) {
                String local = String.join(".", Arrays.copyOfRange(steps, start, i + 1));
                Type type = persister.getPropertyType(local);
                if (!type.isAssociationType()) {
                    continue;
                }
                if (property && !type.isCollectionType() && isProperty(persister, String.join(".", Arrays.copyOfRange(steps, start, steps.length)))) {
                    break;
                }
                String name = "j" + aliases.size();
                JoinType joinType = joins.getOrDefault(full, join);
                criteria.createAlias((alias == null ? "" : alias + ".") + local, name,
                        joinType == JoinType.LEFT_OUTER_JOIN ? org.hibernate.sql.JoinType.LEFT_OUTER_JOIN : org.hibernate.sql.JoinType.INNER_JOIN);
                aliases.put(full, name);
                persisters.put(full, factory.getMetamodel().entityPersister(((AssociationType) type).getAssociatedEntityName(factory)));
            }
            alias = aliases.get(full);
            persister = persisters.get(full);
            start = i + 1;
        }
        if (!property) {
            return new Property(alias, null);
        }
        String local = String.join(".", Arrays.copyOfRange(steps, start, steps.length));
        return new Property((alias == null ? "" : alias + ".") + local, persister.getPropertyType(local));
    }

    private static boolean isProperty(EntityPersister persister, String path) {
        try {
            persister.getPropertyType(path);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private record Property(String path, Type type) {
    }

    /** An SQL expression column; its placeholders become the SQL columns of the resolved property paths. */
    private static final class SQLField extends SimpleProjection {
        final String sql;
        final Type type;
        final String[] paths;
        final String[] resolved;

        SQLField(String sql, Type type, String[] paths) {
            this.sql = sql;
            this.type = type;
            this.paths = paths;
            this.resolved = new String[paths.length / 2];
        }

        @Override
        public String toSqlString(Criteria criteria, int position, CriteriaQuery query) {
            String result = sql;
            for (int i = 0; i + 1 < paths.length; i += 2) {
                result = result.replace("{" + paths[i] + "}", query.getColumns(resolved[i / 2], criteria)[0]);
            }
            return result + " as y" + position + "_";
        }

        @Override
        public Type[] getTypes(Criteria criteria, CriteriaQuery query) {
            return new Type[] {type};
        }
    }
}
