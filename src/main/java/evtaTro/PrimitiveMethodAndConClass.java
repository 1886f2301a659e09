/*
 * Pairs a primitive method name with the sorted set of concrete class names found for it, ordered,
 * compared and hashed by the method name alone.
 */
package evtaTro;

import java.util.TreeSet;

class PrimitiveMethodAndConClass implements Comparable<PrimitiveMethodAndConClass> {
    String primitiveMethod;
    TreeSet<String> concreteClass;
    
    PrimitiveMethodAndConClass(String primitiveMethodName) {
	primitiveMethod = new String(primitiveMethodName);
	concreteClass = new TreeSet<String>();
    }

    // Comparable
    public int compareTo(PrimitiveMethodAndConClass other) {
	int k1 = primitiveMethod.compareTo(other.primitiveMethod);
	
	// Because only primitiveMethod is compared, a TreeSet keeps the first entry added for each
	// method name and drops later ones.
	if (k1 < 0)
	    return -1;
	else if (k1 == 0)
	    return 0;
	else
	    return 1;
    }

    // equals
    public boolean equals(PrimitiveMethodAndConClass other) {
	if (primitiveMethod.equals(other.primitiveMethod))
	    return true;
	else
	    return false;
    }
    
    public int hashCode() {
	return primitiveMethod.hashCode();
    }
    
    public String toString() {
	// E.g. method "step" with classes B and A prints as "step   [A, B]".
	return primitiveMethod + "   " + concreteClass;
    }

}
