/*
 * Runs the Oracle import utility on a target host through an agent remote operation, in show-only
 * mode, and scans its text output to find the schemas, tables and errors in a dump file. Call init
 * first to set the repository connection, target and host credentials. doImport builds a Perl
 * script, sends it, and keeps the agent's output in the reader field. readImportLogFile then reads
 * that shared reader line by line, so a second read of the same output finds it exhausted and
 * returns empty results. main chains these steps from command-line arguments, after looking up the
 * target's Oracle home and SID in the repository.
 */
package oracle.sysman.emo.util.data;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Relies on the inherited createRemoteEMDClient for the agent client that doImport uses.
 */
public class ImportRead extends DBVerify 
{ 
    private static final Category m_logger = Category.getInstance("em.jobs.datapump");
    private static EMLogger em_logger = new EMLogger ("em.jobs");
    
    private static final int BUFFERSIZE = 32768;

    private Connection repConn = null;
    private String targetName = null;
    private String targetType = null;    
    private String hostUsername = null;
    private String hostPassword = null;
    private String tempDestURL = null;
    /**
     * Output of the last successful remote operation. It is null until doImport gets a result and
     * is left unchanged when doImport throws or skips.
     */
    private BufferedReader reader = null;

    /**
     * Only stores values. doImport does nothing while targetName or targetType is null, so this
     * must run before it.
     */
    public void init(Connection repConn,String targetName, String targetType, 
                     String hostUsername, String hostPassword)
   {
        this.targetName = targetName;
        this.targetType = targetType;
        this.hostUsername = hostUsername;
        this.hostPassword = hostPassword;
        this.repConn = repConn;
   } 
    
        public void doImport(String dbUserName, String dbPassword, String exportDumpFile,
                         String oracleHome, String oracleSid,String role)throws Exception  
    {
        // Delegates with transportMode and firstSchema both false, giving a full-dump listing
        // without the use_english flag.
        doImport(dbUserName,dbPassword,exportDumpFile,oracleHome,
                 oracleSid,role,false,false);
    }
    
        /**
         * Builds a Perl script that loads import.pl, sets the home, SID and parameters, and calls
         * import with the database credentials. It runs the script on the target host as
         * hostUsername and wraps the returned text for later parsing.
         */
        public void doImport(String dbUserName, String dbPassword, String exportDumpFile,
                         String oracleHome, String oracleSid,String role,boolean transportMode,
                         boolean firstSchema)
                                 throws Exception  
   {
        RemoteOperationResult result = null; 
        String command = null;
        // With no target set, the method returns silently and keeps the previous reader.
        if ((null != targetName) && (null != targetType))
        {
            StringBuffer script = new StringBuffer();
                    
            // SHOW=y makes import list the dump's statements instead of loading them, and that
            // listing is what readImportLogFile parses. TRANSPORT_TABLESPACE replaces FULL in
            // transport mode.
            String parameters = "SHOW=y FULL=y FILE="+exportDumpFile;
                        
            if (transportMode)
                parameters = " SHOW=y TRANSPORT_TABLESPACE=y FILE="+exportDumpFile;
            
            script.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/dataUtilities/import.pl\";\n");
            // Every value embedded in the script goes through getEscapedOutputForPerl. The Oracle
            // home sits in a single-quoted Perl literal and the other values sit in double-quoted
            // ones.
            script.append("$oracle_home = '" + ExportBean.getEscapedOutputForPerl( oracleHome ) + "';\n");

             script.append("$oracle_sid = \"" + ExportBean.getEscapedOutputForPerl( oracleSid ) + "\";\n");

            if(firstSchema)
            {
                // Added only for a firstSchema import, the mode whose paired read stops at the
                // first schema found.
                script.append("$use_english = \"true\";\n");
            }
            
            script.append("$script = \"" + ExportBean.getEscapedOutputForPerl( parameters ) + "\";\n");
            script.append("$generate_log = \"true\";\n");
            script.append("$parse_errors = \"false\";\n");
            String escapedPassword = ExportBean.getEscapedOutputForPerl( dbPassword );
            script.append("import(\""+ ExportBean.getEscapedOutputForPerl( dbUserName ) +"\", \""+ escapedPassword +"\", \"" + ExportBean.getEscapedOutputForPerl( role ) + "\");\n");
            // The Perl interpreter is the remote command and the generated script text is handed
            // over with it; args holds a single empty string.
            command  = "%perlbin%/perl";

            String args[] = {""};
        
            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                 m_logger.debug("ImportRead: doImport: TargetName: " + targetName);
                 m_logger.debug("ImportRead: doImport: TargetType: " + targetType);
                 m_logger.debug("ImportRead: doImport: Oraclehome: " + oracleHome);
                 m_logger.debug("ImportRead: doImport: OracleSid: " + oracleSid);
                 m_logger.debug("ImportRead: doImport: UserName:" + hostUsername);
                 m_logger.debug("ImportRead: doImport: command:" + command);
                 // the database password is masked in the logged script
                 m_logger.debug("ImportRead: doImport: script:" + script.toString().replace("\"" + escapedPassword + "\"", "\"****\""));
            }
  
            FileWriter fileWriter = null;

            try 
            {
                EMDClient client = createRemoteEMDClient(repConn,targetName,targetType);

                result = client.remoteOperation(hostUsername, hostPassword, command, args, script.toString());
                
                // Nothing is parsed here. The whole output is buffered so readImportLogFile can
                // scan it later.
                reader = new BufferedReader( new StringReader( result.getOutput() ) );
            }
            catch (Exception e) 
            {
                // Logs and rethrows, so the reader keeps whatever an earlier call left.
                if ( m_logger.isEnabledFor(Priority.ERROR))
                     m_logger.error("ImportRead: doImport: " + e);
                          throw e;
              }
        }
    }
    
    /**
     * Returns the same reader that readImportLogFile consumes, so reading from either one advances
     * the shared position.
     */
    public BufferedReader getLogFileContents() 
    {
       return reader;
    }
      
   public Vector readImportLogFile(String readType, Vector errors) throws Exception 
   {
        // Delegates with firstSchema false, so the whole output is scanned.
        return readImportLogFile(readType,errors,false);
   }
        
        /**
         * Trims each line and applies every pattern test below to it in turn. Schema-setting lines
         * update a running current schema that later CREATE TABLE and skipping lines use. Matching
         * ORA and IMP lines are appended to the caller's errors vector. The return value and
         * whether errors is cleared depend on readType.
         */
        public Vector readImportLogFile(String readType, Vector errors,boolean firstSchema) throws Exception 
        {      
       String version = "";
       String expConnect = "";
       String schema = "";
       Vector schemas = new Vector();
       Vector tableNames = new Vector();
       Vector schemaNames = new Vector();
       Vector skippedTables = new Vector();       
       String line = "";       
        
       // A null reader means doImport never got output. The caller then receives null, not an
       // empty vector.
       if (null == reader)
       {
           if (m_logger.isEnabledFor(Priority.ERROR))
               m_logger.error("ImportRead: readImportLogFile: No Output From Agent\n");

           return null;
       }
        
       try 
       {
           while( ((line = reader.readLine()) != null)) 
           {
                line = line.trim();
               
                int exportVerInd = line.indexOf("EXPORT:V");
                // The marker must not start the line. For example, "Export file created by
                // EXPORT:V10.02.01 via conventional path" leaves "10.02.01 via…", and cutting at
                // the first space gives version 10.02.01, which is only logged.
                if (exportVerInd > 0)
                {
                    String versionLine = line.substring(exportVerInd + ("EXPORT:V").length());

                    int versionEnd = versionLine.indexOf(" ");
                    if (versionEnd > 0)
                    {
                        version = versionLine.substring(0, versionEnd);
                    }
                }
                
                int schemaInd = line.indexOf("importing"); 
                // Example: ". importing SCOTT's objects into SCOTT" leaves " SCOTT's objects into
                // SCOTT". The text before "objects" trims to "SCOTT's", and cutting at "'s" yields
                // SCOTT. That becomes the current schema even when it is SYS.
                if (schemaInd >  0)
                {
                    String schemaLine = line.substring(schemaInd + ("importing").length());

                    int schemaEnd = schemaLine.indexOf("objects");
                    if (schemaEnd > 0 && schemaLine.substring(0, schemaEnd).indexOf("\'s") >= 0)
                    {
                        schema = schemaLine.substring(0,
                                        schemaEnd).trim();
                        schema = schema.substring(0,schema.indexOf("\'s"));
                                      
                        if (!schema.equalsIgnoreCase("SYS"))
                        {
                            AvailTableBean.Item item = CommonBean.newItem(schema);
                            // Duplicates are detected through contains, so they depend on the Item
                            // equality that CommonBean.newItem produces.
                            if (!schemas.contains(item))
                            {
                                schemas.add(item);
                            }
                            // In firstSchema mode the method returns right after the first non-SYS
                            // schema. The rest of the reader stays unread, and only errors seen so
                            // far have been collected.
                            if(firstSchema)
                            {
                                return (schemas);
                            }                                
                        }
                    }
                }

                 schemaInd = line.indexOf("\"ALTER SCHEMA =");
                 if (schemaInd >  0)
                 {
                     // Skips the marker text plus its trailing space, then splits on quotes so the
                     // first token is the bare name: a remainder of "HR" gives HR. This sets the
                     // current schema but does not add it to schemas, and expConnect is only
                     // logged.
                     String schemaLine = line.substring(  ("\"ALTER SCHEMA = ").length() + schemaInd);
                     StringTokenizer st = new StringTokenizer(schemaLine,"\"");
                     if (st.hasMoreTokens())
                     {
                        schema =  st.nextToken();
                        if(schema != null) schema = schema.trim();
                        expConnect = "\"@EXP_CONNECT@\"."+schema;
                     }
                 }
                
                schemaInd = line.indexOf("\"ALTER SESSION SET CURRENT_SCHEMA= \"" ); 
                if (schemaInd >= 0)
                {
                    // The marker's length is cut from the start of the line, so the worked case is
                    // a line beginning with the marker: "ALTER SESSION SET CURRENT_SCHEMA= "HR""
                    // leaves HR" and the name ends at the quote, giving HR.
                    String schemaLine = line.substring(("\"ALTER SESSION SET CURRENT_SCHEMA= \"" ).length());
                    int schemaEnd = schemaLine.indexOf("\"");
                    if (schemaEnd > 0)
                    {   
                        schema = schemaLine.substring(0, schemaEnd).trim();
                        if (!schema.equalsIgnoreCase("SYS"))
                        {                            
                            AvailTableBean.Item item = CommonBean.newItem(schema);
                            if (!schemas.contains(item))
                            {
                                schemas.add(item);
                            }                           
                            if(firstSchema)
                            {
                                return (schemas);
                            }                                
                        }
                    }
                }
                
                int tablenameInd = line.indexOf("\"CREATE TABLE "); 
                // Only lines that begin with the marker count. "CREATE TABLE "EMP" ("EMPNO"…
                // strips to "EMP" (…, drops the opening quote and ends at the next one, giving
                // EMP.
                if (tablenameInd == 0)
                {
                    String tableLine = line.substring(("\"CREATE TABLE ").length());
                    int tableNameBegin = tableLine.indexOf("\"");
                    if (tableNameBegin > -1)
                    {
                        tableLine = tableLine.substring(tableNameBegin +1);
                        int tableNameEnd = tableLine.indexOf("\"");
                        if (tableNameEnd > 0)
                        {
                            String tableName = tableLine.substring(0, tableNameEnd);     
                             

                            // The table is tied to the most recent schema line. Before any such
                            // line, schema is still the empty string.
                            if (!schema.equalsIgnoreCase("SYS"))
                            {
                                // schemaNames collects only schemas that own at least one table,
                                // unlike schemas, which also holds schemas seen without tables.
                                AvailTableBean.TableItem tableItem = CommonBean.newTableItem(schema, tableName);
                                tableNames.add(tableItem);
                                AvailTableBean.Item item = CommonBean.newItem(schema);
                                if (!schemaNames.contains(item) && !schema.equalsIgnoreCase("SYS"))
                                {
                                    schemaNames.add(item);
                                }
                            }
                        }
                    }
                }
                int skipTableInd = line.indexOf("skipping table");
                if (skipTableInd > 0)
                {
                    // Splitting on quotes makes the first token the text before the table name and
                    // the second the name itself. ". . skipping table "EMP"" records
                    // currentSchema.EMP, and the list is only logged.
                    String skipTableLine = line.substring(skipTableInd+1);
                    StringTokenizer st = new StringTokenizer(skipTableLine,"\"");
                    String skippedTableName = null;
                    if(st.hasMoreTokens())
                    {
                        st.nextToken();
                        skippedTableName = st.nextToken();
                        skippedTables.add(schema+"."+skippedTableName);
                    }                    
                }
                
                if (line.startsWith("ORA-0"))
                {
                    // Error lines are tagged with a marker prefix and compared as whole strings,
                    // so a repeated message is stored once. Entries already in the caller's vector
                    // are kept.
                    String oraLine = "\"@ORA_ERROR@\".\"" + line;
                    if (!errors.contains(oraLine))
                    {
                        errors.add(oraLine);
                    }
                }
                
                if (line.startsWith("IMP-0"))
                {
                    String impLine = "\"@IMP_ERROR@\".\"" + line;
                    if (!errors.contains(impLine))
                    {
                        errors.add(impLine);
                    }
                }
           }
           
           if (m_logger.isEnabledFor(Priority.DEBUG))
           {
                m_logger.debug("ImportRead: readImportLogFile: readType: " + readType);
                m_logger.debug("ImportRead: readImportLogFile: Version: " + version);
                m_logger.debug("ImportRead: readImportLogFile: Schemas: " + schemas.toString());
                m_logger.debug("ImportRead: readImportLogFile: ExpConnect: " + expConnect);
                m_logger.debug("ImportRead: readImportLogFile: TableNames: " + tableNames.toString());
                m_logger.debug("ImportRead: readImportLogFile: SkippedTableNames: " + skippedTables.toString());
                m_logger.debug("ImportRead: readImportLogFile: Errors: " + errors.toString());
           }

       }
       catch (Exception e) 
       {
          if (m_logger.isEnabledFor(Priority.ERROR))
              m_logger.error("ImportRead: readImportLogFile: " + e.getMessage());
                  throw e;
       }
        
        // USER prefers schemas that own tables and then discards all errors. When no tables were
        // seen, it returns every schema found and keeps the errors.
        if(readType.equals("USER"))    
        {
           if (!schemaNames.isEmpty())
           {
               errors.removeAllElements();
                return schemaNames;
           }
           else
               return schemas;
       }
       else if(readType.equals("FULL"))     
       {
           // FULL checks table-owning schemas first, then table items, then plain schemas. Errors
           // are cleared only in the first case.
           if (!schemaNames.isEmpty())
           {    
               errors.removeAllElements();
                return schemaNames;
           }
           else if (!tableNames.isEmpty())
           {
                return tableNames;
           }
           else
              return schemas;    
       } 
       else
       {
           // Any other readType, including an unknown one, returns table items. Errors are
           // discarded only when at least one table was found, so an empty result comes back with
           // its errors.
           if (!tableNames.isEmpty())
           {
               // table names were found, so the collected errors are dropped
                errors.removeAllElements();
           }  
            return tableNames;
       }
    }
    
    /**
     * Expects eleven arguments in the fixed usage order. With fewer it prints the usage line and
     * stops, and any extra arguments are ignored.
     */
    public static void main(String args[]) 
    {
               
        if (args.length < 11)
        {
            DBJobObject._printMesg("Usage: <rephost:port:sid> <targetDBName> <targetName> <targetType>  <hostUserName> <hostPassword>  <dbUserName> <password> <readType> <exportDumpFile> <role>",em_logger);
            return;
        }
                 
        int n = 0;
        String connStr = args[n++];
        String targetDBName = args[n++]; 
        String targetName = args[n++];
        String targetType = args[n++];
        String hostUsername = args[n++];
        String hostPassword = args[n++];

        String dbUserName= args[n++];
        String dbPassword = args[n++];
        String readType = args[n++];
        String exportDumpFile= args[n++];
        String role= args[n++];
        
        PreparedStatement stmt = null; 
        ResultSet rs = null;
        String oracleHome = null;
        String oracleSid = null;
                
        OracleConnection repConn = null;
        ImportRead ir = new ImportRead();        
        ConnectionFactory s_connFactory = new ConnectionFactory();
        try
        {
            // The first argument is the repository connect string. If the connection fails, main
            // prints the error and ends before any import.
            repConn = (OracleConnection)s_connFactory.createConnection(connStr,
                                                    "SYSMAN", "SYSMAN", null);
        }
        catch (SQLException e) 
        {
          DBJobObject._printMesg("Repository SQLException: " + e, em_logger);
          return;
        }
        try 
        {
                // Reads every property of targets named targetDBName. Only OracleHome and SID are
                // kept, and if several rows match, the last one read wins.
                stmt = repConn.prepareStatement("SELECT p.property_name, p.property_value "
                                + "FROM mgmt_targets t, mgmt_target_properties p " 
                                + " WHERE t.target_guid = p.target_guid and t.target_name = :1");  
                
            DBJobObject._printMesg ("TargetDBName: "+targetDBName, em_logger);
            stmt.setString(1, targetDBName);
            
            rs = stmt.executeQuery();
            
            while (rs.next()) 
            {
                if (rs != null) 
                {
                    String propName = rs.getString(1);

                    if (propName.equals("OracleHome"))
                    {
                       oracleHome = rs.getString(2);
                    }
                    else if (propName.equals("SID"))
                    {
                       oracleSid  = rs.getString(2);
                    }
    
                }
            }
            }
        catch (SQLException e) 
        {
          // A query failure is only printed. Execution continues with a null Oracle home and SID.
          DBJobObject._printMesg("Exception: Getting Export privilege" + e, em_logger);
        }
        finally 
        {
           JDBCUtil.close(stmt, rs);
        }
        
        DBJobObject._printMesg("Oraclehome: " + oracleHome, em_logger);
        DBJobObject._printMesg("OracleSid: " + oracleSid, em_logger); 
        
        // init has to precede doImport, and doImport has to precede readImportLogFile, because
        // each step depends on state set by the one before it.
        ir.init(repConn, targetName, targetType, hostUsername, hostPassword);
        
        DBJobObject._printMesg("Started Importing....: " + exportDumpFile, em_logger);
        
        Vector output = null;
        Vector errors= new Vector();

        try 
        {
            ir.doImport(dbUserName,dbPassword, exportDumpFile, 
                        oracleHome, oracleSid,role);
            
            output = ir.readImportLogFile(readType,errors);
        }
        catch (Exception e) 
        {
          DBJobObject._printMesg("Exception: " + e, em_logger);
        }
        
        // Only the collected errors are printed, labelled by readType. The returned output is
        // checked just for null and never printed.
        if (!errors.isEmpty())
        {
          if (readType.equals("USER"))
          {
            DBJobObject._printMesg("Schemas:" + errors.toString(), em_logger);
          }
          else 
          {
            DBJobObject._printMesg("Tables:" + errors.toString(), em_logger);
          }
        }
        else
        {
          if (output == null)
            DBJobObject._printMesg("Output == null", em_logger);
        }

        
    } 
}
