/*
 * Fills a RsrcmapAttributes with the consumer groups and the services, each read by its own query
 * through one SQLVecHelper on the given connection. RsrcmapBean hands out the single shared
 * instance only when its initialization type is DB_INITIALIZATION.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads what the mapping object chooses from into RsrcmapAttributes: the consumer groups
 * (RsrcmapSQLList.RsrcmapAvailGroups) and the services (RsrcmapServiceNames). A failed query
 * leaves its list empty.
 */
public class RsrcmapInitializer extends EMObjectInitializer
{
  private static RsrcmapInitializer s_instance = null;

  public static RsrcmapInitializer getInstance()
  {
    if (null == s_instance)
      s_instance = new RsrcmapInitializer();
    return s_instance;
  }

  private RsrcmapInitializer()
  {
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    RsrcmapAttributes attr = (RsrcmapAttributes) attribute;
    SQLVecHelper helper = new SQLVecHelper(conn);
    Vector groups = (Vector) helper.executeQuery(RsrcmapSQLList.RsrcmapAvailGroups, null);
    // A null query result becomes an empty Vector, so callers such as
    // RsrcmapBean.getAvailGroupNames get an empty list instead of null.
    attr.availGroupNames = (null == groups) ? new Vector() : groups;
    Vector services = (Vector) helper.executeQuery(RsrcmapSQLList.RsrcmapServiceNames, null);
    attr.serviceNames = (null == services) ? new Vector() : services;
  }
}
