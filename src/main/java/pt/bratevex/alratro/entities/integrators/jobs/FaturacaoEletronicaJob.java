/*
 * Runs on a recurring schedule and moves electronic-invoicing processes through their states. Each
 * run checks that a start date is configured and that the configuration record exists and is
 * active. It then queries integration processes in states PE, ME or AR, created since that start
 * date, whose invoice or credit note already has a digital document, oldest first. Each process
 * goes to processIntExecuter, which picks the delivery implementation from the customer account's
 * delivery method. PE and ME processes are sent, while AR processes have their remote status
 * queried and, once final, their state and history updated.
 */
package pt.bratevex.alratro.entities.integrators.jobs;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import org.hibernate.type.StandardBasicTypes;

import pt.bratevex.dif.dem.annotations.alratro.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.AbstractBasicListProcessor;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.utils.jobs.RecurrentJob;
import pt.bratevex.dif.utils.logging.IErrorLogManager;
import pt.bratevex.feap.business.broker.objects.DocumentStatusResult;
import pt.bratevex.feap.business.broker.objects.ProcessStatus;
import pt.bratevex.feap.business.exceptions.FEAPException;
import pt.bratevex.alratro.entities.integrators.ProcessosIntegracaoConstants;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaProcessoUtil;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio;
import pt.bratevex.alratro.model.ISIGESInstance;
import pt.bratevex.alratro.model.data.cxa.ConfigProcInt;
import pt.bratevex.alratro.model.data.cxa.Facturas;
import pt.bratevex.alratro.model.data.cxa.HistProcessosInt;
import pt.bratevex.alratro.model.data.cxa.NotaCred;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.common.Chronometer;
import pt.bratevex.utils.common.DateUtils;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

/**
 * Only executeEachTime and getDefaultRunIntervalInSeconds override the base job; the private
 * helpers below are reached only through processIntExecuter.
 */
public class FaturacaoEletronicaJob extends RecurrentJob {

	/**
	 * Shared by every process handled in a run. It records both per-process exceptions and
	 * missing-credential errors under the cxanet key.
	 */
	IErrorLogManager errorLogManager = DIFIoCRegistry.getRegistry().getImplementation(IErrorLogManager.class);

	/**
	 * A single helper created with the job object and reused for every send, in this run and in
	 * later ones.
	 */
	FaturacaoEletronicaProcessoUtil faturacaoEletronicaProcessoUtil = new FaturacaoEletronicaProcessoUtil();
	
	public FaturacaoEletronicaJob() {
		super("ALRATRO", "CXA: Tratamento do envio de Documentos de faturação eletrónica");
		setDescription("Este job tem por objetivo o envio de documentos de faturação eletrónica e o seu posterior controlo ao nível de transição de estados após este envio");
	}

	/**
	 * Returns false to end a run early when configuration is missing or inactive. Returns true
	 * once the process list has been walked, even if individual processes failed.
	 */
	@Override
	protected boolean executeEachTime() throws Exception {
		Chronometer crono = new Chronometer();
		getCurrentExecutionLog().setFeedback(getName() + ": State check Job started...");
		
		// The same value is read again further down; this blank check means the later parse always
		// takes place.
		if(StringUtils.isBlank(FaturacaoEletronicaConfiguration.getInstance().getStartProcessDate())) {
			getCurrentExecutionLog().setFeedback(getName() + "O parâmetro \"Data início envio de faturação eletrónica\" tem de estar preenchido.");
			return false;
		}
		ISIGESInstance alratroInstance = DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class).getALRATROInstance(null);
		
		// A missing or inactive configuration record is reported and stops the run.
		ConfigProcInt configProcInt = alratroInstance.getCXA().getConfigProcIntDataSet().get(ProcessosIntegracaoConstants.CONFIG_INT_FATURACAO_ELETRONICA_ID);
		if (configProcInt == null) {
			getCurrentExecutionLog().setFeedback(
					getName() + "Erro a obter o registo " + ProcessosIntegracaoConstants.CONFIG_INT_FATURACAO_ELETRONICA_ID + " da tabela de configuração CXAT_CONFIG_PROC_INT");
			return false;
		} else if ("N".equals(configProcInt.getAtivo())) {
			getCurrentExecutionLog().setFeedback(
					getName() + "O registo " + ProcessosIntegracaoConstants.CONFIG_INT_FATURACAO_ELETRONICA_ID + " da tabela de configuração CXAT_CONFIG_PROC_INT não está ativo.");
			return false;
		}
		
		
		String    startDate = FaturacaoEletronicaConfiguration.getInstance().getStartProcessDate();
		Calendar startDateCalendar = Calendar.getInstance();
		if (org.apache.commons.lang.StringUtils.isNotBlank(startDate)) {
			// The configured string is parsed and its hour and minute are set to zero, so the
			// lower bound falls at the start of that day. For example, a process created at 08:15
			// on the start day passes the dateCriacao filter.
			Date date = DateUtils.stringToSimpleDate(startDate);
			startDateCalendar.setTime(date);
			startDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
			startDateCalendar.set(Calendar.MINUTE, 00);
		}
		// When the current time is not after the start instant, a notice with the start date is
		// written to the execution log; the statements that follow still run.
		if(!Calendar.getInstance().after(startDateCalendar)) {
			
			getCurrentExecutionLog().setFeedback(getName() + "Os documentos de faturação só começam a ser processados na data: " + DateUtils.simpleDateToString(startDateCalendar.getTime()));
		}
			
			Query<ProcessosInt> queryProcessosFaturacao = alratroInstance.getCXA().getProcessosIntDataSet().query();
			queryProcessosFaturacao.addJoin(ProcessosInt.FK().contascorrentes(), JoinType.NORMAL);
			// Only these three codes are fetched because processIntExecuter acts on exactly these:
			// PE and ME lead to a send, AR to a status query.
			queryProcessosFaturacao.addFilter(new Filter("estado", FilterType.IN, "PE,ME,AR"));
			queryProcessosFaturacao.equals(ProcessosInt.FK().configProcInt().ID(), ProcessosIntegracaoConstants.CONFIG_INT_FATURACAO_ELETRONICA_ID);
			// Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.fffffffff text used as the
			// inclusive lower bound on the creation date.
			Timestamp dataDe = new Timestamp(startDateCalendar.getTimeInMillis());
			queryProcessosFaturacao.graterOrEqualsThan("dateCriacao", dataDe.toString());


			
			// apenas processos cujo documento (fatura ou nota de crédito) já tem documento digital associado
			StringBuffer filtro = new StringBuffer();
			// this_ refers to the process row of the main query. For tipo_doc F it counts facturas
			// rows with the same institution, series and number and a non-null id_doc_digital; for
			// NC it does the same against nota_cred. Any other type falls to the default 0, so the
			// greater-than-zero test drops it.
			filtro.append(" (decode(this_.tipo_doc, 'F',  (select count(f.id_doc_digital)\n");
			filtro.append("                                from   facturas f\n");
			filtro.append("                                where  f.id_ifinanceira = this_.id_ifinanceira\n");
			filtro.append("                                and    f.id_serie       = this_.id_serie\n");
			filtro.append("                                and    f.nr_factura     = this_.nr_documento\n");
			filtro.append("                                and    f.id_doc_digital is not null),\n");
			filtro.append("                         'NC', (select count(n.id_doc_digital)\n");
			filtro.append("                                from   nota_cred n\n");
			filtro.append("                                where  n.id_ifinanceira = this_.id_ifinanceira\n");
			filtro.append("                                and    n.id_serie       = this_.id_serie\n");
			filtro.append("                                and    n.nr_nota_cred = this_.nr_documento\n");
			filtro.append("                                and    n.id_doc_digital is not null), 0)) > 0\n");
			queryProcessosFaturacao.addFilter(new Filter(FilterType.SQL,filtro.toString()));
			// Oldest processes are handled first within a run.
			queryProcessosFaturacao.sortBy("dateCriacao", SortMode.ASCENDING);

		
			// Each matching row is passed to processBean. The catch there keeps one failing
			// process from aborting the rest: its message goes to the execution log and the full
			// exception to the error log.
			queryProcessosFaturacao.processList(new AbstractBasicListProcessor<ProcessosInt>() {
			
				@Override
				public void processBean(ProcessosInt bean) {
					try {
						processIntExecuter(alratroInstance, bean);
					} catch(Exception e) {
						getCurrentExecutionLog().setFeedback(getName() + "Ocorreu um erro durante a execução: " + e.getMessage());
						errorLogManager.logError("cxanet", FaturacaoEletronicaJob.class.getSimpleName() + ".executeEachTime()", e);
					}
				}
			});
		
		
		// Reached whether or not any process failed; the elapsed time covers the whole run,
		// including the query.
		getCurrentExecutionLog().setFeedback(getName() + ": State check Job ran in " + crono.getTimePassedAsFormattedString());


		return true;
	}
	
	@Override
	protected Long getDefaultRunIntervalInSeconds() throws ConfigurationException {
		//Valor em segundos do intervalo de repetição predefinida (neste caso 4 horas)
		return 14400L;
	}
	
	/**
	 * Records the result of a status query. With a non-null estado, the process row gets the new
	 * state and state date. A history row is always inserted, holding the raw XML and the
	 * description followed directly by the notes with no separator. The isigesInstance parameter
	 * is not read here.
	 */
	private void processDocumentStatusCall(ISIGESInstance isigesInstance, ProcessosInt processoFaturacao,
			String description, String notes, String estado, String xml) throws Exception {
		


		// One timestamp is shared by both writes, so the process and its history entry carry the
		// same instant.
		Timestamp timestamp = new Timestamp(new Date().getTime());

		//update ao estado do processo de faturação
		if(estado!= null) {
			processoFaturacao.setEstado(estado);
			processoFaturacao.setDateEstado(timestamp);
			ProcessosInt.getDataSetInstance().update(processoFaturacao);
		}
		
		//registo no histórico do processo
		HistProcessosInt histProcessosInt = new HistProcessosInt();
		histProcessosInt.setEstado(estado);
		histProcessosInt.setDateEstado(timestamp);
		histProcessosInt.setProcessosInt(processoFaturacao);
		histProcessosInt.setXmlResponse(xml);
		histProcessosInt.setObservacao(description+notes);
		HistProcessosInt.getDataSetInstance().insert(histProcessosInt);

		
	}

	/**
	 * The implementation is resolved using the account's formaEnvio value as the IoC id. For PE
	 * and ME, a missing implementation only logs a notice. Unconfigured credentials are reported
	 * to both logs. Otherwise an F document is sent as an invoice and an NC document as a credit
	 * note, and any other document type is left untouched.
	 */
	private void processIntExecuter(ISIGESInstance alratroInstance, ProcessosInt processosFaturacao)  throws Exception {
		if (processosFaturacao.getEstado().equals("PE") || processosFaturacao.getEstado().equals("ME")) {
			IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio = DIFIoCRegistry.getRegistry().getImplementation(IFacturacaoEletronicaFormaEnvio.class, processosFaturacao.getContascorrentes().getFormaEnvio());
				if(facturacaoEletronicaFormaEnvio == null) 
					getCurrentExecutionLog().setFeedback(getName() + "A implementação "+processosFaturacao.getContascorrentes().getFormaEnvio()+" não existe no sistema");
				// Missing credentials are logged and the send is skipped.
				if(facturacaoEletronicaFormaEnvio != null && !facturacaoEletronicaFormaEnvio.isCredentialConfigured()){
					String message = "A implementação "+processosFaturacao.getContascorrentes().getFormaEnvio()+
							" está configurada para a conta corrente "+processosFaturacao.getContascorrentes().getNumberConta()+
							" mas a forma de envio não está configurada. Por favor, verifique as configurações da faturação eletrónica.";
					getCurrentExecutionLog().setFeedback(getName() + message);
					errorLogManager.logError("cxanet", FaturacaoEletronicaJob.class.getSimpleName() + ".executeEachTime()", new FEAPException(message));
				} else if (facturacaoEletronicaFormaEnvio != null) {
					if (processosFaturacao.getTipoDoc().equals("F")) {
						faturacaoEletronicaProcessoUtil.enviaFatura(processosFaturacao, facturacaoEletronicaFormaEnvio, true, getCurrentExecutionLog(), getName());
					}else if (processosFaturacao.getTipoDoc().equals("NC")) {
						faturacaoEletronicaProcessoUtil.enviaNotaCredito(processosFaturacao, facturacaoEletronicaFormaEnvio, true, getCurrentExecutionLog(), getName());
					}
				}

		} else if (processosFaturacao.getEstado().equals("AR")){
			
			// AR processes whose implementation cannot be resolved are skipped without any log
			// entry and remain AR for the next run.
			IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio = DIFIoCRegistry
					.getRegistry().getImplementation(IFacturacaoEletronicaFormaEnvio.class,
							processosFaturacao.getContascorrentes().getFormaEnvio());
			if (facturacaoEletronicaFormaEnvio != null) {
				verificaEstadoDocumentoFaturacao(alratroInstance,processosFaturacao,facturacaoEletronicaFormaEnvio);
			}
			
		}
	}
	
	/**
	 * Finds the invoice or credit note by institution, series and number and reads the tax number
	 * of its financial institution. That number is sent with a PT prefix as the requester code;
	 * for a tax number 123456789, the code passed is PT123456789.
	 */
	private void verificaEstadoDocumentoFaturacao(ISIGESInstance alratroInstance, ProcessosInt processosFaturacao, IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio) throws Exception {
		String requesterEntityCode = null;
		DocumentStatusResult documentStatusResult = null;
		
		
		if(processosFaturacao.getTipoDoc().equals("F")) {
			Query<Facturas> faturasQuery = Facturas.getDataSetInstance().query();
			
			faturasQuery.equals(Facturas.FK().id().IDIFINANCEIRA(), processosFaturacao.getIdIfinanceira().toString());
			faturasQuery.equals(Facturas.FK().id().IDSERIE(), processosFaturacao.getIdSerie().toString());
			faturasQuery.equals(Facturas.FK().id().NUMBERFACTURA(), processosFaturacao.getNumberDocumento().toString());
			
			faturasQuery.addField(Facturas.FK().ifinanceira().NUMBERCONTRIBUINTE());
			// Also selects an expression field nrDocumento computed by the named database
			// function. The array pairs each placeholder name in braces with the key column bound
			// to it.
			faturasQuery.addSQLExpressionField("nrDocumento", "faturacao.devolve_nr_documento({idifinanceira}, {idserie}, {nr_documento}, 'F')", StandardBasicTypes.STRING, new String[] {"idifinanceira",Facturas.FK().id().IDIFINANCEIRA(),"idserie",Facturas.FK().id().IDSERIE(),"nr_documento",Facturas.FK().id().NUMBERFACTURA()});
			faturasQuery.addJoin(Facturas.FK().ifinanceira(), JoinType.NORMAL);
			
			Facturas fatura = faturasQuery.singleValue();
			requesterEntityCode = fatura.getIfinanceira().getNumberContribuinte();
			
		}
		else if(processosFaturacao.getTipoDoc().equals("NC")) {
			Query<NotaCred> notaCredQuery = NotaCred.getDataSetInstance().query();
			
			notaCredQuery.equals(NotaCred.FK().id().IDIFINANCEIRA(), processosFaturacao.getIdIfinanceira().toString());
			notaCredQuery.equals(NotaCred.FK().id().IDSERIE(), processosFaturacao.getIdSerie().toString());
			notaCredQuery.equals(NotaCred.FK().id().NUMBERNOTACRED(), processosFaturacao.getNumberDocumento().toString());
			
			notaCredQuery.addJoin(NotaCred.FK().ifinanceira(), JoinType.NORMAL);
			notaCredQuery.addField(NotaCred.FK().ifinanceira().NUMBERCONTRIBUINTE());
			notaCredQuery.addSQLExpressionField("nrDocumento", "faturacao.devolve_nr_documento({idifinanceira}, {idserie}, {nr_documento}, 'NC')", StandardBasicTypes.STRING, new String[] {"idifinanceira",NotaCred.FK().id().IDIFINANCEIRA(),"idserie",NotaCred.FK().id().IDSERIE(),"nr_documento",NotaCred.FK().id().NUMBERNOTACRED()});
			
			NotaCred notaCred = notaCredQuery.singleValue();
			requesterEntityCode = notaCred.getIfinanceira().getNumberContribuinte();
		}

		documentStatusResult = facturacaoEletronicaFormaEnvio.getDocumentStatus(processosFaturacao, "PT"+requesterEntityCode);
		
		String estado = null;
		// WAITING changes nothing, so the process stays AR and is queried again on a later run.
		// FINISHED maps to P and ERROR to F. Any other non-waiting status leaves estado null, so
		// only a history row is written.
		if(!documentStatusResult.getProcessStatus().equals(ProcessStatus.WAITING)) {
			if(documentStatusResult.getProcessStatus().equals(ProcessStatus.FINISHED))
				estado = "P";
			else if(documentStatusResult.getProcessStatus().equals(ProcessStatus.ERROR))
				estado = "F";
				
				
			processDocumentStatusCall(alratroInstance, processosFaturacao, documentStatusResult.getDescription(), documentStatusResult.getNotes(), estado, documentStatusResult.getXml());
			
		}
		
		

	}
	
	
}
