/*
 * Builds the grid column text that identifies whom a current-account record belongs to, picking
 * which codes to show from the account's type letter. The labels come from the messages map passed
 * in at construction, so the column appears in whatever language that map holds.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao.calcfields;

import java.util.Map;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.alratro.model.data.cxa.Contascorrentes;
import pt.bratevex.alratro.model.storedprocs.ALRATROStoredProcedures;

public class ContaCorrenteTipoCalcField extends AbstractCalcField{
	
	/**
	 * Labels are looked up by message id. A missing key gives null, which string concatenation
	 * prints as "null".
	 */
	private final Map<String,String> messages;

	public ContaCorrenteTipoCalcField(Map<String,String> messages) {
		this.messages = messages;
	}
	
	@Override
	public String getOrderByField() {
		return null;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		Contascorrentes conta = (Contascorrentes)record;
		String result = null;
		// Type A shows the course and student codes, joined by " - ". C or P needs a candidate
		// record; without one, they fall through to null. E shows the entity code and F the
		// employee code. Any other letter returns null.
		if ("A".equals(conta.getCcType().toString())){
			result = messages.get("curso_code") + ": " + conta.getAlunos().getId().getCodeCurso() + " - " + messages.get("aluno_code") + ": " + conta.getAlunos().getId().getCodeAluno();
		} else if (("C".equals(conta.getCcType().toString()) || 
				"P".equals(conta.getCcType().toString())) && 
				conta.getCandidatos()!=null){
			result = messages.get("candidatos_anoletivo") + ": " + 
					 ALRATROStoredProcedures.getAnoLectivoDescription(conta.getCandidatos().getId().getCodeLectivo()) +
					 " - " + messages.get("candidatos_code") + ": " + 
					 conta.getCandidatos().getId().getCodeCandidato(); 
		}else if ("E".equals(conta.getCcType().toString())){
			result = messages.get("tableEntidades_codeEntidad") + ": " + conta.getTableEntidades().getCodeEntidad().toString();
		} else if ("F".equals(conta.getCcType().toString())){
			result = messages.get("funcionarios_codeFuncionario") + ": " + conta.getFuncionarios().getCodeFuncionario();
		}
		return result;
	}

}
