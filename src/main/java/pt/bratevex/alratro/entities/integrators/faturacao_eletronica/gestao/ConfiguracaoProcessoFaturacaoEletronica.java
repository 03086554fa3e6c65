/*
 * Lets administrators view and edit the electronic invoicing configuration held in the
 * FaturacaoEletronicaConfiguration singleton. execute copies the singleton's values into the
 * form-bound parameters. submitConfigs, on submit of the "config" form, writes those parameters
 * back to the singleton and saves it through the injected IConfigurations. Both methods also touch
 * the ConfigProcInt record keyed by CONFIG_INT_FATURACAO_ELETRONICA_ID: execute creates it or
 * raises its ativo flag to "S", while submitConfigs sets the flag to "S" or "N" from the active
 * parameter. getModoEnvioEmails and getSimNaoSN build localized option lists for the view.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnSubmit;
import pt.bratevex.dif.dem.annotations.security.AccessControl;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.utils.Option;
import pt.bratevex.alratro.entities.integrators.ProcessosIntegracaoConstants;
import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.alratro.entities.stages.AbstractALRATROStage;
import pt.bratevex.alratro.model.data.cxa.ConfigProcInt;
import pt.bratevex.utils.common.DateUtils;
import pt.bratevex.utils.config.IConfigurations;

@StageDefinition(name = "Configuração do processos de faturacao eletronica", service = "FacturasService")
@View(target = "facturacao_eletronica/integrador/ConfiguracaoProcessoFaturacaoEletronica.jsp")
@AccessControl(groups = "funcionariosAdministrativos,Administrators")
@Callback
public class ConfiguracaoProcessoFaturacaoEletronica extends AbstractALRATROStage {

  /**
   * Values stored in ConfigProcInt.ativo; submitConfigs maps active true to "S" and false to "N".
   */
  private static final String SIM_VALUE = "S";
  private static final String NAO_VALUE = "N";

  //region [PROPERTIES]
  @Parameter(linkToForm = "config")
  protected String userNameESPAP;

  @Parameter(linkToForm = "config")
  protected String passwordESPAP;

  @Parameter(linkToForm = "config")
  protected String userNameSAPHETY;

  @Parameter(linkToForm = "config")
  protected String passwordSAPHETY;

  @Parameter(constraints = "required,maxsize=400", linkToForm = "config")
  protected String  corpoMensagemEmail;

  @Parameter(linkToForm = "config", constraints = "required")
  protected String  assuntoMensagemEmail;
  @Parameter(linkToForm = "config")
  protected Boolean active;

  @Parameter(linkToForm = "config")
  protected Date dataInicio;

  @Parameter(linkToForm = "config")
  protected String emailFornecedor;

  @Parameter(linkToForm = "config")
  protected Boolean productionMode;

  @Inject
  protected IConfigurations configs;

  @Parameter(linkToForm = "config", constraints = "required")
  protected String modoEnvioEmails;

  //endregion

  public ConfiguracaoProcessoFaturacaoEletronica() {
  }

  @Execute
  public void execute()
      throws Exception {

    FaturacaoEletronicaConfiguration faturacaoEletronicaConfiguration = FaturacaoEletronicaConfiguration.getInstance();

    this.userNameESPAP = faturacaoEletronicaConfiguration.getUserBrokerESPAP();
    this.passwordESPAP = faturacaoEletronicaConfiguration.getPasswordBrokerESPAP();
    this.userNameSAPHETY = faturacaoEletronicaConfiguration.getUserBrokerSaphety();
    this.passwordSAPHETY = faturacaoEletronicaConfiguration.getPasswordBrokerSaphety();
    this.active = faturacaoEletronicaConfiguration.getActive();
    this.productionMode = faturacaoEletronicaConfiguration.getProductionMode();
    this.assuntoMensagemEmail = faturacaoEletronicaConfiguration.getSubjectEmail();
    this.corpoMensagemEmail = faturacaoEletronicaConfiguration.getCorpoEmail();
    this.modoEnvioEmails = faturacaoEletronicaConfiguration.getModoEnvioMails();
    // The start date is kept in the configuration as a string and parsed only when it is not
    // blank, so a blank or missing value leaves dataInicio null.
    if (StringUtils.isNotBlank(faturacaoEletronicaConfiguration.getStartProcessDate())) {
      this.dataInicio = DateUtils.stringToSimpleDate(faturacaoEletronicaConfiguration.getStartProcessDate());
    }

    this.emailFornecedor = faturacaoEletronicaConfiguration.getAccountSupplierEmail();

    // Returns null when no record exists yet for the electronic invoicing integration ID, which
    // the branch below handles.
    ConfigProcInt configProcInt = ConfigProcInt.getDataSetInstance().get(ProcessosIntegracaoConstants.CONFIG_INT_FATURACAO_ELETRONICA_ID);

    // A missing record is inserted with ativo "S" and id 1, whatever the configured active value
    // is.
    if (configProcInt == null) {
      configProcInt = new ConfigProcInt();
      configProcInt.setAtivo(SIM_VALUE);
      configProcInt.setId(1L);
      alratro.getCXA().getConfigProcIntDataSet().insert(configProcInt);
    } else if (active && !StringUtils.equals(SIM_VALUE, configProcInt.getAtivo())) {
      // Reached only when active is true and the stored flag is not already "S"; execute never
      // lowers the flag to "N", which only submitConfigs does.
      configProcInt.setAtivo(SIM_VALUE);
      alratro.getCXA().getConfigProcIntDataSet().update(configProcInt);
    }
  }

  /**
   * Despite its getter-style name, this returns the selectable send modes, not the modoEnvioEmails
   * field; each option's value doubles as its message key, e.g. "SP" is labelled with
   * messages.get("SP").
   */
  public List<Option<String>> getModoEnvioEmails() {
    List<Option<String>> list = new ArrayList<>();
    list.add(new Option("SI", messages.get("SI")));
    list.add(new Option("SP", messages.get("SP")));
    list.add(new Option("IDP", messages.get("IDP")));
    list.add(new Option("PDI", messages.get("PDI")));
    list.add(new Option("PI", messages.get("PI")));
    return list;
  }

  /**
   * Option values are the literal strings "true" and "false", labelled with the localized yes and
   * no messages.
   */
  public List<Option<String>> getSimNaoSN() {
    List<Option<String>> list = new ArrayList<>();
    list.add(new Option("true", messages.get("yes")));
    list.add(new Option("false", messages.get("no")));
    return list;
  }

  @OnSubmit("config")
  public void submitConfigs()
      throws Exception {
    // Every form parameter overwrites the matching setting on the shared singleton before it is
    // persisted.
    FaturacaoEletronicaConfiguration faturacaoEletronicaConfiguration = FaturacaoEletronicaConfiguration.getInstance();

    faturacaoEletronicaConfiguration.setActive(active);
    faturacaoEletronicaConfiguration.setProductionMode(productionMode);
    faturacaoEletronicaConfiguration.setPasswordBrokerESPAP(passwordESPAP);
    faturacaoEletronicaConfiguration.setUserBrokerESPAP(userNameESPAP);
    faturacaoEletronicaConfiguration.setPasswordBrokerSaphety(passwordSAPHETY);
    faturacaoEletronicaConfiguration.setUserBrokerSaphety(userNameSAPHETY);
    faturacaoEletronicaConfiguration.setSubjectEmail(assuntoMensagemEmail);
    faturacaoEletronicaConfiguration.setCorpoEmail(corpoMensagemEmail);
    faturacaoEletronicaConfiguration.setModoEnvioMails(modoEnvioEmails);
    String dataInicioConfig = null;

    // With no submitted date, setStartProcessDate is skipped, so the date already in the
    // configuration is kept rather than cleared.
    if (dataInicio != null) {
      dataInicioConfig = DateUtils.simpleDateToString(dataInicio);
      faturacaoEletronicaConfiguration.setStartProcessDate(dataInicioConfig);
    }

    faturacaoEletronicaConfiguration.setAccountSupplierEmail(emailFornecedor);

    // Persists the updated singleton; the ConfigProcInt flag below is stored separately through
    // the CXA data set.
    configs.writeConfiguration(faturacaoEletronicaConfiguration);

    // Unlike execute, this does not create the record when it is missing; the record must already
    // exist.
    ConfigProcInt configProcInt = ConfigProcInt.getDataSetInstance().get(ProcessosIntegracaoConstants.CONFIG_INT_FATURACAO_ELETRONICA_ID);
    configProcInt.setAtivo(active ? SIM_VALUE : NAO_VALUE);
    alratro.getCXA().getConfigProcIntDataSet().update(configProcInt);

  }

}
