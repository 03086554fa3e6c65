package pt.bratevex.alratro.entities.integrators;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.type.StandardBasicTypes;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.presentation.OnDocument;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.documents.DocumentResponseGenericImpl;
import pt.bratevex.dif.presentation.documents.IDocumentResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseComboBox;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.Decode;
import pt.bratevex.dif.utils.Option;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.alratro.entities.integrators.calcfields.AccaoProcessoIntegracao;
import pt.bratevex.alratro.entities.integrators.calcfields.DetalheProcessoIntegracaoCalcField;
import pt.bratevex.alratro.entities.integrators.calcfields.InstituicaoFinanceiraCalcField;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaProcessoUtil;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.common.DateUtils;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.reporting.exception.ReportingException;

public abstract class GestaoProcessosIntegracao extends AbstratcProcessosIntegracao {
	/**
	 * Template for the downloaded file name: downloadUBL replaces each {…} placeholder with a
	 * value from the process row, and the '#' separators stay as they are.
	 */
	public static final String	CIUSPT_FILE_NAME = "CIUSPT#{TYPE}-{YEAR}-{NR_DOC}#{NIF}#{DOC_DT_CREATION}.xml";
	/**
	 * The "all" value for the ambito, estado and tipo documento filters: when a field holds it,
	 * getProcessosInt adds no filter for that field. It is also the message key for its own label.
	 */
	protected static final	String TODOS					= "T";

	/**
	 * Prefix joined with a forma envio code to build its message key, e.g. FORMA_ENVIO_ + EMAIL
	 * gives FORMA_ENVIO_EMAIL.
	 */
	private static final	String FORMA_ENVIO = "FORMA_ENVIO_";

	public static String DO_CANCELAR			= "cancelar";
	public static String DO_MARCAR_PARA_ENVIO	= "marcarEnvio";
	
	/**
	 * Id of the ProcessosInt row that downloadUBL loads, so it must be set before a download is
	 * requested.
	 */
	@Parameter
	public Long processId;

	@Parameter(linkToForm = "filtrarProcessos")
	public String filterAmbito;

	@Parameter(linkToForm = "filtrarProcessos")
	public String filterContribuinteCliente;

	@Parameter(linkToForm = "filtrarProcessos")
	public String filterEstado;

	@Parameter(linkToForm = "filtrarProcessos")
	public String filterNumberDocumento;

	@Parameter(linkToForm = "filtrarProcessos")
	public String filterTipoDocumento;

	/**
	 * Send-method filter on the joined current account: NONE gets its own SQL filter in
	 * getProcessosInt, and any other non-blank code gets an equality filter.
	 */
	@Parameter(linkToForm = "filtrarProcessos")
	public String formaEnvio;
	
	/**
	 * Creation-date range: the begin bound is used as given, while the end bound is pushed forward
	 * by 23:59:59 in getProcessosInt.
	 */
	@Parameter(linkToForm = "filtrarProcessos")
	protected Date filterDateCriacaoBegin;

	@Parameter(linkToForm = "filtrarProcessos")
	protected Date filterDateCriacaoEnd;

	@Parameter(linkToForm = "filtrarProcessos")
	protected Date filterDateEstadoBegin;

	@Parameter(linkToForm = "filtrarProcessos")
	protected Date filterDateEstadoEnd;
	
	/**
	 * Builds the invoice or credit-note result whose XML downloadUBL returns; one instance per
	 * stage object.
	 */
	FaturacaoEletronicaProcessoUtil faturacaoEletronicaProcessoUtil = new FaturacaoEletronicaProcessoUtil();

	@OnDocument("downloadUBL")
	protected IDocumentResponse downloadUBL() throws ReportingException, IOException{
		DocumentResponseGenericImpl documentResponse = null;
		
		// Records whether a transaction was already open, so only a transaction begun here is
		// committed or rolled back here and a caller's transaction is left to the caller.
		boolean wasActive = alratro.getCXA().getProcessosIntDataSet().getSession().getTransaction().isActive();
		
		if(!wasActive){
			alratro.getCXA().getProcessosIntDataSet().getSession().beginTransaction();
		}
		try {
			String name = CIUSPT_FILE_NAME;
			ProcessosInt processosInt = alratro.getCXA().getProcessosIntDataSet().get(processId);
			
			// One Calendar feeds both {YEAR} and {DOC_DT_CREATION}, so both values come from the
			// same creation instant.
			Calendar creationDate = Calendar.getInstance();
			creationDate.setTimeInMillis(processosInt.getDateCriacao().getTime());
			
			// E.g. type F, document number 15 and NIF 123 give
			// CIUSPT#F-<year>-15#123#<timestamp>.xml, with year and timestamp both taken from the
			// creation date.
			name = name.replace("{TYPE}", processosInt.getTipoDoc())
						.replace("{YEAR}", StringUtils.toStringOrNull(creationDate.get(Calendar.YEAR)))
						.replace("{NR_DOC}", StringUtils.toStringOrNull(processosInt.getNumberDocumento()))
						.replace("{NIF}", processosInt.getNif())
						.replace("{DOC_DT_CREATION}", DateUtils.dateToTimestampString(creationDate.getTime()));
	
			// The implementation registered under GENERATE_CIUSPT is used whatever forma envio the
			// row's account holds.
			IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio = DIFIoCRegistry.getRegistry().
					getImplementation(IFacturacaoEletronicaFormaEnvio.class, ProcessosIntegracaoConstants.FORMA_ENVIO_GENERATE_CIUSPT);
			ProcessDocumentResult processDocumentResult = null;
			// Only type F (invoice) and NC (credit note) are handled, each through its own util
			// method.
			if(processosInt.getTipoDoc().equals(ProcessosIntegracaoConstants.TIPO_FATURA)){
				processDocumentResult = faturacaoEletronicaProcessoUtil.enviaFatura(processosInt, facturacaoEletronicaFormaEnvio);
			}else if(processosInt.getTipoDoc().equals(ProcessosIntegracaoConstants.TIPO_NOTA_CREDITO)){
				processDocumentResult = faturacaoEletronicaProcessoUtil.enviaNotaCredito(processosInt, facturacaoEletronicaFormaEnvio);
			}
			documentResponse = new DocumentResponseGenericImpl(name, "xml");
			// The XML string is encoded as UTF-8 bytes to form the document body.
			ByteArrayInputStream input = new ByteArrayInputStream(processDocumentResult.getXml().getBytes(StandardCharsets.UTF_8));
			documentResponse.setData(input);
			// The commit happens only after the body is in place, so an error while building it
			// reaches the catch and rolls back instead.
			if(!wasActive){
				alratro.getCXA().getProcessosIntDataSet().getSession().getTransaction().commit();
			}
			
		} catch (Exception e) {
			// Any failure rolls back a transaction opened here and is rethrown, so the caller gets
			// the error and not an empty document.
			if(!wasActive){
				alratro.getCXA().getProcessosIntDataSet().getSession().getTransaction().rollback();
			}
			throw new IOException(e);
		}
		return documentResponse;
	}

	@Execute
	public void execute() {
		filterAmbito = TODOS;
		filterEstado = TODOS;
		filterTipoDocumento = TODOS;
	}

	public List<Option<String>> getAmbitos() throws DataSetException {
		List<Option<String>> result = new ArrayList<>();

		result.add(new Option<>(TODOS, stageMessages.get(TODOS)));
		result.add(new Option<>(ProcessosIntegracaoConstants.AMBITO_CRIAR, stageMessages.get(ProcessosIntegracaoConstants.AMBITO_CRIAR)));
		result.add(new Option<>(ProcessosIntegracaoConstants.AMBITO_ANULAR, stageMessages.get(ProcessosIntegracaoConstants.AMBITO_ANULAR)));
		result.add(new Option<>(ProcessosIntegracaoConstants.AMBITO_PAGAR, stageMessages.get(ProcessosIntegracaoConstants.AMBITO_PAGAR)));

		return result;
	}

	public List<Option<String>> getBulkActions() {
		List<Option<String>> result = new ArrayList<>();

		// Each value is the target state for the selected rows: ME is labeled enviar, C cancelar
		// and PE reabrir.
		result.add(new Option<>(ProcessosIntegracaoConstants.MARCADO_PARA_ENVIO, stageMessages.get("enviar")));
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_CANCELADO, stageMessages.get("cancelar")));
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_POR_ENVIAR, stageMessages.get("reabrir")));

		return result;
	}
	
	/**
	 * Stage name passed to DetalheProcessoIntegracaoCalcField, which builds each grid row's detail
	 * field.
	 */
	protected abstract String getDetalheStageName();

	public List<Option<String>> getEstados() throws DataSetException {
		List<Option<String>> result = new ArrayList<>();

		result.add(new Option<>(TODOS, stageMessages.get(TODOS)));
		// States are listed in this order in the filter, each labeled by its estado* message key.
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_POR_ENVIAR, stageMessages.get("estadoPE")));
		result.add(new Option<>(ProcessosIntegracaoConstants.MARCADO_PARA_ENVIO, stageMessages.get("estadoME")));
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_ENVIADO, stageMessages.get("estadoE")));
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_AGUARDA_RESPOSTA, stageMessages.get("estadoAR")));
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_FALHOU, stageMessages.get("estadoF")));
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_PROCESSADO, stageMessages.get("estadoP")));
		result.add(new Option<>(ProcessosIntegracaoConstants.ESTADO_CANCELADO, stageMessages.get("estadoC")));

		return result;
	}

	@OnAJAX("formasEnvio")
	public IJSONResponse getFormasEnvio() throws ConfigurationException {
		try {
			JSONResponseComboBox response = new JSONResponseComboBox();

			// A LinkedHashMap keeps the options in the order they are put, so the combo shows
			// e-mail first and then the two broker codes.
			LinkedHashMap<String, String> options = new LinkedHashMap<String, String>();
			options.put(ProcessosIntegracaoConstants.FORMA_ENVIO_EMAIL, messages.get(FORMA_ENVIO+ProcessosIntegracaoConstants.FORMA_ENVIO_EMAIL));
			options.put(ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_ESPAP, messages.get(FORMA_ENVIO+ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_ESPAP));
			options.put(ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_SAPHETY, messages.get(FORMA_ENVIO+ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_SAPHETY));
			response.setRecords(options);

			return response;
		}
		catch (Exception e) {
			// Any failure is logged at info level and answered with an empty combo box, not an
			// error.
			DIFLogger.getLogger().info(e);
			return new JSONResponseComboBox();
		}
	}

	/**
	 * Compared for equality with each row's configProcInt id, so it must match one of the
	 * CONFIG_INT_… ids, e.g. "1".
	 */
	public abstract String getIntegratorID();
	
	@OnAJAX("processosInt")
	public IJSONResponse getProcessosInt(IDIFContext context) throws Exception {
		JSONResponseDataSetGrid<ProcessosInt> response = new JSONResponseDataSetGrid<ProcessosInt>(alratro.getCXA().getProcessosIntDataSet());

		// The join on contascorrentes is needed by the FORMAENVIO field, the formaEnvioCalc decode
		// and the formaEnvio filters below.
		response.addJoin(ProcessosInt.FK().contascorrentes(), JoinType.NORMAL);
		
		String[] fields = {ProcessosInt.ID, ProcessosInt.TIPODOC, ProcessosInt.AMBITO, ProcessosInt.DATECRIACAO, ProcessosInt.DATEESTADO, ProcessosInt.ESTADO, ProcessosInt.NIF, ProcessosInt.NUMBERDOCUMENTO
				, ProcessosInt.IDIFINANCEIRA, ProcessosInt.IDSERIE, ProcessosInt.REFERENCEID, ProcessosInt.NUMBERASSIGNED
				,ProcessosInt.FK().contascorrentes().FORMAENVIO()};
		response.setFields(fields);

		response.setHandleRESTActions(false, false, true, false, ProcessosInt.ID + "," + ProcessosInt.ESTADO);

		// Limits the grid to processes of this integrator before any user filter is added.
		response.addFilter(new Filter(ProcessosInt.FK().configProcInt().ID(), FilterType.EQUALS, getIntegratorID()));
		// nrDocumento is computed by the database function faturacao.devolve_nr_documento. Each
		// {name} in the expression is bound to the property listed after it.
		response.addSQLExpressionField("nrDocumento", "faturacao.devolve_nr_documento({idifinanceira}, {idserie}, {nr_documento}, {tipo})",
				StandardBasicTypes.STRING, "idifinanceira", ProcessosInt.IDIFINANCEIRA, "idserie",
				ProcessosInt.IDSERIE, "nr_documento",ProcessosInt.NUMBERDOCUMENTO, "tipo", ProcessosInt.TIPODOC);

		Map<String, String> tipoDocumentoMap = new HashMap<>();
		tipoDocumentoMap.put(ProcessosIntegracaoConstants.TIPO_FATURA, stageMessages.get(ProcessosIntegracaoConstants.TIPO_FATURA));
		tipoDocumentoMap.put(ProcessosIntegracaoConstants.TIPO_NOTA_CREDITO, stageMessages.get(ProcessosIntegracaoConstants.TIPO_NOTA_CREDITO));
		// Decode turns the stored code into its label, e.g. a row with tipo NC shows the message
		// for key NC.
		response.addCalculatedField("tipoDocumentoCalc", new Decode(ProcessosInt.TIPODOC, tipoDocumentoMap));

		Map<String, String> estadosMap = new HashMap<>();
		estadosMap.put(ProcessosIntegracaoConstants.ESTADO_ENVIADO, stageMessages.get("estadoE"));
		estadosMap.put(ProcessosIntegracaoConstants.MARCADO_PARA_ENVIO, stageMessages.get("estadoME"));
		estadosMap.put(ProcessosIntegracaoConstants.ESTADO_AGUARDA_RESPOSTA, stageMessages.get("estadoAR"));
		estadosMap.put(ProcessosIntegracaoConstants.ESTADO_FALHOU, stageMessages.get("estadoF"));
		estadosMap.put(ProcessosIntegracaoConstants.ESTADO_POR_ENVIAR, stageMessages.get("estadoPE"));
		estadosMap.put(ProcessosIntegracaoConstants.ESTADO_PROCESSADO, stageMessages.get("estadoP"));
		estadosMap.put(ProcessosIntegracaoConstants.ESTADO_CANCELADO, stageMessages.get("estadoC"));
		response.addCalculatedField("estadoCalc", new Decode(ProcessosInt.ESTADO, estadosMap));

		Map<String, String> options = new HashMap<>();
		options.put(ProcessosIntegracaoConstants.FORMA_ENVIO_EMAIL, messages.get(FORMA_ENVIO+ProcessosIntegracaoConstants.FORMA_ENVIO_EMAIL));
		options.put(ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_ESPAP, messages.get(FORMA_ENVIO+ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_ESPAP));
		options.put(ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_SAPHETY, messages.get(FORMA_ENVIO+ProcessosIntegracaoConstants.FORMA_ENVIO_BROKER_SAPHETY));
		// Labels the joined account's forma envio with the same FORMA_ENVIO_ message keys that
		// getFormasEnvio uses.
		response.addCalculatedField("formaEnvioCalc", new Decode(ProcessosInt.FK().contascorrentes().FORMAENVIO(), options));
		
		Map<String, String> ambitoMap = new HashMap<>();
		ambitoMap.put(ProcessosIntegracaoConstants.AMBITO_CRIAR, stageMessages.get(ProcessosIntegracaoConstants.AMBITO_CRIAR));
		ambitoMap.put(ProcessosIntegracaoConstants.AMBITO_ANULAR, stageMessages.get(ProcessosIntegracaoConstants.AMBITO_ANULAR));
		ambitoMap.put(ProcessosIntegracaoConstants.AMBITO_PAGAR, stageMessages.get(ProcessosIntegracaoConstants.AMBITO_PAGAR));
		response.addCalculatedField("ambitoCalc", new Decode(ProcessosInt.AMBITO, ambitoMap));
		
		response.addCalculatedField("instituicaoFinanceiraCalc", new InstituicaoFinanceiraCalcField(alratro));
		// this.context is the stage's own context, while accaoCalc below gets the context passed
		// in to this method.
		response.addCalculatedField("detalheCalc", new DetalheProcessoIntegracaoCalcField(stageMessages, this.context.getSession(), getDetalheStageName()));
		// Keeps only rows whose matching invoice (type 'F') or credit note ('NC'), found by the
		// same institution, series, number and account, has a digital document id. Any other type
		// yields 0 and is dropped. The type literals here must stay in step with TIPO_FATURA and
		// TIPO_NOTA_CREDITO.
		response.addFilter(new Filter(FilterType.SQL, " (decode (this_.tipo_doc, 'F', (select count(f.id_doc_digital) from cxa.t_facturas f where f.id_ifinanceira = this_.id_ifinanceira and f.id_serie = this_.id_serie and f.nr_factura = this_.nr_documento"
				+"\nand f.nr_conta = this_.nr_conta and f.id_doc_digital is not null), 'NC',( select count(n.id_doc_digital) from cxa.t_nota_cred n where n.id_ifinanceira = this_.id_ifinanceira and n.id_serie = this_.id_serie and n.nr_nota_cred = this_.nr_documento"
				+"\nand n.nr_conta = this_.nr_conta  and n.id_doc_digital is not null), 0 \n)) > 0 "));
		response.addCalculatedField("accaoCalc", new AccaoProcessoIntegracao(context, stageMessages));
		
		if (!TODOS.equals(filterAmbito)) {
			response.addFilter(new Filter(ProcessosInt.AMBITO, FilterType.EQUALS, filterAmbito));
		}

		if (!TODOS.equals(filterEstado)) {
			response.addFilter(new Filter(ProcessosInt.ESTADO, FilterType.EQUALS, filterEstado));
		}

		if (!TODOS.equals(filterTipoDocumento)) {
			response.addFilter(new Filter(ProcessosInt.TIPODOC, FilterType.EQUALS, filterTipoDocumento));
		}
		
		// NIF and document number filter by exact match, and only when the field is not blank.
		if (org.apache.commons.lang.StringUtils.isNotBlank(filterContribuinteCliente)) {
			response.addFilter(new Filter(ProcessosInt.NIF, FilterType.EQUALS, filterContribuinteCliente));
		}

		if (org.apache.commons.lang.StringUtils.isNotBlank(filterNumberDocumento)) {
			response.addFilter(new Filter(ProcessosInt.NUMBERDOCUMENTO, FilterType.EQUALS, filterNumberDocumento));
		}

		if (filterDateCriacaoBegin != null) {
			// Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff text that is passed as
			// the filter value.
			Timestamp dataDe = new Timestamp(filterDateCriacaoBegin.getTime());
			response.addFilter(new Filter(ProcessosInt.DATECRIACAO, FilterType.GRATER_OR_EQUALS_THAN, dataDe.toString()));
		}

		if (filterDateCriacaoEnd != null) {
			// Adds 23 h 59 m 59 s, so an end date at 00:00:00 becomes 23:59:59 of that day and
			// that day's rows are included. A date that already carries a time is shifted by the
			// same amount.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(filterDateCriacaoEnd);
			calendar.add(Calendar.HOUR_OF_DAY, 23);
			calendar.add(Calendar.MINUTE, 59);
			calendar.add(Calendar.SECOND,59);
			Timestamp dataAte = new Timestamp(calendar.getTime().getTime());
			response.addFilter(new Filter(ProcessosInt.DATECRIACAO, FilterType.LESSER_OR_EQUALS_THAN, dataAte.toString()));
		}

		if (filterDateEstadoBegin != null) {
			Timestamp dataDe = new Timestamp(filterDateEstadoBegin.getTime());
			response.addFilter(new Filter(ProcessosInt.DATEESTADO, FilterType.GRATER_OR_EQUALS_THAN, dataDe.toString()));
		}

		// Same end-of-day extension as the creation-date end bound, applied here to the state
		// date.
		if (filterDateEstadoEnd != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(filterDateEstadoEnd);
			calendar.add(Calendar.HOUR_OF_DAY, 23);
			calendar.add(Calendar.MINUTE, 59);
			calendar.add(Calendar.SECOND,59);
			Timestamp dataAte = new Timestamp(calendar.getTime().getTime());
			response.addFilter(new Filter(ProcessosInt.DATEESTADO, FilterType.LESSER_OR_EQUALS_THAN, dataAte.toString()));
		}
		
		// NONE is matched with a literal SQL condition on the alias of the joined contascorrentes
		// table, not with a property filter.
		if(StringUtils.isNotBlank(formaEnvio) && org.apache.commons.lang.StringUtils.equals(formaEnvio, ProcessosIntegracaoConstants.FORMA_ENVIO_NONE)){
			response.addFilter(new Filter(FilterType.SQL, " {alias}.FORMA_ENVIO = 'NONE' ",
					ProcessosInt.FK().contascorrentes()));
		}else if(StringUtils.isNotBlank(formaEnvio)){
			response.addFilter(new Filter(ProcessosInt.FK().contascorrentes().FORMAENVIO(), FilterType.EQUALS, formaEnvio));
		}
		
		// Newest state changes first.
		response.sortBy(ProcessosInt.DATEESTADO, SortMode.DESCENDING);

		return response;
	}

	public List<Option<String>> getTiposDocumento() {
		List<Option<String>> result = new ArrayList<>();

		result.add(new Option<>(TODOS, stageMessages.get(TODOS)));
		// The type codes offered here are the same ones that downloadUBL and the tipoDocumentoCalc
		// decode handle.
		result.add(new Option<>(ProcessosIntegracaoConstants.TIPO_FATURA, stageMessages.get(ProcessosIntegracaoConstants.TIPO_FATURA)));
		result.add(new Option<>(ProcessosIntegracaoConstants.TIPO_NOTA_CREDITO, stageMessages.get(ProcessosIntegracaoConstants.TIPO_NOTA_CREDITO)));

		return result;
	}

}
