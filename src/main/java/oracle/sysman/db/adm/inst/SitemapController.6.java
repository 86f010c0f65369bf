package oracle.sysman.db.adm.inst;
import java.util.Hashtable;
import java.util.Vector;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.smap.CustomizePerfPage;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.HistPerfPageBean;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Builds the page's DBInstance bean, or a HistPerfPageBean when refreshChoice is "HIST_CUST",
 * caches it, and keeps per-target performance page choices in the session.
 */
public class SitemapController extends BaseController
{
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    //Check if this is request to load historical data
    String choice = request.getParameter("refreshChoice");
    if("HIST_CUST".equals(choice))
      return this.getHistoricalBean(pageInfo);

    DBInstance object =
      (DBInstance) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));

    String sLast    = request.getParameter("showLast");
    boolean showLast = false;
    String pnum     = request.getParameter("pageNum");
    int pagenum     = 1;
    String rType    = request.getParameter("rateType");
    int rateType    = 0;
    EMConnection conn       = null;

    // Any failure in this block lands in the outer catch and resets both pagenum and rateType. An
    // empty or non-numeric pageNum, or a connection failure outside SGA mode, therefore turns a
    // page 2 request into page 1.
    try
    {
      if (sLast != null && sLast.equals("true"))
        showLast = true;

      if (pnum  != null)
        pagenum = Integer.parseInt(pnum);

      if (rType != null && !rType.equals("") )
        rateType = Integer.parseInt (rType);

      try
      {

        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        if (connSrv != null) {
        	conn = (EMConnection) connSrv.getConnection(request);
        }  

      }
      catch (Exception e)
      {
        // In SGA mode a connection failure is tolerated and conn stays null.
        if (!isSGAMode(request))
        {
          s_log.error(e, e);
          throw e;
        }
      }

    }
    catch (Exception e)
    {
      s_log.error(e, e);
      pagenum = 1;
      rateType = 0;
    }

    if (object == null)
    {
      String event =
      request.getParameter("event");

      try
      {
        // A missing event parameter throws here and is only logged, so null is returned and
        // nothing is cached. Any event other than "doLoad" also returns null.
        if(event.equals("doLoad"))
        {
          object = (DBInstance) getBeanClass(pageInfo).newInstance();

          // In standalone mode the connection from getEMConnection replaces the one obtained from
          // the connection service above.
          if (isStandaloneMode(pageInfo))
          {
            object.setMode((short) 1);

            String instanceVersion = request.getParameter("instanceVersion");
            if(instanceVersion != null && !instanceVersion.equals(""))
              {
                object.setInstanceVersion(instanceVersion);
              }
            conn = getEMConnection(pageInfo);
          }
          else if (isEmbeddedDBMode(pageInfo))
          {
            if (!LoginUtil.isDBAdminOnly(pageInfo))
            {
              object.setMode((short) 2);
            }
          }

          // The instance is looked up only for page 2 outside SGA mode; a failure is logged and
          // the load continues.
          if(pagenum == 2 && !isSGAMode(request))
          {
            try
            {
              object.m_oraInstance = BaseController.getInstance(pageInfo);
            }
            catch (Exception instEx)
            {
              s_log.error(instEx, instEx);
            }
          }
          setBeanProperties(pageInfo, object);

          object.setUseSVG(usingSVG(pageInfo));

          HttpSession sess = request.getSession(true);

          //Set datasource for RegularLoad page.
          if (isSGAMode(request))
          {
            // The key is "viewMode" + target + target_type, e.g. "viewModedb1t"; a missing
            // parameter is concatenated as "null".
            sess.setAttribute("viewMode"+request.getParameter("target")+
                     request.getParameter("target_type"), "SGA");
            object.setDatasource("SGA");
          }
          else
          {
            sess.setAttribute("viewMode"+request.getParameter("target")+
                     request.getParameter("target_type"), "SQL");
          }

          // The target connection must be set before setupPerfPagePrefs, which passes
          // instance.getTargetDBConnection() on to the customize controller.
          object.setTargetDBConnection(LoginController.getEMConnection(request));

          //if this is a first time load of the performance page, then setup any
          //preference defined for this page and user
          if( pagenum == 2 )
            setupPerfPagePrefs( pageInfo, object );

          object.init(conn, pagenum);
          object.setShowLast(showLast);

          // This runs once per cached bean, because every branch that finds login details sets the
          // init flag.
          if (isVersion10iR2OrHigher(pageInfo, object) && !object.isRulesManagerInit())
          {
            String requestUrl = request.getRequestURL().toString();
            int idx = requestUrl.indexOf(request.getContextPath());
            if (idx > 0)
              requestUrl = requestUrl.substring(0, idx);
            object.setRulesManagerURL(requestUrl);
            ServletContext context = pageInfo.getServletContext();
            if ( EMServletUtil.isEmbeddedDBConsoleMode(context) )
            {
              object.setRulesManagerUser(OSSOLogin.getLogonUsername(request));
              ConfigManager mgr = ConfigManager.getInstance(context);
              object.setRulesManagerConnectID( mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer"),
                  mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort"),
                  mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID"));
                  object.setRulesManagerInit(true);
            }
            else
            {
              HttpSession session = request.getSession(true);
              String currTarget = object.getTargetName();
              String currTargetType = object.getTargetType();
              // Login details are looked up per target under "loginBean" + target name + target
              // type.
              LoginBean loginBean = (LoginBean) session.getAttribute("loginBean"+currTarget+currTargetType);

              if (loginBean != null)
              {
                object.setRulesManagerUser(loginBean.getUserName());
                object.setRulesManagerConnectID(loginBean.getMetaConnection().getDescriptor(null, false));
                          object.setRulesManagerInit(true);
              }
              else
              {
                // With no stored login a new LoginBean is built, and the address is set instead of
                // the user name.
                loginBean = new LoginBean(pageInfo, currTarget, object.getTargetType());
                if (loginBean != null)
                {
                  object.setRulesManagerAddr(currTarget, object.getTargetType(), loginBean.getMetaConnection());
                          object.setRulesManagerConnectID(loginBean.getMetaConnection().getDescriptor(null, false));
                          object.setRulesManagerInit(true);
                        }
                      }
                    }
                  }
                }
              }
              catch (Exception e)
              {
          s_log.error(e, e);
        }

        // An exception after the bean is created leaves it non-null, so a partly set-up bean is
        // still cached and reused on later requests.
        if (object != null)
      setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
      }
      else
      {
         // A cached bean only has its credentials refreshed; any failure is ignored and the bean
         // is returned as it is.
         try
         {
            request.getParameter("event");
            setCredentials(pageInfo, object);
         }
         catch (Exception e)
         {
         }
      }
      return object;
   }

  /**
   * Set up performance page preferences.  This involves the following:
   * (1) If the preferences have not been set up yet in this session,
   * set them up through a customize bean.
   * (2) Get the current tab and graphics type selection.
   * (3) Set the tab info, the selection type, the show background data
   * flag, etc.
   * (4) Get the rate type.
   * (5) Set up links.
   */
  protected void setupPerfPagePrefs( PageInfo pageInfo, DBInstance instance )
  {
    CustomizePerfPage custom = null;
    // Session keys end in the target name, e.g. "perfPageSelectedTab@@db1", so each target keeps
    // its own choices. The historical setup uses the same keys, so both views share tab,
    // background, radio and baseline selections.
    String tabSelectionKey = "perfPageSelectedTab@@"+instance.getTargetName();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess = request.getSession(true);

    try
    {
      // If preferences are not setup in this session, setup them
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        // Set up a customize bean which gets the prefs and stores them in memory.
        custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
        // Stored preferences are loaded only while no tab is recorded for the target, which
        // normally means the first request per target in a session, since a default tab is stored
        // below.
        if( custom != null )
          CustomizePerfPageController.setupPerfPagePrefs( pageInfo, custom, instance.getTargetDBConnection());
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }

    // This is a separate try, so a failure while loading stored preferences does not stop the
    // request and session setup below.
    try
    {
      // Get the current tab label, number, or selection
      // Try to get it from the request
      String tabID = request.getParameter("tabID");

      // If passed as parameter, set tab in the session,
      // which will be used by the jsp.
      if( tabID != null )
      {
        sess.setAttribute( tabSelectionKey, DBInstance.getTabsLookup(tabID ) );
      }

      // If it's not in the request, then get it from the session
      // If it is not in the session, use the default.
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        sess.setAttribute( tabSelectionKey, DBInstance.TAB_THROUGHPUT );
      }

      // set up tab info
      String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
      request.setAttribute("perfTabSelection", currentTabSelection);
      instance.setTabSelection(currentTabSelection);
      // From here on the bean's value, not the session's, is used as the tab key.
      currentTabSelection = instance.getTabSelection(); // refresh

      // Now include background info
      String includeBackgroundKey= "includeBackground@@"+instance.getTargetName();
      String includeBackground = request.getParameter( "includeBackground" );
      if( includeBackground != null )
      {
         // Any value other than "true" stores FALSE.
         sess.setAttribute( includeBackgroundKey, "true".equals( includeBackground ) ? Boolean.TRUE : Boolean.FALSE);
      }

      Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
      if( includeBackgroundBoolean == null )
      {
        sess.setAttribute( includeBackgroundKey, Boolean.FALSE );
      }

      // Set up background tab info
      includeBackgroundBoolean = (Boolean) sess.getAttribute( includeBackgroundKey );
      instance.setIncludeBackground( includeBackgroundBoolean );

      // set up a table of tabName vs. selection
      // default the selection if it is not set
      String radioTableKey = "perfPageRadioTable@@"+instance.getTargetName();
      // The table is put in the session once and then changed in place, so later put calls need no
      // new setAttribute.
      Hashtable radioTable = (Hashtable) sess.getAttribute( radioTableKey );
      if( radioTable == null )
      {
        radioTable = new Hashtable(2);
        sess.setAttribute( radioTableKey, radioTable );
      }

      // If a new radioButton is selected, remember this in the table
      String radioButtonSelected = request.getParameter( "radioButtonSelected" );
      if( radioButtonSelected != null )
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(radioButtonSelected) );

      // If a new rateType is selected, remember this in the table
      String rType = request.getParameter("rateType");
      // This comes after the radio button check, so rateType wins when both parameters are sent.
      if( rType != null )
      {
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(rType));
      }

      // Get the value to display by default depending on current tab.
      String radioValueFromTable = (String) radioTable.get(currentTabSelection);
      // A tab with no remembered choice shows selection "0", which parseInt below turns into rate
      // type 0.
      if( radioValueFromTable == null )
        radioValueFromTable = "0";



      request.setAttribute( "radioButtonSelection", radioValueFromTable );

      // Set up the rate type (each io tab's rate type is remembered
      // independently)
      if( instance.getOnThroughputTab() || instance.getOnIOTab() )
      {
         // In SGA mode the IO tab always uses a fixed rate type
         if(  isSGAMode(request) && (instance.getOnIOTab() ))
           instance.setRateType(1);
         else
         instance.setRateType( parseInt( radioValueFromTable, 0 ) );
      }

      request.setAttribute( "perfRadioButtonPosition",
          DBInstance.getRadioButtonPosition(currentTabSelection) );

      // Setup the tab names and onClicks, the radio button names and
      // onClicks
      sess.setAttribute("perfTabNamesKey", instance.getTabNames( ) );
      sess.setAttribute("perfTabOnClicksKey", DBInstance.getTabOnClicks( ) );
      sess.setAttribute("perfRadioButtonsNamesKey", instance.getRadioButtonNames(currentTabSelection));
      sess.setAttribute("perfRadioButtonsLabelKey", instance.getRadioButtonLabel(currentTabSelection));
      sess.setAttribute("perfRadioButtonOnClicksKey", DBInstance.getRadioButtonOnClicks( ) );

      // Set up the customize link
      request.setAttribute( "customizeDest",
        request.getContextPath() +
        "/console/database/instance/customizePerfPage?event=doLoad" +
        this.getTargetInfoForLink( pageInfo ) );

      // Maintain baseline selection
      String baselineNameKey = "perfPageSelectedBaseline@@"+instance.getTargetName();
      // Baseline name and engine are copied only when present; otherwise the bean keeps its own
      // values.
      if( sess.getAttribute(baselineNameKey) != null )
      {
        instance.setBaselineName((String)  sess.getAttribute(baselineNameKey));
      }

      String engineKey ="baselineEngine@@"+instance.getTargetName();
      if( sess.getAttribute(engineKey) != null )
      {
        instance.setBaselineEngine((BSLNEngine)  sess.getAttribute(engineKey));
      }

    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }

  /**
   * Mirrors setupPerfPagePrefs with these differences: one try covers everything, so any failure
   * skips the remaining steps; names and labels use the bean's locale; the IO tab rate type is not
   * fixed in SGA mode; and the customize link carries refreshChoice=HIST_CUST so it leads back to
   * the historical bean.
   */
  protected void setupPerfPagePrefsHistorical(PageInfo pageInfo, HistPerfPageBean instance)
  {
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession sess = request.getSession(true);
      CustomizePerfPage custom = null;
      String tabSelectionKey = "perfPageSelectedTab@@"+instance.getTargetName();
      // If preferences are not setup in this session, setup them
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        // Set up a customize bean which gets the prefs and stores them in memory.
        custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
        if( custom != null )
          CustomizePerfPageController.setupPerfPagePrefs( pageInfo, custom, instance.getConnection());
      }

      // Get the current tab label, number, or selection
      // Try to get it from the request
      String tabID = request.getParameter("tabID");

      // If passed as parameter, set tab in the session,
      // which will be used by the jsp.
      if( tabID != null )
      {
        sess.setAttribute( tabSelectionKey, DBInstance.getTabsLookup(tabID ) );
      }

      // If it's not in the request, then get it from the session
      // If it is not in the session, use the default.
      if( sess.getAttribute(tabSelectionKey) == null )
      {
        sess.setAttribute( tabSelectionKey, DBInstance.TAB_THROUGHPUT );
      }

      // set up tab info
      String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
      request.setAttribute("perfTabSelection", currentTabSelection);
      instance.setTabSelection(currentTabSelection);

      // Now include background info
      String includeBackgroundKey= "includeBackground@@"+instance.getTargetName();
      String includeBackground = request.getParameter( "includeBackground" );
      if( includeBackground != null )
      {
         sess.setAttribute( includeBackgroundKey, "true".equals( includeBackground ) ? Boolean.TRUE : Boolean.FALSE);
      }

      Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
      if( includeBackgroundBoolean == null )
      {
        sess.setAttribute( includeBackgroundKey, Boolean.FALSE );
      }

      // Set up background tab info
      includeBackgroundBoolean = (Boolean) sess.getAttribute( includeBackgroundKey );
      instance.setIncludeBackground( includeBackgroundBoolean );

      // set up a table of tabName vs. selection
      // default the selection if it is not set
      String radioTableKey = "perfPageRadioTable@@"+instance.getTargetName();
      Hashtable radioTable = (Hashtable) sess.getAttribute( radioTableKey );
      if( radioTable == null )
      {
        radioTable = new Hashtable(2);
        sess.setAttribute( radioTableKey, radioTable );
      }

      // If a new radioButton is selected, remember this in the table
      String radioButtonSelected = request.getParameter( "radioButtonSelected" );
      if( radioButtonSelected != null )
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(radioButtonSelected) );

      // If a new rateType is selected, remember this in the table
      String rType = request.getParameter("rateType");
      if( rType != null )
      {
        radioTable.put(currentTabSelection, DBInstance.getRadioButtonsLookup(rType));
      }

      // Get the value to display by default depending on current tab.
      String radioValueFromTable = (String) radioTable.get(currentTabSelection);
      if( radioValueFromTable == null )
        radioValueFromTable = "0";


      request.setAttribute( "radioButtonSelection", radioValueFromTable );

      // Set up the rate type (each io tab's rate type is remembered
      // independently)
      if( instance.getOnThroughputTab() || instance.getOnIOTab() )
        instance.setRateType( parseInt( radioValueFromTable, 0 ) );

      request.setAttribute( "perfRadioButtonPosition",
          DBInstance.getRadioButtonPosition(currentTabSelection) );

      // Setup the tab names and onClicks, the radio button names and
      // onClicks
      sess.setAttribute("perfTabNamesKey", DBInstance.getTabNames( instance.getLocale() ) );
      sess.setAttribute("perfTabOnClicksKey", DBInstance.getTabOnClicks( ) );
      sess.setAttribute("perfRadioButtonsNamesKey", DBInstance.getRadioButtonNames(currentTabSelection,
                                                                   instance.getLocale()));
      sess.setAttribute("perfRadioButtonsLabelKey", DBInstance.getRadioButtonLabel(currentTabSelection,
                                                                   instance.getLocale()));
      sess.setAttribute("perfRadioButtonOnClicksKey", DBInstance.getRadioButtonOnClicks( ) );

      // Set up the customize link
      request.setAttribute( "customizeDest",
        request.getContextPath() +
        "/console/database/instance/customizePerfPage?event=doLoad" +
        this.getTargetInfoForLink( pageInfo )+"&refreshChoice=HIST_CUST");

      // Maintain baseline selection
      String baselineNameKey = "perfPageSelectedBaseline@@"+instance.getTargetName();
      if( sess.getAttribute(baselineNameKey) != null )
      {
        instance.setBaselineName((String)  sess.getAttribute(baselineNameKey));
      }
      String engineKey ="baselineEngine@@"+instance.getTargetName();
      if( sess.getAttribute(engineKey) != null )
      {
        instance.setBaselineEngine((BSLNEngine)  sess.getAttribute(engineKey));
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }

  /**
   * Simple integer parse method.
   * @return int Parsed string.  If there is a parse exception, return defaultInt.
   */
   protected static final int parseInt( String s, int defaultInt )
   {
      // Any exception, including one from a null string, yields defaultInt and is logged at debug
      // level only. For example, parseInt("7", 0) is 7, while parseInt(" 7", 0) and parseInt("x",
      // 0) are 0.
      int value = defaultInt;
      try
      {
         value = Integer.parseInt( s );
      }
      catch (Exception e)
      {
         s_log.debug(e, e);
      }
      return value;
   }

  //get bean for historical data load
  protected HistPerfPageBean getHistoricalBean(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Cached under its own name, apart from the live bean, so each view keeps its own state.
    HistPerfPageBean object = (HistPerfPageBean) getCachedObject(pageInfo, this.getHistoricalBeanName());
    String rType = request.getParameter("rateType");
    int rateType = 0;
    EMConnection conn =null;

    try
    {
      // A non-numeric rateType is logged and treated as 0.
      if (rType != null && !rType.equals("") )
        rateType = Integer.parseInt (rType);
    }
    catch (Exception e)
    {
      s_log.error(e, e);
      rateType = 0;
    }
    String event = request.getParameter("event");
    if (object == null)
    {
      try
      {
        object = (HistPerfPageBean) HistPerfPageBean.class.newInstance();
        setBeanProperties(pageInfo, object);

        object.setUseSVG(usingSVG(pageInfo));
        object.setRepositoryMode(!isStandaloneMode(pageInfo));
        // init runs before the preference setup, which reads the bean's connection.
        object.init(this.getEMConnection(pageInfo));
        //now get any existing preferences and set up links
        setupPerfPagePrefsHistorical(pageInfo, object);

        // Register the connection service with the bean
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
        object.setConnectionService(connSrv);

      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }

      // As in getBean, a bean whose setup threw partway is still cached.
      if (object != null)
        setCachedObject(pageInfo, this.getHistoricalBeanName(), object);

    }
    else
    {
      try
      {
        object.setUseSVG(usingSVG(pageInfo));
        setCredentials(pageInfo, object);

        // "setTimes" reloads the data with the new rate type, while "switchChart" only changes the
        // rate type. Any other event just refreshes SVG use and credentials.
        if(event != null && event.equals("setTimes"))
        {
          object.setRateType(rateType);
          object.init(this.getEMConnection(pageInfo));
        }
        else if(event != null && event.equals("switchChart"))
        {
          object.setRateType(rateType);
        }
      }
      catch (Exception e)
      {
        s_log.error(e, e);
      }
    }

    // Applied on every request, cached bean or not; any value but "true" clears the flag.
    String instDown = request.getParameter("instDown");
    if(instDown != null && instDown.equals("true"))
      object.setInstDown(true);
    else
      object.setInstDown(false);

    return object;
  }


  /**
   * Builds the query tail for links. It reads "type", not "target_type". For target "db1", type
   * "t" and, in standalone mode, instanceVersion "v2", it gives
   * "&target=db1&type=t&instanceVersion=v2". Target and type are added only together; the version
   * is added even when they are missing.
   */
  private String getTargetInfoForLink( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String targetInfo = "";
    String target = request.getParameter("target");
    String type   = request.getParameter("type");
    if(target != null && type != null)
      targetInfo = "&target=" + URLUtil.encode(target) + "&type=" + URLUtil.encode(type);

    if (isStandaloneMode(pageInfo))
    {
      String version = request.getParameter("instanceVersion");
      if (version != null && !version.equals(""))
        return targetInfo + "&instanceVersion=" + URLUtil.encode(version);
      else
        return targetInfo;
    }
    else
    {
      return targetInfo;
    }
  }

  //
  //Reopen the login window only on error or for the performance page
  //
  protected String SGALogin( PageInfo pageInfo, String expiredMsg )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The session is created even when no login page is returned.
    request.getSession(true);
    String pageNum = request.getParameter("pageNum");
    if(expiredMsg != null || SitemapConstants.PERFORMANCE_STR.equals(pageNum))
    {
      //open the pop-up window again!
      return super.SGALogin( pageInfo, expiredMsg);
    }
    else
    {
      // Null means the login pop-up is not reopened.
      return null;
    }
  }


  //Overriden to get nice breadcrumbs when loading this page from EM Home
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
   Vector links = new Vector();

   //add in links before the target
   HttpServletRequest request = pageInfo.getServletRequest();
   String target = request.getParameter("target" );
   String type   = request.getParameter("type");
   // Host login pages get their own breadcrumbs before any defaults are applied.
   if(pageInfo.getFileName().indexOf("/database/instance/hostLogin") != -1)
    return getHostLoginBreadcrumbs(pageInfo);

   if(target == null)
     target = "";
   if(type == null)
     type = "";

   // In the RAC branches pageNum goes through Integer.parseInt, so a non-numeric value throws out
   // of this method.
   String pageNum = request.getParameter("pageNum");
   if(pageNum == null)
     pageNum = SitemapConstants.HOME_STR;

    ServletContext ctx = pageInfo.getServletContext();
    // Enterprise mode adds target links and other modes add tab links; RAC instances use composite
    // links in both.
    if(EMServletUtil.isEnterpriseMode(ctx))
    {
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
        RacLinkFactory.addCompositeLinks(pageInfo, target, type, Integer.parseInt(pageNum), links);
      else
        DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }
    else
    {
      if (RacTargetUtil.isLaunchedFromRacInstance(pageInfo))
        RacLinkFactory.addCompositeLinks(pageInfo, links, Integer.parseInt(pageNum));
      else
        DBObjectLinkFactory.addTabsInfo(pageInfo, links);
    }

   Link[] path = new Link[links.size()];
   links.copyInto(path);

   return path;
  }
}
