/*
 * Maps a credit note row of cxa.t_nota_cred, keyed by the embedded NotaCredId, with lazy links to
 * its institution, current account, entity and the invoice it credits. No field has a setter, so
 * the class serves reading; getDataSetInstance gives a new data set and FK() starts query paths,
 * including paths through the invoice into its key.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Credit note issued against an invoice of the same financial institution (the invoice's series is
 * id_serie_fac).
 */
@Entity
@Table(name = "t_nota_cred", schema = "cxa")
public class NotaCred extends AbstractBeanAttributes {

	/**
	 * Constants name the plain columns, leaving out the key and the links.
	 */
	public enum Fields {
		dateCriacao, assinatura, idDocDigital
	}

	@EmbeddedId
	private NotaCredId id;

	/**
	 * Read-only mapping of id_ifinanceira; the same column also serves the invoice join below, so
	 * both links always use one institution value.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_ifinanceira", insertable = false, updatable = false)
	private Ifinanceira ifinanceira;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nr_conta")
	private Contascorrentes contascorrentes;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_entidad")
	private TableEntidades tableEntidades;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// All three join columns are read-only: the invoice is found from values the row
			// already holds, and assigning a different Facturas here writes nothing.
			@JoinColumn(name = "id_ifinanceira", referencedColumnName = "id_ifinanceira", insertable = false, updatable = false),
			@JoinColumn(name = "id_serie_fac", referencedColumnName = "id_serie", insertable = false, updatable = false),
			@JoinColumn(name = "nr_factura", referencedColumnName = "nr_factura", insertable = false, updatable = false) })
	private Facturas facturas;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_criacao")
	private Date dateCriacao;

	@Column(name = "assinatura")
	private String assinatura;

	@Column(name = "id_doc_digital")
	private Long idDocDigital;

	/**
	 * New data set on each call.
	 */
	public static IDataSet<NotaCred> getDataSetInstance() {
		return new HibernateDataSet<NotaCred>(NotaCred.class);
	}

	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public NotaCredId.Relations id() {
			return new NotaCredId.Relations(path("id"));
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

		/**
		 * For example FK().facturas().id().NUMBERFACTURA() gives the path to the number of the
		 * credited invoice.
		 */
		public Facturas.Relations facturas() {
			return new Facturas.Relations(path("facturas"));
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

	public Facturas getFacturas() {
		return facturas;
	}

	public Date getDateCriacao() {
		return dateCriacao;
	}

	public Long getIdDocDigital() {
		return idDocDigital;
	}
}
