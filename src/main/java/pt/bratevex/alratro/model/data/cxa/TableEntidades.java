/*
 * Entity for a row of cxa.t_tbentidades, keyed by a numeric code and exposing only getters. It
 * links lazily to its postal-code row through a two-column key. The Fields enum and Relations
 * expose its property names for queries.
 */
package pt.bratevex.alratro.model.data.cxa;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;
import pt.bratevex.alratro.model.data.alratro.TablePostais;

/**
 * Outside entity (company, sponsor) that is billed.
 */
@Entity
@Table(name = "t_tbentidades", schema = "cxa")
public class TableEntidades extends AbstractBeanAttributes {

	/**
	 * Constants spelled like the fields, so name() gives a usable property name.
	 */
	public enum Fields {
		codeEntidad, nameEntidad, descEmail, numberContrib, descMorada
	}

	/**
	 * No generator annotation is declared, so the code is stored as given.
	 */
	@Id
	@Column(name = "cd_entidad")
	private Long codeEntidad;

	@Column(name = "nm_entidad")
	private String nameEntidad;

	@Column(name = "ds_email")
	private String descEmail;

	@Column(name = "nr_contrib")
	private String numberContrib;

	@Column(name = "ds_morada")
	private String descMorada;

	/**
	 * Both columns together must match one TablePostais row's cd_postal and cd_subcod; the row is
	 * loaded lazily on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "cd_postal", referencedColumnName = "cd_postal"),
			@JoinColumn(name = "cd_subcod", referencedColumnName = "cd_subcod") })
	private TablePostais tablePostais;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODEENTIDAD() {
			return path("codeEntidad");
		}

		public String NAMEENTIDAD() {
			return path("nameEntidad");
		}

		public String DESCEMAIL() {
			return path("descEmail");
		}

		public String NUMBERCONTRIB() {
			return path("numberContrib");
		}

		/**
		 * Nested path rooted at tablePostais, used for conditions on the postal row.
		 */
		public TablePostais.Relations tablePostais() {
			return new TablePostais.Relations(path("tablePostais"));
		}
	}

	public Long getCodeEntidad() {
		return codeEntidad;
	}

	public String getNameEntidad() {
		return nameEntidad;
	}

	public String getDescEmail() {
		return descEmail;
	}

	public String getNumberContrib() {
		return numberContrib;
	}

	public String getDescMorada() {
		return descMorada;
	}

	public TablePostais getTablePostais() {
		return tablePostais;
	}
}
