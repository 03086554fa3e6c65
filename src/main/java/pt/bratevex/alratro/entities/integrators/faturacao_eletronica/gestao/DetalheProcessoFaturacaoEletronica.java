/*
 * Detail stage for one electronic invoicing integration process: it adds no members and only gives
 * the inherited DetalheProcessoIntegracao behaviour its own view, service and access groups,
 * saving parameters on callback.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao;

import pt.bratevex.dif.dem.CallbackType;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.security.AccessControl;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.alratro.entities.integrators.DetalheProcessoIntegracao;

/**
 * GestaoProcessosFaturacaoEletronica refers to this stage by its simple class name.
 */
@StageDefinition(name = "Detalhe processo faturacao eletronica ", service = "FacturasService")
@View(target = "facturacao_eletronica/integrador/DetalheProcessoFaturacaoEletronica.jsp")
@AccessControl(groups = "funcionariosAdministrativos,Administrators")
@Callback(CallbackType.SAVE_PARAMETERS)
public class DetalheProcessoFaturacaoEletronica extends DetalheProcessoIntegracao {

}
