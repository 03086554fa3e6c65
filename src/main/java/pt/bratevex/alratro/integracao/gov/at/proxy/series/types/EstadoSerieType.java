package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

/**
 * State of a series at the tax authority: A (ativa), N (anulada), F (finalizada).
 */
public enum EstadoSerieType {

	A, N, F;

	public String value() {
		return name();
	}
}
