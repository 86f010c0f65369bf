/*
 * Presents the same per-file samples as a four-column table of activity, file name, tablespace and
 * average wait, with links and sort comparisons. Rows come from the inherited m_ashDataList. File
 * names are read from the bar's cached map so both views show the same names, while tablespace
 * names are looked up through a value resolver on each call. Sorting goes through _compareEvents,
 * which handles the activity column itself and passes every other column to compareKeys with each
 * row's first sample.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.share.util.IntegerUtils;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshFileClassData;
import oracle.sysman.emo.perf.metric.ash.AshKeyAndData;
import oracle.sysman.emo.util.DbFileAttr;
import oracle.sysman.emo.util.ValueResolver;

public class WaitDetailsFileTable extends WaitDetailsTable
{
  protected WaitDetailsFileTable(DBMonitoringObject parentBean, WaitDetailsFileBar fileBar)
  {
    super(parentBean);
    m_fileBar = fileBar;
  }  


  public String getHeader()
  {
    return getBundle().getString("TOP_OBJ_FOR_EVENT");
  }

  /**
   * Falls back to the file number as the name, so a link is built even for an unresolved file; the
   * cancel URL returns to the wait-details tab for the current wait class.
   */
  protected String getUrlForKey(int rowIndex)
  {
    int filenum = ((AshFileClassData)m_ashDataList.getAshData(rowIndex)).getfileNum();
    Map fileMap = m_fileBar._getFilenameMap();
    DbFileAttr attr = (DbFileAttr) fileMap.get(IntegerUtils.getInteger(filenum));
    String filename = null;

    if (attr != null)
      filename = attr.name;
    else
      filename = String.valueOf(filenum);

    if (filename != null)
    {
      String waitClass = ((WaitDetails)m_parentBean).getWaitClass();
      String context = m_parentBean.getContextPath();
      String target = m_parentBean.getTargetName();
      String type = m_parentBean.getTargetType();
      String cancelURL = LinkingUtil.getWaitDetailsTabURL(context, target, type, waitClass, "userIOFile");
      return LinkingUtil.getObjectURL("view", null, filename, 
          "DATAFILE", context, cancelURL, target, type);
    }
    else
      return null;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if ( columnIndex == COLUMN_FILE_NAME )
      return getUrlForKey(rowIndex);
    else if ( columnIndex == COLUMN_TABLESPACE_NAME )
    {
      // The link reuses the tablespace name from getDataAt, which is null when that lookup failed.
      String tsName = (String)getDataAt(rowIndex, columnIndex);
      return LinkingUtil.getObjectURL("view", null, tsName, 
          "TABLESPACE", m_parentBean.getContextPath(), 
          LinkingUtil.getWaitDetailsTabURL(m_parentBean.getContextPath(),
              m_parentBean.getTargetName(), m_parentBean.getTargetType(),              
              ((WaitDetails)m_parentBean).getWaitClass(), "userIOFile"),          
          m_parentBean.getTargetName(), m_parentBean.getTargetType());
    }
    else
      return null;
  }

  protected String getDisplayValueForKey(int rowIndex)
  {
    Map fileMap = m_fileBar._getFilenameMap();
    int filenum = ((AshFileClassData)m_ashDataList.getAshData(rowIndex)).getfileNum();
    DbFileAttr attr = (DbFileAttr) fileMap.get(IntegerUtils.getInteger(filenum));
    String filename = null;

    if ( attr != null)
      filename = attr.name;
    else
      filename = String.valueOf(filenum);

    return filename;
  }

  public Object[] getColumnHeaderFormat()
  {
    if (m_columnHeaderNowrap == null)
    {
      HashMap trueMap = new HashMap(1);
      trueMap.put("cellNoWrapFormat", Boolean.TRUE);
      HashMap falseMap = new HashMap(1);
      falseMap.put("cellNoWrapFormat", Boolean.FALSE);

      // Every header gets no-wrap except the last one; the array is built once and cached.
      Object[] nowrap = new Object[ getColumnCount() ];
      for (int i = 0; i < nowrap.length; i++)
      {
        if (i < nowrap.length - 1)
          nowrap[i] = trueMap;
        else
          nowrap[i] = falseMap;
      }

      m_columnHeaderNowrap = nowrap;
    }

    return m_columnHeaderNowrap;

  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    String desc = null;

    if (columnIndex == COLUMN_FILE_NAME)
      desc = getDisplayValueForKey(rowIndex);

    return desc;
  }


  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      String[] columnNames = {
           getBundle().getString("ACTIVITY_PER"),
           getColumnNameForKey(),
           getBundle().getString("TBLUSE_TABLESPACE"),
           getBundle().getString("AVERAGE_WAIT_TIME")
        };

      m_columnNames = columnNames;
    }

    return m_columnNames;
  }


  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
    {
      int[] columnTypes = {
           103,
           100,
           100,
           1
        };

      m_columnTypes = columnTypes;
    }
    return m_columnTypes;
  }
  
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = null;
 
    // The activity column is not handled here and yields null.
    switch (columnIndex)
    {
    
    case WaitDetailsFileTable.COLUMN_FILE_NAME:
      value = formatFile( getDisplayValueForKey(rowIndex) );
      break;
  
    case WaitDetailsFileTable.COLUMN_TABLESPACE_NAME:
      // Any failure, including a missing attribute for the file, leaves the cell null instead of
      // propagating the exception.
      try
      {
        ValueResolver resolver = _getValueResolver();
        int filenum = ((AshFileClassData)m_ashDataList.getAshData(rowIndex)).getfileNum();
        DbFileAttr attr = resolver.getDbFile(filenum);
        value = attr.tablespaceName;
      }
      catch(Exception e)
      {
        value = null;
      } 
      break;
  
    case WaitDetailsFileTable.COLUMN_WAIT_TIME:
      AshData data = (AshFileClassData)m_ashDataList.getAshData(rowIndex);
      // Same truncating average as the bar: time divided by 1000 times count.
      value = getAvgTime(data.getTime(), data.getCount());
      break;
  
    }

    return value;
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return super.getDataAt(rowIndex, columnIndex, itemIndex, Color.blue);    
  }

  /**
   * count must be nonzero, otherwise the integer division throws ArithmeticException.
   */
  private String getAvgTime(long time, int count)
  {
    return String.valueOf(time / (1000 * count));
  }

  protected String getColumnNameForKey()
  {
    return getBundle().getString("NAME");
  }

  /**
   * Column 0 matches neither the file nor the tablespace branch, so this overload orders by total
   * time.
   */
  protected int compareKeys(AshData obj1, AshData obj2, boolean ascending)
  {
    return compareKeys(obj1, obj2, ascending, 0);
  }

  protected int compareKeys(AshData obj1, AshData obj2, boolean ascending, int columnIndex)
  {
    // Files are ordered by file number, not by their resolved names.
    if (columnIndex == WaitDetailsFileTable.COLUMN_FILE_NAME)
    {
      int objnum1 = ((AshFileClassData)obj1).getfileNum();
      int objnum2 = ((AshFileClassData)obj2).getfileNum();

      if (ascending)
        return (objnum1 > objnum2) ? 1 : (objnum1 < objnum2) ? -1 : 0;
      else
        return (objnum2 > objnum1) ? 1 : (objnum2 < objnum1) ? -1 : 0;          
    }

    if (columnIndex == WaitDetailsFileTable.COLUMN_TABLESPACE_NAME)
    {
      try
      {
        ValueResolver resolver = _getValueResolver();
        int filenum1 = ((AshFileClassData)obj1).getfileNum();
        int filenum2 = ((AshFileClassData)obj2).getfileNum();
        DbFileAttr attr1 = resolver.getDbFile(filenum1);
        DbFileAttr attr2 = resolver.getDbFile(filenum2);

        // Unresolved files sort before resolved ones when ascending and after them when
        // descending; two unresolved files compare equal.
        if (attr1 == null || attr2 == null)
        {
          if (attr1 == null)
            return ( attr2 == null ) ? 0 : ( ( ascending ) ? -1 : 1 );
          else
            return ( ascending ) ? 1 : -1;
        }

        if (ascending)
          return attr1.tablespaceName.compareTo(attr2.tablespaceName);
        else
          return attr2.tablespaceName.compareTo(attr1.tablespaceName);
      }
      catch (Exception ex)
      {
        // A lookup failure makes the pair compare equal.
        return 0;          
      }
    }

    // Any other column, including average wait, orders by total sampled time rather than by the
    // displayed average.
    long time1 = ((AshFileClassData)obj1).getTime();
    long time2 = ((AshFileClassData)obj2).getTime();

    if (ascending)
    {
      return (time1 > time2) ? 1 : (time1 < time2) ? -1 : 0;
    }
    else
    {
      return (time2 > time1) ? 1 : (time2 < time1) ? -1 : 0;
    }
  }

  protected int _compareEvents(Object e1, Object e2, boolean ascending, int columnIndex)
  {
    // Null rows sort last whatever the direction, since these results ignore ascending.
    if (e1 == null && e2 == null)
      return 0;
    else if (e1 == null && e2 != null)
      return 1;
    else if (e1 != null && e2 == null)
      return -1;

    int comparisonRes = 0;

    AshKeyAndData a1 = (AshKeyAndData) e1;
    AshKeyAndData a2 = (AshKeyAndData) e2;
    switch (columnIndex)
    {
      case COLUMN_ACTIVITY:
        // Activity orders rows by their total sample count.
        int count1 = a1.getTotalCount();
        int count2 = a2.getTotalCount();
        if (ascending)
          comparisonRes = (count1 > count2) ? 1 : (count1 < count2) ? -1 : 0;
        else
          comparisonRes = (count2 > count1) ? 1 : (count2 < count1) ? -1 : 0;
        break;
    
    default:
      comparisonRes = compareKeys(a1.getFirstAshData(), a2.getFirstAshData(), ascending, columnIndex);
      break;
    }


    return comparisonRes;
  }

  /**
   * Source of the shared map from file number to file attributes.
   */
  private WaitDetailsFileBar m_fileBar;
  
  /**
   * Column indexes in the order of getColumnNames: activity, file name, tablespace, average wait.
   */
  private static final int COLUMN_ACTIVITY = 0;
  private static final int COLUMN_FILE_NAME = 1;
  private static final int COLUMN_TABLESPACE_NAME = 2;
  private static final int COLUMN_WAIT_TIME = 3;
  
}
