/*
 * Base for the tax-authority series stages, holding the injected instance, stage messages and
 * request context that subclasses use. It builds one SeriesATRules and one SeriesATFlow on first
 * request and caches them in package-private fields. Subclasses then reach the series rules and
 * flow only through getSeriesATRules and getSeriesATFlow.
 */
package pt.bratevex.alratro.entities.at;

import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.alratro.InjectALRATRO;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.TooManyContextParamsException;
import pt.bratevex.dif.rules.exceptions.flow.FlowException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.alratro.integracao.gov.at.rules.SeriesATFlow;
import pt.bratevex.alratro.integracao.gov.at.rules.SeriesATRules;
import pt.bratevex.alratro.model.ISIGESDirectory;
import pt.bratevex.alratro.model.ISIGESInstance;

public abstract class AbstratcGestaoSeriesAT {
	
	/**
	 * Prefix for message keys: the detail stage appends a series state id to it to look up the
	 * state's label.
	 */
	public static final String ESTADO = "estado";
	
	protected static final String TIPO_DOC = "tipoDoc";

	/**
	 * Instance of the ALRATRO instance.
	 */
    @InjectALRATRO
    protected ISIGESInstance alratro;
    
    @InjectMessages
    protected Map<String, String> stageMessages;

    @Context
    protected IDIFContext context;
	
	/**
	 * Null until the first getSeriesATRules call, then kept for the rest of this instance's life.
	 */
	SeriesATRules seriesATRules = null;
	
	SeriesATFlow seriesATFlow = null;	
	
    public AbstratcGestaoSeriesAT() {
    }
	
    /**
     * Built lazily on first call and reused for the life of this stage instance, so the alratro and
     * context at that first call are the ones kept.
     */
    public SeriesATFlow getSeriesATFlow() throws MissingContextException, FlowException, RuleGroupException {
    	if(seriesATFlow == null){
        	seriesATFlow = SeriesATFlow.getInstance(alratro, context);
    	}
    	return seriesATFlow;
    }

    /**
     * The parameter shadows the injected field and is used only on the first call; later calls
     * return the cached rules whatever directory is passed.
     */
    public SeriesATRules getSeriesATRules(ISIGESDirectory alratro) throws TooManyContextParamsException, MissingContextException,
				    		RuleGroupException {
    	if(seriesATRules == null){
    		seriesATRules = SeriesATRules.getInstance(alratro,context);
    	}
    	return seriesATRules;    	
    }

}
