/*
 * Turns the rows of one generated script into a SQL*Plus file that first creates stored procedures
 * and then runs them. savePLSQL reads rows holding a step number, line type, section and text,
 * either by querying through m_sess or from the script's output writer. It routes each row through
 * bodyCode into per-step procedures, handler procedures, a cleanup procedure and a comment-header
 * procedure. The helper procedures come from initPrologue2, and the execution calls come from
 * initMainbody, initHandlerbody, initStepbody and initEpilogue, which rely on the m_highestStep
 * and m_handlersteps values filled during the row loop. Generated steps checkpoint their progress
 * in a job table, so a rerun resumes at the recorded step.
 */
package oracle.sysman.emo.trb.eng;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sysman.db.rsc.reorg.TRBMsg;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The <code>TREngPLSQLScript</code> class represents a generated PL/SQL script in memory. The
 * rows from the target database are read and converted to PL/SQL in memory, then
 * written to a file.
 * <B> For internal TRB use only.</B>
 */

public class TREngPLSQLScript
{
    /**
     * Owning script. The constructor copies identity, credential, connection and mode settings
     * from it, and later methods still query it directly for the mask, long-column, tablespace and
     * reorg options.
     */
    private TREngScript         m_script;
    private String              m_scriptFilename;
    private String              m_spoolFilename;
    /**
     * Target database session. When it is null, savePLSQL reads its rows from the script's output
     * writer instead of querying, and then expects the text column as a BLOB rather than a CLOB.
     */
    private TRDBAccess          m_sess;
    private int                 m_scriptId;
    private String              m_user;
    /**
     * Written as a literal into the generated moveLong procedure, together with m_desc, m_user and
     * m_role, which hand these values to the external movelong command.
     */
    private String              m_encryptedPasswd;
    private String              m_role;
    private String              m_desc;
    private String              m_oracleHome;
    private String              m_oracleLibPath;
    /**
     * Chooses the library file for nmuc_utils: libnmuc.so when true, oranmuc.dll otherwise.
     */
    private boolean             m_unix            = true;
    //database tables
    private String              m_checkpointTable;

    /**
     * Prefix for every helper procedure name. Uppercased, it also prefixes the checkpoint table
     * and the temporary grant procedures. The script chooses it according to the masking mode.
     */
    private String              m_turboPrefix;
   
    /**
     * True only when the script has a reorg object with in-place masking. It forces m_action to 1
     * and selects the masking variants of the prologue, error markers and epilogue.
     */
    private boolean             m_isMasking       = false;
  
    /**
     * Step number of the row currently being processed. startProceed and startHandler read this
     * field instead of taking a parameter, so savePLSQL must set it before it calls startStep.
     */
    protected int               m_steps;

    /**
     * Largest step number read so far. After the loop it bounds the exec and DROP lines for the
     * mgmt$step procedures and is passed to the cleanup call as highest_step.
     */
    private int                 m_highestStep;
    /**
     * Largest handler step number seen by startHandler. Handlers are executed and dropped as
     * numbers 1 through this value, so handler numbers are taken to run without gaps.
     */
    protected int               m_handlersteps    = 0;

    private ResourceBundle      m_msgs            = null;

    /**
     * Per-step flags, reset together in finishStep. They record that cleanup text is declared and
     * used, that the copy-data exception section is already open, and that safe-drop error codes
     * should be tolerated.
     */
    private boolean             m_cleanupStepActive   = false;
    private boolean             m_copyDataStepActive  = false;
    private boolean             m_safeDropActive      = false;

    /**
     * DB link USING clause, built lazily and cached by getDBLinkUsing.
     */
    private String              m_dblinkUsing;
    private String              m_dblinkName;
    /**
     * Copy-data mode. Together with m_isMasking being false, it adds the DB link create and drop
     * procedures and their calls.
     */
    private boolean             m_isCopyData = false;
        
    private static final String     newLine                 = "\n";
    private static final Category   s_log = Category.getInstance("emo.trb.eng");
    /**
     * Script action code: always 1 under masking, otherwise taken from the script. Code 2 makes
     * savePLSQL read a schema column. Codes 1 and 2 select their own start and cleanup messages,
     * and they make a missing DBA grant end through errorExitOraError.
     */
    private int m_action;



    /**
     * The default constructor.
     */
    public TREngPLSQLScript()
    {
    }

    /**
     * The constructor for <code>TREngPLSQLScript</code> objects.
     * @param script the object that owns this object
     * @param scriptFilename the name of the pl/sql script file
     * @param spoolFilename the name of the spool output file
     * @param msgs the message bundle; the default bundle is used if <tt>null</tt>
     */
    public TREngPLSQLScript(TREngScript script, String scriptFilename, String spoolFilename, ResourceBundle msgs)
    {
        // Snapshot of the script's settings. Values that later methods read through m_script, such
        // as the mask and tablespace options, are looked up at generation time instead.
        m_script = script;
        m_scriptFilename = scriptFilename;
        m_spoolFilename = spoolFilename;
        m_scriptId = m_script.getScriptId();
        m_user = m_script.getUser();
        m_encryptedPasswd = m_script.getEncryptedPasswd();
        m_role = m_script.getRole();
        m_sess = m_script.getTargetDBAccess();
        m_desc = m_script.getConnectionDescriptor();

        m_oracleHome    = m_script.getOracleHome();

        // The library path is derived from the Oracle home read just above, so these two
        // assignments must stay in this order.
        m_oracleLibPath = m_script.getOracleLibPath(m_oracleHome);

        m_unix = m_script.isUnix();

        m_dblinkName = m_script.getDbLinkName();
        m_isCopyData = m_script.isCopyData();
        m_isMasking = (m_script != null) && (m_script.getTurboReorgObj() != null) 
                      && (m_script.getTurboReorgObj().isMaskInPlace());
        // Masking overrides whatever action the script reports, so masking scripts always get the
        // action-1 messages and error handling.
        if (m_isMasking) {
             m_action = 1;
        } else {
             m_action           = m_script.getAction();
        }
    
        // The prefix must be set before the checkpoint name is built from it. For a prefix abc,
        // the table becomes ABC_CHECKPOINT.
        m_turboPrefix         = m_script.getTurboEngPrefix(m_isMasking);
        m_checkpointTable     = m_turboPrefix.toUpperCase()
                                             + "_CHECKPOINT";

        m_steps               = 0;
        m_highestStep         = 0;

        // A null bundle falls back to TRBMsg for the default locale. Every message key used below
        // must exist in the bundle kept here, because ResourceBundle.getString throws
        // MissingResourceException for a missing key.
        if (msgs == null) {
            msgs = ResourceBundle.getBundle(TRBMsg.class.getName(), Locale.getDefault());
        }
        m_msgs = msgs;


    }

    /**
     * Generate a pl/sql script. The <tt>TURBO_ENG_SCRIPT</tt> table
     * entries associated with this script are turned into a pl/sql procedures.
     * @param file the writer the pl/sql script is written to
     * @throws TRDBAccessException database access failed
     * @throws IOException writing the script failed
     */
    public void savePLSQL(
                   Writer file
                           )
            throws TRDBAccessException, IOException
    {
        // Rows are buffered and written in batches. The counter i counts buffered elements (rows,
        // plus extra weight for large blocks), and the buffer is written once i exceeds
        // FLUSH_INTERVAL. The initial capacity of a million characters is an estimate, not a
        // limit.
        final int     FLUSH_INTERVAL = 1000;
        final int     AVERAGE_ELEMENT_SIZE = 1000;

        StringBuffer  buffer = new StringBuffer(FLUSH_INTERVAL * AVERAGE_ELEMENT_SIZE);
        int           i = 0;

        // The SQL*Plus settings and the spool command are written first and counted as one
        // element, before any query runs.
        file.write(initPrologue1());
        i++;

        TRDBStatement stmt = null;
        TRDBResultSet result = null;

        try {
            // lastStep and lastSection track the procedure currently open, so a change in either
            // one closes it and opens the next. cleanup records whether the open PROCEED step
            // began with a SQL CLEANUP row.
            int lastStep = 0;
            String lastSection = "";
            boolean cleanup = false;

            // With a live session the script lines are queried from the database; otherwise the
            // output writer supplies the result set. In both cases, columns 1 to 4 hold the step,
            // line type, section and text.
            if (m_sess != null) {
                stmt = m_sess.createStatement(
                       TREngSQLList.m_PLSQLSelectScriptLines);
    
                result = m_sess.executeQuery(stmt);
            }
            else {
                result = m_script.getScriptOutputWriter().getResultSetForPLSQLGen();
            }

            while (result.next()) {
                m_steps = result.getInt(1);
                String lineType = result.getString(2);
                String section = result.getString(3);
                String text = null;

                // Session rows carry their text as a CLOB. Writer rows carry it as a BLOB, which
                // is read in chunks of the BLOB's own buffer size and decoded as UTF-8, so the
                // whole text is held in memory.
                if (m_sess != null) {
                    CLOB textClob = result.getClob(4);
                    text = TRDBAccess.readClob(textClob);
                }
                else {
                    try {
                        BLOB textBlob = result.getBlob(4);
                        InputStream is = textBlob.getBinaryStream();
                        int cnt = 0;
                        byte[] sink = new byte[textBlob.getBufferSize()];
                        ByteArrayOutputStream buf = new ByteArrayOutputStream();
                        while ((cnt = is.read(sink)) != -1) {
                            buf.write(sink, 0, cnt);
                        }
                        is.close();
                        text = buf.toString("UTF-8");
                    }
                    catch (SQLException se) {
                        // A SQLException from reading the BLOB goes to
                        // TRDBAccess.throwAccessException rather than propagating as it is.
                        TRDBAccess.throwAccessException(se);
                    }
                }

                String schema = null;
                // The fifth column is read only for action 2. For other actions, schema stays
                // null.
                if (m_action == 2) {
                    schema = result.getString(5);
                }

                // Tracking the maximum step rather than the last one keeps the count right even if
                // rows arrive out of step order. The COMMENT branch and the epilogue both depend
                // on this value.
                if (m_steps > m_highestStep) {
                    m_highestStep = m_steps;
                }

                // The check runs before this row is appended, so the written text holds only
                // complete earlier rows. Example: i is 1 after the prologue, so the check on row
                // 1001 sees 1001 > 1000 and writes the 1000 rows buffered so far.
                if (i++ > FLUSH_INTERVAL) {
                    file.write(buffer.toString());
                    file.flush();
                    buffer.setLength(0);
                    i = 0;
                }

                // Section changes drive the outer structure. Leaving CLEANUP closes the cleanup
                // procedure. The first non-ERROR section, or any section that follows ERROR, emits
                // the helper procedures. Rows of an ERROR section that comes first are therefore
                // written before those helpers.
                if (!lastSection.equals(section)) {
                    if (lastSection.equals("CLEANUP")) {
                        buffer.append(finishCleanup());
                    }
                    else if (lastSection.equals("") &&
                                     !section.equals("ERROR") ||
                             lastSection.equals("ERROR")) {
                        //in effect, generate the header and helper procedures
                        buffer.append(initPrologue2());
                        // The helper block is large, so it counts as ten elements toward the flush
                        // interval.
                        i+= 10;

                    }

                    // Entering CLEANUP opens the cleanup procedure, which the following rows fill
                    // until the section ends.
                    if (section.equals("CLEANUP")) {
                        buffer.append(startCleanup());
                    }
                    else if (section.equals("COMMENT")) {
                        // Entering COMMENT closes any step still open, using m_highestStep as its
                        // number; if the previous section was CLEANUP, finishStep only returns a
                        // newline. Without a preceding CLEANUP section, an empty cleanup procedure
                        // is emitted, because the epilogue always executes and drops one.
                        if(m_highestStep != 0)
                            buffer.append(finishStep(lastSection, m_highestStep));
                        if(!lastSection.equals("CLEANUP"))
                        {
                            buffer.append(startCleanup());
                            buffer.append(finishCleanup());
                        }
                            
                        // The comment-header procedure stays open until finishComments runs after
                        // the loop, so every remaining row lands in its body, whatever its line
                        // type.
                        buffer.append(startComments());
                        i++;
                    }
                }

                // each PROCEED or HANDLER step becomes its own stored procedure
                if (section.equals("PROCEED") ||
                    section.equals("HANDLER")) {
                    // A new procedure starts when the step number or the section changes. For
                    // example, step 3 PROCEED followed by step 3 HANDLER closes the step and opens
                    // handler 3. Step 0 rows open nothing and go into whatever block is current.
                    if (m_steps != lastStep ||
                        !section.equals(lastSection)) {
                        if (lastStep != 0 ) {
                            buffer.append(finishStep(lastSection, lastStep));
                        }

                        if (m_steps != 0) {
                            // Only the first row of a step decides whether cleanup_text is
                            // declared, so a step that uses SQL CLEANUP must begin with that row.
                            cleanup = lineType.equals(" SQL CLEANUP");
                            buffer.append(startStep(section, cleanup, text));
                        }
                        lastStep = m_steps;
                    }
                }

                // Every row contributes its body text, including the row that opened a procedure;
                // the body comes after any start or finish code.
                buffer.append(bodyCode(lineType, text, schema));

                // lastSection is updated after the body so that the next row's transition checks
                // compare against this row.
                lastSection = section;
            }
        }
        catch (TRDBAccessException e) {
            // Database failures are logged with their reason and statement, printed, and rethrown.
            // The finally block still closes the result set and statement, and nothing after the
            // loop gets written.
            if (s_log.isEnabledFor(Priority.INFO)) {
                s_log.info("savePLSQL: " + e.getReason()
                                         + " : "
                                         + e.getSQLStatement());
            }
            e.printStackTrace ();
            throw e;
        }
        finally {
            if (result != null) {
                result.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        }

        // The comment header is closed unconditionally, even when no COMMENT section appeared.
        buffer.append(finishComments());

        file.write(buffer.toString());
        file.flush();
        buffer.setLength(0);
    
        // The execution section must follow the buffered procedures. Its calls use m_highestStep
        // and m_handlersteps as settled by the loop, and handlers are executed before steps.
        file.write(initMainbody());

        file.write(initHandlerbody());

        file.write(initStepbody());

        file.write(initEpilogue());

        // For masking, the reorg object's post-masking script is appended after the epilogue when
        // it exists.
        if (m_isMasking &&
         m_script.getTurboReorgObj() != null ) {
          StringBuffer str =  m_script.getTurboReorgObj().getPostMaskingScript();
          if (str != null) 
            file.write(str.toString());
          } 

        
    }

    /**
     * Generate a string with pl/sql header, before turbo internal procedures.
     * @return <tt>String</tt> with pl/sql procedures for general use
     */
    protected String initPrologue1()
    {
        // Produces the SQL*Plus preamble. Feedback, verification and paging are turned off and
        // server output is turned on, so sendMsg lines appear, and all output is spooled to
        // m_spoolFilename. Masking with DEBUG logging echoes statements and timings; masking
        // without it turns both off explicitly.
        StringBuffer buffer = new StringBuffer(100);

        buffer.append("set feedback off" + newLine);
        buffer.append("set serveroutput on" + newLine);
        buffer.append("set pagesize 0"  + newLine);
        buffer.append("set ver off"  + newLine);

        if(m_isMasking && (s_log.isEnabledFor(Priority.DEBUG))) { 
            buffer.append("set echo on"  + newLine);
            buffer.append("set timing on"  + newLine);
        }
        else if (m_isMasking) {
            buffer.append("set echo off"  + newLine); 
            buffer.append("set timing off"  + newLine); 
        }
        else {
            buffer.append("set echo off"  + newLine);
        }

        buffer.append(newLine);
        buffer.append("spool " + m_spoolFilename + newLine);
    
        buffer.append(newLine);
    
        return buffer.toString();
    }

    /**
     * Generate a string with pl/sql header, to be put after turbo internal procedures.
     * @return <tt>String</tt> with pl/sql procedures for general use
     */
    protected String initPrologue2()
    {
        StringBuffer buffer = new StringBuffer(7500);

        // Emits the shared helper procedures. Their order matters, because later bodies call
        // sendMsg, errorExit and errorExitOraError, which must already exist when those bodies
        // compile.
        buffer.append("-- " + m_msgs.getString("6001")  + newLine);
        buffer.append("-- ==============================================" + newLine);
        buffer.append(newLine);
  
        buffer.append("-- functions and procedures" + newLine);
        buffer.append(newLine);

        // sendMsg prints its argument in 255-character pieces through DBMS_OUTPUT. Example: a
        // 600-character message prints pieces of 255, 255 and 90 characters, while len falls from
        // 600 to 345, 90 and -165 and the loop exits.
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
                                                 + "_sendMsg (msg IN VARCHAR2) IS" + newLine);
        buffer.append("    msg1 VARCHAR2(1020);" + newLine);
        buffer.append("    len INTEGER := length(msg);" + newLine);
        buffer.append("    i INTEGER := 1;" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    dbms_output.enable (1000000);" + newLine);
        buffer.append(newLine);
        buffer.append("    LOOP" + newLine);
        buffer.append("      msg1 := SUBSTR (msg, i, 255);" + newLine);
        buffer.append("      dbms_output.put_line (msg1);" + newLine);
        buffer.append("      len := len - 255;" + newLine);
        buffer.append("      i := i + 255;" + newLine);
        buffer.append("    EXIT WHEN len <= 0;" + newLine);
        buffer.append("    END LOOP;" + newLine);
        buffer.append("END " + m_turboPrefix + "_sendMsg;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

  
        // disableFlashback is created only for masking when both the reorg object's no-logging and
        // flashback options are set. initMainbody calls it under the same condition.
        if (m_isMasking  && m_script.getTurboReorgObj().getNologging()
            && m_script.getTurboReorgObj().getFlashbackOn()) {
            buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
                                         + "_disableFlashback AUTHID CURRENT_USER IS" + newLine);
            buffer.append("BEGIN" + newLine);
            buffer.append("    EXECUTE IMMEDIATE 'ALTER DATABASE FLASHBACK OFF';" + newLine);
            buffer.append("END " + m_turboPrefix + "_disableFlashback;" + newLine);
            buffer.append("/" + newLine);
            buffer.append(newLine);
        }

        // errorExit and errorExitOraError print their messages, followed by an errorExit! or
        // errorExitOraError! marker line. The masking branches build the same printed text by
        // concatenating the exclamation mark in SQL.
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
                                                 + "_errorExit (msg IN VARCHAR2) IS" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    " + m_turboPrefix + "_sendMsg (msg);" + newLine);

        if(m_isMasking) {
          buffer.append("    " + m_turboPrefix + "_sendMsg ('errorExit'" + "||'!');" + newLine);
        }
        else {
          buffer.append("    " + m_turboPrefix + "_sendMsg ('errorExit!');" + newLine);
        }
        buffer.append("END " + m_turboPrefix + "_errorExit;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);
          
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
                 + "_errorExitOraError (msg IN VARCHAR2, errMsg IN VARCHAR2) IS" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    " + m_turboPrefix + "_sendMsg (msg);" + newLine);
        buffer.append("    " + m_turboPrefix + "_sendMsg (errMsg);" + newLine);

        if(m_isMasking) {
          buffer.append("    " + m_turboPrefix + "_sendMsg ('errorExitOraError'" + "||'!');" + newLine);
        }
        else {
          buffer.append("    " + m_turboPrefix + "_sendMsg ('errorExitOraError!');" + newLine);
        }
        buffer.append("END " + m_turboPrefix + "_errorExitOraError;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        // checkDBAPrivs looks up a DBA role grant for the current user. SQLCODE 100 (no row found)
        // or -942 reports the missing privilege. For actions 1 and 2, the last message goes
        // through errorExitOraError, which adds its marker line; other actions only print it.
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
                        + "_checkDBAPrivs " + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("    granted_role REAL := 0;" + newLine);
        buffer.append("    user_name user_users.username%type;" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("SELECT USERNAME INTO user_name FROM USER_USERS;" + newLine);
        buffer.append("    EXECUTE IMMEDIATE 'SELECT 1 FROM SYS.DBA_ROLE_PRIVS WHERE GRANTED_ROLE = ''DBA'' AND GRANTEE = :1'" + newLine);
        buffer.append("      INTO granted_role "
                     + "      USING user_name;" + newLine);

        buffer.append("EXCEPTION" + newLine);
        buffer.append("    WHEN OTHERS THEN" + newLine);
        buffer.append("       IF SQLCODE = 100 OR SQLCODE = -00942  THEN" + newLine);
        // Bundle messages go through addEscapeChars with checkDouble set, so a doubled quote in a
        // message is dropped and a lone quote is doubled.
        buffer.append("      " +  m_turboPrefix + "_sendMsg ( '" + addEscapeChars(m_msgs.getString("6022"), true) +  "' || user_name);" + newLine);
        buffer.append("      "  +  m_turboPrefix + "_sendMsg ( '" + addEscapeChars(m_msgs.getString("6023"), true) + "' );" + newLine);

        if(m_action != 1 && m_action != 2) {
          buffer.append("      " + m_turboPrefix + "_sendMsg ( '" + addEscapeChars(m_msgs.getString("6024"), true) + "' );" + newLine);
        }
        else { 
           buffer.append("      " + m_turboPrefix + "_errorExitOraError ( '" + addEscapeChars(m_msgs.getString("6024"), true) + "',' ' );" + newLine);
        }
        buffer.append("      END IF;" + newLine);
        buffer.append("END " + m_turboPrefix + "_checkDBAPrivs;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        // DB link helpers are generated only for copy-data without masking. dropDBLinks first
        // closes the link in this session: SQLCODE -02081 is reported as a message, and other
        // errors stop it. It then drops a public or private link, reporting -02024 with the
        // not-found message and only printing other drop errors.
        if (m_isCopyData && !m_isMasking)
           {
            buffer.append("CREATE OR REPLACE PROCEDURE  "  + m_turboPrefix +
                               "_dropDBLinks (dbLinkName IN VARCHAR2,isPublic IN NUMBER DEFAULT 0)" + newLine);
            buffer.append("AUTHID CURRENT_USER IS" + newLine);
            buffer.append("      sqlerr_msg VARCHAR2(100);" + newLine);
            buffer.append("BEGIN" + newLine);
            buffer.append("   BEGIN" + newLine);
            buffer.append("      EXECUTE IMMEDIATE 'alter session close database link '||dbLinkName ;" + newLine);
            buffer.append("   EXCEPTION" + newLine);
            buffer.append("    WHEN OTHERS THEN" + newLine);
            buffer.append("       IF SQLCODE = -02081 THEN" + newLine);
            buffer.append("         " + m_turboPrefix +  "_sendMsg( '" + addEscapeChars(m_msgs.getString("NO_OPEN_DBLINKS"), true) + "' );" + newLine);
            buffer.append("       ELSE" + newLine);
            buffer.append("         sqlerr_msg := SUBSTR(SQLERRM, 1, 100);" + newLine);
            buffer.append("     " + m_turboPrefix +  "_errorExitOraError(' " + 
                                      addEscapeChars(m_msgs.getString("ERROR_CLOSE_DBLINKS"), true) + " ',sqlerr_msg );" + newLine);
            buffer.append("         return;" + newLine);
            buffer.append("        END IF;" + newLine);
            buffer.append("     END;" + newLine);
            buffer.append("      IF isPublic = 1 THEN" + newLine);
            buffer.append("        EXECUTE IMMEDIATE 'drop public database link  '||dbLinkName ;" + newLine);
            buffer.append("      ELSE" + newLine);
            buffer.append("         EXECUTE IMMEDIATE 'drop database link  '||dbLinkName ;" + newLine);
            buffer.append("      END IF;" + newLine);          
            buffer.append("         " + m_turboPrefix +  "_sendMsg( '" + addEscapeChars(m_msgs.getString("DBLINK_DROPPED"), true) + "' );" + newLine);
            buffer.append("EXCEPTION" + newLine);
            buffer.append("    WHEN OTHERS THEN" + newLine);
            buffer.append("       IF SQLCODE = -02024 THEN" + newLine);
            buffer.append("         " + m_turboPrefix +  "_sendMsg( '" + addEscapeChars(m_msgs.getString("DBLINK_NOT_FOUND"), true) + "' );" + newLine);
            buffer.append("       ELSE" + newLine);
            buffer.append("     sqlerr_msg := SUBSTR(SQLERRM, 10, 100);" + newLine);
            buffer.append("     " + m_turboPrefix +  "_sendMsg(' " + 
                                    addEscapeChars(m_msgs.getString("ERROR_DROP_DBLINKS"), true) + " '|| sqlerr_msg );" + newLine);
            buffer.append("        END IF;" + newLine);
            buffer.append("END " + m_turboPrefix + "_dropDBLinks;" + newLine);
            buffer.append("/" + newLine);
            buffer.append(newLine);

            // createDBLinks drops any existing link of the same name before creating it. &1 and &2
            // are SQL*Plus substitution variables, so the link user and password come from the
            // first two arguments the script is run with.
            buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix + "_createDBLinks " +
                          "(dbLinkName IN VARCHAR2, connDesc IN VARCHAR2)" + newLine);
            buffer.append("AUTHID CURRENT_USER IS" + newLine);
            buffer.append("     sqlerr_msg VARCHAR2(100);" + newLine);
            buffer.append("BEGIN" + newLine);
            buffer.append("      " + m_turboPrefix + "_dropDBLinks(dbLinkName);" + newLine);
            buffer.append("      EXECUTE IMMEDIATE 'create database link '||dbLinkName||' connect to &1 identified by &2 using '''||connDesc||''''; " + newLine);
            buffer.append("         " + m_turboPrefix +  "_sendMsg( '" + addEscapeChars(m_msgs.getString("DBLINK_CREATED"), true) + "' );" + newLine);
            buffer.append("EXCEPTION" + newLine);
            buffer.append("    WHEN OTHERS THEN" + newLine);
            buffer.append("     sqlerr_msg := SUBSTR(SQLERRM, 1, 100);" + newLine);
            buffer.append("     " + m_turboPrefix + "_errorExitOraError( '" +
                                    addEscapeChars(m_msgs.getString("ERROR_CREATE_DBLINKS"), true) + " ' ,sqlerr_msg );" + newLine);
            buffer.append("     return;" + newLine);
            buffer.append("END " + m_turboPrefix + "_createDBLinks;" + newLine);
            buffer.append("/" + newLine);
            buffer.append(newLine);
         }

        // setUpJobTable creates the checkpoint table if needed and returns the step to run. A
        // failing CREATE, such as when the table already exists, is ignored. A stored row yields
        // its last_step, so a rerun resumes there; otherwise a row with last_step 0 is inserted
        // and committed, and step_num becomes 1.
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
           + "_setUpJobTable (script_id IN INTEGER, job_table IN VARCHAR2, step_num OUT INTEGER)" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("    ctsql_text VARCHAR2(200) := 'CREATE TABLE ' || job_table || '(SCRIPT_ID NUMBER, LAST_STEP NUMBER, unique (SCRIPT_ID))';" + newLine);
        buffer.append("    itsql_text VARCHAR2(200) := 'INSERT INTO ' || job_table || ' (SCRIPT_ID, LAST_STEP) values (:1, :2)';" + newLine);
        buffer.append("    stsql_text VARCHAR2(200) := 'SELECT last_step FROM ' || job_table || ' WHERE script_id = :1';" + newLine);
        buffer.append(newLine);
        buffer.append("    TYPE CurTyp IS REF CURSOR;  -- define weak REF CURSOR type" + newLine);
        buffer.append("    stsql_cur CurTyp;  -- declare cursor variable" + newLine);
        buffer.append(newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    step_num := 0;" + newLine);
        buffer.append("    BEGIN" + newLine);
        buffer.append("      EXECUTE IMMEDIATE ctsql_text;" + newLine);
        buffer.append("    EXCEPTION" + newLine);
        buffer.append("      WHEN OTHERS THEN" + newLine);
        buffer.append("        NULL;" + newLine);
        buffer.append("    END;" + newLine);
        buffer.append(newLine);
        buffer.append("    BEGIN" + newLine);
        buffer.append("      OPEN stsql_cur FOR  -- open cursor variable" + newLine);
        buffer.append("        stsql_text USING  script_id;" + newLine);
        buffer.append("      FETCH stsql_cur INTO step_num;" + newLine);
        buffer.append("      IF stsql_cur%FOUND THEN" + newLine);
        buffer.append("        NULL;" + newLine);
        buffer.append("      ELSE" + newLine);
        buffer.append("        EXECUTE IMMEDIATE itsql_text USING script_id, step_num;" + newLine);
        buffer.append("        COMMIT;" + newLine);
        buffer.append("        step_num := 1;" + newLine);
        buffer.append("      END IF;" + newLine);
        buffer.append("      CLOSE stsql_cur;" + newLine);
        buffer.append("    EXCEPTION" + newLine);
        buffer.append("      WHEN OTHERS THEN" + newLine);
        buffer.append("        " + m_turboPrefix
           + "_errorExit ('" + addEscapeChars(m_msgs.getString("6025"), true) + "' || job_table);" + newLine);
        buffer.append("        return;" + newLine);
        buffer.append("    END;" + newLine);
        buffer.append(newLine);
        buffer.append("    return;" + newLine);
        buffer.append(newLine);
        buffer.append("EXCEPTION" + newLine);
        buffer.append("      WHEN OTHERS THEN" + newLine);
        buffer.append("        " + m_turboPrefix + "_errorExit ('" 
              + addEscapeChars(m_msgs.getString("6026"), true) + "' || job_table);" + newLine);
        buffer.append("        return;" + newLine);
        buffer.append("END " + m_turboPrefix + "_setUpJobTable;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        // deleteJobTableEntry removes the checkpoint row only when step_num exceeds highest_step,
        // meaning every step finished. A failed run keeps its row, so the next run resumes. A
        // missing row or a delete error goes to errorExit.
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix + "_deleteJobTableEntry"
                      + "(script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER, highest_step IN INTEGER)" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("    delete_text VARCHAR2(200) := 'DELETE FROM ' || job_table || ' WHERE SCRIPT_ID = :1';" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append(newLine);
        buffer.append("    IF step_num <= highest_step THEN" + newLine);
        buffer.append("      return;" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append(newLine);
        buffer.append("    BEGIN" + newLine);
        buffer.append("      EXECUTE IMMEDIATE delete_text USING script_id;" + newLine);
        buffer.append("      IF SQL%NOTFOUND THEN" + newLine);
        buffer.append("        " + m_turboPrefix
           + "_errorExit ('" + addEscapeChars(m_msgs.getString("6027"), true) + "' || job_table);" + newLine);
        buffer.append("        return;" + newLine);
        buffer.append("      END IF;" + newLine);
        buffer.append("    EXCEPTION" + newLine); 
        buffer.append("        WHEN OTHERS THEN" + newLine);
        buffer.append("          " + m_turboPrefix
           + "_errorExit ('" + addEscapeChars(m_msgs.getString("6027"), true) + "' || job_table);" + newLine);
        buffer.append("          return;" + newLine);
        buffer.append("    END;" + newLine);
        buffer.append(newLine);
        buffer.append("    COMMIT;" + newLine);
        buffer.append("END " + m_turboPrefix +"_deleteJobTableEntry;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);
         
        // setStep records the step about to run and commits at once, so a crash inside that step
        // makes the rerun repeat it. An update that touches no row prints the statement and exits
        // with an error.
        buffer.append("CREATE OR REPLACE PROCEDURE "
           + m_turboPrefix + "_setStep (script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER)" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("    update_text VARCHAR2(200) := 'UPDATE ' || job_table || ' SET last_step = :1 WHERE script_id = :2';" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    -- update job table" + newLine);
        buffer.append("    EXECUTE IMMEDIATE update_text USING step_num, script_id;" + newLine);
        buffer.append("    IF SQL%NOTFOUND THEN" + newLine);
        buffer.append("      " +m_turboPrefix + "_sendMsg ('" + addEscapeChars(m_msgs.getString("6028"), true) + "' || update_text);" + newLine);
        buffer.append("      " + m_turboPrefix + "_errorExit ('" + addEscapeChars(m_msgs.getString("6026"), true) + "' || job_table);" + newLine);
        buffer.append("      return;" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append("    COMMIT;" + newLine);
        buffer.append("EXCEPTION" + newLine);
        buffer.append("    WHEN OTHERS THEN" + newLine);
        buffer.append("      " + m_turboPrefix + "_errorExit ('" + addEscapeChars(m_msgs.getString("6026"), true) + "' || job_table);" + newLine);
        buffer.append("      return;" + newLine);
        buffer.append("END " + m_turboPrefix + "_setStep;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        // randomencode writes a number in base 25 using the letters b to z, because each digit
        // index is l_input mod 25 plus 1; the a that never appears as a digit is used for left
        // padding. Example: 30 gives index 6, g, then round(30/25) = 1 gives index 2, c, so the
        // result is cg padded to pad_length. A null input returns padding only.
        if (m_script.getTableWithMask()) {
        buffer.append("CREATE OR REPLACE FUNCTION " + m_turboPrefix
            + "_randomencode (i_input VARCHAR2, pad_length NUMBER) RETURN VARCHAR2 " + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("  TYPE charmap IS TABLE OF VARCHAR2(1) INDEX BY BINARY_INTEGER;" + newLine);
        buffer.append("  l_input NUMBER;" + newLine);
        buffer.append("  l_mod NUMBER;" + newLine);
        buffer.append("  l_retCode VARCHAR2(100);" + newLine);
        buffer.append("  l_map charmap;" + newLine);
        buffer.append("  l_base number := 25;" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("  if (i_input is null) then" + newLine);
        buffer.append("\treturn lpad('a',pad_length,'a');" + newLine);
        buffer.append("  end if;" + newLine);
        buffer.append("" + newLine);
        buffer.append("  l_map(0)  := 'a';" + newLine);
        buffer.append("  l_map(1)  := 'b';" + newLine);
        buffer.append("  l_map(2)  := 'c';" + newLine);
        buffer.append("  l_map(3)  := 'd';" + newLine);
        buffer.append("  l_map(4)  := 'e';" + newLine);
        buffer.append("  l_map(5)  := 'f';" + newLine);
        buffer.append("  l_map(6)  := 'g';" + newLine);
        buffer.append("  l_map(7)  := 'h';" + newLine);
        buffer.append("  l_map(8)  := 'i';" + newLine);
        buffer.append("  l_map(9)  := 'j';" + newLine);
        buffer.append("  l_map(10) := 'k';" + newLine);
        buffer.append("  l_map(11) := 'l';" + newLine);
        buffer.append("  l_map(12) := 'm';" + newLine);
        buffer.append("  l_map(13) := 'n';" + newLine);
        buffer.append("  l_map(14) := 'o';" + newLine);
        buffer.append("  l_map(15) := 'p';" + newLine);
        buffer.append("  l_map(16) := 'q';" + newLine);
        buffer.append("  l_map(17) := 'r';" + newLine);
        buffer.append("  l_map(18) := 's';" + newLine);
        buffer.append("  l_map(19) := 't';" + newLine);
        buffer.append("  l_map(20) := 'u';" + newLine);
        buffer.append("  l_map(21) := 'v';" + newLine);
        buffer.append("  l_map(22) := 'w';" + newLine);
        buffer.append("  l_map(23) := 'x';" + newLine);
        buffer.append("  l_map(24) := 'y';" + newLine);
        buffer.append("  l_map(25) := 'z';" + newLine);
        buffer.append("" + newLine);
        buffer.append("  l_input := i_input;" + newLine);
        buffer.append("  l_retCode := '';" + newLine);
        buffer.append("" + newLine);
        buffer.append("  LOOP " + newLine);
        buffer.append("\t-- skip 'a' for padding" + newLine);
        buffer.append("    l_mod := l_input mod l_base + 1; " + newLine);
        buffer.append("    l_retCode := l_map(l_mod) || l_retCode ;" + newLine);
        buffer.append("    IF (l_input >= l_base) THEN" + newLine);
        buffer.append("      l_input := round(l_input / l_base);" + newLine);
        buffer.append("    ELSE " + newLine);
        buffer.append("      l_input := 0;" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append("    -- dbms_output.put_line('left ' || l_input || ' mod ' || l_mod );" + newLine);
        buffer.append("    EXIT WHEN l_input = 0;" + newLine);
        buffer.append("  END LOOP;" + newLine);
        buffer.append(" return lpad(l_retCode, pad_length, 'a');" + newLine);
        buffer.append("END ;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        // The mgmt$mask_array_list collection type is created alongside the masking helpers, under
        // a fixed name rather than the prefix.
        buffer.append("create or replace type ");
        buffer.append("mgmt$mask_array_list as table of varchar2(128)" + newLine);
        buffer.append("/" + newLine);

        // setUpMappingTable creates MGMT_DM_TT_ plus sid, with ORIG_VAL and NEW_VAL typed like the
        // source column, by copying zero rows. If that CREATE fails, as when the table exists, the
        // table is emptied instead; only a failing DELETE reaches errorExit.
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
            + "_setUpMappingTable (sid VARCHAR2, sourcecol VARCHAR2, sourcetab VARCHAR2)" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("    ctsql_text VARCHAR2(400) := 'CREATE TABLE MGMT_DM_TT_' || sid || " + newLine);
        buffer.append("      '(ORIG_VAL, NEW_VAL) ' ||" + newLine);
        buffer.append("      ' AS (SELECT '|| sourcecol || ',' || sourcecol ||" + newLine);
        buffer.append("      ' FROM ' || sourcetab || ' WHERE ROWNUM<1) ';" + newLine);
        buffer.append("    itsql_text VARCHAR2(400) := 'INSERT INTO  MGMT_DM_TT_' || sid || " + newLine);
        buffer.append("      ' SELECT ' || sourcecol || ', dm_seq.nextval FROM ' ||" + newLine);
        buffer.append("      '( SELECT DISTINCT ' || sourcecol || ' FROM ' ||  sourcetab || ')';" + newLine);
        buffer.append("    dlsql_text VARCHAR2(400) := 'DELETE FROM  MGMT_DM_TT_' || sid  ;" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    BEGIN" + newLine);
        buffer.append("      EXECUTE IMMEDIATE ctsql_text;" + newLine);
        buffer.append("    EXCEPTION" + newLine);
        buffer.append("      WHEN OTHERS THEN" + newLine);
        buffer.append("        EXECUTE IMMEDIATE dlsql_text;" + newLine);
        buffer.append("    END;" + newLine);
        buffer.append("EXCEPTION" + newLine);
        buffer.append("      WHEN OTHERS THEN" + newLine);
        buffer.append("        " + m_turboPrefix
      + "_errorExit ('ERROR accessing table: MGMT_DM_TT_' || sid);" + newLine);
        buffer.append("END " + m_turboPrefix +"_setUpMappingTable;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);
        }

        // Long-column helpers are generated only when the script reports a table with a long
        // column. copyData builds an anonymous block that reads sourcesql through a cursor and
        // inserts each row with destsql, committing every commit_interval rows when that value is
        // positive.
        if (m_script.getTableWithLong()) {
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix
           + "_copyData ("
           + "sourcecols VARCHAR2, "
           + "sourcesql VARCHAR2, "
           + "destsql VARCHAR2, "
           + "column_number INTEGER, "
           + "commit_interval INTEGER"
           + ")" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("    source VARCHAR2(32767) := '';" + newLine);
        buffer.append("    plsqlblock VARCHAR2(32767) := '';" + newLine);
        buffer.append("BEGIN" + newLine);

        // Argument lengths are printed for debugging only for mask tables under DEBUG logging.
        if (m_script.getTableWithMask() && (s_log.isEnabledFor(Priority.DEBUG)))  {
          buffer.append("    dbms_output.put_line('sourcecols =' || length(sourcecols));" + newLine);
          buffer.append("    dbms_output.put_line('sourcesql  =' || length(sourcesql));" + newLine);
          buffer.append("    dbms_output.put_line('destsql    =' || length(destsql));" + newLine);
        }

        buffer.append("    plsqlblock := 'declare ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || '    ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || 'cursor c1 IS    ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || sourcesql;" + newLine);
        buffer.append("    plsqlblock := plsqlblock || ';    ';" + newLine);
        buffer.append("    IF (commit_interval > 0) THEN" + newLine);
        buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("        plsqlblock := plsqlblock || 'counter NUMBER;        ';" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append("    plsqlblock := plsqlblock || 'BEGIN    ';" + newLine);
        buffer.append("    IF (commit_interval > 0) THEN" + newLine);
        buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("        plsqlblock := plsqlblock || 'counter := 0;';" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || 'FOR c1rec IN c1 LOOP    ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || destsql;" + newLine);
        buffer.append("    plsqlblock := plsqlblock || '(';" + newLine);
        buffer.append(newLine);
        // The column list becomes cursor field references. Example: the list space "A" space "B"
        // becomes "A", c1rec."B" after the first REPLACE, and c1rec."A", c1rec."B" after the
        // second. Each name therefore needs a space before its opening quote.
        buffer.append("    source := REPLACE (sourcecols, '\" \"', '\", c1rec.\"');" + newLine);
        buffer.append("    source := REPLACE (source, ' \"', 'c1rec.\"');" + newLine);
        buffer.append("    plsqlblock := plsqlblock || source;" + newLine);
        buffer.append("    plsqlblock := plsqlblock || ');    ';" + newLine);
        buffer.append(newLine);
        buffer.append("    IF (commit_interval > 0) THEN" + newLine);
        buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("        plsqlblock := plsqlblock || 'counter := counter + 1;    ';" + newLine);
        buffer.append("        plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("        plsqlblock := plsqlblock || 'IF MOD(counter, ' || commit_interval || ') = 0 THEN ';" + newLine);
        buffer.append("        plsqlblock := plsqlblock || '   COMMIT;';" + newLine);
        buffer.append("        plsqlblock := plsqlblock || 'END IF;';" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append(newLine);
        buffer.append("    plsqlblock := plsqlblock || ' ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || 'END loop; ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || 'commit; ';" + newLine);
        buffer.append("    plsqlblock := plsqlblock || 'END; ';" + newLine);
        // The whole block is echoed before it runs. Because it is built in 32767-character
        // variables, a block that grows longer raises VALUE_ERROR, which addCopyData catches in
        // order to fall back to moveLong.
        buffer.append("    " + m_turboPrefix
           + "_sendMsg (plsqlblock);" + newLine);
        buffer.append("    EXECUTE IMMEDIATE plsqlblock;" + newLine);
        buffer.append("END " + m_turboPrefix +"_copyData;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        // The library path is m_oracleLibPath followed directly by the file name, so that path
        // must end with a separator.
        if(m_unix)
        {
          buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '" + m_oracleLibPath +
                        "libnmuc.so'" + newLine);
        }
        else
        { 
          buffer.append("CREATE OR REPLACE LIBRARY nmuc_utils AS '" + m_oracleLibPath +
                        "oranmuc.dll'" + newLine);
        }
        buffer.append("/" + newLine);
        buffer.append(newLine);

        // movelongcommand is a PL/SQL wrapper for the C function nmuc_movelong in nmuc_utils. It
        // takes connection, credential, select, insert and commit-interval arguments and returns
        // an integer status.
        buffer.append("create or replace function " + m_turboPrefix + "_movelongcommand " +
                        "(dns IN VARCHAR2, " +
                        "user IN VARCHAR2, " +
                        "passwd IN VARCHAR2, " +
                        "role IN VARCHAR2, " +
                        "selStmt IN VARCHAR2, " +
                        "insStmt IN VARCHAR2, " +
                        "commitInterval IN BINARY_INTEGER) return BINARY_INTEGER" + newLine);
        buffer.append("  AUTHID CURRENT_USER " + newLine);
        buffer.append("  IS" + newLine);
        buffer.append("  EXTERNAL" + newLine);
        buffer.append("  LANGUAGE C" + newLine);
        buffer.append("  LIBRARY nmuc_utils" + newLine);
        buffer.append("  NAME \"nmuc_movelong\"" + newLine);
        buffer.append("PARAMETERS (dns STRING, user STRING, passwd STRING, role STRING, selStmt STRING, insStmt STRING, commitInterval INT, RETURN INT);" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix + "_moveLong ("
                      + "sourcecols VARCHAR2, "
                      + "sourcesql VARCHAR2, "
                      + "destsql VARCHAR2, "
                      + "column_number INTEGER, "
                      + "commit_interval INTEGER"
                      + ")" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("  sql_text VARCHAR2(32767);" + newLine);
        buffer.append("  connect_desc VARCHAR2(32767);" + newLine);
        buffer.append("  username VARCHAR2(32767);" + newLine);
        buffer.append("  password VARCHAR2(32767);" + newLine);
        buffer.append("  role VARCHAR2(32767);" + newLine);
        buffer.append("  retval number;" + newLine);
        buffer.append("BEGIN" + newLine);
        // moveLong builds the insert with one bind per column; for example, column_number 3 gives
        // destsql(:1,:2,:3). The connection descriptor, user, encrypted password and role are
        // written as literals when this script is generated.
        buffer.append("    sql_text := destsql || '(';" + newLine);
        buffer.append("    FOR i IN 1..column_number LOOP" + newLine);
        buffer.append("      IF (i>1) THEN" + newLine);
        buffer.append("        sql_text := sql_text || ',';" + newLine);
        buffer.append("      END IF;" + newLine);
        buffer.append("      sql_text := sql_text || ':' || i;" + newLine);
        buffer.append("    END LOOP;" + newLine);
        buffer.append("    sql_text := sql_text || ')';" + newLine);
        buffer.append("    connect_desc := '" + m_desc + "';" + newLine);
        buffer.append("    username := '" + m_user + "';" + newLine);
        buffer.append("    password := '" + m_encryptedPasswd + "';" + newLine);
        buffer.append("    role := '" + m_role + "';" + newLine);
        buffer.append("    retval := " + m_turboPrefix
           + "_MoveLongCommand (connect_desc, username, password, role, sourcesql, sql_text, commit_interval);" + newLine);
        // A nonzero status is printed and then raised as an application error, with that status as
        // the error number.
        buffer.append("    IF retval <> 0 THEN" + newLine);
        buffer.append("       " + m_turboPrefix + "_sendMsg ('" + m_turboPrefix
           + "_MoveLongCommand: ' || retval);" + newLine);
        buffer.append("       raise_application_error(retval, ' "
           + addEscapeChars(m_msgs.getString("6008"), true) + " ');" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append("END " + m_turboPrefix + "_moveLong;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);
        }

        // dropTbsp strips double quotes to look the name up in the dictionary. With no segments it
        // drops the tablespace with its contents and datafiles; otherwise it issues a plain DROP
        // TABLESPACE. The count query stops at one row, so seg_count is 0 or 1.
        if (m_script.getUseRenameTablespace())
          {
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix + "_dropTbsp (tbsp_name IN VARCHAR2)" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("  sql_text VARCHAR2(2000) := 'SELECT count(*) FROM sys.seg$ s, sys.ts$ t ' ||" + newLine);
        buffer.append("                             'WHERE s.ts# = t.ts# and t.name = :1 and rownum = 1';" + newLine);
        buffer.append("  seg_count INTEGER := 1;" + newLine);
        buffer.append("  tbsp_name_r VARCHAR2(30);" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("  tbsp_name_r := REPLACE(tbsp_name, '\"', '');" + newLine);
        buffer.append("  EXECUTE IMMEDIATE sql_text INTO seg_count USING tbsp_name_r;" + newLine);
        buffer.append("  IF (seg_count = 0) THEN" + newLine);
        buffer.append("    " + m_turboPrefix + "_sendMsg ('DROP TABLESPACE ' || tbsp_name || ' INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS');" + newLine);
        buffer.append("    EXECUTE IMMEDIATE 'DROP TABLESPACE ' || tbsp_name || ' INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS';" + newLine);
        buffer.append("  ELSE" + newLine);
        buffer.append("    " + m_turboPrefix + "_sendMsg ('DROP TABLESPACE ' || tbsp_name);" + newLine);
        buffer.append("    EXECUTE IMMEDIATE 'DROP TABLESPACE ' || tbsp_name;" + newLine);
        buffer.append("  END IF;" + newLine);
        buffer.append("END " + m_turboPrefix + "_dropTbsp;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);
          }
        return buffer.toString();
    }

    /**
     * Generate a string with pl/sql procedure, before gluing together all user-defined
     *  procedures.
     * @return <tt>String</tt> with pl/sql procedures for general use
     */
    protected String initMainbody()
    {
        StringBuffer buffer = new StringBuffer(500);

        // Starts the execution section once all procedures exist. It declares the :step_num bind
        // variable shared by the job table, handlers, steps and cleanup, runs the comment header,
        // prints the start message chosen by m_action, shows the user and checks DBA rights.
        buffer.append("-- " + m_msgs.getString("6002"));
        buffer.append(newLine);
        buffer.append("-- ==============================================" + newLine);
        buffer.append(newLine);

        buffer.append("variable step_num number;" + newLine);

        buffer.append("exec " + m_turboPrefix + "_commentheader_" + m_scriptId + ";" + newLine);

        if (m_action == 1) {
        buffer.append("exec " + m_turboPrefix + "_sendMsg ('" + addEscapeChars(m_msgs.getString("SCRIPT_START_DM"), true) + "');" + newLine);
        }
        else if(m_action == 2) {
        buffer.append("exec " + m_turboPrefix + "_sendMsg ('" + addEscapeChars(m_msgs.getString("SCRIPT_START_CM"), true) + "');" + newLine);
        }
        else {
        buffer.append("exec " + m_turboPrefix + "_sendMsg ('" + addEscapeChars(m_msgs.getString("6003"), true) + "');" + newLine);
        }

        buffer.append("show user;" + newLine);
        buffer.append("exec " + m_turboPrefix + "_checkDBAPrivs;" + newLine);

        // The USING text comes from getDBLinkUsing. The calls run in this order: create links,
        // disable flashback when masking needs it, then set up the job table.
        if(m_isCopyData && !m_isMasking)
            buffer.append("exec " + m_turboPrefix + "_createDBLinks ('" + m_dblinkName + "' , '" + getDBLinkUsing() + "');" + newLine);

        if ((m_isMasking && m_script.getTurboReorgObj().getNologging())
             && (m_script.getTurboReorgObj().getFlashbackOn())) {
              buffer.append("exec " + m_turboPrefix + "_disableFlashback;" + newLine);
        }

        // setupJobTable fills :step_num, which every later exec reads and updates. The case
        // difference from the created name setUpJobTable does not matter, because unquoted Oracle
        // names are case-insensitive.
        buffer.append("exec " + m_turboPrefix + "_setupJobTable ("
                                                 + m_scriptId + ", '"
                                                 + m_checkpointTable + "', :step_num);" + newLine);
        buffer.append(newLine);

        return buffer.toString();
    }


    /**
     * Generate the cleanup calls, drop statements and sql*plus settings that
     *   finish off the sql*plus script.
     * @return <tt>String</tt> containing the trailing pl/sql
     */
    protected String initEpilogue()
    {
        // Capacity estimate: 200 plus 50 for each handler and each step. For example, 2 handlers
        // and 10 steps give 800 characters.
        final int   DROP_SIZE = 50;
        final int   larger = 200;
        final int   BUFFER_SIZE = larger + m_handlersteps * DROP_SIZE
                                         + m_highestStep * DROP_SIZE;
        StringBuffer buffer = new StringBuffer(BUFFER_SIZE);

        if (m_action == 1) {
              buffer.append("exec " + m_turboPrefix + "_sendMsg ('" + 
              addEscapeChars(m_msgs.getString("SCRIPT_CLEANUP_DM"), true) + "');" + newLine);
            }
            else if(m_action == 2) {
              buffer.append("exec " + m_turboPrefix + "_sendMsg ('" + 
              addEscapeChars(m_msgs.getString("SCRIPT_CLEANUP_CM"), true) + "');" + newLine);
            }
        else {
        buffer.append("exec " + m_turboPrefix + "_sendMsg ('"
           + addEscapeChars(m_msgs.getString("6009"), true) + "');" + newLine);
        }
        buffer.append(newLine);
   
        // The cleanup procedure receives the final :step_num and m_highestStep and does its work
        // only when step_num is above highest_step. Example: with a highest step of 3, a clean run
        // leaves step_num at 4 and cleanup runs, while a failure leaves -1 and it returns.
        buffer.append("exec " + m_turboPrefix + "_cleanup_" + m_scriptId 
                              + " (" + m_scriptId + ", '"
                              + m_checkpointTable + "', :step_num, " + m_highestStep + ");" + newLine);

        buffer.append(newLine);

        buffer.append("exec " + m_turboPrefix + "_sendMsg ('" +
                                 addEscapeChars(m_msgs.getString("6012"), true) +
                               "');" + newLine);

        buffer.append(newLine);
        // DB links are dropped only in the same mode that created them.
        if(m_isCopyData && !m_isMasking)
            buffer.append("exec " + m_turboPrefix + "_dropDBLinks ('" + m_dblinkName + "');" + newLine);

        // Handler and step procedures are dropped by number from 1 upward, so the counts from the
        // row loop must match the procedures actually created.
        for (int i = 1; i < m_handlersteps + 1; ++i)
        buffer.append("DROP PROCEDURE mgmt$handler_" + i + "_" + m_scriptId + ";" + newLine);

        if (m_handlersteps > 0) {
            buffer.append(newLine);
        }

        for (int i = 1; i < m_highestStep + 1; ++i) {
	  buffer.append("DROP PROCEDURE mgmt$step_" + i + "_" + m_scriptId + ";" + newLine);
        }
        buffer.append(newLine);

        // The cleanup and comment-header procedures are always dropped, which is why savePLSQL
        // always creates both.
        buffer.append("DROP PROCEDURE " + m_turboPrefix + "_cleanup_" + m_scriptId + ";" + newLine);
        buffer.append("DROP PROCEDURE " + m_turboPrefix + "_commentheader_" + m_scriptId + ";" + newLine);
        buffer.append(newLine);

        // For masking with mask tables, each mapping table the script recorded is dropped, with
        // PURGE when is100orLater is true. The handler re-raises nothing, so a failed drop does
        // not stop the script.
        if (m_isMasking) {

            HashSet maskColList = m_script.getMapTableColumns();
            if ((m_script.getTableWithMask()) && (maskColList != null)) {
                Iterator colEnum = maskColList.iterator();
                boolean preserveMapTbl =  m_script.getTurboReorgObj().getPreserveMappingTable();
                boolean is100orLater = m_script.getTurboReorgObj().is100orLater();

                // Preserving the mapping tables wraps the drop blocks in a block comment, so
                // SQL*Plus skips them and the tables remain.
                if (preserveMapTbl)
                  {
                     buffer.append("/**************************************************/" + newLine);
                     buffer.append("/*" + newLine);
                  }

                while (colEnum.hasNext()) {
                  String col = (String)colEnum.next();
                  buffer.append("BEGIN" + newLine);
                  buffer.append("    EXECUTE IMMEDIATE 'DROP TABLE MGMT_DM_TT_" + col);
                  if (is100orLater)
                    buffer.append(" PURGE");

                  buffer.append("';" + newLine);
                  buffer.append("EXCEPTION" + newLine);
                  buffer.append("    WHEN OTHERS THEN" + newLine);
                  buffer.append("    IF SQLCODE = -942 THEN" + newLine);
                  buffer.append("        NULL;" + newLine);
                  buffer.append("    END IF;" + newLine);
                  buffer.append("END;" + newLine);
                  buffer.append("/\n\n" );
                }

                if (preserveMapTbl)
                  {
                     buffer.append("*/" + newLine);
                     buffer.append("/**************************************************/" + newLine);
                  }
            }
            buffer.append(newLine);
        }


        buffer.append("exec " + m_turboPrefix + "_sendMsg ('" + addEscapeChars(m_msgs.getString("6013"), true) + "');" + newLine);
        buffer.append(newLine);
        buffer.append("exec " + m_turboPrefix + "_sendMsg ('" + addEscapeChars(m_msgs.getString("6004"), true) + "');" + newLine);
        buffer.append(newLine);

        // The closing commands end the spool and restore SQL*Plus feedback, echo, verification and
        // paging. Timing is turned off only for mask tables under DEBUG logging.
        buffer.append("spool off" + newLine);
        buffer.append("set pagesize 24" + newLine);
        buffer.append("set serveroutput off" + newLine);
        buffer.append("set feedback on" + newLine);
        buffer.append("set echo on" + newLine);
        buffer.append("set ver on" + newLine);

        if ((m_script.getTableWithMask() && s_log.isEnabledFor(Priority.DEBUG)))  {
          buffer.append("set timing off" + newLine);
        } 
        return buffer.toString();
    }

    /**
     * Generate a string with pl/sql handler calls.
     * @return <tt>String</tt> with pl/sql
     */
    protected String initHandlerbody()
    {
        // Runs mgmt$handler_1 through mgmt$handler_N with the shared :step_num, where N is
        // m_handlersteps. With no handlers it returns an empty string.
        final int AVERAGE_ELEMENT_SIZE = 50;
        final int BUFFER_SIZE = m_handlersteps * AVERAGE_ELEMENT_SIZE;

        StringBuffer buffer = new StringBuffer(BUFFER_SIZE);

        for (int i = 1; i < m_handlersteps + 1; ++i)
        buffer.append("exec mgmt$handler_" + i + "_" + m_scriptId + "(:step_num);" + newLine);

        if (m_handlersteps > 0) {
            buffer.append(newLine);
        }

        return buffer.toString();
    }

    /**
     * Generate a string with all of the pl/sql step functionality.
     * @return <tt>String</tt> with pl/sql
     */
    protected String initStepbody()
    {
        // Calls every step procedure in order with the same :step_num. Each procedure returns
        // unless step_num equals its number. After a restart at step 4, the calls for steps 1 to 3
        // return at once, and after a failure sets -1, every later call returns.
        final int AVERAGE_ELEMENT_SIZE = 100;
        final int BUFFER_SIZE = m_highestStep * AVERAGE_ELEMENT_SIZE;

        StringBuffer buffer = new StringBuffer(BUFFER_SIZE);

        for (int i = 1; i < m_highestStep + 1; ++i) {
            buffer.append("exec mgmt$step_"
                                      + i + "_" + m_scriptId
                                      + "(" + m_scriptId + ", '"
                                      + m_checkpointTable + "', :step_num);" + newLine);
        }

        buffer.append(newLine);

        return buffer.toString();
    }

    /**
     * Generate a string that represents the beginning of a step.
     * @param section the section
     * @param cleanupSetStep if oracle_cleanup is used, this should be <tt>true</tt>
     * @param text the text associated with the step
     * @return <tt>String</tt> with pl/sql
     */
    protected String startStep(
                   String section,
                   boolean cleanupSetStep,
                   String text
                              )
    {
        // Sections other than PROCEED and HANDLER open nothing and return a newline.
        String tmp = newLine;
        if (section.equals("PROCEED")) {
            tmp = startProceed(cleanupSetStep, text);
        }
        else if (section.equals("HANDLER")) {
            tmp = startHandler();
        }
    
        return tmp;
    }

    /**
     * Generate a string that represents the end of a step.
     * @param section the type of section
     * @param step the step to finish
     * @return <tt>String</tt> with pl/sql
     */
    protected String finishStep(
                    String section,
                    int step
                                )
    {
        // finishProceed reads the per-step flags before they are reset here, so copy-data, cleanup
        // and safe-drop handling never carries into the next step.
        String tmp = newLine;
    
        if (section.equals("PROCEED")) {
            tmp = finishProceed(step);
        }
        else if (section.equals("HANDLER")) {
            tmp = finishHandler();
        }
        m_cleanupStepActive = m_copyDataStepActive = m_safeDropActive = false;
    
        return tmp;
    }

    /**
     * Generate a string that represents the Oracle RDBMS 'call' of whatText.
     * @param whatText the text to transform into an Oracle proc call.
     * @return <tt>String</tt> with pl/sql
     */
    protected String addOraSql(String whatText)
    {
        // Echoes the statement and then runs it dynamically, both from the same escaped literal,
        // so quotes in the SQL are doubled. For example, VALUES ('x') appears as VALUES (''x'')
        // inside both literals.
        final int   DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);
        String      escapedText = addEscapeChars(whatText);

        buffer.append("      " + m_turboPrefix + "_sendMsg ('" + escapedText + "');" + newLine);
        buffer.append("      EXECUTE IMMEDIATE '" + escapedText + "';" + newLine);

        return buffer.toString();
    }

    /**
     * Generate a string that represents the Oracle RDBMS 'call' of whatText
     *   with cleanup support.
     * @param whatText the text to verbatim in a string
     * @return <tt>String</tt> with pl/sql
     */
    protected String addOraSqlCleanup(String whatText)
    {
        // Stores the statement in cleanup_text before running it, so that addCopyData can run it
        // again before its moveLong retry. The flag set here tells addCopyData to emit that second
        // execution.
        final int   DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);
        String      escapedText = addEscapeChars(whatText);

        buffer.append("      cleanup_text := '" + escapedText + "';" + newLine);
        buffer.append("      EXECUTE IMMEDIATE cleanup_text;" + newLine);
        m_cleanupStepActive = true;

        return buffer.toString();
    }


    /**
     * Generate a string that copies data with the _copyData procedure and falls
     *   back to the _moveLong procedure on a VALUE_ERROR.
     * @param whatText the text containing the copy parameters
     * @return <tt>String</tt> with pl/sql
     */
    protected String addCopyData(String whatText)
    {
        // Copying first tries copyData. whatText is an argument list whose quotes must stay as
        // they are, so it is escaped with skipFirstQuote set. The EXCEPTION section opened below
        // stays open for finishProceed, and m_copyDataStepActive tells it to add only the WHEN
        // OTHERS arm.
        final int   BUFFER_AVG_SIZE = 5000;
        StringBuffer buffer = new StringBuffer(BUFFER_AVG_SIZE);

        m_copyDataStepActive = true;

        buffer.append("      " + m_turboPrefix + "_sendMsg ('"
                                      + addEscapeChars(m_msgs.getString("6006"), true)
                                      + " ');" + newLine);

        buffer.append("      " + m_turboPrefix + "_copyData ( "
                                      + addEscapeChars(whatText, false, true)
                                      + " );" + newLine);

        buffer.append("    EXCEPTION" + newLine);
        buffer.append("      WHEN VALUE_ERROR THEN" + newLine);

        if (m_script.getTableWithMask() && (s_log.isEnabledFor(Priority.DEBUG))) {
        buffer.append("      DBMS_OUTPUT.PUT_LINE(DBMS_UTILITY.FORMAT_ERROR_STACK);" + newLine);
        }

        // The fallback runs in its own block: any cleanup text is executed again, then moveLong
        // runs. Any error there ends the step with step_num -1, so later steps skip.
        buffer.append("        BEGIN" + newLine);

        if(m_cleanupStepActive)
        buffer.append("          EXECUTE IMMEDIATE cleanup_text;" + newLine);

        buffer.append("          " + m_turboPrefix + "_sendMsg (' "
                                      + addEscapeChars(m_msgs.getString("6007"), true)
                                      + " ');" + newLine);
        buffer.append("          " + m_turboPrefix + "_moveLong ( "
                                      + addEscapeChars(whatText, false, true)
                                      + " );" + newLine);

        buffer.append("        EXCEPTION" + newLine);
        buffer.append("          WHEN OTHERS THEN" + newLine);
        buffer.append("            " + m_turboPrefix
                                      + "_errorExit (' "
                                      + addEscapeChars(m_msgs.getString("6008"), true)
                                      + " ');" + newLine);
        buffer.append("            step_num := -1;" + newLine);
        buffer.append("            return;" + newLine);
        buffer.append("        END;" + newLine);

        return buffer.toString();
    }
    
    /**
     * Generate a string that represents the Oracle 'commit' statement.
     * @return <tt>String</tt> with pl/sql
     */
    protected String addOraCommit()
    {
        final int DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        buffer.append("    " + m_turboPrefix + "_sendMsg ('COMMIT');" + newLine);
        buffer.append("    COMMIT;" + newLine);

        return buffer.toString();
    }

    /**
     * Generate a string that represents SQL*plus comment text.
     * @param comment the comment text
     * @return <tt>String</tt> with SQL*plus comment
     */
    protected String addComment(String comment)
    {
        // A null comment yields only a newline, so the procedure body gains nothing.
        if (comment != null) {
            // The comment is placed in the literal with its quotes doubled.
            return "     " + m_turboPrefix + "_sendMsg ('" + addEscapeChars(comment) + "');" + newLine;
        }
        else {
            return newLine;
        }
    }

    /**
     * Generates the raw text inside of a PL/SQL block
     * @return <tt>String</tt> with PL/SQL text inserted
     */
    protected String addPLSQL(String text)
    {
        // TCL text is inserted as raw PL/SQL, without escaping or echo, so it must already be
        // valid in the surrounding block.
        if (text != null) {
            return text + newLine;
        }
        else {
            return newLine;
        }
    }

    /**
     * Generate the exit statements
     * @param text
     *             if text is not null, a brief error message, otherwise an empty string
     * @return if text is not null :
     *  <pre>
     *                exec mgmt$turbo_errorExit('text');
     *                exit;
     *         </pre>
     */
    protected String addExit(String text)
    {
        // Produces SQL*Plus commands rather than PL/SQL: exec runs errorExit and exit ends the
        // session, so this output only works outside a procedure body. The text is placed in the
        // literal as it is.
        if (text != null) {
            final int DEFAULT_BUFFER_SIZE = 1000;
            StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

            buffer.append("exec " + m_turboPrefix + "_errorExit ('" +  text + "');" + newLine);
            buffer.append("exit;" + newLine);
            buffer.append(newLine);
            return buffer.toString();
        }
        else {
            return newLine;
        }
    }

    /**
     * Generate a string that runs a grant through a temporary procedure owned by
     *   the grantor.
     * @param whatText the grant text, optionally prefixed with {user}
     * @param schema the schema used when whatText names no user
     * @return <tt>String</tt> with pl/sql
     */
    protected String addProcessGrant(String whatText, String schema)
    {
        final int   DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        // Prints the grant message, then runs the grant through a temporary procedure in the
        // grantor's schema.
        buffer.append("    " + m_turboPrefix + "_sendMsg ('"
                                  + addEscapeChars(m_msgs.getString("6029"), true) + "');" + newLine);

        // An optional {user} prefix names the grantor. For example, {SCOTT}GRANT SELECT ON T TO U
        // gives user SCOTT and grant text GRANT SELECT ON T TO U. Without both braces, the whole
        // text is the grant and schema is the user.
        int i1 = whatText.indexOf("{");
        int i2 = whatText.indexOf("}", i1);
        String user = null;
        String grantText = null;
        if ((i1 == -1) || (i2 == -1)) {
          user = schema;
          grantText = whatText;
        }
        else {
          user = whatText.substring(i1+1, i2);
          grantText = whatText.substring(i2+1, whatText.length());
        }

        // The procedure has no AUTHID clause, so it runs with its owner's rights, and
        // DBMS_SQL.PARSE executes such a statement during the parse itself. It is called once and
        // then dropped.
        String grantStmt1 = "CREATE OR REPLACE procedure \"" + user + "\"."
                            + m_turboPrefix.toUpperCase() + "_GRANT_" + m_scriptId
                            + " AS \n"
                            + "                grant_cur INTEGER; \n"
                            + "                BEGIN \n"
                            + "                  grant_cur := DBMS_SQL.OPEN_CURSOR; \n"
                            + "                  DBMS_SQL.PARSE (grant_cur, '"
                            + addEscapeChars(grantText)
                            + "', DBMS_SQL.NATIVE); \n"
                            + "                  DBMS_SQL.CLOSE_CURSOR (grant_cur); \n"
                            + "                END; "; 
        String grantStmt2 = "BEGIN \"" + user + "\"."
                            + m_turboPrefix.toUpperCase() + "_GRANT_" + m_scriptId
                            + "; END; ";
        String grantStmt3 = "DROP procedure \"" + user + "\"."
                            + m_turboPrefix.toUpperCase() + "_GRANT_" + m_scriptId;

        // Escaping is applied twice, once for the PARSE literal and once for the EXECUTE IMMEDIATE
        // literal, so one quote in the grant text becomes four quotes in the generated script.
        String escapedText1 = addEscapeChars(grantStmt1);
        String escapedText2 = addEscapeChars(grantStmt2);
        String escapedText3 = addEscapeChars(grantStmt3);

        // All three statements are echoed before any of them runs, and they then execute in
        // create, call, drop order.
        buffer.append("    " + m_turboPrefix + "_sendMsg ('" + escapedText1 + " ');" + newLine);
        buffer.append("    " + m_turboPrefix + "_sendMsg ('" + escapedText2 + " ');" + newLine);
        buffer.append("    " + m_turboPrefix + "_sendMsg ('" + escapedText3 + " ');" + newLine);

        buffer.append("    EXECUTE IMMEDIATE '" + escapedText1 + "';" + newLine);
        buffer.append("    EXECUTE IMMEDIATE '" + escapedText2 + "';" + newLine);
        buffer.append("    EXECUTE IMMEDIATE '" + escapedText3 + "';" + newLine);

        return buffer.toString();
    }

    /**
     * Generate a string that represents the process_drop_tablespace procedure
     */
    protected String addProcessDropTbsp(String whatText)
    {
        final int DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);
        // The text is placed verbatim as a statement in the current block, with only a semicolon
        // added.
        buffer.append("      " + whatText + ";" + newLine);
        return buffer.toString();
    }

     /**
     * Generate a string with the pl/sql header, for cleanup support.
     * @return <tt>String</tt> with pl/sql for cleanup procedures
     */
    protected String startCleanup()
    {
        // Opens the cleanup procedure with the same early return as deleteJobTableEntry, so
        // nothing runs unless step_num is above highest_step. Rows from the CLEANUP section
        // follow, and finishCleanup closes the procedure.
        final int DEFAULT_BUFFER_SIZE = 200;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix + "_cleanup_" +
                      m_scriptId + " (script_id IN INTEGER, job_table IN VARCHAR2, step_num IN INTEGER, highest_step IN INTEGER)" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    IF step_num <= highest_step THEN" + newLine);
        buffer.append("      return;" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append(newLine);
        buffer.append("    " + m_turboPrefix
                                      + "_sendMsg ('" +
                                      addEscapeChars(m_msgs.getString("6010"),
                                      true) + "');" + newLine);
        buffer.append(newLine);

        return buffer.toString();
    }


     /**
     * Generate a string with the procedure header for comments.
     * @return <tt>String</tt> with comments
     */
    protected String startComments()
    {
        final int DEFAULT_BUFFER_SIZE = 200;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        // The comment-header procedure takes no parameters and runs first in the main body,
        // printing the COMMENT rows. finishComments closes it.
        buffer.append("CREATE OR REPLACE PROCEDURE " + m_turboPrefix + "_commentheader_" + m_scriptId + " IS" + newLine);
        buffer.append("BEGIN" + newLine);

        return buffer.toString();
    }


    /**
     * Reformat text to support oracle insertion into a pl/sql packet.
     * @param text the text to escape
     * @return <tt>String</tt> of escaped text
     */
    protected String addEscapeChars(String text)
    {
        // Doubles each single quote and splits long literals, without dropping adjacent quote
        // pairs.
        return addEscapeChars(text, false);
    }


    /**
     * Reformat text to support oracle insertion into a pl/sql packet.
     * @param text the text to escape
     * @param checkDouble drop pairs of adjacent single quotes
     * @return <tt>String</tt> of escaped text
     */
    protected String addEscapeChars(String text, boolean checkDouble)
    {
        return addEscapeChars(text, checkDouble, false);
    }


    /**
     * Reformat text to support oracle insertion into a pl/sql packet.
     * @param text the text to escape
     * @param checkDouble drop pairs of adjacent single quotes
     * @param skipFirstQuote skip first quote character
     * @return <tt>String</tt> of escaped text
     */
    public static String addEscapeChars(String text,
                                        boolean checkDouble,
                                        boolean skipFirstQuote)
    {
        // Returns text itself unless a quote was doubled or a literal was split. bufIndex tracks
        // the length of buf, and lastSpacePos tracks the position in buf of the latest space,
        // where a split can happen.
        String     escapedText = text;
        // text must not be null; its length is read without a check.
        int len = text.length();
        StringBuffer buf = new StringBuffer(len);
        char ch;
        boolean charInserted = false;
        int lineLength = 0;
        int bufIndex = 0;
        int lastSpacePos = -1;
        boolean inDQuotedString = false;
        boolean inSQuotedString = false;

        for (int i = 0; i < len; i++) {
            ch = text.charAt(i);

            if (ch == '\'') {
                // With checkDouble, a quote followed by another quote drops both. For example,
                // don''t becomes dont: i++ skips the second quote and continue skips the append.
                if (checkDouble && i < (len-1) && text.charAt(i+1) == '\'')
                {
                    i++;
                    continue;
                }
                else if (!skipFirstQuote || inSQuotedString) {
                    buf.append("'");
                    bufIndex++;
                    lineLength++;
                    charInserted = true;
                    inSQuotedString = !inSQuotedString;
                }
            } else if (ch == '\"') {
                inDQuotedString = !inDQuotedString;
            }
            else if (ch == ' ') {
                lastSpacePos = bufIndex;
            }
            buf.append(ch);
            lineLength++;
            bufIndex++;

            // split long literals at the last space into concatenated pieces
            if (lineLength >= 2400 && lastSpacePos >= 0) {
                // Inserts a closing quote, ||, a newline and an opening quote before the last
                // space, then moves the counters past these five characters. Example: a
                // 2400-character run whose last space is at position 2000 continues on a new line
                // holding 400 characters.
                buf.insert(lastSpacePos, "'||\n'");
                charInserted = true;
                lineLength = bufIndex - lastSpacePos;
                bufIndex += 5;
            }
        }

        if (charInserted) {
            escapedText = new String(buf);
        }

        return escapedText;
    }

    /**
     * Generate a string that represents the beginning of a procedure.
     * @param cleanupSetStep if oracle_cleanup is used, this should be <tt>true</tt>
     * @param text the text associated with the step
     * @return <tt>String</tt> with pl/sql
     */
    protected String startProceed(boolean     cleanupSetStep,
                                  String      text)
    {
        // Opens mgmt$step_N, where N is m_steps. The guard returns unless step_num equals N. The
        // step then records N through setStep and advances step_num to N+1 before its statements,
        // so the next step procedure will match. finishProceed closes the inner BEGIN together
        // with its exception handler.
        final int     DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer  buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        // Start Generating the PLSQL block for this step
        buffer.append(
                "CREATE OR REPLACE PROCEDURE mgmt$step_" + m_steps + "_"
                                              + m_scriptId
                                              + "(script_id IN INTEGER, "
                                              + "job_table IN VARCHAR2, "
                                              + "step_num IN OUT INTEGER)"
                                              + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);

        // cleanup_text is declared only for steps whose first row is SQL CLEANUP, and it holds at
        // most 200 characters.
        if (cleanupSetStep) {
            buffer.append("    cleanup_text VARCHAR2(200);" + newLine);
        }
        buffer.append("    sqlerr_msg VARCHAR2(100);" + newLine);
        buffer.append("BEGIN" + newLine);
        buffer.append("    IF step_num <> " + m_steps + " THEN" + newLine);
        buffer.append("      return;" + newLine);
        buffer.append("    END IF;" + newLine);
        buffer.append(newLine);
        buffer.append("    " + m_turboPrefix + "_setStep ("
                                  + m_scriptId + ", '"
                                  + m_checkpointTable + "', step_num);" + newLine);
        buffer.append("    step_num := step_num + 1;" + newLine);
        buffer.append("    BEGIN" + newLine);

        return buffer.toString();
    }


    /**
     * Generate a string that represents the beginning a handler.
     * @return <tt>String</tt> with pl/sql
     */
    protected String startHandler()
    {
        // Handlers take only step_num and get neither a checkpoint call nor a guard. Their highest
        // number sets the size of the handler exec and drop lists.
        final int   DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        // Start Generating the PLSQL block for this step
        if (m_steps > m_handlersteps) {
            m_handlersteps = m_steps;
        }

        buffer.append(
                "CREATE OR REPLACE PROCEDURE mgmt$handler_" + m_steps + "_" + m_scriptId
                                              + "(step_num IN OUT INTEGER)" + newLine);
        buffer.append("AUTHID CURRENT_USER IS" + newLine);
        buffer.append("BEGIN" + newLine);

        return buffer.toString();
    }



    /**
     * Generate a string that represents the end of a step. Used by savePLSQL in the
     *   read/write loop.
     * @param step the step number to end
     * @return <tt>String</tt> with pl/sql
     */
    protected String finishProceed(int step)
    {
        // Closes the inner block with a catch-all: the first 100 characters of SQLERRM go to
        // errorExitOraError, and step_num becomes -1, so the remaining steps return and cleanup is
        // skipped. When addCopyData has already opened the EXCEPTION section, only the WHEN OTHERS
        // arm is added to it.
        final int   DEFAULT_BUFFER_SIZE = 1000;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        if (!m_copyDataStepActive) {
          buffer.append("    EXCEPTION" + newLine);
        }

        buffer.append("      WHEN OTHERS THEN" + newLine);

        // After a SAFE DROP row, SQLCODE -1418 and -942 are reported with the already-dropped
        // messages. step_num keeps its advanced value, so the next step still runs; other errors
        // fail as usual.
        if(m_safeDropActive) {
          buffer.append("      IF SQLCODE = -1418 THEN " + newLine);
          buffer.append("        " + m_turboPrefix
                    + "_sendMsg ( '"
                    + addEscapeChars(m_msgs.getString("SCRIPT_INDEX_ALREADY_DROPPED"), true)
                    +  "' );" + newLine);
          buffer.append("      ELSIF SQLCODE = -942 THEN" + newLine);
          buffer.append("        " + m_turboPrefix
                    + "_sendMsg ( '"
                    + addEscapeChars(m_msgs.getString("SCRIPT_TABLE_ALREADY_DROPPED"), true)
                    +  "' );" + newLine);
          buffer.append("      ELSE" + newLine);
        }

        buffer.append("        sqlerr_msg := SUBSTR(SQLERRM, 1, 100);" + newLine);
        buffer.append("        " + m_turboPrefix + "_errorExitOraError('" +
                           addEscapeChars(m_msgs.getString("6030"), true) +
                           "',  sqlerr_msg);" + newLine);
        buffer.append("        step_num := -1;" + newLine);
        buffer.append("        return;" + newLine);

        if(m_safeDropActive) {
          buffer.append("      END IF;" + newLine);
        }

        buffer.append("    END;" + newLine);
        buffer.append("END mgmt$step_" + step
                      + "_" + m_scriptId + ";" + newLine);

        buffer.append("/" + newLine);
        buffer.append(newLine);

        return buffer.toString();
    }

    /**
     * Generate a string that represents the end of a handler; used by finishStep.
     * @return <tt>String</tt> with pl/sql
     */
    protected String finishHandler()
    {
        final int   DEFAULT_BUFFER_SIZE = 100;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        // A handler has no inner block or exception section, so a plain END closes it, and an
        // error raised inside leaves its exec call.
        buffer.append("END;" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        return buffer.toString();
    }

    /**
     * Based on a case statement, about 10 different generators for tokens that
     *   map onto TURBO ENG script tokens
     * @param lineType is the case statement variable; case on the type of line
     * @param text comes from TURBO ENG down at the atomic level (atomic SQL statements)
     * @param schema the schema used for grants
     * @return <tt>String</tt> with pl/sql
     */
    protected String bodyCode(
                  String lineType,
                  String text,
                  String schema
                             )
    {
        // Unknown line types yield a blank line. Matching is exact and case-sensitive, including
        // the leading space in ' SQL CLEANUP', which savePLSQL also tests when it opens a step.
        String tmp = newLine;
        if (lineType.equals("SQL")) {
            tmp = addOraSql(text);
        }
        else if (lineType.equals(" SQL CLEANUP")) {
            tmp = addOraSqlCleanup(text);
        }
        else if (lineType.equals("COPY DATA")) {
            tmp = addCopyData(text);
        }
        else if (lineType.equals("COMMENT")) {
            tmp = addComment(text);
        }
        else if (lineType.equals("COMMIT")) {
            tmp = addOraCommit();
        }
        else if (lineType.equals("TCL")) {
            tmp = addPLSQL(text);
        }
        else if (lineType.equals("PROCESS GRANT")) {
            tmp = addProcessGrant(text, schema);
        }
        else if (lineType.equals("DROP TABLESPACE")) {
            tmp = addProcessDropTbsp(text);
        }
        else if (lineType.equals("SAFE DROP")) {
            // SAFE DROP runs like SQL but marks the step, so finishProceed tolerates objects that
            // are already dropped.
            m_safeDropActive = true;
            tmp = addOraSql(text);
        }
        else if (lineType.equals("EXIT")) {
            tmp = addExit(text);
        }
    
        return tmp;
    }

    /**
     * Generate a string that represents the end of a cleanup method.
     * @return <tt>String</tt> with pl/sql
     */
    protected String finishCleanup()
    {
        final int   DEFAULT_BUFFER_SIZE = 200;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        // deleteJobTableEntry is called with the cleanup procedure's own parameters after the
        // cleanup statements, so the checkpoint row is removed last.
        buffer.append("    " + m_turboPrefix
            + "_deleteJobTableEntry(script_id, job_table, step_num, highest_step);" + newLine);
        buffer.append(newLine);

        buffer.append("    " + m_turboPrefix + "_sendMsg ('" +
                          addEscapeChars(
                          m_msgs.getString("6011"), true) + "');" + newLine);

        buffer.append("END " + m_turboPrefix + "_cleanup_" + m_scriptId + ";" + newLine);

        buffer.append("/" + newLine);
        buffer.append(newLine);

        return buffer.toString();
    }

    /**
     * Generate a string that represents closing a comment header.
     * @return <tt>String</tt> with pl/sql
     */
    protected String finishComments()
    {
        final int   DEFAULT_BUFFER_SIZE = 100;
        StringBuffer buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);

        buffer.append("END " + m_turboPrefix + "_commentheader_" + m_scriptId + ";" + newLine);
        buffer.append("/" + newLine);
        buffer.append(newLine);

        return buffer.toString();
    }

    /*
     * From Target DB connection desc, determine the DBLink "using" string.
     * For a full (DESCRIPTION=...) connection desc, use it as is.
     * For a host:port:sid connection desc, turn it into a full descriptor.
     **/ 
    private String getDBLinkUsing()
    {
        // The result is cached after the first successful build. A host:port:sid descriptor
        // becomes a full one; for example, dbhost:1521:orcl gives
        // (DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=dbhost)(PORT=1521))(CONNECT_DATA=(SID=orcl))).
        // A null return is not cached, so it is computed again on each call.
        if(m_dblinkUsing == null)
        {
          String connDesc = m_desc;
    
          // The prefix test ignores case but is otherwise exact, so a descriptor with a leading
          // space is parsed as host:port:sid instead.
          if (connDesc.toUpperCase().startsWith("(DESCRIPTION=")) {
            m_dblinkUsing = connDesc; // use as is
            return m_dblinkUsing;
          }
    
          int colonPos1 = connDesc.indexOf(":",0);
          if (colonPos1 == -1) {
            // malformed connection descriptor
            return null;
          }
          String host = connDesc.substring(0,colonPos1);
          int colonPos2 = connDesc.indexOf(":",colonPos1 + 1);
          if (colonPos2 == -1) {
            // malformed connection descriptor
            return null;
          }
          String port = connDesc.substring(colonPos1 + 1, colonPos2);
          // Everything after the second colon becomes the SID, including any further colons.
          String sid = connDesc.substring(colonPos2 + 1);
    
          m_dblinkUsing = "(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=" + host
                              +")(PORT=" + port +"))(CONNECT_DATA=(SID=" +sid
                              + ")))";
        }
        return m_dblinkUsing;
    }


}
