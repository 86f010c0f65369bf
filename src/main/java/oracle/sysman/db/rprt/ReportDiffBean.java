/*
 * Backs a page that compares the configuration reports of two databases. When the page info is
 * set, it reads from request parameters the two targets, their hosts, the report type, a
 * drill-down key, a show option and a side. It builds console links to each report tab, to target
 * and host home pages and to a host snapshot comparison. It picks localized prompts by whether
 * each target is flagged as a RAC instance in the report cache, and formats drill-down headers.
 * The table for the current report type comes from the session report cache; on a miss it is built
 * as a difference data source and cached only when the build reports no errors, and all cached
 * tables are dropped whenever either compared target differs from the pair recorded with the last
 * error-free build.
 */
package oracle.sysman.db.rprt;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.track.util.SnapshotUrls;

public class ReportDiffBean extends ReportTableBean 
{

  /**
   * Constructor
   *
   * @param pageInfo - the page info
   */
  public ReportDiffBean(PageInfo pageInfo)
  {
    super(pageInfo);
    // The bundle must be loaded before setPageInfo, because setParameters calls isRacInstance,
    // which reads the RAC_PROMPT string from m_rb.
    setBundle(pageInfo);
    setPageInfo(pageInfo);
  }

  /**
   * Sets pageInfo
   *
   * @param pageInfo - the new pageInfo
   */

  public void setPageInfo(PageInfo pageInfo) 
  {
    m_pageInfo = pageInfo;
    // Every request-derived field is overwritten here, so calling this again discards values set
    // earlier through the setters; a missing parameter leaves its field null.
    setParameters(); // Now that we have pageInfo, fill the variables
   
  }

  private void setBundle(PageInfo pageInfo)
  {
    // Messages come from the DBConfigCommonMsg bundle in the request's locale, so prompts and
    // drill-down headers follow the client's language.
    m_rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(),pageInfo.getServletRequest().getLocale());
  }
 
  private void setParameters()
  {
    HttpServletRequest l_hRequest = m_pageInfo.getServletRequest();

    m_firstTargetName = l_hRequest.getParameter("firstSelectedDb");
    m_secondTargetName = l_hRequest.getParameter("secondSelectedDb");
    m_firstHost = l_hRequest.getParameter("firstCompareTarget");
    m_secondHost = l_hRequest.getParameter("secondCompareTarget");
    m_reportType = l_hRequest.getParameter("reportType");
    m_keyValue = l_hRequest.getParameter("keyValue");
    m_showOptions = l_hRequest.getParameter("options");
    m_side = l_hRequest.getParameter("side");
    // Only the exact string "All" turns on show-all; a missing options parameter leaves
    // m_showOptions null and show-all false, unlike the field defaults.
    m_isShowAll = ("All").equals(m_showOptions);

    // RAC flags are computed once here from the report cache; the target-name setters do not
    // recompute them.
    m_bFirstTargetRacInst = isRacInstance(m_pageInfo,m_firstTargetName);
    m_bSecondTargetRacInst = isRacInstance(m_pageInfo,m_secondTargetName);
  }
  
  public void setSide(String side)
  {
    m_side = side;
  }

  public String getSide()
  { 
    return m_side;
  }
 
  public void setOptions(String option)
  {
    // A null option is ignored, so the current option and show-all flag stay as they were.
    if ( option == null ) return;
    m_isShowAll = ("All").equals(option);
    m_showOptions = option;
  }

  public String getOptions()
  { 
    return m_showOptions;
  }

  public void setFirstHost(String firstHost)
  {
    m_firstHost = firstHost;
  }

  public String getFirstHost()
  { 
    return m_firstHost;
  }

  public String getFirstHostHomeDestination()
  { 
    return getTargetHomeDestination(m_firstHost, "host");
  }

  public void setSecondHost(String secondHost)
  {
    m_secondHost = secondHost;
  }

  public String getSecondHost()
  { 
    return m_secondHost;
  }

  public String getSecondHostHomeDestination()
  { 
    return getTargetHomeDestination(m_secondHost, "host");
  }

  public void setFirstTargetName(String firstTarget)
  {
    m_firstTargetName = firstTarget;
  }

  public String getFirstTargetName()
  { 
    return m_firstTargetName;
  }

  public String getFirstTargetHomeDestination()
  { 
    return getTargetHomeDestination(m_firstTargetName,"oracle_database");
  }

  public void setSecondTargetName(String secondTarget)
  {
    m_secondTargetName = secondTarget;
  }

  public String getSecondTargetName()
  { 
    return m_secondTargetName;
  }

  public String getSecondTargetHomeDestination()
  { 
    return getTargetHomeDestination(m_secondTargetName, "oracle_database");
  }

  public void setReportType(String reportType)
  {
    m_reportType = reportType;
  }

  public String getReportType()
  { 
    return m_reportType;
  }

  private void setKeyValue(String keyValue)
  {
    m_keyValue = keyValue;
  }

  public String getKeyValue()
  { 
    return m_keyValue;
  }
 
  public String getSelectedValue()
  { 
    return m_showOptions;
  }
  
  private String getTabDestination(String reportType)
  {
    // Initial capacity 8 with load factor 1.0 holds the eight entries put below without rehashing.
    HashMap prop = new HashMap(8,1.0f);

    prop.put("reportType",reportType);
    prop.put("firstSelectedDb",m_firstTargetName);
    prop.put("secondSelectedDb",m_secondTargetName);
    prop.put("firstCompareTarget",m_firstHost);
    prop.put("secondCompareTarget",m_secondHost);
    prop.put("keyValue",m_keyValue);
    // Tab links always carry options=All, so switching tabs resets the show filter to All.
    prop.put("options","All");
    // reportCxt is dbCxt when the inherited m_isFromDbContext flag is set and ecmCxt otherwise, so
    // the linked page keeps the same context.
    if (m_isFromDbContext)
    {
      prop.put("reportCxt", "dbCxt");
    }
    else
    {
      prop.put("reportCxt", "ecmCxt");
    }

    return URLUtil.getURL(m_consoleRoot + "/database/reports/reports", prop);
  }

  public String getGeneralTabDestination()
  { 
    return getTabDestination("reportDiffGeneral");
  }

  public String getSgaTabDestination()
  { 
    return getTabDestination("reportDiffSga");
  }

  public String getInitParamsTabDestination()
  { 
    return getTabDestination("reportDiffInitParams");
  }

  public String getTbspTabDestination()
  { 
    return getTabDestination("reportDiffTbsp");
  }

  public String getDatafileTabDestination()
  { 
    return getTabDestination("reportDiffDatafiles");
  }

  public String getControlfileTabDestination()
  { 
    return getTabDestination("reportDiffControlfiles");
  }

  public String getRedoTabDestination()
  { 
    return getTabDestination("reportDiffRedologs");
  }

  public String getRollbackTabDestination()
  { 
    return getTabDestination("reportDiffRollbacksegs");
  }

  public int getSubTabBarSelectedIndex()
  {
    // The selected index is derived from the current report type on every call by the data source
    // class.
    return ReportDiffSimpleDataSource.getDiffReportSubTabIndex(m_reportType);        
  }

  public void setSubTabBarSelectedIndex(int selectedIndex)
  {
    m_subTabBarSelectedIndex = selectedIndex;
  }

  /**
   * The report table of a comparison is its difference table: a comparison's report type names no
   * query of one database's report, which the inherited table would run.
   */
  public ReportTableUIDataSource getReportTable()
  {
    return getReportDiffTable();
  }

  public ReportTableUIDataSource getReportDiffTable()
  {
    // With no report type there is nothing to show, and null is returned at the end.
    if (m_reportType != null)
    {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      ReportTableUIDataSource diffDataSource = null;
  
      // Clear the data source cache if the comparison change
      String cachedFirstTarget = (String) ReportsController.getRprtCachedObject(m_pageInfo, 
						  "oldFirstTarget");
      String cachedSecondTarget = (String) ReportsController.getRprtCachedObject(m_pageInfo, 
						  "oldSecondTarget");
      // isComparedSame decides whether each current target matches the one recorded at the last
      // error-free build; a mismatch on either side clears every cached table for the session
      // before any lookup.
      if ( !ReportDiffSimpleDataSource.isComparedSame(m_firstTargetName,cachedFirstTarget)
           ||
	   !ReportDiffSimpleDataSource.isComparedSame(m_secondTargetName,cachedSecondTarget)
         )
      {
	clearReportCache(request, m_pageInfo.getServletContext());
      }
  
      // First check if there is a cached data source for this session
      
      if (m_reportType.indexOf("single") < 0)
      {
	diffDataSource = (ReportTableUIDataSource) ReportsController.getRprtCachedObject(m_pageInfo,  
				    m_reportType+m_showOptions+"diffDataSource");
      }
  
      if (diffDataSource != null)
	return diffDataSource;
  
      // No cached data source so Create a new data source, cache it and return it
  
      Hashtable errors = new Hashtable();
  
      String l_szReportName = null;
    
      // Each tab report type maps to the name of the single-database report whose results are
      // compared; reportDiffTbsp, for instance, compares the tablespaces report.
      if (m_reportType.equals("reportDiffGeneral")) 
      {
	l_szReportName = "dbNInstanceInfo";
      } 
      else if (m_reportType.equals("reportDiffSga"))
      {
	l_szReportName = "sga";
      } 
      else if (m_reportType.equals("reportDiffTbsp"))
      {
	l_szReportName = "tablespaces";
      } 
      else if (m_reportType.equals("reportDiffInitParams"))
      {
	l_szReportName = "initParams";
      } 
      else if (m_reportType.equals("reportDiffDatafiles"))
      {
	l_szReportName = "datafiles";
      } 
      else if (m_reportType.equals("reportDiffControlfiles")) 
      {
	l_szReportName = "controlfiles";
      } 
      else if (m_reportType.equals("reportDiffRedologs")) 
      {
	l_szReportName = "redoLogs";
      } 
      else if (m_reportType.equals("reportDiffRollbacksegs")) 
      {
	l_szReportName = "rollbacksegs";
      }
      else
      {
	// Any other type is handled as a drill-down: the data source also receives the key value and
	// side. On success only the target pair is recorded, not the data source itself.
	diffDataSource = new ReportTableUIDataSource(
							new ReportDiffSimpleDataSource(m_pageInfo, m_reportType, m_firstTargetName,
										       m_secondTargetName,m_firstHost,m_secondHost, 
										       m_keyValue, m_isShowAll, m_isFromDbContext, m_side, errors), m_pageInfo);
	if (errors == null || errors.isEmpty()) 
	{
	  ReportsController.setRprtCachedObject(m_pageInfo, "oldFirstTarget", 
						m_firstTargetName);
	  ReportsController.setRprtCachedObject(m_pageInfo, "oldSecondTarget", 
						m_secondTargetName);
	}
	
	// The errors table is set on the request under "errors" even when empty, so the page can show
	// failures from the build.
	request.setAttribute("errors",errors);  
	return diffDataSource;
      }
  
      diffDataSource = new ReportTableUIDataSource(
						       new ReportDiffSimpleDataSource(m_pageInfo, l_szReportName, m_firstTargetName, 
										      m_secondTargetName, m_firstHost,m_secondHost, 
										      m_isShowAll, m_isFromDbContext, errors), m_pageInfo);	
      // Caching only error-free results means a failed build is retried on the next request
      // instead of being served from the cache.
      if (errors == null || errors.isEmpty()) 
      {
	ReportsController.setRprtCachedObject(m_pageInfo, m_reportType+m_showOptions+"diffDataSource", 
					      diffDataSource);
	ReportsController.setRprtCachedObject(m_pageInfo, "oldFirstTarget", 
					      m_firstTargetName);
	ReportsController.setRprtCachedObject(m_pageInfo, "oldSecondTarget", 
					      m_secondTargetName);
      }
      
      request.setAttribute("errors",errors);  
      return diffDataSource;   
    }
    return null;
  }
  
  public String getReportDiffTableDestination()
  {
    // Unlike tab links, this link omits the options parameter, so a request made from it leaves
    // m_showOptions null when setParameters runs.
    HashMap prop = new HashMap(7,1.0f);
    
    prop.put("reportType",m_reportType);
    prop.put("firstSelectedDb",m_firstTargetName);
    prop.put("secondSelectedDb",m_secondTargetName);
    prop.put("firstCompareTarget",m_firstHost);
    prop.put("secondCompareTarget",m_secondHost);
    prop.put("keyValue",m_keyValue);
    if (m_isFromDbContext)
    {
      prop.put("reportCxt", "dbCxt");
    }
    else
    {
      prop.put("reportCxt", "ecmCxt");
    }
    return URLUtil.getURL(m_consoleRoot + "/database/reports/reports", prop);
  }
  
  public String getCompareHostDestination()
  {
    // Both sides are passed with the host target type, so the link opens a snapshot comparison of
    // the two hosts rather than of the databases.
    return SnapshotUrls.getSnapshotComparisonSummaryPageURL(m_pageInfo.getServletRequest(), 
							    m_pageInfo.getServletContext(), 
							    m_firstHost, "host",
							    m_secondHost, "host");
  }
  
  public String getFirstTargetDisplayName()
  {
    return m_firstTargetName;
  }

  public String getSecondTargetDisplayName()
  {
    return m_secondTargetName;
  }

  public String getFirstPrompt()
  {
    // Prompts depend on both RAC flags: both RAC gives FIRST_RACINST and SECOND_RACINST; only the
    // first gives RAC_PROMPT then DATABASE_SHORT_PROMPT; only the second gives the reverse;
    // neither gives FIRST_DB and SECOND_DB.
    if (m_bFirstTargetRacInst && m_bSecondTargetRacInst)
      return m_rb.getString("FIRST_RACINST");
    if (m_bFirstTargetRacInst)
      return m_rb.getString("RAC_PROMPT");
    if (m_bSecondTargetRacInst)
      return m_rb.getString("DATABASE_SHORT_PROMPT");
    return m_rb.getString("FIRST_DB");
  }

  public String getFirstHostDisplayName()
  {
    return m_firstHost;
  }

  public String getSecondHostDisplayName()
  {
    return m_secondHost;
  }

  
  public String getSecondPrompt()
  {
    if (m_bFirstTargetRacInst && m_bSecondTargetRacInst)
      return m_rb.getString("SECOND_RACINST");
    if (m_bFirstTargetRacInst)
      return m_rb.getString("DATABASE_SHORT_PROMPT");
    if (m_bSecondTargetRacInst)
      return m_rb.getString("RAC_PROMPT");
    return m_rb.getString("SECOND_DB");
  }
  
  public String getSingleTargetDisplayName() // for correct Single report title
  {
    // side is "left" or "right" for a single-target report; null or any other value yields null
    // here and in the other single-target getters.
    if (m_side != null)
    {
      if ((m_side).equals("left"))
	return m_firstTargetName;
      else if ((m_side).equals("right"))
	return m_secondTargetName;
    }
    return null;
  }

  public String getSingleTargetHomeDestination()
  {
    if (m_side != null)
    {
      if ((m_side).equals("left"))
	return getFirstTargetHomeDestination();
      else if ((m_side).equals("right"))
	return getSecondTargetHomeDestination();
    }
    return null;
  }

  public String getSinglePrompt() // for correct Single report title
  {
    if (m_side != null)
    {
      // The prompt for the chosen side depends only on that side's RAC flag.
      if ((m_side).equals("left"))
	return (m_bFirstTargetRacInst? m_rb.getString("RAC_PROMPT") : m_rb.getString("DATABASE_SHORT_PROMPT"));
      else if ((m_side).equals("right"))
	return (m_bSecondTargetRacInst? m_rb.getString("RAC_PROMPT") : m_rb.getString("DATABASE_SHORT_PROMPT"));
    }
    return null;
  }

  //Return connected host name for single report
  public String getSingleHostDisplayName()
  {
    if (m_side != null)
    {
      if ((m_side).equals("left"))
	return m_firstHost;
      else if ((m_side).equals("right"))
	return m_secondHost;
    }
    return null;
  }

  public String getSingleHostHomeDestination()
  {
    if (m_side != null)
    {
      if ((m_side).equals("left"))
	return getFirstHostHomeDestination();
      else if ((m_side).equals("right"))
	return getSecondHostHomeDestination();
    }
    return null;
  }
  
  public String getDrillDownDiffSubHeader()
  {  
    if (m_reportType != null)
    {
      // The key value is the only message argument, passed as argument 0 to the chosen pattern.
      Object[] args = new Object[1];
      args[0] = m_keyValue;
      // Each drill-down pairs a different... and a single... type sharing one header pattern;
      // plain different and single use the tablespace pattern, and any other type yields null.
      if (m_reportType.equals("different") || m_reportType.equals("single"))
      {  
	MessageFormat fmt = new MessageFormat(m_rb.getString("TABLESPACE_DDP"));
	return (fmt.format(args));
      }   
      else if (m_reportType.equals("differentDatafile") || m_reportType.equals("singleDatafile"))
      {
	MessageFormat fmt = new MessageFormat(m_rb.getString("DATAFILE_DDP"));
	return (fmt.format(args));
      }
      else if (m_reportType.equals("differentControlfile") || m_reportType.equals("singleControlfile"))
      {
	MessageFormat fmt = new MessageFormat(m_rb.getString("CONTROLFILE_DDP"));
	return (fmt.format(args));
      }
      else if (m_reportType.equals("differentRedologs") || m_reportType.equals("singleRedologs"))
      {
	MessageFormat fmt = new MessageFormat(m_rb.getString("REDOLOG_DDP"));
	return (fmt.format(args));
      }
      else if (m_reportType.equals("differentRollbacksegs") || m_reportType.equals("singleRollbacksegs"))
      {
	MessageFormat fmt = new MessageFormat(m_rb.getString("ROLLBACKSEG_DDP"));
	return (fmt.format(args));
      }  
    }
    return null;
  }
  
  public String[] getShowOptions()
  {
    // Returns the SHOW_OPTIONS array itself, without copying it.
    return SHOW_OPTIONS;
  }

  public String getShowOptionsDefault()
  {
    return "All";
  } 

  private boolean isRacInstance(PageInfo pageInfo, String targetName)
  {
    // A null target name, as when the request lacks that parameter, is never treated as a RAC
    // instance.
    if (pageInfo == null || targetName == null)
      return false;
    // The report cache holds a RAC marker under the target name itself; it counts as RAC when it
    // equals YES or the localized RAC prompt text.
    String racOption = (String) ReportsController.getRprtCachedObject(m_pageInfo, targetName);

    return ("YES".equals(racOption) || (m_rb.getString("RAC_PROMPT")).equals(racOption));

  }


  /**
   * Creates a session if none exists. Data source entries are removed only for the "All" and
   * "Different" options and for a request without options; keys under any other option value
   * remain.
   */
  public static void clearReportCache(HttpServletRequest request, ServletContext context)
  {
    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context,
								 "oracle.sysman.emSDK.svc.cache.CacheManager");
    // The cached bean and the recorded target pair are removed along with the tables, so the next
    // error-free build records a fresh pair.
    cacheMgr.removeCachedObject(session, "reportDiffBean");
    cacheMgr.removeCachedObject(session, "oldFirstTarget"); 
    cacheMgr.removeCachedObject(session, "oldSecondTarget"); 
    
    String defaultSuffix = "AlldiffDataSource";
    String diffSuffix = "DifferentdiffDataSource";
    // A request without options makes its key with a null m_showOptions.
    String noOptionSuffix = "nulldiffDataSource";
    
    // For each listed type, keys for the All, Different and missing options are removed; e.g.
    // reportDiffTbsp yields reportDiffTbspAlldiffDataSource, reportDiffTbspDifferentdiffDataSource
    // and reportDiffTbspnulldiffDataSource.
    for (int i = 0; i < s_reportDiffTypes.length; i++)
    {
      cacheMgr.removeCachedObject(session, s_reportDiffTypes[i]+defaultSuffix); 
      cacheMgr.removeCachedObject(session, s_reportDiffTypes[i]+diffSuffix); 
      cacheMgr.removeCachedObject(session, s_reportDiffTypes[i]+noOptionSuffix); 
    }
  }
  
  /**
   * Report types whose cached-table keys clearReportCache removes; a type absent from this list
   * keeps its entries after a clear.
   */
  private static final String[] s_reportDiffTypes = new String[] {
    "reportDiffGeneral",
    "reportDiffSga",
    "reportDiffInitParams",
    "reportDiffTbsp",
    "reportDiffDatafiles",
    "reportDiffControlfiles",
    "reportDiffRedologs",
    "reportDiffRollbacksegs",
    "different",
    "differentDatafile",
    "differentControlfile",
    "differentRedologs",
    "differentRollbacksegs",
  };


  private String m_firstTargetName = null;
  private String m_secondTargetName = null;

  private String m_firstHost = null;
  private String m_secondHost = null;

  private String m_keyValue = null;  // which is a name

  private String m_reportType = null;
  private String m_side = null;

  private PageInfo m_pageInfo = null;

  private int    m_subTabBarSelectedIndex = 0;
  /**
   * Defaults match the All option; setParameters and setOptions keep m_isShowAll equal to whether
   * m_showOptions is "All".
   */
  private boolean m_isShowAll = true;
  private String m_showOptions = "All";
  private ResourceBundle m_rb = null;

  /**
   * Set by setParameters from the report cache and read when choosing the prompts.
   */
  private boolean m_bFirstTargetRacInst = false;
  private boolean m_bSecondTargetRacInst = false;
}
