/*
 * Entity for a row of cxa.t_processos_int that tracks one integration process of a document. Its
 * String constants name the mapped properties for building queries, and Relations walks into its
 * configuration, current account and history rows. Only the state, state date, reference id and
 * metadata have setters; every other field is read as Hibernate loaded it.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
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
 * Integration process of a billing document (invoice F or credit note NC) with an outside service: its
 * state, the current account it is sent to and the broker's answer.
 */
@Entity
@Table(name = "t_processos_int", schema = "cxa")
public class ProcessosInt extends AbstractBeanAttributes {

	/**
	 * Each constant holds the Java field name, not the column name, so renaming a field means
	 * changing its constant too.
	 */
	public static final String ID = "id";
	public static final String TIPODOC = "tipoDoc";
	public static final String AMBITO = "ambito";
	public static final String DATECRIACAO = "dateCriacao";
	public static final String DATEESTADO = "dateEstado";
	public static final String ESTADO = "estado";
	public static final String NIF = "nif";
	public static final String NUMBERDOCUMENTO = "numberDocumento";
	public static final String IDIFINANCEIRA = "idIfinanceira";
	public static final String IDSERIE = "idSerie";
	public static final String REFERENCEID = "referenceId";
	public static final String NUMBERASSIGNED = "numberAssigned";

	/**
	 * No generator annotation is declared, so JPA itself does not create this value.
	 */
	@Id
	@Column(name = "id")
	private Long id;

	/**
	 * Lazy: Hibernate loads the configuration on first access, which needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_config_proc_int")
	private ConfigProcInt configProcInt;

	/**
	 * Joined on nr_conta and also lazy, so reading the account's fields needs an open session too.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "nr_conta")
	private Contascorrentes contascorrentes;

	@Column(name = "tipo_doc")
	private String tipoDoc;

	@Column(name = "ambito")
	private String ambito;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_criacao")
	private Date dateCriacao;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_estado")
	private Date dateEstado;

	@Column(name = "estado")
	private String estado;

	@Column(name = "nif")
	private String nif;

	@Column(name = "nr_documento")
	private Long numberDocumento;

	@Column(name = "id_ifinanceira")
	private Long idIfinanceira;

	@Column(name = "id_serie")
	private Long idSerie;

	@Column(name = "reference_id")
	private String referenceId;

	@Column(name = "nr_assigned")
	private Long numberAssigned;

	@Lob
	@Column(name = "metadados")
	private String metadados;

	/**
	 * Inverse side, owned by HistProcessosInt.processosInt; nothing is written from this set.
	 */
	@OneToMany(mappedBy = "processosInt")
	private Set<HistProcessosInt> histProcessosInts;

	/**
	 * Builds a fresh data set over ProcessosInt on each call.
	 */
	public static IDataSet<ProcessosInt> getDataSetInstance() {
		return new HibernateDataSet<ProcessosInt>(ProcessosInt.class);
	}

	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		/**
		 * Built from the ID constant, so the path and the constant stay in step.
		 */
		public String ID() {
			return path(ID);
		}

		public ConfigProcInt.Relations configProcInt() {
			return new ConfigProcInt.Relations(path("configProcInt"));
		}

		public Contascorrentes.Relations contascorrentes() {
			return new Contascorrentes.Relations(path("contascorrentes"));
		}

		/**
		 * Returns a plain PropertyPath, so no typed accessors continue past this point.
		 */
		public PropertyPath histProcessosInts() {
			return new PropertyPath(path("histProcessosInts"));
		}
	}

	public Long getId() {
		return id;
	}

	public Contascorrentes getContascorrentes() {
		return contascorrentes;
	}

	public String getTipoDoc() {
		return tipoDoc;
	}

	public String getAmbito() {
		return ambito;
	}

	public Date getDateCriacao() {
		return dateCriacao;
	}

	public Date getDateEstado() {
		return dateEstado;
	}

	public void setDateEstado(Date dateEstado) {
		this.dateEstado = dateEstado;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getNif() {
		return nif;
	}

	public Long getNumberDocumento() {
		return numberDocumento;
	}

	public Long getIdIfinanceira() {
		return idIfinanceira;
	}

	public Long getIdSerie() {
		return idSerie;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public Long getNumberAssigned() {
		return numberAssigned;
	}

	public String getMetadados() {
		return metadados;
	}

	public void setMetadados(String metadados) {
		this.metadados = metadados;
	}
}
