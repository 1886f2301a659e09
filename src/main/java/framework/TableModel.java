package framework;

import javax.swing.table.AbstractTableModel;

/**
 * The model that both JTables show: the grouped rows and the section header. Cells stay
 * read-only, since the tooltip reads grouppedPatterns and the table must not drift from it.
 */
public class TableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private String [][] data;
	private String [] header;

	/**
	 * Keeps the given arrays rather than copies of them, so later writes to them show in the
	 * table.
	 */
	public TableModel( String [][] data, String [] header ){
		this.data = data;
		this.header = header;
	}

	public int getRowCount() {	return data.length;	}

	/**
	 * Width comes from the header, so every data row needs at least header.length cells or
	 * getValueAt throws.
	 */
	public int getColumnCount() {	return header.length;	}

	public Object getValueAt( int row, int column ) {	return data[row][column];	}

	public String getColumnName( int column ) {	return header[column];	}
}
