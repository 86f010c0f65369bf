package oracle.sysman.emo.perf.bean.sqlhist;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.bali.share.util.IntegerUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.StatementInfo;
import oracle.sysman.util.jdk.RingBuffer;

/**
 * The Non-UI data source for bullets that are displayed in the sql history
 * detaled page.
 */
public class SqlHistoryDataSource extends AbstractTwoDDataSource
{
  /**
   * Column metadata is indexed by position: 0 SQL, 1 timestamp, 2 duration, 3 URL. The three
   * arrays must stay the same length, because getColumnCount counts only columnTypes.
   */
  private int[] columnTypes =
                {100,                 // sql
                 0,                   // timestamp
                 0,                   // duration
                 0};                  // url
  private int[] sortingStatus = {0,
                                 0,
                                 0,
                                 0};
  /**
   * These are resource keys that getColumnNames looks up in the locale's bundle. An empty entry is
   * passed through as an empty header without any lookup.
   */
  private String[] columnNames = {"SQL", "SPOT_SQL_DETAIL_TEXT",
                                  "DURATION", "URL" };
  private RingBuffer m_objects;
  private boolean b_SHOW_BIND_VARS = false;
  
  /**
   * Creates an instance of SqlHistoryDataSource.
   */
  public SqlHistoryDataSource(RingBuffer objs)
  {
    super();
    m_objects = objs;
  }


  /**
  * Sets the ring buffer of StatementInfo objects that this data source will
  * display.
  * @param objs The ring buffer of StatementInfo objects.
  */
  public void setObjects(RingBuffer objs)
  {
    m_objects = objs;
  }


  /**
  * Set to true if we want to replace the position parameters ?
  * with the real bind data.
   * @param show true if we want to replace the position parameters ?
  * with the real bind data.
  */
  public void setShowBindVariables(boolean show)
  {
    b_SHOW_BIND_VARS = show;
  }


  /**
   * Gets the flag to determine whether bind variables should be displayed.
   * @return The flag.
   */
  public boolean getShowBindVariables()
  {
    return b_SHOW_BIND_VARS;
  }


  /**
  * Returns number of columns in the data source.
  * @return number of columns
  */
  public int getColumnCount()
  {
    return columnTypes.length;
  }


  /**
  * Returns the type of data stored in this column.
  * @param columnIndex The column index.
  * @return The type of data.
  */
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /**
  * Returns column names
  * @return column names
  */

  public String[] getColumnNames()
  {
    ResourceBundle currentResourceBundle = null;
    currentResourceBundle = ResourceBundle.getBundle(
                                          DBMsg.class.getName(), getLocale());
    String newcol[] = new String[columnNames.length];
    for(int i=0; i < columnNames.length; i++)
        {
                if (columnNames[i].equals(""))
                        newcol[i] = "";
                else
                        newcol[i] = currentResourceBundle.getString(
                                        columnNames[i]);
        }
 return newcol;
 }  


  /**
  * Returns sorting status of a column
  * @return the sorting status of the column
  */
  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }


  /**
  * Returns the total number of rows, including the offscreen rows that aren't
  * displayed.
  * @return The total number of rows.
  */
  public int getRowCount()
  {
    // A null buffer, as left by clearSqlHistory, reads as zero rows, so the table shows empty.
    return m_objects == null ? 0 : m_objects.size();
  }


  /**
  * Returns the data corresponding to a given table cell.
  * @param rowIndex The row index of the table cell.
  * @param columnIndex The column index of the table cell.
  * @return The data.
  */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Any column index above 3 returns the whole StatementInfo rather than a formatted value.
    if (columnIndex == 0)
    {
      if (b_SHOW_BIND_VARS)
      {
	return replaceSqlAt(rowIndex);
      }
      else
      {
	return getObjectAt(rowIndex).getSql();
      }
    }
    else if (columnIndex == 1)
    { 
      DateFormat formatter =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                       DateFormat.MEDIUM,
                                       getLocale());
      return formatter.format(new Date(getObjectAt(
                                       rowIndex).getTimestamp()));
    }
     else if (columnIndex == 2)
    { 
       DecimalFormat df =
       	  (DecimalFormat)DecimalFormat.getInstance(getLocale());
     df.setMaximumFractionDigits(2);		
     df.setMinimumFractionDigits(2);		
     // The value is divided by 1000 and always shown with two decimals in the locale's format. For
     // example, 1234 shows as 1.23 and 500 as 0.50.
     return df.format (getObjectAt(rowIndex).getDuration()/1000.0);
    }
    else if (columnIndex == 3)
    { 
      return   getObjectAt(rowIndex).getUrl();
    }
    else
      return getObjectAt(rowIndex);
  }


  /**
  * Gets the object at a given row index.
  * @param row The row index.
  * @return The object.
  */
  public StatementInfo getObjectAt(int row)
  {
    // Rows run newest first, so row 0 is the last buffer element. With 5 elements, row 0 reads
    // element 4 and row 4 reads element 0. Row must be within 0..size-1.
    return (StatementInfo) m_objects.elementAt(
                                   (getRowCount() - 1) - row);
  }

  
  /**
   * Converts the table to a text format that can be saved in a text file.
   * @return String The text representation of the table.
   */
  public String getSaveToFileBuffer()
  {
    StringBuffer buf = new StringBuffer();
    
    for (int i = 0; i < getRowCount(); ++i)
    {
      // Only the SQL column is exported, so the show-bind flag applies here too. Each statement is
      // followed by a blank line.
      buf.append(getDataAt(i, 0)).append("\n\n");
    }
    
    return buf.toString();
  }


  /**
  * Replaces ? and : <digit> with the actual bind variables in a sql string.
  * @return The resulting replacement string.
  */
  public String replaceSqlAt(int row)
  {
    // Binds are numbered from 1 in order of appearance, whatever digits follow a ':'. For example,
    // ":5" takes the next counter value, not 5. With binds {1:x, 2:7}, "a = ? and b = :9" becomes
    // "a = 'x' and b = '7'". A bind with no value stays as '?', and a ':' with no digits after it
    // is kept as is.
    StatementInfo info = getObjectAt(row);
    String origSql = info.getSql();
    if (info.getBindVars() == null)
      return origSql;   
    StringBuffer newSql = new StringBuffer();
    int currentBindIndex = 1;
    boolean checkingForNumbers = false;
    boolean foundNumber = false;
    for (int i=0; i<origSql.length(); i++)
    {
      char thisChar = origSql.charAt(i);
      // After a ':', digits are skipped. The first non-digit ends the placeholder and is then
      // copied through itself.
      if (checkingForNumbers)
      {
	if (!Character.isDigit(thisChar))
	{
	  if (!foundNumber)     
	    newSql.append(':');	  
	  else
	  {
	    HashMap vars = info.getBindVars();	    
	    Object currentVar = vars.get(
	                        IntegerUtils.getInteger(currentBindIndex));	    
	    if (currentVar != null)	    
	    {
	      newSql.append("'").append(currentVar.toString()).append("'");
	    }
	    else
	    {
	      newSql.append('?');
	    }
	    currentBindIndex++;
	  }
	  foundNumber = false;
	  checkingForNumbers = false;
	  newSql.append(thisChar);
	}
	else
	{
	  foundNumber = true;
	}
      }
      else
      {
	if (thisChar == ':')
	{
	  checkingForNumbers = true;
	}
	else
	{
	  if (thisChar == '?')
	  {
	    HashMap vars = info.getBindVars();
	    Object currentVar = vars.get(
	                        IntegerUtils.getInteger(currentBindIndex));
	    if (currentVar != null)	    
	    {
	      newSql.append("'").append(currentVar.toString()).append("'");
	    }
	    else	    
	    {
	      newSql.append('?');
	    }	    
	    currentBindIndex++;
	  }
	  else
	  {
	    newSql.append(thisChar);
	  }	  
	}	
      }      
    }
    // a trailing ':' or ':<digits>' at the end of the sql
    if (checkingForNumbers)
    {
      // This applies the same rule as inside the loop, except there is no following character to
      // copy.
      if (!foundNumber)
        newSql.append(':');
      else
      {
        Object currentVar = info.getBindVars().get(
                            IntegerUtils.getInteger(currentBindIndex));
        if (currentVar != null)
          newSql.append("'").append(currentVar.toString()).append("'");
        else
          newSql.append('?');
      }
    }
    return newSql.toString();
  }

  
  /**
   * Sorting is not supported by this data source.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    
  }
}
