/*
 * Shows, for each ProcessosInt row, the name of its financial institution followed by the id in
 * parentheses. prepareData must run first: it loads the Ifinanceira rows into a map keyed by id
 * text, and getValue only reads that map.
 */
package pt.bratevex.alratro.entities.integrators.calcfields;

import java.util.HashMap;
import java.util.List;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.alratro.model.ISIGESInstance;
import pt.bratevex.alratro.model.data.cxa.Ifinanceira;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.common.IBeanAttributes;
import pt.bratevex.utils.config.ConfigurationException;

public class InstituicaoFinanceiraCalcField extends AbstractCalcField {

	ISIGESInstance isigesInstance;
	/**
	 * Keys are ids as strings and values are names. The map lives on the instance, so repeated
	 * prepareData calls overwrite matching keys and keep older ones.
	 */
	private HashMap<String, String> instituicaoFinanceiraMap = new HashMap<String, String>();

	public InstituicaoFinanceiraCalcField(ISIGESInstance isigesInstance) {
		this.isigesInstance = isigesInstance;

	}

	@Override
	public String getOrderByField() {
		// Sorting this column orders rows by institution id, not by the name shown.
		return "idIfinanceira";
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
		ProcessosInt processosInt = (ProcessosInt) record;

		// For id 7 named "Banco X" the cell reads "Banco X (7)". An id absent from the map reads
		// "null (7)".
		return instituicaoFinanceiraMap.get(processosInt.getIdIfinanceira().toString()) + " (" + processosInt.getIdIfinanceira() + ")";
	}

	@Override
	public void prepareData(List<IBeanAttributes> results) throws ConfigurationException {
		try {
			// Every Ifinanceira row is loaded, whatever ids the results hold; a failed query fails
			// the grid.
			List<Ifinanceira> ifinanceiras = isigesInstance.getCXA().getIfinanceiraDataSet().query().asList();
			for (Ifinanceira ifinanceira : ifinanceiras) {
				instituicaoFinanceiraMap.put(ifinanceira.getIdIfinanceira().toString(), ifinanceira.getNome());

			}

		} catch (DataSetException e) {

			// The DataSetException is wrapped, keeping its message and cause, to fit the
			// ConfigurationException signature.
			throw new ConfigurationException(e.getMessage(), e);
		}
	}

}
