/*
 * Reads Template Method pattern instances and builds a four-column table of abstract class,
 * template method, primitive method and concrete class. readInPatterns keeps the instances and a
 * sorted set of (abstract class, template method) keys. groupPatterns makes a set of primitive
 * methods for each key, then in a second pass fills each method's concrete classes and totals the
 * rows. dataPreparation writes one row per concrete class, naming the key and the primitive method
 * only where their runs start.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.TemplateMethod;

import util.IOProcess;

public class TemplateMethodProcess extends AbstractProcess {

    ArrayList<TemplateMethod> patterns;
    TreeSet<AbstractClassAndTemplateMethod> absClassAndTempMethods;
    /**
     * Entry n holds the primitive methods of the n-th key of absClassAndTempMethods in iteration
     * order.
     */
    ArrayList<TreeSet<PrimitiveMethodAndConClass>> priMethodsAndConClass;
    
    public TemplateMethodProcess(String prefix) {
	inputPrefix = new String(prefix);
	patternName = new String("TemplateMethod");
	patterns = new ArrayList<TemplateMethod>();
	absClassAndTempMethods = new TreeSet<AbstractClassAndTemplateMethod>();
	priMethodsAndConClass = new
	    ArrayList<TreeSet<PrimitiveMethodAndConClass>>();
    }
    
    public void readInPatterns(String fileName) {
	IOProcess r = new IOProcess(fileName);
	r.getRoles();
	String[] patternData = r.readNextPattern();
	while (patternData != null) {
	    TemplateMethod pd = new TemplateMethod(patternData);
	    patterns.add(pd);
	    absClassAndTempMethods.add(new AbstractClassAndTemplateMethod(pd.abstractClass,
						     pd.templateMethod));
	    patternData = r.readNextPattern();
	} // END: while (patternData != null); 
	
	r.closeFile();
    }

    public void groupPatterns() {
	numOfRows = 0;
	
	Iterator<AbstractClassAndTemplateMethod> i =
	    absClassAndTempMethods.iterator();
	while (i.hasNext()) {
	    AbstractClassAndTemplateMethod t = i.next();
	    TreeSet<PrimitiveMethodAndConClass> pris = new TreeSet<PrimitiveMethodAndConClass>();

	    for (int j = 0; j < patterns.size(); ++j) { 
		TemplateMethod dp = patterns.get(j);
		// A primitive method met again under this key is kept once, because the set compares by
		// method name; its concreteClass set is filled in the second pass below.
		if ((t.abstractClass.equals(dp.abstractClass)) &&
		    (t.templateMethod.equals(dp.templateMethod)))
		    pris.add(new PrimitiveMethodAndConClass(dp.primitiveMethod));
	    } // END: for (int j = 0; j < patterns.size(); ++j) {
	    priMethodsAndConClass.add(pris);
	} // while (i.hasNext())

	
	// calculate the numOfRows 
	int j = 0;
	i = absClassAndTempMethods.iterator();
	while (i.hasNext()) {
	    AbstractClassAndTemplateMethod absAndTem = i.next();
	    TreeSet<PrimitiveMethodAndConClass> pris =
		priMethodsAndConClass.get(j);
	    Iterator<PrimitiveMethodAndConClass> k = pris.iterator();
	    while (k.hasNext()) {
		PrimitiveMethodAndConClass p = k.next();

		for (int k2 = 0; k2 < patterns.size(); ++k2) {
		    TemplateMethod dp = patterns.get(k2);
		    // All three names must match, so a concrete class goes only under the primitive method
		    // of its own key.
		    if ((absAndTem.abstractClass.equals(dp.abstractClass)) &&
			(absAndTem.templateMethod.equals(dp.templateMethod)) &&
			(p.primitiveMethod.equals(dp.primitiveMethod)))
			p.concreteClass.add(dp.concreteClass);
		}

		numOfRows += maxRows(p.concreteClass.size(), 0, 0, 0);
	    }
	    // Adds the blank separator row after each key's group.
	    numOfRows += 1;
	    j++;
	}
    }

      
    /**
     * prepare data for displaying
     */
    public void dataPreparation() {
       
	tableHeader = new String[] {"Abstract Class", "Template Method",
				    "Primitive Method", "Concrete Class"};
	numOfColumns = 4;

	int m = 0;
       
	grouppedPatterns = new String[numOfRows][numOfColumns];
       
	Iterator<AbstractClassAndTemplateMethod> i =
       absClassAndTempMethods.iterator();
	int j = 0;
	while (i.hasNext()) {
	    AbstractClassAndTemplateMethod absAndTem = i.next();
	    grouppedPatterns[m][0] = new String(absAndTem.abstractClass);
	    grouppedPatterns[m][1] = new String(absAndTem.templateMethod);
	   
	    TreeSet<PrimitiveMethodAndConClass> pris =
		priMethodsAndConClass.get(j);
	    Iterator<PrimitiveMethodAndConClass> k = pris.iterator();
	    while (k.hasNext()) {
		PrimitiveMethodAndConClass p = k.next();
		grouppedPatterns[m][2] = new String(p.primitiveMethod);
		
		// Each concrete class takes a row; e.g. primitive method p with classes X and Y writes p
		// on row m, and X and Y in column 3 of rows m and m+1.
		Iterator<String> l = p.concreteClass.iterator();
		while (l.hasNext()) 
		    grouppedPatterns[m++][3] = new String(l.next());
	    }
	    // Skips the separator row after each key.
	    m++;
	    j++;
	}
    }
}
