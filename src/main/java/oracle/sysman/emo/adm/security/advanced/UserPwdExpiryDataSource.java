/*
 * Turns a UserPwdExpiryObjectList into a five-column table (number, user name, days to expiry, new
 * password, confirm password) shown in pages of 25 rows. The constructor sets a comparator for
 * each column, Long for column 0 and String for the rest. populate then appends one row per user
 * object, and selectValue maps each named key to a column of the current row.
 */
package oracle.sysman.emo.adm.security.advanced;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class UserPwdExpiryDataSource extends UIXDataSource
{
  private Locale locale = null;
  private static Category logger = Category.getInstance("security.advanced.UserPwdExpiryObject");
  private int[] m_colTypes = null;
  private static final int DEFAULT_COLUMN_TO_BE_SORTED = 0;
  int iNumCols = 0;
  UserPwdExpiryObjectList _userPwdExpiryObjectList = null;
  ResourceBundle usersBundle = null;
  
  // column types: 1 = long, 0 = string
  private static final int[] table_colTypes = {1, 0, 0, 0, 0};
  public UserPwdExpiryDataSource(UserPwdExpiryObjectList userPwdExpiryObjectList, Locale locale)
  {
    super(5);
    iNumCols=5;
    m_colTypes=table_colTypes;
    setLocale(locale);
    setBlockSize(25);
    usersBundle = ResourceBundle.getBundle( UserMsg.class.getName(), locale);
    _userPwdExpiryObjectList = userPwdExpiryObjectList;

    for(int i=0;i<iNumCols;i++)
    {
      setColumnSortingStatus(i, 1);
      if(m_colTypes[i] == 1)
        setComparator(i, new UIXDataSourceComparatorLong(i));
      else
        setComparator(i, new UIXDataSourceComparatorString(i));
    }
    // Marks column 0 with status 2 after every column has first been reset to 1.
    setColumnSortingStatus(DEFAULT_COLUMN_TO_BE_SORTED, 2);
  }

  public void populate()
  {
      List <UserPwdExpiryObject> userPwdObjects = null;
      // When the list or its user collection is null, nothing is added.
      if ( ( _userPwdExpiryObjectList != null ) && ( _userPwdExpiryObjectList.getUsersWithPwdAbtToExpire() != null ) )
      {
	   	  userPwdObjects = _userPwdExpiryObjectList.getUsersWithPwdAbtToExpire();
	   	
          for ( int rowIndex = 0; rowIndex < userPwdObjects.size(); rowIndex++ )
          {
        	  // Adds the row before filling it, because setDataAt writes to an existing row index.
        	  addRows(1);
        	  UserPwdExpiryObject eachRow = userPwdObjects.get(rowIndex);
              setDataAt(rowIndex, 0, new Long(eachRow.getIUserID()) );
              setDataAt(rowIndex, 1, eachRow.getSUserName() );
              // A negative value means the password has already expired: -3 fills the message with
              // "3", while 5 is stored as plain "5".
              if (eachRow.getIDaysToExpire() < 0 ){
            	  MessageFormat msgFmt = new MessageFormat(usersBundle.getString("MONITOR_USER_PWD_EXPIRED_DAYS_TXT"));
            	  String[] args = new String[1];
            	  args[0] = String.valueOf((eachRow.getIDaysToExpire()) * -1);
            	  setDataAt(rowIndex, 2, msgFmt.format(args));
              }else{
            	  setDataAt(rowIndex, 2, String.valueOf(eachRow.getIDaysToExpire()) );
              }
              setDataAt(rowIndex, 3, eachRow.getSNewUserPwd() );
              setDataAt(rowIndex, 4, eachRow.getSConfirmUserPwd() );
          }
      }
  }


  public void setDataAt(int rowIndex, int columnIndex, Object data)
  {
    super.setDataAt(rowIndex, columnIndex, data);
  }

  public int getBlockSize(){
	  return super.getBlockSize();
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    Object retObj = null;

	// Any key that isn't listed here is passed to the base class; m_rowIndex picks the row being
	// rendered.
	if(select.equals("USER_PWD_EXPIRY_OBJECT_USER_ID"))
	{
		retObj = getDataAt(m_rowIndex, 0);
	}
    else if(select.equals("USER_PWD_EXPIRY_OBJECT_USER_NAME"))
    {
      retObj = getDataAt(m_rowIndex, 1);
    }
    else if(select.equals("USER_PWD_EXPIRY_OBJECT_DAYS_TO_EXPIRE"))
    {
      retObj = getDataAt(m_rowIndex, 2);
    }
    else if(select.equals("USER_PWD_EXPIRY_OBJECT_NEW_PWD"))
    {
      retObj = getDataAt(m_rowIndex, 3);
    }
    else if(select.equals("USER_PWD_EXPIRY_OBJECT_CONFIRM_PWD"))
    {
      retObj = getDataAt(m_rowIndex, 4);
    }else{
		retObj = super.selectValue(context, select);
	}
    return retObj;
  }
  
}
