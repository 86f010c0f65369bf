package oracle.sysman.db.conn;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.ConnectionListenerManager;
import oracle.sysman.util.jdbc.ConnectionWrapper;

import org.apache.log4j.Category;

/**
 * The DBMetaConnection manages database connections on behalf of a Database
 * target.
 * 
 * To use the connections, do the following:
 * 
 * <pre>
 * DBMetaConnection conn = ...
 * Connection c = conn.getDBConnection();
 * </pre>
 * 
 * A more generic method to get the connection:
 * 
 * <pre>
 * Connection c = conn.getDBConnection(instName, false);
 * </pre>
 *  
 */
public class DBMetaConnection {
  /**
   * Applies to every instance; only connections created after it is set get SQL trace enabled.
   */
  public static boolean m_extendedSQLTraceON = false;


	/**
	 * One listener address; the three parts are kept as given and joined into descriptors or URLs
	 * later.
	 */
	private static class AddressEntry 
	{
		public String m_host;
		public String m_port;
		public String m_sid;

		public AddressEntry( String host, String port, String sid )
		{
			m_host = host;
			m_port = port;
			m_sid = sid;
		}
	}
    /**
     * Constructor of the DBMetaConnection
     * 
     * @param targetName Target Name
     * @param targetType Target Type
     */
	public DBMetaConnection( String targetName,String targetType )
		{ 
			super();
			setTargetName(targetName);
			setTargetType(targetType);
			// Synchronized on itself in addCacheKey and purgeCachedObjects, so adding and purging
			// do not overlap.
			m_cacheKeys = new java.util.HashSet<>();
		}


    /**
     * Set the target name
     * 
     * @param targetName Target Name
     */
	public void setTargetName( String targetName )
	{
		m_targetName = targetName;
	}

    /**
     * Get the target name
     * 
     * @return Target Name
     */
	public String getTargetName()
	{
		return m_targetName;
	}

    /**
     * Set the target type
     * 
     * @param targetType Target Type
     */
    public void setTargetType(String targetType)
    {
        m_targetType = targetType;
    }

    /**
     * Get the target type
     * 
     * @return Target Type
     */
	public String getTargetType()
	{
		return m_targetType;
	}
	
	public void setUsername( String username )
	{
		m_username = username;
	}

	public String getUsername()
	{
		return m_username;
	}

	public void setPassword( String pPassword )
	{
		m_password = pPassword;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setRole( String pRole )
	{
		m_role = pRole;
	}

	public String getRole()
	{
		return m_role;
	}

	public void setServiceName(String serviceName) 
	{
		m_serviceName = serviceName;
	}
	
	public void setPreferredConnectString( String preferredConnectString)
	{
		m_preferredConnectString = preferredConnectString;
	}

	/**
	 * Adds the given <code>cacheKey</code> to the collection of cache keys. 
	 * Cache keys represent objects that were stored in the cache for this connection.
	 * 
	 * @param cacheKey  Cache key to add; ignored if null
	 */
	public void addCacheKey(Object cacheKey)
	{
		if(cacheKey != null)
		{
			synchronized( m_cacheKeys )
			{
				m_cacheKeys.add(cacheKey);
			}
		}
	}

	/**
	 * Purges all objects that were cached by this DBMetaConnection.
	 * 
	 * @param session  HttpSession in which the cache objects are stored-in
	 */
	public void purgeCachedObjects( HttpSession session )
	{ 
		ServletContext context = session.getServletContext();
			
		// The service is looked up by this class-name string each time; a cached copy is not kept.
		CacheManager cacheManager = 
			(CacheManager) ServiceUtil.getService(
			context, "oracle.sysman.emSDK.svc.cache.CacheManager");
			
		synchronized( m_cacheKeys )
		{
			// Keys are passed to the cache manager as their toString() values.
			for(java.util.Iterator cacheKeyIter = m_cacheKeys.iterator(); cacheKeyIter.hasNext(); )
			{
				cacheManager.removeCachedObject(session,cacheKeyIter.next().toString());
			}		
			// Cleared only after every key was removed; if removeCachedObject throws, the keys
			// stay for a later purge.
			m_cacheKeys.clear();
		}
	}

    /**
     * 
     * @param host Host name
     * @param port Port #
     * @param sid Sid
     */
	public void addAddressList( String host, String port, String sid )
	{
		// Entries keep insertion order: the first one supplies the default SID and the first
		// address of a descriptor.
		if (m_addressList == null)
			m_addressList = new ArrayList<>();

		AddressEntry entry = new AddressEntry( host, port, sid );
		m_addressList.add( entry );
	}

	/**
	 * Looks up an already opened connection to the database.
	 * 
	 * @return   The cached connection, or null if none exists.
	 */
	public Connection lookupDBConnection() 
	{
		// Only checks the consumer-0, null-instance keys; never opens a connection.
		Map connMap = _getConnectionMap();
		String key = _getKey( null, false, 0 );
		Connection c = (Connection) connMap.get( key );
		if ( c != null )
			return c;

		if ( DBConnectionFactory.tryThickJDBC() )
		{
			key = _getKey( null, true, 0 );
			c = (Connection) connMap.get( key );
			if ( c != null )
				return c;
		}
		return c;
	}

    /**
     * Gets a DB connection
     * 
     * @return     The connection to be used with JDBC.
     * 
     * @exception  SQLException  
     */
    public Connection getDBConnection() throws SQLException
    {
		return getDBConnection(0);
    }

    /**
     * Gets a DB connection
     * 
     * @return     The connection to be used with JDBC.
     * 
     * @param  consumerType   consumer type, part of the connection cache key
     * 
     * @exception  SQLException if connection error
     * 
     */
    public Connection getDBConnection(int consumerType) throws SQLException
    {
		SQLException ex = null;
		Map connMap = _getConnectionMap();
		String key = _getKey( null, false, consumerType );
		Connection c = (Connection) connMap.get( key );
		
		if ( c != null )
			return c;

		// The thick entry is consulted only when the factory allows thick JDBC.
		if ( DBConnectionFactory.tryThickJDBC() )
		{
			key = _getKey( null, true, consumerType );
			c = (Connection) connMap.get( key );
			if ( c != null )
				return c;
		}
		
		// Fallback order: cached thin, cached thick, new thin from the formed descriptor, each
		// address entry in turn, then new thick.
		try
		{
			c = getDBConnection( false, consumerType );
		}
		catch( SQLException oe )
		{
			if (s_log.isInfoEnabled())
			{
				s_log.info("Thin connection failed");
				s_log.info(oe, oe);
			}
			ex = oe;
		}

		if( c != null ) return c;
        
		// Each attempt records its URL tail as the thin descriptor, so the last tried address
		// stays stored even if it failed.
		if ( m_addressList != null && m_addressList.size() > 0 )
		{
			for ( int i=0;  i<m_addressList.size(); i++ )
			{
				AddressEntry entry = (AddressEntry) m_addressList.get( i );
				String service = entry.m_host + ":" + entry.m_port + ":" + entry.m_sid;
				// The "host:port:sid" string is turned into a JDBC URL; the descriptor is the part
				// after ":@", or the whole URL when that marker is absent.
				String url = DBConnectionFactory.getJDBCURL( service, false, true );
				String descriptor = url;
				int ind = url.indexOf(":@");
				if ( url != null && url.startsWith( "jdbc:" ) && ind != -1 )
				{
					descriptor = url.substring( ind + 2 );
				}
				setDescriptor( descriptor );
				Properties prop = DBConnectionFactory.createConnectionProperties( m_username, m_password, m_role );
				try
				{
					ConnectionFactory factory = DBConnectionFactory.getSharedFactory();
					c = factory.createConnection( url, prop );
				}
				catch( SQLException oe )
				{
					// The first failure stays at the head of the chain and later ones are appended
					// behind it.
					if ( ex != null )
						ex.setNextException( oe );
					else
						ex = oe;

					if (s_log.isInfoEnabled())
					{
						s_log.info("ur=a connection also failed");
						s_log.info(oe, oe);
					}
				}
        
				if( c != null )
				{
					// Cached under the thin, null-instance key, so the next call for this consumer
					// type finds it without retrying addresses.
					key = _getKey( null, false, consumerType );
					connMap.put( key, c );
					if (m_extendedSQLTraceON)
					{
				        enableSQLTrace(c, consumerType);
					}
			
					return c;
				}
			}
		}

		if ( DBConnectionFactory.tryThickJDBC() )
		{
			try
			{
				c = getDBConnection( true, consumerType );
			}
			catch( SQLException oe )
			{
				if ( ex != null )
					ex.setNextException( oe );
				else
					ex = oe;

				if (s_log.isInfoEnabled())
				{
					s_log.info("Thick connection failed");
					s_log.info(oe, oe);
				}
			}
		}

		if ( c != null )
			return c;
            
		// Null is returned only when no attempt threw, for example when a factory returned null.
		if ( ex != null )
			throw ex;
		else
			return c;
    }
    
    /**
     * Gets a DB connection.
     * 
     * @param  pUseThickJDBC boolean  (true=Thick JDBC; false=Thin JDBC) ?
     * @param  consumerType  consumer type
     * 
     * @return  The connection to be used with JDBC.
     * 
     * @exception SQLException if connection error
     * 
     */
	public Connection getDBConnection( boolean pUseThickJDBC, int consumerType ) throws SQLException
    {
        return getDBConnection( null, pUseThickJDBC, consumerType);
    }

	/**
     * Gets a DB connection
     * 
     * @param  pUseThickJDBC Use Thick JDBC ?
     * 
     * @return     The connection to be used with JDBC.
     * 
     * @exception  SQLException  
     */
	public Connection getDBConnection( boolean pUseThickJDBC ) throws SQLException
    {
        return getDBConnection( null, pUseThickJDBC);
    }

    /**
     * Gets a Thin DB connection
     * 
     * @param  pInstanceName Instance name
     * 
     * @return     The connection to be used with JDBC.
     * 
     * @exception  SQLException  
     */
	public Connection getDBConnection( String pInstanceName ) throws SQLException
	{
		return getDBConnection( pInstanceName, false );
	}
    
    /**
     * Get a DB Connection
     * 
     * @param  pInstanceName Instance name
     * @param  pUseThickJDBC Use Thick  JDBC ?
     * 
     * @return     The connection to be used with JDBC.
     * 
     * @exception  SQLException  
     */
    public Connection getDBConnection( String pInstanceName, boolean pUseThickJDBC ) throws SQLException
    {
        return getDBConnection(pInstanceName, pUseThickJDBC, 0);
    }
    
	/**
	 * Reuses a cached connection for the exact key; otherwise opens one, traces it if enabled and
	 * caches it only when non-null.
	 */
	public Connection getDBConnection( String pInstanceName, boolean pUseThickJDBC, int consumerType ) throws SQLException
	{
		String key = _getKey( pInstanceName, pUseThickJDBC, consumerType );
		Map connMap = _getConnectionMap();
		Connection c = (Connection) connMap.get( key );
		if (c == null)
		{
			String descriptor = _formDescriptor( pInstanceName, pUseThickJDBC );
			ConnectionFactory factory = DBConnectionFactory.getSharedFactory();
			c = factory.createConnection(descriptor, m_username, m_password, m_role, pUseThickJDBC);
			if (c != null)
			{
				if (m_extendedSQLTraceON)
				{
			        enableSQLTrace(c,consumerType);
				}
				connMap.put( key, c );
			}
		}

		return c;
	}

    /**
     * Gets a descriptor for the db connection
     * 
     * @return  Db descriptor
     */
	public String getDescriptor()
	{
		return getDescriptor( null, false );
	}

    
    /**
     * Gets a descriptor for the db connection
     * 
     * @param   instanceName Instance name
     * @param   ifThickJDBC  If use Thick Driver
     * 
     * @return  Db descriptor
     */
	public String getDescriptor( String instanceName, boolean ifThickJDBC )
	{
		return _formDescriptor(instanceName, ifThickJDBC);
	}

	/**
     * Sets a descriptor for the db connection
     * 
     * @param   descriptor Descriptor of DB connection
     * 
     */
	public void setDescriptor( String descriptor )
	{
		setDescriptor( null, false, descriptor );
	}


    /**
     * Sets a descriptor for the db connection
     * 
     * @param  instanceName Instance name
     * @param  descriptor Descriptor of DB connection
     * 
     */
	public void setDescriptor( String instanceName, String descriptor )
	{
		setDescriptor( instanceName, false, descriptor );
	}
    

    /**
     * Sets a descriptor for the db connection
     *
     *
     */
	public void setDescriptor( String instanceName, boolean ifThickJDBC, String descriptor )
	{
		// The descriptor is stored with consumer type 0, so one descriptor serves every consumer
		// type.
		String key = _getKey( instanceName, ifThickJDBC );
		if ( m_descriptor == null )
			m_descriptor = new Hashtable<>();

		// A null descriptor is ignored and leaves any earlier value in place.
		if ( key != null && descriptor != null )
			m_descriptor.put( key, descriptor );
	}

    /**
     * Disconnect this DB from the database.
     */
	public void disconnect() throws SQLException
	{
		if ( m_connMap == null )
			return;

		// Close failures are chained newest first: each new exception gets the previous one as its
		// next.
		SQLException ex = null;
		synchronized ( m_connMap )
		{
		Set keys = m_connMap.keySet();
		for ( Iterator iterator = keys.iterator(); iterator.hasNext(); )
		{
			String key = (String) iterator.next();
			Connection c = (Connection) m_connMap.get( key );
			try
			{
				c.close();
			}
			catch ( SQLException e )
			{
				if ( ex != null )
					e.setNextException( ex );
				ex = e;
			}
			// The entry is removed even when close failed, so the map ends empty either way.
			iterator.remove();
		}
		}
		if ( ex != null )
			throw ex;
	}

	/**
	 * Closes existing connection if any and recreate it by using new credential
	 * The current set credential is replaced by the new one (username, password, role)
	 * @param userName
	 * @param password
	 * @param role
	 * @param ifThickJDBC	
	 * @return the new connection
	 */
	public Connection connectAs( String userName, String password, String role, boolean ifThickJDBC ) throws SQLException
	{
		// The new connection is opened before anything is closed; if that fails, the old
		// credentials and connections are left as they were.
		String descriptor = _formDescriptor( null, ifThickJDBC );
		ConnectionFactory factory = DBConnectionFactory.getSharedFactory();
		Connection c = factory.createConnection( descriptor, userName, password, role, ifThickJDBC );

		// Errors from closing the old connections are dropped so the new connection is still
		// cached and returned.
		try {
			disconnect();
		}
		catch( SQLException ex ) {}

		// replace current saved credential with the newly sets of credential
		setUsername( userName );
		setPassword( password );
		setRole( role );
		String key = _getKey( null, ifThickJDBC );
		Map connMap = _getConnectionMap();
		connMap.put( key, c );
		if (m_extendedSQLTraceON)
		{
	        // Traced as consumer type 22, though it is cached under the consumer-0 key.
	        enableSQLTrace(c,22);
		}
			
		return c;
	}

    //------------------
    // PRIVATE METHODS
    //------------------
	private String _getKey( String instanceName, boolean ifThickJDBC, int consumerType )
	{
		// Key is consumer type (empty for 0), "1" or "0" for thick or thin, then the instance
		// name; a null instance appends "null". Example: type 1, thin, no instance gives "10null".
		return (consumerType == 0 ? "" : String.valueOf(consumerType)) + ( ifThickJDBC ? "1" : "0" ) + instanceName;
	}

	private String _getKey( String instanceName, boolean ifThickJDBC )
	{
		return _getKey( instanceName, ifThickJDBC, 0 );
	}

	private String _formDescriptor( String instanceName, boolean ifThickJDBC )
	{
	    // A non-empty preferred connect string wins over the instance name, driver type and
	    // address list.
	    if (m_preferredConnectString != null && m_preferredConnectString.length() > 0)
	    {
	        return m_preferredConnectString;
	    }
		String descriptor = null;
		String key = _getKey( instanceName, ifThickJDBC );
		if ( m_descriptor != null && m_descriptor.get( key ) != null )
			descriptor = (String) m_descriptor.get( key );

		// a descriptor formed from the address list takes precedence over a stored one
		if ( !ifThickJDBC && (m_serviceName == null || instanceName != null ))
		{
			if ( m_addressList != null && m_addressList.size() > 0 )
			{
				// The SID is matched case-insensitively; if nothing matches, the stored descriptor
				// (possibly null) is returned.
				if (instanceName != null)
				{
					for (int i=0;i<m_addressList.size();i++)
					{
						AddressEntry entry = (AddressEntry) m_addressList.get( i );
						if( entry != null )
						{
							if (instanceName.equalsIgnoreCase(entry.m_sid)){ 
								descriptor = entry.m_host + ":" + entry.m_port + ":" + entry.m_sid;
								break;
							}
						}
					}
				}
				else
				{
					AddressEntry entry = (AddressEntry) m_addressList.get( 0 );
					descriptor = entry.m_host + ":" + entry.m_port + ":" + entry.m_sid;                    
				}
			}
		}
		else
		{
			// Otherwise a full description is built, e.g. two addresses, no instance, service "s":
			// (description=(address_list=(address=(host=h1)(protocol=tcp)(port=p1))(address=...)(load_balance=yes))(connect_data=(service_name=s))).
			String addressList = "";
			if ( m_addressList != null && m_addressList.size() > 0 )
			{
				String []addressArray = new String[ m_addressList.size() ];
				for (int i=0;i<m_addressList.size();i++)
				{
					AddressEntry entry = (AddressEntry) m_addressList.get( i );
					addressArray[i] = "(address=(host=" + entry.m_host + ")" +
           		                      "(protocol=tcp)(port=" + entry.m_port + "))";
				}

				addressList = addressArray[0];
				if (addressArray.length > 1)
				{
					addressList = "(address_list=";
					for (int i=0;i<addressArray.length; i++)
						addressList += addressArray[i];

					// Load balancing is requested only when no specific instance is asked for.
					if (instanceName == null)
						addressList += "(load_balance=yes))";
					else
                        addressList += ")";
				}
			}

			String connectData = "(connect_data=";
			// instance_name is added only together with service_name.
			if ( instanceName != null && m_serviceName != null)
				connectData += "(instance_name=" + instanceName + ")";

			if ( m_serviceName != null )
				connectData += "(service_name=" + m_serviceName + ")";
            else 
            {
                 if ( m_addressList != null && m_addressList.size() > 0 )
                 {
                    AddressEntry entry = (AddressEntry) m_addressList.get( 0 );
                    connectData += "(sid=" + entry.m_sid + ")";
                 }
            }

            connectData += ")";

			// With no addresses the stored descriptor is kept, since connect_data alone is not
			// used.
			if( !"".equals( addressList) )
				descriptor = "(description=" + addressList + connectData + ")";
		}
		return descriptor;
	}

	private void enableSQLTrace(Connection c,int consumerType)
	{
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date dt = new Date(System.currentTimeMillis());
        String sDate = sdf.format(dt);
        // Tag is "DBC_", the consumer type, "_", then the hash of the timestamp text with '-'
        // turned into '_'; a hash of -12345 for type 0 gives "DBC_0__12345".
        String hashCode = "DBC_"+ consumerType +
                          "_"+
                          Integer.toString(sDate.hashCode()).replace('-','_');

        ConnectionService.enableSQLTrace(hashCode,c);
        System.out.println("HASH = "+hashCode+ " time = " +sDate+" user = target_user url = TargetConnection");
	}

	private synchronized Map _getConnectionMap() 
	{
		if ( m_connMap == null )
			m_connMap = Collections.synchronizedMap( new HashMap<>( 11 ) );

		return m_connMap;
	}

	// All connection types
	private Hashtable m_descriptor = null;
	private String m_targetType;
	private List m_addressList;
	private Map m_connMap;
	private Set m_cacheKeys;
	/**
	 * Connect string used in place of a formed descriptor when set
	 */
	private String m_preferredConnectString;
	private String m_targetName;
	private String m_username;
	private String m_password;
	private String m_role;

	private String m_serviceName;

	// consumer types
	public static final int NORMAL = 0;
	public static final int SQL_WORKSHEET = 1;
    
    private static Category s_log = Category.getInstance(DBMetaConnection.class);
	static private class DBConnectionFactory extends ConnectionFactory
	{
		private static DBConnectionFactory s_sharedFactory = null;
        
        public static ConnectionFactory getSharedFactory()
        {
        	// creates a new singleton if necessary.
        	if (s_sharedFactory == null) 
        		s_sharedFactory = new DBConnectionFactory();

        	return s_sharedFactory;
        }
        
        protected ConnectionWrapper getWrappedConnection( Connection c )
		{
 			// The factory's connections must be OracleConnection instances, or this cast throws
 			// ClassCastException.
 			return new DBConnectionWrapper((OracleConnection)c,this);
		}
	}
	static private class DBConnectionWrapper extends ConnectionWrapper
	{

		public DBConnectionWrapper(OracleConnection c, ConnectionListenerManager mgr) 
		{
			super(c,mgr);
		}
		
		public Integer getDatabaseParameterInt( String name ) throws SQLException 
		{
			// cpu_count is fetched once per wrapper, matched case-insensitively; a null result is
			// fetched again next time.
			if ( "cpu_count".equalsIgnoreCase(name) ) {
				if (m_cpuCount == null)
					m_cpuCount = super.getDatabaseParameterInt(name);
				return m_cpuCount;
			}
			else
				return super.getDatabaseParameterInt(name);
		}

		private Integer m_cpuCount = null;
	}
}
