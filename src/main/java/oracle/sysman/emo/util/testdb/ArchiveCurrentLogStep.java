/*
 * Prepares a source database so that a copy of it can be recovered to a point in time, and ships
 * what that recovery needs to the destination side. execute connects to the source and, in
 * archive-log mode, calls archiveCurrentLog, which forces a log switch when no archived log yet
 * reaches the requested SCN or time. When the source and target hosts differ,
 * listArchiveLogsTobeShipped runs BACKUP_FILES_LIST_SQL against the source or the recovery
 * catalog, filling a file list and a per-thread sequence map. createFileTransferMetaFile turns
 * these into a metadata file on the source host, and the same map feeds the Perl prepare script
 * that is submitted last.
 */
package oracle.sysman.emo.util.testdb;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.util.rec.RecUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class ArchiveCurrentLogStep extends TestDBConfigStep
{
  private static final Category s_log = Category.getInstance(ArchiveCurrentLogStep.class);
  /**
   * Selects which value type is bound into BACKUP_FILES_LIST_SQL: TYPE_SCN binds UNTILSCN, while
   * TYPE_SPECIFIC_TIME and TYPE_LATEST both bind UNTILTIME.
   */
  private static final int TYPE_SCN = 0;
  private static final int TYPE_SPECIFIC_TIME = 1;
  private static final int TYPE_LATEST = 2;

  /**
   * PL/SQL block with four binds: 1 is the value type, 2 the SCN, time or 'LATEST' (which uses
   * SYSDATE), 3 the database id given to dbms_rcvman.setDatabase, and 4 the CLOB result. It walks
   * dbms_rcvman.listBackup and keeps non-obsolete archived logs whose first change is at or below
   * the until SCN. The result starts with '#' and holds one entry per log as
   * fname@thread@sequence@first_change@status#. When a log repeats the previous thread and
   * sequence and the previous name starts with '+', the previous entry is cut off at prevpos and
   * replaced by the new one.
   */
  private static final String BACKUP_FILES_LIST_SQL =
    "declare "+
    "lbRec         dbms_rcvman.lbRec_t; "+
    "lbCursor    dbms_rcvman.lbCursor_t; "+
    "first       boolean; "+
    "ret         boolean; "+
    "uscn        number; "+
    "utime       date; "+
    "retVal      clob; "+
    "valtype     varchar2(1024); "+
    "value         varchar2(1024); "+
    "prevname    varchar2(1024); "+
    "prevthread  number; "+
    "prevseq     number; "+
    "prevpos     number; "+
    "begin  valtype := ?; " +
    "  value := ?; "+
    "retVal := '#'; " +
    "prevthread := 0; " +
    "prevseq := 0 ; " +
    "prevpos := 0 ; " +
    "if (valtype = 'UNTILSCN') then "+
    " uscn := to_number(value); "+
    "elsif (valtype = 'UNTILTIME') then " +
    "if ( value = 'LATEST' ) then " +
    "select SYSDATE into utime from dual; "+
    "else " +
    " utime := to_date(value,'MM/DD/YYYY" +
    "HH24:MI:SS','NLS_CALENDAR=Gregorian'); "+
    "end if; "+
    "end if; "+
    "first := TRUE;"+
    "dbms_rcvman.resetAll;"+
    "dbms_rcvman.setDatabase(NULL, NULL, NULL, ?, NULL); "+
    "dbms_rcvman.setAllIncarnations(TRUE); "+
    "dbms_rcvman.setDeviceTypeAny; "+
    "if (uscn is not null) then "+
    "dbms_rcvman.setUntilSCN(scn => uscn); "+
    "elsif (utime is not null) then "+
    "dbms_rcvman.setUntilTime(unttime => utime);  "+
    "uscn := dbms_rcvman.getUntilScn;   "+
    "end if; "+
    "loop "+
    "ret := dbms_rcvman.listBackup(lbRecOut      => lbRec," +
    "firstCall     => first, "+
    "only_obsolete => FALSE, "+
    "redundancy    => 1,"+
    "piped_call    => FALSE,"+
    "lbCursor      => lbCursor,"+
    "lbState       => dbms_rcvman.lbStatePck"+
    "); "+
    "if (not ret) then exit;"+
    "end if; "+
    "if (lbRec.fname is not null and  " +
    "lbRec.obsolete != 'YES' and  "+
    "lbRec.file_type = 'ARCHIVED LOG' and "+
	"lbRec.rl_first_change# <= uscn) THEN " +
    "if (lbRec.rl_thread# = prevthread and "+
    "lbRec.rl_sequence# = prevseq) THEN "+
    "if (substr(prevname,1,1) = '+') THEN "+
	"retVal := substr(retVal,1,prevpos) ; "+
	"prevname := lbRec.fname; "+
    "retVal := retVal || lbRec.fname || '@' || "+
	"lbRec.rl_thread# || '@' || "+
    "lbRec.rl_sequence# || '@' || "+
	"lbRec.rl_first_change# ||'@' || lbRec.status || '#';  "+
    "end if; "+
    "else " +
    "prevthread := lbRec.rl_thread#; "+
    "prevseq  := lbRec.rl_sequence#; "+
    "prevname := lbRec.fname; "+
	"prevpos := length(retVal); "+
	"retVal := retVal || lbRec.fname || '@' || "+
	"lbRec.rl_thread# || '@' || "+
    "lbRec.rl_sequence# || '@' || "+
	"lbRec.rl_first_change# ||'@' || lbRec.status || '#';  "+
    "end if; "+
    "end if; "+
    "first := FALSE;"+
    "end loop; "+
    "dbms_rcvman.resetAll; "+
	"? := retVal; end;";

  /**
   * Runs the helper's resync script with Perl on the source host, using the source host
   * credentials from the job parameters. The outcome is only logged, so neither a failure nor an
   * exception stops the step.
   */
  private void resyncCatalog(ConfigContext context)
  {
	  TestDBConfigHelper configHelper =
		  (TestDBConfigHelper) context.getContextObject("TestDBConfigHelper");
	  String host = context.getJobCmdParam("sourceHost");
	  String sourceHostUsername =
		  context.getJobCmdParam("sourceHostUser");
	  String sourceHostPassword =
		  context.getJobCmdParam("sourceHostPassword");
	  String[] output = new String[1];

	  try
	  {
		  String resyncScript = configHelper.getResyncCatalogScript();
		  // A return code of 0 counts as success; on any other code output[0] holds the command
		  // output that gets logged.
		  int retVal = context.getCommandManager().executeRemoteCommand("%perlbin%/perl",
				  new String[] {},
				  host,
				  "host",
				  sourceHostUsername,
				  sourceHostPassword,
				  resyncScript,
				  output);

		  if (retVal == 0)
		  {
			  if (s_log.isDebugEnabled())
				  s_log.debug("Recovery Catalog synced successfully");
		  }
		  else
		  {
			  if (s_log.isDebugEnabled())
				  s_log.debug("Recovery Catalog sync failed: " + output[0]);
		  }
	  }
	  catch (Exception e)
	  {
		  // Exceptions are logged and dropped here so that a failed resync never fails the
		  // surrounding step.
		  if (s_log.isDebugEnabled())
		  	  s_log.debug("Exception while resyncing catalog: " + e.toString());
	  }
  }

  /**
   * Decides whether the current online log must be archived and, if so, archives it. The SCN
   * parameter wins over the time parameter, and when neither is set the current SCN is used. The
   * switch happens when no archived log starts at or after the requested point, or always for the
   * current-SCN case. It then resyncs the recovery catalog when useRcvcat is exactly "YES".
   */
  private void archiveCurrentLog(EMConnection connection, String scnStr, String pitrTime, ConfigContext context, String useRcvcat)
    throws SQLException
    {
	  ResourceBundle testRb = NLSUtil.getBundle(TestDBMsg.class.getName(), null);
	  PreparedStatement stmt = null;
	  ResultSet resultSet = null;
	  boolean archiveCurrLog = false;
	  if ( scnStr != null && scnStr.length() > 0 )
	  {
	    try
	    {
		  // A non-numeric SCN throws NumberFormatException, which the empty catch below absorbs,
		  // so archiveCurrLog stays false and no switch is made.
		  long scn = Long.parseLong(scnStr);
		  // Example: for SCN 5000, if the archived logs start at 4000 and 6000 the count is 1 and
		  // no switch is needed, because the redo up to 5000 is already archived; if the newest
		  // starts at 4800 the count is 0 and a switch follows.
		  stmt = connection.prepareStatement("select count(*) from v$archived_log where first_change# >= ?");
		  stmt.setLong(1,scn);
	      resultSet = stmt.executeQuery();
		  if ( resultSet.next() )
		  {
		    int count = resultSet.getInt(1);
			if ( count == 0 )
			  archiveCurrLog = true;
		  }
		  if ( s_log.isDebugEnabled() )
		    s_log.debug("pitr scn: " + scn + " need log switch: " + archiveCurrLog);
		}
		catch (NumberFormatException exc)
		{
		}
		finally
		{
		  JDBCUtil.close(stmt,resultSet);
		}
	  }
	  else if ( pitrTime != null && pitrTime.length() > 0)
	  {
		try
		{
		  // Same test as the SCN branch but on first_time, with pitrTime parsed by TO_DATE in the
		  // Gregorian calendar.
		  stmt = connection.prepareStatement("select count(*) from v$archived_log"+
		                	                 " where first_time >= TO_DATE(?,'MM/DD/YYYY"+
		                	                 "HH24:MI:SS','NLS_CALENDAR=Gregorian') ");
		  stmt.setString(1,pitrTime);
		  resultSet = stmt.executeQuery();
		  if ( resultSet.next() )
		  {
			int count = resultSet.getInt(1);
			if ( count == 0 )
		  	  archiveCurrLog = true;
		  }
		  if ( s_log.isDebugEnabled() )
		  	s_log.debug("pitr: " + pitrTime + " need log switch: " + archiveCurrLog);
		}
		finally
	  	{
	 	  JDBCUtil.close(stmt,resultSet);
	  	}
	  }
	  else
  	  {
		try
		{
		  // No SCN or time was given, so the recovery point is the current SCN of the source
		  // database.
		  stmt = connection.prepareStatement(
			"select current_scn from v$database ");
	      resultSet = stmt.executeQuery();
		  if (resultSet.next())
		  {
            String latestScn = resultSet.getString(1);
			Parameter params[] = new Parameter[1];
			
			// The SCN is published both as the "latestSCN" job parameter and on the shared helper,
			// so that later steps and the prepare script can see the recovery point.
			params[0] = new Parameter("latestSCN", latestScn);
			TestDBConfigHelper configHelper =
			        (TestDBConfigHelper) context
			                .getContextObject("TestDBConfigHelper");
			configHelper.setCurrentSCN(latestScn);
			context.getCommandManager().addJobParams(params);
					
			MessageFormat msgFmt =  new MessageFormat(testRb.getString("CURRENT_SCN"));
			Object[] arg = {latestScn};
			String msg = msgFmt.format(arg);
		    writeOutput(msg, context.getCommandManager());

			if ( s_log.isDebugEnabled() )
			  s_log.debug("current_scn is: " + latestScn);
		  }
		}
		finally
		{
		  JDBCUtil.close(stmt,resultSet);
		}
		// Set even when the query returned no row, so the latest case always forces a switch.
		archiveCurrLog = true;
  	  }

	  if ( archiveCurrLog )
	  {
		try
		{
		  if ( s_log.isDebugEnabled() )
		    s_log.debug("before alter system archive log current");
		  writeOutput(testRb.getString("SWITCH_ARCHIVELOG_CURRENT"), context.getCommandManager());
		  // ALTER SYSTEM ARCHIVE LOG CURRENT archives the current online log, so the redo up to
		  // now lands in an archived log that can be listed and shipped.
		  stmt = connection.prepareStatement("alter system archive log current");
	      stmt.executeUpdate();
		  writeOutput(testRb.getString("ARCHIVELOG_CURRENT"), context.getCommandManager());
		  if ( s_log.isDebugEnabled() )
		    s_log.debug("after alter system archive log current");
		  // The resync runs only after a switch, so the catalog also records the newly archived
		  // log before any listing against it.
		  if ("YES".equals(useRcvcat))
			  resyncCatalog(context);
		}
		finally
		{
		  JDBCUtil.close(stmt);
		}
	  }
    }

  /**
   * Create a file with metadata information.
   * 
   * @param sourceFilesToCopyList
   *            list of source file names to be shipped to target
   * @param sourceWorkDir
   *            source stage directory
   * @param destWorkDir
   *            dest stage directory
   * @param bArchiveLogOnASM
   *            true if archive log is on ASM
   * @param threadSequenceMap
   *            Map linking thread number to min and max sequence.
   * @param context
   *            config context
   */
  private String createFileTransferMetaFile(Vector sourceFilesToCopyList,
                                            String sourceWorkDir,
                                            String destWorkDir,
                                            boolean bArchiveLogOnASM,
                                            HashMap threadSequenceMap,
                                            ConfigContext context) 
    throws Exception
  {
    // The credentials and host read here are used only for the upload of the finished file. Each
    // output line has the form source;destination;FIL; and the lines are joined by newlines.
    String host = context.getJobCmdParam("sourceHost");
    String sourceHostUsername = context.getJobCmdParam(
      "sourceHostUser");
    String sourceHostPassword = context.getJobCmdParam(
      "sourceHostPassword");
    // The name is made unique per call from the current time in milliseconds, and this bare name
    // is also published as the metafileName job parameter.
    String metadataFileName = "Clonedb_" + Long.toString(System
      .currentTimeMillis());
    String srcMetadatafileFullPath = null;
    String filePath = null;

    StringBuffer buffer = new StringBuffer();
    BufferedWriter bufFileWriter = null;
    
    srcMetadatafileFullPath = RecUtils.getFullPath(sourceWorkDir,
                                                   metadataFileName);
    // For ASM, execute has already emptied the log list, so the first loop writes only the control
    // file. After it comes one archivelog_backup<thread> entry per thread key of
    // threadSequenceMap.
    if (bArchiveLogOnASM) 
    {
      for (int i = 0; i < sourceFilesToCopyList.size(); i++) 
      {
        String archiveLog = (String) sourceFilesToCopyList.elementAt(i);
        buffer.append(archiveLog + ";");
        buffer.append(RecUtils.getFullPath(destWorkDir,
                                           RecUtils.getFileNameFromPath(
                                             archiveLog)) + ";");
        buffer.append("FIL;");
        // A newline goes only between entries; the final line break comes from newLine() when the
        // file is written.
        if(i < sourceFilesToCopyList.size() - 1)
          buffer.append("\n");
      }
      //use rman backup for archiveLog
      if(threadSequenceMap.keySet().size() > 0)
        buffer.append("\n");
      // Counts the entries written so far, so that no separator follows the last map entry; for
      // thread keys "1" and "2" two lines are written.
      int j = 0;
      for (Iterator i = threadSequenceMap.keySet().iterator();
           i.hasNext(); ) 
      {
        j++;
        String threadNum = (String) i.next();
        // Source and destination share the name archivelog_backup<thread> and differ only in work
        // directory.
        buffer.append(RecUtils.getFullPath(
          sourceWorkDir,
          "archivelog_backup" + threadNum) + ";");
        buffer.append(
          RecUtils.getFullPath(
            destWorkDir,
            "archivelog_backup" + threadNum) + ";");
        buffer.append("FIL;");
        if(j < threadSequenceMap.size())
          buffer.append("\n");
      }
    }
    else
    {
      // Outside ASM each listed archived log, plus the control file, is copied to destWorkDir
      // under its own file name.
      for (int i = 0; i < sourceFilesToCopyList.size(); i++)
      {
        String archiveLog = (String) sourceFilesToCopyList.elementAt(i);
        buffer.append(archiveLog + ";");
        buffer.append(RecUtils.getFullPath(destWorkDir,
                                           RecUtils.getFileNameFromPath(
                                             archiveLog)) + ";");
        buffer.append("FIL;");
        if(i < sourceFilesToCopyList.size() - 1) 
          buffer.append("\n");
      }
    }
    try 
    {
      // The text is staged in a local temporary file because putFile sends a file path to the
      // source host.
      File file = File.createTempFile("clonedb", ".metadata");
      filePath = file.getAbsolutePath();

      if (s_log.isDebugEnabled())
        s_log.debug("Saving metadata to file: " + filePath);

      bufFileWriter = new BufferedWriter(new FileWriter(filePath));
      String strWrite = buffer.toString();
      // Write the string generated to the file
      bufFileWriter.write(strWrite);
      bufFileWriter.newLine();
      bufFileWriter.flush();
      bufFileWriter.close();
    }
    catch (Exception e) 
    {
      // Any write failure surfaces as an IOException with this fixed message.
      throw new IOException (
        "Error ocurred when writing to file");
    }
    finally
    {
      try 
      {
        if(bufFileWriter != null)
          bufFileWriter.close();
      }
      catch (Exception e) { }
    }

    try
    {
      // Uploads the local file to sourceWorkDir/Clonedb_<millis> on the source host; the finally
      // block deletes the local copy whether or not the upload succeeds.
      context.getCommandManager().putFile(host, "host", filePath,
                                          srcMetadatafileFullPath,
                                          sourceHostUsername,
                                          sourceHostPassword);
    }
    finally
    {
      new File(filePath).delete();
    }
    // Both the full remote path and the bare file name are published as job parameters for the
    // steps that follow.
    Parameter[] params = new Parameter[2];
    params[0] = new Parameter("metafileFullname",
                              srcMetadatafileFullPath);
    params[1] = new Parameter("metafileName", metadataFileName);
    context.getCommandManager().addJobParams(params);
    return metadataFileName;
  }

  /**
   * Fill the list of archive logs that need to be copied to the target.
   * 
   * @param sourceFilesToCopyList
   *            list that is filled at the end of this method.
   * @param threadSequenceMap
   *            Map linking thread to sequences.
   * @param connection
   *            connection to the source or the recovery catalog.
   * @param type
   *            type of pitr. possible values: TYPE_SCN, TYPE_SPECIFIC_TIME
   *            and TYPE_LATEST
   * @param untilStr
   *            scn or time string.
   * @param dbId
   *            source database id.
   * @throws Exception
   */
  private void listArchiveLogsTobeShipped(Vector sourceFilesToCopyList,
                                          HashMap threadSequenceMap,
                                          EMConnection connection, 
                                          int type,
                                          String untilStr,
                                          String dbId)
    throws Exception
  {
    CallableStatement cstmt = null;
    Clob result = null;
    Reader clobStream = null;
    StringBuffer temp = new StringBuffer();
    try
    {
      // The call runs either against the source database or against the recovery catalog,
      // depending on the connection execute passes in.
      cstmt =
        connection.prepareCall(BACKUP_FILES_LIST_SQL);
      cstmt.clearParameters();
      
      // Both time types bind UNTILTIME; the PL/SQL block turns the value 'LATEST' into SYSDATE
      // itself, while any other value is parsed as a date.
      if (type == TYPE_LATEST || type == TYPE_SPECIFIC_TIME)
      {
        cstmt.setString(1,"UNTILTIME");
        cstmt.setString(2,untilStr);
      }
      else if (type == TYPE_SCN)
      {
        cstmt.setString(1,"UNTILSCN");
        cstmt.setString(2,untilStr);
      }

      // Bound as the database id argument of dbms_rcvman.setDatabase; on the source connection
      // path execute passes null here.
      cstmt.setString(3,dbId);
      cstmt.registerOutParameter(4,Types.CLOB);
      cstmt.execute();

      // The Oracle-specific cast reads the CLOB registered as the fourth parameter.
      result = ((OracleCallableStatement) cstmt).getClob(4); 
      if (result != null)
      {
        long clobLen = result.length();
    
        // Reads are done in chunks of at most 102400 characters, or the whole CLOB length when it
        // is shorter, and each chunk is appended to temp.
        int len = (clobLen > 102400) ? 102400 : (int) clobLen;
        clobStream = result.getCharacterStream();
        int nchars = 0;
        char[] buffer = new char[len];
        while((nchars = clobStream.read(buffer,0,len)) != -1)
          temp.append(buffer,0,nchars);
        // Entries are '#'-separated; fields are fname@thread@sequence@scn@status
        StringTokenizer tokenizer = new StringTokenizer(temp.toString(),"#");
        // Example: "#/a/1_10.arc@1@10@500@A#/a/1_12.arc@1@12@700@A#" adds both files to the list
        // and maps thread "1" to {10, 12}. The leading '#' yields no empty token, because
        // StringTokenizer skips empty tokens.
        while(tokenizer.hasMoreTokens())
        {
          String token = tokenizer.nextToken();
          StringTokenizer tokenizer1 = new StringTokenizer(token,"@");
          String fileName = tokenizer1.nextToken();
          String threadNum = tokenizer1.nextToken();
          long sequence = 0;
          try
          {
            // If the sequence field does not parse, the sequence stays 0 and still takes part in
            // the min/max below.
            sequence = Long.parseLong(tokenizer1.nextToken());
          }
          catch(NumberFormatException nfe)
          {
            // Ignore if somehow there are some junk characters in that.
          }
          // Skip the scn and status fields
          tokenizer1.nextToken();
          tokenizer1.nextToken();
     
          // Every parsed entry is added; deduplication of same-sequence ASM copies is left to the
          // PL/SQL block.
          sourceFilesToCopyList.add(fileName);

          // Get the min/max sequence pair of this thread
          long[] seqArray = (long[])threadSequenceMap.get(threadNum);
          // Each map value is a two-element array {minimum, maximum} sequence, keyed by the thread
          // number as a String; one of the threads later gets a backup entry in the metadata file.
          if (seqArray == null)
          {
            // This is first time we found the key.
            seqArray = new long[2];
            seqArray[0] = sequence; // min sequence
            seqArray[1] = sequence; // max sequence
            threadSequenceMap.put(threadNum,seqArray);
          }
          else // The key is already present in the map.
          {
            if (sequence > seqArray[1])
              seqArray[1] = sequence;
            if (sequence < seqArray[0])
              seqArray[0] = sequence;
          }
        }
      }
    }
    catch ( Exception e )
    {
      throw e;
    }
    finally
    {
      // Closes the statement and then the CLOB reader, and ignores any error from closing the
      // reader.
      JDBCUtil.close(cstmt);
      try
      {
        if ( clobStream != null )
          clobStream.close();
      }
      catch(Exception e)
      {
      }
    }
  }

  /**
   * Drives the step from the job parameters. It connects to the source database and archives the
   * current log when archiveLogMode is "YES" in any case. When the source and target hosts differ,
   * it lists the archived logs to ship, writes and uploads the metadata file, and submits the
   * prepare script. Any exception is written to the job output and rethrown as a ConfigException
   * carrying only the message. The method returns 0 when it succeeds.
   */
  public int execute(ConfigContext context)
    throws ConfigException
  {
    int retVal = 0 ;
	NLSUtil.getBundle(TestDBMsg.class.getName(), null);
    TestDBConfigHelper configHelper = (TestDBConfigHelper)
                       context.getContextObject("TestDBConfigHelper");

    if(configHelper == null)
    {
      throw new ConfigException(
                     "Could not get the TestDBConfigHelper instance");
    }
    String archiveMode =
      context.getJobCmdParam("archiveLogMode");
	String host =
      context.getJobCmdParam("sourceHost");
	String port =
      context.getJobCmdParam("sourcePort");
	String sid =
      context.getJobCmdParam("sourceSID");
    String dbUser =
      context.getJobCmdParam("sourceDBUser");
    String dbPassword =
      context.getJobCmdParam("sourceDBPassword");
    String dbRole =
      context.getJobCmdParam("sourceDBRole");
	String targetType =
	  context.getJobCmdParam("sourceTargetType");
	String scnStr =
	  context.getJobCmdParam("SCN");
	String pitrTime =
	  context.getJobCmdParam("backupTime");
	String useRcvcat =
	  context.getJobCmdParam("useRC");
    String targetHost =
      context.getJobCmdParam("targetHost");
    String sourceHostUsername = context.getJobCmdParam(
                          "sourceHostUser");
    String sourceHostPassword = context.getJobCmdParam(
                          "sourceHostPassword");
    String sourceWorkDir =
      context.getJobCmdParam("sourceWorkDir");
    String destWorkDir =
      context.getJobCmdParam("destWorkDir");
    EMConnection connection = null; 
	boolean rac = false;
	String sourceDbId = null;
    boolean bArchiveLogOnASM = false;

    try
    {
	  // A target type of "rac_database" makes the source connection a RAC connection.
	  if(targetType.equals("rac_database"))
	    rac = true;

	  // This source connection serves archiveCurrentLog and, without a recovery catalog, also the
	  // log listing.
	  connection = createTargetConnection(host,port,sid,dbUser,dbPassword,
			  dbRole,rac);
 
	  if ( "YES".equalsIgnoreCase(archiveMode) )
	    archiveCurrentLog(connection, scnStr, pitrTime, context, useRcvcat);

	  // Shipping is skipped when the source and target are the same host.
	  if(!host.equals(targetHost))
      {
        Vector sourceFilesToCopyList = new Vector();
        HashMap threadSequenceMap = new HashMap();

        if ( "YES".equalsIgnoreCase(archiveMode) )
        {
          // With a recovery catalog, the source connection is closed and replaced by a catalog
          // connection with no role, and the source DBID from the job parameters is passed to the
          // listing.
          if ("YES".equals(useRcvcat))
          {
            JDBCUtil.close(connection);
            connection = null;

            String rcvcatHost = context.getJobCmdParam("rcHost");
            String rcvcatPort = context.getJobCmdParam("rcPort");
            String rcvcatSid = context.getJobCmdParam("rcSID");
            String rcvcatUser = context.getJobCmdParam("rcUser");
            String rcvcatPassword = context.getJobCmdParam("rcPassword");
            sourceDbId = context.getJobCmdParam("sourceDBID");
            connection = createTargetConnection(rcvcatHost,
                                                rcvcatPort,
                                                rcvcatSid,
                                                rcvcatUser,
                                                rcvcatPassword,
                                                null,
                                                false);
          }
          if ( s_log.isDebugEnabled() )
            s_log.debug("Listing Archive logs");
		  // The SCN, time and latest choice follows the same precedence as in archiveCurrentLog.
		  if ( scnStr != null && scnStr.length() > 0 )
		  {
			listArchiveLogsTobeShipped(sourceFilesToCopyList,
                                       threadSequenceMap,
			                           connection,
			                           TYPE_SCN,
                                       scnStr,
			                           sourceDbId);
		  }
		  else if ( pitrTime != null && pitrTime.length() > 0)
		  {
            listArchiveLogsTobeShipped(sourceFilesToCopyList,
                                       threadSequenceMap,
			                           connection,
			                           TYPE_SPECIFIC_TIME,
                                       pitrTime,
			                           sourceDbId);
          }
		  else
          {
            listArchiveLogsTobeShipped(sourceFilesToCopyList,
                                       threadSequenceMap,
			                           connection,
			                           TYPE_LATEST,
                                       "LATEST",
			                           sourceDbId);
          }

          // A name starting with '+' marks ASM storage. The list is then dropped and the logs
          // travel as per-thread archivelog_backup files instead, while threadSequenceMap is kept
          // for the script.
          for (int i=0; i<sourceFilesToCopyList.size(); i++)
          {
            String archiveLog = (String)sourceFilesToCopyList.elementAt(i);
            if (archiveLog.startsWith("+"))
            {
              bArchiveLogOnASM = true;
              sourceFilesToCopyList = new Vector();
              break;
            }
          }
        }
        Parameter[] params = new Parameter[2];
        // The control file copy in sourceWorkDir is always shipped, so even an empty log list
        // gives a one-line metadata file.
        sourceFilesToCopyList.add(RecUtils.getFullPath(sourceWorkDir,
                                                       "control.ctl"));
        createFileTransferMetaFile(sourceFilesToCopyList,
                                   sourceWorkDir,
                                   destWorkDir,
                                   bArchiveLogOnASM,
                                   threadSequenceMap,
                                   context);
        // The prepare script is built from the same thread sequence ranges and ASM flag that
        // shaped the metadata file.
        String script = configHelper.getPrepareSourceScript(threadSequenceMap,
                                                            sourceWorkDir,
                                                            bArchiveLogOnASM);
        ByteArrayInputStream is = new ByteArrayInputStream(script
          .getBytes("UTF8"));
        // The script is sent as UTF-8 bytes on standard input to Perl on the source host and
        // queued with mode "normal", not run inline.
        context.getCommandManager().requestRemoteCommand("%perlbin%/perl",
                                                         new String[] {}, 
                                                         is, 
                                                         host, 
                                                         "host", 
                                                         sourceHostUsername, 
                                                         sourceHostPassword, 
                                                         "normal");
      }
    }
    catch(Exception ex)
	{
      writeOutput(ex.getMessage(), context.getCommandManager());
      throw new ConfigException(ex.getMessage());
	}
    finally
	{
      // Closes whichever connection is current, which is either the source or the recovery catalog
      // connection.
      JDBCUtil.close(connection);
	}
    return retVal;
  }
  /**
   * Returns the fixed identifier of this configuration step.
   */
  public String getConfigStepID()
  {
    return "ARCH_CURRENT_LOG_STEP_ID";
  }
}
