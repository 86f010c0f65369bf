/*
 * Holds the values shown on a review page for cluster, RAC and ASM targets: a target name, Oracle
 * home, exclude list and username for each of the three. It also holds schedule text, the chosen
 * CRS name, two render flags and the available and selected node lists. Callers fill it through
 * setters and read it back through getters, and no setter changes any field other than its own.
 * The only computed value is getAsmSectionRendered, which derives a "true"/"false" string from the
 * ASM target name.
 */
package oracle.sysman.db.dn.ui.beans;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ReviewBean
{
  private static final String AVL_OPTION_TXT = "avlNodeTxt";
  private static final String AVL_OPTION_VAL = "avlNodeVal";
  private static final String SEL_OPTION_TXT = "selNodeTxt";
  private static final String SEL_OPTION_VAL = "selNodeVal";
  /**
   * These are three parallel groups of four fields, one group each for cluster, RAC and ASM, and a
   * setter for one group never touches another.
   */
  private String              clusterTgtName;
  private String              racTgtName;
  private String              asmTgtName;
  private String              clusterOracleHome;
  private String              racOracleHome;
  private String              asmOracleHome;
  private String              clusterExcludeList;
  private String              racExcludeList;
  private String              asmExcludeList;
  private String              clusterUsername;
  private String              racUsername;
  private String              asmUsername;
  private String              scheduleInfo;
  private String              selectedCRSName;
  private String              renderLegend;
  private String              rvwTipRendered;
  private oracle.cabo.ui.data.ListDataObjectList m_availableNodeList = null;
  private oracle.cabo.ui.data.ListDataObjectList m_selectedNodeList = null;

  private HttpServletRequest  request;

  /**
   * Calls only super(), so every field starts null until its setter is called, whatever request is
   * passed.
   */
  public ReviewBean(HttpServletRequest request)
  {
    super();
  }

  /**
   * Like the request constructor, this ignores its argument and leaves all fields null.
   */
  public ReviewBean(PageInfo pageInfo)
  {
    super();

  }

  public void setScheduleInfo(String schInfo)
  {
    scheduleInfo = schInfo;
  }

  public String getScheduleInfo()
  {
    return this.scheduleInfo;
  }

  /**
   * Returns the stored list object itself, so changes a caller makes through it are seen by later
   * readers of this bean.
   */
  public oracle.cabo.ui.data.ListDataObjectList getSelectedNodeList()
  {
    return m_selectedNodeList;
  }

  public void setSelectedNodeList(oracle.cabo.ui.data.ListDataObjectList nodeList)
  {
    m_selectedNodeList = nodeList;
  }

  public oracle.cabo.ui.data.ListDataObjectList getAvailableNodeList()
  {
    return m_availableNodeList;
  }

  public void setAvailableNodeList(oracle.cabo.ui.data.ListDataObjectList nodeList)
  {
    m_availableNodeList = nodeList;
  }

  public void setSelectedCRSName(String crsName)
  {
    selectedCRSName = crsName;
  }

  public String getSelectedCRSName()
  {
    return this.selectedCRSName;
  }

  /**
   * Stores the given text as is, and getRenderLegend returns it unchanged, so any string can come
   * back, not only "true" or "false".
   */
  public void setRenderLegend(String render)
  {
    this.renderLegend = render;
  }

  public String getRenderLegend()
  {
    return this.renderLegend;
  }

  public void setRvwTipRendered(String render)
  {
    this.rvwTipRendered = render;
  }

  public String getRvwTipRendered()
  {
    return this.rvwTipRendered;
  }

  public String getAsmExcludeList()
  {
    return asmExcludeList;
  }

  public void setAsmExcludeList(String asmExcludeList)
  {
    this.asmExcludeList = asmExcludeList;
  }

  public String getAsmOracleHome()
  {
    return asmOracleHome;
  }

  public void setAsmOracleHome(String asmOracleHome)
  {
    this.asmOracleHome = asmOracleHome;
  }

  /**
   * Yields the string "true" only when the ASM target name is non-null and not exactly empty.
   * There is no trim, so null or "" give "false" while a single space gives "true". The result is
   * a string rather than a boolean, like the other render flags here.
   */
  public String getAsmSectionRendered()
  {
    String ret = "false";
    if(getAsmTgtName() != null && !(getAsmTgtName().equals("")))
    {
      ret = "true";
    }
    return ret;
  }

  public String getAsmTgtName()
  {
    return asmTgtName;
  }

  public void setAsmTgtName(String asmTgtName)
  {
    this.asmTgtName = asmTgtName;
  }

  public String getAsmUsername()
  {
    return asmUsername;
  }

  public void setAsmUsername(String asmUsername)
  {
    this.asmUsername = asmUsername;
  }

  public String getClusterExcludeList()
  {
    return clusterExcludeList;
  }

  public void setClusterExcludeList(String clusterExcludeList)
  {
    this.clusterExcludeList = clusterExcludeList;
  }

  public String getClusterOracleHome()
  {
    return clusterOracleHome;
  }

  public void setClusterOracleHome(String clusterOracleHome)
  {
    this.clusterOracleHome = clusterOracleHome;
  }

  public String getClusterTgtName()
  {
    return clusterTgtName;
  }

  public void setClusterTgtName(String clusterTgtName)
  {
    this.clusterTgtName = clusterTgtName;
  }

  public String getClusterUsername()
  {
    return clusterUsername;
  }

  public void setClusterUsername(String clusterUsername)
  {
    this.clusterUsername = clusterUsername;
  }

  public String getRacExcludeList()
  {
    return racExcludeList;
  }

  public void setRacExcludeList(String racExcludeList)
  {
    this.racExcludeList = racExcludeList;
  }

  public String getRacOracleHome()
  {
    return racOracleHome;
  }

  public void setRacOracleHome(String racOracleHome)
  {
    this.racOracleHome = racOracleHome;
  }

  public String getRacTgtName()
  {
    return racTgtName;
  }

  public void setRacTgtName(String racTgtName)
  {
    this.racTgtName = racTgtName;
  }

  public String getRacUsername()
  {
    return racUsername;
  }

  public void setRacUsername(String racUsername)
  {
    this.racUsername = racUsername;
  }



}
