package evtaTro;

import framework.AbstractProcess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import patterns.Interpreter;

import util.IOProcess;

/**
 * Five-column table with one group per distinct abstract expression. readInPatterns must fill the
 * set before groupPatterns and dataPreparation run.
 */
public class InterpreterProcess extends AbstractProcess {
    //holding patterns read from in
    ArrayList<Interpreter> patterns;
    //set after read in all patterns
    TreeSet<String> abstractExpression;
    //clients grouped by abstract expression
    ArrayList<TreeSet<String>> clients;
    //contexts
    ArrayList<TreeSet<String>> contexts;
    //terminalExpressions
    ArrayList<TreeSet<String>> terminalExpressions;
    //nonTerminalExpressions
    ArrayList<TreeSet<String>> nonTerminalExpressions;

    //constructor
    public InterpreterProcess(String prefix) {
           inputPrefix = new String(prefix);
           patternName = new String("Interpreter");
           patterns = new ArrayList<>();
           abstractExpression = new TreeSet<>();
           clients = new ArrayList<>();
           contexts = new ArrayList<>();
           terminalExpressions = new ArrayList<>();
           nonTerminalExpressions = new ArrayList<>();
    }

    //group patterns in patterns by anchor class
    //Note: 1st group of classes specified in each design pattern and all clients specified in each design pattern form a table, with unknown number of rows. 
    //assign each client a group.
    //need to know how many rows this table has in
    //dataPreparation method.

    @Override
    public void groupPatterns() {
         numOfRows = 0;
         // The four lists are only appended to, so this runs once per object. Index i belongs to
         // the i-th abstract expression in sorted order.
         Iterator<String> expIter = abstractExpression.iterator();
         TreeSet<String> clis = null;
         TreeSet<String> cons = null;
         TreeSet<String> ters = null;
         TreeSet<String> nons = null;
         while(expIter.hasNext()) {
             String anchor = expIter.next();
             clis = new TreeSet<>();
             cons = new TreeSet<>();
             ters = new TreeSet<>();
             nons = new TreeSet<>();
             //group by abstractExpression
             for(int p = 0; p < patterns.size(); ++p) {
                 Interpreter dp = patterns.get(p);
                 // Each anchor came from some pattern, so every set holds at least one name.
                 if(anchor.equals(dp.abstractExpression)) {
                      clis.add(dp.client);
                      cons.add(dp.context);
                      ters.add(dp.terminalExpression);
	              nons.add(dp.nonterminalExpression);
                 }
             }		
             //add client set                                  
             clients.add(clis);
             // The group needs rows for the largest of the four sets plus a blank one. For
             // example, 1 client, 2 contexts, 3 terminal and 1 nonterminal expression take 4 rows.
             contexts.add(cons);
             terminalExpressions.add(ters);
             nonTerminalExpressions.add(nons);
             //one extra row separates each group
             numOfRows += maxRows(clis.size(), cons.size(), ters.size(), nons.size()) + 1;
         }       
    }

    //subclass override method
    @Override
    public void dataPreparation() {
         tableHeader = new String[]{"Abstract Expression", "Terminal Expression", "Nonterminal Expression", "Context", "Client"};  
         numOfColumns = 5;
         int row = 0;
         grouppedPatterns = new String[numOfRows][numOfColumns];
         Iterator<String> expIter = abstractExpression.iterator();
         // These advance once per expression, in step with expIter, so each group reads its own
         // sets.
         Iterator<TreeSet<String>> cliSetIter = clients.iterator();
         Iterator<TreeSet<String>> conSetIter = contexts.iterator();
         Iterator<TreeSet<String>> terSetIter = terminalExpressions.iterator();
         Iterator<TreeSet<String>> nonSetIter = nonTerminalExpressions.iterator();
         while(expIter.hasNext()) {
               // Only the first row of a group carries the abstract expression. Later rows leave
               // column 0 null.
               grouppedPatterns[row][0] = new String(expIter.next());
               Iterator<String> cliIter = cliSetIter.next().iterator();
               Iterator<String> conIter = conSetIter.next().iterator();
               Iterator<String> terIter = terSetIter.next().iterator();
               Iterator<String> nonIter = nonSetIter.next().iterator();
	        // Columns follow terminal, nonterminal, context, client rather than the field order. A
	        // set that is used up leaves null in its column.
	        while(cliIter.hasNext() || conIter.hasNext() || terIter.hasNext() || nonIter.hasNext()) {
            		if(terIter.hasNext())
                		    grouppedPatterns[row][1] = new String(terIter.next());
            		else
                		    grouppedPatterns[row][1] = null;
            		if(nonIter.hasNext())
	                        grouppedPatterns[row][2] = new String(nonIter.next());
            		else
        	                grouppedPatterns[row][2] = null;
                	if(conIter.hasNext())
	                        grouppedPatterns[row][3] = new String(conIter.next());
        	        else
                	        grouppedPatterns[row][3] = null;
      			if(cliIter.hasNext())
                		grouppedPatterns[row][4] = new String(cliIter.next());
            		else
                		grouppedPatterns[row][4] = null;
            		++row;
	        }
        	// Skips the blank separator row counted in groupPatterns.
        	++row;
        }
    }

    //read in file, store all disgn patterns in patterns
    @Override
    public void readInPatterns(String fileName) {
           IOProcess r = new IOProcess(fileName);
           r.getRoles();  //just to get rid of the 1st line
           String[] patternData = r.readNextPattern();
           while(patternData != null) {
               Interpreter pd = new Interpreter(patternData);
               patterns.add(pd);
               // The TreeSet keeps one sorted entry per distinct abstract expression.
               abstractExpression.add(pd.abstractExpression);
               patternData = r.readNextPattern();
           }
           r.closeFile();
    }
}
