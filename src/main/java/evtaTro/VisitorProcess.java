/*
 * Reads Visitor pattern instances and builds a four-column table grouped by element and visitor.
 * readInPatterns records each instance and adds its key to a sorted set. groupPatterns collects,
 * per key and in key order, the sorted concrete elements and concrete visitors, and counts the
 * rows. dataPreparation writes them side by side under each key, so it must run after
 * groupPatterns.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Visitor;

import util.IOProcess;

public class VisitorProcess extends AbstractProcess {
    
    ArrayList<Visitor> patterns;
    TreeSet<ElementAndVisitor> elementAndVisitors;
    /**
     * This list and concreteVisitors hold one set each per key, in the key set's order.
     */
    ArrayList<TreeSet<String>> concreteElements;
    ArrayList<TreeSet<String>> concreteVisitors;
    
    public VisitorProcess(String prefix) {
	inputPrefix = new String(prefix);
	patternName = new String("Visitor");
	patterns = new ArrayList<Visitor>();
	elementAndVisitors = new TreeSet<ElementAndVisitor>();
	concreteElements = new ArrayList<TreeSet<String>>();
	concreteVisitors = new ArrayList<TreeSet<String>>();
    }
    
    public void readInPatterns(String fileName) {
	IOProcess r = new IOProcess(fileName);
	r.getRoles();
	String[] patternData = r.readNextPattern();
	while (patternData != null) {
	    Visitor pd = new Visitor(patternData);
	    patterns.add(pd);
	    elementAndVisitors.add(new ElementAndVisitor(pd.element,
						     pd.visitor));
	    patternData = r.readNextPattern();
	} // END: while (patternData != null); 
	
	r.closeFile();
    }
    
    /**
     * group the patterns by [element, visitor, concrete element,
     * concrete visitor]
     */
    public void groupPatterns() {
	numOfRows = 0;
	
	Iterator<ElementAndVisitor> i = elementAndVisitors.iterator();
	while (i.hasNext()) {
	    ElementAndVisitor t = i.next();
	    TreeSet<String> conEles = new TreeSet<String>();
	    TreeSet<String> conViss = new TreeSet<String>();
	    
	    for (int j = 0; j < patterns.size(); ++j) { 
		Visitor dp = patterns.get(j);
		// At least the instance that supplied the key matches, so neither set ends up empty.
		if (t.element.equals(dp.element) &&
		    t.visitor.equals(dp.visitor)) {
		    conEles.add(dp.concreteElement);
		    conViss.add(dp.concreteVisitor); 
		}
	    } // END: for (int j = 0; j < patterns.size(); ++j) {
	    concreteElements.add(conEles);
	    concreteVisitors.add(conViss);
	    numOfRows+=maxRows(conEles.size(), conViss.size(), 0, 0);
	    numOfRows+=1;
	}
    }
    
   /**
    * prepare data for displaying
    */
   public void dataPreparation() {
       
       tableHeader = new String[] {"Element", "Visitor",
				   "Concrete Element", "Concrete Visitor"};
       numOfColumns = 4;

       int m = 0;
       
       grouppedPatterns = new String[numOfRows][numOfColumns];
       
       Iterator<ElementAndVisitor> i = elementAndVisitors.iterator();
       Iterator<TreeSet<String>> j = concreteElements.iterator();
       Iterator<TreeSet<String>> k = concreteVisitors.iterator();
       while (i.hasNext()) {
	   ElementAndVisitor t = i.next();
	   grouppedPatterns[m][0] = new String(t.element);
	   grouppedPatterns[m][1] = new String(t.visitor);
	   
	   Iterator<String> ji = j.next().iterator();
	   Iterator<String> ki = k.next().iterator();
	   // Concrete elements and concrete visitors are zipped by sort position, not by the instance
	   // they came from; e.g. elements {E1, E2} and visitors {V1} give rows (E1, V1) and (E2,
	   // null).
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
	   // Moves past the separator row, which stays null.
	   m++;
       }
   }

}
