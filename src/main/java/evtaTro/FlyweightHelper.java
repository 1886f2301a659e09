package evtaTro;

/**
 * Anchor pair for Flyweight groups, sorted by flyweightFactory, then flyweight.
 */
class FlyweightHelper implements Comparable<FlyweightHelper> {
    String flyweightFactory;
    String flyweight;

    //constructor
    FlyweightHelper(String ff, String f) {
        // Null arguments throw NullPointerException, so both fields are never null.
        flyweightFactory = new String(ff);
        flyweight = new String(f);
    }

    //compare two objects in any one following orders:
    //<, =, and >
    @Override
    public int compareTo(FlyweightHelper key) {
    	int ff = flyweightFactory.compareTo(key.flyweightFactory);
   	int f = flyweight.compareTo(key.flyweight);
    	if(ff < 0 || (ff == 0 && f < 0))
        	return -1;
    	else if(ff == 0 && f == 0)
        	return 0;
    	else
        	return 1;
    }

    public boolean equals(FlyweightHelper key) {
       	if(flyweightFactory.equals(key.flyweightFactory) && flyweight.equals(key.flyweight))
            	return true;
        else
            	return false;
    }

    @Override
    public int hashCode() {
        return flyweightFactory.hashCode();
    }
     
    @Override
    public String toString() {
        // Prints flyweight first, the opposite of the field and sort order.
        return flyweight + "  " + flyweightFactory;
    }
}
