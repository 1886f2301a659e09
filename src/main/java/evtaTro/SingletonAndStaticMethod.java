/*
 * Key made of a singleton class name and a static method name, ordered by singleton and then by
 * static method, so a TreeSet keeps one entry per distinct pair.
 */
package evtaTro;

class SingletonAndStaticMethod implements Comparable<SingletonAndStaticMethod> {
    
    String singleton;
    String staticMethod;
    
    SingletonAndStaticMethod(String singletonName, String staticMethodName) {
	singleton = new String(singletonName);
	staticMethod = new String(staticMethodName);
    }
    
    // Comparable
    public int compareTo(SingletonAndStaticMethod other) {
	int k1 = singleton.compareTo(other.singleton);
	int k2 = staticMethod.compareTo(other.staticMethod);
	
	// E.g. (S, get) against (S, make): k1 is 0 and k2 is negative, so -1; equal pairs give 0.
	if ((k1 < 0) || ((k1 == 0) && (k2<0)))
	    return -1;
	else if ((k1 == 0) && (k2 == 0))
	    return 0;
	else	    
	    return 1;
    }

    // equals
    public boolean equals(SingletonAndStaticMethod other) {
	if (singleton.equals(other.singleton) &&
	    staticMethod.equals(other.staticMethod))
	    return true;
	else
	    return false;
    }
    
    public int hashCode() {
	// Only singleton is hashed, which stays consistent with equals.
	return singleton.hashCode();
    }
    
    public String toString() {
	return singleton + "  " + staticMethod;
    }
}
