package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

/**
 * Reason for annulling a series: ER (erro de registo).
 */
public enum MotivoAnulacaoType {

	ER
}
