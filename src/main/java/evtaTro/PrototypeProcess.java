/*
 * Reads Prototype pattern instances from a file and builds a four-column table grouped by
 * prototype interface and clone method. readInPatterns keeps each instance and adds its key to a
 * sorted set with one entry per pair. groupPatterns then collects, per key and in key order, the
 * concrete prototypes and clients, and counts the rows. dataPreparation fills grouppedPatterns
 * from them and must come after groupPatterns, which sets numOfRows and the parallel lists.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Prototype;

import util.IOProcess;

public class PrototypeProcess extends AbstractProcess {
   
    ArrayList<Prototype> patterns; // pattern instances read from the input file
    TreeSet<PrototypeAndCloneMethod> prototypeAndCloneMethods; // sorted
							       // elements
    // one set per entry of prototypeAndCloneMethods
    ArrayList<TreeSet<String>> clients;
    /**
     * Concrete prototype names, indexed like clients.
     */
    ArrayList<TreeSet<String>> prototypes;
    
    public PrototypeProcess(String prefix) {
	inputPrefix = new String(prefix);
	patternName = new String("Prototype");
	patterns = new ArrayList<Prototype>();
	prototypeAndCloneMethods = new TreeSet<PrototypeAndCloneMethod>();
	clients = new ArrayList<TreeSet<String>>();
	prototypes = new ArrayList<TreeSet<String>>();
    }
    
    public void readInPatterns(String fileName) {
	IOProcess r = new IOProcess(fileName);
	r.getRoles();
	String[] patternData = r.readNextPattern();
	while (patternData != null) {
	    Prototype pd = new Prototype(patternData);
	    patterns.add(pd);
	    prototypeAndCloneMethods.add(new PrototypeAndCloneMethod(pd.prototypeInterface,
						     pd.cloneMethod));
	    patternData = r.readNextPattern();
	} // END: while (patternData != null); 
	
	r.closeFile();
    }
	

    /**
     * groups the patterns by [prototype, cloneMethod, concrete
     * prototype, client ]
     */
    public void groupPatterns() {
	numOfRows = 0;
	
	Iterator<PrototypeAndCloneMethod> i = prototypeAndCloneMethods.iterator();
	while (i.hasNext()) {
	    PrototypeAndCloneMethod t = i.next();
	    TreeSet<String> clis = new TreeSet<String>();
	    TreeSet<String> prots = new TreeSet<String>();
	    
	    for (int j = 0; j < patterns.size(); ++j) { 
		Prototype dp = patterns.get(j);
		// This scan over all instances runs once per key, so grouping takes keys times instances
		// comparisons.
		if (t.prototype.equals(dp.prototypeInterface) &&
		    t.cloneMethod.equals(dp.cloneMethod)) {
		    clis.add(dp.client);
		    prots.add(dp.prototype);
		}
	    } // END: for (int j = 0; j < patterns.size(); ++j) {
	    clients.add(clis);
	    prototypes.add(prots);
	    
	    numOfRows+=maxRows(clis.size(), prots.size(), 0, 0);
	    numOfRows+=1;
	}
    }
    
   /**
    * prepare data for displaying
    */
   public void dataPreparation() {
       
       tableHeader = new String[] {"Prototype", "Clone Method",
				   "Concrete Prototype", "Client"};
       numOfColumns = 4;

       int m = 0;
       
       grouppedPatterns = new String[numOfRows][numOfColumns];
       
       Iterator<PrototypeAndCloneMethod> i = prototypeAndCloneMethods.iterator();
       Iterator<TreeSet<String>> j = prototypes.iterator();
       Iterator<TreeSet<String>> k = clients.iterator();
       while (i.hasNext()) {
	   PrototypeAndCloneMethod t = i.next();
	   grouppedPatterns[m][0] = new String(t.prototype);
	   grouppedPatterns[m][1] = new String(t.cloneMethod);
	   
	   // j and k advance once per key, in step with i, because both lists were appended in the
	   // same key order.
	   Iterator<String> ji = j.next().iterator();
	   Iterator<String> ki = k.next().iterator();
	   // Clients and concrete prototypes are sorted separately, so a row pairs them by sort
	   // position; with 2 prototypes and 3 clients, the third row has null in column 2.
	   while ((ji.hasNext()) || (ki.hasNext())) {
	       if (ji.hasNext())
		   grouppedPatterns[m][2] = new String(ji.next());
	       else 
		   grouppedPatterns[m][2] = null;
	      
	       if (ki.hasNext())
		   grouppedPatterns[m][3] = new String(ki.next());
	       else 
		   grouppedPatterns[m][3] = null;
	       m++;
	   }
	   // Leaves one null row between groups.
	   m++;
       }
   }

}
