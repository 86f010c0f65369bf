/*
 * Copies parameter change counts from a repository query into parameter lists that are already
 * loaded, and logs failures instead of throwing them. A single shared instance is created on the
 * first getInstance call and reused afterwards. initializeRevisionHistory runs the revisionHistory
 * query for one target and applies each (name, count) row to the full parameter list. When the
 * attributes use an SPFILE, it applies each row to the SPFILE list as well.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** Instance Class to populate the InitParametersAttributes   
 *  from the Repository.
 */ 
public class InitParametersInitializer 
  extends BaseInitParametersInitializer 
{

  /** The singleton class instance
   */
  private static InitParametersInitializer s_instance = null;

  /** Returns the singleton class instance
   */
  public static InitParametersInitializer getInstance()
  {  
    // Created on the first call; later calls return the same object.
    if( s_instance == null ) 
    {
      s_instance = new InitParametersInitializer();
    }
    return s_instance;
  }     

  /** Class Constructor
   */
  private InitParametersInitializer()
  {
    super();
  }

  /** 
   *  Sets the revision history counts of the parameters from the repository
   */
  @Override
  public void initializeRevisionHistory( Attributes current,
                                         EMConnection con,
                                         String targetName )
  {
    if (con == null)
    {
      return;
    }
    PreparedStatement stmt = null;
    ResultSet result = null;
    InitParametersAttributesList sppal = null;                
    // The casts assume current is an InitParametersAttributes, and because they run before the
    // try, a ClassCastException reaches the caller.
    InitParametersAttributesList ipal = 
      ((InitParametersAttributes)current).allParameterList;
    
    // The SPFILE list is updated only when useSPFile is set; otherwise sppal stays null and only
    // ipal receives counts.
    if (((InitParametersAttributes)current).useSPFile)
    {
      sppal = ((InitParametersAttributes)current).allSPParameterList; 
    }
                    
      try
      {
        stmt = con.prepareStatement(InitParamSqlList.getSQLItem(
                                                                  "revisionHistory"));
        stmt.setString(1, targetName);
        result = stmt.executeQuery();
        while (result.next())
        {
          // The name-only overload is used for both lists, so in the SPFILE list only the first
          // entry with each name gets the count, and it replaces rather than adds.
          ipal.setRevisionHistory(result.getString(1),result.getInt(2));
          if (sppal != null)
          {
            sppal.setRevisionHistory(result.getString(1),result.getInt(2));
          }
        }
      }
      catch (Exception e)
      {
        // A failed query or read is logged and the method returns, but counts already applied stay
        // in place.
        logStackTrace(e);
        return;
      }
      finally
      {
        // Runs on both the normal and the failure path and closes the statement and the result
        // set.
        JDBCUtil.close(stmt, result);
      }
    
  }

  /** Substitutes the display values for the values of the given list
   */
  @Override
  public void handleDisplayValue( 
                             InitParametersAttributesList current )
  {
    current.handleDisplayValue();  
  }

  /**
   * Errors from this class go to the em.db.adm.parameter log category.
   */
  private static Category s_log = Category.getInstance("em.db.adm.parameter");
  /**
   * Write a given exception's stack trace to the EM log 
   */
  public static final void logStackTrace(Throwable t)
  {                              
    // 1000 is only the buffer's starting capacity; longer stack traces make it grow.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }
}
