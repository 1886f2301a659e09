/*
 * Turns chain instances of client, handler and concrete handler into a three-column table grouped
 * by handler. readInPatterns stores every instance and collects the distinct handler names in
 * sorted order. groupPatterns gathers, per handler, its clients and concrete handlers and totals
 * the rows; dataPreparation walks handlers and both lists together to fill grouppedPatterns.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Chain;

import util.IOProcess;

public class ChainProcess extends AbstractProcess {
	ArrayList<Chain> patterns;
	/**
	 * Sorted distinct handler names; the position of each in iteration matches its entry in
	 * clients and concreteHandlers.
	 */
	TreeSet<String> handlers;
	ArrayList<TreeSet<String>> clients;
	ArrayList<TreeSet<String>> concreteHandlers;

	public ChainProcess(String s1) {
		inputPrefix = new String(s1);
		patternName = new String("Chain");
		patterns = new ArrayList<Chain>();
		handlers = new TreeSet<String>();
		clients = new ArrayList<TreeSet<String>>();
		concreteHandlers = new ArrayList<TreeSet<String>>();
	}

	/**
	 * Must run before dataPreparation; clients and concreteHandlers end up aligned with the sorted
	 * handlers.
	 */
	public void groupPatterns() {
		numOfRows = 0;
		Iterator<String> i = handlers.iterator();
		String anchor;
		TreeSet<String> clis = null;
		TreeSet<String> conHans = null;
		Chain dp;
		while (i.hasNext()) {
			anchor = i.next();
			clis = new TreeSet<String>();
			conHans = new TreeSet<String>();
			for (int j = 0; j < patterns.size(); j++) {
				dp = patterns.get(j);
				// An instance joins the group only when its handler matches exactly; repeated
				// clients or concrete handlers collapse in the TreeSets.
				if (anchor.equals(dp.handler)) {
					clis.add(dp.client);
					conHans.add(dp.concreteHandler);
				}
			}
			clients.add(clis);
			concreteHandlers.add(conHans);
			// The extra row per handler is the blank separator skipped by the last m++ in
			// dataPreparation.
			numOfRows += maxRows(clis.size(), conHans.size(), 0, 0) + 1;
		}
	}

	public void dataPreparation() {
		tableHeader = new String[] { "Hanlder", "Concrete Hanlder", "Client" };
		numOfColumns = 3;
		int m = 0;
		grouppedPatterns = new String[numOfRows][numOfColumns];
		Iterator<String> i = handlers.iterator();
		Iterator<TreeSet<String>> j = clients.iterator();
		Iterator<TreeSet<String>> k = concreteHandlers.iterator();
		while (i.hasNext()) {
			grouppedPatterns[m][0] = new String(i.next());
			Iterator<String> ji = j.next().iterator();
			Iterator<String> ki = k.next().iterator();
			// Column 1 takes concrete handlers and column 2 clients; e.g. a handler with 1 client
			// and 2 concrete handlers fills two rows, the second with a null client.
			while (ji.hasNext() || ki.hasNext()) {
				if (ki.hasNext())
					grouppedPatterns[m][1] = new String(ki.next());
				else
					grouppedPatterns[m][1] = null;

				if (ji.hasNext())
					grouppedPatterns[m][2] = new String(ji.next());
				else
					grouppedPatterns[m][2] = null;
				m++;
			}
			// Leaves a blank row after each handler's group.
			m++;
		}
	}

	public void readInPatterns(String fileName) {
		IOProcess r = new IOProcess(fileName);
		r.getRoles();
		String[] patternData = r.readNextPattern();
		Chain pd;
		while (patternData != null) {
			pd = new Chain(patternData);
			patterns.add(pd);

			handlers.add(pd.handler);

			patternData = r.readNextPattern();
		}
		r.closeFile();
	}
}
