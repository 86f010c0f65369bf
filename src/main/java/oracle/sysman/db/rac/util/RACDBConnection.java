package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.ListnerInfoBean;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * This is utility class whose main aim to help get connection strings.
 * This will  take care of types of Database and get the connection
 * string accordling.  
 */
public abstract class RACDBConnection {
     
  /**
   * Key under which getTargetInfo stores the computed service name, and which createInstance reads
   * back.
   */
  private static final String SERVICE_NAME = "SERVICE_NAME";
  /**
   * Key for the raw Version property. It maps to null when the repository has no such row.
   */
  private static final String DB_VERSION = "DB_VERSION";
     
  /**
   * Built on the first call to getDefaultConnectString and then kept for later calls.
   */
  private DBConnectDescriptorBuilder dbConnBuilder;

  private String serviceName;
     
  // list of listner information, to construct the connect string
  private ArrayList<ListnerInfoBean> lsnrInfoBean = new ArrayList<ListnerInfoBean>();
     
  /**
   *  protected for subclassing purpose only, not any one else.
   */
  protected RACDBConnection(String dbName) {
    // createInstance passes the computed service name here, not the target name.
    serviceName = dbName;
  }
     
  /**
   * Intialized the data required to get the database connect string.
   * 
   * @param targetName  targetName of the database
   * @param targetType  database target of the database
   * @param repConn     Repository connection.
   * @return true if initialization was success else false. 
   */
  protected abstract boolean initialize(String targetName, String targetType, 
                                        Connection repConn);
     
  /**
   * Informs wether database has scan connect data or not 
   */
  public abstract boolean isScanDatabase();
     
  /*
   * Return the list of listener information of the database.
   */
  public ArrayList<ListnerInfoBean> getLsnrInfoBean() {
    // Returns the live list, not a copy, so changes made by a caller show up in connect strings
    // built afterwards.
    return lsnrInfoBean;
  }
     
  /*
   * used for subclasses  
   */
  protected void addListenerInfoBean(ListnerInfoBean lInfoBean) {
    lsnrInfoBean.add(lInfoBean);
  }
     
  /**
   * Utility method to construct customized connect string.
   * @return DBConnectDescriptorBuilder
   */
  public DBConnectDescriptorBuilder getConnectStringBuilder() {
    // A new builder on every call, so customizing it never touches the cached default builder.
    return new DBConnectDescriptorBuilder(lsnrInfoBean,
                                          this.serviceName);
  }
     
  /**
   * Utility method to construct default connect string.
   * @return String
   */
  public String getDefaultConnectString() {
    // Only the first call creates the builder. Each later call applies load balancing and the
    // service name to that same builder again.
    if (dbConnBuilder == null) {
      dbConnBuilder = new DBConnectDescriptorBuilder(lsnrInfoBean,
                                                     this.serviceName);
    }
    dbConnBuilder.useLoadBalance(true);
    dbConnBuilder.addServiceName();
    return dbConnBuilder.getConnectDescriptor();
  }
     
  /**
   * Return the database service name
   * @return String The serviceName.
   */
  public String getServiceName() {
    return serviceName;
  } 
     
  /**
   * Utility method to get the instance of the class. 
   * @param dbName target name of the Database
   * @param dbType target type of Database - RACDatabase or SingelInstanceDatabase
   * @param pageInfo pageinfo of the current Tab.
   * @return instance of RACDBConnection
   */
  public static RACDBConnection getInstance(String dbName, String dbType, 
                                            PageInfo pageInfo) {
    Connection conn = null;
    if (pageInfo != null) {
      conn = ClusterUtil.getRepConnection(pageInfo);
    } 
    
    // A null connection (no page info, or none for this login) yields no target properties, and
    // a non-scan instance is then built.
    return getInstance(dbName, dbType, conn);
  }
     
  /**
   * Utility method to get the instance of the class. 
   * @param dbName target name of the Database
   * @param dbType target type of Database - RACDatabase or SingelInstanceDatabase
   * @param dbConn repository connection
   * @return instance of RACDBConnection
   */
  public static RACDBConnection getInstance(String dbName, String dbType, 
                                            Connection dbConn) {
    RACDBConnection inst = createInstance(dbName, dbType, dbConn);
     
    return inst;    
  }
     
  /**
   * Creates the instance of RACDBConnection based on the database version.
   */
  private static RACDBConnection createInstance(String dbName, String dbType,
                                                Connection dbConn) {
    RACDBConnection inst = null;
     
    // get the version and e other required parameter
    HashMap<String, String> dbProps = getTargetInfo(dbName, dbType, dbConn);
    // A missing version becomes "0", which compares below 11.2 and so selects the non-scan form.
    String dbVersion = dbProps.get(DB_VERSION);
    if (dbVersion == null) {
      dbVersion = "0";
    }
     
    String serviceName = dbProps.get(SERVICE_NAME);
    // Versions comparing at or above 11.2 try the scan form first.
    boolean isTB = (VersionUtil.compareVersion(dbVersion, 
                                               "11.2") >= 0) ? true:false;
    inst = (isTB == true) ? new ScanDataBaseConnectionImpl(serviceName):
           new NonScanDataBaseConnectionImpl(serviceName);  
    boolean retVal = inst.initialize(dbName,dbType,dbConn);
    // If scan initialization reports failure, fall back to the non-scan form with the same service
    // name. That instance is returned whatever its own initialize reports.
    if ((retVal == false) && (isTB)) {
      inst = new NonScanDataBaseConnectionImpl(serviceName);
      inst.initialize(dbName, dbType, dbConn);
    }
                 
    return inst;
  }
     
  /**
   * Get the database properties from the repository.
   * 
   * @param name
   *            database target name
   * @param type
   *            database target type
   * @param conn
   *            repository cooection.
   * @return DBVersion, ServiceName.
   */
  private static HashMap<String, String> getTargetInfo(String name, 
                                                       String type, 
                                                       Connection conn) {
    String version = null;
    String serviceName = null;
    String domainName = null;
    String dbName = null;
      
    HashMap<String, String> targetPropMap = new HashMap<String, String>();
    // No repository connection: the map is empty and both keys read as null.
    if (conn == null) {
      return targetPropMap;
    }
     
    PreparedStatement stmt = null;
    ResultSet result = null;
     
    try {
      // Only these four properties are fetched, for the one target matching both name and type.
      String sqlStmt = 
        "select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where  tgt.target_name = ?"
        + " and tgt.target_type = ? and  tgt.target_guid = prop.target_guid and  prop.property_name in ('ServiceName','DBDomain','DBName','Version')";
        
      stmt = conn.prepareStatement(sqlStmt);
      stmt.setString(1, name);
      stmt.setString(2, type);
        
      result = stmt.executeQuery();
      if (result == null) {
        return targetPropMap;
      }
        
      // If a property name appears in more than one row, the last row read wins.
      while (result.next()) {
        String propName = result.getString(1);
        String propVal = result.getString(2);
          
        if (propName.equals("ServiceName")) {
          serviceName = propVal;
        } else if (propName.equals("DBDomain")) {
          domainName = propVal;
        } else if (propName.equals("DBName")) {
          dbName = propVal;
        } else if (propName.equals("Version")) {
          version = propVal;
        }
      }
    } catch (SQLException e) {                  
                
    } finally {
      JDBCUtil.close(stmt, result);
    }
        
    // This is also reached after a SQLException, using whatever rows were read before it.
    serviceName = constructServiceName(serviceName, dbName, domainName);
    targetPropMap.put(SERVICE_NAME, serviceName);
    targetPropMap.put(DB_VERSION, version);
        
    return targetPropMap;     
  }
     
  /**
   * Construct the serviceName based on the provided parameter.
   * @return computed serviceName
   */
  private static String constructServiceName(String serviceName, 
                                             String dbName, String dbDoamin) {
    // A missing or empty ServiceName falls back to DBName.
    if (serviceName == null || serviceName.equals("")) {
      serviceName = dbName;
    }
    
    // oracle service name need not have "null" in default database.
    if (dbDoamin != null) {
      // Appends the domain only when it is not already a suffix. For example, service "orcl" with
      // domain "example.com" gives "orcl.example.com", while "orcl.example.com" is kept as it is.
      if (!serviceName.endsWith(dbDoamin)) {
        serviceName += ("." + dbDoamin);
      }
    }
    
    return serviceName;
  }
}
