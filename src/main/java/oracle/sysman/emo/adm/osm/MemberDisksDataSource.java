/*
 * Backs a sortable table of the disks in one disk group. Rows arrive as a list, and cells are read
 * through the inherited getDataAt with the indices 0 to 11 fixed here, while two maps turn column
 * IDs and sort field names into those same indices. selectValue answers per-cell keys for the
 * current row: it builds drill-down URLs, a used-percent cigar image and a mode icon itself, and
 * passes other keys to the superclass. The remaining public methods scan the row selection flags
 * to build disk lists, counts and a disk-type code for actions on the group.
 */
package oracle.sysman.emo.adm.osm;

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

import org.apache.log4j.Priority;

//@HTMLInclude file="Member Disks"
//@ELTDefTable name="osmMemberDisksDefTable"

/**
 *  All disks list table data source
 */

public class MemberDisksDataSource extends TableDataSource
{

  /**
   * Disk group name given to the constructor, sent as the oname parameter of each disk detail URL.
   */
  private  String m_dgName = null;


  /**
   * Must equal the length of s_columnTypes and the number of indices 0 to 11 below; it also sizes
   * both lookup maps.
   */
  public static final int       S_NUM_COLS = 12;

  // Field names for SQL drill downs
  //@ELTDefColumn colID=diskCol name="Disk Name" type=link
  public static final String    S_DISK_COL = "diskCol";
  //@ELTDefColumn colID=failCol name="Failure Group" type=string
  public static final String    S_FAIL_COL = "failCol";
  //@ELTDefColumn colID=pathCol name="Host" type=string
  public static final String    S_PATH_COL = "pathCol";
  //@ELTDefColumn colID=libraryCol name="Library" type=libraryImage
  public static final String    S_LIBRARY_COL = "libraryCol";
  //@ELTDefColumn colID=gridDiskCol name="Grid Disk" type=link
  public static final String    S_GRID_DISK_COL = "gridDiskCol";
  //@ELTDefColumn colID=rwErrsCol name="Read/Write Errors" type=number
  public static final String    S_RW_ERRS_COL = "rwErrsCol";
  //@ELTDefColumn colID=stateCol name="State" type=string
  public static final String    S_STATE_COL = "stateCol";
  //@ELTDefColumn colID=failgroupTypeCol name="Mode" type=modeImage
  public static final String    S_MODE_COL = "modeCol";
  //@ELTDefColumn colID=sizeCol name="Size (MB)" type=number
  public static final String    S_SIZE_COL = "sizeCol";
  //@ELTDefColumn colID=usedCol name="Use (GB)" type=number
  public static final String    S_USED_COL = "usedCol";
  //@ELTDefColumn colID=usedPctCol name="Use Percent" type=number
  public static final String    S_USED_PCT_COL = "usedPctCol";

  /**
   * Select key with no entry in either map; selectValue answers it itself with the row's mode icon
   * URI.
   */
  public static final String    S_MODE_COL_ICON="modeColIcon";
  /**
   * Select key with no entry in either map; selectValue answers it itself with a cigar image built
   * from the use percent column.
   */
  public static final String    S_USED_PCT_COL_IMG = "usedPctColImg";


  //@ELTDefColumn colID=diskCol name="Quorum" type=gridImage

  public static final String    S_FAILGROUP_TYPE_COL = "failgroupTypeCol";


  // Sort field names
  //@ELTDefColumn name="Disk" type=string
  public static final String    S_SORT_DISK_COL = "sortDiskCol";
  //@ELTDefColumn name="Failure Group" type=string
  public static final String    S_SORT_FAIL_COL = "sortFailCol";
  //@ELTDefColumn name="Host" type=string
  public static final String    S_SORT_PATH_COL = "sortPathCol";
  //@ELTDefColumn name="Library" type=stringNumber
  public static final String    S_SORT_LIBRARY_COL = "sortLibraryCol";
  //@ELTDefColumn name="Grid Disk" type=string
  public static final String    S_SORT_GRID_DISK_COL = "sortGridDiskCol";
  //@ELTDefColumn name="Read/Write Errors" type=stringNumber
  public static final String    S_SORT_RW_ERRS_COL = "sortRwErrsCol";
  //@ELTDefColumn name="State" type=string
  public static final String    S_SORT_STATE_COL = "sortStateCol";
  //@ELTDefColumn
  public static final String    S_SORT_MODE_COL = "sortModeCol";
  //@ELTDefColumn name="Size (MB)" type=stringNumber
  public static final String    S_SORT_SIZE_COL = "sortSizeCol";
  //@ELTDefColumn name="Use (GB)" type=stringNumber
  public static final String    S_SORT_USED_COL = "sortUsedCol";
  //@ELTDefColumn name="Use Percent" type=stringNumber
  public static final String    S_SORT_USED_PCT_COL = "sortUsedPctCol";
  //@ELTDefColumn name="Mode" type=stringNumber
  public static final String    S_SORT_FAILGROUP_TYPE_COL = "sortfailgroupTypeCol";


  // URL destination parameters
  //@HTMLInclude param="diskDest" name="Detail Page URL"
  public static final String S_DISK_DEST = "diskDest";

  //@HTMLInclude param="gridDiskDest" name="Grid Disk Configuration URL"
  public static final String S_GRID_DISK_DEST = "gridDiskDest";

  /**
   * Per-column type codes passed to the superclass, positioned by column index, so entry 5 belongs
   * to the read/write errors column and entries 8 to 10 to size, use and use percent.
   */
  private static final int[] s_columnTypes = { 0, 0,
                                               0, 0,
                                               0, 5,
                                               0, 0,
                                               6, 6,
                                               6, 0 };
  /**
   * Column indices shared by s_columnTypes, both maps and every getDataAt call; reordering one
   * without the others mixes up columns.
   */
  private static final int S_DISK_COL_NUM = 0;
  private static final int S_FAIL_COL_NUM = 1;
  private static final int S_PATH_COL_NUM = 2;
  private static final int S_LIBRARY_COL_NUM = 3;
  private static final int S_GRID_DISK_COL_NUM = 4;
  private static final int S_RW_ERRS_COL_NUM = 5;
  private static final int S_STATE_COL_NUM = 6;
  private static final int S_MODE_COL_NUM = 7;
  private static final int S_SIZE_COL_NUM = 8;
  private static final int S_USED_COL_NUM = 9;
  private static final int S_USED_PCT_COL_NUM = 10;
  private static final int S_FAILGROUP_TYPE_COL_NUM = 11;

  // Column name->index Map
  private static final HashMap s_colIndexMap = new HashMap(S_NUM_COLS);

  static {
    // Maps each column ID string to its index, so a column ID resolves to a cell position.
    s_colIndexMap.put(S_DISK_COL, new Integer(S_DISK_COL_NUM));
    s_colIndexMap.put(S_FAIL_COL, new Integer(S_FAIL_COL_NUM));
    s_colIndexMap.put(S_PATH_COL, new Integer(S_PATH_COL_NUM));
    s_colIndexMap.put(S_LIBRARY_COL, new Integer(S_LIBRARY_COL_NUM));
    s_colIndexMap.put(S_GRID_DISK_COL, new Integer(S_GRID_DISK_COL_NUM));
    s_colIndexMap.put(S_RW_ERRS_COL, new Integer(S_RW_ERRS_COL_NUM));
    s_colIndexMap.put(S_STATE_COL, new Integer(S_STATE_COL_NUM));
    s_colIndexMap.put(S_MODE_COL, new Integer(S_MODE_COL_NUM));
    s_colIndexMap.put(S_SIZE_COL, new Integer(S_SIZE_COL_NUM));
    s_colIndexMap.put(S_USED_COL, new Integer(S_USED_COL_NUM));
    s_colIndexMap.put(S_USED_PCT_COL, new Integer(S_USED_PCT_COL_NUM));
    s_colIndexMap.put(S_FAILGROUP_TYPE_COL, new Integer(S_FAILGROUP_TYPE_COL_NUM));
 }

  // Column name->index Map for sorting
  private static final HashMap s_sortIndexMap = new HashMap(S_NUM_COLS);

  static {
    // Sort field names resolve to the same indices as their display columns, so sorting on
    // sortSizeCol orders by column 8.
    s_sortIndexMap.put(S_SORT_DISK_COL, new Integer(S_DISK_COL_NUM));
    s_sortIndexMap.put(S_SORT_FAIL_COL, new Integer(S_FAIL_COL_NUM));
    s_sortIndexMap.put(S_SORT_PATH_COL, new Integer(S_PATH_COL_NUM));
    s_sortIndexMap.put(S_SORT_LIBRARY_COL, new Integer(S_LIBRARY_COL_NUM));
    s_sortIndexMap.put(S_SORT_GRID_DISK_COL, new Integer(S_GRID_DISK_COL_NUM));
    s_sortIndexMap.put(S_SORT_RW_ERRS_COL, new Integer(S_RW_ERRS_COL_NUM));
    s_sortIndexMap.put(S_SORT_STATE_COL, new Integer(S_STATE_COL_NUM));
    s_sortIndexMap.put(S_SORT_MODE_COL, new Integer(S_MODE_COL_NUM));
    s_sortIndexMap.put(S_SORT_SIZE_COL, new Integer(S_SIZE_COL_NUM));
    s_sortIndexMap.put(S_SORT_USED_COL, new Integer(S_USED_COL_NUM));
    s_sortIndexMap.put(S_SORT_USED_PCT_COL, new Integer(S_USED_PCT_COL_NUM));
    s_sortIndexMap.put(S_SORT_FAILGROUP_TYPE_COL, new Integer(S_FAILGROUP_TYPE_COL_NUM));
  }

  /**
   * Constructor
   * @param rows Rows of data
   * @param name  group name
   * @param locale Locale
   */
  public MemberDisksDataSource(List rows, String name, Locale locale)
  {
    // Passes the rows with the fixed column types and both maps, then records locale and group
    // name before the first sort.
    super(rows, s_columnTypes, s_colIndexMap, s_sortIndexMap);
    super.setLocale(locale);
    m_dgName = name;

    // Sort status is initialized before sorting, so the table opens ordered by the disk name
    // column.
    initializeColumnSortStatus();
    sort(S_DISK_COL_NUM, true);
  }

  /**
   * Allow the current row item to be selected
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // The request supplies both the message bundle for image descriptions and the parameters for
    // the cigar image.
    HttpServletRequest request = m_pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
    Object retVal = null;

    try
    {
      // Do the column drill down URLS here
      if (select.equals(S_DISK_DEST))
      {
         // This branch is not joined to the else-if chain below, but a disk URL still survives it
         // because none of the later keys can match.
         retVal = getUrlAt(m_rowIndex);
      }
      if ( select.equals(S_GRID_DISK_DEST))
        retVal = getGridDiskConfigUrl(m_rowIndex);
      else if (select.equals(S_USED_PCT_COL_IMG))
       {
         // The use percent is drawn against a fixed total of 100; for example 37.5 becomes the
         // strings "37.5" and "100.0" given to Cigar.getCigarData.
         Double used = (Double)getDataAt(m_rowIndex, S_USED_PCT_COL_NUM);
         Double total = new Double(100);
         Hashtable data = new Hashtable();

         String usedStr = Float.toString(used.floatValue());
         String totalStr = Float.toString(total.floatValue());

         Cigar.getCigarData(request, data, usedStr, totalStr);
         UINode uinode = this.getCigarImage(data);

         // Give every cigar image the used-percent description
         for (int i = 0; i < uinode.getIndexedChildCount(); i++)
         {
          // Each indexed child is cast to ImageBean, so the cigar node is expected to contain only
          // images.
          ImageBean image = (ImageBean)uinode.getIndexedChild(i);
          image.setShortDesc(rb.getString("USED_PERCENT"));
         }

         retVal = uinode;
       }    else if (select.equals(S_MODE_COL_ICON))
      {
        retVal = getImageAt(m_rowIndex);
      }
      // Keys not handled above, or handled with a null result, fall through to the superclass.
      if ( retVal == null)
        retVal = super.selectValue(context, select);
    }
    catch (Exception e)
    {
      // Any exception in the branches above is logged and not rethrown; the method then returns
      // whatever retVal held, which is null if the failure came before an assignment.
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("MemberDisksDS error getting " + select, e);
    }

    return retVal;
  }

  /**
   * Return the proper url
   * @param rowIndex row for url
   * @return url for rowIndex
   */
  private String getUrlAt(int rowIndex)
  {
    // Targets the disk group page with event diskProp, the group name and the disk name from
    // column 0.
    Hashtable params = new Hashtable();
    params.put("event", "diskProp");
    params.put("oname", m_dgName);
    params.put("mname", getDataAt(rowIndex, 0));
    return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), params);
  }

  /**
   * Get the url to flip to the Grid Disk Configuration
   * @param rowIndex
   * @return url
   */
  private String getGridDiskConfigUrl(int rowIndex)
  {
    // Both values are cast to String, so the path and grid disk cells must hold strings or be
    // null.
    String path = (String)getDataAt(rowIndex, S_PATH_COL_NUM); // get path name
    String gridDisk = (String)getDataAt(rowIndex, S_GRID_DISK_COL_NUM); // get grid disk

    return OsmUtil.getGridDiskConfigUrl(m_pageInfo, path, gridDisk);
  }

  /**
   * Return the proper icon for this row state
   * @param rowIndex
   * @return icon Uri
   */
  private String getImageAt(int  rowIndex)
  {
    // Reads the mode column; ONLINE in any letter case gives the ok icon and every other value the
    // offline icon, while a null cell throws, which selectValue catches and logs.
    String state = (String)getDataAt(rowIndex, S_MODE_COL_NUM);
    if (state.compareToIgnoreCase("ONLINE") == 0)
    {
        return getContextPath() + "/images/ok.gif";
    }
    else // any state other than online
    {
        return getContextPath() + "/images/database/storage/off_line.gif";
    }

  }

  /**
   * Joins the names in column 0 of the selected rows with commas in row order; selecting A and C
   * gives "A,C" and selecting nothing gives "".
   */
  public String getSelectedDisks()
  {
   int numRows = getRowCount();
   boolean firstDisk = true;
   String disks = "";

   for (int i = 0; i < numRows; i++)
   {
     if (getSelected(i) == true)
     {
        if ( firstDisk)
          firstDisk = false;
        else
          disks += ",";

        disks += (getDataAt(i, 0));
     }
  }
  return disks;
  }

 /**
  * Prefixes each selected disk by its failgroup type cell, so a normal A and a quorum B give "
  * DISK A QUORUM DISK B" with a leading space; no selection gives "".
  */
 public String getQualifiedSelectedDisks()
  {
   int numRows = getRowCount();
   String disks = "";

   for (int i = 0; i < numRows; i++)
   {
     if (getSelected(i) == true)
     {
        if ((getDataAt(i, S_FAILGROUP_TYPE_COL_NUM)).equals("QUORUM"))
         disks += " QUORUM DISK " + getDataAt(i, 0);
        else
          disks += " DISK " + getDataAt(i, 0) ;
     }
  }
  return disks;



  }

  /**
   * Returns how many rows are selected; member and numSelection always hold the same count.
   */
  public int getNumMemberSelection()
  {
    int numSelection = 0;
    int member = 0;
    int numRows = getRowCount();

    for (int i = 0; i < numRows; i++)
    {
      if (getSelected(i) == true)
      {
        member++;
        numSelection = member;
      }
   }
    return numSelection;
   }


  /**
   * Counts selected rows whose mode cell equals OFFLINE ignoring case; unselected offline rows are
   * not counted.
   */
  public int getNumOfSelectedOfflineDisks()
  {
      int numSelection = 0;
      int member = 0;
      int numRows = getRowCount();

      for (int i = 0; i < numRows; i++)
      {
        if (getSelected(i) == true)
      {
        String mode = (String)getDataAt(i, S_MODE_COL_NUM);
        if (mode.compareToIgnoreCase("OFFLINE") == 0)
        {
        member++;
        numSelection = member;
        }
      }
    }
    return numSelection;
  }

  /**
   * Prefix for the image URIs built in getImageAt.
   */
  public String  getContextPath()
  {
    return  m_pageInfo.getServletRequest().getContextPath();

  }
  /**
   * Only the first row whose failure group cell equals the argument decides the answer; if no row
   * matches, the result is false.
   */
  public  boolean isQuorumFailgroup(String failgroup)
  {
   String qType = "";
     for (int i=0; i < getRowCount(); i++)
        {
           if (failgroup.equals(getDataAt(i, 1)) == true) {
            qType = (String) super.getDataAt(i, S_FAILGROUP_TYPE_COL_NUM);

           return qType.equals("QUORUM");
          }
        }

   return false;
  }

/**
   * return the type of the disks listed
   * @return the type of disks
   */
  public short getTypeOfDisks(boolean completeList)
  {
    // Counts OSS or CELL library values as cell disks and any other value as system disks.
    short disksType;
    String sageStr;
    int numCell = 0;
    int numSystem = 0;

    for (int i=0; i < getRowCount(); i++)
    {
      // With completeList false only unselected rows are counted, which describes the disks left
      // after removing the selection.
      if (completeList || !getSelected(i) )
      {
        sageStr = (String)super.getDataAt(i, S_LIBRARY_COL_NUM);

        if (sageStr.equalsIgnoreCase("OSS") ||
             sageStr.equalsIgnoreCase("CELL") )
      {
           numCell++;
        }
        else
         numSystem++;
     }
    }
    // Result codes: 0 when only cell disks were counted, 1 when both kinds were, and 2 when only
    // system disks were or no row was counted; for example two CELL rows and one other row give 1.
    disksType = 2;
    if (numSystem > 0)
    {
      if (numCell > 0)
       disksType = 1;
      else
       disksType = 2;
    }
    else
      if (numCell > 0)
        disksType = 0;

    return disksType;
  }

}
