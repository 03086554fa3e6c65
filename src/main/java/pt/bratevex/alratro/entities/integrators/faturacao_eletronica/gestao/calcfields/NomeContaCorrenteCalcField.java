/*
 * Shows a current account's holder name. Types A, C, P and F use the individual's name, type E
 * uses the entity name, and any other type letter gives null.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.gestao.calcfields;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.alratro.model.data.cxa.Contascorrentes;

public class NomeContaCorrenteCalcField extends AbstractCalcField{
	
	public NomeContaCorrenteCalcField() {
		
	}

	@Override
	public String getOrderByField() {
		return null;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		// The record must be a Contascorrentes; any other type throws ClassCastException here.
		Contascorrentes conta = (Contascorrentes)record;
		String result = null;
		if ("A".equals(conta.getCcType().toString()) ||
				"C".equals(conta.getCcType().toString()) ||
				"P".equals(conta.getCcType().toString()) ||
				"F".equals(conta.getCcType().toString())){
			result = conta.getIndividuo().getNome();
		} else if ("E".equals(conta.getCcType().toString())){
			result = conta.getTableEntidades().getNameEntidad();
		}
		return result;
	}

}
