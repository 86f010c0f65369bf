/*
 * Presents a ClientConnectionsDataSource as a paged table of 25 rows with cells capped at 50
 * characters, and delegates loading to it. A single editable flag, off by default, makes every
 * cell read-only or writable at once through isReadOnly.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ClientConnectionsUIDataSource
   extends    SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "clientConnectionsUIDataSource";
  
  public static final int MAX_COLUMN_LENGTH = 50;
  public static final int BLOCK_SIZE = 25;


  private ClientConnectionsDataSource m_dataSource = null;
  
  private boolean m_editable = false;

  
  public ClientConnectionsUIDataSource (ClientConnectionsDataSource dataSource)
  {
    super(dataSource);

    this.m_dataSource = dataSource;
    setIndexOfFirstVisibleRow(0);
  }

  public ClientConnectionsUIDataSource getClientConnectionsUIDataSource()
  {
    return this;
  }

  
  public int getMaximumLength(int columnIndex)
  {
    return MAX_COLUMN_LENGTH;
  }


  /*
   * Return whether the text field of a table cell is read-only
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Row and column are ignored, so all cells share one state.
    return ! m_editable;
  }


  public boolean isEditable()
  {
    return this.m_editable;
  }

  public void setEditable(boolean editable)
  {
    this.m_editable = editable;
  }

  public int getBlockSize()
  {
    return BLOCK_SIZE;
  }

  public void populate(PageInfo pageInfo)
         throws SQLException
  {
    m_dataSource.populate(pageInfo);
  }

}
