/*
 * List stage for document numberings and their tax-authority series, open only after the user
 * supplies valid tax-authority credentials. The authentication form puts the credentials in the
 * session and then asks the rules to validate them, clearing the session entry when they fail.
 * Execute resets the state and document-type filters to "all". The "seriesAT" AJAX call builds a
 * grid of active-institution numberings with their series state. On a PUT request it instead
 * decodes the row id and runs the register, annul or finalize flow, answering with a REST result
 * rather than grid rows.
 */
package pt.bratevex.alratro.entities.at;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.objects.RESTAction;
import pt.bratevex.dif.dem.CallbackType;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAXSubmit;
import pt.bratevex.dif.dem.annotations.security.AccessControl;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.restfull.RESTfullResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.NVL;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.TooManyContextParamsException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.objects.flow.FlowActionResult;
import pt.bratevex.dif.rules.objects.flow.FlowActionResults;
import pt.bratevex.dif.utils.Option;
import pt.bratevex.alratro.entities.at.calcfields.DadosSeriesATCalcField;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.SeriesServiceHandler;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.MeioProcessamentoType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.MotivoAnulacaoType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.TipoDocType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.TipoSerieType;
import pt.bratevex.alratro.integracao.gov.at.rules.UserPasswordAT;
import pt.bratevex.alratro.model.data.cxa.NumeracaoDoc;

@StageDefinition(
		name="Gestão de Séries Autoridade Tributária",
		service="FacturasService"
)
@View(
		target="facturacao_eletronica/at/GestaoSeriesAT.jsp"
)
@AccessControl(
		groups="funcionariosAdministrativos,Administrators"
)
@Callback(CallbackType.SAVE_PARAMETERS)
public class GestaoSeriesAT extends AbstratcGestaoSeriesAT{
	
	/**
	 * Returned by verificaAutenticacao when credentials are present.
	 */
	public static final String AUTENTICADO = "autenticado";
	
	/**
	 * Returned by the authentication form when the rules accept the credentials.
	 */
	public static final String AUTHENTICATION_AT_VALID = "AUTHENTICATION_AT_VALID";

	/**
	 * Calculated-column names for the seriesAT grid; the detail stage also passes SERIES_CALC and
	 * TIPO_DOC_CALC to DadosSeriesATCalcField.getValue, and ESTADO_ALTERAR_CALC is read back from
	 * the PUT body.
	 */
	public static final String INSTITUICAO_FINANCEIRA_CALC = "instituicaoFinanceiraCalc";

	public static final String TIPO_DOC_CALC = "tipoDocCalc";

	public static final String SERIES_CALC = "serieCalc";

	public static final String ACCAO_CALC = "accao";

	public static final String DATA_INICIAL_CALC = "dataInicialCalcField";
	
	public static final String DATA_FINAL_CALC = "dataFinalCalcField";
	
	public static final String CODIGO_AT_CALC = "codigoATCalc";
	
	public static final String DATA_ESTADO_AT = "dataEstadoATCalc";
	
	public static final String DATA_REGISTO_AT = "dataRegistoATCalc";
	
	public static final String DATA_ANULACAO_AT = "dataAnulacaoATCalc";
	
	public static final String ESTADO_ALTERAR_CALC = "estadoAlterarCalc";
	
	public static final String DATA_FINALIZACAO_AT = "dataFinalizacaoATCalc";
	
	public static final String ESTADO_AT_CALC = "estadoATCalc";

	public static final String DETALHE_CALC = "detalheCalc";
	
	public static final String DECIMAL_NUMBERS = "0123456789";
	
	/**
	 * Tamanho máximo do campo série.
	 */
	public static final int SeriemaxLength = 20;
		

	/**
	 * Tipo de série.
	 */
	public static final TipoSerieType TipoSerie = TipoSerieType.N;
	

	/**
	 * Tipo de documento.
	 */
	public static final TipoDocType TipoDoc = TipoDocType.FT;
	

	/**
	 * Número de certificado do software de faturação.
	 */
	public static final int NumCertSWFatur = 429;
	

	/**
	 * Meio de processamento.
	 */
	public static final MeioProcessamentoType MeioProcessamento = MeioProcessamentoType.PI;
	

	/**
	 * Motivo da anulação da série.
	 */
	public static final MotivoAnulacaoType MotivoAnulacao = MotivoAnulacaoType.ER;	
	
	/**
	 * Code meaning "all": the default for both filters set by execute, and the first state option,
	 * labelled by the message keyed "T".
	 */
	private static final String TODOS = "T";
	
	public static SeriesServiceHandler serviceHandler = null;

	/**
	 * Fields bound to the "filtrar" form hold the grid's filter values.
	 */
	@Parameter(linkToForm="filtrar")
    public String filterEstado;
    
    /**
     * Both credentials are required by the form; the submit handler also checks that neither is
     * blank.
     */
    @Parameter(linkToForm="autenticacaoATForm", constraints="required")
    public String userName;
 
    @Parameter(linkToForm="autenticacaoATForm", constraints="required")
    public String password;

	@Parameter(linkToForm="filtrar")
	public String filterTipoDocumento;

	@Parameter(linkToForm="filtrar")
	public Long instituicaoFinanceira;

	@Parameter(linkToForm="filtrar")
	public String serie;

	@Parameter(linkToForm="filtrar")
	public String descricaoSerie;

	@Parameter(linkToForm="filtrar")
	protected Date filterDateRegistoBegin;
	
	@Parameter(linkToForm="filtrar")
	protected Date filterDateFinalizacaoBegin;
	
	@Parameter(linkToForm="filtrar")
	protected Date getFilterDateFinalizacaoEnd;

	@Parameter(linkToForm="filtrar")
	protected Date getFilterDateAnulacaoEnd;
	
	@Parameter(linkToForm="filtrar")
	protected Date getFilterDateAnulacaoBegin;	
	
	@Parameter(linkToForm="filtrar")
	protected Date getFilterDateEstadoBegin;	
	
	@Parameter(linkToForm="filtrar")
	protected Date getFilterDateEstadoEnd;		
	
	public GestaoSeriesAT(){}
	
	/**
	 * Método executado para verificar a autenticação.
	 */
    @OnAJAXSubmit("autenticacaoATForm")
    public String autenticationForm() throws Exception {
        // When either value is blank the session is left untouched and null is returned.
        if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(password)){

        	UserPasswordAT userPasswordAT = new UserPasswordAT();
            userPasswordAT.setUtilizador(userName);
            userPasswordAT.setPassword(password);     
            // Stored before the check below, so the validation runs against these credentials.
            context.getSession().addAttribute("dadosUserPassowordSession",userPasswordAT);
            
            // On failure the session entry is set to null, so a rejected login leaves no
            // credentials behind.
            if(getSeriesATRules(alratro).isUserValidAutoridadeTributaria())
            	return AUTHENTICATION_AT_VALID;
            else
            	context.getSession().addAttribute("dadosUserPassowordSession",null);
        }
        return null;
    }
	
	@Execute
	public void execute(){
		// Runs on each execute, so the filters start at "all" whenever the stage is shown.
		filterEstado =  TODOS;
		filterTipoDocumento = TODOS;
	}
	
	/**
	 * The "all" option comes first, followed by each state code with its label from the message
	 * keyed "estado" plus the code, such as estadoPR for PR.
	 */
	public List<Option<String>> getEstados() throws DataSetException{
		List<Option<String>> result = new ArrayList<Option<String>>();
		result.add(new Option<String>(TODOS, stageMessages.get(TODOS)));
		result.add(new Option<String>("PR", stageMessages.get("estadoPR")));
		result.add(new Option<String>("R", stageMessages.get("estadoR")));
		result.add(new Option<String>("ER", stageMessages.get("estadoER")));
		result.add(new Option<String>("PF", stageMessages.get("estadoPF")));
		result.add(new Option<String>("F", stageMessages.get("estadoF")));
		result.add(new Option<String>("EF", stageMessages.get("estadoEF")));
		result.add(new Option<String>("PA", stageMessages.get("estadoPA")));
		result.add(new Option<String>("A", stageMessages.get("estadoA")));
		result.add(new Option<String>("EA", stageMessages.get("estadoEA")));
		return result;
	}
	
	/**
	 * Only checks that the rules return some credentials, not that they are valid.
	 */
	public Boolean getIsUserAndPassowordProvided() throws MissingContextException, TooManyContextParamsException, RuleGroupException {
		return getSeriesATRules(alratro).getUserPasswordAT() != null ;
	}
	
	@OnAJAX("seriesAT")
	public IJSONResponse getSeriesAT(IDIFContext context) throws Exception{
		
		JSONResponseDataSetGrid<NumeracaoDoc> response = new JSONResponseDataSetGrid<NumeracaoDoc>(alratro.getCXA().getNumeracaoDocDataSet());

		// Outer joins keep numberings that have no series or state yet, while the institution join
		// is inner, so each row needs an institution.
		response.addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(NumeracaoDoc.FK().seriesAts().tableEstadoSeriesAt(), JoinType.LEFT_OUTER_JOIN);
		response.addJoin(NumeracaoDoc.FK().ifinanceira(), JoinType.NORMAL);
		
		// The three id parts make up the composite key that a PUT sends back as
		// "idFinanceira:idSerie:tipoDoc".
		String fields[] = new String[] {NumeracaoDoc.FK().id().IDIFINANCEIRA(), NumeracaoDoc.FK().id().IDSERIE(), 
										NumeracaoDoc.FK().id().TIPODOC(), 
										NumeracaoDoc.FK().ifinanceira().IDIFINANCEIRA(), NumeracaoDoc.FK().ifinanceira().NOME(),
										"dateInicial", "dateFinal",
										NumeracaoDoc.FK().seriesAts().CODVALIDSERIE(),
										NumeracaoDoc.FK().seriesAts().DATEANULACAO(),
										NumeracaoDoc.FK().seriesAts().DATEESTADO(), 
										NumeracaoDoc.FK().seriesAts().DATEFINALIZACAO(),
										NumeracaoDoc.FK().seriesAts().ID(), NumeracaoDoc.FK().seriesAts().UTILIZADOR()};
		
		// One helper object is registered below for the detail, institution, series,
		// document-type, action and state-change columns.
		DadosSeriesATCalcField dadosSeriesATCalcField = new DadosSeriesATCalcField(stageMessages, context, alratro, getSeriesATRules(alratro));

		response.setFields(fields);
		response.setHandleRESTActions(true, false, true, false, null);
		response.addCalculatedField(DETALHE_CALC, dadosSeriesATCalcField);
		response.addCalculatedField(INSTITUICAO_FINANCEIRA_CALC, dadosSeriesATCalcField);
		response.addCalculatedField(SERIES_CALC, dadosSeriesATCalcField);
		response.addCalculatedField(TIPO_DOC_CALC, dadosSeriesATCalcField);
		response.addCalculatedField(ACCAO_CALC, dadosSeriesATCalcField);
		// NVL columns give "-" as the fallback text for the wrapped date, code and state fields.
		response.addCalculatedField(DATA_INICIAL_CALC, new NVL("dateInicial", "-"));
		response.addCalculatedField(DATA_FINAL_CALC, new NVL("dateFinal", "-"));
		
		response.addCalculatedField(CODIGO_AT_CALC , new NVL(NumeracaoDoc.FK().seriesAts().CODVALIDSERIE(), "-"));
		response.addCalculatedField(DATA_ESTADO_AT, new NVL(NumeracaoDoc.FK().seriesAts().DATEESTADO(), "-"));
		response.addCalculatedField(DATA_REGISTO_AT,new NVL(NumeracaoDoc.FK().seriesAts().DATEREGISTO(), "-"));
		response.addCalculatedField(DATA_FINALIZACAO_AT ,new NVL(NumeracaoDoc.FK().seriesAts().DATEFINALIZACAO(), "-"));
		response.addCalculatedField(DATA_ANULACAO_AT ,new NVL(NumeracaoDoc.FK().seriesAts().DATEANULACAO(), "-"));
		response.addCalculatedField(ESTADO_AT_CALC, new NVL(NumeracaoDoc.FK().seriesAts().tableEstadoSeriesAt().DESCRICAO(), "-"));

		response.addCalculatedField(ESTADO_ALTERAR_CALC, dadosSeriesATCalcField);
		
		// Rows must have a series, an institution marked active with "S", a series type of P or R,
		// and a document type of F, NC, R or RE.
		response.addFilter(new Filter("serie", FilterType.IS_NOT_NULL));
		response.addFilter(new Filter(NumeracaoDoc.FK().ifinanceira().ACTIVA(), FilterType.EQUALS,"S"));
		response.addFilter(new Filter("tipoSerie", FilterType.IN,"P,R"));
		response.addFilter(new Filter(NumeracaoDoc.FK().id().TIPODOC(), FilterType.IN,"F,NC,R,RE"));
		// The most recent start date comes first.
		response.sortBy("dateInicial",SortMode.DESCENDING);
		
		// A PUT from the grid changes a series' state instead of listing rows.
		if(this.context.getRequest().getRestAction() == RESTAction.PUT){
			Map<String, String> results = response.getBeanAttributesFromJSONRequestBody(this.context);

			String id = results.get("id");
			// For example, an id of "3:AB:F" splits into institution "3", series "AB" and document
			// type "F".
			String splitId[] = id.split(":");						
			
			// The target state chooses the flow: R registers, A annuls and F finalizes; any other
			// value leaves result null.
			String estadoAlterar = results.get(ESTADO_ALTERAR_CALC);
			
			String idFinanceira = splitId[0];
			String idSerie = splitId[1];
			String tipoDoc = splitId[2];

			FlowActionResult<NumeracaoDoc> result = null;
			RESTfullResponse restFullResponse = null;
			
			// Loads the numbering by its three key parts before it is handed to the chosen flow.
			NumeracaoDoc numeracaoDoc = getSeriesATRules(alratro).getNumeracaoDoc(idFinanceira, idSerie, tipoDoc);
			if(estadoAlterar.equals("R")){
				result = getSeriesATFlow().registarSerieATObj(numeracaoDoc);
			} else if (estadoAlterar.equals("A")){
				result = getSeriesATFlow().anularSerieATObj(numeracaoDoc);
			} else if(estadoAlterar.equals("F")){
				result = getSeriesATFlow().finalizarSerieATObj(numeracaoDoc);
			}
			
			// On failure the exception is turned into a message in the request language and sent
			// with a false flag; on success the flow result is sent with a true flag.
			if (!result.getResult().equals(FlowActionResults.SUCCESS)){
				restFullResponse = new RESTfullResponse(HibernateUtil.getMessage(result.getException(), this.context.getLanguage()).getMessage(), false, null);
			} else {
				restFullResponse = new RESTfullResponse(true, result.getResult());
			}
			// The PUT answers the flow's outcome, or its error message, instead of the grid rows.
			return restFullResponse;
		}		
		return response;
	}	
	
	/**
	 * Asks the rules on every call, unlike verificaAutenticacao, which only checks that
	 * credentials exist.
	 */
	public Boolean getUserAuthenticated() throws Exception{
		return getSeriesATRules(alratro).isUserValidAutoridadeTributaria();
	}	
	
	@OnAJAX("verificaAutenticacao")
	public String verificaAutenticacao() throws Exception{
		// Stays null when no credentials are stored, so the caller gets either AUTENTICADO or
		// null.
		String result = null;
		if(super.getSeriesATRules(alratro).getUserPasswordAT() != null)
			result = AUTENTICADO;
		
		return result;
	}	
}
