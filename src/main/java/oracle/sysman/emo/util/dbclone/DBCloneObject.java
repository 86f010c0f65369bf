/*
 * Prepares and submits a database clone job through JobManager. submitDBCloneJob turns off
 * auto-commit on the repository connection and runs submitJobPreparation, which reads archive-log,
 * log-sequence and control-file limit data from the source host through DBCloneVerify and then
 * calls updateNetworkConfigFiles to choose or create a listener on the destination host and upload
 * edited network files. getParameters then builds the job parameter array and, through the
 * set*Input methods, assembles eleven Perl step scripts into instance fields. After the job is
 * submitted or scheduled, prepareLargeParams writes those scripts into the job's large parameters,
 * and only then is the transaction committed. Call order matters: m_ctlInfo, m_maxStamp,
 * m_destPort and m_localListenerName are filled only by the preparation calls, and the later steps
 * read them.
 */
package oracle.sysman.emo.util.dbclone;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.security.misc.Checksum;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.xml.CommonAttributes;
import oracle.sysman.emo.util.dbclone.xml.ControlFileMaxInfo;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import oracle.sysman.emo.util.dbclone.xml.TemplateUtil;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class DBCloneObject
{
  /**
   * Marker compared with the result of getExistingArchNamePrefix in setDestDirCreationInput. When
   * the prefix equals this string, the directory-creation script skips making a separate
   * existing-backup-set directory for same-host steps.
   */
  public static final String REC_AREA = "REC_AREA";

  /**
   * Shared log4j category for both the static and the instance methods. Debug messages are built
   * only inside isDebugEnabled checks, so their string concatenation costs nothing when debug
   * logging is off.
   */
  private static final Category m_logger =
    Category.getInstance("em.jobs.dbclone");


  /**
   * Highest source log sequence number. submitJobPreparation copies it from the template
   * attributes and turns a null or empty value into "0". getParameters then sends it as the
   * initMaxLogSeqNum parameter.
   */
  protected String m_maxLogSequenceNum = null;
  /**
   * Maximum stamp reported by the source. submitJobPreparation forces it to "0" when it is empty
   * or when the useRMANBackup option is on. It is embedded as $maxStamp in the recover-database
   * script.
   */
  private String m_maxStamp = null;
  /**
   * Starts as the spfile value taken from the template. getParameters overwrites it with "Y" when
   * that value is non-empty and "N" otherwise, so the raw value is gone once getParameters has
   * run.
   */
  private String m_spfileValue = null;

  /**
   * Carries every input and setting of the clone, including the connections, credentials, paths
   * and option flags. Most instance methods dereference it, so it must be set before any job
   * method runs.
   */
  protected DBCloneAttributes m_cloneAttributes = null;
  /**
   * Name of the local-listener entry written to tnsnames.ora. It is set only when
   * updateNetworkConfigFiles decides that the listener must be registered. When it is non-null,
   * getParameters adds it as the local_listener init parameter.
   */
  private String m_localListenerName = null;
  /**
   * Destination-host paths of listener.ora and tnsnames.ora. They are recorded only after the
   * remote backup succeeds, and they become the upload targets for the edited copies.
   */
  private String m_destListenerFilePath = null;
  private String m_destTnsnamesFilePath = null;
  /**
   * Local copies of the destination network files, fetched from the agent. NetworkConfig edits
   * these copies, which are then uploaded and deleted. The catch block in updateNetworkConfigFiles
   * deletes any that exist.
   */
  private String m_tempListenerFilePath = null;
  private String m_tempTnsnamesFilePath = null;
  /**
   * Control-file limits built at the end of submitJobPreparation. getParameters and
   * setCreateStandbyInput both call getControlFileInfo on it, so it must be built before either
   * runs.
   */
  private ControlFileInfo m_ctlInfo = null;
  /**
   * Filled by getTempfileAttributes with one entry per temp file, ordered by file number. It is
   * set to null, not to an empty array, when the query finds no rows.
   */
  private TempFileAttributes[] m_tempfiles = null;
  /**
   * Port of the listener chosen for the destination, read from NetworkConfig near the end of
   * updateNetworkConfigFiles. It stays null until then. getParameters falls back to 1521 and
   * setAddTempFilesInput uses it as $lsnrPort.
   */
  protected String m_destPort = null;

  /**
   * Step-script texts. Each one is built by its set*Input method during getParameters and written
   * out by prepareLargeParams after submission. They remain empty strings if getParameters has not
   * run.
   */
  private String m_sourcePrepareInput = "";

  private String m_destDirCreationInput = "";
  private String m_recoverDatabaseInput = "";
  private String m_createStandbyInput = "";
  private String m_destCloningPreparationInput = "";
  private String m_addTempFilesInput = "";

  private String m_restoreOneDatafileInput = "";
  private String m_backupOneDatafileInput = "";
  private String m_duplicateDatabaseInput = "";
  private String m_postCloningScriptInput = "";
  private String m_postCloningMaskInput="";


  /**
   * Instance returned by getNetConfig inside updateNetworkConfigFiles. It holds the parsed temp
   * network files and performs the listener, address and tnsnames edits on them.
   */
  protected NetworkConfig m_netConfig;

  /**
   * Leaves m_cloneAttributes null. A caller or subclass has to assign the protected field before
   * the job methods are used.
   */
  public DBCloneObject()
    {
    }

  /**
   * Constructor
   * @param cloneAttr - an DBCloneAttributes object
   */
  public DBCloneObject(DBCloneAttributes cloneAttr)
    {
      // A null argument leaves the field at its null default instead of failing here.
      if (cloneAttr != null)
        m_cloneAttributes = cloneAttr;
    }

  /**
   * Removes the specified file
   * @param filename
   * @return if the file was deleted successfully, return true.
   *         if the source file does not exist, return false.
   */
  public static boolean deleteFile(String filename)
    {
      // Null or empty names return false without touching the file system.
      if (filename == null || filename.equals(""))
        return false;

      File f = new File(filename);

      // A missing file also yields false, so the caller cannot tell it apart from a delete that
      // failed.
      if (!f.exists())
        return false;

      // Returns the result of File.delete, which is false when removal fails, for example on a
      // directory that still has entries.
      return f.delete();
    }

  /**
   * Removes the specified file
   * @param filename
   * @return if the file was deleted successfully, return true.
   *         if the source file does not exist, return false.
   */
   public boolean _deleteFile(String filename)
    {
      // Instance wrapper around the static deleteFile. The success path of
      // updateNetworkConfigFiles calls this wrapper, so a subclass can change that cleanup by
      // overriding it. The failure path calls deleteFile directly.
      return deleteFile(filename);
    }

  /**
   * Returns the location of default listener from the monitoring info on the agent
   * @param repConn - the connection to the repository
   * @param hostTargetName - the name of the host to be checked
   * @param hostTargetType - the type of the host to be checked
   * @param srcDBVersion - the source databse version
   * @return the location of the default listener
   */
  public static String getMonitoredDefaultListenerLocation(Connection repConn,
                                                           String hostTargetName,
                                                           String hostTargetType,
                                                           String srcDBVersion) throws SQLException
    {
      OracleCallableStatement stmt = null;
      ResultSet targetsCur = null;
      String targetName = null;
      String targetType = null;
      String lsnrLocation = null;
      // Fallback column positions. Both are replaced by findColumn once the cursor is open, so the
      // cursor's column order does not matter.
      int targetNameIdx = 1;
      int targetTypeIdx = 2;

      try
        {
          // Anonymous PL/SQL block. The first two binds take the host name and type, and the
          // fourth returns a cursor with one row per target on that host.
          String sql = "BEGIN \n"
            + "  emd_mntr_host.getHostTargetListInfo(?,?,?,?); \n"
            + "END; \n";

          stmt = (OracleCallableStatement)
            ((OracleConnection) repConn).prepareCall(sql);

          stmt.clearParameters();
          stmt.setString(1, hostTargetName);
          stmt.setString(2, hostTargetType);
          stmt.registerOutParameter(3, Types.VARCHAR);
          // The cursor output is registered with the driver-specific CURSOR type so that getCursor
          // can return it as a ResultSet.
          stmt.registerOutParameter(4, OracleTypes.CURSOR);

          boolean ignore = stmt.execute();

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.getMonitoredDefaultListenerLocation(): ignore: " + ignore);
            }

          // Retrieves the REF CURSOR bound at position 4 through the JDBC driver's
          // callable-statement extension.
          targetsCur = (ResultSet) stmt.getCursor(4);

          targetNameIdx = targetsCur.findColumn("target_name");
          targetTypeIdx = targetsCur.findColumn("target_type");

          // Scans the target rows in cursor order and stops at the first listener that passes
          // isDefaultListener. Each candidate listener costs one more repository call.
          while ((targetsCur != null) && targetsCur.next())
            {
              targetType = targetsCur.getString(targetTypeIdx);

              // Rows of any target type other than oracle_listener are skipped before their name
              // is read.
              if (!targetType.equals("oracle_listener"))
                continue;

              targetName = targetsCur.getString(targetNameIdx);

              // Only the first matching listener's ListenerOraDir property is returned. If no
              // listener matches, lsnrLocation stays null and the method returns null.
              if (isDefaultListener(repConn, targetName, targetType, srcDBVersion))
                {
                  lsnrLocation = getListenerAdminLocation(repConn, targetName, targetType);
                  break;
                }

            }

        }
      catch (SQLException e)
        {
          // Logged and rethrown unchanged; the finally block still closes the statement and the
          // cursor.
          m_logger.error("DBCloneObject.getMonitoredListeners(): SQLException: " + e);
          throw e;
        }
      finally
        {
          try
            {
              // Errors raised while closing are swallowed, so they cannot replace the result or an
              // exception already on its way out.
              JDBCUtil.close(stmt, targetsCur);
            }
          catch (Exception e)
            {
              // ignore
            }
        }

      return lsnrLocation;
    }

  /**
   * Determines whether the listener has the source database version and
   * a TCP address on port 1521
   * @param repConn - the connection to the repository
   * @param targetName - the name of the target
   * @param typeName - the type of the target
   * @param srcDBVersion - the version of source database
   * @return true, if the listener matches the version and listens on TCP port 1521.
   *         false, otherwise.
   */
  public static boolean isDefaultListener(Connection repConn, String targetName,
                                          String typeName, String srcDBVersion) throws SQLException
    {
      if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneObject.isDefaultListener(): targetName: " + targetName);
          m_logger.debug("DBCloneObject.isDefaultListener(): targetType: " + typeName);
          m_logger.debug("DBCloneObject.isDefaultListener(): DB version: " + srcDBVersion);
        }

      OracleCallableStatement stmt = null;
      ResultSet metricsCur = null;
      String tnsAddress = null;
      String version = null;

      try
        {
          // Calls the listener home-page procedure with the target name and type. Of its twelve
          // outputs, only the cursor at position 13 is read here. Each cursor row gives a metric
          // name, a metric column and, in column 4, a string value.
          String sql = "BEGIN \n"
            + "  mgmt_dbnet.get_lsnr_homepage_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?); \n"
            + "END; \n";

          stmt = (OracleCallableStatement)
            ((OracleConnection) repConn).prepareCall(sql);

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.isDefaultListener(): sql: " + "\n" + sql);
            }

          stmt.clearParameters();
          stmt.setString(1, targetName);
          stmt.setString(2, typeName);
          stmt.registerOutParameter(3, Types.VARCHAR);
          stmt.registerOutParameter(4, Types.VARCHAR);
          stmt.registerOutParameter(5, Types.NUMERIC);
          stmt.registerOutParameter(6, Types.NUMERIC);
          stmt.registerOutParameter(7, Types.NUMERIC);
          stmt.registerOutParameter(8, Types.NUMERIC);
          stmt.registerOutParameter(9, Types.VARCHAR);
          stmt.registerOutParameter(10, Types.VARCHAR);
          stmt.registerOutParameter(11, Types.NUMERIC);
          stmt.registerOutParameter(12, Types.DATE);
          stmt.registerOutParameter(13, OracleTypes.CURSOR);
          stmt.registerOutParameter(14, OracleTypes.CURSOR);

          boolean ignore = stmt.execute();

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.isDefaultListener(): ignore: " + ignore);
            }

          // Only the first cursor output is opened; the cursor at position 14 is registered but
          // not fetched.
          metricsCur = (ResultSet) stmt.getCursor(13);

          while ((metricsCur != null) && metricsCur.next())
            {
              // Metric name and column are read before any filtering. A null metric name in a row
              // would fail the equals call below.
              String metric = metricsCur.getString(1);
              String metricColumn = metricsCur.getString(2);

              // Only General Status rows are used. Within them the tnsAddress and version columns
              // are kept, and a column that repeats overwrites its earlier value.
              if (metric.equals("General Status"))
                {
                  String stringVal = metricsCur.getString(4);

                  if (metricColumn.equals("tnsAddress"))
                    {
                      tnsAddress = stringVal;

                      if (m_logger.isDebugEnabled())
                        {
                          m_logger.debug("DBCloneObject.isDefaultListener(): tnsAddress: " + tnsAddress);
                        }
                    }
                  else if (metricColumn.equals("version"))
                    {
                      version = stringVal;

                      if (m_logger.isDebugEnabled())
                        {
                          m_logger.debug("DBCloneObject.isDefaultListener(): version: " + version);
                        }
                    }

                }

            }

          // If either value is missing, for example for a listener with no collected metrics, the
          // listener is not treated as the default one.
          if ((version == null) || (tnsAddress == null))
            return false;

          if (!version.equals(srcDBVersion))
            return false;

          int index = -1;

          // Plain case-sensitive substring tests on the address text.
          // "(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521))" passes both tests. The same address
          // written with spaces around the equals signs fails.
          index = tnsAddress.indexOf("PROTOCOL=TCP");

          if (index < 0)
            return false;

          index = -1;
          index = tnsAddress.indexOf("PORT=1521");

          if (index < 0)
            return false;

          // Reached only when the version matched and both address substrings were found.
          return true;
        }
      catch (SQLException e)
        {
          m_logger.error("DBCloneObject.isDefaultListener(): SQLException: " + e);
          throw e;
        }
      finally
        {
          try
            {
              // Close failures are ignored; a SQLException from the call itself has already been
              // rethrown.
              JDBCUtil.close(stmt, metricsCur);
            }
          catch (Exception e)
            {
              // ignore
            }
        }

    }

  /**
   * Returns the location of listener on the agent
   * @param repConn - the connection to the repository
   * @param targetName - the name of the listener
   * @param targetType - the type of the listener
   * @return the location of the listener
   */
  public static String getListenerAdminLocation(Connection repConn, String targetName,
                                                String targetType) throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet result = null;
      String returnString = null;

      try
        {
          // Joins targets to their properties by GUID and reads the ListenerOraDir property of the
          // named target; the property name is bound as the third parameter.
          String sql = "SELECT p.property_value \n"
            + "FROM mgmt_target_properties p, mgmt_targets t \n"
            + "WHERE t.target_name=? and t.target_type=? and \n"
            + "t.target_guid = p.target_guid and p.property_name=? \n";

          stmt = repConn.prepareStatement(sql);

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.getListenerAdminLocation(): sql: " + "\n" + sql);
            }

          stmt.setString(1, targetName);
          stmt.setString(2, targetType);
          stmt.setString(3, "ListenerOraDir");

          result = stmt.executeQuery();

          // If several rows match, the last one read wins. With no rows the method returns null.
          while (result.next())
            {
              returnString = result.getString(1);
            }

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.getListenerAdminLocation(): location: "
                             + "\n" + returnString);
            }

        }
      catch (SQLException e)
        {
          m_logger.error("DBCloneObject.getListenerAdminLocation(): SQLException: " + e);
          throw e;
        }
      finally
        {
          try
            {
              JDBCUtil.close(stmt, result);
            }
          catch (Exception e)
            {
              // ignore
            }
        }

      return returnString;
    }

  /**
   * Copies the temp tnsnames.ora to its destination on the agent host
   * @param conn - the connection to the repository
   * @param target - the name of the host target
   * @param type - the type of the host target
   * @param tempfile - the local temp file
   * @param destfile - the destination file
   */
  protected void updateTNSFile(Connection conn,
                               String target,
                               String type,
                               String username,
                               String pw,
                               String tempfile,
                               String destfile,
                               Locale locale) throws Exception
    {
      // Protected hook that uploads the edited local tnsnames.ora to destfile on the destination
      // host through DBCloneVerify.putFileToEMD, using the destination PDP runtime held by the
      // clone attributes.
      DBCloneVerify.putFileToEMD(conn, target, type, username, pw,
                                 tempfile, destfile, locale, m_cloneAttributes.getDestPDPRuntime());
    }

  /**
   * Copies the temp listener.ora to its destination on the agent host
   * @param conn - the connection to the repository
   * @param target - the name of the host target
   * @param type - the type of the host target
   * @param tempfile - the local temp file
   * @param destfile - the destination file
   */
  protected void updateListenerFile(Connection conn,
                                    String target,
                                    String type,
                                    String username,
                                    String pw,
                                    String tempfile,
                                    String destfile,
                                    Locale locale) throws Exception
    {
      // Same upload path as updateTNSFile, kept as a separate overridable method for listener.ora.
      DBCloneVerify.putFileToEMD(conn, target, type, username, pw,
                                 tempfile, destfile, locale, m_cloneAttributes.getDestPDPRuntime());
    }

  /**
   * Update the network config files
   */
  public void updateNetworkConfigFiles() throws Exception
    {
      // Credentials, paths and names all come from the clone attributes, and the host target type
      // is fixed to "host". Every remote call below uses the destination PDP runtime.
      Connection s_repConn = m_cloneAttributes.getRepConnection();
      String s_destTargetName = m_cloneAttributes.getDestHostName();
      String s_destTargetType = "host";
      String destUsername = m_cloneAttributes.getDestUserName();
      String destPassword = m_cloneAttributes.getDestPassWord();
      String destOracleHome = m_cloneAttributes.getDestOracleHome();
      String destGlobalDBName = m_cloneAttributes.getDestGlobalName();
      String destSid = m_cloneAttributes.getDestSid();
      m_cloneAttributes.getSrcDbVersion();
      Locale locale = m_cloneAttributes.getLocale();

      // Each path points either into the destination home's network admin directory or, when one
      // is configured, into the net-config location. sqlnet.ora is only fetched, never uploaded.
      String listenerFilePath = getDefaultNetworkFilePath(destOracleHome, "listener.ora");
      String tnsnamesFilePath = getDefaultNetworkFilePath(destOracleHome, "tnsnames.ora");
      String sqlnetFilePath = getDefaultNetworkFilePath(destOracleHome, "sqlnet.ora");
      // A millisecond timestamp gives each backup a distinct name, so listener.ora is copied to
      // listener.ora.<current millis>. Repeated runs therefore leave separate backups.
      String suffix = "." + String.valueOf(System.currentTimeMillis());
      String backupListenerFile = listenerFilePath + suffix;
      String backupTnsnamesFile = tnsnamesFilePath + suffix;

      if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Start backupNetworkConfigFiles.");
        }

      // The backup runs before any file is fetched or changed. Its result list holds an exit code,
      // a severity and a message at indexes 0, 1 and 2.
      ArrayList params = DBCloneVerify.backupNetworkConfigFiles(s_repConn, s_destTargetName, s_destTargetType,
                                                                destUsername, destPassword, listenerFilePath,
                                                                backupListenerFile, tnsnamesFilePath,
                                                                backupTnsnamesFile, sqlnetFilePath,
                                                                locale, m_cloneAttributes.getDestPDPRuntime());

      // Get the return message
      String exitVal = (String) params.get(0);
      String severity = (String) params.get(1);
      String errMsg = (String) params.get(2);

      // A non-numeric exit value throws NumberFormatException. Any non-zero code aborts with the
      // remote message before anything else happens.
      int errcode = Integer.parseInt(exitVal);

      if (errcode != 0)
        {
          m_logger.error("DBCloneObject.updateNetworkConfigFiles(): backupNetworkConfigFiles: " + errMsg);
          throw new Exception(errMsg);
        }

      if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): listener.ora and tnsnames.ora files have been backed up.");
        }

      // Recorded only after the backup succeeded; these become the upload destinations at the end
      // of the method.
      m_destListenerFilePath = listenerFilePath;
      m_destTnsnamesFilePath = tnsnamesFilePath;

      String tempSqlnetFilePath = null;

      // Everything from the first fetch onward sits inside this try, so the catch can delete
      // whichever temp copies were already created.
      try
        {
          // get the network config files from EMD to EM
          m_tempListenerFilePath = DBCloneVerify.getFileFromEMD(s_repConn, s_destTargetName, s_destTargetType,
                                                                destUsername, destPassword, listenerFilePath,
                                                                "listener", ".ora", locale, m_cloneAttributes.getDestPDPRuntime());
          m_tempTnsnamesFilePath = DBCloneVerify.getFileFromEMD(s_repConn, s_destTargetName, s_destTargetType,
                                                                destUsername, destPassword, tnsnamesFilePath,
                                                                "tnsnames", ".ora", locale, m_cloneAttributes.getDestPDPRuntime());
          tempSqlnetFilePath = DBCloneVerify.getFileFromEMD(s_repConn, s_destTargetName, s_destTargetType,
                                                            destUsername, destPassword, sqlnetFilePath,
                                                            "sqlnet", ".ora", locale, m_cloneAttributes.getDestPDPRuntime());

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Get file from EMD to EM: "+ m_tempListenerFilePath);
              m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Get file from EMD to EM: "+ m_tempTnsnamesFilePath);
              m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Get file from EMD to EM: "+ tempSqlnetFilePath);
              m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): classpath: "
                             + System.getProperty("java.class.path"));
            }

          // based on the temp network files on EM, compute the dest listener name
          m_netConfig = getNetConfig();
          // Passes the destination host name and the three local copies to NetworkConfig. Every
          // listener lookup and edit below works on those copies.
          m_netConfig.setBestAddrHost(s_destTargetName);
          // file kinds: 3 = listener.ora, 0 = tnsnames.ora, 2 = sqlnet.ora
          m_netConfig.setFilename(3, m_tempListenerFilePath);
          m_netConfig.setFilename(0, m_tempTnsnamesFilePath);
          m_netConfig.setFilename(2, tempSqlnetFilePath);

          boolean addListenerToTns = false;
          // The listener names returned here select one of three branches. A listener found as
          // local is reused as it is. Otherwise a TCP listener is picked, or one is extended with
          // a free port. With no listeners at all, a new one is created.
          String listeners[] = m_netConfig.getListeners();

          if((listeners != null) && (listeners.length >= 1))
            {
              if (m_logger.isDebugEnabled())
                {
                  for (int i = 0; i < listeners.length; i++)
                    {
                      m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Listener["
                                     + i + "] = " + listeners[i]);
                    }
                }

              // A non-null result is reused as the listener without any tnsnames change, so
              // addListenerToTns stays false.
              String  loclistener = m_netConfig.findLocalListener(listeners, s_destTargetName);


              if (loclistener == null)
                {
                  if (m_logger.isDebugEnabled())
                    {
                      m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): No local listener is found.");
                    }

                  // First pass: looks for a listener named LISTENER, in any letter case, that has
                  // a TCP address on the host. When none qualifies, the loop ends with index equal
                  // to the array length.
                  int index = 0;

                  while (index < listeners.length
                         && (!listeners[index].equalsIgnoreCase("LISTENER")
                             || !m_netConfig.isTCPProtocol(listeners[index],
                                                           s_destTargetName)))
                    index++;

                  // Second pass: accepts any listener with a TCP address, in array order. Example:
                  // with [LSNR_A without TCP, LSNR_B with TCP], the first pass fails and this pass
                  // stops at index 1.
                  if (index >= listeners.length)
                    {
                      // look for another tcp listener
                      for (index = 0; index < listeners.length
                             && !m_netConfig.isTCPProtocol(listeners[index],
                                                           s_destTargetName); index++)
                        ;
                    }

                  String  tcpListener = null;

                  if (index < listeners.length)
                    {
                      //tcp listener found
                      tcpListener = listeners[index];
                      // A TCP listener that findLocalListener did not return gets a local-listener
                      // entry in tnsnames.ora through the addListenerToTns flag.
                      addListenerToTns = true;
                    }
                  else
                    {
                      //pick a free port and add it to the first existing listener
                      String freePort = getFreePort(s_repConn, s_destTargetName,
                                                       s_destTargetType,
                                                       destUsername,
                                                       destPassword,
                                                       m_cloneAttributes.getOmsPerlPath(),
                                                       locale, m_cloneAttributes.getDestPDPRuntime());

                      // Only a port other than 1521 sets addListenerToTns; when the free port is
                      // 1521 the flag stays false.
                      if (!freePort.equals("1521"))
                        {
                          addListenerToTns = true;
                        }

                      // Adds a TCP address on the free port to the first listener in the list, and
                      // that listener becomes the chosen one.
                      m_netConfig.addTCPAddress(listeners[0],
                                                s_destTargetName, freePort);
                      tcpListener = listeners[0];
                    }

                  // From here on listeners holds exactly one name, the chosen listener, and every
                  // later step uses it through listeners[0].
                  listeners = new String[1];
                  listeners[0] = tcpListener;
                }
              else
                {
                  if (m_logger.isDebugEnabled())
                    {
                      m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): No local listener needs to be added.");
                    }

                  listeners = new String[1];
                  listeners[0] = loclistener;
                }
            }
          else //no listeners found
            {
              // pick a free port where you create a new listener
              String freePort = getFreePort(s_repConn, s_destTargetName,
                                            s_destTargetType, destUsername,
                                            destPassword,
                                            m_cloneAttributes.getOmsPerlPath(),
                                            locale, m_cloneAttributes.getDestPDPRuntime());

              if (!freePort.equals("1521"))
                {
                  // non-default port
                  addListenerToTns = true;
                }

              // With no listener at all, a new one named LISTENER_ plus the destination SID is
              // created on the free port; SID ORCL gives LISTENER_ORCL.
              String LISTENER = "LISTENER_" + destSid;
              String newListener = LISTENER;
              m_netConfig.addTCPAddress(newListener, s_destTargetName,freePort);
              listeners = new String[1];
              listeners[0] = LISTENER;
            }

          // Registers the destination global name, home and SID under the chosen listener in the
          // local listener.ora copy. This runs on every branch.
          m_netConfig.addSidToListener(listeners[0], destGlobalDBName,
                                       destOracleHome, destSid);

          if (addListenerToTns)
            {
              //we will need to add a local listener entry
              m_localListenerName =
                NetworkConfig.getLocalListenerEntryName(destSid);
              // The entry name is built from the SID, and NetworkConfig then appends the default
              // domain. getParameters passes this full name as local_listener.
              m_localListenerName = m_netConfig.appendDefaultDomain(
                m_localListenerName);

              if (m_logger.isDebugEnabled())
                {
                  m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Local listener name in tnsnames.ora: "
                                 + m_localListenerName);
                }

              // Adds the local-listener entry and a TNS entry for the global name to the local
              // tnsnames.ora copy.
              m_netConfig.addLocalListenerEntry(listeners[0],
                                                m_localListenerName);
              m_netConfig.addTNSEntry(listeners[0], destGlobalDBName, false);
            }

          // Port of the chosen listener. getParameters sends 1521 as destPort when this is still
          // null.
          m_destPort = m_netConfig.getPort(listeners[0]);
          // Listener name and file are stored on the clone attributes because getParameters and
          // the step scripts read them from there.
          m_cloneAttributes.setListenerName(listeners[0]);
          m_cloneAttributes.setListenerFile(m_destListenerFilePath);

          // update listener.ora
          updateListenerFile(s_repConn, s_destTargetName, s_destTargetType,
                             destUsername, destPassword, m_tempListenerFilePath,
                             m_destListenerFilePath, locale);

          // update tnsnames.ora
          updateTNSFile(s_repConn, s_destTargetName, s_destTargetType,
                        destUsername, destPassword, m_tempTnsnamesFilePath,
                        m_destTnsnamesFilePath, locale);

          // delete the temp network config files
          boolean temp_l_deleted = _deleteFile(m_tempListenerFilePath);
          // The temp copies are removed only after both uploads have finished. The log lines below
          // report each deletion that succeeded.
          boolean temp_t_deleted = _deleteFile(m_tempTnsnamesFilePath);
          boolean temp_s_deleted = _deleteFile(tempSqlnetFilePath);

          if (m_logger.isDebugEnabled())
            {
              if (temp_l_deleted)
                {
                  m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Temp listener.ora has been deleted.");
                }

              if (temp_t_deleted)
                {
                  m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Temp tnsnames.ora has been deleted.");
                }

              if (temp_s_deleted)
                {
                  m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Temp sqlnet.ora has been deleted.");
                }

              m_logger.debug("DBCloneObject.updateNetworkConfigFiles(): Network files have been updated.");
            }
        }
      catch (Exception e)
        {
          // Delete the temp network config files

          if (m_tempListenerFilePath != null)
            deleteFile(m_tempListenerFilePath);

          // On any failure, each temp copy that was created is deleted before the exception is
          // rethrown. Backups made on the destination host are not touched.
          if (m_tempTnsnamesFilePath != null)
            deleteFile(m_tempTnsnamesFilePath);

          if (tempSqlnetFilePath != null)
            deleteFile(tempSqlnetFilePath);

          m_logger.error("DBCloneObject.updateNetworkConfigFiles(): Exception: "  + e.toString());
          throw e;
        }

    }

  /**
   * Asks the destination host for a free port through DBCloneVerify and returns it as a string.
   * Callers compare the result with "1521" to decide whether a tnsnames entry is needed.
   */
  private static String getFreePort(Connection repConn, String targetName,
                                    String targetType, String username,
                                    String password, String omsPerlPath,
                                    Locale locale, PDPRuntime pdpRuntime) throws Exception
    {
      String freePort = "";

      if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneObject.getFreePort(): Start getFreePort.");
        }

      ArrayList params = DBCloneVerify.getFreePort(repConn, targetName, targetType,
                                                   username, password, omsPerlPath,
                                                   locale, pdpRuntime);

      // Get the return message
      String errMsg = (String) params.get(2);

      // An empty message at index 2 means success; any other text is thrown as the failure
      // message.
      if (!errMsg.equals(""))
        {
          m_logger.error("DBCloneObject.getFreePort(): getFreePort: " + errMsg);
          throw new Exception(errMsg);
        }

      // The port is read from index 3 of the result list.
      freePort = (String) params.get(3);

      if (m_logger.isDebugEnabled())
        {
          m_logger.debug("DBCloneObject.getFreePort(): free port: " + freePort);
        }

      // A null or empty port is turned into the localized CANNOT_FIND_FREE_PORT message and
      // thrown.
      if ((freePort == null) || freePort.equals(""))
        {
          errMsg = getMessage(locale, "CANNOT_FIND_FREE_PORT");
          m_logger.error("DBCloneObject.getFreePort(): " + errMsg);
          throw new Exception(errMsg);
        }

      return freePort;
    }

  // Get the translated message
  private static String getMessage(Locale locale, String mesgId)
    {
      // Looks mesgId up in the DBCloneCommonMsg resource bundle for the given locale. An unknown
      // id throws MissingResourceException.
      return ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(),
                                      locale).getString(mesgId);
    }


  /**
   * Reads six control-file limits directly from the database behind emConn and returns them as
   * strings in a fixed order.
   */
  private static String[] getMaxInfo(Connection emConn) throws Exception
    {
      OracleCallableStatement stmt = null;
      String mLogFile = null;
      String mLogMember = null;
      String mDatafile = null;
      String mInstance = null;
      String mLogHistory = null;
      String chset = null;

      String returnString[] = null;

      try
        {
          // The procedure fills five integer outputs and one VARCHAR output; none of its binds are
          // inputs.
          String sql = "BEGIN \n"
            + "  dbms_backup_restore.getMaxInfo(?,?,?,?,?,?); \n"
            + "END; \n";

          stmt = (OracleCallableStatement)
            ((OracleConnection) emConn).prepareCall(sql);

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.getMaxInfo(): sql: " + "\n" + sql);
            }

          stmt.clearParameters();
          stmt.registerOutParameter(1, Types.INTEGER);
          stmt.registerOutParameter(2, Types.INTEGER);
          stmt.registerOutParameter(3, Types.INTEGER);
          stmt.registerOutParameter(4, Types.INTEGER);
          stmt.registerOutParameter(5, Types.INTEGER);
          stmt.registerOutParameter(6, Types.VARCHAR);

          boolean ignore = stmt.execute();

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.getMaxInfo(): ignore: " + ignore);
            }

          // Integer outputs are converted with String.valueOf. A SQL NULL therefore becomes "0",
          // because getInt returns 0 for it.
          mLogFile = String.valueOf(stmt.getInt(1));
          mLogMember = String.valueOf(stmt.getInt(2));
          mDatafile = String.valueOf(stmt.getInt(3));
          mInstance = String.valueOf(stmt.getInt(4));
          mLogHistory = String.valueOf(stmt.getInt(5));
          chset = stmt.getString(6);

          // The array order is log files, log members, datafiles, instances, log history and
          // character set. This is the same order in which submitJobPreparation fills maxInfo.
          returnString = new String[6];
          returnString[0] = mLogFile;
          returnString[1] = mLogMember;
          returnString[2] = mDatafile;
          returnString[3] = mInstance;
          returnString[4] = mLogHistory;
          returnString[5] = chset;

          if (m_logger.isDebugEnabled())
            {
              for (int i = 0; i < returnString.length; i++)
                {
                  m_logger.debug("DBCloneObject.getMaxInfo(): max info " + (i + 1)
                                 + ": " + returnString[i]);
                }
            }

        }
      catch (Exception e)
        {
          m_logger.error("DBCloneObject.getMaxInfo(): Exception: " + e);
          throw e;
        }
      finally
        {

          try
            {
              // Only the statement is closed here, since this call opens no result set.
              if (stmt != null)
                stmt.close();
            }
          catch (SQLException e)
            {
              m_logger.error("DBCloneObject.getMaxInfo(): SQLException: " + e);
              throw e;
            }

        }

      return returnString;
    }

  /**
   * Loads temp-file details for the database behind emConn into m_tempfiles, one entry per temp
   * file.
   */
  private void getTempfileAttributes(Connection emConn) throws Exception
    {
      PreparedStatement stmt = null;
      ResultSet result = null;
      Vector tfVector = new Vector();
      TempFileAttributes item = null;

      try
        {
          // The query computes sizes in kilobytes: bytes/1024 for the size, and block counts times
          // block_size/1024 for the next and maximum sizes. For example, 1048576 bytes gives 1024.
          String sql = "SELECT v.file#, d.tablespace_name, (d.bytes/1024) file_size, d.autoextensible, (d.increment_by * v.block_size/1024 ) next_szie, (d.maxblocks * v.block_size/1024) max_size \n"
            + "FROM v$tempfile v, sys.dba_temp_files d \n"
            + "WHERE v.file# = d.file_id \n"
            + "ORDER BY v.file# \n";

          stmt = emConn.prepareStatement(sql);

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.getTempfileAttributes(): sql: "
                             + "\n" + sql);
            }

          result = stmt.executeQuery();

          // Every column is read with getString, so numeric values keep the text form the driver
          // produces.
          while (result.next())
            {
              item = new TempFileAttributes();
              item.fileID = result.getString(1);
              item.tableSpace = result.getString(2);
              item.size = result.getString(3);
              item.autoExtend = result.getString(4);
              item.nextSize = result.getString(5);
              item.maxSize = result.getString(6);

              tfVector.add(item);
            }

          // No rows leaves m_tempfiles null rather than an empty array.
          if (tfVector.size() < 1)
            {
              m_tempfiles = null;
              return;
            }

          // Copies the collected items into a new array of the same size, then clears the
          // temporary Vector.
          m_tempfiles = new TempFileAttributes[tfVector.size()];

          tfVector.copyInto(m_tempfiles);
          tfVector.removeAllElements();

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.getTempfileAttributes(): Done.");
            }

        }
      catch (SQLException e)
        {
          m_logger.error("DBCloneObject.getTempfileAttributes(): SQLException: " + e);
          throw e;
        }
      finally
        {

          try
            {
              JDBCUtil.close(stmt, result);
            }
          catch (Exception e)
            {
              // ignore
            }
        }

    }

  /**
   * Perl statement passed to each remote source call in submitJobPreparation. It is protected so
   * that subclasses can supply a different credential line.
   */
  protected String getSrcDBCredentialLine()
    {
      String line = "setSrcDBCredential($sourceDBUserName, $sourceDBPassword); \n";

      return line;
    }

  /**
   * Returns the text after the last '/', '\' or ']'. "/u01/data/x.dbf" and "[DISK.DIR]x.dbf" both
   * give "x.dbf". A name without any of these characters is returned whole, because the index is
   * then -1 and substring starts at 0.
   */
  private String getFileNameFromPath(String path)
    {
      int slash = path.lastIndexOf('/');
      int backslash = path.lastIndexOf('\\');
      int bracket = path.lastIndexOf(']');
      int index = Math.max(Math.max(slash, backslash), bracket);

      return path.substring(index + 1);
    }

  /**
   * Job targets in a fixed order: the destination host at index 0 and the source host at index 1,
   * both with target type "host".
   */
  public Target[] getTargets()
    {
      Target[] targets = new Target[2];

      targets[0] = new Target(m_cloneAttributes.getDestHostName(), "host");
      targets[1] = new Target(m_cloneAttributes.getSrcHostName(), "host");

      return targets;
    }

  /**
   * Requires submitJobPreparation to have run, because it reads m_ctlInfo, m_localListenerName,
   * m_spfileValue and m_destPort. As a side effect it changes the clone attributes' init-parameter
   * lists and fills every step-script field.
   */
  public Parameter[] getParameters() throws IOException, Exception
    {
      //retrieve info from m_cloneAttributes and create Parameter object.
      InitParamAttributes initParam = m_cloneAttributes.getInitParametersAttr();
      String paramNames[] = null;
      String paramValues[] = null;

      //modify local_listener parameter
      if (m_localListenerName != null)
        {
          // The local_listener change runs before the filtered and modified parameter lists below
          // are applied.
          paramNames = new String[1];
          paramValues = new String[1];
          paramNames[0] = "local_listener";
          paramValues[0] = m_localListenerName;
          m_cloneAttributes.modifyMoreInitParameters(paramNames, paramValues);
        }

      //filter out init parameters
      if (m_cloneAttributes.getFilteredParams() != null)
        m_cloneAttributes.filterMoreInitParameters(m_cloneAttributes.getFilteredParams());

      //modify init parameters
      if (m_cloneAttributes.getModifiedParams() != null)
        m_cloneAttributes.modifyMoreInitParameters(m_cloneAttributes.getModifiedParams(),
                                                   m_cloneAttributes.getModifiedValues());

      DatabaseFileAttributes dbFileAttr = m_cloneAttributes.getDatabaseFileAttr();
      String ctlFileName = m_cloneAttributes.getStandbyCtlFileName();

      // The standby control file name defaults to CONTROL_FILE_BACKUP. For NORMAL purpose with the
      // useRMANBackup option, the control-file backup piece replaces it.
      if (ctlFileName.equals(""))
        {
          ctlFileName = "CONTROL_FILE_BACKUP";
        }

      if (m_cloneAttributes.getUseRMANBackup() && m_cloneAttributes.getClonePurpose().equals("NORMAL"))
        {
          ctlFileName = m_cloneAttributes.getCfBackupPiece();
        }

      String destCtlFileName = m_cloneAttributes.getDestStandbyCtlFileName();

      // An empty destination standby name is derived from the source-side name chosen above.
      if (destCtlFileName.equals(""))
        destCtlFileName = m_cloneAttributes.getDestinationBackupControlName(ctlFileName);

      // Spfile
      if ((m_spfileValue != null) && !m_spfileValue.equals(""))
        {
          m_spfileValue = "Y";
        }
      else
        {
          m_spfileValue = "N";
        }

      String tempSrcBackupSetLocation = m_cloneAttributes.getSrcBsLocation();
      String tempDestBackupSetLocation = m_cloneAttributes.getDestBsLocation();


      Parameter[] params = null;

      // The size must equal the number of entries appended below. Every branch adds 79, and the
      // optional listenerOracleHome entry at the end makes 80. A new parameter needs both sizes
      // raised by one.
      if ((m_cloneAttributes.getListenerOracleHome() != null) && !m_cloneAttributes.getListenerOracleHome().equals(""))
        params = new Parameter[80];
      else
        params = new Parameter[79];

      // index advances once per Parameter. Each if/else pair below adds the same number of entries
      // on both branches, so the total stays fixed.
      int index = 0;

      params[index++] = new Parameter("clonePurpose", m_cloneAttributes.getClonePurpose());
      params[index++] = new Parameter("coldCloneFlag", m_cloneAttributes.getColdCloneFlag());
      params[index++] = new Parameter("stepType", getStepType());
      params[index++] = new Parameter("ftpHttp", getFileTransferType());
      params[index++] = new Parameter("sourceOracleHome", m_cloneAttributes.getSrcOracleHome());
      params[index++] = new Parameter("sourceOracleSide", m_cloneAttributes.getSrcDbName());
      params[index++] = new Parameter("sourceDBUsername", getSourceDBUsername());
      // The source and destination database passwords go through DBVerify.escapeSingleQuotes. The
      // host passwords are sent as given.
      params[index++] = new Parameter("sourceDBPassword", DBVerify.escapeSingleQuotes(getSourceDBPassword()));
      params[index++] = new Parameter("sourceUsername", m_cloneAttributes.getSrcUserName());
      params[index++] = new Parameter("sourcePassword", m_cloneAttributes.getSrcPassWord());
      params[index++] = new Parameter("spfileUsed", m_spfileValue);
      params[index++] = new Parameter("initMaxLogSeqNum", m_maxLogSequenceNum);
      // Temp locations resolve to the RMAN work location when the useRMANBackup option is on, and
      // to the backup set locations otherwise.
      params[index++] = new Parameter("sourceTempDir", getTempBsLocation(m_cloneAttributes.getSrcBsLocation()));
      params[index++] = new Parameter("sourcePasswdFile",
                                      getPasswdFilePath(m_cloneAttributes.getSrcOracleHome(),
                                                        m_cloneAttributes.getSrcDbName()));
      params[index++] = new Parameter("sourcePasswdFileUsage",
                                      m_cloneAttributes.getPasswordFileUsage());
      // Source and destination temp password files share one file name, built from the source home
      // and the source database name.
      params[index++] = new Parameter("srcTempPasswdFile",
                                      getFullFileName(getTempBsLocation(tempSrcBackupSetLocation),
                                                      getPasswdFileName(m_cloneAttributes.getSrcOracleHome(),
                                                                        m_cloneAttributes.getSrcDbName())));
      params[index++] = new Parameter("destTempPasswdFile",
                                      getFullFileName(getTempBsLocation(tempDestBackupSetLocation),
                                                      getPasswdFileName(m_cloneAttributes.getSrcOracleHome(),
                                                                        m_cloneAttributes.getSrcDbName())));
      params[index++] = new Parameter("sourceInitFile",
                                      getFullFileName(getTempBsLocation(tempSrcBackupSetLocation),
                                                      m_cloneAttributes.getSrcPfileName()));
      // The init file keeps the source pfile name on both sides; only the directory differs.
      params[index++] = new Parameter("destTempInitFile",
                                      getFullFileName(getTempBsLocation(tempDestBackupSetLocation),
                                                      m_cloneAttributes.getSrcPfileName()));
      params[index++] = new Parameter("sourceCtlFile", getSourceCtlFileName(tempSrcBackupSetLocation,
                                                                            ctlFileName));
      params[index++] = new Parameter("destTempCtlFile", getDestTempCtlFileName(tempDestBackupSetLocation,
                                                                                ctlFileName));
      // Source and destination piece names are built from the same shipped datafile IDs, so the
      // two arrays line up index by index.
      params[index++] = new Parameter("srcBackupPieceNames", getBackupPieceNameArray(m_cloneAttributes.getSrcBsLocation(),
                                                                                     getShippedDatafileIDsArray(dbFileAttr), getRetainBackupSetFlag()));
      params[index++] = new Parameter("srcBackupArchName",
                                      getFullFileName(m_cloneAttributes.getSrcBsLocation(), getLogBackupName()));
      params[index++] = new Parameter("srcArchNamePrefix", getSrcArchNamePrefix());
      params[index++] = new Parameter("srcTNSAddr", m_cloneAttributes.getSrcTNSAddr());
      params[index++] = new Parameter("destTNSAddr", m_cloneAttributes.getDestTNSAddr());
      params[index++] = new Parameter("retainBackupSet", getRetainBackupSetFlag());
      params[index++] = new Parameter("useExistingBackupSet", getUseExistingBackupSetFlag());

      params[index++] = new Parameter("useRMANBackup", getUseRMANBackup());
      params[index++] = new Parameter("useDuplicate", getUseRMANDuplicate());
      params[index++] = new Parameter("useDuplicateOrBackup", getUseRMANDuplicateOrBackup());
      params[index++] = new Parameter("NFS_RMAN", getUseRMANBackupAndNFS());

      params[index++] = new Parameter("destOracleHome", m_cloneAttributes.getDestOracleHome());
      params[index++] = new Parameter("destDbName", m_cloneAttributes.getDestDbName());
      params[index++] = new Parameter("destOracleSid", m_cloneAttributes.getDestSid());
      params[index++] = new Parameter("destUsername", m_cloneAttributes.getDestUserName());
      params[index++] = new Parameter("destPassword", m_cloneAttributes.getDestPassWord());
      // The destination password file uses the destination home's separator style and the
      // destination SID.
      params[index++] = new Parameter("destPasswdFile", getPasswdFilePath(m_cloneAttributes.getDestOracleHome(),
                                                                          m_cloneAttributes.getDestSid()));
      params[index++] = new Parameter("destInitFile", getDBPath(m_cloneAttributes.getDestOracleHome())
                                      + m_cloneAttributes.getPfileName());

      // The admin init file is the admin pfile location, the directory token and the pfile name
      // joined with no extra separator.
      params[index++] = new Parameter("adminInitFile", m_cloneAttributes.getAdminPfileLocation()
                                      + m_cloneAttributes.getDirToken() + m_cloneAttributes.getPfileName());
      params[index++] = new Parameter("destCtlFile", destCtlFileName);
      params[index++] = new Parameter("destListenerName", m_cloneAttributes.getListenerName());
      params[index++] = new Parameter("destListenerFile", m_cloneAttributes.getListenerFile());
      params[index++] = new Parameter("controlfile_max_info", m_ctlInfo.getControlFileInfo());

      //-- un-escaped values from dbFileAttr --
      params[index++] = new Parameter("datafile_num_array", getShippedDatafileIDsArray(dbFileAttr));
      // The name array comes from getShippedDatafileNamesArray, which follows the same purpose and
      // 9i rules as the ID array.
      params[index++] = new Parameter("datafile_name_array", getShippedDatafileNamesArray(dbFileAttr));
      params[index++] = new Parameter("logfile_group_string", dbFileAttr.getLogGroupNums());
      //-- end of un-escaped values --

      params[index++] = new Parameter("destTempDir", m_cloneAttributes.getDestBsLocation());
      params[index++] = new Parameter("destBackupPieceNames", getBackupPieceNameArray(m_cloneAttributes.getDestBsLocation(),
                                                                                      getShippedDatafileIDsArray(dbFileAttr), getRetainBackupSetFlag()));

      params[index++] = new Parameter("destBackupArchName", getFullFileName(m_cloneAttributes.getDestBsLocation(),
                                                                            getLogBackupName()));
      // Overridable prefixes; by default they are the source and destination backup set locations.
      params[index++] = new Parameter("destArchNamePrefix",getDestArchNamePrefix());

      //For same host cloning from existing backup set
      params[index++] = new Parameter("existingArchNamePrefix",getExistingArchNamePrefix());

      // NORMAL purpose marks the job as not standby. Any other purpose takes the backup-standby
      // branch.
      if (m_cloneAttributes.getClonePurpose().equals("NORMAL"))
        {
          params[index++] = new Parameter("is_standby", "N");
          params[index++] = new Parameter("sourceDBPasswordOb", ":::");
        }
      else //backup standby
        {
          params[index++] = new Parameter("is_standby", "Y");
          //passwd object
          byte[] epw = Checksum.MD5(getSourceDBPassword().getBytes(), null);
          // The digest is read as a positive BigInteger and printed in hex. Leading zeros dropped
          // by toString are restored until the text is twice the byte count long.
          BigInteger bepw = new BigInteger(1, epw);
          String sepw = bepw.toString(16);
          while (sepw.length() < epw.length * 2)
            sepw = "0" + sepw;
          // One more "0" is prefixed after padding, so a 16-byte MD5 digest is sent as 33 hex
          // characters.
          sepw = "0" + sepw;
          params[index++] = new Parameter("sourceDBPasswordOb", sepw);
        }

      params[index++] = new Parameter("source_target_name",
                                      m_cloneAttributes.getSourceTargetName());
      params[index++] = new Parameter("source_target_type",
                                      m_cloneAttributes.getSourceTargetType());

      // When a registration name is set, the new database is flagged for adding as a target only
      // for NORMAL purpose. Without a name, the five target entries are filled with N/A and ":::"
      // values.
      if (m_cloneAttributes.getRegisterDBName() != null)
        {
          if (m_cloneAttributes.getClonePurpose().equals("NORMAL"))
            params[index++] = new Parameter("isAddTarget", "Y");
          else
            params[index++] = new Parameter("isAddTarget", "N");

          //Dest DB target to be added to repository
          params[index++] = new Parameter("em_target_name",
                                          m_cloneAttributes.getRegisterDBName());
          params[index++] = new Parameter("em_target_type", "oracle_database");

          //username, password for connecting to dest DB
          params[index++] = new Parameter("destDBUsername",
                                          m_cloneAttributes.getDestDBUsername());
          params[index++] = new Parameter("destDBPassword",
                                          DBVerify.escapeSingleQuotes(m_cloneAttributes.getDestDBPassword()));
        }
      else //no need to add target
        {
          params[index++] = new Parameter("isAddTarget", "N");
          params[index++] = new Parameter("em_target_name", "N/A");
          params[index++] = new Parameter("em_target_type", ":::");
          params[index++] = new Parameter("destDBUsername", ":::");
          params[index++] = new Parameter("destDBPassword", ":::");
        }


      //Destination listener port
      if (m_destPort != null)
        params[index++] = new Parameter("destPort", m_destPort);
      else
        params[index++] = new Parameter("destPort", "1521");

      //file information for source database
      String online_datafile_id_string = dbFileAttr.getOnlineDatafileIDs();
      // These per-file strings feed the step scripts below rather than going into job parameters
      // directly.
      String online_datafile_name_string = dbFileAttr.getOnlineDatafileNames();
      String offline_datafile_name_string = dbFileAttr.getOfflineDatafileNames();
      String offline_datafile_id_string = dbFileAttr.getOfflineDatafileIDs();
      String controlfile_name_string = dbFileAttr.getControlFileNames();
      String logfile_name_string = dbFileAttr.getLogFileNames();
      String logfile_orig_name_string = dbFileAttr.getLogOrigFileNames();
      String logfile_size_string = m_cloneAttributes.getLogfileSizes();
      String tempfile_id_string = dbFileAttr.getTempFileIDs();
      String tempfile_name_string = dbFileAttr.getTempFileNames();
      String admin_dump_dir_string = DBCloneUtil.convertStringArrayToString(m_cloneAttributes.getAdminDumpDirs());

      String externalfile_name_string = dbFileAttr.getNewExternalFileNames();

      //Perl scripts included in the step inputs
      String db_clone_pl = DBVerify.getFileContent(m_cloneAttributes.getOmsPerlClonePath());
      // Five Perl files are read in full here. Their text is embedded into the step scripts built
      // below, and several scripts repeat the same text.
      String dgcreate_pl = DBVerify.getFileContent(m_cloneAttributes.getOmsPerlDGPath());
      String rman_pl = DBVerify.getFileContent(RmanObject.getOMSRMANPerlPath(m_cloneAttributes.getOmsPerlPath()));
      String dbstate_pl = DBVerify.getFileContent(DBStateUtil.getOMSDBStatePerlPath(m_cloneAttributes.getOmsPerlPath()));
      String clone_util_pl = DBVerify.getFileContent(m_cloneAttributes.getOmsPerlUtilPath());

      // ":::" is also the value that replaces empty credentials and fills unused entries elsewhere
      // in this array.
      params[index++] = new Parameter("paramDelimiter", ":::");
      // Step-script parameters are created without a value. The set*Input call that follows fills
      // a field, and prepareLargeParams writes that field into the large parameter of the same
      // name after submission.
      params[index++] = new Parameter("sourcePrepareInput");
      setSourcePrepareInput(initParam, m_cloneAttributes.getSourceDBPfile(), getRetainBackupSetFlag(), m_cloneAttributes.getSrcBsLocation(), dbFileAttr.getOldExternalFileNames(), dbFileAttr.getExternalFileIDs(), db_clone_pl, clone_util_pl);

      params[index++] = new Parameter("destDirCreationInput");

      setDestDirCreationInput(online_datafile_name_string,
                              offline_datafile_name_string, controlfile_name_string,
                              logfile_name_string, tempfile_name_string,
                              admin_dump_dir_string,
                              externalfile_name_string,
                              db_clone_pl);
      params[index++] = new Parameter("recoverDatabaseInput");
      // The admin init file path is built again here, the same way as the adminInitFile parameter.
      setRecoverDatabaseInput(online_datafile_id_string, online_datafile_name_string,
                              offline_datafile_name_string, offline_datafile_id_string,
                              dbFileAttr.getLogOrigFileNames(), logfile_name_string,
                              logfile_size_string, initParam.getControlFileStringForNonOMFCase(),
                              tempfile_id_string, dbFileAttr.getTempFileNames(),
                              m_cloneAttributes.getAdminPfileLocation()
                              + m_cloneAttributes.getDirToken()
                              + m_cloneAttributes.getPfileName(),
                              db_clone_pl, clone_util_pl);
      params[index++] = new Parameter("createStandbyInput");
      // The standby script takes its datafile, log and temp-file lists straight from the database
      // file attributes.
      setCreateStandbyInput(dbFileAttr.getDataOrigFileNames(), dbFileAttr.getDataFileNames(), dbFileAttr.getLogOrigFileNames(), dbFileAttr.getLogFileNames(), dbFileAttr.getLogGroupNums(), dbFileAttr.getTempFileNames(), dbFileAttr.getTempFileTablespaces(), dbFileAttr.getTempFileSizes(), dbFileAttr.getTempFileAutoExendClauses(), initParam.getControlFileStringForNonOMFCase(), dgcreate_pl, db_clone_pl, rman_pl, dbstate_pl);

      //init parameters to modify on the destination
      String modifiedInitParams = initParam.getModifiedInitParametersNames();
      String modifiedInitValues = initParam.getModifiedInitParametersValues();

      //Archivelog location
      if ((dbFileAttr.getArchivedLogLocationParams() != null)
          && (dbFileAttr.getArchivedLogLocationPaths() != null))
        {
          // Archived-log location names and paths are appended only when both are present, so the
          // two lists always grow together.
          modifiedInitParams += dbFileAttr.getArchivedLogLocationParams();
          modifiedInitValues += dbFileAttr.getArchivedLogLocationPaths();
        }

      params[index++] = new Parameter("destCloningPreparationInput");

      // The destination init file is the destination dbs or database directory plus the pfile
      // name.
      setDestCloningPreparationInput(modifiedInitParams, modifiedInitValues,
                                     initParam.getControlFileStringForNonOMFCase(),
                                     getDBPath(m_cloneAttributes.getDestOracleHome())
                                     + m_cloneAttributes.getPfileName(), db_clone_pl);

        // Same-host, NFS and existing-backup-set flags decide which parts of the final step script
        // are emitted.
        params[index++] = new Parameter("addTempFilesInput");
        setAddTempFilesInput(dbFileAttr.getTempFileNames(),
                             dbFileAttr.getTempFileTablespaces(),
                             dbFileAttr.getTempFileSizes(),
                             dbFileAttr.getTempFileAutoExendClauses(),
                             dbFileAttr, m_cloneAttributes.getSameHostCloning(),
                             m_cloneAttributes.getNFSMount(),
                             m_cloneAttributes.getSrcBsLocation(),
                             m_cloneAttributes.getUseExistingBackupSet(),
                             dbFileAttr.getNewExternalFileNames(),
                             dbFileAttr.getExternalFileIDs(),
                             db_clone_pl);

      //customer script
      params[index++] = new Parameter("postCloningScriptInput");
      // The customer-script and mask-script steps each embed the clone script and run their own
      // script text.
      setPostCloningScriptInput(db_clone_pl);

      //mask script
      params[index++] = new Parameter("postCloningMaskInput");
      setPostCloningMaskInput(db_clone_pl);

      params[index++] = new Parameter("restoreOneDatafileInput");
      setRestoreOneDatafileInput(db_clone_pl);

      params[index++] = new Parameter("backupOneDatafileInput");
      setBackupOneDatafileInput(db_clone_pl);

      params[index++] = new Parameter("duplicateDatabaseInput");
      setDuplicateDatabaseInput(online_datafile_id_string, online_datafile_name_string,offline_datafile_name_string, offline_datafile_id_string, logfile_orig_name_string, logfile_name_string, logfile_size_string, tempfile_id_string, dbFileAttr.getTempFileNames(), m_cloneAttributes.getAdminPfileLocation()+ m_cloneAttributes.getDirToken() + m_cloneAttributes.getPfileName(), clone_util_pl, m_cloneAttributes.getNoOfAllocatedChannels());

      // External file arrays are sent only when they exist and the clone goes to another host or
      // over an NFS mount. Otherwise both are sent as empty arrays.
      if ((dbFileAttr.getOldExternalFileNamesArray()!=null) && (!m_cloneAttributes.getSameHostCloning() || m_cloneAttributes.getNFSMount()))
        {
          params[index++]= new Parameter("oldExternalFileArray", dbFileAttr.getOldExternalFileNamesArray());
          params[index++]= new Parameter("newExternalFileArray", dbFileAttr.getNewExternalFileNamesArray());
        }
      else
        {
          params[index++]= new Parameter("oldExternalFileArray", new String[0]);
          params[index++]= new Parameter("newExternalFileArray", new String[0]);
        }

      // Plain Y/N form of the NFS mount flag.
      if (m_cloneAttributes.getNFSMount())
        {
          params[index++]= new Parameter("NFS", "Y");
        }
      else
        {
          params[index++]= new Parameter("NFS", "N");
        }

      // v10g is Y for any source version at or above 10.0.0.0.0, as ordered by
      // TemplateManager.compareVersion.
      if (TemplateManager.compareVersion(m_cloneAttributes.getSrcDbVersion(), "10.0.0.0.0") >= 0)
        {
          params[index++]= new Parameter("v10g", "Y");
        }
      else
        {
          params[index++]= new Parameter("v10g", "N");
        }

      // The flag text is passed as the attributes return it.
      params[index++] = new Parameter("compressBackupFiles", m_cloneAttributes.getCompressBackupFilesFlag());

      // Same condition as the sizing at the top, which reserved the eightieth slot for this entry.
      if ((m_cloneAttributes.getListenerOracleHome() != null) && !m_cloneAttributes.getListenerOracleHome().equals(""))
        params[index++]= new Parameter("listenerOracleHome", m_cloneAttributes.getListenerOracleHome());

      // Every slot is filled, because the array size was chosen to match the entries appended
      // above.
      return params;
    }

  /**
   * Returns the given backup set location, or the RMAN work location
   * when RMAN backup is used
   * @param loc
   * @return
   */
  protected String getTempBsLocation(String loc)
    {
      // When the useRMANBackup option is on, every temp path built from this method points at the
      // work location instead of the given backup set location.
      if (m_cloneAttributes.getUseRMANBackup())
        return m_cloneAttributes.getRMANWorkLoc();
      else
        return loc;
    }

  private String getLogBackupName()
    {
      // Name of the archive log backup: the stored log backup piece with the useRMANBackup option,
      // and the fixed name LOG_BACKUP otherwise.
      if (m_cloneAttributes.getUseRMANBackup())
        {
          return m_cloneAttributes.getLogBackupPiece();
        }
      else
        return "LOG_BACKUP";
    }

  /**
   * Options used for physical standby creation
   * @return
   */

  protected String getDGOptions()
    {
      // Base value for $dgOpts in the create-standby script; protected so that subclasses can
      // return their own options.
      return ":::";
    }

  protected String getSrcArchNamePrefix()
    {
      // Archive name prefixes default to the source and destination backup set locations. Both
      // methods are overridable.
      return m_cloneAttributes.getSrcBsLocation();
    }

  protected String getDestArchNamePrefix()
    {
      return m_cloneAttributes.getDestBsLocation();
    }

  /**
   * Derived from the destination database directory. setDestDirCreationInput compares the result
   * with REC_AREA.
   */
  protected String getExistingArchNamePrefix()
    {
      //This is for same host cloning from existing backup set
      return m_cloneAttributes.getSubDirForSameHostExistingBS(getDBPath(m_cloneAttributes.getDestOracleHome()));
    }

  /**
   * Both control file names are plain joins of location and name; subclasses may override either
   * one.
   */
  protected String getSourceCtlFileName(String loc, String filename)
    {
      return getFullFileName(loc, filename);
    }

  protected String getDestTempCtlFileName(String loc, String filename)
    {
      return getFullFileName(loc, filename);
    }

  protected String getSourceDBUsername()
    {
      String srcDBUsername = m_cloneAttributes.getSrcDbUserName();

      // An empty user name is replaced by ":::" before it reaches the job parameters or the
      // scripts. A null user name would fail on equals.
      if (srcDBUsername.equals(""))
        srcDBUsername = ":::";

      return srcDBUsername;
    }

  protected String getSourceDBPassword()
    {
      String srcDBPassword = m_cloneAttributes.getSrcDbPassWord();

      // An empty password is replaced the same way, and getParameters then escapes the result for
      // the sourceDBPassword parameter.
      if (srcDBPassword.equals(""))
        srcDBPassword = ":::";

      return srcDBPassword;
    }

  /**
   * Joins path and name with whichever separator occurs last in path. "/u01/bs" with "X" gives
   * "/u01/bs/X", and "C:\bs" with "X" gives "C:\bs\X". With no separator both indexes are -1, so
   * the method returns null.
   */
  protected String getFullFileName(String path, String name)
    {
      int slash = 0;
      int backslash = 0;

      slash = path.lastIndexOf('/');
      backslash = path.lastIndexOf('\\');

      if (slash > backslash)
        {
          return path + "/" + name;
        }
      else if (backslash > slash)
        {
          return path + "\\" + name;
        }
      else
        return null;
    }

  protected String getDefaultNetworkFilePath(String oracleHome, String name)
    {
      // A configured net-config location is used as a prefix with no separator added, so it has to
      // end with one.
      if (m_cloneAttributes.getNetConfigFileLocation() != null)
        return m_cloneAttributes.getNetConfigFileLocation() + name;

      int slash = 0;
      int backslash = 0;

      slash = oracleHome.lastIndexOf('/');
      backslash = oracleHome.lastIndexOf('\\');

      // Otherwise the file is placed in the home's network admin directory; "/u01/home" gives
      // "/u01/home/network/admin/listener.ora". A home without any separator gives null.
      if (slash > backslash)
        {
          return oracleHome + "/network/admin/" + name;
        }
      else if (backslash > slash)
        {
          return oracleHome + "\\network\\admin\\" + name;
        }
      else
        return null;
    }

  /**
   * Path of the password file, chosen by separator style. "/u01/home" with SID ORCL gives
   * "/u01/home/dbs/orapwORCL", and "C:\home" gives "C:\home\database\pwdORCL.ora". A home with no
   * separator gives null.
   */
  protected String getPasswdFilePath(String oracleHome, String oracleSid)
    {
      int slash = 0;
      int backslash = 0;

      slash = oracleHome.lastIndexOf('/');
      backslash = oracleHome.lastIndexOf('\\');

      if (slash > backslash)
        {
          return oracleHome + "/dbs/" + "orapw" + oracleSid;
        }
      else if (backslash > slash)
        {
          return oracleHome + "\\database\\" + "pwd" + oracleSid + ".ora";
        }
      else
        return null;
    }
  /**
   * Static directory helper with the same separator rule. "/u01/home" gives "/u01/home/dbs/" and
   * "C:\home" gives "C:\home\database\". The trailing separator lets callers append a file name
   * directly.
   */
  public static String getDBPath(String oracleHome)
    {
      int slash = 0;
      int backslash = 0;

      slash = oracleHome.lastIndexOf('/');
      backslash = oracleHome.lastIndexOf('\\');

      if (slash > backslash)
        {
          return oracleHome + "/dbs/";
        }
      else if (backslash > slash)
        {
          return oracleHome + "\\database\\";
        }
      else
        return null;
    }

  /**
   * File-name-only counterpart of getPasswdFilePath. The home's separator style picks orapw<sid>
   * or pwd<sid>.ora, and null is returned when the home has no separator.
   */
  protected String getPasswdFileName(String oracleHome, String oracleSid)
    {
      int slash = 0;
      int backslash = 0;

      slash = oracleHome.lastIndexOf('/');
      backslash = oracleHome.lastIndexOf('\\');

      if (slash > backslash)
        {
          return "orapw" + oracleSid;
        }
      else if (backslash > slash)
        {
          return "pwd" + oracleSid + ".ora";
        }
      else
        return null;
    }

  /**
   * Value of the stepType parameter. The step scripts test it as $stepType to choose between their
   * same-host and different-host branches.
   */
  private String getStepType()
    {
      if (m_cloneAttributes.getSameHostCloning())
        return "sameHost";
      else
        return "diffHost";
    }

  /**
   * Value of the ftpHttp parameter.
   */
  private String getFileTransferType()
    {
      if (m_cloneAttributes.isFtpForFileTransfer())
        return "ftp";
      else
        return "http";
    }


  /**
   * Returns "Y" if the backup set is retained, "N" otherwise
   */
  protected String getRetainBackupSetFlag()
    {
      // Also used inside this class: setSourcePrepareInput and getBackupPieceNameArray compare
      // this flag with "Y".
      if (m_cloneAttributes.getRetainBackupSet())
        return "Y";
      else
        return "N";
    }

  private String getUseExistingBackupSetFlag()
    {
      if (m_cloneAttributes.getUseExistingBackupSet())
        return "Y";
      else
        return "N";
    }

  private String getUseRMANBackup()
    {
      if (m_cloneAttributes.getUseRMANBackup())
        return "Y";
      else
        return "N";
    }

  private String getUseRMANDuplicate()
    {
      if (m_cloneAttributes.getUseRMANDuplicate())
        return "Y";
      else
        return "N";
    }

  private String getUseRMANDuplicateOrBackup()
    {
      // Y when either the duplicate option or the backup option is on.
      if ((m_cloneAttributes.getUseRMANDuplicate()) || (m_cloneAttributes.getUseRMANBackup()))
        return "Y";
      else
        return "N";
    }

  private String getUseRMANBackupAndNFS()
    {
      // Y only when the useRMANBackup option and the NFS mount are both on.
      if (m_cloneAttributes.getUseRMANBackup() && m_cloneAttributes.getNFSMount())
        return "Y";
      else
        return "N";
    }

  protected String[] getShippedDatafileIDsArray(DatabaseFileAttributes dbFileAttr)
    {
      // The shipped datafile IDs are chosen in this order. With the useRMANBackup option, the
      // backup piece IDs are used. Otherwise, for NORMAL purpose, all datafiles are used when the
      // 9i flag is Y and only online datafiles when it is N. For any other purpose, all datafiles
      // are used.
      if (m_cloneAttributes.getClonePurpose().equals("NORMAL"))
        {
          if (m_cloneAttributes.getUseRMANBackup())
            return m_cloneAttributes.getBackupPiecesIDArray();
          else if (getSourceDBis9iFlag().equals("Y"))
            return dbFileAttr.getDatafileIDsArray();
          else
            return dbFileAttr.getOnlineDatafileIDsArray();
        }
      else //Backup Standby Cloning
        {
          if (m_cloneAttributes.getUseRMANBackup())
            return m_cloneAttributes.getBackupPiecesIDArray();
          else
            return dbFileAttr.getDatafileIDsArray();
        }
    }

  /**
   * Follows the same rules as getShippedDatafileIDsArray, except with the useRMANBackup option,
   * where the names still come from the datafile lists.
   */
  private String[] getShippedDatafileNamesArray(DatabaseFileAttributes dbFileAttr)
    {
      if (m_cloneAttributes.getClonePurpose().equals("NORMAL"))
        {
          if (getSourceDBis9iFlag().equals("Y"))
            {
              return dbFileAttr.getDatafileNamesArray();
            }
          else
            {
              return dbFileAttr.getOnlineDatafileNamesArray();
            }
        }
      else
        return dbFileAttr.getDatafileNamesArray();
    }

  /**
   * Builds one full backup piece path per piece. Without the useRMANBackup option, with tempDir
   * "/bs", IDs {1,4} and retain flag Y, the result is "/bs/DATAFILE_BACKUP_1" and
   * "/bs/DATAFILE_BACKUP_4".
   */
  protected String[] getBackupPieceNameArray(String tempDir, String[] datafileIDs, String retainBackupSetFlag)
    {
      String[] pieceNames;

      // With the useRMANBackup option, the piece count sets the length. With retain flag Y,
      // datafileIDs then needs at least that many entries.
      if (m_cloneAttributes.getUseRMANBackup())
        pieceNames = new String[m_cloneAttributes.getBackupPiecesArraySize()];
      else
        pieceNames = new String[datafileIDs.length];

      for (int i = 0; i < pieceNames.length; i++)
        {
          // The default name is set first. With the useRMANBackup option, the piece name at the
          // same index replaces it.
          pieceNames[i] = getFullFileName(tempDir, "DATAFILE_BACKUP");

          //use local RMAN backup, get also the distinct backup piece name.
          if (m_cloneAttributes.getUseRMANBackup())
            pieceNames[i] = getFullFileName(tempDir, m_cloneAttributes.getBackupPiece(i));

          // With retain flag Y, an underscore and the datafile ID at the same index are appended,
          // so each piece gets its own name.
          if (retainBackupSetFlag.equals("Y"))
            pieceNames[i] = pieceNames[i] + "_" + datafileIDs[i];
        }

      return pieceNames;
    }

  /**
   * Turns each datafile backup piece name into a full path under the destination backup set
   * location. It writes into the array returned by getDfBackupPiece, then joins the entries with
   * DBCloneUtil.convertStringArrayToString.
   */
  protected String getDestDfBackupPieceNames()
    {
      String[] pieceNames = m_cloneAttributes.getDfBackupPiece();

      for (int i = 0; i < pieceNames.length; i++)
        {
          pieceNames[i] = getFullFileName(m_cloneAttributes.getDestBsLocation(), pieceNames[i]);
        }

      return DBCloneUtil.convertStringArrayToString(pieceNames);
    }

  private String getSourceDBis9iFlag()
    {
      // Y for every source version at or above 9.0.0.0.0 as ordered by compareVersion, so a 10.2
      // or 11.2 source also gives Y.
      if (TemplateManager.compareVersion(m_cloneAttributes.getSrcDbVersion(),
                                         "9.0.0.0.0") >= 0)
        {
          return "Y";
        }
      else
        return "N";
    }

  /**
   * Builds the source-preparation script into m_sourcePrepareInput. It declares its inputs as Perl
   * variables, embeds the clone utility script, writes the source init file, copies the password
   * file and, when needed, gathers the external files.
   */
  protected void setSourcePrepareInput(InitParamAttributes initparam, String pfile,
                                       String retainBS, String sourceBSLoc,
                                       String oldExternalFiles, String externalIDs,
                                       String db_clone_pl, String clone_util_pl)
    {

      String filteredInitParams = initparam.getFilteredInitParameters();

      // A null pfile becomes an empty string, so the Perl assignment gets "" rather than the text
      // null.
      if (pfile == null)
        pfile = "";

      StringBuffer input = new StringBuffer();

      // Values are escaped for double-quoted Perl strings. Paths go through toPerlPath, which runs
      // DBCloneUtil.convertBackslash first and leaves backslashes unescaped.
      input.append("my $filteredInitParams = \""
                   + toPerlString(filteredInitParams) + "\";\n");
      input.append("my $pfile = \""
                   + toPerlPath(pfile) + "\";\n");
      input.append(clone_util_pl);
      input.append("createSourceInitParamFileOMS($sourceInitFile,"
                   + " $filteredInitParams);\n");

      // Cold clone without RMAN backup: close the source database
      input.append("if(($coldCloneFlag eq \"Y\") && ($useRMANBackup ne \"Y\"))\n");
      // The cold-clone close is skipped when the useRMANBackup option is on. Both flags are tested
      // at run time through the $coldCloneFlag and $useRMANBackup variables, which share the names
      // of job parameters built in getParameters.
      input.append("{\n");
      input.append("   closeDBForColdClone($pfile);\n");
      input.append("}\n");

      // db_common.pl is loaded at run time from the directory named by the EMDROOT environment
      // variable on the host running the script.
      input.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
      input.append("copyPasswordFile($sourcePasswdFile, $srcTempPasswdFile, $sourceOracleSid, $passwordFileUsage);\n");

      // External files are copied into the backup set location only when their names and IDs are
      // known and the backup set is retained. The clone script text is embedded only in that case.
      if ((oldExternalFiles != null) && (externalIDs != null) && retainBS.equals("Y"))
        {
          input.append("my $sourceBSLoc = \"" + toPerlString(sourceBSLoc) + "\";\n");
          input.append("my $oldExternalFiles = \"" + toPerlString(oldExternalFiles) + "\";\n");
          input.append("my $pattern = \"EXTERNAL_FILE\";\n");
          input.append("my $externalIDs = \"" + toPerlString(externalIDs) + "\";\n");
          input.append(db_clone_pl);
          input.append("copyFilesToOneDir($oldExternalFiles, $sourceBSLoc,"
                       + " $pattern, $externalIDs);\n");

          if (m_logger.isDebugEnabled())
            {
              m_logger.debug("DBCloneObject.setSourcePrepareInput(): source backup location: "
                             + sourceBSLoc);
              m_logger.debug("DBCloneObject.setSourcePrepareInput(): external files: "
                             + oldExternalFiles);
            }

        }

      // Every step script ends with exit 0, so a script that runs to the end reports success.
      input.append("exit 0; \n");

      // Stored for prepareSourcePrepareInput, which writes it after the job is submitted.
      m_sourcePrepareInput = input.toString();
    }

  private String getSourcePrepareInput()
    {
      return m_sourcePrepareInput;
    }

    /**
     * Builds the destination directory-creation script. It declares the file-name strings and
     * creates directories for the data, log, temp and external files, the existing backup set, and
     * the OMF and recovery areas. It then rewrites the network files at the net-config location.
     */
    private void setDestDirCreationInput(String online_datafile_name_string,
                                         String offline_datafile_name_string,
                                         String controlfile_name_string,
                                         String logfile_name_string,
                                         String tempfile_name_string,
                                         String admin_dump_dir_string,
                                         String externalfile_name_string,
                                         String db_clone_pl)
    {
    String input = "";

    input += "my $online_datafile_name_string = \"" + toPerlPath(online_datafile_name_string) + "\";\n";
    input += "my $offline_datafile_name_string = \"" + toPerlPath(offline_datafile_name_string) + "\";\n";
    input += "my $controlfile_name_string = \"" + toPerlPath(controlfile_name_string) + "\";\n";
    input += "my $logfile_name_string = \"" + toPerlPath(logfile_name_string) + "\";\n";
    input += "my $tempfile_name_string = \"" + toPerlPath(tempfile_name_string) + "\";\n";
      input += "my $admin_dump_dir_string = \"" + toPerlPath(admin_dump_dir_string) + "\";\n";
      input += "my $externalfile_name_string = \"" + toPerlPath(externalfile_name_string) + "\";\n";

    // Per-file directories are created only when neither ASM nor OMF is in use. Otherwise empty
    // strings are passed, and only the temp, control-file and dump directories come from
    // variables.
    if (!m_cloneAttributes.getUseAsm().equals("Y") && !m_cloneAttributes.getUseOmf().equals("Y"))
            input += "createNewDirs($online_datafile_name_string, $offline_datafile_name_string, $controlfile_name_string, $logfile_name_string, $tempfile_name_string, $destTempDir, $destCtlFile, $admin_dump_dir_string);\n";
    else
            input += "createNewDirs(\"\", \"\", \"\", \"\", \"\", $destTempDir, $destCtlFile, $admin_dump_dir_string);\n";

      input += db_clone_pl;

      // External file directories are created only for a clone to another host or over an NFS
      // mount.
      if (!m_cloneAttributes.getSameHostCloning() || m_cloneAttributes.getNFSMount())
            input += "mkDirs(getDirsFromFiles($externalfile_name_string));\n";

      //create the existing backup set dir for same host cloning
      if(!getExistingArchNamePrefix().equals(REC_AREA))
        {
         // The existing-backup-set directory is created only at run time for sameHost steps, and
         // only when the prefix is not REC_AREA.
         input += "if($stepType eq \"sameHost\")\n";
         input += "{\n";
         input += "   mkDir($existingArchNamePrefix);\n";
         input += "}\n";
        }

    //create dest db_create_file_dest
    if (m_cloneAttributes.getUseOmf().equals("Y"))
      {
         // With OMF, the create-file destination and each multiplexed log location get a mkDir
         // call.
         input += "my $db_create_file_dest = \"" + toPerlPath(m_cloneAttributes.getDatabaseArea()) + "\";\n";
         input += "mkDir($db_create_file_dest);\n";

         // The multiplex string is split on ":::", so "/u02/log:::/u03/log" yields two
         // declarations and two mkDir calls.
         ArrayList list = DBVerify.getTokens(m_cloneAttributes.getMultiplexLocs(), ":::");

         for (int i = 0; i < list.size(); i ++)
         {
             input += "my $db_online_log_dest = \"" + toPerlPath((String)list.get(i)) + "\";\n";
             input += "mkDir($db_online_log_dest);\n";
         }
      }

      // The recovery-area directory is created whenever ASM is not used, with or without OMF.
      if (!m_cloneAttributes.getUseAsm().equals("Y"))
      {
        //non-ASM parameter: db_recovery_file_dest
         input += "my $db_recovery_file_dest = \"" + toPerlPath(m_cloneAttributes.getRecoveryArea()) + "\";\n";
         input += "mkDir($db_recovery_file_dest);\n";
      }

      //rewrite the network config files in the net config location
      input += "my $netConfigLoc = \"" + toPerlPath(m_cloneAttributes.getNetConfigFileLocation()) + "\";\n";
      // Network files are rewritten at the net-config location every time this step runs.
      input+="reWriteNetConfigFiles($netConfigLoc);\n";

    input+="exit 0; \n";

    m_destDirCreationInput = input;
  }

  /**
   * Factory for the NetworkConfig used by updateNetworkConfigFiles; protected so that a subclass
   * can supply its own instance.
   */
  protected NetworkConfig getNetConfig() throws Exception {
      return new NetworkConfig("");
  }

  private String getDestDirCreationInput()
  {
    return m_destDirCreationInput;
  }

    private void setDuplicateDatabaseInput(String online_datafile_id_string,
                                           String online_datafile_name_string,
                                           String offline_datafile_name_string,
                                           String offline_datafile_id_string,
                                           String logfile_orig_name_string,
                                           String logfile_name_string,
                                           String logfile_size_string,
                                           String tempfile_id_string,
                                           String tempfile_name_string,
                                           String adminInitFile,
                                           String clone_util_pl,
                                           String no_of_channels_allocated){
    String input="";

    // The duplicate-database script embeds clone_util_pl first, then declares its variables and
    // ends with a single duplicateDatabase call.
    input+=clone_util_pl;
    input += "my $online_datafile_name_string = \"" + toPerlPath(online_datafile_name_string) + "\";\n";
    input += "my $offline_datafile_name_string = \"" + toPerlPath(offline_datafile_name_string) + "\";\n";
    input += "my $offline_datafile_id_string = \"" + toPerlString(offline_datafile_id_string) + "\";\n";

    input += "my $logfile_orig_name_string = \"" + toPerlPath(logfile_orig_name_string) + "\";\n";
    input += "my $logfile_name_string = \"" + toPerlPath(logfile_name_string) + "\";\n";
    input += "my $logfile_size_string = \"" + toPerlString(logfile_size_string) + "\";\n";
    input += "my $omfFlag = \"" + toPerlString(m_cloneAttributes.getUseOmf()) + "\";\n";
    input += "my $asmFlag = \"" + toPerlString(m_cloneAttributes.getUseAsm()) + "\";\n";
    input += "my $adminInitFile = \"" + toPerlPath(adminInitFile) + "\";\n";
    // Single-quoted values: the 9i flag is a Y/N produced in this class, and the spfile name goes
    // through toPerlLiteral.
    input += "my $v9i = '" + getSourceDBis9iFlag() + "';\n";
    input += "my $spfileName = '" + toPerlLiteral(m_cloneAttributes.getSpfileName()) + "';\n";

    input += "my $online_datafile_id_string = \"" + toPerlPath(online_datafile_id_string) + "\";\n";
    input += "my $tempfile_id_string = \"" + toPerlPath(tempfile_id_string) + "\";\n";
    input += "my $tempfile_name_string = \"" + toPerlPath(tempfile_name_string) + "\";\n";
    // recFlag is Y when getSrcRecoveryAreaSet is true and N otherwise.
    if (m_cloneAttributes.getSrcRecoveryAreaSet())
        input += "my $recFlag = 'Y';\n";
    else
        input += "my $recFlag = 'N';\n";
    // Fixed values: all external files, a parallelism of 4, and empty password-file and spfile
    // names.
    input += "my $externalFile = \"ALL\";\n";
    input += "my $parallelism = \"4\";\n";
    input += "my $passwdFile = \"\";\n";
    input += "my $spfile = \"\";\n";
    input += "my $clonePurpose = \"" + toPerlString(m_cloneAttributes.getClonePurpose()) + "\";\n";

    // The same-host flag is computed in Java here instead of being read from $stepType at run
    // time.
    String sameHostFlag = m_cloneAttributes.getSameHostCloning() ? "Y" : "N";

    input += "my $isSameHost = \"" +sameHostFlag + "\";\n";
    input += "my $noOfChannelsAllocated = \"" + toPerlString(no_of_channels_allocated) + "\";\n";

    //MAIN
    input += "duplicateDatabase($host, $port, $destOracleSid, $destDbName, $online_datafile_id_string, $online_datafile_name_string, $tempfile_id_string, $tempfile_name_string, $logfile_group_string, $logfile_orig_name_string, $logfile_name_string, $externalFile, $parallelism, $passwdFile, $spfile, $destTempDir, $omfFlag, $asmFlag, $recFlag, $clonePurpose, $isSameHost, $noOfChannelsAllocated);\n";

    input+="exit 0; \n";

    // Stored for prepareLargeParams, which writes it as duplicateDatabaseInput.
    m_duplicateDatabaseInput = input;
  }

  private String getDuplicateDatabaseInput()
  {
    return m_duplicateDatabaseInput;
  }

  private void setRecoverDatabaseInput(String online_datafile_id_string,
                                       String online_datafile_name_string,
                                       String offline_datafile_name_string,
                                       String offline_datafile_id_string,
                                       String logfile_orig_name_string,
                                       String logfile_name_string,
                                       String logfile_size_string,
                                       String controlFiles,
                                       String tempfile_id_string,
                                       String tempfile_name_string,
                                       String adminInitFile,
                                       String db_clone_pl,
                                       String clone_util_pl)
  {
    String input="";

    // The recover script embeds the clone script and declares the file strings and flags. It sets
    // the destination environment, restores from backup pieces when the useRMANBackup option is
    // on, and then either adjusts a duplicated database or runs recoverDatabaseOmf.
    input+=db_clone_pl;
    input += "my $online_datafile_id_string = \"" + toPerlPath(online_datafile_id_string) + "\";\n";
    input += "my $online_datafile_name_string = \"" + toPerlPath(online_datafile_name_string) + "\";\n";
      input += "my $offline_datafile_name_string = \"" + toPerlPath(offline_datafile_name_string) + "\";\n";
      input += "my $offline_datafile_id_string = \"" + toPerlString(offline_datafile_id_string) + "\";\n";


    input += "my $logfile_orig_name_string = \"" + toPerlPath(logfile_orig_name_string) + "\";\n";
    input += "my $logfile_name_string = \"" + toPerlPath(logfile_name_string) + "\";\n";
    input += "my $logfile_size_string = \"" + toPerlString(logfile_size_string) + "\";\n";
      input += "my $controlFiles = \"" + toPerlPath(controlFiles) + "\";\n";
    // m_maxStamp comes from submitJobPreparation and is 0 whenever the useRMANBackup option is on.
    input += "my $maxStamp = \"" + toPerlString(m_maxStamp) + "\";\n";
    input += "my $omfFlag = \"" + toPerlString(m_cloneAttributes.getUseOmf()) + "\";\n";
    input += "my $asmFlag = \"" + toPerlString(m_cloneAttributes.getUseAsm()) + "\";\n";
    input += "my $adminInitFile = \"" + toPerlPath(adminInitFile) + "\";\n";
    input += "my $v9i = '" + getSourceDBis9iFlag() + "';\n";
    input += "my $spfileName = '" + toPerlLiteral(m_cloneAttributes.getSpfileName()) + "';\n";
    // Declared without a value. Only the level-one branch sets it, to an empty string, before it
    // is passed to recoverDatabaseOmf.
    input += "my $skipSwitchRecover;\n";
    input += "my $isDG = \"" + toPerlString(m_cloneAttributes.getIsDG()) + "\";\n";

    // set up the destination environment
    input += "set_env($destOracleHome, $destOracleSid, $destListenerFile);\n";

    if (m_cloneAttributes.getUseRMANBackup())
      {
        String sameHostFlag = "N";


        if (m_cloneAttributes.getSameHostCloning())
          sameHostFlag = "Y";

        input += "my $sameHostCloning = \"" + sameHostFlag + "\";\n";

        // Level-one backups embed the clone utility script and restore and recover in one call.
        if (m_cloneAttributes.getLevelOneBackup())
          {
            input += clone_util_pl;

            input += "restoreRecoverDatabase($destTempDir, $online_datafile_id_string, $online_datafile_name_string, $logfile_orig_name_string, $logfile_name_string, $omfFlag, $asmFlag, $isDG);\n";

            input += "$skipSwitchRecover = \"\";\n";
          }
        else
          {
            // Otherwise every datafile piece is restored by its full destination path. The archive
            // log piece is named with getLogBackupName under the destination backup set location.
            input += "my $backup_pieces_name_string = \""
              +toPerlPath(getDestDfBackupPieceNames())+"\";\n";

            input += "my $arch_piece_name_string = \""
              +toPerlPath(
                 getFullFileName(m_cloneAttributes.getDestBsLocation(),
                                 getLogBackupName()))
              + "\";\n";

            input += "restoreMultipleDatafilesOmf($sameHostCloning, $backup_pieces_name_string,"
              +" $arch_piece_name_string, $archPrefix, $online_datafile_id_string,"
              +" $online_datafile_name_string, $omfFlag, $asmFlag);\n";
          }
      }

    // With the duplicate option the database is only adjusted afterwards. Otherwise the full
    // recovery runs with the control-file limits, the max stamp and the 9i flag.
    if (m_cloneAttributes.getUseRMANDuplicate())
      {
        input += "modifyDatabaseAfterDuplicate($destInitFile, $spfileUsed,"
          +" $omfFlag, $asmFlag, $adminInitFile, $spfileName);\n";
      }
    else
      {
        input += "recoverDatabaseOmf($destDbName, $online_datafile_name_string, $offline_datafile_name_string, $offline_datafile_id_string, $logfile_group_string, $logfile_name_string, $logfile_size_string, $controlfile_max_info, $archPrefix, $destInitFile, $spfileUsed, $maxStamp, $omfFlag, $asmFlag, $controlFiles, $adminInitFile, $v9i, $spfileName, $skipSwitchRecover);\n";
      }

    input+="exit 0; \n";

    m_recoverDatabaseInput = input;
  }

   private String getRecoverDatabaseInput()
   {
   return m_recoverDatabaseInput;
   }

   private void setCreateStandbyInput(String datafile_orig_name_string,
                                      String datafile_name_string,
                                      String logfile_orig_name_string,
                                      String logfile_name_string,
                                      String logfile_group_string,
                                      String tempfile_name_string,
                                      String tempfile_tablespace_string,
                                      String tempfile_size_string,
                                      String tempfile_autoextend_string,
                                      String controlfile_name_string,
                                      String dgcreate_pl,
                                      String db_clone_pl,
                                      String rman_pl,
                                      String dbstate_pl)
  {
    String input="";

    // Concatenates four Perl library texts in this order ahead of the variable declarations and
    // the DGcreateStandby_o call.
    input+=dgcreate_pl;

    input+=db_clone_pl;

    input+=rman_pl;
    input+=dbstate_pl;

    input += "my $datafile_orig_name_string = \"" + toPerlPath(datafile_orig_name_string)+"\";\n";
    input += "my $datafile_name_string = \"" + toPerlPath(datafile_name_string) + "\";\n";
    input += "my $logfile_orig_name_string = \"" + toPerlPath(logfile_orig_name_string) + "\";\n";
    input += "my $logfile_name_string = \"" + toPerlPath(logfile_name_string) + "\";\n";
    input += "my $logfile_group_string = \"" + toPerlString(logfile_group_string) + "\";\n";
    input += "my $tempfile_name_string = \"" + toPerlPath(tempfile_name_string) + "\";\n";
    input += "my $tempfile_tablespace_string = \"" + toPerlString(tempfile_tablespace_string) + "\";\n";
    input += "my $tempfile_size_string = \"" + toPerlString(tempfile_size_string) + "\";\n";
    input += "my $tempfile_autoextend_string = \"" + toPerlString(tempfile_autoextend_string) + "\";\n";
      input += "my $controlfile = '" + toPerlLiteral(m_cloneAttributes.getDestStandbyCtlFileName()) + "';\n";
      input += "my $controlfile_name_string = \"" + toPerlPath(controlfile_name_string) + "\";\n";

    input += "my $omfFlag = \"" + toPerlString(m_cloneAttributes.getUseOmf()) + "\";\n";
    input += "my $asmFlag = \"" + toPerlString(m_cloneAttributes.getUseAsm()) + "\";\n";
    input += "my $sourceDBUserName = \"" + toPerlString(getSourceDBUsername()) + "\";\n";

    //TNS addresses of the source and destination DB
    input += "my $sourceTNSAddr = \"" + toPerlString(m_cloneAttributes.getSrcTNSAddr()) + "\";\n";
    input += "my $destTNSAddr = \"" + toPerlString(m_cloneAttributes.getDestTNSAddrForDG()) + "\";\n";
    // Reads m_ctlInfo, so submitJobPreparation must have built it first.
    input += "my $maxinfo = \"" + toPerlString(m_ctlInfo.getControlFileInfo()) + "\";\n";

    input += "my $logfile_sizes = \"" + toPerlString(m_cloneAttributes.getLogfileSizes()) + "\";\n";
    input += "my $destOracleSid = \"" + toPerlString(m_cloneAttributes.getDestSid()) + "\";\n";
    input += "my $destOracleHome = \"" + toPerlPath(m_cloneAttributes.getDestOracleHome()) + "\";\n";
    input += "my $destListenerFile = \"" + toPerlPath(m_cloneAttributes.getListenerFile()) + "\";\n";
    input += "my $destInitFile = \"" + toPerlPath(getDBPath(m_cloneAttributes.getDestOracleHome()) + m_cloneAttributes.getPfileName()) + "\";\n";
    input += "my $clonePurpose = \"" + toPerlString(m_cloneAttributes.getClonePurpose()) + "\";\n";
    // $dgOpts comes from getDGOptions, which returns ":::" unless a subclass overrides it.
    input += "my $dgOpts = \"" + toPerlPath(getDGOptions()) + "\";\n";
    input += "my $destDbName = \"" + toPerlString(m_cloneAttributes.getDestDbName()) + "\";\n";
    input += "my $spfileName = '" + toPerlLiteral(m_cloneAttributes.getSpfileName()) + "';\n";
    input += "my $use_rman_backup = '" + getUseRMANBackup() + "';\n";
    input += "my $use_duplicate = '" + getUseRMANDuplicate() + "';\n";

    // Single entry point of the standby script, called with the Y/N flags for the backup and
    // duplicate options as its last two arguments.
    input += "DGcreateStandby_o($destOracleSid, $destOracleHome, $destListenerFile," +
             " $destInitFile, $clonePurpose, $datafile_orig_name_string," +
             " $datafile_name_string, $logfile_orig_name_string," +
             " $logfile_name_string, $logfile_group_string, $logfile_sizes," +
             " $tempfile_name_string, $tempfile_tablespace_string," +
             " $tempfile_size_string, $tempfile_autoextend_string," +
             " $dgOpts, $destDbName, $controlfile, $controlfile_name_string," +
             " $maxinfo, $omfFlag, $asmFlag, $spfileName, $destTNSAddr, $use_rman_backup, $use_duplicate);\n";


    input+="exit 0; \n";

    m_createStandbyInput = input;
  }

   private String getCreateStandbyInput()
   {
   return m_createStandbyInput;
   }

  private void setAddTempFilesInput(String tempfile_name_string,
                                    String tempfile_tablespace_string,
                                    String tempfile_size_string,
                                    String tempfile_autoextend_string,
                                    DatabaseFileAttributes dbFileAttr,
                                    boolean sameHost, boolean NFSMounted,
                                    String sourceBSLoc, boolean useExistingBS,
                                    String newExternalFiles, String externalIDs,
                                    String db_clone_pl)
  {
    String input="";

    // The final step script adds temp files, removes temp directories, recreates directory
    // objects, restores same-host external files and optionally configures the database console.
    input+=db_clone_pl;
    input += "my $tempfile_name_string = \"" + toPerlPath(tempfile_name_string) + "\";\n";
    input += "my $tempfile_tablespace_string = \"" + toPerlString(tempfile_tablespace_string) + "\";\n";
    input += "my $tempfile_size_string = \"" + toPerlString(tempfile_size_string) + "\";\n";
    input += "my $tempfile_autoextend_string = \"" + toPerlString(tempfile_autoextend_string) + "\";\n";
    input += "my $omfFlag = \"" + toPerlString(m_cloneAttributes.getUseOmf()) + "\";\n";
    input += "my $asmFlag = \"" + toPerlString(m_cloneAttributes.getUseAsm()) + "\";\n";

    // Temp files are added here only when the duplicate option is off.
    if (! m_cloneAttributes.getUseRMANDuplicate())
      input += "addTempFilesToDBOmf($tempfile_name_string, $tempfile_tablespace_string, $tempfile_size_string, $tempfile_autoextend_string, $omfFlag, $asmFlag);\n";

    // Cleanup removes the destination temp directory for diffHost steps and the
    // existing-backup-set directory for sameHost steps.
    input += "if($stepType eq \"diffHost\")\n";
    input += "{\n";
    input += "   removeDir($destTempDir);\n";
    input += "}\n";

    input += "if($stepType eq \"sameHost\")\n";
    input += "{\n";
    input += "   removeDir($existingArchNamePrefix);\n";
    input += "}\n";



    // Directory objects are recreated when their names exist and the clone goes to another host,
    // over NFS, or from an existing backup set.
    if ((dbFileAttr.getDirObjNames()) != null && (!sameHost || NFSMounted || useExistingBS))
      {
         input += "my $dirObjNames = \"" + toPerlString(dbFileAttr.getDirObjNames()) + "\";\n";
                 input += "my $dirObjPaths = \"" + toPerlPath(dbFileAttr.getDirObjPaths()) + "\";\n";
                 input += "createDirectoryObj($dirObjNames, $dirObjPaths);\n";

                 if (m_logger.isDebugEnabled())
                  {
                    m_logger.debug("DBCloneObject.setAddTempFilesInput(): dirObjNames: "
                                   + dbFileAttr.getDirObjNames());
                    m_logger.debug("DBCloneObject.setAddTempFilesInput(): dirObjPaths: "
                                   + dbFileAttr.getDirObjPaths());
                  }

    }

    // Emitted on every path, after the directory-object block.
    input += "resetOCMDirObject();\n";

    // External files are copied back from the backup set location only for same-host clones from
    // an existing backup set with known names and IDs.
    if ((newExternalFiles != null) && (externalIDs != null) && sameHost && useExistingBS)
      {
                 input += "my $sourceBSLoc = \"" + toPerlString(sourceBSLoc) + "\";\n";
                 input += "my $newExternalFiles = \"" + toPerlString(newExternalFiles) + "\";\n";
                 input += "my $pattern = \"EXTERNAL_FILE\";\n";
                 input += "my $externalIDs = \"" + toPerlString(externalIDs) + "\";\n";

                 input += "copyFilesFromOneDir($sourceBSLoc, $newExternalFiles, $pattern, $externalIDs);\n";

                 if (m_logger.isDebugEnabled() )
                   {
                     m_logger.debug("DBCloneObject.setAddTempFilesInput(): source backup location: " + sourceBSLoc);
                     m_logger.debug("DBCloneObject.setAddTempFilesInput(): external files: " + newExternalFiles);
                   }
    }

      // Console configuration is appended only when getConfigDb is true.
      if (m_cloneAttributes.getConfigDb())
        {
          // The listener port is the m_destPort value set by updateNetworkConfigFiles.
          String lsnrPort = m_destPort;
          String httpPort = m_cloneAttributes.getHttpport();
          String syspwd = m_cloneAttributes.getSyspassword();
          String dbsnmppwd = m_cloneAttributes.getDbsnmppassword();
          String sysmanpwd = m_cloneAttributes.getsysmanpassword();
          String asmOracleHome = m_cloneAttributes.getAsmOracleHome();
          String asmSID = m_cloneAttributes.getAsmSID();
          String asmPort = m_cloneAttributes.getAsmPort();
          String asmRole = m_cloneAttributes.getAsmRole();
          String asmUsername = m_cloneAttributes.getAsmUsername();
          String sysPassword = m_cloneAttributes.getSysPassword();
          String hostUsername = m_cloneAttributes.getDestUserName();
          String hostPassword = m_cloneAttributes.getDestPassWord();

          input += "my $lsnrPort = \"" + toPerlString(lsnrPort) + "\";\n";
          input += "my $httpPort = \"" + toPerlString(httpPort) + "\";\n";
          // Secrets and user names go into q'...' literals after DBVerify.escapeSingleQuotes.
          // Ports, homes and SIDs use double-quoted strings escaped by toPerlString.
          input += "my $syspwd = q'" + DBVerify.escapeSingleQuotes(syspwd) + "';\n";
          input += "my $dbsnmppwd = q'" + DBVerify.escapeSingleQuotes(dbsnmppwd) + "';\n";
          input += "my $sysmanpwd = q'" + DBVerify.escapeSingleQuotes(sysmanpwd) + "';\n";
          input += "my $asmOracleHome = \"" + toPerlString(asmOracleHome) + "\";\n";
          input += "my $asmSID = \"" + toPerlString(asmSID) + "\";\n";
          input += "my $asmPort = \"" + toPerlString(asmPort) + "\";\n";
          input += "my $asmRole = \"" + toPerlString(asmRole) + "\";\n";
          input += "my $asmUsername = q'" + DBVerify.escapeSingleQuotes(asmUsername) + "';\n";
          input += "my $sysPassword = q'" + DBVerify.escapeSingleQuotes(sysPassword) + "';\n";
          input += "my $hostUsername = q'" + DBVerify.escapeSingleQuotes(hostUsername) + "';\n";
          input += "my $hostPassword = q'" + DBVerify.escapeSingleQuotes(hostPassword) + "';\n";

          // listener_oh carries the listener home only for sources at 11.2.0.0.0 or later. Older
          // sources get an empty literal.
          if (TemplateManager.compareVersion(m_cloneAttributes.getSrcDbVersion(),"11.2.0.0.0") >= 0)
              input += "my $listener_oh = q'" + DBVerify.escapeSingleQuotes(m_cloneAttributes.getListenerOracleHome()) + "';\n";
          else
              input += "my $listener_oh = q'';\n";

          input += "configDBConsole($listener_oh, $lsnrPort, $httpPort, $syspwd, $dbsnmppwd, $sysmanpwd, $asmOracleHome, $asmSID, $asmPort, $asmRole, $asmUsername, $sysPassword, $asmFlag, $hostUsername, $hostPassword);\n";
        }

    input+="exit 0; \n";
    m_addTempFilesInput = input;
  }

  private String getAddTempFilesInput()
  {
    return m_addTempFilesInput;
  }

  //Insert a customer script
  private void setPostCloningScriptInput(String db_clone_pl)
  {
    String input="";

    // The post-clone script embeds the clone script, checks the database files with the 9i flag,
    // and runs the customer script when one is set.
    input+=db_clone_pl;
    input += "my $v9i = '" + getSourceDBis9iFlag() + "';\n";

    //check the database files
    input+="checkDatabaseFiles($v9i);\n";

    if (m_cloneAttributes.getCustomerScript() != null)
    {
        // The script text goes into a q'...' literal after DBVerify.escapeSingleQuotes.
        input += "my $script = q'" + DBVerify.escapeSingleQuotes(m_cloneAttributes.getCustomerScript()) + "';\n";
        input += "runCustomerScript($script);\n";
    }

    input+="exit 0; \n";
    m_postCloningScriptInput = input;
  }

  private String getPostCloningScriptInput()
  {
    return m_postCloningScriptInput;
  }

    //Insert a mask data script
  private void setPostCloningMaskInput(String db_clone_pl)
  {
    String input="";

    // Same layout as the post-cloning script step, but it runs the text from getMaskScript.
    input+=db_clone_pl;
    input += "my $v9i = '" + getSourceDBis9iFlag() + "';\n";

    //check the database files
    input+="checkDatabaseFiles($v9i);\n";

    if (m_cloneAttributes.getMaskScript() != null)
    {
        input+="my $script = q'" + DBVerify.escapeSingleQuotes(m_cloneAttributes.getMaskScript()) + "';\n";
        input += "runCustomerScript($script);\n";
    }

    input+="exit 0; \n";
    m_postCloningMaskInput = input;
  }

  private String getPostCloningMaskInput()
  {
    return m_postCloningMaskInput;
  }

  //restore one datafile on dest host
  private void setRestoreOneDatafileInput(String db_clone_pl)
  {
    String input="";

    // The restore-one-datafile script embeds the clone script. The run-time value of $stepType
    // then selects the same-host or the different-host restore call.
    input+=db_clone_pl;

    input += "my $omfFlag = \"" + m_cloneAttributes.getUseOmf() + "\";\n";
    input += "my $asmFlag = \"" + m_cloneAttributes.getUseAsm() + "\";\n";
    input += "if($stepType eq \"sameHost\")\n";
    input += "{\n";
    input += "   restoreOneDatafileOmfSameHost($datafileBackupPiece, $datafileNumber, $datafileName, $omfFlag, $asmFlag);\n";
    input += "}\n";
    input += "else\n";
    input += "{\n";
    input += "   restoreOneDatafileOmf($datafileBackupPiece, $datafileNumber, $datafileName, $omfFlag, $asmFlag);\n";
    input += "}\n";

    input+="exit 0; \n";

    m_restoreOneDatafileInput = input;
  }

  private String getRestoreOneDatafileInput()
  {
    return m_restoreOneDatafileInput;
  }

  //back up one datafile
  protected void setBackupOneDatafileInput(String db_clone_pl)
  {
    String input="";

    // The backup-one-datafile script embeds the clone script and makes one call to the compressing
    // backup routine. Its method is protected, so subclasses can replace the script.
    input+=db_clone_pl;

    input+="backupOneDatafileWithCompressOpt($datafileBackupPiece, $datafileNumber, $compressBackupPiece);\n";

    input+="exit 0; \n";

    m_backupOneDatafileInput = input;
  }

  private String getBackupOneDatafileInput()
  {
    return m_backupOneDatafileInput;
  }

  // Escapes the characters that are interpreted inside a double-quoted Perl string
  private static String escapePerlDoubleQuoted(String value, boolean escapeBackslash)
  {
    // Null is returned as null. Callers concatenate the result, so the generated Perl then
    // contains the text null.
    if (value == null)
      return null;

    StringBuffer buffer = new StringBuffer();

    for (int i = 0; i < value.length(); i++)
      {
        char c = value.charAt(i);

        // A backslash is inserted before each double quote, dollar sign and at sign, and before
        // backslashes when escapeBackslash is true. "pa$s" becomes "pa\$s", and "C:\x" becomes
        // "C:\\x" only when backslashes are escaped.
        if (c == '"' || c == '$' || c == '@' || (escapeBackslash && c == '\\'))
          buffer.append('\\');

        buffer.append(c);
      }

    return buffer.toString();
  }

  // Value for a double-quoted Perl string
  private static String toPerlString(String value)
  {
    // Also escapes backslashes, for values that are not paths.
    return escapePerlDoubleQuoted(value, true);
  }

  // Path for a double-quoted Perl string, with backslashes converted
  private static String toPerlPath(String value)
  {
    // Paths pass through DBCloneUtil.convertBackslash first, and any backslashes left are not
    // escaped again.
    return escapePerlDoubleQuoted(DBCloneUtil.convertBackslash(value), false);
  }

  // Value for a single-quoted Perl string
  private static String toPerlLiteral(String value)
  {
    // Escapes backslashes and single quotes for a '...' Perl literal, so "it's" becomes "it\'s".
    // Null is returned as null.
    if (value == null)
      return null;

    StringBuffer buffer = new StringBuffer();

    for (int i = 0; i < value.length(); i++)
      {
        char c = value.charAt(i);

        if (c == '\\' || c == '\'')
          buffer.append('\\');

        buffer.append(c);
      }

    return buffer.toString();
  }

  /**
   * Replaces each single quote with the three characters %%%, so "'a','b'" becomes
   * "%%%a%%%,%%%b%%%". A null argument throws NullPointerException.
   */
  private static String convertSingleQuote(String modifiedInitParamValues)
  {
    char[] charArray = modifiedInitParamValues.toCharArray();
    StringBuffer buffer = new StringBuffer();

    for (int i = 0; i < charArray.length; i++)
      {
        if (charArray[i] == '\'')
          buffer.append("%%%");
        else
          buffer.append(charArray[i]);
      }

    return buffer.toString();
  }

  //modify the init file; add oratab entry; call oradim; prepare the dest instance
  private void setDestCloningPreparationInput(String modifiedInitParamNames, String modifiedInitParamValues, String controlfiles, String destInitFile, String db_clone_pl) throws SQLException
  {
    // The destination-preparation script edits the init file and adjusts it for a duplicate when
    // needed. It then sets the password file mode, adds the oratab entry, runs oradim and prepares
    // the clone. Unless duplicating, it also restores the control file and mounts.
    StringBuffer input = new StringBuffer();

    // Single quotes in the values are replaced with %%% before toPerlLiteral, so the literal only
    // has backslashes left to escape.
    modifiedInitParamValues = convertSingleQuote(modifiedInitParamValues);

    if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.setDestCloningPreparationInput(): modifiedInitParamNames\n"
                       + modifiedInitParamNames);
        m_logger.debug("DBCloneObject.setDestCloningPreparationInput(): modifiedInitParamValues\n"
                       + modifiedInitParamValues);
      }

    input.append("my $modifiedInitParamNames = '" + toPerlLiteral(modifiedInitParamNames) + "';\n");
    input.append("my $modifiedInitParamValues = '" + toPerlLiteral(modifiedInitParamValues) +
                 "';\n");
      input.append("my $destInitFile = \"" + toPerlPath(destInitFile) + "\";\n");
      input.append("my $v9i = '" + getSourceDBis9iFlag() + "';\n");

    // modifyInitFile_102 is called before the clone script text is appended; every call emitted
    // later follows the embedded script.
    input.append("modifyInitFile_102($modifiedInitParamNames,"
                 +" $modifiedInitParamValues, $destInitFile);\n");
    input.append(db_clone_pl);

    //For RMAN Duplicate case
    if (m_cloneAttributes.getUseRMANDuplicate()) {
      //comment control_files parameter from initfile
      input.append("commentInitFileEntry(\"control_files\", $destInitFile);\n");

      //non-ASM, non-OMF: add the control files to the init file
      if (!m_cloneAttributes.getUseAsm().equals("Y") && !m_cloneAttributes.getUseOmf().equals("Y"))
      {
        // Control files are written into the init file only when neither ASM nor OMF is used.
        input.append("my $controlFiles = \"" +
              toPerlPath(controlfiles) + "\";\n");
        input.append("addControlFileToInitFile($controlFiles, $destInitFile);\n");
      }

      //same host, non-OMF: set log_archive_format with a "c" prefix
      if (m_cloneAttributes.getSameHostCloning() &&
          !m_cloneAttributes.getUseOmf().equals("Y")) {
        // Queries the current log_archive_format over the EM connection. The row is taken from
        // index 3 of the returned list, and its first column holds the value.
        ArrayList tempList = TemplateUtil.executeQuery(m_cloneAttributes.getEMConnection(),
                                                       "select value from v$parameter where name = 'log_archive_format'",
                                                       null);
        String[] row = (String[]) tempList.get(3);
        String format = row[0];
        if (format == null)
          format = "";

        // Prefixes c to the format, so "%t_%s.arc" becomes "c%t_%s.arc". A null value becomes just
        // "c".
        format = "c" + format;

        input.append("commentInitFileEntry(\"log_archive_format\", $destInitFile);\n");
        input.append("my $log_archive_format = \"" + toPerlString(format) + "\";\n");
        input.append("modifyInitFile(\"log_archive_format\", $log_archive_format, $destInitFile);\n");
      }
    }

    // Set the password file permissions
    input.append("if(-e $destPasswdFile)\n");
    // The chmod call in this block runs only when the destination password file exists at run
    // time.
    input.append("{\n");
    input.append("   chmod(04640, $destPasswdFile);\n");
    input.append("}\n");

    input.append("addEntryToOratab();\n");

    if (!m_cloneAttributes.getClonePurpose().equals("NORMAL"))
      {

        // Backup-standby clones clear $main::hostUserID before oradim runs.
        if(m_cloneAttributes.getIsBkupStandby())
            input.append("$main::hostUserID='';\n");

      }

    input.append("runOradim();\n");

    input.append("clonePrepare($destInitFile, $spfileUsed);\n");
    // The control file is restored only for NORMAL purpose without the duplicate option. With
    // duplicate, neither the restore nor the mount is emitted.
    if (m_cloneAttributes.getClonePurpose().equals("NORMAL") && !m_cloneAttributes.getUseRMANDuplicate())
    {
      input.append("restoreBackupControlFile($destCtlFile, $useRMANBackup);\n");
    }

    // non-duplicate case: mount;
    if (!m_cloneAttributes.getUseRMANDuplicate()){
      input.append("mountInstanceCleanupControlFileDatafileCopy($v9i, $v10g);\n");
    }

    input.append("exit 0; \n");
    // Stored for prepareLargeParams, which writes it as destCloningPreparationInput.
    m_destCloningPreparationInput = input.toString();
  }

  private String getDestCloningPreparationInput()
  {
    return m_destCloningPreparationInput;
  }

  /**
   * Prepares the job: switches the source database to archivelog mode if needed,
   * reads the control file limits, writes the database template and updates
   * the destination network config files.
   * @throws Exception e
   */

  private void submitJobPreparation(Connection s_repConn) throws Exception
  {
    // The steps run in a fixed order. Hot clones first get the archive-log switch and log data;
    // then come the control-file limits, the template upload, and finally
    // updateNetworkConfigFiles. Any failure stops every later step.
    if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.submitJobPreparation(): *** START ***.");
      }

    String s_targetName = m_cloneAttributes.getSrcHostName();
    String s_targetType = "host";
    m_cloneAttributes.getDestHostName();
    String d_targetType = "host";

    try
      {
        ArrayList params = null;
        String exitVal = null;
        String severity = null;
        String errMsg = null;

        int errcode = 0;
        String sourceUsername = m_cloneAttributes.getSrcUserName();
        String sourcePassword = m_cloneAttributes.getSrcPassWord();
        String oracleHome = m_cloneAttributes.getSrcOracleHome();
        String oraclcSid = m_cloneAttributes.getSrcDbName(); // this is source DBname
        String sourceDBUsername = getSourceDBUsername();
        String sourceDBPassword = getSourceDBPassword();
        Locale locale = m_cloneAttributes.getLocale();

        //get template for the database
        if (m_logger.isDebugEnabled())
          {
            m_logger.debug("DBCloneObject.submitJobPreparation(): get database template.");
          }

        // When an existing backup set is used, the remote calls below are skipped and the template
        // values are used unchanged.
        TemplateAttributes tempAttr = m_cloneAttributes.getTemplateAttributes();

        if (!m_cloneAttributes.getUseExistingBackupSet())
          {
            tempAttr.commAttr.backupType = m_cloneAttributes.getClonePurpose();

            // The archive-log switch and the log-sequence lookup run only for hot clones, where
            // coldCloneFlag is "N".
            if (m_cloneAttributes.getColdCloneFlag().equals("N"))
              {
                //Check and switch archive log mode
                if (m_logger.isDebugEnabled())
                  {
                    m_logger.debug("DBCloneObject.submitJobPreparation(): checkAndSwitchLogMode.");
                  }

                // The result list holds the exit code, severity and message at indexes 0, 1 and 2.
                params = DBCloneVerify.checkAndSwitchLogMode(s_repConn,
                                                             s_targetName,
                                                             s_targetType,
                                                             sourceUsername,
                                                             sourcePassword,
                                                             oracleHome,
                                                             oraclcSid,
                                                             sourceDBUsername,
                                                             sourceDBPassword,
                                                             getSrcDBCredentialLine(),
                                                             m_cloneAttributes.getSourceDBPfile(),
                                                             m_cloneAttributes.getInitParamsToRebounceSrcDB(),
                                                             locale, m_cloneAttributes.getSrcPDPRuntime());

                //Get the result
                exitVal = (String) params.get(0);
                severity = (String) params.get(1);
                errMsg = (String) params.get(2);

                // Any non-zero exit aborts the preparation with the remote message.
                errcode = Integer.parseInt(exitVal);

                if (errcode != 0)
                  {
                    m_logger.error("DBCloneObject.submitJobPreparation(): checkAndSwitchLogMode: "
                                   + errMsg);
                    throw new Exception(errMsg);
                  }

                // Recorded in the template only after the switch call succeeded.
                tempAttr.commAttr.archLogMode = "ARCHIVELOG";

                if (m_logger.isDebugEnabled())
                  {
                    m_logger.debug("DBCloneObject.submitJobPreparation(): The source database is in archivelog mode now.");
                  }

                //get max log sequence number
                if (m_logger.isDebugEnabled())
                  {
                    m_logger.debug("DBCloneObject.submitJobPreparation(): getMaxLogSequenceNum.");
                  }

                params = DBCloneVerify.getMaxLogSequenceNum(s_repConn,
                                                            s_targetName,
                                                            s_targetType,
                                                            sourceUsername,
                                                            sourcePassword,
                                                            oracleHome,
                                                            oraclcSid,
                                                            sourceDBUsername,
                                                            sourceDBPassword,
                                                            getSrcDBCredentialLine(),
                                                            locale,
                                                            m_cloneAttributes.getOmsPerlUtilPath(),
                                                            m_cloneAttributes.getSrcPDPRuntime());

                //Get the result
                exitVal = (String) params.get(0);
                severity = (String) params.get(1);
                errMsg = (String) params.get(2);

                errcode = Integer.parseInt(exitVal);

                if (errcode != 0)
                  {
                    // An empty message, or the exit code -4096, is replaced with the localized
                    // PLSQL_EXCEPTION_IN_REMOTE_OPS text.
                    if ((errMsg == null) || errMsg.equals("") ||
                        (errcode == -4096))
                      errMsg = getMessage(locale,
                                          "PLSQL_EXCEPTION_IN_REMOTE_OPS");

                    m_logger.error("DBCloneObject.submitJobPreparation(): getMaxLogSequenceNum: "
                                   + errMsg);

                    throw new Exception(errMsg);
                  }

                // A successful result carries the max sequence, the spfile value and the max stamp
                // at indexes 3, 4 and 5.
                tempAttr.commAttr.maxLogSequence = (String) params.get(3);
                tempAttr.commAttr.spFile = (String) params.get(4);
                tempAttr.commAttr.maxStamp = (String) params.get(5);

                if (m_logger.isDebugEnabled())
                  {
                    m_logger.debug("DBCloneObject.submitJobPreparation(): Max sequence number is: "
                                   + tempAttr.commAttr.maxLogSequence);
                    m_logger.debug("DBCloneObject.submitJobPreparation(): Spfile value is: "
                                   + tempAttr.commAttr.spFile);
                    m_logger.debug("DBCloneObject.submitJobPreparation(): Max stamp is: "
                                   + tempAttr.commAttr.maxStamp);
                  }

              }

            //get max info
            if (m_logger.isDebugEnabled())
              {
                m_logger.debug("DBCloneObject.submitJobPreparation(): getMaxInfo.");
              }

            params = DBCloneVerify.getMaxInfo(s_repConn, s_targetName,
                                              s_targetType, sourceUsername,
                                              sourcePassword, oracleHome,
                                              oraclcSid, sourceDBUsername,
                                              sourceDBPassword,
                                              getSrcDBCredentialLine(), locale,
                                              m_cloneAttributes.getSrcPDPRuntime());

            //Get the result
            exitVal = (String) params.get(0);
            severity = (String) params.get(1);
            errMsg = (String) params.get(2);

            errcode = Integer.parseInt(exitVal);

            if (errcode != 0)
              {
                if ((errMsg == null) || errMsg.equals("") ||
                    (errcode == -4096))
                  errMsg = getMessage(locale, "PLSQL_EXCEPTION_IN_REMOTE_OPS");

                m_logger.error("DBCloneObject.submitJobPreparation(): getMaxInfo: "
                               + errMsg);
                throw new Exception(errMsg);
              }

            // Every entry after the first three is a limit. The six assignments below need at
            // least six, so the list must hold at least nine entries.
            String[] maxInfo = new String[params.size() - 3];

            for (int i = 3; i < params.size(); i++)
              maxInfo[i - 3] = (String) params.get(i);

            tempAttr.maxInfo.maxLogfiles = maxInfo[0];
            tempAttr.maxInfo.maxLogmembers = maxInfo[1];
            tempAttr.maxInfo.maxDatafiles = maxInfo[2];
            tempAttr.maxInfo.maxInstances = maxInfo[3];
            tempAttr.maxInfo.maxArchlogs = maxInfo[4];
            tempAttr.maxInfo.characterSet = maxInfo[5];

            if (m_logger.isDebugEnabled())
              {
                for (int i = 0; i < maxInfo.length; i++)
                  m_logger.debug("DBCloneObject.submitJobPreparation(): Max info " +
                                 (i + 1) + " :" + maxInfo[i]);
              }
          }

        // Template values are copied to the fields whether they came from the calls above or from
        // an existing backup set's template.
        CommonAttributes commAttr = tempAttr.commAttr;
        m_maxLogSequenceNum = commAttr.maxLogSequence;
        m_spfileValue = commAttr.spFile;
        m_maxStamp = commAttr.maxStamp;

        // Default to zero when not set
        if ((m_maxLogSequenceNum == null) || m_maxLogSequenceNum.equals(""))
          {
            // A missing sequence number becomes "0".
            m_maxLogSequenceNum = "0";
          }

          // With the useRMANBackup option the stamp is always "0", whatever the source reported.
          if ((m_maxStamp == null) || m_maxStamp.equals("") || m_cloneAttributes.getUseRMANBackup())
              {

                  m_maxStamp = "0";
              }

        if (m_logger.isDebugEnabled())
          {
            m_logger.debug("DBCloneObject.submitJobPreparation(): Max sequence number is: "
                           + m_maxLogSequenceNum);
            m_logger.debug("DBCloneObject.submitJobPreparation(): Spfile value is: "
                           + m_spfileValue);
            m_logger.debug("DBCloneObject.submitJobPreparation(): Max stamp is: "
                           + m_maxStamp);

          }

        ControlFileMaxInfo maxInfo = tempAttr.maxInfo;
        // The six values, in the same order as tempAttr.maxInfo, become the ControlFileInfo that
        // getParameters and the standby script read.
        String[] maxInfoArray = new String[6];
        maxInfoArray[0] = maxInfo.maxLogfiles;
        maxInfoArray[1] = maxInfo.maxLogmembers;
        maxInfoArray[2] = maxInfo.maxDatafiles;
        maxInfoArray[3] = maxInfo.maxInstances;
        maxInfoArray[4] = maxInfo.maxArchlogs;
        maxInfoArray[5] = maxInfo.characterSet;

        if (m_logger.isDebugEnabled())
          {
            for (int i = 0; i < maxInfoArray.length; i++)
              m_logger.debug("DBCloneObject.submitJobPreparation(): Max info " +
                             (i + 1) + " :" + maxInfoArray[i]);
          }

        m_ctlInfo = new ControlFileInfo(maxInfoArray);

        //write the database template to the source backup location
        if (m_cloneAttributes.getRetainBackupSet() &&
            !m_cloneAttributes.getUseExistingBackupSet())
          {

            if (m_logger.isDebugEnabled())
              {
                m_logger.debug("DBCloneObject.submitJobPreparation(): create database template file.");
              }

            // The template is created locally, uploaded into the source backup set location, and
            // then deleted locally.
            String tempFile = TemplateManager.createTemplate(tempAttr);
            TemplateManager.putFileToEMD((OracleConnection) s_repConn,
                                         s_targetName, s_targetType,
                                         sourceUsername, sourcePassword,
                                         tempFile,
                                         m_cloneAttributes.getSrcBsLocation(),
                                         locale, m_cloneAttributes.getSrcPDPRuntime());

            boolean temp_deleted = deleteFile(tempFile);

            if (m_logger.isDebugEnabled() && temp_deleted)
              {
                m_logger.debug("DBCloneObject.submitJobPreparation(): Temp TEMPLATE.XML has been deleted.");
              }

          }

        //update network and local listener file
        if (m_logger.isDebugEnabled())
          {
            m_logger.debug("DBCloneObject.submitJobPreparation(): updateNetworkConfigFiles.");
          }

        // Network setup runs last, after all source checks have succeeded.
        updateNetworkConfigFiles();

      }
    catch (Exception e)
      {
        m_logger.error("DBCloneObject.submitJobPreparation(): Exception: " +
                       e.toString());

        // For NORMAL purpose, the repository connection is closed on failure; for other purposes
        // it stays open.
        if ((s_repConn != null) && m_cloneAttributes.getClonePurpose().equals("NORMAL"))
          {
            try
              {
                JDBCUtil.close(s_repConn);
              }
            catch (Exception ex)
              {
                //Quiet
              }
          }
        // The original exception is rethrown after logging.
        throw e;
      }

    if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.submitJobPreparation(): *** END ***.");
      }

  }

  /**
   * Returns null when no schedule bean is set, which makes submitDBCloneJob submit the job at
   * once. A bean that cannot be converted is logged, and its exception is rethrown.
   */
  private Schedule getScheduleObject() throws Exception
  {
    Schedule schedule = null;

    if (m_cloneAttributes.getScheduleBean() != null)
    {
      try
      {
        ScheduleData schData = new ScheduleData(m_cloneAttributes.getScheduleBean());
        schedule = schData.getSchedule();
      }
      catch(Exception e)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
        {
          if (e.getMessage() != null)
            m_logger.error("DBCloneObject.getScheduleObject(): Exception: " +
                           e.getMessage());
          else
            m_logger.error("DBCloneObject.getScheduleObject(): Exception: " +
                           e.toString());
      }
      throw e;
     }
    }

    return schedule;
  }

  /**
   * Job type passed to JobManager on submission; subclasses can return a different one.
   */
  public String getJobType()
    {
      return "DBClone";
    }

  /**
   * Returns the execution id of the new job. All repository writes happen in one transaction,
   * which is committed only after the large parameters are written.
   */
  public String submitDBCloneJob() throws Exception
  {
    if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.submitDBCloneJob(): *** START ***.");
      }

    String jobId = null;
    String execId = null;
    String[] jobExecIds = null;

    Connection repConn = m_cloneAttributes.getRepConnection();

    String jobName = m_cloneAttributes.getJobName();

    // Auto-commit is turned off at the start of this block, so job creation and the
    // large-parameter writes commit together.
    try
      {
        //submit a clone job
        repConn.setAutoCommit(false);

        if (m_logger.isDebugEnabled())
          {
            m_logger.debug("DBCloneObject.submitDBCloneJob(): submitJobPreparation.");
          }

        // Prepare the job
        submitJobPreparation(repConn);
        if (m_logger.isDebugEnabled())
          {
            m_logger.debug("DBCloneObject.submitDBCloneJob(): getTargets, getParameters.");
          }

        boolean isSameHostCloning = m_cloneAttributes.getSameHostCloning();
        Target[] targets = getTargets();
        // Must follow submitJobPreparation, because it reads the state that call leaves behind.
        Parameter[] params = getParameters();
        String description = m_cloneAttributes.getJobDescription();

        if (m_logger.isDebugEnabled())
          {
            if (isSameHostCloning)
             {
              m_logger.debug("DBCloneObject.submitDBCloneJob(): submit job for same-host cloning. Job name: "
                             + jobName + " job type: " + getJobType());
             }
             else
             {
              m_logger.debug("DBCloneObject.submitDBCloneJob(): submit job for different-host cloning. Job name: "
                             + jobName + " job type: " + getJobType());
             }
          }

        //Submit or schedule the job and get the job id and execution id
        Schedule schedule = getScheduleObject();
        // Submits the job at once when there is no schedule and schedules it otherwise. Both calls
        // return the job id and the execution id.
        try
          {
            if (schedule == null)
              jobExecIds = JobManager.instance().submitJob(repConn, jobName,
                 getJobType(), description, targets, params );
            else
              jobExecIds = JobManager.instance().scheduleJob(repConn, jobName,
                 getJobType(), description, targets, params,schedule);
          }
        catch(SQLException e)
          {
            // Only a SQLException whose message contains 20401 triggers one retry, with "a"
            // appended to the job name, so CLONE1 is retried as CLONE1a. Other SQL errors, and a
            // failed retry, propagate.
            if(e.getMessage().indexOf("20401") ==  -1)
              {
                throw e;
              }
            else
              {
                String newname=jobName+"a";

                m_logger.error("DBCloneObject.submitDBCloneJob(): SQLException: "+ e.getMessage());
                m_logger.error("DBCloneObject.submitDBCloneJob(): retrying submit with new jobname: " + newname);

                try
                  {
                    if (schedule == null)
                      jobExecIds = JobManager.instance().submitJob(repConn, newname,
                         getJobType(), description, targets, params );
                    else
                      jobExecIds = JobManager.instance().scheduleJob(repConn, newname,
                         getJobType(), description, targets, params,schedule);
                  }
                catch(Exception ex)
                  {
                    throw ex;
                  }
              }
          }


        // Index 0 holds the job id and index 1 the execution id.
        jobId = jobExecIds[0];
        execId = jobExecIds[1];

        // The scripts are written on the same connection before the commit, so a failure here
        // leaves the job uncommitted.
        prepareLargeParams(repConn, jobId, execId);

        repConn.commit();

        if (m_logger.isEnabledFor(Priority.INFO))
          {
            m_logger.info("DBCloneObject.submitDBCloneJob(): Got the Job Id: "
                          + jobId + " for the job:" + jobName);

            m_logger.info("DBCloneObject.submitDBCloneJob(): Got the Exec Id: "
                          + execId + " for the job:" + jobName);

          }

      }
    catch (Exception e)
      {
        if (e.getMessage() != null)
          m_logger.error("DBCloneObject.submitDBCloneJob(): Exception: " +
                         e.getMessage());
        else
          m_logger.error("DBCloneObject.submitDBCloneJob(): Exception: " +
                         e.toString());

                      throw e;
      }
    finally
      {
      try
        {
          // For NORMAL purpose the connection is rolled back and closed on every exit. After a
          // successful commit, the rollback has nothing left to undo. Other purposes leave the
          // connection open.
          if (m_cloneAttributes.getClonePurpose().equals("NORMAL"))
              if (repConn != null)
                {
                  repConn.rollback();
                  JDBCUtil.close(repConn);
                }
        }
      catch (Exception e)
        {

          if (e.getMessage() != null)
            m_logger.error("DBCloneObject.submitDBCloneJob(): Finally Exception: " +
                           e.getMessage());
          else
            m_logger.error("DBCloneObject.submitDBCloneJob(): Finally Exception: " +
                           e.toString());
        }

      }

    if (m_logger.isDebugEnabled())
      {
        m_logger.debug("DBCloneObject.submitDBCloneJob(): *** END ***.");
      }

    // Reached only when no exception propagated.
    return execId;
  }


  /**
   * Writes the step inputs into the large parameters of the job execution
   * @param jobId job id
   * @param execId execution id
   * @throws SQLException se
   */
  protected void prepareLargeParams(Connection repConn, String jobId, String execId) throws
    SQLException
    {
      // Writes each step script into the CLOB large parameter of the same name, starting at
      // position 1. The source-preparation and backup-datafile scripts go through protected hooks
      // that subclasses can replace.
      prepareSourcePrepareInput(repConn, jobId, execId);

      CLOB destDirCreationInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "destDirCreationInput");
      // The scripts must already have been built by getParameters; otherwise empty strings are
      // written.
      destDirCreationInput.putString(1L, getDestDirCreationInput());

      CLOB recoverDatabaseInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "recoverDatabaseInput");

      recoverDatabaseInput.putString(1L, getRecoverDatabaseInput());

      CLOB createStandbyInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "createStandbyInput");

      createStandbyInput.putString(1L, getCreateStandbyInput());

      CLOB destCloningPreparationInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "destCloningPreparationInput");

      destCloningPreparationInput.putString(1L, getDestCloningPreparationInput());

      CLOB addTempFilesInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "addTempFilesInput");
      addTempFilesInput.putString(1L, getAddTempFilesInput());

      CLOB postCloningScriptInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "postCloningScriptInput");
      postCloningScriptInput.putString(1L, getPostCloningScriptInput());

      CLOB postCloningMaskInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "postCloningMaskInput");
      postCloningMaskInput.putString(1L, getPostCloningMaskInput());

      CLOB restoreOneDatafileInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "restoreOneDatafileInput");
      restoreOneDatafileInput.putString(1L, getRestoreOneDatafileInput());

      CLOB duplicateDatabaseInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "duplicateDatabaseInput");
      duplicateDatabaseInput.putString(1L, getDuplicateDatabaseInput());

      prepareBackupDatafileInput(repConn, jobId, execId);
    }

  /**
   * Overridable write of the backup-one-datafile script into its large parameter.
   */
  protected void prepareBackupDatafileInput(Connection repConn, String jobId, String execId) throws
    SQLException
    {
      CLOB backupOneDatafileInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "backupOneDatafileInput");
      backupOneDatafileInput.putString(1L, getBackupOneDatafileInput());
    }

  /**
   * Overridable write of the source-preparation script into its large parameter.
   */
  protected void prepareSourcePrepareInput(Connection repConn, String jobId, String execId) throws
    SQLException
    {
      CLOB sourcePrepareInput = JobManager.instance().getLargeParameter(
        repConn, jobId, execId, "sourcePrepareInput");
      sourcePrepareInput.putString(1L, getSourcePrepareInput());
    }


}
