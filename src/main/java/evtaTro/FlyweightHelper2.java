package evtaTro;

/**
 * Pair sorted by concreteFactory, then factoryMethod, so each pair stays on one row in a stable
 * order.
 */
class FlyweightHelper2 implements Comparable<FlyweightHelper2> {
    String concreteFactory;
    String factoryMethod;

    //constructor
    FlyweightHelper2(String cf, String fm) {
        // Null arguments throw NullPointerException, so compareTo never meets null fields.
        concreteFactory = new String(cf);
        factoryMethod = new String(fm);
    }

    //compare two objects in any one following orders:
    //<, =, and >
    @Override
    public int compareTo(FlyweightHelper2 key) {
    	int cf = concreteFactory.compareTo(key.concreteFactory);
   	int fm = factoryMethod.compareTo(key.factoryMethod);
    	if(cf < 0 || (cf == 0 && fm < 0))
        	return -1;
    	else if(cf == 0 && fm == 0)
        	return 0;
    	else
        	return 1;
    }

    public boolean equals(FlyweightHelper2 key) {
       	if(concreteFactory.equals(key.concreteFactory) && factoryMethod.equals(key.factoryMethod))
	     return true;
       	else
               return false;
    }

    @Override
    public int hashCode() {
         return concreteFactory.hashCode();
    }
     
    @Override
    public String toString() {
         // Prints factoryMethod first, the reverse of the sort order.
         return factoryMethod + "  " + concreteFactory;
    }
}
