/*
 * Keeps running taxable and tax totals for one TableIvas entry. The constructor sets the starting
 * amounts, and addValues adds to both.
 */
package pt.bratevex.feap.business;

import java.math.BigDecimal;

import pt.bratevex.alratro.model.data.cxa.TableIvas;

public class ivaType {
	private TableIvas	tableIva;
	private BigDecimal	taxAmount;
	private BigDecimal	taxableAmount;
	
	
	public ivaType(TableIvas tableIva, BigDecimal taxableAmount, BigDecimal taxAmount) {
		super();
		this.tableIva = tableIva;
		this.taxableAmount = taxableAmount;
		this.taxAmount = taxAmount;
		
	}
	
	/**
	 * Both current totals must be non-null because add is called on them. For example, starting at
	 * 100.00 and 23.00, addValues(50.00, 11.50) gives totals of 150.00 and 34.50.
	 */
	public void addValues(BigDecimal taxableAmount, BigDecimal taxAmount) {
		this.taxableAmount = this.taxableAmount.add(taxableAmount);
		this.taxAmount = this.taxAmount.add(taxAmount);
	}
	
	public TableIvas getTableIva() {
		return tableIva;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public BigDecimal getTaxableAmount() {
		return taxableAmount;
	}
	
	
	
	
}
