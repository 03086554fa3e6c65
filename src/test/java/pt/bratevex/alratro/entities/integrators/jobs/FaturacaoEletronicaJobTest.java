/*
 * Runs the electronic invoicing job through a HostSession with two local broker servers and a
 * GreenMail SMTP server, each on a free port. The settings copy and mail system properties are
 * pointed at those ports. Tests change settings with setting(), change data through the host's
 * Hibernate connection, or give the broker servers fixed answers through outbound and
 * processDocument. They then run job() once or twice and read the states, history and printed
 * output. States are read back through the processes grid, so the first run shows what was sent
 * and the second what polling returned.
 */
package pt.bratevex.alratro.entities.integrators.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import pt.bratevex.alratro.HostSession;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import stubs.BrokerServer.Answer;
import stubs.espap.EspapServer;
import stubs.saphety.SaphetyServer;

/**
 * The electronic invoicing job (JOBS.md J1) as the host runs it, on the sample data (processes 1, 2 by Saphety, 3, 4 by
 * e-mail, 5, 6 by ESPAP), against the broker stand-ins and GreenMail started in-process on free ports.
 */
class FaturacaoEletronicaJobTest {

	/**
	 * Fields are set up in order, before the constructor body. So host already exists when the
	 * constructor writes settings into its copy.
	 */
	private final HostSession host = new HostSession();
	/** When set, the answers of the Saphety stand-in to an outbound document status query and of the ESPAP one to a document. */
	private Answer outbound, processDocument;
	/**
	 * When outbound is set, every status query for an outbound document gets that fixed answer.
	 * All other requests fall back to the server's own answer.
	 */
	private final SaphetyServer saphety = new SaphetyServer(0) {
		@Override
		protected Answer answer(String path, boolean authorized, byte[] body) throws Exception {
			return outbound != null && path.contains("/OutboundFinancialDocument/") ? outbound : super.answer(path, authorized, body);
		}
	};
	private final EspapServer espap = new EspapServer(0) {
		@Override
		protected Answer answer(String path, boolean authorized, byte[] body) throws Exception {
			// The same override for the other broker: when processDocument is set, it answers
			// ProcessDocument requests.
			return processDocument != null && path.contains("/ProcessDocument/") ? processDocument : super.answer(path, authorized, body);
		}
	};
	/**
	 * dynamicPort() picks a free SMTP port, read back in the constructor.
	 */
	private final GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

	FaturacaoEletronicaJobTest() throws Exception {
		mail.start();
		// These JVM-wide properties send the host's mail to the local GreenMail server.
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(mail.getSmtp().getPort()));
		// The homologation URLs point at the local servers: plain http for the Saphety one and
		// https for the ESPAP one.
		setting("saphetyBrokerHomologationModeURL", "http://127.0.0.1:" + saphety.port() + "/api");
		setting("espapBrokerHomologationModeURL", "https://localhost:" + espap.port() + "/");
	}

	/**
	 * Stops all three servers after each test so their ports are released.
	 */
	@AfterEach
	void stop() {
		saphety.stop();
		espap.stop();
		mail.stop();
	}

	/** Sets one electronic invoicing setting in the session's copy of the settings. */
	private void setting(String key, String value) throws Exception {
		// Loads the session's file, sets one key and writes it back. Properties.store drops the
		// file's comments and key order.
		Path file = host.settings.resolve("netpa/faturacao_eletronica.properties");
		Properties settings = new Properties();
		try (Reader in = Files.newBufferedReader(file)) {
			settings.load(in);
		}
		settings.setProperty(key, value);
		try (Writer out = Files.newBufferedWriter(file)) {
			settings.store(out, null);
		}
		// Without this, the job would keep using a configuration cached before the change.
		FaturacaoEletronicaConfiguration.instance = null;
	}

	private String job() {
		// The printed text is what the job logs, including lines such as "result: false" that some
		// tests search.
		return host.run("job FaturacaoEletronicaJob");
	}

	private JsonNode history(int process) throws Exception {
		return new ObjectMapper().readTree(host.run("stage DetalheProcessoFaturacaoEletronica historicoProcesso processId=" + process)).get("resultSet");
	}

	/**
	 * Finds a process's row in the unfiltered processes grid. It fails with an AssertionError if
	 * the id is missing.
	 */
	private JsonNode process(int id) throws Exception {
		for (JsonNode row : new ObjectMapper().readTree(host.run("stage GestaoProcessosFaturacaoEletronica processosInt")).get("resultSet")) {
			if (row.get("id").asInt() == id) {
				return row;
			}
		}
		throw new AssertionError("No process " + id);
	}

	/** The state of every process, by id. */
	private String states() throws Exception {
		// The TreeMap orders the map by id, so the text is fixed and can be compared, for example
		// "{1=AR, 2=AR, 3=P, 4=P, 5=AR, 6=AR}".
		Map<Integer, String> states = new TreeMap<>();
		for (JsonNode row : new ObjectMapper().readTree(host.run("stage GestaoProcessosFaturacaoEletronica processosInt")).get("resultSet")) {
			states.put(row.get("id").asInt(), row.get("estado").asText());
		}
		return states.toString();
	}

	@Test
	void saphetyInvoiceSentThenPolledToP() throws Exception {
		job();
		// After the first run, documents sent to a broker wait in AR and e-mailed ones are already
		// P. The second run polls the brokers and moves 1, 2, 5 and 6 to P.
		assertEquals("{1=AR, 2=AR, 3=P, 4=P, 5=AR, 6=AR}", states());
		assertFalse(process(1).get("referenceId").asText().isBlank(), "the broker's request id is kept");
		job();
		assertEquals("{1=P, 2=P, 3=P, 4=P, 5=P, 6=P}", states());
		JsonNode history = history(1);
		// History is listed newest first: index 0 is the P from polling and index 1 is the AR from
		// sending.
		assertEquals("P AR", history.get(0).get("estado").asText() + " " + history.get(1).get("estado").asText());
		assertTrue(history.get(0).get("xmlResponse").asText().contains("{\"IntegrationStatus\":\"Received\"}"));
		// The AR row keeps the UBL sent, which must carry an XML signature; the P row keeps the
		// broker's status JSON.
		assertTrue(history.get(1).get("xmlResponse").asText().contains("<ds:Signature"), "the UBL sent is signed");
	}

	@Test
	void saphetyInvalidOutboundStatusIsReportedAndPaidEndsInP() throws Exception {
		// The first run sends the document. The second run polls and gets the 404 answer, so the
		// job reports the error code and process 1 stays AR. The Paid answer on the third run ends
		// it in P.
		outbound = new Answer(404, "application/json", "{\"IsValid\":false,\"Errors\":[{\"Code\":\"NotFound\",\"Field\":\"Id\"}],\"Data\":null}");
		job();
		String printed = job();
		assertTrue(printed.contains("Error verifying the document status of ongoing financial document - code:NotFound"), printed);
		assertEquals("AR", process(1).get("estado").asText());
		outbound = new Answer(200, "application/json", "{\"IsValid\":true,\"Errors\":[],\"Data\":{\"IntegrationStatus\":\"Paid\"}}");
		job();
		assertEquals("P", process(1).get("estado").asText());
	}

	@Test
	void espapErrorStatusWithABlankBodyIsNotTakenAsSent() throws Exception {
		// An error status with a blank body must not count as sent. Process 5 ends in ES, with
		// HTTP 500 in the history observation.
		processDocument = new Answer(500, "text/plain", "\n");
		job();
		assertEquals("ES", process(5).get("estado").asText());
		assertTrue(history(5).get(0).get("observacao").asText().contains("HTTP 500"), history(5).toString());
	}

	@Test
	void espapCreditNoteSentThenPolled() throws Exception {
		job();
		job();
		JsonNode history = history(6);
		assertEquals("P AR", history.get(0).get("estado").asText() + " " + history.get(1).get("estado").asText());
		assertTrue(history.get(0).get("xmlResponse").asText().contains("<cbc:ResponseCode>ACCEPTED</cbc:ResponseCode>"));
		// Process 6 is a credit note. Its AR row holds a CreditNote UBL and its P row the broker's
		// ACCEPTED response.
		assertTrue(history.get(1).get("xmlResponse").asText().contains("<CreditNote xmlns=\"urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2\""));
	}

	@Test
	void emailWithTheDocumentReachesTheSmtpServer() throws Exception {
		job();
		MimeMessage[] messages = mail.getReceivedMessages();
		// The two e-mailed processes each send one message. The second body part of the first
		// message is the invoice PDF.
		assertEquals(2, messages.length);
		assertEquals("Envio do documento de faturação FT 2025A/2", messages[0].getSubject());
		assertEquals("ana.silva@example.com", messages[0].getAllRecipients()[0].toString());
		assertEquals("FT2025A-2.pdf", ((MimeMultipart) messages[0].getContent()).getBodyPart(1).getFileName());
	}

	@Test
	void customerWithoutValidEmailEndsInF() throws Exception {
		// With only institutional addresses allowed, the e-mailed processes 3 and 4 fail in F with
		// an invalid-address observation, and no mail is sent.
		setting("modoEnvioMails", "SI"); // institutional address only: the sample student has none
		job();
		assertEquals("{1=AR, 2=AR, 3=F, 4=F, 5=AR, 6=AR}", states());
		assertEquals("O e-mail destino não é válido.", history(3).get(0).get("observacao").asText());
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	void documentTheBrokerRefusesWhenPolledEndsInF() throws Exception {
		// Changes a customer's taxpayer number so the document is accepted when sent but refused
		// when polled. That moves process 1 from AR to F.
		HibernateUtil.getSession().doWork(connection -> connection.createStatement().executeUpdate("update cxa.t_tbentidades set nr_contrib = '12345' where cd_entidad = 501"));
		job();
		job();
		JsonNode history = history(1);
		assertEquals("F AR", history.get(0).get("estado").asText() + " " + history.get(1).get("estado").asText());
		assertTrue(history.get(0).get("observacao").asText().contains("Erros durante o processo"), history.toString());
	}

	@Test
	void brokerRejectionEndsInES() throws Exception {
		// A wrong broker password makes sending fail. Process 1 ends in ES, with the broker's
		// InvalidCredentials error in the observation.
		setting("passwordBrokerSaphety", "wrong");
		job();
		JsonNode history = history(1);
		assertEquals("ES", history.get(0).get("estado").asText());
		assertTrue(history.get(0).get("observacao").asText().contains("\"Code\":\"InvalidCredentials\""), history.toString());
	}

	@Test
	void blankStartDateOrInactiveConfigurationStopsWithFeedback() throws Exception {
		// Each case makes the job stop early with its own message followed by "result: false". The
		// second case is tested only after a valid start date is restored.
		setting("startProcessDate", "");
		String printed = job();
		assertTrue(printed.contains("O parâmetro \"Data início envio de faturação eletrónica\" tem de estar preenchido.\nresult: false"), printed);
		setting("startProcessDate", "01/01/2020");
		HibernateUtil.getSession().doWork(connection -> connection.createStatement().executeUpdate("update cxa.t_config_proc_int set ativo = 'N' where id = 1"));
		printed = job();
		assertTrue(printed.contains("CXAT_CONFIG_PROC_INT não está ativo.\nresult: false"), printed);
		// Neither run processed anything, so every process is still PE.
		assertEquals("{1=PE, 2=PE, 3=PE, 4=PE, 5=PE, 6=PE}", states());
	}

	@Test
	void modeWithoutCredentialsAndUnknownModeAreReported() throws Exception {
		// A blank ESPAP user and an unknown sending mode on account 1001 are each reported by
		// name. Only the e-mailed processes 3 and 4 reach P; the rest stay PE.
		setting("userBrokerESPAP", "");
		host.run("stage GestaoContasCorrentesFaturacaoEletronica contasCorrentes _rest=PUT _body={\"id\":1001,\"formaEnvio\":\"XPTO\"}");
		String printed = job();
		assertTrue(printed.contains("A implementação XPTO não existe no sistema"), printed);
		assertTrue(printed.contains("A implementação BROKER_ESPAP está configurada para a conta corrente 1003 mas a forma de envio não está configurada."), printed);
		assertEquals("{1=PE, 2=PE, 3=P, 4=P, 5=PE, 6=PE}", states());
	}
}
