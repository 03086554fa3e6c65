package pt.bratevex.alratro.model.data.alratro;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Candidate to a course in an academic year.
 */
@Entity
@Table(name = "t_candidatos", schema = "alratro")
public class Candidatos extends AbstractBeanAttributes {

	@EmbeddedId
	private CandidatosId id;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public CandidatosId.Relations id() {
			return new CandidatosId.Relations(path("id"));
		}
	}

	public CandidatosId getId() {
		return id;
	}
}
