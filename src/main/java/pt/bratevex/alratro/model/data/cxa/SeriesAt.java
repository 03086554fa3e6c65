/*
 * Entity for a row of cxa.t_series_at: one series registration. It is tied to a numbering by that
 * numbering's three key columns and to a state row by cd_estado. Its id comes from a database
 * sequence, and setNumeracaoDoc keeps the loaded numbering's set in step with the owning side.
 * Most fields have both getters and setters.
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
import javax.persistence.JoinColumns;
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
 * A numbering's series as communicated to the tax authority: its state, validation code, dates and the
 * AT user (with the password encrypted in infoSec1).
 */
@Entity
@Table(name = "t_series_at", schema = "cxa")
public class SeriesAt extends AbstractBeanAttributes {

	/**
	 * allocationSize 1 makes Hibernate take one sequence value per insert, so ids are not handed
	 * out in pre-fetched blocks.
	 */
	@Id
	@SequenceGenerator(name = "seqSeriesAt", sequenceName = "cxa.seq_series_at", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seqSeriesAt")
	@Column(name = "id")
	private Long id;

	/**
	 * Owning side of NumeracaoDoc.seriesAts: these three columns, which match NumeracaoDocId's
	 * columns, are written from this field. Setting it therefore fixes the row's id_ifinanceira,
	 * id_serie and tipo_doc.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "id_ifinanceira", referencedColumnName = "id_ifinanceira"),
			@JoinColumn(name = "id_serie", referencedColumnName = "id_serie"),
			@JoinColumn(name = "tipo_doc", referencedColumnName = "tipo_doc") })
	private NumeracaoDoc numeracaoDoc;

	/**
	 * Lazy link to the state code table through cd_estado.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_estado")
	private TableEstadoSeriesAt tableEstadoSeriesAt;

	@Column(name = "cod_valid_serie")
	private String codValidSerie;

	/**
	 * TIMESTAMP keeps the time of day as well as the date; the same holds for the three dates
	 * below.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_estado")
	private Date dateEstado;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_registo")
	private Date dateRegisto;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_finalizacao")
	private Date dateFinalizacao;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_anulacao")
	private Date dateAnulacao;

	@Column(name = "utilizador")
	private String utilizador;

	@Column(name = "motivo")
	private String motivo;

	@Column(name = "info_sec1")
	private String infoSec1;

	public static IDataSet<SeriesAt> getDataSetInstance() {
		return new HibernateDataSet<SeriesAt>(SeriesAt.class);
	}

	/**
	 * Root of the typed paths; chain FK().numeracaoDoc().id().TIPODOC() to reach the numbering's
	 * document type.
	 */
	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String ID() {
			return path("id");
		}

		public String CODVALIDSERIE() {
			return path("codValidSerie");
		}

		public String DATEESTADO() {
			return path("dateEstado");
		}

		public String DATEREGISTO() {
			return path("dateRegisto");
		}

		public String DATEFINALIZACAO() {
			return path("dateFinalizacao");
		}

		public String DATEANULACAO() {
			return path("dateAnulacao");
		}

		public String UTILIZADOR() {
			return path("utilizador");
		}

		/**
		 * Nested path rooted at numeracaoDoc, giving access to the numbering's key and its own
		 * relations.
		 */
		public NumeracaoDoc.Relations numeracaoDoc() {
			return new NumeracaoDoc.Relations(path("numeracaoDoc"));
		}

		public TableEstadoSeriesAt.Relations tableEstadoSeriesAt() {
			return new TableEstadoSeriesAt.Relations(path("tableEstadoSeriesAt"));
		}
	}

	public Long getId() {
		return id;
	}

	public NumeracaoDoc getNumeracaoDoc() {
		return numeracaoDoc;
	}

	/** Also adds the series to the numbering's series, so that the session's numbering sees it at once. */
	public void setNumeracaoDoc(NumeracaoDoc numeracaoDoc) {
		this.numeracaoDoc = numeracaoDoc;
		// Skips the back-link when the numbering is null or its seriesAts field is still null, as
		// in a newly built NumeracaoDoc. The join columns are written from this.numeracaoDoc
		// either way.
		if (numeracaoDoc != null && numeracaoDoc.getSeriesAts() != null) {
			numeracaoDoc.getSeriesAts().add(this);
		}
	}

	public TableEstadoSeriesAt getTableEstadoSeriesAt() {
		return tableEstadoSeriesAt;
	}

	public void setTableEstadoSeriesAt(TableEstadoSeriesAt tableEstadoSeriesAt) {
		this.tableEstadoSeriesAt = tableEstadoSeriesAt;
	}

	/** The code of the series' state (PR, R, ER, PF, F, EF, PA, A, EA), or null without a state. */
	public String getTableEstadoSeriesAtId() {
		return tableEstadoSeriesAt == null ? null : tableEstadoSeriesAt.getCodigo();
	}

	public String getCodValidSerie() {
		return codValidSerie;
	}

	public void setCodValidSerie(String codValidSerie) {
		this.codValidSerie = codValidSerie;
	}

	public Date getDateEstado() {
		return dateEstado;
	}

	public void setDateEstado(Date dateEstado) {
		this.dateEstado = dateEstado;
	}

	public Date getDateRegisto() {
		return dateRegisto;
	}

	public void setDateRegisto(Date dateRegisto) {
		this.dateRegisto = dateRegisto;
	}

	public Date getDateFinalizacao() {
		return dateFinalizacao;
	}

	public void setDateFinalizacao(Date dateFinalizacao) {
		this.dateFinalizacao = dateFinalizacao;
	}

	public Date getDateAnulacao() {
		return dateAnulacao;
	}

	public void setDateAnulacao(Date dateAnulacao) {
		this.dateAnulacao = dateAnulacao;
	}

	public String getUtilizador() {
		return utilizador;
	}

	public void setUtilizador(String utilizador) {
		this.utilizador = utilizador;
	}

	public String getMotivo() {
		return motivo;
	}

	/**
	 * No matching getter is declared, so this class only writes infoSec1.
	 */
	public void setInfoSec1(String infoSec1) {
		this.infoSec1 = infoSec1;
	}
}
