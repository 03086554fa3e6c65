/*
 * Tests the electronic invoicing screens by sending stage and get commands to a HostSession and
 * reading their JSON or plain answers. The HostSession is made in the constructor, and JUnit
 * creates one instance per test method by default. So each test runs on its own new in-memory
 * database and settings copy. The tests cover the process grid's filters and state PUT, the
 * process detail with history and stored metadata, the accounts grid and its PUT, and how the
 * configuration form writes the database row and the properties file.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import pt.bratevex.alratro.HostSession;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.alratro.model.data.cxa.ConfigProcInt;
import pt.bratevex.alratro.model.data.cxa.HistProcessosInt;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;

/** The electronic invoicing screens (JOBS.md J2 to J5) through the host on the sample data. */
class FaturacaoEletronicaScreensTest {

	/**
	 * One per test instance, so changes made by one test, such as PUTs or the settings file, do
	 * not reach another.
	 */
	private final HostSession host;

	FaturacaoEletronicaScreensTest() throws Exception {
		host = new HostSession();
	}

	/**
	 * Runs a command whose answer is a JSON object and returns its resultSet array.
	 */
	private JsonNode rows(String command) throws Exception {
		return new ObjectMapper().readTree(host.run(command)).get("resultSet");
	}

	@Test
	void processesGridFilteredByState() throws Exception {
		JsonNode rows = rows("stage GestaoProcessosFaturacaoEletronica processosInt filterEstado=PE filterTipoDocumento=F");
		assertEquals(3, rows.size());
		// Three processes match state PE and type F. The one checked is the third row, index 2,
		// which the grid lists last.
		JsonNode first = rows.get(2);
		assertEquals("FT 2025A/1 Fatura Por enviar Broker Saphety Criar Escola Superior de Exemplo (1)",
				String.join(" ", first.get("nrDocumento").asText(), first.get("tipoDocumentoCalc").asText(), first.get("estadoCalc").asText(),
						first.get("formaEnvioCalc").asText(), first.get("ambitoCalc").asText(), first.get("instituicaoFinanceiraCalc").asText()));
		assertTrue(first.get("detalheCalc").asText().contains("stage=DetalheProcessoFaturacaoEletronica&processId=1"));
		// The action column builds a JavaScript call that cancels process 1 (state C).
		assertTrue(first.get("accaoCalc").asText().contains("updateProcesso(1, 'C', 'Cancelar', false)"));
		assertEquals(0, rows("stage GestaoProcessosFaturacaoEletronica processosInt filterEstado=C").size());
	}

	@Test
	void processPutToME() throws Exception {
		// The PUT answer carries the changed row in its resultSet, so its state text can be read
		// from row 0.
		JsonNode put = rows("stage GestaoProcessosFaturacaoEletronica processosInt _rest=PUT _body={\"id\":3,\"estado\":\"ME\"}");
		assertEquals("Marcado para envio", put.get(0).get("estadoCalc").asText());
		JsonNode rows = rows("stage GestaoProcessosFaturacaoEletronica processosInt filterEstado=ME");
		assertEquals(1, rows.size());
		// Only process 3 is now in state ME.
		assertEquals(3, rows.get(0).get("id").asInt());
	}

	@Test
	void detailHistoryAndStoredMetadata() throws Exception {
		// No screen stores a broker's answer (the job does), so the test records one as the job would.
		ProcessosInt process = ProcessosInt.getDataSetInstance().get(5L);
		process.setMetadados("<Invoice>FT 2025A/3</Invoice>");
		ProcessosInt.getDataSetInstance().update(process);
		HistProcessosInt history = new HistProcessosInt();
		history.setProcessosInt(process);
		history.setEstado("F");
		history.setDateEstado(new Date());
		history.setObservacao("Recusado pelo broker");
		HistProcessosInt.getDataSetInstance().insert(history);

		JsonNode rows = rows("stage DetalheProcessoFaturacaoEletronica historicoProcesso processId=5");
		assertEquals(1, rows.size());
		assertEquals("F Falhou", rows.get(0).get("estado").asText() + " " + rows.get(0).get("estadoCalc").asText());
		// The observation text is returned wrapped in a link, so the test only checks that it
		// appears as the link's text.
		assertTrue(rows.get(0).get("observacaoCalc").asText().contains(">Recusado pelo broker</a>"));
		// On the detail screen, downloadUBL prints the stored metadata as a .txt document,
		// "document <name> (txt)", then the content. It does not build the UBL the way the
		// processes screen does.
		assertEquals("document CIUS-PT-UBLF_3_12/03/2025 10:05:00.txt (txt)\n<Invoice>FT 2025A/3</Invoice>\n",
				host.run("stage DetalheProcessoFaturacaoEletronica downloadUBL processId=5"));
		assertEquals("true\n", host.run("get DetalheProcessoFaturacaoEletronica getProcessoTemMetaDados processId=5"));
	}

	@Test
	void accountsGridByTaxpayerAndFormaEnvioPut() throws Exception {
		JsonNode rows = rows("stage GestaoContasCorrentesFaturacaoEletronica contasCorrentes filterNrContribuinte=212345672");
		assertEquals(1, rows.size());
		// Account 1002 is the only match for that taxpayer number. Its type, name and e-mail are
		// joined here to check them in one assertion.
		assertEquals("1002 Curso: 9119 - Aluno: 123 Ana Silva ana.silva@example.com", String.join(" ", rows.get(0).get("id").asText(),
				rows.get(0).get("tipo").asText(), rows.get(0).get("nomeCalc").asText(), rows.get(0).get("emailCalc").asText()));

		host.run("stage GestaoContasCorrentesFaturacaoEletronica contasCorrentes _rest=PUT _body={\"id\":1002,\"formaEnvio\":\"BROKER_ESPAP\"}");
		rows = rows("stage GestaoContasCorrentesFaturacaoEletronica contasCorrentes formaEnvio=BROKER_ESPAP");
		// After the PUT, the BROKER_ESPAP filter returns account 1002 together with 1003, in that
		// order.
		assertEquals("1002 1003", rows.get(0).get("id").asText() + " " + rows.get(1).get("id").asText());
	}

	@Test
	void configurationSubmitReadBack() throws Exception {
		// The form answers "ok". active=false is stored in the database as ativo "N" on row "1".
		assertEquals("ok\n", host.run("stage ConfiguracaoProcessoFaturacaoEletronica config active=false productionMode=true userNameESPAP=espap"
				+ " passwordESPAP=p1 userNameSAPHETY=saphety passwordSAPHETY=p2 assuntoMensagemEmail=Fatura corpoMensagemEmail=Corpo"
				+ " modoEnvioEmails=SP dataInicio=01/02/2025 emailFornecedor=tesouraria@escola.example.com"));
		assertEquals("N", ConfigProcInt.getDataSetInstance().get("1").getAtivo());
		String file = Files.readString(host.settings.resolve("netpa/faturacao_eletronica.properties"));
		// Form and file use different keys: modoEnvioEmails is saved as modoEnvioMails, and
		// dataInicio as startProcessDate.
		assertTrue(file.contains("modoEnvioMails=SP") && file.contains("startProcessDate=01/02/2025"), file);

		// Clearing the cached configuration makes the get commands read the file just written, not
		// values kept in memory.
		FaturacaoEletronicaConfiguration.instance = null;
		assertEquals("espap\n", host.run("get ConfiguracaoProcessoFaturacaoEletronica userNameESPAP"));
		assertEquals("false\n", host.run("get ConfiguracaoProcessoFaturacaoEletronica active"));
	}

	@Test
	void executeActivatesRowOneWhenTheSettingsAreActive() throws Exception {
		// Saves the configuration as inactive, which also writes active=false to the settings
		// file.
		host.run("stage ConfiguracaoProcessoFaturacaoEletronica config active=false productionMode=false assuntoMensagemEmail=a"
				+ " corpoMensagemEmail=b modoEnvioEmails=PI");
		Path file = host.settings.resolve("netpa/faturacao_eletronica.properties");
		// The file is edited by hand to active=true and the cache cleared. Running the stage with
		// "-" then sets row 1 to ativo "S", following the file rather than the database.
		Files.writeString(file, Files.readString(file).replace("active=false", "active=true"));
		FaturacaoEletronicaConfiguration.instance = null;
		assertEquals("ok\n", host.run("stage ConfiguracaoProcessoFaturacaoEletronica -"));
		assertEquals("S", ConfigProcInt.getDataSetInstance().get("1").getAtivo());
	}
}
