/*
 * Fills a grid column with a current account's recipient email by delegating to
 * FaturacaoEletronicaProcedures.getEmailDestinatario, and shows "-" when no address comes back.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao.calcfields;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.dif.rgpd.api.exceptions.RGPDException;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaProcedures;
import pt.bratevex.alratro.model.data.cxa.Contascorrentes;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

public class EmailCalcField extends AbstractCalcField{

	@Override
	public String getOrderByField() {
		return null;
	}

	@Override
	public String getValue(Object record, String calcFieldID) throws ConfigurationException {
		Contascorrentes contascorrente = (Contascorrentes) record;
		String result = "";
		// RGPDException and DataSetException are printed and leave result as "", so the row shows
		// "-". ConfigurationException goes to the caller.
		try {
			result = FaturacaoEletronicaProcedures.getEmailDestinatario(contascorrente);
		} catch (RGPDException e) {
			e.printStackTrace();
		} catch (DataSetException e) {
			e.printStackTrace();
		}
		// A null from the lookup, meaning no address passed validation, also ends up as "-".
		if(StringUtils.isBlank(result)){
			result = "-";
		}
		return result;
	}

}
