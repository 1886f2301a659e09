/*
 * Pairs a component name with a decorator name as a key ordered by component then decorator, for
 * sorted sets; toString joins the two with two spaces.
 */
package evtaTro;

class ComponentAndDecorator implements Comparable<ComponentAndDecorator> {
	String component, decorator;

	ComponentAndDecorator(String s1, String s2) {
		component = new String(s1);
		decorator = new String(s2);
	}

	/**
	 * Reduces both comparisons to -1, 0 or 1; the decorator comparison matters only when the
	 * components are equal.
	 */
	public int compareTo(ComponentAndDecorator c) {
		int k1, k2;
		k1 = this.component.compareTo(c.component);
		k2 = this.decorator.compareTo(c.decorator);
		if (k1 < 0 || (k1 == 0 && k2 < 0))
			return -1;
		else if (k1 == 0 && k2 == 0)
			return 0;
		else
			return 1;
	}

	public boolean equals(ComponentAndDecorator c) {
		if (component.equals(c.component) && decorator.equals(c.decorator))
			return true;
		else
			return false;
	}

	/**
	 * Only component feeds the hash, so equal pairs always share it.
	 */
	public int hashCode() {
		return component.hashCode();
	}

	public String toString() {
		return new StringBuilder().append(component).append("  ")
				.append(decorator).toString();
	}
}
