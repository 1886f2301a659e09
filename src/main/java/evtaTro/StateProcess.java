/*
 * Reads State pattern instances and builds a three-column table of state, context and concrete
 * state. readInPatterns stores the instances and the distinct state names. groupPatterns first
 * builds, per state, the set of its contexts, then in a second pass fills each context's concrete
 * states and counts the rows. dataPreparation writes one row per concrete state, with the state
 * and context names only on the first row of their runs.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.State;

import util.IOProcess;

public class StateProcess extends AbstractProcess {
    
    ArrayList<State> patterns;
    TreeSet<String> states;
    ArrayList<TreeSet<ContextAndConcreteStates>> contextAndConcreteStates;

    public StateProcess(String prefix) {
	inputPrefix = new String(prefix);
	patternName = new String("State");
	patterns = new ArrayList<State>();
	states = new TreeSet<String>();
	contextAndConcreteStates = new ArrayList<TreeSet<ContextAndConcreteStates>>();
    }
    
    public void readInPatterns(String fileName) {
	IOProcess r = new IOProcess(fileName);
	r.getRoles();
	String[] patternData = r.readNextPattern();
	while (patternData != null) {
	    State pd = new State(patternData);
	    patterns.add(pd);
	    states.add(pd.state);
	    patternData = r.readNextPattern();
	} // END: while (patternData != null); 
	
	r.closeFile();
    }

    public void groupPatterns() {
	numOfRows = 0;
	
	Iterator<String> i = states.iterator();
	while (i.hasNext()) {
	    String t = i.next();
	    TreeSet<ContextAndConcreteStates> stas = new TreeSet<ContextAndConcreteStates>();

	    for (int j = 0; j < patterns.size(); ++j) { 
		State dp = patterns.get(j);
		// concreteState stays empty here; the second pass below fills it.
		if (t.equals(dp.state))
		    stas.add(new ContextAndConcreteStates(dp.context));
	    } // END: for (int j = 0; j < patterns.size(); ++j) {
	    contextAndConcreteStates.add(stas);
	} // while (i.hasNext())
	
	// calculate the numOfRows 
	int j = 0;
	// Second pass: fills each context's concrete states, and must walk states in the same order as
	// the first pass so index j lines up.
	i = states.iterator();
	while (i.hasNext()) {
	    String t = i.next();
	    TreeSet<ContextAndConcreteStates> t2 = contextAndConcreteStates.get(j);
	    Iterator<ContextAndConcreteStates> k = t2.iterator();
	    while (k.hasNext()) {
		ContextAndConcreteStates t3 = k.next();

		for (int k2 = 0; k2 < patterns.size(); ++k2) {
		    State dp = patterns.get(k2);
		    if ((t.equals(dp.state)) &&
			(t3.context.equals(dp.context)))
			t3.concreteState.add(dp.concreteState);
		}

		numOfRows += maxRows(t3.concreteState.size(), 0, 0, 0);
	    }
	    // The extra row is the blank separator after each state's group.
	    numOfRows += 1;
	    j++;
	}
    }

    /**
     * prepare data for displaying
     */
    public void dataPreparation() {
       
	tableHeader = new String[] {"State", "Context", "Concrete State"};
	numOfColumns = 3;
	
	int m = 0;
       
	grouppedPatterns = new String[numOfRows][numOfColumns];
	
	Iterator<String> i = states.iterator();
	int j = 0;
	while (i.hasNext()) {
	    String t = i.next();
	    grouppedPatterns[m][0] = new String(t);
	   
	    // Index j follows the sorted order of states, the same order used to build
	    // contextAndConcreteStates.
	    TreeSet<ContextAndConcreteStates> t2 = contextAndConcreteStates.get(j);
	    Iterator<ContextAndConcreteStates> k = t2.iterator();
	    while (k.hasNext()) {
		ContextAndConcreteStates t3 = k.next();
		grouppedPatterns[m][1] = new String(t3.context);
		
		Iterator<String> l = t3.concreteState.iterator();
		// m advances after each write, so a context's name sits on the row of its first concrete
		// state; e.g. context C with states a and b fills rows m and m+1 and leaves m two higher.
		while (l.hasNext()) 
		    grouppedPatterns[m++][2] = new String(l.next());
	    }
	    // Steps past the blank separator row.
	    m++;
	    j++;
	}
    }
}
