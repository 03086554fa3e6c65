package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

/**
 * Filter of a consultarSeries request: the series' validation code.
 */
public class ConsultarSeriesType {

	private String codValidacaoSerie;

	public String getCodValidacaoSerie() {
		return codValidacaoSerie;
	}

	public void setCodValidacaoSerie(String codValidacaoSerie) {
		this.codValidacaoSerie = codValidacaoSerie;
	}
}
