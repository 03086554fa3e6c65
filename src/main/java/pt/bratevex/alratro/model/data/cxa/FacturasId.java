/*
 * Composite key embedded in Facturas; its three columns also appear, with the same names, in
 * DetalhesFacturaId, which is how an invoice line names its invoice. Equality and hash use all
 * three parts.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of an invoice: financial institution, series and number.
 */
@Embeddable
public class FacturasId implements Serializable {

	@Column(name = "id_ifinanceira")
	private Long idIfinanceira;

	@Column(name = "id_serie")
	private Long idSerie;

	@Column(name = "nr_factura")
	private Long numberFactura;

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

	/**
	 * Any object that is not a FacturasId, null included, is unequal.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof FacturasId)) {
			return false;
		}
		FacturasId id = (FacturasId) other;
		return Objects.equals(idIfinanceira, id.idIfinanceira)
				&& Objects.equals(idSerie, id.idSerie)
				&& Objects.equals(numberFactura, id.numberFactura);
	}

	/**
	 * Example: parts 1, 2 and 3 hash to ((31 + 1) * 31 + 2) * 31 + 3 = 30817.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(idIfinanceira, idSerie, numberFactura);
	}
}
