/*
 * Holds a builder name and a product name as one key; BuilderProcess gathers these in a TreeSet,
 * which sorts by builder then product and keeps each pair once.
 */
package evtaTro;

class BuilderAndProduct implements Comparable<BuilderAndProduct> {
	String builder, product;

	BuilderAndProduct(String s1, String s2) {
		builder = new String(s1);
		product = new String(s2);
	}

	/**
	 * Returns only -1, 0 or 1: a smaller builder decides first, and product counts only when the
	 * builders match.
	 */
	public int compareTo(BuilderAndProduct c) {
		int k1, k2;
		k1 = this.builder.compareTo(c.builder);
		k2 = this.product.compareTo(c.product);
		if ((k1 < 0) || (k1 == 0 && k2 < 0))
			return -1;
		else if (k1 == 0 && k2 == 0)
			return 0;
		else
			return 1;
	}

	public boolean equals(BuilderAndProduct c) {
		if (builder.equals(c.builder) && product.equals(c.product))
			return true;
		else
			return false;
	}

	public int hashCode() {
		return builder.hashCode();
	}

	public String toString() {
		return new StringBuilder().append(builder).append("  ")
				.append(product).toString();
	}
}
