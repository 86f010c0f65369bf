package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.util.dbclone.DBCloneBean;
import oracle.sysman.db.util.dbclone.DBCloneDataSource;

public class DGCloneDataSource extends DBCloneDataSource
{
  /**
   * Column indexes into the destination host table rows.
   */
  public final static int DEST_HOST_NAME_COLUMN = 0;
  public final static int DEST_HOME_COLUMN = 1;
  public final static int DEST_HOME_VERSION_COLUMN = 2;
  public final static int DEST_OS_TYPE_COLUMN = 3;
  public final static int DEST_OS_VERSION_COLUMN= 4;

  private CreateBean m_bean;  
  public DGCloneDataSource(DBCloneBean beanObj, String type, ArrayList list, Hashtable errors)
  {
    super(beanObj, type,  list, errors);
    m_bean = (CreateBean)beanObj;  
  }
  
  /**
   * m_bean stays null in this constructor, so the OMF lock in isReadOnly never applies to data
   * sources built this way.
   */
  public DGCloneDataSource(DBCloneBean beanObj,
                           String type,                                
                           Hashtable errors,
                           StandbyTargetInfo dbinfo[],
                           String prmyHost,
                           String prmyOracleHome
                           )
    throws SQLException
  {
    super(beanObj, type, errors);
    beanObj.getSearchName();
  }

  /**
   * This method returns TRUE for those columns which cannot be changed by the user
   * @param rowIndex
   * @param columnIndex
   * @return true or false
   */

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    /*
      Override logfileListTable's useOmf column to not allow editing
      if the value matches the bean's OMF string.
    */  
    if (getType().equals("logfileListTable") && columnIndex == 3)
    {
      // The cast assumes column 3 of logfileListTable holds Strings. A cell that matches the OMF
      // string is locked before the superclass rules run.
      String val = (String)getDataAt(rowIndex, columnIndex);
      if (val != null && 
          m_bean != null && 
          m_bean.getUseOmfString() != null && 
          val.equals(m_bean.getUseOmfString()))
        return true;
    }
    
    return super.isReadOnly(rowIndex, columnIndex);
  }
}
