package oracle.sysman.has.stateChange;

import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

/*
** This class supplies the table data for displaying
** the clusterware status of the cluster nodes.
*/

public class StateChangeTable extends SimpleTableUIDataSource
{

  public static final int HOST_NAME_INDEX                 = 0;
  public static final int CLUSTERWARE_STATUS_INDEX        = 1;
  public static final int RUNNING_RESOURCES_INDEX         = 2;
  private StateChangeObject m_scObject                    = null;
  private ResourceBundle    m_scBundle                    = null;
  private ResourceBundle    m_sdkBundle                   = null;
  /**
   * Despite the s_ prefix this is per instance. It is filled in the constructor from the bundle,
   * in the order set by the *_INDEX constants.
   */
  private String[]          s_columnNames                 = null;
  private int               selectedIndex                 = -1;
  /**
   * This starting Vector is replaced in the constructor by the list from m_scObject. sort()
   * reorders that list in place, so getCRSNodesList returns the sorted order.
   */
  private Vector            m_crsNodes                    = new Vector();
  // sorting status per column: 1 = unsorted, 2 = ascending, 3 = descending
  private int []            m_sortingStatus               = new int[] {1, 1, 1};
  /**
   * There is one entry per column, in *_INDEX order. The length must stay equal to s_columnNames,
   * because both are indexed with the same column numbers.
   */
  public static final int[] s_columnTypes = new int[]
                                                    {0,
                                                        101,
                                                        100
                                                    };


  /**
  ** Constructor to initialize this class, calls super first.
  **
  */
  StateChangeTable(StateChangeObject obj, ResourceBundle hasBundle, ResourceBundle sdkBundle)
  {
    super();
    m_scObject = obj;
    m_scBundle  = hasBundle;
    m_sdkBundle = sdkBundle;
    s_columnNames = new String[3];
    s_columnNames[HOST_NAME_INDEX]         = m_scBundle.getString("HOST_NAME");
    s_columnNames[CLUSTERWARE_STATUS_INDEX]   = m_scBundle.getString("CLUSTERWARE_STATUS");
    s_columnNames[RUNNING_RESOURCES_INDEX]   = m_scBundle.getString("RUNNING_RESOURCES");
    // This must be assigned before the sort below, which reorders this Vector.
    m_crsNodes     = m_scObject.getStateChangeList();
    setTwoDDataSource(this);
    setIndexOfFirstVisibleRow(0);
    // Rows start in ascending host name order, and column 0 is marked as sorted ascending (status
    // 2).
    sort(0, true);
  }

  /**
  ** Returns the CRS node list.
  **
  ** @return       CRSNodes
  */

  public Vector getCRSNodesList()
  {
    return m_crsNodes;
  }

  /**
  ** Returns the number of columns.
  **
  ** @return       Column Count of this table.
  */
  public int getColumnCount()
  {
    return s_columnNames.length;
  }

  /**
  ** this method gets the column type
  ** of a given column.
  **
  ** @return       int     Column Type.
  */

  public int getColumnType(int iCol)
  {
    // There is no bounds check, so a column outside 0..2 throws ArrayIndexOutOfBoundsException.
    return s_columnTypes[iCol];
  }

  /**
  ** this method gets the readable name of all the
  ** columns.
  **
  ** @return       String []       String of Colum names.
  */

  public String[] getColumnNames()
  {
    return s_columnNames;
  }

  /**
  ** this method returns the sorting status of a column.
  **
  ** @param    iCol    int     Column Index.
  **
  ** @return   int             Sorting Status.
  */

  public int getColumnSortingStatus(int iCol)
  {
    return (m_sortingStatus[iCol]);
  }

  /**
  ** this method returns the row count of this table.
  **
  ** @return   int             Row Count.
  */

  public int getRowCount()
  {
    return m_crsNodes.size();
  }

  /**
  ** Returns selected row, note default implementation.
  ** if there is only one row it automatically gets checked
  ** here.
  **
  ** @return Selected index or -1 if none is selecte.
  */

  public int getSelectedIndex()
  {
    // An explicit selection wins. With no selection, a table of zero or one row reports row 0 and
    // a larger table reports none. An empty table still returns 0.
    if(selectedIndex != -1)
    {
      return selectedIndex;
    }
    else if(getRowCount() > 1)
    {
      return -1;
    }
    else
    {
      // we use default selection of 0;
      return 0;
    }
  }

  /**
  ** this method sets the data for a given row and column.
  ** since this is a readonly table, we do nothing here.
  **
  ** @param    rowIndex        int     Row Index.
  ** @param    colIndex        int     Column Index.
  ** @param    value           Object  Object to put.
  */

  public void setDataAt(int rowIndex, int colIndex, Object value)
  {

  }

  /**
  ** this method returns true if this column is readonly.
  ** this is a readonly table.
  **
  ** @param    rowIndex        int     Row Index.
  ** @param    colIndex        int     Column Index.
  **
  ** @return   boolean         true if readonly.
  */

  public boolean isReadOnly(int rowIndex, int colIndex)
  {
    return true;
  }


  public String getImageAt(int iRow, int iCol)
  {
    // The check only covers an empty list. A row index past the end still throws from elementAt.
    if (getRowCount()>0)
    {
      CRSNode crsNode   = (CRSNode)m_crsNodes.elementAt(iRow);
      String  imageIcon = null;

      switch(iCol)
      {
      // Only the clusterware status column carries an icon; every other column gets null.
      case CLUSTERWARE_STATUS_INDEX:
        imageIcon = getImageFor(crsNode.getClusterwareStatus());
        break;
      default:
        imageIcon = null;
      }
      return imageIcon;
    }

    return null;
  }

  /**
   * Get image for corresponding status
   *
   * @param status
   *            The status
   * @return the up or down image for those states, otherwise the unknown image.
   **/
  public String getImageFor(String status)
  {
    PageInfo pageInfo     = m_scObject.getPageInfo();
    String contextPath    = EMServletUtil.getContextPath(pageInfo.getServletContext());
    // Icon positions used by MetricUtil.getAvailShortIconSource and
    // MetricUtil.getAvailClickableShortIconSource
    int    POS_UP         = 1;
    int    POS_DOWN       = 0;
    // The match ignores case. A null status matches neither branch and gets the last icon.
    if ("UP".equalsIgnoreCase(status))
    {
      // The context path prefix turns the icon source into a path under this web application.
      return contextPath + MetricUtil.getAvailClickableShortIconSource(POS_UP);
    }
    else if ("DOWN".equalsIgnoreCase(status))
    {
      return contextPath + MetricUtil.getAvailClickableShortIconSource(POS_DOWN);
    }
    else
    {
      return contextPath + MetricUtil.getAvailShortIconSource(6);
    }
  }

  /**
  ** this method returns the data at a given row index
  ** and column index.
  **
  ** @param    rowIndex        int     Row Index.
  ** @param    colIndex        int     Column Index.
  **
  ** @return   Object          Object requested.
  */

  public Object getDataAt(int rowIndex, int colIndex)
  {
    if (getRowCount()>0)
    {
      CRSNode crsNode = (CRSNode)m_crsNodes.elementAt(rowIndex);
      String  data    = null;

      // The clusterware status column has no case, so its data is null and it is shown through
      // getImageAt alone.
      switch(colIndex)
      {
      case HOST_NAME_INDEX:       data  = crsNode.getHostName();      break;
      // Every row shows the same label. The row's host travels in the link from getUrlAt.
      case RUNNING_RESOURCES_INDEX:       data  = m_scBundle.getString("VIEW_RESOURCES");   break;
      }

      return data;
    }

    return null;
  }

  /**
   * this method returns the URL for a given row and column index. in our case
   * it is only valid for the running resources column.
   *
   * @param rowIndex
   *            int Row Index.
   * @param colIndex
   *            int Column Index.
   *
   * @return String url.
   */

  public String getUrlAt(int rowIndex, int colIndex)
  {
    String url = null;

    if (getRowCount()>0)
    {
       switch(colIndex)
       {
         case RUNNING_RESOURCES_INDEX:
         {
           PageInfo pageInfo     = m_scObject.getPageInfo();
           String   targetName   = m_scObject.getTargetName();
           String   targetType   = m_scObject.getTargetType();
           boolean  isRepDown    = m_scObject.isRepDown();
           Hashtable params      = new Hashtable();

           params.put("target", targetName);
           params.put("type", targetType);
           params.put("event", "doload");
           // The flag is always sent as the string "true" or "false", never left out.
           if (isRepDown)
           {
             params.put("isRepDown", "true");
           }
           else
           {
             params.put("isRepDown", "false");
           }
           // The return URL is built before returnURL and filterByHost are added, so it carries
           // only target, type, event and isRepDown. Moving the two put calls above this line
           // would nest them into the return link.
           String returnURL      = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/has/stateChange";
           returnURL             = URLUtil.getURL(returnURL, params);
           params.put("returnURL", returnURL);
           // This limits the resources page to this row's host, taken from the host name column.
           params.put("filterByHost", getDataAt(rowIndex, HOST_NAME_INDEX));

           // The same params table, now holding the return URL and host filter, becomes the query
           // of the resources link.
           String targetURL = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/has/resources";

           url = URLUtil.getURL(targetURL, params);
           break;
         }
       }
    }
    return url;
  }

  /**
   * this method returns the URL that leads back to the state change page.
   *
   * @return String url.
   */

  private String getReturnURL()
  {
    // Unlike the return URL built in getUrlAt, this one carries no isRepDown parameter.
    PageInfo pageInfo      = m_scObject.getPageInfo();
    String   targetName    = m_scObject.getTargetName();
    String   targetType    = m_scObject.getTargetType();

    String   targetURL     = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/has/stateChange";
    Hashtable params      = new Hashtable();

    params.put("target", targetName);
    params.put("type", targetType);
    params.put("event", "doload");

    targetURL = URLUtil.getURL(targetURL, params);

    return targetURL;
  }

  /**
  ** this method sorts the data in the table for a
  ** given column based on the passed sort mode.
  **
  ** @param    sortCol         int       Column Index to sort on.
  ** @param    sortMode        boolean   true for Ascending, false for Descending.
  */

  public void sort(int sortCol, boolean sortMode)
  {
    // This reorders m_crsNodes itself, so row indexes used by the getters refer to the new order.
    Collections.sort(m_crsNodes, new CRSNodesStringComparator(sortCol, sortMode));
    // we reset the status of all other columns.
    for(int i=0; i<m_sortingStatus.length; i++)
    {
      // Only one column is shown as sorted at a time.
      m_sortingStatus[i] = 1;
    }
    // set the status of this column.
    m_sortingStatus[sortCol] = (sortMode) ? (2):(3);
  }

  /**
  ** this method returns the maximum length of data
  ** this table can handle for a given column.
  **
  ** @param    colIndex        int     Column Index.
  */

  public int getMaximumLength(int colIndex)
  {
    // For example, column 0 (host name) allows 31 and columns 1 and 2 allow 5.
    int maxLength = 5;

    switch(colIndex)
    {
    case HOST_NAME_INDEX:       maxLength = 31; break;
    }
    return maxLength;
  }

}
