package evtaTro;

import java.util.TreeSet;

/**
 * Holds a context name and its concrete states; ordering and equality use the context alone.
 */
class StateHelper implements Comparable<StateHelper> {
    String context;
    TreeSet<String> concreteState;

    StateHelper(String contextName) {
	context= new String(contextName);
	concreteState= new TreeSet<String>();
    }

    // Comparable
    public int compareTo(StateHelper other) {
	// Because only context is compared, a TreeSet holds one helper per context.
	int k1 = context.compareTo(other.context);
	
	if (k1 < 0)
	    return -1;
	else if (k1 == 0)
	    return 0;
	else 	    
	    return 1;
    }

    
    // equals
    public boolean equals(StateHelper other) {
	if (context.equals(other.context))
	    return true;
	else
	    return false;
    }

    public int hashCode() {
	return context.hashCode();
    }

    public String toString() {
	return context;
    }
}
