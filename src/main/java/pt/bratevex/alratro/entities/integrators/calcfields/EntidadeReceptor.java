/*
 * A calc field whose cell value is the literal text "nif" for every row. It has no ordering field,
 * and its prepareData pass reads the document type of each result.
 */
package pt.bratevex.alratro.entities.integrators.calcfields;

import java.util.List;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.alratro.model.ISIGESInstance;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.common.IBeanAttributes;
import pt.bratevex.utils.config.ConfigurationException;

public class EntidadeReceptor extends AbstractCalcField {

	ISIGESInstance isigesInstance;

	public EntidadeReceptor(ISIGESInstance isigesInstance) {
		this.isigesInstance = isigesInstance;

	}

	@Override
	public String getOrderByField() {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.ICalcField#getValue (java.lang.Object, java.lang.String)
	 */
	/**
	 * @see ICalcField#getValue(Object, String)
	 */
	@Override
	public String getValue(Object record, String calcFieldID) throws ConfigurationException {

		// The record and field id are ignored, so every row shows the same text.
		return "nif";
	}

	@Override
	public void prepareData(List<IBeanAttributes> results) throws ConfigurationException {

		for (IBeanAttributes beanAttributes : results) {

			// Every element of results must be a ProcessosInt, or the cast throws
			// ClassCastException.
			ProcessosInt processosInt = (ProcessosInt) beanAttributes;

			if (processosInt.getTipoDoc().equals("NC")) {

			}

			if (processosInt.getTipoDoc().equals("F")) {

			}

		}
	}

}
