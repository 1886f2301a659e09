/*
 * Pairs an element with a visitor, ordered by element then visitor; compareTo returns only -1, 0
 * or 1.
 */
package evtaTro;

class ElementAndVisitor implements Comparable<ElementAndVisitor> {
    	String element;
    	String visitor;

    	//constructor
    	ElementAndVisitor(String e, String v) {
        	element = new String(e);
        	visitor = new String(v);
    	}

    	//compare two objects in any one following orders:
    	//<, =, and >
    	@Override
    	public int compareTo(ElementAndVisitor key) {
    		int e = element.compareTo(key.element);
   		int v = visitor.compareTo(key.visitor);
    		// Equal elements defer to visitors: ("E","B") against ("E","A") has e == 0 and v > 0,
    		// so it falls through to 1.
    		if(e < 0 || (e == 0 && v < 0))
        		return -1;
    		else if(e == 0 && v == 0)
        		return 0;
    		else
        		return 1;
    	}

    	public boolean equals(ElementAndVisitor key) {
       		if(element.equals(key.element) && visitor.equals(key.visitor))
            		return true;
        	else
            		return false;
    	}

    	@Override
    	public int hashCode() {
        	// Only the element feeds the hash, so pairs that share an element share a hash.
        	return element.hashCode();
    	}
     
    	@Override
     	public String toString() {
        	return element + "  " + visitor;
     	}
}
