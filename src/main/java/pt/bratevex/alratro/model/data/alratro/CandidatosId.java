package pt.bratevex.alratro.model.data.alratro;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of a candidate: the academic year and the candidate's number in it.
 */
@Embeddable
public class CandidatosId implements Serializable {

	@Column(name = "cd_lectivo")
	private String codeLectivo;

	@Column(name = "cd_candidato")
	private Long codeCandidato;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODELECTIVO() {
			return path("codeLectivo");
		}

		public String CODECANDIDATO() {
			return path("codeCandidato");
		}
	}

	public String getCodeLectivo() {
		return codeLectivo;
	}

	public Long getCodeCandidato() {
		return codeCandidato;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof CandidatosId)) {
			return false;
		}
		CandidatosId id = (CandidatosId) other;
		return Objects.equals(codeLectivo, id.codeLectivo)
				&& Objects.equals(codeCandidato, id.codeCandidato);
	}

	@Override
	public int hashCode() {
		return Objects.hash(codeLectivo, codeCandidato);
	}
}
