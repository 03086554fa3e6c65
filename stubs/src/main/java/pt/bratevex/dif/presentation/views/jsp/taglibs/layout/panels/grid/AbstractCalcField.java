/* Stand-in for the framework's calculated grid column: a value per row, worked out from the row's bean. */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

import java.util.ArrayList;
import java.util.List;

import pt.bratevex.dif.presentation.views.jsp.interfaces.IDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.taglibs.interfaces.IDIF2TagExecutionContext;
import pt.bratevex.utils.common.BeanInspector;
import pt.bratevex.utils.common.IBeanAttributes;
import pt.bratevex.utils.config.ConfigurationException;

public abstract class AbstractCalcField {

    public abstract String getValue(Object record, String calcFieldID) throws ConfigurationException;

    /** The property path the column sorts by, or null when it cannot be sorted. */
    public String getOrderByField() {
        return null;
    }

    /** Called once with all the rows before any getValue. */
    public void prepareData(List<IBeanAttributes> results) throws ConfigurationException {
    }

    /** What the column adds to the page (scripts); none by default. */
    public List<IDocumentContribution> getContributions(IDIF2TagExecutionContext tag, String calcFieldID) throws ConfigurationException {
        return new ArrayList<IDocumentContribution>();
    }

    /** A row's value of a field: an attribute of the bean or a property path. */
    protected static String getFieldValue(Object record, String field) {
        return record instanceof IBeanAttributes ? ((IBeanAttributes) record).getAttributeAsString(field) : BeanInspector.getValueAsString(record, field);
    }
}
