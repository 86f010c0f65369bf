/*
 * Holds the SQL text, PL/SQL blocks, column aliases and XPath strings used to read, check access
 * to and edit the XML DB configuration document /xdbconfig.xml. Read queries select that document
 * from resource_view and pull values through prefixed paths under /a:Resource/a:Contents. Each
 * result column gets a quoted alias named by an alias constant, so callers fetch results by those
 * names. Write blocks instead load the bare document with dbms_xdb.cfg_get(), change it with
 * updateXML, insertChildXML or deleteXML, and store it back with dbms_xdb.cfg_update, which is why
 * their paths start at /xdbconfig and rely on the default namespace. Some blocks take JDBC bind
 * parameters in a fixed positional order; others are complete as written.
 */
package oracle.sysman.emo.xdb.config;

import oracle.sysman.emo.xdb.XDBConstants;

//to store the sql statements for the XDBconfig functionality


public interface XDBConfigSQLList extends XDBConstants
{
	
	
	/**
	 * The privilege element is wrapped in single quotes so it can go straight into SQL as a string
	 * literal. It equals PRIVILEGE_PREFIX + "<read-properties/><read-contents/>" +
	 * PRIVILEGE_SUFFIX.
	 */
	public static final String XDBCONFIG_READPRIV_ACL = "'<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"><read-properties/><read-contents/></privilege>'" ;
	
  /**
   * Has the same quoted form as the read privilege, but asks only for the update privilege.
   */
  public static final String XDBCONFIG_WRITEPRIV_ACL = "'<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\"><update/></privilege>'" ;
	
  /**
   * One-row query that asks DBMS_XDB.CheckPrivileges whether the session holds both read
   * privileges on /xdbconfig.xml, after turning the quoted literal into an XMLType. Selecting from
   * DUAL yields exactly one row, and the query needs no bind parameters.
   */
  public static final String XDBCONFIG_CHECK_READPERM_SQL = "SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( " + XDBCONFIG_READPRIV_ACL + ") ) FROM DUAL" ;

  /**
   * Write-access counterpart of the read check, built the same way around the update privilege.
   */
  public static final String XDBCONFIG_CHECK_WRITEPERM_SQL = "SELECT DBMS_XDB.CheckPrivileges( '/xdbconfig.xml', XMLType( " + XDBCONFIG_WRITEPRIV_ACL + ") ) FROM DUAL" ;


	//common parameters
  public static final String COMMON_SESS_POOL_SIZE = "commSessPoolSize" ;
  /**
   * These aliases become double-quoted column aliases in XDBCOMMONPARAMS_SQL_10G, so a result-set
   * lookup must match their exact case, e.g. commSessTimeout rather than COMMSESSTIMEOUT.
   */
  public static final String COMMON_SESS_TIMEOUT   = "commSessTimeout" ;
  /**
   * The value behind this alias is default-lock-timeout, which sits directly under sysconfig, not
   * under protocolconfig/common like the pool size and session timeout.
   */
  public static final String COMMON_LOCK_TIMEOUT   = "commLockTimeout" ;
  /**
   * The value behind this alias is call-timeout, which also sits directly under sysconfig.
   */
  public static final String COMMON_CALL_TIMEOOUT  = "commCallTimeout" ;

  //FTP port parameters
  public static final String FTP_PORT         = "ftpPort" ;
  /**
   * Alias for the FTP session-timeout, a separate node from the common and HTTP session-timeout
   * values even though the element name is the same.
   */
  public static final String FTP_SESS_TIMEOUT = "ftpSessTimeout" ;

  //HTTP port parameters
  public static final String HTTP_PORT            = "httpPort" ;
  public static final String HTTP_PROTOCOL        = "httpProtocol" ;
  /**
   * Alias for http2-port; the HTTP2 update and delete blocks treat the presence of this element as
   * the sign that the HTTP2 pair exists.
   */
  public static final String HTTP2_PORT           = "http2Port" ;
  public static final String HTTP2_PROTOCOL       = "http2Protocol" ;
  public static final String HTTP_SESS_TIMEOUT    = "httpSessTimeout" ;
  public static final String HTTP_SERVER_NAME      = "httpServerName" ;
  public static final String HTTP_MAX_HDRSIZE     = "httpMaxHeaderSize" ;
  public static final String HTTP_MAX_REQBODY     = "httpMaxReqBody" ;
  public static final String HTTP_DEF_URLCHARSET  = "httpDefUrlCharSet" ;
  
  /**
   * Unlike the other aliases, this one contains a hyphen, which the double quotes in the query
   * make legal as a column name.
   */
  public static final String NFS_PORT = "nfs-port" ;
  public static final String NFS_PARAM_EXISITS = "nfsParamExisits";
  /**
   * Path of the whole nfsconfig element in the bare cfg_get document; it is the same node that
   * existsNode tests in the NFS blocks.
   */
  public static final String NFS_PARAMETER_XML = "/xdbconfig/sysconfig/protocolconfig/nfsconfig";
  /**
   * Resource-view XPath wrapped in single quotes so it can be embedded as a SQL literal; its a:
   * and b: prefixes resolve only when it is paired with NAME_SPACE.
   */
  public static final String NFS_PORT_XPATH = "'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-port/text()'";
  /**
   * Unquoted, unprefixed form of the NFS port path for the cfg_get document, suited to being bound
   * as the XPath of an update block.
   */
  public static final String NFS_PORT_XML = "/xdbconfig/sysconfig/protocolconfig/nfsconfig/nfs-port/text()";
  public static final String NFS_PROTOCOL_XPATH = "'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-protocol/text()'";
  public static final String NFS_LISTENER_XPATH = "'/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-listener/text()'";
  /**
   * Namespace declarations that bind a: to the resource schema and b: to the config schema, quoted
   * like the XPath literals so both can be spliced into an extract call.
   */
  public static final String NAME_SPACE = "'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"'";
  public static final String NFS_EXPORTS_COL_NAME = "nfsExports";
  /**
   * Returns the nfs-exports element with getClobVal rather than getStringVal, because it carries
   * nested markup of unbounded length. The row is chosen by equals_path on /xdbconfig.xml, so the
   * query returns at most one row.
   */
  public static final String NFS_EXPORTS = " SELECT" + " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-exports','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" + " " + "\"" + NFS_EXPORTS_COL_NAME + "\" " + "FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1";
  /**
   * Removes the entire nfsconfig element when it is present and saves the result. With no such
   * element the block does nothing, so a second run changes nothing. It takes no bind parameters.
   */
  public static final String DISABLE_NFS_PARAMETERS = "DECLARE\n" +
                                                           "doc XMLTYPE;\n"  +
														   "doc1 XMLTYPE;\n" +
														   "BEGIN\n" +
														   "doc := dbms_xdb.cfg_get();\n" +
														   "if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig') = 1 )\n" +
														   "then\n" +
														   "select deleteXML( doc, '/xdbconfig/sysconfig/protocolconfig/nfsconfig',\n" +
														   "'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual;\n" +
														   "dbms_xdb.cfg_update( doc1);\n" +
														   "end if;\n" +
														   "END;";
  /**
   * Alias for the last column of the combined query, which holds the 1 or 0 returned by existsNode
   * on nfsconfig.
   */
  public static final String NFS_EXISITS = "nfsExists";
  /**
   * One-row query returning seventeen columns in a fixed order; each is extracted with
   * getStringVal from the resource copy of the config and named by its quoted alias. The final
   * column works differently: it calls existsNode on dbms_xdb.cfg_get() directly, giving 1 when an
   * nfsconfig element exists and 0 otherwise. That lets callers learn whether an NFS section
   * exists separately from the port value.
   */
  public static final String XDBCOMMONPARAMS_SQL_10G = " SELECT" + " " +
							 "rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:session-pool-size/text()','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " +
							 "\"" + COMMON_SESS_POOL_SIZE + "\", " +
							 "rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:call-timeout/text()','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " +
							 "\"" + COMMON_CALL_TIMEOOUT + "\", " + 
							 " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:session-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                    "\"" + COMMON_SESS_TIMEOUT + "\", " +
					" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:default-lock-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                     "\"" + COMMON_LOCK_TIMEOUT + "\", " +
					 //FTP port parametrs
					 " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:ftpconfig/b:ftp-port/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + FTP_PORT + "\", " +
					  " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:ftpconfig/b:session-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + FTP_SESS_TIMEOUT + "\", " +
					  //HTTP port parameters
					  " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http-port/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP_PORT + "\", " +
					   " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http-protocol/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP_PROTOCOL + "\", " +
					  " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http2-port/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP2_PORT + "\", " +
					   " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:http2-protocol/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP2_PROTOCOL + "\", " +
					 " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:session-timeout/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP_SESS_TIMEOUT + "\", " +
					  " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:server-name/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP_SERVER_NAME + "\", " +
					   " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:max-header-size/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP_MAX_HDRSIZE + "\", " +
					   " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:max-request-body/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP_MAX_REQBODY + "\"," + 
					  " rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:default-url-charset/text()', 'xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" + " " + 
                      "\"" + HTTP_DEF_URLCHARSET + "\"," +
										" rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:nfsconfig/b:nfs-port/text()','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getStringVal()" +  " " + 
										"\"" + NFS_PORT + "\"," +
										 " dbms_xdb.cfg_get().existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig')" + " " + 
                      "\"" + NFS_EXISITS + "\"" +
					  " FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1" ;
	
	
	//for Mime,Lang,Encoding,Charset mappings
	public static final String MIME_MAPPINGS_COLNAME = "mimeMappings" ;
	/**
	 * Fetches the whole mime-mappings subtree, element tags included, as a CLOB under the
	 * mimeMappings alias; the four mapping queries differ only in the element they select and
	 * their alias.
	 */
	public static final String XDBMIMEMAPPINGS_SQL = " SELECT" + " " + 
                      "rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:mime-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" + " " + 
                    "\"" + MIME_MAPPINGS_COLNAME + "\" " + 
                    "FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1" ;
					
	public static final String LANG_MAPPINGS_COLNAME = "langMappings" ;
	public static final String XDBLANGMAPPINGS_SQL = " SELECT" + " " + 
                      "rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:lang-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" + " " + 
                    "\"" + LANG_MAPPINGS_COLNAME + "\" " + 
                    "FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1";
					 
	 public static final String ENCODING_MAPPINGS_COLNAME = "encodingMappings" ;
	public static final String XDBENCODINGMAPPINGS_SQL = " SELECT" + " " + 
                      "rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:encoding-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" + " " + 
                    "\"" + ENCODING_MAPPINGS_COLNAME + "\" " + 
                    "FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1";
					 
	public static final String CHARSET_MAPPINGS_COLNAME = "charSetMappings" ;
	/**
	 * The quoted alias keeps the capital S in charSetMappings, so lookups must spell it the same
	 * way.
	 */
	public static final String XDBCHARSETMAPPINGS_SQL = " SELECT" + " " + 
                      "rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:common/b:extension-mappings/b:charset-mappings','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" + " " + 
                    "\"" + CHARSET_MAPPINGS_COLNAME + "\" " + 
                    "FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1";
					 
	//for getting welcome-files
	public static final String GETWELCOME_FILES_COLNAME = "welcomeFiles" ;
    /**
     * Returns the complete welcome-file-list element from webappconfig as a CLOB, so callers
     * receive markup to parse rather than a single value.
     */
    public static final String XDBWELCOME_FILESSQL = " SELECT" + " " + 
                      "rv.res.extract('/a:Resource/a:Contents/b:xdbconfig/b:sysconfig/b:protocolconfig/b:httpconfig/b:webappconfig/b:welcome-file-list','xmlns:a=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" xmlns:b=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"').getClobVal()" + " " + 
                    "\"" + GETWELCOME_FILES_COLNAME + "\" " + 
                    "FROM resource_view rv WHERE equals_path(rv.res, '/xdbconfig.xml') = 1" ;					
	 
	 
     //Update Sqls ...
	 public static final String XDBCONFIG_NAMESPACE_VAL = "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"" ;
	 /**
	  * A caller builds an update block by placing an XPath literal, a comma and a new-value
	  * expression between this prefix and the suffix, e.g. prefix +
	  * "'/xdbconfig/sysconfig/call-timeout/text()', '300'" + suffix. The pieces are joined as
	  * plain text, with no bind parameters.
	  */
	 public static final String XDBCONFIG_UPD_SQL_PREFIX = "DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n   select updateXML( doc,\n" ;
	 /**
	  * Closes updateXML with the default config namespace, so unprefixed paths such as
	  * FTP_PORT_XML match the config elements, then writes doc1 back with cfg_update.
	  * XDBCONFIG_NAMESPACE_VAL holds double quotes but no single quotes, so wrapping it in single
	  * quotes yields a valid SQL literal.
	  */
	 public static final String XDBCONFIG_UPD_SQL_SUFFIX = ", '" + XDBCONFIG_NAMESPACE_VAL + "' ) into doc1 from dual; \n   dbms_xdb.cfg_update( doc1 );\n END; \n"; 
	 
	 //update sqls for the XML types
	 public static final String XDBCONFIG_XML_UPD_SQL = "DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n   select updateXML( doc, ?, xmltype.createxml( ? ), ? ) into doc1 from dual; \n   dbms_xdb.cfg_update( doc1 );\n END; \n";
	 /**
	  * Takes four positional binds: the XPath, the replacement XML text, the namespace string, and
	  * then a complete nfsconfig fragment. When nfsconfig exists, the first three update it;
	  * otherwise the fourth is inserted as a new child of protocolconfig. JDBC needs all four
	  * bound before each run, even though only one branch uses them.
	  */
	 public static final String NFSPARAMETERS_UPD_SQL = "DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig') = 1 ) \n then \n   select updateXML( doc, ?, xmltype.createxml( ? ), ? ) into doc1 from dual; \n   dbms_xdb.cfg_update( doc1 );\n else \n   select insertChildXML( doc, '/xdbconfig/sysconfig/protocolconfig', 'nfsconfig', xmltype(?),     'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n  dbms_xdb.cfg_update( doc1 );  \n  end if; \n END; \n";
	 /**
	  * Takes four binds in order: the new http2-port text, the new http2-protocol text, then the
	  * http2-port and http2-protocol elements as XML fragments. If http2-port exists, the two text
	  * values replace the current ones in sequence through doc1 and doc2; otherwise both fragments
	  * are added under httpconfig, port first. Only doc2 is saved, so an error in the second
	  * statement stops the block before cfg_update runs.
	  */
	 public static final String XDBCONFIG_XML_UPD_SQL_HTTP2 =  "DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n doc2 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n" +
               " if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port') = 1 ) \n then \n" +
               "  select updateXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port/text()',  \n  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n" +
               "  select updateXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol/text()', \n   ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual; \n" +
               " dbms_xdb.cfg_update( doc2 );  \n else \n" +
               "   select insertChildXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig', \n    'http2-port', xmltype(?), \n" +
               "    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n" +
               "  select insertChildXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig', \n    'http2-protocol', xmltype(?), \n" +
               "    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual; \n   dbms_xdb.cfg_update( doc2 );  \n  end if; \n END;  " ;
   /**
    * Deletes http2-port and then http2-protocol, chaining doc into doc1 and doc2, and saves only
    * when http2-port is present. It takes no binds.
    */
   public static final String XDBCONFIG_XML_DEL_SQL_HTTP2 =  " DECLARE \n doc XMLTYPE; \n  doc1 XMLTYPE; \n  doc2 XMLTYPE; \n" +
               "  BEGIN \n   doc := dbms_xdb.cfg_get(); \n" +
               "   if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port') = 1 ) \n   then \n" +
               "      select deleteXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port', \n" +
               "    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n" +
               "       select deleteXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol', \n" +
               "   'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual;  \n" +
               "   dbms_xdb.cfg_update( doc2 ); \n    end if; \n  END; " ;
	 
   
   //xpath expressions to be used
   public final static String COMMON_SESS_POOL_SIZE_XML = "/xdbconfig/sysconfig/protocolconfig/common/session-pool-size/text()" ;
   /**
    * Unprefixed XPaths into the bare cfg_get document, matched through the default namespace. Each
    * ends in text(), so it selects the element's value node rather than the element itself.
    */
   public final static String COMMON_SESS_TIMEOUT_XML = "/xdbconfig/sysconfig/protocolconfig/common/session-timeout/text()" ;
   /**
    * The lock and call timeouts sit directly under sysconfig, matching where the read query finds
    * them.
    */
   public final static String COMMON_LOCK_TIMEOUT_XML = "/xdbconfig/sysconfig/default-lock-timeout/text()" ;
   public final static String COMMON_CALL_TIMEOOUT_XML = "/xdbconfig/sysconfig/call-timeout/text()" ;
   
   public final static String FTP_PORT_XML         = "/xdbconfig/sysconfig/protocolconfig/ftpconfig/ftp-port/text()" ;
   public final static String FTP_SESS_TIMEOUT_XML = "/xdbconfig/sysconfig/protocolconfig/ftpconfig/session-timeout/text()" ;
   
   public final static String HTTP_PORT_XML           = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http-port/text()" ;
   public final static String HTTP_PROTOCOL_XML       = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http-protocol/text()" ;
   /**
    * These are the same nodes the HTTP2 update block reaches through its literal paths.
    */
   public final static String HTTP2_PORT_XML           = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port/text()" ;
   public final static String HTTP2_PROTOCOL_XML       = "/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol/text()" ;
   public final static String HTTP_SESS_TIMEOUT_XML   = "/xdbconfig/sysconfig/protocolconfig/httpconfig/session-timeout/text()" ;
   public final static String HTTP_SERVER_NAME_XML     = "/xdbconfig/sysconfig/protocolconfig/httpconfig/server-name/text()" ;
   public final static String HTTP_MAX_HDRSIZE_XML   = "/xdbconfig/sysconfig/protocolconfig/httpconfig/max-header-size/text()" ;
   public final static String HTTP_MAX_REQBODY_XML     = "/xdbconfig/sysconfig/protocolconfig/httpconfig/max-request-body/text()" ;
   
   /**
    * The mapping and welcome-file paths stop at the element without text(), so a whole subtree can
    * be replaced, matching the complete element that the corresponding CLOB queries read.
    */
   public final static String MIMEMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/mime-mappings" ;
   public final static String LANGMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/lang-mappings" ;
   public final static String CHARSETMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/charset-mappings" ;
   public final static String ENCODINGMAPPINGS_XML = "/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/encoding-mappings" ;
   
   public final static String WELCOMEFILE_XML = "/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list";
   
   /**
    * Opening and closing pieces of a quoted privilege literal. Privilege elements placed between
    * them form a string like the two ACL constants, ready for XMLType( ... ) in a CheckPrivileges
    * query.
    */
   public final static String PRIVILEGE_PREFIX = "'<privilege xmlns=\"http://xmlns.oracle.com/xdb/acl.xsd\" xmlns:dav=\"DAV:\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/acl.xsd http://xmlns.oracle.com/xdb/acl.xsd\">" ;
   public final static String PRIVILEGE_SUFFIX = "</privilege>'" ;

}
