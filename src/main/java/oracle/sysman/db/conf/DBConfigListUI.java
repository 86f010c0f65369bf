/*
 * Backs a web page that discovers database-related targets through host agents, lets the user pick
 * and configure them, and saves the chosen ones to the repository. The constructor resolves the
 * current host from its agent URL and, if that host belongs to a cluster, records every cluster
 * host and its agent URL. doDiscovery resets all lists and calls initialize, which runs one
 * Discovery thread per host and turns the results into paged tables of databases, listeners and
 * osm_instance targets, plus a tree of rac_database targets in cluster-wide mode. Each table row
 * carries a POS value that indexes a parallel list of config beans or target instances, so rows
 * and lists must grow together. The request parsers update selection and paging between requests,
 * and commitChanges saves the selected targets and writes an HTML report under "progress".
 */
package oracle.sysman.db.conf;

import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.BulletedListBean;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.DiscoveryCategory;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.EnvVariable;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.rac.discovery.BaseNodeInTree;
import oracle.sysman.emo.rac.discovery.BaseTargetNodeInTreeProxy;
import oracle.sysman.emo.rac.discovery.CompositeTargetNodeInTreeProxy;
import oracle.sysman.emo.rac.discovery.DiscoveredCompositeTarget;
import oracle.sysman.emo.rac.discovery.DiscoveredTargetList;
import oracle.sysman.emo.rac.discovery.HGridDataProxyForNodeInTree;
import oracle.sysman.emo.rac.discovery.RootInTreeProxy;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * The class <code>DBConfigListUI</code> represents the UI bean backing up
 * the database configuration UI.
 */
public class DBConfigListUI
{
  /**
   * Logger shared by all instances; its category is a fixed string rather than this class's name.
   */
  private static final Category m_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * Message bundles resolved for the request's locale in the constructor; m_dbconfigSyncBundle is
   * read only by validateChanges.
   */
  private ResourceBundle m_dbconfigBundle; 
  private ResourceBundle m_dbconfigSyncBundle; 

  private String m_emdURL = "";
  private String m_currentHeader  = "";
  private String m_hostName = "";
  private String m_returnUrl = "";
  private String m_ctxType = "";

  /**
   * One DBConfigUI per oracle_database row of m_targetList, or null where building it failed; a
   * row's POS value is its index here, and entries are only appended between discoveries.
   */
  private ArrayList m_dbconfigList = new ArrayList();

  /**
   * Bean for a database entered by hand, created by createNewTarget and appended to m_dbconfigList
   * by addTarget.
   */
  private DBConfigUI m_tdbconfigUI = null;

  /**
   * Rows of the database table; each DictionaryData holds display values, JavaScript destinations,
   * the select flag and the POS cross-reference.
   */
  private GenDataObjectList m_targetList =  new GenDataObjectList();
  /**
   * Index taken from the last parsed "event" parameter, -1 when none; getSelectedBean uses it as
   * an index into m_dbconfigList and addTarget as a row position in m_targetList.
   */
  private int m_selectedIndex = -1;
  /**
   * One-based start of the visible block of m_targetList; initialize and handleNavigation store it
   * minus one in the list.
   */
  private int m_value = 1;
  /**
   * True between createNewTarget and addTarget, so getSelectedBean returns m_tdbconfigUI instead
   * of a discovered bean.
   */
  private boolean m_isNewTarget = false;
  /**
   * Index of the osm_instance row taken from the "event" parameter, -1 until one parses.
   */
  private int m_selectedOsmIndex = -1;
  private GenDataObjectList m_choiceList = null;

  /**
   * Set once any committed database bean reports an add job; nothing in this class clears it.
   */
  private boolean m_hasAddJob = false;
  /**
   * Listener rows, with m_listenerVal as the one-based start of the visible block.
   */
  private GenDataObjectList m_listenerList =  new GenDataObjectList();
  private int m_listenerVal = 1;
  /**
   * TargetInstance for each listener row, in the same order as m_listenerList, so addListeners
   * pairs them with one index.
   */
  private ArrayList m_lisList = new ArrayList();

  /**
   * Set false at the start of doDiscovery and true in its finally block, so it reads true even
   * after a failed discovery.
   */
  protected boolean  discovered = false;
  /**
   * Errors and warnings from the last doDiscovery that created its own table, keyed by host,
   * script name or target label; clearDiscoveryWarnings sets it to null.
   */
  protected Hashtable m_discoveryErrors = null;

  protected Vector m_clusterHostNames = null; //hosts in the cluster
  protected String m_clusterName = null;
  /**
   * Agent URL of each cluster host keyed by host name, filled by initClusterObjects; null when the
   * host is not in a cluster.
   */
  protected Hashtable m_clusterEMDUrls = null; //host:emdUrl mapping
  //indicates if it will do cluster-wide discovery
  protected boolean  m_clusterWideDiscovery = false;

  /**
   * Tree of discovered rac_database targets, built only in cluster-wide mode and set back to null
   * when none of them got a config bean.
   */
  protected RootInTreeProxy  m_racDBTree  = null;
  /**
   * Table data wrapper around m_racDBTree with expand and collapse destinations, created whenever
   * the tree is non-empty.
   */
  protected HGridDataProxyForNodeInTree m_targetTreeProxy;

  /**
   * Column headers for the tree table, rebuilt by initialize and built lazily by their getters.
   */
  protected ListDataObjectList m_targetTreeHeader = null;
  protected DataObjectList     m_targetTreeHeaderFormats  = null;
  protected DictionaryData     m_targetTreeNodeHeader  = null;

  //cluster's db composite target list
  protected ArrayList m_racDBConfigList  = new ArrayList ();
  /**
   * Bean for a cluster database entered by hand, created by createNewRACTarget.
   */
  protected DBConfigUI m_racTdbConfigUI  = null;
  /**
   * Tree node chosen by a "cr" or "mr" event; its POS attribute indexes m_racDBConfigList.
   */
  protected BaseTargetNodeInTreeProxy m_selectedRACNode   = null;
  /**
   * True between createNewRACTarget and addRACTarget; takes precedence over every other selection
   * in getSelectedBean.
   */
  protected boolean m_isNewRACTarget  = false;
  /**
   * Hosts whose discovery returned an error; their host names and agent URLs are removed from the
   * choices handed to config beans.
   */
  protected Vector m_badHosts = null;

  /**
   * Link to the cluster configuration page, cached after whichever of setDiscoveryWaringOnRequest
   * or getAddClusterLink builds it first.
   */
  protected String m_addClusterLink  = null;

  /**
   * osm_instance rows; m_osmList holds the matching TargetInstance at the same position, and
   * m_osmValue is the one-based start of the visible block.
   */
  private GenDataObjectList m_osmTargetList = new GenDataObjectList();
  private ArrayList m_osmList = new ArrayList();
  private int m_osmValue = 1;
  // Reuse UI instance, depending on the selected index
  private ASMConfigUI m_selectedAsmBean = null;
  /**
   * Read and written only through isCommitted and setCommitted.
   */
  private boolean m_committed = false; 
  /**
   * Attribute table created by the one-argument commitChanges and returned by getReqAttr; it
   * receives the "progress" report.
   */
  private Hashtable m_reqAttr = null;
  /**
   * Agent URL for each discovered TargetInstance, keyed by the instance object, so saves go to the
   * agent of the host where the target was found.
   */
  protected Hashtable m_targetEMDUrls = null;    //table of target:eMDUrl mapping
  /**
   * Thread that last ran initialize; cancelDiscovery interrupts it while it waits on a host's
   * Discovery thread.
   */
  private Thread discoveryThread;
  /**
   * When true, a cancellation ends the host loop in initialize; when false, only the current host
   * is skipped.
   */
  private boolean cancelAllDiscovery;
  private String currentHost;
  /**
   * Set to 1 when a host's discovery starts and to 2 when it is cancelled or times out; exposed
   * through getDiscoveryOpCode.
   */
  private int discoveryOpCode = 1;
  /**
   * Comma-separated name=value hints sent to the agents in cluster-wide discovery;
   * checkHintsFormat removes spaces from it in place.
   */
  private String discoveryHintParams;

  /**
   * Creates a new UI bean instance.
   *
   * @param emdURL  the EMD URL of the host bean instance
   *
   */
  public DBConfigListUI(String emdURL, PageInfo pageInfo)
  {
    // The bundles are loaded before the try block because the catch block needs m_dbconfigBundle
    // for its error title.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_dbconfigBundle = NLSUtil.getBundle(DBConfigMsg.class.getName(),request);
    m_dbconfigSyncBundle = NLSUtil.getBundle(
            DBConfigSyncMsg.class.getName(), request);
    m_emdURL = emdURL;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      // The host name is the target_name of the first host row whose emd_url equals the agent URL;
      // with no matching row it stays "".
      EMConnection conn = getRepConnection(pageInfo);
      String sql = "select target_name from mgmt_targets where target_type = ? and emd_url = ?";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, "host");
      stmt.setString(2, m_emdURL);
      result = stmt.executeQuery();
      if(result.next())
      {
        m_hostName = result.getString(1);
      }
      // A null column value becomes "" so later equals calls on m_hostName cannot fail.
      if(m_hostName == null)
      {
        m_hostName = "";
      }
      // Cluster lookup depends on m_hostName, so it has to follow the query above.
      initClusterObjects(pageInfo);
    }
    catch(Exception e)
    {
      // Any failure, including one in initClusterObjects, is reported as a table with titleText
      // and mainText under the "errors" request attribute; the bean keeps whatever fields were
      // set, and the finally block still closes the statement and result set.
      Hashtable errors = new Hashtable();
      errors.put("titleText",m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors",errors);
      return;
    }
    finally
    {
       JDBCUtil.close(stmt, result);
    }
  }


  /**
   * Looks the current host up in the repository with its memberships and takes the first
   * membership of type "cluster" as m_clusterName. When one is found it lists the cluster's child
   * hosts, records each with an agent URL from EMDLocator, and sorts the names. The current host
   * is added first, but the sort reorders the list by name, so its place afterward depends on its
   * name; m_clusterEMDUrls is keyed by name and unaffected. With no cluster membership
   * m_clusterName stays null.
   */
  protected void initClusterObjects(PageInfo pageInfo)
    throws SQLException, SAXException
  {
    EMConnection conn = getRepConnection(pageInfo);
    //test if it is a cluster

    TargetInstance hostTgt = MemberRefreshREPUtil.getTargetFromRep(conn, "host", m_hostName, false, true);//get memberships
    if (hostTgt != null)
    {
      Vector memberships = hostTgt.getMemberships();
      if (memberships != null)
      {
        int i;
        for( i =0; i < memberships.size(); i++)
        {
          CompositeTarget compTgt = (CompositeTarget) memberships.elementAt(i);
          if (compTgt.getType().equals("cluster"))
          {
            m_clusterName = compTgt.getName();
            break;
          }
        }
        if (m_clusterName != null) // in a cluster
        {
          //find all the hosts in the cluster
          Vector hstVec = MemberRefreshREPUtil.getChildTargetsFromRep(conn, "cluster", m_clusterName);
          m_clusterHostNames = new Vector();
          m_clusterEMDUrls = new Hashtable();
          m_clusterHostNames.addElement(m_hostName); //add the current host, the first one
          m_clusterEMDUrls.put(m_hostName, m_emdURL);
          for (i =0; i < hstVec.size(); i++)
          {
            String hst = ((TargetInstance) hstVec.elementAt(i)).getName();
            // The current host is skipped here because it was already recorded with m_emdURL.
            if (!hst.equals(m_hostName))
            {
              m_clusterHostNames.addElement(hst);

              String emdUrl = EMDLocator.locateEMD(pageInfo.getServletContext(),
                                            pageInfo.getServletRequest(),
                                            hst, "host");
              m_clusterEMDUrls.put(hst, emdUrl);
            }
          }
          Collections.sort(m_clusterHostNames);
        }
      }
    }
  }


  /**
   * initialize and all the table column getters read this flag, so changing it after discovery
   * makes the columns differ from what the lists were built for.
   */
  public void setClusterWideDiscovery(boolean b)
  {
    m_clusterWideDiscovery = b;
  }

  public boolean isClusterWideDiscovery()
  {
    return m_clusterWideDiscovery;
  }

  /**
   * Performs the discovery.
   */
  public void doDiscovery(Locale clientLocale, EMConnection repCon)
  {
    m_discoveryErrors = new Hashtable();
    doDiscovery(clientLocale, repCon, m_discoveryErrors);
  }

  /**
   * Performs the discovery.
   */
  public void doDiscovery(Locale clientLocale, EMConnection repCon, Hashtable errors)
  {
    if(null==errors)
    {
      errors=new Hashtable();
    }
    try
    {
      m_dbconfigList = new ArrayList(); //reset to the initial state when discovery is re-done
      m_targetList =  new GenDataObjectList(); 
      m_listenerList =  new GenDataObjectList();
      m_lisList = new ArrayList();
      m_racDBTree  = null;
      m_targetTreeProxy  = null;
      m_racDBConfigList = new ArrayList();
      m_osmTargetList = new GenDataObjectList();
      m_osmList = new ArrayList();
      m_targetEMDUrls = new Hashtable();
      m_badHosts = new Vector();
      setDiscovered(false);
      initialize(clientLocale,repCon,errors);
    }
    catch(Exception e)
    {
      errors.put("titleText",m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      m_log.error(e, e);
      return;
    }
    finally
    {
      setDiscovered(true);
    }
  }

  /**
   * Adds a WARN_CLUSTER_FOUND key with an empty value at most once, and only when the current host
   * is not in a known cluster. Keys are matched by substring, so any existing key containing that
   * text, such as an agent warning's script name, also prevents a second entry.
   */
  public void generateWARN_CLUSTER_FOUND(Hashtable errors)
  {
    //only relevant when the current host is not part of a known cluster
    if (!isInCluster())
    {
      //make sure we don't add this again if it has been done already
      Enumeration e = errors.keys();
      while (null!=e && e.hasMoreElements())
      {
        String errMsg = (String)e.nextElement();
        if (null!=errMsg && -1!=errMsg.indexOf("WARN_CLUSTER_FOUND"))
        {
          return;
        }
      }
      errors.put("WARN_CLUSTER_FOUND", "");
    }
  }

  /**
   * Builds the "warning" and "warningUrl" request attributes from m_discoveryErrors. When the host
   * is not in a cluster, a key containing WARN_CLUSTER_FOUND is removed from the shared table and
   * its value kept as the cluster name. The warnings link is offered only if other entries remain,
   * and the cluster message and add-cluster link only if such a key was found. For example {hostA:
   * "err", WARN_CLUSTER_FOUND: ""} yields both links and leaves only hostA in the table, so a
   * second call shows no cluster message.
   */
  public void setDiscoveryWaringOnRequest(PageInfo pageInfo)
  {
    Hashtable errors = m_discoveryErrors;
    if(null!=errors && !errors.isEmpty())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable warning = new Hashtable();
      Hashtable warningUrl = new Hashtable();

      //remove the cluster found error
      String clsName = null;
      if (!isInCluster())
      {
        Enumeration e = errors.keys();
        while (null!=e && e.hasMoreElements())
        {
          String errMsg = (String)e.nextElement();
          if (null!=errMsg && -1!=errMsg.indexOf("WARN_CLUSTER_FOUND"))
          {
            clsName = (String) errors.get(errMsg);
            if (clsName == null) clsName = "";
            errors.remove(errMsg);
            break;
          }
        }
      }

      String msg = "";
      if (!errors.isEmpty())
      {
        //the option to view warnings is only available if there are errors to see
        msg = m_dbconfigBundle.getString("DISCOVERY_WARNINGS_MSG");
        msg = MessageFormat.format(msg,  m_dbconfigBundle.getString("MANUAL_ADD"));
        // Each link label maps to "" in the warning table and to its URL in warningUrl, both keyed
        // by the same bundle text.
        warning.put(m_dbconfigBundle.getString("VIEW_WARNINGS"), ""); // placeholder
        String wUrl = request.getContextPath() + "/console/database/config?event=showWarning";
        // Carries the current target, type, mode and emdUrl request parameters into the warnings
        // page URL.
        wUrl = ParamUtil.appendParams(wUrl, "target,type,mode,emdUrl", request);
        warningUrl.put(m_dbconfigBundle.getString("VIEW_WARNINGS"), wUrl);
      }

      if (clsName != null)
      {
        msg += m_dbconfigBundle.getString("CLUSTER_FOUND_WARN");
        warning.put(m_dbconfigBundle.getString("ADD_CLUSTER_TARGET"), ""); //placeholder

        HashMap properties = new HashMap();
        properties.put("type", "cluster");
        properties.put("event", "load");
        properties.put("clusterName", clsName);
        properties.put("returnUrl", getReturnUrl(pageInfo));
        // Caching the link in m_addClusterLink makes getAddClusterLink later return this version,
        // which includes clusterName.
        m_addClusterLink = URLUtil.getURL(
                           request.getContextPath() + "/console/rac/racClusterConfig",
                           properties);

        warningUrl.put(m_dbconfigBundle.getString("ADD_CLUSTER_TARGET"), m_addClusterLink);
      }

      warning.put("mainText", msg);
      request.setAttribute("warning", warning);
      request.setAttribute("warningUrl", warningUrl);
    }
  }

  /**
   * Puts all the discovery warnings on the request.
   */
  public void setAllDiscoveryWarningsOnRequest(PageInfo pageInfo)
  {
    Hashtable errors = m_discoveryErrors;
    if(null!=errors && !errors.isEmpty())
    {
      errors.put("titleText", m_dbconfigBundle.getString("DISCOVERY_WARNINGS"));
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("warning", errors);
    }
  }


  public void clearDiscoveryWarnings()
  {
    m_discoveryErrors = null;
  }

  /**
   * Add all the targets' emdURLs w.r.t their hosts.
   */
  protected void addTargetEmdUrls(String host, TargetInstance[]  tgtList)
  {
    String emdUrl = getHostEMDUrl(host);
    for (int i = 0; i < tgtList.length; i++)
    {
      m_targetEMDUrls.put(tgtList[i], emdUrl);
    }
  }

  protected String getTargetEmdUrl(TargetInstance tgt)
  {
    return (String) m_targetEMDUrls.get(tgt);
  }
  /**
   * Cancel the Discovery of current machine and never attempt to discover any of remaining machines
   * if the >>cancelAllDiscovery<< is set to true
   */
  protected void cancelDiscovery(boolean cancelAll)
  {
    cancelAllDiscovery = cancelAll;
    if (discoveryThread != null && discoveryThread.isAlive())
    {
      discoveryOpCode = 2;
      discoveryThread.interrupt();
    }
  }

  /**
   * Runs discovery and builds every table. For each host it starts a Discovery thread with an
   * ORACLEDB category, waits on it, and merges its targets into one DiscoveredTargetList,
   * recording agent failures in errors and m_badHosts. In cluster-wide mode rac_database targets
   * then become a tree whose nodes each get a RACDBConfigUI, and oracle_database, oracle_listener
   * and osm_instance targets become rows with parallel bean or target lists. It relies on
   * doDiscovery having created m_targetEMDUrls and m_badHosts; a table created here for null
   * errors is local.
   */
  public void initialize(Locale clientLocale, EMConnection repCon, Hashtable errors)
  {
    Exception ex = null;

    // Recorded so cancelDiscovery, called from another thread, can interrupt this one.
    discoveryThread = Thread.currentThread();
    DiscoveredTargetList allTargetList = new DiscoveredTargetList(); //list of all the targets discovered
    Vector  hosts = null;

    DiscoveryCategory disoveryCat = new DiscoveryCategory("ORACLEDB");
    Vector categories = new Vector();
    categories.addElement(disoveryCat);
    // All cluster hosts are searched only when the host really is in a cluster; otherwise only the
    // current host is searched even with the flag set, and outside a cluster the
    // OMSENV_WARN_CLUSTER_FOUND variable is added.
    if (m_clusterWideDiscovery && isInCluster())
    {
      hosts = m_clusterHostNames;
      EnvVariable clsEnv = new EnvVariable("CLUSTER_NAME", m_clusterName);
      disoveryCat.addEnvVariable(clsEnv);

      //add hints for cluster-wide discovery
      if (discoveryHintParams!=null)
      {
        //pass the hints in the DISCOVERY_HINTS_AVAIL variable
        EnvVariable hintsEnv = new EnvVariable("DISCOVERY_HINTS_AVAIL", discoveryHintParams);
        disoveryCat.addEnvVariable(hintsEnv);

        //pass the hints in the DISCOVERY_HINTS variable as well
        EnvVariable hintsStdin = new EnvVariable("DISCOVERY_HINTS", discoveryHintParams, true);
        disoveryCat.addEnvVariable(hintsStdin);
      }
    }
    else
    {
      hosts = new Vector();
      hosts.addElement(m_hostName);

      if (!isInCluster())
      {
        EnvVariable clsEnv = new EnvVariable("OMSENV_WARN_CLUSTER_FOUND", "true");
        disoveryCat.addEnvVariable(clsEnv);
      }
    }

    Vector racErrList = new Vector();
    if (hosts != null)
    {
      for (int i = 0; i < hosts.size(); i++)
      {
        String host = (String) hosts.elementAt(i);
        // A host without a recorded, non-blank agent URL is reported as an error and skipped, but
        // is not added to m_badHosts.
        EMDClient emdClient = getHostAgent(host);
        if (emdClient == null)
        {
          if (errors == null)
          {
             errors = new Hashtable();
          }
          String errMsg =  m_dbconfigBundle.getString("ERR_LOCATEAGENT");
          errors.put(host, MessageFormat.format(errMsg, new String[] { host }));
        }
        else
        {
          Vector tgtList = new Vector();
          Vector errList = new Vector();
          Discovery dthread = new Discovery(emdClient);
          dthread.setCategory(categories);
          // The work runs on its own thread so this thread can be interrupted while it waits in
          // join.
          dthread.start();

          currentHost = host;
          discoveryOpCode = 1;
          try
          {
            dthread.join();
          }
          catch (InterruptedException e)
          {
            discoveryOpCode = 2;
            dthread.cancelDiscovery("Discovery cancelled by user");
            if (cancelAllDiscovery) break;
            else continue;
          }
          // If the Discovery object still reports running after join returns, it is cancelled with
          // a time-out reason and its results are then read like any other.
          if (dthread.isDiscoveryRunning())
          {
            discoveryOpCode = 2;
            dthread.cancelDiscovery("Discovery Time Out");
          }

          // A failed host is remembered in m_badHosts so its agent is later removed from the hosts
          // and agent URLs offered to config beans.
          if (dthread.isError())
          {
            if (errors == null)
            {
              errors = new Hashtable();
            }
            errors.put(host, dthread.getErrorMessage());
           // if host is not returned discovery info then we store ref to this bad host
           // to avoid processing targets (|dbs) on such host
           m_badHosts.addElement(host);
          }
          else
          {
            tgtList = dthread.getTargetInstanceList();  //get the returned targets
            errList = dthread.getWarnings();
            if (errList != null)
            {
              racErrList.addAll(errList);
            }

            // addTargetEmdUrls below runs even when merging these targets fails, so every returned
            // target still gets its host's agent URL.
            TargetInstance[]  targetAry = (TargetInstance[]) tgtList.toArray(new TargetInstance[0]);

            try
            {
              allTargetList.AddTargetInstanses(targetAry, repCon);
            }
            catch (SQLException | SAXException e)
            {
              m_log.error(e, e);
              if (errors == null)
              {
                errors = new Hashtable();
              }
              errors.put(host, e.toString());
            }
            //add all the targets to the targetEmdUrls table
            addTargetEmdUrls(host, targetAry);
          }
        }
      }
    }

    //process the errors of rac targets
    if (racErrList.size() > 0)
    {
      // Agent warnings are stored under their script names, so a later warning from the same
      // script replaces an earlier one.
      if (errors == null)
      {
        errors = new Hashtable();
      }
      setRacDiscoveryErrorHashtables(racErrList, errors, null);
    }

    // emdUrls is null when the host is not in a cluster, and removeEmdUrlsNHosts then leaves both
    // vectors unchanged.
    Vector emdUrls = getEmdUrlList();
    Vector hsts = null;
    if (isClusterWideDiscovery())  {
      hsts = new Vector(m_clusterHostNames);
    }
    else
    {
      hsts = new Vector();
      hsts.addElement(m_hostName);
    }

    removeEmdUrlsNHosts(emdUrls, hsts, m_badHosts);

    if (allTargetList.size() > 0)
    {
      //process rac_database
      Vector typeList = new Vector();
      typeList.addElement("rac_database");

      Vector racDBList = allTargetList.getDiscoveredTargetsByTypes(typeList);
      if (racDBList != null && racDBList.size() > 0)
      {
        // A rac_database found from a host outside a known cluster adds the cluster-found warning
        // whether or not cluster-wide mode is on.
        if (isNotInCluster())
        {
          generateWARN_CLUSTER_FOUND(errors);
        }

        if (isClusterWideDiscovery())
        {
          // Existing instance targets are read from the repository into the composites before the
          // tree is built from them.
          handleExistingRacInstances(repCon, racDBList);
          Hashtable root = new Hashtable();  //root for all the discovered RAC nodes
          root.put("name", m_dbconfigBundle.getString("CLUSTERDBS"));
          root.put("compositeTargetNodes", racDBList);
          m_racDBTree = new RootInTreeProxy(root, Boolean.TRUE, true, true);
          ListDataObjectList racNodes = m_racDBTree.getChildren();

          int i; 
          //find all the clusterDBs using one of the hosts in the cluster
          if (racNodes != null)
          {
            // i advances only when a node is kept; a removed node shifts the next one into
            // position i, so each kept node's POS equals its bean's index in m_racDBConfigList.
            // Example: with three nodes where the second fails, the first and third get POS 0 and
            // 1 and the list holds two beans.
            i = 0;
            while (i < racNodes.getLength())
            {
              BaseTargetNodeInTreeProxy node = (BaseTargetNodeInTreeProxy) racNodes.getItem(i);
              DiscoveredCompositeTarget racdb = (DiscoveredCompositeTarget) node.getTargetRef();
              handleAssocTargetInstance(racdb); //handle instance properties
              ((CompositeTargetNodeInTreeProxy) node).setConfigIcon(getConfigIcon(racdb.getMainTarget().getProperty("password")));

              Vector childTargetEmdUrls = new Vector();
              Vector childTargets = racdb.getDiscoveredChildTargets();
              if (childTargets != null)
              {
                for (int ii = 0; ii < childTargets.size(); ii++)
                {
                  TargetInstance inst = (TargetInstance) childTargets.elementAt(ii);
                  childTargetEmdUrls.addElement(getTargetEmdUrl(inst));
                }
              }
              
              //construct RACDBConfigUI with the user selection type icons
              DBConfigUI dbconfigui = null;
              int j;
              String construct_err = null;
              // Tries each cluster agent URL in turn and stops at the first whose RACDBConfigUI
              // constructor succeeds; j equal to emdUrls.size() afterwards means every attempt
              // failed, and the last exception message becomes the node's error.
              for (j = 0; j < emdUrls.size(); j++)
              {
                try {
                     dbconfigui = new RACDBConfigUI(hsts, emdUrls, m_clusterName, racdb, (String) emdUrls.elementAt(j), childTargetEmdUrls, clientLocale);
                    }
                catch(Exception e)
                {
                  m_log.error(e.getMessage(),e);
                  construct_err = e.getMessage();
                  continue;
                }
                break;
              }
              if (j < emdUrls.size())
              {
                m_racDBConfigList.add(dbconfigui);
                //save position for cross reference
                node.setAttributeValue("POS",  new Integer(i));
                i++;
              }
              else
              {
                racNodes.removeItem(i);
                //add the error
                if (errors == null)
                {
                  errors = new Hashtable();
                }
                errors.put(racdb.getTargetType() + " : " + racdb.getTargetDisplayName(), construct_err);
              }
            }
          }

          // An empty tree is set to null; otherwise the table wrapper is built with the expand and
          // collapse destinations.
          if (racNodes.getLength()==0)
          {
            m_racDBTree  = null;
          }
          else
          {
            m_targetTreeProxy = new HGridDataProxyForNodeInTree(m_racDBTree, getCollapseDestinationBase(), getExpandDestinationBase());
          }
        }
      }
    }

    m_targetTreeHeader  = constructATreeHeader();
    m_targetTreeHeaderFormats  = constructATreeHeaderFormats();
    m_targetTreeNodeHeader  = constructATreeNodeHeader();

    int count = 0;
    int lcount = 0;
    int asmcount = 0;
    Vector typeList = new Vector(); //oracle_database, oracle_listener, osm_instance
    typeList.addElement("oracle_database");
    typeList.addElement("oracle_listener");
    typeList.addElement("osm_instance");

    Vector dbLsnList = allTargetList.getDiscoveredTargetsByTypes(typeList);
    Vector  propVectorLis = null;
    Vector  propVectordb = null;
    ArrayList monLevels = null;

    // Three counters number the rows of each table separately; a row's number is its POS and the
    // suffix of its JavaScript values, so the third database gets val "c2", mval "m2" and POS 2.
    for (int i=0; i < dbLsnList.size(); i++)
    {
      TargetInstance tgt = ((DiscoveredCompositeTarget) dbLsnList.elementAt(i)).getMainTarget();
      String type =  tgt.getType();

      if ("oracle_database".equals(type))
      {
        //get the instance properties from metadata, only once
        if (propVectordb == null)
        {
          try {
            EMDClient emdClt = EMDClient.createRemoteEMDClient(m_emdURL);
            TargetMetadata mdata = emdClt.getTargetMetadata("oracle_database");
              propVectordb = mdata.getInstanceProperties();
            monLevels =  DBConfigObject.initMonLevels(m_emdURL, "oracle_database");
          }
          catch (CommException e)
          {
            m_log.error("CommException: error while getting target");
            m_log.error(e,e);
            ex = e;
          }
          catch (Exception e)
          {
            m_log.error("Exception: error while getting target info");
            m_log.error(e,e);
            ex = e;
          }
          if (ex!=null)
          {
            if (errors==null)
            {
              errors=new Hashtable();
            }
            errors.put(
              "Exception caught when retrieving oracle_database metadata",
              ex.getMessage());
            ex=null;
          }

        }

        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", tgt.getDisplayName());
        oneRow.put("configIcon", getConfigIcon(tgt.getProperty("password")));
        oneRow.put("configDest", "javascript:iconButtonFunc( 'add', 'c" + count + "' )");
        oneRow.put("cname", "c");
        oneRow.put("val", "c" + count);
        oneRow.put("mval", "m" + count);
        oneRow.put("metricDest", "javascript:iconButtonFunc( 'add', 'm" + count + "' )");
        oneRow.put("POS", new Integer(count)); //save position for cross reference
        TargetProperties props = tgt.getProperties();
        oneRow.put("MachineName", props.getValue("MachineName"));
        oneRow.put("select", new Boolean(true));
        m_targetList.addItem(oneRow);
        count++;

        //constructing a default config for this target first,
        DBConfigUI dbconfigui = null;
        // When the bean cannot be built, null is still appended below so m_dbconfigList stays
        // aligned with the POS values of m_targetList.
        try {
          dbconfigui = new DBConfigUI(getTargetEmdUrl(tgt), tgt, propVectordb, monLevels, clientLocale);
        } catch(Exception e) {
          m_log.error(e.getMessage(),e);
          if (errors == null)
          {
            errors = new Hashtable();
          }
          errors.put(tgt.getType() + " : " + tgt.getDisplayName(), e.getMessage());
        }

        // In cluster-wide mode the bean is given the remaining usable hosts and agents, and the
        // row shows the bean's host instead of the discovered MachineName.
        if (isClusterWideDiscovery() && dbconfigui != null)
        {
          dbconfigui.setClusterHostsEmdUrls(hsts, emdUrls);
          oneRow.put("MachineName", dbconfigui.getHostName());
        }
        m_dbconfigList.add(dbconfigui);
      }
      else if ("oracle_listener".equals(type))
      {
        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", tgt.getDisplayName());
        oneRow.put("POS", new Integer(lcount)); //save position for cross reference
        oneRow.put("select", new Boolean(true));
        m_listenerList.addItem(oneRow);
        lcount++;
        // The target is appended together with its row so addListeners can pair them by index.
        m_lisList.add(tgt);
        TargetProperties props = tgt.getProperties();
        oneRow.put("LsnrName", props.getValue("LsnrName"));
        oneRow.put("OracleHome", props.getValue("OracleHome"));
        oneRow.put("Port", props.getValue("Port"));
        oneRow.put("ListenerOraDir", props.getValue("ListenerOraDir"));
        // Listener hosts are read from the Machine property, while databases and osm_instance
        // targets use MachineName.
        oneRow.put("MachineName", props.getValue("Machine"));
      }
      else if ("osm_instance".equals(type))
      {
        DictionaryData oneRow = new DictionaryData();

        oneRow.put("name", tgt.getDisplayName());
        oneRow.put("POS", new Integer(asmcount)); //save position for cross reference
        oneRow.put("select", new Boolean(true));
        m_osmTargetList.addItem(oneRow);
        m_osmList.add(tgt);
        TargetProperties props = tgt.getProperties();
        oneRow.put("OracleHome", props.getValue("OracleHome"));
        oneRow.put("Port", props.getValue("Port"));
	oneRow.put("MachineName",props.getValue("MachineName"));
        oneRow.put("SID", props.getValue("SID"));
        // The icon is computed from the raw password before a null password is stored as an empty
        // string.
        String pwd = props.getValue("password");
        oneRow.put("configIcon", getConfigIcon(pwd));
        if (null == pwd ) { pwd = new String();   }
        oneRow.put("password", pwd);
        oneRow.put("configDest", "javascript:iconButtonFunc( 'add', 'a" + asmcount + "' )");
        asmcount++;
      } // end of ASM listing table.
    }

    // Blocks hold 20 rows for databases and listeners and 10 for osm_instance; the stored
    // one-based starts are reapplied, so m_value 21 shows rows from index 20.
    m_targetList.setBlockSize(20);
    m_targetList.setStart(m_value - 1);

    m_listenerList.setBlockSize(20);
    m_listenerList.setStart(m_listenerVal - 1);

    m_osmTargetList.setBlockSize(10);
        m_osmTargetList.setStart(m_osmValue - 1);
  }

  /**
   * the block size
   */
  public int getBlockSize()
  {
    return m_targetList.getBlockSize();
  }
  /**
   * the current start
   */
  public int getValue()
  {
    return m_value ;
  }
  /**
   * the min start
   */
  public int getMinValue()
  {
    // Starts are one-based, matching the values handleNavigation parses and stores.
    return 1;
  }
  /**
   * the max start
   */
  public int getMaxValue()
  {
    return m_targetList.getMax();
  }
  /**
   * the chart data table
   */
  public DataObjectList getTargetsTableData()
  {
    return m_targetList;
  }

  /**
   * table column formats.
   */
  public DataObjectList getColumnFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    if (isClusterWideDiscovery())
    {
      column.put("columnDataFormat","textFormat");
      list.addItem(column);
      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      list.addItem(column);
      column = new DictionaryData();
      column.put("columnDataFormat","iconButtonFormat");
      list.addItem(column);
      column = new DictionaryData();
      column.put("columnDataFormat","iconButtonFormat");
      list.addItem(column);
    }
    else
    {
      column.put("columnDataFormat","textFormat");
      column.put("width", "70%");
      list.addItem(column);
      column = new DictionaryData();
      column.put("columnDataFormat","iconButtonFormat");
      column.put("width", "15%");
      list.addItem(column);
      column = new DictionaryData();
      column.put("columnDataFormat","iconButtonFormat");
      column.put("width", "15%");
      list.addItem(column);
    }
    return list;
  }

  /**
   * the column header data
   */
  public DataObjectList getColumnHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("NAME"));
    list.addItem(column);
    if (isClusterWideDiscovery())
    {
      column = new DictionaryData();
      column.put("text",m_dbconfigBundle.getString("HOST_COL"));
      list.addItem(column);
    }
    column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("CONFIGURE"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("METRICS"));
    list.addItem(column);
    return list;
  }

  /**
   * the block size
   */
  public int getLisBlockSize()
  {
    return m_listenerList.getBlockSize();
  }
  /**
   * the current start
   */
  public int getLisValue()
  {
    return m_listenerVal;
  }
  /**
   * the min start
   */
  public int getLisMinValue()
  {
    return 1;
  }
  /**
   * the max start
   */
  public int getLisMaxValue()
  {
    return m_listenerList.getMax();
  }
  /**
   * the chart data table
   */
  public DataObjectList getLisTableData()
  {
    return m_listenerList;
  }

  /**
   * table column formats.
   */
  public DataObjectList getLisColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    if (isClusterWideDiscovery())
    {
      // name
      column.put("columnDataFormat","textFormat");
      list.addItem(column);

      // hostname
      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      list.addItem(column);

      // listener name
      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      list.addItem(column);

      // oracle home
      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      list.addItem(column);

      // port
      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      list.addItem(column);

      // listener dir
      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      list.addItem(column);
    }
    else
    {
      column.put("columnDataFormat","textFormat");
      column.put("width", "30%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      column.put("width", "20%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      column.put("width", "20%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      column.put("width", "10%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      column.put("width", "20%");
      list.addItem(column);
    }
    return list;
  }

  /**
   * the column header data
   */
  public DataObjectList getLisColHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("NAME"));
    list.addItem(column);
    if (isClusterWideDiscovery())
    {
      column = new DictionaryData();
      column.put("text",m_dbconfigBundle.getString("HOST_COL"));
      list.addItem(column);
    }
    column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("LSNRNAME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("ORACLE_HOME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("PORT"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("LISTENER_ORA_DIR"));
    list.addItem(column);
    return list;
  }

  /**
   * the block size
   */
  public int getOsmBlockSize()
  {
    return m_osmTargetList.getBlockSize();
  }
  /**
   * the current start
   */
  public int getOsmValue()
  {
    return m_osmValue ;
  }
  /**
   * the min start
   */
  public int getOsmMinValue()
  {
    return 1;
  }
  /**
   * the max start
   */
  public int getOsmMaxValue()
  {
    return m_osmTargetList.getMax();
  }
  /**
   * the chart data table
   */
  public DataObjectList getOsmTargetsTableData()
  {
    return m_osmTargetList;
  }

  /**
   * table column formats.
   */
  public DataObjectList getOsmColumnFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    // name
    column.put("columnDataFormat","textFormat");
    list.addItem(column);
    // host name
    if (isClusterWideDiscovery())
    {
      column = new DictionaryData();
      column.put("columnDataFormat","textFormat");
      list.addItem(column);
    }
    column = new DictionaryData();
    column.put("columnDataFormat","textFormat");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat","textFormat");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat","textFormat");
    list.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat","iconButtonFormat");
    list.addItem(column);
    return list;
  }
  /**
   * the column header data
   */
  public DataObjectList getOsmColumnHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("text",m_dbconfigBundle.getString("NAME"));
    list.addItem(column);

    if (isClusterWideDiscovery())
    {
      column = new DictionaryData();
      column.put("text", m_dbconfigBundle.getString("HOST_COL"));
      list.addItem(column);
    }

    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("ORACLE_HOME"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("SID_COL"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("PORT"));
    list.addItem(column);
    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("CONFIGURE"));
    list.addItem(column);
    return list;
  }

  /**
   * The osm_instance section is shown only when at least one such row exists.
   */
  public boolean getShowOsmTargets()
  {
     return m_osmTargetList.getLength() > 0;
  }
  /**
   * return url
   */
  public String getReturnUrl(PageInfo pageInfo)
  {
    return m_returnUrl;
  }
  /**
   * set return url
   */
  public void setReturnUrl(String returnUrl)
  {
    if(m_returnUrl ==null || m_returnUrl.equals(""))
      {
    m_returnUrl = returnUrl;
      }
  }
  /**
   * set header
   */

  public void setHeader(String header)
  {
    m_currentHeader = header;
  }

  /**
   * get the header
   */

  public String getHeader()
  {
    return m_currentHeader;
  }

  /**
   *get ctx Type
   */
  public String getCtxType()
  {
    return m_ctxType;
  }

  /**
   *set ctx type
   */
  public void setCtxType(String ctxType)
  {
    m_ctxType = ctxType;
  }
  public boolean hasAddJob()
  {
    return m_hasAddJob;
  }

  public String getProgressHeader()
  {
    return m_dbconfigBundle.getString("PROGRESS");
  }

  /**
   * Formatted with the cluster name in cluster-wide mode and with the current host name otherwise;
   * getListenerHeader follows the same rule, and getOsmHeader uses a fixed label outside
   * cluster-wide mode.
   */
  public String getDiscoveredLabel()
  {
    if (isClusterWideDiscovery())
    {
       return MessageFormat.format(
         m_dbconfigBundle.getString("DB_IN_CLS_TITLE"),
         new String[] { m_clusterName });
    }
    else
    {
       String[] id = { m_hostName };
       String msg = m_dbconfigBundle.getString("DISCOVER_TARGET");
       MessageFormat msgFmt = new MessageFormat(msg);
       return msgFmt.format(id);
    }
  }

  public String getListenerHeader()
  {
    if (isClusterWideDiscovery())
    {
       return MessageFormat.format(
         m_dbconfigBundle.getString("LSNR_IN_CLS_TITLE"),
         new String[] { m_clusterName });
    }
    else
    {
       String[] id = { m_hostName };
       String msg = m_dbconfigBundle.getString("LISTENER_HOST");
       MessageFormat msgFmt = new MessageFormat(msg);
       return msgFmt.format(id);
    }
  }
  public String getOsmHeader()
  {
    if (isClusterWideDiscovery())
    {
       return MessageFormat.format( m_dbconfigBundle.getString("OSM_IN_CLS"),
                                    new String[] { m_clusterName });
    }
    return m_dbconfigBundle.getString("OSM_INSTANCES");
  }
  public String getOsmDescription()
  {
    if (isClusterWideDiscovery())
    {
      return m_dbconfigBundle.getString("OSM_DESC_CLS");
    }
    return m_dbconfigBundle.getString("OSM_DESC");
  }

  /**
   * the selected bean
   */
  public DBConfigUI getSelectedBean()
  {
    if (m_isNewRACTarget) //a new rac cluster-db target, configure the instances
    {
      return m_racTdbConfigUI;
    }
    if (m_selectedRACNode != null)   //derives from an existing cluster-db node, configure the instances
    {
      int ind = ((Integer) m_selectedRACNode.getAttributeValue("POS")).intValue();
      return (DBConfigUI) m_racDBConfigList.get(ind);
    }
    if (m_isNewTarget)
    {
      return m_tdbconfigUI;
    }

    if( m_dbconfigList == null ||
        m_selectedIndex ==-1 ||
        m_dbconfigList.size() <= m_selectedIndex )
    {
      return null;
    }

    return (DBConfigUI) m_dbconfigList.get(m_selectedIndex);
  }

  /**
   * ASM Target selected bean
   */
  public ASMConfigUI getSelectedAsmBean(PageInfo pageInfo)
  {
    DictionaryData targetData = getSelectedOsmData(); 
    ASMConfigUI bean = m_selectedAsmBean;
    if ((null == bean) || (m_selectedOsmIndex != bean.getSelectedIndex())) {
      bean = new ASMConfigUI(targetData, m_selectedOsmIndex, m_emdURL, pageInfo);
      m_selectedAsmBean = bean;
    }
    return bean;
  }
  /**
   * clear  selected ASM bean cache
   */
  public void clearSelectedAsmBean()
  {
    m_selectedAsmBean = null;
  }
  /**
   * Return the selected ASM target data (from vector).
   */
  public DictionaryData getSelectedOsmData() {
    DictionaryData data = null;
    if (m_osmTargetList == null || m_selectedOsmIndex == -1 || m_osmTargetList.getLength() <= m_selectedOsmIndex) {
      return data;
    }
    data = (DictionaryData) m_osmTargetList.getItem(m_selectedOsmIndex);
    return data;
  }
  /**
   * handle the navigation
   */
  public void handleNavigation(PageInfo pageInfo)

  {
     HttpServletRequest request = pageInfo.getServletRequest();
     String value = request.getParameter("value");
     if(value ==null)
     {
     value="1";
     }
     int blocksize = m_targetList.getBlockSize();

     if(m_targetList.getMax() > blocksize )
     {
        int start = 1;
        if(value != null)
        {
         try{
            start = Integer.parseInt(value);
           }
         catch(NumberFormatException e) {}
        }

        m_targetList.setStart(start -1);
        m_value = start;
     }

  }

  /**
   * handle the navigation
   */
  public void handleListenerNav(PageInfo pageInfo)

  {
     HttpServletRequest request = pageInfo.getServletRequest();
     String value = request.getParameter("value");
     if(value ==null)
     {
         value="1";
     }

     int blocksize = m_listenerList.getBlockSize();
     if(m_listenerList.getMax() > blocksize )
     {
        int start = 1;
        if(value != null)
        {
         try{
            start = Integer.parseInt(value);
           }
         catch(NumberFormatException e) {}
        }

        m_listenerList.setStart(start -1);
        m_listenerVal = start;
     }
  }


  /**
   * handle the navigation
   */
  public void handleOsmNavigation(PageInfo pageInfo)

  {
     HttpServletRequest request = pageInfo.getServletRequest();
     String value = request.getParameter("value");
     if(value ==null)
     {
     value="1";
     }
     int blocksize = m_osmTargetList.getBlockSize();

     if(m_osmTargetList.getMax() > blocksize )
     {
        int start = 1;
        if(value != null)
        {
         try{
            start = Integer.parseInt(value);
           }
         catch(NumberFormatException e)
         {
                     m_log.error(" DBConfigListUI.handleOsmNavigation: NumberFormatException " + e.getMessage());
                 }
        }

        m_osmTargetList.setStart(start -1);
        m_osmValue = start;
     }
  }

  /**
   * Clears the previous request's selection first; parseRACDBParams runs after the reset so a "cr"
   * or "mr" event can set m_selectedRACNode again.
   */
  public void parseTableParams(PageInfo pageInfo)
  {
    m_selectedIndex = -1;
    m_isNewTarget = false;
    m_isNewRACTarget = false;
    m_selectedRACNode = null;
    parseDBParams(pageInfo);
    parseListenerParams(pageInfo);
    parseRACDBParams(pageInfo);
    parseOsmParams(pageInfo);
  }



  /**
   * Reads the checkbox state of up to db:length rows, bounded by the list size: a present
   * db:selected:i parameter means checked. Each row's POS finds its bean, which is updated only
   * when it exists. The "event" parameter minus its first character becomes m_selectedIndex, so
   * "c3" and "m3" both choose 3, while "cr5" fails to parse and leaves -1.
   */
  public void parseDBParams(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String len = request.getParameter("db:length");
    int length = 0;
    if(len != null)
    {
      try{
         length = Integer.parseInt(len);
         }
      catch(NumberFormatException e) {}
    }
    int listSize = -1;
    if ( null != m_targetList) {
        listSize = m_targetList.getLength();
    }
    // get the Selected Indices.
    for(int i = 0; i < length && i < listSize; i++)
    {
     int selected = i;

     DictionaryData targetData = (DictionaryData) m_targetList.getItem(i);
     Integer ind = (Integer) targetData.selectValue(null, "POS");
     int index = ind.intValue();
     DBConfigUI dbcUI = (DBConfigUI) m_dbconfigList.get(index);

     String selectedKey = "db:selected:" + i;
          String selectedVal = request.getParameter(selectedKey);

     if(selectedVal == null )
     {
      if (dbcUI != null) dbcUI.setSelected(false);
      targetData.put("select", new Boolean(false));
     }
     else
     {
      if (dbcUI != null) dbcUI.setSelected(true);
      targetData.put("select", new Boolean(true));
     }
    }

        String eval = request.getParameter("event");
    if(eval != null && eval.length()>1)
    {
      String et = eval.substring(1);

      try{
        m_selectedIndex=Integer.parseInt(et);
      }
      catch(NumberFormatException e) {}
    }
  }

  /**
   * Same checkbox rule with listener:length and listener:selected:i; only the row's select flag
   * changes, since listeners have no bean.
   */
  public void parseListenerParams(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String len = request.getParameter("listener:length");

    int length = 0;
    if(len != null)
    {
      try{
         length = Integer.parseInt(len);
         }
      catch(NumberFormatException e) {}
     }
    int listSize = -1;
    if ( null != m_listenerList) {
        listSize = m_listenerList.getLength();
    }

    // get the Selected Indices.
    for(int i = 0; i < length && i < listSize; i++)
    {
       int selected = i;
       DictionaryData targetData = (DictionaryData) m_listenerList.getItem(i);
       String selectedKey = "listener:selected:" + i;
       String selectedVal = request.getParameter(selectedKey);
       if(selectedVal == null )
       {
         targetData.put("select", new Boolean(false));
       }
       else
       {
         targetData.put("select", new Boolean(true));
       }
    }
  }

  /**
   * Same checkbox rule with the osm: parameters. The event is parsed again here, so a database
   * event such as "c3" also sets m_selectedOsmIndex to 3, while "a2" chooses osm row 2. An
   * unparsable event leaves the earlier index, which neither this method nor parseTableParams
   * resets.
   */
  public void parseOsmParams(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String len = request.getParameter("osm:length");
    int length = 0;
    if(len != null)
    {
      try{
         length = Integer.parseInt(len);
         }
      catch(NumberFormatException e) {}
     }
    int listSize = -1;
    if ( null != m_osmTargetList) {
        listSize = m_osmTargetList.getLength();
    }
    // get the Selected Indices.
    for(int i = 0; i < length && i < listSize; i++)
    {
       int selected = i;
       DictionaryData targetData = (DictionaryData) m_osmTargetList.getItem(i);
       String selectedKey = "osm:selected:" + i;
       String selectedVal = request.getParameter(selectedKey);
       if(selectedVal == null )
       {
         targetData.put("select", new Boolean(false));
       }
       else
       {
         targetData.put("select", new Boolean(true));
       }
    }

    String eval = request.getParameter("event");
    if(eval != null && eval.length()>1)
    {
      String et = eval.substring(1);

      try{
        m_selectedOsmIndex=Integer.parseInt(et);
      }
      catch(NumberFormatException e) {}
    }
  }
  /**
   * Creates configpage for a new target
   */
  public  DBConfigUI createNewTarget(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale clientLocale = NLSUtil.getClientLocale(request);
    try {
        m_tdbconfigUI = new DBConfigUI(m_emdURL, clientLocale);
        if (isClusterWideDiscovery()) //set allowable hosts & emdurls
        {
          Vector  hsts = new Vector(m_clusterHostNames);
          Vector  emdUrls = getEmdUrlList();
          removeEmdUrlsNHosts(emdUrls, hsts, m_badHosts);
          m_tdbconfigUI.setClusterHostsEmdUrls(hsts, emdUrls);
          m_tdbconfigUI.setReadOnlyProp("MachineName", false);
          m_tdbconfigUI.setHostNameReadOnly(false);
        }

    }
    catch(Exception e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors",errors);
      return null ;
    }
    m_isNewTarget = true;
    return m_tdbconfigUI;
  }

  /**
   * add a target
   */
  public void addTarget(PageInfo pageInfo)
  {
    if (!addRACTarget(pageInfo))
    {
      if( m_isNewTarget )
       {
        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", m_tdbconfigUI.getTargetName());
        oneRow.put("cname", "c");
        int size = m_dbconfigList.size();
        oneRow.put("configDest", "javascript:iconButtonFunc( 'add', 'c" + size + "' )");
        oneRow.put("configIcon", m_tdbconfigUI.getConfigIcon());
        oneRow.put("val", "c" + size);
        oneRow.put("mval", "m" + size);
        oneRow.put("metricDest", "javascript:iconButtonFunc( 'add', 'm" + size + "' )");
        oneRow.put("POS", new Integer(size)); //save position for cross reference
        oneRow.put("select", new Boolean(true));
        String hstName = m_tdbconfigUI.getHostName();
        if (hstName != null)
          oneRow.put("MachineName", hstName);
        m_targetList.addItem(oneRow);
        m_dbconfigList.add(m_tdbconfigUI);
       }
      else
      {

        DBConfigUI dbconfigUI = getSelectedBean();

        if(dbconfigUI != null )
        {
          // m_selectedIndex is a POS value used here as a row position; the two agree because rows
          // and beans are always appended together in POS order.
          DictionaryData targetData = (DictionaryData)m_targetList.getActualItem(m_selectedIndex);
          targetData.put("name", dbconfigUI.getTargetName());
          targetData.put("configIcon", dbconfigUI.getConfigIcon());
                //reset the host to the new selected host
                String hstName = dbconfigUI.getHostName();
                if (hstName != null)
                  targetData.put("MachineName", hstName);
        }
      }
    }
    m_selectedIndex = -1;
    m_isNewTarget = false;
  }


  /**
   * add the selected listeners
   */
  public String addListeners(EMConnection repConn, Hashtable reqAttr)
  {
    StringBuffer  res = new StringBuffer();

    int size = m_listenerList.getMax();
    for(int l=0; l<size; l++)
    {
      DictionaryData targetData = (DictionaryData) m_listenerList.getActualItem(l);
      Boolean sel = (Boolean)targetData.selectValue(null, "select");
      if (sel) // selected tree node
      {
        String mesg = "";
        Exception ex =null;
        TargetInstance tg =(TargetInstance) m_lisList.get(l);
        String tname = (String)targetData.selectValue(null, "name");
        res.append("<br><b>" + tname + ":</b><br>");
        try
        {
          DBConfigObject.saveTargetInst(repConn, getTargetEmdUrl(tg), tg);
          String[] id = { "<b>"+ tname +"</b>" };
          String msg =  m_dbconfigBundle.getString("LISTEN_ADD");
          MessageFormat msgFmt = new MessageFormat(msg);
          res.append(msgFmt.format(id) + "<br>");
        }
        catch(OperationException e)
        {
          if(e != null && e.getErrMsg() != null)
          {
            mesg = " - " + e.getErrMsg();
          }
          ex = e;
        }
        catch(CommException e)
        {
          if(e != null && e.getMessage() != null)
          {
            mesg = " - " + e.getMessage();
          }
          ex = e;
        }
        catch(NoSuchTargetException e)
        {
          if(e != null && e.getErrMsg() != null)
          {
            mesg = " - " + e.getErrMsg();
          }
          ex = e;
        }
        catch(MalformedURLException e)
        {
          ex = e;
        }
        catch(ProtocolNotSuppException e)
        {
          ex = e;
        }
        catch(SQLException e)
        {
          ex = e;
        }
        if(ex != null)
        {
          res.append(tname +":"+ m_dbconfigBundle.getString("FAIL_TARGET"));
          res.append(" - " + ex.toString() + mesg +"<br>");
        }
      }
    }

    return res.toString();
  }

  /**
   * Save ASM configuration changes (monitor user password)
   */
  public boolean saveASMConfigChanges(PageInfo pageInfo)
  {
    boolean success = true;
    ASMConfigUI asmBean = getSelectedAsmBean(pageInfo);
    // Get page values
    String password = asmBean.getClearMonitorUserPassword();
    int index = asmBean.getSelectedIndex();
    // Validate
    if(isEmpty(password))
    {
      success = false;
    }
    // update
    if (success)
    {
      DictionaryData targetData = (DictionaryData) m_osmTargetList.getActualItem(index);
      targetData.put("password", password);
      targetData.put("configIcon", getConfigIcon(password));
    }

    if (success) // update real target list.
    {
      TargetInstance tg =(TargetInstance) m_osmList.get(index);
           TargetProperties properties = tg.getProperties();
           //update property user:password
       try
       {
         properties.setValue("password", password, true);
       }
       catch (SAXException e)
       {
              success = false;
       }
    }
    return success;
  }

  /**
   * Save all selected OracleStorageManagers(ASM) to the repository.
   * 
   */
  public String addOracleStorageManagers(EMConnection repConn, Hashtable reqAttr) throws SQLException
  {
    StringBuffer res = new StringBuffer();

    int size = m_osmTargetList.getMax();
    for(int l = 0; l < size; l++) {
      DictionaryData targetData = (DictionaryData) m_osmTargetList.getActualItem(l);
      Boolean sel = (Boolean) targetData.selectValue(null, "select");
      if (sel) { // selected tree node
        String mesg = "";
        Exception ex =null;
        TargetInstance tg =(TargetInstance) m_osmList.get(l);
        String tname = (String) targetData.selectValue(null, "name");
        res.append("<br><b>" + tname + ":</b><br>");
        try {
          DBConfigObject.saveTargetInst(repConn, getTargetEmdUrl(tg), tg);
          String[] id = { "<b>"+ tname +"</b>" };
          String msg =  m_dbconfigBundle.getString("OSM_ADD");
          MessageFormat msgFmt = new MessageFormat(msg);
          res.append(msgFmt.format(id) + "<br>");
        }
        catch(OperationException e) {
          if(e != null && e.getErrMsg() != null) {
            mesg = " - " + e.getErrMsg();
          }
          ex = e;
        }
        catch(CommException e) {
          if(e != null && e.getMessage() != null) {
            mesg = " - " + e.getMessage();
          }
          ex = e;
        }
        catch(NoSuchTargetException e) {
          if(e != null && e.getErrMsg() != null) {
            mesg = " - " + e.getErrMsg();
          }
          ex = e;
        }
        catch(MalformedURLException e) {
          ex = e;
        }
        catch(ProtocolNotSuppException e) {
          ex = e;
        }
        
        if(ex != null) {
          res.append(tname +":"+ m_dbconfigBundle.getString("FAIL_TARGET"));
          res.append(" - " + ex.toString() + mesg +"<br>");
        }
      }
    }
    return res.toString();
  }
  /**
   * has selected
   */
  public boolean hasSelected()
  {
    boolean hasSelected = false;
    int i = 0;
    int size = 0;
    size = m_dbconfigList.size();
    for(i = 0; i< size; i++)
    {
      DBConfigUI dbconfigUI = (DBConfigUI) m_dbconfigList.get(i);
      if(dbconfigUI != null && dbconfigUI.getSelected())
      {
        hasSelected = true;
        return hasSelected;
      }
    }
    if (isClusterWideDiscovery() && m_racDBTree != null)
    {
      Vector selNodes = new Vector();
      m_racDBTree.getSelectedNodes(selNodes);
      if (0 < selNodes.size())
      {
        hasSelected = true;
        return hasSelected;
      }
    }

    size = m_osmTargetList.getMax();
    for(i = 0; i< size; i++) {
          DictionaryData targetData = (DictionaryData) m_osmTargetList.getActualItem(i);
          Boolean selected = (Boolean)targetData.selectValue(null, "select");
          if (selected) {
             hasSelected = true;
             return hasSelected;
          }
    }

    size = m_listenerList.getMax();
    for(i = 0; i< size; i++)
    {
          DictionaryData  targetData = (DictionaryData) m_listenerList.getActualItem(i);
          Boolean selected = (Boolean)targetData.selectValue(null, "select");
          if(selected){
        hasSelected = true;
        return hasSelected;
      }
    }
    return hasSelected;
  }

  /**
   * save all the changes
   */
  public void commitChanges(EMConnection repCon) throws Exception
  {
        m_reqAttr  = new Hashtable();
    commitChanges(repCon, m_reqAttr);
  }


  /**
   * save all the changes
   */
  public void commitChanges(EMConnection repCon, Hashtable reqAttr) throws Exception
  {
    ArrayList saveList = new ArrayList();

    int size = m_dbconfigList.size();
    for(int i = 0; i< size; i++)
    {
      DBConfigUI dbconfigUI = (DBConfigUI) m_dbconfigList.get(i);
      if(dbconfigUI != null && dbconfigUI.getSelected())
      {
        saveList.add(dbconfigUI);
      }
    }

    if (isClusterWideDiscovery() && m_racDBTree != null)
    {
      Vector selNodes = new Vector();
      m_racDBTree.getSelectedNodes(selNodes);

      for (int i = 0; i < selNodes.size(); i++)
      {
        BaseTargetNodeInTreeProxy node = (BaseTargetNodeInTreeProxy) selNodes.elementAt(i);
        // The node's POS attribute is its bean's index in m_racDBConfigList.
        int ind = ((Integer) node.getAttributeValue("POS")).intValue();
        saveList.add(m_racDBConfigList.get(ind));
      }
    }

    StringBuffer result = new StringBuffer();
    size = saveList.size();
    String resStr;
    for(int i = 0; i< size; i++)
    {
      DBConfigUI dbconfigUI = (DBConfigUI) saveList.get(i);

      result.append("<br><b>" + dbconfigUI.getTargetName() + ": </b><br>");

      resStr  = dbconfigUI.testConn();
      if (null != resStr)
      {
        result.append(" - " + resStr + "<br>");
      }
      // A null test result counts as a successful connection.
      if (null == resStr || (-1 == resStr.indexOf("ORA-01017") && -1 == resStr.indexOf("ORA-01005")) )
      {
        try {
          result.append(dbconfigUI.commitChanges(repCon, reqAttr, true));  //will process the scheduling of metricCollections
        }
        catch(Exception e)
        {
          e.printStackTrace();
          result.append(dbconfigUI.getTargetName() + ":" + m_dbconfigBundle.getString("FAIL_TARGET"));
          if(e != null && e.getMessage() != null)
            {
            result.append(" - " + e.getMessage() + "<br>");
            }
        }

        if(dbconfigUI.hasAddJob())
          {
             m_hasAddJob = true;
          }
      }
    }

        String osmStr = addOracleStorageManagers(repCon, reqAttr);
    result.append (osmStr);

    String lisStr = addListeners(repCon, reqAttr);
    result.append (lisStr);

    reqAttr.put("progress", result.toString());
  }

  /**
   * Reset the selected index
   */
  public void resetSelectedIndex()
  {
        m_selectedIndex = -1;
    m_isNewRACTarget = false;
    m_selectedRACNode = null;
  }

  /**
   * clean up
   */
  public void cleanUp()
  {
    int size = m_dbconfigList.size();
    for(int i = 0; i< size; i++)
    {
      DBConfigUI dbconfigUI = (DBConfigUI) m_dbconfigList.get(i);
      if (dbconfigUI != null) dbconfigUI.cleanUp();
    }

    if (m_tdbconfigUI != null) m_tdbconfigUI.cleanUp();
    cleanRACUp();
  }

  public boolean isInCluster()
  {
    return m_clusterName != null;
  }

  public boolean isNotInCluster()
  {
    return !isInCluster();
  }

  /**
   * Builds the link without a clusterName the first time it is needed, unless
   * setDiscoveryWaringOnRequest already cached one that includes it.
   */
  public String getAddClusterLink(PageInfo pageInfo)
  {
    if (m_addClusterLink == null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      HashMap properties = new HashMap();
      properties.put("type", "cluster");
      properties.put("event", "load");
      properties.put("returnUrl", getReturnUrl(pageInfo));
      m_addClusterLink = URLUtil.getURL(
        request.getContextPath() + "/console/rac/racClusterConfig",
        properties);
    }
    return m_addClusterLink;
  }

  public ListDataObjectList getTargetTreeHeader()
  {
    if (m_targetTreeHeader == null)
    {
      m_targetTreeHeader = constructATreeHeader();
    }
    return m_targetTreeHeader;
  }

  public DataObjectList getTargetTreeHeaderFormats()
  {
    if (m_targetTreeHeaderFormats == null)
    {
      m_targetTreeHeaderFormats  = constructATreeHeaderFormats();
    }
    return m_targetTreeHeaderFormats;
  }

  public RootInTreeProxy getRacDBTree()
  {
    return m_racDBTree;
  }

  public HGridDataProxyForNodeInTree getTargetTreeProxy()
  {
    return m_targetTreeProxy;
  }

  public DictionaryData getTargetTreeNodeHeader()
  {
    if (m_targetTreeNodeHeader == null)
    {
      m_targetTreeNodeHeader  = constructATreeNodeHeader();
    }
    return m_targetTreeNodeHeader;
  }

  /**
   * Lists the sorted cluster host names as styled text with five rows set on the list; the list is
   * empty when the host is not in a cluster.
   */
  public BulletedListBean getUINodeForClusterHosts()
  {
    BulletedListBean uiNode = new BulletedListBean();

    uiNode.setRows(5);
    if (m_clusterHostNames != null)
    {
        for (int i = 0; i < m_clusterHostNames.size(); i++)
        {
          StyledTextBean textBean = new StyledTextBean();
          textBean.setText((String) m_clusterHostNames.elementAt(i));
          textBean.setStyleClass("OraDataText");
          uiNode.addIndexedChild(textBean);
        }
    }
    return uiNode;
  }

  /**
   * The connection comes from the application's ConnectionService for this request.
   */
  protected EMConnection getRepConnection(PageInfo pageInfo)
    throws SQLException
  {
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
            pageInfo.getServletContext(), ConnectionService.class.getName());
    return (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
  }

  /**
   * The current host maps to m_emdURL; other hosts are looked up in m_clusterEMDUrls and give null
   * when not recorded.
   */
  protected String getHostEMDUrl(String host)
  {
    if (host.equals(m_hostName))
    {
      return  m_emdURL;
    }
    return   (String) m_clusterEMDUrls.get(host);
  }

  /**
   * Creates a new client on each call; returns null for a host with no recorded or only blank
   * agent URL, which initialize reports as ERR_LOCATEAGENT.
   */
  protected EMDClient getHostAgent(String host)
  {
    if (host.equals(m_hostName))
    {
      return EMDClient.createRemoteEMDClient(m_emdURL);
    }
    String emdUrl =  (String) m_clusterEMDUrls.get(host);
    if (emdUrl != null && !emdUrl.trim().equals(""))
    {
      return EMDClient.createRemoteEMDClient(emdUrl);
    }
    return null;
  }


  /**
   * Copies each DiscoveryWarning into errors as script name to warning text.
   */
  protected void setRacDiscoveryErrorHashtables(Vector errList, Hashtable errors, Hashtable destTable)
  {
    if (errList != null && errors != null)
    {
      for (int i = 0; i < errList.size(); i++)
      {
        DiscoveryWarning anError = (DiscoveryWarning)errList.elementAt(i);
        String errName = anError.getScriptName();
        String errDesc = anError.getWarning();
        errors.put(errName, errDesc);
      }
    }
  }

  /**
   * The pattern uses MessageFormat quoting: doubled single quotes give one quote and a quoted
   * brace stays literal, so formatting with 5 yields javascript:submitForm('discoverForm', true,
   * {event:'hgdcollapse',uniqueID:'5'}); matching the event and uniqueID parameters read by
   * doHgridEvent.
   */
  protected String getCollapseDestinationBase()
  {
    return "javascript:submitForm(''discoverForm'', true, '{'event:''hgdcollapse'',uniqueID:''{0}'''}');";
  }

  protected String  getExpandDestinationBase()
  {
    return "javascript:submitForm(''discoverForm'', true, '{'event:''hgdexpand'',uniqueID:''{0}'''}');";
  }

  /**
   * Collapses or expands the tree node named by uniqueID for hgdcollapse or hgdexpand events; any
   * other event leaves the tree unchanged.
   */
  public void doHgridEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String  event = request.getParameter("event");
    if (event.equals("hgdcollapse"))
    {
      String uniqueID = request.getParameter("uniqueID");
      m_racDBTree.collapseNode(uniqueID);
    }
    else if (event.equals("hgdexpand"))
    {
      String uniqueID = request.getParameter("uniqueID");
      m_racDBTree.expandNode(uniqueID);
    }
  }

  /**
   * The tree table has one Configure column beside the name column from constructATreeNodeHeader,
   * matching the single icon button format from constructATreeHeaderFormats.
   */
  protected ListDataObjectList constructATreeHeader()
  {
    ListDataObjectList  targetTreeHeader = new ListDataObjectList();
    DictionaryData d = new DictionaryData();

    //configure column header
    d = new DictionaryData();
    d.put("headerName",  m_dbconfigBundle.getString("CONFIGURE"));
    targetTreeHeader.addItem(d);
    return targetTreeHeader;
  }

  public DataObjectList constructATreeHeaderFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    list.addItem(column);
    return list;
  }

  protected DictionaryData constructATreeNodeHeader()
  {
    DictionaryData d = new DictionaryData();
    d.put("headerName", m_dbconfigBundle.getString("NAME"));
    return d;
  }

  /**
   * Runs only in a cluster with a tree. Checked tree rows are stored on the nodes first; an event
   * such as "cr12" or "mr12" then chooses the node whose unique ID is "12".
   */
  public void parseRACDBParams(PageInfo pageInfo)
  {
    if (isInCluster() && m_racDBTree != null)
    {
      //parse checked clusterdb nodes for selection but not the leaf nodes (instances)
      doSaveUserSelection(pageInfo);

      if (m_racDBTree != null)
      {
        //parse for other monitored leaf nodes (instances)
        String monNamePrefix = "discoveredTargets:MLN";
        int startInd = monNamePrefix.length();
        HttpServletRequest request = pageInfo.getServletRequest();
        for (Enumeration enum1 = request.getParameterNames(); enum1.hasMoreElements();)
        {
          String name = (String)enum1.nextElement();
          if (name.startsWith(monNamePrefix))
          {
            int endInd = name.indexOf(":", startInd);
            if (endInd >= 0)
            {
              String nodeID = name.substring(startInd, endInd);
              String paramValue = request.getParameter(name);
              BaseTargetNodeInTreeProxy tmpNode =(BaseTargetNodeInTreeProxy) m_racDBTree.getNodeByUniqueID(nodeID);
            }
          }
        }
      }

      HttpServletRequest request = pageInfo.getServletRequest();
      String eval = request.getParameter("event");
      if( eval.startsWith("cr") || eval.startsWith("mr") )
      {
        String selID = eval.substring(2);
          m_selectedRACNode =(BaseTargetNodeInTreeProxy) m_racDBTree.getNodeByUniqueID(selID);
      }
    }
  }


  /**
   * Marks the tree nodes at the posted selection indices as selected, which getSelectedNodes later
   * reports to hasSelected, commitChanges and the password count.
   */
  protected void doSaveUserSelection(PageInfo pageInfo)
  {
     //put selected indices to the node
     int[] selIndexes = getSelectedIndexes(pageInfo);
     BaseNodeInTree targetTree = m_racDBTree;
     targetTree.setNodesSelected(selIndexes);
  }
  /**
   * Reads the selection of the "discoveredTargets" table from the request parameters through
   * SelectionUtils.
   */
  public int[] getSelectedIndexes(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     ServletRequestDataSet dataSet = new ServletRequestDataSet(request, "discoveredTargets");
     return SelectionUtils.getSelectedIndices(dataSet);
  }

  /**
   * Needs at least one usable agent after bad hosts are removed; otherwise a NO_AGENT_AVAILABLE
   * error table goes on the request and null is returned. On success m_isNewRACTarget makes
   * getSelectedBean return this bean.
   */
  public DBConfigUI createNewRACTarget(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale clientLocale = NLSUtil.getClientLocale(request);
    try
    {
      Vector  hsts = new Vector(m_clusterHostNames); //not m_emdUrl's host name
      Vector  emdUrls = getEmdUrlList();
      removeEmdUrlsNHosts(emdUrls, hsts, m_badHosts);
      if (emdUrls.size()==0) {
         Hashtable errors = new Hashtable();
         errors.put("titleText",m_dbconfigBundle.getString("ERROR"));
         errors.put("mainText", m_dbconfigBundle.getString("NO_AGENT_AVAILABLE"));
         request.setAttribute("errors",errors);
         return null;
      }
      m_racTdbConfigUI = new RACDBConfigUI(hsts, emdUrls, m_clusterName, clientLocale);
    }
    catch(Exception e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors",errors);
      return null ;
    }
    m_isNewRACTarget = true;
    return m_racTdbConfigUI;
  }

  /*
   * from cluster-db's configuration page
   */
  public boolean addRACTarget(PageInfo pageInfo)
  {
    boolean added = false;
    if (m_isNewRACTarget)
    {
      TargetInstance racDB = m_racTdbConfigUI.getTargetInst();
      DiscoveredCompositeTarget compTgt = new DiscoveredCompositeTarget(racDB);

      Vector racInsts = ((RACDBConfigUI) m_racTdbConfigUI).getRacInstUIList();
      for (int i = 0; i < racInsts.size(); i++ )
      {
        TargetInstance inst = ((DBConfigUI)racInsts.elementAt(i)).getTargetInst();
        compTgt.addChildTarget(inst);
      }

      try {
        EMConnection conn = getRepConnection(pageInfo);
        retrieveExistingRacInstances(conn, compTgt);
      }
      catch(Exception e)
      {
      }

      CompositeTargetNodeInTreeProxy node = new CompositeTargetNodeInTreeProxy(compTgt, Boolean.TRUE, true);
      node.setConfigIcon(m_racTdbConfigUI.getConfigIcon());
      m_racDBConfigList.add(m_racTdbConfigUI);

      //for cross validation
      node.setAttributeValue("POS", new Integer(m_racDBConfigList.size()-1));
      if (m_racDBTree == null) //when all the previously found RAC tgts are deleted
      {
        m_racDBTree = new RootInTreeProxy(
                        m_dbconfigBundle.getString("CLUSTERDBS"),
                        null,
                        Boolean.TRUE, true, true);
        //root is the shown clusterdb
        m_targetTreeProxy = new HGridDataProxyForNodeInTree(m_racDBTree, getCollapseDestinationBase(), getExpandDestinationBase());
      }
      m_racDBTree.addChild(node);
      added = true;
    }
    else if( m_selectedRACNode != null )
    {
      DBConfigUI dbconfigUI = getSelectedBean();
      if(dbconfigUI != null )
      {
        TargetInstance racDB = dbconfigUI.getTargetInst();
        DiscoveredCompositeTarget compTgt = new DiscoveredCompositeTarget(racDB);

        Vector racInsts = ((RACDBConfigUI) dbconfigUI).getRacInstUIList();
        for (int i = 0; i < racInsts.size(); i++ )
        {
          TargetInstance inst = ((DBConfigUI)racInsts.elementAt(i)).getTargetInst();
          compTgt.addChildTarget(inst);
        }

        try {
          EMConnection conn = getRepConnection(pageInfo);
          retrieveExistingRacInstances(conn, compTgt);
        }
        catch(Exception e)
        {
        }

        CompositeTargetNodeInTreeProxy node = new CompositeTargetNodeInTreeProxy(compTgt, Boolean.TRUE, true);
        //copy from new node to the existing node
        ((CompositeTargetNodeInTreeProxy) m_selectedRACNode).copyData(node);

        ((CompositeTargetNodeInTreeProxy)m_selectedRACNode).setConfigIcon(dbconfigUI.getConfigIcon());
        added = true;
      }
    }

    m_selectedRACNode = null;
    m_isNewRACTarget = false;
    return added;
  }

  public Vector getHostNames()
  {
    return m_clusterHostNames;
  }

  /**
   * Returns agent URLs in the order of m_clusterHostNames, so index i in both refers to the same
   * host; null when not in a cluster.
   */
  public Vector getEmdUrlList()
  {
    Vector  emdUrls = null;
    if (m_clusterHostNames != null)
    {
      emdUrls = new Vector();
      for (int i = 0; i < m_clusterHostNames.size(); i++)
      {
        String hst =  (String) m_clusterHostNames.elementAt(i);
        emdUrls.addElement(m_clusterEMDUrls.get(hst));
      }
    }
    return emdUrls;
  }

  /**
   * Cleans every cluster database bean and the hand-entered one, then clears the cluster selection
   * state.
   */
  public void cleanRACUp()
  {
    int size = m_racDBConfigList.size();
    for(int i = 0; i< size; i++)
    {
      DBConfigUI dbconfigUI = (DBConfigUI) m_racDBConfigList.get(i);
      dbconfigUI.cleanUp();
    }
    if (m_racTdbConfigUI != null)
      m_racTdbConfigUI.cleanUp();

    m_isNewRACTarget = false;
    m_selectedRACNode = null;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  public boolean isDiscovered()
  {
    return discovered;
  }


  public void setDiscovered(boolean b)
  {
    this.discovered = b;
  }

  private String clusterFoundPageLink = null;

  public String getClusterFoundPageLink()
  {
    return clusterFoundPageLink;
  }

  public void setClusterFoundPageLink(String lnk)
  {
    clusterFoundPageLink = lnk;
  }

  /**
   * Removes each listed host and the agent URL at the same index, so the two vectors must be
   * aligned; unknown hosts are skipped and any null vector makes this do nothing. Example: hosts
   * [a, b, c], URLs [ua, ub, uc] and removeHosts [b] leave [a, c] and [ua, uc].
   */
  public static void removeEmdUrlsNHosts(Vector emdUrls, Vector hosts, Vector removeHosts)
  {
    if (emdUrls != null && hosts != null && removeHosts != null)
    {
      for(int i = 0; i < removeHosts.size(); i++)
      {
        String tmpHost = (String) removeHosts.elementAt(i);
        int ind = hosts.indexOf(tmpHost);
        if (ind >= 0)
        {
          emdUrls.remove(ind);
          hosts.remove(ind);
        }
      }
    }
  }

  /**
   * The host name fills argument 0 of the template and the cluster name argument 1.
   */
  public String getClusterFoundMessage()
  {
    String msgTemplate = m_dbconfigBundle.getString("CLS_FOUND_MSG");
    return MessageFormat.format(msgTemplate, m_hostName, m_clusterName);
  }

  /**
   * Returns count of targets with missing MONITOR USER PASSWORD.
   */
  private int numTargetsMissingASMMonitorPwd()
  {
    int count = 0;
    int size = m_osmTargetList.getMax(); 
    for (int i = 0; i < size; i++)
    {
      DictionaryData targetData = (DictionaryData)m_osmTargetList.getActualItem(i);
      Boolean selected = (Boolean)targetData.selectValue(null,  "select");
      if (selected != null && selected)   // selected tree node
      {
        String pwd = (String)targetData.selectValue(null, "password");
        if( isEmpty(pwd) ) 
        {
          ++count;
        }
      }
    }
    return count; 
  }

  /**
   * ASM Targets are Missing Monitor Password if returning true. 
   */
  public boolean getHasPartialConfigASMTgts()
  {
    int count = numTargetsMissingASMMonitorPwd(); 
    return (0 != count);
  }

  /**
   * Returns count of targets with missing MONITOR USER PASSWORD.
   */
  private int numTargetsMissingMonitorPwd()
  {
    int count = 0;
    String msg = null;

    int size = m_dbconfigList.size();
    for (int i = 0; i < size; i++)
    {
      DBConfigUI dbconfigUI = (DBConfigUI) m_dbconfigList.get(i);
      if ( dbconfigUI != null && dbconfigUI.getUsesDefaultMonitorUser()  
              && dbconfigUI.getSelected()
              && isEmpty(dbconfigUI.getDbmPassword()) ) 
      {
        ++count;
      }
    }

    if (isClusterWideDiscovery() && m_racDBTree != null)
    {
      Vector selNodes = new Vector();
      m_racDBTree.getSelectedNodes(selNodes);

      for (int i = 0; i < selNodes.size(); i++)
      {
        BaseTargetNodeInTreeProxy node = (BaseTargetNodeInTreeProxy) selNodes.elementAt(i);
        int ind = ((Integer) node.getAttributeValue("POS")).intValue();
        DBConfigUI dbconfigUI = (DBConfigUI) m_racDBConfigList.get(ind);
        if ( dbconfigUI.getUsesDefaultMonitorUser()  
                && isEmpty(dbconfigUI.getDbmPassword()) ) 
        {
          ++count;
        }
      }
    }
    return count; 
  }

  /**
   * Targets are Missing Monitor Password if returning true. 
   */
  public boolean getHasPartialConfigTgts()
  {
    int count = numTargetsMissingMonitorPwd(); 
    return (0 != count);
  }

  /**
   * Validate, returning true on success. 
   */
  public boolean  validateChanges(PageInfo pageInfo, Hashtable errors)
  {
    int count = numTargetsMissingMonitorPwd() + numTargetsMissingASMMonitorPwd(); 
    String sCount = Integer.toString( count );

    if (count > 0) 
    {
      String missintTargetsMsg = m_dbconfigSyncBundle.getString( "TGTS_MISSING_MON_PWD");
      MessageFormat msgFmt = new MessageFormat(missintTargetsMsg);
      String errorMsg = msgFmt.format(new String[] { sCount } );
      m_log.error ( errorMsg );
      errors.put( m_dbconfigSyncBundle.getString("PARTIALLY_CONFIG_TGTS"),errorMsg  );
    }

    return (0 == count);
  }


  private boolean isEmpty(String s) { return DBConfigUI.isEmpty(s); }


  public String getConfigIcon(String password)
  {
    return DBConfigUI.getConfigIcon(password);
  }

  public boolean isCommitted()
  {
     return this.m_committed;
  }

  public void setCommitted(boolean b)
  {
    this.m_committed = b;
  }

  public Hashtable getReqAttr()
  {
    return this.m_reqAttr;
  }

  /**
   * Finds the first association named rac_instance on the composite's main target, then copies all
   * properties of each child target with that name and type onto the main target, keeping each
   * property's encrypted flag. A property that fails to copy is skipped silently, and nothing
   * changes without such an association or without children.
   */
  protected void handleAssocTargetInstance(DiscoveredCompositeTarget compTgt)
  {
    //get current instance from db TargetInstance
    TargetInstance  racdb = compTgt.getMainTarget();
    Vector assocTgts = racdb.getAssocTargetInstances();
    if (assocTgts != null && assocTgts.size() > 0)
    {
      //assume only one instance is associated
      String instName = null;
      String instType = null;
      for (int i = 0; i < assocTgts.size(); i++)
      {
        AssocTargetInstance inst = (AssocTargetInstance) assocTgts.elementAt(i);
        if ("rac_instance".equals(inst.getAssociationName()))
        {
          instName = inst.getAssocTgtName();
          instType = inst.getAssocTgtType();
          break;
        }
      }

      if (instName != null && compTgt.hasChildTargets())
      {
        Vector instTgtList = compTgt.getDiscoveredChildTargets();
        for (int i = 0; i < instTgtList.size(); i++)  //find the coresp instance target
        {
          TargetInstance instTgt = (TargetInstance) instTgtList.elementAt(i);
          if (instName.equals(instTgt.getName()) && instType.equals(instTgt.getType()))
          {
            TargetProperties dbProps = racdb.getProperties();
            TargetProperties instProps = instTgt.getProperties();
            Enumeration els = instProps.elements();
            while (els.hasMoreElements())
            {
              TargetProperty prop = (TargetProperty)els.nextElement();
              try{
                dbProps.setValue(prop.getName(), prop.getValue(), prop.isEncrypted());
              }
              catch (Exception e)
              {
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns true if at least one composite received existing instance targets; every composite is
   * processed even after a true result.
   */
  protected boolean handleExistingRacInstances(EMConnection repCon, Vector racDbList)
  {
    boolean rst = false;
    for (int i = 0; i < racDbList.size(); i++)
    {
      DiscoveredCompositeTarget compTgt = (DiscoveredCompositeTarget) racDbList.elementAt(i);
      boolean r = retrieveExistingRacInstances(repCon, compTgt);
      if (r) rst = r;
    }
    return rst;
  }

  /**
   * Adds the repository's existing child targets to the composite; an empty result gives false,
   * and any exception is swallowed and also gives false.
   */
  protected boolean retrieveExistingRacInstances(EMConnection repCon, DiscoveredCompositeTarget compTgt)
  {
    boolean rst = false;
    try {
          Vector racInsts = MemberRefreshREPUtil.getChildTargetsFromRep(
                              repCon, compTgt.getTargetType(),
                              compTgt.getTargetName(), false, false);
          if (racInsts.size() > 0)
          {
            rst = true;
            compTgt.addExistingChildTargets(racInsts);
          }
    }
    catch(Exception e)
    {
    }
    return rst;
  }

  /**
   * True as soon as any tree node's composite holds an existing child target.
   */
  public boolean isAnyRacInstExisting()
  {
    if (m_racDBTree != null)
    {
      ListDataObjectList racNodes = m_racDBTree.getChildren();
      if (racNodes != null)
      {
        for (int i = 0; i < racNodes.getLength(); i++)
        {
          BaseTargetNodeInTreeProxy node = (BaseTargetNodeInTreeProxy) racNodes.getItem(i);
          DiscoveredCompositeTarget racdb = (DiscoveredCompositeTarget) node.getTargetRef();
          if (racdb.getExistingChildTargets().size() > 0) return true;
        }
      }
    }
    return false;
  }

  public String getDiscoveryHintParams() {
    return discoveryHintParams;
  }

  public void setDiscoveryHintParams(String discoveryHintParams) {
    this.discoveryHintParams = discoveryHintParams;
  }

  /**
   * Reads a value written by initialize and cancelDiscovery while discovery runs.
   */
  protected int getDiscoveryOpCode() {
    return discoveryOpCode;
  }

  protected String getCurrentHost() {
    return currentHost;
  }

  /**
   * Returns the hint names not found in RacConstants.DISCOVERY_VALID_HINTS, splitting on commas
   * and each pair on "=". Example: "a=1,b=2" with only "a" valid returns ["b"]; a pair without "="
   * is checked by its whole text. Spaces are not removed here, so checkHintsFormat, which strips
   * them from the field, has to run first for a name such as " a" to match. A runtime exception is
   * printed and the names gathered so far are returned.
   */
  protected ArrayList checkForValidHintName() {
    ArrayList invalid = new ArrayList();
    try {
      if( discoveryHintParams == null ) {
        return invalid;
      }
      String[] pairs = discoveryHintParams.split(",");
      for ( int i=0; i<pairs.length; i++ ) {
        String nv[] = pairs[i].split("=");
        boolean valid = false;
        for ( int j = 0 ; j<RacConstants.DISCOVERY_VALID_HINTS.length;  j++ ) {
          if( RacConstants.DISCOVERY_VALID_HINTS[j].equals(nv[0]) ) {
            valid = true;
            break;
          }
        }
        if ( ! valid ) {
          invalid.add(nv[0]);
        }
      }
    } catch ( RuntimeException e ) {
      e.printStackTrace();
    }
    return invalid;
  }

  /**
   * Strips spaces from the stored hints in place, then rejects strings of one or two characters
   * and strings without "=". Null passes, an empty string fails for lacking "=", "a=" fails on
   * length and "a=b" passes. A runtime exception is printed and treated as a pass.
   */
  protected boolean checkHintsFormat() {
    try {
      if (discoveryHintParams == null) {
        return true;
      }
      discoveryHintParams = discoveryHintParams.trim();
      discoveryHintParams = discoveryHintParams.replaceAll(" ","");
      if( discoveryHintParams.length() >= 1 && discoveryHintParams.length() < 3) {
        return false;
      }
      if( -1 == discoveryHintParams.indexOf("=") ) {
        return false;
      }
      String nv[] = discoveryHintParams.split(",");
      if ( nv.length == 0 ) {
        // Should never be true
        return false;
      }
      // Some malformed hint strings can still pass this check; only a
      // basic format test is done here.
      return true;
    } catch ( RuntimeException e ) {
      e.printStackTrace();
      return true;
    }
  }
}
