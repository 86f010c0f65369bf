/*
 * Backs a sortable table of either datafiles or tablespaces in BMR, the choice being fixed once by
 * the constructor's dsName. populate loads the items from the RecoverObject, runs the superclass
 * populate and sorts by the block column descending. Columns 0, 1 and 2 give each item's name,
 * number and block text. Only column 2 can be edited, and edits are trimmed and written back into
 * the item.
 */
package oracle.sysman.emo.util.rec;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

import org.apache.log4j.Category;

/**
 * Data Source for Datafiles Table and Tablespaces Table in BMR
 * 
 */
public class BmrDataSource extends SortableDataSource 
{
	private static final Category m_logger = Category.getInstance ("em.jobs");
	final protected int BLOCK_SIZE = 10;

	/**
	 * Column positions shared by both tables: name, number, and block text.
	 */
	final protected int NAME_IDX = 0;

	final protected int NUM_IDX = 1;

	final protected int STRING_IDX = 2;

	/**
	 * The two values of dataSourceIdx, which selects the list and headers used everywhere below.
	 */
	final protected int DATAFILES_DATASOURCE = 0;

	final protected int TABLESPACES_DATASOURCE = 1;
	
  private BmrTwoDUIDataSource bmrTwoDUIDataSource = null;

  private RecoverObject recoverObject = null;
 
  private String[] columnNames;
	
	private ArrayList selItems;
	
  private ArrayList m_datafiles;

	private ArrayList m_tablespaces;

	protected String searchPattern;

	protected DatafileItem[] allDatafiles;

	protected TablespaceItem[] allTablespaces;

	protected int dataSourceIdx;

	/**
	 * Indexed directly by getColumnType, so a column of 3 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static int[] s_columnTypes = { 0, 1, 0 };
	
	private ResourceBundle recoveryBundle;
	
	public String[] datafilesColNames;
	
	public String[] tablespacesColNames;
	
	/**
	 * Constructor of class <code>BmrDataSource</code>
	 * 
	 * @param recoverObject
	 *          <code>RecoverObject</code> Assitant which provides info on
	 *          datafiles and tablespaces
	 * @param recoveryBundle
	 * 					<code>ResourceBundle</code> Resource bundle used to store strings
	 * @param dsName
	 *          <code>String</code> name of population this data source
	 */
	public BmrDataSource (RecoverObject recoverObject, ResourceBundle recoveryBundle, String dsName) 
	{
		super();
		this.recoverObject = recoverObject;
		this.recoveryBundle = recoveryBundle;
		
		datafilesColNames = new String[3];
    datafilesColNames[NAME_IDX] = recoveryBundle.getString("DATAFILE_NAME");
    datafilesColNames[NUM_IDX] = recoveryBundle.getString("FILE_NUM");
    datafilesColNames[STRING_IDX] = recoveryBundle.getString("BLOCK_IDS");
    
    tablespacesColNames = new String[3];
    tablespacesColNames[NAME_IDX] = recoveryBundle.getString("TABLESPACE_NAME");
    tablespacesColNames[NUM_IDX] = recoveryBundle.getString("TABLESPACE_NUM");
    tablespacesColNames[STRING_IDX] = recoveryBundle.getString("BLOCK_ADDRESSES");
    	
    // Only the exact name bmrDatafilesDataSource selects datafiles; any other name selects
    // tablespaces, and a null dsName throws NullPointerException.
    if (dsName.equals("bmrDatafilesDataSource"))
		{
      columnNames = datafilesColNames;
      dataSourceIdx = DATAFILES_DATASOURCE;
		}
		else
		{
      columnNames = tablespacesColNames;
      dataSourceIdx = TABLESPACES_DATASOURCE;
		}
	}
	
	public int getColumnType(int col) 
	{
		return s_columnTypes[col];
	}

	public int getMaximumLength (int columnIndex) 
	{
		// Name length is 30 for tablespaces and 60 for datafiles; number 10, block text 60; other
		// columns fall back to the superclass.
		if (columnIndex == 0)
		{
			if (dataSourceIdx == TABLESPACES_DATASOURCE)
			{
				return 30;
			}
			
			return 60;
		}
		else if(columnIndex == 1)
		{
			return 10;
		}
		else if(columnIndex == 2)
		{
			return 60;
		}
		else
		{
			return super.getMaximumLength(columnIndex);
		}
	}

	/**
	 * Returns text in search field
	 * 
	 * @return <code>String</code>
	 */
	public String getSearchPattern ()
	{
		return searchPattern;
	}

	/**
	 * Sets text in search field
	 * 
	 * @param val
	 *          <code>String</code>
	 */
	public void setSearchPattern (String val)
	{
		searchPattern = val;
	}
	
  /**
   * Returns the twoDUIDataSource for this data source's table,
   * creating it on first use.
   * 
   * @return <code>BmrTwoDUIDataSource</code> the twoDUIDataSource for the
   *         table
   */
  public BmrTwoDUIDataSource getBmrTwoDUIDataSource()
  {
    // Created once and reused, so every caller gets the same wrapper.
    if (bmrTwoDUIDataSource == null)
    {
      bmrTwoDUIDataSource = new BmrTwoDUIDataSource(this);
    }
    if (m_logger.isDebugEnabled ())
    {
      m_logger.debug ("BmrDataSource:getBmrTwoDUIDataSource");
    }
    return bmrTwoDUIDataSource;
  }
  
	public int getBlockSize()
	{
		return BLOCK_SIZE;
	}
	
	/**
	 * Gets the list of all or corrupted datafiles, or all tablespaces,
	 * from the assistant
	 * @throws Exception
	 */
	public void populate () throws Exception
	{
		if (m_logger.isDebugEnabled ())
		{
			m_logger.debug ("BmrDataSource:populate()");
		}
		
		// Until populate has run, the selected list is null and getRowCount, getAllItems consumers
		// and getDataAt fail.
		if (dataSourceIdx == DATAFILES_DATASOURCE)
		{
			// Datafiles come from the corrupted list only when the BMR type is exactly
			// corruption_list; any other type loads all datafiles.
			if (recoverObject.getBmrType().equals("corruption_list"))
			{
				m_datafiles = recoverObject.getCorruptedDatafiles ();
			}
			else
			{
				m_datafiles = recoverObject.getAllDatafiles ();
			}
		}
		else
		{
			m_tablespaces = recoverObject.getAllTablespaces ();			
		}		

		// call the data source's populate
		super.populate ();
    
    // default sort by block column, descending order
    sort (STRING_IDX, false);
	}

  public String[] getColumnNames()
  {
    return columnNames;
  }
  
  /**
   * getColumnCount follows the new array's length, while getDataAt still serves only three
   * columns.
   */
  public void setColumnNames(String[] colNames)
  {
    columnNames = colNames;
  }
  
	public int getColumnCount ()
	{
    return columnNames.length;
	}

	public int getRowCount ()
	{
	  if (dataSourceIdx == DATAFILES_DATASOURCE)
		{
			return m_datafiles.size();			
		}
		else
		{
			return m_tablespaces.size();			
		}
	}

	public ArrayList getAllItems ()
	{
		if (dataSourceIdx == DATAFILES_DATASOURCE)
		{
			return m_datafiles;
		}
		else
		{
			return m_tablespaces;
		}
	}

	/**
	 * Only the block column may be editable, and only when the RecoverObject allows it; the row
	 * index is ignored.
	 */
	public boolean isReadOnly (int rowIndex, int columnIndex)
	{
    switch (columnIndex) 
		{
			case 0 : return true;
			case 1 : return true;
			case 2 : return recoverObject.isBlockIDColumnReadOnly();
			default: return true;
		}
	}

	/**
	 * Any column other than 0 or 1 returns the block text; the number is boxed into an Integer.
	 */
	public Object getDataAt (int rowIndex, int columnIndex)
	{
		if (dataSourceIdx == DATAFILES_DATASOURCE)
		{
			DatafileItem di = (DatafileItem) m_datafiles.get (rowIndex);
			if (columnIndex == NAME_IDX)
      {
        return di.getName();
      }
      else if (columnIndex == NUM_IDX)
      {
        return new Integer(di.getFileNum());
      }
      else
      {
        return di.getBlockNums();
      }
		}
		else
		{
			TablespaceItem ti = (TablespaceItem) m_tablespaces.get (rowIndex);
			if (columnIndex == NAME_IDX)
      {
        return ti.getName();
      }
      else if (columnIndex == NUM_IDX)
      {
        return new Integer(ti.getTSNum());
      }
      else
      {
        return ti.getDBAs();
      }
		}
	}

	/**
	 * Only non-null values for column 2 are stored, trimmed, so " 12, 14 " becomes "12, 14"; other
	 * columns and nulls are ignored, and obj must be a String or the cast throws.
	 */
	public void setDataAt (int rowIndex, int columnIndex, Object obj)
	{
    if (columnIndex == STRING_IDX && obj != null)
		{
			String objString = ((String)obj).trim();
			if (dataSourceIdx == DATAFILES_DATASOURCE)
			{
				((DatafileItem)m_datafiles.get (rowIndex)).setBlockNums (objString);
			}
			else
			{
				((TablespaceItem) m_tablespaces.get (rowIndex)).setDBAs (objString);				
			}
		}
	}
}
