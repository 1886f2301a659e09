/*
 * Pairs a composite name with its component-array name; CompositeProcess keeps these in
 * per-component TreeSets, so each distinct pair appears once, sorted by composite then
 * componentArray.
 */
package evtaTro;

class CompositeAndComponentArray implements
		Comparable<CompositeAndComponentArray> {
	String composite, componentArray;

	CompositeAndComponentArray(String s1, String s2) {
		composite = new String(s1);
		componentArray = new String(s2);
	}

	/**
	 * E.g. ("B","a") against ("A","z") gives k1 > 0, so 1 whatever k2 is.
	 */
	public int compareTo(CompositeAndComponentArray c) {
		int k1, k2;
		k1 = this.composite.compareTo(c.composite);
		k2 = this.componentArray.compareTo(c.componentArray);
		if ((k1 < 0) || (k1 == 0 && k2 < 0))
			return -1;
		else if (k1 == 0 && k2 == 0)
			return 0;
		else
			return 1;
	}

	public boolean equals(CompositeAndComponentArray c) {
		if (composite.equals(c.composite)
				&& componentArray.equals(c.componentArray))
			return true;
		else
			return false;
	}

	public int hashCode() {
		return composite.hashCode();
	}

	public String toString() {
		return new StringBuilder().append(composite).append("  ")
				.append(componentArray).toString();
	}
}
