package pt.bratevex.alratro.model.data.alratro;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Place of the country's administrative division: district (2-digit code), municipality (4) or parish (6),
 * each code starting with its parent's; the table also holds the names the database functions read.
 */
@Entity
@Table(name = "t_tbnatural", schema = "alratro")
public class TableNatural extends AbstractBeanAttributes {

	public enum Fields {
		codeNatural
	}

	@Id
	@Column(name = "cd_natural")
	private String codeNatural;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODENATURAL() {
			return path("codeNatural");
		}
	}
}
