/*
 * Composite key of an invoice line: the three invoice key columns, named as in FacturasId, plus
 * the line number. Equality and hash cover all four parts, so two lines of the same invoice differ
 * only by numberItem.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of an invoice line: the invoice's key and the line number.
 */
@Embeddable
public class DetalhesFacturaId implements Serializable {

	public enum Fields {
		idIfinanceira, idSerie, numberFactura, numberItem
	}

	@Column(name = "id_ifinanceira")
	private Long idIfinanceira;

	@Column(name = "id_serie")
	private Long idSerie;

	@Column(name = "nr_factura")
	private Long numberFactura;

	@Column(name = "nr_item")
	private Long numberItem;

	/**
	 * Paths exist for the three invoice columns, which lets a query select all lines of one
	 * invoice by matching those three values.
	 */
	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String IDIFINANCEIRA() {
			return path("idIfinanceira");
		}

		public String IDSERIE() {
			return path("idSerie");
		}

		public String NUMBERFACTURA() {
			return path("numberFactura");
		}
	}

	public Long getNumberItem() {
		return numberItem;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof DetalhesFacturaId)) {
			return false;
		}
		DetalhesFacturaId id = (DetalhesFacturaId) other;
		// Null parts compare equal to null, so a key with every part null equals another such key.
		return Objects.equals(idIfinanceira, id.idIfinanceira)
				&& Objects.equals(idSerie, id.idSerie)
				&& Objects.equals(numberFactura, id.numberFactura)
				&& Objects.equals(numberItem, id.numberItem);
	}

	@Override
	public int hashCode() {
		return Objects.hash(idIfinanceira, idSerie, numberFactura, numberItem);
	}
}
