/*
 * Drives a document numbering series through its life with the tax authority (AT) web service:
 * marking it for registration, registering, finalizing and annulling. Each action loads or
 * receives a NumeracaoDoc and talks to AT through one static SeriesServiceHandler, built from the
 * user and password that SeriesATRules supplies. It records each outcome at AT through
 * modificaEstado, which sets the SeriesAt state and adds a HistComunicSerieAt row. Finalize and
 * annul first look the series up at AT by its stored validation code, so they need an earlier
 * successful registration that saved that code. Actions report failure through FlowActionResult
 * instead of throwing, except for errors raised before their try blocks.
 */
package pt.bratevex.alratro.integracao.gov.at.rules;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.rules.IFlowManager;
import pt.bratevex.dif.rules.annotations.ContextParameter;
import pt.bratevex.dif.rules.annotations.Flow;
import pt.bratevex.dif.rules.annotations.FlowAction;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.flow.FlowException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.objects.flow.AbstractFlow;
import pt.bratevex.dif.rules.objects.flow.FlowActionResult;
import pt.bratevex.dif.rules.objects.flow.FlowActionResults;
import pt.bratevex.alratro.entities.at.GestaoSeriesAT;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.ATCertificates;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.ATSeriesConfiguration;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.SeriesServiceHandler;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.AnularSerieType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.ConsultarSeriesType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.EstadoSerieType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.FinalizarSerieType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.MeioProcessamentoType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.MotivoAnulacaoType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.RegistarSeriesType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.TipoDocType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.TipoSerieType;
import pt.bratevex.alratro.model.ISIGESDirectory;
import pt.bratevex.alratro.model.data.cxa.HistComunicSerieAt;
import pt.bratevex.alratro.model.data.cxa.NumeracaoDoc;
import pt.bratevex.alratro.model.data.cxa.SeriesAt;
import pt.bratevex.alratro.model.data.cxa.TableEstadoSeriesAt;
import pt.bratevex.utils.certificate.JKSCertificate;
import pt.bratevex.utils.certificate.exception.CertificateException;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.crypto.impl.EncryptorBase64Impl;
import pt.bratevex.utils.inspection.Named;
import pt.gov.at.ConsultSeriesResp;
import pt.gov.at.SeriesInfo;
import pt.gov.at.SeriesResp;

/**
 * Instances come from getInstance, which asks the flow manager for them with the directory and
 * context filled in. The annotation names the flow and its parent group, and each action's
 * conditionRule names the rule tied to it.
 */
@Flow(name = "SeriesAT", parentGroup = "NETPA")
public abstract class SeriesATFlow extends AbstractFlow {

	/**
	 * Shared by every instance and replaced only inside getServiceHandler while the class lock is
	 * held. Reading it directly skips the credential check done there.
	 */
	public static SeriesServiceHandler		serviceHandler	= null;
	/**
	 * Resolved once from the IoC registry when the class loads; getInstance depends on it.
	 */
	private static IFlowManager				flowManager;
	static {
		flowManager = DIFIoCRegistry.getRegistry().getImplementation(IFlowManager.class);
	}

	/**
	 * Puts the directory under "sigesdirectory" and the context under "context", then hands off to
	 * the flow manager, whose exceptions pass straight to the caller.
	 */
	public static SeriesATFlow getInstance(ISIGESDirectory alratro, IDIFContext context) throws MissingContextException, RuleGroupException, FlowException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("sigesdirectory", alratro);
		parameters.put("context", context);
		return flowManager.getFlowInstance(SeriesATFlow.class, parameters);
	}

	/**
	 * getSerieATRules reads both fields on every call, so SeriesATRules, and through it the AT
	 * credentials, follow this instance's directory and context.
	 */
	@ContextParameter
	ISIGESDirectory			alratroDirectory;

	@ContextParameter
	IDIFContext				context;

	@FlowAction(name = "anularSerieAT", description = "Anular uma série do ALRATRO na Autoridade Tributária", conditionRule = "netpa.SeriesAT.canAnularSerieAT")
	public FlowActionResult<NumeracaoDoc> anularSerieAT(@Named("idIfinanceira") Long idIfinanceira, @Named("idSerie") Long idSerie, @Named("tipoDoc") String tipoDoc) throws Exception {
		// Matches the three key parts as strings, so the Long ids go through toString. The left
		// outer join keeps a numbering that has no SeriesAt yet, and the Obj method then turns
		// that into a FAILED result.
		NumeracaoDoc numeracaoDoc = NumeracaoDoc.getDataSetInstance().query().equals(NumeracaoDoc.FK().id().IDIFINANCEIRA(), idIfinanceira.toString()).equals(NumeracaoDoc.FK().id().IDSERIE(), idSerie.toString()).equals(NumeracaoDoc.FK().id().TIPODOC(), tipoDoc).addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN).singleValue();
		return anularSerieATObj(numeracaoDoc);
	}

	@FlowAction(name = "anularSerieATObj", description = "Anular uma série do ALRATRO na Autoridade Tributária", conditionRule = "netpa.SeriesAT.canAnularSerieATObj")
	public FlowActionResult<NumeracaoDoc> anularSerieATObj(@Named("numeracaoDoc") NumeracaoDoc numeracaoDoc) throws Exception {
		// Starts as FAILED, so any exception path returns a failure.
		FlowActionResult<NumeracaoDoc> result = new FlowActionResult<NumeracaoDoc>(FlowActionResults.FAILED);
		UserPasswordAT userPasswordAT = getSerieATRules().getUserPasswordAT();
		try {
			// Only the numbering's first SeriesAt is acted on. With none, next() throws and the
			// catch returns FAILED.
			SeriesAt seriesAt = numeracaoDoc.getSeriesAts().iterator().next();
			ConsultarSeriesType consultarSeriesType = new ConsultarSeriesType();
			consultarSeriesType.setCodValidacaoSerie(seriesAt.getCodValidSerie());
			ConsultSeriesResp consultSeriesResp = getServiceHandler().consultarSeries(consultarSeriesType);
			// AT must return exactly one series whose validation code equals the stored one. Zero
			// series, several, or a different code all abort before anything changes locally or at
			// AT.
			if (consultSeriesResp.getInfoSerie() == null || consultSeriesResp.getInfoSerie().size() != 1 || !consultSeriesResp.getInfoSerie().get(0).getCodValidacaoSerie().equals(seriesAt.getCodValidSerie())) {
				throw new Exception("Série não encontrada na Autoridade Tributária");
			}
			MotivoAnulacaoType MotivoAnulacao = MotivoAnulacaoType.ER;
			// The annulment request is built from the series exactly as AT returned it, with
			// reason ER.
			AnularSerieType anularSerieType = new AnularSerieType(consultSeriesResp.getInfoSerie().get(0), MotivoAnulacao, true);
			SeriesResp response = getServiceHandler().anularSerie(anularSerieType);
			// The state time is taken after AT answers. It is shared by the SeriesAt row, its
			// history entry and, on success, the annulment date.
			Timestamp dateEstadoTimestamp = new Timestamp(new Date().getTime());
			Long codeOperacao = response.getInfoResultOper().getCodResultOper().longValue();
			String mensagemResultadoOperacao = response.getInfoResultOper().getMsgResultOper();

			// Success depends on the state AT reports for the series, not on the result code. Any
			// state but N, or no series in the reply, records the annul-error state with AT's code
			// and message, then throws so the catch marks FAILED.
			if (response.getInfoSerie() == null || !response.getInfoSerie().getEstado().equals(EstadoSerieType.N.value())) {
				TableEstadoSeriesAt tableEstadoSeriesAt = getSerieATRules().getEstadoSeriesAtErroAnular();
				modificaEstado(userPasswordAT, seriesAt, dateEstadoTimestamp, tableEstadoSeriesAt, codeOperacao, mensagemResultadoOperacao);
				throw new Exception(response.getInfoResultOper().getCodResultOper() + " - " + response.getInfoResultOper().getMsgResultOper());
			}
			// Set before modificaEstado so that the update it performs also stores the annulment
			// date.
			seriesAt.setDateAnulacao(dateEstadoTimestamp);
			TableEstadoSeriesAt tableEstadoSeriesAt = getSerieATRules().getEstadoSeriesAtAnulada();
			modificaEstado(userPasswordAT, seriesAt, dateEstadoTimestamp, tableEstadoSeriesAt, codeOperacao, mensagemResultadoOperacao);
			result.setResult(FlowActionResults.SUCCESS);
		} catch (Exception e) {
			result.setResult(FlowActionResults.FAILED);
			result.setException(e);
		}
		return result;
	}

	@FlowAction(name = "finalizarSerieAT", description = "Finalizar uma série do ALRATRO na Autoridade Tributária", conditionRule = "netpa.SeriesAT.canFinalizarSerieAT")
	public FlowActionResult<NumeracaoDoc> finalizarSerieAT(@Named("idIfinanceira") Long idIfinanceira, @Named("idSerie") Long idSerie, @Named("tipoDoc") String tipoDoc) throws Exception {
		// Same lookup as anularSerieAT: the three key parts are compared as strings, with a left
		// outer join to the SeriesAt rows.
		NumeracaoDoc numeracaoDoc = NumeracaoDoc.getDataSetInstance().query().equals(NumeracaoDoc.FK().id().IDIFINANCEIRA(), idIfinanceira.toString()).equals(NumeracaoDoc.FK().id().IDSERIE(), idSerie.toString()).equals(NumeracaoDoc.FK().id().TIPODOC(), tipoDoc).addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN).singleValue();
		return finalizarSerieATObj(numeracaoDoc);
	}

	@FlowAction(name = "finalizarSerieATObj", description = "Finalizar uma série do ALRATRO na Autoridade Tributária", conditionRule = "netpa.SeriesAT.canFinalizarSerieATObj")
	public FlowActionResult<NumeracaoDoc> finalizarSerieATObj(@Named("numeracaoDoc") NumeracaoDoc numeracaoDoc) throws Exception {
		FlowActionResult<NumeracaoDoc> result = new FlowActionResult<NumeracaoDoc>(FlowActionResults.FAILED);
		UserPasswordAT userPasswordAT = getSerieATRules().getUserPasswordAT();
		try {
			// As with annulment, only the first SeriesAt is used, and an empty set ends in FAILED.
			SeriesAt seriesAt = numeracaoDoc.getSeriesAts().iterator().next();
			ConsultarSeriesType consultarSeriesType = new ConsultarSeriesType();
			consultarSeriesType.setCodValidacaoSerie(seriesAt.getCodValidSerie());
			ConsultSeriesResp consultSeriesResp = getServiceHandler().consultarSeries(consultarSeriesType);
			// Finalization also requires exactly one series at AT carrying the stored validation
			// code.
			if (consultSeriesResp.getInfoSerie() == null || consultSeriesResp.getInfoSerie().size() != 1 || !consultSeriesResp.getInfoSerie().get(0).getCodValidacaoSerie().equals(seriesAt.getCodValidSerie())) {
				throw new Exception("Série não encontrada na Autoridade Tributária");
			}
			// The finalization request is built from the series as AT returned it.
			FinalizarSerieType type = new FinalizarSerieType(consultSeriesResp.getInfoSerie().get(0));
			SeriesResp response = getServiceHandler().finalizarSerie(type);
			Timestamp dateEstadoTimestamp = new Timestamp(new Date().getTime());
			Long codeOperacao = response.getInfoResultOper().getCodResultOper().longValue();
			String mensagemResultadoOperacao = response.getInfoResultOper().getMsgResultOper();

			// Only a reported state of F counts as finalized. Otherwise the finalize-error state
			// is recorded with AT's code and message before the exception is thrown.
			if (response.getInfoSerie() == null || !response.getInfoSerie().getEstado().equals(EstadoSerieType.F.value())) {
				TableEstadoSeriesAt tableEstadoSeriesAt = getSerieATRules().getEstadoSeriesAtErroFinalizar();
				modificaEstado(userPasswordAT, seriesAt, dateEstadoTimestamp, tableEstadoSeriesAt, codeOperacao, mensagemResultadoOperacao);
				throw new Exception(response.getInfoResultOper().getCodResultOper() + " - " + response.getInfoResultOper().getMsgResultOper());
			}
			// Stored by the update inside modificaEstado, together with the finalized state.
			seriesAt.setDateFinalizacao(dateEstadoTimestamp);
			TableEstadoSeriesAt tableEstadoSeriesAt = getSerieATRules().getEstadoSeriesAtFinalizada();
			modificaEstado(userPasswordAT, seriesAt, dateEstadoTimestamp, tableEstadoSeriesAt, codeOperacao, mensagemResultadoOperacao);
			result.setResult(FlowActionResults.SUCCESS);
		} catch (Exception e) {
			result.setResult(FlowActionResults.FAILED);
			result.setException(e);
		}
		return result;
	}

	// Seed used to encrypt the AT password stored with the series
	private String getSec(NumeracaoDoc numeracaoDoc) {
		// For example, series 7 with tipo doc "FT" gives "#SERIE#7#idIfinanceira#", then the
		// ifinanceira value, then "#tipoDoc#FT".
		return "#SERIE#" + numeracaoDoc.getId().getIdSerie() + "#idIfinanceira#" + numeracaoDoc.getIfinanceira() + "#tipoDoc#" + numeracaoDoc.getId().getTipoDoc();
	}

	private SeriesATRules getSerieATRules() throws MissingContextException, RuleGroupException {
		// Fetched fresh on each call from this instance's directory and context; the actions call
		// it several times per run.
		return SeriesATRules.getInstance(alratroDirectory, context);
	}

	/**
	 * The handler is shared by all flow instances through a static field, read and replaced under
	 * the class lock so that concurrent sessions each get their own credentials. It is rebuilt whenever
	 * the configured AT user or password differs from the one it was created with, so a credential
	 * change takes effect on the next call.
	 */
	public SeriesServiceHandler getServiceHandler() throws ConfigurationException, CertificateException, IOException, MissingContextException, RuleGroupException {
		synchronized (SeriesATFlow.class) {
			UserPasswordAT userPasswordAT = getSerieATRules().getUserPasswordAT();
			if (serviceHandler != null && (!serviceHandler.getUsername().equals(userPasswordAT.getUtilizador()) || (!serviceHandler.getPassword().equals(userPasswordAT.getPassword())))) {
				serviceHandler = null;
			}
			if (serviceHandler == null) {
				// The test web-service certificate is the default. It is swapped for the
				// production one only when ATSeriesConfiguration reports production mode. AT's
				// public key is passed in either case.
				JKSCertificate certificate = ATCertificates.getInstance().getTesteWebservices();
				if (ATSeriesConfiguration.getInstance().getProductionMode()) {
					certificate = ATCertificates.getInstance().getProductionCertificate();
				}
				serviceHandler = new SeriesServiceHandler(userPasswordAT.getUtilizador(), userPasswordAT.getPassword(), ATCertificates.getInstance().getChavePublicaAT(), certificate);
			}
			return serviceHandler;
		}
	}

	@FlowAction(name = "marcarSerieParaRegisto", description = "Marcar a série ALRATRO para ser registada na Autoridade Tributária", conditionRule = "netpa.SeriesAT.canRegistrarSerieATObj")
	public FlowActionResult<NumeracaoDoc> marcarSerieParaRegisto(@Named("numeracaoDoc") NumeracaoDoc numeracaoDoc) throws Exception {
		// Stays FAILED if anything below throws, with the exception attached.
		FlowActionResult<NumeracaoDoc> result = new FlowActionResult<NumeracaoDoc>(FlowActionResults.FAILED);
		try {
			UserPasswordAT userPasswordAT = getSerieATRules().getUserPasswordAT();
			// A new row is inserted every time, with no check for whether the numbering already
			// has a SeriesAt.
			SeriesAt serieAT = new SeriesAt();
			serieAT.setDateEstado(new Timestamp(System.currentTimeMillis()));
			serieAT.setTableEstadoSeriesAt(getSerieATRules().getEstadoSeriesAtPorRegistar());
			serieAT.setNumeracaoDoc(numeracaoDoc);
			serieAT.setUtilizador(userPasswordAT.getUtilizador());
			// The password is stored encrypted in infoSec1, using the per-series seed from getSec,
			// rather than in clear.
			EncryptorBase64Impl encryptorBase64 = new EncryptorBase64Impl();
			encryptorBase64.setSeed(getSec(numeracaoDoc));
			String passEncripted = encryptorBase64.encrypt(userPasswordAT.getPassword());
			serieAT.setInfoSec1(passEncripted);
			// Inserted through the directory's CXA data set, not through
			// SeriesAt.getDataSetInstance as elsewhere in this class.
			alratroDirectory.getCXA().getSeriesAtDataSet().insert(serieAT);
			result.setResult(FlowActionResults.SUCCESS);
			result.setValue(numeracaoDoc);
		} catch (Exception e) {
			result.setException(e);
		}
		return result;
	}

	private SeriesAt modificaEstado(UserPasswordAT userPasswordAT, SeriesAt seriesAt, Timestamp dateEstadoTimestamp, TableEstadoSeriesAt tableEstadoSeriesAt, Long codeOperacao, String mensagemResultadoOperacao) throws MissingContextException, RuleGroupException, DataSetException {
		// State, time and user are set on the entity first, so the history row below copies the
		// same values, including the NIF taken from the user just set.
		seriesAt.setTableEstadoSeriesAt(tableEstadoSeriesAt);
		seriesAt.setDateEstado(dateEstadoTimestamp);
		seriesAt.setUtilizador(userPasswordAT.getUtilizador());
		HistComunicSerieAt histComunicSerieAt = new HistComunicSerieAt();
		histComunicSerieAt.setSeriesAt(seriesAt);
		histComunicSerieAt.setDateEstado(dateEstadoTimestamp);
		histComunicSerieAt.setTableEstadoSeriesAt(tableEstadoSeriesAt);
		histComunicSerieAt.setNifComunicou(seriesAt.getUtilizador());
		histComunicSerieAt.setCodResultadoOpereracao(codeOperacao);
		histComunicSerieAt.setMsgResultadoOperacao(mensagemResultadoOperacao);
		// The history row is inserted first and the series row updated after. No caller in this
		// class uses the returned entity.
		HistComunicSerieAt.getDataSetInstance().insert(histComunicSerieAt);
		seriesAt = SeriesAt.getDataSetInstance().update(seriesAt);
		return seriesAt;
	}

	@FlowAction(name = "registarSerieAT", description = "Registar uma série do ALRATRO na Autoridade Tributária", conditionRule = "netpa.SeriesAT.canRegistrarSerieAT")
	public FlowActionResult<NumeracaoDoc> registarSerieAT(@Named("idIfinanceira") Long idIfinanceira, @Named("idSerie") Long idSerie, @Named("tipoDoc") String tipoDoc) throws Exception {
		// Same three-key lookup as the other wrappers, then hands off to registarSerieATObj.
		NumeracaoDoc numeracaoDoc = NumeracaoDoc.getDataSetInstance().query().equals(NumeracaoDoc.FK().id().IDIFINANCEIRA(), idIfinanceira.toString()).equals(NumeracaoDoc.FK().id().IDSERIE(), idSerie.toString()).equals(NumeracaoDoc.FK().id().TIPODOC(), tipoDoc).addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN).singleValue();
		return registarSerieATObj(numeracaoDoc);
	}

	@FlowAction(name = "registarSerieATObj", description = "Registar uma série do ALRATRO na Autoridade Tributária", conditionRule = "netpa.SeriesAT.canRegistrarSerieATObj")
	public FlowActionResult<NumeracaoDoc> registarSerieATObj(@Named("numeracaoDoc") NumeracaoDoc numeracaoDoc) throws Exception {
		FlowActionResult<NumeracaoDoc> result = new FlowActionResult<NumeracaoDoc>(FlowActionResults.FAILED);
		UserPasswordAT userPasswordAT = getSerieATRules().getUserPasswordAT();
		SeriesAt seriesAt = null;
		try {
			// A numbering with no SeriesAt gets one inserted in the to-register state before AT is
			// called, so a failed registration has a row to record the error on.
			if (numeracaoDoc.getSeriesAts() == null || numeracaoDoc.getSeriesAts().isEmpty()) {
				seriesAt = new SeriesAt();
				seriesAt.setDateEstado(new Timestamp(System.currentTimeMillis()));
				seriesAt.setTableEstadoSeriesAt(getSerieATRules().getEstadoSeriesAtPorRegistar());
				seriesAt.setNumeracaoDoc(numeracaoDoc);
				seriesAt.setUtilizador(userPasswordAT.getUtilizador());
				seriesAt = SeriesAt.getDataSetInstance().insert(seriesAt);
			} else {
				// An existing row, such as one created by marcarSerieParaRegisto, is reused; only
				// the first one is taken.
				seriesAt = numeracaoDoc.getSeriesAts().iterator().next();
			}
			// Both AT types come from static translation maps, keyed by the local series type and
			// document type.
			TipoSerieType TipoSerie = SeriesATRules.getTraducaoTipoSerieAlratroParaTipoSerieAT().get(numeracaoDoc.getTipoSerie());
			TipoDocType TipoDoc = SeriesATRules.getTraducaoTipoDocAlratroParaTipoDocAT().get(numeracaoDoc.getId().getTipoDoc());
			// A numbering with serieRic "S" is always registered with document type RC, overriding
			// the translated type.
			if ("S".equals(numeracaoDoc.getSerieRic())) {
				TipoDoc = TipoDocType.RC;
			}
			MeioProcessamentoType MeioProcessamento = MeioProcessamentoType.PI;
			// When the series has a prefix, the code sent to AT is the second token
			String[] serieTempSplit = numeracaoDoc.getSerie().trim().split(" ");
			String serie = null;
			// For example, "FT" gives "FT" and "A FT" gives "FT". With more tokens, such as "A B
			// C", only "B" is sent.
			if (serieTempSplit.length == 1) {
				serie = serieTempSplit[0];
			} else {
				serie = serieTempSplit[1];
			}
			Timestamp dateEstadoTimestamp = new Timestamp(new Date().getTime());
			// These stay null if the call throws before AT answers. The error history then has no
			// result code and carries the exception message instead.
			Long codeOperacao = null;
			String mensagemResultadoOperacao = null;
			try {
				// The lower limit is narrowed to int. The software certificate number comes from
				// GestaoSeriesAT.NumCertSWFatur.
				RegistarSeriesType type = new RegistarSeriesType(serie, TipoSerie, TipoDoc, numeracaoDoc.getLimInferior().intValue(), numeracaoDoc.getDateInicial(), GestaoSeriesAT.NumCertSWFatur, MeioProcessamento);
				SeriesResp response = getServiceHandler().registarSerie(type);
				codeOperacao = response.getInfoResultOper().getCodResultOper().longValue();
				mensagemResultadoOperacao = response.getInfoResultOper().getMsgResultOper();
				// Here success means AT's result code equals CODE_RESULT_SUCESSO, unlike finalize
				// and annul, which check the series state.
				if (!SeriesATConstants.CODE_RESULT_SUCESSO.equals(response.getInfoResultOper().getCodResultOper())) {
					// The error state is written once, by the catch below.
					throw new Exception(response.getInfoResultOper().getCodResultOper() + " - " + response.getInfoResultOper().getMsgResultOper());
				} else {
					seriesAt.setDateRegisto(dateEstadoTimestamp);
					// Later finalize and annul calls use this validation code to find the series
					// at AT. It is also copied to the numbering's codigoAt.
					seriesAt.setCodValidSerie(response.getInfoSerie().getCodValidacaoSerie());
					TableEstadoSeriesAt tableEstadoSeriesAt = getSerieATRules().getEstadoSeriesAtRegistada();
					modificaEstado(userPasswordAT, seriesAt, dateEstadoTimestamp, tableEstadoSeriesAt, codeOperacao, mensagemResultadoOperacao);
					numeracaoDoc.setCodigoAt(response.getInfoSerie().getCodValidacaoSerie());
					numeracaoDoc = NumeracaoDoc.getDataSetInstance().update(numeracaoDoc);
				}
			} catch (Exception e) {
				// Any exception in the block, including one from modificaEstado in the success
				// branch, records the register-error state and is rethrown to the outer catch.
				TableEstadoSeriesAt tableEstadoSeriesAt = getSerieATRules().getEstadoSeriesAtErroRegistar();
				modificaEstado(userPasswordAT, seriesAt, dateEstadoTimestamp, tableEstadoSeriesAt, codeOperacao, e.getMessage());
				throw e;
			}
			result.setValue(numeracaoDoc);
			result.setResult(FlowActionResults.SUCCESS);
		} catch (Exception e) {
			result.setResult(FlowActionResults.FAILED);
			result.setException(e);
		}
		return result;
	}
}
