/*
 * Maps one line of an invoice in cxa.t_detalhes_factura, keyed by the embedded DetalhesFacturaId
 * and linked lazily to the current-account item it bills. Amounts and rates are BigDecimal so they
 * keep exact decimal values, and the class exposes them only through getters. Query paths start at
 * FK() and can walk into the key or the item.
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
 * Invoice line: the current-account item billed, unit value, quantity, discount, surcharge, VAT and totals.
 */
@Entity
@Table(name = "t_detalhes_factura", schema = "cxa")
public class DetalhesFactura extends AbstractBeanAttributes {

	/**
	 * Constants are spelled as the column fields below, leaving out the key and the item
	 * association.
	 */
	public enum Fields {
		valor, vlDesconto, pctDesconto, vlAcrescimo, pctAcrescimo, vlLiquido, vlTotal, pctIva, vlIvaItem, numberQuantidade,
		descItem
	}

	@EmbeddedId
	private DetalhesFacturaId id;

	/**
	 * The item is found by the pair nr_conta and item_conta, the same two columns that make up
	 * ItemsccId; these columns are not marked read-only, so they are written from this association
	 * when the line is saved.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "nr_conta", referencedColumnName = "nr_conta"),
			@JoinColumn(name = "item_conta", referencedColumnName = "item_conta") })
	private Itemscc itemscc;

	@Column(name = "valor")
	private BigDecimal valor;

	@Column(name = "vl_desconto")
	private BigDecimal vlDesconto;

	@Column(name = "pct_desconto")
	private BigDecimal pctDesconto;

	@Column(name = "vl_acrescimo")
	private BigDecimal vlAcrescimo;

	@Column(name = "pct_acrescimo")
	private BigDecimal pctAcrescimo;

	@Column(name = "vl_liquido")
	private BigDecimal vlLiquido;

	@Column(name = "vl_total")
	private BigDecimal vlTotal;

	@Column(name = "pct_iva")
	private BigDecimal pctIva;

	@Column(name = "vl_iva_item")
	private BigDecimal vlIvaItem;

	/**
	 * Quantity is a whole number, while the unit value and totals are decimals.
	 */
	@Column(name = "nr_quantidade")
	private Long numberQuantidade;

	@Column(name = "ds_item")
	private String descItem;

	public static IDataSet<DetalhesFactura> getDataSetInstance() {
		return new HibernateDataSet<DetalhesFactura>(DetalhesFactura.class);
	}

	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public DetalhesFacturaId.Relations id() {
			return new DetalhesFacturaId.Relations(path("id"));
		}

		/**
		 * pctIva is the one plain column of this class with its own path method.
		 */
		public String PCTIVA() {
			return path("pctIva");
		}

		public Itemscc.Relations itemscc() {
			return new Itemscc.Relations(path("itemscc"));
		}
	}

	public DetalhesFacturaId getId() {
		return id;
	}

	public Itemscc getItemscc() {
		return itemscc;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public BigDecimal getVlLiquido() {
		return vlLiquido;
	}

	public BigDecimal getVlTotal() {
		return vlTotal;
	}

	public BigDecimal getPctIva() {
		return pctIva;
	}

	public BigDecimal getVlIvaItem() {
		return vlIvaItem;
	}

	public Long getNumberQuantidade() {
		return numberQuantidade;
	}

	public String getDescItem() {
		return descItem;
	}
}
