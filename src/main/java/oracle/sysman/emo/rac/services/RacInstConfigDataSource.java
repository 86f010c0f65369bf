/*
 * Backs an editable table with one row per database instance, whose second column is a choice of
 * PREFERRED, AVAILABLE or NOT_USED. Callers call setDBInfo and then initInstanceList before any
 * row is read. They may also set a service name and service info so that the choices start from an
 * existing service's configuration. Edits arriving through setDataAt are stored per instance name
 * in m_configMap. These stored edits override the seeded value on display, and getPrefList and
 * getAvailList read them back.
 */
package oracle.sysman.emo.rac.services;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

public class RacInstConfigDataSource extends SimpleTableUIDataSource 
{
  public static final int INSTNAMECOL = 0;
  public static final int CONFIG_SEL_COL = 1;

  public RacInstConfigDataSource(ResourceBundle msgBundle)
  {
    m_msgBundle = msgBundle;
    m_configMap = new HashMap();
    initUINodeBean();
    setIndexOfFirstVisibleRow(0);
  }
  
  private static final String[] columnNameID ={"INSTANCENAME", 
                                               "CONFIGURATION"};
  // column type codes: plain string, choice list
  private static final int[] columnTypes = { 0, 
                                             108 };

  @Override
  public Object getDataAt(int rowIndex, int columnIndex) 
  {
    if (columnIndex == INSTNAMECOL)
    {
      // rowIndex indexes m_dbInsts directly, so an index past its size throws
      // ArrayIndexOutOfBoundsException.
      return (String)m_dbInsts.elementAt(rowIndex);
    }
    else if (columnIndex == CONFIG_SEL_COL)
    {
      return getUINode(rowIndex);
    }

    return "";
  }

  @Override
  public void setDataAt(int rowIndex, int colIndex, Object obj)
  {
    // Only the configuration column is stored. Values are keyed by instance name, so a later edit
    // for the same instance replaces the earlier one.
    if (colIndex == CONFIG_SEL_COL)
    {
      String selValue = (String)obj;
      String curInst = (String)m_dbInsts.elementAt(rowIndex);
      if (curInst != null)
        m_configMap.put(curInst, selValue);
    }
  }
  
  /**
   * The selection is chosen in this order: a value stored in m_configMap, then the service's own
   * configuration when a service name is set, then PREFERRED. The same ChoiceBean is returned for
   * every row, so each call overwrites the selection made for the previous row. A stored value
   * that matches none of the three keys leaves the previous selection in place.
   */
  private Object getUINode(int rowIndex)
  {
    String curInst = (String)m_dbInsts.elementAt(rowIndex);
    String configVal = (String)m_configMap.get(curInst);
    if (configVal != null)
    {
      if (configVal.equalsIgnoreCase("PREFERRED"))
        m_choiceBean.setSelectedValue("PREFERRED");
      else if (configVal.equalsIgnoreCase("AVAILABLE"))
      {
        m_choiceBean.setSelectedValue("AVAILABLE");
      }
      else if (configVal.equalsIgnoreCase("NOT_USED"))
      {
        m_choiceBean.setSelectedValue("NOT_USED");
      }
    }
    else if (m_serviceName != null)
    {
      // m_serviceInfo must be set whenever m_serviceName is, or these calls throw
      // NullPointerException.
      if (m_serviceInfo.isInstPref(m_serviceName, curInst))
      {
        m_choiceBean.setSelectedValue("PREFERRED");
      }
      else if (m_serviceInfo.isInstAvail(m_serviceName, curInst))
      {
        m_choiceBean.setSelectedValue("AVAILABLE");
      }
      else
      {
        m_choiceBean.setSelectedValue("NOT_USED");
      }
    }
    else
    {
      m_choiceBean.setSelectedValue("PREFERRED");
    }
    
    return m_choiceBean;
  }
  
  private void initUINodeBean()
  {
    m_choiceBean = new ChoiceBean();
    OptionBean curOption = new OptionBean(m_msgBundle.getString("PREFERRED_TEXT"), "PREFERRED");
    curOption.setShortDesc(m_msgBundle.getString("PREFERRED_TEXT"));
    m_choiceBean.addIndexedChild(curOption);

    curOption = new OptionBean(m_msgBundle.getString("AVAILABLE_TEXT"), "AVAILABLE");
    curOption.setShortDesc(m_msgBundle.getString("AVAILABLE_TEXT"));
    m_choiceBean.addIndexedChild(curOption);
    
    curOption = new OptionBean(m_msgBundle.getString("NOT_USED_TEXT"), "NOT_USED");
    curOption.setShortDesc(m_msgBundle.getString("NOT_USED_TEXT"));  
    m_choiceBean.addIndexedChild(curOption);
    
    m_choiceBean.setReadOnly(false);
    // The bean is named after the column index, which makes its name "1".
    m_choiceBean.setName(String.valueOf(CONFIG_SEL_COL));
    m_choiceBean.setShortDesc(m_msgBundle.getString("CONFIGURATION"));
  }
  
  public void initInstanceList()
  {
    if (m_dbInfo != null)
    {
      // Until this runs, m_dbInsts is null, and getRowCount and getDataAt throw
      // NullPointerException. With null database info, the list stays null and only an error is
      // logged.
      m_dbInsts = m_dbInfo.getAllInstanceNames();
    }
    else
    {
      s_log.error("RacInstConfigDataSource.initInstanceList: Database info was null, could not initialize data source.");
    }
  }
  
  @Override
  public String[] getColumnNames()
  {
    String[] newcol = new String[columnNameID.length];
    for (int i = 0; i < columnNameID.length; i++)
    {
      // Empty IDs become empty headers without a bundle lookup. Any other ID is looked up in the
      // bundle, which throws MissingResourceException for an unknown key.
      if (columnNameID[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = m_msgBundle.getString(columnNameID[i]);
    }
    return newcol;
  }
  
  @Override
  public int getColumnCount() { return columnNameID.length; }
  
  @Override
  public int getRowCount() 
  { 
    return m_dbInsts.size(); 
  }
  
  @Override
  public int getColumnType(int columnIndex) { return columnTypes[columnIndex]; }

  public boolean isReadOnly(int rowIndex, int columnIndex) 
  {
    if (columnIndex == INSTNAMECOL)
      return true;
    return false;
  }
  
  public void setDBInfo(SrvctlDatabaseInfo dbInfo)
  {
    m_dbInfo = dbInfo;
  }
  
  /**
   * Collects the instance names whose stored value equals configKey, ignoring case. Only instances
   * edited through setDataAt appear; values seeded from the service's configuration are never
   * placed in the map. The order follows HashMap iteration, not the table order.
   */
  private Vector getInstList(String configKey)
  {
    Vector instList = new Vector();
    Set instNames = m_configMap.keySet();
    Iterator i = instNames.iterator();
    while (i.hasNext())
    {
      String curInst = (String)i.next();
      String configVal = (String)m_configMap.get(curInst);
      if (configVal != null)
      {
        if (configVal.equalsIgnoreCase(configKey))
        {
          instList.add(curInst);
        }
      }
    }
    return instList;
  }
  
  public Vector getPrefList()
  {
    return getInstList("PREFERRED");
  }
  
  public Vector getAvailList()
  {
    return getInstList("AVAILABLE");
  }
  
  public void setServiceName(String servName)
  {
    m_serviceName = servName;
  }
  
  public void setServiceInfo(SrvctlServiceInfo servInfo)
  {
    m_serviceInfo = servInfo;
  }
  
  
  private String m_serviceName = null;
  private SrvctlServiceInfo m_serviceInfo = null;
  private ChoiceBean m_choiceBean;
  private ResourceBundle m_msgBundle;
  private SrvctlDatabaseInfo m_dbInfo = null;
  private Vector m_dbInsts;
  private HashMap m_configMap;
  private static Category s_log = Category.getInstance("em.rac.services");
  
}
