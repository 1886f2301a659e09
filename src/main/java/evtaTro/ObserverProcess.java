/*
 * Collects Observer pattern instances from an input file and lays them out as a five-column table
 * grouped by subject and observer. readInPatterns stores each instance and its (subject, observer)
 * key. groupPatterns then builds, in key order, one set of concrete subject and client pairs and
 * one set of concrete observers per key, and counts the rows. dataPreparation writes those sets
 * into grouppedPatterns. The calls must run in that order, because dataPreparation sizes its array
 * from numOfRows and walks the parallel lists alongside the key set.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Observer;

import util.IOProcess;

public class ObserverProcess extends AbstractProcess {
    
    ArrayList<Observer> patterns;
    TreeSet<ObserverAndSubject> observerAndSubjects;
    /**
     * Entry n belongs to the n-th key of observerAndSubjects in sorted order; the list holds no
     * key of its own.
     */
    ArrayList<TreeSet<ConcreteSubjectAndClient>> concreteSubjectAndClients;
    
    /**
     * For each ObserverAndSubject object, the following TreeSets
     * stores the corresponding values.
     */
    ArrayList<TreeSet<String>> concreteObservers;
    
    public ObserverProcess(String prefix) {
	inputPrefix = new String(prefix);
	patternName = new String("Observer");
	patterns = new ArrayList<Observer>();
	observerAndSubjects = new TreeSet<ObserverAndSubject>();
	concreteSubjectAndClients = new ArrayList<TreeSet<ConcreteSubjectAndClient>>();
	concreteObservers = new ArrayList<TreeSet<String>>();
    }
    
    public void readInPatterns(String fileName) {
	IOProcess r = new IOProcess(fileName);
	r.getRoles();
	String[] patternData = r.readNextPattern();
	while (patternData != null) {
	    Observer pd = new Observer(patternData);
	    patterns.add(pd);
	    observerAndSubjects.add(new ObserverAndSubject(pd.subject,
	    						   pd.observer));
	    patternData = r.readNextPattern();
	} // END: while (patternData != null); 
	
	r.closeFile();
    }
	
    
    /**
     * groups the patterns by [subject, observer, conSubject,
     * client, conObserver]
     */
    public void groupPatterns() {
	numOfRows = 0;
	
	Iterator<ObserverAndSubject> i = observerAndSubjects.iterator();
	while (i.hasNext()) {
	    ObserverAndSubject t = i.next();
	    TreeSet<ConcreteSubjectAndClient> obss = new TreeSet<ConcreteSubjectAndClient>();
	    TreeSet<String> cons = new TreeSet<String>();
	    
	    for (int j = 0; j < patterns.size(); ++j) { 
		Observer dp = patterns.get(j);
		// Each key was taken from at least one instance, so both sets get at least one entry.
		if (t.observer.equals(dp.observer) &&
		    t.subject.equals(dp.subject)) {
		    cons.add(dp.concreteObserver);
		    obss.add(new ConcreteSubjectAndClient(dp.concreteSubject,
						dp.client));
		}
	    } // END: for (int j = 0; j < patterns.size(); ++j) {
	    concreteSubjectAndClients.add(obss);
	    concreteObservers.add(cons);
	    numOfRows+=maxRows(obss.size(), cons.size(), 0, 0);
	    // One extra blank row separates each group from the next, e.g. 2 concrete subject and
	    // client pairs and 3 concrete observers give 3 + 1 = 4 rows.
	    numOfRows+=1;
	}
    }


   /**
    * prepare data for displaying
    */
   public void dataPreparation() {
       
       tableHeader = new String[] {"Subject", "Observer",
				   "Concrete Subject", "Client",
				   "Concrete Observer"};
       numOfColumns = 5;

       int m = 0;
       
       
       grouppedPatterns = new String[numOfRows][numOfColumns];
       
       Iterator<ObserverAndSubject> i = observerAndSubjects.iterator();
       Iterator<TreeSet<ConcreteSubjectAndClient>> j = concreteSubjectAndClients.iterator();
       Iterator<TreeSet<String>> k = concreteObservers.iterator();
       while (i.hasNext()) {
	   ObserverAndSubject t = i.next();
	   grouppedPatterns[m][0] = new String(t.subject);
	   grouppedPatterns[m][1] = new String(t.observer);
	   
	   // Both lists were filled in the same key order that i yields, so the next set from j and
	   // from k belongs to t.
	   Iterator<ConcreteSubjectAndClient> ji = j.next().iterator();
	   Iterator<String> ki = k.next().iterator();
	   // Runs for as many rows as the larger set has entries and pads the shorter column with
	   // null; a concrete observer is lined up with a subject and client pair only by sort
	   // position, not by the instance it came from.
	   while ((ji.hasNext()) || (ki.hasNext())) {
	       if (ji.hasNext()) {
		   ConcreteSubjectAndClient t2 = ji.next();
		   grouppedPatterns[m][2] = new String(t2.concreteSubject);
		   grouppedPatterns[m][3] = new String(t2.client);
	       } else {
		   grouppedPatterns[m][2] = null;
		   grouppedPatterns[m][3] = null;
	       }
	       
	      
	       if (ki.hasNext())
		   grouppedPatterns[m][4] = new String(ki.next());
	       else 
		   grouppedPatterns[m][4] = null;
	       m++;
	   }
	   // Skips the separator row, whose cells stay null as created.
	   m++;
       }
   }

}
