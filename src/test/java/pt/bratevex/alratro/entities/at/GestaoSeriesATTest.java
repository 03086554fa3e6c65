/*
 * Tests the AT series screens by sending text commands to a HostSession and checking the JSON
 * grids, PUT answers and history rows, with a SeriesWSServer running locally. Each test gets a new
 * server on a free port and a new host session whose Series.properties points at that port.
 * session() also clears the cached AT configuration and service handlers so that the new URL is
 * read. Most tests sign in first, then ask for a state change with put(). put() keeps the PUT's
 * answer in resposta and returns the re-read grid row, which historico() and the assertions then
 * inspect.
 */
package pt.bratevex.alratro.entities.at;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import pt.bratevex.alratro.HostSession;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.ATCertificates;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.ATCertificatesConfiguration;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.ATSeriesConfiguration;
import pt.bratevex.alratro.integracao.gov.at.rules.SeriesATFlow;
import pt.bratevex.alratro.integracao.gov.at.rules.SeriesATRules;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import stubs.at.SeriesWSServer;

/** The AT series screens and flows through the host, against the tax authority stand-in (numbering 1:2:R starts in 2099). */
class GestaoSeriesATTest {

	/**
	 * The command ends in "password=", so callers append the password. Appending nothing sends an
	 * empty password, which the first test expects to be refused.
	 */
	private static final String AUTENTICAR = "stage GestaoSeriesAT autenticacaoATForm userName=599999993/37 password=";

	/**
	 * Started on port 0, so the server picks a free port. session() reads that port back to build
	 * the settings URL.
	 */
	private SeriesWSServer at;

	private HostSession host;

	/**
	 * Runs before each test: the server starts first because session() needs its port.
	 */
	@BeforeEach
	void start() throws Exception {
		at = SeriesWSServer.start(0);
		host = session();
	}

	/**
	 * Only the server is stopped. Each test's HostSession runs on its own in-memory database,
	 * named by a random UUID.
	 */
	@AfterEach
	void stop() {
		at.stop();
	}

	/** A new host session on new data whose AT settings name the stand-in; the AT settings and clients are read again. */
	private HostSession session() throws Exception {
		// New in-memory database with the sample data and a fresh copy of the settings; the
		// constructor also resets the electronic invoicing configuration.
		HostSession session = new HostSession();
		// Overwrites the copied Series.properties with just these two keys, so the homologation
		// URL names the local server's current port.
		Files.writeString(session.settings.resolve("netpa/AT/Series.properties"), "active=true\nhomologationModeURL=https://localhost:" + at.port() + "/SeriesWSService\n");
		// These static caches would otherwise keep the configuration and handlers built from an
		// earlier session, which still hold the previous server's URL. Clearing them makes the
		// next AT call rebuild them from the file written above.
		ATSeriesConfiguration.configuration = null;
		SeriesATFlow.serviceHandler = null;
		SeriesATRules.serviceHandler = null;
		return session;
	}

	/** The PUT's answer to the last state change asked. */
	private JsonNode resposta;

	/** The series grid's row of that numbering after a PUT asking for the state change (R, F or A). */
	private JsonNode put(HostSession session, String id, String estado) throws Exception {
		// The raw JSON answer of the PUT is kept in resposta for tests that check success or
		// message. The grid is then read again, so the returned row shows the state after the
		// change and not the PUT's own echo.
		resposta = new ObjectMapper().readTree(session.run("stage GestaoSeriesAT seriesAT _rest=PUT _body={\"id\":\"" + id + "\",\"estadoAlterarCalc\":\"" + estado + "\"}"));
		return row(session.run("stage GestaoSeriesAT seriesAT"), id);
	}

	/**
	 * Walks the grid's resultSet and returns the first row whose id text matches, such as "1:2:R".
	 * If no row matches it fails with the whole grid in the message, which shows what ids were
	 * present.
	 */
	private static JsonNode row(String grid, String id) throws Exception {
		for (JsonNode row : new ObjectMapper().readTree(grid).get("resultSet")) {
			if (row.get("id").asText().equals(id)) {
				return row;
			}
		}
		throw new AssertionError("No row " + id + " in " + grid);
	}

	/**
	 * Always uses the host field, not a session argument, and keys the history by the row's
	 * "seriesAts.id" rather than by the numbering id used by put() and row().
	 */
	private JsonNode historico(JsonNode serie) throws Exception {
		return new ObjectMapper().readTree(host.run("stage DetalheSerieAT historico serieATID=" + serie.get("seriesAts.id").asText())).get("resultSet");
	}

	/**
	 * Signs in with the valid credentials and asserts success, then asks for registration (R) of
	 * numbering 1:2:R. It returns that numbering's grid row, and resposta holds the PUT answer.
	 */
	private JsonNode registar() throws Exception {
		assertEquals("AUTHENTICATION_AT_VALID", host.run(AUTENTICAR + "testes1234").trim());
		return put(host, "1:2:R", "R");
	}

	@Test
	void autenticacaoRecusaCredenciaisErradas() throws Exception {
		// With the AT public key store missing the sign-in fails; once it is there, the next one loads it.
		Field certificates = ATCertificates.class.getDeclaredField("certificates");
		// The private static "certificates" field is cleared by reflection so the next sign-in has
		// to load the public key store again instead of reusing one from an earlier test.
		certificates.setAccessible(true);
		certificates.set(null, null);
		ATCertificates.setChavePublicaAT(null);
		// Points the key store path at a file that does not exist. The configuration cache is
		// cleared so this path is read, and the sign-in then prints "null" rather than
		// AUTHENTICATION_AT_VALID.
		Path settings = Files.writeString(host.settings.resolve("netpa/AT/Certificates.properties"), "chavePublicaATPath=at/certificates/output/missing.jks\n");
		ATCertificatesConfiguration.configuration = null;
		assertEquals("null", host.run(AUTENTICAR + "testes1234").trim());
		// Deleting the written file and clearing the cache again lets the next sign-in read the
		// certificate settings without the missing path and succeed.
		Files.delete(settings);
		ATCertificatesConfiguration.configuration = null;
		assertEquals("AUTHENTICATION_AT_VALID", host.run(AUTENTICAR + "testes1234").trim());
		// A new session, so the checks below start with no earlier sign-in.
		host = session();
		// In order: a wrong password, a check before any valid sign-in, and an empty password all
		// print "null". Only after the valid sign-in does verificaAutenticacao print
		// "autenticado".
		assertEquals("null", host.run(AUTENTICAR + "errada").trim());
		assertEquals("null", host.run("stage GestaoSeriesAT verificaAutenticacao").trim());
		assertEquals("null", host.run(AUTENTICAR).trim());
		assertEquals("AUTHENTICATION_AT_VALID", host.run(AUTENTICAR + "testes1234").trim());
		assertEquals("autenticado", host.run("stage GestaoSeriesAT verificaAutenticacao").trim());
	}

	@Test
	void registaSerieComCodigoDeValidacaoEHistorico() throws Exception {
		JsonNode serie = registar();
		// The PUT answer is compared as the whole JSON text, so any added or reordered field in
		// the answer fails this test.
		assertEquals("{\"success\":true,\"message\":null,\"data\":\"SUCCESS\"}", resposta.toString());
		assertEquals("Registada", serie.get("estadoATCalc").asText());
		String codigo = serie.get("codigoATCalc").asText();
		// The validation code shown in the grid must be eight characters. It must also equal what
		// was stored in codigo_at for document type R, read through the same in-process Hibernate
		// session the host uses.
		assertEquals(8, codigo.length());
		assertEquals(codigo, HibernateUtil.getSession().createNativeQuery("select codigo_at from cxa.t_numeracao_doc where tipo_doc = :tipo")
			.setParameter("tipo", "R").getSingleResult());
		JsonNode historico = historico(serie);
		assertEquals(1, historico.size());
		assertEquals("Registada (R)", historico.get(0).get("estadoCalc").asText());
		// The single history row holds result code 2001 for the registration. finalizaSerie and
		// the annul case check 2003 and 2004 in the same place.
		assertEquals(2001, historico.get(0).get("codResultadoOpereracao").asInt());
		assertEquals("Registada", host.run("get DetalheSerieAT getEstado serieATID=" + serie.get("seriesAts.id").asText()).trim());
	}

	@Test
	void registoRecusadoPelaATFicaEmErro() throws Exception {
		// The first registration makes the local server hold 1:2:R as active. The server is kept
		// while the host session and database are replaced, so the second registration repeats a
		// series the server already knows.
		registar();
		// The same series of the same taxpayer, already active at the tax authority, from a new database.
		host = session();
		JsonNode serie = registar();
		assertFalse(resposta.get("success").asBoolean());
		// A refused registration answers success false with a message starting with the server's
		// code, 4001. The row then shows the error state, "-" for the code, and a registar action
		// so it can be tried again.
		assertTrue(resposta.get("message").asText().startsWith("4001 - "));
		assertEquals("Erro ao registar", serie.get("estadoATCalc").asText());
		assertEquals("-", serie.get("codigoATCalc").asText());
		assertTrue(serie.get("accao").asText().contains("registar('1:2:R')"));
		JsonNode historico = historico(serie);
		assertEquals("Erro ao registar (ER)", historico.get(0).get("estadoCalc").asText());
		assertEquals(4001, historico.get(0).get("codResultadoOpereracao").asInt());
	}

	@Test
	void finalizaSerie() throws Exception {
		registar();
		// Finalizing a registered series sets the state and a finalization date, which is no
		// longer "-". It adds a history row with code 2003, read as the first row.
		JsonNode serie = put(host, "1:2:R", "F");
		assertEquals("Finalizada", serie.get("estadoATCalc").asText());
		assertFalse("-".equals(serie.get("dataFinalizacaoATCalc").asText()));
		assertEquals(2003, historico(serie).get(0).get("codResultadoOpereracao").asInt());
	}

	@Test
	void condicoesDeRegistoEAnulacao() throws Exception {
		// No credentials: no action, and the flow refuses to register.
		assertEquals("", row(host.run("stage GestaoSeriesAT seriesAT"), "1:2:R").get("accao").asText());
		// Without a sign-in the grid offers no action for 1:2:R. A PUT asking for R leaves the
		// state at "-", and its message names the check canRegistrarSerieATObj.
		assertEquals("-", put(host, "1:2:R", "R").get("estadoATCalc").asText());
		assertTrue(resposta.get("message").asText().contains("canRegistrarSerieATObj"));
		assertEquals("AUTHENTICATION_AT_VALID", host.run(AUTENTICAR + "testes1234").trim());
		// A numbering whose start date has passed cannot be registered; nothing to annul before registering.
		assertEquals("", row(host.run("stage GestaoSeriesAT seriesAT"), "1:1:F").get("accao").asText());
		// 1:1:F cannot be registered because its start date has passed. Asking A for 1:2:R before
		// it is registered changes nothing, so both states stay "-".
		assertEquals("-", put(host, "1:1:F", "R").get("estadoATCalc").asText());
		assertEquals("-", put(host, "1:2:R", "A").get("estadoATCalc").asText());
		// A series starting today can still be registered.
		HibernateUtil.getSession().doWork(connection -> connection.createStatement().executeUpdate("update cxa.t_numeracao_doc set dt_inicial = trunc(sysdate) where tipo_doc = 'R'"));
		HibernateUtil.getSession().clear();
		String accao = put(host, "1:2:R", "R").get("accao").asText();
		assertFalse(accao.contains("registar("));
		// Once registered, the action column offers finalizar and anular but no longer registar.
		assertTrue(accao.contains("finalizar('1:2:R')") && accao.contains("anular('1:2:R')"));
		JsonNode anulada = put(host, "1:2:R", "A");
		assertEquals("Anulada", anulada.get("estadoATCalc").asText());
		assertFalse("-".equals(anulada.get("dataAnulacaoATCalc").asText()));
		assertEquals(2004, historico(anulada).get(0).get("codResultadoOpereracao").asInt());
		// An annulled series has no action left, and annulling it again is refused.
		assertEquals("", anulada.get("accao").asText());
		// An annulled series cannot be annulled again: no new history row.
		put(host, "1:2:R", "A");
		// Two rows: the registration (2001) and the first annulment (2004). The second annul
		// request added none.
		assertEquals(2, historico(anulada).size());
	}
}
