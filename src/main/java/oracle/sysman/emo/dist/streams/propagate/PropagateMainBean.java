package oracle.sysman.emo.dist.streams.propagate;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class PropagateMainBean implements Cloneable {

  private static final Category   s_log         = Category.getInstance("eml.streams.propagate");
  EMConnection                    con           = null;
  PropagateDataSource             propds        = null;
  PropagateUIDataSource           propuids      = null;
  PropagateCommandHandler         commandHandler = null;
  String                          dbName        = null;
  String                          dbType        = null;
  String                          path          = null;
  String                          dbVersion     = null;
  Locale                          locale        = null;
  /**
   * Starts empty and is passed unchanged to the RAC fetch in refreshData.
   */
  Hashtable                       instanceMap   = new Hashtable();
  boolean                         isRacDB       = false;

  /**
   * Constructs the bean for the given path.
   */
  public PropagateMainBean(String path)
  {
    this.path = path;
    commandHandler = PropagateCommandHandler.getInstance(); 
  }

  /**
   * Set EMConnection 
   */
  public void setEMConnection(EMConnection conn)
  {
    this.con = conn;
  }
  
  /**
   * Retruns EMConnection
   */
  public EMConnection getEMConnection()
  {
    return con;
  }

  /**
   * Set instance Map information.
   */
  public void setInstanceMap(Hashtable instanceMap)
  {
    this.instanceMap = instanceMap;
  }
  
  /**
   * Retruns instance Map information.
   */
  public Hashtable getInstanceMap()
  {
    return instanceMap;
  }

  /**
   * Set the Locale
   */
  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  /**
   * Retruns Locale information.
   */
  public Locale getLocale()
  {
    return locale;
  }

  /** 
   * Set the Database name.
   */
  public void setDbName(String dbName)
  {
    this.dbName = dbName;
  }
  
  /**
   * Returns Database name.
   */
  public String getDbName()
  {
    return dbName;
  }

  /**
   * Set the Database type.
   */
  public void setDbType(String dbType)
  {
    this.dbType = dbType;
  }

  /**
   * Returns Database type.
   */
  public String getDbType()
  {
    return dbType;
  }

  /** 
   * Set whether RAC Database or not.
   * @param boolean 'true' - if RAC Database, 'false' - if it is not.
   */
  public void setIsRacDB(boolean isRacDB)
  {
    this.isRacDB = isRacDB;
  }
  
  /**
   * Returns whether RAC Database or not.
   * @return true if RAC Database, false otherwise
   */
  public boolean getIsRacDB()
  {
    return isRacDB;    
  }

  /** 
   * Fetches data from Target and populates datasource.
   */
  public void refreshData() throws AdminObjectException {
    try {
      Vector vPropagateProcesses = null;
      // This branch follows the isRacDB field set by setIsRacDB. The column layout in
      // getPropagateDataSource instead derives RAC from dbType. The flag passed to the RAC fetch
      // is true only when dbType is "rac_database".
      if (isRacDB)
      {
        if (dbType != null && dbType.equals("rac_database"))
        {
          vPropagateProcesses = commandHandler.getStrmPropagateDataForRac(getEMConnection(), instanceMap, locale, true);
        }
        else 
        {
          vPropagateProcesses = commandHandler.getStrmPropagateDataForRac(getEMConnection(), instanceMap, locale, false);
        }
      }
      else
      {
        vPropagateProcesses = commandHandler.getStrmPropagateData(getEMConnection());
      }

      /* Populate the PropagateData object and add to Vector */
      getPropagateDataSource().populateData(vPropagateProcesses);

      /* Sort by the first column in ascending order by default */
      getPropagateDataSource().sort(0, true);
    } catch (Exception ex) {
      // Every failure, including runtime exceptions, is rethrown as AdminObjectException carrying
      // only the original exception's toString text.
      throw new AdminObjectException(ex.toString());
    }
  }

  /**
   * Returns instance name corresponding to specified row index
   */
  public String getInstanceName(int row) throws AdminObjectException{
    // row is relative to the first visible row. For example, with first visible row 10, row 2
    // reads absolute row 12. propuids must already exist, created by getPropagateUIDataSource.
    String instanceName = (String)getPropagateDataSource().getDataAt(propuids.getIndexOfFirstVisibleRow() + row, 0);
    return instanceName;
  }

  /**
   * returns an instance of the PropagateUIDataSource
   */
  public PropagateUIDataSource getPropagateUIDataSource() throws AdminObjectException {
    // The first call creates the UI source and loads data, so dbName and dbType must be set
    // beforehand. Later calls return the same object without reloading.
    if( propuids == null ) {
      propuids = new PropagateUIDataSource(getPropagateDataSource(), path);
      propuids.setDbName(getDbName());
      propuids.setDbType(getDbType());
      refreshData();
    }
    return propuids;
  }

  /** 
   * Returns an instance of PropagateDataSource
   */
  public PropagateDataSource getPropagateDataSource() {
    if(propds == null) {
      boolean isRacDB = false;
      // dbType must be set before the first call, or this throws NullPointerException. The locale
      // and connection are also captured once, here.
      if ( (dbType).equals("rac_database")) {
        isRacDB = true;
      } 
      propds = new PropagateDataSource(locale, getEMConnection(), isRacDB);
    }
    return propds;
  }

  /**
   * Returns Propagate Name corresponding to specified row index
   */
  public String getPropagateName(int row) {
    if (propuids != null) {
      String propagateName = (String)getPropagateDataSource().getDataAt(propuids.getIndexOfFirstVisibleRow() + row, 1);
      return propagateName;
    } else {
      return null;
    }
  }
  
  /**
   * Returns error detials of given Propagate Name
   */
  public Vector getErrorDetails(String propagateName) throws AdminObjectException{
    
    Vector errorDetails = null;
    try {
      // Only SQLException is wrapped. Runtime exceptions pass through unchanged.
      errorDetails = commandHandler.getErrorDetails(getEMConnection(), propagateName, locale);  
    } catch (SQLException ex) {
      throw new AdminObjectException(ex.toString());
    }

    return errorDetails;    
  }

  /**
   * Drops specified Propagation
   */
  public void dropPropagation(String propagateName) throws AdminObjectException {
    try {
      commandHandler.dropPropagation(getEMConnection(), propagateName);
      if (propuids != null) {
        // Moves the visible window back to the first row. The data itself is not reloaded here.
        propuids.setIndexOfFirstVisibleRow(0);
      }
    } catch (Exception ex) {
      throw new AdminObjectException(ex.toString());
    }    
  }
  
  /**
   * Check whether the Propagation is enabled or not
   */
  public boolean isPropagateEnabled(String name) throws AdminObjectException {

    boolean enabled = false;

    try {
      String status = commandHandler.checkPropagateStatus(getEMConnection(), name);
      // The comparison ignores case, and any status other than ENABLED returns false. A null
      // status raises NullPointerException, which the catch below rethrows as
      // AdminObjectException.
      if (status.equalsIgnoreCase("ENABLED")) {
        enabled = true;
      }else {
        enabled = false;
      }
    } catch (Exception ex) {
        throw new AdminObjectException(ex.toString());
    }
    return enabled;
  }

  /**
   * Starts the specified Propagation
   */
  public void startPropagation(String propagateName) throws AdminObjectException {
    try {
      commandHandler.startPropagation(getEMConnection(), propagateName);
    } catch (Exception ex) {
      throw new AdminObjectException(ex.toString());
    }    
  }
  
  /** 
   * Stops the specified Propagation
   */
  public void stopPropagation(String propagateName, boolean force) throws AdminObjectException {
    try {
      commandHandler.stopPropagation(getEMConnection(), propagateName, force);
    } catch (Exception ex) {
      throw new AdminObjectException(ex.toString());
    }    
  }

  /**
   * Get Database Version, cached after the first lookup
   * @param OracleConnection
   */
  public String getDbVersion(OracleConnection conn) throws SQLException
  {
    // The version is cached after the first non-null result. Later calls ignore the conn argument.
    if (this.dbVersion == null) {
      if(s_log.isDebugEnabled())
        s_log.debug("PropagateMainBean.getDbVersion() target:"+dbName+",type:"+dbType);
      this.dbVersion = commandHandler.getDBVersion(conn, dbName, dbType);
    }

    return this.dbVersion;
  }
}
