package pt.bratevex.alratro.integracao.gov.at.series.business;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

/** The developer main builds the AT port with no network, through the WSDL catalog. */
class TesteWebserviceTest {

	@Test
	void constroiOPortoSemRede() {
		// Passes only if main returns without throwing; nothing it prints is checked.
		assertDoesNotThrow(() -> TesteWebservice.main(new String[0]));
	}
}
