/*
 * Builds the calculated columns of a grid of document number series (NumeracaoDoc records) and the
 * actions that send those series to the tax authority. getActions asks SeriesATRules which of
 * register, finalize and cancel a record allows, and emits one link per allowed action; each link
 * calls a JavaScript function with an "idIfinanceira:idSerie:tipoDoc" key. getContributions adds
 * those three functions to the page. After a yes/no confirmation, each function sets the matching
 * record's estadoAlterarCalc field in extvar_seriesAT_store to R, F or A. getValue renders the
 * other columns, and every label and confirmation text comes from the messages map given to the
 * constructor.
 */
package pt.bratevex.alratro.entities.at.calcfields;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.presentation.views.jsp.interfaces.IDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.objects.contributions.JavaScriptDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.taglibs.TagLibUtils;
import pt.bratevex.dif.presentation.views.jsp.taglibs.interfaces.IDIF2TagExecutionContext;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractActionCalcField;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.alratro.entities.at.DetalheSerieAT;
import pt.bratevex.alratro.integracao.gov.at.rules.SeriesATRules;
import pt.bratevex.alratro.model.ISIGESInstance;
import pt.bratevex.alratro.model.data.cxa.NumeracaoDoc;
import pt.bratevex.alratro.model.data.cxa.SeriesAt;
import pt.bratevex.utils.config.ConfigurationException;

public class DadosSeriesATCalcField extends AbstractActionCalcField {
	
    protected IDIFContext				context;
    @Inject
	protected IRulesManager				rulesManager;
	private Map<String, String> 		messages;
	private SeriesATRules 				seriesATRules;
	private ISIGESInstance			 	alratro;
	
	public DadosSeriesATCalcField(Map<String, String> messages, IDIFContext context, ISIGESInstance alratro, SeriesATRules seriesATRules) {
		this.messages = messages;
		this.context = context;
		this.alratro = alratro;
		this.seriesATRules = seriesATRules;
	}
	

	@Override
	protected List<String> getActions(Object record) throws ConfigurationException {		
		// The record must be a NumeracaoDoc, or the cast throws ClassCastException.
		NumeracaoDoc numeracaoDoc = (NumeracaoDoc) record;
		List<String> result = new ArrayList<String>();
		String idSerie, idIfinanceira, tipoDocumento;
		// The three id parts make up the key that the JavaScript handlers pass to
		// extvar_seriesAT_store.getById. For example, idIfinanceira 3, idSerie 12 and tipoDoc FT
		// give '3:12:FT'.
		idSerie = numeracaoDoc.getId().getIdSerie().toString();
		idIfinanceira = numeracaoDoc.getId().getIdIfinanceira() + "";
		tipoDocumento = numeracaoDoc.getId().getTipoDoc();
		
		// The three rule checks are independent, so a record gets zero to three links, always in
		// the order register, finalize, cancel. The same message is used for both the link text
		// and its tooltip.
		if (seriesATRules.canRegistrarSerieATObj(numeracaoDoc))		
			result.add(TagLibUtils.getLink(" javascript:registar('" + idIfinanceira + ":" + idSerie + ":" + tipoDocumento + "');", null, 				
				 messages.get("accaoRegistar"), messages.get("accaoRegistar"), null, null));
				
		if (seriesATRules.canFinalizarSerieATObj(numeracaoDoc))
			result.add(TagLibUtils.getLink(" javascript:finalizar('" + idIfinanceira + ":" + idSerie + ":" + tipoDocumento + "');", null,  				
				 messages.get("accaoFinalizar"), messages.get("accaoFinalizar"), null, null));
		
		if (seriesATRules.canAnularSerieATObj(numeracaoDoc))
			result.add(TagLibUtils.getLink(" javascript:anular('" + idIfinanceira + ":" + idSerie + ":" + tipoDocumento + "');", null, 				 
				 messages.get("accaoAnular"), messages.get("accaoAnular"),  null, null));

		// The list is empty when no rule allows an action.
		return result;
	}
	
	
	// Ações de registar/finalizar/anular
	@Override
	public List<IDocumentContribution> getContributions(
			IDIF2TagExecutionContext tag, String calcFieldID)
			throws ConfigurationException {
		
		// Starts from the superclass contributions and appends one script contribution per action,
		// each under its own name.
		List<IDocumentContribution> contributions = super.getContributions(tag, calcFieldID);
		
		JavaScriptDocumentContribution jsDocumentContribution = new JavaScriptDocumentContribution("registarSerieAT");
		StringBuffer snippet = new StringBuffer();

		snippet.append("function registar(id){\n");
		snippet.append("    Ext.Msg.show({\n");
		// The title and message texts are inserted between single quotes without escaping, so
		// these messages must not contain an apostrophe.
		snippet.append("            title: '" + messages.get("confirmTitle") + "',\n");
		snippet.append("            width:500,\n");
		snippet.append("            height:200,\n");
		snippet.append("            icon: Ext.Msg.QUESTION,\n");
		snippet.append("            buttons: Ext.MessageBox.YESNO,\n");
		snippet.append("            msg: '" + messages.get("confirmRegister") + "', \n");
		snippet.append("            fn : function(resp){\n");
		snippet.append("                if (resp==\"yes\"){\n");
		// On "yes", the store record is found by the key built in getActions and its
		// estadoAlterarCalc is set to 'R' between beginEdit and endEdit, so the change lands as
		// one edit. Answering "no" leaves the record untouched.
		snippet.append("                    var record = extvar_seriesAT_store.getById(id);\n");
		snippet.append("                    record.beginEdit();\n");
		snippet.append("                    record.set('estadoAlterarCalc', 'R');\n");
		snippet.append("                    record.endEdit();\n");
		snippet.append("                }\n");
		snippet.append("            }\n");
		snippet.append("    });\n");
		snippet.append("}\n");		 
		jsDocumentContribution.addJavaScriptSnippet(snippet.toString());
		contributions.add(jsDocumentContribution);
		
		jsDocumentContribution = new JavaScriptDocumentContribution("anularSerieAT");
		snippet = new StringBuffer();
		snippet.append("function anular(id){\n");
		snippet.append("    Ext.Msg.show({\n");
		snippet.append("            title: '" + messages.get("confirmTitle") + "',\n");
		snippet.append("            width:500,\n");
		snippet.append("            height:200,\n");
		snippet.append("            icon: Ext.Msg.QUESTION,\n");
		snippet.append("            buttons: Ext.MessageBox.YESNO,\n");
		snippet.append("            msg: '" + messages.get("confirmCancelation") + "', \n");
		snippet.append("            fn : function(resp){\n");
		snippet.append("                if (resp==\"yes\"){\n");
		snippet.append("                    var record = extvar_seriesAT_store.getById(id);\n");
		snippet.append("                    record.beginEdit();\n");
		// Cancelling marks the record with 'A'.
		snippet.append("                    record.set('estadoAlterarCalc', 'A');\n");
		snippet.append("                    record.endEdit();\n");
		snippet.append("                }\n");
		snippet.append("            }\n");
		snippet.append("    });\n");
		snippet.append("}\n");		 
		jsDocumentContribution.addJavaScriptSnippet(snippet.toString());
		contributions.add(jsDocumentContribution);
		
		jsDocumentContribution = new JavaScriptDocumentContribution("finalizarSerieAT");
		snippet = new StringBuffer();
		snippet.append("function finalizar(id){\n");
		snippet.append("    Ext.Msg.show({\n");
		snippet.append("            title: '" + messages.get("confirmTitle") + "',\n");
		snippet.append("            width:500,\n");
		snippet.append("            height:200,\n");
		snippet.append("            icon: Ext.Msg.QUESTION,\n");
		snippet.append("            buttons: Ext.MessageBox.YESNO,\n");
		snippet.append("            msg: '" + messages.get("confirmFinalization") + "', \n");
		snippet.append("            fn : function(resp){\n");
		snippet.append("                if (resp==\"yes\"){\n");
		snippet.append("                    var record = extvar_seriesAT_store.getById(id);\n");
		snippet.append("                    record.beginEdit();\n");
		// Finalizing marks the record with 'F'.
		snippet.append("                    record.set('estadoAlterarCalc', 'F');\n");
		snippet.append("                    record.endEdit();\n");
		snippet.append("                }\n");
		snippet.append("            }\n");
		snippet.append("    });\n");
		snippet.append("}\n");		
		jsDocumentContribution.addJavaScriptSnippet(snippet.toString());
		contributions.add(jsDocumentContribution);		
		
		return contributions;
	}


	
	@Override
	public String getValue(Object record, String calcFieldID)
			throws ConfigurationException {

		// "-" is what an unknown column id gets, and also what detalheCalc gets when the record
		// has no SeriesAt.
		String result = "-";
		String tipoDocumento;
		NumeracaoDoc numeracaoDoc = (NumeracaoDoc) record;
		
		tipoDocumento = numeracaoDoc.getId().getTipoDoc();
		// tipoDoc must not be empty, because its first character is read. For example, "RE" with
		// serieRic "N" becomes "RG", while any other serieRic value, null included, gives "RC".
		// The override only affects the tipoDocCalc and serieCalc columns.
		if (tipoDocumento.charAt(0) == 'R') {
			// Recibos: tipo RG quando a série não é RIC, RC caso contrário
			if ("N".equals(numeracaoDoc.getSerieRic()))
				tipoDocumento = "RG";
			else
				tipoDocumento = "RC";
		}		
		
		// The column id is tested in a chain, and the first match decides the value.
		if ("accao".equals(calcFieldID))
			result = super.getValue(record, calcFieldID);
		else
			if ("instituicaoFinanceiraCalc".equals(calcFieldID))
				result = numeracaoDoc.getIfinanceira().getNome() + " (" + numeracaoDoc.getIfinanceira().getIdIfinanceira() + ")";
			else 
				if ("tipoDocCalc".equals(calcFieldID))				
					result = messages.get("tipoDoc" + tipoDocumento) + " (" + tipoDocumento + ")";
				else 
					if ("serieCalc".equals(calcFieldID)) {
						// When serieIncTipDoc is "N", the (possibly overridden) type is appended
						// to the series. For example, series "A" with type FT gives "AFT".
						// serieIncTipDoc must not be null here.
						result = numeracaoDoc.getSerie();
						if (numeracaoDoc.getSerieIncTipDoc().equals("N"))
							result += tipoDocumento;
					} else if ("detalheCalc".equals(calcFieldID)) {
						// Ver de detalhe da série					
						if (!numeracaoDoc.getSeriesAts().isEmpty()) {							
							// Only the first SeriesAt in the collection's iteration order gets
							// linked.
							SeriesAt seriesAt = numeracaoDoc.getSeriesAts().iterator().next();
							// The icon links to the DetalheSerieAT stage, which receives the
							// SeriesAt id as the serieATID parameter.
							result = TagLibUtils.getLink(TagLibUtils.getStageLink(DetalheSerieAT.class.getSimpleName(), "", "serieATID=" + seriesAt.getId()), null, "<img class=\"iconImage\" src=\"img/s.gif\" alt=\"" + messages.get("detalhe") + "\">",
									messages.get("detalhe"), null, "class=\"editIcon iconImage\"");
						}			
					} else if ("estadoAlterarCalc".equals(calcFieldID)) {
						// This column starts blank. The confirmation handlers fill it with R, F or
						// A.
						result = "";
					}
		return result;
	}
}
