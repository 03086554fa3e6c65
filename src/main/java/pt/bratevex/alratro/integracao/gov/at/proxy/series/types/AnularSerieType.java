package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

import pt.gov.at.SeriesInfo;

/**
 * An anularSerie request for a series as the tax authority answered it.
 */
public class AnularSerieType {

	private SeriesInfo serie;
	private MotivoAnulacaoType motivo;
	/** Declares that no document was issued in the series. */
	private boolean declaracaoNaoEmissao;

	public AnularSerieType(SeriesInfo serie, MotivoAnulacaoType motivo, boolean declaracaoNaoEmissao) {
		this.serie = serie;
		this.motivo = motivo;
		this.declaracaoNaoEmissao = declaracaoNaoEmissao;
	}

	public SeriesInfo getSerie() {
		return serie;
	}

	public MotivoAnulacaoType getMotivo() {
		return motivo;
	}

	public boolean isDeclaracaoNaoEmissao() {
		return declaracaoNaoEmissao;
	}
}
