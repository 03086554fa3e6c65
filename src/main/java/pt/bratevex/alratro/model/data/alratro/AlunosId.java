package pt.bratevex.alratro.model.data.alratro;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of a student: the course and the student's number in it.
 */
@Embeddable
public class AlunosId implements Serializable {

	@Column(name = "cd_curso")
	private Long codeCurso;

	@Column(name = "cd_aluno")
	private Long codeAluno;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODECURSO() {
			return path("codeCurso");
		}

		public String CODEALUNO() {
			return path("codeAluno");
		}
	}

	public Long getCodeCurso() {
		return codeCurso;
	}

	public Long getCodeAluno() {
		return codeAluno;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof AlunosId)) {
			return false;
		}
		AlunosId id = (AlunosId) other;
		return Objects.equals(codeCurso, id.codeCurso)
				&& Objects.equals(codeAluno, id.codeAluno);
	}

	@Override
	public int hashCode() {
		return Objects.hash(codeCurso, codeAluno);
	}
}
