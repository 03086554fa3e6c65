/*
 * Maps a financial institution row of cxa.t_ifinanceira with its name, active flag, taxpayer
 * number, e-mail and address text, plus lazy links to a postal code and to a TableNatural row. Its
 * key is assigned, not generated, and only getters are offered. Other entities reach it through
 * their Relations, which hand their prefix to this class's Relations.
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
import pt.bratevex.alratro.model.data.alratro.TableNatural;
import pt.bratevex.alratro.model.data.alratro.TablePostais;

/**
 * Financial institution (the issuer of the billing documents) with its address and parish.
 */
@Entity
@Table(name = "t_ifinanceira", schema = "cxa")
public class Ifinanceira extends AbstractBeanAttributes {

	/**
	 * Constants name the plain columns; the two links are left out.
	 */
	public enum Fields {
		idIfinanceira, nome, activa, numberContribuinte, email, morada
	}

	@Id
	@Column(name = "id_ifinanceira")
	private Long idIfinanceira;

	@Column(name = "nome")
	private String nome;

	@Column(name = "activa")
	private String activa;

	@Column(name = "nr_contribuinte")
	private String numberContribuinte;

	@Column(name = "email")
	private String email;

	@Column(name = "morada")
	private String morada;

	/**
	 * Joined on cd_postal and cd_subcod together, the same two columns that make up
	 * TablePostaisId.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "cd_postal", referencedColumnName = "cd_postal"),
			@JoinColumn(name = "cd_subcod", referencedColumnName = "cd_subcod") })
	private TablePostais tablePostais;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_natural")
	private TableNatural tableNatural;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String IDIFINANCEIRA() {
			return path("idIfinanceira");
		}

		public String NOME() {
			return path("nome");
		}

		/**
		 * activa has no getter, so this path is how queries filter on it.
		 */
		public String ACTIVA() {
			return path("activa");
		}

		public String NUMBERCONTRIBUINTE() {
			return path("numberContribuinte");
		}

		/**
		 * Hands the prefix on, so paths can go from an institution into its postal code.
		 */
		public TablePostais.Relations tablePostais() {
			return new TablePostais.Relations(path("tablePostais"));
		}

		public TableNatural.Relations tableNatural() {
			return new TableNatural.Relations(path("tableNatural"));
		}
	}

	public Long getIdIfinanceira() {
		return idIfinanceira;
	}

	public String getNome() {
		return nome;
	}

	public String getNumberContribuinte() {
		return numberContribuinte;
	}

	public String getEmail() {
		return email;
	}

	public String getMorada() {
		return morada;
	}

	public TablePostais getTablePostais() {
		return tablePostais;
	}
}
