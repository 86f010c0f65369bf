package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The consumer group mappings of the database: for each session attribute (getMapAttribute) the
 * list of its rules (RsrcmapMapRowAttributes), and the attributes in the order of their priority
 * after EXPLICIT (dba_rsrc_mapping_priority).
 */
public class RsrcmapMapAttributes extends ComponentAttributes
{
  /** The session attributes a rule maps, by index; their lower case names are dbms_resource_manager's constants. */
  private static final String[] MAP_ATTRIBUTES = {
    "ORACLE_USER", "CLIENT_OS_USER", "CLIENT_PROGRAM", "CLIENT_MACHINE", "SERVICE_NAME",
    "MODULE_NAME", "MODULE_NAME_ACTION", "SERVICE_MODULE", "SERVICE_MODULE_ACTION"
  };

  /** The rules of each attribute, by the attribute's index. */
  public Vector[] mapLists = new Vector[MAP_ATTRIBUTES.length];
  /** Attribute names, highest priority first. */
  public Vector mapPriorities = new Vector();

  public RsrcmapMapAttributes()
  {
  }

  /** The name of the session attribute of the index. */
  public static String getMapAttribute(int index)
  {
    return MAP_ATTRIBUTES[index];
  }

  /** The index of the session attribute of the name, or -1. */
  public static int getMapIndex(String attribute)
  {
    for (int i = 0; i < MAP_ATTRIBUTES.length; i++)
      if (MAP_ATTRIBUTES[i].equalsIgnoreCase(attribute))
        return i;
    return -1;
  }

  /** The rules are copied, so editing the copy's rows leaves these as they are. */
  public Object clone()
  {
    RsrcmapMapAttributes obj = (RsrcmapMapAttributes) super.clone();
    obj.mapLists = new Vector[mapLists.length];
    for (int i = 0; i < mapLists.length; i++)
    {
      if (null == mapLists[i])
        continue;
      obj.mapLists[i] = new Vector();
      for (int j = 0; j < mapLists[i].size(); j++)
        obj.mapLists[i].addElement(((RsrcmapMapRowAttributes) mapLists[i].get(j)).clone());
    }
    obj.mapPriorities = (Vector) mapPriorities.clone();
    return obj;
  }
}
