/*
 * Detail stage for one tax-authority series, chosen by the serieATID request parameter. Execute
 * sends the user back to the list stage when no id is given, and builds the calculated-field
 * helper that getSerieID and getTipoDocumento read from. The SeriesAt and its NumeracaoDoc are
 * loaded lazily through the inherited rules and cached. Codes are turned into text through stage
 * messages. The "historico" AJAX call returns this series' communication history as a grid, newest
 * first.
 */
package pt.bratevex.alratro.entities.at;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.CallbackType;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.security.AccessControl;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.dem.objects.parameters.ParameterScope;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.TooManyContextParamsException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.alratro.entities.at.calcfields.DadosSeriesATCalcField;
import pt.bratevex.alratro.entities.at.calcfields.EstadoHistoricoSeriesAT;
import pt.bratevex.alratro.model.data.cxa.HistComunicSerieAt;
import pt.bratevex.alratro.model.data.cxa.NumeracaoDoc;
import pt.bratevex.alratro.model.data.cxa.SeriesAt;
import pt.bratevex.utils.config.ConfigurationException;

@StageDefinition(
		name="Detalhe Séries Autoridade Tributária",
		service="FacturasService"
)
@View(
		target="facturacao_eletronica/at/DetalheSerieAT.jsp"
)
@AccessControl(
		groups="funcionariosAdministrativos,Administrators"
)
@Callback(CallbackType.SAVE_PARAMETERS)
public class DetalheSerieAT extends AbstratcGestaoSeriesAT{
	
	/**
	 * Global request scope, so every getter and the history grid below key on this one id.
	 */
	@Parameter(scope=ParameterScope.GLOBAL_REQUEST)
	protected Long serieATID;
	
	/**
	 * Cached after the first getSerieAT call; the NumeracaoDoc below is cached the same way after
	 * getNumeracaoDoc.
	 */
	protected SeriesAt seriesAT;

	protected NumeracaoDoc numeracaoDoc;
	
	/**
	 * Assigned only in execute, so getSerieID and getTipoDocumento depend on execute having run
	 * first.
	 */
	private DadosSeriesATCalcField dadosSeriesATCalcField;	
	
	public DetalheSerieAT(){}
	
	@Execute
	public void execute() throws Exception{
		// The method does not return after redirecting, so the helper below is still built when
		// the id is missing.
		if(serieATID == null)
			context.redirectTo(GestaoSeriesAT.class.getSimpleName());
		
		dadosSeriesATCalcField = new DadosSeriesATCalcField(stageMessages, context, alratro, getSeriesATRules(alratro));
	}
	
	public String getEstado() throws DataSetException, MissingContextException, TooManyContextParamsException, RuleGroupException {
		// The key is the ESTADO prefix plus the series' state id; for example, an id of R gives
		// the key estadoR, which matches the labels offered by the list stage.
		return stageMessages.get(ESTADO + getSerieAT().getTableEstadoSeriesAtId());
	}
	
	@OnAJAX("historico")
	public IJSONResponse getHistorico(IDIFContext context) throws Exception{
		JSONResponseDataSetGrid<HistComunicSerieAt> response = new JSONResponseDataSetGrid<HistComunicSerieAt>(alratro.getCXA().getHistComunicSerieAtDataSet());

		// The last field comes from the state table joined below and gives each history row its
		// state description.
		String[] fields = {"id", "dateEstado", "codResultadoOpereracao", "msgResultadoOperacao", "nifComunicou", "xmlEnviado", "xmlRecebido", HistComunicSerieAt.FK().tableEstadoSeriesAt().DESCRICAO()};
		response.setFields(fields);
		response.addJoin(HistComunicSerieAt.FK().tableEstadoSeriesAt(), JoinType.NORMAL);
		response.addJoin(HistComunicSerieAt.FK().seriesAt(), JoinType.NORMAL);
		context.getRequest().getParameters().get("serieatid");
		// Restricts the history to rows whose joined series id equals this stage's serieATID,
		// compared as a string.
		response.addFilter(new Filter(HistComunicSerieAt.FK().seriesAt().ID(), FilterType.EQUALS, serieATID.toString()));
		// Adds an estadoCalc column computed from the stage messages next to the raw state fields.
		response.addCalculatedField("estadoCalc", new EstadoHistoricoSeriesAT(stageMessages));
		response.sortBy("dateEstado",SortMode.DESCENDING);
		
		return response;
	}
	
	public String getMotivo() throws MissingContextException, DataSetException, TooManyContextParamsException, RuleGroupException{
		// Same lookup scheme as getEstado, with the prefix "motivo" followed by the series' motivo
		// value.
		return stageMessages.get("motivo" + getSerieAT().getMotivo());
	}
	
	public NumeracaoDoc getNumeracaoDoc() throws MissingContextException, TooManyContextParamsException, RuleGroupException,
			DataSetException {
		if(numeracaoDoc == null){
			// Derived from the loaded series, so this also triggers getSerieAT if it has not run
			// yet.
			numeracaoDoc = super.getSeriesATRules(alratro).getNumeracaoDoc(getSerieAT());
		}
		return numeracaoDoc;	
	}
	public SeriesAt getSerieAT() throws MissingContextException, TooManyContextParamsException, RuleGroupException, DataSetException {
		if(seriesAT == null)
			seriesAT = super.getSeriesATRules(alratro).getSeriesAT(serieATID);
		return seriesAT;	
	}	
	
	public String getSerieID() throws MissingContextException, DataSetException, TooManyContextParamsException, RuleGroupException, ConfigurationException{
		// Uses the same calculated-field name that the list grid registers, so the detail page
		// shows the same series text as the list.
		return dadosSeriesATCalcField.getValue(getNumeracaoDoc(), GestaoSeriesAT.SERIES_CALC);
	}

	public String getTipoDocumento() throws DataSetException, MissingContextException, TooManyContextParamsException, RuleGroupException, ConfigurationException{
		return dadosSeriesATCalcField.getValue(getNumeracaoDoc(), GestaoSeriesAT.TIPO_DOC_CALC);
	}

}
