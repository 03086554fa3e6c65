/* Stand-in for the framework's NVL grid column: a field's value, or a default when it is null or empty. */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

public class NVL extends AbstractCalcField {

    private final String field;
    private final String defaultValue;

    public NVL(String field, String defaultValue) {
        this.field = field;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getValue(Object record, String calcFieldID) {
        String value = getFieldValue(record, field);
        return value == null || value.isEmpty() ? defaultValue : value;
    }
}
