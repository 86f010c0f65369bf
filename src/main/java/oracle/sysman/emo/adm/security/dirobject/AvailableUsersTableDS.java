package oracle.sysman.emo.adm.security.dirobject;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

import org.apache.log4j.Category;

/**
 * <code>AvailableUsersTableDS</code> is the data source for available users table
 *
 */
public class AvailableUsersTableDS extends AbstractTwoDDataSource
{
  private static Category cat = 
    Category.getInstance("oracle.sysman.emo.adm.security");
  
  /**
   * User Name index
   */
  public static final short USER_NAME_INDEX = 0;
  
  /**
   * Stores column names
   */
  private String[] columnNames;
 
 /**
  * User names
  */
 private String[] userNames;
  
  /**
   * Table UI, created on first use
   */
  private AvailableUsersTableUI tableUI;
  
  /**
   * <code>AvailableUsersTableDS</code> constructor, initializes the column names
   * 
   * @param userNames
   *            Array of user names
   * @param locale
   *            The Locale object for the user's current locale
   * 
   */
  public AvailableUsersTableDS(String[] userNames, Locale locale)
  {
      // setLocale must run before initialize, because the column header is looked up in
      // getLocale().
      this.userNames = userNames;
      setLocale(locale);
      initialize();
  }

  /**
   * 
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnCount()
   */
  public int getColumnCount()
  {
      // Always 1, since the constructor builds exactly one column.
      return columnNames.length;
  }
  
  /**
   * Returns the same type (0) for every column
   * 
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnType(int)
   */
  public int getColumnType(int columnIndex)
  {
      return 0;
  }

  /**
   * 
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnNames()
   */
  public String[] getColumnNames()
  {
      return columnNames;
  }

  /**
   * 
   * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getRowCount()
   */
  public int getRowCount()
  {
    // Returns -1, not 0, when no user names were given.
    if(userNames != null)
    {
      return userNames.length;
    }
    
    return -1;
  }
  
  /**
   * Returns the table UI for this data source, creating it on first use
   * 
   * @return AvailableUsersTableUI
   */
  public AvailableUsersTableUI getAvailableUsersTableUI()
  {
    if(null == tableUI)
    {
      tableUI = new AvailableUsersTableUI(this);
    }
    
    return tableUI;
  }
  
  /**
   * This method returns the data at a particular position. 
   * 
   * @param rowIndex row index of JSP Table
   * @param columnIndex Column index of JSP Table
   * @return Object the user name of the row, or an empty string
   * 
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // columnIndex is ignored because there is only one column. A null array or a row past the end
    // yields "".
    if(userNames != null && rowIndex < userNames.length)
    {
      return userNames[rowIndex];
    }
    
    return "";
  }
  
  /**
  * The initialization method is responsible for calling all methods needed to get the table set up
  */
  private void initialize()
  {
      setColumnNames();
  }
  
  private void setColumnNames()
  {
      columnNames = new String[1];
      ResourceBundle rb = ResourceBundle.getBundle(
              DBObjectMsg.class.getName(), getLocale());
      
      // USER_NAME_INDEX is 0, the only slot in the one-element array.
      columnNames[USER_NAME_INDEX] = rb.getString("USER");
  }
}
