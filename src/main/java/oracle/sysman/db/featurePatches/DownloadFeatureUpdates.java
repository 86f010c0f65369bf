/*
 * Runs a job command that refreshes two repository tables, recommended feature patches and feature
 * mappings, from two XML documents. In online mode executeCommand reads stored credentials,
 * fetches both documents over HTTP through HttpClient, and checks both before updating any table.
 * In offline mode, which the code selects when the cache setting is "4", it reads the same two
 * files from a configured dump directory instead. Each document goes to updateFeaturePatchesTable
 * or updateFeatureMappingsTable, which replace the table contents in one transaction. Progress
 * text builds up in one StringBuffer that is written to the job output after each step, and the
 * method returns a step status and status code pair.
 */
package oracle.sysman.db.featurePatches;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.emdrep.jobs.commands.CommandHelper;
import oracle.sysman.eml.admin.rep.proxy.Util;
import oracle.sysman.eml.ecm.patch.HttpClient;
import oracle.sysman.eml.ecm.patch.HttpData;
import oracle.sysman.eml.ecm.util.EcmUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Job executor entry point. The command framework calls executeCommand, which owns the repository
 * connection for the whole run and closes it on every exit path, including the early returns.
 */
public class DownloadFeatureUpdates implements CommandExecutor, LongRunningCommand {

    //////////////////////////////////////// Constants/Static members

    public static final int ARU_RECOMMENDED_UPDATES_API = 0;
    /**
     * The two API constants index both lookup arrays below, so entry i of the remote path table
     * and entry i of the local file name table describe the same document.
     */
    public static final int ARU_FEATURES_MAPPING_API = 1;
    /**
     * Sizes both lookup arrays and bounds the loops over them. It must stay equal to the number of
     * API constants, or an index will be unfilled or out of range.
     */
    public static final int ARU_TABLE_SIZE = 2;

    /**
     * Request paths passed to HttpClient.get. The same string is also the key used to store and
     * look up the fetched HttpData in executeCommand's result map.
     */
    public static final String[] s_aruConnectionLookup = new String[ARU_TABLE_SIZE];
    static {
        s_aruConnectionLookup[ARU_RECOMMENDED_UPDATES_API] = "/ARULink/XMLAPI/download_seed_data?table=recommended_feature_updates";
        s_aruConnectionLookup[ARU_FEATURES_MAPPING_API] = "/ARULink/XMLAPI/download_seed_data?table=feature_mapping";
    }
    /**
     * File names looked up in the offline dump directory, and also shown in the messages about a
     * missing document.
     */
    public static final String[] s_aruDirectoryLookup = new String[ARU_TABLE_SIZE];
    static {
        s_aruDirectoryLookup[ARU_RECOMMENDED_UPDATES_API] = "recommended_feature_updates.xml";
        s_aruDirectoryLookup[ARU_FEATURES_MAPPING_API] = "feature_mapping.xml";
    }
    
  /**
   * These two string constants are not referenced by the methods shown here.
   */
  private static final String FALSE = "false";
  private static final String TRUE  = "true";
 
  /**
   * Written as LANGUAGE_ID for every inserted patch row, because the patch XML carries no language
   * attribute.
   */
  private static final int    DEFAULT_LANGUAGE_ID = 0;
  /**
   * Written as PLATFORM_ID for every feature mapping row, because the mapping XML carries no
   * platform attribute.
   */
  private static final int    GENERIC_PLATFORM_ID = 2000;
  
  //XML Parsing tags
  private static final String PATCH_TAG           = "patch";
  /**
   * Attribute and element names read by the two XML parsers. ID_TAG is shared by patch, bug and
   * platform elements, and NAME_TAG by feature, impacted_feature and product_feature elements.
   */
  private static final String ID_TAG              = "id";
  private static final String PRODUCT_ID_TAG      = "product";
  private static final String RELEASE_ID_TAG      = "release";
  private static final String FAMILY_ID_TAG       = "family";
  private static final String TYPE_TAG            = "type";
  private static final String CREATED_ON_TAG      = "created_on";
  private static final String DESCRIPTION_TAG     = "description";
  private static final String PLATFORMS_TAG       = "platforms";
  private static final String PLATFORM_TAG        = "platform";
  private static final String BUGS_TAG            = "bugs";
  private static final String BUG_TAG             = "bug";
  private static final String FEATURES_TAG        = "features";
  private static final String FEATURE_TAG         = "feature";
  private static final String NAME_TAG            = "name";
  private static final String README_URL_TAG      = "readme_url";
 
  //Exception Messages 
  private static final String SQL_EXCEPTION_MSG  = " SQL Exception in code .... ";  
  /**
   * Prefixes for the message appended to the job log before a failed table update is rolled back
   * and its exception rethrown.
   */
  private static final String EXCEPTION_MSG      = " Exception in code .... ";
  
  // SQL Queries
  private static final String DELETE_FEATURE_PATCHES = "DELETE FROM MGMT_FEATURE_PATCHES";
  /**
   * Eleven positional parameters. Parameter 4 (PLATFORM_ID) and parameter 10 (PATCH_FEATURES) are
   * set once for each platform row. The others are set once for each patch element and reused
   * across all of that patch's rows.
   */
  private static final String INSERT_FEATURE_PATCHES = "INSERT INTO MGMT_FEATURE_PATCHES " + 
                                                                 "(PATCH_ID, " +
                                                                 "PRODUCT_ID, " +
                                                                 "RELEASE_ID, " +
                                                                 "PLATFORM_ID, " +
                                                                 "FAMILY_ID, " +
                                                                 "LANGUAGE_ID, "+
                                                                 "PATCH_TYPE, " +
                                                                 "CREATED_ON, " +
                                                                  "PATCH_DESC, " +
                                                                  "PATCH_FEATURES, " +
                                                                  "URL) "+
                                                                  "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";

  /**
   * Both tables are emptied and then fully reloaded, so after a successful run a table holds only
   * what the latest document lists.
   */
  private static final String DELETE_FEATURE_MAPPING = "DELETE FROM MGMT_FEATURES_MAPPING";
  /**
   * Five positional parameters. The fifth is always bound to GENERIC_PLATFORM_ID.
   */
  private static final String INSERT_FEATURE_MAPPING = "INSERT INTO MGMT_FEATURES_MAPPING " + 
                                                                 "(FEATURE_NAME, " + 
                                                                 "PRODUCT_FEATURE, " +
                                                                 "PRODUCT_ID, " +
                                                                 "RELEASE_ID, " +
                                                                 "PLATFORM_ID) " +
                                                                 "VALUES (?,?,?,?,?) ";   
 
  //Log attributes
  private static final Category s_log = Category.getInstance("em.jobs");

  // status codes
  public static final int AUTHORIZATION_EXCEPTION  = 17;
  /**
   * Status codes returned as the second element of executeCommand's result.
   * AUTHORIZATION_EXCEPTION, NO_RESOURCE_ERROR, EXCEPTION and ARU_URL_ERROR are the ones the
   * methods shown here return.
   */
  public static final int ARU_URL_ERROR            = 18;
  public static final int XML_RESULT_ERROR         = 19;
  public static final int SINGLETON_ERROR          = 20;
  public static final int NO_RESOURCE_ERROR        = 21;
  
  /**
   * Returned when the offline file read or a table update fails inside the offline branch.
   * Failures elsewhere are reported as ARU_URL_ERROR by the outer handler.
   */
  public static final int EXCEPTION                = 22;

  //////////////////////////////////////// Member variables
   private ResourceBundle m_ecm_rb = null;
   /**
    * Static, unlike the other two bundles, so once one instance loads it every instance reuses it.
    */
   private static ResourceBundle m_patch_rb = null;
   /**
    * Not read or assigned by any method shown here.
    */
   private ResourceBundle m_proxy_rb = null;

    //////////////////////////////////////// Methods

    /**
     * Constructor
     */
    public DownloadFeatureUpdates() {
    }

    /**
     * These HTML and search-error markers are not referenced by the methods shown here.
     */
    private static final String S_HTML_BEGIN = "<HTML>";
    private static final String S_TITLE_BEGIN = "<TITLE>";
    private static final String S_TITLE_END = "</TITLE>";
    private static final String S_HTML_BEGIN_1 = "<HTML";
    private static final String S_SEARCH_ERROR = "Search ERROR:";

    /**
     * Returns {stepStatus, statusCode}. A full run returns {5, 0}. A detected problem, such as
     * missing credentials, a missing document or a missing directory, returns 3 with a specific
     * code. An unexpected exception caught by the outer handler returns {4, ARU_URL_ERROR}.
     */
    public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager) {
        boolean isRunningJob = false;
        int stepStatus = 5;
        int statusCode = 0;
        // One buffer collects all progress text. Each CommandHelper.writeOutput call is given the
        // whole buffer built so far, not only the newest lines.
        StringBuffer msgout = new StringBuffer();
        Connection repConn = null;
        String username = null;
        String password = null;
        String []credentials = null;
        String aruUrl = null;
        HashMap map = new HashMap();
        try {
            repConn = manager.getConnection();
            // The returned setting decides the mode. "4" means offline: the HTTP branch is skipped
            // and the dump-directory branch runs.
            String useCache = Util.getConfigCacheUsage(repConn);
             
            msgout.append("\n\n");
            if(useCache.equals("4"))
                 msgout.append("\n").append("Offline Mode. Downloading Recommended Feature Updates from the specified directory");
            else
                 msgout.append("\n").append(getPatchString("MLK_CACHE_NO"));
            
            if(!useCache.equals("4"))
                msgout.append("\n\n").append("Downloading Recommended Feature Updates from My Oracle Support...");
            
            CommandHelper.writeOutput(manager, msgout.toString());
             
            // Falls back to the given default when the Patch_Search_URL parameter is not
            // configured. The URL is used by HttpClient and is also echoed in the log.
            aruUrl = EcmUtil.getParameterValue(repConn, "Patch_Search_URL", "http://updates.oracle.com");
            String xmlStr = null;
            if(!useCache.equals("4"))
            {
                // Expects a two-element array back, with the username at index 0 and the password
                // at index 1. Either element may be null, which the log lines and the check below
                // handle.
                credentials = EcmUtil.getMetalinkCredentials(repConn, new String[] { null, null });
                username = credentials[0];
                password = credentials[1];
            
                msgout.append("\n\n");
                msgout.append("\n").append(getString("PDL_METALINK_AUTH"));
                msgout.append("\n").append(getPatchString("LBL_METALINKUNAME")).append(": ").append(username != null ? username : " ");
                // The password itself is never written to the log. Only a mask, or a blank when it
                // is null, is shown.
                msgout.append("\n").append(getPatchString("LBL_METALINKPW")).append(": ").append(password != null ? "******" : " ");
                msgout.append("\n").append(getPatchString("LBL_SEARCHURL")).append(": ").append(aruUrl != null ? aruUrl : " ");
                msgout.append("\n");
                CommandHelper.writeOutput(manager, msgout.toString());
            
                //don't proceed if EM could not find both username and
                //password.
                if ((username == null || username.length() == 0) || (password == null || password.length() == 0)) {
                    s_log.error("DownloadFeatureUpdates : My Oracle Support credentials are incorrect or missing. Click Patching Setup to set required parameters.");
                    msgout.append("\n").append(getString("ARU_MISSING_CREDENTIALS"));
                    CommandHelper.writeOutput(manager, msgout.toString());
                    stepStatus = 3;
                    statusCode = AUTHORIZATION_EXCEPTION;
                    return new int[] { stepStatus, statusCode };
                }
            
                //instantiate the HTTP client used to fetch the ARU tables
                HttpClient httpClient = new HttpClient(repConn, aruUrl, username, password);
                
                //Log ARU proxy details
                _logProxyServerDetails(msgout,manager,httpClient);
               
                _logHttpDetails(msgout,manager);
                boolean isDataValid = true;
                // First pass: fetch and check both documents before any table is touched. A bad
                // first document therefore leaves both tables unchanged.
                for(int i = 0;i < s_aruConnectionLookup.length;i++) {
                   String []file = new String[1];
                   Map dataMap = null;
                   HttpData data = null; 
                   file[0] = s_aruConnectionLookup[i];
                   // get takes an array of paths and returns a map keyed by the same path strings.
                   // Here only one path is requested at a time.
                   dataMap = httpClient.get(file);
                   data = (HttpData) dataMap.get(s_aruConnectionLookup[i]);
               
                   // Returns false when the response is missing or has empty data. The job then
                   // stops with NO_RESOURCE_ERROR before data is used below, so data is known to
                   // be non-null there.
                   isDataValid = _logHttpDataDetails(msgout,manager,data,aruUrl,i);
                   if(isDataValid == false)
                   {
                       stepStatus = 3;
                       statusCode = NO_RESOURCE_ERROR;
                       return new int[] { stepStatus, statusCode };
                   }
                   // Only a 200 response is stored. Any other code leaves the map without that
                   // key, so getXmlStringFromMap returns null and the second loop reports the file
                   // as unavailable.
                   if(data.getResponseCode() == 200)
                   {
                       map.put(s_aruConnectionLookup[i], data);
                   }
                   else if((data.getResponseCode() == -1) && (useCache.equals("4")))
                   {
                        map.put(s_aruConnectionLookup[i], data);
                   }
                }
                // Second pass, in index order: the recommended updates document is loaded first,
                // then the feature mapping document. Each table update commits on its own, so a
                // failure in the mapping step leaves the new patch rows in place.
                for(int f=0;f<ARU_TABLE_SIZE;f++)
                {    
                    String currentFile = s_aruDirectoryLookup[f];
                    xmlStr = getXmlStringFromMap(map,s_aruConnectionLookup[f], manager);
                    // The remote service can return this exact text instead of XML. It is treated
                    // the same as a missing document.
                    String notFoundMsg = "This table is currently not supported for XML Generation";
                    if((xmlStr == null) || (notFoundMsg.equals(xmlStr)))
                    {
                        msgout.append("\n\n").append("File "+currentFile+" is not available at My Oracle Support");
                        msgout.append("\n\n").append("Please follow these instructions to place the files at offline directory :");
                        _logOfflineDirectoryInstructions(msgout,manager);
                        msgout.append("\n\n").append("Please follow the above instructions and try again...");
                        CommandHelper.writeOutput(manager, msgout.toString());
                        stepStatus = 3;
                        statusCode = NO_RESOURCE_ERROR;
                        return new int[] { stepStatus, statusCode };
                    }
                
                    if(f == ARU_RECOMMENDED_UPDATES_API) 
                         updateFeaturePatchesTable(repConn,xmlStr,msgout,manager);
                
                    if(f == ARU_FEATURES_MAPPING_API) 
                         updateFeatureMappingsTable(repConn,xmlStr,msgout,manager);
                }
            }
            if(useCache.equals("4"))
            {
                // Offline branch. The directory comes from repository configuration, and
                // Util.isValid decides whether it counts as specified before the file system is
                // checked.
                String dumpDir = Util.getDumpARUDir(repConn);
                if(!Util.isValid(dumpDir))
                { 
                    msgout.append("\n\n").append("Directory to fetch Feature Recommendation files has not been specified properly");
                    msgout.append("\n\n").append("Please use following instructions to specify an offline directory and ");
                    msgout.append("\n").append("dump your xml files at that location :");
                    _logOfflineDirectoryInstructions(msgout,manager);
                    msgout.append("\n\n").append("Please follow these instructions and try again...");
                    CommandHelper.writeOutput(manager, msgout.toString());
                    stepStatus = 3;
                    statusCode = NO_RESOURCE_ERROR;
                    return new int[] { stepStatus, statusCode };
                }
                else
                {
                    _logARUDumpDetails(msgout,manager);
                    try
                    {
                        File dumpDirF = new File(dumpDir);
                        // The absolute path is appended directly after the header line written by
                        // _logARUDumpDetails, so both appear together in the output.
                        String filepath = dumpDirF.getAbsolutePath();
                        msgout.append(filepath != null ? filepath : " ");
                        CommandHelper.writeOutput(manager, msgout.toString());
   
                        if(!dumpDirF.exists())
                        {
                            msgout.append("\n\n").append("The directory specified does not exist. Please specify a valid directory name and try again");
                            msgout.append("\n\n").append("Please use following instructions to specify an offline directory and ");
                            msgout.append("\n").append("dump your xml files at that location :");
                            _logOfflineDirectoryInstructions(msgout,manager);
                            msgout.append("\n\n").append("Please follow these instructions and try again...");
                        
                            CommandHelper.writeOutput(manager, msgout.toString());
                            stepStatus = 3;
                            statusCode = NO_RESOURCE_ERROR;
                            return new int[] { stepStatus, statusCode };
                        }
                        // Chunk size for copying each file into memory. Files larger than one
                        // chunk are handled by repeated reads until read returns -1.
                        int READ_SIZE=100000;
                    
                        // Unlike the online path, each file is checked and loaded in turn. If the
                        // second file is missing, the first table has already been replaced and
                        // committed.
                        for(int i=0; i < ARU_TABLE_SIZE; i++)
                        {
                                String theFile = dumpDir + File.separator + s_aruDirectoryLookup[i];
                                File file = new File(theFile);
                                if(!file.exists())
                                {
                                    msgout.append("\n\n").append("Following files would be read from this directory location :");
                                    msgout.append("\n").append("1) recommended_feature_updates.xml");
                                    msgout.append("\n").append("2) feature_mapping.xml");
                                    msgout.append("\n\n").append("Directory lookup failed because of following reason :");
                                    msgout.append("\n").append("The file "+s_aruDirectoryLookup[i]+" does not exist in the directory specified");    
                                    msgout.append("\n\n").append("Please place the above mentioned files in directory specified and try again...");
                                    CommandHelper.writeOutput(manager, msgout.toString());
                                    stepStatus = 3;
                                    statusCode = NO_RESOURCE_ERROR;
                                    return new int[] { stepStatus, statusCode };
                                }
                                InputStream istr = new FileInputStream(file);
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                byte []tempBuf = new byte[READ_SIZE];
                                int bytesRead = 0;
                                try
                                {
                                    while( (bytesRead=istr.read(tempBuf,0,READ_SIZE)) != -1 )
                                        bos.write(tempBuf,0,bytesRead);
                                }
                                finally
                                {
                                    // The stream is closed in finally so a read failure does not
                                    // leave the file open. The IOException still reaches the
                                    // handler below.
                                    istr.close();
                                }
                                byte []m_content = bos.toByteArray();
                                // Decodes with the platform default charset, so a file in another
                                // encoding may not decode as written.
                                xmlStr = new String(m_content);
                            
                                if(i == ARU_RECOMMENDED_UPDATES_API) 
                                    updateFeaturePatchesTable(repConn,xmlStr,msgout,manager);
                            
                                if(i == ARU_FEATURES_MAPPING_API) 
                                    updateFeatureMappingsTable(repConn,xmlStr,msgout,manager);
                            }
                    } catch (IOException e) {
                        s_log.error("DownloadFeatureUpdates:", e);
                        Object[] args = { e.toString() };
                        String msg = getString("UNEXPECTED_IO_EXCEPTION");
                        msgout.append("\n \n - ").append(EcmUtil.formatMessage(msg, args));
                        CommandHelper.writeOutput(manager, msgout.toString());
                        stepStatus = 3;
                        statusCode = EXCEPTION;
                        return new int[] { stepStatus, statusCode };
                    } catch (Exception e) {
                        s_log.error("DownloadFeatureUpdates:", e);
                        Object[] args = { e.toString() };
                        String msg = getString("UNEXPECTED_EXCEPTION");
                        msgout.append("\n \n - ").append(EcmUtil.formatMessage(msg, args));
                        CommandHelper.writeOutput(manager, msgout.toString());
                        stepStatus = 3;
                        statusCode = EXCEPTION;
                        return new int[] { stepStatus, statusCode };
                    }
                }
            }
            
            // Reached only when the active branch finished without an early return. stepStatus and
            // statusCode keep their initial values of 5 and 0.
            msgout.append("\n\n").append(getPatchString("BTN_OK")).append("\n");
            CommandHelper.writeOutput(manager, msgout.toString());
        } catch (Exception e) {
            s_log.error("DownloadFeatureUpdates:", e);
            Object[] args = { e.toString() };
            String msg = getString("UNEXPECTED_EXCEPTION");
            msgout.append("\n \n - ").append(EcmUtil.formatMessage(msg, args));
            CommandHelper.writeOutput(manager, msgout.toString());
            // Any exception not handled above, including failures from online fetching, parsing or
            // table updates, is reported with these values.
            stepStatus = 4;
            statusCode = ARU_URL_ERROR;
        }
        finally 
        {
            // Runs on every return, including the early ones, so each path releases the repository
            // connection.
            JDBCUtil.close(repConn);
        }
        return new int[] { stepStatus, statusCode };
    }
    
    /**
     * The map holds HttpData values when a manager is given and plain String values when it is
     * not. A missing key or null HttpData yields null, which callers treat as an unavailable
     * document.
     */
    private String getXmlStringFromMap(Map i_map, String i_file, CommandManager i_manager)
    {
        String xmlString = null;
        if (i_manager != null) 
        {
            HttpData httpData = (HttpData) i_map.get(i_file);
            if(httpData != null)
                xmlString = httpData.getData();
        }
        else
        {
            xmlString = (String) i_map.get(i_file);
        }
        return xmlString;

    }
    /**
     * This method first deletes existing data from MGMT_FEATURE_PATCHES table 
     * and then parses the input xml and stores relevant data into the table. 
     * @param xmlString XML String containing recommended feature updates.
     */
    private void updateFeaturePatchesTable(Connection dbConn, String xmlString, StringBuffer log, CommandManager manager) throws ParseException, SQLException, IOException, SAXException, Exception 
    {
        // The progress line is written before the delete runs, so it appears even if the update
        // then fails.
        log.append("\n\n").append("Updating repository tables with information of recommended patches..........");
        CommandHelper.writeOutput(manager, log.toString());
        OraclePreparedStatement stmtDelete = null;
        OraclePreparedStatement stmtInsert = null;
        try 
        {
            stmtDelete = (OraclePreparedStatement) dbConn.prepareStatement(DELETE_FEATURE_PATCHES);
            stmtInsert = (OraclePreparedStatement) dbConn.prepareStatement(INSERT_FEATURE_PATCHES);
            // Turning off auto-commit makes the delete and the batched inserts one transaction.
            // They are committed together, or rolled back together by the catch blocks.
            dbConn.setAutoCommit(false);
            //delete old contents of the table and process the input xml string
            stmtDelete.executeUpdate();
            
            XMLDocument theXMLDoc = null;
            DOMParser theParser = newDomParser();
            // getBytes uses the platform default charset to turn the document back into bytes for
            // the parser.
            ByteArrayInputStream theStream = new ByteArrayInputStream(xmlString.getBytes());
            theParser.parse(theStream);
            theXMLDoc = theParser.getDocument();
            if(theXMLDoc.hasChildNodes())
            {
               // The document element is expected to be the first child, and patch elements are
               // read only as its direct children.
               XMLElement bundleContents = (XMLElement)theXMLDoc.getFirstChild();
               NodeList patchList = bundleContents.getChildrenByTagName(PATCH_TAG);
               for(int j=0; j<patchList.getLength(); j++)
               {
                    XMLElement patch = (XMLElement)patchList.item(j);
                    stmtInsert.setString(1, patch.getAttribute(ID_TAG));
                    stmtInsert.setString(2, patch.getAttribute(PRODUCT_ID_TAG));
                    stmtInsert.setString(3, patch.getAttribute(RELEASE_ID_TAG));
                    stmtInsert.setString(5, patch.getAttribute(FAMILY_ID_TAG));
                    stmtInsert.setInt(6, DEFAULT_LANGUAGE_ID);
                    stmtInsert.setString(7, patch.getAttribute(TYPE_TAG));
                    stmtInsert.setString(8, patch.getAttribute(CREATED_ON_TAG));
                    stmtInsert.setString(9, patch.getAttribute(DESCRIPTION_TAG));
                    // Parameters 4 and 10 stay unset here. They are filled for each platform
                    // below, and JDBC keeps the other parameters across addBatch calls, so every
                    // platform row repeats this patch's values.
                    stmtInsert.setString(11, patch.getAttribute(README_URL_TAG));

                    NodeList platformsList = patch.getChildrenByTagName(PLATFORMS_TAG);
                    for(int k=0; k<platformsList.getLength(); k++)
                    {
                         XMLElement platforms = (XMLElement)platformsList.item(k);
                         NodeList platformList = platforms.getChildrenByTagName(PLATFORM_TAG);
                        
                         //create a string of all bugs
                         XMLElement bugs = (XMLElement)platforms.getChildrenByTagName(BUGS_TAG).item(0);
                         NodeList bugList = bugs.getChildrenByTagName(BUG_TAG);
                         String bugStr = "";
                         for(int m=0; m<bugList.getLength(); m++)
                         {
                             XMLElement bug = (XMLElement)bugList.item(m);
                             String bugId = bug.getAttribute(ID_TAG);
                             if(m == 0) bugStr = bugStr + bugId;
                             else bugStr = bugStr + "," + bugId;
                         }
                         //create a string of all features
                         XMLElement features = (XMLElement)platforms.getChildrenByTagName(FEATURES_TAG).item(0);
                         NodeList featureList = features.getChildrenByTagName(FEATURE_TAG);
                         String featuresStr = "";
                         for(int u=0; u<featureList.getLength(); u++)
                         {
                             XMLElement feature = (XMLElement)featureList.item(u);
                             String featureName = feature.getAttribute(NAME_TAG);
                             if(u == 0) featuresStr = featuresStr + featureName;
                             else featuresStr = featuresStr + "," + featureName; 
                         }

                         // One row is added for each platform. For example, a patch whose
                         // platforms group lists two platform ids produces two rows that differ
                         // only in PLATFORM_ID.
                         for(int n=0; n<platformList.getLength(); n++)
                         {
                             XMLElement platform = (XMLElement)platformList.item(n);
                             String platformId = platform.getAttribute(ID_TAG);
                              stmtInsert.setString(4, platformId);
                              stmtInsert.setString(10, featuresStr);
                              stmtInsert.addBatch();
                         }
                    }
                }
             }
             // The batch runs once for the whole document, after all patches are processed, and
             // the commit then makes the delete and inserts visible together.
             stmtInsert.executeBatch();
             dbConn.commit();
        }
        catch(SQLException sql)
        {
            log.append("\n\n").append(SQL_EXCEPTION_MSG+sql.getMessage());
            CommandHelper.writeOutput(manager, log.toString());
            // Rollback undoes the delete as well, so the table keeps its previous contents. The
            // exception is then rethrown for executeCommand to report.
            dbConn.rollback();
            throw sql;
        }
        catch(Exception e)
        {
            log.append("\n\n").append(EXCEPTION_MSG+e.getMessage());
            CommandHelper.writeOutput(manager, log.toString());
            dbConn.rollback();
            throw e;
        }
        finally 
        {
            //close statements
            JDBCUtil.close(stmtDelete);
            JDBCUtil.close(stmtInsert);
        }

    }

    /**
     * Replaces the feature mapping table from the mapping XML. Each impacted_feature child of the
     * root becomes one row, using the name, product and release attributes of its first
     * product_feature child.
     */
    private void updateFeatureMappingsTable(Connection dbConn, String xmlString, StringBuffer log, CommandManager manager) throws ParseException, SQLException, IOException, SAXException, Exception
    {
        OraclePreparedStatement stmtDelete = null;
        OraclePreparedStatement stmtInsert = null;
        try
        {
            stmtDelete = (OraclePreparedStatement) dbConn.prepareStatement(DELETE_FEATURE_MAPPING);
            stmtInsert = (OraclePreparedStatement) dbConn.prepareStatement(INSERT_FEATURE_MAPPING);
            dbConn.setAutoCommit(false);
            //delete old contents of the table and process the input xml string
            stmtDelete.executeUpdate();

            XMLDocument theXMLDoc = null;
            DOMParser theParser = newDomParser();
            ByteArrayInputStream theStream = new ByteArrayInputStream(xmlString.getBytes());
            theParser.parse(theStream);
            theXMLDoc = theParser.getDocument();
                    
            if(theXMLDoc.hasChildNodes())
            {
                XMLElement featuresMapping = (XMLElement)theXMLDoc.getFirstChild();
                // Only direct children of the root named impacted_feature are read. Other elements
                // are ignored.
                NodeList impactedFeatureList = featuresMapping.getChildrenByTagName("impacted_feature");
                for(int j=0; j<impactedFeatureList.getLength(); j++)
                {
                    XMLElement impactedFeature = (XMLElement)impactedFeatureList.item(j);
                    // Only the first product_feature is read, so an impacted feature listing
                    // several product features still yields a single row.
                    XMLElement productFeature = (XMLElement) impactedFeature.getChildrenByTagName("product_feature").item(0);
                    stmtInsert.setString(1, impactedFeature.getAttribute(NAME_TAG));
                    stmtInsert.setString(2, productFeature.getAttribute(NAME_TAG));
                    stmtInsert.setString(3, productFeature.getAttribute(PRODUCT_ID_TAG));
                    stmtInsert.setString(4, productFeature.getAttribute(RELEASE_ID_TAG));
                    stmtInsert.setInt(5, GENERIC_PLATFORM_ID);
                    stmtInsert.addBatch();
                }
                // The batch and commit run only when the parsed document has children.
                stmtInsert.executeBatch();
                dbConn.commit();
            }
        }
        catch(SQLException sql)
        {
            log.append("\n\n").append(SQL_EXCEPTION_MSG+sql.getMessage());
            CommandHelper.writeOutput(manager, log.toString());
            // As in the patch update, the rollback restores the deleted rows before the exception
            // is rethrown to the caller.
            dbConn.rollback();
            throw sql;
        }
        catch(Exception e)
        {
            log.append("\n\n").append(EXCEPTION_MSG+e.getMessage());
            CommandHelper.writeOutput(manager, log.toString());
            dbConn.rollback();
            throw e;
        }
        finally
        {
            //close statements
            JDBCUtil.close(stmtDelete);
            JDBCUtil.close(stmtInsert);
        }
    }

    //////////////////////////////////////// Private methods

    /**
     * Creates a DOM parser that does not load external entities or DTDs.
     */
    private static DOMParser newDomParser() {
        DOMParser parser = new DOMParser();
        parser.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
                return new InputSource(new StringReader(""));
            }
        });
        return parser;
    }

    /**
     * Get locale specific string.
     */
    private String getString(String id) {
        return getBundle().getString(id);
    }    

    /**
     * internal method to get the resource bundle
     */
    private ResourceBundle getBundle() {
        // Loaded on first use and cached in the instance field.
        if (m_ecm_rb == null) {
            m_ecm_rb = EcmUtil.getEcmResourceBundle(null);
        }
        return m_ecm_rb;
    }

    /**
     * Get locale specific string.
     */
    private String getPatchString(String id) {
        return getPatchBundle().getString(id);
    }

    /**
     * internal method to get the resource bundle
     */
    private ResourceBundle getPatchBundle() {
        // Loaded on first use and kept in the static field, so later instances skip the lookup.
        if (m_patch_rb == null) {
            m_patch_rb = EcmUtil.getPatchResourceBundle(null);
        }
        return m_patch_rb;
    }

    private void _logProxyServerDetails(StringBuffer io_buffer,CommandManager i_manager,HttpClient i_client) {
        io_buffer.append("\n\n");
        io_buffer.append(getPatchString("MLK_PROXY")).append("\n");
        io_buffer.append("-------------------------\n");
        // A null host together with port -1 is read as "no proxy". Any other combination prints
        // both the host and the port.
        if (i_client.getProxyServerHost() == null && i_client.getProxyServerPort() == -1) {
            io_buffer.append(getPatchString("MLK_NO_PROXY")).append("\n");
            io_buffer.append("\n");
        } else {
            io_buffer.append(MessageFormat.format(getPatchString("MLK_PROXY_HOST"), i_client.getProxyServerHost())).append("\n");
            io_buffer.append(MessageFormat.format(getPatchString("MLK_PROXY_PORT"), Integer.toString(i_client.getProxyServerPort()))).append("\n");
            io_buffer.append("\n");
        }
        // With a manager, the whole buffer goes to job output. Without one, it is printed to
        // standard output and cleared, so the next helper starts with an empty buffer.
        if (i_manager != null) {
            CommandHelper.writeOutput(i_manager, io_buffer.toString());
        } else {
            System.out.println(io_buffer);
            io_buffer.setLength(0);
        }
    }
    
    /**
     * Always appends the same setup steps and file names and writes the whole buffer. Unlike the
     * other helpers, it expects a non-null manager.
     */
    private void _logOfflineDirectoryInstructions(StringBuffer msgout,CommandManager manager)
    {
        msgout.append("\n").append("-----------------------------------------------");
        msgout.append("\n").append("Click on \"Setup\" Link --> go to \"Patching Setup\" --> go to \"Offline Patching Settings\" ");
        msgout.append("\n").append("Then check the \"Metadata Directory\" option and specify a directory name.");
        msgout.append("\n").append("Then place following files in the directory specified :");
        msgout.append("\n").append("1) recommended_feature_updates.xml");
        msgout.append("\n").append("2) feature_mapping.xml");
        msgout.append("\n\n").append("Both the xmls would then be picked from this directory for computing Feature Recommendations");
        msgout.append("\n").append("-----------------------------------------------");
        CommandHelper.writeOutput(manager, msgout.toString());
    }
    
    /**
     * Writes only a header. The caller appends the directory path right after it.
     */
    private void _logARUDumpDetails(StringBuffer buffer, CommandManager manager)
    {
        buffer.append("\n\n");
        buffer.append("Files would be read from the following directory : \n");
        if(manager != null)
        { 
            CommandHelper.writeOutput(manager, buffer.toString());
        }
        else
        {
            System.out.println(buffer);
            buffer.setLength(0);
        }
    }
    
    private void _logHttpDetails(StringBuffer buffer, CommandManager manager)
    {
        buffer.append("\n\n");
        buffer.append(getPatchString("MLK_ARU")).append("\n");
        buffer.append("---------------------------\n");
        if(manager != null)
        {
            CommandHelper.writeOutput(manager, buffer.toString());
        }
        else
        {
            System.out.println(buffer);
            buffer.setLength(0);
        } 
    }
    private boolean _logHttpDataDetails(StringBuffer buffer, CommandManager manager, HttpData currHttpData,String aruUrl, int fileNum)
    {
        boolean ret = true;
        // Drops the first 15 characters of the request path, which is the "/ARULink/XMLAPI"
        // prefix. For example, the mapping path is shown as
        // ".../download_seed_data?table=feature_mapping".
        String currUrlFile = "..."+s_aruConnectionLookup[fileNum].substring(15); 
        // A missing response, null data and empty data all count as no resource. The URL line is
        // still logged, and false tells executeCommand to stop.
        if ((currHttpData == null) ||
            (currHttpData.getData() == null) ||
            (currHttpData.getData().length() == 0)) {
            buffer.append(MessageFormat.format(getPatchString("MLK_ARU_URL"), currUrlFile)).append("\n");
            buffer.append(getPatchString("MLK_ARU_NO_RESOURCE")).append("\n");
            ret = false;
        } else {
            buffer.append(MessageFormat.format(getPatchString("MLK_ARU_URL"), currUrlFile)).append("\n");
            String gotFrom = currHttpData.getGotFrom();
            String gotFromStr =null;
           
            // Any source other than "CACHE" is reported as HTTP. Only for those responses is the
            // download time added after the size.
            if(!(gotFrom.equals("CACHE")))
                 gotFromStr = getPatchString("MLK_ARU_GOT_HTTP");
            else
                 gotFromStr = getPatchString("MLK_ARU_GOT_CACHE");
            buffer.append(MessageFormat.format(getPatchString("MLK_ARU_GOT_FROM"), gotFromStr)).append("\n");
            buffer.append(MessageFormat.format(getPatchString("MLK_ARU_SIZE"), Integer.toString(currHttpData.getSize()))).append("\n");
            if(!(gotFrom.equals("CACHE")))
                   buffer.append(MessageFormat.format(getPatchString("MLK_ARU_TIME"), Long.toString(currHttpData.getTime()))).append("\n");
                    
           }
        buffer.append("\n");
        if(manager != null)
        {
            CommandHelper.writeOutput(manager, buffer.toString());
        }
        else
        {
            System.out.println(buffer);
            buffer.setLength(0);
        }
        // true means the response has non-empty data. It says nothing about the HTTP status code,
        // which executeCommand checks separately.
        return ret;
    }
}
