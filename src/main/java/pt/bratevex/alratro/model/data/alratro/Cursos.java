package pt.bratevex.alratro.model.data.alratro;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Course, taught by an institution.
 */
@Entity
@Table(name = "t_cursos", schema = "alratro")
public class Cursos extends AbstractBeanAttributes {

	@Id
	@Column(name = "cd_curso")
	private Long codeCurso;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_instituic")
	private TableInstituic tableInstituic;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public TableInstituic.Relations tableInstituic() {
			return new TableInstituic.Relations(path("tableInstituic"));
		}
	}
}
