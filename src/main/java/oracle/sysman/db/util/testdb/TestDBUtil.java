/*
 * Gathers the facts about a source database that a test-database clone needs and stores them on a
 * TestDBObject through one shared instance that keeps no per-call state. Most methods prepare one
 * statement against either the target database or the management repository. They copy the row or
 * rows into the object's setters or lists, then close the statement and result set in a finally
 * block. Listener discovery reads listener.ora from the destination host through a remote agent
 * client and walks its address tree, and the port check runs a Perl script on that host. Backup
 * validation asks the recovery manager package for usable backups up to a recovery point and
 * splits them into available and missing files.
 */
package oracle.sysman.db.util.testdb;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.Listener;
import oracle.net.config.SchemaObjectConfig;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.config.util.ConfigUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.CatalogInfo;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The class has no instance fields, so every method depends only on its arguments and on the
 * database or host state they reach.
 */
public class TestDBUtil {

   /**
    * Log4j category; every message written here is at debug level and is guarded by
    * isDebugEnabled.
    */
   private static final Category s_log = 
       Category.getInstance(TestDBUtil.class);

   /**
    * File name of the Perl helper that isPortFree reads from the OMS Perl directory and puts ahead
    * of its own driver lines.
    */
   private static final String CLONE_UTIL_PL = "clone_util_10_2.pl";
   /**
    * Created lazily by getInstance and null until the first call.
    */
   private static TestDBUtil thisInstance = null;

   /**
       * TestDBUtil constructor comment.
       */
   private TestDBUtil() {
      super();
   }

   /**
       * This method returns the singleton TestDBUtil instance.
       * @return oracle.sysman.db.util.testdb.TestDBUtil
       */
   public synchronized static TestDBUtil getInstance() {
      // The method is synchronized on the class, so two first callers cannot each create an
      // instance; every later call returns the stored one.
      if (thisInstance == null) {
         thisInstance = new TestDBUtil();
      }
      return thisInstance;
   }

   /**
    * Recursively collects every address whose protocol equals TCP, ignoring case, from a tree of
    * listener endpoint config objects into the given vector. Address lists, descriptions and
    * description lists are descended into through their children. Addresses with other protocols
    * and nodes of any other kind are skipped. A null enumeration or null vector makes the call do
    * nothing. Addresses are appended in tree order, which is why initializeDestListenerNames can
    * treat index 0 as a listener's first address.
    */
   private void addTCPAddresses(Enumeration endpoints, Vector addresses) throws Exception {
      if (endpoints != null && addresses != null) {
         AddressConfig address;
         SchemaObjectConfig obj = null;
         while (endpoints.hasMoreElements()) {
            obj = (SchemaObjectConfig) endpoints.nextElement();
            // 0 = address, 3 = description list, 2 = description, 1 = address list
            if (obj.isA() == 0) {
               address = (AddressConfig) obj;
               if (((address.getProtocol()).equalsIgnoreCase("TCP"))) {
                  addresses.addElement(address);
               }
            } else if (obj.isA() == 3) {
               addTCPAddresses(((DescriptionListConfig) obj).children.elements(), addresses);
            } else if (obj.isA() == 2) {
               addTCPAddresses(((DescriptionConfig) obj).children.elements(), addresses);
            } else if (obj.isA() == 1) {
               addTCPAddresses(((AddressListConfig) obj).children.elements(), addresses);
            }
         }
      }
   }

   /**
    * Reads listener.ora from the test database host, fills the object's destination-listener list,
    * and picks one listener name and port for the object. The file comes from the TNS admin
    * directory when that is set and non-blank. Otherwise it comes from network/admin under the
    * destination Oracle home. Exceptions from the remote fetch or from parsing propagate to the
    * caller.
    */
   public void initializeDestListenerNames(TestDBObject object, EMConnection reposConn) throws Exception {

      EMDClient client = DBVerify.createRemoteEMDClient(reposConn, object.getTestDBHost(), "host");
      String destOracleHome = object.getTestDBOracleHome();
      String fileSeparator = null;
      // The separator is inferred from the destination Oracle home: any forward slash means
      // forward slashes, otherwise backslashes. A home of C:\oracle\db builds
      // C:\oracle\db\network\admin\listener.ora when no TNS admin directory is given.
      if (destOracleHome.indexOf("/") != -1)
         fileSeparator = "/";
      else
         fileSeparator = "\\";
      String remoteListenerPath = null;
      if (object.getTestDBTnsAdmin() != null && !object.getTestDBTnsAdmin().trim().equals(""))
         remoteListenerPath = object.getTestDBTnsAdmin() + fileSeparator + "listener.ora";
      else
         remoteListenerPath =
             destOracleHome + fileSeparator + "network" + fileSeparator + "admin" + fileSeparator + "listener.ora";

      InputStream lsnrStream = null;
      boolean isPdpUsed = false;
      if (isPdpUsed) {
         PDPRuntime pdpRuntime = null;
         lsnrStream = ConfigUtil.getRemoteFile(client, object.getTestDBHostUsername(), object.getTestDBHostPassword(),
             remoteListenerPath, pdpRuntime);
      } else {
         lsnrStream = ConfigUtil.getRemoteFile(client, object.getTestDBHostUsername(), object.getTestDBHostPassword(),
             remoteListenerPath, null);
      }

      // The listener.ora content is handed to this configuration as a UTF-8 reader over the remote
      // stream, so the listener names and endpoints below come from the destination host's file,
      // not from a local one.
      Config netConfig = new Config(destOracleHome, 1, null);

      //Set file stream for Listener.ora
      netConfig.setStream(3, new InputStreamReader(lsnrStream, "UTF-8"));
      // When no listener names come back, no destination listeners are added and the LISTENER/1521
      // fallback at the end applies.
      String[] listenerNames = Listener.enumListeners(netConfig);
      if (listenerNames != null) {
         boolean matchFound = false;
         for (int i = 0; i < listenerNames.length; i++) {
            Listener listener = new Listener(netConfig, listenerNames[i]);
            Vector addresses = new Vector();

            addTCPAddresses(listener.enumEndpoints(), addresses);

            // Every TCP address is recorded as a destination listener. The first address of each
            // listener overwrites the current pick unless the target port was already matched. A
            // later address replaces it when its port equals the target port, or is 1521 while no
            // target-port match has been found. A target-port match is kept once found.
            for (int j = 0; j < addresses.size(); j++) {
               // The port is read as text and compared as text with object.getPort() and with
               // "1521", so the values must match character for character.
               String port = ((AddressConfig) (addresses.get(j))).getProtocolParam("PORT");
               // Each TCP address becomes its own LsnrBean appended to the object's
               // destination-listener list, so a listener with two TCP addresses appears twice
               // with different ports.
               LsnrBean bean = new LsnrBean();
               bean.setName(listenerNames[i]);
               bean.setPort(port);
               ((object.getDestListeners(reposConn))).add(bean);

               // Example with target port 1530: listener L1 with ports 1522 then 1521 first picks
               // L1/1522 and then L1/1521. Listener L2 with port 1523 then replaces that with
               // L2/1523 as its first address. matchFound is shared across all listeners, so once
               // an address on 1530 is seen, later first addresses and 1521 addresses stop
               // changing the pick.
               if (j == 0 && !matchFound) {
                  object.setListenerName(listenerNames[i]);
                  object.setListenerPort(port);
               }
               if (port.equals(object.getPort())) {
                  matchFound = true;
                  object.setListenerName(listenerNames[i]);
                  object.setListenerPort(port);
               }
               if (!matchFound && port.equals("1521")) {
                  object.setListenerName(listenerNames[i]);
                  object.setListenerPort(port);
               }
            }
         }
      }

      // Applies when nothing was picked and the object held no name beforehand, for example when
      // listener.ora has no listeners or none of them has a TCP address. The name LISTENER and
      // port 1521 are then assumed.
      if (object.getListenerName() == null || object.getListenerName().trim().equals("")) {
         object.setListenerName("LISTENER");
         object.setListenerPort("1521");
      }
   }

   /**
    * Copies the disk parallelism from the repository's backup configuration for the
    * oracle_database target with the object's target name into the object as a string. A null
    * connection, no matching row or any SQLException leaves the parallelism unchanged, and the
    * exception is only logged at debug level.
    */
   public void initParallelismDegree(TestDBObject object, EMConnection reposConnection) {
      PreparedStatement stmt = null;
      ResultSet result = null;
      if (reposConnection != null) {
         try {
            String query =
                "\n select disk_parallelism from mgmt_backup_configuration where target_guid=  (select target_guid from mgmt_targets where target_type='oracle_database' and target_name=?)";

            stmt = reposConnection.prepareStatement(query);
            stmt.setString(1, object.getTargetName());
            result = stmt.executeQuery();

            if (result.next()) {
               // Only the first row is read, and a NULL column reads as 0 through getInt, which
               // stores "0".
               int degree = result.getInt(1);
               object.setParallelism(Integer.toString(degree));
            }
         } catch (SQLException e) {
            if (s_log.isDebugEnabled())
               s_log.debug(e.toString());
         }
         finally{
        	 JDBCUtil.close(stmt, result);
         }
      }
   }

   /**
    * Returns the names of datafiles that have no entry in v$backup_datafile_details, so an empty
    * vector means every datafile considered has some backup. Point-in-time type 1 considers only
    * files created at or before the PITR time string. Type 2 considers files created at or below
    * the PITR SCN, and any other type considers all datafiles. A SQLException is rethrown after
    * the statement and result set are closed.
    */
   public Vector validateDatafileBackups(TestDBObject object, EMConnection targetConnection) throws Exception {
      ResultSet result = null;
      PreparedStatement stmt = null;
      Vector datafiles = new Vector();
      try {
         if (object.getPitrType() == 1) {

            stmt =
                targetConnection
                    .prepareStatement("select name from v$datafile df where   creation_time <= to_date(?,'MM/DD/YYYYHH24:MI:SS','NLS_CALENDAR=Gregorian')  AND NOT EXISTS (select file# from v$backup_datafile_details where file#= df.file#) ");
            // The time string must fit the mask MM/DD/YYYYHH24:MI:SS, with no space between year
            // and hour. The recovery-manager block in validateBackups uses the same mask.
            stmt.setString(1, object.getPitrDateTimeString());
         } else if (object.getPitrType() == 2) {

            stmt =
                targetConnection
                    .prepareStatement("select name from v$datafile df where   creation_change# <= ?  AND NOT EXISTS (select file# from v$backup_datafile_details where file#= df.file#) ");

            stmt.setString(1, object.getPitrScn());
         } else {

            stmt =
                targetConnection
                    .prepareStatement("select name from v$datafile df where  NOT EXISTS (select file# from v$backup_datafile_details where file#= df.file#) ");
         }

         result = stmt.executeQuery();
         while (result.next()) {
            datafiles.add(result.getString(1));
         }
      } catch (SQLException e) {
         throw e;
      } finally {
         JDBCUtil.close(stmt,result);
      }
      return datafiles;
   }

   /**
    * Lists usable backups through dbms_rcvman up to the recovery point and returns the ones whose
    * status is not AVAILABLE. When that list is empty, the available backups are tagged with their
    * encryption flag on 11.0 or later and stored through setBackupFiles. The query runs on the
    * recovery catalog connection when the catalog is in use. Otherwise it runs on a new connection
    * opened with the target connection's descriptor, credentials and role.
    */
   public Vector validateBackups(TestDBObject object, EMConnection targetConnection, EMConnection reposConnection)
       throws Exception {
      CallableStatement cstmt = null;
      Clob result = null;
      ResultSet resultSet = null;
      PreparedStatement stmt = null;
      Reader clobStream = null;
      Vector missingFiles = new Vector();
      Vector backupFiles = new Vector();
      StringBuffer temp = new StringBuffer();
      String descriptor = null;
      String username = null;
      String password = null;
      String role = null;
      EMConnection localConnection = null;

      try {
         // getUseRC is checked again when binding the database id and during cleanup. All three
         // checks must agree, because the catalog connection belongs to the catalog object and
         // must not be closed here.
         if (object.getRecCatalog().getUseRC()) {
            // initialize connection
            localConnection = (EMConnection) object.getRecCatalog().getRcConnection();
         } else {
            // retrieve connection descriptor, username, password, and role
            descriptor = targetConnection.getConnectionDescriptor();
            username = targetConnection.getUserName();
            password = targetConnection.getPassword();
            role = targetConnection.getConnectingRole();

            // A separate connection is opened from the target's own credentials so that the
            // finally block can close it without touching the caller's targetConnection.
            localConnection =
                (EMConnection) ConnectionFactory.getSharedFactory().createConnection(descriptor, username, password,
                    role);
         }

         // The anonymous block takes four binds: the recovery point kind (UNTILSCN or UNTILTIME),
         // its value, a database id for setDatabase, and a CLOB out parameter. It resets rcvman,
         // allows all incarnations and any device type, and applies the until limit, where LATEST
         // means SYSDATE. It then loops listBackup and keeps non-obsolete pieces, copies and proxy
         // copies that have a file name and are not archived logs. Each kept entry is appended as
         // name@type@device@status@tag@settype#, starting from a lone '#'.
         cstmt =
             localConnection
                 .prepareCall("declare lbRec         dbms_rcvman.lbRec_t;lbCursor      dbms_rcvman.lbCursor_t;first         boolean;ret           boolean;uscn          number;utime         date;retVal   clob;valtype       varchar2(1024);   value         varchar2(1024);begin  valtype := ?;   value := ?; retVal := '#';if (valtype = 'UNTILSCN') then  uscn := to_number(value); elsif (valtype = 'UNTILTIME') then if ( value = 'LATEST' ) then select SYSDATE into utime from dual;  else  utime := to_date(value,'MM/DD/YYYYHH24:MI:SS','NLS_CALENDAR=Gregorian'); end if;  end if;first := TRUE;dbms_rcvman.resetAll;dbms_rcvman.setDatabase(NULL, NULL, NULL, ?, NULL); dbms_rcvman.setAllIncarnations(TRUE); dbms_rcvman.setDeviceTypeAny; if (uscn is not null) then dbms_rcvman.setUntilSCN(scn => uscn); elsif (utime is not null) then  dbms_rcvman.setUntilTime(unttime => utime);  uscn := dbms_rcvman.getUntilScn;   end if; loop ret := dbms_rcvman.listBackup(lbRecOut      => lbRec,firstCall     => first, only_obsolete => FALSE, redundancy    => 1,piped_call    => FALSE,lbCursor      => lbCursor,lbState       => dbms_rcvman.lbStatePck);if (not ret) then exit;end if; if (lbRec.fname is not null and (lbRec.file_type = 'PIECE' or lbRec.backup_type = 'COPY' or lbRec.backup_type = 'PROXY COPY') and lbRec.obsolete != 'YES') then  if (lbRec.file_type != 'ARCHIVED LOG') THEN   retVal := retVal || lbRec.fname || '@' || lbRec.file_type || '@' || lbRec.device_type ||'@' || lbRec.status || '@'|| lbRec.bs_tag || '@' || lbRec.bs_type || '#'; end if; end if; first := FALSE;end loop; dbms_rcvman.resetAll; ? := retVal; end;");
         cstmt.clearParameters();
         // PITR types 0 and 1 both send UNTILTIME with the date-time string. Any other type sends
         // UNTILSCN with the SCN string, which the block converts with to_number.
         if (object.getPitrType() == 0
             || object.getPitrType() == 1) {
            cstmt.setString(1, "UNTILTIME");
            cstmt.setString(2, object.getPitrDateTimeString());
         } else {
            cstmt.setString(1, "UNTILSCN");
            cstmt.setString(2, object.getPitrScn());
         }
         // With a recovery catalog, the database id narrows rcvman to this database; without one,
         // a null id is bound.
         if (object.getRecCatalog().getUseRC()) {
            cstmt.setString(3, Long.toString(object.getDbID()));
         } else {
            cstmt.setString(3, null);
         }
         cstmt.registerOutParameter(4, java.sql.Types.CLOB);
         cstmt.execute();
         result = ((OracleCallableStatement) cstmt).getClob(4);

         if (result != null) {
            // Reads the CLOB in chunks of at most 100 * 1024 characters, so a 250,000-character
            // result takes at least three reads with a 102,400-character buffer. The block starts
            // retVal with '#', so the CLOB holds at least one character and the buffer length is
            // at least 1.
            long clobLen = result.length();
            int len = (clobLen > 100 * 1024) ? 100 * 1024 : (int) clobLen;
            clobStream = result.getCharacterStream();

            int nchars = 0;
            char[] buffer = new char[len];
            while ((nchars = clobStream.read(buffer, 0, len)) != -1)
               temp.append(buffer, 0, nchars);

            // construct list of BackupFiles
            StringTokenizer tokenizer1 = new StringTokenizer(temp.toString(), "#");
            // Records are split on '#' and fields on '@', and StringTokenizer drops empty tokens,
            // so the leading '#' yields no record. For example,
            // #/bk/p1@PIECE@DISK@AVAILABLE@TAG1@B# yields one BackupFile named /bk/p1 with status
            // AVAILABLE.
            while (tokenizer1.hasMoreTokens()) {
               String token = tokenizer1.nextToken();
               StringTokenizer tokenizer2 = new StringTokenizer(token, "@");
               BackupFile file = new BackupFile();
               // The first four fields are required, and a record with fewer throws
               // NoSuchElementException out of the method. Tag and set type are read inside the
               // try below, so a record that ends after the status or after the tag keeps what was
               // read and leaves the rest unset.
               file.setFilename(tokenizer2.nextToken());
               // Initially the destMappedFile is same as filename; it may be
                    // changed later if the user enters rename file parameters
               file.setDestMappedFile(file.getFilename());
               file.setFileType(tokenizer2.nextToken());
               file.setDeviceType(tokenizer2.nextToken());
               file.setStatus(tokenizer2.nextToken());
               // TAG and BACKUPSET-TYPE are optional
               try {
                  file.setBSTag(tokenizer2.nextToken());
                  file.setBSType(tokenizer2.nextToken());
               } catch (NoSuchElementException nse) {
               }

               // add the file to the appropriate vector depending on its availability
               if (!file.getStatus().equals("AVAILABLE"))
                  missingFiles.add(file);
               else
                  backupFiles.add(file);

            }

            // The encryption flags and the stored backup list are produced only when every listed
            // backup is AVAILABLE. A single missing file returns the missing list and skips both.
            if (missingFiles.size() == 0) {
               // if oracle home version is >= 11.0, find any encrypted files
               if (localConnection.isVersionEqualOrHigher("11.0")) {
                  // build query
                  if (object.getRecCatalog().getUseRC()) {
                     // The catalog views are filtered by the database id because a recovery
                     // catalog can hold several databases. The V$ views used otherwise describe
                     // only the connected database.
                     stmt =
                         localConnection
                             .prepareStatement("SELECT P.HANDLE, P.ENCRYPTED FROM \n RC_BACKUP_PIECE P, RC_BACKUP_SET S \n WHERE  P.SET_STAMP = S.SET_STAMP \n AND P.SET_COUNT = S.SET_COUNT \n AND P.DB_ID = S.DB_ID \n AND P.DB_ID = ? ");
                     //Check the RC version.
                     object.getRecCatalog().getRcvcatVersion(reposConnection,
                         ResourceBundle.getBundle(CommonMsg.class.getName(), Locale.getDefault()));

                     stmt.setString(1, Long.toString(object.getDbID()));
                  } else {
                     stmt =
                         localConnection
                             .prepareStatement("SELECT P.HANDLE, P.ENCRYPTED FROM  V$BACKUP_PIECE P, V$BACKUP_SET S WHERE  P.SET_STAMP = S.SET_STAMP AND  P.SET_COUNT = S.SET_COUNT ");

                  }
                  // execute query
                  resultSet = stmt.executeQuery();
                  // For every row whose ENCRYPTED column is YES, each available PIECE whose
                  // trimmed file name equals the trimmed handle is marked encrypted, and other
                  // files keep their default. The scan covers rows times files with no early exit.
                  while (resultSet.next()) {
                     // for each row in result set
                     if (resultSet.getString(2).trim().equals("YES")) {
                        for (int i = 0; i < backupFiles.size(); i++) {
                           BackupFile file = (BackupFile) backupFiles.get(i);
                           if (file.getFileType().trim().equals("PIECE")
                               && file.getFilename().trim().equals(resultSet.getString(1).trim()))
                              // if the backup is encrypted
                              file.setEncrypted(true);
                        }
                     }
                  }
               }
               // The backup list is stored only in this branch, so the object's backup files are
               // set only when nothing was missing and the CLOB was non-null.
               object.setBackupFiles(backupFiles);
            }
         }
         // The returned vector holds BackupFile objects, not strings as validateDatafileBackups
         // returns.
         return missingFiles;
      } catch (Exception e) {
         throw e;
      } finally {
         // Cleanup failures are swallowed, so they cannot replace the exception or return value
         // from the try block.
         try {
            if (clobStream != null)
               clobStream.close();

            JDBCUtil.close(stmt, resultSet);
            JDBCUtil.close(cstmt);

            // Only the connection opened in this method is closed; the catalog connection stays
            // open for its owner.
            if (!object.getRecCatalog().getUseRC())
               JDBCUtil.close(localConnection);
         } catch (Exception e) {
         }
      }
   }

   /**
    * Appends one ArchiveLogAttr for each explicitly set log_archive_dest parameter that has a
    * destination, holding its number, name, type and value. The list the object returns is not
    * cleared first, so entries accumulate across calls.
    */
   public void initializeSrcArchiveLogDest(TestDBObject object, EMConnection targetConnection) throws SQLException {
      //Find all svrparam archive log dest entries from v$parameter
      ResultSet result = null;
      PreparedStatement stmt = null;
      try {
         // The parameter name is upper-cased to match dest_name in v$archive_dest_status, and
         // isdefault = 'FALSE' keeps only parameters that were set explicitly.
         stmt =
             targetConnection
                 .prepareStatement("select v1.dest_id, v1.dest_name,  v1.type, v1.destination from v$archive_dest_status v1, v$parameter v2 where   v2.name like '%log_archive_dest_%'  and UPPER(v2.name) = v1.dest_name and  v1.destination is not null and v2.isdefault = 'FALSE'");
         result = stmt.executeQuery();
         Vector archiveLogDestList = object.getSrcArchiveLogDestList();
         while (result.next()) {
            ArchiveLogAttr attr = new ArchiveLogAttr();
            attr.setDestNum(result.getInt(1));
            attr.setLogDestParamName(result.getString(2));
            attr.setLogDestType(result.getString(3));
            attr.setLogDestValue(result.getString(4));
            archiveLogDestList.add(attr);
         }
      } catch (SQLException e) {
         throw e;
      } finally {
         JDBCUtil.close(stmt, result);
      }
   }

   /**
        * This method initializes the diretory objects of the source database.
        * @param object oracle.sysman.db.util.testdb.TestDBObject
        * @param targetConnection oracle.sysman.util.jdbc.EMConnection
        */
   public void initializeDirectoryObjects(TestDBObject object, EMConnection targetConnection) throws SQLException {
      //Fetch diretory objects from source db
      ResultSet result = null;
      PreparedStatement stmt = null;
      try {
         stmt =
             targetConnection
                 .prepareStatement("\nSELECT directory_name, directory_path FROM dba_directories \n");
         result = stmt.executeQuery();

         // The three lists stay index-aligned, so entry i of each describes the same directory
         // object, and destination paths start as copies of the source paths. For example, rows
         // DATA_PUMP_DIR /u01/dp and ORACLE_OCM_CONFIG_DIR /x give [[DATA_PUMP_DIR], [/u01/dp],
         // [/u01/dp]] and set the OCM flag.
         ArrayList dirName = new ArrayList();
         ArrayList sourcePath = new ArrayList();
         ArrayList destPath = new ArrayList();
         while (result.next()) {
            String dirObjName = result.getString(1);
            // ORACLE_OCM_CONFIG_DIR is not listed as a directory object. Its presence only raises
            // the source database's OCM flag, which this method never resets.
            if (dirObjName.equals("ORACLE_OCM_CONFIG_DIR")) {
               object.setSrcDBOcmIntrumented(true);
            } else {
               dirName.add(dirObjName);
               sourcePath.add(result.getString(2));
               destPath.add(result.getString(2));
            }
         }
         String[] dirNameList = new String[dirName.size()];
         dirName.toArray(dirNameList);
         String[] sourcePathList = new String[sourcePath.size()];
         sourcePath.toArray(sourcePathList);
         String[] destPathList = new String[destPath.size()];
         destPath.toArray(destPathList);
         // Row 0 holds names, row 1 source paths and row 2 destination paths. With no rows, each
         // inner array is empty rather than null.
         String[][] array = new String[3][];
         array[0] = dirNameList;
         array[1] = sourcePathList;
         array[2] = destPathList;
         object.setDirObjects(array);
      } catch (SQLException e) {
         throw e;
      } finally {
         JDBCUtil.close(stmt,result);
      }
   }

   /**
        * This method initializes the current SCN of the source database.
        * @param object oracle.sysman.db.util.testdb.TestDBObject
        * @param targetConnection oracle.sysman.util.jdbc.EMConnection
        */
   public void initializeSourceDBCurrScn(TestDBObject object, EMConnection targetConnection) { // initializing source database curr scn
      //Fetch Source db currscn of database
      ResultSet result = null;
      PreparedStatement stmt = null;
      try {
         // Any SQLException is swallowed and leaves the PITR SCN as it was. On success the SCN is
         // overwritten with CURRENT_SCN, read as a long so that large SCNs do not overflow an int.
         stmt = targetConnection.prepareStatement("SELECT CURRENT_SCN FROM V$DATABASE");
         result = stmt.executeQuery();

         if (result.next()) {
            object.setPitrScn(Long.toString(result.getLong(1)));
         }
      } catch (SQLException e) {
      } //Do nothing here
      finally {
         JDBCUtil.close(stmt,result);
      }
   }

   /* initializing database link details to be used in file-mapping for
        		export/import based duplicate. the filter is based on owner */
   public void initializeFilterableDBLinks(TestDBObject object, EMConnection targetConnection) throws SQLException {
      ResultSet result = null;
      PreparedStatement stmt = null;

      try {
         stmt = targetConnection.prepareStatement("\nSELECT owner, db_link, host FROM dba_db_links \n");
         result = stmt.executeQuery();

         ArrayList owner = new ArrayList();
         ArrayList name = new ArrayList();
         ArrayList connectStr = new ArrayList();
         String ownerStr = null;
         // Only links owned by PUBLIC or SYS are kept, and the owner match is exact and
         // case-sensitive. A link owned by any other user never enters the arrays.
         while (result.next()) {
            ownerStr = result.getString(1);
            if (ownerStr.equals("PUBLIC") || ownerStr.equals("SYS")) {
               owner.add(ownerStr);
               name.add(result.getString(2));
               connectStr.add(result.getString(3));
            }
         }
         
         String[] ownerList = new String[owner.size()];
         owner.toArray(ownerList);
         String[] nameList = new String[name.size()];
         name.toArray(nameList);
         String[] connectStrList = new String[connectStr.size()];
         connectStr.toArray(connectStrList);

         // Same layout as the directory objects: row 0 holds owners, row 1 link names and row 2
         // host strings, all empty when no link qualifies.
         String[][] array = new String[3][];
         array[0] = ownerList;
         array[1] = nameList;
         array[2] = connectStrList;

         object.setSourceDbLinks(array);
      } catch (SQLException e) {
         throw e;
      } finally {
         JDBCUtil.close(stmt,result);
      }
   }

   /**
    * Returns true when at least one v$backup_piece row has device type SBT_TAPE. A failed query
    * propagates as SQLException.
    */
   public boolean isAnyBackupOnTape(EMConnection targetConnection) throws SQLException {
      ResultSet result = null;
      PreparedStatement stmt = null;
      boolean onTape = false;

      try {
         stmt = targetConnection.prepareStatement("select count(*) from v$backup_piece where device_type='SBT_TAPE'");
         result = stmt.executeQuery();

         if (result.next()) {
            int count = result.getInt(1);
            if (count > 0)
               onTape = true;
         }

      } catch (SQLException e) {
         throw e;
      } finally {
         JDBCUtil.close(stmt,result);
      }

      return onTape;

   }

   /**
    * Returns true only when v$database reports the role PHYSICAL STANDBY after trimming. Any other
    * role gives false, and so does an empty result.
    */
   public boolean isDBPhysicalStandby(EMConnection targetConnection) throws SQLException {
      ResultSet result = null;
      PreparedStatement stmt = null;
      boolean physicalStandby = false;

      try {
         stmt = targetConnection.prepareStatement("select database_role from v$database");
         result = stmt.executeQuery();

         if (result.next()) {
            String role = result.getString(1);
            if (role.trim().equals("PHYSICAL STANDBY"))
               physicalStandby = true;
         }

      } catch (SQLException e) {
         throw e;
      } finally {
         JDBCUtil.close(stmt,result);
      }

      return physicalStandby;

   }

   public boolean isAnyBackupEncrypted(EMConnection targetConnection) throws SQLException {
      ResultSet result = null;
      PreparedStatement stmt = null;
      boolean encrypted = false;

      // Below 11.0 no query is run and false is returned.
      if (targetConnection.isVersionEqualOrHigher("11.0")) {
         try {
            stmt =
                targetConnection.prepareStatement("select count(*) from v$backup_piece where encrypted = 'YES'");
            result = stmt.executeQuery();

            if (result.next()) {
               int count = result.getInt(1);
               if (count > 0)
                  encrypted = true;
            }

         } catch (SQLException e) {
            throw e;
         } finally {
        	 JDBCUtil.close(stmt,result);  
         }
      }

      return encrypted;

   }

   /**
    * Any row in v$backup_files counts, whatever kind of file it describes.
    */
   public boolean isSourceDatabaseBackedup(EMConnection targetConnection) throws SQLException {
      PreparedStatement stmt = null;
      ResultSet result = null;
      boolean backupsExist = false;

      try {
         String query = "select count(*) from v$backup_files";

         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         if (result.next() && result.getInt(1) > 0) {
            backupsExist = true;
         }
      } catch (SQLException e) {
         throw e;
      } finally {
    	  JDBCUtil.close(stmt, result);
      }
      return backupsExist;
   }

   
   
   /**
    * Fills the object's size strings and file lists from seven queries run in turn on the target
    * connection. Sizes are in megabytes: datafiles are summed, while the control file and redo log
    * are sized by their largest entry and rounded up. Each list is appended to, not replaced.
    * Before each following query the current pair is closed and nulled, so on failure the finally
    * block closes only the open pair and nothing is closed twice.
    */
   public void initializeSourceDBFilesInfo(TestDBObject object, EMConnection targetConnection) throws SQLException {
      PreparedStatement stmt = null;
      ResultSet result = null;
      try {

         //Initialize source db size
         String query = "select sum(bytes/(1024*1024)) from v$datafile";
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         if (result.next()) {
            object.setSourceDBFilesSize(Integer.toString(result.getInt(1)));
         }
         
         JDBCUtil.close(stmt, result);
         stmt=null;
         result=null;
         
         //Initialize source controlfile size
         query = "select ceil(max((cffsz+1)*cfbsz)/(1024*1024)) from x$kcccf";
         // The value is the largest (cffsz+1)*cfbsz from x$kcccf in bytes, divided by 1024*1024
         // and rounded up. x$ tables are visible only to SYS-level sessions, so on another
         // connection the SQLException propagates and the later lists stay unfilled.
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         if (result.next()) {
            object.setSourceControlFileSize(Integer.toString(result.getInt(1)));
         }

         JDBCUtil.close(stmt, result);
         stmt=null;
         result=null;
         
         //Initialize source redo file size
         query = "select ceil(max(bytes)/(1024*1024)) from v$log";
         // For example, redo groups of 52,428,800 and 104,857,600 bytes give ceil(104857600 /
         // 1048576) = 100.
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         if (result.next()) {
            object.setSourceRedoFileSize(Integer.toString(result.getInt(1)));
         }

         JDBCUtil.close(stmt, result);
         stmt=null;
         result=null;

         //Fetch Datafiles from source db
         Vector dataFileslist = object.getSrcDatafiles();
         query = "select name from v$datafile";
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         while (result.next()) {
            dataFileslist.add(result.getString(1));
         }
         JDBCUtil.close(stmt, result);
         stmt=null;
         result=null;

         //Fetch Control files of source db
         Vector controlFileslist = object.getSrcControlFiles();
         query = "select name from v$controlfile";
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         while (result.next()) {
            controlFileslist.add((result.getString(1)));
         }

         JDBCUtil.close(stmt, result);
         stmt=null;
         result=null;

         //Fetch tempfile list of source db
         Vector tempFileslist = object.getSrcTempfiles();
         query = " select name from v$tempfile";
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         while (result.next()) {
            tempFileslist.add(result.getString(1));
         }

         JDBCUtil.close(stmt, result);
         stmt=null;
         result=null;

         //Fetch Redo Groups List of source db
         Vector redoGroupsList = object.getSrcRedoGroups();
         // UNIQUE acts as DISTINCT here, so each group number appears once even when the group has
         // several members. Members are fetched separately below, one row per file.
         query = "SELECT unique(group#) FROM v$logfile";
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         while (result.next()) {
            redoGroupsList.add(result.getString(1));
         }
         JDBCUtil.close(stmt, result);
         stmt=null;
         result=null;
         
         //Fetch Redo Group Members List of source db
         Vector redoMembersList = object.getSrcRedoMembers();
         query = "select member from v$logfile";
         stmt = targetConnection.prepareStatement(query);
         result = stmt.executeQuery();
         while (result.next()) {
            redoMembersList.add(result.getString(1));
         }
      } catch (SQLException e) {
         throw e;
      } finally {
    	  JDBCUtil.close(stmt, result);
      }
   }

   /**
    * Asks the test database host whether the object's listener port is free by running Perl there
    * through the agent client. The script is the helper file from the OMS Perl path, when it can
    * be read, followed by driver lines that pass the first argument to isPortFree and print the
    * result. Only the trimmed output false gives false. A nonzero exit, any other output or any
    * exception gives true.
    */
   public boolean isPortFree(TestDBObject object, EMConnection reposConn) {
      try {
         EMDClient client = DBVerify.createRemoteEMDClient(reposConn, object.getTestDBHost(), "host");
         RemoteOperationResult result = null;
         StringBuffer inputBuffer = new StringBuffer("");

         //Read clone_db util pl
         String omsPerlPath = object.getOmsPerlPath();
         if (omsPerlPath != null) {
            // The helper path is joined with this JVM's file separator, not the remote host's.
            String omsClonePerlPath = omsPerlPath + System.getProperty("file.separator") + CLONE_UTIL_PL;

            if (omsClonePerlPath != null) {
               String clone_pl = DBVerify.getFileContent(omsClonePerlPath);
               if (clone_pl != null)
                  inputBuffer.append(clone_pl);
            }
         }

         //Add the isPortFree function to script
         inputBuffer
             .append("my $port = $ARGV[0]; \nmy $retVal = isPortFree($port);\nprint \"$retVal\";\n exit 0;\n");

         String outputDelimeter = null;
         String command = "%perlbin%/perl";
         // The argument "-" makes perl read its program from standard input, which receives
         // inputBuffer. The listener port becomes $ARGV[0], so it should already be set, for
         // example by initializeDestListenerNames.
         String args[] = { "-", object.getListenerPort() };
         boolean isPdpUsed = false;
         if (isPdpUsed) {
            PDPRuntime pdpRuntime = null;
            result =
                ConfigUtil.executeRemoteOp(client, object.getTestDBHostUsername(), object.getTestDBHostPassword(),
                    command, args, inputBuffer.toString(), pdpRuntime);
         } else {
            result =
                ConfigUtil.executeRemoteOp(client, object.getTestDBHostUsername(), object.getTestDBHostPassword(),
                    command, args, inputBuffer.toString(), null);
         }
         int exitVal = ((int) (result.getExitVal()));

         if (exitVal != 0) {
            if (s_log.isDebugEnabled())
               s_log.debug("TestDBUtil:isPortFree Exception : " + result.getOutput());
            return true;
         }

         String res = result.getOutput();
         if (!(res.trim()).equals("false"))
            return true;
         else
            return false;
      } catch (Exception e) {
         if (s_log.isDebugEnabled())
            s_log.debug("TestDBUtil:isPortFree Exception : " + e.toString());
      }
      return true;
   }

   /**
    * Copies the OS name, base version and the host's OS property for the host of the database
    * target named by the object. The target's host_name is joined to the host target, its OS
    * summary and its properties. Only the first row is used, and with no row the fields stay
    * unchanged.
    */
   public void initializeSrcOSProperties(TestDBObject object, EMConnection repConnection) throws SQLException {
      PreparedStatement stmt = null;
      ResultSet result = null;
      try {
         String query =
             "\nSELECT\tos.name, \n\t      os.base_version, \n\t      p.property_value \nFROM\t  mgmt$os_summary os, \n\t      mgmt_targets t, \n\t      mgmt_targets h, \n\t      mgmt_target_properties p \nWHERE  t.target_type   = 'oracle_database' AND \n\t      h.target_type   = 'host' AND \n\t      t.host_name     = h.target_name AND \n\t      os.host         = h.target_name AND \n\t      p.target_guid   = h.target_guid AND \n\t      p.property_name = 'OS' AND \n\t      t.target_name   = ? \n";

         stmt = repConnection.prepareStatement(query);
         stmt.setString(1, object.getTargetName());
         result = stmt.executeQuery();

         if (result.next()) {
            object.setSourceDBOSName(result.getString(1));
            object.setSourceDBOSVersion(result.getString(2));
            object.setSourceDBOS(result.getString(3));
         }
      } catch (SQLException e) {
         throw e;
      } finally {
    	  JDBCUtil.close(stmt,result);
      }
   }

   /**
    * Sets the object's host from the repository row for its target name and type. If no row
    * matches, the host stays as it was.
    */
   public void initSourceHostName(TestDBObject object, EMConnection repConnection) throws SQLException {
      PreparedStatement stmt = null;
      ResultSet result = null;
      try {
         String query =
             "select host_name from mgmt_targets t  where t.target_name = ? and t.target_type = ?";

         stmt = repConnection.prepareStatement(query);
         stmt.setString(1, object.getTargetName());
         stmt.setString(2, object.getTargetType());

         result = stmt.executeQuery();
         if (result.next())
            object.setHost(result.getString(1));
      } catch (SQLException e) {
         throw e;
      } finally {
    	  JDBCUtil.close(stmt, result);
      }
   }

   public void initDestOracleBase(TestDBObject object, EMConnection repConnection) {
   }

   /**
    * Loads recovery-catalog credentials for the database and stores a CatalogInfo on the object,
    * with host, port and SID parsed out of the catalog connect string.
    */
   public void initializeRecCatalog(TestDBObject object, EMConnection repConnection, ResourceBundle bundle) {
      CatalogInfo catalogInfo = new CatalogInfo(object, new EMLogger(CatalogInfo.class));

      //Fetch DB cluster targetGuid
      String racInfo[] = RacTargetUtil.getRacOrClusterInfo(repConnection, object.getTargetName(), object.getTargetType());
      String targetGuid = null;
      // A non-blank racInfo[1] is used as the GUID for the credential lookup; otherwise the
      // object's own GUID is used.
      if (racInfo[1] == null || racInfo[1].trim().equals(""))
         targetGuid = object.getGuid();
      else
         targetGuid = racInfo[1];
      catalogInfo.initRcvcatCred(repConnection, false, null, targetGuid, bundle, object.getEMUserName());
      // Splitting on '(', ')' and '=' leaves each value right after its keyword.
      // (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=h1)(PORT=1521))(CONNECT_DATA=(SID=rc))) gives
      // host h1, port 1521 and SID rc. The keyword match is exact, so spaces around '=' or
      // lower-case keywords leave those fields unset.
      StringTokenizer st = new StringTokenizer(catalogInfo.getRcConnStr(), "()=");
      String token = null;
      String host = null;
      String port = null;
      String sid = null;
      while (st.hasMoreTokens()) {
         token = (st.nextToken());
         if (token.equals("HOST")) {
            host = (st.nextToken());
            catalogInfo.setRcHost(host);
         } else if (token.equals("PORT")) {
            port = (st.nextToken());
            catalogInfo.setRcPort(port);
         } else if (token.equals("SID")) {
            sid = (st.nextToken());
            catalogInfo.setRcSID(sid);
         }
      }

      object.setCatalogInfo(catalogInfo);
   }

   /**
    * Returns true when the repository has a host target whose name equals hostName; the first row
    * is enough.
    */
   public boolean validateHostTarget(String hostName, EMConnection repConnection) throws SQLException {
      PreparedStatement stmt = null;
      ResultSet result = null;
      try {
         String query =
             "select t.target_name from mgmt_targets t  where t.target_type='host' and t.target_name = ?";

         stmt = repConnection.prepareStatement(query);
         stmt.setString(1, hostName);
         result = stmt.executeQuery();
         if (result.next())
            return true;
         else
            return false;
      } catch (SQLException e) {
         throw e;
      } finally {
    	  JDBCUtil.close(stmt, result);
      }
   }
}
