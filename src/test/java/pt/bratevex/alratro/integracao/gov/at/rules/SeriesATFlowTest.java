/*
 * Marks the series of one document numbering for registration through SeriesATFlow and checks what
 * reaches the database. The test fills a new session with a user and password, takes the ALRATRO
 * instance from the IoC registry and loads the numbering with SeriesATRules. It then runs the
 * flow, clears Hibernate's session, reloads the numbering and reads the stored column with native
 * SQL.
 */
package pt.bratevex.alratro.integracao.gov.at.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import pt.bratevex.alratro.HostSession;
import pt.bratevex.alratro.model.ISIGESInstance;
import pt.bratevex.alratro.model.data.cxa.NumeracaoDoc;
import pt.bratevex.alratro.model.data.cxa.SeriesAt;
import pt.bratevex.dif.controller.objects.DIFContext;
import pt.bratevex.dif.controller.objects.DIFRequest;
import pt.bratevex.dif.controller.objects.DIFSession;
import pt.bratevex.dif.dem.annotations.alratro.ISIGESInstanceInitializer;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.rules.objects.flow.FlowActionResults;

/** SeriesATFlow as the stages get it, from the flow manager the IoC modules register it with. */
class SeriesATFlowTest {

	@Test
	void marcarSerieParaRegistoGuardaAPasswordCifrada() throws Exception {
		// Built only for its side effects; the instance is not kept.
		new HostSession();
		DIFContext context = new DIFContext(new DIFSession(), new DIFRequest(new HashMap<String, Object>(), null, null));
		UserPasswordAT userPasswordAT = new UserPasswordAT();
		userPasswordAT.setUtilizador("599999993/37");
		userPasswordAT.setPassword("testes1234");
		// The credentials go in before the rules and the flow are obtained, under this key exactly
		// as it is spelled.
		context.getSession().addAttribute("dadosUserPassowordSession", userPasswordAT);
		ISIGESInstance<?> alratro = DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class).getALRATROInstance(null);
		NumeracaoDoc numeracaoDoc = SeriesATRules.getInstance(alratro, context).getNumeracaoDoc("1", "2", "R");

		assertEquals(FlowActionResults.SUCCESS, SeriesATFlow.getInstance(alratro, context).marcarSerieParaRegisto(numeracaoDoc).getResult());

		// Clearing evicts every loaded entity, so the read below comes from the database and not
		// from the session's cache of the first load.
		HibernateUtil.getSession().clear();
		// Fails with NoSuchElementException when the numbering has no series.
		SeriesAt seriesAt = SeriesATRules.getInstance(alratro, context).getNumeracaoDoc("1", "2", "R").getSeriesAts().iterator().next();
		assertEquals("PR", seriesAt.getTableEstadoSeriesAtId());
		assertEquals("599999993/37", seriesAt.getUtilizador());
		Object infoSec1 = HibernateUtil.getSession().createNativeQuery("select info_sec1 from cxa.t_series_at where id = " + seriesAt.getId()).uniqueResult();
		assertTrue(infoSec1.toString().length() > 0);
		// The stored column must differ from the plain password set in the session above.
		assertNotEquals("testes1234", infoSec1);
	}
}
