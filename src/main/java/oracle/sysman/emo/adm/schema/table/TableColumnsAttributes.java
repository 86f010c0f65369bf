package oracle.sysman.emo.adm.schema.table;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

import org.apache.log4j.Category;

/**
 * Class that holds the column attributes of a table and the columns
 * selected in the UI.
 */
public class TableColumnsAttributes extends ComponentAttributes {

	public Category cat = Category
	.getInstance("oracle.sysman.emo.adm.schema.table");

	/**
	 * Returns a copy holding clones of the named columns
	 */
	public Object clone() {
		// super.clone() runs first so the top-level fields exist before the column list and LOB
		// defaults are replaced.
		TableColumnsAttributes clone = null;
		// Note: clone() must be called before any other cloning can be done
		// becoz it will take care of the top-level
		// initializations
		clone = (TableColumnsAttributes) super.clone();

		// Clear the old column list and fill it up with cloned list items
		clone.m_columnList = new Vector();
		for (int i = 0; i < m_columnList.size(); i++) {
			OneTableColumnAttributes col = (OneTableColumnAttributes) m_columnList
					.elementAt(i);
			// This renumbers the original columns 1..n in list order, and it does so even for the
			// ones that are dropped.
			col.setOrdinal((short) (i + 1));
			// Columns whose name is empty are left out, so the clone's list can be shorter and its
			// ordinals can have gaps. A null name is not equal to "" and is kept.
			if (!"".equals(col.getColumnName())) {

				// The flag is cleared on the original before cloning, so both the original and its
				// clone end up not new.
				col.setNew(false); // cloned columns are no longer new
				clone.m_columnList.addElement(col.clone());
			}
		}
		// Clone the child components
		if (clone.getLobDefaultAttrs() != null
				&& getLobDefaultAttrs() != null)
			clone.setLobDefaultAttrs((LobSegmentAttributes) getLobDefaultAttrs()
					.clone());

		return clone;
	}

	/**
	 * Returns the mechanism used when table was defined
	 */
	public int getDefinedUsing() {
		return m_definedUsing;
	}

	/**
	 * Sets the mechanism used when table is defined
	 */
	public void setDefinedUsing(int value) {
		m_definedUsing = value;
	}

	/**
	 * Returns the default LOB segment attrs to be used for new deferred LOB
	 * columns
	 */
	public LobSegmentAttributes getLobDefaultAttrs() {
		return m_lobDefaultAttrs;
	}

	/**
	 * Sets the default LOB segment attrs to be used for new deferred LOB
	 * columns
	 */
	public void setLobDefaultAttrs(LobSegmentAttributes value) {
		m_lobDefaultAttrs = value;
	}

	/**
	 * Returns the index of the column whose LOB attributes are in context
	 */
	public int getSelectedLobCol() {
		return m_selectedLobCol;
	}

	/**
	 * Sets the index of the column whose LOB attributes are in context
	 */
	public void setSelectedLobCol(int value) {
		m_selectedLobCol = value;
	}

	/**
	 * Returns the lob attrs of the current column 
	 */
	public LobSegmentAttributes getLobAttrs() {
		LobSegmentAttributes lobAttrs = null;
		OneTableColumnAttributes col = null;
		// The LOB accessors use m_selectedLobCol, while the spatial accessors use m_selectedCol.
		// getColumnCount may insert a placeholder column and reset the selection to 0.
		if (m_selectedLobCol > -1 && m_selectedLobCol < getColumnCount()) {
			col = getColumnAt(m_selectedLobCol);
			if (col != null) {
				lobAttrs = col.getLobAttrs();
			}
		}
		return lobAttrs;
	}
	
	
	/**
	 * Sets the lob attributes of the current column 
	 */
	public void setLobAttrs(LobSegmentAttributes value) {
		OneTableColumnAttributes col = null;
		if (m_selectedLobCol > -1 && m_selectedLobCol < getColumnCount()) {
			col = getColumnAt(m_selectedLobCol);
			if (col != null) {
				col.setLobAttrs(value);
			}
		}
	}

	
	/**
	 * Returns the spatial attrs of the current column 
	 */
	public TableSpatialAttributes getSpatialAttrs() {
		TableSpatialAttributes spatialAttrs = null;
		OneTableColumnAttributes col = null;
		if (m_selectedCol > -1 && m_selectedCol < getColumnCount()) {
			col = getColumnAt(m_selectedCol);
			if (col != null) {
				spatialAttrs = col.getSpatialAttrs();
			}
		}
		return spatialAttrs;
	}
	
	/**
	 * Sets the spatial attributes of the current column 
	 */
	public void setSpatialAttrs(TableSpatialAttributes value) {
		OneTableColumnAttributes col = null;
		if (m_selectedCol > -1 && m_selectedCol < getColumnCount()) {
			col = getColumnAt(m_selectedCol);
			if (col != null) {
				col.setSpatialAttrs(value);
			}
		}
	}
	
	/**
	 * Returns the index of the currently selected column in UI
	 */
	public int getSelectedIndex() {
		return m_selectedCol;
	}

	/**
	 * Sets the index of the currently selected column in UI
	 */
	public void setSelectedIndex(int value) {
		m_selectedCol = value;
	}

	/**
	 * Returns the number of columns in this table
	 */
	public int getColumnCount() {
		// This is at least 1, because getColumnList fills an empty list with a placeholder column.
		return getColumnList().size();
	}

	/**
	 * Returns the column in the ith index in the column list return null if not
	 * found
	 */
	public OneTableColumnAttributes getColumnAt(int index) {
		OneTableColumnAttributes col = null;
		if (index > -1 && index < getColumnList().size()) {
			col = (OneTableColumnAttributes) m_columnList.elementAt(index);
		}

		return col;
	}

	/**
	 * Returns the column with this name return null if not found
	 */
	public OneTableColumnAttributes getColumnWithName(String colName) {
		OneTableColumnAttributes retCol = null;
		for (int i = 0; i < getColumnList().size(); i++) {
			OneTableColumnAttributes col = getColumnAt(i);
			if (col != null && col.getColumnName().equals(colName)) {
				retCol = col;
				break;
			}
		} // end for

		return retCol;
	}

	/**
	 * Returns the column with the given column ID return null if not found
	 */
	public OneTableColumnAttributes getColumnWithID(int colID) {
		OneTableColumnAttributes retCol = null;
		OneTableColumnAttributes col = null;

		// first check for this column at the (colID)th index or
		// at (colID -1)th index
		col = getColumnAt(colID - 1);
		if (col != null && col.getColID() == colID) {
			retCol = col;
		} else {
			col = getColumnAt(colID);
			if (col != null && col.getColID() == colID) {
				retCol = col;
			}
		}

		// Now scan through all the cols till its found
		if (retCol == null) {
			for (int i = 0; i < getColumnList().size(); i++) {
				col = getColumnAt(i);
				if (col != null && col.getColID() == colID) // then done
				{
					retCol = col;
					break;

				}
			}// end for
		}// end if

		return retCol;
	}

	/**
	 * Sets the primary or unique key flag of the column with given name
	 * 
	 * @param colName
	 *            name
	 * @param conType
	 *            the constraint type to decide flag to set
	 * @param val
	 *            value for the flag.
	 */
	public void setKeyColWithName(String colName, String conType, boolean val) {
		OneTableColumnAttributes col = null;
		for (int i = 0; i < getColumnList().size(); i++) {
			col = getColumnAt(i);
			if (col != null && col.getColumnName().equals(colName)) {
				// Only the first column with the name is changed. An unrecognised conType changes
				// nothing but still ends the loop.
				if ("PRIMARY".equals(conType)) {
					col.setPrimaryKeyCol(val);
				} else if ("UNIQUE".equals(conType)) {
					col.setUniqueKeyCol(val);

				}
				break;
			}
		}// for

	}

	/**
	 * Get the Key seed string, if any
	 */
	public String getSeed() {
		return m_keySeed;
	}

	/**
	 * Sets the key seed string
	 */
	public void setSeed(String value) {
		m_keySeed = value;
	}

	/**
	 * Get the confirm Key seed string, if any
	 */
	public String getConfirmSeed() {
		return m_confirmKeySeed;
	}

	/**
	 * Sets the confirm key seed string
	 */
	public void setConfirmSeed(String value) {
		m_confirmKeySeed = value;
	}

	/**
	 * Get value for salt selection
	 */
	public boolean getSalt() {
		return m_salt;
	}

	/**
	 * Sets value for salt selection
	 */
	public void setSalt(boolean value) {

		m_salt = value;
	}

	public void setEncryptionAlgo(String value) {
		EncryptionAlgo = value;
	}

	public String getEncryptionAlgo() {
		if (EncryptionAlgo == null) {
			// With no explicit algorithm set, this returns the first non-null algorithm found on a
			// column, or null if no column has one.
			return getEncryptionAlgorithmFromColumnList();
		} else {
			return EncryptionAlgo;
		}
	}

	private String getEncryptionAlgorithmFromColumnList() {
		Vector cols = getColumnList();
		for (int i = 0; i < cols.size(); i++) {
			OneTableColumnAttributes col = getColumnAt(i);
			String algorithm = col.getAlgo();
			if (algorithm != null)
				return algorithm;
		}
		return null;
	}

	public void setKeySelect(String value) {
		KeySeed = value;
	}

	public String getKeySelect() {
		return KeySeed;
	}

	/**
	 * Returns the column which is currently selected in UI
	 */
	public OneTableColumnAttributes getSelectedColumn() {
		return getColumnAt(getSelectedIndex());
	}

	/**
	 * Inserts a column at the given index in the column list.
	 */
	public void addColumnAt(OneTableColumnAttributes col, int index) {
		// The index must refer to an existing slot. index == size() is ignored, so appending goes
		// through addColumn.
		if (index > -1 && index < m_columnList.size()) {
			m_columnList.insertElementAt(col, index);
			setSelectedIndex(index);
		}
	}

	/**
	 * Adds a new column at the end of the column list.
	 */
	public void addColumn(OneTableColumnAttributes oneAttr) {
		m_columnList.addElement(oneAttr);
		setSelectedIndex(m_columnList.size() - 1);
	}

	/**
	 * Remove all columns
	 */
	public void removeAllColumns() {
		m_columnList.removeAllElements();
		// The next call to getColumnList inserts a placeholder column, so index 0 becomes valid
		// again.
		setSelectedIndex(0);
	}

	/**
	 * Removes the column at the ith index in the column list.
	 */
	public void removeColumnAt(int index) {
		if (index > -1 && index < m_columnList.size()) {
			// The selection index is not adjusted and can point past the end afterwards.
			m_columnList.removeElementAt(index);
		}

	}

	public String getColumnDataType(String columnName) {
		String datatype = null;
		if (getColumnList() != null) {
			int size = m_columnList.size();
			OneTableColumnAttributes column;
			for (int i = 0; i < size; i++) {
				column = (OneTableColumnAttributes) m_columnList.elementAt(i);
				if (column.getColumnName() != null) {
					if (column.getColumnName().equals(columnName)) {
						datatype = column.getDatatype();
						break;
					}
				}
			}
		}// fi
		return datatype;
	}

	/**
	 * Returns the list of columns in this table (in the order in which they
	 * appear)
	 */
	protected Vector getColumnList() {
		// If the vector is empty , to start off create a new empty table

		if (m_columnList != null && m_columnList.size() <= 0) {
			// This inserts a blank column so the UI always has a row to edit. Callers that only
			// read the list still get this insertion and the selection reset.
			m_columnList.insertElementAt(new OneTableColumnAttributes(this), 0);
			setSelectedIndex(0);
		}

		return m_columnList;
	}

	/**
	 * Get the define SQL 
	 */
	public String getDefineSQL() {
		return m_sql;
	}

	/**
	 * Sets the define SQL
	 */
	public void setDefineSQL(String value) {
		m_sql = value;
	}

	/**
	 * Number that represents how column definitions were entered in the Table
	 * Model
	 */
	private int m_definedUsing = 0;

	/**
	 * List of columns in this table
	 */
	private Vector m_columnList = new Vector();

	/**
	 * SQL to be used for columns defined in Define Mode when creating a table
	 */
	private String m_sql = ""; //$NON-NLS-1$

	/**
	 * Seed string to be used for salting the column data. Name of bean
	 * property: seed
	 */
	private String m_keySeed = "seed";

	/**
	 * Confirmation of the seed string. Name of bean property: confirmSeed
	 */
	private String m_confirmKeySeed = "confirmSeed";

	/**
	 * Whether salt is selected or not
	 */
	private boolean m_salt = true;

	private LobSegmentAttributes m_lobDefaultAttrs = null;

	private int m_selectedLobCol = 0;

	private TableSpatialAttributes m_spatialAttrs = null;
	
	/** Index of the selected UI row */
	private int m_selectedCol = 0;

	private String EncryptionAlgo;
	private String KeySeed;
	{
		EncryptionAlgo = null;
		// null means the algorithm is taken from the columns, as in getEncryptionAlgo.
		KeySeed = "0";
	}

}
