/*
 * Bundles creator, factory method and product names into a sortable key ordered by creator, then
 * factoryMethod, then product; toString separates the three with two spaces.
 */
package evtaTro;

class CreatorAndProduct implements Comparable<CreatorAndProduct> {
	String creator, factoryMethod, product;

	CreatorAndProduct(String s1, String s2, String s3) {
		creator = new String(s1);
		factoryMethod = new String(s2);
		product = new String(s3);
	}

	/**
	 * A field decides only when every earlier one is equal; e.g. ("C","m","P") against
	 * ("C","m","Q") gives k1 = k2 = 0 and k3 < 0, so -1.
	 */
	public int compareTo(CreatorAndProduct c) {
		int k1, k2, k3;
		k1 = this.creator.compareTo(c.creator);
		k2 = this.factoryMethod.compareTo(c.factoryMethod);
		k3 = this.product.compareTo(c.product);
		if (k1 < 0 || (k1 == 0 && k2 < 0) || (k1 == 0 && k2 == 0 && k3 < 0))
			return -1;
		else if (k1 == 0 && k2 == 0 && k3 == 0)
			return 0;
		else
			return 1;
	}

	public boolean equals(CreatorAndProduct c) {
		if (creator.equals(c.creator)
				&& factoryMethod.equals(c.factoryMethod)
				&& product.equals(c.product))
			return true;
		else
			return false;
	}

	/**
	 * Only creator feeds the hash, so triples sharing a creator collide but equal triples still
	 * hash alike.
	 */
	public int hashCode() {
		return creator.hashCode();
	}

	public String toString() {
		return new StringBuilder().append(creator).append("  ")
				.append(factoryMethod).append("  ").append(product).toString();
	}
}
