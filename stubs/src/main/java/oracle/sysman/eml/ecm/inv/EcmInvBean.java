/* Stand-in for oracle.sysman.eml.ecm.inv.EcmInvBean: the configuration inventory table of a target
   (operating system, hardware, ...). The inventory is collected by the configuration management
   framework of the management service, which is not part of this console: the bean keeps its
   settings, and there is no table to show, so createInventoryTable gives no node. */
package oracle.sysman.eml.ecm.inv;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cabo.ui.UINode;
import oracle.sysman.emSDK.svlt.PageInfo;

public class EcmInvBean
{
  private String m_targetName;
  private String m_targetType;
  private String m_formName;
  private String m_hostName;
  private String m_oracleHomeLocation;
  private String m_compositeTargetName;
  private String m_compositeTargetType;
  private final Map m_categories = new LinkedHashMap();

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setFormName(String formName)
  {
    m_formName = formName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public void setOracleHomeLocation(String location)
  {
    m_oracleHomeLocation = location;
  }

  /** The cluster (or other composite) target the target belongs to. */
  public void setCompositeTargetName(String name)
  {
    m_compositeTargetName = name;
  }

  public void setCompositeTargetType(String type)
  {
    m_compositeTargetType = type;
  }

  /** Shows the inventory category ("OS", "HW", ...). */
  public void register(String category)
  {
    register(category, false);
  }

  /** Shows the category, with its detail columns hidden when hideColumns is true. */
  public void register(String category, boolean hideColumns)
  {
    m_categories.put(category, Boolean.valueOf(hideColumns));
  }

  /** The node of the critical patch warning; no advisory is known, so there is none (null). */
  public UINode getCriticalPatchWarning(PageInfo pageInfo)
  {
    return null;
  }

  /** The node of the table, or null when there is none. */
  public UINode createInventoryTable(PageInfo pageInfo)
  {
    return null;
  }
}
