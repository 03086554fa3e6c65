/*
 * Composite primary key of a credit note line, embedded by value into an entity. It holds the
 * three columns it shares with the credit note key plus nr_item_cred. Relations hands out property
 * path strings for queries, and equals and hashCode agree on all four fields, so Hibernate can use
 * instances as keys.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of a credit note line: the credit note's key and the line number.
 */
@Embeddable
public class NotaCredDetId implements Serializable {

	/**
	 * Constants spelled exactly like the four key fields, so name() gives a usable property name.
	 */
	public enum Fields {
		idIfinanceira, idSerie, numberNotaCred, numberItemCred
	}

	@Column(name = "id_ifinanceira")
	private Long idIfinanceira;

	@Column(name = "id_serie")
	private Long idSerie;

	@Column(name = "nr_nota_cred")
	private Long numberNotaCred;

	@Column(name = "nr_item_cred")
	private Long numberItemCred;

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

	public Long getNumberItemCred() {
		return numberItemCred;
	}

	@Override
	public boolean equals(Object other) {
		// instanceof is false for null, so equals(null) returns false; Objects.equals treats two
		// null parts as equal.
		if (!(other instanceof NotaCredDetId)) {
			return false;
		}
		NotaCredDetId id = (NotaCredDetId) other;
		return Objects.equals(idIfinanceira, id.idIfinanceira)
				&& Objects.equals(idSerie, id.idSerie)
				&& Objects.equals(numberNotaCred, id.numberNotaCred)
				&& Objects.equals(numberItemCred, id.numberItemCred);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal keys always give equal
		// hashes.
		return Objects.hash(idIfinanceira, idSerie, numberNotaCred, numberItemCred);
	}
}
