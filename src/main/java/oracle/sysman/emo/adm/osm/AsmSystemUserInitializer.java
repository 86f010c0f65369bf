package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class is responsible for initializing a asm disk group user.
 */
public class AsmSystemUserInitializer extends EMObjectInitializer
  implements OsmConst
{

  private static Category s_log =
    Category.getInstance("osm.AsmSystemUserInitializer");
 
  /** Singleton instance of a asm disk group object initializer.*/
  private static AsmSystemUserInitializer s_instance = null;
  
  /**
   * Returns the singleton initializer, creating it on first use.
   */
  public static AsmSystemUserInitializer getInstance()
  {
    // Created lazily on the first call; later calls return the same instance.
    if( s_instance == null )
    {
      s_instance = new AsmSystemUserInitializer();
    }
    return s_instance;
  }
  
  // Constructor
  public AsmSystemUserInitializer() 
  {
  }

  public void initialize( Attributes       attr,
                          EMConnection     conn) 
    throws AdminObjectException

  {

    // Only m_availableUsers is filled here; the other attributes are left as they are.
    UserGroupAttributes uAttr = (UserGroupAttributes)attr;

    { 
      // Save the list of available users.
      uAttr.m_availableUsers = getAllUsers(uAttr,conn);      
    }
    
  }
  
  // Returns the OS users of the disk group, excluding the current OS user
  protected ArrayList getAllUsers(
    Attributes attr,
    EMConnection conn )
  {
   
    UserGroupAttributes uAttr = (UserGroupAttributes)attr;  
    ArrayList users = new ArrayList();  
    PreparedStatement stmt = null;
    ResultSet result = null;
                     
    try
    {
      // MINUS drops the session's own OS user and also collapses duplicate names, since it returns
      // distinct rows.
      stmt = conn.prepareStatement (
            "select os_name from v$asm_user u, v$asm_diskgroup dg " +
            " where u.group_number = dg.group_number " +
            "   and dg.name = ? " +
            " minus select sys_context('userenv','os_user') from dual /* EM */");
      stmt.setString(1,uAttr.name);
          
      result = stmt.executeQuery();

      // Each entry uses the OS name as both its display text and its value.
      while( result.next() )
      {
        DictionaryData data = new DictionaryData();
        data.put( "text",  result.getString(1) );
        data.put( "value", result.getString(1) );    
        users.add(data);
      }
 
    }
    catch( Exception e )
    {    
      // Any exception is logged and the rows read so far, possibly none, are returned.
      s_log.error( "Failed to read the users of disk group " + uAttr.name, e );
      return users;
    }
    finally
    {
      JDBCUtil.close( stmt );
    } 
    return users;
  }
    
}
