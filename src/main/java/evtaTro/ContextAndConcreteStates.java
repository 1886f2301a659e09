/*
 * Pairs a context name with a sorted set of concrete state names; ordering, equality and hash all
 * use only the context, and the set starts empty and is filled afterwards by StateProcess.
 */
package evtaTro;

import java.util.TreeSet;

class ContextAndConcreteStates implements Comparable<ContextAndConcreteStates> {
    String context;
    TreeSet<String> concreteState;

    ContextAndConcreteStates(String contextName) {
	context= new String(contextName);
	concreteState= new TreeSet<String>();
    }

    // Comparable
    public int compareTo(ContextAndConcreteStates other) {
	// Because only context is compared, a TreeSet holds one entry per context.
	int k1 = context.compareTo(other.context);
	
	// Turns any negative or positive String.compareTo difference into -1 or 1; e.g. "a" against
	// "c" gives -2, returned as -1.
	if (k1 < 0)
	    return -1;
	else if (k1 == 0)
	    return 0;
	else 	    
	    return 1;
    }

    
    // equals
    public boolean equals(ContextAndConcreteStates other) {
	if (context.equals(other.context))
	    return true;
	else
	    return false;
    }

    public int hashCode() {
	// Hashes the context only, matching equals, which also ignores concreteState.
	return context.hashCode();
    }

    public String toString() {
	return context;
    }
}
