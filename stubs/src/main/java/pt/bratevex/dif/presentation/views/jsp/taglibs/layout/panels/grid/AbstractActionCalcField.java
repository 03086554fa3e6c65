/* Stand-in for the framework's grid column of action links: the row's links side by side. */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

import java.util.List;

import pt.bratevex.utils.config.ConfigurationException;

public abstract class AbstractActionCalcField extends AbstractCalcField {

    protected abstract List<String> getActions(Object record) throws ConfigurationException;

    @Override
    public String getValue(Object record, String calcFieldID) throws ConfigurationException {
        return String.join(" ", getActions(record));
    }
}
