package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * UI data source that stores the data from ActiveOperationDataSource and used in 
 * the View. It also provides extra information for view presentation.
 *
 */

public class ActiveOperationUIDataSource extends SimpleTableUIDataSource
{
  /**
   * Data source name 
   */
  public final static String  SOURCE_NAME       = "activeOperationUIDataSource";

  /**
   * Key of the selected row
   */
  public static final String  SELECTED_KEY      = "activeOperationUIDataSource:selected";

  /**
   * Maximum column width
   */
  public static final int     MAX_COLUMN_LENGTH = 30;

  /**
   * Block size that used in View
   */
  public static final int     BLOCK_SIZE        = 10;

  /**
   * Data source that stores the data from source DB
   */
  private ActiveOperationDataSource m_dataSource      = null;

  /**
   * Base servlet URL for capture links
   */
  private String m_captureBaseUrl                     = null;
  
  /**
   * Base servlet URL for replay links
   */
  private String m_replayBaseUrl                      = null;


  /**
   * Constructor
   */
  public ActiveOperationUIDataSource(ActiveOperationDataSource dataSource)
  {
    // The data source is kept both in the superclass and in this field; the UI methods read cells
    // through the field.
    super(dataSource);
    m_dataSource = dataSource;

    // Default is to display the first row.
    setIndexOfFirstVisibleRow(0);
  }

  public ActiveOperationUIDataSource getActiveOperationUIDataSource()
  {
    return this;
  }

  /**
   * Returns the cell value, with the type column and timestamp columns
   * formatted as readable strings.
   * 
   * @param columnIndex  
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Only the type column and columns of type 2 are converted to display strings. Cells that are
    // null or of another class are returned unchanged.
    Object column = m_dataSource.getDataAt(rowIndex, columnIndex);
    if (columnIndex == ActiveOperationDataSource.COLUMN_INDEX_TYPE)
    {
      if (column != null && column instanceof Integer)
      {
        Integer aColumn = (Integer) column;
        return m_dataSource.getTypeFormatted(aColumn.intValue());

      }
    }
    else if (getColumnType(columnIndex) == 2) 
    {
      if (column != null && column instanceof Timestamp)
      {
        Timestamp aColumn = (Timestamp) column;
        return m_dataSource.getTimeFormatted(aColumn);
      }
    }

    return column;
  }

  /**
   * Return anchor URL for specified table cell
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Only the name column is a link. Which link it uses depends on the row's type and the hidden
    // id column.
    if (columnIndex != ActiveOperationDataSource.COLUMN_INDEX_NAME)
    {
      return null;  
    }
    
    // The cast holds because getRow stores the id as an Integer. An out-of-range row gives null,
    // which means no link.
    Integer id = (Integer)(m_dataSource.getDataAt(rowIndex, ActiveOperationDataSource.COLUMN_INDEX_ID));
    if (id == null)
    {
      return null;
    }

    // A type of -1 or an unset base URL gives no link.
    int type = getType(rowIndex);
    if (type == ActiveOperationDataSource.TYPE_CAPTURE)
    {
      if (getCaptureBaseUrl() != null)
      {
        HashMap<String,String> properties = new HashMap<String,String>();
        // The id is passed as the captureId parameter on the capture base URL.
        properties.put("captureId", id.toString());
        
        return ParamUtil.appendParams(getCaptureBaseUrl(), properties);
      }
    }
    else if (type == ActiveOperationDataSource.TYPE_REPLAY)
    {
      if (getReplayBaseUrl() != null)
      {
        HashMap<String,String> properties = new HashMap<String,String>();
        // The id is passed as the replayId parameter on the replay base URL.
        properties.put("replayId", id.toString());
        
        return ParamUtil.appendParams(getReplayBaseUrl(), properties);
      }
    }
    
    return null;
  }

  /**
   * This is called in table View. It returns a text to
   * be displayed in a table cell as the ShortDesc.
   * 
   * For the name column it is the name itself.
   */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == ActiveOperationDataSource.COLUMN_INDEX_NAME)
    {
      // The tooltip shows the full name, since cell text is cut at MAX_COLUMN_LENGTH.
      return (String) m_dataSource.getDataAt(rowIndex, columnIndex);
    }
    else
    {
      return super.getShortDescAt(rowIndex, columnIndex);
    }
  }

  /**
   * Returns the maximum length permitted for the given column. 
   * Column content that exceed the maximum length are truncated.
   */
  public int getMaximumLength(int columnIndex)
  {
    return MAX_COLUMN_LENGTH;
  }

  /**
   * Get block size to be used by the view
   */
  public int getBlockSize()
  {
    return BLOCK_SIZE;
  }

  /**
   * Is the column hidden or not.
   * The id column is hidden.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    // The id column is hidden but still held in each row, because getUrlAt needs it to build
    // links.
    if (columnIndex == ActiveOperationDataSource.COLUMN_INDEX_ID)
    {
      return true;
    }
    else
    {
      return super.isColumnHidden(columnIndex);
    }
  }

  /**
   * Resort the table by the last sorted column and in the same direction
   */
  public void resort()
  {
    m_dataSource.resort();
  }

  /**
   * Clear all the sorting status of the columns.
   */
  public void resetSortingStatus()
  {
    m_dataSource.resetSortingStatus();
  }

  /**
   * Get the operation type of a specified row
   * 
   * @param   int rowIndex  
   * @return  int operation type. -1 if cann't find valid operation
   */
  public int getType(int rowIndex)
  {
    // Returns -1 for an out-of-range row or a type cell that is not an Integer.
    Object col = m_dataSource.getDataAt(rowIndex, ActiveOperationDataSource.COLUMN_INDEX_TYPE);
    if ((col != null) && (col instanceof Integer))
    {
      return ((Integer)col).intValue();
    }
    else
    {
      return -1;
    }
  }

  /**
   * Set the base servlet URL for capture links  
   * 
   * @param   String captureBaseUrl
   */
  public void setCaptureBaseUrl(String captureBaseUrl)
  {
     // Setting null disables capture links.
     m_captureBaseUrl = captureBaseUrl;
  }

  /**
   * Get the base servlet URL for capture links
   * 
   * @return String captureBaseUrl
   */
  public String getCaptureBaseUrl()
  {
    return m_captureBaseUrl;
  }

  /**
   * Set the base servlet URL for replay links  
   * 
   * @param   String replayBaseUrl
   */
  public void setReplayBaseUrl(String replayBaseUrl)
  {
     // Setting null disables replay links.
     m_replayBaseUrl = replayBaseUrl;
  }

  /**
   * Get the base servlet URL for replay links
   * 
   * @return String replayBaseUrl
   */
  public String getReplayBaseUrl()
  {
    return m_replayBaseUrl;
  }


  /**
   * Populate the data source with the active operations.
   * 
   * @param pageInfo      Current page 
   */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    // This may throw SQLException. When there is no connection, the previous rows are kept.
    m_dataSource.populate(pageInfo);
  }
}
