/*
 * Entity for a row of cxa.t_numeracao_doc, keyed by a three-part embedded id. It links read-only
 * to its financial institution through the id's own id_ifinanceira column. It also exposes the
 * SeriesAt rows that point back at it, and those rows own the join. Apart from setCodigoAt it
 * declares only getters; Hibernate fills the fields directly because the mapping annotations sit
 * on fields.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Numbering of a document type in a series of a financial institution: the series code, its type (P, R),
 * validity dates, first number and the validation code the tax authority gave it (its AT series rows).
 */
@Entity
@Table(name = "t_numeracao_doc", schema = "cxa")
public class NumeracaoDoc extends AbstractBeanAttributes {

	@EmbeddedId
	private NumeracaoDocId id;

	/**
	 * insertable and updatable are false because id_ifinanceira is already written through the
	 * embedded id. The relation only reads the column, so changing ifinanceira never changes the
	 * key.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_ifinanceira", insertable = false, updatable = false)
	private Ifinanceira ifinanceira;

	/**
	 * Inverse side: SeriesAt.numeracaoDoc owns the three join columns, so adding to this set alone
	 * writes nothing to the database.
	 */
	@OneToMany(mappedBy = "numeracaoDoc")
	private Set<SeriesAt> seriesAts;

	@Column(name = "serie")
	private String serie;

	@Column(name = "serie_inc_tip_doc")
	private String serieIncTipDoc;

	@Column(name = "serie_ric")
	private String serieRic;

	@Column(name = "tipo_serie")
	private String tipoSerie;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_inicial")
	private Date dateInicial;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_final")
	private Date dateFinal;

	@Column(name = "lim_inferior")
	private Long limInferior;

	@Column(name = "codigo_at")
	private String codigoAt;

	/**
	 * Builds a new data set on each call; nothing is cached here.
	 */
	public static IDataSet<NumeracaoDoc> getDataSetInstance() {
		return new HibernateDataSet<NumeracaoDoc>(NumeracaoDoc.class);
	}

	/**
	 * Root of the typed property paths, starting from an empty path.
	 */
	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		/**
		 * Nested path rooted at id, giving the key's three property names.
		 */
		public NumeracaoDocId.Relations id() {
			return new NumeracaoDocId.Relations(path("id"));
		}

		public Ifinanceira.Relations ifinanceira() {
			return new Ifinanceira.Relations(path("ifinanceira"));
		}

		public SeriesAt.Relations seriesAts() {
			return new SeriesAt.Relations(path("seriesAts"));
		}
	}

	public NumeracaoDocId getId() {
		return id;
	}

	public Ifinanceira getIfinanceira() {
		return ifinanceira;
	}

	public Set<SeriesAt> getSeriesAts() {
		return seriesAts;
	}

	public String getSerie() {
		return serie;
	}

	public String getSerieIncTipDoc() {
		return serieIncTipDoc;
	}

	public String getSerieRic() {
		return serieRic;
	}

	public String getTipoSerie() {
		return tipoSerie;
	}

	public Date getDateInicial() {
		return dateInicial;
	}

	public Date getDateFinal() {
		return dateFinal;
	}

	public Long getLimInferior() {
		return limInferior;
	}

	public void setCodigoAt(String codigoAt) {
		this.codigoAt = codigoAt;
	}
}
