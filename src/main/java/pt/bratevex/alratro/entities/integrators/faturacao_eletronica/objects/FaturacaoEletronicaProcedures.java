/*
 * Picks the address or addresses to which a current account's invoice is sent. The single method
 * reads the send mode from FaturacaoEletronicaConfiguration and checks every candidate with Apache
 * Commons EmailValidator. It therefore returns only addresses that pass validation, or null when
 * none do.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects;

import org.apache.commons.validator.routines.EmailValidator;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.rgpd.api.exceptions.RGPDException;
import pt.bratevex.alratro.model.data.cxa.Contascorrentes;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

public class FaturacaoEletronicaProcedures {
	
	/**
	 * Devolve o email do destinatário da conta corrente:
	 * o da entidade, se a conta for de uma entidade;
	 * senão o(s) do indivíduo, conforme o modo de envio configurado.
	 * 
	 */
	public static String getEmailDestinatario(Contascorrentes contascorrente) throws RGPDException, DataSetException, ConfigurationException {
		String result = null;
		// The mode is read before branching, even though an entity account never uses it.
		String modoEnvioMails = FaturacaoEletronicaConfiguration.getInstance().getModoEnvioMails();
		
		// An account linked to an entity uses the entity's email alone, whatever the mode.
		// EmailValidator rejects null, so a missing address gives null.
		if (contascorrente.getTableEntidadesId() != null) {
			result = (EmailValidator.getInstance().isValid(contascorrente.getTableEntidades().getDescEmail()) ? contascorrente.getTableEntidades().getDescEmail() : null);
		}
		
		else if("SI".equals(modoEnvioMails)){
			result = (EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmailInst()) ? contascorrente.getIndividuo().getEmailInst() : null);
		} 
		else if("SP".equals(modoEnvioMails)){
			result = (EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmail()) ? contascorrente.getIndividuo().getEmail() : null);
		}
		else if("IDP".equals(modoEnvioMails)){
			// The blank test runs before isValid, which already rejects null and empty values. If
			// the institutional address fails, the personal one is tried, and it too must
			// validate.
			if (StringUtils.isNotBlank(contascorrente.getIndividuo().getEmailInst()) && EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmailInst())){
				result = contascorrente.getIndividuo().getEmailInst();
			} else if (EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmail())){
				result = contascorrente.getIndividuo().getEmail();
			}
		}
		else if ("PDI".equals(modoEnvioMails)){
			// The mirror of IDP: the personal address first, and the institutional one only when
			// the personal fails.
			if (StringUtils.isNotBlank(contascorrente.getIndividuo().getEmail())&& EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmail())){
				result = contascorrente.getIndividuo().getEmail();
			} else if (EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmailInst())){
				result = contascorrente.getIndividuo().getEmailInst();
			}
		}
		else if ("PI".equals(modoEnvioMails)){
			if (StringUtils.isNotBlank(contascorrente.getIndividuo().getEmailInst())&& EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmailInst())){
				result = contascorrente.getIndividuo().getEmailInst();
			} 
			if(StringUtils.isNotBlank(contascorrente.getIndividuo().getEmail())&& EmailValidator.getInstance().isValid(contascorrente.getIndividuo().getEmail())){
				if(result != null){
					result = result + "," + contascorrente.getIndividuo().getEmail();
				}else{
					result = contascorrente.getIndividuo().getEmail();
				}
				
			}
		}

		// A mode outside the five codes leaves result null.
		return result;
	}

}
