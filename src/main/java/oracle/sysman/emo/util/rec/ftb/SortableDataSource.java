/*
 * Sorts the rows of a two-dimensional table data source by one column and records each column's
 * sort state for display. populate must run first: it sizes a status array and a comparator array
 * from getColumnNames() and picks one comparator per column from getColumnType(). sort then
 * applies that column's comparator to the list returned by getAllItems(), sorting it in place, or
 * reverses the list when the requested column matches sortedColumnIndex and only the direction
 * differs. Each comparator is an inner class that reads a String, BigDecimal, Date or Timestamp
 * from both rows based on the row's class and the column index, and treats any other row as a
 * String[].
 */
package oracle.sysman.emo.util.rec.ftb;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.ob.AttachmentsItem;
import oracle.sysman.emo.ob.BackupItem;
import oracle.sysman.emo.ob.DatasetItem;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.DuplicationItem;
import oracle.sysman.emo.ob.FileItem;
import oracle.sysman.emo.ob.JobItem;
import oracle.sysman.emo.ob.LocationItem;
import oracle.sysman.emo.ob.MediafamilyItem;
import oracle.sysman.emo.ob.MediaserverItem;
import oracle.sysman.emo.ob.ObHostItem;
import oracle.sysman.emo.ob.OconfItem;
import oracle.sysman.emo.ob.ReportItem;
import oracle.sysman.emo.ob.RotationItem;
import oracle.sysman.emo.ob.RuleItem;
import oracle.sysman.emo.ob.ScanItem;
import oracle.sysman.emo.ob.SectionsItem;
import oracle.sysman.emo.ob.TargetItem;
import oracle.sysman.emo.ob.TriggerItem;
import oracle.sysman.emo.ob.VolumesItem;
import oracle.sysman.emo.util.rconfig.HostListItem;
import oracle.sysman.emo.util.rec.DatafileItem;
import oracle.sysman.emo.util.rec.RestorePoint;
import oracle.sysman.emo.util.rec.TablespaceItem;

import org.apache.log4j.Category;

/**
 * Abstract class for 2-d data source. <br>
 * 
 */
public abstract class SortableDataSource extends AbstractTwoDDataSource
{
  // this is the category for emo logging
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * One entry per column. sort writes 1 for an unsorted column, 2 for ascending and 3 for
   * descending; it stays null until populate runs.
   */
  protected int sortingStatus[] = null;
  /**
   * Indexed by column and filled by setColumnComparators. Each comparator is reused across sorts,
   * so only its ascending flag changes between calls.
   */
  protected BaseComparator columnComparator[] = null;
  /**
   * Starts at -1, which matches no column index, so while it holds -1 every sort call takes the
   * full-sort branch.
   */
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;
  /**
   * Column type code that getColumnType must return to select TimestampComparator. The codes 1
   * (numeric) and 2 (date) appear as literals in setColumnComparators, and any other code gets a
   * string comparison.
   */
  public static final int TYPE_TIMESTAMP = 5;

  /**
   * Both steps size their arrays from getColumnNames().length, so the column names must be
   * available before this is called, and sort or getColumnSortingStatus called earlier would find
   * null arrays.
   */
  public void populate() throws Exception
  {
    initializeColumnSortStatus();
    setColumnComparators();
  }

  protected void initializeColumnSortStatus()
  {
    // Every column starts as unsorted (1). This matches what sort writes into the columns it is
    // not sorting.
    sortingStatus = new int[ getColumnNames().length ];
    for( int i = 0; i < getColumnNames().length; i++) {
      sortingStatus[i] = 1;
    }
  }

  protected void setColumnComparators()
  {
    // Example: column types {1, 5, 0} give NumericComparator(0), TimestampComparator(1) and
    // StringComparator(2), each created ascending.
    columnComparator = new BaseComparator[ getColumnNames().length ];
    for(int columnIndex = 0; columnIndex < getColumnNames().length; columnIndex++)
    {
        if( getColumnType(columnIndex) == 1 ) {
          columnComparator[columnIndex] = new NumericComparator(columnIndex);
        }
        else if( getColumnType(columnIndex) == 2 ) {
          columnComparator[columnIndex] = new DateComparator(columnIndex);
        }
        else if( getColumnType(columnIndex) == TYPE_TIMESTAMP ) {
          columnComparator[columnIndex] = new TimestampComparator(columnIndex);
        }
        else {
          // The key array is fetched again for each string column. When it is not null it must
          // have an entry at every string column's index, because it is read by the same column
          // index.
          String[] columnKeys = getColumnKeysForDictionaryData();
          if( columnKeys == null )
            columnComparator[columnIndex] = new StringComparator(columnIndex);
          else
            columnComparator[columnIndex] = new StringComparator(columnIndex, columnKeys[columnIndex]);
        }
    }
  }

  /**
   * Returns 1, 2 or 3 as sort last set it. Before populate the array is null and this throws
   * NullPointerException.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  /**
   * Sorts the live item list in place. If the requested column equals sortedColumnIndex, it
   * reverses the list for a direction change or returns at once for the same direction. Any other
   * column gets a full Collections.sort, which is stable, so rows with equal keys keep their prior
   * relative order.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if( columnIndex == sortedColumnIndex )
    {
      if( sortedColumnAscending != ascending )
      {
        // A list already ordered on this column only needs reversing to get the opposite order,
        // which avoids any comparisons.
        Collections.reverse(getAllItems());
      }
      else
      {
        // Same column and same direction: the list and sortingStatus are left exactly as they
        // were.
        return;
      } 
    }
    else
    {
      // The shared comparator's direction must be set before sorting, because it may still hold
      // the direction from an earlier call.
      columnComparator[columnIndex].setAscending(ascending);
      // Collections.sort reorders the given list itself, so the new order is visible only through
      // the list object that getAllItems returns.
      Collections.sort(getAllItems(), columnComparator[columnIndex]);
    } 

    // Resets every column before marking the sorted one. Example: sort(2, false) on four columns
    // leaves {1, 1, 3, 1}.
    for( int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  /**
   * Must return the list of row objects, all of one class, that the comparators below know how to
   * read.
   */
  protected abstract ArrayList getAllItems();
  /**
   * Returning null makes every string column use a keyless StringComparator, so DictionaryData
   * rows are not read by key.
   */
  protected String[] getColumnKeysForDictionaryData() { return null; }

  /**
   * Holds the column a comparator reads and its direction. Subclasses swap the operands of
   * compareTo for descending order instead of negating the result.
   */
  abstract class BaseComparator implements Comparator 
  {
    protected int columnIndex;
    protected boolean ascending;
    public BaseComparator( int columnIndex, boolean ascending ) {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public BaseComparator( int columnIndex ) {
      this(columnIndex, true);
    }

    /**
     * Called by sort just before Collections.sort, so a comparator's direction reflects the last
     * sort on its column.
     */
    public void setAscending(boolean value) { ascending = value; }

    abstract public int compare(Object o1, Object o2);
  }

  class StringComparator extends BaseComparator {

    /**
     * Null unless the key constructor was used. It is consulted only in the DictionaryData branch
     * of compare.
     */
    String columnKey;

    public StringComparator( int columnIndex, boolean ascending ) {
      super(columnIndex, ascending);
    }
    public StringComparator( int columnIndex, String columnKey) {
      super(columnIndex);
      this.columnKey = columnKey; // this is the key, i.e. attribute name, used to retrieve the value from dictionary data
    }
    public StringComparator( int columnIndex ) {
      super(columnIndex);
    }


    /**
     * Picks a branch by testing o1 alone against a chain of instanceof checks; the first match
     * wins, and o2 is cast to the same type. Within a branch the column index selects a getter.
     * Each listed column yields one string per row, and those strings are compared
     * lexicographically.
     */
    public int compare(Object o1, Object o2) {
      String value1 = null; 
      String value2 = null; 
      // Transaction rows map columns 0 to 3 onto the operation, table owner, table name and undo
      // SQL fields.
      if( o1 instanceof TxnOperation )
      {
        TxnOperation row1 = (TxnOperation)o1;
        TxnOperation row2 = (TxnOperation)o2;
        if( columnIndex == 0 )
        {
          value1 = row1.operation; 
          value2 = row2.operation; 
        }
        else if( columnIndex == 1 )
        {
          value1 = row1.tableOwner; 
          value2 = row2.tableOwner; 
        }
        else if( columnIndex == 2 )
        {
          value1 = row1.tableName; 
          value2 = row2.tableName; 
        }
        else if( columnIndex == 3 )
        {
          value1 = row1.undoSQL; 
          value2 = row2.undoSQL; 
        }
      }
      else if( o1 instanceof TabColumn )
      {
        TabColumn col1 = (TabColumn)o1;
        TabColumn col2 = (TabColumn)o2;
        if( columnIndex == 0 )
        {
          value1 = col1.columnName; 
          value2 = col2.columnName; 
        }
        else if( columnIndex == 1 )
        {
          value1 = col1.dataType; 
          value2 = col2.dataType; 
        }
      }
      else if( o1 instanceof TableObj )
      {
        TableObj table1 = (TableObj)o1;
        TableObj table2 = (TableObj)o2;
        if( columnIndex == 0 )
        {
          value1 = table1.schemaName; 
          value2 = table2.schemaName; 
        }
        else if( columnIndex == 1 )
        {
          value1 = table1.tableName; 
          value2 = table2.tableName; 
        }
      }
      else if( o1 instanceof TablespaceItem )
      {
        // Only columns 0, 2 and 3 are read here. The numeric tablespace number is compared by
        // NumericComparator.
        if( columnIndex == 0) {
          value1 = ((TablespaceItem)o1).getName();
          value2 = ((TablespaceItem)o2).getName();
        }
        else if ( columnIndex == 2) {
          value1 = ((TablespaceItem)o1).getStatus();
          value2 = ((TablespaceItem)o2).getStatus();
        }
        else if ( columnIndex == 3) {
          value1 = ((TablespaceItem)o1).getContents();
          value2 = ((TablespaceItem)o2).getContents();
        }
      }
      else if( o1 instanceof DatafileItem )
      {
        if( columnIndex == 0) {
          value1 = ((DatafileItem)o1).getName();
          value2 = ((DatafileItem)o2).getName();
        }
        else if ( columnIndex == 2) {
          value1 = ((DatafileItem)o1).getStatus();
          value2 = ((DatafileItem)o2).getStatus();
        }
        else if ( columnIndex == 3) {
          value1 = ((DatafileItem)o1).getNeedRecovery();
          value2 = ((DatafileItem)o2).getNeedRecovery();
        }
        else if ( columnIndex == 4) {
          value1 = ((DatafileItem)o1).getError();
          value2 = ((DatafileItem)o2).getError();
        }
      }
      else if( o1 instanceof RestorePoint )
      {
        if( columnIndex == 0) {
          value1 = ((RestorePoint)o1).getName();
          value2 = ((RestorePoint)o2).getName();
        }
        else if ( columnIndex == 2) {
          value1 = ((RestorePoint)o1).getGuaranteed();
          value2 = ((RestorePoint)o2).getGuaranteed();
        }
        else if ( columnIndex == 3) {
          // The size is turned into decimal text, so it orders as a string: "100" sorts before "9"
          // in ascending order.
          value1 = "" + ((RestorePoint)o1).getSize();
          value2 = "" + ((RestorePoint)o2).getSize();
        }

      }
      else if( o1 instanceof HostListItem )
      {
        if( columnIndex == 0) {
          value1 = ((HostListItem)o1).getName();
          value2 = ((HostListItem)o2).getName();
        }
        // A standalone if is used after the column 0 test; columnIndex cannot be both 0 and 1, so
        // at most one of them assigns.
        if( columnIndex == 1) {
          // The boolean becomes "true" or "false", so in ascending order rows without the software
          // installed come first.
          value1 = (new Boolean(((HostListItem)o1).getIsSoftwareInstalled())).toString();
          value2 = (new Boolean(((HostListItem)o2).getIsSoftwareInstalled())).toString();
        }
      }
      else if( o1 instanceof DictionaryData && columnKey!=null )
      {
        DictionaryData row1 = (DictionaryData)o1;
        DictionaryData row2 = (DictionaryData)o2;
        // For DictionaryData rows with a key, the column index is ignored and the value stored
        // under columnKey is cast to String.
        value1 = (String) row1.selectValue(null, columnKey); 
        value2 = (String) row2.selectValue(null, columnKey); 
      }
      else if( o1 instanceof DevicesItem )
      {
        if ( columnIndex == 0) {
          value1 = ((DevicesItem)o1).getName();
          value2 = ((DevicesItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((DevicesItem)o1).getType();
          value2 = ((DevicesItem)o2).getType();
        }
        else if ( columnIndex == 2) {
          value1 = ((DevicesItem)o1).getDTE();
          value2 = ((DevicesItem)o2).getDTE();
        }
        else if ( columnIndex == 3) {
          value1 = ((DevicesItem)o1).getStatus();
          value2 = ((DevicesItem)o2).getStatus();
        }
        else if ( columnIndex == 4) {
          value1 = ((DevicesItem)o1).getState();
          value2 = ((DevicesItem)o2).getState();
        }
        else if ( columnIndex == 5) {
          value1 = ((DevicesItem)o1).getClean();
          value2 = ((DevicesItem)o2).getClean();
        }
        else if ( columnIndex == 6) {
          value1 = ((DevicesItem)o1).getHost();
          value2 = ((DevicesItem)o2).getHost();
        }
        else if ( columnIndex == 7) {
          value1 = ((DevicesItem)o1).getVendor();
          value2 = ((DevicesItem)o2).getVendor();
        }
        else if ( columnIndex == 8) {
          value1 = ((DevicesItem)o1).getFirmware();
          value2 = ((DevicesItem)o2).getFirmware();
        }

      }
      else if( o1 instanceof OconfItem )
      {
        // The column to getter mapping is not in declaration order: 0 content types, 1 copy
        // number, 2 media family, 3 resource wait time, 4 resource list, 5 name.
        if( columnIndex == 5) {
          value1 = ((OconfItem)o1).getName();
          value2 = ((OconfItem)o2).getName();
        }
        else if ( columnIndex == 4) {
          value1 = ((OconfItem)o1).getResList();
          value2 = ((OconfItem)o2).getResList();
        }
        else if ( columnIndex == 2) {
          value1 = ((OconfItem)o1).getMF();
          value2 = ((OconfItem)o2).getMF();
        }
        else if ( columnIndex == 0) {
          value1 = ((OconfItem)o1).getContentTypesList();
          value2 = ((OconfItem)o2).getContentTypesList();
        }
        else if ( columnIndex == 1) {
          value1 = ((OconfItem)o1).getCopyNum();
          value2 = ((OconfItem)o2).getCopyNum();
        }
        else if ( columnIndex == 3) {
          value1 = ((OconfItem)o1).getResourceWaitTime();
          value2 = ((OconfItem)o2).getResourceWaitTime();
        }
      }
      else if( o1 instanceof VolumesItem )
      {
        // Twelve columns, 0 to 11, are mapped; column 0 is the volume ID and column 11 the
        // barcode.
        if( columnIndex == 0) {
          value1 = ((VolumesItem)o1).getVolumeID();
          value2 = ((VolumesItem)o2).getVolumeID();
        }
        else if ( columnIndex == 11) {
          value1 = ((VolumesItem)o1).getBarcode();
          value2 = ((VolumesItem)o2).getBarcode();
        }
        else if ( columnIndex == 5) {
          value1 = ((VolumesItem)o1).getSeq();
          value2 = ((VolumesItem)o2).getSeq();
        }
        else if ( columnIndex == 8) {
          value1 = ((VolumesItem)o1).getClose();
          value2 = ((VolumesItem)o2).getClose();
        }
        else if ( columnIndex == 9) {
          value1 = ((VolumesItem)o1).getExpire();
          value2 = ((VolumesItem)o2).getExpire();
        }
        else if ( columnIndex == 6) {
          value1 = ((VolumesItem)o1).getAttr();
          value2 = ((VolumesItem)o2).getAttr();
        }
        else if ( columnIndex == 4) {
          value1 = ((VolumesItem)o1).getMF();
          value2 = ((VolumesItem)o2).getMF();
        }
        else if ( columnIndex == 10) {
          value1 = ((VolumesItem)o1).getSpaceRemaining();
          value2 = ((VolumesItem)o2).getSpaceRemaining();
        }
        else if ( columnIndex == 7) {
          value1 = ((VolumesItem)o1).getCreate();
          value2 = ((VolumesItem)o2).getCreate();
        }
        else if ( columnIndex == 2) {
          value1 = ((VolumesItem)o1).getRotationPolicy();
          value2 = ((VolumesItem)o2).getRotationPolicy();
        }
        else if ( columnIndex == 3) {
          value1 = ((VolumesItem)o1).getDuplicationPolicy();
          value2 = ((VolumesItem)o2).getDuplicationPolicy();
        }
        else if ( columnIndex == 1) {
          value1 = ((VolumesItem)o1).getCurrentLocation();
          value2 = ((VolumesItem)o2).getCurrentLocation();
        }
      }
      else if( o1 instanceof SectionsItem )
      {
        if ( columnIndex == 0) {
          value1 = ((SectionsItem)o1).getFile();
          value2 = ((SectionsItem)o2).getFile();
        }
        else if ( columnIndex == 1) {
          value1 = ((SectionsItem)o1).getSection();
          value2 = ((SectionsItem)o2).getSection();
        }
        else if ( columnIndex == 2) {
          value1 = ((SectionsItem)o1).getBackupLevel();
          value2 = ((SectionsItem)o2).getBackupLevel();
        }
        else if ( columnIndex == 3) {
          value1 = ((SectionsItem)o1).getClient();
          value2 = ((SectionsItem)o2).getClient();
        }
        else if ( columnIndex == 4) {
          value1 = ((SectionsItem)o1).getCreated();
          value2 = ((SectionsItem)o2).getCreated();
        }
        else if ( columnIndex == 5) {
          value1 = ((SectionsItem)o1).getAtt();
          value2 = ((SectionsItem)o2).getAtt();
        }
      }
      else if( o1 instanceof TargetItem )
      {
        if( columnIndex == 0) {
          value1 = ((TargetItem)o1).getTarget();
          value2 = ((TargetItem)o2).getTarget();
        }
      }
      else if( o1 instanceof MediaserverItem )
      {
        if( columnIndex == 0) {
          value1 = ((MediaserverItem)o1).getName();
          value2 = ((MediaserverItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((MediaserverItem)o1).getStatus();
          value2 = ((MediaserverItem)o2).getStatus();
        }
        else if ( columnIndex == 3) {
          value1 = ((MediaserverItem)o1).getAccessmethod();
          value2 = ((MediaserverItem)o2).getAccessmethod();
        }
        else if ( columnIndex == 2) {
          value1 = ((MediaserverItem)o1).getMSAlerts();
          value2 = ((MediaserverItem)o2).getMSAlerts();
        }
      }
      else if( o1 instanceof AttachmentsItem )
      {
        if( columnIndex == 0) {
          value1 = ((AttachmentsItem)o1).getHost();
          value2 = ((AttachmentsItem)o2).getHost();
        }
        else if ( columnIndex == 1) {
          value1 = ((AttachmentsItem)o1).getFile();
          value2 = ((AttachmentsItem)o2).getFile();
        }
        else if ( columnIndex == 2) {
          value1 = ((AttachmentsItem)o1).getSCSIDevice();
          value2 = ((AttachmentsItem)o2).getSCSIDevice();
        }
        else if ( columnIndex == 3) {
          value1 = ((AttachmentsItem)o1).getSTTarget();
          value2 = ((AttachmentsItem)o2).getSTTarget();
        }
        else if ( columnIndex == 4) {
          value1 = ((AttachmentsItem)o1).getSTController();
          value2 = ((AttachmentsItem)o2).getSTController();
        }
        else if ( columnIndex == 5) {
          value1 = ((AttachmentsItem)o1).getSTLun();
          value2 = ((AttachmentsItem)o2).getSTLun();
        }
        else if ( columnIndex == 6) {
          value1 = ((AttachmentsItem)o1).getSTDevice();
          value2 = ((AttachmentsItem)o2).getSTDevice();
        }
      }
      else if( o1 instanceof MediafamilyItem )
      {
        if( columnIndex == 0) {
          value1 = ((MediafamilyItem)o1).getName();
          value2 = ((MediafamilyItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((MediafamilyItem)o1).getVID();
          value2 = ((MediafamilyItem)o2).getVID();
        }
        else if ( columnIndex == 2) {
          value1 = ((MediafamilyItem)o1).getRotations();
          value2 = ((MediafamilyItem)o2).getRotations();
        }
        else if ( columnIndex == 3) {
          value1 = ((MediafamilyItem)o1).getDuplications();
          value2 = ((MediafamilyItem)o2).getDuplications();
        }
        else if ( columnIndex == 4) {
          value1 = ((MediafamilyItem)o1).getWritewindow();
          value2 = ((MediafamilyItem)o2).getWritewindow();
        }
        else if ( columnIndex == 5) {
          value1 = ((MediafamilyItem)o1).getKeepvolumeset();
          value2 = ((MediafamilyItem)o2).getKeepvolumeset();
        }
      }
      else if( o1 instanceof ReportItem )
      {
        // The type of the first row alone decides which getters serve columns 1 and 2 for both
        // rows. Type "exception" maps 1 to exception location and 2 to next location, "pick" or
        // "dist" map 1 to move date and 2 to next location, and any other type maps 1 to next
        // location and 2 to move date.
        ReportItem reportItem = (ReportItem)o1;
        if( columnIndex == 0) {
          value1 = ((ReportItem)o1).getRowVolume();
          value2 = ((ReportItem)o2).getRowVolume();
        }
        else if ( columnIndex == 1) {
          if( (reportItem.getType()) == "exception")
          {
            value1 = ((ReportItem)o1).getRowExceptionLocation();
            value2 = ((ReportItem)o2).getRowExceptionLocation();
          }
          else if (((reportItem.getType()) == "pick")||((reportItem.getType()) == "dist"))
          {
            value1 = ((ReportItem)o1).getRowMoveDate();
            value2 = ((ReportItem)o2).getRowMoveDate();
          }
          else
          {
            value1 = ((ReportItem)o1).getRowNextLocation();
            value2 = ((ReportItem)o2).getRowNextLocation();
          }
        }
        else if ( columnIndex == 2) {
          if( (reportItem.getType()) == "exception")
          {
            value1 = ((ReportItem)o1).getRowNextLocation();
            value2 = ((ReportItem)o2).getRowNextLocation();
          }  
          else if (((reportItem.getType()) == "pick")||((reportItem.getType()) == "dist"))
          {
            value1 = ((ReportItem)o1).getRowNextLocation();
            value2 = ((ReportItem)o2).getRowNextLocation();
          }
          else
          {
            value1 = ((ReportItem)o1).getRowMoveDate();
            value2 = ((ReportItem)o2).getRowMoveDate();
          }
        }
        else if ( columnIndex == 3) {
          value1 = ((ReportItem)o1).getRowBarcode();
          value2 = ((ReportItem)o2).getRowBarcode();
        }
      }
      else if( o1 instanceof DuplicationItem )
      {
        if( columnIndex == 0) {
          value1 = ((DuplicationItem)o1).getName();
          value2 = ((DuplicationItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((DuplicationItem)o1).getTrigger();
          value2 = ((DuplicationItem)o2).getTrigger();
        }
        else if ( columnIndex == 2) {
          value1 = ((DuplicationItem)o1).getMigrateText();
          value2 = ((DuplicationItem)o2).getMigrateText();
        }
        else if ( columnIndex == 3) {
          value1 = ((DuplicationItem)o1).getMediafamilies();
          value2 = ((DuplicationItem)o2).getMediafamilies();
        }
        else if ( columnIndex == 4) {
          value1 = ((DuplicationItem)o1).getDevicePoolText();
          value2 = ((DuplicationItem)o2).getDevicePoolText();
        }
      }
      else if( o1 instanceof RotationItem )
      {
        if( columnIndex == 0) {
          value1 = ((RotationItem)o1).getName();
          value2 = ((RotationItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((RotationItem)o1).getMediafamilyList();
          value2 = ((RotationItem)o2).getMediafamilyList();
        }
      }
      else if( o1 instanceof ScanItem )
      {
        if( columnIndex == 0) {
          value1 = ((ScanItem)o1).getName();
          value2 = ((ScanItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((ScanItem)o1).getType();
          value2 = ((ScanItem)o2).getType();
        }
        else if ( columnIndex == 2) {
          value1 = ((ScanItem)o1).getPriority();
          value2 = ((ScanItem)o2).getPriority();
        }
        else if ( columnIndex == 3) {
          value1 = ((ScanItem)o1).getLocation();
          value2 = ((ScanItem)o2).getLocation();
        }
      }
      else if( o1 instanceof LocationItem )
      {
        if( columnIndex == 0) {
          value1 = ((LocationItem)o1).getName();
          value2 = ((LocationItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((LocationItem)o1).getTypeText();
          value2 = ((LocationItem)o2).getTypeText();
        }
        else if ( columnIndex == 2) {
          value1 = ((LocationItem)o1).getRecallTime();
          value2 = ((LocationItem)o2).getRecallTime();
        }
      }
      else if( o1 instanceof RuleItem )
      {
        if( columnIndex == 0) {
          // A null position on the first row switches both rows to their media family. The same
          // pattern for column 1 falls back from location to duplicates.
          if (((RuleItem)o1).getPosition() != null) 
          {
            value1 = ((RuleItem)o1).getPosition();
            value2 = ((RuleItem)o2).getPosition();
          }
          else
          {
            value1 = ((RuleItem)o1).getMediafamily();
            value2 = ((RuleItem)o2).getMediafamily();
          }
        }
        else if ( columnIndex == 1) {
          if (((RuleItem)o1).getLocation() != null)
          {
            value1 = ((RuleItem)o1).getLocation();
            value2 = ((RuleItem)o2).getLocation();
          }
          else
          {
            value1 = ((RuleItem)o1).getDups();
            value2 = ((RuleItem)o2).getDups();
          }
        }
        else if ( columnIndex == 2) {
          value1 = ((RuleItem)o1).getEvent();
          value2 = ((RuleItem)o2).getEvent();
        }
        else if ( columnIndex == 3) {
          value1 = ((RuleItem)o1).getDuration();
          value2 = ((RuleItem)o2).getDuration();
        }
      }
      else if( o1 instanceof TriggerItem )
      {
        if( columnIndex == 0) {
          value1 = ((TriggerItem)o1).getTypeText();
          value2 = ((TriggerItem)o2).getTypeText();
        }
        else if ( columnIndex == 1) {
          value1 = ((TriggerItem)o1).getAt();
          value2 = ((TriggerItem)o2).getAt();
        }
        else if ( columnIndex == 2) {
          value1 = ((TriggerItem)o1).getDay();
          value2 = ((TriggerItem)o2).getDay();
        }
        else if ( columnIndex == 3) {
          value1 = ((TriggerItem)o1).getExpire();
          value2 = ((TriggerItem)o2).getExpire();
        }
      }
      else if( o1 instanceof JobItem )
      {
        if( columnIndex == 0) {
          value1 = ((JobItem)o1).getId();
          value2 = ((JobItem)o2).getId();
        }
        else if ( columnIndex == 1) {
          value1 = ((JobItem)o1).getType();
          value2 = ((JobItem)o2).getType();
        }
        else if ( columnIndex == 2) {
          value1 = ((JobItem)o1).getState();
          value2 = ((JobItem)o2).getState();
        }
        else if ( columnIndex == 3) {
          value1 = ((JobItem)o1).getEnc();
          value2 = ((JobItem)o2).getEnc();
        }
        else if ( columnIndex == 4) {
          value1 = ((JobItem)o1).getVolumes();
          value2 = ((JobItem)o2).getVolumes();
        }
        else if ( columnIndex == 5) {
          // Missing job names become empty strings, so in ascending order they sort before every
          // named job.
          value1 = ((JobItem)o1).getJobName();
          if(value1==null)
            value1="";
          value2 = ((JobItem)o2).getJobName();
          if(value2==null)
            value2="";
        }
      }
      else if( o1 instanceof DatasetItem )
      {
        if( columnIndex == 0) {
          value1 = ((DatasetItem)o1).getName();
          value2 = ((DatasetItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((DatasetItem)o1).getDisplayDir();
          value2 = ((DatasetItem)o2).getDisplayDir();
        }
      }
      else if( o1 instanceof BackupItem && !(o1 instanceof FileItem) )
      {
        if( columnIndex == 0) {
          value1 = ((BackupItem)o1).getClient();
          value2 = ((BackupItem)o2).getClient();
        }
        else if( columnIndex == 2) {
          value1 = ((BackupItem)o1).getLevelText();
          value2 = ((BackupItem)o2).getLevelText();
        }
        else if ( columnIndex == 3) {
          value1 = ((BackupItem)o1).getVolumeID();
          value2 = ((BackupItem)o2).getVolumeID();
        }
        else if ( columnIndex == 4) {
          value1 = ((BackupItem)o1).getDevice();
          value2 = ((BackupItem)o2).getDevice();
        }
      }
      else if( o1 instanceof FileItem )
      {
        if ( columnIndex == 0) {
          value1 = ((FileItem)o1).getName();
          value2 = ((FileItem)o2).getName();
        }
      }
      else if( o1 instanceof ObHostItem )
      {
        if ( columnIndex == 0) {
          value1 = ((ObHostItem)o1).getName();
          value2 = ((ObHostItem)o2).getName();
        }
        else if ( columnIndex == 1) {
          value1 = ((ObHostItem)o1).getStatus();
          value2 = ((ObHostItem)o2).getStatus();
        }
        else if ( columnIndex == 2) {
          value1 = ((ObHostItem)o1).getRolesForDisplay();
          value2 = ((ObHostItem)o2).getRolesForDisplay();
        }
        else if ( columnIndex == 3) {
          value1 = ((ObHostItem)o1).getAccess();
          value2 = ((ObHostItem)o2).getAccess();
        }
        else if ( columnIndex == 4) {
          value1 = ((ObHostItem)o1).getEmHost();
          value2 = ((ObHostItem)o2).getEmHost();
        }
      }
      else 
      {
        // Any row type not matched above is cast to String[], so another type throws
        // ClassCastException here.
        String[] row1 = (String[])o1;
        String[] row2 = (String[])o2;
        // Null cells are read as empty strings, so they come first in ascending order and last in
        // descending order.
        if( row1[columnIndex] == null )
          value1 = "";
        else
          value1 = row1[columnIndex];

        if( row2[columnIndex] == null )
          value2 = "";
        else
          value2 = row2[columnIndex];
      }
      // Descending order swaps the operands rather than negating the result, which gives the same
      // ordering.
      if( ascending ) {
        return value1.compareTo(value2);
      }
      else {
        return value2.compareTo(value1);
      }
    }
  }

  /**
   * Compares columns as exact decimal numbers. Each value is obtained as text, then trimmed and
   * parsed with BigDecimal, so " 12 " and "12.0" are both accepted.
   */
  class NumericComparator extends BaseComparator {

    public NumericComparator( int columnIndex, boolean ascending ) {
      super(columnIndex, ascending);
    }
    public NumericComparator( int columnIndex) {
      super(columnIndex);
    }

    public int compare(Object o1, Object o2) {

      String value1 = null; 
      String value2 = null; 
      BigDecimal n1 = null; 
      BigDecimal n2 = null; 
      // For tablespace, datafile and restore-point rows the column index is not checked, so one
      // fixed number is compared whatever numeric column is sorted.
      if( o1 instanceof TablespaceItem )
      {
        // Concatenating with "" turns the number into its decimal text so that it can go through
        // the shared parse below.
        value1 = "" + ((TablespaceItem)o1).getTSNum();
        value2 = "" + ((TablespaceItem)o2).getTSNum();
      }
      else if( o1 instanceof DatafileItem )
      {
        value1 = "" + ((DatafileItem)o1).getFileNum();
        value2 = "" + ((DatafileItem)o2).getFileNum();
      }
      else if( o1 instanceof RestorePoint )
      {
        value1 = "" + ((RestorePoint)o1).getSCN();
        value2 = "" + ((RestorePoint)o2).getSCN();
      }
      else if( o1 instanceof FileItem )
      {
        // File rows supply a size only for column 2.
        if ( columnIndex == 2) {
          value1 = ""+((FileItem)o1).getSize();
          value2 = ""+((FileItem)o2).getSize();
        }
      }
      else
      {
        // String[] cells are read without a null check, unlike the string comparator's fallback.
        String[] row1 = (String[])o1;
        String[] row2 = (String[])o2;
        value1 = row1[columnIndex];
        value2 = row2[columnIndex];
      }
      try
      {
        n1 = new BigDecimal(value1.trim());
      }
      catch (NumberFormatException e)
      {
        // On a parse failure the error is logged and the rows are still ordered. Each value is
        // parsed on its own, so only the one that fails counts as missing. Only
        // NumberFormatException is caught, so a null value throws from trim() instead.
        m_logger.error("DatabaseObjectsDataSource NumberFormatException:" + e.getMessage());
      }
      try
      {
        n2 = new BigDecimal(value2.trim());
      }
      catch (NumberFormatException e)
      {
        m_logger.error("DatabaseObjectsDataSource NumberFormatException:" + e.getMessage());
      }
      // A missing or unparseable value sorts before parsed ones in ascending order and after them
      // in descending order. When both are missing they compare as equal.
      if( n1 == null && n2 == null ) {
        return 0;
      }
      if( ascending ) {
        if( n1 != null && n2 != null ) {
          // BigDecimal.compareTo ignores scale, so "2.5" and "2.50" compare as equal.
          return n1.compareTo(n2);
        }
        else {
          // Example: ascending with n1 missing and n2 = 7 returns -1, putting the row that failed
          // to parse first.
          return (n1 == null) ? -1 : 1;
        }
      }
      else {
        if( n2 != null && n1 != null ) {
          return n2.compareTo(n1);
        } 
        else {
          // Example: descending with n1 = 7 and n2 missing returns -1, keeping the parsed row
          // ahead of the missing one.
          return (n2 == null) ? -1 : 1;
        }
      }
    }
  }

  /**
   * Compares columns of type 2. Backup and file rows supply Date objects, and String[] rows supply
   * date text that is parsed for each comparison.
   */
  class DateComparator extends BaseComparator {
    public DateComparator( int columnIndex, boolean ascending ) {
      super(columnIndex, ascending);
    }
    public DateComparator(int columnIndex) {
      super(columnIndex);
    }
    public int compare(Object o1, Object o2) {
      Date date1 = null; 
      Date date2 = null; 
      // Created again on every comparison, and used only to stand in for a missing date.
      Date now = new Date();
      if( o1 instanceof BackupItem && !(o1 instanceof FileItem) )
      {
        if( columnIndex == 1) {
          date1 = ((BackupItem)o1).getBackupDateTime();
          date2 = ((BackupItem)o2).getBackupDateTime();
          // A null backup time is treated as the current moment, so it sorts after every past date
          // ascending and before them descending.
          date1 = (date1 == null) ? now : date1;
          date2 = (date2 == null) ? now : date2;
        }
      }
      else if( o1 instanceof FileItem )
      {
        if( columnIndex == 1) {
          date1 = ((FileItem)o1).getBackupDateTime();
          date2 = ((FileItem)o2).getBackupDateTime();
          date1 = (date1 == null) ? now : date1;
          date2 = (date2 == null) ? now : date2;
        }
        else if( columnIndex == 3) {
          date1 = ((FileItem)o1).getLastModified();
          date2 = ((FileItem)o2).getLastModified();
          date1 = (date1 == null) ? now : date1;
          date2 = (date2 == null) ? now : date2;
        }
      }
      else
      {
        String[] row1 = (String[])o1;
        String[] row2 = (String[])o2;
        String value1 = row1[columnIndex]; 
        String value2 = row2[columnIndex]; 
        // java.sql.Date.valueOf accepts only the yyyy-[m]m-[d]d form, for example "2001-3-9", and
        // throws IllegalArgumentException for other text or a blank cell.
        date1 = java.sql.Date.valueOf(value1);
        date2 = java.sql.Date.valueOf(value2);
      }
      if( ascending ) {
        return date1.compareTo(date2);
      }
      else {
        return date2.compareTo(date1);
      }
    }
  }

  /**
   * Compares columns of type TYPE_TIMESTAMP, either from restore points or from timestamp text in
   * String[] rows.
   */
  class TimestampComparator extends BaseComparator {
    public TimestampComparator( int columnIndex, boolean ascending ) {
      super(columnIndex, ascending);
    }
    public TimestampComparator(int columnIndex) {
      super(columnIndex);
    }
    public int compare(Object o1, Object o2) {
      // Restore-point rows supply their time whatever the column index.
      if( o1 instanceof RestorePoint )
      {
        Timestamp t1 = ((RestorePoint)o1).getTime();
        Timestamp t2 = ((RestorePoint)o2).getTime();
        if( ascending ) {
          return t1.compareTo(t2);
        }
        else {
          return t2.compareTo(t1);
        }
      }
      else
      {
        java.sql.Timestamp time1;
        java.sql.Timestamp time2;
        String[] row1 = (String[])o1;
        String[] row2 = (String[])o2;
        String value1 = row1[columnIndex]; 
        String value2 = row2[columnIndex]; 
        // Timestamp.valueOf expects the form yyyy-[m]m-[d]d hh:mm:ss with optional fractional
        // seconds, for example "2001-03-09 14:05:00.5", and throws IllegalArgumentException
        // otherwise.
        time1 = Timestamp.valueOf(value1);
        time2 = Timestamp.valueOf(value2);
        // Timestamp.compareTo includes the nanosecond part, so values that differ only in
        // fractional seconds still order correctly.
        if( ascending ) {
          return time1.compareTo(time2);
        }
        else {
          return time2.compareTo(time1);
        }
      }
    }
  }
}
