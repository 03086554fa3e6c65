package pt.bratevex.alratro.model.data.alratro;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Postal code.
 */
@Entity
@Table(name = "t_tbpostais", schema = "alratro")
public class TablePostais extends AbstractBeanAttributes {

	@EmbeddedId
	private TablePostaisId id;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public PropertyPath id() {
			return new PropertyPath(path("id"));
		}
	}

	public TablePostaisId getId() {
		return id;
	}
}
