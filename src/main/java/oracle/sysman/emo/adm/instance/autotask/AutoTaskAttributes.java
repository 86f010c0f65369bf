package oracle.sysman.emo.adm.instance.autotask;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The automated maintenance tasks of a database: whether they run at all and each client's
 * setting ("TRUE"/"FALSE": optimizer statistics, health monitor, segment advisor, SQL tuning
 * advisor), the clients' resources and services (the option rows) and, per maintenance window,
 * which clients run in it (the window rows; the first one is the heading row).
 */
public class AutoTaskAttributes extends Attributes
{
  public String m_enabled = AutoTaskConstants.TRUE;
  public String m_optEnabled = AutoTaskConstants.TRUE;
  public String m_healthEnabled = AutoTaskConstants.TRUE;
  public String m_segEnabled = AutoTaskConstants.TRUE;
  public String m_sqlEnabled = AutoTaskConstants.TRUE;
  public GenDataObjectList m_optionList = new GenDataObjectList();
  public GenDataObjectList m_windowList = new GenDataObjectList();

  /** A copy whose lists hold copies of the rows, so edits of one do not change the other. */
  public Object clone()
  {
    AutoTaskAttributes copy = (AutoTaskAttributes) super.clone();
    copy.m_optionList = copyOf(m_optionList);
    copy.m_windowList = copyOf(m_windowList);
    return copy;
  }

  static GenDataObjectList copyOf(GenDataObjectList list)
  {
    GenDataObjectList copy = new GenDataObjectList();
    for (int i = 0; list != null && i < list.getLength(); i++)
      copy.addItem(copyOf((DictionaryData) list.getActualItem(i)));
    return copy;
  }

  private static DictionaryData copyOf(DictionaryData row)
  {
    DictionaryData copy = new DictionaryData();
    java.util.Enumeration keys = row.keys(null);
    while (keys != null && keys.hasMoreElements())
    {
      Object key = keys.nextElement();
      copy.put(key, row.selectValue(null, key));
    }
    return copy;
  }
}
