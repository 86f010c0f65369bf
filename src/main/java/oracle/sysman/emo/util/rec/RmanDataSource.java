/*
 * Builds the table model for a screen that lists database backups, either as backup sets or as
 * file copies, and feeds the rows, column names, column types, sort order and links to a UI table.
 * populate() picks one of three SQL templates based on the MntBean filters, fills in the view name
 * and a WHERE fragment, runs the query, wraps the result rows and sorts them newest first. The
 * view, and the connection that populate uses, depend on getUseRCView, which is computed once and
 * cached. The object passed to the constructor must be a MntBean, since almost every method casts
 * it to one. Row accessors read rowWrappers, which populate builds.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.util.rec.MntBean;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
  * Class Emo::RmanDataSource<br>
  * <b>Extends:</b>AbstractTwoDDataSource
  */
public class RmanDataSource extends AbstractTwoDDataSource
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Returned unchanged by getBlockSize.
   */
  protected final int     BLOCK_SIZE = 25;

  /**
   * Created on the first call to getRmanTwoDUIDataSource and reused after that, so populate can
   * reset the same instance's first visible row.
   */
  private RmanTwoDUIDataSource rmanTwoDUIDataSource = null;
  /**
   * Filter state and resource bundle; every method that casts it to MntBean needs it to be one.
   */
  private MaintenanceObject    obj  = null;
  /**
   * Column names and types currently shown; they are swapped between the backup-set and copy
   * arrays on each populate.
   */
  private String[] columnNames;
  private int      []columnTypes;

  protected String[] bindings;
  protected Vector rowWrappers;
  protected EMConnection emConnection;

  /**
   * Per-column sort state: 1 for unsorted, 2 for ascending, 3 for descending, as written by sort
   * and initializeColumnSortStatus.
   */
  protected int[] sortingStatus = null;
  protected BaseComparator[] columnComparator = null;
  protected int sortedColumnIndex = -1;
  protected boolean sortedColumnAscending = true;
  /**
   * Set after the setDatabase call has run once in populate, so later populates through the RC
   * view skip it.
   */
  protected boolean databaseSet = false;
  /**
   * Null until getUseRCView first reads the bean, or until setUseRCView sets it.
   */
  protected Boolean useRCView = null;

  protected java.text.DateFormat df = null;
  /**
   * Set only at the end of populate's finally block, so it is true even when the query threw.
   */
  protected boolean populated = false;

  //sql statements strings
  public static final String backupSetSQL =
    "SELECT BS_KEY, "             +
    "TAG, "                       +
    "BS_COMPLETION_TIME, "        +
    "DEVICE_TYPE, "               +
    "BS_STATUS, "                 +
    "KEEP, "                      +
    "KEEP_UNTIL, "                +
    "BS_PIECES, "                 +
    "PKEY, "                      +
    "FILE_TYPE, "                 +
    "DF_FILE#, "                  +
    "FNAME, "                     +
    "BYTES, "                     +
    "STATUS, "                    +
    "DF_TABLESPACE, "             +
    "DF_CREATION_CHANGE#, "       +
    "DF_CHECKPOINT_CHANGE#, "     +
    "DF_CKP_MOD_TIME, "           +
    "COMPRESSED, "                +
    "BS_DEVICE_TYPE "             +
    "FROM {0} "                   +
    "WHERE NVL(BACKUP_TYPE, ''NULL'') = ''BACKUP SET'' " +
    "{1} "                        +
    "ORDER BY BS_KEY";

  /**
   * The filter {1} sits inside the subquery, so it picks which backup-set keys qualify, and the
   * outer query then returns every row of those sets, not only the matching files. {0} appears
   * twice and MessageFormat fills both. The doubled quotes become single quotes after formatting,
   * but the filter argument is inserted as it stands.
   */
  public static final String backupSetSQLWithContent =
    "SELECT BS_KEY, "             +
    "TAG, "                       +
    "BS_COMPLETION_TIME, "        +
    "DEVICE_TYPE, "               +
    "BS_STATUS, "                 +
    "KEEP, "                      +
    "KEEP_UNTIL, "                +
    "BS_PIECES, "                 +
    "PKEY, "                      +
    "FILE_TYPE, "                 +
    "DF_FILE#, "                  +
    "FNAME, "                     +
    "BYTES, "                     +
    "STATUS, "                    +
    "DF_TABLESPACE, "             +
    "DF_CREATION_CHANGE#, "       +
    "DF_CHECKPOINT_CHANGE#, "     +
    "DF_CKP_MOD_TIME, "           +
    "COMPRESSED, "                +
    "BS_DEVICE_TYPE "             +
    "FROM {0} "                   +
    "WHERE NVL(BACKUP_TYPE, ''NULL'') = ''BACKUP SET'' " +
    "AND NVL(BS_KEY, -1) IN (" +
                              "SELECT BS_KEY FROM {0} " +
                              "WHERE NVL(BACKUP_TYPE, ''NULL'') = ''BACKUP SET'' " +
                              "{1}" +
                             ") " +
    "ORDER BY BS_KEY";

  public static final String copySQL =
    "SELECT PKEY, "                +
    "FILE_TYPE, "                  +
    "FNAME, "                      +
    "BYTES, "                      +
    "TAG, "                        +
    "COMPLETION_TIME, "            +
    "STATUS, "                     +
    "KEEP, "                       +
    "KEEP_UNTIL, "                 +
    "DF_FILE#, "                   +
    "COMPRESSED, "                 +
    "DF_TABLESPACE, "              +
    "DF_CREATION_CHANGE#, "        +
    "DF_CHECKPOINT_CHANGE#, "      +
    "DF_CKP_MOD_TIME "             +
    "FROM {0} "                    +
    "WHERE NVL(BACKUP_TYPE, ''NULL'') = ''COPY'' " +
    "{1}";

  /**
   * getViewName returns one of these two views, following the same flag that makes populate use
   * the RC connection.
   */
  public static final String V_BACKUP_FILES = "V$BACKUP_FILES";
  public static final String RC_BACKUP_FILES = "RC_BACKUP_FILES";

  /**
   * Placeholder names; initColumns overwrites each entry with a bundle string, in this same order.
   */
  protected String[] mntBackupSetColNames = {"Key", "Tag", "Completion Time", "Contents", "Device Type", "Status", "Keep", "Pieces"};
  /**
   * setColumnComparators maps type 1 to a numeric comparator, 2 to a date comparator and any other
   * value to a string comparator.
   */
  public static final int[] mntBackupSetColTypes = {1,
                                                    100,
                                                    2,
                                                    0,
                                                    0,
                                                    0,
                                                    0,
                                                    1
                                                   };

  protected String[] mntCopyColNames = {"Key", "Name", "File Type", "Tag", "Completion Time", "Status", "Keep"};
  public static final int[] mntCopyColTypes = {1,
                                               100,
                                               0,
                                               0,
                                               2,
                                               0,
                                               0,
                                               0
                                              };

  /**
   * These match the number of columns selected by backupSetSQL (20) and copySQL (15), and populate
   * passes them along with the query.
   */
  public static final int BACKUPSET_SQL_COL_TOTAL = 20;
  public static final int COPY_SQL_COL_TOTAL = 15;

  //Column indices in mntBackupSetColNames
  public static final int BACKUPSET_COL_TAG = 1;
  /**
   * Sorting by these indices in populate gives the newest-first default order.
   */
  public static final int BACKUPSET_COL_COMPLETION_TIME = 2;
  public static final int BACKUPSET_COL_CONTENTS = 3;
  public static final int BACKUPSET_COL_PIECES = 8;

  //Column indices in mntCopyColNames
  public static final int COPY_COL_NAME = 1;
  public static final int COPY_COL_COMPLETION_TIME = 4;

  /**
   * Returned by getStatusCode after it compares the row's status text.
   */
  public static final int STATUS_AVAILABLE = 1;
  public static final int STATUS_UNAVAILABLE = 2;
  public static final int STATUS_EXPIRED = 3;
  public static final int STATUS_OTHER = 4;

  /**
   * This method is the constructor for RmanDataSource
   * @param object MaintenanceObject
   */
  public RmanDataSource(MaintenanceObject object)
  {
    super();
    this.obj = object;

    // Must run after obj is assigned, because it reads the resource bundle from it.
    initColumns();
  }

  protected void initColumns()
  {
    // Each array is rewritten in place, so the BACKUPSET_COL_* and COPY_COL_* index constants
    // still line up with the translated names.
    ResourceBundle mntBundle = ((MntBean)this.obj).getMntBundle();

    int i = 0;
    mntBackupSetColNames[i++] = mntBundle.getString("COL_KEY");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_TAG");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_COMPLETION_TIME");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_CONTENTS");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_DEVICE_TYPE");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_STATUS");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_KEEP");
    mntBackupSetColNames[i++] = mntBundle.getString("COL_PIECES");

    i = 0;
    mntCopyColNames[i++] = mntBundle.getString("COL_KEY");
    mntCopyColNames[i++] = mntBundle.getString("COL_NAME");
    mntCopyColNames[i++] = mntBundle.getString("COL_FILE_TYPE");
    mntCopyColNames[i++] = mntBundle.getString("COL_TAG");
    mntCopyColNames[i++] = mntBundle.getString("COL_COMPLETION_TIME");
    mntCopyColNames[i++] = mntBundle.getString("COL_STATUS");
    mntCopyColNames[i++] = mntBundle.getString("COL_KEEP");

    // Starts in backup-set layout until populate picks a layout.
    columnNames = mntBackupSetColNames;
    columnTypes = mntBackupSetColTypes;
  }

  /**
   * <b>Overrides: </b> getColumnAlignment
   * @param columnIndex int
   * @return int
   */
  public int getColumnAlignment(int columnIndex)
  {
    // Index 7 is the Pieces column in the backup-set layout; only that column, and only in
    // backup-set mode, gets 202, and every other column gets 200.
    MntBean bean = (MntBean)this.obj;
    if ((columnIndex == 7) && (bean.isBackupTypeSelected()))
      return 202;
    else
      return 200;
  }

  /**
   * <b>Overrides: </b> getColumnType
   * @param columnIndex int
   * @return int
   */
  public int getColumnType(int columnIndex)
  {
    // No bounds check, so the index must be below the length of the current type array.
    return columnTypes[columnIndex];
  }

  public RmanTwoDUIDataSource getRmanTwoDUIDataSource()
  {
    if (this.rmanTwoDUIDataSource == null){
       this.rmanTwoDUIDataSource = new RmanTwoDUIDataSource(this);
    }
    return this.rmanTwoDUIDataSource;
  }

  private void resetUIDataSourceIndex()
  {
     // Does nothing if no UI data source has been created yet; otherwise it scrolls back to the
     // first row after new data arrives.
     if (rmanTwoDUIDataSource != null)
       rmanTwoDUIDataSource.setIndexOfFirstVisibleRow(0);
  }

  public int getBlockSize()
  {
    return BLOCK_SIZE;
  }

  public void setEMConnection(EMConnection emConnection)
  {
    this.emConnection = emConnection;
  }

  public void setBindings(String[] bindings)
  {
    this.bindings = bindings;
  }

  public void populate()
                 throws java.sql.SQLException
  {
    String sql = null;
    int numCols = 0;
    MntBean bean = (MntBean)this.obj;

    // With no content type selected, sql stays null, no query runs and the table ends up empty.
    if (bean.isAnyContentSelected()){
      if (bean.isBackupTypeSelected()){
        sql = getBackupSQL();
        numCols = BACKUPSET_SQL_COL_TOTAL;
      }
      else{
        sql = getCopySql();
        numCols = COPY_SQL_COL_TOTAL;
      }
    }

    List rows = new Vector();
    PreparedStatement stmt = null;
    EMConnection conn = emConnection;
    try{
      // The RC view is read through the bean's separate RC connection instead of the connection
      // set by setEMConnection.
      if (getUseRCView())
        conn = bean.getRcConnection();

      if (sql != null){
          // The setDatabase call runs before the first query through the RC view, with the bean's
          // dbid bound as its fourth argument, and the databaseSet flag stops it from running
          // again.
          if (getUseRCView() && !databaseSet){
              String setDBSql = "begin dbms_rcvman.setDatabase(null,null,null,?); end;";
              stmt = conn.prepareStatement(setDBSql);
              stmt.setLong(1, bean.getDbid());
              stmt.execute();
              stmt.close();
              databaseSet = true;
          }
          // If this throws, rows keeps its empty initial list, so the finally block still builds
          // an empty table before the exception propagates.
          rows = conn.executeQuery(sql, numCols);
      }
    }
    finally{
      JDBCUtil.close(stmt);
      // Grouping in constructRowWrappers uses isBackupTypeSelected, while the column layout below
      // uses the filter value "copy".
      rowWrappers = constructRowWrappers(rows);
      if ("copy".equals(obj.getFilterBackupType())){
        setColumnTypes(mntCopyColTypes);
        setColumnNames(mntCopyColNames);
      }
      else{
        setColumnTypes(mntBackupSetColTypes);
        setColumnNames(mntBackupSetColNames);
      }

      // Sort status and comparators must be rebuilt for the new column set before sort uses them,
      // since the two layouts have different lengths and types.
      initializeColumnSortStatus();
      setColumnComparators();

      resetUIDataSourceIndex();

      // sort by on completion time
      if (bean.isBackupTypeSelected())
        sort(BACKUPSET_COL_COMPLETION_TIME, false);
      else
        sort(COPY_COL_COMPLETION_TIME, false);

      //set populated to true
      populated = true;
    }
  }

  public boolean isPopulated()
  {
    return populated;
  }

  public void setSelectedAt(int index, boolean value)
  {
    // Indices out of range are ignored; rowWrappers must already have been built by populate.
    if ((index >= 0) && (rowWrappers.size() > index)){
      RowWrapper row = (RowWrapper)rowWrappers.get(index);
      row.setSelected(value);
    }
  }

  public boolean getSelectedAt(int index)
  {
    if ((index >= 0) && (rowWrappers.size() > index)){
      RowWrapper row = (RowWrapper)rowWrappers.get(index);
      return row.isSelected();
    }
    return false;
  }

  protected void initializeColumnSortStatus()
  {
    // Marks every column unsorted (1).
    sortingStatus = new int[columnNames.length];
    for (int i=0; i<columnNames.length; i++)
      sortingStatus[i]=1;
  }

  protected java.text.DateFormat getDateFormat()
  {
    if (df == null){
      MntBean bean = (MntBean)this.obj;
      // Created once in the bean's locale and shared by the row wrappers and the date comparator,
      // so date text is parsed and shown in one format.
      df = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM,
                                                    java.text.DateFormat.MEDIUM,
                                                    bean.getLocale());

    }
    return df;
  }

  protected void setColumnComparators()
  {
    // Built from the current column types; for example, backup-set column 2 (Completion Time, type
    // 2) gets a DateComparator and column 0 (Key, type 1) gets a NumericComparator.
    columnComparator = new BaseComparator[columnNames.length];
    for (int columnIndex = 0; columnIndex < columnNames.length; columnIndex++){
      if (getColumnType(columnIndex) == 1)
        columnComparator[columnIndex] =
          new NumericComparator(columnIndex);
      else if (getColumnType(columnIndex) == 2)
        columnComparator[columnIndex] =
          new DateComparator(columnIndex, getDateFormat());
      else
        columnComparator[columnIndex] =
          new StringComparator(columnIndex);
    }
  }

  public int getColumnSortingStatus(int columnIndex)
  {
     return sortingStatus[columnIndex];  }

  public String[] getColumnNames()
  {
     return columnNames;  }

  public void setColumnNames(String[] colNames)
  {
    columnNames = colNames;
  }

  public int[] getColumnTypes()
  {
    return columnTypes;
  }

    public void setColumnTypes(int[] colTypes)
  {
    columnTypes = colTypes;
  }

  public int getColumnCount()
  {
    return columnNames.length;
  }

  public int getRowCount()
  {
    // Before populate, the table reports zero rows.
    if (rowWrappers == null)
        return 0;

    return rowWrappers.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Throws if rowIndex is out of range or if populate has not run yet.
    RowWrapper theRow = (RowWrapper)rowWrappers.get(rowIndex);
    return theRow.getColumnDataAt(columnIndex);
  }


  public String getUrlAt(int row, int column)
  {
    MntBean bean = (MntBean)this.obj;
    // In backup-set mode only the Tag column links; in copy mode only the Name column links, and
    // only for DATAFILE rows. The link carries the row index as selectedBackupSetIndex.
    if (bean.isBackupTypeSelected()){
      if (column == BACKUPSET_COL_TAG)
        return "javascript:submitForm('foo',1,{'event':'showContent', 'selectedBackupSetIndex':" + String.valueOf(row) + "})";
    }
    else{
      if ((column == COPY_COL_NAME) && "DATAFILE".equals(getContents(row)))
        return "javascript:submitForm('foo',1,{'event':'showContent', 'selectedBackupSetIndex':" + String.valueOf(row) + "})";
    }

    return null;
  }

  public int getStatusCode(int rowIndex)
  {
     RowWrapper theRow = (RowWrapper)rowWrappers.get(rowIndex);
     String status = theRow.getStatus();
     // AVAILABLE must match exactly, while UNAVAILABLE and EXPIRED match in any case; null or any
     // other text gives STATUS_OTHER.
     if ("AVAILABLE".equals(status))
        return STATUS_AVAILABLE;
     else if ("UNAVAILABLE".equalsIgnoreCase(status))
        return STATUS_UNAVAILABLE;
     else if ("EXPIRED".equalsIgnoreCase(status))
        return STATUS_EXPIRED;

     return STATUS_OTHER;
  }

  public String getContents(int rowIndex)
  {
     RowWrapper theRow = (RowWrapper)rowWrappers.get(rowIndex);
     return theRow.getContents();
  }

  public void sort(int columnIndex, boolean ascending)
  {

    // Asking again for the same column and direction leaves the rows as they are; asking for the
    // other direction reverses the list instead of sorting it again.
    if (columnIndex == sortedColumnIndex){
      if ( sortedColumnAscending == ascending )
        return;

      // the user is sorting in the same column but a different direction
      Collections.reverse(rowWrappers);
    }
    else{
      // The comparator's direction must be set before sorting, because the comparator is kept and
      // reused.
      columnComparator[columnIndex].setAscending(ascending);
      Collections.sort(rowWrappers, columnComparator[columnIndex]);
    }

    // set all columns back to unsorted
    for (int i = 0; i<sortingStatus.length; i++)
      sortingStatus[i] = 1;

    // Only the sorted column is marked, 2 for ascending and 3 for descending.
    sortingStatus[columnIndex] = ascending ?
      2 :
      3;
  }

  public String getPopulateSql()
  {
    MntBean bean = (MntBean)this.obj;
    // Returns the same SQL that populate would run, or null when no content type is selected.
    if (bean.isAnyContentSelected()){
      if (bean.isBackupTypeSelected())
        return getBackupSQL();
      else
        return getCopySql();
    }

    return null;
  }

  protected String getStatusClause()
  {
    MntBean bean = (MntBean)this.obj;
    String status = bean.getFilterStatus();
    // "all" adds no status filter. A null status becomes the literal text "null" through
    // String.valueOf.
    if ("all".equals(status))
      return "";

    // escape quotes so the value stays a single SQL literal
    String quoted = String.valueOf(status).replace("'", "''");
    // Backup sets filter on the set's BS_STATUS and copies on the file's STATUS. A value such as
    // O'K becomes 'O''K' in the clause.
    if (bean.isBackupTypeSelected()){
      // append status filter
      return "AND NVL(BS_STATUS, 'NULL') = '" + quoted + "' ";
    }
    else{
      return "AND NVL(STATUS, 'NULL') = '" + quoted + "' ";
    }
  }

  protected String getTimeClause(String fieldName)
  {
    // if fieldName value is null, replace it to be a very old date so that
    // it will be filtered out
    fieldName = "NVL(" + fieldName + ", SYSDATE - 1000)";
    // Times are in days, so for example "eightHours" gives SYSDATE - 1/3, eight hours ago. Null
    // times become 1000 days old, which falls outside even the 30-day window.
    String time = obj.getFilterTime();
    if ("oneHour".equals(time))
      return "AND ( " + fieldName + " > (SYSDATE - (1/24)) ) ";
    else if ("twoHours".equals(time))
      return "AND ( " + fieldName + " > (SYSDATE - (1/12)) ) ";
    else if ("eightHours".equals(time))
      return "AND ( " + fieldName + " > (SYSDATE - (1/3)) ) ";
    else if ("oneDay".equals(time))
      return "AND ( " + fieldName + " > (SYSDATE - 1) ) ";
    else if ("twoDays".equals(time))
      return "AND ( " + fieldName + " > (SYSDATE - 2) ) ";
    else if ("oneWeek".equals(time))
      return "AND ( " + fieldName + " > (SYSDATE - 7) ) ";
    else if ("oneMonth".equals(time))
      return "AND ( " + fieldName + " > (SYSDATE - 30) ) ";

    // Any other filter value, including null, adds no time condition.
    return "";
  }

  protected String getContentClause()
  {
    MntBean bean = (MntBean)this.obj;
    // No IN list is needed when every type is selected.
    if (bean.areAllContentSelected())
      return "";

    // append content filter criteria
    String cls = "AND NVL(FILE_TYPE, 'NULL') IN (";

    boolean set = false;

    // The flag decides whether a comma goes before the next entry; for example datafile plus
    // control file gives IN ('DATAFILE', 'CONTROLFILE').
    if (bean.isDatafileSelected()){
      cls = cls + "'DATAFILE'";
      set = true;
    }
    if (bean.isRedoLogSelected()){
      if (set)
        cls = cls + ", 'ARCHIVED LOG'";
      else{
        cls = cls + "'ARCHIVED LOG'";
        set = true;
      }
    }
    if (bean.isControlFileSelected()){
      if (set)
        cls = cls + ", 'CONTROLFILE'";
      else{
        cls = cls + "'CONTROLFILE'";
        set = true;
      }
    }
    // SPFILE is added only in backup-set mode.
    if (bean.isBackupTypeSelected() && bean.isSpfileSelected()){
      if (set)
        cls = cls + ", 'SPFILE'";
      else{
        cls = cls + "'SPFILE'";
        set = true;
      }
    }

    // With nothing selected the whole clause is dropped, so no filter on file type is applied.
    if (set)
      cls = cls + ") ";
    else
      cls = "";

    return cls;
  }

  protected String getBackupTimeClause()
  {
    return getTimeClause("BS_COMPLETION_TIME");
  }

  protected String getBackupSQL()
  {
    String filterClause = getStatusClause();
    String contCls = getContentClause();
    filterClause = filterClause + contCls;
    filterClause = filterClause + getBackupTimeClause();

    String view = getViewName();
    // The subquery form is used only when there is a content filter, so that a backup set that
    // matches keeps all its files in the result.
    if ("".equals(contCls))
      return java.text.MessageFormat.format(backupSetSQL,
                                            new String[]{view, filterClause});
    else
      return java.text.MessageFormat.format(backupSetSQLWithContent,
                                            new String[]{view, filterClause});
  }

  protected String getViewName()
  {
    MntBean bean = (MntBean)this.obj;
    String view = null;
    // The first call caches the flag, so later populates keep using the same view and connection.
    if (getUseRCView())
      view = RC_BACKUP_FILES;
    else
      view = V_BACKUP_FILES;
    return view;
  }

  public boolean getUseRCView()
  {
    if (useRCView == null){
      MntBean bean = (MntBean)this.obj;
      useRCView = new Boolean(bean.getUseRC());
    }
    return useRCView.booleanValue();
  }

  // Used to override the "UseRC" info from MaintenanceObject
  public void setUseRCView(boolean b)
  {
    // Overrides and replaces the cached value taken from the bean.
    useRCView = new Boolean(b);
  }

  protected String getCopyTimeClause()
  {
    return getTimeClause("COMPLETION_TIME");
  }

  protected String getCopySql()
  {
    String filterClause = getStatusClause();
    filterClause = filterClause + getContentClause();

    // append time filter criteria
    filterClause = filterClause + getCopyTimeClause();

    String view = getViewName();
    // Copies use the simple template, because each copy row stands alone.
    return java.text.MessageFormat.format(copySQL, new String[]{view, filterClause});
  }

  protected Vector constructRowWrappers(List rows)
  {
     Vector rst = new Vector();

     // Null or empty input gives an empty Vector, never null.
     if ((rows == null) || (rows.size() == 0))
       return rst;

     MntBean bean = (MntBean)this.obj;

     // populate row wrappers with data
     if (bean.isBackupTypeSelected()){
       Vector rowGrp = new Vector();
       String[] row;

       // Groups consecutive rows with the same BS_KEY (column 0) into one backup-set wrapper,
       // which relies on the ORDER BY BS_KEY in the SQL. For example, keys 5, 5, 7 give two
       // wrappers, the first holding two rows.
       String[] preRow = (String[])rows.get(0);
       rowGrp.addElement(preRow);

       for (int i = 1; i < rows.size(); i++){
         row = (String[])rows.get(i);
         // A row whose key is null always starts a new group.
         if ((row[0] == null) || (!row[0].equals(preRow[0]))){
            // add row grouped object to row wrappers vector
            rst.addElement(new BackupSetRowWrapper(rowGrp, bean.getMntBundle(), getDateFormat()));
            rowGrp.clear();
            rowGrp.addElement(row);
           preRow = row;
         }
         else{
           rowGrp.addElement(row);
         }
       }
       // add the last row grouped object to row wrappers vector
       rst.addElement(new BackupSetRowWrapper(rowGrp, bean.getMntBundle(), getDateFormat()));
     }
     else{
       String[] row;
       // In copy mode each result row becomes its own wrapper.
       for (int i = 0; i < rows.size(); i++){
         row = (String[])rows.get(i);
         rst.addElement(new CopyRowWrapper(row, bean.getMntBundle(), getDateFormat()));
       }
     }

     return rst;
  }


  public SimpleTableUIDataSource getBSContentDS(int rowIndex)
  {
    MntBean bean = (MntBean)this.obj;
    // A backup set shows all its records; a copy shows its single datafile record, wrapped in a
    // one-element Vector.
    if (bean.isBackupTypeSelected()){
      BackupSetRowWrapper theRow = (BackupSetRowWrapper)rowWrappers.get(rowIndex);
      BackupSetRow theRowObj = theRow.getRow();

      return  new RmanBSContentDS(theRowObj.bs_records, bean.getMntBundle(), getDateFormat());
    }
    else{
      CopyRowWrapper theRow = (CopyRowWrapper)rowWrappers.get(rowIndex);
      CopyRow theRowObj = theRow.getRow();

      Vector dfs = new Vector();
      dfs.addElement(theRowObj.df_rec);
      return  new RmanBSContentDS(dfs, bean.getMntBundle(), getDateFormat());
    }
  }


  public SimpleTableUIDataSource getBSPieceDS(int rowIndex)
  {
    // The cast works only in backup-set mode; in copy mode the rows are CopyRowWrapper and the
    // cast throws ClassCastException.
    BackupSetRowWrapper theRow = (BackupSetRowWrapper)rowWrappers.get(rowIndex);
    BackupSetRow theRowObj = theRow.getRow();

    return  new RmanBSPieceDS(theRowObj.bs_pieces, ((MntBean)this.obj).getMntBundle(), getDateFormat());
  }

  public SimpleTableUIDataSource getBSDetailsDS()
  {
    MntBean bean = (MntBean)this.obj;
    // Passes the request to the bean and does not use this table's rows.
    return bean.getBSDetailsDS();
  }
}
