/*
 * Composite key of a current-account item; its columns nr_conta and item_conta are the ones
 * DetalhesFactura joins on to reach the item. Equality and hash cover both parts, so two keys
 * match only when account and item number both match.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of a current-account item: the account and the item's number in it.
 */
@Embeddable
public class ItemsccId implements Serializable {

	@Column(name = "nr_conta")
	private Long numberConta;

	@Column(name = "item_conta")
	private Long itemConta;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String NUMBERCONTA() {
			return path("numberConta");
		}

		public String ITEMCONTA() {
			return path("itemConta");
		}
	}

	@Override
	public boolean equals(Object other) {
		// Null or any other type gives false.
		if (!(other instanceof ItemsccId)) {
			return false;
		}
		ItemsccId id = (ItemsccId) other;
		return Objects.equals(numberConta, id.numberConta)
				&& Objects.equals(itemConta, id.itemConta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(numberConta, itemConta);
	}
}
