package evtaTro;

/**
 * Pair sorted by concreteFlyweight, then factoryMethod, so each pair stays on one row in a stable
 * order.
 */
class ConcreteFlyweightAndFactoryMethod implements Comparable<ConcreteFlyweightAndFactoryMethod> {
    String concreteFlyweight;
    String factoryMethod;

    //constructor
    ConcreteFlyweightAndFactoryMethod(String cf, String fm) {
        // Null arguments throw NullPointerException, so compareTo never meets null fields.
        concreteFlyweight = new String(cf);
        factoryMethod = new String(fm);
    }

    //compare two objects in any one following orders:
    //<, =, and >
    @Override
    public int compareTo(ConcreteFlyweightAndFactoryMethod key) {
    	// Both fields are compared up front, and the result is cut to -1, 0 or 1. Example:
    	// ("A","z") sorts before ("B","a") because concreteFlyweight decides first.
    	int cf = concreteFlyweight.compareTo(key.concreteFlyweight);
   	int fm = factoryMethod.compareTo(key.factoryMethod);
    	if(cf < 0 || (cf == 0 && fm < 0))
        	return -1;
    	else if(cf == 0 && fm == 0)
        	return 0;
    	else
        	return 1;
    }

    public boolean equals(ConcreteFlyweightAndFactoryMethod key) {
       	if(concreteFlyweight.equals(key.concreteFlyweight) && factoryMethod.equals(key.factoryMethod))
	     return true;
       	else
               return false;
    }

    @Override
    public int hashCode() {
         // Hashes concreteFlyweight alone, so pairs that agree on both fields always hash alike.
         // Pairs that share only concreteFlyweight collide.
         return concreteFlyweight.hashCode();
    }
     
    @Override
    public String toString() {
         // Prints factoryMethod first, the reverse of the sort order.
         return factoryMethod + "  " + concreteFlyweight;
    }
}
