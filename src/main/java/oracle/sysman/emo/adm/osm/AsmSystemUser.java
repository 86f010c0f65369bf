/*
 * Admin object for the OS users of an ASM disk group. Both the current and original attributes are
 * UserGroupAttributes, and every accessor casts the current attributes to read or write the user
 * string or the available and selected lists. Loading goes through the shared
 * AsmSystemUserInitializer, which fills the available list with the group's OS users minus the
 * session's own OS user. m_sqlOption then marks the change as an add or a remove.
 */
package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class AsmSystemUser extends DBObject
{
  private static Category s_log = Category.getInstance("emo.osm.UserGroupAdmin");
  UserGroupSQLGenerator m_userGroupSQLGenerator = null;
  String m_sqlOption = "";

  String m_strGroupNos = "";
  String m_groups = "";
  
  // Constructor
  public AsmSystemUser()
  {
    super(); 
    // Both attribute sets must be UserGroupAttributes, since the accessors below cast to that type
    // and would throw ClassCastException otherwise.
    setCurrentAttributes(new UserGroupAttributes());
    setOriginalAttributes (new UserGroupAttributes());
   } 
  
  public  EMObjectSQLGenerator getSQLGenerator() 
  {
    // Built on first request and then reused for the life of this object.
    if( m_userGroupSQLGenerator == null )
    {
      m_userGroupSQLGenerator = new UserGroupSQLGenerator();
    }
    return m_userGroupSQLGenerator;
  }
  
  public void initializeAll() throws AdminObjectException
  {
    initialize();
  }
  
  protected void initCreating()
  {
  }
  
  public EMObjectInitializer getInitializer()
  {
    return AsmSystemUserInitializer.getInstance();
  }
     
  public String getAddHeader()
  {        
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                                         getLocale());
    Object[] args = new Object[1];

    // With no name, args[0] stays null and MessageFormat prints the word null in its place.
    if( getName() != null )
    {
      //Getting Current Disk Group Name from the Initialization
      args[0]= getName();
    }

    String header = "";
    MessageFormat msgFmt = null;
    msgFmt = new MessageFormat (rb.getString("DG_ADD_OS_USER"));
    if( null != msgFmt )
    {
      header = msgFmt.format(args);
    }
    return header;
   }

  public String getOsUsers()
  {
    return ((UserGroupAttributes)getCurrentAttributes()).OsUsers;
   }

  public void setOsUsers( String name )
  {
    ((UserGroupAttributes)getCurrentAttributes()).OsUsers = name;
  }


  // add the available users list
  public java.util.ArrayList getAvailableUsers()
  {
    return ((UserGroupAttributes)getCurrentAttributes()).m_availableUsers;
  }

  public void setAvailableUsers( ArrayList availableUsers )
  {
    ((UserGroupAttributes)getCurrentAttributes()).m_availableUsers = availableUsers;
  }
  
  // the selected users list
  public java.util.ArrayList getSelectedUsers()
  {
    return ((UserGroupAttributes)getCurrentAttributes()).m_selectedUsers;
  }

  public void setSelectedUsers( ArrayList selectedUsers )
  {
    ((UserGroupAttributes)getCurrentAttributes()).m_selectedUsers= selectedUsers;
  }
  
  public void setSqlOption(String SqlOption)
  {
    m_sqlOption = SqlOption;
  }
  
  /**
   * m_sqlOption starts empty, so neither this nor isSqlOptionRemove is true until setSqlOption is
   * called with ADD_USER or REMOVE_USER; passing null to setSqlOption makes both throw
   * NullPointerException.
   */
  public boolean isSqlOptionAdd()
  {
    return m_sqlOption.equals("ADD_USER");
  }
  
  public boolean isSqlOptionRemove()
  {
    return m_sqlOption.equals("REMOVE_USER");
  }
  
}
