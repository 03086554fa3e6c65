/* Stand-in for the framework's decoding grid column: a field's value shown through a map of labels. */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

import java.util.Map;

public class Decode extends AbstractCalcField {

    private final String field;
    private final Map<String, String> labels;

    public Decode(String field, Map<String, String> labels) {
        this.field = field;
        this.labels = labels;
    }

    /** The value's label, or the value itself when the map has none. */
    @Override
    public String getValue(Object record, String calcFieldID) {
        String value = getFieldValue(record, field);
        return labels.containsKey(value) ? labels.get(value) : value;
    }
}
