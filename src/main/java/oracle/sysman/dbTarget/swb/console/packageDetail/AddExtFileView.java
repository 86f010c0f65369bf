/*
 * Renders the Add External File dialog over a package model and carries the settings for the
 * remote file browser. On each render, prepareDataForRendering reads the file name, credential
 * choice, host user, browse criterion, current directory, header, instruction and return event
 * from the request. It also derives the host from the page's target, stores all of these in fields
 * that the getters expose, and publishes the view as the request attribute rfsBean before the base
 * class prepares the rest of the page.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Page view class for "Add External file" dialog 
 */
public class AddExtFileView extends SwbPageViewBase
{
  //view bean ID.
  private static final String VIEW_BEAN = "addExtFileView";

  //root model bean
  private PackageModel m_modelBean;

  //data to be passed to RFS page
  private String m_hostName = null;
  /**
   * Each of these fields holds the request parameter of the same name from the latest render, or
   * null when the request lacked it.
   */
  private String m_fileName = null;
  private String m_credChoice = null;
  private String m_hostUserName = null;
  private String m_browseCriterion = null;
  private String m_curDir = null;
  private String m_header = null;
  private String m_instruction = null;
  private String m_retEvent = null;


  /**
   * Constructor.
   */
  public AddExtFileView()
  {
    super(SwbUrlFactory.PageID.PKG_ADD_EXTFILE, VIEW_BEAN, "PKG_ADD_EXTFILE_TITLE");
    // The PackageModel is kept in m_modelBean and also registered with the base class as the model
    // bean.
    m_modelBean = new PackageModel();
    setModelBean(m_modelBean);
  }
  
  
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    // Returning null gives the dialog no detail string.
    return null;
  }
   
  /**
   * Prepare data for rendering.
   */
  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();   
    String targetName = SwbUrlFactory.getTargetName(pageInfo);
    // The host name comes from the host target of the page's target rather than from a request
    // parameter.
    String targetHostName = SwbUtil.getHostTargetName(pageInfo, targetName);
    
    //get parameter data which will be passed to RFS
    String fileName = request.getParameter("fileName");
    String credChoice = request.getParameter("credChoice");
    String hostUserName = request.getParameter("hostUserName"); 
    String browseCriterion = request.getParameter("browseCriterion");
    String curDir = request.getParameter("curDir");
    String header = request.getParameter("header");
    String instruction = request.getParameter("instruction");
    String retEvent = request.getParameter("retEvent");
    
    m_hostName = targetHostName;
    m_fileName = fileName;
    m_credChoice = credChoice;
    m_hostUserName = hostUserName;
    m_browseCriterion = browseCriterion;
    m_curDir = curDir;
    m_header = header;
    m_instruction = instruction;
    m_retEvent = retEvent;
    
    //set as a request attribute
    request.setAttribute("rfsBean", this);
    
    super.prepareDataForRendering(pageInfo);
  }

  //getters
  public String getHostName()
  {
    return m_hostName;
  }
  
  public String getFileName()
  {
    return m_fileName;
  }
  
  public String getCredChoice()
  {
    return m_credChoice;
  }
  
  public String getHostUserName()
  {
    return m_hostUserName;
  }
  
  public String getBrowseCriterion()
  {
    return m_browseCriterion;
  }
  
  public String getCurDir()
  {
    return m_curDir;
  }
  
  public String getHeader()
  {
    return m_header;
  }
  
  public String getInstruction()
  {
    return m_instruction;
  }
  
  public String getRetEvent()
  {
    return m_retEvent;
  }
}
