/*
 * Hibernate entity for one row of cxa.t_config_proc_int, read and written through the data set
 * that getDataSetInstance creates; the key is set by the caller and ativo is kept as a plain
 * string.
 */
package pt.bratevex.alratro.model.data.cxa;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Configuration of one kind of integration process (1 is electronic invoicing), with its active flag S/N.
 */
@Entity
@Table(name = "t_config_proc_int", schema = "cxa")
public class ConfigProcInt extends AbstractBeanAttributes {

	/**
	 * No generator is declared, so setId must give the row its key before it is saved.
	 */
	@Id
	@Column(name = "id")
	private Long id;

	@Column(name = "ativo")
	private String ativo;

	/**
	 * Returns a new data set bound to this class on each call.
	 */
	public static IDataSet<ConfigProcInt> getDataSetInstance() {
		return new HibernateDataSet<ConfigProcInt>(ConfigProcInt.class);
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String ID() {
			return path("id");
		}
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}
}
