/*
 * Turns composite instances into a five-column table grouped by component name. readInPatterns
 * stores each instance and the sorted set of distinct components. groupPatterns builds, per
 * component, sets of clients, leaves and composite/component-array pairs and sums the row count.
 * dataPreparation reads those lists in step with components, so it needs groupPatterns to have run
 * first, even though it is declared before it.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Composite;

import util.IOProcess;

public class CompositeProcess extends AbstractProcess {
	ArrayList<Composite> patterns;
	TreeSet<String> components;
	ArrayList<TreeSet<String>> clients;
	ArrayList<TreeSet<String>> leaves;
	/**
	 * A composite and its component array are kept as one pair so they always land on the same
	 * row.
	 */
	ArrayList<TreeSet<CompositeAndComponentArray>> composites;

	public CompositeProcess(String s1) {
		inputPrefix = new String(s1);
		patternName = new String("Composite");
		patterns = new ArrayList<Composite>();
		components = new TreeSet<String>();
		clients = new ArrayList<TreeSet<String>>();
		leaves = new ArrayList<TreeSet<String>>();
		composites = new ArrayList<TreeSet<CompositeAndComponentArray>>();
	}

	public void dataPreparation() {
		tableHeader = new String[] { "Component", "Leaf", "Composite",
				"ComponentArray", "Client" };
		numOfColumns = 5;
		int m = 0;
		grouppedPatterns = new String[numOfRows][numOfColumns];
		Iterator<String> i = components.iterator();
		Iterator<TreeSet<String>> j = clients.iterator();
		Iterator<TreeSet<String>> k = leaves.iterator();
		Iterator<TreeSet<CompositeAndComponentArray>> l = composites.iterator();
		while (i.hasNext()) {
			// The component name goes only on the first row of its group.
			grouppedPatterns[m][0] = new String(i.next());
			Iterator<String> ji = j.next().iterator();
			Iterator<String> ki = k.next().iterator();
			Iterator<CompositeAndComponentArray> li = l.next().iterator();
			// Rows continue until all three lists are used up; the n-th leaf, composite pair and
			// client share a row, and used-up lists leave null cells. E.g. 1 leaf, 2 pairs and 3
			// clients fill three rows.
			while (ji.hasNext() || ki.hasNext() || li.hasNext()) {
				if (ki.hasNext())
					grouppedPatterns[m][1] = new String(ki.next());
				else
					grouppedPatterns[m][1] = null;

				// Both cells come from one pair, so a composite never sits beside another
				// composite's component array.
				if (li.hasNext()) {
					CompositeAndComponentArray c = li.next();
					grouppedPatterns[m][2] = new String(c.composite);
					grouppedPatterns[m][3] = new String(c.componentArray);
				} else {
					grouppedPatterns[m][2] = null;
					grouppedPatterns[m][3] = null;
				}
				if (ji.hasNext())
					grouppedPatterns[m][4] = new String(ji.next());
				else
					grouppedPatterns[m][4] = null;
				m++;
			}
			// Skips one row as the blank separator counted by the +1 in groupPatterns.
			m++;
		}
	}

	public void groupPatterns() {
		numOfRows = 0;
		Iterator<String> i = components.iterator();
		String anchor;
		TreeSet<String> clis = null;
		TreeSet<String> leas = null;
		TreeSet<CompositeAndComponentArray> coms = null;
		Composite dp;
		while (i.hasNext()) {
			anchor = i.next();
			clis = new TreeSet<String>();
			leas = new TreeSet<String>();
			coms = new TreeSet<CompositeAndComponentArray>();
			for (int j = 0; j < patterns.size(); j++) {
				dp = patterns.get(j);
				if (anchor.equals(dp.component)) {
					clis.add(dp.client);
					leas.add(dp.leaf);
					coms.add(new CompositeAndComponentArray(dp.composite,
							dp.componentArray));
				}
			}
			clients.add(clis);
			leaves.add(leas);
			composites.add(coms);
			// The fourth argument is 0 because only three lists exist here.
			numOfRows += maxRows(clis.size(), leas.size(), coms.size(), 0) + 1;
		}
	}

	public void readInPatterns(String fileName) {
		IOProcess r = new IOProcess(fileName);
		r.getRoles();
		String[] patternData = r.readNextPattern();
		Composite pd;
		while (patternData != null) {
			pd = new Composite(patternData);
			patterns.add(pd);
			// Repeated components collapse, so each distinct component starts exactly one group.
			components.add(pd.component);
			patternData = r.readNextPattern();
		}
		r.closeFile();
	}

}
