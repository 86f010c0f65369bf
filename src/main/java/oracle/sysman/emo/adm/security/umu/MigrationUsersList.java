package oracle.sysman.emo.adm.security.umu;

import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.security.rdbms.server.UserMigrate.umu.UserRecord;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * Data source holding one row per user record to migrate. This data source has the following columns
 *
 username - oracle user name
 old schema type
 directory entry CN
 user DN
 Directory entry exists
 DB password set
 DB Password
 Directory Password
 Migration Status - Success or Failure
 Errors
 */
public class MigrationUsersList extends UIXDataSource {
    private Locale locale = null;

    private static final Category s_log = Category.getInstance(MigrationUsersList.class);

    private static final int NUM_COLS = 10;

    // Constants for tha data columns
    public static final int USER_NAME_INDEX = 0;
    public static final int OLD_SCHEMA_INDEX = 1;
    public static final int DIR_ENTRY_CN_INDEX = 2;
    public static final int USER_DN_INDEX = 3;
    public static final int USERDN_EXISTS_INDEX = 4;  // DirectoryEntry exists
    public static final int DB_PWD_SET_INDEX = 5;  // Database password set
    public static final int DB_PWD_INDEX = 6; 
    public static final int DIR_PWD_INDEX = 7; 
    public static final int MIGRATION_STATUS_INDEX = 8; 
    public static final int ERRORS_INDEX = 9; 

    /**
     * The data types of the columns.
     */
    private static int[] m_colTypes = {0, 0, 0, 0, 3, 3, 0, 0, 0, 0};


    // Constructor
    public MigrationUsersList(Locale locale) {
        super(NUM_COLS);

        setLocale(locale);

       // Rows are shown in pages of 10.
       setBlockSize(10); // Default block size
    }


    /**
     * Adds one row per UserRecord, with row index equal to list index. A null list throws inside
     * the try, is printed, and adds nothing. Any failure ends the loop, and the row being filled
     * may be left partly set.
     */
    public void populate(List userRecList) {
        int rowIndex = 0;
        try {
          for ( rowIndex = 0; rowIndex < userRecList.size(); rowIndex++)
          {
            addRows(1);
            UserRecord uRec = (UserRecord)userRecList.get(rowIndex);
            setDataAt(rowIndex, USER_NAME_INDEX, uRec.getUsername());
            setDataAt(rowIndex, OLD_SCHEMA_INDEX, uRec.getOldSchemaType());

            setDataAt(rowIndex, DIR_ENTRY_CN_INDEX, uRec.getUserdnCN());
            setDataAt(rowIndex, USER_DN_INDEX, uRec.getUserdn());

            setDataAt(rowIndex, USERDN_EXISTS_INDEX,  uRec.isUserdnExists());
            // This is true only when the password was checked, it exists, and the directory entry
            // exists. For example, a checked and existing password with no directory entry gives
            // false.
            setDataAt(rowIndex, DB_PWD_SET_INDEX,  uRec.isDbpasswordChecked()&& 
              uRec.isDbpasswordExists() && uRec.isUserdnExists());
            
            // This is concatenated list of all error/warning descriptions
            setDataAt(rowIndex, ERRORS_INDEX, uRec.getAttentionDescription());


            setDataAt(rowIndex, DB_PWD_INDEX, uRec.getDbpassword());
            setDataAt(rowIndex, DIR_PWD_INDEX, uRec.getDirpassword());
            // Only a completed phase of exactly 2 is shown as "Success". Every other value shows
            // "Failure".
            String migStatus = (uRec.getPhaseCompleted())== 2 ? "Success" : "Failure";
            
            setDataAt(rowIndex, MIGRATION_STATUS_INDEX, migStatus);
          }
        } catch ( Exception e ) {
          e.printStackTrace();
        }
      }

// Maps column key names to the current row's data
public Object selectValue(RenderingContext context, Object select) {
  Object retObj = null;

    if (select.equals("USER_NAME_INDEX")) {
        retObj = getDataAt(m_rowIndex, USER_NAME_INDEX);
    }else  if (select.equals("OLD_SCHEMA_INDEX")) {
        retObj = getDataAt(m_rowIndex, OLD_SCHEMA_INDEX);
    }
    else  if (select.equals("DIR_ENTRY_CN_INDEX")) {
        retObj = getDataAt(m_rowIndex, DIR_ENTRY_CN_INDEX);
    }
    else  if (select.equals("USER_DN_INDEX")) {
        retObj = getDataAt(m_rowIndex, USER_DN_INDEX);
    }else  if (select.equals("OLD_SCHEMA_INDEX")) {
        retObj = getDataAt(m_rowIndex, OLD_SCHEMA_INDEX);
    }else  if (select.equals("USERDN_EXISTS_INDEX")) {
        retObj = getDataAt(m_rowIndex, USERDN_EXISTS_INDEX);
    }else  if (select.equals("ERRORS_INDEX")) {

        retObj = getDataAt(m_rowIndex, ERRORS_INDEX);
    }else  if (select.equals("isUserdnCNnull")) { // return true if userdnCN is null

        // These two derived keys give a Boolean from the CN column, built again on each call.
        String userdnCN = (String)getDataAt(m_rowIndex, DIR_ENTRY_CN_INDEX);

        if (userdnCN == null)
          return new Boolean(true);
        else return new Boolean(false);

    }else  if (select.equals("isUserdnCNNonNull")) { // return true if userdnCN is not null

        String userdnCN = (String)getDataAt(m_rowIndex, DIR_ENTRY_CN_INDEX);

        if (userdnCN != null)
          return new Boolean(true);
        else return new Boolean(false);

    }

    else  if (select.equals("DB_PWD_INDEX")) {
        retObj = getDataAt(m_rowIndex, DB_PWD_INDEX);
    }else  if (select.equals("DIR_PWD_INDEX")) {
        retObj = getDataAt(m_rowIndex, DIR_PWD_INDEX);
    }else  if (select.equals("MIGRATION_STATUS_INDEX")) {
        retObj = getDataAt(m_rowIndex, MIGRATION_STATUS_INDEX);
    }

    
    else {
        retObj = super.selectValue(context, select);
    }
  return retObj;
  } // end selectValue()

  public void removeRow(int row)
  {
    super.removeRow(row);
  }


  /**
   * This runs only when the row count is a nonzero multiple of the block size. It moves the start
   * index back one block only if the result is 0 or above. For example, 20 rows with block 10 and
   * start 20 gives start 10.
   */
  public void resetStartIndex()
  {
    System.out.println("reseting the start index ...");

    if ( getRowCount() != 0 && (getRowCount() % getBlockSize() == 0 ) ) {

    System.out.println("getStartIndex()...is " + getStartIndex());

    System.out.println("getBlockSize()...is " + getBlockSize());

    int startInd = getStartIndex() - getBlockSize();

    if ( startInd >= 0 ) {
    setStartIndex( getStartIndex() - getBlockSize());

    System.out.println("start index reset to ..." + startInd);

  }

  }

  }

  public int getBlockSize()
  {
    return super.getBlockSize();

  }

  /**
   * Public alias of setDataAt.
   */
  public void putDataAt(int row, int col, Object data)
  {
    setDataAt(row,col,data);
  }

  // return Object matching the compareString.
  public Object getMatchedData(String compareString, int compareColumnIndex, int returnColumnIndex)
  {
     int rowCount = getRowCount();

    Object obj = null;

     for (int i = 0; i < rowCount; i++)
    {
      if (((String)getDataAt(i, compareColumnIndex)).equals(compareString))
      {
       obj =  getDataAt(i, returnColumnIndex);
      }
    }
    return obj;
  }
  } // Class ends
