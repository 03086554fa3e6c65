package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

/**
 * Type of series at the tax authority: N (normal), R (recuperação).
 */
public enum TipoSerieType {

	N, R
}
