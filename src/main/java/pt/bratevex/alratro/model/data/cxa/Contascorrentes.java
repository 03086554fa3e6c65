/*
 * Maps a current account row of cxa.t_contascorrentes and links it to whichever holder it belongs
 * to: a person, a candidate, a student, an entity or a staff member, each a separate lazy
 * association with its own join columns. Callers build query paths from FK(), whose Relations
 * hands each association's path prefix on to that class's own Relations. Among the columns only
 * formaEnvio has a setter; the key, type and state can only be read through this class.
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
import pt.bratevex.alratro.model.data.alratro.Alunos;
import pt.bratevex.alratro.model.data.alratro.Candidatos;
import pt.bratevex.alratro.model.data.alratro.Funcionarios;
import pt.bratevex.alratro.model.data.alratro.Individuo;

/**
 * Current account of a student (A), candidate (C, P), staff member (F) or entity (E), with the way its
 * billing documents are sent (NONE, EMAIL, BROKER_ESPAP, BROKER_SAPHETY).
 */
@Entity
@Table(name = "t_contascorrentes", schema = "cxa")
public class Contascorrentes extends AbstractBeanAttributes {

	/**
	 * Constants are spelled as the plain column fields below and leave out the associations.
	 */
	public enum Fields {
		numberConta, ccType, codeEstado, formaEnvio
	}

	@Id
	@Column(name = "nr_conta")
	private Long numberConta;

	@Column(name = "cc_type")
	private String ccType;

	@Column(name = "cd_estado")
	private String codeEstado;

	@Column(name = "forma_envio")
	private String formaEnvio;

	/**
	 * Lazy: the holder is loaded on first access, which needs the Hibernate session still open;
	 * the same holds for the other four associations.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_individuo")
	private Individuo individuo;

	/**
	 * Joined on cd_lectivo and cd_candidato together; a candidate row matches only when both
	 * values match.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "cd_lectivo", referencedColumnName = "cd_lectivo"),
			@JoinColumn(name = "cd_candidato", referencedColumnName = "cd_candidato") })
	private Candidatos candidatos;

	/**
	 * Likewise joined on the pair cd_curso and cd_aluno.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "cd_curso", referencedColumnName = "cd_curso"),
			@JoinColumn(name = "cd_aluno", referencedColumnName = "cd_aluno") })
	private Alunos alunos;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_entidad")
	private TableEntidades tableEntidades;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_funcionario")
	private Funcionarios funcionarios;

	/**
	 * Starts a path from the account itself with an empty prefix; for example
	 * FK().tableEntidades() gives the Relations for paths through the account's entity.
	 */
	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String NUMBERCONTA() {
			return path("numberConta");
		}

		public String FORMAENVIO() {
			return path("formaEnvio");
		}

		/**
		 * Each association method wraps path of the property name in the target's Relations, so
		 * further calls extend the path through that association.
		 */
		public Individuo.Relations individuo() {
			return new Individuo.Relations(path("individuo"));
		}

		public Candidatos.Relations candidatos() {
			return new Candidatos.Relations(path("candidatos"));
		}

		public Alunos.Relations alunos() {
			return new Alunos.Relations(path("alunos"));
		}

		public TableEntidades.Relations tableEntidades() {
			return new TableEntidades.Relations(path("tableEntidades"));
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(path("funcionarios"));
		}
	}

	public Long getNumberConta() {
		return numberConta;
	}

	public String getCcType() {
		return ccType;
	}

	public String getCodeEstado() {
		return codeEstado;
	}

	public String getFormaEnvio() {
		return formaEnvio;
	}

	public void setFormaEnvio(String formaEnvio) {
		this.formaEnvio = formaEnvio;
	}

	public Individuo getIndividuo() {
		return individuo;
	}

	public Candidatos getCandidatos() {
		return candidatos;
	}

	public Alunos getAlunos() {
		return alunos;
	}

	public TableEntidades getTableEntidades() {
		return tableEntidades;
	}

	/** The code of the account's entity, or null when the account is not an entity's. */
	public Long getTableEntidadesId() {
		return tableEntidades == null ? null : tableEntidades.getCodeEntidad();
	}

	public Funcionarios getFuncionarios() {
		return funcionarios;
	}
}
