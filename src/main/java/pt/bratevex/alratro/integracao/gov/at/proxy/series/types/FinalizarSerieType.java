package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

import pt.gov.at.SeriesInfo;

/**
 * A finalizarSerie request for a series as the tax authority answered it, with its last issued document.
 */
public class FinalizarSerieType {

	private SeriesInfo serie;

	public FinalizarSerieType(SeriesInfo serie) {
		this.serie = serie;
	}

	public SeriesInfo getSerie() {
		return serie;
	}
}
