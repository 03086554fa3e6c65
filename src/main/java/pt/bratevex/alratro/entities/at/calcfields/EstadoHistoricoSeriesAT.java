/*
 * Shows a series-history record's state as its localized label followed by the raw code, and sorts
 * the column by the state table's code.
 */
package pt.bratevex.alratro.entities.at.calcfields;

import java.util.Map;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.alratro.model.data.cxa.HistComunicSerieAt;
import pt.bratevex.utils.config.ConfigurationException;

public class EstadoHistoricoSeriesAT extends AbstractCalcField {

	Map<String, String> messages;
	
	public EstadoHistoricoSeriesAT(Map<String, String> messages) {
		this.messages = messages;
	}
	
	@Override
	public String getOrderByField() {
		return HistComunicSerieAt.FK().tableEstadoSeriesAt().CODIGO();
	}
	
	@Override
	public String getValue(Object record, String calcFieldID)
			throws ConfigurationException {		
		HistComunicSerieAt histComunicSerieAt = (HistComunicSerieAt) record;
		
		// The message key is "estado" plus the state id. For example, id X gives the label for
		// "estadoX" followed by " (X)", or "null (X)" if that key is missing.
		return messages.get("estado" + histComunicSerieAt.getTableEstadoSeriesAtId()) + " (" + histComunicSerieAt.getTableEstadoSeriesAtId() + ")";
	}
}
