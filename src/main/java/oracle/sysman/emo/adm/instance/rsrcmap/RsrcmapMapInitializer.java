/*
 * Loads the mapping rules into the m_rsrcmapMapAttributes of the given RsrcmapAttributes. It reads
 * the priority list first, then runs one RsrcmapGroupMapping query for each session attribute
 * through a single RsrcmapSQLMappingHelper, which is given the whole attributes object and the
 * current index. The value the query returns is dropped, so any rows kept are stored by the helper
 * through that object and index. The index must therefore be set before each query.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads the consumer group mappings into the RsrcmapMapAttributes of a RsrcmapAttributes: the
 * attributes' priorities (RsrcmapSQLList.RsrcmapMapPriorityList) and the rules of each attribute
 * (RsrcmapGroupMapping, by RsrcmapSQLMappingHelper).
 */
public class RsrcmapMapInitializer extends EMObjectInitializer
{
  private static RsrcmapMapInitializer s_instance = null;

  public static RsrcmapMapInitializer getInstance()
  {
    if (null == s_instance)
      s_instance = new RsrcmapMapInitializer();
    return s_instance;
  }

  private RsrcmapMapInitializer()
  {
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    RsrcmapAttributes attr = (RsrcmapAttributes) attribute;
    RsrcmapMapAttributes mapAttr = attr.m_rsrcmapMapAttributes;
    Vector priorities = (Vector) new SQLVecHelper(conn).executeQuery(RsrcmapSQLList.RsrcmapMapPriorityList, null);
    mapAttr.mapPriorities = (null == priorities) ? new Vector() : priorities;

    RsrcmapSQLMappingHelper helper = new RsrcmapSQLMappingHelper(conn);
    helper.setAttributes(attr);
    for (int i = 0; i < mapAttr.mapLists.length; i++)
    {
      // Each attribute's list is reset to an empty Vector before its query, so it starts without
      // old rules and is never left null.
      mapAttr.mapLists[i] = new Vector();
      helper.setIndex(i);
      Vector args = new Vector();
      // The argument is the upper case name at index i; for example, index 4 gives SERVICE_NAME.
      args.addElement(RsrcmapMapAttributes.getMapAttribute(i));
      helper.executeQuery(RsrcmapSQLList.RsrcmapGroupMapping, args);
    }
  }
}
