/*
 * Makes the mapping rules a component that stores nothing itself: each getter and setter of
 * current or original attributes reads or writes the m_rsrcmapMapAttributes field of the parent's
 * RsrcmapAttributes. Each SQL method hands the parent to RsrcmapSQLGenerator. RsrcmapBean calls
 * setup(this) right after creating this object, and every method here goes through getParent, so
 * none of them can work before then.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;

/**
 * The mappings of the consumer group mapping object (its component): the current and original
 * mappings live in the parent's RsrcmapAttributes. Its statements are the parent's
 * (RsrcmapSQLGenerator).
 */
public class RsrcmapMapBean extends ComponentDBObject
{
  public RsrcmapMapBean()
  {
  }

  private RsrcmapBean getParent()
  {
    return (RsrcmapBean) getParentAdminObject();
  }

  public EMObjectInitializer getInitializer()
  {
    // The parent's initialization type is compared with 0, and only then are the mapping rules
    // read from the database; otherwise no initializer is returned.
    return (0 == getParent().getInitializationType()) ? RsrcmapMapInitializer.getInstance() : null;
  }

  public String getCreateSQL()
  {
    return RsrcmapSQLGenerator.getInstance().getCreateSQL(getParent());
  }

  public Vector getCreateSQLs()
  {
    return RsrcmapSQLGenerator.getInstance().getCreateSQLs(getParent());
  }

  public String getEditSQL()
  {
    return RsrcmapSQLGenerator.getInstance().getEditSQL(getParent());
  }

  public Vector getEditSQLs()
  {
    return RsrcmapSQLGenerator.getInstance().getEditSQLs(getParent());
  }

  protected void setCurrentAndOriginal()
  {
    // Because the getters read through the parent, this only fills in a fresh RsrcmapMapAttributes
    // where the parent's field is null, and keeps any mappings already there.
    if (null == getCurrentAttributes())
      setCurrentAttributes(new RsrcmapMapAttributes());
    if (null == getOriginalAttributes())
      setOriginalAttributes(new RsrcmapMapAttributes());
  }

  public ComponentAttributes getCurrentAttributes()
  {
    return ((RsrcmapAttributes) getParent().getCurrentAttributes()).m_rsrcmapMapAttributes;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return ((RsrcmapAttributes) getParent().getOriginalAttributes()).m_rsrcmapMapAttributes;
  }

  public void setCurrentAttributes(ComponentAttributes obj)
  {
    ((RsrcmapAttributes) getParent().getCurrentAttributes()).m_rsrcmapMapAttributes = (RsrcmapMapAttributes) obj;
  }

  public void setOriginalAttributes(ComponentAttributes obj)
  {
    ((RsrcmapAttributes) getParent().getOriginalAttributes()).m_rsrcmapMapAttributes = (RsrcmapMapAttributes) obj;
  }
}
