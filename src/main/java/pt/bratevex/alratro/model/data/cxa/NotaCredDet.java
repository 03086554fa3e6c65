/*
 * Maps a credit note line of cxa.t_nota_cred_det, keyed by the embedded NotaCredDetId, with lazy
 * links to the invoice line it credits and to a currency row. The amount is a BigDecimal, and no
 * field has a setter. FK() starts query paths that can go through the invoice line into its own
 * key or item.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Credit note line: the invoice line it credits (series id_serie_fac, invoice nr_factura, line nr_item)
 * and the amount credited, VAT included, in its currency.
 */
@Entity
@Table(name = "t_nota_cred_det", schema = "cxa")
public class NotaCredDet extends AbstractBeanAttributes {

	/**
	 * Constants name the two plain columns; key and links are left out.
	 */
	public enum Fields {
		vlCredito, descItem
	}

	@EmbeddedId
	private NotaCredDetId id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// The four join columns reach the four parts of DetalhesFacturaId; all are read-only,
			// so the line is only looked up from values the row already holds, and assigning
			// another line here writes nothing.
			@JoinColumn(name = "id_ifinanceira", referencedColumnName = "id_ifinanceira", insertable = false, updatable = false),
			@JoinColumn(name = "id_serie_fac", referencedColumnName = "id_serie", insertable = false, updatable = false),
			@JoinColumn(name = "nr_factura", referencedColumnName = "nr_factura", insertable = false, updatable = false),
			@JoinColumn(name = "nr_item", referencedColumnName = "nr_item", insertable = false, updatable = false) })
	private DetalhesFactura detalhesFactura;

	/**
	 * Writable lazy link: cd_moeda is saved from this field.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cd_moeda")
	private TableMoedas tableMoedas;

	@Column(name = "vl_credito")
	private BigDecimal vlCredito;

	@Column(name = "ds_item")
	private String descItem;

	/**
	 * New data set on each call.
	 */
	public static IDataSet<NotaCredDet> getDataSetInstance() {
		return new HibernateDataSet<NotaCredDet>(NotaCredDet.class);
	}

	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public NotaCredDetId.Relations id() {
			return new NotaCredDetId.Relations(path("id"));
		}

		public DetalhesFactura.Relations detalhesFactura() {
			return new DetalhesFactura.Relations(path("detalhesFactura"));
		}

		public TableMoedas.Relations tableMoedas() {
			return new TableMoedas.Relations(path("tableMoedas"));
		}
	}

	public NotaCredDetId getId() {
		return id;
	}

	public DetalhesFactura getDetalhesFactura() {
		return detalhesFactura;
	}

	public BigDecimal getVlCredito() {
		return vlCredito;
	}

	public String getDescItem() {
		return descItem;
	}
}
