/*
 * Entity for a VAT rate row in cxa.t_tbivas, keyed by its String code and exposing only getters.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;

/**
 * VAT rate: its code, the UBL tax category (tipo) and the percentage.
 */
@Entity
@Table(name = "t_tbivas", schema = "cxa")
public class TableIvas extends AbstractBeanAttributes {

	public enum Fields {
		codeIva, tipo, pctIva
	}

	@Id
	@Column(name = "cd_iva")
	private String codeIva;

	@Column(name = "tipo")
	private String tipo;

	/**
	 * BigDecimal keeps the percentage exact, avoiding the binary rounding a double applies to
	 * decimal fractions such as 0.1.
	 */
	@Column(name = "pct_iva")
	private BigDecimal pctIva;

	public String getCodeIva() {
		return codeIva;
	}

	public String getTipo() {
		return tipo;
	}

	public BigDecimal getPctIva() {
		return pctIva;
	}
}
