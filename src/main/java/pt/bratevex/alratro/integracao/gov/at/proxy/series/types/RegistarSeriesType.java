package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

import java.util.Date;

/**
 * A registarSerie request: the series, its types, first number, planned start date, the invoicing
 * software's certificate number and the means of processing.
 */
public class RegistarSeriesType {

	private String serie;
	private TipoSerieType tipoSerie;
	private TipoDocType tipoDoc;
	private int numInicialSeq;
	private Date dataInicioPrevUtiliz;
	private int numCertSWFatur;
	private MeioProcessamentoType meioProcessamento;

	public RegistarSeriesType(String serie, TipoSerieType tipoSerie, TipoDocType tipoDoc, int numInicialSeq, Date dataInicioPrevUtiliz, int numCertSWFatur, MeioProcessamentoType meioProcessamento) {
		this.serie = serie;
		this.tipoSerie = tipoSerie;
		this.tipoDoc = tipoDoc;
		this.numInicialSeq = numInicialSeq;
		this.dataInicioPrevUtiliz = dataInicioPrevUtiliz;
		this.numCertSWFatur = numCertSWFatur;
		this.meioProcessamento = meioProcessamento;
	}

	public String getSerie() {
		return serie;
	}

	public TipoSerieType getTipoSerie() {
		return tipoSerie;
	}

	public TipoDocType getTipoDoc() {
		return tipoDoc;
	}

	public int getNumInicialSeq() {
		return numInicialSeq;
	}

	public Date getDataInicioPrevUtiliz() {
		return dataInicioPrevUtiliz;
	}

	public int getNumCertSWFatur() {
		return numCertSWFatur;
	}

	public MeioProcessamentoType getMeioProcessamento() {
		return meioProcessamento;
	}
}
