/*
 * Sends one invoice or one credit note through a pluggable delivery strategy. It is driven by a
 * queued integration process row that names the financial entity, series and document number. Each
 * send path loads the document header, with supplier and customer data, through one query of joins
 * and database-function fields. It then resolves the customer from either a linked entity or the
 * current account's individual, loads the detail lines with computed amounts, and packs everything
 * into an InvoiceDetails or CreditNoteDetails for the strategy. When asked, the broker result is
 * written back onto the process row and appended to its history. A failure during the send is
 * logged and returned as null, while a failure in the loading queries propagates to the caller.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.type.StandardBasicTypes;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.utils.jobs.JobExecution;
import pt.bratevex.dif.utils.logging.IErrorLogManager;
import pt.bratevex.feap.business.broker.objects.ProcessDocumentResult;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.CreditNoteDetails;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.IFacturacaoEletronicaFormaEnvio;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio.InvoiceDetails;
import pt.bratevex.alratro.entities.integrators.jobs.FaturacaoEletronicaJob;
import pt.bratevex.alratro.model.data.cxa.Contascorrentes;
import pt.bratevex.alratro.model.data.cxa.DetalhesFactura;
import pt.bratevex.alratro.model.data.cxa.DetalhesFacturaId;
import pt.bratevex.alratro.model.data.cxa.Facturas;
import pt.bratevex.alratro.model.data.cxa.HistProcessosInt;
import pt.bratevex.alratro.model.data.cxa.Ifinanceira;
import pt.bratevex.alratro.model.data.cxa.Itemscc;
import pt.bratevex.alratro.model.data.cxa.NotaCred;
import pt.bratevex.alratro.model.data.cxa.NotaCredDet;
import pt.bratevex.alratro.model.data.cxa.NotaCredDetId;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.alratro.model.data.cxa.TableEntidades;
import pt.bratevex.alratro.model.data.cxa.TableIvas;
import pt.bratevex.alratro.model.data.cxa.TableMoedas;
import pt.bratevex.alratro.model.data.alratro.Individuo;
import pt.bratevex.alratro.model.data.alratro.TableNatural;
import pt.bratevex.alratro.model.data.alratro.TablePostaisId;

/**
 * Utility class
 */
public class FaturacaoEletronicaProcessoUtil {

	/**
	 * Text for customer fields that have no source. customerCityName is always set to this value
	 * in both send paths.
	 */
	public final static String NOT_AVAILABLE = "Not Available";
	
	/**
	 * Resolved from the IoC registry when the instance is created, so the registry must already be
	 * set up by then. Both send paths and processBrokerCallResult share it.
	 */
	IErrorLogManager errorLogManager = DIFIoCRegistry.getRegistry().getImplementation(IErrorLogManager.class);
	
	/**
	 * Sends without writing the broker result back and without job feedback, so the process row
	 * and its history are left untouched.
	 */
	public ProcessDocumentResult enviaFatura(ProcessosInt processosFaturacao, IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio) throws Exception {
		return enviaFatura(processosFaturacao, facturacaoEletronicaFormaEnvio, false, null, null);
	}
	
	/**
	 * Loads the invoice keyed by the process row, derives the supplier and customer fields, loads
	 * the detail lines, and hands them to processInvoice. It returns the strategy's result, or
	 * null when the send or the write-back throws. Exceptions from the queries before the try
	 * block reach the caller. When logResult is true, the result is stored through
	 * processBrokerCallResult, and jobExecution and name are used only to report a failure.
	 */
	@SuppressWarnings("unused")
	public ProcessDocumentResult enviaFatura(ProcessosInt processosFaturacao, IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio, Boolean logResult, JobExecution jobExecution, String name) throws Exception {

		// The three key parts are compared as strings, so the process row must carry all three; a
		// null part fails in toString before any query runs.
		Query<Facturas> faturasQuery = Facturas.getDataSetInstance().query()
				.equals(Facturas.FK().id().IDIFINANCEIRA(), processosFaturacao.getIdIfinanceira().toString())
				.equals(Facturas.FK().id().IDSERIE(), processosFaturacao.getIdSerie().toString())
				.equals(Facturas.FK().id().NUMBERFACTURA(), processosFaturacao.getNumberDocumento().toString());
				
		faturasQuery.addFields(Facturas.Fields.values());

		//LEFT OUTER JOINS ARE NECESSARY - review if there is a better way to execute this query.
		//An outer join is needed here because invoice can be emited on behalf of a contascorrentes, individuo or a tableEntidades.
		faturasQuery.addJoin(Facturas.FK().ifinanceira(), JoinType.NORMAL);
		// An inner join, so an invoice without a financial entity is not returned at all; the
		// supplier fields below read it without null checks.
		faturasQuery.addFields(Facturas.FK().ifinanceira(), Ifinanceira.Fields.values());
		
		// A left join keeps suppliers that have no postal record; supplierPostalZone then stays
		// null through the check further down.
		faturasQuery.addJoin(Facturas.FK().ifinanceira().tablePostais(), JoinType.LEFT_OUTER_JOIN);
		faturasQuery.addFields(Facturas.FK().ifinanceira().tablePostais().id(), TablePostaisId.Fields.values());
		
		faturasQuery.addJoin(Facturas.FK().ifinanceira().tableNatural(), JoinType.LEFT_OUTER_JOIN);
		// A left join on the natural record, whose code feeds both the locality and the district
		// expression fields below.
		faturasQuery.addFields(Facturas.FK().ifinanceira().tableNatural(), TableNatural.Fields.values());
		
		// An inner join: the invoice must belong to a current account, because the customer email
		// and the individual branch below both read it.
		faturasQuery.addJoin(Facturas.FK().contascorrentes(), JoinType.NORMAL);
		faturasQuery.addFields(Facturas.FK().contascorrentes(), Contascorrentes.Fields.values());
		
		// The entity, the individual and their postal records are all optional here; which
		// customer source applies is decided in Java after loading.
		faturasQuery.addJoin(Facturas.FK().contascorrentes().tableEntidades(), JoinType.LEFT_OUTER_JOIN);
		faturasQuery.addFields(Facturas.FK().contascorrentes().tableEntidades(), TableEntidades.Fields.values());
		
		faturasQuery.addJoin(Facturas.FK().contascorrentes().tableEntidades().tablePostais(), JoinType.LEFT_OUTER_JOIN);
		faturasQuery.addFields(Facturas.FK().contascorrentes().tableEntidades().tablePostais().id(), TablePostaisId.Fields.values());
				
		faturasQuery.addJoin(Facturas.FK().contascorrentes().individuo(), JoinType.LEFT_OUTER_JOIN);
		faturasQuery.addFields(Facturas.FK().contascorrentes().individuo(), Individuo.Fields.values());
		
		faturasQuery.addJoin(Facturas.FK().contascorrentes().individuo().tablePostaisByIndividuoCodPostalFk(), JoinType.LEFT_OUTER_JOIN);
		faturasQuery.addFields(Facturas.FK().contascorrentes().individuo().tablePostaisByIndividuoCodPostalFk().id(), TablePostaisId.Fields.values());
				
		// An entity linked directly to the invoice takes precedence over the account's entity when
		// the customer is chosen.
		faturasQuery.addJoin(Facturas.FK().tableEntidades(), JoinType.LEFT_OUTER_JOIN);
		faturasQuery.addFields(Facturas.FK().tableEntidades(), TableEntidades.Fields.values());
		
		faturasQuery.addJoin(Facturas.FK().tableEntidades().tablePostais(), JoinType.LEFT_OUTER_JOIN);
		faturasQuery.addFields(Facturas.FK().tableEntidades().tablePostais().id(), TablePostaisId.Fields.values());
		
		// The printable document number comes from a database function. The last argument selects
		// the document kind: 'F' here, and 'NC' for the credit note's own number.
		faturasQuery.addSQLExpressionField("nrDocumento", "faturacao.devolve_nr_documento({idifinanceira}, {idserie}, {nr_documento}, 'F')", 
				StandardBasicTypes.STRING, 
				new String[] {
						"idifinanceira", Facturas.FK().id().IDIFINANCEIRA(), 
						"idserie", Facturas.FK().id().IDSERIE(),
						"nr_documento", Facturas.FK().id().NUMBERFACTURA()});
		
		// Builds a four-character code from characters 1, 11, 21 and 31 of the stored signature.
		// With a null signature the expression gives null.
		faturasQuery.addSQLExpressionField("hashAssinatura", "decode(assinatura, null, null, substr({assinatura},  1, 1) || substr({assinatura}, 11, 1) || substr({assinatura}, 21, 1) || substr({assinatura}, 31, 1))",
				StandardBasicTypes.STRING, 
				new String[] {
						"assinatura", "assinatura"});
		
		// The supplier's locality and district both come from the natural code, so both are null
		// when the supplier has no natural record.
		faturasQuery.addSQLExpressionField("localidadeIFinanceira", "calc.devolve_ds_natural({freguesia})", 
				StandardBasicTypes.STRING, 
				new String[] {
						"freguesia", Facturas.FK().ifinanceira().tableNatural().CODENATURAL()});
		
		faturasQuery.addSQLExpressionField("distritoIFinanceira", "calc.distrito({freguesia})", 
				StandardBasicTypes.STRING, 
				new String[] {
						"freguesia", Facturas.FK().ifinanceira().tableNatural().CODENATURAL()});	
		
		// The key identifies a single invoice, so exactly one row is expected.
		Facturas fatura = faturasQuery.singleValue();
		
		// A formatted document number, not the raw numeric key, is what the delivery strategy
		// receives as the invoice ID.
		String invoiceID = fatura.getAttributeAsString("nrDocumento"); //number format according to fatura
		Date issueDate = fatura.getDateCriacao(); //data criação
		Date dueDate = fatura.getDateVencimento(); // data vencimento
		
		String hashAssinatura = fatura.getAttributeAsString("hashAssinatura");
		ArrayList<String> notes = new ArrayList<String>();
		// The notes keep a fixed order: the program number line, the hash line, then the
		// description line, which repeats the hash before its text.
		notes.add("#NUMBER@ATCERTIFIEDPROGRAM#0429/AT#");
		notes.add("#HASHCODE@ATCERTIFIEDPROGRAM#'" + hashAssinatura + "#");//hashSign[0] + hashSign[10] + hashSign[20] + hashSign[30]
		notes.add("#DESCRIPTION@ATCERTIFIEDPROGRAM#'" + hashAssinatura + "-Processado por programa certificado n.0429/AT#");
		
		// A supplier email set in the configuration overrides the entity's own email; isNotBlank
		// treats null, empty and whitespace-only text as unset.
		String supplierEmail = StringUtils.isNotBlank(FaturacaoEletronicaConfiguration.getInstance().getAccountSupplierEmail()) ? 
				FaturacaoEletronicaConfiguration.getInstance().getAccountSupplierEmail() : fatura.getIfinanceira().getEmail(); //email ifinanceira
		String supplierName = fatura.getIfinanceira().getNome(); //nome ifinanceira
		String supplierStreetName = fatura.getIfinanceira().getMorada(); //morada ifinanceira
		String supplierCityName = fatura.getAttributeAsString("localidadeIFinanceira"); //call to calc.devolve_ds_natural({freguesia}), freguesia = ifinanceira - > table naturalia -> natural.CODENATURAL
		String supplierPostalZone = null;
		if (fatura.getIfinanceira().getTablePostais() != null) {
			// Formats the postal code with a zero-padded three-digit subcode. For example, code
			// 1000 with subcode 5 gives "1000-005" after leftPad.
			supplierPostalZone =  fatura.getIfinanceira().getTablePostais().getId().getCodePostal()  + "-" + StringUtils.leftPad( fatura.getIfinanceira().getTablePostais().getId().getCodeSubcod().toString(), 3, "0"); //codigo postal	
		}		 
		String supplierCountrySubentity = fatura.getAttributeAsString("distritoIFinanceira"); //call to calc.distrito({freguesia}), freguesia = ifinanceira - > table naturalia -> natural.CODENATURAL
		String supplierCountryIdentificationCode = "PT"; //portugal - static
		// The country code is prefixed to the contributor number. For example, "PT" and 123456789
		// give "PT123456789".
		String supplierVATNumber = supplierCountryIdentificationCode + fatura.getIfinanceira().getNumberContribuinte();
		String supplierTaxScheme = "VAT"; //static
		
		String customerName = null; //fatura - > tableEntidades nome exemplo "Exmo Cliente"
		String customerStreetName = null; //fatura - > tableEntidades morada exemplo "Rua do Cliente"
		String customerPostalZone = null; //código postal - > tableEntidades postal e subcodigo postal
		String customerCityName = NOT_AVAILABLE;
		TableEntidades entidade = null;
		// The entity is taken from the invoice first and from the current account otherwise. It
		// stays null only when neither has one, which selects the individual branch below.
		if (fatura.getTableEntidades() == null) {
			entidade = fatura.getContascorrentes().getTableEntidades();
		}else {
			entidade = fatura.getTableEntidades();
		}
		// The email comes from the current account in both customer branches, whichever source
		// supplies the name and address.
		String customerEmail = FaturacaoEletronicaProcedures.getEmailDestinatario(fatura.getContascorrentes()); //email customer
		String customerCountryIdentificationCode = "PT";  //static
		String customerTaxScheme = "VAT"; //static
		// Starts as the bare country code; each branch below appends the contributor number of the
		// chosen customer source.
		String customerVATNumber = customerCountryIdentificationCode;
		String deliveryName = null;
		if (entidade != null) {
			// fatura - >  tableEntidades - > numbercontrib
			customerName = entidade.getNameEntidad();
			customerStreetName = entidade.getDescMorada();
			customerPostalZone = null; 
			// Unlike the supplier path, this also checks the postal id. A postal record without an
			// id leaves the zone null.
			if (entidade.getTablePostais() != null && entidade.getTablePostais().getId() != null) {
				customerPostalZone = entidade.getTablePostais().getId().getCodePostal()  + "-" + StringUtils.leftPad( entidade.getTablePostais().getId().getCodeSubcod().toString(), 3, "0"); //codigo postal
			}
			customerVATNumber += entidade.getNumberContrib();
			// The delivery name is the same as the customer name in both branches.
			deliveryName = entidade.getNameEntidad();
		}else {
			// fatura - >  contascorrentes - > individuo - > numberContribuinte
			customerName = fatura.getContascorrentes().getIndividuo().getNameCompleto(); //fatura -> contascorrentes -> individuo -> nameCompleto
			customerStreetName = fatura.getContascorrentes().getIndividuo().getDescMorada(); //fatura -> contascorrentes -> individuo -> descMorada
			if (fatura.getContascorrentes().getIndividuo().getTablePostaisByIndividuoCodPostalFk() != null) {
				customerPostalZone = fatura.getContascorrentes().getIndividuo().getTablePostaisByIndividuoCodPostalFk().getId().getCodePostal()  + "-" + StringUtils.leftPad( fatura.getContascorrentes().getIndividuo().getTablePostaisByIndividuoCodPostalFk().getId().getCodeSubcod().toString(), 3, "0"); //codigo postal
			}
			customerVATNumber += fatura.getContascorrentes().getIndividuo().getNumberContribuinte();
			deliveryName = fatura.getContascorrentes().getIndividuo().getNameCompleto();
		}
		
	
		// Detail lines are selected by the same three key parts as the header, so they all belong
		// to the invoice loaded above.
		Query<DetalhesFactura> faturaDetquery = DetalhesFactura.getDataSetInstance().query()
				.equals(DetalhesFactura.FK().id().IDIFINANCEIRA(), processosFaturacao.getIdIfinanceira().toString())
				.equals(DetalhesFactura.FK().id().IDSERIE(), processosFaturacao.getIdSerie().toString())
				.equals(DetalhesFactura.FK().id().NUMBERFACTURA(), processosFaturacao.getNumberDocumento().toString());
		

		faturaDetquery.addFields(DetalhesFactura.Fields.values());
		faturaDetquery.addFields(DetalhesFactura.FK().id(), DetalhesFacturaId.Fields.values());
		
		faturaDetquery.addJoin(DetalhesFactura.FK().itemscc(), JoinType.NORMAL); // used NORMAL join in order to don't allow the retrieval of elements where the foreign key is null
		faturaDetquery.addFields(DetalhesFactura.FK().itemscc(), Itemscc.Fields.values());
		
		// The item's key columns are added separately from the item's own fields, because its key
		// is composite.
		faturaDetquery.addField(DetalhesFactura.FK().itemscc().id().ITEMCONTA());
		faturaDetquery.addField(DetalhesFactura.FK().itemscc().id().NUMBERCONTA());
		
		faturaDetquery.addJoin(DetalhesFactura.FK().itemscc().tableIvas(), JoinType.NORMAL); // used NORMAL join in order to don't allow the retrieval of elements where the foreign key is null
		faturaDetquery.addFields(DetalhesFactura.FK().itemscc().tableIvas(), TableIvas.Fields.values());
		
		//this section takes into account two types of discounts applied to the product
		faturaDetquery.addSQLExpressionField("valorDesconto", "round(nvl({valorDesconto}, 0) + ({valor} * (nvl({pctDesconto}, 0)/100)), 2)", 
				StandardBasicTypes.BIG_DECIMAL, 
				new String[] {
						"valorDesconto", "vlDesconto",
						"valor", "valor",
						"pctDesconto", "pctDesconto"});					
		
		// Expresses the combined discount as a percentage of valor. Example: vlDesconto 5 plus 10%
		// of valor 100 gives (5 + 10) * 100 / 100 = 15.00. A detail line with valor 0 (a free
		// item) gives 0.
		faturaDetquery.addSQLExpressionField("multiplierFactorDesconto", "round(DECODE({valor}, 0, 0, ((nvl({valorDesconto}, 0) + ({valor} * (nvl({pctDesconto}, 0)/100))) * 100) / {valor}), 2)", 
				StandardBasicTypes.BIG_DECIMAL, 
				new String[] {
						"valorDesconto", "vlDesconto",
						"valor", "valor",
						"pctDesconto", "pctDesconto"});
		
		
		// Uses the stored surcharge amount when present. Otherwise it takes valor times
		// pctAcrescimo over 100, with a zero percentage giving 0 directly. For example, valor 200
		// with pct 5 gives 10.00; when both the amount and the percentage are null, the percentage
		// counts as 0 and the result is 0.
		faturaDetquery.addSQLExpressionField("valorAcrescimo", "round(nvl({valorAcrescimo}, DECODE ({pctAcrescimo}, 0, 0, (valor * (nvl({pctAcrescimo}, 0)/100))  ) ), 2)", 
				StandardBasicTypes.BIG_DECIMAL, 
				new String[] {
						"valorAcrescimo", "vlAcrescimo",
						"valor", "valor",
						"pctAcrescimo", "pctAcrescimo"});
												
		// When pctAcrescimo is not null it is used as the factor directly; only a null percentage
		// falls through to the DECODE, and DECODE(null, 0, ...) yields the division by valor, so
		// the factor becomes vlAcrescimo * 100 / valor, or 0 when valor is 0. Example: vlAcrescimo 5
		// on valor 200 gives 2.5.
		faturaDetquery.addSQLExpressionField("multiplierFactorAcrescimo", "round( NVL ({pctAcrescimo}, DECODE({pctAcrescimo}, 0, 0, DECODE(valor, 0, 0, ({valorAcrescimo} * 100) / valor)  ) )  , 2)", 
				StandardBasicTypes.BIG_DECIMAL, 
				new String[] {
						"valorAcrescimo", "vlAcrescimo",
						"valor", "valor",
						"pctAcrescimo", "pctAcrescimo"});
			
		// All matching lines are loaded at once. An invoice with no line that passes the inner
		// joins yields an empty list, which is passed on unchanged.
		List<DetalhesFactura> faturaDetList = faturaDetquery.asList();
						
		try {
			// The financial entity id is turned into a BigDecimal through its string form, so any
			// numeric id type works.
			ProcessDocumentResult processDocumentResult = facturacaoEletronicaFormaEnvio.processInvoice(new InvoiceDetails(
					new BigDecimal(fatura.getIfinanceira().getIdIfinanceira().toString()), 
					invoiceID,
					issueDate,
					dueDate,
					notes,
					supplierEmail,
					supplierName,
					supplierStreetName,
					supplierCityName,
					supplierPostalZone,
					supplierCountrySubentity,
					supplierCountryIdentificationCode,
					supplierVATNumber,
					supplierTaxScheme, //static
					customerEmail,
					customerName,
					customerStreetName,
					customerCityName,
					customerPostalZone,
					customerCountryIdentificationCode,
					customerVATNumber,
					customerTaxScheme, //static
					deliveryName,
					faturaDetList, 
					fatura.getIdDocDigital()));
			
			// The write-back runs inside the try block, so a failure while storing the result is
			// logged the same way as a send failure and also yields null.
			if (logResult) {
				processBrokerCallResult(processosFaturacao, processDocumentResult);
			}
			
			return processDocumentResult;
			
				
		}catch (Exception e) {
			// The message names the process id, and the error is logged under the job class name
			// whichever caller reached this method.
			errorLogManager.logError("Erro durante a execução do processo de faturação eletrónica com id [" + processosFaturacao.getId() + "]" , FaturacaoEletronicaJob.class.getName(), e);
			// Feedback is set only when a job execution was given, with the caller's name as its
			// prefix.
			if (jobExecution !=null) {
				jobExecution.setFeedback(name + ": " + e.getMessage());
			}
			// Null is the failure signal for callers; the exception itself is not rethrown.
			return null;
		}
	}
	
	/**
	 * Sends without writing the broker result back and without job feedback.
	 */
	public ProcessDocumentResult enviaNotaCredito(ProcessosInt processosFaturacao, IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio) throws Exception {
		return enviaNotaCredito(processosFaturacao, facturacaoEletronicaFormaEnvio, false, null, null);
	}
	
	/**
	 * Follows the same steps as enviaFatura for a credit note. It also joins the invoice being
	 * credited, to get that invoice's number and date, and computes net and VAT amounts per
	 * credited line from the credited value. It returns the strategy's result, or null when the
	 * send or the write-back throws.
	 */
	@SuppressWarnings("unused")
	public ProcessDocumentResult enviaNotaCredito(ProcessosInt processosFaturacao, IFacturacaoEletronicaFormaEnvio facturacaoEletronicaFormaEnvio, Boolean logResult, JobExecution jobExecution, String name) throws Exception {		
		
		// Matches on the credit note's own number column; the process row's document number is
		// read as a credit note number here.
		Query<NotaCred> notaCredQuery = NotaCred.getDataSetInstance().query()
				.equals(NotaCred.FK().id().IDIFINANCEIRA(), processosFaturacao.getIdIfinanceira().toString())
				.equals(NotaCred.FK().id().IDSERIE(), processosFaturacao.getIdSerie().toString())
				.equals(NotaCred.FK().id().NUMBERNOTACRED(), processosFaturacao.getNumberDocumento().toString());

		notaCredQuery.addFields(NotaCred.Fields.values());
		
		//LEFT OUTER JOINS ARE NECESSARY - review if there is a better way to execute this query.
		//An outer join is needed here because invoice can be emited on behalf of a contascorrentes, individuo or a tableEntidades.
		notaCredQuery.addJoin(NotaCred.FK().ifinanceira(), JoinType.NORMAL);
		notaCredQuery.addFields(NotaCred.FK().ifinanceira(), Ifinanceira.Fields.values());
		
		notaCredQuery.addJoin(NotaCred.FK().ifinanceira().tablePostais(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().ifinanceira().tablePostais().id(), TablePostaisId.Fields.values());
		
		notaCredQuery.addJoin(NotaCred.FK().ifinanceira().tableNatural(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().ifinanceira().tableNatural(), TableNatural.Fields.values());
		
		// An inner join: the credit note must have a current account, for the email and for the
		// individual branch below.
		notaCredQuery.addJoin(NotaCred.FK().contascorrentes(), JoinType.NORMAL);
		notaCredQuery.addFields(NotaCred.FK().contascorrentes(), Contascorrentes.Fields.values());
		
		notaCredQuery.addJoin(NotaCred.FK().contascorrentes().tableEntidades(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().contascorrentes().tableEntidades(), TableEntidades.Fields.values());
		
		notaCredQuery.addJoin(NotaCred.FK().contascorrentes().individuo(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().contascorrentes().individuo(), Individuo.Fields.values());
		
		notaCredQuery.addJoin(NotaCred.FK().contascorrentes().individuo().tablePostaisByIndividuoCodPostalFk(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().contascorrentes().individuo().tablePostaisByIndividuoCodPostalFk().id(), TablePostaisId.Fields.values());
				
		notaCredQuery.addJoin(NotaCred.FK().contascorrentes().tableEntidades().tablePostais(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().contascorrentes().tableEntidades().tablePostais().id(), TablePostaisId.Fields.values());
		
		notaCredQuery.addJoin(NotaCred.FK().tableEntidades(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().tableEntidades(), TableEntidades.Fields.values());
		
		notaCredQuery.addJoin(NotaCred.FK().tableEntidades().tablePostais(), JoinType.LEFT_OUTER_JOIN);
		notaCredQuery.addFields(NotaCred.FK().tableEntidades().tablePostais().id(), TablePostaisId.Fields.values());		
		
		// An inner join, so a credit note that is not linked to an invoice is not returned.
		// invoiceId and invoiceIssueDate both depend on this row.
		notaCredQuery.addJoin(NotaCred.FK().facturas(), JoinType.NORMAL);
		notaCredQuery.addFields(NotaCred.FK().facturas(), Facturas.Fields.values());
		
		// 'NC' selects the credit note numbering; the next field formats the linked invoice's
		// number with 'F'.
		notaCredQuery.addSQLExpressionField("nrDocumento", "faturacao.devolve_nr_documento({idifinanceira}, {idserie}, {nr_documento}, 'NC')", 
				StandardBasicTypes.STRING, 
				new String[] {
						"idifinanceira", NotaCred.FK().id().IDIFINANCEIRA(), 
						"idserie", NotaCred.FK().id().IDSERIE(),
						"nr_documento", NotaCred.FK().id().NUMBERNOTACRED()});
		
		// Uses the linked invoice's key columns, not the credit note's, so the referenced number
		// matches what enviaFatura sends as that invoice's ID.
		notaCredQuery.addSQLExpressionField("nrDocumentoFatura", "faturacao.devolve_nr_documento({idifinanceira}, {idserie}, {nr_documento}, 'F')", 
				StandardBasicTypes.STRING, 
				new String[] {
						"idifinanceira", NotaCred.FK().facturas().id().IDIFINANCEIRA(), 
						"idserie", NotaCred.FK().facturas().id().IDSERIE(),
						"nr_documento", NotaCred.FK().facturas().id().NUMBERFACTURA()});
		
		// Takes the same four signature characters as the invoice path, from the credit note's own
		// signature column.
		notaCredQuery.addSQLExpressionField("hashAssinatura", "decode(this_.assinatura, null, null, substr({assinatura},  1, 1) || substr({assinatura}, 11, 1) || substr({assinatura}, 21, 1) || substr({assinatura}, 31, 1))",
				StandardBasicTypes.STRING, 
				new String[] {
						"assinatura", "assinatura"});
		
		notaCredQuery.addSQLExpressionField("localidadeIFinanceira", "calc.devolve_ds_natural({freguesia})", 
				StandardBasicTypes.STRING, 
				new String[] {
						"freguesia", NotaCred.FK().ifinanceira().tableNatural().CODENATURAL()});
		
		notaCredQuery.addSQLExpressionField("distritoIFinanceira", "calc.distrito({freguesia})", 
				StandardBasicTypes.STRING, 
				new String[] {
						"freguesia", NotaCred.FK().ifinanceira().tableNatural().CODENATURAL()});		
		
		// The key identifies a single credit note, so exactly one row is expected.
		NotaCred notaCred = notaCredQuery.singleValue();
		
		String creditNoteId = notaCred.getAttributeAsString("nrDocumento"); //number format according to notaCredito
		Date issueDate = notaCred.getDateCriacao(); //data criação
		String hashAssinatura = notaCred.getAttributeAsString("hashAssinatura"); //para ir buscar e alimentar o notes
		ArrayList<String> notes = new ArrayList<String>();
		notes.add("#NUMBER@ATCERTIFIEDPROGRAM#0429/AT#");
		notes.add("#HASHCODE@ATCERTIFIEDPROGRAM#'" + hashAssinatura + "#");//hashSign[0] + hashSign[10] + hashSign[20] + hashSign[30]
		notes.add("#DESCRIPTION@ATCERTIFIEDPROGRAM#'" + hashAssinatura + "-Processado por programa certificado n.0429/AT#");
		// The reference to the credited invoice uses that invoice's formatted number, and its
		// creation date is on the next line.
		String invoiceId = notaCred.getAttributeAsString("nrDocumentoFatura"); //number format according to Fatura
		Date invoiceIssueDate = notaCred.getFacturas().getDateCriacao();
		// The configured supplier email takes precedence over the entity email, with the same
		// blank rule as the invoice path.
		String supplierEmail = StringUtils.isNotBlank(FaturacaoEletronicaConfiguration.getInstance().getAccountSupplierEmail()) ? 
				FaturacaoEletronicaConfiguration.getInstance().getAccountSupplierEmail() : notaCred.getIfinanceira().getEmail(); //email ifinanceira
				String supplierName = notaCred.getIfinanceira().getNome(); //nome ifinanceira
				String supplierStreetName = notaCred.getIfinanceira().getMorada(); //morada ifinanceira
				String supplierCityName = notaCred.getAttributeAsString("localidadeIFinanceira"); //call to calc.devolve_ds_natural({freguesia}), freguesia = ifinanceira - > table naturalia -> natural.CODENATURAL
				String supplierPostalZone = null;
				if (notaCred.getIfinanceira().getTablePostais() != null) {
					// The postal zone gets the same zero-padded formatting as elsewhere. For
					// example, code 4000 with subcode 12 gives "4000-012".
					supplierPostalZone = notaCred.getIfinanceira().getTablePostais().getId().getCodePostal()  + "-" + StringUtils.leftPad( notaCred.getIfinanceira().getTablePostais().getId().getCodeSubcod().toString(), 3, "0"); //codigo postal	
				}				
				String supplierCountrySubentity = notaCred.getAttributeAsString("distritoIFinanceira"); //call to calc.distrito({freguesia}), freguesia = ifinanceira - > table naturalia -> natural.CODENATURAL
				String supplierCountryIdentificationCode = "PT"; //portugal - static
				// The country code is prefixed to the supplier's contributor number to form the
				// VAT number.
				String supplierVATNumber = supplierCountryIdentificationCode + notaCred.getIfinanceira().getNumberContribuinte();
				String supplierTaxScheme = "VAT"; //static

				String customerName = null; //fatura - > tableEntidades nome exemplo "Exmo Cliente"
				String customerStreetName = null; //fatura - > tableEntidades morada exemplo "Rua do Cliente"
				String customerPostalZone = null; //código postal - > tableEntidades postal e subcodigo postal
				String customerCityName = NOT_AVAILABLE;
				TableEntidades entidade = null;
				// The credit note's own entity takes precedence over the account's entity; with
				// neither, the individual branch below is used.
				if (notaCred.getTableEntidades() == null) {
					entidade = notaCred.getContascorrentes().getTableEntidades();
				}else {
					entidade = notaCred.getTableEntidades();
				}
				// The email comes from the current account whichever customer source is chosen.
				String customerEmail = FaturacaoEletronicaProcedures.getEmailDestinatario(notaCred.getContascorrentes()); //email customer
				String customerCountryIdentificationCode = "PT";  //static
				String customerTaxScheme = "VAT"; //static
				String customerVATNumber = customerCountryIdentificationCode;
				String deliveryName = null;
				if (entidade != null) {
					// notaCred - >  tableEntidades - > numbercontrib
					customerName = entidade.getNameEntidad();
					customerStreetName = entidade.getDescMorada();
					customerPostalZone = null; 
					if (entidade.getTablePostais() != null && entidade.getTablePostais().getId() != null) {
						customerPostalZone = entidade.getTablePostais().getId().getCodePostal()  + "-" + StringUtils.leftPad( entidade.getTablePostais().getId().getCodeSubcod().toString(), 3, "0"); //codigo postal
					}
					// Appends the entity's contributor number to the "PT" prefix set above.
					customerVATNumber += entidade.getNumberContrib();
					deliveryName = entidade.getNameEntidad();
				}else {
					// notaCred - >  contascorrentes - > individuo - > numberContribuinte
					customerName = notaCred.getContascorrentes().getIndividuo().getNameCompleto(); //notaCred -> contascorrentes -> individuo -> nameCompleto
					customerStreetName = notaCred.getContascorrentes().getIndividuo().getDescMorada(); //notaCred -> contascorrentes -> individuo -> descMorada
					if (notaCred.getContascorrentes().getIndividuo().getTablePostaisByIndividuoCodPostalFk() != null) {
						customerPostalZone = notaCred.getContascorrentes().getIndividuo().getTablePostaisByIndividuoCodPostalFk().getId().getCodePostal()  + "-" + StringUtils.leftPad( notaCred.getContascorrentes().getIndividuo().getTablePostaisByIndividuoCodPostalFk().getId().getCodeSubcod().toString(), 3, "0"); //codigo postal
					}
					customerVATNumber += notaCred.getContascorrentes().getIndividuo().getNumberContribuinte();
					deliveryName = notaCred.getContascorrentes().getIndividuo().getNameCompleto();
				}
	
				// Credit note lines are selected by the same key parts, using the credit note
				// number column.
				Query<NotaCredDet> notaCredDetQuery = NotaCredDet.getDataSetInstance().query()
						.equals(NotaCredDet.FK().id().IDIFINANCEIRA(), processosFaturacao.getIdIfinanceira().toString())
						.equals(NotaCredDet.FK().id().IDSERIE(), processosFaturacao.getIdSerie().toString())
						.equals(NotaCredDet.FK().id().NUMBERNOTACRED(), processosFaturacao.getNumberDocumento().toString());

				notaCredDetQuery.addFields(NotaCredDet.Fields.values());
				notaCredDetQuery.addFields(NotaCredDet.FK().id(), NotaCredDetId.Fields.values());

				// Each line must have a currency: both computed amounts pass its code to the
				// rounding and conversion functions.
				notaCredDetQuery.addJoin(NotaCredDet.FK().tableMoedas(), JoinType.NORMAL);
				notaCredDetQuery.addFields(NotaCredDet.FK().tableMoedas(), TableMoedas.Fields.values());

				// Inner joins through the credited invoice line, its item and its VAT rate, so a
				// line missing any of these is left out of the list. The VAT percentage is read
				// from the invoice line.
				notaCredDetQuery.addJoin(NotaCredDet.FK().detalhesFactura(), JoinType.NORMAL);
				notaCredDetQuery.addFields(NotaCredDet.FK().detalhesFactura(), DetalhesFactura.Fields.values());

				notaCredDetQuery.addJoin(NotaCredDet.FK().detalhesFactura().itemscc(), JoinType.NORMAL);
				notaCredDetQuery.addFields(NotaCredDet.FK().detalhesFactura().itemscc(), Itemscc.Fields.values());

				notaCredDetQuery.addJoin(NotaCredDet.FK().detalhesFactura().itemscc().tableIvas(), JoinType.NORMAL);
				notaCredDetQuery.addFields(NotaCredDet.FK().detalhesFactura().itemscc().tableIvas(), TableIvas.Fields.values());

				// Treats the credited value as VAT-inclusive. It backs out the net as value / (100
				// + pct) * 100, rounds it in the currency, then subtracts the VAT part from the
				// value, which gives the rounded net. For example, 123 at 23% gives 100 before
				// conversion.
				notaCredDetQuery.addSQLExpressionField("valorSemIVA", 
					"manu_cxa.converte_moeda_ref_sum({valorCredito} - ({valorCredito} - manu_cxa.arredonda_valor(({valorCredito} / (100 + {pctIva}) * 100), {moeda})), {moeda})",
					StandardBasicTypes.BIG_DECIMAL, 
					new String[] {
							"valorCredito", "vlCredito",
							"pctIva", NotaCredDet.FK().detalhesFactura().PCTIVA(),
							"moeda", NotaCredDet.FK().tableMoedas().CODEMOEDA()});
				
				// The VAT part is the credited value minus the rounded net, so net plus VAT equals
				// the credited value before conversion. For example, 123 at 23% gives 23.
				notaCredDetQuery.addSQLExpressionField("valorIVA", 
						"manu_cxa.converte_moeda_ref_sum(({valorCredito} - manu_cxa.arredonda_valor(({valorCredito} / (100 + {pctIva}) * 100), {moeda})), {moeda})",
						StandardBasicTypes.BIG_DECIMAL, 
						new String[] {
								"valorCredito", "vlCredito",
								"pctIva", NotaCredDet.FK().detalhesFactura().PCTIVA(),
								"moeda", NotaCredDet.FK().tableMoedas().CODEMOEDA()});

				// All credit lines are loaded at once; an empty list is passed on unchanged.
				List<NotaCredDet> notaCredDetList = notaCredDetQuery.asList();

				// Payment terms are never looked up; this fixed text is always sent.
				String paymentTerms = "Not Available";


				try {
					// The credit note's own number and date come first, then the credited
					// invoice's number and date, and then the supplier and customer blocks in the
					// same order as for an invoice.
					ProcessDocumentResult processDocumentResult = facturacaoEletronicaFormaEnvio.processCreditNote(new CreditNoteDetails(
							new BigDecimal(notaCred.getIfinanceira().getIdIfinanceira().toString()),
							creditNoteId,
							issueDate,
							notes,
							invoiceId, 
							invoiceIssueDate,
							supplierEmail, 
							supplierName, 
							supplierStreetName, 
							supplierCityName, 
							supplierPostalZone, 
							supplierCountrySubentity, 
							supplierCountryIdentificationCode,		
							supplierVATNumber, 
							supplierTaxScheme,
							
							customerEmail,
							customerName, 
							customerStreetName, 
							customerCityName, 
							customerPostalZone, 
							customerCountryIdentificationCode, 
							customerVATNumber,
							customerTaxScheme, //static
							
							deliveryName, 
							paymentTerms, //Not Available
							notaCredDetList,
							notaCred.getIdDocDigital()));	

					// As for invoices, the write-back happens inside the try, so a failure while
					// storing the result makes this method return null.
					if (logResult) {
						processBrokerCallResult(processosFaturacao, processDocumentResult);
					}
					return processDocumentResult;

				} catch (Exception e) {
					// Failures are logged under the job class name, with the process id in the
					// message.
					errorLogManager.logError("Erro durante a execução do processo de faturação eletrónica com id [" + processosFaturacao.getId() + "]" , FaturacaoEletronicaJob.class.getName(), e);
					if (jobExecution != null) {
						jobExecution.setFeedback(name + ": " + e.getMessage());
					}
					// Null tells the caller the send failed; the exception is not rethrown.
					return null;
				}	
			}
	
	

	/**
	 * Stores the broker outcome on the process row and adds a history row for it. A successful
	 * result stores the success status. A failed result that carries an exception stores the
	 * failure status, records the exception message and also logs the error. A result that is
	 * neither successful nor carries an exception writes nothing.
	 */
	private void processBrokerCallResult(ProcessosInt processofaturacao, ProcessDocumentResult processDocumentResult) throws Exception {
		// One timestamp is shared by the process update and its history row, so the two rows carry
		// the same state date.
		Timestamp timestamp = new Timestamp(new Date().getTime());		
		if (processDocumentResult.getSuccess()) {
			// The status values come from the result itself, so this method does not decide which
			// status codes mean success.
			processofaturacao.setEstado(processDocumentResult.getIntegrationSuccessStatus());
			processofaturacao.setReferenceId(processDocumentResult.getRequestId());
			processofaturacao.setDateEstado(timestamp);		
			processofaturacao.setMetadados(processDocumentResult.getXml());
			
			// The process is updated before the history row is inserted, and the history row
			// refers to that same process object.
			ProcessosInt.getDataSetInstance().update(processofaturacao);
						
			HistProcessosInt histProcessosInt = new HistProcessosInt();						
			histProcessosInt.setEstado(processDocumentResult.getIntegrationSuccessStatus());
			histProcessosInt.setProcessosInt(processofaturacao);
			histProcessosInt.setXmlResponse(processDocumentResult.getXml());
			histProcessosInt.setDateEstado(timestamp);
			
			HistProcessosInt.getDataSetInstance().insert(histProcessosInt);
			
		} else if (processDocumentResult.getException() != null) {
			// The failure status, request id and response XML are stored on the process just as on
			// success, so a failed call still records the broker's reference.
			processofaturacao.setEstado(processDocumentResult.getIntegrationFailureStatus());
			processofaturacao.setReferenceId(processDocumentResult.getRequestId());
			processofaturacao.setDateEstado(timestamp);
			processofaturacao.setMetadados(processDocumentResult.getXml());
			
			ProcessosInt.getDataSetInstance().update(processofaturacao);
			
			HistProcessosInt histProcessosInt = new HistProcessosInt();						
			histProcessosInt.setEstado(processDocumentResult.getIntegrationFailureStatus());
			histProcessosInt.setProcessosInt(processofaturacao);			
			// The history row always gets a non-blank response value, falling back to "-" when the
			// broker returned no XML.
			if(StringUtils.isNotBlank(processDocumentResult.getXml())){
				histProcessosInt.setXmlResponse(processDocumentResult.getXml());
			}else{
				histProcessosInt.setXmlResponse("-");	// placeholder when there is no response xml
			}
			// The exception message is stored as the observation, and is the only place the
			// failure reason is kept on the history row.
			histProcessosInt.setObservacao(processDocumentResult.getException().getMessage());
			histProcessosInt.setDateEstado(timestamp);
			
			HistProcessosInt.getDataSetInstance().insert(histProcessosInt);		
			
			// The failure is logged as well as stored, so it appears in the error log with the
			// process id.
			errorLogManager.logError("Erro durante a execução do processo de faturação eletrónica com id [" + processofaturacao.getId() + "]" , FaturacaoEletronicaJob.class.getName(), processDocumentResult.getException());
		}
		
	}
}
