package oracle.sysman.emo.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.jdbc.pool.OracleDataSource;
import oracle.sysman.emo.hamanager.HALogger;

/**
 * This class creates connections to the database.
 */
public class EmoConnectionFactory
{

  /**
   * System Property. Set to true to request the thick driver.
   * Used by createConnection(String r, String u, String p, String role, HALogger log).
   */
  public static final String TRY_THICK_JDBC 
      = "oracle.sysman.tryThickJDBC";

  public static final String ORACLE_JDBC_USER_PROP = "user";
  public static final String ORACLE_JDBC_PASSWORD_PROP = "password";
  public static final String ORACLE_JDBC_ROLE_PROP = "internal_logon";

  static{
    try
    {
      // A missing driver class is only printed, so loading this class never fails because of it.
      Class.forName("oracle.jdbc.OracleDriver");
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
  }

  private static EmoConnectionFactory s_sharedFactory = null;

  /**
   * Returns a shared instance of a EmoConnectionFactory. Since EmoConnectionFactory is statless,
   * sharing a single instance is thread safe.
   */
  public static EmoConnectionFactory getSharedFactory()
  {
    // Created on the first call and reused by every later call.
    if(s_sharedFactory == null)
        s_sharedFactory = new EmoConnectionFactory();
    return s_sharedFactory;
  }

  protected EmoConnectionFactory()
  {
  }


  /**
   * Creates a database connection. Tries JDBC in following order:
   *   1) Non-Admin thin
   *   2) Admin thin
   *   3) Non-Admin oci (only if tryThickJDBC() is true)
   *   4) Admin oci (only if tryThickJDBC() is true)
   */
  public Connection createConnection(String t3Rmi, // host:port:sid
                                           String u, 
                                           String p, 
                                           String role, 
                                           HALogger log ) 
                                           throws SQLException
  {
    Connection  conn = null;
    SQLException ex = null;
    // One property set serves all four attempts. createConnection(url, prop, log) adds its own
    // entries to a copy, so the attempts do not affect each other.
    Properties prop = createConnectionProperties(u, p, role);
    String url = new String();
    
    try
    {
      url = EmoConnectionFactory.getJDBCURL(
               t3Rmi,              // host:port:sid
               false,              // False for Thin, True For Oci
               false);             // False for Non Admin, True for Admin
           
      conn = createConnection(
               url,
               prop,  // username, password, role
               log);
    }
    catch(SQLException e)
    {
      // A failure is logged and kept so the next driver and mode can still be tried. The first
      // failure heads the chain and later ones are added with setNextException.
      log.error(e.getMessage(), e);
      ex = e;
    }
    if (null != conn) 
    {
      return conn;
    }
    try
    {
      // The admin form of the descriptor sends the SID as both service_name and instance_name,
      // with UR=A.
      url = EmoConnectionFactory.getJDBCURL(
               t3Rmi,              // host:port:sid
               false,              // False for Thin, True For Oci
               true);              // False for Non Admin, True for Admin
           
      conn = createConnection(
                   url,
                   prop,   // username, password, role
                   log);
    }
    catch(SQLException e)
    {
      log.error(e.getMessage(), e);
      if (null != ex) 
      {
        ex.setNextException(e);
      } 
      else 
      {
        ex = e;
      }
    }
    if (null != conn) 
    {
      return conn;
    }
    // The OCI attempts run only when the oracle.sysman.tryThickJDBC system property is true.
    if( tryThickJDBC() )
    {
      try
      {
         url = EmoConnectionFactory.getJDBCURL(
                 t3Rmi,              // host:port:sid
                 true,               // False for Thin, True For Oci
                 false);             // False for Non Admin, True for Admin
      
          conn = createConnection(
                     url,
                     prop,   // username, password, role
                     log);
      }
      catch(SQLException e)
      {
        log.error(e.getMessage(), e);
        if (null != ex) 
        {
          ex.setNextException(e);
        } 
        else 
        {
          ex = e;
        }
      }
      if (null != conn) 
      {
        return conn;
      }
      try
      {
        url = EmoConnectionFactory.getJDBCURL(
                 t3Rmi,              // host:port:sid
                 true,               // False for Thin, True For Oci
                 true);              // False for Non Admin, True for Admin
      
         conn = createConnection(
                     url,
                     prop,   // username, password, role
                     log);
      }
      catch(SQLException e)
      {
        log.error(e.getMessage(), e);
        if (null != ex) 
        {
          ex.setNextException(e);
        } 
        else 
        {
          ex = e;
        }
      }
    }
    // The message names the descriptor of the last URL tried, which is everything after '@'. The
    // SQLState and error code come from the first failure. If no attempt threw and none returned a
    // connection, null is returned.
    if (conn == null && null != ex) 
    {        
      String connStr = url.substring(url.indexOf('@') + 1);
      String error = ex.getMessage() + "\nThe Connect Descriptor was " + connStr;
      throw new SQLException(error, ex.getSQLState(), ex.getErrorCode());
    }
    else 
    {
       return conn;
    }
  }

  /**
   * Returns the value of the Java system property: oracle.sysman.tryThickJDBC
   * A true result indicates the user wants to try the oci+client-library driver.
   */
  public static boolean tryThickJDBC()
  {
    // This is true only when the property is set to "true", in any case. An unset property gives
    // false.
    return Boolean.getBoolean(TRY_THICK_JDBC);
  }

  public Connection createConnection(String t3Rmi,
                                     String u, 
                                     String p, 
                                     String role, 
                                     boolean useNativeJDBC, 
                                     HALogger log ) throws SQLException
  {
    // This overload always builds the non-admin descriptor.
    String connectURL = getJDBCURL(t3Rmi, useNativeJDBC);
    Properties prop = createConnectionProperties(u, p, role);
    return createConnection(connectURL, prop, log);
  }

  public Connection createConnection(String connectURL,
                                     Properties prop,
                                     HALogger log) throws SQLException
  {
    log.debug("Attempting to connect...");
    log.debug("URL = " + connectURL);
    // Only the user and role are logged, never the password.
    log.debug("username = " + (prop == null ? null : prop.get(ORACLE_JDBC_USER_PROP)));
    log.debug("role = " + (prop == null ? null : prop.get(ORACLE_JDBC_ROLE_PROP)));
    // The copy keeps the caller's properties free of the private entries. A null set becomes an
    // empty one.
    Properties p = (prop==null)? new Properties(): (Properties) prop.clone();
    addPrivateProperties( p );

    Connection c = null;

    oracle.jdbc.pool.OracleDataSource ods = new oracle.jdbc.pool.OracleDataSource();
    ods .setURL(connectURL);
    ods.setConnectionProperties(p);
    // Each call opens a new connection, and the caller must close it.
    c = ods.getConnection();

    return c;
  }



  /**
   * Returns prop(erties) that can be used to create a DriverManager Connection.
   */
  public static Properties createConnectionProperties(String u, String p, String role)
  {
    Properties prop = new Properties();
    if (u != null)
    {
      prop.put(ORACLE_JDBC_USER_PROP, u);
    }

    if (p != null)
    {
      prop.put(ORACLE_JDBC_PASSWORD_PROP, p);
    }

    // The value "normal", in any case, adds no role property. Any other value, for example
    // "SYSDBA", is sent as internal_logon.
    if (role != null && !role.equalsIgnoreCase("normal"))
    {
      prop.put(ORACLE_JDBC_ROLE_PROP, role);
    }
    return prop;
  }

  static void addPrivateProperties(Properties p)
  {
    if( null != p)
      p.put("v$session.program", "OMS");
  }

  static String getJDBCURL(
      String t3Rmi, 
      boolean useNativeJDBC)
  {
    
    return getJDBCURL(t3Rmi, useNativeJDBC, false);
  }

  /**
   * @param t3Rmi - host:port:sid
   */
  public static String getJDBCURL(
      String t3Rmi, 
      boolean useNativeJDBC, 
      boolean isAdminConn)
  {
    // Input that does not split into exactly three colon-separated tokens is passed through
    // unchanged. Empty tokens are skipped, so "h::s" counts as two. For example,
    // "dbhost:1521:orcl" becomes
    // "(description=(address=(host=dbhost)(protocol=tcp)(port=1521))(connect_data=(sid=orcl)(server=dedicated)))".
    String connectURL =t3Rmi;

    //  Set up relative parameters
    StringTokenizer destTokenizer = new StringTokenizer(t3Rmi, ":", false);
    int destTokenCount = destTokenizer.countTokens();
    if(destTokenCount == 3)
    {
      String host = destTokenizer.nextToken();
      String port = destTokenizer.nextToken();
      String sid = destTokenizer.nextToken();
      if(!isAdminConn)
      {
        connectURL = "(description=(address=(host="+host+")"
           +"(protocol=tcp)(port="+port+"))"
           +"(connect_data=(sid="+sid+")(server=dedicated)))";
      }
      else
      {
        connectURL = "(description=(address=(host="+host+")"
           +"(protocol=tcp)(port="+port+"))"
           +"(connect_data=" 
           +"(service_name="+sid+")"
           +"(instance_name="+sid+")"
           +"(UR=A)))";         
      }
    }
   
    // A string that already starts with "jdbc:" is returned as is. Anything else gets the OCI or
    // thin prefix.
    if (connectURL != null && !connectURL.startsWith("jdbc:"))
    {
        if( useNativeJDBC )
        {
          connectURL = "jdbc:oracle:oci:@" + connectURL;
        }
        else
        {
          connectURL = "jdbc:oracle:thin:@" + connectURL;
        }
    }
    return connectURL;
  }
}
