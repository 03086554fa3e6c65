/*
 * Renders, for each ProcessosInt row, an icon link that opens the stage named by stageName with
 * the row's id passed as processId. The icon's alt text and the link title both come from the
 * "detalhe" entry of stageMessages.
 */
package pt.bratevex.alratro.entities.integrators.calcfields;

import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.presentation.views.jsp.taglibs.TagLibUtils;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.alratro.model.rules.documentos.DocumentosFlow;
import pt.bratevex.utils.config.ConfigurationException;

public class DetalheProcessoIntegracaoCalcField extends AbstractCalcField {
	private final IDIFSession session;
	DocumentosFlow documentosFlows;
	Map<String, String> stageMessages;
	private String stageName;

	public DetalheProcessoIntegracaoCalcField(Map<String, String> stageMessages, IDIFSession session, String stageName) {
		this.stageMessages = stageMessages;
		this.session = session;
		this.stageName = stageName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractRowsFilteringCalcField#getOrderByField()
	 */
	/**
	 * @see AbstractCalcField#getOrderByField()
	 */
	@Override
	public String getOrderByField() {
		// No field is given for ordering this column.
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
		// The record must be a ProcessosInt, otherwise the cast throws ClassCastException.
		ProcessosInt processo = (ProcessosInt) record;
		// For a record with id 42, the stage link carries the query parameter processId=42. The
		// link body is a blank-image icon whose look comes from the editIcon and iconImage CSS
		// classes.
		String result = TagLibUtils.getLink(TagLibUtils.getStageLink(stageName, "", "processId=" + processo.getId()), null, "<img class=\"iconImage\" src=\"img/s.gif\" alt=\"" + stageMessages.get("detalhe")
				+ "\">", stageMessages.get("detalhe"), null, "class=\"editIcon iconImage\"");
		return result;
	}
}
