/*
 * Holds the shared state and Swing view for one detected design pattern. Subclasses read and group
 * results into tableHeader and grouppedPatterns. generateJTabledata then builds a second copy,
 * with each cell passed through DataProcess.removePackageName, and wraps both copies in tables.
 * createGUI shows one table at a time, with a toggle button and a selection counter.
 * generateJTabledata must run before createGUI, because createGUI wraps and configures tableP and
 * tableNP and fails on null. generateExcelFile writes the header and grouped rows to a file,
 * independently of the GUI.
 */
package framework;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import util.DataProcess;
import util.IOProcess;

public abstract class AbstractProcess implements PatternProcess{

	/**
	 * Bounds of the copy made in generateJTabledata; they must not exceed the dimensions of
	 * grouppedPatterns, or indexing fails.
	 */
	public int numOfRows;
	public int numOfColumns;	
	
	// Variables related to Data Group Process
	public String [] tableHeader;	
	public String [][] grouppedPatterns;

	/**
	 * Filled with numOfRows by numOfColumns cells; null source cells stay null.
	 */
	public String [][] grouppedPatternsNonp;
	
	// Variables related to GUI
	public JTable tableP;
	public JTable tableNP;
	public TableModel tableModelP;
	public TableModel tableModelNP;
	public JFrame mainFrame;
	public JButton hidePackage;
	/**
	 * True while scrollTableP is in the NORTH slot; the button handler and RowListener both read
	 * it to pick the visible table.
	 */
	public Boolean withPackName;
	public JScrollPane scrollTableP;
	public JScrollPane scrollTableNP;
	public BorderLayout frameLayout;
	public JTextField rowCount;
	
	// variables related to input process
	public String patternName;
	public String inputPrefix;
	public String outputPrefix;
	
	// This is the function used to group all the detected patterns together
	public abstract void groupPatterns();
	// This is the function used to read in the detected patterns
	public abstract void readInPatterns(String preFix);
	
	public abstract void dataPreparation();
	
	// get maximum number of rows in the result table.
	public int maxRows( int num1, int num2, int num3, int num4)
	{
		// Largest of four values, e.g. maxRows(3, 7, 2, 5): temp1 = 7, temp2 = 7, result 7.
		int temp1 = num1>num2?num1:num2;
		int temp2 = temp1>num3?temp1:num3;
		return temp2>num4?temp2:num4;
	}
	
	public void createGUI( String frameTitle ){
		mainFrame = new JFrame( frameTitle );
		frameLayout = new BorderLayout();
		mainFrame.setLayout(frameLayout);		
		

		withPackName = true;

		scrollTableP = new JScrollPane(tableP);
		tableP.setFillsViewportHeight(true);
		// Each table gets its own listener, so the counter follows whichever table is shown.
		tableP.getSelectionModel().addListSelectionListener(new RowListener());
		
		
		// set up the table that displays names without packages;
		scrollTableNP = new JScrollPane(tableNP);
		tableNP.setFillsViewportHeight(true);
		tableNP.getSelectionModel().addListSelectionListener(new RowListener());

		
		hidePackage = new JButton("Hide Package Name");
		hidePackage.setSize(80,30);
		hidePackage.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				if( e.getSource() == hidePackage )
				{	if( withPackName )
					{						
						// Swaps the scroll pane in NORTH; the validate call below re-lays the
						// frame so the swap becomes visible.
						mainFrame.remove( scrollTableP);
						mainFrame.add( scrollTableNP,BorderLayout.NORTH);			
						hidePackage.setText("Display package name");
						withPackName = false;
					}
					else 
					{						
						mainFrame.remove( scrollTableNP );
						mainFrame.add( scrollTableP, BorderLayout.NORTH);
						hidePackage.setText("Hide package name");
						withPackName = true;
					}
					mainFrame.validate(); 
				}
			}			
		});
		
		rowCount = new JTextField("0 item selected.");
		rowCount.setEditable(false);
		
		mainFrame.add( scrollTableP, BorderLayout.NORTH );
		mainFrame.add( hidePackage, BorderLayout.CENTER);
		mainFrame.add( rowCount, BorderLayout.SOUTH);
		mainFrame.setVisible(true);
		mainFrame.setSize(1350,500);
		mainFrame.setResizable(false);
		mainFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);		
	}
	
	public void generateExcelFile( String excelName ){
		
		BufferedWriter outputWriter = null;
		try{
			// The header is written first, then every row of grouppedPatterns (its full length,
			// not numOfRows); no separator is added here, so any line break comes from what
			// reserveTokens returns.
			outputWriter = new BufferedWriter( new FileWriter( excelName ));
			String outputLine = IOProcess.reserveTokens(tableHeader);
			outputWriter.write(outputLine);
			for( int ii = 0; ii < grouppedPatterns.length; ii ++ )
			{
				outputLine = IOProcess.reserveTokens( grouppedPatterns[ii]);
				outputWriter.write( outputLine);
			}
		}
		catch( IOException e ){
			// Write errors are only printed; the finally block still closes the writer and ignores
			// a failing close.
			e.printStackTrace();
		}
		finally{
			try{
				if( outputWriter != null ){
					outputWriter.close();
				}
			}
			catch( IOException ee ){}
		}
	}

	

	public void generateJTabledata(){

		grouppedPatternsNonp = new String[ numOfRows][numOfColumns];
		for( int ii = 0 ; ii < numOfRows; ii ++ )
		{
			for ( int jj = 0; jj < numOfColumns; jj ++ )
				if(grouppedPatterns[ii][jj] == null)
					grouppedPatternsNonp[ii][jj] = null;
				else
					grouppedPatternsNonp[ii][jj] = DataProcess.removePackageName( grouppedPatterns[ii][jj]);
		}
		
		
		// create a new table model with both the data and the section header;
		tableModelP = new TableModel( grouppedPatterns, tableHeader );			
		tableModelNP = new TableModel( grouppedPatternsNonp, tableHeader );
		
		tableP = new JTable(tableModelP);		
		// Tooltips on the non-package table show the full cell text from grouppedPatterns at the
		// same model position.
		tableNP = new JTable(tableModelNP) {
			private static final long serialVersionUID = 1L;

			//Implement table TextTooltips on cells to display the content dynamically
			public String getToolTipText(MouseEvent e) 	{
			    String tip = null;
			    Point p = e.getPoint();
			    int rowIndex = rowAtPoint(p);
			    int colIndex = columnAtPoint(p);
			    
			    int realColumnIndex = convertColumnIndexToModel(colIndex);
			    int realRowIndex = convertRowIndexToModel(rowIndex);	 
			    
			    // A point outside any cell gives index -1, so no tooltip is shown.
			    if(( realRowIndex >= 0 ) && ( realColumnIndex >= 0) )
			    	tip = grouppedPatterns[realRowIndex][realColumnIndex];
			    else
			    	return null;
			    return tip;
			}
		};
	}

	
	private class RowListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent event) {
			// Skips intermediate events while a selection is still being dragged, so the count is
			// set once per finished change.
			if (event.getValueIsAdjusting()) {
				return;
			}
			if( withPackName)				
				rowCount.setText( tableP.getSelectedRowCount() +" item(s) selected.");   
			else
				rowCount.setText( tableNP.getSelectedRowCount() + " item(s) selected.");
		}
	}
	
	// This function will set the name of this design pattern.
	public void setPatternName( String name ){	patternName = new String(name);		}


}
