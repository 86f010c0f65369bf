/*
 * Reads the XDB configuration resource /xdbconfig.xml and loads its settings into the page beans
 * of an administration UI, with one initializeBean overload per page. Each overload runs SQL
 * against resource_view that extracts either XPath text values or whole XML fragments as CLOBs.
 * Fragments go through getXML into a parser, and the results fill the bean. Most overloads then
 * store a snapshot of the bean on the XDBConfigObject so that later edits can be compared.
 * initPrivilegesForUser builds a read/write bit mask that those snapshots are constructed with,
 * and disableBean strips the NFS section from the configuration and returns localized result text.
 */
package oracle.sysman.emo.xdb.config;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.xdb.XDBConfigMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Used to initialize the data for various objects
 * 
 * 
 */
public class XDBConfigInitializer extends EMObjectInitializer 
											implements XDBConfigSQLList
{
	/**
	 * Shared by all the logging helpers below. Debug output is routed through logDebugMessage,
	 * which checks isDebugEnabled before logging.
	 */
	private static final Category m_logger = Category.getInstance("em.xdb");
	
	//types of objects
	public static final int INITIALIZE_ALL			   		= 1;
	public static final int INITIALIZE_MAINPAGE 	   		= 2;
	public static final int INITIALIZE_MIMEMAP_PAGE 		= 3;
	public static final int INITIALIZE_OTHERMAP_PAGE 		= 4;
	public static final int INITIALIZE_WELCOMEFILE_PAGE 	= 5;
	
	/**
	 * The body is empty. Pages are loaded through the typed initializeBean overloads instead,
	 * which need an XDBConfigObject as well as the bean.
	 */
	public void initialize(Attributes attr, EMConnection conn) throws AdminObjectException 
	{			
	}
	/**
	 * Initialize the main page bean
	 * 
	 * @param configObj		The config object
	 * @param bean			The bean obejct
	 * @param conn			The database connection
	 */
	public void 
	initializeBean(XDBConfigObject configObj, 
					XDBConfigMainPageDetailsBean bean, 
					EMConnection conn) 
	throws AdminObjectException
	{
		
		logDebugMessage("XDBCOnfigInitializer.initializeBean() called for main page...");
		
		PreparedStatement prepStmt = null;		
		ResultSet rs = null;		
		
		try
		{
			// populate the data into the bean
			String sql = " SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:session-pool-size/text()','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"commSessPoolSize\", rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:call-timeout/text()','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"commCallTimeout\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:session-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"commSessTimeout\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:default-lock-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"commLockTimeout\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:ftpconfig/b:ftp-port/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"ftpPort\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:ftpconfig/b:session-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"ftpSessTimeout\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http-port/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"httpPort\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http-protocol/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"httpProtocol\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http2-port/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"http2Port\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http2-protocol/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"http2Protocol\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:session-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"httpSessTimeout\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:server-name/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"httpServerName\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:max-header-size/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"httpMaxHeaderSize\",  rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:max-request-body/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"httpMaxReqBody\", rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:default-url-charset/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"httpDefUrlCharSet\", rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-port/text()','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal() \"nfs-port\", dbms_xdb.cfg_get().existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig') \"nfsExists\" FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1";
			// The query returns one row with one column per setting, each given an alias so the
			// loop below can dispatch on the column name. The last column comes from
			// dbms_xdb.cfg_get().existsNode and reports whether the nfsconfig element is present.
			// equals_path limits the rows to the /xdbconfig.xml resource.
			prepStmt = conn.prepareStatement(sql);
			rs = prepStmt.executeQuery();
			
			// If no row comes back, the bean is left untouched and no original snapshot is stored
			// on configObj.
			if(rs.next())
			{
				ResultSetMetaData rsMD = rs.getMetaData();
				// JDBC columns are 1-based, so the loop runs from 1 up to and including
				// getColumnCount.
				for(int i = 1; i <= rsMD.getColumnCount(); i ++)
				{
					// Matching ignores case, so the branch chosen depends only on the alias text
					// and not on how the driver reports its case. The order of the columns in the
					// query does not matter.
					String colName = rsMD.getColumnName(i);
					String value = rs.getString(i);
					
					if("commCallTimeout".equalsIgnoreCase(colName))
					{
						// Timeouts pass through convertMilliSecondstoSeconds, which divides the
						// integer by 100, so a stored 6000 becomes "60". A null value stays null,
						// but non-numeric text throws NumberFormatException, which this method
						// does not catch.
						bean.setCommonCallTimeout(convertMilliSecondstoSeconds(value));
					}
					else if("commLockTimeout".equalsIgnoreCase(colName))
					{
						bean.setCommonLockTimeout(convertMilliSecondstoSeconds(value));
					}
					else if("commSessPoolSize".equalsIgnoreCase(colName))
					{
						// Pool size, ports, protocols and the server name are copied as raw
						// strings without conversion.
						bean.setCommonSessionPoolSize(value);
					}
					else if("commSessTimeout".equalsIgnoreCase(colName))
					{
						bean.setCommonSessionTimeout(convertMilliSecondstoSeconds(value));
					}
					else if("ftpPort".equalsIgnoreCase(colName))
					{
						bean.setFtpPort(value);
					}
					else if("ftpSessTimeout".equalsIgnoreCase(colName))
					{
						bean.setFtpSessionTimeout(convertMilliSecondstoSeconds(value));
					}
					else if("httpDefUrlCharSet".equalsIgnoreCase(colName))
					{
						// the default URL charset is not set on the bean
					}
					else if("httpMaxHeaderSize".equalsIgnoreCase(colName))
					{
						// Header size is shown in KB as a double string, so 16384 bytes becomes
						// "16.0".
						bean.setHttpMaxHdrSize(convertBytesToKB(value));
					}
					else if("httpPort".equalsIgnoreCase(colName))
					{
						bean.setHttpPort(value);
					}
					else if("httpProtocol".equalsIgnoreCase(colName))
					{
						bean.setHttpProtocol(value);
					}
					else if("http2Port".equalsIgnoreCase(colName))
					{
						bean.setHttp2Port(value);
					}
					else if("http2Protocol".equalsIgnoreCase(colName))
					{
						bean.setHttp2Protocol(value);
					}
					else if("httpServerName".equalsIgnoreCase(colName))
					{
						bean.setHttpServerName(value);
					}
					else if("httpSessTimeout".equalsIgnoreCase(colName))
					{
						bean.setHttpSessionTimeout(convertMilliSecondstoSeconds(value));
					}
					else if("httpMaxReqBody".equalsIgnoreCase(colName))
					{
						// Request body size is shown in MB, so 2097152 bytes becomes "2.0".
						bean.setHttpMaxReqBody(convertBytesToMB(value));
					}
					else if("nfs-port".equalsIgnoreCase(colName))
					{
						// The NFS port is set only when the element exists. When nfsconfig is
						// absent, the bean keeps whatever port value it already had.
						if(value != null)
							bean.setNFSPort(value);
					}
					else if("nfsExists".equalsIgnoreCase(colName)) 
					{
						if(value != null) 
						{
							// existsNode yields 1 or 0, and only 1 marks NFS as configured. A null
							// value leaves the flag as it was.
							boolean parameterExisits = (Integer.parseInt(value) == 1);
							bean.setNFSParameterExisits(parameterExisits);
						}
					}
				}
				
				// This flag comes from the connection's version check, not from the query, so it
				// is set only when a row was found.
				if(conn.isVersionEqualOrHigher("10.2.0.0"))
					bean.setIfVersion10GR2OrHigher(true);
				else
					bean.setIfVersion10GR2OrHigher(false);
				//make a copy of original data so that later it can be used
				//to compare if the data has changed or not...
				
				XDBConfigMainPageDetailsBean orig = new XDBConfigMainPageDetailsBean(configObj.getLoggedInUserResPrivs());
				// The snapshot bean is created with configObj's privilege mask, so
				// initPrivilegesForUser must run first for the snapshot to carry the user's real
				// privileges.
				bean.copyData(orig);
				configObj.setOrigMainPageBean(orig);
			}
		}
		catch(SQLException e)
		{
			// The error is logged with its stack trace, but the AdminObjectException carries only
			// the message text, not the SQLException itself.
			logException("Exception while getting common config info", e, Priority.ERROR);
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			// Runs on both success and failure, closing the statement and result set opened above.
			JDBCUtil.close(prepStmt, rs);
		}
		
	}	//end initializeBean()
	
	/**
	 * Initializes mime mapping bean
	 */
	public void initializeBean(XDBConfigObject configObj, XDBConfigMimeMapPageDetailsBean bean, EMConnection conn) throws AdminObjectException
	{
		logDebugMessage("Initialize method called for mime map page bean...");
		// Mapping type 0 makes XDBConfigMapDataParser read mime-mappings. getClobVal returns the
		// whole element as a CLOB, so the parser receives the XML fragment rather than a text
		// value.
		try
		{
			// mapping type 0: mime mappings
			ArrayList arrMapData = executeSQLAndParseXML(
										" SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:mime-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal() \"mimeMappings\" FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1",
										0, conn); 
			//get the arraylist into the bean
			bean.getMimeMapDataSourceUI().setObjects(arrMapData);
			
			//do a copy
			XDBConfigMimeMapPageDetailsBean newBean = new XDBConfigMimeMapPageDetailsBean(
										configObj.getLoggedInUserResPrivs()); 
			// Same snapshot pattern as the main page. The copy is taken only after the data source
			// has been filled.
			bean.copyData(newBean);
			configObj.setOrigMimeMapPageBean(newBean);
		}
		catch (SQLException sqlExcp)
		{
			// Both SQL errors and IOExceptions from reading the CLOB stream become
			// AdminObjectException. No finally block is needed because executeSQLAndParseXML
			// closes its own statement.
			logException("SQL Exception while getting mime mapping details", sqlExcp, Priority.ERROR);
			throw new AdminObjectException(sqlExcp.getMessage());
		}
		catch(IOException ioExcp)
		{
			logException("IO Exception while reading XML Data", ioExcp, Priority.ERROR);
			throw new AdminObjectException(ioExcp.getMessage());
		}
	}
	
	/**
	 * Initializes the bean for other mappings.
	 */
	public void initializeBean(XDBConfigObject configObj, XDBConfigOtherMapPageDetailsBean bean, EMConnection conn) throws AdminObjectException
	{
		logDebugMessage("initialize bean called for other mappings....");
		try
		{
			// mapping types: 1 language, 2 encoding, 3 charset
			ArrayList arrMapData = executeSQLAndParseXML(
						" SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:lang-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal() \"langMappings\" FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1",
						1, conn);
			// Each of the three queries extracts one mappings element and is parsed with its own
			// type code: 1 for language, 2 for encoding and 3 for charset. arrMapData is
			// reassigned to each query's result before going to the next data source.
			bean.getLangMapDataSourceUI().setObjects(arrMapData);
			
			arrMapData = executeSQLAndParseXML(
						" SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:encoding-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal() \"encodingMappings\" FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1",
						2, conn);
			bean.getEncMapDataSourceUI().setObjects(arrMapData);
			
			arrMapData = executeSQLAndParseXML(
						" SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:charset-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal() \"charSetMappings\" FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1",
						3, conn);
			bean.getCharSetDataSourceUI().setObjects(arrMapData);
			
			//do a copy
			XDBConfigOtherMapPageDetailsBean newBean = new XDBConfigOtherMapPageDetailsBean(
										configObj.getLoggedInUserResPrivs()); 
			// The snapshot is taken only after all three queries succeed. A failure in any of them
			// throws before an original is stored.
			bean.copyData(newBean);
			configObj.setOrigOtherMapPageBean(newBean);
		}
		catch (SQLException sqlExcp)
		{
			logException("SQL Exception while getting mime mapping details", sqlExcp, Priority.ERROR);
			throw new AdminObjectException(sqlExcp.getMessage());
		}
		catch(IOException ioExcp)
		{
			logException("IO Exception while reading XML Data", ioExcp, Priority.ERROR);
			throw new AdminObjectException(ioExcp.getMessage());
		}
	}
	

  /**
   * Initializes the NFSParameters page bean. 
   * 
   * */
  
  public void  initializeBean(XDBConfigObject configObj, NFSParametersPageDetailsBean bean, EMConnection conn) throws AdminObjectException
  {
      // populateNFSBean fills the port, clients and export paths, throwing AdminObjectException
      // before any snapshot is taken if the database read fails.
      populateNFSBean(conn, bean);
			
			//save a copy for reference
			NFSParametersPageDetailsBean newBean = (NFSParametersPageDetailsBean) bean.clone();
			// Unlike the other pages, the original here is a clone() of the loaded bean rather
			// than a copyData into a new bean built with the privilege mask.
			configObj.setOrigNFSParametersPageBean(newBean);

  }
  
  /**
   * Disables NFS configuration. 
   * 
   * */  
  public Hashtable<String,String> disableBean(XDBConfigObject configObj, NFSParametersPageDetailsBean bean, EMConnection conn) throws AdminObjectException
  {
      // The database update runs first. If it throws, the exception propagates before configObj's
      // cached NFS data is cleared.
      disableNFSBean(conn);
      configObj.disableNFSParametersData();
      Hashtable<String,String> info = new Hashtable<String,String>();
      // Both bundles are resolved for the config object's locale. getString throws
      // MissingResourceException if a key is absent.
      ResourceBundle configMsgBundle = ResourceBundle.getBundle (XDBConfigMsg.class.getName(),
                        configObj.getLocale());
      ResourceBundle  dbMsgBundle = ResourceBundle.getBundle (DBObjectMsg.class.getName(),
                        configObj.getLocale());    
        
      // The returned map always has exactly two keys, titleText and mainText, holding the
      // localized update title and the success text.
      info.put("titleText", dbMsgBundle.getString("UPDATE_MESSAGE"));
      info.put("mainText", configMsgBundle.getString("NFS_DISABLE_SUCCESS"));
      
      return info;
}

   /**
   * private method to perform disabling of the NFS Parameters. 
   * 
   * */
  
  private void  disableNFSBean(EMConnection conn) throws AdminObjectException
  {
    Statement statement = null;
    try 
    {
          // The anonymous PL/SQL block reads the current configuration with cfg_get. Only if the
          // nfsconfig node exists does it delete that node with deleteXML in the xdbconfig
          // namespace and write the result back with cfg_update. When the node is absent the block
          // changes nothing, so repeating the call has no further effect.
          statement = conn.createStatement();
          statement.execute("DECLARE\n" +
          "doc XMLTYPE;\n"+
          "doc1 XMLTYPE;\n"+
          "BEGIN\n"+
            "doc := dbms_xdb.cfg_get();\n"+
            "if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig') = 1 )\n"+
            "then\n"+
              "select deleteXML( doc, '/xdbconfig/sysconfig/protocolconfig/nfsconfig',\n"+
                  "'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual;\n"+
                  "dbms_xdb.cfg_update( doc1);\n"+
            "end if;\n"+
          "END;");
    }
    catch(SQLException e) 
    {
      // Unlike the other methods, this one rethrows without logging the SQLException first.
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(statement);
    }
  }
  
  	/**
     * Forms and returns the query used to retrieve the NFS main parameter
     * information from the DB.  
     * 
     * @return <code>String</code> object containing the query (in String format)
     * 
     */
    private String getNFSMainParameterQuery() 
    {
      // Builds a one-row query with three columns: nfs-port, nfs-protocol and nfs-listener. The
      // SQL aliases a, b and c are column names and are unrelated to the a: and b: namespace
      // prefixes inside the XPath strings.
      StringBuffer query = new StringBuffer();
      query.append("SELECT ");
      query.append("rv.res.extract(");
      query.append("'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-port/text()'");
      query.append(",");
      query.append("'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'");
      query.append(").getStringVal()");
      // The spaces around each alias keep the tokens separate when appended. The trailing space
      // after c is what separates it from FROM.
      query.append(" a ");
      query.append(",");
      query.append("rv.res.extract(");
      query.append("'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-protocol/text()'");
      query.append(",");
      query.append("'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'");
      query.append(").getStringVal()");
      query.append(" b ");
      query.append(",");
      query.append("rv.res.extract(");
      query.append("'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-listener/text()'");
      query.append(",");
      query.append("'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'");
      query.append(").getStringVal()");
      query.append(" c ");
       query.append("FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1");
      return query.toString();
    }
    
    /**
     * Populates the NFS Parameters bean with the data retrieved from the DB. 
     * 
     * @param connection <code>Connection</code> object representing the connection to the DB. 
     * @param bean <code>NFSParametersPageDetailsBean</code> containing the data to be disaply
     * in the page. 
     * @exception  AdminObjectException if the data cannot be retrieved from the DB. 
     */
    private void populateNFSBean(Connection connection, NFSParametersPageDetailsBean bean )
        throws  AdminObjectException 
    {
      Statement statement = null;
      ResultSet resultSet = null;
      ResultSet rsClients =  null;
      
      try
      {
         // Only column 1, the port, is read by the caller. The protocol and listener columns are
         // fetched but not used.
         String nfsMainParameterQuery = getNFSMainParameterQuery();
         statement = connection.createStatement();
         resultSet = statement.executeQuery(nfsMainParameterQuery);
         if(resultSet.next()) 
         {
           String port = resultSet.getString(1);
           // An empty or null port leaves the bean's existing port value in place.
           if (port != null && !port.equalsIgnoreCase("")) 
           {
             bean.setNFSPort(port); 
           }
         }
       
         //the query below is used to retrieve the rest of the data (exported paths, clients, etc)
        rsClients = statement.executeQuery(" SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-exports','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal() \"nfsExports\" FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1");
        // getXML advances to the first row and returns the CLOB's character stream. It returns
        // null when there is no row or the nfs-exports element is missing, and the parser receives
        // that reader as it is.
        Reader reader = getXML(rsClients);
        NFSExportsParser parser = new NFSExportsParser();
        parser.setReader(reader);
        ArrayList<NFSBaseRowObject> clients = parser.getClientsList();
        ArrayList<NFSBaseRowObject> exportPaths = parser.getExportPathList();
        
        // An empty list gets one blank NFSClient, and the same is done with a blank NFSExportPath
        // below, so each table on the page always shows at least one editable row.
        if (clients.size() == 0 ) 
        {
          clients.add(new NFSClient());
        }
        if (exportPaths.size() == 0) 
        {
          exportPaths.add(new NFSExportPath());  
        }
        bean.getNFSClientsDataSourceUI().setObjects(clients);
        bean.getNFSExportPathsDataSourceUI().setObjects(exportPaths);
      }
      catch (SQLException e)
      {
        logException("SQL Exception while getting NFS Parameters", e, Priority.ERROR);
        throw new AdminObjectException(e.getMessage());
     
      }
      catch (IOException e) 
      {
        logException("IOException while getting NFS Parameters", e, Priority.ERROR);
        throw new AdminObjectException(e.getMessage()); 
      }
      finally
      {
        // rsClients is closed on its own, then the statement together with the first result set.
        JDBCUtil.close(rsClients);
        JDBCUtil.close(statement, resultSet);
      }
   
   
    }  

	/**
	 * Initializes welcome file page bean
	 */
	public void initializeBean(XDBConfigObject configObj, XDBConfigWelcomePageDetailsBean bean, 
														EMConnection conn) throws AdminObjectException
	{
		logDebugMessage("initialize bean called for welcome files...");
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		try
		{
			// The query returns the welcome-file-list element as a CLOB so the whole fragment can
			// be parsed.
			prepStmt = conn.prepareStatement(" SELECT rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:webappconfig/b:welcome-file-list','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal() \"welcomeFiles\" FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1");
			rs = prepStmt.executeQuery(); 
			// The stream is parsed inside the try, before the finally block closes the result set
			// it was read from.
			Reader xmlStream = getXML(rs);
			XDBConfigWelcomeFileXMLParser parser = new XDBConfigWelcomeFileXMLParser();
			ArrayList arrData = parser.parseWelcomeFileData(xmlStream);
			//put the arraylist into the bean
			bean.getWelcomeFileUI().setObjects(arrData);
			
			//save an original copy
			XDBConfigWelcomePageDetailsBean newBean = new XDBConfigWelcomePageDetailsBean(
										configObj.getLoggedInUserResPrivs()); 
			// The original is built with the user's privilege mask and stored so later edits can
			// be compared against it.
			bean.copyData(newBean);
			configObj.setOrigWelFilePageBean(newBean); 
		}
		catch (SQLException sqlExcp)
		{
			logException("SQL Exception while getting mime mapping details", sqlExcp, Priority.ERROR);
			throw new AdminObjectException(sqlExcp.getMessage());
		}
		catch(IOException ioExcp)
		{
			logException("IO Exception while reading XML Data", ioExcp, Priority.ERROR);
			throw new AdminObjectException(ioExcp.getMessage());
		}		
		finally
		{		
			JDBCUtil.close(prepStmt, rs);
		}
	}

	// find the privileges for the user logged on
	public void initPrivilegesForUser(XDBConfigObject configObj, 
															EMConnection conn) throws AdminObjectException
	{
		logDebugMessage("#### XDBConfigInitializer.initPrivilegesForUser called....");
		
		Statement stmt = null;
		ResultSet rs = null;
		// The mask starts at 0, so a user with neither privilege gets 0. Read sets bit 2 and
		// update sets bit 4, so a user with both gets 6.
		int permissions = 0;
				
		try
		{
			stmt = conn.createStatement();
			logDebugMessage("Executing sql:[ SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( '<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"><read-properties/><read-contents/></privilege>') ) FROM DUAL]");		
			// CheckPrivileges is asked about read-properties and read-contents on /xdbconfig.xml.
			// Its numeric result is fetched as a string, and any value above 0 grants the read
			// bit.
			rs = stmt.executeQuery("SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( '<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"><read-properties/><read-contents/></privilege>') ) FROM DUAL");
			if(rs != null)
			{
				if(rs.next())
				{
					String val = rs.getString(1);
					if(val != null && val.length() > 0)
					{
						try
						{
							int readPriv = Integer.parseInt(val);
							
							if(readPriv > 0)
							{							
								// add the read privilege bit to permissions
								permissions = permissions | 2;								
							}
						}
						catch(NumberFormatException excp)
						{
							// A value that cannot be parsed is only logged, so the read bit stays
							// unset and the method continues to the update check.
							logException("Exception while parsing read permission value from database",
																				excp, Priority.ERROR);
						}
					}
					
					// The first result set is closed before the Statement is reused, and rs is set
					// to null so the finally block handles only the second one.
					rs.close();
					rs = null;
				}
			}
			
			logDebugMessage("Executing sql:[ SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( '<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"><update/></privilege>') ) FROM DUAL]");
			// The same check is run for the update privilege, which adds bit 4 when the result is
			// positive.
			rs = stmt.executeQuery("SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( '<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"><update/></privilege>') ) FROM DUAL");
			if(rs != null)
			{
				if(rs.next())
				{
					String val = rs.getString(1);
					if(val != null && val.length() > 0)
					{
						try
						{
							int writePriv = Integer.parseInt(val);
							// add the write privilege bit to permissions
							if(writePriv > 0)
								permissions = permissions | 4;
						}
						catch(NumberFormatException excp)
						{
							logException("Exception while parsing write permission value from database",
																				excp, Priority.ERROR);
						}
					}
				}
			}
			// The mask is stored only when both queries finish without a SQLException. Otherwise
			// configObj keeps its previous value and the exception propagates.
			configObj.setLoggedInUserResPrivs(permissions);
		}
		catch(SQLException sqlExcp)
		{
			logException("SQL Exception while getting logged in user privileges for xdbConfig.xml", 
																				sqlExcp, Priority.ERROR);
			throw new AdminObjectException(sqlExcp.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, rs);			
		}
		// This completion message is logged only on the success path, because a SQLException is
		// rethrown before it is reached.
		logDebugMessage("#### XDBConfigInitializer.initPrivilegesForUser completed...");
	}
	
	/**
	 * Write a message to the logs
	 * @param msg			The message to be written
	 * @param priority	The priority of the message
	 */
	protected void logMessage(String msg, Priority priority)
	{
		// DEBUG messages go through logDebugMessage and are filtered by isDebugEnabled. Any other
		// priority is logged directly to the shared category.
		if(priority.equals(Priority.DEBUG))
			logDebugMessage(msg);
		else
			m_logger.log(priority, msg);

	}
	
	/**
	 * Write the exception trace to the logs
	 * @param msg			The message to be written
	 * @param th			The exception obj for which the trace needs to be generated
	 * @param priority	The priority of the message
	 */
	protected void logException(String msg, Throwable th, Priority priority)
	{
		// Same routing as logMessage, but the throwable is passed along so its stack trace is
		// logged too.
		if(priority.equals(Priority.DEBUG))
			logDebugMessage(msg, th);
		else
			m_logger.log(priority, msg, th);
	}

	/**
	 * Logs debug messages
	 */
	protected void logDebugMessage(String msg)
	{
		// The guard avoids building the log event when debug output is switched off for the em.xdb
		// category.
		if(m_logger.isDebugEnabled())
		{
			m_logger.log(Priority.DEBUG, msg);
		}
	}
	
	/**
	 * log the debug exception
	 */
	protected void logDebugMessage(String msg, Throwable th)
	{
		// The debug check is applied to exception logging as well, so debug-level traces are
		// dropped when debug is off.
		if(m_logger.isDebugEnabled())
			m_logger.log(Priority.DEBUG, msg, th);
	}
	
	
	/**
	 * Executes the SQL and then creates the XMLParser object 
	 * and parses it to pick all the data from XML
	 */
	private ArrayList executeSQLAndParseXML(String sql, int mappingType, 
													EMConnection conn) throws SQLException, IOException
	{
		// On success this empty list is replaced by the parser's result. If anything throws, the
		// exception propagates to the caller, which logs it.
		ArrayList arrData = new ArrayList();
		PreparedStatement prepStmt = null;		
		ResultSet rs = null;
		
		try
		{
			prepStmt = conn.prepareStatement(sql);
			rs = prepStmt.executeQuery();
			
			Reader xmlStream = getXML(rs);
			// mappingType tells the parser which kind of mapping element it is reading. Callers
			// pass 0 to 3 according to their query.
			XDBConfigMapDataParser parser = new XDBConfigMapDataParser(mappingType);
			logDebugMessage("Parsing XML returned");
			// Parsing finishes before the finally block closes the result set that backs the CLOB
			// stream.
			arrData = parser.parseExtData(xmlStream);
		}	//end try
		finally
		{
			// SQLException and IOException are not caught here. They reach the calling
			// initializeBean, which logs them and wraps them.
			JDBCUtil.close(prepStmt, rs); 
		}
		
		return arrData;
	}	//end executeSQLAndParseXML()
	
	
	/**
	 * Get the clob from the ResultSer and return the reader object
	 */
	private Reader getXML(ResultSet rs) throws SQLException, IOException
	{
		Reader reader = null;
		
		// This method advances the result set by one row itself, so callers must not call next()
		// before it. Any rows after the first are ignored.
		if(rs != null && rs.next())
		{
			Clob clobObj = rs.getClob(1);
			if(clobObj != null)
			{
				// The caller receives a live character stream, not a copy of the text. A NULL CLOB
				// or an empty result gives null.
				reader = clobObj.getCharacterStream();
			}
			
		}
		
		return reader;
	}	//end getXML()
	
	/**
	 * Converts a stored timeout value to seconds by dividing it by 100
	 */
	private  String convertMilliSecondstoSeconds(String val)
	{
		if(val != null)
		{
			// Integer division truncates, so 150 becomes "1". Non-numeric input throws
			// NumberFormatException.
			int input = Integer.parseInt(val);
			return new Integer(input/100).toString();	 
		}
		
		return null;
	}

	private  String convertBytesToKB(String val)
	{
		if(val != null)
		{
			// Parsed as a double so fractions survive, for example 1536 becomes "1.5". A null
			// input returns null.
			double input = Double.parseDouble(val);
			return new Double(input / 1024).toString();	 
		}
		
		return null; 
	}
	
	private  String convertBytesToMB(String val)
	{
		if(val != null)
		{
			double input = Double.parseDouble(val);
			// 1024 * 1024 is 1048576, which fits in an int before being promoted to double. For
			// example, 5242880 becomes "5.0".
			return new Double(input /(1024 * 1024)).toString();	 
		}
		
		return null; 
	}
	

} //end class XDBConfigInitializer
