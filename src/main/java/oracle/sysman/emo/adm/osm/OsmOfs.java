/*
 * Supplies the rows and cell values of a paged table of ACFS file systems and their volumes, read
 * from the ASM dynamic views through an EMConnection. getOracleFileSystemList builds one
 * RangeAccessResultSet on first use and keeps it. getBlockData and setOrderBy move or re-sort that
 * window, and getRowData wraps this object in a PagedDataObjectList that starts at the current
 * block. getItem turns one row into the shared fields m_OFS and m_Volume, and selectValue answers
 * row-level keys from them, so getItem must run before any row-level key is read.
 * getOracleFileSystem runs a separate single-row query by mount path.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.adm.osm.ofs.OfsInterface;
import oracle.sysman.emo.adm.osm.ofs.OracleFileSystem;
import oracle.sysman.emo.adm.osm.ofs.Volume;
import oracle.sysman.emo.adm.osm.ofs.util;
import oracle.sysman.emo.util.RangeAccessResultSet;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * Extends UIXDataSource and acts as one data object whose current row is switched by getItem, so
 * it holds cursor state for one table at a time.
 */
public class OsmOfs extends UIXDataSource
{
  //~ Instance fields ---------------------------------------------------------
  public static final String ATTR_HEADER = "header";
  /**
   * Keys accepted by selectValue; these table-level ones do not depend on the current row.
   */
  public static final String ATTR_TABLE_DATA = "tableData";
  public static final String ATTR_START_INDEX = "startIndex";
  public static final String ATTR_LENGTH = "length";
  public static final String ATTR_BLOCK_SIZE = "blockSize";
  public static final String ATTR_SHOWALL = "showAll";

  // Column attributes
  public static final String ATTR_MOUNT_POINT = "mountPoint";
  /**
   * Row-level keys from here on are answered from the row last chosen by getItem.
   */
  public static final String ATTR_MOUNT_POINT_URL = "mountPointURL";
  public static final String ATTR_AVAILABILITY = "availability";
  public static final String ATTR_STATE = "state";
  public static final String ATTR_VIEW_VOLUME_URL = "viewVolumeURL";
  public static final String ATTR_VOLUME_NAME = "volName";
  public static final String ATTR_VOLUME_DEVICE = "volDevice";
  public static final String ATTR_VOLUME_LABEL = "volLabel";
  public static final String ATTR_REDUNDANCY = "redundancy";
  public static final String ATTR_REDUNDANCY_LOCALE = "redundancyLocale";
  public static final String ATTR_DISK_GROUP = "diskGroup";
  public static final String ATTR_DISK_GROUP_URL = "diskGroupUrl";
  public static final String ATTR_OFS_TOTAL_SIZE = "ofsSize";
  public static final String ATTR_USED_SPACE = "usedSpace";
  public static final String ATTR_USED_PERCENT_IMG = "usedPercentImg";
  public static final String ATTR_USED_PERCENTAGE = "usedPercent";
  /**
   * Used as a prefix: selectValue matches keys that begin with it and reads the column number
   * after it.
   */
  public static final String ATTR_SORT_COLUMN = "sortColumn";
  public static final String ATTR_HAS_DATA = "hasData";
  public static final String ATTR_SELECTED_OPTION = "selectedOption";
  public static final String ATTR_DG_ALLOCATED_SPACE = "DgAllocatedSpace";

  // Attribute for click volume in view snapshot tab
  public static final String ATTR_SNAPSHOT_COUNT = "snapshotCount";
  public static final String ATTR_SNAPSHOT_COUNT_URL = "snapshotCountUrl";
  /**
   * Answered with the same value as ATTR_START_INDEX.
   */
  public static final String ATTR_BLOCK_START_INDEX = "blockSatrtIndex";
  public static final String ATTR_SELECTED_ROW = "selectedRow";
  public static final int MOUNT_POINT_COL_IDX              = 0;
  public static final int AVAILABILITY_COL_IDX             = 1;
  public static final int STATE_COL_IDX                    = 2;
  public static final int VOLUME_NAME_COL_IDX              = 3;
  public static final int VOLUME_DEVICE_COL_IDX            = 4;
  public static final int DISK_GROUP_COL_IDX               = 5;
  public static final int OFS_TOTAL_SIZE_COL_IDX           = 6;
  public static final int USED_SPACE_COL_IDX               = 7;
  public static final int USED_PERCENT_COL_IDX             = 8;
  /**
   * Largest row count for which selectValue reports show-all as available.
   */
  private static final int SHOW_ALL_THRESHOLD = 200;

  /**
   * Replaced by the request locale in setPageInfo; selectValue uses it to format sizes.
   */
  private Locale m_locale = Locale.getDefault();
  /**
   * Message bundles loaded from the request in setPageInfo; selectValue reads labels from them, so
   * they must be set first.
   */
  private ResourceBundle m_rbOfs = null;
  private ResourceBundle m_rbOms = null;
  private PageInfo m_pageInfo = null;
  /**
   * Built lazily by getOracleFileSystemList and kept for the life of this object.
   */
  private RangeAccessResultSet m_rangeResultSet = null;

  private EMConnection m_conn = null;
  /**
   * The current row as set by getItem, and that row's primary volume; most row-level keys read
   * these.
   */
  private OracleFileSystem m_OFS = null;
  private Volume m_Volume = null;
  private String m_hostName = null;

  /**
   * Optional; it is added to the view-volume link only when it is a valid string.
   */
  private String m_cancelURL = "";
  private String m_volumeURL = "";
  private String m_contextPath = "";
  /**
   * Value returned for the selected-option key until setSelectedOption replaces it.
   */
  private String m_SelectedOption = "RESIZE_OFS";
  /**
   * Volume device of an explicitly chosen row; when valid, it decides ATTR_SELECTED_ROW instead of
   * the block start.
   */
  private String m_Selected_VolumeDevice = null;
  /**
   * When true, getRowData pages by the full row count instead of blockSize.
   */
  private boolean bShowAll = false;

  /**
   * Rows per block; read when the range result set is first built and again by getRowData.
   */
  private int blockSize = 25;

  // 1-based row indexes of the current block
  private int m_startIndex = 1;
  /**
   * 1-based row number last chosen by getItem, or -1 when the index was past the end.
   */
  private int m_choiceIndex = 0;
  /**
   * Both are reset to the block start by setStartIndex.
   */
  private int iRowIndex = 1;
  private int iRowSelectIndex = 1;

  //~ Constructors ---------------------------------------------------------------------------------
  /*-----------------------------------------------------------------------------
   Name: OsmOfs
   Desc: Constructor 
   Parameters: PageInfo pageInfo, EMConnection conn, String sHostName
   Return Value:
   -----------------------------------------------------------------------------*/
  public OsmOfs(PageInfo pageInfo, EMConnection conn, String sHostName) 
  {
    // setPageInfo runs first and dereferences pageInfo and its request, so a null pageInfo fails
    // here.
    setPageInfo(pageInfo);
    setEMConnection(conn);
    m_hostName = sHostName;
  }  //  OsmOfs () 

  //~ OsmOfs Methods ---------------------------------------------------------------------------

  /*-----------------------------------------------------------------------------
   Name: setPageInfo
   Desc: Set member variable of PageInfo and related variable
   Parameters: PageInfo pageInfo
   Return Value:
   -----------------------------------------------------------------------------*/    
  public void setPageInfo(PageInfo pageInfo) 
  {
    m_pageInfo = pageInfo;
    // The context path prefixes every link this class builds.
    m_contextPath = pageInfo.getServletRequest().getContextPath();
    m_rbOfs = NLSUtil.getBundle(OfsObjectMsg.class.getName(), m_pageInfo.getServletRequest());
    m_rbOms = NLSUtil.getBundle(OsmObjectMsg.class.getName(), m_pageInfo.getServletRequest());

    // Only the target name and type from the page properties are carried into the volume page
    // link.
    Hashtable params = new Hashtable();

    params.put("target", pageInfo.getProperties().get("target"));
    params.put("type", pageInfo.getProperties().get("type"));

    String volumeURL =
      URLUtil.getURL(m_contextPath + "/console/database/osm/ofs/volume", params);

    setVolumeURL(volumeURL);

    // Uses the request locale so sizes are formatted for the viewer.
    setLocale(pageInfo.getServletRequest().getLocale());
  }   //  setPageInfo ()

  /*-----------------------------------------------------------------------------
   Name: setLocale
   Desc: Set the locale
   Parameters: Locale locale
   Return Value:
   -----------------------------------------------------------------------------*/     
  public void setLocale(Locale locale) 
  {
    m_locale = locale;
  }    //  setLocale ()

  public Locale getLocale() {
    return m_locale;
  }    //  getLocale ()

  public String getCancelURL() {
    return m_cancelURL;
  } // getCancelURL ()

  public void setCancelURL(String cancelURL) 
  {
    m_cancelURL = cancelURL;
  }  //  setCancelURL ()

  public String getVolumeURL () {
    return m_volumeURL;
  }  //  getVolumeURL ()

  public void setVolumeURL(String volumeURL) 
  {
    m_volumeURL = volumeURL;
  }  //  setVolumeURL ()


  /*-----------------------------------------------------------------------------
   Name: getEMConnection / setEMConnection
   Desc: Get and set the EMConnection
   Parameters: EMConnection conn
   Return Value:
   -----------------------------------------------------------------------------*/
  public EMConnection getEMConnection() {	
    return m_conn;	
  }  //  getEMConnection ()

  public void setEMConnection (EMConnection conn) 
  {
    m_conn = conn;	
  }  //  setEMConnection ()

  public void setSelectedOption (String sSelectedOption) {
    m_SelectedOption = sSelectedOption;
  } 

  public String getSelectedOption() 
  {
    return m_SelectedOption;
  } // getSelectedOption ()

  /*-----------------------------------------------------------------------------
   Name: getOracleFileSystemAt
   Desc: Get the OracleFileSystem of the given row and its Primary Volume
   Parameters: int index
   Return Value: OracleFilesSystem object
   -----------------------------------------------------------------------------*/
 public OracleFileSystem getOracleFileSystemAt (int index) {
    // getItem moves the current row as a side effect, which changes what later row-level
    // selectValue calls return. An index at or past getLength yields an empty OracleFileSystem
    // rather than null.
    getItem(index);	
    return m_OFS;
  }	// getOracleFileSystemAt (int index)


  /*-----------------------------------------------------------------------------
   Name: getOracleFileSystem
   Desc: Get the OracleFileSystem with the given mount point and its Primary Volume
   Parameters: String ofsName: mountpoint
   Return Value: OracleFilesSystem object
   -----------------------------------------------------------------------------*/
  public OracleFileSystem getOracleFileSystem(String ofsName)
  {
    // A null or blank mount path returns null without querying.
    if ((ofsName == null) || (ofsName.trim().length() == 0))
    {
      return null;
    }

    List details = null;

    // Returns the same 13 columns as the list query, and OfsInterface.makeOFS reads the rows of
    // both. Columns that need a mounted file system are null here and the last is -1. The state
    // column is 1 when any v$asm_acfsvolumes row has this fs_name, else 0. Volume size is
    // SIZE_MB/1024, and used space sums af.space and divides it by 1024 three times.
    String dbQuery =
      "SELECT v.MOUNTPATH, " // OFS_MOUNT_POINT
      + "null, " // OFS_AVAILABILITY
      + "decode(fs.count,0,0,1), " // OFS_STATE
      + "null, " // ACFSSNAPSHOT_COUNT
      + "null, " // ACFSSNAPSHOT_USED_PCT
      + "null, " // ACFSSNAPSHOT_USED_SPC
      + "v.SIZE_MB/1024, " // ACFSVOLUME_TOTAL_SIZE
      + "s.space, " // ACFSVOLUME_USED_SPACE
      + "v.REDUNDANCY, " // ACFSVOLUME_REDUNDANCY
      + "v.VOLUME_NAME, " // VOLUME_NAME
      + "d.NAME, " // DISKGROUPE_NAME
      + "v.VOLUME_DEVICE, " // VOLUME_DEVICE
      + "-1 " // ACFSVOLUME_FREE_SPACE
      + " FROM v$asm_volume v, v$asm_diskgroup d,  (SELECT count(fs_name) count   FROM v$asm_acfsvolumes  WHERE fs_name=? ) fs, (select v.group_number group_number,"
			+ " v.file_number file_number, sum(af.space)/1024/1024/1024 space from v$asm_volume v,"
      + " v$asm_file af where v.group_number = af.group_number and v.file_number=af.file_number group by v.group_number, v.file_number) s"
			+ " WHERE v.group_number=s.group_number and v.file_number=s.file_number and "
			+ "v.USAGE='ACFS' "
			+ "and d.GROUP_NUMBER=v.GROUP_NUMBER and v.mountpath=?";

    // The mount path is bound twice: first into the fs_name count subquery, then into the
    // v.mountpath filter.
    String[] bindings = new String[2];
    bindings[0] = ofsName;
    bindings[1] = ofsName;

    try {
      // 13 is the number of columns read back for each row.
      details = getEMConnection().executeQuery(dbQuery, bindings, 13);
    } catch (SQLException e) {

			// A query error is only printed; details stays null, so the method returns null.
			System.out.println("e:" + e.getMessage());
		}

    if ((details != null) && (details.size() > 0)) {
      Object[] objects = details.toArray();

      // The loop replaces this initial array, so when several rows come back the last one is used.
      String[] data = new String[11];

      for (int i = 0; i < objects.length; i++) {
        data = (String[]) objects[i];
      }

      return OfsInterface.makeOFS(data);
    }

    return null;
  }   //  getOracleFileSystem ()



/*-----------------------------------------------------------------------------
  Name: getOracleFileSystemList
  Desc: Get the BlockResultset of the Oracle FileSystems
  Parameters: NULL
  Return Value: RangeAccessResultSet, or NULL if there is no connection
  -----------------------------------------------------------------------------*/
  public RangeAccessResultSet getOracleFileSystemList() 
  {
    try
    {
      // The result set is built only once, and only when a connection exists; otherwise the cached
      // value, possibly null, is returned.
      if ((m_rangeResultSet == null) && (m_conn != null))
      {
	// Outer joins keep every ACFS volume, even one with no snapshots or no file system, and decode
	// turns their null counts into 0. Used percent is (TOTAL_SIZE-TOTAL_FREE)/TOTAL_SIZE*100, with
	// a zero size divided by 1 instead; size 100 and free 25 give 75. ORDER BY positions follow
	// the select list: state, used percent, used space, volume used space, snapshot count, mount
	// path, mounted flag, device.
	String dbQuery =
	  "select v.MOUNTPATH, " // OFS_MOUNT_POINT
	  + "f.STATE, " // OFS_AVAILABILITY
	  + "decode(f.num_vol, null, 0, 1) "
	  + "Mounted, " // OFS_STATE
	  + "decode(sn.nSnap, null, 0, sn.nSnap), " // ACFSSNAPSHOT_COUNT
          + "((f.TOTAL_SIZE-f.TOTAL_FREE)/DECODE(f.TOTAL_SIZE,0,1,f.TOTAL_SIZE))*100, " // ACFSSNAPSHOT_USED_PCT
	  + "(f.TOTAL_SIZE-f.TOTAL_FREE)/1024, " // ACFSSNAPSHOT_USED_SPC
	  + "v.SIZE_MB/1024, " // ACFSVOLUME_TOTAL_SIZE
	  + "s.space, " // ACFSVOLUME_USED_SPACE
	  + "v.REDUNDANCY, " // ACFSVOLUME_REDUNDANCY
	  + "v.VOLUME_NAME, " // VOLUME_NAME
	  + "d.NAME, " // DISKGROUPE_NAME
	  + "v.VOLUME_DEVICE, " // VOLUME_DEVICE
	  + "f.TOTAL_SIZE/1024 " // ACFSVOLUME_FREE_SPACE
	  + "from v$asm_filesystem f, v$asm_acfsvolumes ov, v$asm_volume v, v$asm_diskgroup d, "
	  + "(select v.group_number group_number, v.file_number file_number, sum(af.space)/1024/1024/1024 space from"
	  + " v$asm_volume v, v$asm_file af where v.group_number = af.group_number and v.file_number=af.file_number"
	  + " group by v.group_number, v.file_number) s, "
	  + "(select vol_device, COUNT(1) as nSnap from v$asm_acfssnapshots group by vol_device) sn "
	  + "where sn.VOL_DEVICE(+)=v.VOLUME_DEVICE "
	  + "and v.group_number=s.group_number and v.file_number=s.file_number "
	  + "and v.VOLUME_DEVICE=ov.VOL_DEVICE(+) "
	  + "and v.USAGE='ACFS' "
	  + "and f.FS_NAME(+)= ov.FS_NAME "
	  + "and d.GROUP_NUMBER=v.GROUP_NUMBER "
	  + "ORDER BY 2 ASC, 5 DESC, 6 DESC, 8 DESC, 4 DESC, 1 ASC, 3 ASC, 12 DESC";

	// blockSize is read here, so it must be set before the first call; afterwards it only affects
	// getRowData.
	m_rangeResultSet =
  	  new RangeAccessResultSet (this.getEMConnection(), dbQuery, null, 13, blockSize);
      }
    }
    catch (Exception e)
    {
      // Creation errors are printed and swallowed, leaving m_rangeResultSet null, so getLength
      // reports 0.
      System.out.println("e:" + e.getMessage());
    }

    return m_rangeResultSet;
  }   //  getOracleFileSystemList ()



  public void setStartIndex(int startIndex) {
    // Zero or negative values become 1, which keeps the numbering 1-based.
    m_startIndex = (startIndex > 0) ? startIndex : 1;
    iRowIndex = m_startIndex;
    iRowSelectIndex = m_startIndex;
  }  //  setStartIndex ()


  public int getStartIndex() {
    return m_startIndex;
  }    //  getStartIndex ()

//~ File System
  public void setSelectedVolumeDevice (String sVolumeDevice) {
    m_Selected_VolumeDevice = sVolumeDevice;
  }

  public void setBlockSize(int iBlockSize) {
    blockSize = iBlockSize;
  }

  public int getBlockSize() {
    return blockSize;
  }

  public String getHeader()  
  {
    // Looks the ASM bundle up again from the request; it has the same class name as m_rbOms.
    ResourceBundle rb =
      NLSUtil.getBundle(OsmObjectMsg.class.getName(), m_pageInfo.getServletRequest());
    return (rb.getString("OSM") + ": " + OsmUtil.getTargetName(m_pageInfo));
  }

  public void setShowAll(boolean bShowAll) {
    this.bShowAll = bShowAll;
  }

  public boolean isShowAll() {
    return bShowAll;
  }


/*-----------------------------------------------------------------------------
   Name: setOrderBy
   Desc: Call the RangeResultSet method to set Order by a column
   Parameters: int columnIndex: Column index to be ordered
   boolean bAscending: true for acending order, false for decending order
   Return Value: NULL
   -----------------------------------------------------------------------------*/
  public void setOrderBy(int columnIndex, boolean bAscending) 
  {
    // This call creates the result set if needed; without a connection, sorting is skipped.
    if (getOracleFileSystemList() != null)
    {
      m_rangeResultSet.setOrderBy(columnIndex, bAscending);

      // After re-sorting, the window returns to row 1 and the previous page offset is dropped.
      getBlockData(1);
    }
  }	// setOrderBy ()

  /*-----------------------------------------------------------------------------
  Name: getBlockData
  Desc: Get the actural data as ResultSet from OracleFileSystem table
  Parameters: int startIndex
  Return Value:
  -----------------------------------------------------------------------------*/
  public void getBlockData ( int startIndex )
  {
    // Replaces the explicit selection from the previous block before the start index moves.
    setSelectedVolumeDevice ("");
    setStartIndex ( startIndex );

    if (getOracleFileSystemList () != null)
    {
      // Fetches the block that starts at this 1-based row.
      m_rangeResultSet.getBlockResultSet ( startIndex );
    }
  }	//	getBlockData ()

  /*-----------------------------------------------------------------------------
   Name: getRedundancyLocale
   Desc: Get the redundancy of the current volume
   Parameters: NULL
   Return Value: String object of redundancy information in non-english environment
   -----------------------------------------------------------------------------*/
  public String getRedundancyLocale() 
  {	
    // Needs getItem to have set m_Volume. The tests run in the order normal, high, external; any
    // other redundancy gets the inherit-disk-group label.
    if ( m_Volume.isRedundancyNormal () )
      return m_rbOfs.getString ( "NORMAL" );
    else if ( m_Volume.isRedundancyHigh () )
      return m_rbOfs.getString ( "HIGH" );
    else if ( m_Volume.isRedundancyExternal () )
      return m_rbOfs.getString ( "EXTERNAL" );
    else 
      return m_rbOfs.getString ( "INHERIT_DISK_GROUP" );
  }  // getRedundancyLocale ()

  /*-----------------------------------------------------------------------------
   Name: getItem
   Desc: Make the row at index the current OracleFileSystem and Volume
   Parameters: int index
   Return Value: this data object
   -----------------------------------------------------------------------------*/
  public oracle.cabo.ui.data.DataObject getItem(int index) 
  {
  // Converts the 0-based list index to the 1-based row number used by the result set: with 30
  // rows, index 4 gives 5 and index 30 gives -1.
  m_choiceIndex = getLength () > index ? index+1 : -1;

    // A row out of range, or a missing result set, gets an empty OracleFileSystem, so row-level
    // keys still have an object to read.
    if ((m_choiceIndex >= 0) && (m_rangeResultSet != null)) {
      m_OFS = OfsInterface.makeOFS(m_rangeResultSet.getDataAt(m_choiceIndex));
    } else 
      m_OFS = new OracleFileSystem();

    // m_Volume is always taken from m_OFS, so both describe the same row.
    m_Volume = m_OFS.getPrimaryVolume();
    // Returns this object, whose selectValue then serves the row's attributes.
    return this;
  }   //  getItem ()


  @Override
  public int getLength() {
    // This may trigger the lazy query. Without a result set, or with a negative count, the length
    // is 0.
    int iResult = (getOracleFileSystemList () != null) ? m_rangeResultSet.getTotalRowCount () : 0;
    return (iResult > 0) ? iResult : 0;
  }


  public Object selectValue(RenderingContext context, Object selectValue) 
  { 
    // Keys must be Strings. The chain below compares them one by one, and any key it does not know
    // falls through to an empty string.
    String select = (String) selectValue;	

    if (OsmOfs.ATTR_HEADER.equals(select)) 
    {
      return getHeader();
    }
    else if (select.indexOf(OsmOfs.ATTR_SORT_COLUMN) == 0)
    {
      String sResult = "";

      if (m_rangeResultSet != null)
      {
        int sortColumn = m_rangeResultSet.getSortingColumnIndex();
        // The digits after the prefix name the column, so sortColumn3 gives 3. It answers
        // ascending or descending only when the result set is sorted on that column, and otherwise
        // an empty string.
        int iValue = util.stringToInt (select.substring (OsmOfs.ATTR_SORT_COLUMN.length ()));

        if ((sortColumn >= 0) && (sortColumn == iValue))
        {
          sResult = m_rangeResultSet.isSortedByAscending () ? "ascending" : "descending";
        }
      }

      return sResult;
    }
    else if (OsmOfs.ATTR_TABLE_DATA.equals (select)) 
    {
      return getRowData();
    }
    else if (OsmOfs.ATTR_LENGTH.equals (select)) 
    {
      // Length and block size are returned as strings, not numbers.
      return getLength() + "";
    }
    else if (OsmOfs.ATTR_BLOCK_SIZE.equals (select)) 
    {
      return getBlockSize() + "";
    }
    else if (OsmOfs.ATTR_HAS_DATA.equals(select)) 
    {
      return new Boolean(getLength() > 0);
    } 
    else if (OsmOfs.ATTR_SELECTED_ROW.equals(select)) 
    {
      // With a valid explicit volume device, the selected row is the one whose volume has that
      // device. Without one, it is the row whose 1-based number equals the block start, that is,
      // the first row of the current block.
      return new Boolean (util.isValidString (m_Selected_VolumeDevice) ? 
                            ((m_Volume != null) ? (m_Selected_VolumeDevice.equals (m_Volume.getVolumeDevice())) : false):
                            (m_choiceIndex == m_startIndex));
    }
  else if (OsmOfs.ATTR_MOUNT_POINT.equals(select)) {
      return ((m_OFS != null) && m_OFS.isMountPointInitialized())  
              ? (m_OFS.getMountPoint()) : "" ;
    } else if (OsmOfs.ATTR_MOUNT_POINT_URL.equals(select)) {
      // The link is null when the current row has no mount point.
      return getMountPointURL(0);
    } else if (OsmOfs.ATTR_AVAILABILITY.equals(select)) {
      // Availability is a Boolean, false when there is no current file system.
      return new Boolean((m_OFS != null) && m_OFS.isAvailablilityUp());
    } else if (OsmOfs.ATTR_STATE.equals(select)) {
    // The state label is looked up in the file-system bundle as mounted or dismounted; it is empty
    // when the state is unknown.
    return ((m_OFS != null) && m_OFS.isStateInitialized())
            ? (m_rbOfs.getString((m_OFS.isStateMounted()) ? "MOUNTED": "DISMOUNTED")) : "";
    } else if (OsmOfs.ATTR_VIEW_VOLUME_URL.equals(select)) {
      return getViewVolumeURL();
    } else if (OsmOfs.ATTR_VOLUME_LABEL.equals(select)) {
    return ((m_OFS != null) && m_OFS.isVolumeLabelInitialized())
            ? (m_OFS.getVolumeLabel()) : "";
    } else if (OsmOfs.ATTR_VOLUME_NAME.equals(select)) {
      return (m_Volume != null)
             ? m_Volume.getVolume() : "";
    } else if (OsmOfs.ATTR_VOLUME_DEVICE.equals(select)) {
      return (m_Volume != null)
             ? m_Volume.getVolumeDevice() : "";
    } else if (OsmOfs.ATTR_OFS_TOTAL_SIZE.equals(select)) {
      // A mounted file system reports its own total size; otherwise the volume size is shown. Both
      // are formatted for the current locale.
      if ((m_OFS != null) && m_OFS.isStateMounted()) {
        return m_OFS.isTotalSizeInitialized()
                ? util.getDoubleInLocale(m_OFS.getTotalSize(), getLocale()) : ""; 
      } else {
        return (m_Volume != null) 
               ? util.getDoubleInLocale(m_Volume.getTotalSize (), getLocale()) : ""; 
      }
    } else if (OsmOfs.ATTR_REDUNDANCY.equals(select)) {
      // Reads m_Volume directly, so getItem must have run first.
      return (m_Volume.isRedundancyInitialized()) ? (m_Volume.getRedundancy()) : "";
    } else if (OsmOfs.ATTR_REDUNDANCY_LOCALE.equals(select)) {
      return getRedundancyLocale();
    } else if (OsmOfs.ATTR_DISK_GROUP.equals(select)) {
    return (m_Volume != null) 
            ? m_Volume.getDiskGroup() : "";
    } else if (OsmOfs.ATTR_DISK_GROUP_URL.equals(select)) {
      // Links to the disk group page in edit mode, named by the row's disk group or by an empty
      // name.
      HashMap params = new HashMap();

      params.put("event", "edit");
      params.put("oname",
                 (m_Volume != null) ? 
                      m_Volume.getDiskGroup() : "");

      String sURL = OsmUtil.getURL(
                      m_pageInfo.getServletRequest().getContextPath() + "/console/database/osm/diskGroup",
                      m_pageInfo.getProperties(),
                      params);

      return sURL;
    } else if (OsmOfs.ATTR_DG_ALLOCATED_SPACE.equals(select)) {
    // Empty unless the current volume has a known disk group allocated space.
    return (m_Volume != null) && (m_Volume.isDiskGroupAllocatedSpaceInitialized()) 
            ? util.getDoubleInLocale(m_Volume.getDiskGroupAllocatedSpace(), getLocale())
            : "";
    } else if (OsmOfs.ATTR_USED_SPACE.equals(select)) {
        // Shows the NA text unless the size is known and used space is above zero, so a file
        // system with 0 used also shows NA.
        return ((m_OFS != null && (m_OFS.isTotalSizeInitialized()) && (m_OFS.getTotalUsed() > 0)) 
              ? util.getDoubleInLocale (m_OFS.getTotalUsed (), getLocale()) : m_rbOms.getString("NA"));
    } else if (OsmOfs.ATTR_USED_PERCENT_IMG.equals(select)) {
      // The usage bar is drawn only for a known positive total size; otherwise the parent class
      // answers the key.
      if ((m_OFS.isTotalSizeInitialized()) && (m_OFS.getTotalSize() > 0))
      {
        Hashtable data = new Hashtable ();  
        // A negative used value is raised to 0 before charting, so -1 used of 10 charts as 0 of
        // 10.
        double dUsed = m_OFS.getTotalUsed() >= 0 ? m_OFS.getTotalUsed() : 0;

        // Cigar fills the table with chart data built from the used and total values, passed as
        // strings.
        Cigar.getCigarData(m_pageInfo.getServletRequest(),
        data, dUsed + "", m_OFS.getTotalSize() + "");

        UINode uinode = getCigarImage(data);

        // Each child of the returned node is cast to ImageBean and given the used-percent text as
        // its short description.
        for (int i = 0; i < uinode.getIndexedChildCount(); i++) {
          ImageBean image = (ImageBean)uinode.getIndexedChild(i);

          image.setShortDesc(m_rbOms.getString("USED_PERCENT"));
        }
          
        return uinode;
      }
      else 
      {
        return super.selectValue(context, select);
      }
    } else if (OsmOfs.ATTR_USED_PERCENTAGE.equals (select)) {
      // Rounded to two places by util.round, then formatted for the locale; NA when the percentage
      // is unknown.
      return (m_OFS != null) && m_OFS.isTotalUsedPercentageInitialized()
              ? util.getDoubleInLocale (util.round (m_OFS.getTotalUsedPercentage(), 2), getLocale())
              : m_rbOms.getString ("NA");
    } else if (OsmOfs.ATTR_SNAPSHOT_COUNT.equals(select)) {
      // A snapshot count is shown only for a mounted file system whose count is known.
      return (m_OFS != null && m_OFS.isStateMounted () && m_OFS.isNumberSnapshotsInitialized()) ?
              m_OFS.getNumberSnapshots () + "" : m_rbOms.getString ("NA");
    } else if (OsmOfs.ATTR_SNAPSHOT_COUNT_URL.equals(select)) {
      String sURL = "";

      // The snapshot tab link needs the same conditions as the count plus a mount point; otherwise
      // it is an empty string.
      if ( m_OFS != null && m_OFS.isStateMounted () && m_OFS.isNumberSnapshotsInitialized() && m_OFS.isMountPointInitialized())
      {
        HashMap params = new HashMap();

        params.put("mountPoint", m_OFS.getMountPoint ());
        // The device comes from the primary volume of the current row.
        params.put("volDevice", ((m_OFS).getPrimaryVolume ()).getVolumeDevice ());
        	params.put("hostName", m_hostName);
        params.put("event", "EVENT_OFS_SNAPSHOT_TAB");

          // 1st step: setup CALLER used for setting SiteMap's Path
        params.put("pageName", "/database/osm/osmOfs");
        params.put("CALLER", "/database/osm/osmOfs");

        sURL = OsmUtil.getURL(
                 m_pageInfo.getServletRequest().getContextPath() + "/console/database/osm/ofs/oFS",
             m_pageInfo.getProperties(),
                 params);
      }
      return sURL;
    } else  if (OsmOfs.ATTR_SELECTED_OPTION.equals(select)) {
        return getSelectedOption ();
    }
    else if (OsmOfs.ATTR_START_INDEX.equals (select)) 
    {
      // Both start-index keys return the same Integer, the 1-based block start.
      return  new Integer (getStartIndex ());
    }
    else if (OsmOfs.ATTR_BLOCK_START_INDEX.equals (select)) 
    {
      return  new Integer (getStartIndex ());
    }
    else if (OsmOfs.ATTR_SHOWALL.equals(select)) {
      // Up to SHOW_ALL_THRESHOLD rows may be shown on one page.
      return  (getLength() <= SHOW_ALL_THRESHOLD) ? "yes" : "no";
    } else {
      // An unknown key yields an empty string rather than an error.
      return "";
    }
  }	//  selectValue ()


  /*-----------------------------------------------------------------------------
   Name: getMountPointURL
   Desc: Get the URL for DetailOFS 
   Parameters: int colIndex: not used, the current row is taken
   Return Value: URL (String object) for DetailOFS
   -----------------------------------------------------------------------------*/  
  private String getMountPointURL (int colIndex)
  {
        // Rebuilds the row from the result set at m_choiceIndex instead of using m_OFS, so it
        // needs the result set and a valid row from getItem.
        OracleFileSystem ofs = OfsInterface.makeOFS (m_rangeResultSet.getDataAt (m_choiceIndex));
        String mountPoint = ofs.getMountPoint ();

        // A row without a mount path gets no link.
        if (( mountPoint == null ) || (mountPoint.trim ().length() == 0))
	   return null;
	  
        String volumeDevice = ofs.getPrimaryVolume ().getVolumeDevice ();

        HashMap parameter = new HashMap ();

        parameter.put ("event", "doLoad");
        parameter.put ("mountPoint", mountPoint);
        parameter.put ("volDevice", volumeDevice);

	// 1st step: setup CALLER used for setting SiteMap's Path
	parameter.put ("CALLER", "/database/osm/osmOfs");

        // The target name and type come from the page info, and the host name comes from the
        // constructor.
        parameter.put("target", OsmUtil.getTargetName(m_pageInfo));
        parameter.put("type", OsmUtil.getTargetType(m_pageInfo));
                        	parameter.put("hostName",m_hostName);

        // URLUtil builds the link from the context path and these parameters.
        return URLUtil.getURL (m_pageInfo.getServletRequest().getContextPath() + "/console/database/osm/ofs/ofsSitemap", parameter);
  }  
  
  //  getMountPointURL ()


  /*-----------------------------------------------------------------------------
   Name: getViewVolumeURL
   Desc: Get the URL for ViewVolume 
   Parameters: NULL: All information should be inherited from OracleFileSystem Object
   Return Value: URL (String object) for ViewVolume
   -----------------------------------------------------------------------------*/  
  private String getViewVolumeURL() {
    String sResult = "";

    // Stays empty unless setPageInfo produced a volume URL and the current volume has both a disk
    // group and a name.
    if ((m_volumeURL != null) && (m_volumeURL.length() > 0) && (m_Volume != null))
    {
      if  (m_Volume.isDiskGroupInitialized () && m_Volume.isVolumeInitialized ())
      {
        HashMap parameter = new HashMap ();

        parameter.put ("event",    "VIEW_VOLUME");
        parameter.put("diskGroup", m_Volume.getDiskGroup());
        parameter.put("volName", m_Volume.getVolume());

        if ( util.isValidString ( getCancelURL () ) )
         parameter.put ("cancelURL", getCancelURL ());

        // The parameters are appended to the volume URL, which already carries the target and
        // type.
        sResult = URLUtil.appendQueryParams (m_volumeURL, parameter);
      }
    }

    return sResult;
  }   //  getViewVolumeURL ()

  //~ Methods for ShowData Object ---------------------------------------------------------------

  /*-----------------------------------------------------------------------------
   Name: getRowData
   Desc: Get the Block data as ResultSet
   Parameters: NULL
   Return Value: array as PagedDataObjectList
   -----------------------------------------------------------------------------*/
  protected PagedDataObjectList getRowData() 
  {
    // The offset is 0-based: a block start of 26 with a block size of 25 gives offset 25 and 25
    // rows. In show-all mode the size is the full row count.
    PagedDataObjectList pdol =	
                  new PagedDataObjectList(this, isShowAll () ? getLength () : getBlockSize(), m_startIndex - 1 );
    return pdol;
  }   //  getRowData()  
   
  public boolean isVersionGE11()
  {
       EMConnection emConnection = getEMConnection();
          if (emConnection != null)
          {
              String m_asmVersion = emConnection.getDBVersion();

              if (VersionUtil.compareVersion(m_asmVersion, "11.1.0.0") >= 0)
              {
                  return true;
              }
          
          }

          return false;
  }

  public boolean isVersionGE11TB()
  {
       EMConnection emConnection = getEMConnection();
          if (emConnection != null)
          {
              String m_asmVersion = emConnection.getDBVersion();

              if (VersionUtil.compareVersion(m_asmVersion, "11.2.0.0") >= 0)
              {
                  return true;
              }
          
          }

          return false;
  }

 // End of OsmOfs
}
