package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The user groups page of a disk group (its name is the object's name): the groups are in its
 * data source (getUserGroupsDS), read when the page asks for them. The object itself has nothing
 * to read or change; the groups are created, changed and dropped on the user group page.
 */
public class UserGroupsAdmin extends DBObject
{
  private UserGroupsDataSource m_userGroupsDS;

  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
    {
    }
  };

  private static final EMObjectSQLGenerator s_generator = new EMObjectSQLGenerator()
  {
    public Vector getEditSQLs(BaseAdminObject object)
    {
      return new Vector();
    }
  };

  public UserGroupsAdmin()
  {
    setCurrentAttributes(new Attributes());
    setOriginalAttributes(new Attributes());
  }

  public EMObjectInitializer getInitializer()
  {
    return s_initializer;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return s_generator;
  }

  /** The disk group's user groups (made for the disk group's name on first use). */
  public UserGroupsDataSource getUserGroupsDS()
  {
    if (m_userGroupsDS == null || !same(m_userGroupsDS.getDiskGroup(), getName()))
    {
      m_userGroupsDS = new UserGroupsDataSource(getName());
      m_userGroupsDS.setLocale(getLocale());
    }
    return m_userGroupsDS;
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  /** The disk group's title ("Disk Group: name"). */
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    return new MessageFormat(rb.getString("EDIT_DG")).format(new Object[] { getName() });
  }
}
