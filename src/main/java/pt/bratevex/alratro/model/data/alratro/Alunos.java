package pt.bratevex.alratro.model.data.alratro;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Student of a course.
 */
@Entity
@Table(name = "t_alunos", schema = "alratro")
public class Alunos extends AbstractBeanAttributes {

	@EmbeddedId
	private AlunosId id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_curso", insertable = false, updatable = false)
	private Cursos cursos;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public AlunosId.Relations id() {
			return new AlunosId.Relations(path("id"));
		}

		public Cursos.Relations cursos() {
			return new Cursos.Relations(path("cursos"));
		}
	}

	public AlunosId getId() {
		return id;
	}
}
