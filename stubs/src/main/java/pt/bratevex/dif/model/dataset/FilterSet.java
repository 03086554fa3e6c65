/* Stand-in for the framework's filter set: filters joined by one operator, added to a query as a group. */
package pt.bratevex.dif.model.dataset;

import java.util.ArrayList;
import java.util.List;

public class FilterSet {

    final ConditionOperator operator;
    final List<Filter> filters = new ArrayList<Filter>();

    FilterSet(ConditionOperator operator) {
        this.operator = operator;
    }

    public FilterSet equals(String path, String value) {
        filters.add(new Filter(path, FilterType.EQUALS, value));
        return this;
    }
}
