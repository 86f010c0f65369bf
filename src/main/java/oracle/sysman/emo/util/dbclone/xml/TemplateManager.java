/*
 * Builds, writes and reads an XML template that describes a database for cloning.
 * getTemplateAttributes gathers host and OS details from the management repository connection, and
 * file, tablespace, log and parameter details from the target database connection, all into one
 * TemplateAttributes, with every query going through getFileList. createTemplateDocument hands
 * each part of that object to its own handler, which appends a child element under a
 * DatabaseTemplate root, and createTemplate saves the document to a new temporary file.
 * parseTemplate runs the reverse path: it registers the same handler types by element name on a
 * SAX parse and sorts the collected results back into a TemplateAttributes. Every query result
 * shares one layout, with index 0 holding a list name, 1 the column names, 2 the column types, and
 * data rows starting at index 3.
 */
package oracle.sysman.emo.util.dbclone.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.ParserAdapter;

/**
 * All members are static, so an instance carries no state; the logger below is the only thing
 * shared between calls.
 */
public class TemplateManager 
{
   /**
    * Every method logs to this one log4j category, so its level decides whether the dump helpers
    * and _printMesg produce any output at all.
    */
   private static final Category m_logger=Category.getInstance("em.jobs.dbclone");

   /**
    * Collects every part of the template from a repository connection and a target database
    * connection. It returns null without running any query if either connection is null or
    * dbRepName is null or empty. Any failure while querying is logged and rethrown, so a caller
    * never receives a partly filled result. emConn must be an EMConnection, because the version
    * lookup below casts to that type.
    */
   public static TemplateAttributes getTemplateAttributes(OracleConnection repConn, 
                                                          OracleConnection emConn, 
                                                          String dbRepName) throws Exception
   {
      TemplateAttributes tempAttr;
      
      String             version = null;

      if (repConn == null)
      {
         m_logger.error("TemplateManager.getTemplateAttributes(): Null repository connection!");
         return null;
      }

      if (emConn == null)
      {
         m_logger.error("TemplateManager.getTemplateAttributes(): Null database connection!");
         return null;
      } 
      if ((dbRepName == null)||(dbRepName.equals(""))) 
      {
         m_logger.error("TemplateManager.getTemplateAttributes(): Null or empty DB name!");
         return null;
      }

      tempAttr = new TemplateAttributes();
      
      try
      {
         // Only this step uses repConn and dbRepName; every other query in this method runs
         // against the target database through emConn.
         tempAttr.commAttr    = getCommonAttributes(repConn, emConn, dbRepName);

         // The UNION keeps all datafiles that are not offline, plus only those offline datafiles
         // that still have an entry in v$datafile_header. Each row repeats the file name in its
         // fifth column, and ORDER BY file# keeps the list in file-number order.
         tempAttr.datafileList = getFileList(emConn,
                                             "\n"+
                                             "SELECT a.name, (select b.name from v$tablespace b where b.ts#=a.ts#) as tbs, a.status, a.bytes/1024 \"SIZE(KB)\", a.name, a.file# \n"+
                                             "FROM v$datafile a \n"+
                                             "WHERE a.status <> 'OFFLINE' \n"+
                                             "UNION \n"+
                                             "SELECT c.name, (select b.name from v$tablespace b where b.ts#=c.ts#) as tbs, c.status, c.bytes/1024 \"SIZE(KB)\", c.name, c.file# \n"+
                                             "FROM v$datafile c \n"+
                                             "WHERE c.status = 'OFFLINE' and c.file# in (SELECT file# FROM v$datafile_header) \n"+
                                             "ORDER BY file# \n", 
                                             null);

         // Reads the control file limits and the character set through a PL/SQL call rather than a
         // query; see getMaxInfoArray.
         tempAttr.maxInfo = getMaxInfo(emConn);

         tempAttr.controlFileList = getFileList(emConn, 
                                                "\n"+
                                                "SELECT name, name, status \n"+
                                                "FROM v$controlfile \n",
                                                null);

         version = ((EMConnection)emConn).getDBVersion();

         if( compareVersion(version, "9.0.0") < 0 )
         { 
            // before 9i, get online redo logs only.
            tempAttr.logFileList = getFileList(emConn, 
                                               "\n"+
                                               "SELECT lf.group#, lf.member, l.bytes/1024 \"SIZE(KB)\", lf.member, l.status \n"+
                                               "FROM v$logfile lf, v$log l \n"+
                                               "WHERE l.group# = lf.group# \n",
                                               null);
         }
         else
         { 
            // after 9i, get online redo logs and standby redo logs.
            tempAttr.logFileList = getFileList(emConn, 
                                               "\n"+
                                               "SELECT lf.group#, lf.member, l.bytes/1024 \"SIZE(KB)\", lf.member, l.status \n"+
                                               "FROM v$logfile lf, v$log l \n"+
                                               "WHERE l.group# = lf.group# \n"+
                                               "UNION \n"+
                                               "SELECT lf.group#, lf.member, l.bytes/1024 \"SIZE(KB)\", lf.member, l.status \n"+
                                               "FROM v$logfile lf, v$standby_log l \n"+
                                               "WHERE l.group# = lf.group# \n",
                                               null);
         }
	 
         // instance state is OPEN, temp file information could be stored in dba_temp_files
         if( getDBOpenMode(emConn).equalsIgnoreCase("OPEN") )
         {
            // Size, next-extent size and maximum size are all reported in KB. The last two are
            // block counts multiplied by the tempfile block size, so 128 blocks of 8192 bytes give
            // 1024 KB.
            tempAttr.tempFileList = getFileList(emConn, 
                                                "\n"+
               "SELECT v.name, d.tablespace_name, v.status, (d.bytes/1024) \"SIZE(KB)\", v.name, v.file#, d.autoextensible, (d.increment_by * v.block_size/1024 ) \"NEXT_SIZE(KB)\", (d.maxblocks * v.block_size/1024) \"MAX_SIZE(KB)\" \n"+  
                                                "FROM v$tempfile v, sys.dba_temp_files d \n"+
                                                "WHERE v.file# = d.file_id \n"+
                                                "ORDER BY v.file# \n",
                                                null);
         }
         //instance state is MOUNT, temp file information could not be obtained through dba_temp_files
         else
         {
            // The placeholder columns keep the same nine-column shape as the OPEN query, so the
            // temp file handler receives rows of one width in either state.
            tempAttr.tempFileList = getFileList(emConn, 
                                                "\n"+
               "SELECT v.name, t.name, v.status, (v.bytes/1024) \"SIZE(KB)\", v.name, v.file#, 'NO', ' ' \"NEXT_SIZE(KB)\", ' ' \"MAX_SIZE(KB)\" \n"+  
                                                "FROM v$tempfile v, v$tablespace t \n"+
                                                "WHERE v.ts# = t.ts# \n"+
                                                "ORDER BY v.file# \n",
                                                null);
         }
         // Only directory objects with a non-null path are listed, minus the one excluded by name.
         // The path is selected twice so the row has three columns.
         tempAttr.directoryObjList = getFileList(emConn, 
                                                 "\n"+
               "SELECT directory_name, directory_path, directory_path FROM dba_directories \n"+
               "WHERE directory_path IS NOT NULL AND directory_name != 'ORACLE_OCM_CONFIG_DIR' \n",
                                                 null);
         // External table locations are fetched only from 9.0.0 on; on older versions
         // externalFileList keeps whatever value TemplateAttributes gives it.
         if( compareVersion(version, "9.0.0") >= 0  )
         {
            tempAttr.externalFileList = getFileList(emConn, 
                                                   "\n"+
                  "SELECT unique location, directory_name, '0', directory_name, '0' FROM dba_external_locations \n",
                                                   null);
         }
	 
         // Each tablespace size is rounded up to a whole MB by adding 1 and subtracting the
         // fraction. For example, 10.3 MB becomes 10.3 + 1 - 0.3 = 11, while an exact 10 MB
         // becomes 11. The UNION joins data and temp tablespaces, so each dba_tablespaces row
         // matches one size.
         tempAttr.tablespaceList = getFileList(emConn, 
                                               "\n"+
                 "SELECT t.tablespace_name, a.mb \"SIZE(MB)\", t.status, t.contents, t.tablespace_name, t.tablespace_name \n"+
                 "FROM dba_tablespaces t, (select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_data_files group by tablespace_name "+
                 "union select tablespace_name, NVL(sum(bytes)/1024/1024+1 - MOD(sum(bytes)/1024/1024,1), 0) mb from dba_temp_files group by tablespace_name) a \n"+
                 "WHERE t.tablespace_name = a.tablespace_name \n",
                                               null);
	 
         // This keeps local archive destinations, the duplex destination and the recovery-area
         // parameters. It drops the log_archive_dest_state entries and any value naming a SERVICE,
         // and the MINUS then removes db_recovery_file_dest_size when its value is '0'.
         tempAttr.archivedLogDestList = getFileList(emConn, 
                                                    "\n"+
                 "SELECT name, value, value \n"+
                 " FROM v$parameter \n"+
                 "WHERE (value IS NOT NULL) \n"+
                 "AND (name LIKE 'log_archive_dest%' OR name LIKE 'log_archive_duplex_dest' OR name LIKE 'db_recovery_file_dest%') \n"+ 
                 "AND (name NOT LIKE 'log_archive_dest_state%') \n"+
                 "AND (UPPER(value) NOT LIKE '%SERVICE=%') \n"+ 
                 "MINUS \n"+
                 " SELECT name, value, value \n"+
                 " FROM v$parameter \n"+
                 "WHERE (value = '0') \n"+
                 "AND (name LIKE 'db_recovery_file_dest_size%') \n", 
                                                    null);
      }
      catch (Exception e) 
      {
         // Logs the message when there is one, or the exception's toString otherwise, then
         // rethrows the same exception unchanged.
         if (e.getMessage() != null)
            m_logger.error("TemplateManager.getTemplateAttributes(): Exception: "+e.getMessage() );
         else
            m_logger.error("TemplateManager.getTemplateAttributes(): Exception: "+e);
         throw e;
      }
      return tempAttr;
   }
   /**
    * Returns the STATUS column of v$instance as text; getTemplateAttributes treats only a
    * case-insensitive "OPEN" as open. It returns null for a null connection, and the query must
    * yield a row, because get(3) on a list with only the three header entries throws
    * IndexOutOfBoundsException.
    */
   public static String getDBOpenMode(OracleConnection emConn) throws SQLException
   {
      ArrayList   tempList;
      String[]    row;
      if (emConn == null)
      {
         m_logger.error("TemplateManager.getDBOpenMode(): Null database connection!");
         return null;
      }
      tempList = getFileList(emConn, "\nSELECT status FROM v$instance \n", null);
      // Index 3 is the first data row, after the list name, column names and column types.
      row = (String[])tempList.get(3);
      return row[0];
   }

   // check whether target database is repository database
   public static boolean targetDBisRepositoryDB(OracleConnection emConn, OracleConnection repConn) throws SQLException
   {
      ArrayList   tempList;
      String[]    row;
      long        targetDbId;
      String      targetInstanceName;
      long        repDbId;
      String      repInstanceName;

      // A target in ARCHIVELOG mode is reported as not being the repository, without any
      // comparison of identities.
      tempList = getFileList(emConn, "\nSELECT log_mode FROM v$database \n", null);
      row = (String[])tempList.get(3);
      if( row[0].equalsIgnoreCase("ARCHIVELOG") )
         return false;

      targetDbId = ((EMConnection)emConn).getDBID();
      targetInstanceName = ((EMConnection)emConn).getInstanceName();
      
      repDbId = ((EMConnection)repConn).getDBID();
      repInstanceName = ((EMConnection)repConn).getInstanceName();
      // Both the DBID and the instance name, the latter ignoring case, must match. repConn must be
      // an EMConnection just like emConn, because of the casts above.
      if(targetDbId == repDbId && targetInstanceName.equalsIgnoreCase(repInstanceName) )
         return true;
      else
         return false;
   }

   // check whether target database has read only tablespace
   public static boolean targetDBhasReadOnlyTbs(OracleConnection emConn) throws SQLException
   {
      ArrayList  tempList;
      String[]   row;

      // The count comes back as a string, so the check compares it with "0"; any other value, such
      // as "2", gives true.
      tempList = getFileList(emConn, "\nselect count(*) from dba_tablespaces where status='READ ONLY' \n", null);
      row = (String[])tempList.get(3);
      if( row[0].equalsIgnoreCase("0") )
         return false;
      else
         return true;
   }
   // check whether target database has offline dbf in online tbs
   public static boolean targetDBhasOfflineDbfInOnlineTbs(OracleConnection emConn) throws SQLException
   {
      ArrayList  tempList;
      String[]   row;

      // This counts offline datafiles whose tablespace, matched by name between v$tablespace and
      // dba_tablespaces, has the dictionary status ONLINE or READ ONLY.
      tempList = getFileList(emConn, "\nselect count(*) from v$datafile d where d.status='OFFLINE' and d.TS# in (select t.TS# from v$tablespace t, dba_tablespaces dt where "+
                                "t.name=dt.tablespace_name and (dt.status='ONLINE' or dt.status='READ ONLY')) \n", null);
      row = (String[])tempList.get(3);
      if( row[0].equalsIgnoreCase("0") )
         return false;
      else
         return true;
   }

   /**
    * Gathers attributes live, builds the document and writes it to a new temporary file, returning
    * the absolute path; the caller then owns that file. It returns null when no document could be
    * built.
    */
   public static String createTemplate(OracleConnection repConn, 
                                       OracleConnection emConn,
                                       String           dbRepName) throws Exception
   {
      String      filePath = null;
      XMLDocument doc      = null;

      try
      {
         // Any exception from the queries in createTemplateDocument lands in the catch below,
         // before a temporary file exists, so filePath is still null and nothing is deleted.
         doc = createTemplateDocument(repConn, emConn, dbRepName );
         if (doc == null)
         {
            if (m_logger.isEnabledFor(Priority.ERROR))
               m_logger.error("TemplateManager.createTemplate(): NULL Doc!");
            return null;
         }
      
         // With an empty suffix, the file name is "TEMPLATE.XML" followed by a generated part and
         // no extension, and it is created in the default temporary directory.
         File file = File.createTempFile("TEMPLATE.XML", "");
         filePath = file.getAbsolutePath();
      
         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.createTemplate(): "+filePath+" created.");
            
         saveXMlDocument(doc, filePath);
      }
      catch (Exception e)
      {
         m_logger.error("TemplateManager.createTemplate(): Exception: "+e);
         // A file that was created but could not be fully written is removed before the exception
         // is rethrown, so a failure never leaves a path that was handed out.
         if (filePath != null)
            new File(filePath).delete();
         throw e;
      }
      return filePath;
   }

   /**
    * Same flow as the overload above, but it starts from attributes the caller already holds, such
    * as those returned by parseTemplate, so no database is contacted.
    */
   public static String createTemplate(TemplateAttributes tempAttr) throws Exception
   {
      String      filePath = null;
      XMLDocument doc      = null;

      try
      {
         doc = createTemplateDocument( tempAttr );
         if (doc == null)
         {
            if (m_logger.isEnabledFor(Priority.ERROR))
               m_logger.error("TemplateManager.createTemplate(): NULL Doc!");
            return null;
         }
      
         File file = File.createTempFile("TEMPLATE.XML", "");
         filePath = file.getAbsolutePath();
      
         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.createTemplate(): "+filePath+" created.");
            
         saveXMlDocument(doc, filePath);
      }
      catch (Exception e)
      {
         m_logger.error("TemplateManager.createTemplate(): Exception: "+e);
         if (filePath != null)
            new File(filePath).delete();
         throw e;
      }

      return filePath;
   }

   /**
    * Copies a local template file to the agent side. The destination is EMDFilLocation joined with
    * the fixed name TEMPLATE.XML by TemplateUtil.getFileFullPath, and everything else is passed
    * through to TemplateUtil.putFileToEMD.
    */
   public static void putFileToEMD(OracleConnection repConn,
                                   String targetName,
                                   String targetType,
                                   String hostUsername,
                                   String hostPassword,
                                   String file,
                                   String EMDFilLocation,
                                   Locale locale,
                                   PDPRuntime pdpRuntime) throws Exception
   {
    String EMDFilePath = TemplateUtil.getFileFullPath(EMDFilLocation, "TEMPLATE.XML");
    
    TemplateUtil.putFileToEMD(repConn,
                              targetName,
                              targetType,
                              hostUsername,
                              hostPassword,
                              file,
                              EMDFilePath,
                              locale,
                              pdpRuntime);
   }
   
   /**
    * Fetches a file from the agent side through TemplateUtil.getFileFromEMD and returns its
    * result. A null EMFileName becomes "TEMPLATE.XML" and a null EMFileType becomes an empty
    * string before the call.
    */
   public static String getFileFromEMD(OracleConnection repConn,
                                   String targetName,
                                   String targetType,
                                   String hostUsername,
                                   String hostPassword,
                                   String EMDFilLocation,
                                   String EMFileName,
                                   String EMFileType,
                                   PDPRuntime pdpRuntime) throws Exception
   {   
   if (EMFileName == null) {
       EMFileName = "TEMPLATE.XML";
   }
   if (EMFileType == null) {
       EMFileType = "";
   }
   // The remote path is always built with TEMPLATE.XML; EMFileName is passed on as a separate
   // argument and does not change this path.
   String EMDFilePath = TemplateUtil.getFileFullPath(EMDFilLocation, "TEMPLATE.XML");
   
   return TemplateUtil.getFileFromEMD(repConn,
                                      targetName,
                                      targetType,
                                      hostUsername,
                                      hostPassword,
                                      EMDFilePath,
                                      EMFileName,
                                      EMFileType,
                                      pdpRuntime);
   }

   /**
    * Reads a template file back into a TemplateAttributes. It returns null for a null name, and it
    * logs and rethrows any parse or I/O failure, so a returned object always comes from a
    * completed parse.
    */
   public static TemplateAttributes parseTemplate(String templateName) throws Exception
   {
      TemplateAttributes tempAttr;
      ParseManager       parseMngr;
      FileInputStream    in;

      if (templateName == null)
      {
         m_logger.error("TemplateManager.parseTemplate(): Null Template Name!");
         return null;
      }
      if (m_logger.isDebugEnabled())
         m_logger.debug("TemplateManager.parseTemplate(): Template Name: "+templateName);

      in = null;

      tempAttr = new TemplateAttributes();

      try
      {
         parseMngr = new ParseManager();

         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.parseTemplate(): Start creating handlers ...");

         // One handler is created for each template section, the same nine handler types
         // createTemplateDocument uses when writing.
         CommonAttributeHandler  commHandler  = new CommonAttributeHandler();
         DatafileHandler         dataHandler  = new DatafileHandler();
         ControlFileHandler      ctlHandler   = new ControlFileHandler();
         LogFileHandler          logHandler   = new LogFileHandler();
         TempFileHandler         tempHandler  = new TempFileHandler();
         DirectoryObjHandler     dirHandler   = new DirectoryObjHandler();
         ExternalFileHandler     externalHandler = new ExternalFileHandler();
         TablespaceHandler       tablespaceHandler = new TablespaceHandler();
         ArchivedLogDestHandler  archHandler    = new ArchivedLogDestHandler();

         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.parseTemplate(): Start setting handlers ...");

         // Each handler is registered under an element name. getParsedAttributes later recognises
         // the resulting lists by these same names (except CommonAttributes), so renaming one here
         // also requires renaming it there.
         parseMngr.setElementHandler("CommonAttributes", commHandler);
         parseMngr.setElementHandler("DataFiles",        dataHandler);
         parseMngr.setElementHandler("ControlFiles",     ctlHandler);
         parseMngr.setElementHandler("LogFiles",         logHandler);
         parseMngr.setElementHandler("TempFiles",        tempHandler);
         parseMngr.setElementHandler("DirectoryObjs",    dirHandler);
         parseMngr.setElementHandler("ExternalFiles",    externalHandler);
         parseMngr.setElementHandler("Tablespaces",      tablespaceHandler);
         parseMngr.setElementHandler("ArchivedLogDests", archHandler);

         in = new FileInputStream(templateName);
         if (in == null)
            m_logger.error("TemplateManager.parseTemplate(): null FileInputStream!");

         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.parseTemplate(): Start parsing ...");

         XMLReader reader = new ParserAdapter(new SAXParser());
         reader.setContentHandler(parseMngr);
         // The file is decoded as UTF-8 whatever the platform's default charset is, and
         // ParserAdapter lets the parser feed ParseManager through the SAX2 ContentHandler
         // interface.
         reader.parse(new InputSource(new InputStreamReader(in,"UTF8")));

         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.parseTemplate(): Start retrieving ...");

         // ParseManager's attribute list is filtered into tempAttr by type and by list name.
         getParsedAttributes(tempAttr, parseMngr.getAttributeList());

         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.parseTemplate(): Start dumping ...");
         dumpTemplateAttributes(tempAttr);

      }
      catch (SAXParseException e)
      {
         // SAX parse errors are logged with their line and column before being rethrown, which
         // pinpoints a broken template file.
         m_logger.error("TemplateManager.parseTemplate(): SAXParseException: " +
                     "Line = "   + e.getLineNumber() +
                     ", col = "  + e.getColumnNumber() +
                     ", Message = " + e.getMessage());
         throw e;
      }
      catch (Exception e)
      {
         m_logger.error("TemplateManager.parseTemplate(): Exception: "+e);
         throw e;
      }
      finally
      {
         // The stream is closed on every path; a failure to close is only logged, so it never
         // replaces an exception already being thrown.
         if (in != null)
         {
            try
            {
               in.close();
            }
            catch(IOException e)
            {
               m_logger.error("TemplateManager.parseTemplate(): Finally Exception: "+e.getMessage());
            }
         }
      }
      return tempAttr;
   }

   /**
    * Builds the template document straight from live connections. The connections and dbRepName
    * must be non-null, because getTemplateAttributes returns null for them and its fields are read
    * right away. Query failures propagate to the caller.
    */
   public static XMLDocument createTemplateDocument(OracleConnection repConn,
                                                    OracleConnection emConn,
                                                    String dbRepName) throws IOException, Exception
   {
      XMLDocument             doc;
      XMLElement              root;
      XMLAttr                 attr;
      TemplateAttributes      tempAttr;
      CommonAttributeHandler  commHandler;
      DatafileHandler         dataHandler;
      ControlFileHandler      ctlHandler;
      LogFileHandler          logHandler;
      TempFileHandler         tempHandler;
      DirectoryObjHandler     dirHandler;
      ExternalFileHandler     externalHandler;
      TablespaceHandler       tablespaceHandler;
      ArchivedLogDestHandler  archHandler;

      doc = new XMLDocument();
      if (doc == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.createTemplateDocument(): NULL Doc!");
         return null;
      }
      doc.setVersion("1.0");

      // The root element is created first and appended to the document before any section is
      // added; each handler then appends its section beneath it.
      root = (XMLElement)doc.createElement("DatabaseTemplate");
      if (root == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.createTemplateDocument(): NULL root!");
         return null;
      }
      
      attr = (XMLAttr)doc.createAttribute("name");
      if (attr == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.createTemplateDocument(): NULL attr!");
         return null;
      }
      // The root gets three fixed attributes: a name, a description and a version. The version
      // text "11.1.0" is constant and is not taken from the source database.
      attr.setNodeValue("DBClone");
      root.setAttributeNode(attr);

      attr = (XMLAttr)doc.createAttribute("description");
      attr.setNodeValue("A template for database cloning");
      root.setAttributeNode(attr);

      attr = (XMLAttr)doc.createAttribute("version");
      attr.setNodeValue("11.1.0");
      root.setAttributeNode(attr);

      doc.appendChild(root);

      // Only this step touches a database; the handler calls that follow work purely on the
      // gathered attributes.
      tempAttr = getTemplateAttributes( repConn, emConn, dbRepName );

      // Sections are appended in a fixed order: common attributes, datafiles, control files with
      // their limits, log files, temp files, directory objects, external files, tablespaces and
      // archive destinations. The document's child order follows these calls.
      commHandler = new CommonAttributeHandler(tempAttr.commAttr);
      commHandler.createElement(doc, root);
      
      dataHandler = new DatafileHandler(tempAttr.datafileList);
      dataHandler.createElement(doc, root);
      
      ctlHandler  = new ControlFileHandler(tempAttr.maxInfo, tempAttr.controlFileList);
      ctlHandler.createElement(doc, root);
      
      logHandler  = new LogFileHandler(tempAttr.logFileList);
      logHandler.createElement(doc, root);
      
      tempHandler = new TempFileHandler(tempAttr.tempFileList);
      tempHandler.createElement(doc, root);
      
      dirHandler  = new DirectoryObjHandler(tempAttr.directoryObjList);
      dirHandler.createElement(doc, root);

      externalHandler  = new ExternalFileHandler(tempAttr.externalFileList);
      externalHandler.createElement(doc, root);

      tablespaceHandler  = new TablespaceHandler(tempAttr.tablespaceList);
      tablespaceHandler.createElement(doc, root);
      
      archHandler = new ArchivedLogDestHandler(tempAttr.archivedLogDestList);
      archHandler.createElement(doc, root);

      return doc;
   }

   /**
    * Same document layout as the overload above, built from attributes already in hand; it returns
    * null when tempAttr is null.
    */
   public static XMLDocument createTemplateDocument( TemplateAttributes tempAttr ) throws IOException
   {
      XMLDocument             doc;
      XMLElement              root;
      XMLAttr                 attr;
      CommonAttributeHandler  commHandler;
      DatafileHandler         dataHandler;
      ControlFileHandler      ctlHandler;
      LogFileHandler          logHandler;
      TempFileHandler         tempHandler;
      DirectoryObjHandler     dirHandler;
      ExternalFileHandler     externalHandler;
      TablespaceHandler       tablespaceHandler;
      ArchivedLogDestHandler  archHandler;
      
      if (tempAttr == null) {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.createTemplateDocument(): NULL tempAttr!");
         return null;
      }

      doc = new XMLDocument();
      if (doc == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.createTemplateDocument(): NULL Doc!");
         return null;
      }
      doc.setVersion("1.0");

      root = (XMLElement)doc.createElement("DatabaseTemplate");
      if (root == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.createTemplateDocument(): NULL root!");
         return null;
      }
      
      attr = (XMLAttr)doc.createAttribute("name");
      if (attr == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.createTemplateDocument(): NULL attr!");
         return null;
      }
      attr.setNodeValue("DBClone");
      root.setAttributeNode(attr);

      attr = (XMLAttr)doc.createAttribute("description");
      attr.setNodeValue("A template for database cloning");
      root.setAttributeNode(attr);

      attr = (XMLAttr)doc.createAttribute("version");
      attr.setNodeValue("11.1.0");
      root.setAttributeNode(attr);

      doc.appendChild(root);

      // The section order matches the other overload, so both ways of building produce documents
      // with the same structure.
      commHandler = new CommonAttributeHandler(tempAttr.commAttr);
      commHandler.createElement(doc, root);
   
      dataHandler = new DatafileHandler(tempAttr.datafileList);
      dataHandler.createElement(doc, root);
      
      ctlHandler  = new ControlFileHandler(tempAttr.maxInfo, tempAttr.controlFileList);
      ctlHandler.createElement(doc, root);
      
      logHandler  = new LogFileHandler(tempAttr.logFileList);
      logHandler.createElement(doc, root);
      
      tempHandler = new TempFileHandler(tempAttr.tempFileList);
      tempHandler.createElement(doc, root);
      
      dirHandler  = new DirectoryObjHandler(tempAttr.directoryObjList);
      dirHandler.createElement(doc, root);

      externalHandler  = new ExternalFileHandler(tempAttr.externalFileList);
      externalHandler.createElement(doc, root);

      tablespaceHandler  = new TablespaceHandler(tempAttr.tablespaceList);
      tablespaceHandler.createElement(doc, root);
      
      archHandler = new ArchivedLogDestHandler(tempAttr.archivedLogDestList);
      archHandler.createElement(doc, root);

      return doc;
   }

   
   /**
    * Fills CommonAttributes from two sources: host, OS and Oracle home from repository tables
    * keyed by the target name, then version, log mode, identity, sizes and memory settings from
    * the target database. Failures are logged and rethrown.
    */
   private static CommonAttributes getCommonAttributes(OracleConnection repConn, 
                                                       OracleConnection emConn,
                                                       String dbRepName) throws Exception
   {
      CommonAttributes attr = new CommonAttributes();
      ArrayList        tempList;
      String[]         row;
      try
      {
         // The target name is bound to the single ? placeholder in both repository queries, rather
         // than being pasted into the SQL text.
         String[] bindVars = new String[1];
         bindVars[0] = dbRepName;

         tempList = getFileList(repConn, 
                                "\n"+
                "SELECT\tos.name, \n"+
                "\t      os.base_version, \n"+
                "\t      p.property_value \n"+
                "FROM\t  mgmt$os_summary os, \n"+
                "\t      mgmt_targets t, \n"+
                "\t      mgmt_targets h, \n"+
                "\t      mgmt_target_properties p \n"+
                "WHERE  t.target_type   = 'oracle_database' AND \n"+
                "\t      h.target_type   = 'host' AND \n"+
                "\t      t.host_name     = h.target_name AND \n"+
                "\t      os.host         = h.target_name AND \n"+
                "\t      p.target_guid   = h.target_guid AND \n"+
                "\t      p.property_name = 'OS' AND \n"+
                "\t      t.target_name   = ? \n",
                                bindVars);

         // The OS row is optional: when the query returns only the three header entries, the OS
         // fields keep their defaults.
         if (tempList.size() > 3)
         {
            row = (String[])tempList.get(3);
         
            attr.osName    = row[0];
            attr.osVersion = row[1];
            attr.os        = row[2];
         }

         tempList = getFileList(repConn, 
                                "\n"+
               "SELECT    t.host_name, \n"+
               "          h.property_value, \n"+
               "          s.property_value  \n"+
               "FROM      mgmt_targets t, \n"+
               "          mgmt_target_properties h, \n"+
               "          mgmt_target_properties s  \n"+
               "WHERE     t.target_type   = 'oracle_database' AND \n"+
               "          s.target_guid    =  t.target_guid AND \n"+
               "          h.target_guid    =  t.target_guid AND \n"+
               "          h.property_name  = 'OracleHome' AND \n"+
               "          s.property_name  = 'SID' AND \n"+
               "          t.target_name   = ? \n",
                                bindVars );

         // Unlike the OS row, a host row is required, because get(3) throws when the target has no
         // matching repository entries.
         row = (String[])tempList.get(3);
         attr.hostName   = row[0];
         attr.oracleHome = row[1];
         attr.oracleSid  = row[2];
         
         // Move on to the next rows while the host address cannot be resolved
         String IPaddr         = StandbyUtil.getIPAddr(attr.hostName);
         // Data rows start at index 3, so the search for a resolvable host continues from index 4.
         // If no row resolves, the values from the last row remain.
         int i = 4;     // next row index

         while (i < tempList.size() && IPaddr==null) {
                row = (String[])tempList.get(i);
                attr.hostName = row[0];
                attr.oracleHome = row[1];
                attr.oracleSid = row[2];
                IPaddr = StandbyUtil.getIPAddr(attr.hostName);
                i++;
         }
        
         // This second lookup throws UnknownHostException when the chosen host name still cannot
         // be resolved, which aborts the whole attribute collection; otherwise the address is only
         // logged.
         IPaddr = getIPAddress(attr.hostName);
         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.getCommonAttributes(): Source host IP Address: "+IPaddr);

         tempList = getFileList(emConn, "\nSELECT version FROM v$instance \n", null);
         row = (String[])tempList.get(3);
         attr.dbVersion = row[0];

         tempList = getFileList(emConn, "\nSELECT log_mode FROM v$database \n", null);
         row = (String[])tempList.get(3);
         attr.archLogMode = row[0];

         tempList = getFileList(emConn, "\nSELECT name FROM v$database \n", null);
         row = (String[])tempList.get(3);
         attr.dbName = row[0];

         tempList = getFileList(emConn, "\nSELECT dbid FROM v$database \n", null);
         row = (String[])tempList.get(3);
         attr.dbID = row[0];

         tempList = getFileList(emConn, "\nSELECT max(sequence#) FROM v$archived_log \n", null);
         row = (String[])tempList.get(3);
         attr.maxLogSequence = row[0];

         // spfile is read only from 9.0.1 on and flashback_on only from 10.1.0 on, so on older
         // databases those fields keep their defaults.
         if (compareVersion(attr.dbVersion, "9.0.1") >= 0)
         {
           tempList = getFileList(emConn, "\nSELECT value FROM v$parameter WHERE name='spfile' \n", null);
           row = (String[])tempList.get(3);
           attr.spFile = row[0];
         }

         if (compareVersion(attr.dbVersion, "10.1.0") >= 0)
         {
           tempList = getFileList(emConn, "\nSELECT flashback_on FROM v$database \n", null);
           row = (String[])tempList.get(3);
           attr.flashback = row[0];
         }
	 
         // Each control file counts as a fixed 10 MB, and both figures are rounded up to the next
         // multiple of 10 MB. For example, 123 MB gives 123 + 10 - 3 = 130, while an exact 120 MB
         // gives 130.
         tempList = getFileList(emConn, 
                                "\n"+
               "SELECT    NVL(MAX(bytes)/1024/1024+10 - MOD(MAX(bytes)/1024/1024,10), 0) \"MAX_FILE_SIZE\", \n"+
               "          NVL(SUM(bytes)/1024/1024+10 - MOD(SUM(bytes)/1024/1024,10), 0) \"TOTAL_FILE_SIZE\" FROM \n"+
               "(SELECT    bytes \n"+
               " FROM      v$datafile \n"+
               " UNION ALL \n"+
               " SELECT    bytes \n"+
               " FROM      v$tempfile \n"+
               " UNION ALL \n"+
               " SELECT    10*1024*1024 as \"bytes\" \n"+
               " FROM      v$controlfile \n"+
               " UNION ALL \n"+
               " SELECT    bytes \n"+
               " FROM      v$log ) \n",
                                null);
         row = (String[])tempList.get(3);

         // tempSpace receives the largest single file size and totalSpace the sum over datafiles,
         // tempfiles, control files and online logs.
         attr.tempSpace  = row[0];
         attr.totalSpace = row[1];


         tempList = getFileList(emConn, 
                                "\nSELECT value FROM v$parameter WHERE name='remote_login_passwordfile' \n", 
                                null);
         row = (String[])tempList.get(3);
         attr.passwordFile = row[0];

         // The highest checkpoint change number among datafile copies is stored in maxStamp.
         tempList = getFileList(emConn, 
                                "\nSELECT max(checkpoint_change#) FROM v$datafile_copy \n", 
                                null);
         row = (String[])tempList.get(3);
         attr.maxStamp = row[0];
           
         // memory related parameters
         HashMap memHash = new HashMap();
         // Only the five memory parameters that are explicitly set (isdefault = 'FALSE') and have
         // a value are returned, so absent ones leave their fields untouched.
         tempList = getFileList(emConn, 
                                "\n" +
                                "SELECT name, value \n"+
                                "FROM v$parameter \n"+
                                "WHERE (value IS NOT NULL) AND (isdefault = 'FALSE') \n"+
                                "AND (name = 'memory_target' OR \n"+
                                "name = 'sga_target' OR \n"+
                                "name = 'shared_pool_size' OR \n"+
                                "name = 'sga_max_size' OR \n"+
                                "name = 'pga_aggregate_target') \n", 
                                 null);
         // Names and values are trimmed before being stored in the map, so the exact-name lookups
         // below match even when the result carries padding.
         for (int rowIdx = 3; rowIdx < tempList.size(); rowIdx++)
         {
               row = (String[])tempList.get(rowIdx);
               memHash.put(row[0].trim(), row[1].trim());
               if (m_logger.isDebugEnabled())
                  m_logger.debug("TemplateManager.getCommonAttributes(): " +
                                 "memory_target related parameters before trimming. key: "+row[0]+
                                 " value: "+row[1]);
         }
     
         Object paramValue;
         if ( (paramValue = memHash.get("memory_target")) != null )
            attr.memory_target = (String)paramValue;
         if ( (paramValue = memHash.get("sga_target")) != null )
            attr.sga_target = (String)paramValue;
         if ( (paramValue = memHash.get("shared_pool_size")) != null )
            attr.shared_pool_size = (String)paramValue;
         if ( (paramValue = memHash.get("sga_max_size")) != null )
            attr.sga_max_size = (String)paramValue;
         if ( (paramValue = memHash.get("pga_aggregate_target")) != null )
            attr.pga_aggregate_target = (String)paramValue;
      }
      catch (Exception e)
      {
         if (e.getMessage() != null)
            m_logger.error("TemplateManager.getCommonAttributes(): Exception: "+e.getMessage() );
         else
            m_logger.error("TemplateManager.getCommonAttributes(): Exception: "+e);
         throw e;
      }
      return attr;
   }


   /**
    * Runs one query through TemplateUtil.executeQuery with optional bind values and returns its
    * list in the shared layout, logging the contents at debug level. A null result is logged and
    * returned as null, and callers that index into it then fail.
    */
   private static ArrayList getFileList(OracleConnection conn, String sql, String[] bindingVars) throws SQLException
   {
      ArrayList list;
      list = TemplateUtil.executeQuery(conn, sql, bindingVars);
      if (list == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.getFileList(): NULL ArrayList!");
         return null;
      }
      
      dumpArrayList(list);
      return list;
   }

   /**
    * Maps the six values from getMaxInfoArray into a ControlFileMaxInfo by position: log files,
    * log members, datafiles, instances, archived-log history and character set. If the array is
    * null, the fields keep their defaults.
    */
   private static ControlFileMaxInfo getMaxInfo(OracleConnection emConn) throws Exception
   {
      ControlFileMaxInfo maxInfo = new ControlFileMaxInfo();
      String[]           maxInfoArray;

      maxInfoArray = getMaxInfoArray(emConn);
      if (maxInfoArray != null)
      {
         maxInfo.maxLogfiles   = maxInfoArray[0];
         maxInfo.maxLogmembers = maxInfoArray[1];
         maxInfo.maxDatafiles  = maxInfoArray[2];
         maxInfo.maxInstances  = maxInfoArray[3];
         maxInfo.maxArchlogs   = maxInfoArray[4];
         maxInfo.characterSet  = maxInfoArray[5];
      }
   
      if (maxInfo == null)
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.getMaxInfo(): NULL maxInfo!");
         return null;
      }
      dumpMaxInfo(maxInfo);
      return maxInfo;
   }

   /**
    * Calls dbms_backup_restore.getMaxInfo on the target with six OUT parameters and returns them
    * as strings in call order. The first five are integers and the sixth is text. Any failure is
    * logged and rethrown, and the statement is closed in every case.
    */
   private static String[] getMaxInfoArray(OracleConnection emConn) throws Exception
   {
      OracleCallableStatement stmt=null;
      String[]                returnString;
      String                  mLogFile;
      String                  mLogMember;
      String                  mDatafile;
      String                  mInstance;
      String                  mLogHistory;
      String                  chset;

      mLogFile    = null;
      mLogMember  = null;
      mDatafile   = null;
      mInstance   = null;
      mLogHistory = null;
      chset       = null;
      returnString= null;

      try
      {
         stmt = (OracleCallableStatement) emConn.prepareCall("\n"+
                                                             "BEGIN \n"+
                                                             "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n"+
                                                             "END; \n");
         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.getMaxInfo(): sql: \n\n"+
                           "BEGIN \n"+
                           "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n"+
                           "END; \n");
                                                         
         // All six positions must be registered as OUT parameters before execute, with types
         // matching the procedure's signature; a position left unregistered cannot be read back
         // afterwards.
         stmt.clearParameters();
         stmt.registerOutParameter(1, Types.INTEGER);
         stmt.registerOutParameter(2, Types.INTEGER);
         stmt.registerOutParameter(3, Types.INTEGER);
         stmt.registerOutParameter(4, Types.INTEGER);
         stmt.registerOutParameter(5, Types.INTEGER);
         stmt.registerOutParameter(6, Types.VARCHAR);

         boolean ignore = stmt.execute();
         if (m_logger.isDebugEnabled())
            m_logger.debug("TemplateManager.getMaxInfo(): ignore: "+ignore);

         // Each integer OUT value is turned into its decimal text, so a limit of 255 becomes
         // "255"; getInt yields 0 for an SQL NULL.
         mLogFile    = String.valueOf(stmt.getInt(1));
         mLogMember  = String.valueOf(stmt.getInt(2));
         mDatafile   = String.valueOf(stmt.getInt(3));
         mInstance   = String.valueOf(stmt.getInt(4));
         mLogHistory = String.valueOf(stmt.getInt(5));
         chset       = stmt.getString(6);
      
         returnString    = new String[6];
         returnString[0] = mLogFile;
         returnString[1] = mLogMember;
         returnString[2] = mDatafile;
         returnString[3] = mInstance;
         returnString[4] = mLogHistory;
         returnString[5] = chset;
      
         if (m_logger.isDebugEnabled())
         {
            for (int i=0; i<returnString.length; i++)
            {
               m_logger.debug("TemplateManager.getMaxInfo(): max info "+(i+1)+": "+returnString[i]);
            }
         }
      }
      catch (Exception e)
      {
         m_logger.error("TemplateManager.getMaxInfo(): Exception: "+e);
         throw e;
      }
      finally
      {
         // Closing happens whether or not the call failed; a close error is only logged, so it
         // cannot mask an earlier exception.
         try
         {  
            if (stmt != null)
               stmt.close();
         }
         catch(SQLException e)
         {
            m_logger.error("TemplateManager.getMaxInfo(): SQLException: "+e);
         }
      }
      return returnString;
   }

   /**
    * Logs a query result list at debug level: the list name, each column name and type, then every
    * cell, printing NULL for null cells. A null list is only noted at debug level.
    */
   private static void dumpArrayList(ArrayList list) 
   {
      String      listName;
      String[]    columnNames;
      int[]       columnTypes;
      String[]    row;

      if (list == null) 
      {
         if (m_logger.isEnabledFor(Priority.DEBUG))
            m_logger.debug("TemplateManager.dumpArrayList(): NULL ArrayList");
         return;
      }

      // Fewer than three entries means the header part is incomplete and is logged as an error. A
      // list with exactly three entries, meaning no rows, passes and logs headers only.
      if (list.size() < 3) 
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.dumpArrayList(): Empty ArrayList!");
         return;
      }
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
         listName = (String)list.get(0);
         m_logger.debug("TemplateManager.dumpArrayList(): list name: "+listName);
      }
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
         columnNames = (String[])list.get(1);
         for (int i=0; i<columnNames.length; i++)
         {
            m_logger.debug("TemplateManager.dumpArrayList(): column names "+(i+1)+" :"+columnNames[i]);
         }
      
         columnTypes = (int[])list.get(2);
         for (int j=0; j<columnTypes.length; j++)
         {
            m_logger.debug("TemplateManager.dumpArrayList(): column types "+(j+1)+" :"+columnTypes[j]);
         }
      
         // Row labels in the log are k-1, so the first data row at index 3 is printed as row 2.
         for (int k=3; k<list.size(); k++)
         {
            row = (String[])list.get(k);
            for (int m=0; m<row.length; m++)
            {
               if (row[m] == null)
                  m_logger.debug("TemplateManager.dumpArrayList(): row "+(k-1)+" column "+(m+1)+" : NULL");
               else
                  m_logger.debug("TemplateManager.dumpArrayList(): row "+(k-1)+" column "+(m+1)+" :"+row[m]);
            }
         }
      }
   }

   /**
    * Logs each control file limit and the character set at debug level; a null argument produces
    * only a note.
    */
   private static void dumpMaxInfo(ControlFileMaxInfo maxInfo)
   {
      if (maxInfo == null)
      {
         if (m_logger.isEnabledFor(Priority.DEBUG))
            m_logger.debug("TemplateManager.dumpMaxInfo(): NULL ControlFileMaxInfo");
         return;
      }
      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
         m_logger.debug("TemplateManager.dumpMaxInfo(): maxDatafiles: "+maxInfo.maxDatafiles);
         m_logger.debug("TemplateManager.dumpMaxInfo(): maxLogfiles: "+maxInfo.maxLogfiles);
         m_logger.debug("TemplateManager.dumpMaxInfo(): maxLogmembers: "+maxInfo.maxLogmembers);
         m_logger.debug("TemplateManager.dumpMaxInfo(): maxArchlogs: "+maxInfo.maxArchlogs);
         m_logger.debug("TemplateManager.dumpMaxInfo(): maxInstances: "+maxInfo.maxInstances);
         m_logger.debug("TemplateManager.dumpMaxInfo(): characterSet: "+maxInfo.characterSet);
      }
   }

   /**
    * Logs a fixed subset of the common attributes at debug level; the host, Oracle home and memory
    * fields are not included.
    */
   private static void dumpCommonAttributes(CommonAttributes attrs) 
   {
      if (attrs == null) 
      {
         if (m_logger.isEnabledFor(Priority.DEBUG))
            m_logger.debug("TemplateManager.dumpCommonAttributes(): NULL CommonAttributes");
         return;
      }
      if (m_logger.isEnabledFor(Priority.DEBUG)) 
      {
         m_logger.debug("TemplateManager.dumpCommonAttributes(): osName: "+attrs.osName);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): osVersion: "+attrs.osVersion);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): os: "+attrs.os);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): dbVersion: "+attrs.dbVersion);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): archLogMode: "+attrs.archLogMode);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): maxLogSequence: "+attrs.maxLogSequence);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): maxStamp: "+attrs.maxStamp);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): initFile: "+attrs.initFile);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): spFile: "+attrs.spFile);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): flashback: "+attrs.flashback);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): tempSpace: "+attrs.tempSpace);
         m_logger.debug("TemplateManager.dumpCommonAttributes(): totalSpace: "+attrs.totalSpace);
      }
   }

   /**
    * Writes the document to the given path, replacing any existing content. The stream is closed
    * even when printing fails, and the print error still propagates.
    */
   private static void saveXMlDocument(XMLDocument doc, String templateName) throws IOException
   {
      FileOutputStream out;

      out = new FileOutputStream(templateName);
      try
      {
         doc.print(out);
      }
      finally
      {
         out.close();
      }
   }

   /**
    * Sorts ParseManager's results into tempAttr. CommonAttributes and ControlFileMaxInfo are
    * matched by type, and ArrayLists by the name at index 0. When two entries match the same
    * field, the later one wins, and lists with unknown names are ignored.
    */
   private static void getParsedAttributes(TemplateAttributes tempAttr, Vector attributeList)
   {  
      ArrayList        list;
      String           temp;
      
      if ((tempAttr == null)||(attributeList == null)) 
      {
         m_logger.error("TemplateManager.getParsedAttributes(): NULL tempAttr or attributeList!");
         return;
      }
      for (int i=0; i<attributeList.size(); i++)
      {
         if (attributeList.elementAt(i) instanceof CommonAttributes) 
         {
            tempAttr.commAttr =  (CommonAttributes)attributeList.elementAt(i);
         }
         else if (attributeList.elementAt(i) instanceof ControlFileMaxInfo) 
         {
            tempAttr.maxInfo =  (ControlFileMaxInfo)attributeList.elementAt(i);
         }
         else if (attributeList.elementAt(i) instanceof ArrayList) 
         {
            list = (ArrayList)attributeList.elementAt(i);

            temp = (String)list.get(0);
            // A null or empty list name stops the whole pass, so entries after it are not assigned
            // even if they are valid.
            if (temp == null) 
            {
               m_logger.error("TemplateManager.getParsedAttributes(): NULL list name!");
               return;
            }
            if (temp.equals(""))
            {
               m_logger.error("TemplateManager.getParsedAttributes(): Empty list name!");
               return;
            }

            // These names are the same strings registered as element handlers in parseTemplate.
            if (temp.equals("DataFiles"))
            {
               tempAttr.datafileList = (ArrayList)attributeList.elementAt(i);
            }
            else if (temp.equals("ControlFiles"))
            {
               tempAttr.controlFileList = (ArrayList)attributeList.elementAt(i);
            }
            else if (temp.equals("LogFiles"))
            {
               tempAttr.logFileList = (ArrayList)attributeList.elementAt(i);
            }
            else if (temp.equals("TempFiles"))
            {
               tempAttr.tempFileList = (ArrayList)attributeList.elementAt(i);
            }
            else if (temp.equals("DirectoryObjs"))
            {
               tempAttr.directoryObjList =  (ArrayList)attributeList.elementAt(i);
            }
            else if (temp.equals("ExternalFiles"))
            {
               tempAttr.externalFileList =  (ArrayList)attributeList.elementAt(i);
            }
            else if (temp.equals("Tablespaces"))
            {
               tempAttr.tablespaceList =  (ArrayList)attributeList.elementAt(i);
            }
            else if (temp.equals("ArchivedLogDests"))
            {
               tempAttr.archivedLogDestList =  (ArrayList)attributeList.elementAt(i);
            }
         }
      }
   }
  
   /**
    * Logs every part of the parsed template at debug level; when debug is off, nothing is
    * evaluated.
    */
   private static void dumpTemplateAttributes(TemplateAttributes tempAttr)
   {
      if (tempAttr == null)
         return;

      if (m_logger.isEnabledFor(Priority.DEBUG))
      {
         dumpCommonAttributes(tempAttr.commAttr);
         dumpMaxInfo         (tempAttr.maxInfo);
         
         dumpArrayList       (tempAttr.datafileList);
         dumpArrayList       (tempAttr.controlFileList);
         dumpArrayList       (tempAttr.logFileList);
         dumpArrayList       (tempAttr.tempFileList);
         dumpArrayList       (tempAttr.directoryObjList);
         dumpArrayList       (tempAttr.externalFileList);
         dumpArrayList       (tempAttr.tablespaceList);
         dumpArrayList       (tempAttr.archivedLogDestList);
      }
   }

   /**
    * Resolves a host name to its textual IP address after trimming it and converting it to lower
    * case, so " DBHost " is looked up as "dbhost". An unresolvable name is logged and the
    * exception rethrown. A null hostname fails on trim.
    */
   private static String getIPAddress(String hostname) throws UnknownHostException
   {
      String  iaddr = null;

      hostname = hostname.trim().toLowerCase();
      try 
      {
         iaddr = InetAddress.getByName(hostname).getHostAddress();
      } 
      catch(UnknownHostException e) 
      {
         if (m_logger.isEnabledFor(Priority.ERROR))
            m_logger.error("TemplateManager.getIPAddress(): Exception: "+e.getMessage());
         throw e;
      }
      return iaddr;
   }

   //  Compare two string values that represent dot-separated version numbers,
   //  e.g. "9.2.0.5"
   //  compareVersion(String v1, String v2)
   //  Return:  1 if v1 > v2
   //           0 if v1 = v2
   //          -1 if v1 < v2
   public static int compareVersion(String v1, String v2)
   {
     int compareValue = 0;
     String separator = new String(".");
     StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
     StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);
  
     while(version1.hasMoreTokens()==true && version2.hasMoreTokens()==true)
     {
        int value1 = Integer.parseInt(version1.nextToken());
        int value2 = Integer.parseInt(version2.nextToken());
        if( value1 < value2 )
        {
           compareValue = -1;
           break;
        }
        else if( value1 > value2 )
        {
           compareValue = 1;
           break;
        }
     }
     return compareValue;
   }

   /**
    * Prints the message only when the shared logger allows DEBUG, so main's output depends
    * entirely on the logging configuration.
    */
   public static void _printMesg(String mesg)
   {
      if (m_logger.isEnabledFor(Priority.DEBUG))
         m_logger.debug(mesg);
   }


   /**
    * Expects one argument; with none, it prints the usage line through _printMesg and returns.
    */
   public static void main(String[] args)
   {
      int              argc;
      String           templateName;
      ArrayList        list;
      String[]         datafile;

      _printMesg("TemplateManager.main(): Started.");

      argc = args.length;
      
      if (argc < 1)
      {
         _printMesg("Usage: runclass em oracle.sysman.emo.util.dbclone.xml.TemplateManager <fileName>");
         return;
      } 

      templateName = args[0];

      list       = new ArrayList();
      datafile = new String[4];

      datafile[0] = "datafile1.dbf";
      datafile[1] = "ONLINE";
      datafile[2] = "1";
      datafile[3] = "300";
      list.add(datafile);

      datafile[0] = "datafile2.dbf";
      datafile[1] = "ONLINE";
      datafile[2] = "2";
      datafile[3] = "200";
      list.add(datafile);

      datafile[0] = "datafile3.dbf";
      datafile[1] = "OFFLINE";
      datafile[2] = "3";
      datafile[3] = "30";
      list.add(datafile);

      try
      {
         new TemplateManager();
      }
      catch (Exception e)
      {
         _printMesg(e.getMessage());
      }
      _printMesg("TemplateManager.main(): END.");
   }
}
