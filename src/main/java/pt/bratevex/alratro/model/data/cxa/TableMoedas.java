package pt.bratevex.alratro.model.data.cxa;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Currency; the table also holds its decimal places and exchange rate, which the database functions read.
 */
@Entity
@Table(name = "t_tbmoedas", schema = "cxa")
public class TableMoedas extends AbstractBeanAttributes {

	public enum Fields {
		codeMoeda
	}

	/**
	 * Only the code is mapped. Other columns stay in the database.
	 */
	@Id
	@Column(name = "cd_moeda")
	private String codeMoeda;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODEMOEDA() {
			return path("codeMoeda");
		}
	}
}
