/*
 * Management stage for electronic invoicing integration processes: it reuses
 * GestaoProcessosIntegracao, overriding only the detail stage name and the integrator ID.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.security.AccessControl;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.alratro.entities.integrators.GestaoProcessosIntegracao;
import pt.bratevex.alratro.entities.integrators.ProcessosIntegracaoConstants;

@StageDefinition(name = "Gestão Processos faturação eletrónica", service = "FacturasService")
@View(target = "facturacao_eletronica/integrador/GestaoProcessosFaturacaoEletronica.jsp")
@AccessControl(groups = "funcionariosAdministrativos,Administrators")
@Callback
public class GestaoProcessosFaturacaoEletronica extends GestaoProcessosIntegracao {

  public GestaoProcessosFaturacaoEletronica() {
  }

  @Override
  protected String getDetalheStageName() {
    // The simple class name, "DetalheProcessoFaturacaoEletronica", identifies the detail stage.
    return DetalheProcessoFaturacaoEletronica.class.getSimpleName();
  }

  @Override
  public String getIntegratorID() {
    // The same constant ConfiguracaoProcessoFaturacaoEletronica uses to look up its ConfigProcInt
    // record, so both stages work on the same integration.
    return ProcessosIntegracaoConstants.CONFIG_INT_FATURACAO_ELETRONICA_ID;
  }
}
