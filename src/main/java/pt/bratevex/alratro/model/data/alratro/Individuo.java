package pt.bratevex.alratro.model.data.alratro;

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

/**
 * A person (student, candidate, staff member) with the personal and institutional e-mail addresses, tax
 * number and address.
 */
@Entity
@Table(name = "t_individuo", schema = "alratro")
public class Individuo extends AbstractBeanAttributes {

	public enum Fields {
		idIndividuo, nome, nameCompleto, email, emailInst, numberContribuinte, descMorada
	}

	@Id
	@Column(name = "id_individuo")
	private Long idIndividuo;

	@Column(name = "nome")
	private String nome;

	@Column(name = "nm_completo")
	private String nameCompleto;

	@Column(name = "email")
	private String email;

	@Column(name = "email_inst")
	private String emailInst;

	@Column(name = "nr_contribuinte")
	private String numberContribuinte;

	@Column(name = "ds_morada")
	private String descMorada;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "cd_postal", referencedColumnName = "cd_postal"),
			@JoinColumn(name = "cd_subcod", referencedColumnName = "cd_subcod") })
	private TablePostais tablePostaisByIndividuoCodPostalFk;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String IDINDIVIDUO() {
			return path("idIndividuo");
		}

		public String NAMECOMPLETO() {
			return path("nameCompleto");
		}

		public String EMAIL() {
			return path("email");
		}

		public String EMAILINST() {
			return path("emailInst");
		}

		public String NUMBERCONTRIBUINTE() {
			return path("numberContribuinte");
		}

		public TablePostais.Relations tablePostaisByIndividuoCodPostalFk() {
			return new TablePostais.Relations(path("tablePostaisByIndividuoCodPostalFk"));
		}
	}

	public Long getIdIndividuo() {
		return idIndividuo;
	}

	public String getNome() {
		return nome;
	}

	public String getNameCompleto() {
		return nameCompleto;
	}

	public String getEmail() {
		return email;
	}

	public String getEmailInst() {
		return emailInst;
	}

	public String getNumberContribuinte() {
		return numberContribuinte;
	}

	public String getDescMorada() {
		return descMorada;
	}

	public TablePostais getTablePostaisByIndividuoCodPostalFk() {
		return tablePostaisByIndividuoCodPostalFk;
	}
}
