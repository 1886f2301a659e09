/*
 * Key made of a prototype interface name and a clone method name, ordered first by prototype and
 * then by clone method.
 */
package evtaTro;

class PrototypeAndCloneMethod implements Comparable<PrototypeAndCloneMethod> {
    
    String prototype;
    String cloneMethod;
    
    PrototypeAndCloneMethod(String prototypeName, String cloneMethodName) {
	prototype = new String(prototypeName);
	cloneMethod = new String(cloneMethodName);
    }
    
    // Comparable
    public int compareTo(PrototypeAndCloneMethod other) {
	int k1 = prototype.compareTo(other.prototype);
	int k2 = cloneMethod.compareTo(other.cloneMethod);
	
	// E.g. (A, x) against (A, y): k1 is 0 and k2 is negative, so -1; (B, a) against (A, z): k1 is
	// positive, so 1 whatever k2 is.
	if ((k1 < 0) || ((k1 == 0) && (k2<0)))
	    return -1;
	else if ((k1 == 0) && (k2 == 0))
	    return 0;
	else	    
	    return 1;
    }

    // equals
    public boolean equals(PrototypeAndCloneMethod other) {
	if (prototype.equals(other.prototype) &&
	    cloneMethod.equals(other.cloneMethod))
	    return true;
	else
	    return false;
    }
    
    public int hashCode() {
	// Hashes only the prototype, so pairs that are equal under equals still share a hash.
	return prototype.hashCode();
    }
    
    public String toString() {
	return prototype + "  " + cloneMethod;
    }
}
