/*
 * Backs a disk group table by querying the ASM disk group view with SQL chosen by ASM version,
 * converting each result column to a string, long or double, and answering per-cell lookups for
 * the page renderer. populate fills the rows, then patches in member disk counts and, before 11.1,
 * pending operation counts from extra queries. selectValue serves cells, links and a usage chart
 * for the current row, showing NA in several columns when a group is dismounted. The other methods
 * summarize the selected rows or ask the instance whether a rolling upgrade or downgrade is under
 * way, and the version passed to the constructor drives both the query choice and that check.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * populate copies result position N into column N, so each index constant must match a position in
 * the select lists built there.
 */
public class DiskGroupsUixDataSource extends TableDataSource
{
  public static final int S_NUM_COLS               = 12;
  private final static int S_NAME_COLUMN_IDX            =  0;
  private final static int S_STATE_COLUMN_IDX           =  1;
  private final static int S_REDUNDANCY_COLUMN_IDX      =  2;
  private final static int S_SIZE_GB_COLUMN_IDX         =  3;
  private final static int S_USED_GB_COLUMN_IDX         =  4;
  private final static int S_USED_PERCENT_COLUMN_IDX    =  5;
  private final static int S_USABLE_FREE_GB_COLUMN_IDX  =  6;
  private final static int S_MEMBER_DISK_COUNT_COLUMN_IDX    =  7;
  private final static int S_PENDING_OPERATIONS_COLUMN_IDX    =  8;
  /**
   * Index 9 has no key in either map, so it can't be asked for by name; every query fills it with
   * a literal '0'.
   */
  private final static int S_OFFLINE_DISKS_COLUMN_IDX    =  10;

  /**
   * Keys that callers of selectValue pass to read a cell; s_colIndexMap turns each key into its
   * column index.
   */
  private final static String S_NAME_COLUMN             = "name";
  private final static String S_STATE_COLUMN            = "state";
  private final static String S_REDUNDANCY_COLUMN       = "redundancy";
  private final static String S_SIZE_GB_COLUMN          = "sizeGB";
  private final static String S_USED_GB_COLUMN          = "usedGB";
  private final static String S_USED_PERCENT_COLUMN     = "usedPct";
  private final static String S_USABLE_FREE_GB_COLUMN   = "usableFreeGB";
  private final static String S_MEMBER_DISK_COUNT_COLUMN     = "memberDiskCount";
  private final static String S_PENDING_OPERATIONS_COLUMN     = "pendingOperations";
  private final static String S_OFFLINE_DISKS_COLUMN     = "offlineDisks";

  /**
   * Sort keys; s_sortIndexMap maps each one to the same index as its display key, so sortUsedPct
   * orders on column 5.
   */
  private final static String S_SORT_NAME_COLUMN             = "sortName";
  private final static String S_SORT_STATE_COLUMN            = "sortState";
  private final static String S_SORT_REDUNDANCY_COLUMN       = "sortRedundancy";
  private final static String S_SORT_SIZE_GB_COLUMN          = "sortSizeGB";
  private final static String S_SORT_USED_GB_COLUMN          = "sortUsedGB";
  private final static String S_SORT_USED_PERCENT_COLUMN     = "sortUsedPct";
  private final static String S_SORT_USABLE_FREE_GB_COLUMN   = "sortUsableFreeGB";
  private final static String S_SORT_MEMBER_DISK_COUNT_COLUMN     = "sortMemberDiskCount";
  private final static String S_SORT_PENDING_OPERATIONS_COLUMN    = "sortPendingOperations";
  private final static String S_SORT_OFFLINE_DISKS_COLUMN    = "sortOfflineDisks";
  
  private static Category s_log     = Category.getInstance
                                            ("emo.osm.DiskGroupUixDataSource");
                                            
  // Column types: 0 = string, 5 = long, 6 = double
  private static final int[] m_columnTypes = {
      		0,               0,
      		0,               6,
               6,               6,
               6,               0,
      		5, 		      0,
               5
      	      };
	
  /**
   * Built once in the static block below and shared by every instance; S_NUM_COLS serves only as
   * the initial capacity.
   */
  private static final HashMap s_colIndexMap =
    new HashMap(S_NUM_COLS);
      
  static
  {
    s_colIndexMap.put(S_NAME_COLUMN, new Integer(S_NAME_COLUMN_IDX));
    s_colIndexMap.put(S_STATE_COLUMN, new Integer(S_STATE_COLUMN_IDX));
    s_colIndexMap.put(S_REDUNDANCY_COLUMN, new Integer(S_REDUNDANCY_COLUMN_IDX));
    s_colIndexMap.put(S_SIZE_GB_COLUMN, new Integer(S_SIZE_GB_COLUMN_IDX));
    s_colIndexMap.put(S_USED_GB_COLUMN, new Integer(S_USED_GB_COLUMN_IDX));
    s_colIndexMap.put(S_USED_PERCENT_COLUMN, new Integer(S_USED_PERCENT_COLUMN_IDX));
    s_colIndexMap.put(S_USABLE_FREE_GB_COLUMN, new Integer(S_USABLE_FREE_GB_COLUMN_IDX));
    s_colIndexMap.put(S_MEMBER_DISK_COUNT_COLUMN, new Integer(S_MEMBER_DISK_COUNT_COLUMN_IDX));   
    s_colIndexMap.put(S_PENDING_OPERATIONS_COLUMN, new Integer(S_PENDING_OPERATIONS_COLUMN_IDX));
    s_colIndexMap.put(S_OFFLINE_DISKS_COLUMN, new Integer(S_OFFLINE_DISKS_COLUMN_IDX));    
  };
  
  private static final HashMap s_sortIndexMap =
    new HashMap(S_NUM_COLS);

  static
  {
    s_sortIndexMap.put(S_SORT_NAME_COLUMN, new Integer(S_NAME_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_STATE_COLUMN, new Integer(S_STATE_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_REDUNDANCY_COLUMN, new Integer(S_REDUNDANCY_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_SIZE_GB_COLUMN, new Integer(S_SIZE_GB_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_USED_GB_COLUMN, new Integer(S_USED_GB_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_USED_PERCENT_COLUMN, new Integer(S_USED_PERCENT_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_USABLE_FREE_GB_COLUMN, new Integer(S_USABLE_FREE_GB_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_MEMBER_DISK_COUNT_COLUMN, new Integer(S_MEMBER_DISK_COUNT_COLUMN_IDX));   
    s_sortIndexMap.put(S_SORT_PENDING_OPERATIONS_COLUMN, new Integer(S_PENDING_OPERATIONS_COLUMN_IDX));
    s_sortIndexMap.put(S_SORT_OFFLINE_DISKS_COLUMN, new Integer(S_OFFLINE_DISKS_COLUMN_IDX));    
    
  };

  private String m_asmVersion  = "";
  /**
   * Set true by populate when any row's offline disk count is a Long above zero; below 10.2 that
   * column is never checked, so it stays false.
   */
  private boolean m_hasOfflineDisks = false;
  
  public DiskGroupsUixDataSource(Locale locale, String asmVersion)
  {
    // The superclass receives the column types and both key maps; the first argument is passed as
    // null.
    super(null, m_columnTypes, s_colIndexMap, s_sortIndexMap);
    setLocale(locale);
    initializeColumnSortStatus();
    setSelected(0);
    
    m_asmVersion = asmVersion;
  }

  /**
   * Returns the value for one key at the current row m_rowIndex. Links and the chart are handled
   * here, NA replaces some values for dismounted groups, and any key still without a value goes to
   * the superclass lookup. Any exception is logged, and the value set so far, often null, is
   * returned.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();

    ResourceBundle rb = 
            NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);

    Object retVal = null;

    try
    {
      // This check sits outside the else-if chain below, so later checks still run; for a
      // dismounted group the URL is null and the key falls through to the superclass.
      if (select.equals("dgUrl"))
      {
        retVal = getUrlAt(m_rowIndex, 0);
      }
      
      if (select.equals("source"))
      {
          retVal = getContextPath()+"/images/database/storage/ioTopVolume.gif";
      }
      else if (select.equals("usedPctImg"))
      {
        // A dismounted group gets no chart at all, not an NA string.
        if (isDismounted(m_rowIndex))
        {
          return null;
        }
        
        // The chart compares the used percentage against a fixed total of 100, so 75.0 becomes the
        // strings "75.0" and "100.0".
        Double used = (Double) getDataAt(m_rowIndex, S_USED_PERCENT_COLUMN_IDX);
        Double total = new Double(100.0);
        Hashtable data = new Hashtable();

        String usedStr = Float.toString(used.floatValue());
        String totalStr = Float.toString(total.floatValue());

        Cigar.getCigarData(request, data, usedStr, totalStr);

        UINode uinode = getCigarImage(data);
        
        // Each child of the node is cast to ImageBean; a child of another type throws, and the
        // catch below logs it while retVal is still null.
        for (int i = 0; i < uinode.getIndexedChildCount(); i++)
        {
          ImageBean image = (ImageBean) uinode.getIndexedChild(i);
          image.setShortDesc(rb.getString("USED_PERCENT"));
        }

        retVal = uinode;
      }
      
      if (select.equals("operationsUrl"))
      {
        retVal = getUrlAt(m_rowIndex, S_PENDING_OPERATIONS_COLUMN_IDX);
      }

      // For a dismounted group, used percent, redundancy and requiresRebalance show NA;
      // requiresRebalance has no column here, so for a mounted group it goes to the superclass.
      if ((select.equals(S_USED_PERCENT_COLUMN) ||
          select.equals("requiresRebalance") ||
          select.equals(S_REDUNDANCY_COLUMN)) && isDismounted(m_rowIndex))
      {
        return rb.getString("NA");
      }
      
      // A dismounted disk group shows NA as its member disk count
      if (select.equals(S_MEMBER_DISK_COUNT_COLUMN))
      {
          // Reads the state through this same method, which passes the state key on to the
          // superclass; unlike isDismounted, this comparison ignores case.
          String state = (String)this.selectValue(context, S_STATE_COLUMN);
          if (state != null && state.equalsIgnoreCase("DISMOUNTED"))
              return rb.getString("NA");
      }
      
      // Null here means no special key matched or its handler produced null, so the generic column
      // lookup decides.
      if (retVal == null)
      {
        retVal = super.selectValue(context, select);
      }
    }
    catch (Exception e)
    {
      s_log.error("selectValue: Error getting value for " + select, e);
    }

    return retVal;
  }
  
  /**
   * Builds a link for the name column (the disk group edit page, or null for a dismounted group)
   * or for the pending operations column (the operations view); any other column gives null. Both
   * links pass the group name as oname.
   */
  private String getUrlAt(int rowIndex, int colIndex)
  {
    if (colIndex == S_NAME_COLUMN_IDX)
    {
      if (isDismounted(rowIndex))
        return null;
      
      Hashtable params = new Hashtable();
      params.put("oname", getDataAt(rowIndex, colIndex));
      params.put("event", "edit");
      return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), params);
    }

    if (colIndex == S_PENDING_OPERATIONS_COLUMN_IDX)
    {
      Hashtable params = new Hashtable();
      params.put("oname", getDataAt(rowIndex, S_NAME_COLUMN_IDX));
      params.put("event", "viewOperations");
      return OsmUtil.getURL("/console/database/osm/osmAdmin", getPageProperties(), params);
    }

    return null;
  }
  
  public String getContextPath()
  {
      HttpServletRequest request = null;
         
      if (m_pageInfo != null)
      {
        request = m_pageInfo.getServletRequest();
      }

    // m_pageInfo must already be set when this is called.
    return m_pageInfo.getServletRequest().getContextPath();
  } 

  /**
   * Exact, case-sensitive match on the state column; a null state counts as not dismounted.
   */
  public boolean isDismounted(int rowIndex)
  {
    return "DISMOUNTED".equals(getDataAt(rowIndex, S_STATE_COLUMN_IDX));
  }
  
  /**
   * Picks the main query by version and calls the superclass populate, then rebuilds the rows from
   * m_sqlRows with typed values, fills the derived columns and finally sorts on the name column.
   */
  public void populate() throws SQLException
  {
    boolean isVersion102 = false;
    boolean isVersionGE11 = false;
    
    if (VersionUtil.compareVersion(m_asmVersion, "11.1.0.0") >= 0)
    {
      // DECODE replaces a zero TOTAL_MB with 1 so the division never divides by zero; with
      // TOTAL_MB 2048 and FREE_MB 512, a row gets size 2, used 1.5 and used percent 75.
      m_sql = "Select NAME, STATE, TYPE, TOTAL_MB/1024, " +
          "(TOTAL_MB - FREE_MB)/1024, " +
          "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100," +
          "USABLE_FILE_MB/1024, '0','0', '0',OFFLINE_DISKS "+
          "from V$ASM_DISKGROUP ORDER BY 1 /* EM */";
      isVersion102 = true;
      isVersionGE11 = true;
    }
    else
    {
      // Versions from 10.2 up to, but not including, 11.1 add a trailing NAME as a twelfth column;
      // the copy loop reads only the first getNumCols columns.
      if (VersionUtil.compareVersion(m_asmVersion,  "10.2") >= 0)
      {
      m_sql = "Select NAME, STATE, TYPE, "+
          " TOTAL_MB/1024, "+
          "(TOTAL_MB - FREE_MB)/1024, "+
          "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100, "+
          "USABLE_FILE_MB/1024,'0', '0','0', OFFLINE_DISKS, NAME "+
          "from V$ASM_DISKGROUP ORDER BY 1 /* EM */";
        isVersion102 = true;
      }
      else
      {
      // Below 10.2 there is no usable file or offline disk data, so both are literal 0, and the
      // offline check is skipped.
      m_sql = "Select NAME, STATE, TYPE, TOTAL_MB/1024, " +
          "(TOTAL_MB - FREE_MB)/1024, " +
          "((TOTAL_MB-FREE_MB)/DECODE(TOTAL_MB,0,1,TOTAL_MB))*100, 0,'0', '0','0', 0, NAME " +
          "from V$ASM_DISKGROUP ORDER BY 1 /* EM */";
    }
   
    }

    super.populate();

    // Returns one row per disk group with its disk count; a group with no disks gets no row and
    // keeps the '0' placeholder from the main query.
    List dkRows = getOSMConnection().executeQuery(
                  "Select dg.NAME, COUNT(*) from V$ASM_DISKGROUP dg, V$ASM_DISK d " +
                  "WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER GROUP BY dg.NAME ORDER BY 1 " +
                  " /* EM */", 2);

    HashMap m_colIndexMap = s_colIndexMap;
    HashMap m_sortIndexMap = s_sortIndexMap;

    // Clears the table before rows are added back; a null m_sqlRows leaves it empty.
    reset();

    if (m_sqlRows != null)
    {
      addRows(m_sqlRows.size());
    }

    int numRows = (m_sqlRows != null) ? m_sqlRows.size() : 0;
    int numCols = getNumCols();

    for (int rowIdx = 0; rowIdx < numRows; rowIdx++)
    {
      String[] row = m_sqlRows.get(rowIdx);

      for (int colIdx = 0; colIdx < numCols; colIdx++)
      {
        // A value that fails to parse as its column's type is stored as the raw string, so readers
        // of a numeric column may get either a number or a String.
        switch (getColumnType(colIdx))
        {
          case 5:
            try
            {
              Long data = Long.valueOf(row[colIdx]);
              setDataAt(rowIdx, colIdx, data);
            }
            catch (NumberFormatException e)
            {
              setDataAt(rowIdx, colIdx, row[colIdx]);
            }
            break;

          case 6:
            try
            {
              Double data = Double.valueOf(row[colIdx]);
              setDataAt(rowIdx, colIdx, data);
            }
            catch (NumberFormatException e)
            {
              setDataAt(rowIdx, colIdx, row[colIdx]);
            }
            break;

          default:
            setDataAt(rowIdx, colIdx, row[colIdx]);
        }
      }
      
      // Reset before rescanning every row, so the flag reflects only the current data.
      m_hasOfflineDisks = false;
      
      for (int j = 0; j < this.getRowCount(); j++)
      {
        if (isVersion102)
        {
          if (!m_hasOfflineDisks)
          {
            // Only a Long counts; a count stored as a string after a failed parse is ignored.
            Object obj = getDataAt(j, S_OFFLINE_DISKS_COLUMN_IDX);
            if (obj != null && obj instanceof Long)
            {
              Long data = (Long) obj;

              if (data > 0)
              {
                m_hasOfflineDisks = true;
              }
            }
          }
        }
        
        // Table names are trimmed before matching, but names from the count query are compared as
        // returned.
        for (int i = 0; i < dkRows.size(); i++)
        {
          String[] dkRow = (String[]) dkRows.get(i);
          String data = (String) getDataAt(j, S_NAME_COLUMN_IDX);
          if (data!= null && data.trim().equals(dkRow[0]))
            setDataAt(j, S_MEMBER_DISK_COUNT_COLUMN_IDX, dkRow[1]);
        }

        // Before 11.1 the main query leaves pending operations at '0', so the count comes from
        // V$ASM_OPERATION; a group with no running operation keeps '0', and a count that parses is
        // stored as a Long.
        if (!isVersionGE11)
        {
        List opRows = getOSMConnection().executeQuery(
                    "Select NAME, COUNT(*) from V$ASM_DISKGROUP, V$ASM_OPERATION " +
                      "WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER " +
                      "GROUP BY NAME ORDER BY 1 /* EM */", 2);

        
        for (int i = 0; i < opRows.size(); i++)
        {
          String[] opRow = (String[]) opRows.get(i);
          String data = (String) getDataAt(j, S_NAME_COLUMN_IDX);
          if (data!= null &&  data.trim().equals(opRow[0]))
          {
            try
            {
                Long odata =  Long.valueOf(opRow[1]);
                setDataAt(j, S_PENDING_OPERATIONS_COLUMN_IDX, odata);
            }
            catch (NumberFormatException e)
            {
              setDataAt(j, S_PENDING_OPERATIONS_COLUMN_IDX, opRow[1]);
            }
          }
        }
      }
    }
    }

    // Runs after all patches, so the final order does not depend on the order the queries
    // returned.
    sort(S_NAME_COLUMN_IDX, true);
  }
  
  /**
   * Joins the names of the selected rows with commas and no spaces, in row order: with rows DATA,
   * FRA and REDO and DATA and REDO selected, the result is "DATA,REDO", and no selection gives "".
   */
  public String getSelectedDiskGroups()
  {
    int numRows = getRowCount();
    String disks = "";
    boolean firstDisk = true;
    
    for (int i = 0; i < numRows; i++)
    {
      if (getSelected(i))
      {
        if (firstDisk)
        {
          firstDisk = false;
        }
        else
        {
          disks += ",";
        }
        
        disks += getDataAt(i, S_NAME_COLUMN_IDX);
      }
    }
    
    return disks;
  }
  
  /**
   * Returns the state of the last selected row in row order, or "" when nothing is selected.
   */
  public String getDiskgroupState()
  {
    int numRows = getRowCount();
    String state = "";
    boolean firstDisk = true;
    
    for (int i = 0; i < numRows; i++)
    {
      if (getSelected(i))
      {
        state = (String) getDataAt(i, S_STATE_COLUMN_IDX);
      }
    }
    
    return state;
  }
  
  /**
   * True if at least one selected row has state exactly MOUNTED; a mixed selection can make both
   * this and isSelectedDismounted true.
   */
  public boolean isSelectedMounted()
  {
    int numRows = getRowCount();
    String state = "";
    boolean firstDisk = true;
    
    for (int i = 0; i < numRows; i++)
    {
      if (getSelected(i))
      {
        if ("MOUNTED".equals(getDataAt(i, S_STATE_COLUMN_IDX)))
        {
          return true;
        }
      }
    }
    
    return false;
  }

  public boolean isSelectedDismounted()
  {
    int numRows = getRowCount();
    String state = "";
    boolean firstDisk = true;
    
    for (int i = 0; i < numRows; i++)
    {
      if (getSelected(i))
      {
        if ("DISMOUNTED".equals(getDataAt(i, S_STATE_COLUMN_IDX)))
        {
          return true;
        }
      }
    }
    
    return false;
  }
  
  /**
   * Counts the selected rows; an empty table gives 0.
   */
  public int getNumMemberSelection()
  {
    int numSelection = 0;
    int numRows = getRowCount();

    for (int i = 0; i < numRows; i++)
    {
      if (getSelected(i))
      {
        numSelection++;
      }
    }
    return numSelection;
  }
  
  /**
   * False below ASM 11.1 or when the instance reports parallel as NO; otherwise true only when the
   * cluster state is exactly "In Rolling Upgrade" or "In Rolling Downgrade". If the first query
   * fails, the error is logged and the second is still tried; if the second fails, the result is
   * false.
   */
  public boolean getRollingMigrationStatus()
  {
    String status = null;

    if (VersionUtil.compareVersion(m_asmVersion, "11.1.0.0") < 0)
    {
        return false;
    }
    
    try
    {
      List instRows = getOSMConnection().executeQuery(
                                "select parallel from V$instance", 1);
      String[] instRow = (String[])instRows.get(0);
      if ("NO".equalsIgnoreCase(instRow[0]))
      {
        return false;
      }
    }
    catch (Exception e)
    {
      s_log.error("GETROLLINGMIGRATION: Error getting v$instance view", e);
    }    
    
    try
    {
      List rmRows = getOSMConnection().executeQuery(
             "select SYS_CONTEXT('sys_cluster_properties','cluster_state') from dual /* EM */", 1);
      String[] rmRow = (String[])rmRows.get(0);

      status = rmRow[0];

      // The match is exact and case-sensitive; a null status throws and lands in the catch, which
      // gives false.
      return status.equals("In Rolling Upgrade")  || status.equals("In Rolling Downgrade");
    }
    catch (Exception e)
    {
        s_log.error("GETROLLINGMIGRATION: Error getting rolling migration status", e);
    }
    return false;
  }
}
