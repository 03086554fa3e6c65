/*
 * Composite key of a credit note, made of three Long columns and embedded by value into an entity.
 * equals and hashCode use exactly the same three fields, which keeps the rule Hibernate relies on
 * when it caches entities by key: equal objects give equal hashes.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of a credit note: financial institution, series and number.
 */
@Embeddable
public class NotaCredId implements Serializable {

	@Column(name = "id_ifinanceira")
	private Long idIfinanceira;

	@Column(name = "id_serie")
	private Long idSerie;

	@Column(name = "nr_nota_cred")
	private Long numberNotaCred;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String IDIFINANCEIRA() {
			return path("idIfinanceira");
		}

		public String IDSERIE() {
			return path("idSerie");
		}

		public String NUMBERNOTACRED() {
			return path("numberNotaCred");
		}
	}

	@Override
	public boolean equals(Object other) {
		// Rejects null and objects of other types; a null part matches only a null part.
		if (!(other instanceof NotaCredId)) {
			return false;
		}
		NotaCredId id = (NotaCredId) other;
		return Objects.equals(idIfinanceira, id.idIfinanceira)
				&& Objects.equals(idSerie, id.idSerie)
				&& Objects.equals(numberNotaCred, id.numberNotaCred);
	}

	@Override
	public int hashCode() {
		return Objects.hash(idIfinanceira, idSerie, numberNotaCred);
	}
}
