package pt.bratevex.alratro.entities.integrators;

import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.alratro.InjectALRATRO;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.alratro.entities.stages.AbstractALRATROStage;
import pt.bratevex.alratro.model.ISIGESInstance;

/**
 * Base stage for the integration-process screens; it holds the injected ALRATRO instance, the stage
 * messages and the context.
 */
public abstract class AbstratcProcessosIntegracao extends AbstractALRATROStage {

	/**
	 * Prefix for the state message keys, e.g. "estado" + "E" gives "estadoE".
	 */
	protected static final String ESTADO = "estado";
	
	@SuppressWarnings("rawtypes")
	@InjectALRATRO
	protected ISIGESInstance 	alratro;
	@InjectMessages
	protected Map<String, String> stageMessages;
	@Context
	protected IDIFContext context;
}
