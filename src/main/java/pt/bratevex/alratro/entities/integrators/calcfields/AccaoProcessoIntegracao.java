/*
 * Builds the action links shown in each row of a grid of ProcessosInt records, and the browser
 * function those links call. getActions reads the record's estado and emits JavaScript links that
 * call updateProcesso with the record id, a target state and a label, plus a download link for the
 * record. getContributions adds updateProcesso to the page. Unless its bulkmode argument is
 * truthy, that function asks for Yes/No confirmation and then writes the new state into the
 * matching record of the client store extvar_processosInt_store. All labels and dialog texts come
 * from stageMessages.
 */
package pt.bratevex.alratro.entities.integrators.calcfields;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.presentation.views.jsp.interfaces.IDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.objects.contributions.JavaScriptDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.taglibs.TagLibUtils;
import pt.bratevex.dif.presentation.views.jsp.taglibs.interfaces.IDIF2TagExecutionContext;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractActionCalcField;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao.GestaoProcessosFaturacaoEletronica;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.config.ConfigurationException;

public class AccaoProcessoIntegracao extends AbstractActionCalcField {

	IDIFContext context;
	/**
	 * Keys read are enviar, cancelar, reabrir, obterCIUSPT, confirmChangesTitle and
	 * confirmChanges; a missing key gives null, which string concatenation renders as the text
	 * "null".
	 */
	Map<String, String> stageMessages;

	public AccaoProcessoIntegracao(IDIFContext context, Map<String, String> stageMessages) {
		this.context = context;
		this.stageMessages = stageMessages;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractActionCalcField#getActions(java.lang.Object)
	 */
	@Override
	protected List<String> getActions(Object record) throws ConfigurationException {
		// The grid must hand this field ProcessosInt records; any other type fails here with a
		// ClassCastException.
		ProcessosInt processosInt = (ProcessosInt) record;
		List<String> actions = new ArrayList<String>();
		// Estado "PE" offers send (target "ME") and cancel (target "C"). "C" and "F" offer reopen,
		// which also targets "ME". Any other state gets only the download link, for example estado
		// "F" yields two links: reabrir, then obterCIUSPT.
		if ("PE".equals(processosInt.getEstado())) {
			// The label is passed twice, as the link text and title and as the descOperation
			// argument that updateProcesso puts into the confirmation message.
			actions.add(TagLibUtils.getLink("javascript:updateProcesso(" + processosInt.getId() + ", '" + "ME" + "', '" + stageMessages.get("enviar") + "', " + false + ")", null, stageMessages.get("enviar"),
					stageMessages.get("enviar"), null, null));
			actions.add(TagLibUtils.getLink("javascript:updateProcesso(" + processosInt.getId() + ", '" + "C" + "', '" + stageMessages.get("cancelar") + "', " + false + ")", null, stageMessages.get("cancelar"),
					stageMessages.get("cancelar"), null, null));
		} else if ("C".equals(processosInt.getEstado()) || "F".equals(processosInt.getEstado())) {
			actions.add(TagLibUtils.getLink("javascript:updateProcesso(" + processosInt.getId() + ", '" + "ME" + "', '" + stageMessages.get("reabrir") + "', " + false + ")", null, stageMessages.get("reabrir"),
					stageMessages.get("reabrir"), null, null));
		}
		// Added for every record whatever its state, always last in the list; it points at the
		// downloadUBL event of the GestaoProcessosFaturacaoEletronica stage with the record id as
		// processId.
		actions.add(TagLibUtils.getLink("doc?stage=" + GestaoProcessosFaturacaoEletronica.class.getSimpleName() + "&_event=downloadUBL&processId=" + processosInt.getId(), null, stageMessages.get("obterCIUSPT"),
				stageMessages.get("obterCIUSPT"), null, null));
		return actions;
	}

	@Override
	public List<IDocumentContribution> getContributions(IDIF2TagExecutionContext tag, String calcFieldID) throws ConfigurationException {
		// The parent's contributions are kept and updateProcesso is appended to them.
		List<IDocumentContribution> contributions = super.getContributions(tag, calcFieldID);
		JavaScriptDocumentContribution jsDocumentContribution = new JavaScriptDocumentContribution("updateProcesso");
		StringBuffer snippet = new StringBuffer();
		snippet.append("function updateProcesso(id, newStatus, descOperation, statusMessage, bulkmode){\n");
		snippet.append("    if (!bulkmode){\n");
		snippet.append("        Ext.Msg.show({\n");
		snippet.append("            title: '" + stageMessages.get("confirmChangesTitle") + "',\n");
		snippet.append("            width:500,\n");
		snippet.append("            height:200,\n");
		snippet.append("            icon: Ext.Msg.QUESTION,\n");
		snippet.append("            buttons: Ext.MessageBox.YESNO,\n");
		// The ${operation} placeholder is replaced in the browser, so a confirmChanges text
		// "Confirm ${operation}?" with descOperation "Send" shows "Confirm Send?".
		snippet.append("            msg: '" + stageMessages.get("confirmChanges") + "'.replace('${operation}',descOperation), \n");
		snippet.append("            fn : function(resp){\n");
		snippet.append("                if (resp==\"yes\"){\n");
		// The link's id must match a record id in extvar_processosInt_store; beginEdit and endEdit
		// group the set so the store registers one update.
		snippet.append("                    var record = extvar_processosInt_store.getById(id);\n");
		snippet.append("                    record.beginEdit();\n");
		snippet.append("                    record.set('estado', newStatus);\n");
		snippet.append("                    record.endEdit();\n");
		snippet.append("                }\n");
		snippet.append("            }\n");
		snippet.append("        });\n");
		// Bulk mode applies the same state change at once, with no dialog.
		snippet.append("    } else {\n");
		snippet.append("            var record = extvar_processosInt_store.getById(id);\n");
		snippet.append("            record.beginEdit();\n");
		snippet.append("            record.set('estado', newStatus);\n");
		snippet.append("            record.endEdit();\n");
		snippet.append("    } \n");
		snippet.append("}\n");
		jsDocumentContribution.addJavaScriptSnippet(snippet.toString());
		contributions.add(jsDocumentContribution);
		return contributions;
	}
}
