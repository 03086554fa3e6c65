/*
 * Holds one history row of cxa.t_hist_comunic_serie_at: the series, the state, its date, a numeric
 * result code with message, a tax number, and the XML sent and received. Callers fill series,
 * state, date, result and tax number through setters; the two XML texts have getters only. The key
 * comes from a database sequence, and FK() begins query paths to the series and the state.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * One communication of a series with the tax authority: the state it led to and the authority's result.
 */
@Entity
@Table(name = "t_hist_comunic_serie_at", schema = "cxa")
public class HistComunicSerieAt extends AbstractBeanAttributes {

	/**
	 * Each insert takes the next value of cxa.seq_hist_comunic_serie_at one at a time
	 * (allocationSize 1), so id stays null until the row is persisted.
	 */
	@Id
	@SequenceGenerator(name = "seqHistComunicSerieAt", sequenceName = "cxa.seq_hist_comunic_serie_at", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seqHistComunicSerieAt")
	@Column(name = "id")
	private Long id;

	/**
	 * Both links are lazy and writable: the setters decide which id_serie_at and cd_estado are
	 * saved.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_serie_at")
	private SeriesAt seriesAt;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_estado")
	private TableEstadoSeriesAt tableEstadoSeriesAt;

	/**
	 * Timestamp column: both the date and the time of the state are kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_estado")
	private Date dateEstado;

	@Column(name = "cod_resultado_operacao")
	private Long codResultadoOpereracao;

	@Column(name = "msg_resultado_operacao")
	private String msgResultadoOperacao;

	@Column(name = "nif_comunicou")
	private String nifComunicou;

	/**
	 * Large text columns for the full XML documents.
	 */
	@Lob
	@Column(name = "xml_enviado")
	private String xmlEnviado;

	@Lob
	@Column(name = "xml_recebido")
	private String xmlRecebido;

	/**
	 * New data set instance on every call.
	 */
	public static IDataSet<HistComunicSerieAt> getDataSetInstance() {
		return new HibernateDataSet<HistComunicSerieAt>(HistComunicSerieAt.class);
	}

	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public SeriesAt.Relations seriesAt() {
			return new SeriesAt.Relations(path("seriesAt"));
		}

		/**
		 * Path to the state row, for filtering history by state.
		 */
		public TableEstadoSeriesAt.Relations tableEstadoSeriesAt() {
			return new TableEstadoSeriesAt.Relations(path("tableEstadoSeriesAt"));
		}
	}

	public Long getId() {
		return id;
	}

	public void setSeriesAt(SeriesAt seriesAt) {
		this.seriesAt = seriesAt;
	}

	public TableEstadoSeriesAt getTableEstadoSeriesAt() {
		return tableEstadoSeriesAt;
	}

	public void setTableEstadoSeriesAt(TableEstadoSeriesAt tableEstadoSeriesAt) {
		this.tableEstadoSeriesAt = tableEstadoSeriesAt;
	}

	/** The code of the state this communication led to. */
	public String getTableEstadoSeriesAtId() {
		return tableEstadoSeriesAt == null ? null : tableEstadoSeriesAt.getCodigo();
	}

	public Date getDateEstado() {
		return dateEstado;
	}

	public void setDateEstado(Date dateEstado) {
		this.dateEstado = dateEstado;
	}

	public Long getCodResultadoOpereracao() {
		return codResultadoOpereracao;
	}

	public void setCodResultadoOpereracao(Long codResultadoOpereracao) {
		this.codResultadoOpereracao = codResultadoOpereracao;
	}

	public String getMsgResultadoOperacao() {
		return msgResultadoOperacao;
	}

	public void setMsgResultadoOperacao(String msgResultadoOperacao) {
		this.msgResultadoOperacao = msgResultadoOperacao;
	}

	public String getNifComunicou() {
		return nifComunicou;
	}

	public void setNifComunicou(String nifComunicou) {
		this.nifComunicou = nifComunicou;
	}

	public String getXmlEnviado() {
		return xmlEnviado;
	}

	public String getXmlRecebido() {
		return xmlRecebido;
	}
}
