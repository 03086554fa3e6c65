package pt.bratevex.alratro.model.data.cxa;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * State of a series at the tax authority (PR, R, ER, PF, F, EF, PA, A, EA) and its description.
 */
@Entity
@Table(name = "t_tbestado_series_at", schema = "cxa")
public class TableEstadoSeriesAt extends AbstractBeanAttributes {

	/**
	 * The key that SeriesAt's cd_estado refers to; getTableEstadoSeriesAtId returns it.
	 */
	@Id
	@Column(name = "codigo")
	private String codigo;

	@Column(name = "descricao")
	private String descricao;

	/**
	 * Paths for filtering series by state code or description.
	 */
	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String CODIGO() {
			return path("codigo");
		}

		public String DESCRICAO() {
			return path("descricao");
		}
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
}
