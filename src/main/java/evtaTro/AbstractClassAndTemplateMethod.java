/*
 * Pairs an abstract-class name with a template-method name as one sortable key, ordered first by
 * abstractClass and then by templateMethod, so a TreeSet of these keeps each distinct pair once.
 */
package evtaTro;

class AbstractClassAndTemplateMethod implements
		Comparable<AbstractClassAndTemplateMethod> {
	String abstractClass, templateMethod;

	AbstractClassAndTemplateMethod(String s1, String s2) {
		abstractClass = new String(s1);
		templateMethod = new String(s2);
	}

	/**
	 * Folds the two String comparisons into only -1, 0 or 1; e.g. ("A","x") against ("A","y")
	 * gives k1 = 0 and k2 < 0, so -1.
	 */
	public int compareTo(AbstractClassAndTemplateMethod c) {
		int k1, k2;
		k1 = this.abstractClass.compareTo(c.abstractClass);
		k2 = this.templateMethod.compareTo(c.templateMethod);
		if (k1 < 0 || (k1 == 0 && k2 < 0))
			return -1;
		else if (k1 == 0 && k2 == 0)
			return 0;
		else
			return 1;
	}

	public boolean equals(AbstractClassAndTemplateMethod c) {
		if (abstractClass.equals(c.abstractClass)
				&& templateMethod.equals(c.templateMethod))
			return true;
		else
			return false;
	}

	/**
	 * Hashes only abstractClass; pairs sharing it collide, yet equal pairs still hash alike.
	 */
	public int hashCode() {
		return abstractClass.hashCode();
	}

	public String toString() {
		return new StringBuilder().append(abstractClass).append("  ")
				.append(templateMethod).toString();
	}
}
