/*
 * Maps an invoice row of cxa.t_facturas keyed by FacturasId, and lazily reaches its issuing
 * institution, its current account and its entity. No field has a setter, so rows are read through
 * getters. getDataSetInstance gives a new data set for loading rows, and FK() starts the query
 * paths.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Invoice issued by a financial institution to a current account (or on behalf of an entity), with its
 * signature and the digital document (PDF) kept in the document repository.
 */
@Entity
@Table(name = "t_facturas", schema = "cxa")
public class Facturas extends AbstractBeanAttributes {

	/**
	 * Constants name the plain column fields, leaving out the key and the associations.
	 */
	public enum Fields {
		dateCriacao, dateVencimento, assinatura, idDocDigital
	}

	@EmbeddedId
	private FacturasId id;

	/**
	 * id_ifinanceira is also a column of the embedded FacturasId, so this mapping is marked
	 * read-only; the key alone writes the column, and assigning another institution here would not
	 * change it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_ifinanceira", insertable = false, updatable = false)
	private Ifinanceira ifinanceira;

	/**
	 * Writable link: nr_conta is saved from this field.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nr_conta")
	private Contascorrentes contascorrentes;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_entidad")
	private TableEntidades tableEntidades;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_criacao")
	private Date dateCriacao;

	/**
	 * Stored with date and time, as is the creation date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_vencimento")
	private Date dateVencimento;

	@Column(name = "assinatura")
	private String assinatura;

	@Column(name = "id_doc_digital")
	private Long idDocDigital;

	public static IDataSet<Facturas> getDataSetInstance() {
		return new HibernateDataSet<Facturas>(Facturas.class);
	}

	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		/**
		 * Paths into the key let a query match an invoice by institution, series and number.
		 */
		public FacturasId.Relations id() {
			return new FacturasId.Relations(path("id"));
		}

		public Ifinanceira.Relations ifinanceira() {
			return new Ifinanceira.Relations(path("ifinanceira"));
		}

		public Contascorrentes.Relations contascorrentes() {
			return new Contascorrentes.Relations(path("contascorrentes"));
		}

		public TableEntidades.Relations tableEntidades() {
			return new TableEntidades.Relations(path("tableEntidades"));
		}
	}

	public Ifinanceira getIfinanceira() {
		return ifinanceira;
	}

	public Contascorrentes getContascorrentes() {
		return contascorrentes;
	}

	public TableEntidades getTableEntidades() {
		return tableEntidades;
	}

	public Date getDateCriacao() {
		return dateCriacao;
	}

	public Date getDateVencimento() {
		return dateVencimento;
	}

	public Long getIdDocDigital() {
		return idDocDigital;
	}
}
