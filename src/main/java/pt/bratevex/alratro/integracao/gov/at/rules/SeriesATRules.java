/*
 * Decides whether a document numbering series (NumeracaoDoc) may be registered, finalized or
 * annulled with the Autoridade Tributária. It also supplies what those operations use: lookups of
 * the local state rows, translation tables between local and AT codes, and a web service handler.
 * The can* methods that take ids load the series with its SeriesAt rows left-joined and hand it to
 * their Obj variants. Those check the session credentials from getUserPasswordAT and the state
 * code of the first SeriesAt. State rows are fetched lazily and cached per instance, while the
 * SeriesServiceHandler is a static shared by all instances and rebuilt when the session
 * credentials change.
 */
package pt.bratevex.alratro.integracao.gov.at.rules;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.dif.rules.annotations.ContextParameter;
import pt.bratevex.dif.rules.annotations.RuleEvaluation;
import pt.bratevex.dif.rules.annotations.RuleGroup;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.objects.rules.AbstractRuleGroup;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.ATCertificates;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.ATSeriesConfiguration;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.SeriesServiceHandler;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.ConsultarSeriesType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.EstadoSerieType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.TipoDocType;
import pt.bratevex.alratro.integracao.gov.at.proxy.series.types.TipoSerieType;
import pt.bratevex.alratro.model.ISIGESDirectory;
import pt.bratevex.alratro.model.data.cxa.NumeracaoDoc;
import pt.bratevex.alratro.model.data.cxa.SeriesAt;
import pt.bratevex.alratro.model.data.cxa.TableEstadoSeriesAt;
import pt.bratevex.utils.certificate.JKSCertificate;
import pt.bratevex.utils.certificate.exception.CertificateException;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.inspection.Named;

/**
 * Rule group for the series of document numbering registered with the Autoridade Tributária.
 * Instances come from the rules manager through getInstance, which fills the context and
 * alratroDirectory fields.
 */
@RuleGroup(name = "SeriesAT", parentGroup = "NETPA")
public abstract class SeriesATRules extends AbstractRuleGroup {
    
    /**
     * Static, so one handler is shared by every instance and every session. getServiceHandler
     * rebuilds it, under the class lock, whenever the session credentials differ from the ones it
     * was built with.
     */
    public static SeriesServiceHandler                  serviceHandler                         = null;
    /**
     * Resolved once, when the class loads, from the IoC registry. getInstance depends on it to
     * create every rule group instance.
     */
    private static IRulesManager                        ruleManager                            = DIFIoCRegistry.getRegistry()
                                                                                                       .getImplementation(IRulesManager.class);
    /**
     * Keyed by AT state value and giving the ALRATRO code. It is filled as the exact inverse of
     * the next map, so a code survives a round trip for the three mapped states, for example R to
     * A and back to R.
     */
    private static Map<String, String>                  traducaoEstadoATParaEstadoALRATRO        = new HashMap<String, String>();
    private static Map<String, String>                  traducaoEstadoALRATROParaEstadoAT        = new HashMap<String, String>();
    /**
     * Keyed by ALRATRO document type. A code with no entry, such as an unknown type, gives null
     * from get.
     */
    private static Map<String, TipoDocType>             traducaoTipoDocAlratroParaTipoDocAT      = new HashMap<String, TipoDocType>();
    private static Map<String, TipoSerieType>           traducaoTipoSerieAlratroParaTipoSerieAT  = new HashMap<String, TipoSerieType>();
    
    /**
     * Filled by the rules manager from the "context" parameter. getUserPasswordAT reads the HTTP
     * session through it, so every credential check needs it set first.
     */
    @ContextParameter
    protected IDIFContext                               context;
    
    /**
     * Filled from the "sigesdirectory" parameter. It is the source of the CXA datasets used by the
     * lazy state getters and by the query methods.
     */
    @ContextParameter
    protected ISIGESDirectory                           alratroDirectory;
                                                        
    /**
     * Cached state rows, each null until its getter first runs, then kept for the life of this
     * instance. A setter overwrites the cached value.
     */
    private TableEstadoSeriesAt                         estadoSeriesAtAnulada;
    private TableEstadoSeriesAt                         estadoSeriesAtErroAnular;
    private TableEstadoSeriesAt                         estadoSeriesAtErroFinalizar;
    private TableEstadoSeriesAt                         estadoSeriesAtErroRegistar;
    private TableEstadoSeriesAt                         estadoSeriesAtFinalizada;
    private TableEstadoSeriesAt                         estadoSeriesAtPorAnular;
    private TableEstadoSeriesAt                         estadoSeriesAtPorFinalizar;
    private TableEstadoSeriesAt                         estadoSeriesAtPorRegistar;
    private TableEstadoSeriesAt                         estadoSeriesAtRegistada;
    
    static {
        // ALRATRO state codes map to AT state values: R becomes A, A becomes N, F stays F. Any other
        // ALRATRO code, such as the error or pending ones, has no AT value and the lookup gives
        // null.
        traducaoEstadoALRATROParaEstadoAT.put("R", EstadoSerieType.A.value());
        traducaoEstadoALRATROParaEstadoAT.put("A", EstadoSerieType.N.value());
        traducaoEstadoALRATROParaEstadoAT.put("F", EstadoSerieType.F.value());
        
        traducaoEstadoATParaEstadoALRATRO.put(EstadoSerieType.A.value(), "R");
        traducaoEstadoATParaEstadoALRATRO.put(EstadoSerieType.N.value(), "A");
        traducaoEstadoATParaEstadoALRATRO.put(EstadoSerieType.F.value(), "F");
        
        // Series type P becomes AT type N and R stays R. Any other series type has no AT
        // equivalent and the lookup gives null.
        traducaoTipoSerieAlratroParaTipoSerieAT.put("P", TipoSerieType.N);
        traducaoTipoSerieAlratroParaTipoSerieAT.put("R", TipoSerieType.R);
        
        // ALRATRO document types map to AT document types: F becomes FT, R becomes RG, and NC and RE
        // keep their codes.
        traducaoTipoDocAlratroParaTipoDocAT.put("F", TipoDocType.FT);
        traducaoTipoDocAlratroParaTipoDocAT.put("NC", TipoDocType.NC);
        traducaoTipoDocAlratroParaTipoDocAT.put("RE", TipoDocType.RE);
        traducaoTipoDocAlratroParaTipoDocAT.put("R", TipoDocType.RG);
        
    }
    
    /**
     * Each of these getters returns the static map itself, not a copy. A put by a caller therefore
     * changes the translation for every instance.
     */
    public static Map<String, String> getTraducaoEstadoALRATROParaEstadoAT() {
        
        return traducaoEstadoALRATROParaEstadoAT;
    }
    
    public static Map<String, String> getTraducaoEstadoATParaEstadoALRATRO() {
        
        return traducaoEstadoATParaEstadoALRATRO;
    }
    
    public static Map<String, TipoSerieType> getTraducaoTipoSerieAlratroParaTipoSerieAT() {
        
        return traducaoTipoSerieAlratroParaTipoSerieAT;
    }
    
    public static Map<String, TipoDocType> getTraducaoTipoDocAlratroParaTipoDocAT() {
        
        return traducaoTipoDocAlratroParaTipoDocAT;
    }
    
    /**
     * SeriesATRules is abstract, so an instance comes from the rules manager rather than from new.
     * The directory is passed under the key sigesdirectory and the context under the key context.
     */
    public static SeriesATRules getInstance(ISIGESDirectory alratro, IDIFContext context) throws MissingContextException,
    RuleGroupException {
        
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("sigesdirectory", alratro);
        parameters.put("context", context);
        
        return ruleManager.getRuleGroupInstance(SeriesATRules.class, parameters);
    }
    
    /**
     * Gives null for any ALRATRO code outside R, A and F, for example ER or PA.
     */
    private static String getEstadoAT(String estadoALRATRO) {
        
        return traducaoEstadoALRATROParaEstadoAT.get(estadoALRATRO);
    }
    
    /**
     * Gives null for any AT value other than the three registered in the static block.
     */
    private static String getEstadoALRATRO(String estadoAT) {
        
        return traducaoEstadoATParaEstadoALRATRO.get(estadoAT);
    }
    
    private static String traduzirEstadoATParaEstadoAlratro() {
        
        return null;
    }
    
    /**
     * The ids are turned into strings with toString, so a null id throws NullPointerException
     * before any query runs. The SeriesAt rows are joined with LEFT_OUTER_JOIN, so a series that
     * was never sent to AT still loads, with an empty collection, and canAnularSerieATObj then
     * returns false.
     */
    @RuleEvaluation(name = "canAnularSerieAT", description = "Verifica se pode anular a série na Autoridade Tributária.")
    public boolean canAnularSerieAT(@Named("idIfinanceira") Long idIfinanceira, @Named("idSerie") Long idSerie,
        @Named("tipoDoc") String tipoDoc) throws DataSetException {
        
        NumeracaoDoc numeracaoDoc = NumeracaoDoc.getDataSetInstance().query()
            .equals(NumeracaoDoc.FK().id().IDIFINANCEIRA(), idIfinanceira.toString())
            .equals(NumeracaoDoc.FK().id().IDSERIE(), idSerie.toString())
            .equals(NumeracaoDoc.FK().id().TIPODOC(), tipoDoc)
            .addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN).singleValue();
        
        return canAnularSerieATObj(numeracaoDoc);
    }
    
    @RuleEvaluation(name = "canAnularSerieATObj", description = "Verifica se pode anular a série na Autoridade Tributária.")
    public boolean canAnularSerieATObj(@Named("numeracaoDoc") NumeracaoDoc numeracaoDoc) {
        
        // Credentials are read before the empty check but only matter when a SeriesAt exists. With
        // no session credentials the result is false whatever the state.
        UserPasswordAT userPasswordAT = getUserPasswordAT();
        
        // Only the first SeriesAt the collection yields is checked. If there are several rows,
        // which one comes first depends on the collection's iteration order.
        if (!numeracaoDoc.getSeriesAts().isEmpty()) {
            SeriesAt seriesAt = numeracaoDoc.getSeriesAts().iterator().next();
            
            // Example: credentials present, a non-blank validation code and state EA (error while
            // annulling) give true, so annulment can be retried. The same row in state PA, or with
            // a blank code, gives false.
            return userPasswordAT != null && StringUtils.isNotBlank(seriesAt.getCodValidSerie()) &&
                (seriesAt.getTableEstadoSeriesAtId().equals("R") || seriesAt.getTableEstadoSeriesAtId().equals("EA"));
        }
        
        return false;
    }
    
    /**
     * Loads the series the same way as canAnularSerieAT, with SeriesAt left-joined so an
     * unregistered series still yields a result.
     */
    @RuleEvaluation(name = "canFinalizarSerieAT", description = "Verifica se pode finalizar a série na Autoridade Tributária.")
    public boolean canFinalizarSerieAT(@Named("idIfinanceira") Long idIfinanceira, @Named("idSerie") Long idSerie,
        @Named("tipoDoc") String tipoDoc) throws DataSetException {
        
        NumeracaoDoc numeracaoDoc = NumeracaoDoc.getDataSetInstance().query()
            .equals(NumeracaoDoc.FK().id().IDIFINANCEIRA(), idIfinanceira.toString())
            .equals(NumeracaoDoc.FK().id().IDSERIE(), idSerie.toString())
            .equals(NumeracaoDoc.FK().id().TIPODOC(), tipoDoc)
            .addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN).singleValue();
        
        return canFinalizarSerieATObj(numeracaoDoc);
    }
    
    @RuleEvaluation(name = "canFinalizarSerieATObj", description = "Verifica se pode finalizar a série na Autoridade Tributária. Pode-lo fazer se a série estiver ativa na Autoridade Tributária")
    public boolean canFinalizarSerieATObj(@Named("numeracaoDoc") NumeracaoDoc numeracaoDoc) {
        
        UserPasswordAT userPasswordAT = getUserPasswordAT();
        
        // As for annulment: credentials, a validation code, and state R (registered) or EF (error
        // while finalizing, to retry).
        if (!numeracaoDoc.getSeriesAts().isEmpty()) {
            SeriesAt seriesAt = numeracaoDoc.getSeriesAts().iterator().next();
            return userPasswordAT != null && StringUtils.isNotBlank(seriesAt.getCodValidSerie()) &&
                (seriesAt.getTableEstadoSeriesAtId().equals("R") || seriesAt.getTableEstadoSeriesAtId().equals("EF"));
        }
        
        return false;
    }
    
    /**
     * Same query as the other id-based checks. The decision is made in canRegistrarSerieATObj.
     */
    @RuleEvaluation(name = "canRegistrarSerieAT", description = "Verifica se pode registrar a série na Autoridade Tributária. Pode-lo fazer se não existir registo na Autoridade Tributária")
    public boolean canRegistrarSerieAT(@Named("idIfinanceira") Long idIfinanceira, @Named("idSerie") Long idSerie,
        @Named("tipoDoc") String tipoDoc) throws DataSetException {
        
        NumeracaoDoc numeracaoDoc = NumeracaoDoc.getDataSetInstance().query()
            .equals(NumeracaoDoc.FK().id().IDIFINANCEIRA(), idIfinanceira.toString())
            .equals(NumeracaoDoc.FK().id().IDSERIE(), idSerie.toString())
            .equals(NumeracaoDoc.FK().id().TIPODOC(), tipoDoc)
            .addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN).singleValue();
        
        return canRegistrarSerieATObj(numeracaoDoc);
    }
    
    @RuleEvaluation(name = "canRegistrarSerieATObj", description = "Verifica se pode registrar a série na Autoridade Tributária. Pode-lo fazer se não existir registo na Autoridade Tributária")
    public boolean canRegistrarSerieATObj(@Named("numeracaoDoc") NumeracaoDoc numeracaoDoc) {
        
        UserPasswordAT userPasswordAT = getUserPasswordAT();
        // verificar se é a data de inicio da série maior que a data atual
        // Today is taken from midnight, so a series may still be registered on its own start day.
        Calendar today = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
        // dataInicio keeps the time of day of the start date. Any moment on or after today's
        // midnight passes, while a date from yesterday or earlier makes before(today) true and the
        // method returns false.
        Calendar dataInicio = Calendar.getInstance();
        dataInicio.setTime(numeracaoDoc.getDateInicial());
        if (dataInicio.before(today)) {
            return false;
        }
        
        // Example: a series starting today, with credentials and no SeriesAt, gives true. With one
        // SeriesAt in state ER (error while registering) it also gives true, allowing a retry. In
        // state R it gives false because the series is already registered.
        return userPasswordAT != null && (numeracaoDoc.getSeriesAts().isEmpty() || (!numeracaoDoc.getSeriesAts().isEmpty() && numeracaoDoc
            .getSeriesAts().iterator().next().getTableEstadoSeriesAtId().equals("ER")));
    }
    
    /**
     * Each lazy getter looks up its row by code on the first call: A, EA, EF, ER, F, PA, PF, PR
     * and R. If the dataset returns null, the field stays null and the next call queries again.
     */
    public TableEstadoSeriesAt getEstadoSeriesAtAnulada() {
        
        if (this.estadoSeriesAtAnulada == null) {
        	this.estadoSeriesAtAnulada = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("A");
        }
        
        return estadoSeriesAtAnulada;
    }
    
    /**
     * A row given here is returned by the getter from then on without touching the dataset.
     */
    public void setEstadoSeriesAtAnulada(TableEstadoSeriesAt estadoSeriesAtAnulada) {
        
        this.estadoSeriesAtAnulada = estadoSeriesAtAnulada;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtErroAnular() {
        
        if (this.estadoSeriesAtErroAnular == null) {
        	this.estadoSeriesAtErroAnular = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("EA");
        }
        
        return estadoSeriesAtErroAnular;
    }
    
    public void setEstadoSeriesAtErroAnular(TableEstadoSeriesAt estadoSeriesAtErroAnular) {
        
        this.estadoSeriesAtErroAnular = estadoSeriesAtErroAnular;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtErroFinalizar() {
        
        if (this.estadoSeriesAtErroFinalizar == null) {
        	this.estadoSeriesAtErroFinalizar = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("EF");
        }
        
        return estadoSeriesAtErroFinalizar;
    }
    
    public void setEstadoSeriesAtErroFinalizar(TableEstadoSeriesAt estadoSeriesAtErroFinalizar) {
        
        this.estadoSeriesAtErroFinalizar = estadoSeriesAtErroFinalizar;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtErroRegistar() {
        
        if (this.estadoSeriesAtErroRegistar == null) {
        	this.estadoSeriesAtErroRegistar = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("ER");
        }
        
        return estadoSeriesAtErroRegistar;
    }
    
    public void setEstadoSeriesAtErroRegistar(TableEstadoSeriesAt estadoSeriesAtErroRegistar) {
        
        this.estadoSeriesAtErroRegistar = estadoSeriesAtErroRegistar;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtFinalizada() {
        
        if (this.estadoSeriesAtFinalizada == null) {
        	this.estadoSeriesAtFinalizada = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("F");
        }
        
        return estadoSeriesAtFinalizada;
    }
    
    public void setEstadoSeriesAtFinalizada(TableEstadoSeriesAt estadoSeriesAtFinalizada) {
        
        this.estadoSeriesAtFinalizada = estadoSeriesAtFinalizada;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtPorAnular() {
        
        if (this.estadoSeriesAtPorAnular == null) {
        	this.estadoSeriesAtPorAnular = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("PA");
        }
        
        return estadoSeriesAtPorAnular;
    }
    
    public void setEstadoSeriesAtPorAnular(TableEstadoSeriesAt estadoSeriesAtPorAnular) {
        
        this.estadoSeriesAtPorAnular = estadoSeriesAtPorAnular;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtPorFinalizar() {
        
        if (this.estadoSeriesAtPorFinalizar == null) {
        	this.estadoSeriesAtPorFinalizar = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("PF");
        }
        
        return estadoSeriesAtPorFinalizar;
    }
    
    public void setEstadoSeriesAtPorFinalizar(TableEstadoSeriesAt estadoSeriesAtPorFinalizar) {
        
        this.estadoSeriesAtPorFinalizar = estadoSeriesAtPorFinalizar;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtPorRegistar() {
        
        if (this.estadoSeriesAtPorRegistar == null) {
        	this.estadoSeriesAtPorRegistar = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("PR");
        }
        
        return estadoSeriesAtPorRegistar;
    }
    
    public void setEstadoSeriesAtPorRegistar(TableEstadoSeriesAt estadoSeriesAtPorRegistar) {
        
        this.estadoSeriesAtPorRegistar = estadoSeriesAtPorRegistar;
    }
    
    public TableEstadoSeriesAt getEstadoSeriesAtRegistada() {
        
        if (this.estadoSeriesAtRegistada == null) {
        	this.estadoSeriesAtRegistada = alratroDirectory.getCXA().getTableEstadoSeriesAtDataSet().get("R");
        }
        
        return estadoSeriesAtRegistada;
    }
    
    public void setEstadoSeriesAtRegistada(TableEstadoSeriesAt estadoSeriesAtRegistada) {
        
        this.estadoSeriesAtRegistada = estadoSeriesAtRegistada;
    }
    
    /**
     * Rebuilds the composite key as strings from the series' own NumeracaoDoc and reloads it. The
     * returned object then has its SeriesAt rows, their states and its ifinanceira joined, which
     * the passed object may not have.
     */
    public NumeracaoDoc getNumeracaoDoc(SeriesAt seriesAt) throws DataSetException {
        
        String idSerie = seriesAt.getNumeracaoDoc().getId().getIdSerie().toString();
        String idIfinanceira = seriesAt.getNumeracaoDoc().getId().getIdIfinanceira() + "";
        String tipoDocumento = seriesAt.getNumeracaoDoc().getId().getTipoDoc();
        
        return getNumeracaoDoc(idIfinanceira, idSerie, tipoDocumento);
    }
    
    public NumeracaoDoc getNumeracaoDoc(String idIfinanceira, String idSerie, String tipoDocumento)
        throws DataSetException {
        
        // SeriesAt rows and their states are outer-joined, so a series without any SeriesAt is
        // still found. The ifinanceira is added with JoinType.NORMAL instead of an outer join.
        return alratroDirectory.getCXA().getNumeracaoDocDataSet().query()
            .addJoin(NumeracaoDoc.FK().seriesAts().tableEstadoSeriesAt(), JoinType.LEFT_OUTER_JOIN)
            .addJoin(NumeracaoDoc.FK().seriesAts(), JoinType.LEFT_OUTER_JOIN)
            .addJoin(NumeracaoDoc.FK().ifinanceira(), JoinType.NORMAL).equals(NumeracaoDoc.FK().id().IDSERIE(), idSerie)
            .equals(NumeracaoDoc.FK().id().IDIFINANCEIRA(), idIfinanceira)
            .equals(NumeracaoDoc.FK().id().TIPODOC(), tipoDocumento).singleValue();
    }
    
    /**
     * Filters on the "id" attribute by its string form. The state, the numbering series and that
     * series' ifinanceira are joined with JoinType.NORMAL, so the returned row carries all three.
     */
    public SeriesAt getSeriesAT(Long serieATID) throws DataSetException {
        
        return alratroDirectory.getCXA().getSeriesAtDataSet().query()
            .addJoin(SeriesAt.FK().tableEstadoSeriesAt(), JoinType.NORMAL)
            .addJoin(SeriesAt.FK().numeracaoDoc(), JoinType.NORMAL).equals("id", serieATID.toString())
            .addJoin(SeriesAt.FK().numeracaoDoc().ifinanceira(), JoinType.NORMAL).singleValue();
    }
    
    public SeriesServiceHandler getServiceHandler() throws ConfigurationException, CertificateException, IOException,
        MissingContextException, RuleGroupException {
        // One session at a time: the shared handler is checked, rebuilt and returned under the class lock.
        synchronized (SeriesATRules.class) {
        
            // Credentials are read inside the lock, so the comparison and the rebuild below use
            // the same pair.
            UserPasswordAT userPasswordAT = getUserPasswordAT();
            if (serviceHandler != null) {
                DIFLogger.getLogger().debug(this.getClass().getSimpleName() + ": Has serviceHandler");
                // Example: the handler was built for user X. If the session now holds user Y, or
                // user X with another password, the handler is dropped and rebuilt below. With the
                // same pair it is reused unchanged.
                if (!serviceHandler.getUsername().equals(userPasswordAT.getUtilizador())
                    || !serviceHandler.getPassword().equals(userPasswordAT.getPassword())) {
                    DIFLogger.getLogger().debug(this.getClass().getSimpleName() + ": Password do not match -> Get new service handler");
                    serviceHandler = null;
                }
            }
        
            if (serviceHandler == null) {
                // The test web services certificate is the default, and the production mode flag
                // replaces it with the production certificate. ATCertificates.getInstance is
                // called before each static getter, and its result is discarded.
                ATCertificates.getInstance();
                JKSCertificate certificate = ATCertificates.getTesteWebservices();
                if (ATSeriesConfiguration.getInstance().getProductionMode()) {
                    DIFLogger.getLogger().debug(this.getClass().getSimpleName() + ": Production mode");
                    ATCertificates.getInstance();
                    certificate = ATCertificates.getProductionCertificate();
                }
                else {
                    DIFLogger.getLogger().debug(this.getClass().getSimpleName() + ": Testing mode");
                }
            
                // A missing certificate is only logged. Construction continues and the handler
                // receives null as its certificate.
                if (certificate == null) {
                    DIFLogger.getLogger().debug(this.getClass().getSimpleName() + ": No certificate!");
                }
                else {
                    DIFLogger.getLogger().debug(this.getClass().getSimpleName() + ": Certificate loaded " + certificate.toString());
                }
            
                String utilizador = userPasswordAT.getUtilizador();
                String password = userPasswordAT.getPassword();
            
                ATCertificates.getInstance();
                // Built from the session credentials, the AT public key and the chosen
                // certificate. Because it is stored in the static field, later calls from any
                // instance or session reuse it until the credentials differ.
                serviceHandler = new SeriesServiceHandler(utilizador, password, ATCertificates.getChavePublicaAT(),
                    certificate);
            }
        
            return serviceHandler;
        }
    }
    
    public UserPasswordAT getUserPasswordAT() {
        
        // The credentials live in the session under the attribute name dadosUserPassowordSession,
        // spelled exactly so. A value of another type there fails the cast below with
        // ClassCastException.
        Object object = context.getSession().getAttribute("dadosUserPassowordSession");
        
        if (object != null) {
            UserPasswordAT userPasswordAT = (UserPasswordAT) object;
            
            // StringUtils.isEmpty is true for both null and "". A blank user or password therefore
            // makes the method return null, the same as a missing attribute.
            if (!StringUtils.isEmpty(userPasswordAT.getUtilizador())
                && !StringUtils.isEmpty(userPasswordAT.getPassword())) {
                return userPasswordAT;
            }
        }
        
        return null;
    }
    
    /**
     * Checks the session credentials by sending a series query with a fixed validation code
     * through the shared handler. Building the handler is inside the try, so a configuration,
     * certificate or credential failure also gives false.
     */
    public boolean isUserValidAutoridadeTributaria() throws Exception {
        
		  ConsultarSeriesType consultarSeriesType = new ConsultarSeriesType();
		  consultarSeriesType.setCodValidacaoSerie("AUTH_TEST");
		  
		  try {
			  // The response is ignored: the result is true whenever the call returns without
			  // throwing, whatever the service answered.
			  getServiceHandler().consultarSeries(consultarSeriesType);
		  } catch (Exception e) {
			  // Any exception is printed to standard error and turned into false, so the declared
			  // throws Exception is never raised from the call itself.
			  e.printStackTrace();
			  return false;
		  }
		 
        
        return true;
    }
}
