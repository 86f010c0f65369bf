package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcMapMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The consumer group mappings of the database as one object: the consumer groups and services to
 * choose from (RsrcmapAttributes) and the mappings themselves as its component (RsrcmapMapBean).
 * Its statements come from RsrcmapSQLGenerator.
 */
public class RsrcmapBean extends DBObject
{
  private RsrcmapMapBean m_mapBean = null;

  public RsrcmapBean()
  {
    setCurrentAttributes(new RsrcmapAttributes());
    setOriginalAttributes(new RsrcmapAttributes());
    m_mapBean = new RsrcmapMapBean();
    m_mapBean.setup(this);
  }

  public EMObjectInitializer getInitializer()
  {
    return (DB_INITIALIZATION == getInitializationType()) ? RsrcmapInitializer.getInstance() : null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RsrcmapSQLGenerator.getInstance();
  }

  public void initializeAll() throws AdminObjectException
  {
    initialize();
    m_mapBean.initialize();
  }

  public RsrcmapMapBean getRsrcmapMapBean()
  {
    return m_mapBean;
  }

  public Vector getAvailGroupNames()
  {
    return ((RsrcmapAttributes) getCurrentAttributes()).availGroupNames;
  }

  public Vector getServiceNames()
  {
    return ((RsrcmapAttributes) getCurrentAttributes()).serviceNames;
  }

  /** The current rules of the session attribute of the index (RsrcmapMapAttributes.getMapAttribute). */
  public Vector getMapRows(int index)
  {
    RsrcmapMapAttributes mapAttr = (RsrcmapMapAttributes) m_mapBean.getCurrentAttributes();
    if (index < 0 || index >= mapAttr.mapLists.length)
      return new Vector();
    if (null == mapAttr.mapLists[index])
      mapAttr.mapLists[index] = new Vector();
    return mapAttr.mapLists[index];
  }

  public String getString(String msgID)
  {
    Locale locale = getLocale();
    if (null == locale)
      locale = Locale.getDefault();
    return ResourceBundle.getBundle(RsrcMapMsg.class.getName(), locale).getString(msgID);
  }
}
