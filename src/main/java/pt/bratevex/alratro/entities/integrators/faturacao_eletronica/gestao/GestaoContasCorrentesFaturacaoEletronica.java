package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.security.AccessControl;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.model.dataset.ConditionOperator;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseComboBox;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.utils.Option;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao.calcfields.ContaCorrenteTipoCalcField;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao.calcfields.EmailCalcField;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao.calcfields.NomeContaCorrenteCalcField;
import pt.bratevex.alratro.entities.stages.AbstractALRATROStage;
import pt.bratevex.alratro.model.data.cxa.Contascorrentes;
import pt.bratevex.utils.common.StringUtils;

@StageDefinition(name = "Gestão contas correntes faturação eletrónica", service = "FacturasService")
@View(target = "facturacao_eletronica/integrador/GestaoContasCorrentesFaturacaoEletronica.jsp")
@AccessControl(groups = "funcionariosAdministrativos,Administrators")
@Callback
public class GestaoContasCorrentesFaturacaoEletronica extends AbstractALRATROStage {

  /**
   * Account type codes compared with the ccType column; each label's message key is
   * "tipoContaCorrente" followed by the code, e.g. tipoContaCorrenteA for ALUNO.
   */
  public static final String  ALUNO                = "A";
  public static final String  CANDIDATO            = "C";
  public static final String  ENTIDADE             = "E";
  public static final String  FUNCIONARIO          = "F";
  public static final String  PRE_CANDIDATO        = "P";
  public static final String  TIPO_CONTA_CORRENTE  = "tipoContaCorrente";
  public static final String  TODOS                = "T";

  /**
   * Prefix of the delivery method message keys, e.g. FORMA_ENVIO_EMAIL.
   */
  private static final String FORMA_ENVIO          = "FORMA_ENVIO_";

  @Parameter(linkToForm = "filters")
  public String               filterNrContribuinte;
  @Parameter(linkToForm = "filters")
  public String               formaEnvio;
  @Parameter(linkToForm = "filters")
  public String               tipoContaCorrente;

  public GestaoContasCorrentesFaturacaoEletronica() {
  }

  @Execute
  public void execute() {
    if (StringUtils.isBlank(tipoContaCorrente)) {
      tipoContaCorrente = TODOS;
    }
  }

  @OnAJAX(value = "contasCorrentes")
  public IJSONResponse getContasCorrentes(IDIFContext context) throws Exception {

    // Prepare query
    JSONResponseDataSetGrid<Contascorrentes> response = new JSONResponseDataSetGrid<>(alratro.getCXA()
            .getContascorrentesDataSet());
    // Starts from every base Contascorrentes field; the related-table columns are added
    // afterwards.
    response.setFields(Contascorrentes.Fields.values());
    // Configures REST handling on the grid, naming formaEnvio as the only field in the list
    // passed.
    response.setHandleRESTActions(true, false, true, true, new String[]{"formaEnvio"});

    // CONTAS CORRENTES FIELDS
    response.addField(Contascorrentes.FK().NUMBERCONTA());

    // INDIVIDUO FIELDS
    response.addField(Contascorrentes.FK().individuo().IDINDIVIDUO(), JoinType.LEFT_OUTER_JOIN);
    // Related tables are joined LEFT OUTER, so an account with no matching row in one of them
    // still appears, with that table's columns null.
    response.addField(Contascorrentes.FK().individuo().NAMECOMPLETO(), JoinType.LEFT_OUTER_JOIN);
    response.addField(Contascorrentes.FK().individuo().EMAIL(), JoinType.LEFT_OUTER_JOIN);
    response.addField(Contascorrentes.FK().individuo().EMAILINST(), JoinType.LEFT_OUTER_JOIN);

    // CANDIDATOS FIELDS
    response.addField(Contascorrentes.FK().candidatos().id().CODECANDIDATO(), JoinType.LEFT_OUTER_JOIN);
    response.addField(Contascorrentes.FK().candidatos().id().CODELECTIVO(), JoinType.LEFT_OUTER_JOIN);

    // ALUNOS FIELDS
    response.addField(Contascorrentes.FK().alunos().id().CODECURSO(), JoinType.LEFT_OUTER_JOIN);
    response.addField(Contascorrentes.FK().alunos().id().CODEALUNO(), JoinType.LEFT_OUTER_JOIN);

    // ENTIDADE FIELDS
    response.addField(Contascorrentes.FK().tableEntidades().CODEENTIDAD(), JoinType.LEFT_OUTER_JOIN);
    response.addField(Contascorrentes.FK().tableEntidades().NAMEENTIDAD(), JoinType.LEFT_OUTER_JOIN);
    response.addField(Contascorrentes.FK().tableEntidades().DESCEMAIL(), JoinType.LEFT_OUTER_JOIN);

    // FUNCIONARIOS
    response.addField(Contascorrentes.FK().funcionarios().CODEFUNCIONARIO(), JoinType.LEFT_OUTER_JOIN);

    // formaEnvio is added by plain field name, the same name used by the delivery method filter
    // below.
    response.addField("formaEnvio");

    // Calculos
    response.addCalculatedField("tipo", new ContaCorrenteTipoCalcField(this.messages));
    // Calculated columns are added after all joined fields; only the type calculator is given the
    // message source.
    response.addCalculatedField("nomeCalc", new NomeContaCorrenteCalcField());
    response.addCalculatedField("emailCalc", new EmailCalcField());

    // Filtros
    if (!TODOS.equals(tipoContaCorrente)) {
      response.addFilter(new Filter("ccType", FilterType.EQUALS, tipoContaCorrente));
    }

    // A blank delivery method leaves the column unfiltered.
    if (StringUtils.isNotBlank(formaEnvio)) {
      response.addFilter(new Filter("formaEnvio", FilterType.EQUALS, formaEnvio));
    }

    if (StringUtils.isNotBlank(filterNrContribuinte)) {
      // The explicit joins make both taxpayer-number columns available to the OR filter set below.
      response.addJoin(Contascorrentes.FK().individuo(), JoinType.LEFT_OUTER_JOIN);
      response.addJoin(Contascorrentes.FK().tableEntidades(), JoinType.LEFT_OUTER_JOIN);

      // A row matches when either the individual's NUMBERCONTRIBUINTE or the entity's
      // NUMBERCONTRIB equals the typed value; e.g. "123" returns accounts whose individual or
      // entity has taxpayer number 123.
      response.addFilterSet(ConditionOperator.OR)
              .equals(Contascorrentes.FK().individuo().NUMBERCONTRIBUINTE(), filterNrContribuinte)
              .equals(Contascorrentes.FK().tableEntidades().NUMBERCONTRIB(), filterNrContribuinte);
    }

    // Inherited filters read the request context; the institution filter reaches the institution
    // code through the student's course, and the course filter uses the student's course code.
    applyInstituicFilter(this.context, response, Contascorrentes.FK().alunos().cursos().tableInstituic().CODEINSTITUIC());
    applyCursoFilter(this.context, response, Contascorrentes.FK().alunos().id().CODECURSO());
    // The account filter applies to the numberConta field, with null passed as its last argument.
    applyContaCorrenteFilter(this.context, response, "numberConta", null);

    // Consulta apenas a Ativa
    response.addFilter(new Filter("codeEstado", FilterType.EQUALS, "A"));

    // Ordenaçao
    response.addDefaultSort(new Sort(SortMode.ASCENDING, Contascorrentes.FK().NUMBERCONTA()));

    return response;
  }

  /**
   * Insertion order is kept by the LinkedHashMap, so the combo lists NONE, EMAIL, BROKER_ESPAP and
   * BROKER_SAPHETY in that order, each labelled from the FORMA_ENVIO_ message keys.
   */
  @OnAJAX(value = "formasEnvio")
  public IJSONResponse getFormasEnvio()
      throws Exception {
    try {

      JSONResponseComboBox response = new JSONResponseComboBox();
      LinkedHashMap<String, String> options = new LinkedHashMap<>();

      options.put("NONE", messages.get(FORMA_ENVIO + "NONE"));
      options.put("EMAIL", messages.get(FORMA_ENVIO + "EMAIL"));
      options.put("BROKER_ESPAP", messages.get(FORMA_ENVIO + "BROKER_ESPAP"));
      options.put("BROKER_SAPHETY", messages.get(FORMA_ENVIO + "BROKER_SAPHETY"));

      response.setRecords(options);

      return response;
    } catch (Exception e) {
      // Any failure is logged at info level and answered with an empty combo, so the AJAX caller
      // receives no options instead of an error.
      DIFLogger.getLogger().info(e);
      return new JSONResponseComboBox();
    }
  }

  public List<Option<String>> getTiposContaCorrente() throws DataSetException {
    List<Option<String>> result = new ArrayList<Option<String>>();
    result.add(new Option<String>(TODOS, messages.get("tipoContaCorrente" + TODOS)));
    result.add(new Option<String>(CANDIDATO, messages.get("tipoContaCorrente" + CANDIDATO)));
    result.add(new Option<String>(ALUNO, messages.get("tipoContaCorrente" + ALUNO)));
    result.add(new Option<String>(FUNCIONARIO, messages.get("tipoContaCorrente" + FUNCIONARIO)));
    result.add(new Option<String>(ENTIDADE, messages.get("tipoContaCorrente" + ENTIDADE)));
    return result;
  }

}
