/*
 * Anchor key for FlyweightProcess: each distinct flyweight factory and flyweight pair read in
 * becomes one row group, and the sorted order of these keys is the order of the groups in the
 * table.
 */
package evtaTro;

class FlyweightFactoryAndFlyweight implements Comparable<FlyweightFactoryAndFlyweight> {
    String flyweightFactory;
    String flyweight;

    //constructor
    FlyweightFactoryAndFlyweight(String ff, String f) {
        flyweightFactory = new String(ff);
        flyweight = new String(f);
    }

    //compare two objects in any one following orders:
    //<, =, and >
    @Override
    public int compareTo(FlyweightFactoryAndFlyweight key) {
    	int ff = flyweightFactory.compareTo(key.flyweightFactory);
   	int f = flyweight.compareTo(key.flyweight);
    	// The factory decides first and the flyweight breaks ties, e.g. ("F","B") against
    	// ("F","A") gives 1.
    	if(ff < 0 || (ff == 0 && f < 0))
        	return -1;
    	else if(ff == 0 && f == 0)
        	return 0;
    	else
        	return 1;
    }

    public boolean equals(FlyweightFactoryAndFlyweight key) {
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
        // Prints the flyweight before the factory, the reverse of the sort order.
        return flyweight + "  " + flyweightFactory;
    }
}
