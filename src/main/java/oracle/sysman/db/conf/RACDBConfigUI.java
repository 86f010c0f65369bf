/*
 * Backs the configuration pages for a cluster database target and its member instances. It keeps
 * one per-instance UI object in racInstUIList and keeps the RACDBConfigObject's instance list in
 * step with it. Three constructors cover three cases: loading an existing target from an agent,
 * building from discovery results, or starting with no instances. The do*RacInstance event methods
 * add, edit, delete, sync and test instances, using selectedIndex and newRacInst to track which
 * instance page is active. Saving brackets per-instance work between beginSaving and endSaving,
 * which hold and restore the cluster target, while makeOriginalCopy and onCancel snapshot and
 * restore the instance list.
 */
package oracle.sysman.db.conf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.RelocateTargetUtil;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.rac.ScanInfoBean;
import oracle.sysman.emo.rac.discovery.DiscoveredCompositeTarget;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.xml.sax.SAXException;

public class RACDBConfigUI extends DBConfigUI
{
  /**
   * Prefix for a new instance's SID when the first listed instance has no SID. With an empty list
   * the new SID is INST1; with two instances it is INST3.
   */
  protected final static String DEF_INST_NAME  = "INST";
  /**
   * Association name given to the CompositeTarget that preSavePoperties makes each instance's
   * single membership.
   */
  protected final static String AS_CLUSTER_MEMBER = "cluster_member";
  /**
   * Current instance UI objects. Every add or remove here is mirrored in RACDBConfigObject through
   * addRacInstance or deleteRacInstance. racInstTableData wraps this same Vector, so the table
   * sees changes without being rebuilt.
   */
  protected Vector racInstUIList              = new Vector();
  /**
   * Clones taken by makeOriginalCopy. onCancel restores from them, and getDeletedInstances
   * compares the current list against them to find instances to delete from the repository.
   */
  protected Vector origInstUIList             = new Vector();
  /**
   * Instance being added but not yet in racInstUIList. While non-null it takes precedence over
   * selectedIndex in getSelectedRacInstance and preFinishRacInstanceCheck.
   */
  protected DBConfigUI newRacInst             = null;
  /**
   * Row of racInstUIList being edited, or -1 when none is.
   */
  protected int selectedIndex                 = -1;
  protected RACInstTWODUIDS racInstTableData  = null;
  /**
   * Cluster host names, index-aligned with emdUrls; removeEmdUrlsNHosts relies on that alignment
   * to drop both entries together.
   */
  protected Vector hosts                      = null;
  protected Vector emdUrls                    = null;
  protected String HEADER_PREFIX              = null;
  protected String addInstanceHeader          = null;
  protected String editInstanceHeader         = null;
  /**
   * Null means getClientLocale falls back to the JVM default locale.
   */
  protected Locale m_clientLocale             = null;
  /**
   * Cluster target captured by beginSaving. preSavePoperties temporarily installs a minimal copy
   * in its place, and endSaving puts this one back.
   */
  protected TargetInstance m_origRacDB        = null;
  /**
   * Cleared by initReloactionInfo when any instance is part of a relocation job; exposed inverted
   * through getIsEditDisabled.
   */
  private   boolean m_isEditable              = true;
  
  
  // SCAN info, only set for 11.2 and later databases
  private ScanInfoBean scanInfo;
  /**
   * Set true only in initializeClusterInfo, for versions 11.2 and later.
   */
  private boolean isScanDatabase;
  

  /**
   * Loads an existing cluster database from its agent. When initialize succeeds, it creates one
   * instance UI per member whose target was not deleted by an event. A member whose UI fails to
   * initialize gets a DummyRACInstConfigUI instead, so it still appears in both lists. Its agent
   * URL and host are then dropped from the cluster lists, and its error is collected under the
   * member's name.
   */
  public RACDBConfigUI( String target, String emdURL, PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The locale must be set first because getBundle and the RACDBConfigObject constructor both
    // read getClientLocale.
    setClientLocale( NLSUtil.getClientLocale( request ));
    
    // This bundle is resolved from the request, while the two below use the stored client locale.
    m_dbconfigBundle      = (ResourceBundle) NLSUtil.getBundle( DBConfigMsg.class.getName(),
                                                                pageInfo.getServletRequest() );
    m_dbconfigSyncBundle  = getBundle( DBConfigSyncMsg.class.getName() );
    m_prefCredsBundle     = getBundle( PrefCredsMsg.class.getName() );

    m_dbconfigObj         = new RACDBConfigObject( target, emdURL, getClientLocale() );

    if ( this.initialize( pageInfo, target ))
    {
      // A SAXException from finishing the cluster properties is ignored, and loading continues
      // with the cluster host list.
      try {
        ((RACDBConfigObject) m_dbconfigObj ).postInitRacProps();
      }
      catch ( org.xml.sax.SAXException e ) {}

      // Fills hosts and emdUrls, which the member loop below passes to each instance UI.
      initializeClusterInfo( m_dbconfigObj.getEmdUrl(), pageInfo );
      
      // memNames and memEmdUrls are read in parallel by index, so entry i of each describes the
      // same member.
      Vector memNames     = ((RACDBConfigObject) m_dbconfigObj ).getMemberNames();
      Vector memEmdUrls   = ((RACDBConfigObject) m_dbconfigObj ).getMemberEmdUrls();
      
      Vector  badEmdUrls = new Vector();
      Hashtable errors   = new Hashtable();
      // Members named here get neither a UI object nor a config object entry.
      ArrayList<String> delTgtsNames = ClusterUtil.getEventBasedDeletedTargetNames( pageInfo, "oracle_database" );
      RACInstConfigUI instUI;
      
      for ( int i = 0; i < memNames.size(); i++ )
      {
        String name   = ( String ) memNames.elementAt( i );
        String emdUrl = ( String ) memEmdUrls.elementAt( i );
        
        // skip members whose targets have been deleted
        if ( delTgtsNames.contains( name ))
        {
          continue;
        }
        
        instUI =  new RACInstConfigUI( name, emdUrl, pageInfo );
        if ( !instUI.isInitied() )
        {
          // Reads whatever error table is on the request at this point and appends its mainText to
          // an AGENT_EXCEPTION message formatted with the member's agent URL.
          Hashtable er = (Hashtable) request.getAttribute("errors");
          if ( er != null )
          {
            String msg = m_dbconfigBundle.getString( "AGENT_EXCEPTION");         
            errors.put( name, MessageFormat.format( msg, emdUrl ) + er.get("mainText"));
          }
          
          // The dummy object keeps the member listed and counted. Its URL is queued so the host
          // list no longer offers that agent.
          instUI = new DummyRACInstConfigUI(name, "oracle_database", emdUrl, pageInfo);
          badEmdUrls.addElement( emdUrl );
        }
        instUI.setClusterHostsEmdUrls( hosts, emdUrls );
        racInstUIList.addElement( instUI );
        ((RACDBConfigObject) m_dbconfigObj).addRacInstance( instUI.getDBConfigObject());
      }
      
      // Replaces any "errors" attribute on the request with the per-member table, adding a title
      // only when at least one member failed.
      if ( errors.size() > 0 )
      {
         errors.put("titleText", m_dbconfigBundle.getString( "ERROR") );
         request.setAttribute("errors", errors);
      }     
      // Runs after the loop, so every member was built with the full lists before the failed
      // agents were removed.
      removeEmdUrlsNHosts( emdUrls, hosts, badEmdUrls );
    }
    
    HEADER_PREFIX        = m_dbconfigBundle.getString( "CLSDB_WZD_HD") ;
    addInstanceHeader    = m_dbconfigBundle.getString( "ADD_INST_TITLE" );
    editInstanceHeader   = m_dbconfigBundle.getString( "EDIT_INST_TITLE" ); 
    // Headers and table data are set on every path, including when initialize fails and the list
    // stays empty.
    racInstTableData     = new RACInstTWODUIDS( racInstUIList, m_dbconfigBundle );

    // check for on-going relocation job
    initReloactionInfo(pageInfo);
  }

  /**
   * Builds a search token "DBName:InstanceName:" for each instance, for example "orcl:orcl1:", and
   * asks RelocateTargetUtil whether a relocation job covers it. The first hit disables editing,
   * merges a progress message into the request's error table (creating the table if needed), and
   * ends the scan.
   */
  private void initReloactionInfo(PageInfo pageInfo)
  {
    Vector racInts = ((RACDBConfigObject)m_dbconfigObj).getRacInstances();
    String searchToken = null; 
    boolean retValue = false;
    for (int i=0; i<racInts.size(); i++) {
        TargetInstance tgInst =  ((DBConfigObject) racInts.get(i)).getTargetInst();
        searchToken = tgInst.getProperties().getValue("DBName")+":"+tgInst.getProperties().getValue("InstanceName")+":";
        retValue = RelocateTargetUtil.isRelocationJobExist(pageInfo,searchToken);
        if (retValue) {
            //Instance is involved in relocation job. Disable Edit 
            m_isEditable = false;
            HttpServletRequest req = pageInfo.getServletRequest();
            Hashtable errors = (Hashtable) req.getAttribute("errors");
            if ( errors == null )
                errors = new Hashtable();
            errors.put("titleText", m_dbconfigBundle.getString( "ERROR") );
            ResourceBundle racrb = 
                NLSUtil.getBundle(RacCommonMsg.class.getName(), pageInfo.getServletRequest());
            errors.put( "mainText", racrb.getString("RECONFIGURATION_ACTIVITY_PROGRESS" ));         
            req.setAttribute("errors", errors);
            break;
        }            
    }

  } 

  /**
   * Builds the configuration from discovery results, making one instance UI for each discovered
   * child target. childTargetEmdUrls is read by the same index as the child list, so it needs an
   * entry for every child. A null child list yields no instances.
   */
  public RACDBConfigUI( Vector hosts, Vector emdUrls, String clusterName,
                        DiscoveredCompositeTarget compTgt, String mainEmdUrl,
                        Vector childTargetEmdUrls, Locale clientLocale ) throws Exception
  {
    setClientLocale( clientLocale );

    m_dbconfigBundle      = getBundle( DBConfigMsg.class.getName());
    m_dbconfigSyncBundle  = getBundle( DBConfigSyncMsg.class.getName() );
    m_prefCredsBundle     = getBundle( PrefCredsMsg.class.getName() );

    m_dbconfigObj         = new RACDBConfigObject( hosts, emdUrls,
                                                   clusterName,
                                                   compTgt.getMainTarget(),
                                                   mainEmdUrl,
                                                   getClientLocale() );
    // The caller's vectors are stored as given, so later changes through either reference affect
    // both.
    this.hosts                       = hosts;
    this.emdUrls                     = emdUrls;
    
    DBConfigUI  instUI;
    Vector      childTargets = compTgt.getDiscoveredChildTargets();

    if ( childTargets != null )
    {
      for ( int i =0; i < childTargets.size(); i++ )
      {
        TargetInstance inst = (TargetInstance) childTargets.elementAt( i );
        String childEmdUrl  = (String)childTargetEmdUrls.elementAt(i);
        
        instUI = new RACInstConfigUI( hosts, emdUrls, inst, childEmdUrl, getClientLocale());
        
        racInstUIList.addElement( instUI );

        ((RACDBConfigObject)m_dbconfigObj).addRacInstance( instUI.getDBConfigObject());
      }
    }
    
    HEADER_PREFIX               = m_dbconfigBundle.getString( "CLSDB_WZD_HD") ;
    addInstanceHeader           = m_dbconfigBundle.getString( "ADD_INST_TITLE" );
    editInstanceHeader          = m_dbconfigBundle.getString( "EDIT_INST_TITLE" );
    racInstTableData            = new RACInstTWODUIDS( racInstUIList, m_dbconfigBundle );
  }
  
  /**
   * Starts a cluster database with no instances; racInstTableData still wraps the empty list so
   * instances added later appear in the table.
   */
  public RACDBConfigUI( Vector hosts, Vector emdUrls, String clusterName, Locale clientLocale ) throws Exception
  {
    setClientLocale( clientLocale );
    
    m_dbconfigBundle      = getBundle( DBConfigMsg.class.getName());
    m_dbconfigSyncBundle  = getBundle( DBConfigSyncMsg.class.getName() );
    m_prefCredsBundle     = getBundle( PrefCredsMsg.class.getName() );

    m_dbconfigObj         = new RACDBConfigObject( hosts, emdUrls, clusterName, getClientLocale() );
    
    this.hosts            = hosts;
    this.emdUrls          = emdUrls;

    HEADER_PREFIX         = m_dbconfigBundle.getString( "CLSDB_WZD_HD");
    addInstanceHeader     = m_dbconfigBundle.getString( "ADD_INST_TITLE" );
    editInstanceHeader    = m_dbconfigBundle.getString( "EDIT_INST_TITLE" );
    racInstTableData      = new RACInstTWODUIDS( racInstUIList, m_dbconfigBundle );
  }

  protected void initializeClusterInfo( String emdUrl, PageInfo pageInfo )
  {
    DBConfigListUI tmpObj = new DBConfigListUI( emdUrl, pageInfo );
    hosts   = tmpObj.getHostNames();
    emdUrls = tmpObj.getEmdUrlList();

    TargetInstance racTgt = m_dbconfigObj.m_current.m_targetInst; 
    TargetProperties props = racTgt.getProperties();
    String targetName = racTgt.getName();
    String targetType = racTgt.getType();
    
    String propName = "Version";
    String dbVersion = props.getValue(propName); 
 
    if ( (dbVersion == null) || "".equals(dbVersion) )
    {
      // version not in the target properties, look it up instead
      dbVersion = ClusterUtil.getPropValue(pageInfo, targetName, targetType, propName);
    }
    
    
    // A version missing from both places is turned into an empty string so compareVersion is not
    // handed null.
    if ( dbVersion == null )
    {
      dbVersion = "";
    } 
          
    if ( VersionUtil.compareVersion(dbVersion, "11.2") >= 0 ) 
    {
        scanInfo = ClusterUtil.getScanInfo(pageInfo, targetName, targetType); 
        isScanDatabase = true;
    }
    
    
    
  }

  /**
   * Copies the cluster-level monitoring user, password and connect role onto the instance when
   * force is set or the instance lacks a user or password. Returns true once the copy has run. A
   * SAXException at any step is swallowed and leaves the result false.
   */
  protected boolean synchronizeMonUserPasswd( RACInstConfigUI racInstUI, boolean force )
  {
    boolean changed = false;
    try {
      String user   = racInstUI.getMonUserName();
      String passwd = racInstUI.getMonPassword();
      
      if ( force || passwd == null || passwd.trim().equals("") ||
          user == null || user.trim().equals("") )
      {
        racInstUI.setMonUserName( ((RACDBConfigObject) m_dbconfigObj).getMonUserName());
        racInstUI.setMonPassword( ((RACDBConfigObject) m_dbconfigObj).getMonPassword());
        racInstUI.setConnectRole( ((RACDBConfigObject) m_dbconfigObj).getConnectRole());
        changed = true;
      }
    }
    catch ( org.xml.sax.SAXException e )
    {
    }
    return changed;
  }

  /**
   * Pushes the cluster's Oracle home onto the instance; a SAXException during the read or write is
   * ignored.
   */
  protected void synchronizeOracleHome( RACInstConfigUI racInstUI )
  {
    try {
      String oracleHome = ((RACDBConfigObject) m_dbconfigObj).getOracleHome();
      
      racInstUI.setOracleHome( oracleHome );
    }
    catch ( org.xml.sax.SAXException e )
    {
    }    
  }
  
  /**
   * Fills defaults on newRacInst, which must already hold a RACInstConfigUI. The SID is the first
   * instance's SID with trailing digits stripped, plus the list size plus one. With two instances
   * and a first SID of "orcl1" that gives "orcl3" and target name "<db>_orcl3". The port is copied
   * from the first instance, and the host comes from a StringMatchGen trained on the existing
   * instances.
   */
  protected void setDefaultPropsForNewInstance()
  {
    String racDbName = getTargetName();
    if ( racDbName == null )
    {
      racDbName = "";
    }
    
    String sid = null;
    String port = null;
    if ( racInstUIList.size() > 0 )
    {
      RACInstConfigUI firstInst = (RACInstConfigUI) racInstUIList.elementAt( 0 );
      
      port = firstInst.getPort();
      sid  = firstInst.getSid();
      if ( sid != null )
      {
        int ind;
        // Walks back from the last character to the last non-digit; ind ends at that position or
        // at -1.
        for ( ind=sid.length()-1; ind >= 0; ind-- )
        {
          char n = sid.charAt( ind );
          if ( n < '0' || n > '9' )  break;
        }
        // ind below 0 means the SID is empty or all digits, so it is kept whole. For example,
        // "123" becomes "1233" with three instances.
        if ( ind >= 0 )
        {
          sid = sid.substring( 0, ind + 1 );
        }
      }
    }

    if ( sid == null )
    {
      // Without a template SID only the target name is set, for example "<db>_INST1" for an empty
      // list; the instance's SID stays as created.
      sid = DEF_INST_NAME + String.valueOf( racInstUIList.size() + 1 );
      
      ((RACInstConfigUI) newRacInst ).setTargetName( racDbName + "_" + sid );
    }
    else
    {
      // Appends the next ordinal to the stripped prefix.
      sid+= String.valueOf( racInstUIList.size()+1 );
      ((RACInstConfigUI) newRacInst ).setTargetName( racDbName + "_" + sid );
      
      try {
        ((RACInstConfigUI) newRacInst ).setSid( sid );
      }
      catch ( org.xml.sax.SAXException e ){}    
    }
    
    try {
      // Port is copied only when an existing instance supplied one.
      if ( port != null )
      {
        ((RACInstConfigUI) newRacInst ).setPort( port );
      }
    }
    catch ( org.xml.sax.SAXException e ){}    

    ((RACInstConfigUI) newRacInst ).setHostNameReadOnly( false );
    
    // Both calls take values from the cluster object, so the new instance starts with the
    // cluster's Oracle home and monitoring credentials.
    synchronizeOracleHome( (RACInstConfigUI)newRacInst );
    
    synchronizeMonUserPasswd( (RACInstConfigUI)newRacInst, true );
    
    // Learns from every existing instance how its host name maps to its host value, then applies
    // the most frequent mapping to the new instance's host name.
    StringMatchGen gen = new StringMatchGen();
    for ( int i=0; i<racInstUIList.size(); i++ )
    {
      RACInstConfigUI uiInst = (RACInstConfigUI) racInstUIList.elementAt( i );
      gen.consumePattern( uiInst.getHostName(), uiInst.getHost() );
    }
    ((RACInstConfigUI) newRacInst ).setGen( gen );
    String hst = gen.generateString( newRacInst.getHostName() );
    try {
      ((RACInstConfigUI) newRacInst ).setHost( hst );
    }
    catch ( org.xml.sax.SAXException e ){}        
    ((RACInstConfigUI) newRacInst ).setPropsHeader( addInstanceHeader );
  }
  
  /**
   * Starts the add-instance flow by clearing the selection and creating a blank instance on the
   * cluster's hosts with the current request locale. Any exception is reported in the request's
   * error table, leaves newRacInst null, and returns false.
   */
  public boolean doNewRacInstance( PageInfo pageInfo )
  {
    try {
      selectedIndex   = -1;
      
      HttpServletRequest request = pageInfo.getServletRequest();
      setClientLocale( NLSUtil.getClientLocale( request ));
      newRacInst      = new RACInstConfigUI( hosts, emdUrls, getClientLocale() );

      setDefaultPropsForNewInstance();
      return true;
    }
    catch ( Exception e )
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_dbconfigBundle.getString( "ERROR") );
      errors.put( "mainText", e.toString() );
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
      newRacInst = null;

      m_log.error( e, e );
      return false;
    }
  }

  /**
   * Selects an instance for editing, either from the clicked row index in
   * "selectedRacInstanceIndex" or from the RacInstDS table selection. Returns false for a clicked
   * row past the end or for an existing instance that never initialized. Returns true otherwise,
   * including when nothing is selected.
   */
  public boolean doEditRacInstance( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter( "event" );

    selectedIndex = -1;
    
    if ( "editInstanceByClick".equals( event ))
    {
      String selIndex = request.getParameter( "selectedRacInstanceIndex"  );
      if ( selIndex != null && !selIndex.trim().equals( "" ))
      {
        try {
          // An unparsable index leaves selectedIndex at -1, and a negative number passes this
          // check but is skipped by the selectedIndex >= 0 test below.
          selectedIndex = Integer.parseInt( selIndex );
          if ( selectedIndex >= racInstUIList.size() )
          {
            // a row that no longer exists: stay on the database's page
            selectedIndex = -1;
            return false;
          }
        }
        catch ( Exception e )
        {
        }
      }
    }
    else
    {
      ServletRequestDataSet dataSet = new ServletRequestDataSet( request, "RacInstDS");
      selectedIndex = SelectionUtils.getSelectedIndex(dataSet);
    }
    // Cleared so getSelectedRacInstance returns the selected row rather than a pending new
    // instance.
    newRacInst = null;
    if ( selectedIndex >= 0 )
    {
      RACInstConfigUI instUI = (RACInstConfigUI)racInstUIList.elementAt( selectedIndex );

      // An existing instance whose agent could not be read is refused, with its name and agent URL
      // in the message.
      if ( instUI.getDBConfigObject().isEdit() && !instUI.isInitied() )
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", m_dbconfigBundle.getString( "ERROR") );
        String msg = m_dbconfigBundle.getString( "UNABLE_MODIFY_INST");
        errors.put( "mainText",MessageFormat.format( msg, instUI.getTargetName(), instUI.getDBConfigObject().getEmdUrl()));
        request.setAttribute("errors", errors);
        
        return false;
      }
      
      synchronizeMonUserPasswd( instUI, true );
      synchronizeOracleHome( instUI );
      
      instUI.setPropsHeader( editInstanceHeader );
      
      // Snapshot taken after syncing, so doCancelRacInstance reverts to the synced state rather
      // than to what was loaded.
      instUI.makeOriginalCopy();
    }
    
    return true;
  }

  /**
   * Removes the selected table row from both the UI list and the config object; an out-of-range or
   * absent selection does nothing. The repository target is not touched here; saveProperties
   * deletes it later through getDeletedInstances.
   */
  public void doDeleteRacInstance( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletRequestDataSet dataSet = new ServletRequestDataSet( request, "RacInstDS");
    int selInd = SelectionUtils.getSelectedIndex( dataSet );
    
    if ( selInd >= 0 && selInd < racInstUIList.size() )
    {
      DBConfigUI confUI = (DBConfigUI) racInstUIList.elementAt( selInd );
      
      confUI.getDBConfigObject();

      DBConfigUI delObj = (DBConfigUI) racInstUIList.remove( selInd );
      
      ((RACDBConfigObject) m_dbconfigObj ).deleteRacInstance( delObj.getDBConfigObject());
    }
  }

  /**
   * Empties both the UI list and the config object's m_racInstances directly, then reports success
   * in the request's "info" table.
   */
  public void doDeleteAllRacInstance( PageInfo pageInfo )
  {
    racInstUIList.clear();
    ((RACDBConfigObject) m_dbconfigObj ).m_racInstances.clear();

    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle racBundle= (ResourceBundle)NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    info.put("titleText", m_dbconfigBundle.getString( "SUCCESS") );
    info.put( "mainText", racBundle.getString( "REMOVED_ALL_RAC_INST" )); 
    pageInfo.getServletRequest().setAttribute( "info", info );
  }

  /**
   * Finds open instances the list lacks by querying gv$instance on the cluster database with its
   * stored credentials. Each row's node name is mapped to a cluster host, and an instance is added
   * for each open instance with no existing host-and-SID match. Errors are reported through the
   * request's "errors" table, and results through its "info" table.
   */
  public void doSyncAllRacInstance( PageInfo pageInfo )
  {
    TargetInstance tgtIns = m_dbconfigObj.m_current.m_targetInst;
    if ( tgtIns == null )
    {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle racBundle = (ResourceBundle)NLSUtil.getBundle(RacCommonMsg.class.getName(), request);

    TargetProperties props = tgtIns.getProperties();
    
    String username = props.getValue( "UserName" );
    String password = props.getValue( "password" );
    String role     = props.getValue( "Role" );

    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet result       = null;

    try {
      
      // Without both a user name and a password no query runs, result stays null, and the method
      // returns without any message.
      if ( !isEmpty( username ) && !isEmpty( password ))
      {
        conn = m_dbconfigObj.getConnection( username, password, role );
        
        stmt = conn.prepareStatement( "select instance_number, instance_name, host_name from gv$instance where status='OPEN'" );
        result = stmt.executeQuery();
      }

      if ( result == null )
      {
        return;
      }  
      
      boolean found = false;
      RACInstConfigUI inst;
      Hashtable info = new Hashtable();
      while ( result.next())
      {
        String instName = result.getString( 2 );
        String nodeName = result.getString( 3 );
        String hostName = null;

        // ClusterUtil is tried first. Otherwise the node name matches a host that starts with it
        // plus a dot, ignoring case, so "node1" matches "NODE1.<domain>" but not
        // "node10.<domain>".
        hostName = ClusterUtil.getHostFromNodeName( pageInfo, nodeName );
        if ( hostName == null )
        {
          for ( int j=0; j<hosts.size(); j++ )
          {
            String curHost = (String) hosts.get( j );

            if ( curHost.toUpperCase().startsWith( nodeName.toUpperCase() + "." ))
            {
              hostName = (String) hosts.get( j );
              break;
            }
          }
        }

        // Rows whose host cannot be mapped to one of the cluster hosts are skipped.
        if ( hostName != null && hosts.contains( hostName ))
        {
          String port = null;
          boolean matchFound = false;
          ArrayList allTrgets = new ArrayList();
          StringMatchGen gen = new StringMatchGen();
          // Collects existing target names, trains the host generator and takes the first non-null
          // port. It stops early when an instance already has this host and SID, ignoring case,
          // and in that case the collected data goes unused.
          for ( int i=0; i<racInstUIList.size(); i++ )
          {
            RACInstConfigUI uiInst = (RACInstConfigUI) racInstUIList.elementAt( i );
            String uHost = uiInst.getHostName();
            String uSid  = uiInst.getSid();
            allTrgets.add( uiInst.getTargetName());
            
            gen.consumePattern( uiInst.getHostName(), uiInst.getHost());
            if ( port == null )
            {
              port = uiInst.getPort();
            }
            if ( uHost.equalsIgnoreCase( hostName ) && uSid.equalsIgnoreCase(instName))
            {
              matchFound = true;
              break;
            }
          }

          if ( !matchFound )
          {
            found = true;
            inst = new RACInstConfigUI( hosts, emdUrls, getClientLocale() );

            inst.setHost( gen.generateString( hostName ));
            inst.setHostName( hostName );
            inst.setPort( port );
            inst.setSid( instName );

            // The name gets a numeric suffix until it is free. If "<db>_orcl2" is taken it becomes
            // "<db>_orcl2_0", and if that is also taken, "<db>_orcl2_0_1".
            String targetName = (getTargetName() + "_" + instName ).trim();
            for ( int i = 0; allTrgets.contains( targetName ); targetName = targetName + i++ )
            {
              if ( !targetName.endsWith( "_" ))
              {
                targetName += "_";
              }
            }
            inst.setTargetName( targetName );
            
            synchronizeOracleHome( inst );
            synchronizeMonUserPasswd( inst, true );
            
            racInstUIList.addElement( inst );
            ((RACDBConfigObject)m_dbconfigObj).addRacInstance( inst.m_dbconfigObj );
            
            // Each new instance gets its own info entry keyed by target name; mainText is added
            // only when nothing new was found.
            info.put(inst.getTargetName(), racBundle.getString("FOUND_NEW_RAC_INST"));
          }
        }
      }

      if ( !found )
      {
        info.put( "mainText", racBundle.getString("NOT_FOUND_NEW_RAC_INST"));
      }

      pageInfo.getServletRequest().setAttribute( "info", info );
   
    }
    catch ( Exception e )
    {
      Hashtable errors = new Hashtable();
      errors.put( "mainText", e.getMessage());
      errors.put("titleText", m_dbconfigBundle.getString( "ERROR") );
      pageInfo.getServletRequest().setAttribute( "errors", errors );
    }
    finally
    {
      JDBCUtil.close( conn, stmt, result );
    }
  }

  /**
   * Gives the page a usable row index, falling back to 0 when nothing valid is selected, for
   * example when selectedIndex is -1.
   */
  public int getSelectedIndexForUI()
  {
    if ( selectedIndex >= 0 && selectedIndex < racInstUIList.size())
    {
      return selectedIndex;
    }
    
    return 0;
  }

  /**
   * Tests the selected instance's connection after pushing the cluster credentials onto it. The
   * result message is then moved from mainText to a key named after the instance's target, so the
   * page shows which instance it belongs to. The error table is used if present, otherwise the
   * info table.
   */
  public void doTestConnectionRacInstance( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter( "event" );

    selectedIndex = -1;
    ServletRequestDataSet dataSet = new ServletRequestDataSet( request, "RacInstDS");
    selectedIndex = SelectionUtils.getSelectedIndex(dataSet);

    if ( selectedIndex >= 0 )
    {
      RACInstConfigUI instUI = (RACInstConfigUI)racInstUIList.elementAt( selectedIndex );

      synchronizeMonUserPasswd( instUI, true );
      instUI.testConnection( pageInfo );

      Hashtable tbl = (Hashtable) request.getAttribute("errors");
      if ( tbl == null )
      {
        tbl = (Hashtable) request.getAttribute("info");
      }
      
      if ( tbl != null )
      {
        String msgText = (String) tbl.get("mainText");
        if ( msgText != null )
        {
          tbl.remove( "mainText" );
          tbl.put( instUI.getTargetName(), msgText );
        }
      }
    }
  }

  /**
   * Commits a pending new instance to both the UI list and the config object and reports it in the
   * request's "info" table. Edits to an existing row were already made on the listed object, so
   * for them this only clears the selection state.
   */
  public void doFinishRacInstance( PageInfo pageInfo )
  {
    if ( newRacInst != null )
    {
      racInstUIList.addElement( newRacInst );
      ((RACDBConfigObject) m_dbconfigObj).addRacInstance( newRacInst.getDBConfigObject());

      Hashtable info = new Hashtable();
      info.put("titleText", m_dbconfigBundle.getString( "SUCCESS") );
      info.put( newRacInst.getTargetName(), "Added to new targets add list" );
      pageInfo.getServletRequest().setAttribute( "info", info );
    }
    
    newRacInst = null;
    selectedIndex = -1;
  }

  /**
   * Validates the instance being added or edited, putting at most one entry into errors and
   * stopping at the first failure. In order, it checks for a non-empty target name and SID, a
   * target name unused by other rows, and a cluster_database parameter of "true" on the instance.
   * Last, it checks that the instance's global name matches the cluster database's. A SQLException
   * is only logged, and the global name comparison then runs only if both names were read.
   */
  public void preFinishRacInstanceCheck( Hashtable errors )
  {
    RACInstConfigUI instUI = null;
    if ( newRacInst != null )
    {
      instUI        = (RACInstConfigUI)newRacInst;
      // For a new instance no row is skipped in the duplicate check, because every listed row is
      // another target.
      selectedIndex = -1;
    }
    else if ( selectedIndex >= 0 )
    {
      instUI = (RACInstConfigUI)racInstUIList.elementAt( selectedIndex );
    }
    
    if ( instUI != null )
    {
      String tgtName = instUI.getTargetName();

      String instSid = instUI.getSid();
      if ( tgtName == null || tgtName.equals( "" ) ||
           instSid == null || instSid.equals( "" ))
      {
        errors.put( m_dbconfigBundle.getString( "NAME" ),
                    m_dbconfigBundle.getString( "NAME_SPECIFIED" ));
        return;
      }
      if ( instSid == null || instSid.equals( "" ))
      {
        errors.put( "Database SID", "specify SID" );
        return;
      }
      
      for ( int i = 0; i < racInstUIList.size(); i++ )
      {
        if ( i == selectedIndex ) continue;
        
        RACInstConfigUI tmp = (RACInstConfigUI) racInstUIList.elementAt( i );
        if ( tgtName.equals( tmp.getTargetName()))
        {
          errors.put( m_dbconfigBundle.getString( "NAME" ), 
                      m_dbconfigBundle.getString( "DUPL_TARGET" ));
          return;
        }
      }
      
      String userName = ((RACDBConfigObject)m_dbconfigObj).getMonUserName();
      String password = ((RACDBConfigObject)m_dbconfigObj).getMonPassword();
      String role     = ((RACDBConfigObject)m_dbconfigObj).getConnectRole();

      ((RACDBConfigObject)m_dbconfigObj).setExcludedRacInstance( instUI.getDBConfigObject());
      
      EMConnection con = null;
      String dbGlbName = null;
      String instGlbName = null;
      try
      {
        con = instUI.getDBConfigObject().getConnection( userName, password, role );
        String isRac = getParameterValue(con, "cluster_database" );
        if ( !"true".equalsIgnoreCase( isRac ))
        {
          errors.put( instUI.getTargetName(), 
                      m_dbconfigBundle.getString( "NOT_RAC_INST" ));
          return;
        }
        instGlbName = getGlbDBName( con );
        // The instance connection is closed before the cluster connection is opened into the same
        // variable, so finally closes whichever connection was last opened.
        JDBCUtil.close( con );
        if ( instGlbName != null )
        {
          con = m_dbconfigObj.getConnection( userName, password, role );
          dbGlbName = getGlbDBName( con );
        }
      }
      catch ( SQLException e )
      {
        if ( m_log.isDebugEnabled())
        {
          m_log.debug( e, e );
        }
      }
      finally
      {
        JDBCUtil.close( con );
        ((RACDBConfigObject)m_dbconfigObj).setExcludedRacInstance(null);
      }
      if ( dbGlbName != null && instGlbName != null )
      {
        if ( !dbGlbName.equals( instGlbName ))
        {
          errors.put( instUI.getTargetName(), 
                      MessageFormat.format( m_dbconfigBundle.getString( "NOT_SAME_RACDB" ),
                                            dbGlbName, instGlbName ));
          return;
        }
      }
    }
  }

  /**
   * Forms the global name from db_unique_name, or db_name when that is empty, plus "." and
   * db_domain when a domain is set. For example, "orcl" with domain "dom" gives "orcl.dom".
   */
  protected String getGlbDBName( EMConnection con ) throws SQLException
  {
    String dbname = getParameterValue( con, "db_unique_name" );

    if ( dbname == null || "".equals( dbname ))
    {
      dbname = getParameterValue( con, "db_name" );
    }

    String dbdomain = getParameterValue( con, "db_domain" );
    
    if ( dbdomain != null && !"".equals( dbdomain ))
    {
      dbname += "." + dbdomain;
    }

    return dbname;
  }
  
  /**
   * Returns the value from the first row of v$system_parameter for the given name, or null when
   * there is no such row; statement and result set are closed either way.
   */
  protected String getParameterValue( EMConnection con, String  paramName ) throws SQLException
  {
    String rst = null;
    PreparedStatement stmt = null;
    ResultSet result       = null;
    
    try {
      stmt = con.prepareStatement( "SELECT value FROM v$system_parameter where name = ?" );
      stmt.setString( 1, paramName );
      
      result = stmt.executeQuery();
      if ( result.next() )
      {
        rst = result.getString( 1 );
      }
    }
    finally
    {
      JDBCUtil.close( stmt, result );
    }
    return rst;
  }

  /**
   * Reverts an edited row through its own onCancel, which restores the copy taken in
   * doEditRacInstance, and discards any pending new instance.
   */
  public void doCancelRacInstance( PageInfo pageInfo )
  {
    if ( selectedIndex >= 0 )
    {
      ((DBConfigUI)racInstUIList.elementAt( selectedIndex )).onCancel();
    }
    
    newRacInst = null;
    selectedIndex = -1;
  }

  /**
   * A pending new instance wins over a selected row; null when neither exists.
   */
  public DBConfigUI getSelectedRacInstance( PageInfo pageInfo )
  {
    if ( newRacInst != null )
    {
      return newRacInst; 
    }
    
    if ( selectedIndex >= 0 )
    {
      return (DBConfigUI) racInstUIList.elementAt( selectedIndex );
    }
    
    return null;
  }

  public Vector getRacInstUIList()
  {
    return racInstUIList;
  }

  public ScanInfoBean getScanInfo()
  {
	  return scanInfo;
  }

  public boolean getIsScanDatabase()
  {
   return isScanDatabase;
  }
  
  public String getDbType()
  {
    return "racdb";
  }
  
  /**
   * The shared table data is sorted by SID each time it is requested.
   */
  public SimpleTableUIDataSource getComponentDS()
  {
    if ( racInstTableData != null )
    {
      racInstTableData.sortBySid();
    }
    
    return racInstTableData;
  }

  /**
   * Both accessors flip the link flag on the same object, so whichever was called last decides how
   * the table renders.
   */
  public SimpleTableUIDataSource getUnclickableComponentDS()
  {
    racInstTableData.setShowLink( false );
    return racInstTableData;
  }

  public SimpleTableUIDataSource getClickableComponentDS()
  {
    racInstTableData.setShowLink( true );
    return racInstTableData;
  }
  
  /**
   * Each page header is the cluster wizard prefix followed by ": " and the page's own label.
   */
  public String getPropsHeader()
  {
    return HEADER_PREFIX + ": " + m_dbconfigBundle.getString("PROPERTIES");
  }

  public String getMonitorHeader()
  {
    return HEADER_PREFIX + ": " + m_dbconfigBundle.getString("MONITORING");
  }

  public String getPackageHeader()
  {
    return HEADER_PREFIX + ": " + m_dbconfigBundle.getString("PACKAGES");
  }

  public String getCredentialsHeader()
  {
    return HEADER_PREFIX + ": " + m_dbconfigBundle.getString("LOGIN");
  }

  public String getParamsHeader()
  {
    return HEADER_PREFIX + ": " + m_dbconfigBundle.getString("PARAMETERS");
  }

  public String getSummaryHeader()
  {
    return HEADER_PREFIX + ": " + m_dbconfigBundle.getString("SUMMARY");
  }

  /**
   * Prepares one instance and a fresh cluster target for saving; beginSaving must have set
   * m_origRacDB first. The instance's memberships are replaced by a single cluster membership. A
   * new cluster target with the original identity is installed, carrying only the properties the
   * agent's metadata declares for the type, with their values and encryption flags. For metadata
   * version 4.0 or later the instance is added as an association; otherwise its MachineName, SID
   * and Port are copied into the cluster properties.
   */
  protected void preSavePoperties( RACInstConfigUI instUI ) throws SAXException, NoSuchTargetException, CommException
  {
    ((RACDBConfigObject)m_dbconfigObj).setTargetInst(m_origRacDB);

    CompositeTarget memship = new CompositeTarget( m_origRacDB.getType(),
                                                   m_origRacDB.getName(),
                                                   AS_CLUSTER_MEMBER );
     
    synchronizeMonUserPasswd( instUI, true );
    synchronizeOracleHome( instUI );
    
    TargetInstance inst = instUI.getDBConfigObject().getTargetInst();

    Vector mems = inst.getMemberships();
    // Memberships are cleared so the instance ends up with exactly one, to this cluster.
    if (mems != null)
      mems.clear();
    inst.addMembership( memship );

    // builds a new target object with minimal info
    TargetInstance curTgt = new TargetInstance( m_origRacDB.getType(),
                                                m_origRacDB.getName(),
                                                m_origRacDB.getDisplayName(),
                                                m_origRacDB.getVersion(),
                                                m_origRacDB.getHost());
      
    TargetProperties props = new TargetProperties();
    curTgt.setProperties( props );
    ((RACDBConfigObject)m_dbconfigObj).setTargetInst(curTgt);

    
    // copy the instance properties of the original cluster database target
    EMDClient emdClt = EMDClient.createRemoteEMDClient( instUI.getDBConfigObject().getEmdUrl());
    // Metadata comes from the instance's own agent, so the copied property set follows what that
    // agent declares.
    TargetMetadata md = emdClt.getTargetMetadata( m_origRacDB.getType());
    
    Vector propVector = md.getInstanceProperties();
    if ( propVector != null )
    {
      TargetProperties orgProps = m_origRacDB.getProperties();
      for ( int i = 0; i < propVector.size(); i++ )
      {
        InstanceProperty prop = (InstanceProperty) propVector.elementAt( i );
        TargetProperty orgProp= orgProps.findProperty( prop.getName());
        if ( orgProp != null )
        {
          String val = orgProp.getValue();
          if ( val != null )
          {
            props.setValue( prop.getName(), val, orgProp.isEncrypted());
          }
        }
      }
    }

    if ( VersionUtil.compareVersion(md.getMetaVer(), "4.0" ) >= 0 )
    {
      AssocTargetInstance assocInst = new AssocTargetInstance("rac_instance", inst.getName(), inst.getType());
      curTgt.addAssocTargetInstance( assocInst );
    }
    else
    {
      // Failures reading or setting these three properties are ignored, leaving the target without
      // them.
      try{
        props.setValue("MachineName", inst.getProperty("MachineName"));
        props.setValue("SID", inst.getProperty("SID"));
        props.setValue("Port", inst.getProperty("Port"));
      }catch (Exception e)
      {
        //do nothing
      }
    }
  }

  protected void beginSaving()
  {
    m_origRacDB = m_dbconfigObj.getTargetInst();
  }

  protected void endSaving()
  {
    ((RACDBConfigObject) m_dbconfigObj).setTargetInst( m_origRacDB );
  }

  /**
   * Switches the cluster to the dbsnmp user with the sync password and NORMAL role. It then saves
   * every existing initialized instance to the repository and its agent, saves the cluster's
   * properties and preferred connect string, and refreshes the response metric and connection
   * test. Listed exception types map to an agent or repository error; other step failures set
   * succeeded false and return the accumulated log as the error.
   */
  public boolean AlterDbmPasswordInAgent (PageInfo pageInfo , Hashtable errors)
  {
    beginSaving();
    boolean succeeded = true;
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext ctx = pageInfo.getServletContext();
    String serviceName = ConnectionService.class.getName();
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService( ctx, serviceName );
    
    Exception ex = null;
    String exType = "";
    String mesg = "";
    String emdDestName = m_dbconfigSyncBundle.getString( "EMD" );
    String reposDestName = m_dbconfigSyncBundle.getString( "REPOSITORY" );
    String targetDestination = reposDestName;
    
    StringBuffer strMsg = new StringBuffer();

    try
    {
      // the dbsnmp password is updated in both the agent and the repository
      EMConnection repConn = (EMConnection) connSrv.getConnection( request );
      String dbmPassword = m_dbconfigObj.getSyncDbmPassword();
      
      ((RACDBConfigObject)m_dbconfigObj).setMonUserName("dbsnmp");
      ((RACDBConfigObject)m_dbconfigObj).setMonPassword(dbmPassword);
      ((RACDBConfigObject)m_dbconfigObj).setConnectRole("NORMAL");

      for ( int i=0; i<racInstUIList.size(); i++ )
      {
        RACInstConfigUI instUI = (RACInstConfigUI) racInstUIList.elementAt( i );
        // Together with the inner test, only existing instances that initialized are saved; new
        // instances pass the outer test but fail the inner one.
        if( ! instUI.getDBConfigObject().isEdit() || instUI.isInitied() )
        {
          if ( instUI.getDBConfigObject().isEdit() )
          {
            preSavePoperties( instUI);

            String instEmdUrl = instUI.getDBConfigObject().getEmdUrl();
            
            String msg = m_dbconfigBundle.getString( "SAVING_INST_TO_REP_AGNET");
            strMsg.append( MessageFormat.format( msg, instUI.getTargetName(), instEmdUrl ));
  
            boolean b = instUI.saveProperties( repConn, strMsg );
            
            if (!b)
            {
              succeeded = false;
            }
              
            try{
              EMDClient emdClt = EMDClient.createRemoteEMDClient( instEmdUrl );
              // The target saved here is the minimal cluster target preSavePoperties built for
              // this instance.
              emdClt.saveTarget( m_dbconfigObj.getTargetInst(), true );
            }
            catch ( Exception e )
            {
              succeeded = false;
              m_log.error( "exception caught when saving the rac db to " + instEmdUrl, e);
                
              strMsg.append( m_dbconfigBundle.getString( "SAVE_RACDB_TO_AGENT_ERR") + instEmdUrl + ": " + e.toString());
            }
            strMsg.append( m_dbconfigBundle.getString( "FINISHED" ));
          }
        }
      }

      Hashtable properties = getToBeUpdatedProperties( m_dbconfigObj.m_current.m_targetInst.getProperties());
      
      // Only non-dynamic cluster properties are sent.
      boolean b = RacTargetUtil.saveRACProperties2Agent( repConn, m_dbconfigObj.getTargetName(), m_dbconfigObj.getTargetType(), properties, 1);

      try
      {
        m_dbconfigObj.doSavePreferredConnectString( repConn );
      }
      catch ( SQLException e )
      {
        m_log.error( "exception caught when saving preferred connect string for rac db ", e );
        strMsg.append( e.toString() +" - " + e.getMessage()+"<br>" );
      }
      
      if (!b)
      {
        succeeded = false;
      }
      
      // Restored before the metric refresh and connection test so they run against the original
      // cluster target; the finally block restores again for the exception paths.
      endSaving(); 
      
      m_dbconfigObj.getResponseMetric( repConn );
      m_dbconfigObj.testConnection();
      
      m_dbconfigObj.setOriginalDbmPassword(m_dbconfigObj.getDbmPassword());
    }
    catch ( OperationException e )
    {
      // OperationException and CommException are reported as agent failures; the other types keep
      // the repository destination.
      targetDestination = emdDestName;
      if (e != null && e.getErrMsg() != null)
        mesg =  " - "+e.getErrMsg();
      ex = e;
      exType = OperationException.class.getName();
    }
    catch ( CommException e )
    {
      targetDestination = emdDestName;
      if (e != null && e.getMessage() != null)
        mesg = " - "+e.getMessage();
      ex = e;
      exType = CommException.class.getName();
    }
    catch ( NoSuchTargetException e )
    {
      if (e != null && e.getErrMsg() != null)
        mesg = " - "+e.getErrMsg();
     
      ex = e;
      exType = NoSuchTargetException.class.getName();
    }
    catch ( SQLException e )
    {
      mesg = e.toString();
      ex = e;
      exType = SQLException.class.getName();
    }
    catch ( SAXException e )
    {
      mesg = e.toString();
      ex = e;
      exType = SAXException.class.getName();
    }
    finally
    {
      if (null != ex)
      {
        succeeded = false;
        
        String unableToSaveMsg = m_dbconfigSyncBundle.getString("UNABLE_TO_SAVE_TGT_MSG");
        MessageFormat msgFmt = new MessageFormat(unableToSaveMsg);
        // The message is the exception class name followed by UNABLE_TO_SAVE_TGT_MSG formatted
        // with the destination name.
        String errorMsg = exType + msgFmt.format(new String[]{targetDestination});
        
        m_log.error( errorMsg );
        m_log.error( ex, ex );
        if (null != errorMsg && 0 != errorMsg.length() )
        {
          errors.put( "mainText", mesg + "  " + errorMsg);
          errors.put( "titleText", m_dbconfigBundle.getString( "ERROR") );
          request.setAttribute( "errors", errors );
        }
      }
      else
      {
        // Without an exception, partial failures report the accumulated per-instance log.
        if (!succeeded)
        {
          errors.put( "mainText", strMsg.toString() );
          errors.put( "titleText", m_dbconfigBundle.getString( "ERROR") );
          request.setAttribute( "errors", errors );
        }
      }
      
      endSaving(); 
    }
    
  return succeeded;
  }

  /**
   * Returns originals no longer in the current list, matched through contains and therefore
   * equals; an empty current list returns every original.
   */
  protected Vector getDeletedInstances()
  {
    Vector rst = new Vector();
    
    if ( racInstUIList.size() == 0 )
    {
      rst.addAll( origInstUIList );
    }
    else
    {
      for ( int i = 0; i < origInstUIList.size(); i++ )
      {
        Object o = origInstUIList.elementAt( i );
        if ( !racInstUIList.contains( o ))
        {
          rst.addElement( o );
        }
      }
    }
    
    return rst;
  }

  /**
   * Deletes the target through mgmt_admin.delete_target with its name, its type and three zero
   * arguments, then commits. If the call or commit fails, the transaction is rolled back before
   * the exception propagates.
   */
  protected void deleteRacInstance( EMConnection repCon, RACInstConfigUI  instUI ) throws SQLException
  {
    OracleCallableStatement stmt = null;
    boolean transactionDone      = false;
    
    try {
      stmt = (OracleCallableStatement) repCon.prepareCall( "begin mgmt_admin.delete_target(?,?,?,?,?); end; " );

      stmt.clearParameters();

      stmt.setString( 1, instUI.getTargetName());
      stmt.setString( 2, instUI.getTargetType());
      stmt.setInt( 3, 0 );
      stmt.setInt( 4, 0 );
      stmt.setInt( 5, 0 );

      stmt.execute();

      repCon.commit(); 
      
      transactionDone = true;
    }
    finally
    {
      if ( !transactionDone )
      {
        JDBCUtil.forceTransactionRollback( repCon );
      }
      JDBCUtil.close( stmt );
    }
  }

  
  /**
   * Saves the cluster and its instances, refusing with ERR_NO_INST when the list is empty. For an
   * existing cluster, each usable instance is saved and the cluster target pushed to its agent.
   * Deleted instances are then removed, and the result is that of saving the cluster's properties
   * through RacTargetUtil. For a new cluster, each instance goes through a repository transaction
   * followed by agent saves, and true is returned once any instance completed.
   */
  protected boolean saveProperties( EMConnection repConn, StringBuffer strMsg )
  {
    if ( racInstUIList != null && racInstUIList.size() != 0 )
    {
      beginSaving();
    }
    else
    {
      strMsg.append( m_dbconfigBundle.getString( "ERR_NO_INST" )+"<br>" );
      return false;
    }

    if ( m_dbconfigObj.isEdit() )
    {
      m_dbconfigObj.getEmdUrl();

      boolean b = false;
      
      for ( int i=0; i<racInstUIList.size(); i++ )
      {
        String instEmdUrl = null;
        try
        {
          RACInstConfigUI instUI = (RACInstConfigUI) racInstUIList.elementAt( i );
          // Existing instances whose agent could not be read are skipped entirely, without a log
          // entry.
          if ( instUI.getDBConfigObject().isEdit() && !instUI.isInitied() )
          {
            continue;
          }

          preSavePoperties( instUI);
          
          instEmdUrl = instUI.getDBConfigObject().getEmdUrl();

          String msg = m_dbconfigBundle.getString( "SAVING_INST_TO_REP_AGNET");
          strMsg.append( MessageFormat.format( msg, instUI.getTargetName(), instEmdUrl ));

          // Membership is added only for newly added instances that saved successfully; existing
          // instances already belong to the cluster.
          if ( instUI.saveProperties( repConn, strMsg ) && !instUI.getDBConfigObject().isEdit() )
          {
            try {
              saveMembership( repConn, m_dbconfigObj.getTargetInst(), instUI.getTargetInst() ); 
            }
            catch ( SQLException e )
            {
              m_log.error("exception caught when adding a new membership to an existing rac db", e );
              strMsg.append(m_dbconfigBundle.getString( "SAVE_MEMSHIP_ERROR")+ e.toString() );
            }
          }

          EMDClient emdClt = EMDClient.createRemoteEMDClient( instEmdUrl );
          emdClt.saveTarget( m_dbconfigObj.getTargetInst(), true );
          
          b = true;
        }
        catch ( Exception e )
        {
          m_log.error( "exception caught when saving the rac db to " + instEmdUrl, e);

          strMsg.append( m_dbconfigBundle.getString( "SAVE_RACDB_TO_AGENT_ERR") + instEmdUrl + ": " + e.toString());
        }

        strMsg.append( m_dbconfigBundle.getString( "FINISHED" )+"<br>");
      }
      
      Vector delInsts = getDeletedInstances();

      for ( int i = 0; i < delInsts.size(); i++ )
      {
        RACInstConfigUI  instUI = (RACInstConfigUI) delInsts.elementAt( i );

        strMsg.append( MessageFormat.format( m_dbconfigBundle.getString("DEL_RAC_INST"), instUI.getTargetName()));

        try {
          deleteRacInstance( repConn, instUI );
          strMsg.append( m_dbconfigBundle.getString( "FINISHED" )+"<br>");
        }
        catch ( SQLException e )
        {
          m_log.error( "exception caught when removing " + instUI.getTargetName(), e );
          strMsg.append( e.toString()+"<br>");
        }
      }

      Hashtable properties = getToBeUpdatedProperties( m_dbconfigObj.m_current.m_targetInst.getProperties());

      // b from the loop is replaced here, so the returned value is the property save's result.
      b = RacTargetUtil.saveRACProperties2Agent( repConn, m_dbconfigObj.getTargetName(), m_dbconfigObj.getTargetType(), properties, 1 );

      try
      {
        m_dbconfigObj.doSavePreferredConnectString( repConn );
      }
      catch ( SQLException e )
      {
        m_log.error( "exception caught when saving preferred connect string for rac db ", e );
        strMsg.append( e.toString() +" - " + e.getMessage()+"<br>" );
      }
      
      
      endSaving();
      return b;
    }
    else
    {
      boolean racDBSaved              = false;
      boolean lastSaving              = false;
      DBConfigUI  instUI;
      DBConfigObject instCfg;
      TargetInstance  racdb           = null;

      // lastSaving is reset for each instance and marks that its repository rows are staged and
      // can go to the agent.
      for ( int i = 0; i < racInstUIList.size(); i++ )
      {
        lastSaving = false;
        instUI = (DBConfigUI) racInstUIList.elementAt( i );
        instCfg = instUI.getDBConfigObject();
        String emdURL = instCfg.getEmdUrl();

        String msg = m_dbconfigBundle.getString("SAVING");
        strMsg.append( MessageFormat.format( msg, instCfg.getTargetName()));

        try
        {
          preSavePoperties( (RACInstConfigUI)instUI );
         
          racdb = m_dbconfigObj.getTargetInst();
          
          // disable auto commit, so if anything goes wrong, will roll back
          repConn.setAutoCommit( false );

          // save to repository
          if ( !racDBSaved && !m_dbconfigObj.checkDuplicateTarget( repConn ))
          {
            DBConfigObject.saveTargetInst( repConn, emdURL, racdb, 0 );
          }

          DBConfigObject.saveTargetInst( repConn, emdURL, instCfg.getTargetInst(), 0 );

          // save the preferred SQL connect target name & user name
          instCfg.doSavePreferredConnectString( repConn );

          saveMembership( repConn, racdb, instCfg.getTargetInst());
          lastSaving = true;
        }
        catch ( Exception e )
        {
          try { repConn.rollback(); } catch ( SQLException ex ) {}

          m_log.error("Exception caught when saving to repository", e );
          strMsg.append( e.toString() + " - " + e.getMessage()+"<br>" );
        }

        // save to agent
        if ( lastSaving )
        {
          try
          {
            DBConfigObject.saveTargetInst( null, emdURL, instCfg.getTargetInst(), 1 );
            // Computed properties are removed from the cluster target before the agent save;
            // preSavePoperties rebuilds the target next time round, so the removal does not carry
            // over.
            filterComputedProperties( racdb, emdURL );
            DBConfigObject.saveTargetInst( null, emdURL, racdb, 1 );
        
            // The commit comes only after both agent saves succeed, so repository rows persist
            // only for instances the agent accepted.
            repConn.commit();
            
            racDBSaved = true;
          }
          catch ( Exception e )
          {
            lastSaving = false;
            
            try { repConn.rollback(); } catch ( SQLException ex ) {}
            
            EMDClient emdClt = EMDClient.createRemoteEMDClient( emdURL );

            // Both the cluster target and this instance are removed from that agent, ignoring
            // failures, after the repository work was rolled back.
            try { emdClt.removeTarget( racdb.getType(), racdb.getName()); } catch ( Exception ex ){} 
            try { emdClt.removeTarget( instCfg.getTargetInst().getType(), instCfg.getTargetInst().getName());
                } catch ( Exception ex ){} 

            m_log.error("Exception caught when saving to agent", e );
            strMsg.append( e.toString() + " - " + e.getMessage()+"<br>" );
          }
        }
      }
      
      // Saved once after the loop, whether or not any instance succeeded.
      try
      {
        m_dbconfigObj.doSavePreferredConnectString( repConn );
      }
      catch ( SQLException e )
      {
        m_log.error( "exception caught when saving preferred connect string for rac db ", e );
        strMsg.append( e.toString() +" - " + e.getMessage()+"<br>" );
      }

      endSaving();
      return racDBSaved;
    }
  }

  /**
   * Adds the instance to the cluster's members through mgmt_target.modify_target, passing one
   * name/type pair in the fourth argument and nulls for the rest. Nothing is committed here; the
   * new-target path in saveProperties commits it with the instance's other rows.
   */
  protected void saveMembership( EMConnection repConn, TargetInstance racdb, TargetInstance racinst ) throws SQLException
  {
    OracleCallableStatement stmt = null;

    try {
      String targetName = racdb.getName();
      String targetType = racdb.getType();
      
      stmt = (OracleCallableStatement) repConn.prepareCall( "begin mgmt_target.modify_target(?,?,?,?,?,?,?); end; " );
      
      stmt.clearParameters();
      
      stmt.setString(1,targetName);
      stmt.setString(2,targetType);
      stmt.setNull(3,OracleTypes.ARRAY,"MGMT_TARGET_PROPERTY_LIST");
      
      String[] nametype = new String[2];
      nametype[0] = racinst.getName();
      nametype[1] = racinst.getType();
      STRUCT params[] = new STRUCT[1];
      params[0] = JDBCUtil.getStruct( repConn, "SMP_EMD_NVPAIR", nametype );
      JDBCUtil.setArray(repConn, stmt, 4, "SMP_EMD_NVPAIR_ARRAY", params );
      
      stmt.setNull(5,OracleTypes.ARRAY,"SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(6,OracleTypes.ARRAY,"SMP_EMD_NVPAIR_ARRAY");
      stmt.setString(7, null);

      stmt.execute();
    }
    finally
    {
      JDBCUtil.close( stmt );
    }
  }
  
  /**
   * This object reports no duplicates, so callers checking this UI never block on it.
   */
  public boolean checkDuplicate( EMConnection repConn ) throws SQLException
  {
    return false;
  }

  /**
   * Snapshots the cluster settings through the parent, then stores a clone of each instance UI for
   * onCancel and getDeletedInstances.
   */
  public void makeOriginalCopy()
  {
    super.makeOriginalCopy();
    
    origInstUIList.clear();
    for ( int i = 0; i < racInstUIList.size(); i++ )
    {
      DBConfigUI instUI = (DBConfigUI) racInstUIList.elementAt( i );
      origInstUIList.addElement( instUI.clone());
    }
  }

  /**
   * Rebuilds both the UI list and the config object's instance list from the saved clones. Those
   * objects are now shared with origInstUIList until the next makeOriginalCopy.
   */
  public void onCancel()
  {
    super.onCancel();

    racInstUIList.clear();
    Vector racObjectList = ((RACDBConfigObject) m_dbconfigObj).getRacInstances();
    racObjectList.clear();
    
    for ( int i=0; i < origInstUIList.size(); i++ )
    {
      DBConfigUI instUI  = (DBConfigUI) origInstUIList.elementAt( i );
      racInstUIList.addElement( instUI );
      racObjectList.addElement( instUI.getDBConfigObject());
    }
  }

  public boolean checkDuplicateTarget( EMConnection repConn ) throws SQLException
  {
    return false;
  }

  /**
   * Maps each non-null, non-dynamic property name to its current value.
   */
  private Hashtable getToBeUpdatedProperties( TargetProperties props )
  {
    Hashtable toBeUpdated = new Hashtable();
    
    props.elements();
    int i = 0;
  
    for ( Enumeration e = props.elements(); e.hasMoreElements(); )
    {
      TargetProperty prop = (TargetProperty) e.nextElement();
  
      // dynamic properties are skipped
      if (prop == null || prop.isDynamic()) continue;
      toBeUpdated.put( prop.getName(), props.getValue( prop.getName()));
    }

    return toBeUpdated;
  }


  /**
   * Removes each listed agent URL, and the host at the same index, from the parallel lists; URLs
   * not found are ignored, and a null argument makes it a no-op. For example, URLs [u1,u2,u3] with
   * hosts [h1,h2,h3] and removal list [u2] leave [u1,u3] and [h1,h3].
   */
  public static void removeEmdUrlsNHosts( Vector emdUrls, Vector hosts, Vector removeEmdUrls )
  {
    if ( emdUrls == null || hosts == null || removeEmdUrls == null )
    {
      return;
    }
    
    for ( int i = 0; i < removeEmdUrls.size(); i++ )
    {
      String tmpUrl = (String) removeEmdUrls.elementAt( i );

      int ind = emdUrls.indexOf( tmpUrl );
      
      if ( ind >= 0 )
      {
        emdUrls.remove( ind );
        hosts.remove( ind );
      }
    }
    
  }

  /**
   * After the parent applies the page values, the cluster's credentials and Oracle home are pushed
   * onto every instance.
   */
  public void updateProps( ArrayList list, PageInfo pageInfo, Hashtable errors )
  {
    super.updateProps( list, pageInfo, errors );
    
    for ( int i=0; i<racInstUIList.size(); i++ )
    {
      RACInstConfigUI instUI = (RACInstConfigUI) racInstUIList.elementAt( i );

      synchronizeMonUserPasswd( instUI, true );
      synchronizeOracleHome( instUI );
    }
  }

  public void setClientLocale( Locale locale ) 
  {
    m_clientLocale = locale;
  }
    
  public Locale getClientLocale() 
  {
    Locale locale = m_clientLocale;
      
    if ( null == locale )
    {
      locale = Locale.getDefault();
    }
    return locale;
  }

  /**
   * Bundles follow the stored client locale, or the JVM default when none is set.
   */
  ResourceBundle getBundle( String className ) 
  { 
    return ResourceBundle.getBundle( className, getClientLocale() );
  }

  /**
   * The password is also set as the cluster's monitoring password, so the sync calls pass it on to
   * instances; a failure there is ignored.
   */
  public void setDbmPassword( String password )
  {
    super.setDbmPassword( password );
    try
    {
      ((RACDBConfigObject)m_dbconfigObj).setMonPassword( password );
    }
    catch ( Exception e )
    {
    }
  }

  /**
   * Removes from the target every property the agent's metadata marks as computed. If the agent or
   * metadata cannot be read, the exception is swallowed and the properties stay as they are.
   */
  private void filterComputedProperties( TargetInstance inst, String emdUrl )
  {
    try {
      EMDClient    emdClt = EMDClient.createRemoteEMDClient( emdUrl );
      TargetMetadata md = emdClt.getTargetMetadata( inst.getType());

      TargetProperties tgtProps = inst.getProperties();
      Vector      typeInstprops = md.getInstanceProperties();

      if ( typeInstprops == null ) return;

      for ( int i = 0; i < typeInstprops.size(); i++ )
      {
        InstanceProperty   instProp = (InstanceProperty) typeInstprops.elementAt( i );
        TargetProperty       tgtProp = tgtProps.findProperty( instProp.getName());

        if ( tgtProp != null && instProp.isComputed())
        {
          tgtProps.removeProperty( tgtProp );
        }
      }
    }
    catch( Exception e ) {}
  }
  
  /**
   * True once a relocation job was found for any instance.
   */
  public boolean getIsEditDisabled()
  {
      return !(m_isEditable);
  }
  
  /**
   * Learns templates that turn a dotted host name into a related host value and applies the most
   * common one to new names. For example, consuming "node1.dom" with "node1-vip.dom" records
   * "{0}-vip.{1}". Generating for "node3.dom" then yields "node3-vip.dom".
   */
  public class StringMatchGen 
  {
    private TreeMap<String, Integer> strPtrns = new TreeMap<String, Integer>();

    public void consumePattern(String fromStr, String toStr) {
        // Each dot-separated label that appears in the target is replaced by its index
        // placeholder. If no label appears, nothing is recorded.
        String[] pts = fromStr.split("[.]");
        String ptrnStr = toStr.trim();

        boolean match = false;
        for (int i = 0; i < pts.length; i++) {
            if (ptrnStr.contains(pts[i])) {
                // replaceAll treats the label as a regular expression and replaces every
                // occurrence, in label order.
                ptrnStr = ptrnStr.replaceAll(pts[i], "{" + i + "}");
                match = true;
            }
        }

        if (match)
            addStringPattren(ptrnStr);
    }
    
    /**
     * Counts how many consumed pairs produced each template.
     */
    private void addStringPattren(String ptrnStr) {
        if(strPtrns.containsKey(ptrnStr))
            strPtrns.put(ptrnStr, strPtrns.get(ptrnStr) + 1);
        else
            strPtrns.put(ptrnStr, 1);
    }
    
    /**
     * Returns the template with the highest count, or null when none was learned. Ties go to the
     * alphabetically first template because the TreeMap iterates in key order and only a strictly
     * higher count replaces the current pick.
     */
    private String getPattern() {
        if(strPtrns.isEmpty())
            return null;
        String ptrn = strPtrns.firstKey();
        int count = strPtrns.get(ptrn);
        for(String key: strPtrns.keySet())
            if(strPtrns.get(key) > count) {
                ptrn = key;
                count = strPtrns.get(key);
            }
        return ptrn;
    }
    
    /**
     * Fills the chosen template with the input's dot-separated labels. With no template learned,
     * the input itself is the pattern, so a name without braces comes back unchanged.
     */
    public String generateString(String inputStr) {
        String pattren = getPattern();
        if (pattren == null)
            pattren = inputStr;
        
        return MessageFormat.format(pattren, (Object[]) inputStr.trim().split("[.]"));
    }
    
    /**
     * Forgets all learned templates, so generateString falls back to the input until new pairs are
     * consumed.
     */
    public void clearPatterns() {
        strPtrns.clear();
    }
}
}
