package oracle.sysman.db.dn.ui.beans;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the state of the node selection page */
public class SelectNodesBean
{
  /**
   * Render flags are the strings "true" or "false". By default every text block and the sample
   * container are shown, except the custom text.
   */
  private String ccfSelectionTextRendered = "true";

  private String ccfVipPrivTextRendered = "true";

  private String ccfIgnoreTextRendered = "true";

  private String ccfCustomTextRendered = "false";

  /**
   * Stays null until set, and is only rendered when ccfCustomTextRendered is "true".
   */
  private String ccfCustomText;

  private String ccfSampleContainerRendered = "true";

  private String returnPageName;

  /**
   * Stays null until set, so callers must handle a null list.
   */
  private List   nodeInfoList;

  private String nodeInfoStr;

  /**
   * Starts as an empty map, so the getter returns null only if null is passed to the setter.
   */
  private Map    hostBeanMap       = new HashMap();

  private List   nodeListToDelete;

  /**
   * Sets ccfSelectionTextRendered
   * 
   * @param ccfSelectionTextRendered
   */
  public void setCcfSelectionTextRendered(String ccfSelectionTextRendered)
  {
    this.ccfSelectionTextRendered = ccfSelectionTextRendered;
  }

  /**
   * returns ccfSelectionTextRendered
   * 
   * @return ccfSelectionTextRendered
   */
  public String getCcfSelectionTextRendered()
  {
    return ccfSelectionTextRendered;
  }

  /**
   * sets ccfVipPrivTextRendered
   * 
   * @param ccfVipPrivTextRendered
   */
  public void setCcfVipPrivTextRendered(String ccfVipPrivTextRendered)
  {
    this.ccfVipPrivTextRendered = ccfVipPrivTextRendered;
  }

  /**
   * returns ccfVipPrivTextRendered
   * 
   * @return ccfVipPrivTextRendered
   */
  public String getCcfVipPrivTextRendered()
  {
    return ccfVipPrivTextRendered;
  }

  /**
   * sets ccfIgnoreTextRendered
   * 
   * @param ccfIgnoreTextRendered
   */
  public void setCcfIgnoreTextRendered(String ccfIgnoreTextRendered)
  {
    this.ccfIgnoreTextRendered = ccfIgnoreTextRendered;
  }

  /**
   * returns ccfIgnoreTextRendered
   * 
   * @return ccfIgnoreTextRendered
   */
  public String getCcfIgnoreTextRendered()
  {
    return ccfIgnoreTextRendered;
  }

  /**
   * sets ccfCustomTextRendered
   * 
   * @param ccfCustomTextRendered
   */
  public void setCcfCustomTextRendered(String ccfCustomTextRendered)
  {
    this.ccfCustomTextRendered = ccfCustomTextRendered;
  }

  /**
   * returns ccfCustomTextRendered
   * 
   * @return ccfCustomTextRendered
   */
  public String getCcfCustomTextRendered()
  {
    return ccfCustomTextRendered;
  }

  /**
   * sets ccfCustomText
   * 
   * @param ccfCustomText
   */
  public void setCcfCustomText(String ccfCustomText)
  {
    this.ccfCustomText = ccfCustomText;
  }

  /**
   * returns ccfCustomText
   * 
   * @return ccfCustomText
   */
  public String getCcfCustomText()
  {
    return ccfCustomText;
  }

  /**
   * sets ccfSampleContainerRendered
   * 
   * @param ccfSampleContainerRendered
   */
  public void setCcfSampleContainerRendered(String ccfSampleContainerRendered)
  {
    this.ccfSampleContainerRendered = ccfSampleContainerRendered;
  }

  /**
   * returns ccfSampleContainerRendered
   * 
   * @return ccfSampleContainerRendered
   */
  public String getCcfSampleContainerRendered()
  {
    return ccfSampleContainerRendered;
  }

  /**
   * sets returnPageName
   * 
   * @param returnURL
   */
  public void setReturnPageName(String returnURL)
  {
    this.returnPageName = returnURL;
  }

  /**
   * returns returnPageName
   * 
   * @return returnPageName
   */
  public String getReturnPageName()
  {
    return returnPageName;
  }

  /**
   * sets nodeInfoList
   * 
   * @param nodeInfoList
   */
  public void setNodeInfoList(List nodeInfoList)
  {
    this.nodeInfoList = nodeInfoList;
  }

  /**
   * returns nodeInfoList
   * 
   * @return nodeInfoList
   */
  public List getNodeInfoList()
  {
    return nodeInfoList;
  }

  /**
   * sets nodeListToDelete
   * 
   * @param nodeList
   */
  public void addSelNodeList(List nodeList)
  {
    // Replaces any earlier list instead of appending to it. The list is stored as given, not
    // copied.
    this.nodeListToDelete = nodeList;
  }

  /**
   * returns nodeListToDelete
   * 
   * @return nodeListToDelete
   */
  public List getSelNodeList()
  {
    return nodeListToDelete;
  }

  /**
   * sets nodeInfoStr
   * 
   * @param nodeInfoStr
   */
  public void setNodeInfoStr(String nodeInfoStr)
  {
    this.nodeInfoStr = nodeInfoStr;
  }

  /**
   * returns nodeInfoStr
   * 
   * @return nodeInfoStr
   */
  public String getNodeInfoStr()
  {
    return nodeInfoStr;
  }

  /**
   * @return Returns the hostBeanMap.
   */
  public Map getHostBeanMap()
  {
    return hostBeanMap;
  }

  /**
   * @param hostBeanMap The hostBeanMap to set.
   */
  public void setHostBeanMap(Map hostBeanMap)
  {
    this.hostBeanMap = hostBeanMap;
  }

}
