package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The consumer group mapping object's attributes: the mappings (RsrcmapMapAttributes) and the
 * consumer groups and services there are to choose from.
 */
public class RsrcmapAttributes extends Attributes
{
  public RsrcmapMapAttributes m_rsrcmapMapAttributes = new RsrcmapMapAttributes();
  /** Consumer groups but OTHER_GROUPS. */
  public Vector availGroupNames = new Vector();
  /** Names of the database's services, in upper case. */
  public Vector serviceNames = new Vector();

  public RsrcmapAttributes()
  {
  }

  public Object clone()
  {
    RsrcmapAttributes obj = (RsrcmapAttributes) super.clone();
    if (null != m_rsrcmapMapAttributes)
      obj.m_rsrcmapMapAttributes = (RsrcmapMapAttributes) m_rsrcmapMapAttributes.clone();
    obj.availGroupNames = (Vector) availGroupNames.clone();
    obj.serviceNames = (Vector) serviceNames.clone();
    return obj;
  }
}
