package oracle.sysman.emo.adm.osm;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The statement of a disk group check job: ALTER DISKGROUP dg CHECK ALL REPAIR when the check
 * repairs, ALTER DISKGROUP dg CHECK ALL NOREPAIR otherwise. The object's current attributes are
 * CheckDGAttributes; without a disk group there is no statement.
 */
public class CheckDGSQLGenerator extends EMObjectSQLGenerator
{
  public CheckDGSQLGenerator()
  {
  }

  public static String getCheckSQL(CheckDGAttributes attr)
  {
    if (attr == null || attr.dgName == null || attr.dgName.trim().length() == 0)
      return null;
    return "ALTER DISKGROUP " + attr.dgName.trim() + " CHECK ALL "
      + ("REPAIR".equalsIgnoreCase(attr.repairOption) ? "REPAIR" : "NOREPAIR");
  }

  private static Vector one(String sql)
  {
    Vector v = new Vector(1);
    if (sql != null)
      v.addElement(sql);
    return v;
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    return getCheckSQL((CheckDGAttributes) object.getCurrentAttributes());
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    return one(getCreateSQL(object));
  }

  public String getEditSQL(BaseAdminObject object)
  {
    return getCreateSQL(object);
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    return one(getEditSQL(object));
  }
}
