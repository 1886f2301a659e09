/*
 * Pairs a concrete subject with a client, ordered by subject then client, so a sorted set holds
 * each distinct pair once.
 */
package evtaTro;

class ConcreteSubjectAndClient implements Comparable<ConcreteSubjectAndClient> {
    String concreteSubject;
    String client;

    //constructor
    ConcreteSubjectAndClient(String cs, String c) {
         concreteSubject = new String(cs);
         client = new String(c);
    }

    //compare two objects in any one following orders:
    //<, =, and >
    @Override
    public int compareTo(ConcreteSubjectAndClient key) {
    	int cs = concreteSubject.compareTo(key.concreteSubject);
   	int c = client.compareTo(key.client);
    	// The client decides only on a subject tie: ("A","Z") against ("B","A") returns -1 from
    	// the subjects alone.
    	if(cs < 0 || (cs == 0 && c < 0))
              return -1;
    	else if(cs == 0 && c == 0)
              return 0;
    	else
              return 1;
    }

    public boolean equals(ConcreteSubjectAndClient key) {
       	if(concreteSubject.equals(key.concreteSubject) && client.equals(key.client))
	     return true;
       	else
              return false;
    }

    @Override
    public int hashCode() {
         // Hashing the subject alone still gives equal pairs equal hashes.
         return concreteSubject.hashCode();
    }
     
    @Override
    public String toString() {
         return concreteSubject + "  " + client;
    }
}
