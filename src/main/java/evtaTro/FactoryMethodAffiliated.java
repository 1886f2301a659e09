/*
 * Pairs a concrete creator with a concrete product; FactoryMethodProcess keeps one sorted set of
 * these per creator, factory method and product anchor and writes them into the Concrete Creator
 * and Concrete Product columns.
 */
package evtaTro;

class FactoryMethodAffiliated implements Comparable<FactoryMethodAffiliated> {
    	String concreteCreator;
    	String concreteProduct;

    	//constructor
    	FactoryMethodAffiliated(String cc, String cp) {
        	concreteCreator = new String(cc);
        	concreteProduct = new String(cp);
    	}

    	//compare two objects in any one following orders:
    	//<, =, and >
    	@Override
    	public int compareTo(FactoryMethodAffiliated key) {
    		int cc = concreteCreator.compareTo(key.concreteCreator);
   		int cp = concreteProduct.compareTo(key.concreteProduct);
    		// The creator decides first and products break ties, so ("C","P2") sorts after
    		// ("C","P1"), and a repeated pair compares 0 and the set keeps it once.
    		if(cc < 0 || (cc == 0 && cp < 0))
        		return -1;
    		else if(cc == 0 && cp == 0)
        		return 0;
    		else
        		return 1;
    	}

    	public boolean equals(FactoryMethodAffiliated key) {
       		if(concreteCreator.equals(key.concreteCreator) && concreteProduct.equals(key.concreteProduct))
	            	return true;
       		else
           		return false;
    	}

    	@Override
    	public int hashCode() {
        	return concreteCreator.hashCode();
    	}
     
    	@Override
     	public String toString() {
        	return concreteCreator + "  " + concreteProduct;
     	}
}
