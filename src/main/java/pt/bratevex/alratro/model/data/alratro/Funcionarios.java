package pt.bratevex.alratro.model.data.alratro;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Staff member.
 */
@Entity
@Table(name = "t_funcionarios", schema = "alratro")
public class Funcionarios extends AbstractBeanAttributes {

	@Id
	@Column(name = "cd_funcionario")
	private Long codeFuncionario;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODEFUNCIONARIO() {
			return path("codeFuncionario");
		}
	}

	public Long getCodeFuncionario() {
		return codeFuncionario;
	}
}
