/* Stand-in for the framework's AJAX grid over a data set: answers its query's rows as JSON and applies the grid's REST updates. */
package pt.bratevex.dif.presentation.views.jsp.objects.ajax;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Embeddable;
import javax.persistence.Entity;

import org.hibernate.Hibernate;
import org.hibernate.type.Type;

import com.fasterxml.jackson.databind.ObjectMapper;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.objects.RESTAction;
import pt.bratevex.dif.model.dataset.ConditionOperator;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.utils.common.BeanInspector;
import pt.bratevex.utils.common.IBeanAttributes;

/**
 * The answer is {"success":true,"total":n,"resultSet":[row...]}; a row holds "id" (the bean's id, a composite
 * id's parts joined by ":"), each field by its path, each SQL expression field and each calculated field.
 */
public class JSONResponseDataSetGrid<K> implements IJSONResponse {

    private final IDataSet<K> dataSet;
    private final Query<K> query;
    private final List<String> fields = new ArrayList<String>();
    private final List<String> sqlFields = new ArrayList<String>();
    private final Map<String, AbstractCalcField> calculatedFields = new LinkedHashMap<String, AbstractCalcField>();
    private boolean handlePut;
    private final List<String> editableFields = new ArrayList<String>();

    public JSONResponseDataSetGrid(IDataSet<K> dataSet) {
        this.dataSet = dataSet;
        this.query = dataSet.query();
    }

    /** The grid's fields: property paths, or values of an entity's Fields enum. */
    public void setFields(Object[] fields) {
        for (Object field : fields) {
            this.fields.add(field.toString());
        }
    }

    public void addField(String field) {
        fields.add(field);
    }

    /** A field whose association is joined with the given join. */
    public void addField(String field, JoinType joinType) {
        fields.add(field);
        query.addField(field, joinType);
    }

    public void addJoin(Object path, JoinType joinType) {
        query.addJoin(path, joinType);
    }

    public void addFilter(Filter filter) {
        query.addFilter(filter);
    }

    public FilterSet addFilterSet(ConditionOperator operator) {
        return query.addFilterSet(operator);
    }

    public void addSQLExpressionField(String name, String sql, Type type, String... namesAndPaths) {
        sqlFields.add(name);
        query.addSQLExpressionField(name, sql, type, namesAndPaths);
    }

    public void addCalculatedField(String calcFieldID, AbstractCalcField calcField) {
        calculatedFields.put(calcFieldID, calcField);
    }

    public void sortBy(String path, SortMode mode) {
        query.sortBy(path, mode);
    }

    public void addDefaultSort(Sort sort) {
        query.addDefaultSort(sort);
    }

    /**
     * Which REST actions the grid applies itself; only PUT (an update of the bean of the body's "id") is. The
     * fields a PUT may set are given as comma-separated lists; none when null.
     */
    public void setHandleRESTActions(boolean get, boolean post, boolean put, boolean delete, String... fields) {
        handlePut = put;
        editableFields.clear();
        for (String list : fields == null ? new String[0] : fields) {
            for (String field : list == null ? new String[0] : list.split(",")) {
                editableFields.add(field.trim());
            }
        }
    }

    /** The values of the request's JSON body (a record), as text. */
    @SuppressWarnings("unchecked")
    public Map<String, String> getBeanAttributesFromJSONRequestBody(IDIFContext context) throws Exception {
        Map<String, Object> body = new ObjectMapper().readValue(context.getRequest().getRestBody(), Map.class);
        Map<String, String> result = new LinkedHashMap<String, String>();
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            result.put(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
        }
        return result;
    }

    @Override
    public Object getResponse(IDIFContext context) throws Exception {
        if (handlePut && context.getRequest().getRestAction() == RESTAction.PUT) {
            Map<String, String> values = getBeanAttributesFromJSONRequestBody(context);
            K bean = dataSet.get(values.get("id"));
            if (bean == null) {
                throw new DataSetException("No record with id " + values.get("id"), null);
            }
            for (String field : editableFields) {
                if (!"id".equals(field) && values.containsKey(field)) {
                    BeanInspector.setValue(bean, field, values.get(field));
                }
            }
            sqlFields.clear(); // a bean loaded by id holds no SQL expression values
            return answer(Collections.singletonList(dataSet.update(bean)));
        }
        return answer(query.asList());
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> answer(List<K> beans) throws Exception {
        Set<AbstractCalcField> prepared = Collections.newSetFromMap(new IdentityHashMap<AbstractCalcField, Boolean>());
        for (AbstractCalcField calcField : calculatedFields.values()) {
            if (prepared.add(calcField)) {
                calcField.prepareData((List<IBeanAttributes>) (List<?>) beans);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (K bean : beans) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("id", json(HibernateUtil.getSessionFactory().getPersistenceUnitUtil().getIdentifier(bean)));
            for (String field : fields) {
                row.put(field, json(BeanInspector.getValue(bean, field)));
            }
            for (String field : sqlFields) {
                row.put(field, json(((IBeanAttributes) bean).getAttribute(field)));
            }
            for (Map.Entry<String, AbstractCalcField> calcField : calculatedFields.entrySet()) {
                row.put(calcField.getKey(), calcField.getValue().getValue(bean, calcField.getKey()));
            }
            rows.add(row);
        }
        return resultSet(rows);
    }

    /** The answer of the grids and combo boxes: {"success":true,"total":n,"resultSet":rows}. */
    static Map<String, Object> resultSet(List<Map<String, Object>> rows) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("success", true);
        answer.put("total", rows.size());
        answer.put("resultSet", rows);
        return answer;
    }

    /** A value for the JSON answer: an entity as its id, an embeddable (a composite id) as its parts joined by ":". */
    private static Object json(Object value) throws IllegalAccessException {
        if (value == null || value instanceof Number || value instanceof Boolean || value instanceof String) {
            return value;
        }
        if (value instanceof Date) {
            return BeanInspector.format(value);
        }
        Class<?> type = Hibernate.getClass(value);
        if (type.isAnnotationPresent(Entity.class)) {
            return json(HibernateUtil.getSessionFactory().getPersistenceUnitUtil().getIdentifier(value));
        }
        if (type.isAnnotationPresent(Embeddable.class)) {
            List<String> parts = new ArrayList<String>();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    parts.add(String.valueOf(json(field.get(value))));
                }
            }
            return String.join(":", parts);
        }
        return value.toString();
    }
}
