package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

/**
 * Means of processing of a series: PI (programa informático).
 */
public enum MeioProcessamentoType {

	PI
}
