/*
 * Pairs an observer with a subject, sorted by observer and then by subject.
 */
package evtaTro;

class ObserverAndSubject implements Comparable<ObserverAndSubject> {
    String observer;
    String subject;

    //constructor
    ObserverAndSubject(String s, String o) {
       // The constructor takes the subject first and the observer second, unlike the field and
       // sort order, so callers must pass (subject, observer).
       subject = new String(s);
       observer = new String(o);
    }

    //compare two objects in any one following orders:
    //<, =, and >
    @Override
    public int compareTo(ObserverAndSubject key) {
    	int o = observer.compareTo(key.observer);
   	int s = subject.compareTo(key.subject);
    	// The subject decides only on an observer tie.
    	if(o < 0 || (o == 0 && s < 0))
              return -1;
    	else if(o == 0 && s == 0)
              return 0;
    	else
              return 1;
    }

    public boolean equals(ObserverAndSubject key) {
       	if(observer.equals(key.observer) && subject.equals(key.subject))
	     return true;
       	else
              return false;
    }

    @Override
    public int hashCode() {
         return observer.hashCode();
    }
     
    @Override
    public String toString() {
         return observer + "  " + subject;
    }
}
