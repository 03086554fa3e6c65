package pt.bratevex.alratro.model.data.cxa;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Item of a current account (a fee, a charge) with the VAT rate it is billed with.
 */
@Entity
@Table(name = "t_itemscc", schema = "cxa")
public class Itemscc extends AbstractBeanAttributes {

	/** The item's own columns the queries ask for besides its key and VAT rate: none. */
	public enum Fields {
	}

	@EmbeddedId
	private ItemsccId id;

	/**
	 * The VAT rate is reached lazily through cd_iva.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_iva")
	private TableIvas tableIvas;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public ItemsccId.Relations id() {
			return new ItemsccId.Relations(path("id"));
		}

		/**
		 * This returns a plain PropertyPath, so callers get the path to the VAT rate but no named
		 * properties of it to chain.
		 */
		public PropertyPath tableIvas() {
			return new PropertyPath(path("tableIvas"));
		}
	}

	public TableIvas getTableIvas() {
		return tableIvas;
	}
}
