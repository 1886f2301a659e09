/*
 * Reads Singleton pattern instances from a file and turns them into a three-column table grouped
 * by singleton and static method. readInPatterns records each instance and adds its key to a
 * sorted set. groupPatterns gathers the sorted clients of each key, in key order, into the clients
 * list and totals the rows. dataPreparation then writes each key on the first row of its group
 * with one client per row, so it needs groupPatterns to have run first.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Singleton;

import util.IOProcess;

public class SingletonProcess extends AbstractProcess {
    
    ArrayList<Singleton> patterns; // pattern instances read from the input file
    TreeSet<SingletonAndStaticMethod> singletonAndStaticMethods; // sorted
							       // elements
    // one set per entry of singletonAndStaticMethods
    ArrayList<TreeSet<String>> clients;
    
    public SingletonProcess(String prefix) {
	inputPrefix = new String(prefix);
	patternName = new String("Singleton");
	patterns = new ArrayList<Singleton>();
	singletonAndStaticMethods = new TreeSet<SingletonAndStaticMethod>();
	clients = new ArrayList<TreeSet<String>>();
    }

    public void readInPatterns(String fileName) {
	IOProcess r = new IOProcess(fileName);
	r.getRoles();
	String[] patternData = r.readNextPattern();
	while (patternData != null) {
	    Singleton pd = new Singleton(patternData);
	    patterns.add(pd);
	    singletonAndStaticMethods.add(new SingletonAndStaticMethod(pd.singleton,
						     pd.staticMethod));
	    patternData = r.readNextPattern();
	} // END: while (patternData != null); 
	
	r.closeFile();
    }
	

    /**
     * groups the patterns by [singleton, staticMethod, client]
     */
    public void groupPatterns() {
	numOfRows = 0;
	
	Iterator<SingletonAndStaticMethod> i = singletonAndStaticMethods.iterator();
	while (i.hasNext()) {
	    SingletonAndStaticMethod t = i.next();
	    TreeSet<String> clis = new TreeSet<String>();
	    
	    for (int j = 0; j < patterns.size(); ++j) { 
		Singleton dp = patterns.get(j);
		// Every key came from some instance, so each client set has at least one name.
		if (t.singleton.equals(dp.singleton) &&
		    t.staticMethod.equals(dp.staticMethod)) {
		    clis.add(dp.client);
		}
	    } // END: for (int j = 0; j < patterns.size(); ++j) {
	    clients.add(clis);
	    
	    numOfRows+=maxRows(clis.size(), 0, 0, 0);
	    numOfRows+=1;
	}
    }
    
   /**
    * prepare data for displaying
    */
   public void dataPreparation() {
       
       tableHeader = new String[] {"Singleton", "Static Method",
				   "Client"};
       numOfColumns = 3;

       int m = 0;
       
       grouppedPatterns = new String[numOfRows][numOfColumns];
       
       Iterator<SingletonAndStaticMethod> i =
	   singletonAndStaticMethods.iterator();
       // Advanced once per key; clients was appended in the same sorted key order that i yields.
       Iterator<TreeSet<String>> j = clients.iterator();
       
       while (i.hasNext()) {
	   SingletonAndStaticMethod t = i.next();
	   grouppedPatterns[m][0] = new String(t.singleton);
	   grouppedPatterns[m][1] = new String(t.staticMethod);
	   
	   Iterator<String> ji = j.next().iterator();
	   // Each client takes one row, so a key with 3 clients uses rows m to m+2, and columns 0 and
	   // 1 are set only on the first of them.
	   while (ji.hasNext()) {
	       if (ji.hasNext())
		   grouppedPatterns[m][2] = new String(ji.next());
	       else 
		   grouppedPatterns[m][2] = null;
	       m++;
	   }
	   // Leaves a null row after each group.
	   m++;
       }
   }

}
