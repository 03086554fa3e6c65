/*
 * Composite key embedded in the postal-code entity; its two columns are the join columns
 * Ifinanceira uses to reach a postal code, and equals and hashCode both cover the two values.
 */
package pt.bratevex.alratro.model.data.alratro;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a postal code: the 4-digit code and the 3-digit subcode.
 */
@Embeddable
public class TablePostaisId implements Serializable {

	public enum Fields {
		codePostal, codeSubcod
	}

	@Column(name = "cd_postal")
	private Long codePostal;

	@Column(name = "cd_subcod")
	private Long codeSubcod;

	public Long getCodePostal() {
		return codePostal;
	}

	public Long getCodeSubcod() {
		return codeSubcod;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof TablePostaisId)) {
			return false;
		}
		TablePostaisId id = (TablePostaisId) other;
		return Objects.equals(codePostal, id.codePostal)
				&& Objects.equals(codeSubcod, id.codeSubcod);
	}

	@Override
	public int hashCode() {
		// Example: code 1000 and subcode 1 hash to (31 + 1000) * 31 + 1 = 31962; a null part
		// counts as 0.
		return Objects.hash(codePostal, codeSubcod);
	}
}
