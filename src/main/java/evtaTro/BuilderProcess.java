/*
 * Turns Builder instances into a four-column table grouped by each distinct builder/product pair.
 * readInPatterns reads records through IOProcess until readNextPattern returns null, storing every
 * instance and the sorted set of pairs. groupPatterns then builds, per pair in set order, the sets
 * of directors and concrete builders and totals the rows. dataPreparation walks the pairs and both
 * lists in step to fill grouppedPatterns, so it depends on the two earlier calls having run in
 * that order.
 */
package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Builder;

import util.IOProcess;

public class BuilderProcess extends AbstractProcess {
	ArrayList<Builder> patterns;
	/**
	 * Sorted, duplicate-free keys; their iteration order fixes the order of entries in directors
	 * and concreteBuilders.
	 */
	TreeSet<BuilderAndProduct> builderAndProducts;
	/**
	 * Entry n holds the directors of the n-th pair in builderAndProducts; concreteBuilders is
	 * indexed the same way.
	 */
	ArrayList<TreeSet<String>> directors;
	ArrayList<TreeSet<String>> concreteBuilders;

	public BuilderProcess(String s1) {
		inputPrefix = new String(s1);
		patternName = new String("Builder");
		patterns = new ArrayList<Builder>();
		builderAndProducts = new TreeSet<BuilderAndProduct>();
		directors = new ArrayList<TreeSet<String>>();
		concreteBuilders = new ArrayList<TreeSet<String>>();
	}

	public void groupPatterns() {
		numOfRows = 0;
		Iterator<BuilderAndProduct> i = builderAndProducts.iterator();
		BuilderAndProduct anchor;
		TreeSet<String> dirts = null;
		TreeSet<String> conBuils = null;
		Builder dp;
		while (i.hasNext()) {
			anchor = i.next();
			dirts = new TreeSet<String>();
			conBuils = new TreeSet<String>();
			for (int j = 0; j < patterns.size(); j++) {
				dp = patterns.get(j);
				if (anchor.builder.equals(dp.builder)
						&& anchor.product.equals(dp.product)) {
					dirts.add(dp.director);
					conBuils.add(dp.concreteBuilder);
				}
			}
			directors.add(dirts);
			concreteBuilders.add(conBuils);
			// Adds one row beyond what maxRows reports for the group; dataPreparation leaves that
			// row blank as a separator.
			numOfRows += maxRows(dirts.size(), conBuils.size(), 0, 0) + 1;
		}
	}

	public void dataPreparation() {
		tableHeader = new String[] { "Builder", "Product", "Director",
				"Concrete Builder" };
		numOfColumns = 4;
		int m = 0;
		grouppedPatterns = new String[numOfRows][numOfColumns];
		Iterator<BuilderAndProduct> i = builderAndProducts.iterator();
		Iterator<TreeSet<String>> j = directors.iterator();
		Iterator<TreeSet<String>> k = concreteBuilders.iterator();
		while (i.hasNext()) {
			BuilderAndProduct t = i.next();
			grouppedPatterns[m][0] = new String(t.builder);
			grouppedPatterns[m][1] = new String(t.product);
			Iterator<String> ji = j.next().iterator();
			Iterator<String> ki = k.next().iterator();
			// Puts the n-th director beside the n-th concrete builder; once the shorter list runs
			// out its cells are null, e.g. 1 director and 3 concrete builders fill three rows.
			// Builder and product appear only on the group's first row.
			while (ji.hasNext() || ki.hasNext()) {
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
			// Skips one row so groups are split by an empty row, matching the +1 in groupPatterns.
			m++;
		}
	}

	public void readInPatterns(String fileName) {
		IOProcess r = new IOProcess(fileName);
		r.getRoles();
		String[] patternData = r.readNextPattern();
		Builder pd;
		while (patternData != null) {
			pd = new Builder(patternData);
			patterns.add(pd);
			// Repeated builder/product pairs collapse here, so each distinct pair yields exactly
			// one group.
			builderAndProducts.add(new BuilderAndProduct(pd.builder, pd.product));
			patternData = r.readNextPattern();
		}
		r.closeFile();
	}
}
