package pt.bratevex.alratro.model.data.alratro;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Teaching institution.
 */
@Entity
@Table(name = "t_tbinstituic", schema = "alratro")
public class TableInstituic extends AbstractBeanAttributes {

	@Id
	@Column(name = "cd_instituic")
	private Long codeInstituic;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODEINSTITUIC() {
			return path("codeInstituic");
		}
	}
}
