/*
 * Keeps the settings for one database target in a configuration model and moves them between the
 * management agent, the repository and the monitored database. The constructors or initialize load
 * property metadata from the agent (EMDClient), and any stored values from the repository. From
 * these they build a table of property rows, plus parallel lists of required flags and labels,
 * held in m_current. The page then edits that state through updateProps and the setters. The check
 * methods open database connections on a worker thread with a timeout. saveProperties, submitJob
 * and the password methods write the results back through repository PL/SQL, agent saves and jobs.
 * m_current holds the live values and m_original a snapshot, and onCancel and onOK move between
 * the two.
 */
package oracle.sysman.db.conf;

import HTTPClient.ProtocolNotSuppException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.util.check.CheckFailedException;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.SAXException;

/**
 * clone gives the copy its own clones of both attribute sets. Every other field is copied by
 * reference through Object.clone, so the copy shares them with this object: the property lists,
 * the host and URL vectors and the connection-thread bookkeeping.
 */
public class DBConfigObject implements Cloneable {


  /**
   * Builds an object with no agent URL, locale or message bundle; m_isEdit stays false, so the
   * object takes the add paths in saveProperties, onCancel and onOK.
   */
  public DBConfigObject()  {
  }

  /**
   * Edit mode. Nothing is loaded here: the target instance, property table and monitoring levels
   * stay empty until initialize reads them from the repository and the agent.
   */
  public DBConfigObject(String target, String emdURL, Locale clientLocale)  {
      m_current.m_emdURL = emdURL;
      m_isEdit = true;
      setClientLocale(clientLocale);
      // The bundle is looked up after setClientLocale so that it uses the client's locale; in the
      // reverse order it would fall back to the default locale.
      dbconfigBundle = getBundle(oracle.sysman.db.rsc.conf.DBConfigMsg.class.getName());
  }

  /**
   * Add mode with no target instance. Property metadata is fetched for this class's target type
   * alone, so values come from metadata defaults or from fallbacks such as the agent URL host.
   */
  public DBConfigObject(String emdURL, Locale clientLocale)
    throws Exception {

      m_current.m_emdURL = emdURL;
      m_isEdit = false;
      setClientLocale(clientLocale);
      dbconfigBundle = getBundle(oracle.sysman.db.rsc.conf.DBConfigMsg.class.getName());
      // m_current.m_targetInst is still null here, so initEmdTargetProperitesData asks the agent
      // for type-level metadata rather than metadata for a named target.
      initEmdTargetProperitesData();
      initMonLevels();
  }

  /**
   * Add mode for a known instance: its property values take precedence over metadata defaults, and
   * the metadata is requested for its type and name.
   */
  public DBConfigObject(String emdURL, TargetInstance tgtInst, Locale clientLocale)
    throws Exception {

     m_current.m_targetInst = tgtInst;
     m_current.m_emdURL = emdURL;
     m_isEdit = false;
      setClientLocale(clientLocale);
     dbconfigBundle = getBundle(oracle.sysman.db.rsc.conf.DBConfigMsg.class.getName());
     initEmdTargetProperitesData();
     initMonLevels();
  }

 /**
  * Uses the caller's property metadata and level list instead of querying the agent. The
  * one-argument initEmdTargetProperitesData passes hasRole false, so the role is not tracked and
  * the UserName row stays read-only. This is the only constructor that snapshots m_original, so
  * onCancel can return to the state built here.
  */
 public DBConfigObject(String emdURL, TargetInstance tgtInst, Vector propVector, ArrayList monLevels,
                            Locale clientLocale)
    throws Exception {

     m_current.m_targetInst = tgtInst;
     m_current.m_emdURL = emdURL;
     m_isEdit = false;
     setClientLocale(clientLocale);
     dbconfigBundle = getBundle(oracle.sysman.db.rsc.conf.DBConfigMsg.class.getName());
     initEmdTargetProperitesData(propVector);
     m_monLevels = monLevels;
    // Taken after the table is built, so the snapshot includes the property rows and the defaults
    // chosen for user and password.
    m_original = (DBConfigAttributes) m_current.clone();
  }

  public Object clone() {
    DBConfigObject obj = null;
    try {
      obj = (DBConfigObject)super.clone();
      obj.setCurrentAttribute((DBConfigAttributes)m_current.clone());
      obj.setOriginalAttribute((DBConfigAttributes)m_original.clone());

      return obj;

    }
    catch (CloneNotSupportedException e) {
      // Object.clone throws CloneNotSupportedException only for classes that do not implement
      // Cloneable, and this class does, so this branch is not reached in practice.
      return null;
    }
  }

  public void setCurrentAttribute(DBConfigAttributes att) {
       m_current = att;
  }

  public void setOriginalAttribute(DBConfigAttributes att) {
       m_original = att;
  }

  public String getTargetType() {
    return m_targetType;
  }



  /**
   * Order matters. The repository read comes first because it replaces the agent URL and creates
   * m_targetInst. The monitoring levels are then read from that agent. The property table comes
   * next because it reads m_propsInfoRep and the instance. The monitoring password is captured
   * last as the baseline for dbmPasswordHasChanged.
   */
  public void initialize(EMConnection repConn,
                         String targetID)
                 throws CommException, NoSuchTargetException,
                        SQLException, Exception {
    initPropertiesFromRepository(repConn, targetID);
    initMonLevels();
    // initMonLevel ignores targetID and always resets both the level field and the monitor state
    // to 0, the level with the fewest collection items.
    initMonLevel(targetID);
    initEmdTargetProperitesData();
    m_originalDbmPassword = getDbmPassword();
  }
    
  /**
   * Asks the agent for the target. If the agent does not know it, a local instance is built from
   * the display values read from the repository, with null version and host, so callers always get
   * a non-null instance or a CommException.
   */
  protected TargetInstance getTargetInstance(String type, String name, String displayType, String displayName)
     throws CommException {
     EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
     TargetInstance tgt = null;

    try {
      tgt = emdClt.getTarget(type, name,true);
    }
    catch (NoSuchTargetException e) {
      tgt = new TargetInstance(type, name, displayName, null, null);
      tgt.setTypeDisplayName(displayType);
    }

    return tgt;
  }

  /**
   * Linear search by level name. A null or unknown name maps to index 0, which after the sort in
   * initMonLevels is the level with the fewest collection items.
   */
  public int getMonLevelIndex(String level) {
    if (level == null) {
      return 0;
    }

    int size = m_monLevels.size();
    for (int i = 0; i < size; i++) {
      MonLevel item = (MonLevel) m_monLevels.get(i);
      if (level.equals(item.getName())) {
        return i;
      }
    }
    return 0;
  }
  /**
   * Builds the list of monitoring levels sorted by ascending number of collection items in each
   * level's default collection, by insertion. For example, levels A(10), B(4), C(7): A gives
   * [A10]; B is put before A10, giving [B4, A10]; C is put before A10, giving [B4, C7, A10]. The
   * list index then serves as the monitor state number.
   */
  public static ArrayList initMonLevels(String emdURL, String targetType) throws CommException, NoSuchTargetException {
    ArrayList mlist = new ArrayList(5);
    // A null agent URL gives an empty list, and getMonLevelName then has no entry to index.
    if (emdURL==null)
      return mlist;

    EMDClient emdClt = EMDClient.createRemoteEMDClient(emdURL);
    if (emdClt == null) return mlist;
    String[] monLevels = emdClt.getCollectionLevels(targetType);
    if (monLevels != null) {
      for (int i = 0; i < monLevels.length; i++) {
        TargetCollection tcol = emdClt.getDefaultTargetCollection(targetType,
                                                              monLevels[i]);
        int num = tcol.getNumCollItems();
        int size = mlist.size();
        boolean added = false;
        for (int j = 0; j < size; j++) {
          MonLevel item = (MonLevel) mlist.get(j);
          // The strict comparison places a level after any earlier level with the same count, so
          // ties keep the order the agent returned.
          if (item.getCount() > num) {
            mlist.add(j, new MonLevel(monLevels[i], num));
            added = true;
            break;
          }
        }
        if (!added) {
          mlist.add(new MonLevel(monLevels[i], num));
        }
      }
    }
    return mlist;
  }
  public void initMonLevels() throws CommException, NoSuchTargetException {
     m_monLevels = initMonLevels(m_current.m_emdURL, getTargetType());
  }

  private void initMonLevel(String targetID) {
      m_monLevel = 0;
      m_current.m_monitorState = m_monLevel;
  }

  /**
   * Runs the repository procedure with the target name and type and reads three of its five
   * cursors: 3 for the target row, 4 for the properties and 6 for group membership. It sets the
   * agent URL, the preferred connect string, the repository property map and the target instance.
   * The display type changes if the target is a cluster instance.
   */
  public void initPropertiesFromRepository(EMConnection repConn,
                                           String targetID)
               throws SQLException, CommException {

    // A non-empty result from isRacInstance switches the display type used for new or copied
    // instances to the cluster instance label.
    if(!(RacTargetUtil.isRacInstance(repConn,targetID,m_targetType).equals("")))
       m_displayType="Cluster Database Instance";

    OracleCallableStatement stmt = null;
    ResultSet result1 = null;
    ResultSet result2 = null;
    ResultSet memRst  = null;

    try {
      String query = "";

      query = "begin mgmt_target.get_target_info(?,?,?,?,?,?,?); end;";
      stmt  = (OracleCallableStatement) repConn.prepareCall(query);

      // Positions 1 and 2 are inputs and 3 through 7 are cursor outputs; all five outputs must be
      // registered before execute, or the call fails.
      stmt.clearParameters();

      stmt.setString(1, targetID);
      stmt.setString(2, getTargetType());

      stmt.registerOutParameter(3, OracleTypes.CURSOR);
      stmt.registerOutParameter(4, OracleTypes.CURSOR);
      stmt.registerOutParameter(5, OracleTypes.CURSOR);
      stmt.registerOutParameter(6, OracleTypes.CURSOR);
      stmt.registerOutParameter(7, OracleTypes.CURSOR);

      stmt.execute();

     result1 = stmt.getCursor (3);
     result2 = stmt.getCursor (4);
      String emdUrl = null;
      String displayName = null;
      String hostName = null;
      String displayType = null;
      // Each row overwrites the previous values, so with more than one row the last one wins. The
      // agent URL read here replaces the one passed to the constructor, so later agent calls go to
      // the agent recorded in the repository.
      while (result1 != null && result1.next()) {
        m_current.m_emdURL = result1.getString(result1.findColumn("emd_url"));
        displayName = result1.getString(result1.findColumn("display_name"));
        hostName = result1.getString(result1.findColumn("host_name"));
        displayType = result1.getString(result1.findColumn("type_display_name"));
      }

      while (result2 != null && result2.next()) {
        String propName = result2.getString(result2.findColumn("property_name"));
        String propValue = result2.getString(result2.findColumn("property_value"));
        // The preferred connect string is kept in its own field as well as in the map, because
        // threadedGetConnection connects with it before falling back to host:port:sid.
        if ("PreferredConnectString".equals(propName)) {
            m_current.m_preferredConnStr = propValue;
        }
        // A non-empty map switches initEmdTargetProperitesData to repository mode, where these
        // values take precedence over the instance and the metadata defaults.
        m_propsInfoRep.put(propName, propValue);

      }

   memRst   = stmt.getCursor (6);
     // initializeMembership is an empty protected hook; an override gets the membership cursor
     // while it is still open, before the finally block closes it.
     initializeMembership (memRst);
      m_current.m_targetInst = getTargetInstance(getTargetType(), targetID,
                                                 displayType, displayName);
    }
    finally {
      JDBCUtil.close(result1);
      JDBCUtil.close(result2);
      JDBCUtil.close(memRst);
      JDBCUtil.close(stmt);
    }
  }

   protected void initializeMembership (ResultSet rstSet) throws SQLException {
   }


  /**
   * With a target name the agent returns instance-specific metadata; without one, only the
   * type-level metadata. Either way just the instance property definitions are returned.
   */
  protected Vector getTargetPropertiesFromMetadataWhenInit (EMDClient emdClt, String type, String target)
    throws Exception {

    TargetMetadata mdata = null;
    if (target != null) {
      mdata = emdClt.getTargetMetadata(type, target);
    }
    else {
      mdata = emdClt.getTargetMetadata(type);
    }
    return mdata.getInstanceProperties();
  }

  /**
   * Method to add PreferredConnectString property to table and required list
   * This is a separate method because it is not part of properties that come from emd saveTarget api
   */
  protected void addPreferredConnectStringToList() {
    // put all column names in named constants for easier coding
    final String DISP_NAME      = "dispName";
    // These keys must match the ones used by initEmdTargetProperitesData, updateProps and
    // setReadOnlyProp, because all of them read the same rows.
    final String PROP_NAME    = "propName";
    final String PROP_VALUE    = "propValue";
    final String IS_REQUIRED   = "isRequired";
    final String IS_READONLY   = "isReadOnly";
    final String IS_SECRET     = "isSecret";

    DictionaryData oneRow = new DictionaryData();
    ResourceBundle dbConfigRb = ResourceBundle.getBundle(DBConfigMsg.class.getName(), getClientLocale());

    oneRow.put(PROP_NAME,  "PreferredConnectString");
    oneRow.put(DISP_NAME,  dbConfigRb.getString("PREFERRED_CONN_STR"));
    // A null connect string is stored as an empty string, so the value column never holds null.
    oneRow.put(PROP_VALUE, m_current.m_preferredConnStr == null ? new String() : m_current.m_preferredConnStr);
    oneRow.put(IS_REQUIRED,"no");
    oneRow.put(IS_READONLY,Boolean.FALSE);
    oneRow.put(IS_SECRET,  Boolean.FALSE);
    // The row is appended after the metadata rows, so it is always the last row of the table. That
    // keeps the index alignment that updateProps relies on.
    m_current.m_cPropsList.addItem(oneRow);
    // Also appended to the required and name lists, keeping them index-aligned with the table
    // rows. Its required flag is set directly to "no" instead of through putIsRequired.
    addToReqList (oneRow);
  }

  /**
   * Builds the properties table from the instance property metadata, taking the
   * values from the repository, the target instance or the metadata defaults.
   */
  protected void initEmdTargetProperitesData(Vector propVector, boolean hasRole) throws Exception {
    // put all column and property names in named constants for easier coding
    final String DATABASE_HOST     = "MachineName";
    // Property names as they appear in the agent metadata and target properties; the column keys
    // below are the row keys shared with the other table methods.
    final String DATABASE_PASSWORD = "password";
    final String DATABASE_ROLE     = "Role";
    final String DATABASE_VERSION  = "DBVersion";
    final String DISP_NAME         = "dispName";
    final String PROP_NAME         = "propName";
    final String PROP_VALUE        = "propValue";
    final String USER_NAME         = "UserName";
    final String IS_REQUIRED       = "isRequired";
    final String IS_READONLY       = "isReadOnly";
    final String IS_SECRET         = "isSecret";
    final String NORMAL            = "NORMAL";

    // The new table replaces m_current.m_cPropsList only after the loop, so a failure partway
    // leaves the previous table in place.
    GenDataObjectList list = new GenDataObjectList(false);
    String dbmPassword = "";
    DictionaryData oneRow = null;
    String role = "";
    // UserName row whose read-only state depends on the role
    DictionaryData userReadOnlyRow = null;
    // Repository mode is on only when initPropertiesFromRepository found at least one stored
    // property; otherwise values come from the instance and the metadata defaults.
    boolean propValueFromRepository = false;
    if (m_propsInfoRep != null && !m_propsInfoRep.isEmpty()) {
      propValueFromRepository = true;
    }

    ResourceBundle metadataRb = ResourceBundle.getBundle(oracle_databaseMsg.class.getName(), getClientLocale());

    // A null vector yields a table holding only the preferred connect string row, which is added
    // after the loop.
    for (int i = 0; propVector != null && i < propVector.size(); i++) {
      oneRow = new DictionaryData();
      InstanceProperty prop = (InstanceProperty) propVector.elementAt(i);
      String propName = prop.getName();

      if (propValueFromRepository && hasRole) {
        oneRow.put(DISP_NAME, getDisplay(prop, metadataRb));
      }

      // the database version is not shown
      if (DATABASE_VERSION.equals(propName)) {
        continue;
      }

      // The monitoring user and password rows take their labels from dbconfigBundle instead of the
      // metadata labels; all other rows use getDisplay.
      String dispName;
      if (USER_NAME.equals(propName)) {
        dispName = dbconfigBundle.getString("MONITOR_USERNAME");
      } else if (DATABASE_PASSWORD.equals(propName)) {
        dispName = dbconfigBundle.getString("MONITOR_PASSWORD");
      } else {
        dispName = getDisplay(prop, metadataRb);
      }
      oneRow.put(DISP_NAME, dispName);
      oneRow.put(PROP_NAME, propName);

      // Flags are chosen in order: a credential other than UserName is marked secret; UserName is
      // read-only; the host is read-only only when editing an existing target. A row can get at
      // most one of these flags here.
      if (prop.isCredential() && !USER_NAME.equals(propName)) {
        oneRow.put(IS_SECRET, Boolean.TRUE);
      } else if (USER_NAME.equals(propName)) {
        oneRow.put(IS_READONLY, Boolean.TRUE);
      } else if (DATABASE_HOST.equals(propName) && m_isEdit) {
        oneRow.put(IS_READONLY, Boolean.TRUE);
      }

      // The UserName row is kept aside because its final editability depends on Role, which may
      // come after it in the metadata order.
      if (hasRole && USER_NAME.equals(propName)) {
        userReadOnlyRow = oneRow;
      }

      TargetInstance targetInst = m_current.m_targetInst;
      String propValue;
      // Repository values win. A property missing from the repository is taken from the instance,
      // which initialize has already set before this mode can be reached. An absent value becomes
      // an empty string.
      if (propValueFromRepository) {
        if (!m_propsInfoRep.containsKey(propName)) {
          propValue = targetInst.getProperty(propName);
          if (propValue == null) {
            propValue = new String();
          }
        } else {
          propValue = (String) m_propsInfoRep.get(propName);
        }
        oneRow.put(PROP_VALUE, propValue != null ? propValue : new String());
      } else {
        // Lookup order in metadata mode: the instance's value, then the metadata default, then,
        // when still empty, the instance's host for MachineName, falling back to the host part of
        // the agent URL, or "dbsnmp" for UserName.
        propValue = null;
        if (targetInst != null) {
          propValue = targetInst.getProperty(propName);
        }
        if (propValue == null) {
          propValue = prop.getdefaultValue();
          if (isEmpty(propValue)) {
            if (DATABASE_HOST.equals(propName)) {
              if (targetInst != null) {
                propValue = targetInst.getHost();
              }
              // fall back to the host of the agent URL
              if (isEmpty(propValue)) {
                URL urlObj = URLUtil.getURL(m_current.m_emdURL);
                propValue = urlObj.getHost();
              }
            } else if (USER_NAME.equals(propName)) {
              propValue = "dbsnmp";
            }
          }
        }

        // The chosen host and user are written back to the instance, creating a bare instance
        // first if there is none. This lets getConnectString and the connection checks see them
        // before the user saves anything.
        if (DATABASE_HOST.equals(propName) || USER_NAME.equals(propName)) {
          if (null == targetInst) {
            targetInst = new TargetInstance();
            m_current.m_targetInst = targetInst;
            targetInst.setTypeDisplayName(m_displayType);
          }
          if (targetInst != null && propValue != null) {
            TargetProperties props = targetInst.getProperties();
            if (props != null) {
              props.setValue(propName, propValue);
            }
          }
        }
        // Any remaining null is stored as an empty string so the value column is never null.
        if (propValue == null) {
          propValue = "";
        }
        oneRow.put(PROP_VALUE, propValue);
      }

      // The monitoring user, its password and, when roles are tracked, the role are captured for
      // use after the loop.
      if (USER_NAME.equals(propName)) {
        m_current.m_monitorUser = propValue;
      } else if (DATABASE_PASSWORD.equals(propName)) {
        dbmPassword = propValue;
      } else if (hasRole && DATABASE_ROLE.equals(propName)) {
        role = propValue;
      }

      // putIsRequired runs after the read-only flag is set because a read-only row is treated as
      // not required.
      putIsRequired(prop, oneRow);
      list.addItem(oneRow);
      addToReqList(oneRow);
    }

    // The role rule. A role that is non-empty and not NORMAL, such as SYSDBA, makes the UserName
    // row editable and required. An empty or NORMAL role makes it read-only and not required.
    if (hasRole) {
      m_current.m_role = role;
      if (userReadOnlyRow != null) {
        // the monitor user can only be edited for a non-normal role
        if (!isEmpty(role) && !NORMAL.equals(role)) {
          userReadOnlyRow.put(IS_READONLY, Boolean.FALSE);
          userReadOnlyRow.put(IS_REQUIRED, "yes");
        } else {
          userReadOnlyRow.put(IS_READONLY, Boolean.TRUE);
          userReadOnlyRow.put(IS_REQUIRED, "no");
        }
      }
    }

    m_current.m_cPropsList = list;
    // The preferred connect string row must be added after the list is installed in m_current,
    // because addPreferredConnectStringToList appends to m_current.m_cPropsList.
    addPreferredConnectStringToList();

    // The monitoring password is kept only when the monitoring user is dbsnmp, in any case; other
    // users leave m_dbmPassword unchanged.
    if ("dbsnmp".equalsIgnoreCase(m_current.m_monitorUser) && dbmPassword != null) {
      m_current.m_dbmPassword = dbmPassword;
    }
    // m_defaultUser is the user loaded here; updateProps restores it when the role is switched
    // while the loaded role was normal.
    m_current.m_defaultUser = m_current.m_monitorUser;
  }

  /**
   * Uses the translated label when the property has an NLS id and a bundle is given; otherwise it
   * returns the property's own label. A null property gives null.
   */
  protected String getDisplay(InstanceProperty prop, ResourceBundle rb) {
    if (prop == null) return null;

    String nlsid = prop.getDisplayLabelNLSID();
    String display = prop.getDisplayLabel();
    if (nlsid != null && rb != null && rb.getString(nlsid) != null) {
      display = rb.getString(nlsid);
    }
    return display;
  }

  /**
   * Picks the metadata source: a named instance gets its own metadata, otherwise the type-level
   * metadata of this class's type. hasRole is true here, so the Role value controls whether
   * UserName can be edited.
   */
  public void initEmdTargetProperitesData() throws Exception {
    new GenDataObjectList(false);
    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
    // With no agent client the property table is left exactly as it was.
    if (null == emdClt) return;

    Vector propVector = null;
    String type = null;
    String target = null;
    if (null != m_current.m_targetInst) {
      type = m_current.m_targetInst.getType();
      target = m_current.m_targetInst.getName();
    } else {
      type = getTargetType();
    }
    propVector = getTargetPropertiesFromMetadataWhenInit(emdClt, type, target);
    initEmdTargetProperitesData(propVector, true);
  }

  /**
   * Role handling is off, so m_current.m_role is not set and the UserName row keeps the read-only
   * flag set in the loop.
   */
  public void initEmdTargetProperitesData(Vector propVector) throws Exception {
    initEmdTargetProperitesData(propVector, false);
  }

  /**
   * The two lists grow in step with the table rows. Entry i holds row i's required flag and label,
   * because each row is added to both the table and these lists at the same time.
   */
  private void addToReqList(DictionaryData row) {
    if (null != row) {
      m_propsReqList.add(row.selectValue(null, "isRequired"));
      m_propsNameList.add(row.selectValue(null, "dispName"));
    }
  }

  /**
   * A row is required unless the property is optional, read-only or DBVersion. UserName is always
   * required here, and a later role check may change that. For example, the host row while editing
   * is read-only, so its flag is "no".
   */
  private void putIsRequired(InstanceProperty prop, DictionaryData row) {
    if (null == row) return;

    String propName = prop.getName();
    String requiredValue = "yes";
    Boolean readOnly = (Boolean) row.selectValue(null, "isReadOnly");
    if (null == readOnly) {
      // A row without a read-only flag is treated as editable.
      readOnly = new Boolean(false);
    }
    if (prop.isOptional() || readOnly.booleanValue() || "DBVersion".equals(propName)) {
      requiredValue = "no";
    }
    if ("UserName".equals(propName)) {
      requiredValue = "yes";
    }
    row.put("isRequired", requiredValue);
  }

  /**
   * Builds a fresh instance under a new name and carries over the display name, version, host and
   * every property object. The type is always this class's target type, whatever the source
   * instance's type was.
   */
  private TargetInstance copyTargetInstance(TargetInstance tgt, String name) {
    if (tgt == null) return null;

    TargetInstance newTgt = new TargetInstance(getTargetType(), name, tgt.getDisplayName(), tgt.getVersion(),
                                               tgt.getHost());
    newTgt.setTypeDisplayName(m_displayType);
    TargetProperties props = tgt.getProperties();
    TargetProperties newProps = newTgt.getProperties();
    Enumeration theEnum = props.elements();
    while (theEnum.hasMoreElements()) {
      TargetProperty prop = (TargetProperty) theEnum.nextElement();
      newProps.setProperty(prop);
    }
    return newTgt;
  }

  /**
   * Returns the instance name only in edit mode; in add mode it returns an empty string even when
   * a name has been set.
   */
  public String getTarget() {
    if (m_isEdit) {
      return m_current.m_targetInst.getName();
    }
    return "";
  }

  /**
   * Empty names and edit mode leave the target unchanged. Otherwise it creates an instance,
   * replaces it with a renamed copy that keeps all properties, or, for the same name, only resets
   * the display name. The display name always ends up equal to the name.
   */
  public void setTargetName(String target) {
    if (target == null || target.equals("")) return;
    if (m_isEdit) return;

    if (m_current.m_targetInst == null) {
      m_current.m_targetInst = new TargetInstance(getTargetType(), target, target, null, null);
      m_current.m_targetInst.setTypeDisplayName(m_displayType);
    } else if (!target.equals(m_current.m_targetInst.getName())) {
      m_current.m_targetInst = copyTargetInstance(m_current.m_targetInst, target);
      m_current.m_targetInst.setDisplayName(target);
    } else {
      m_current.m_targetInst.setDisplayName(target);
    }
  }

  public String getTargetName() {
    if (m_current.m_targetInst == null) return "";
    return m_current.m_targetInst.getName();
  }

  public String getDisplayType() {
    return m_displayType;
  }

  /**
   * Non-numeric input is ignored and the previous monitor state is kept.
   */
  public void setMonitorState(String monitorState) {
    try {
      m_current.m_monitorState = Integer.parseInt(monitorState);
    } catch (NumberFormatException e) {
    }
  }

  public String getMonitorState() {
    return Integer.toString(m_current.m_monitorState);
  }

  public int getMonitorStateNo() {
    return m_current.m_monitorState;
  }

  public String getPkgState() {
    return m_current.m_pkgState;
  }

  public void setInstallPkgs(String installPkgs) {
    m_current.m_installPkgs = installPkgs;
  }

  /**
   * Forced to "0" for release 10.1 and later, and for a mounted database. When everything is
   * already installed (state "2"), a request of "1" is reset to "0" and stored, so the reset
   * persists beyond this call.
   */
  public String getInstallPkgs() {
    if (isGE101() || m_current.m_isMount) return "0";

    if ("2".equals(m_current.m_pkgState) && "1".equals(m_current.m_installPkgs)) {
      m_current.m_installPkgs = "0";
    }
    return m_current.m_installPkgs;
  }

  public void setSysUserName(String userName) {
    m_current.m_dbUser = userName;
  }

  /**
   * Advanced installs and uninstalls always run as SYS. The override is stored, so it replaces any
   * user name set earlier.
   */
  public String getSysUserName() {
    if (isAdvancedInstall() || needUninstall()) {
      m_current.m_dbUser = "SYS";
    }
    return m_current.m_dbUser;
  }

  public void setSysUserPassword(String password) {
    m_current.m_dbPassword = password;
  }

  public String getSysUserPassword() {
    return m_current.m_dbPassword;
  }

  public void setRole(String role) {
    m_current.m_dbRole = role;
  }

  public String getRole() {
    return m_current.m_dbRole;
  }

  public boolean isInstallDM() {
    return m_current.m_isInstallDM;
  }

  public void setInstallDM(boolean isInstallDM) {
    m_current.m_isInstallDM = isInstallDM;
  }

  public boolean isAdvancedInstall() {
    return m_current.m_advancedInstall;
  }

  public void setAdvancedInstall(boolean advancedInstall) {
    m_current.m_advancedInstall = advancedInstall;
  }

  public void setDbmPassword(String password) {
    m_current.m_dbmPassword = password;
  }

  public String getDbmPassword() {
    return m_current.m_dbmPassword;
  }

  public void setSyncDbmPassword(String password) {
    m_current.m_syncDbmPassword = password;
  }

  public String getSyncDbmPassword() {
    return m_current.m_syncDbmPassword;
  }

  public void setConfirmDbmPassword(String password) {
    m_current.m_confirmDbmPassword = password;
  }

  public String getConfirmDbmPassword() {
    return m_current.m_confirmDbmPassword;
  }

  public boolean validateConfirmDbmPassword() {
    // Compares the confirmation against the sync password that AlterDbmPasswordInDatabase and
    // AlterDbmPasswordInAgent use.
    return getConfirmDbmPassword().equals(getSyncDbmPassword());
  }

  public void setSpPassword(String password) {
    m_current.m_spPassword = password;
  }

  public String getSpPassword() {
    return m_current.m_spPassword;
  }

  public void setSpDefTbsp(String tbsp) {
    m_current.m_spDefTbsp = tbsp;
  }

  public String getSpDefTbsp() {
    return m_current.m_spDefTbsp;
  }

  public void setSpTmpTbsp(String tbsp) {
    m_current.m_spTmpTbsp = tbsp;
  }

  public String getSpTmpTbsp() {
    return m_current.m_spTmpTbsp;
  }

  public void setSpColLevel(int level) {
    m_current.m_spColLevel = level;
  }

  public int getSpColLevel() {
    return m_current.m_spColLevel;
  }

  public void setSpColInterval(String interval) {
    m_current.m_spColInterval = interval;
  }

  public String getSpColInterval() {
    return m_current.m_spColInterval;
  }

  public void setHostUserName(String name) {
    m_current.m_hostUserName = name;
  }

  public String getHostUserName() {
    return m_current.m_hostUserName;
  }

  public void setHostPassword(String password) {
    m_current.m_hostPassword = password;
  }

  public String getHostPassword() {
    return m_current.m_hostPassword;
  }

  public boolean isInstallDBM() {
    return m_current.m_isInstallDBM;
  }

  public boolean isInstallSP() {
    return m_current.m_isInstallSP;
  }

  public boolean isGE90() {
    return m_current.m_isGE90;
  }

  public boolean isGE101() {
    return m_current.m_isGE101;
  }

  public boolean isCredentials() {
    return m_current.m_isCredentials;
  }

  public boolean isSysConnNull() {
    return m_current.m_sysConn == null;
  }

  public boolean isMount() {
    return m_current.m_isMount;
  }


  /**
    Target type handled by this class.
  */
  private static final String m_targetType = "oracle_database";

  /**
   * Messages for labels, errors and change rows come from this bundle, which the constructors load
   * for the client locale.
   */
  protected ResourceBundle dbconfigBundle;
  /**
   * Used as the type display name of instances built here; initPropertiesFromRepository switches
   * it for cluster instances.
   */
  protected String m_displayType = "Database Instance";
  private static final  Category m_log = Category.getInstance("em.db.perf.sitemap");
  /**
   * Property name to value, as stored in the repository; being non-empty selects repository mode
   * in initEmdTargetProperitesData.
   */
  private HashMap m_propsInfoRep = new HashMap();
  /**
   * True for an existing target. It fixes the name, makes the host read-only, chooses doSaveEdit
   * over doSave, and makes onCancel and onOK do nothing.
   */
  private boolean m_isEdit;
  private Locale m_clientLocale = null;
  /**
   * One factory shared by every instance and every connection thread.
   */
  private static ConnectionFactory m_connFactory = new ConnectionFactory();
    // these 2 members are used for the threaded connection mechanism
  private volatile EMConnection  m_threadedGetConnectionResult    = null;
  private volatile SQLException  m_threadedGetConnectionException = null;
  // connection threads whose caller stopped waiting for their result
  private Vector m_abandonedConnectionThreads = new Vector();
  /**
   * Always 0 after initMonLevel; getChangeCollection compares requested levels against it.
   */
  private int m_monLevel = 0;
  /**
   * Cache filled by the first getTargetMetaData call and never cleared.
   */
  private HashMap m_targetMetadata = null;
  private static final  String JOBTYPE_CONFIG = "DBConfig";
  private static final  String JOBTYPE_UNCONFIG = "DBUnconfig";

  /**
   * Sorted by ascending collection item count; a list index is a monitor state number.
   */
  private ArrayList m_monLevels = new ArrayList(5);
  /**
   * Index-aligned with the rows of m_current.m_cPropsList; see addToReqList.
   */
  protected ArrayList m_propsReqList = new ArrayList();
  protected ArrayList m_propsNameList = new ArrayList();
  private GenDataObjectList m_paramChangeList = null;

  /**
   * The live attribute set that all getters and setters use; m_original is the snapshot that
   * onCancel restores and onOK refreshes.
   */
  protected DBConfigAttributes m_current = new DBConfigAttributes();

  protected DBConfigAttributes m_original = new DBConfigAttributes();

  /**
   * Baseline for dbmPasswordHasChanged, set by initialize, AlterDbmPasswordInAgent and
   * setOriginalDbmPassword.
   */
  private String m_originalDbmPassword = "";


  /**
   * Parallel vectors: entry i of m_hosts is the host served by the agent at entry i of m_emdUrls.
   * initHostName and synchronizeEmdUrl map between them.
   */
  protected Vector m_hosts = null;
  protected Vector m_emdUrls = null;


  /**
   * Opens a database connection on a separate thread.  The result or the
   * exception is stored as member data of the parent object.
   */
  private class ConnectionThread implements Runnable {
    private DBConfigObject    m_bean;
    private String            m_username;
    private String            m_password;
    private String            m_role;


    ConnectionThread(DBConfigObject   bean,
                     String           username,
                     String           password,
                     String           role
                    ) {
      m_bean      = bean;
      m_username  = username;
      m_password  = password;
      m_role      = role;
    }

    /**
     * Runs on the worker thread; threadedGetConnection publishes its result or exception into the
     * bean's volatile fields, which getConnection polls.
     */
    public void run() { m_bean.threadedGetConnection(m_username, m_password, m_role); }
  }

  /**
   * Runs only on release 9.0 and later. An anonymous block finds the current database and instance
   * ids and reads their snapshot level into m_spColLevel. It returns 1 when the level is 6 or
   * more, otherwise 0. Any SQLException, including the no-data error when no parameter row exists,
   * gives 0 and leaves the level unchanged.
   */
  public int querySPInfo(Connection conn) throws SQLException {
    CallableStatement stmt = null;
    PreparedStatement pstmt = null;
    ResultSet result = null;
    int count = 0;

    if (m_current.m_isGE90) {
      try {
        stmt = conn.prepareCall("DECLARE    id      NUMBER;    iid     NUMBER;    level NUMBER; BEGIN    SELECT dbid into id FROM v$database;    SELECT instance_number into iid FROM v$instance;    SELECT SNAP_LEVEL into level FROM stats$statspack_parameter     WHERE dbid = id AND INSTANCE_NUMBER = iid;    ? := level; END; ");
        stmt.clearParameters();
        stmt.registerOutParameter(1, Types.INTEGER);
        stmt.execute();
        m_current.m_spColLevel = stmt.getInt(1);
        if (m_current.m_spColLevel >= 6) {
          count++;
        }
      } catch (SQLException e) {
        return count;
      } finally {
        JDBCUtil.close(stmt, result);
      }
    }
    return count;
  }

  /**
   * Reads job_queue_processes into m_jobQueue and returns 1 when it is positive. With no row,
   * m_jobQueue keeps its old value and 0 is returned. Unlike querySPInfo, SQL errors propagate.
   */
  public int checkJobQueue(Connection conn) throws SQLException {
    PreparedStatement pstmt = null;
    ResultSet result = null;
    int count = 0;

    try {
      pstmt = conn.prepareStatement("SELECT value FROM SYS.V_$PARAMETER WHERE name = 'job_queue_processes' ");
      result = pstmt.executeQuery();
      if (result != null && result.next()) {
        m_current.m_jobQueue = result.getInt(1);
        if (m_current.m_jobQueue > 0) {
          count++;
        }
      }
    } finally {
      JDBCUtil.close(pstmt, result);
    }
    return count;
  }

  // defaults the Statspack tablespaces to TOOLS and TEMP when they exist
  private void checkTablespace() throws SQLException {
    // The early return needs both tablespaces set. If only one is set, the query runs and fills
    // just the empty one.
    if (m_current.m_spDefTbsp != null && !m_current.m_spDefTbsp.equals("") &&
        m_current.m_spTmpTbsp != null && !m_current.m_spTmpTbsp.equals("")) {
      return;
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      // One query with two binds returns a row for each of the two tablespace names that exist, so
      // either, both or neither default can be applied.
      String sql = "SELECT tablespace_name FROM sys.dba_tablespaces WHERE tablespace_name = ? OR tablespace_name = ? ";
      stmt = m_current.m_sysConn.prepareStatement(sql);
      stmt.setString(1, "TOOLS");
      stmt.setString(2, "TEMP");
      rs = stmt.executeQuery();
      while (rs != null && rs.next()) {
        String tsname = rs.getString(1);
        if ("TOOLS".equals(tsname) && (m_current.m_spDefTbsp == null || m_current.m_spDefTbsp.equals(""))) {
          m_current.m_spDefTbsp = "TOOLS";
        }
        if ("TEMP".equals(tsname) && (m_current.m_spTmpTbsp == null || m_current.m_spTmpTbsp.equals(""))) {
          m_current.m_spTmpTbsp = "TEMP";
        }
      }
    } finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Sets the package state: "0" nothing installed, "1" partly installed,
   * "2" everything installed and configured.
   */
  public void validatePkgs() {
    // Releases from 10.1 on are skipped, and the package state keeps whatever value it had.
    if (m_current.m_isGE101) return;
    if (m_current.m_targetInst == null) return;

    TargetProperties props = m_current.m_targetInst.getProperties();
    String username = props.getValue("UserName");
    String password = props.getValue("password");
    String role = props.getValue("Role");
    int state = 0;
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    // Number of checks that count toward a full install. On 9.0 and later there are four: response
    // package, snapshot table, snapshot level 6 or more, and job queue. Before 9.0 there are
    // three, because the package check is counted automatically and querySPInfo always returns 0.
    int totalCount = 4;
    int totalCount8 = 3;

    try {
      // Connects with the monitoring credentials stored on the instance, through the timed
      // getConnection; a timeout or login failure is caught below and the state is left unchanged.
      conn = getConnection(username, password, role);
      if (null == conn) return;

      try {
        // The response package is counted only on 9.0 and later; an error in this query just
        // leaves it uncounted.
        if (m_current.m_isGE90) {
          stmt = conn.prepareStatement("SELECT decode(count(1), 1, '1', '0') FROM sys.dba_objects  WHERE object_type = 'PACKAGE BODY' AND owner = 'DBSNMP' AND object_name in ('MGMT_RESPONSE')");
          result = stmt.executeQuery();
          if (result != null && result.next() && result.getString(1).equals("1")) {
            state++;
          }
          if (stmt != null) stmt.close();
          if (result != null) result.close();
        } else {
          state++;
        }
      } catch (SQLException e) {
      }

      // A snapshot table owned by PERFSTAT counts one and enables the snapshot level and job queue
      // checks.
      boolean isSP = false;
      try {
        stmt = conn.prepareStatement("SELECT 1  FROM all_tables  WHERE table_name = 'STATS$SNAPSHOT' and owner = 'PERFSTAT' ");
        result = stmt.executeQuery();
        if (result != null && result.next()) {
          state++;
          isSP = true;
        }
        if (stmt != null) stmt.close();
        if (result != null) result.close();
      } catch (SQLException e) {
      }

      // If neither check counted anything, the state is "0" and the remaining checks are skipped.
      if (state == 0) {
        m_current.m_pkgState = "0";
        return;
      }

      // For example, on 9.0 with the package, the snapshot table, level 7 and two job processes,
      // the total is 4 and the state is "2". With level 5 instead, the total is 3 and the state
      // stays "1".
      if (isSP) {
        try {
          state += querySPInfo(conn);
          state += checkJobQueue(conn);
        } catch (SQLException e) {
        }
      }

      m_current.m_pkgState = "1";
      if (m_current.m_isGE90) {
        if (state == totalCount) {
          m_current.m_pkgState = "2";
        }
      } else if (state == totalCount8) {
        m_current.m_pkgState = "2";
      }
    } catch (SQLException e) {
      m_log.error("SQLException: validatePkgs");
      m_log.error(e, e);
      logStackTrace(e);
      return;
    } finally {
      JDBCUtil.close(conn, stmt, result);
    }
  }


  /**
   * Number of 100 ms polls (about 30 seconds) before a connection attempt
   * made by the ConnectionThread times out.
   */
  protected int getMAX_CHECKS_FOR_COMPLETION() {
    // Overriding this changes only the number of polls; the 100 ms sleep between them is fixed in
    // getConnection.
    return 300;
  }


  /**
   * Opens a connection with the given credentials on a separate
   * {@link ConnectionThread} and polls for its result, so that an attempt
   * that hangs times out instead of blocking the caller.
   */
  public EMConnection getConnection(String userName, String password, String role)
                               throws SQLException {

   EMConnection connection = null;

    // Both shared fields are cleared before the worker starts, so a leftover value from an earlier
    // call cannot be taken as this call's result.
    m_threadedGetConnectionException = null;
    m_threadedGetConnectionResult    = null;

    Thread connectionThread = new Thread(new ConnectionThread(this,
                                                              userName,
                                                              password,
                                                              role
                                                             )
                                        );

    connectionThread.start();


    final int MAX_CHECKS_FOR_COMPLETION = getMAX_CHECKS_FOR_COMPLETION();

    int i;
    // Polls until a connection appears or the limit is reached. A published exception is rethrown
    // right away and cleared first, so the next call starts clean. An interrupted sleep only
    // shortens that wait.
    for (i = 0; i < MAX_CHECKS_FOR_COMPLETION && null == m_threadedGetConnectionResult; i += 1) {
      if (null != m_threadedGetConnectionException) {
        SQLException e = m_threadedGetConnectionException;

        m_threadedGetConnectionException = null;

        throw e;
      }
      try {
        Thread.sleep(100L, 0);
      } catch (InterruptedException e) {
      }
    }
    // Reaching the limit counts as a timeout even if the connection arrived during the last sleep;
    // such a connection is closed here, not returned.
    if (MAX_CHECKS_FOR_COMPLETION == i) {
      // This block and the publish block in threadedGetConnection lock the same object. Either the
      // worker has already published, and its connection is closed here, or it will later find
      // itself in the abandoned list and close its own.
      synchronized (this) {
        if (null != m_threadedGetConnectionResult) {
          JDBCUtil.close(m_threadedGetConnectionResult);
          m_threadedGetConnectionResult = null;
        } else if (null == m_threadedGetConnectionException) {
          // still running; its connection is closed when it completes
          m_abandonedConnectionThreads.add(connectionThread);
        }
      }
      // Without a reported failure, the timeout becomes an SQLException with the firewall message.
      // A failure the worker reported in the last moment is thrown instead.
      if (null == m_threadedGetConnectionException) {
        String connectFailMsg = dbconfigBundle.getString("CONNECT_FAIL_FIREWALL");
        m_threadedGetConnectionException = new SQLException(connectFailMsg);
      }
      SQLException e = m_threadedGetConnectionException;

      m_threadedGetConnectionException = null;

      throw e;
    }

    // The field is cleared after the handover so that it never keeps a connection the caller now
    // owns.
    connection = m_threadedGetConnectionResult;
    m_threadedGetConnectionResult = null;


    return connection;
  }


  /**
   * Worker body. The non-blank preferred connect string is used first, otherwise host:port:sid.
   * The result or exception is published under the object's lock unless the caller has already
   * given up. The return value is ignored by ConnectionThread.
   */
  public EMConnection threadedGetConnection(String userName, String password, String role) {
    EMConnection connection = null;
    String connectString = m_current.m_preferredConnStr;
    if (connectString == null || connectString.trim().length() == 0) {
       connectString = getConnectString();
    }
    connectString = connectString.trim();
    m_threadedGetConnectionException = null;
    m_threadedGetConnectionResult    = null;

    // Only SYSDBA and SYSOPER, in any case, are passed to the factory; any other value, such as
    // NORMAL, becomes null, giving a plain login.
    if(null == role ||
       (!(role.equalsIgnoreCase("SYSDBA")) &&
        !(role.equalsIgnoreCase("SYSOPER")) )     )
     role = null;

    SQLException exception = null;
    try {
      connection = (EMConnection) m_connFactory.createConnection(connectString, userName, password, role);
    }
    catch (SQLException e) {
      exception = e;
    }
    synchronized (this) {
      // A thread whose caller timed out closes its own connection and returns without touching the
      // shared fields, so it cannot overwrite the result of a later getConnection call.
      if (m_abandonedConnectionThreads.remove(Thread.currentThread())) {
        // nobody waits for this attempt any more
        if (connection != null) {
          JDBCUtil.close(connection);
        }
        return null;
      }
      m_threadedGetConnectionException = exception;
      m_threadedGetConnectionResult = connection;
    }

    return connection;
  }

  /**
   * Closes any previous sync connection and opens a new one with the given credentials. It returns
   * null on success or the error message, which may be the timeout message, on failure.
   */
  public String validateSyncLogin(String username, String password, String role) {
     String errMsg = null;
     if(null != m_current.m_syncConn)
       JDBCUtil.close(m_current.m_syncConn);
     try {
       m_current.m_syncConn = getConnection(username, password, role);
     } catch (SQLException e) {
        errMsg = e.getMessage();
     }
     return errMsg;
  }

  public void setSyncConnection(EMConnection connection) {
      m_current.m_syncConn = connection;
  }

  public EMConnection getSyncConnection() {
      EMConnection connection = null;
      // Guards against a null attribute set and returns null when no sync connection has been
      // opened.
      if(null != m_current)
         connection = m_current.m_syncConn;
      return connection;
  }

  /**
   * Opens the SYS-level connection from m_current's user, password and role, replacing any earlier
   * one. It records whether the response package must be installed, whether the PERFSTAT snapshot
   * table already exists, and the job queue setting. It returns false only when no connection is
   * obtained; query errors propagate.
   */
  public boolean validateLogin() throws SQLException {
    PreparedStatement stmt = null;
    if(m_current.m_sysConn != null)
       JDBCUtil.close(m_current.m_sysConn);
    try
    {
        String username = m_current.m_dbUser;
        String password = m_current.m_dbPassword;
        String role = m_current.m_dbRole;

        m_current.m_sysConn = getConnection(username, password, role);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    ResultSet result = null;

    try   {

      if(m_current.m_sysConn != null) {
       if(m_current.m_isGE90) {
    	 stmt = m_current.m_sysConn.prepareStatement
       ("SELECT decode(count(1), 1, '1', '0')" +
        " FROM sys.dba_objects " +
        " WHERE object_type = 'PACKAGE BODY'"+
        " AND owner = 'DBSNMP'"+
        " AND object_name in ('MGMT_RESPONSE')");

        result = stmt.executeQuery();

        if(result != null && result.next()) {
          // The query returns "1" when the package body exists, so installation is needed exactly
          // when the result is not "1". Releases before 9.0 never need it.
          m_current.m_isInstallDBM = !result.getString(1).equals("1");
        }
       }
       else {
         m_current.m_isInstallDBM = false;
       }
      }
      else
        return false;
    }
    finally
    {
       JDBCUtil.close(stmt, result);
    }

    try {
       stmt = m_current.m_sysConn.prepareStatement
         ("SELECT 1 " +
          " FROM all_tables " +
          " WHERE table_name = 'STATS$SNAPSHOT' and owner = 'PERFSTAT' ");

       result = stmt.executeQuery();
       // An existing snapshot table means the package does not need installing; the tablespace
       // names are set to placeholders and the current snapshot level is read.
       if(result.next()) {
         m_current.m_isInstallSP = false;
         m_current.m_spDefTbsp = "temp";
         m_current.m_spTmpTbsp = "temp";
         querySPInfo(m_current.m_sysConn);
       }

       // The job queue is read whether or not the snapshot table exists, because
       // getParamChangeList and alterJobQueue depend on it.
       checkJobQueue(m_current.m_sysConn);

       // This method only ever clears m_isInstallSP, so the defaults below apply only when it was
       // already true and no snapshot table was found.
       if(m_current.m_isInstallSP) {
         m_current.m_spPassword = "PERFSTAT";
         checkTablespace();
       }
    }
    finally
    {
       JDBCUtil.close(stmt, result);
    }
    return true;
  }

  /**
   * Doubles each single quote, for example it's becomes it''s; a null input is returned as null.
   */
  private String replaceQuote(String str) {
    if (str == null) return str;

    StringBuffer strbuf = new StringBuffer();
    int len = str.length();
    for (int i = 0; i < len; i++) {
      char c = str.charAt(i);
      strbuf.append(c);
      if (c == '\'') {
        strbuf.append(c);
      }
    }
    return strbuf.toString();
  }
  /**
   * A job always targets exactly one target: this instance's name with this class's target type.
   */
  public Target[] getTargets() {
    Target[] targets = new Target[1];
    targets[0] = new Target(m_current.m_targetInst.getName(), getTargetType());
    return targets;
  }

  String m_configureFileSrcPath = "";
  String m_unconfigureFileSrcPath = "";

  /**
   * Appends the platform separator and the fixed script name, so "/scripts" becomes
   * "/scripts/dbconfig.sql" where the separator is "/".
   */
  public void setConfigFileName(String path) {
    m_configureFileSrcPath = path +
                             System.getProperty("file.separator") + "dbconfig.sql";
  }

  public void setUnconfigFileName(String path) {
    m_unconfigureFileSrcPath = path +
                               System.getProperty("file.separator") + "dbunconfig.sql";
  }


  /**
   * Builds the job parameter array. A CONFIG job gets 13 entries: 3 file entries, 5 credentials, 4
   * install settings and the monitoring password. Any other operation gets 8 entries, the file
   * entries and credentials only. The array size must match these counts exactly, or an index
   * error occurs.
   */
  private Parameter[] formatParameters(String operation, EMConnection repConn) {
    int numParam = -1;
    //check the agent version first: a 10.2 agent already has the scripts,
    //so nothing is transferred and no temporary directory is needed
    Hashtable errors = new Hashtable();

    m_current.m_targetInst.getProperties();

    String targetName = m_current.m_targetInst.getName();
    String targetType = m_current.m_targetInst.getType();

    // The agent version is checked first. For older agents a temporary directory is created on the
    // host with the host credentials, and failures from either step are collected in errors.
    boolean is102Agent = is102Agent(repConn,targetName,targetType,getClientLocale(),"FAIL",errors);

    String m_configureFileDestPath = "";

    //getting this info only if needed....
    if (!is102Agent) {
        //creating a temporary directory on agent
        m_configureFileDestPath = createTempDirOnAgent(repConn,targetName,targetType,
                                                   m_current.m_hostUserName,m_current.m_hostPassword,getClientLocale(),errors);
    }
   
    String srcFileName  = "";
    String destFileName = m_configureFileDestPath ;

    // Script names are set only when both agent steps succeeded. If either failed, the source
    // stays empty and the destination keeps whatever createTempDirOnAgent returned.
    if (errors.isEmpty()) { 
      if (!is102Agent) {
        if (operation.equalsIgnoreCase("CONFIG")) {
          srcFileName = m_configureFileSrcPath;
          // The temporary directory name already ends with a separator, added by
          // createTempDirOnAgent, so the file name is simply appended.
          destFileName  += "dbconfig.sql";
        }
        else {
          srcFileName = m_unconfigureFileSrcPath;
          destFileName   += "dbunconfig.sql";
        }
      }
    }
    if (operation.equalsIgnoreCase("CONFIG"))
      numParam = 13;
    else
      numParam = 8;
    
    Parameter[] parameters = new Parameter[numParam];

    int i = 0;

    if (m_log.isDebugEnabled ()) 
      m_log.debug("DBConfigObject.formatParameters:srcFileName: "+ srcFileName +" destFileName: "+  destFileName)  ;
     
    //a 10.2 agent already has the scripts, so no sql file is put
    if (is102Agent) {
        // For a 10.2 agent no file is copied, and the two file entries carry the configure and
        // unconfigure source paths instead.
        srcFileName = m_configureFileSrcPath;
        destFileName = m_unconfigureFileSrcPath;

        parameters[i++] = new Parameter("put_sql_file", "false");

        parameters[i++] = new Parameter("src_filename", srcFileName);
        parameters[i++] = new Parameter("dest_filename", destFileName);
           

    } else {
        parameters[i++] = new Parameter("put_sql_file", "true");
        parameters[i++] = new Parameter("src_filename", srcFileName);
        parameters[i++] = new Parameter("dest_filename", destFileName);
    }
        
      
    parameters[i++] = new Parameter("host_username",
                                    m_current.m_hostUserName);
    parameters[i++] = new Parameter("host_password",
                                    m_current.m_hostPassword);
    parameters[i++] = new Parameter("db_user",
                                    m_current.m_dbUser);
    parameters[i++] = new Parameter("db_password",
                                    m_current.m_dbPassword);
    parameters[i++] = new Parameter("db_role",
                                    m_current.m_dbRole);

    // A basic install passes the DEF placeholder for the PERFSTAT password and both tablespaces,
    // while an advanced install passes the values the user chose.
    if (operation.equalsIgnoreCase("CONFIG")) {
      if(!isAdvancedInstall()) {
        parameters[i++] = new Parameter("basic_install", "TRUE");
        parameters[i++] = new Parameter("perfstat_password", "DEF");
        parameters[i++] = new Parameter("default_tablespace", "DEF");
        parameters[i++] = new Parameter("temp_tablespace", "DEF");
      } else {
        parameters[i++] = new Parameter("basic_install", "FALSE");
        parameters[i++] = new Parameter("perfstat_password",
                                        m_current.m_spPassword);
        parameters[i++] = new Parameter("default_tablespace",
                                        m_current.m_spDefTbsp);
        parameters[i++] = new Parameter("temp_tablespace",
                                        m_current.m_spTmpTbsp);
      }
      
      // An empty monitoring password is replaced by "dbsnmp", and the replacement is stored in
      // m_current as well as sent.
      if (m_current.m_dbmPassword == null ||  m_current.m_dbmPassword.equals("")) {
        m_current.m_dbmPassword = "dbsnmp";
      }
      parameters[i++] = new Parameter("dbm_password",
                                      m_current.m_dbmPassword);
    }
    return parameters;
  }

  /**
   * Must match the delimiter printed by the script in createTempDirOnAgent, because DBVerify
   * splits the script output on it.
   */
  public static String OUTPUT_DELIMITER = ":::" ;
  protected static final String DB_COMMON_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
   

   /**
    * Runs a perl script on the target's host with the host credentials. The script creates a
    * temporary directory that is not cleaned up and prints its path followed by the delimiter. The
    * result list holds the exit value, severity and error message, then the output fields. An
    * error message is stored under "Error" and null is returned.
    */
   private static String createTempDirOnAgent(Connection repConn, String targName, 
                                              String targType,
                                              String username, String password, Locale locale, Hashtable errors) {

        String script = DB_COMMON_PL +  
                        "my $DELIMITER = ':::';\n" +
                        "my $temp_dir = tempdir(CLEANUP => 0);\n" +
                        "print STDOUT $temp_dir.$DELIMITER;\n" +
                        " exit 0;\n";
        String [] arguments = null;
        ArrayList params = DBVerify.runPerlScript(repConn, targName, targType, username, password,
                                               script, arguments, OUTPUT_DELIMITER, locale);

        int parNum=0;
        
        String exitVal  = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg   = (String) params.get(2);
        String dirName = "";

        if(errMsg.length() != 0) {
           errors.put("Error", errMsg);
           if (m_log.isEnabledFor(Priority.ERROR))
           m_log.error("DBConfigObject.createTempDirOnAgent:error: errMsg");
           return null;
        }

        // Only the last output field is kept. A trailing separator in the path's own style is
        // added, so "/tmp/x1" becomes "/tmp/x1/"; when a path has both kinds, the forward slash
        // wins.
        for(int i=3; i < params.size(); i++) {
           String retVal = (String) params.get(i);
           dirName = retVal;
           if (m_log.isDebugEnabled ()) 
              m_log.debug("DBConfigObject.createTempDirOnAgent:dirName: dirName");
           if(dirName != null) {
              if(dirName.indexOf("/") >= 0 && !dirName.endsWith("/"))
                dirName += "/";
              else if(dirName.indexOf("\\") >= 0 && !dirName.endsWith("\\"))
                dirName += "\\";
           }
        }
        if (m_log.isDebugEnabled ()) 
            m_log.debug("DBConfigObject.createTempDirOnAgent:dirName: dirName");
        return dirName;
   } 

  /**
   * Reads the agent version through DBVerify, whose result has the same layout as runPerlScript's.
   * An error message is stored under errKey and false is returned. Otherwise only versions
   * starting with "10.2" return true, and every other version returns false.
   */
  public static boolean is102Agent (Connection repConn, String targName, String targType, Locale locale,
                               String errKey, Hashtable errors) {
       boolean valid=true;
       ArrayList params = new ArrayList();
       params = DBVerify.getAgentVersion(repConn, targName, targType, locale);

       String exitVal  = (String) params.get(0);
       String severity = (String) params.get(1);
       String errMsg   = (String) params.get(2);
       String agentVer = null;
       // The version is present only when the result has a fourth element.
       if(params.size() > 3)
         agentVer = (String) params.get(3);

       if(errMsg.length() != 0) {
         errors.put(errKey, errMsg);
         if (m_log.isEnabledFor(Priority.ERROR))
           m_log.error("DBConfigObject.is102Agent:error: errMsg");
         return false;
       }
       if (m_log.isDebugEnabled ()) 
           m_log.debug("DBConfigObject.is102Agent:agentVer: agentVer");
       //10.2 agent? Then it already has the scripts
       if (agentVer.startsWith("10.2"))
            return true;
       else if (VersionUtil.compareVersions(agentVer, "10.") >= 0)
            return false;
       else
            return false;
   }

  /**
   * Status strings "1" and "2" require stopping the job before deletion; any other number, or text
   * that is not a number, does not.
   */
  private static boolean isStopRequired(Object jobStatus) {
    int intStatus = -1;

    try {
      intStatus = Integer.parseInt((String)jobStatus);
    }
    catch (NumberFormatException e) {
      //not a number. intStatus is set to -1. So, it's not running or scheduled
    }

    switch (intStatus) {
      case 1:
      case 2:
        return true;
      default:
        return false;
    }
  }

  /**
   * Stops the job when its status calls for it, deletes the execution and commits each deletion on
   * its own.
   */
  private void deleteJob(Connection conn, Object jobStatus, String jobName, String jobOwner, String executionID)
    throws SQLException {

    if (isStopRequired(jobStatus))
    {
      JobManager.instance().stopJob(conn, jobName, jobOwner);
    }
    JobManager.instance().deleteJobExecution(conn, executionID);
    conn.commit();
  }


 /**
  * Finds every execution of jobs with the given type and name and deletes each one through
  * deleteJob. That commits while the result set is still being read.
  */
 private void checkDuplicateJob(Connection conn, String jobName, String jobType)
    throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      String sql = "SELECT  JobExec.status, JobExec.execution_id,  JobExec.job_id, Job.job_owner " +
                        " FROM MGMT_JOB Job, MGMT_JOB_EXEC_SUMMARY JobExec " +
                         " WHERE Job.job_type = ? AND Job.job_name = ? " +
                         " AND JobExec.job_id=Job.job_id ";

      stmt = conn.prepareStatement(sql);
      stmt.setString(1, jobType);
      stmt.setString(2, jobName);
      rs = stmt.executeQuery();

      while (rs.next())
      {
        String status  = rs.getString(1);
        String execid  = rs.getString(2);

        rs.getString(3);
        String    jobOwner  = rs.getString(4);

        deleteJob(conn, status, jobName, jobOwner, execid);
      }

    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }


  /**
   * Job names follow DB_CONFIG_ or DB_UNCONFIG_, then a timestamp, then the target name, cut to 60
   * characters. The timestamp pattern is 19 characters, so the config prefix is 30 characters, and
   * target names longer than 30 characters are truncated. It returns the job name and the second
   * id from JobManager.
   */
  public String[] submitJob(EMConnection repConn, String operation) throws Exception {

    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
    String dstr = df.format(new Date());
    String tname = m_current.m_targetInst.getName();
    if (tname == null) {
      tname = "";
    }
    String jobName = "";
    String jobType = "";

    // Only the exact string "CONFIG" selects the config job here, while formatParameters compares
    // the operation ignoring case.
    if (operation.equals("CONFIG")) {
      jobName = "DB_CONFIG_" + dstr +"_" + tname;
      jobType = JOBTYPE_CONFIG;
    }
    else {
      jobName = "DB_UNCONFIG_" + dstr +"_" + tname;
      jobType = JOBTYPE_UNCONFIG;
    }

    if ( jobName.length() > 60) {
      jobName = jobName.substring(0,60);
    }

    String jobDesc = dbconfigBundle.getString("JOB_DESC");

    // Building the parameters may run remote scripts on the agent before the job is submitted.
    Parameter[] parameters = formatParameters(operation,repConn);
    Target[] targets = getTargets();
    String[] jobIds = JobManager.instance().submitJob(repConn, jobName, jobType,
      jobDesc, targets, parameters);

    // The commit makes the submitted job visible to the job system, because JobManager works
    // inside the caller's transaction.
    repConn.commit();

    String[] retStr = new String[2];
    retStr[0] = jobName;
    retStr[1] = jobIds[1];

    return retStr;
  }

  public DataObjectList getPropsList() {
    return m_current.m_cPropsList;
  }
  public ArrayList getPropsReqList() {
    return m_propsReqList;
  }

  public ArrayList getPropsNameList() {
    return m_propsNameList;
  }

  /**
   * list holds the values the user entered, index-aligned with the table rows, so entry i belongs
   * to row i. A first pass looks only at Role to see whether it changed. A second pass writes the
   * values into the rows and the target instance, skipping read-only rows. It then updates the
   * monitoring user and the tracked monitoring password.
   */
  public void updateProps(ArrayList list) throws SAXException {
    if(list == null || m_current.m_cPropsList == null) return;
    boolean isdbsnmp = false;

    if(m_current.m_monitorUser != null &&
       "dbsnmp".equalsIgnoreCase(m_current.m_monitorUser))
        isdbsnmp = true;

    int size = list.size();
    boolean isNormal = false;
    boolean isChangeSN = false;
    for(int i=0; i<size; i++) {

       DictionaryData clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
       String propName = (String)clist.selectValue(null, "propName");

       //track the role in order to set whether the UserName field can be edited
       if("Role".equals(propName)) {
         String oPropVal = (String)clist.selectValue(null, "propValue");
         String nPropVal = (String)list.get(i);

         // For example, a change from NORMAL to SYSDBA sets isChangeSN, while a change from SYSDBA
         // to NORMAL sets isNormal. An empty or null old role counts as normal.
         if("NORMAL".equals(nPropVal))
           isNormal = true;
         else if(!nPropVal.equals(oPropVal) && isRoleNormal(oPropVal))
           isChangeSN = true;
         // The first pass stops at the Role row, since only that row affects the UserName rule.
         break;
       }
    }
    String dbmPasswd = "";

    for(int i=0; i<size; i++) {

       DictionaryData clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
       String propName = (String)clist.selectValue(null, "propName");
       // For a NORMAL role the UserName row becomes read-only and not required; otherwise it
       // becomes editable and required.
       if("UserName".equals(propName)) {
          clist.put("isReadOnly", new Boolean(isNormal));
          String required ="yes";
          if(isNormal) required = "no";
          clist.put("isRequired", required);
           String user = "dbsnmp";
          if(isNormal ||        //role change to 'normal' -> set db monitor user default value
             isChangeSN) //role changed from normal to another role
           {

             // After a role switch the user's input is replaced: by the user loaded at init when
             // the loaded role was normal, otherwise by "dbsnmp".
             if(isRoleNormal(m_current.m_role)) //original role was normal
                user = m_current.m_defaultUser;  //default to original owner's username
             list.set(i, user);
          }
       } else if ("DBVersion".equals(propName)) {
         // The stored version goes back into the caller's list and nothing is saved for this row.
         String oPropVal = (String)clist.selectValue(null, "propValue");
         list.set(i, oPropVal);
         continue; //do not save the property.
       } else {
          // Read-only rows keep their model value, and any input for them is ignored.
          Boolean ro = (Boolean)clist.selectValue(null, "isReadOnly");
          if(ro != null && ro.booleanValue()) continue;
       }

       String propValue = (String)list.get(i);
       if(null == propValue) propValue = new String();
       clist.put("propValue", propValue); //load user-input values into the model


       //set new props values in targetinstance object
       Boolean secretVal = (Boolean)clist.selectValue(null, "isSecret");
       boolean isSecret = false;
       if(secretVal != null)
          isSecret = secretVal.booleanValue();

       // The preferred connect string is stored trimmed and is kept out of the instance
       // properties; doSavePreferredConnectString saves it separately.
       if("PreferredConnectString".equals(propName)) {
       	  m_current.m_preferredConnStr = propValue.trim();
       }

       if(m_current.m_targetInst != null && !("PreferredConnectString".equals(propName))) {
          TargetProperties props = m_current.m_targetInst.getProperties();
          if(props != null) {
             // "******" is the masked value shown for an existing secret, so an unchanged mask
             // leaves the stored secret alone. Secrets are written with the three-argument
             // setValue and other values with the two-argument form.
             if(isSecret && !"******".equals(propValue)) {
                props.setValue(propName, propValue, true);
             }
             if(!isSecret) {
                props.setValue(propName, propValue);
             }

             // A new UserName recomputes whether the monitoring user is dbsnmp, which decides
             // below whether the password is kept.
             if("UserName".equals(propName)) {
                m_current.m_monitorUser = propValue;
                isdbsnmp = "dbsnmp".equalsIgnoreCase(propValue);
             }
             if("password".equals(propName))
                dbmPasswd = propValue;
          }
       }
    }

    // For the dbsnmp user the new password is stored unless it is still the mask. For any other
    // user the stored monitoring password is cleared.
    if(isdbsnmp) {
       if(!"******".equals(dbmPasswd))
         m_current.m_dbmPassword = dbmPasswd;
    } else
       m_current.m_dbmPassword = "";

  }

  /**
   * Null, empty and NORMAL all count as a normal role.
   */
  private boolean isRoleNormal(String role) {
     boolean isNormal = false;
     if(null == role || 0 == role.length() || "NORMAL".equals(role))
        isNormal = true;
     return isNormal;
  }

  /**
   * Turns each TargetPropertyObject into a MGMT_TARGET_PROPERTY struct, ready to be bound as an
   * array in the repository calls.
   */
  public static Object[] getTargetPropertiesList(Connection conn, Object[] props) throws SQLException {
    Object[] propObj = new STRUCT[props.length];

    for (int i=0; i < props.length; i++) {
      TargetPropertyObject tpo        = (TargetPropertyObject) props[i];

      propObj[i] = JDBCUtil.getStruct(conn, "MGMT_TARGET_PROPERTY", getPropertyStructMembers(tpo));
    }
    return propObj;
  }

  /**
   * The order of name, type and value must match the attribute order of the MGMT_TARGET_PROPERTY
   * type.
   */
  private static Object[] getPropertyStructMembers(TargetPropertyObject prop) {
    Object[] elements = new Object[3];

    elements[0] = prop.getPropertyName();
    elements[1] = prop.getPropertyType();
    elements[2] = prop.getPropertyValue();

    return elements;
  }

  public static void saveTargetInst(EMConnection repConn, String emdURL,
              TargetInstance tg) throws oracle.sysman.emSDK.emd.comm.OperationException,
          oracle.sysman.emSDK.emd.comm.CommException,
            oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
            SQLException, java.net.MalformedURLException, ProtocolNotSuppException {
         saveTargetInst(repConn, emdURL, tg, 2);

  }


  /**
   * Saves the target; saveScope 0 saves to the repository only, 1 to the
   * agent only and 2 to both (committing the repository changes).
   */
  public static void saveTargetInst(EMConnection repConn, String emdURL,
                       TargetInstance tg, int saveScope)
                     throws oracle.sysman.emSDK.emd.comm.OperationException,
          oracle.sysman.emSDK.emd.comm.CommException,
            oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
            SQLException, java.net.MalformedURLException, ProtocolNotSuppException {

     // Scope 0 or 2 calls add_target in the repository, and only scope 2 commits. Scope 1 or 2
     // then saves the target on the agent. Because the repository step runs first, a failure there
     // stops before the agent is touched.
     String sql = null;
     OracleCallableStatement stmt = null;

      Exception ex = null;

    try {

      EMDClient emdClt = EMDClient.createRemoteEMDClient(emdURL);
      // Save the target to repository
      if ((saveScope == 0) ||
          (saveScope == 2)) {
        TargetMetadata mdata = emdClt.getTargetMetadata(tg.getType(), tg.getName());
        Vector propVector = mdata.getInstanceProperties();
        Vector targetProps = new Vector();
        TargetPropertyObject propObj = null;
        TargetPropertyObject propObj1 = null;

        Vector credProps = new Vector();

        for (int i = 0; propVector != null && i < propVector.size(); i++) {
          TargetProperties props = tg.getProperties();

          InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);

         // Credentials and properties not set on the instance are left out of the repository list.
         if (!prop.isCredential() &&  props.findProperty(prop.getName()) != null)  { //filter out empty property.
            propObj = new TargetPropertyObject(
              prop.getName(), "INSTANCE", props.getValue(prop.getName()));
            targetProps.add(propObj);
         }
        }

        credProps.toArray();
        Object[] propsArray = targetProps.toArray();
        String targetName   = tg.getName();
        String targetType   = tg.getType();
        tg.getDisplayName();

        // A cluster database uses named parameters because it also needs p_mon_mode; other types
        // use the nine positional parameters.
        if("rac_database".equals(targetType)) {
          sql = "begin mgmt_target.add_target" +
                "(p_target_name=>?,p_target_type=>?,p_host_name=>?,p_properties=>?,"+
                  "p_groups=>?,p_member_targets=>?,p_monitoring_credentials=>?,"+
                  "p_target_display_name=>?,p_agent_url=>?,p_mon_mode=>?); end; ";
        } else {
          sql = "begin mgmt_target.add_target" +
                "(?,?,?,?,?,?,?,?,?); end; ";
      }

      stmt = (OracleCallableStatement) repConn.prepareCall(sql);

      stmt.clearParameters();
        stmt.setString(1, targetName);
        stmt.setString(2, targetType);
        // The host name is passed as null, and the groups, member targets and monitoring
        // credentials are null arrays.
        stmt.setNull(3, Types.VARCHAR);

        JDBCUtil.setArray(repConn, stmt, 4,
                          "MGMT_TARGET_PROPERTY_LIST",
                          getTargetPropertiesList(repConn, propsArray));

        stmt.setNull(5, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
        stmt.setNull(6, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
        stmt.setNull(7, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
        stmt.setString(8, targetName);
        stmt.setString(9, emdURL);
        if("rac_database".equals(targetType)) {
          // Bound only for cluster databases, whose SQL has the tenth parameter.
          stmt.setInt(10, 1);
        }
        stmt.execute();

        // With scope 0 the caller owns the transaction and must commit.
        if (saveScope == 2) {
          repConn.commit();
        }
      }

      // Save the modify target on EM Agent
      if ((saveScope == 1) ||
          (saveScope == 2)) {
         emdClt.saveTarget(tg, true);
      }

    }
    finally {
      JDBCUtil.close(stmt);
    }

  }


  /**
   * Same pattern as getTargetPropertiesList, producing MGMT_COLLECTION_ID structs with target
   * name, type, metric and collection in that order.
   */
  public Object[] getMetricsList(Connection conn, Object[] props)
    throws SQLException {
    Object[] metricObj = new STRUCT[props.length];

    for (int i=0; i < props.length; i++) {
      CollectionIdObj tpo        = (CollectionIdObj) props[i];

      metricObj[i] = JDBCUtil.getStruct(conn, "MGMT_COLLECTION_ID",
        getMetricStructMembers(tpo));
    }
    return metricObj;
  }

  private static Object[] getMetricStructMembers(CollectionIdObj prop) {
    Object[] elements = new Object[4];

    elements[0] = prop.getTargetName();
    elements[1] = prop.getTargetType();
    elements[2] = prop.getMetricName();
    elements[3] = prop.getCollectionName();

    return elements;
  }

   /**
    * Flattens every metric collection under each collection item into one id list for this target.
    * It then stops them all in one repository call and commits. A null or empty vector does
    * nothing.
    */
   public void stopCollection(TargetInstance tgtInstance, Vector delCollsVect, EMConnection oconn) throws SQLException {

      if (delCollsVect == null || delCollsVect.size()<=0) return;
      Vector colVect = new Vector();

      for (int i=0; i<delCollsVect.size(); i++) {
         CollectionItem item = (CollectionItem) delCollsVect.elementAt(i);
         Enumeration mcols = item.getMetricCollsEn();
         while (mcols!=null && mcols.hasMoreElements()) {
            MetricColl mcol = (MetricColl) mcols.nextElement();
            CollectionIdObj idObj =
            new CollectionIdObj(tgtInstance.getName(), tgtInstance.getType(),
                                mcol.getMetricName(),  mcol.getCollName());
            colVect.add(idObj);
         }
      }

      Object[] itemArray = colVect.toArray();


      boolean transactionDone = false;

      String sql = null;
      OracleCallableStatement stmt = null;

      try {
         sql = "begin emd_collection.stop_collections(?,?); end; ";
         stmt = (OracleCallableStatement) oconn.prepareCall(sql);
         stmt.clearParameters();
         JDBCUtil.setArray(oconn, stmt, 1, "MGMT_COLLECTION_IDS", getMetricsList(oconn, itemArray));
         stmt.setInt(2,1);
         stmt.execute();
         oconn.commit();
      }
      finally {
         JDBCUtil.close(stmt);
      }
   }

  /**
   * The add path: add_target in the repository with a commit, then the agent save, then the
   * preferred connect string row.
   */
  public void doSave(EMConnection repConn) throws oracle.sysman.emSDK.emd.comm.OperationException,
                                                 oracle.sysman.emSDK.emd.comm.CommException,
                                                 oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
                                                 SQLException, java.net.MalformedURLException, ProtocolNotSuppException {
    // Save the target to repository and agent
    saveTargetInst(repConn, m_current.m_emdURL, m_current.m_targetInst);
    doSavePreferredConnectString(repConn);
  }

  /**
   * Calls modify_target with every non-credential property from the metadata, including ones not
   * set on the instance, unlike saveTargetInst, which skips those. It also refreshes m_monitorUser
   * from UserName. It commits only when asked.
   */
  public void updateTargetInstance(EMConnection repConn, String emdUrl, boolean commit)
    throws SQLException, NoSuchTargetException, CommException  {

    String    sql  = null;
    OracleCallableStatement stmt = null;

    try {

      EMDClient emdClt = EMDClient.createRemoteEMDClient(emdUrl);

      TargetMetadata mdata = emdClt.getTargetMetadata(m_current.m_targetInst.getType(),
        m_current.m_targetInst.getName());
      Vector         propVector = mdata.getInstanceProperties();
      Vector         targetProps = new Vector();
      Vector         credProps  = new Vector();
      TargetPropertyObject    propObj   = null;
      TargetPropertyObject    propObj1  = null;

      for (int i = 0; propVector != null && i < propVector.size(); i++) {
        InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);
        TargetProperties props = m_current.m_targetInst.getProperties();

        if(prop.getName().equals("UserName"))
           m_current.m_monitorUser = props.getValue("UserName");

        if (!prop.isCredential()) {

          propObj = new TargetPropertyObject(prop.getName(),
            "INSTANCE", props.getValue(prop.getName()));
          targetProps.add(propObj);
        }
      }

      credProps.toArray();
      Object[] propsArray = targetProps.toArray();

      String targetName   = m_current.m_targetInst.getName();
      String targetType   = m_current.m_targetInst.getType();
      String displayName  = m_current.m_targetInst.getDisplayName();
      m_current.m_targetInst.getHost();

      sql    = "begin mgmt_target." + "modify_target" +
        "(?,?,?,?,?,?,?); end; ";
      stmt   = (OracleCallableStatement)repConn.prepareCall(sql);

      stmt.clearParameters();
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      JDBCUtil.setArray(repConn, stmt, 3, "MGMT_TARGET_PROPERTY_LIST", getTargetPropertiesList(repConn, propsArray));

      stmt.setNull(4, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(5, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(6, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setString(7, displayName);

      stmt.execute();

      if(commit)
         repConn.commit();
    }
    finally {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * The edit path: repository update with a commit, then the preferred connect string, then the
   * agent save. A failure stops the later steps.
   */
  public void doSaveEdit(EMConnection repConn) throws oracle.sysman.emSDK.emd.comm.OperationException,
                                                      oracle.sysman.emSDK.emd.comm.CommException,
                                                      oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
                                                      SQLException
  {

    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);


    updateTargetInstance(repConn, m_current.m_emdURL, true);
    doSavePreferredConnectString(repConn);
    emdClt.saveTarget(m_current.m_targetInst, true);

   }

  /**
   * Static counterpart of the edit save with the opposite order: the agent is saved first, then
   * the repository is updated and committed.
   */
  public static void updateTargetInst(EMConnection repConn, String emdURL,
                                      TargetInstance tg)
                           throws oracle.sysman.emSDK.emd.comm.OperationException,
                                  oracle.sysman.emSDK.emd.comm.CommException,
                                  oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
                                  SQLException {

    // Save the target to agent
    EMDClient emdClt = EMDClient.createRemoteEMDClient(emdURL);
    emdClt.saveTarget(tg, true);
    if (m_log.isDebugEnabled ())
       m_log.debug("DBConfigObject.updateTargetInst saved to emd");


    String    sql  = null;
    OracleCallableStatement stmt = null;
    try {



      TargetMetadata mdata = emdClt.getTargetMetadata(tg.getType(), tg.getName());
      Vector         propVector = mdata.getInstanceProperties();
      Vector         targetProps = new Vector();
      Vector         credProps  = new Vector();

      TargetPropertyObject    propObj   = null;
      TargetPropertyObject    propObj1  = null;

      for (int i = 0; propVector != null && i < propVector.size(); i++) {
        InstanceProperty prop = (InstanceProperty)propVector.elementAt(i);
        TargetProperties props = tg.getProperties();

        if (!prop.isCredential()) {

          propObj = new TargetPropertyObject(prop.getName(),
            "INSTANCE", props.getValue(prop.getName()));
          targetProps.add(propObj);
        }
      }

      credProps.toArray();
      Object[] propsArray = targetProps.toArray();

      String targetName   = tg.getName();
      String targetType   = tg.getType();
      String displayName  = tg.getDisplayName();
      tg.getHost();

      sql    = "begin mgmt_target." + "modify_target" +
        "(?,?,?,?,?,?,?); end; ";
      stmt   = (OracleCallableStatement)repConn.prepareCall(sql);

      stmt.clearParameters();
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      JDBCUtil.setArray(repConn, stmt, 3, "MGMT_TARGET_PROPERTY_LIST", getTargetPropertiesList(repConn, propsArray));

      stmt.setNull(4, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(5, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setNull(6, Types.ARRAY, "SMP_EMD_NVPAIR_ARRAY");
      stmt.setString(7, displayName);

      stmt.execute();


      repConn.commit();
      if (m_log.isDebugEnabled ())
         m_log.debug("CAT DBConfigObject.updateTargetInst saved to repository");
    }
    finally {
      JDBCUtil.close(stmt);
    }
   }

  /**
   * Asks the agent to collect the Response metric of this target at once, naming the target by its
   * display name; no result is read back.
   */
  public void getResponseMetric(EMConnection repConn) throws
                                                      oracle.sysman.emSDK.emd.comm.OperationException,
                                                      oracle.sysman.emSDK.emd.comm.CommException,
                                                      oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
                                                      SQLException
  {

    EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
    Vector  vec = new Vector();
    MetricQuery query = new MetricQuery(m_current.m_targetInst.getType(), m_current.m_targetInst.getDisplayName(), "Response");
    vec.addElement(query);
    emdClt.collectDefinedColls(vec);



   }

   /**
    * Chooses the save path by mode: doSaveEdit for an existing target, doSave for a new one.
    */
   public void saveProperties(EMConnection repConn) throws
                                                      oracle.sysman.emSDK.emd.comm.OperationException,
                                                      oracle.sysman.emSDK.emd.comm.CommException,
                                                      oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
                                                      SQLException, java.net.MalformedURLException, ProtocolNotSuppException
  {
    if(m_isEdit) {
      doSaveEdit(repConn);
    } else {
      doSave(repConn);
    }
  }

    //Saves the preferred connect string as a separate property in the repository
  protected void doSavePreferredConnectString(EMConnection repConn) throws SQLException {
  	// A null connect string saves nothing. An empty one is still written as an empty value.
  	if (m_current.m_preferredConnStr == null) return;

    String preferredConnStr = m_current.m_preferredConnStr.trim();

    PreparedStatement pstmt = null;
    ResultSet result = null;
    String target_guid = null;

    try {
        // get the target_guid to use for the insert into mgmt_target_properties
      pstmt = repConn.prepareStatement("SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?");
      pstmt.setString(1, m_current.m_targetInst.getName());
      pstmt.setString(2, m_current.m_targetInst.getType());
      result = pstmt.executeQuery();

      if (result != null && result.next()) {
        target_guid = result.getString(1);
      }

    } finally {
      // Without a matching target row, target_guid stays null and nothing is written.
      JDBCUtil.close(pstmt, result);
    }


    // try an insert... if it fails, then update
    if (target_guid != null) {
      // Any insert failure, not only a duplicate key, leads to the update. No commit is issued
      // here, so the caller's transaction decides.
      boolean insert_failed = false;
      try {
        pstmt = repConn.prepareStatement("INSERT INTO mgmt_target_properties (target_guid, property_name, property_type, property_value) values (?, 'PreferredConnectString', 'INSTANCE', ?)");
        pstmt.setString(1, target_guid);
        pstmt.setString(2, preferredConnStr);
        pstmt.execute();

      } catch (SQLException e) {
      	 // assume that insert failed because property exists, so do an update instead
      	insert_failed = true;
      } finally {
        JDBCUtil.close(pstmt, result);
      }

   	   if (insert_failed) {
      	try {
        	pstmt = repConn.prepareStatement("UPDATE mgmt_target_properties SET property_value = ? WHERE target_guid = ? and property_name = 'PreferredConnectString' and property_type = 'INSTANCE'");
        	pstmt.setString(1, preferredConnStr);
       		pstmt.setString(2, target_guid);
        	pstmt.execute();

      	} finally {
        	JDBCUtil.close(pstmt, result);
      	}
      }  //--- end of if statement for if (preferredConnStr exists in mgmt_target_properties)
    }  //--- end of if statement for insert/update steps
  }

  /**
   * Order matters. The new password goes into the properties, which are then saved to the
   * repository and the agent. A Response collection is requested, and a connection test with the
   * new credentials follows. Only if every step succeeds is the baseline reset, so
   * dbmPasswordHasChanged then reports false.
   */
  public void AlterDbmPasswordInAgent(EMConnection repConn)
    throws oracle.sysman.emSDK.emd.comm.OperationException,
           oracle.sysman.emSDK.emd.comm.CommException,
           oracle.sysman.emSDK.emd.comm.NoSuchTargetException,
           SQLException, java.net.MalformedURLException, ProtocolNotSuppException, SAXException
  {
    String dbmPassword = getSyncDbmPassword();
    setDbmPasswordInProps(dbmPassword);
    saveProperties(repConn);
    getResponseMetric(repConn);
    testConnection();
    m_originalDbmPassword = getDbmPassword();
  }

  /**
   * m_dbmPassword always takes the value, even the mask; the instance property is written, as a
   * secret, only for a real password.
   */
  public void setDbmPasswordInProps(String dbmPassword) throws SAXException {
    setDbmPassword(dbmPassword);
          String propName = "password";
          TargetProperties props = m_current.m_targetInst.getProperties();

          if(!"******".equals(dbmPassword)  ) {
               props.setValue(propName, dbmPassword,true);
          }
  }

   /**
    * In edit mode the level is ignored and the agent's active collection for the target is
    * returned; in add mode it returns the default collection for the named level.
    */
   public TargetCollection getTargetCollection(int level)
              throws CommException, NoSuchTargetException {
      TargetCollection targetCollection = null;

      EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
      if (emdClt == null) return null;

      if(m_isEdit) {
         targetCollection = emdClt.getActiveTargetCollection(getTargetType(), m_current.m_targetInst.getName());
      } else {
         targetCollection = emdClt.getDefaultTargetCollection(getTargetType(), getMonLevelName(level));
      }
      return targetCollection;
   }

    /**
     * Returns the collections, keyed by name, of whichever of the two levels has the higher index
     * that the other lacks, so moving up or down gives the same set. For example, from state 0 to
     * level 2 it yields what level 2 collects beyond level 0. The same level gives an empty map.
     */
    public HashMap getDiffTargetCollection(int level)
              throws CommException, NoSuchTargetException {
        EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
        if (emdClt == null) return null;

        if(level == m_current.m_monitorState)
          return new HashMap(); //no new metrics needed

        String slevel = "";
        String llevel = "";
        if(level > m_current.m_monitorState) {
           slevel = getMonLevelName(m_current.m_monitorState);
           llevel = getMonLevelName(level);
        } else {
           llevel = getMonLevelName(m_current.m_monitorState);
           slevel = getMonLevelName(level);
        }
        HashMap diffTargetColls = new HashMap();
        TargetCollection minTargetColls = emdClt.getDefaultTargetCollection(getTargetType(), slevel);
        TargetCollection recommendTargetColls = emdClt.getDefaultTargetCollection(getTargetType(), llevel);
        Enumeration theEnum = recommendTargetColls.getCollections();
        while (theEnum.hasMoreElements()) {
           CollectionItem item = (CollectionItem)theEnum.nextElement();
           String cname = item.getCollName();
           if (cname != null && minTargetColls.getCollectionItem(cname) == null ) {
              diffTargetColls.put(cname, item);
           }
        }

       return diffTargetColls;
   }

   /**
    * Compares with m_monLevel, not the edited monitor state: -1 for the same level, 0 for a lower
    * level and 1 for a higher one.
    */
   public int getChangeCollection(int level) {
      int ret = -1;

      if(level != m_monLevel) {
         if(m_monLevel > level) {//down level
           ret = 0;
         } else { // up level
           ret = 1;
         }
      }
      return ret;
   }

   public boolean isEdit() {
     return m_isEdit;
   }


  public String getEmdUrl() {
    return m_current.m_emdURL;
  }

  public String getMonitorUser() {
    return m_current.m_monitorUser;
  }

  /**
   * True on 9.0 and later when the package is already installed but the snapshot level is below 6,
   * so the level must be raised.
   */
  public boolean needSPPwd() {
    return ((!m_current.m_isInstallSP) && (m_current.m_spColLevel < 6)) && m_current.m_isGE90;
  }

  public boolean getShowSP() {
    if(!m_current.m_isInstallSP && !needSPPwd()) return false;
    return true;
  }

  /**
   * Host credentials are needed whenever the job does host-side work: the snapshot package step, a
   * DBM or DM install, or an uninstall, which is state "2".
   */
  public boolean isHostCred() {
    if(!(getShowSP() || m_current.m_isInstallDBM || m_current.m_isInstallDM ||
          "2".equals(m_current.m_installPkgs)))
      return false;
    return true;
  }

  public boolean needInstall() {
     // An install runs only when packages are requested, host work is needed and a non-empty host
     // password is given; needUninstall applies the same rule to state "2".
     boolean install =  "1".equals(m_current.m_installPkgs) &&
            isHostCred() &&
            m_current.m_hostPassword != null &&
            !m_current.m_hostPassword.equals("") ;
     return install;
  }

  public boolean needUninstall() {
    boolean uninstall = "2".equals(m_current.m_installPkgs) &&
           isHostCred() &&
           m_current.m_hostPassword != null &&
           !m_current.m_hostPassword.equals("");

    return uninstall;
  }

  public boolean isParamsChange() {
    // Returns false only when the job queue is already positive and no snapshot package step is
    // shown.
    if(m_current.m_jobQueue > 0 && !getShowSP()) return false;
    return true;
  }

  /**
   * Lists the database changes that configuration will make, as label and value rows. For example,
   * with job queue 0, level 5, release 9.0 and the package already installed, there are two rows,
   * formatted with CHANGE_VAL from the current values to 2 and to 6.
   */
  public GenDataObjectList getParamChangeList() {
    DictionaryData oneRow = null;

    m_paramChangeList = new GenDataObjectList(false);
    // The target value 2 matches the setting that alterJobQueue applies.
    if(m_current.m_jobQueue <= 0) {
       oneRow = new DictionaryData();
       oneRow.put("ctext", dbconfigBundle.getString("JOB_PARAMS"));
       String msg = dbconfigBundle.getString("CHANGE_VAL");
       MessageFormat msgFmt = new MessageFormat(msg);
       Object[] id = {m_current.m_jobQueue + "" ,"2"};
       oneRow.put("cval", msgFmt.format(id));
       m_paramChangeList.addItem(oneRow);
     }
     if(m_current.m_isInstallSP) {
         oneRow = new DictionaryData();
         oneRow.put("ctext", dbconfigBundle.getString("STAT_USER"));
         oneRow.put("cval", dbconfigBundle.getString("STAT_USER_VAL"));
         m_paramChangeList.addItem(oneRow);

         if(m_current.m_isGE90) {
            oneRow = new DictionaryData();
            oneRow.put("ctext", dbconfigBundle.getString("COL_LEVEL"));
            oneRow.put("cval", "6");
            m_paramChangeList.addItem(oneRow);
         }

     } else if(m_current.m_spColLevel < 6 &&  m_current.m_isGE90) {
         oneRow = new DictionaryData();
         oneRow.put("ctext", dbconfigBundle.getString("COL_LEVEL"));
         String msg = dbconfigBundle.getString("CHANGE_VAL");
         MessageFormat msgFmt = new MessageFormat(msg);
         Object[] id = {m_current.m_spColLevel + "" ,"6"};
         oneRow.put("cval", msgFmt.format(id));

         m_paramChangeList.addItem(oneRow);
     }
     if(m_current.m_isInstallSP) { //collect interval is changed by sp installation
         oneRow = new DictionaryData();
         oneRow.put("ctext", dbconfigBundle.getString("COL_INTERVAL"));
         oneRow.put("cval", dbconfigBundle.getString("COL_INTERVAL_VAL"));

         m_paramChangeList.addItem(oneRow);
     }

     return m_paramChangeList;
  }

  public void makeOriginalCopy() {
      m_original = (DBConfigAttributes) m_current.clone();
  }


  /**
   * In add mode, cancel restores the snapshot and OK replaces it; in edit mode both do nothing.
   */
  public void onCancel() {
    if(m_isEdit) return;
    m_current = (DBConfigAttributes) m_original.clone();
   }

  public void onOK() {
    if(m_isEdit) return;
    m_original = (DBConfigAttributes) m_current.clone();
  }

 public void cleanUp() {
  // When both snapshots hold the same connection object, it is closed once; otherwise each is
  // closed separately. Either way both end up null.
  if(m_current.m_sysConn == m_original.m_sysConn) {
      if(m_current.m_sysConn != null) {
         JDBCUtil.close(m_current.m_sysConn);
         m_current.m_sysConn = null;
      }
   } else {
     if(m_current.m_sysConn != null) {
         JDBCUtil.close(m_current.m_sysConn);
         m_current.m_sysConn = null;
       }
     if(m_original.m_sysConn != null) {
         JDBCUtil.close(m_original.m_sysConn);
         m_original.m_sysConn = null;
     }
   }
 }

  /**
   * Builds host:port:sid from the instance properties, for example "db1", "1521" and "orcl" give
   * "db1:1521:orcl". A missing value appears as the text "null", and no instance gives an empty
   * string.
   */
  public String getConnectString() {
    if(m_current.m_targetInst == null) return "";
    TargetProperties props = m_current.m_targetInst.getProperties();
    String host = props.getValue("MachineName");
    String sid  = props.getValue("SID");
    String port =  props.getValue("Port");
    return host + ":" + port + ":" + sid;
  }

  /**
   * The index is a monitor state number into the sorted level list; a null name becomes empty, and
   * an index outside the list throws IndexOutOfBoundsException.
   */
  public String getMonLevelName(int index) {
    MonLevel item = (MonLevel)m_monLevels.get(index);
    String name = item.getName();
    if(name == null) name = "";
    return name;
  }

  // opens a temporary connection with the monitoring credentials and closes it again
  public boolean testConnection() throws SQLException {

    // A failed login or timeout surfaces as the SQLException from getConnection rather than as
    // false.
    if(m_current.m_targetInst == null) return false;

    TargetProperties props = m_current.m_targetInst.getProperties();
    String username = props.getValue("UserName");
    String password = props.getValue("password");
    String role = props.getValue("Role");
    Connection conn = null;

    try   {
      conn  = getConnection(username, password, role);
      if(null == conn) return false;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    return true;
  }

  //
  //Server Logic: Check for mounted first, then check 9i or 8i, then check UserName 'SYS' if it's 9i and finally check 'Select any dictionary'
  public boolean checkPrivs(StringBuffer strbuf) throws SQLException {

    // Returns true whenever an instance exists. The real outcome is in m_isCredentials, which is
    // true when privileges are lacking, and in the message appended to strbuf. It also sets the
    // mount and release flags as side effects.
    if (m_current.m_targetInst == null) return false;

    TargetProperties props = m_current.m_targetInst.getProperties();
    String username = props.getValue("UserName");
    String password = props.getValue("password");
    String role = props.getValue("Role");

    EMConnection conn = null;
    PreparedStatement stmt = null;
    m_current.m_isCredentials = true;
    ResultSet result = null;

    try {
      // Without both a user name and a password no connection is tried, and m_isCredentials stays
      // true with no message.
      if (!isEmpty(username) && !isEmpty(password)) {
        conn = getConnection(username, password, role);
      }
      if (conn != null) {
        // first check if database is mounted
        m_current.m_isMount = false;
        if (conn.isVersionEqualOrHigher("8.0"))
        {
          stmt = conn.prepareStatement("select 1 from v$instance WHERE status='MOUNTED'");
          result = stmt.executeQuery();
          if (result != null && result.next())
            m_current.m_isMount = true;
          // cleanup
          JDBCUtil.close(stmt, result);
          stmt = null;
          result = null;
        }

        // A mounted database skips the release and privilege checks, so the release flags keep
        // their earlier values.
        if (!m_current.m_isMount)
        {
          if (conn.isVersionEqualOrHigher("9.0"))
            m_current.m_isGE90 = true;
          else
            m_current.m_isGE90 = false;
            
          m_current.m_isGE101 = conn.isVersionEqualOrHigher("10.1") ;

          //if username is SYS we don't need OEM_MONITOR role
          if ("SYS".equalsIgnoreCase(username))
            m_current.m_isCredentials = false;
          else
          {
            //only considers OEM_MONITOR if we don't have ANY DICTIONARY priv
            if (m_current.m_isGE90)
              stmt = conn.prepareStatement
                ("   SELECT count(1) x"+
                 " FROM user_sys_privs " +
                 "   WHERE privilege='SELECT ANY DICTIONARY' ");
            else
              stmt = conn.prepareStatement
                ("   SELECT count(1) x"+
                 " FROM user_role_privs " +
                 "       WHERE granted_role='OEM_MONITOR' ");

            // On 9.0 and later this counts direct grants of SELECT ANY DICTIONARY; before 9.0 it
            // counts grants of the OEM_MONITOR role.
            result = stmt.executeQuery();
            if (result.next()) {
              int cred = result.getInt(1);
              //cleanup
              JDBCUtil.close(stmt, result);
              stmt = null;
              result = null;

              // On 9.0 and later the grant alone is enough. Before 9.0 the role must also hold
              // SELECT on all 19 SYS objects listed, so a count of 19 passes. Errors in that query
              // are ignored and leave the user marked as lacking privileges.
              if (cred > 0) {
                if (m_current.m_isGE90)
                  m_current.m_isCredentials = false;
                else {
                  //Check to see if OEM_MONITOR role has all 19 grants on those SYS objects
                  stmt = conn.prepareStatement("SELECT count(table_name) " +
                                               "FROM sys.dba_tab_privs s " +
                                               "WHERE grantee='OEM_MONITOR' AND " +
                                               "owner='SYS' AND " +
                                               "privilege='SELECT' AND "+
                                                "table_name in ('TS$', 'SEG$', 'USER$', 'OBJ$', 'SYS_OBJECTS', 'FILE$', 'ATTRCOL$', 'CLU$', "+
                                                               "'COL$', 'IND$', 'INDPART$', 'INDSUBPART$', 'LOB$', 'LOBFRAG$', "+
                                                               "'PARTOBJ$', 'TAB$', 'TABPART$', 'TABSUBPART$', 'UNDO$')");
                  try {
                    result = stmt.executeQuery();
                    if (result != null && result.next() && result.getInt(1) >= 19)
                      m_current.m_isCredentials = false;
                  }
                  catch (SQLException ex) {
                    //don't really care about exceptions at this point. we'll ignore them and give benefit of doubt to the user for now.
                  }
                }
              }

              // The message is formatted with m_current.m_monitorUser, which may differ from the
              // user name read from the instance properties above.
              if (m_current.m_isCredentials)
              {
                String msg = dbconfigBundle.getString("PRIV_CHECK1");
                MessageFormat msgFmt = new MessageFormat(msg);
                Object[] id = {getMonitorUser()};
                strbuf.append(msgFmt.format(id));
              }
            }
          }
        }
      }
    }
    finally {
     JDBCUtil.close(conn, stmt, result);
    }

    return true;

   }

   /**
    * Uses the SYS connection from validateLogin, which must have been opened first. It returns
    * every online tablespace except SYSTEM, sorted by name, each with its contents type.
    */
   public Vector getTablespaces()
                 throws SQLException {

     Vector tablespaces = new Vector();
     PreparedStatement stmt = null;
     ResultSet rs = null;

     try   {

           stmt = m_current.m_sysConn.prepareCall
                 ("SELECT tablespace_name, contents" +
                  " FROM sys.dba_tablespaces" +
                  " WHERE tablespace_name <> 'SYSTEM' AND status = 'ONLINE'" +
                  " ORDER BY tablespace_name ");


           stmt.clearParameters();
            rs =  stmt.executeQuery();
            while(rs.next()) {

                TablespaceObject data = new TablespaceObject(
                          rs.getString(1),
                          rs.getString(2));
                tablespaces.addElement(data);
             }
         }
         finally
         {
           JDBCUtil.close(stmt, rs);
         }
     return tablespaces;
   }

   /**
    * check if the target has already been added
    */
  public boolean checkDuplicateTarget(EMConnection conn) throws SQLException {
    // Looks the target up by instance name and this class's type; any row means the target is
    // already in the repository.
    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean ret = false;

    try   {

      String sql = "SELECT 1 FROM mgmt_targets WHERE target_name=? AND target_type=?";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, m_current.m_targetInst.getName());
      stmt.setString(2, getTargetType());
      rs = stmt.executeQuery();

      while(rs.next())
        ret = true;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
  }
    return ret;
}

public HashMap getTargetMetaData() throws CommException, NoSuchTargetException {
   // The first result is cached for the life of the object, so later changes to the target or
   // agent URL are not reflected.
   if(m_targetMetadata != null)
    return m_targetMetadata;

   EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
   if (emdClt == null) return null;
   TargetMetadata md = null;
   if(m_isEdit) {
      md = emdClt.getTargetMetadata(getTargetType(),  m_current.m_targetInst.getName());
   } else {
      md = emdClt.getTargetMetadata(getTargetType());
   }

   HashMap tm = new HashMap();
   Vector metrics = md.getMetrics();
   if(metrics != null) {
      int size = metrics.size();
      for (int n = 0; n < size; n++) {
         Metric m = (Metric)metrics.elementAt(n);
         // Metrics are keyed by id, so a later metric with the same id replaces an earlier one.
         tm.put(m.getMetricId(), m);
      }
   }
   m_targetMetadata = tm;
   return tm;
}

   /**
     Alters the DBSNMP password in the database to the sync password, using
     the connection opened by validateSyncLogin.

     @return      boolean True if changing the password succeeded.  False
                  if there is no connection or no password.
     @exception   SQLException
   */
  public boolean AlterDbmPasswordInDatabase()
    throws SQLException, CheckFailedException
  {
    // Needs the connection opened by validateSyncLogin and the password set with
    // setSyncDbmPassword; without either it returns false and runs nothing.
    EMConnection connection = m_current.m_syncConn;
    String password = getSyncDbmPassword();
    boolean succeeded = false;                            

    if (null == connection || null == password || 0 == password.length()) {
      return succeeded;
    }

    PreparedStatement stmt = null;

    try {

      String sql = "alter user dbsnmp identified by ";

      // The password is spliced into the statement text because DDL cannot take bind values, so
      // SimpleSQLName checks it first; a rejected value raises CheckFailedException before
      // anything runs.
      sql += SQLCheckUtil.SimpleSQLName(password);
      sql += " account unlock";

      stmt = connection.prepareStatement(sql);

      stmt.execute();

      connection.commit();

      succeeded = true;
    }
    catch (java.sql.SQLException e) {   
      throw e;
    } 
    catch (CheckFailedException e) {
      throw e;
    }
    finally {
      JDBCUtil.close(stmt);
    }

    return succeeded;
  }
   /**
    * A non-empty spfile parameter means the instance uses a server parameter file; any SQL error
    * is treated as no parameter file.
    */
   private boolean isSPfile() {
    boolean ret = false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      String sql = "select value from v$parameter where name = 'spfile'";
      stmt = m_current.m_sysConn.prepareCall(sql);
      rs =  stmt.executeQuery();
      if (rs != null && rs.next()) {
        String loc = rs.getString(1);
        if (loc != null && !loc.equals(""))
          ret = true;
      }
      
    }  catch(SQLException e) {
      ret = false;
    } finally {
    	JDBCUtil.close(stmt, rs);
    }
    
    return ret;
   }

   /**
    * Sets job_queue_processes to 2 only when it is not already positive, a SYS connection exists
    * and packages are to be installed. It returns the statement run, or the error text, joined
    * with <br> breaks. It returns an empty string when nothing was done.
    */
   public String alterJobQueue() {
     StringBuffer retStr = new StringBuffer();
      
     if (m_current.m_jobQueue <= 0 && m_current.m_sysConn != null && "1".equals(getInstallPkgs()) ) {
        PreparedStatement stmt = null;
        ResultSet rs = null;
		
        try {
			
           String sql = "alter system set job_queue_processes = 2";
           boolean issp = false;
          
           if (m_current.m_sysConn.isVersionEqualOrHigher("9.0"))
             issp = isSPfile();
             
           // With a server parameter file the change also persists across restarts; without one,
           // JOB_ADVICE is added to the result to flag that.
           if (issp) {
            sql += " SCOPE=BOTH";
           }
                   
           stmt = m_current.m_sysConn.prepareStatement(sql);
           stmt.execute();   
           retStr.append(sql + "<br>" );
           if (!issp)
             retStr.append(dbconfigBundle.getString("JOB_ADVICE") + "<br>");
            m_current.m_sysConn.commit();
           
								  
        }  catch(SQLException e) {
          if (e != null) 
            retStr.append(e.toString() + "<br>");
        } finally {
          JDBCUtil.close(stmt);
        }
     }
      return retStr.toString();
   }
  public TargetInstance getTargetInst() {
    return m_current.m_targetInst;
  }

  /**
   * Both vectors must be index-aligned; the host for the current agent URL is picked right away.
   */
  public void setClusterHostsEmdUrls(Vector hosts, Vector emdUrls) {
    m_hosts = hosts;
    m_emdUrls = emdUrls;
    initHostName();
  }

  public Vector getHosts() {
     return m_hosts;
  }

  public String getHost() {
    TargetProperties props = m_current.m_targetInst.getProperties();
    String hst = props.getValue("MachineName");
    return hst;
  }

  /**
   * All three values are written in plain form, including the password, which updateProps instead
   * writes through the secret form.
   */
  public void setMonitorValues(String monitorUser, String monitorPassword, String monitorRole) throws SAXException {

         TargetProperties props = m_current.m_targetInst.getProperties();
         props.setValue("UserName",monitorUser);
         props.setValue("password",monitorPassword);
         props.setValue("Role",monitorRole);
  }

  /**
   * Updates every row whose name matches; other rows and the required flags are left as they are.
   */
  public void setReadOnlyProp(String propName, boolean readOnly){
     if(m_current.m_cPropsList == null) return;

    for(int i=0; i<m_current.m_cPropsList.getLength(); i++) {
       DictionaryData clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
       String pn = (String)clist.selectValue(null, "propName");
       if(propName.equals(pn))
          clist.put("isReadOnly", new Boolean(readOnly));
    }
  }

  /**
   * A URL not in the list leaves the host name unchanged.
   */
  protected void initHostName(){
      if(m_hosts == null || m_emdUrls == null) return;

      int ind = m_emdUrls.indexOf(m_current.m_emdURL);
      if(ind >= 0) {
         m_current.m_hostName = (String)m_hosts.elementAt(ind);
      }
  }

  public String getHostName() {
    return m_current.m_hostName;
  }

  /**
   * Changing the host also switches the agent URL to the one paired with the new host, so later
   * agent calls go to that agent.
   */
  public void setHostName(String hst) {
    if(!(m_current.m_hostName.equals(hst))) {
      m_current.m_hostName = hst;
      synchronizeEmdUrl();
    }
  }

  public boolean isHostNameReadOnly() {
    return m_current.m_isHostNameReadOnly;
  }
  public void setHostNameReadOnly(boolean b) {
    m_current.m_isHostNameReadOnly  = b;
  }

  /**
   * The reverse of initHostName: host to agent URL. An unknown host leaves the URL unchanged.
   */
  protected void synchronizeEmdUrl() {
    if(m_hosts == null || m_emdUrls == null) return;

    String hst = getHostName();
    int ind = m_hosts.indexOf(hst);
    if(ind >= 0) {
       m_current.m_emdURL = (String)m_emdUrls.elementAt(ind);
     }
  }
  public boolean isInCluster() {
    return m_hosts != null;
   }

  private static final void logStackTrace(Throwable t) {
   StringWriter stack = new StringWriter(1000);
   t.printStackTrace(new PrintWriter(stack));
   m_log.error(stack.toString());
  }

  public void setClientLocale(Locale locale) {
    this.m_clientLocale=locale;
  }
  /**
   * A null locale falls back to the JVM default locale.
   */
  public Locale getClientLocale() {
    Locale locale = m_clientLocale;
    if (null == locale) {
      locale = Locale.getDefault();
    }
    return locale;
  }
  ResourceBundle getBundle(String className) {
      return ResourceBundle.getBundle(className, getClientLocale());
  }
  /**
   * Only null and zero length count as empty; a string of spaces does not.
   */
  protected boolean isEmpty(String s) {
    boolean isEmpty = true;
    if (null != s && 0 != s.length()) {
      isEmpty = false;
    }
    return isEmpty;
  }
  /**
   * Compares the current monitoring password with the baseline set by initialize,
   * AlterDbmPasswordInAgent or setOriginalDbmPassword.
   */
  public boolean dbmPasswordHasChanged()  {

    String  currentDbmPassword = getDbmPassword();
    String originalDbmPassword = m_originalDbmPassword;

    boolean hasChanged = !currentDbmPassword.equals(originalDbmPassword);

    return hasChanged;
  }

  public void setOriginalDbmPassword(String p) {
    m_originalDbmPassword = p;
  }

  public void setOracleHome(String oracleHome) throws SAXException {
    TargetProperties props = m_current.m_targetInst.getProperties();
    props.setValue("OracleHome", oracleHome);

  }

  public void setConnectString(String host, String port, String sid) throws SAXException {
    // Without an instance nothing is stored. Otherwise the three values feed getConnectString, the
    // fallback connect string for every connection attempt.
    if (m_current.m_targetInst == null) return;

    TargetProperties props = m_current.m_targetInst.getProperties();
    props.setValue("MachineName", host);
    props.setValue("SID", sid);
    props.setValue("Port", port);

  }



}
