package oracle.sysman.emo.trb.eng;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.adap.TRScript;

import org.apache.log4j.Category;

/**
 * TREngScript is the script storage of the engine. Each line of the script has its number, the
 * number of its step, its line type (SQL, COMMENT, TCL, PROCESS GRANT, ...) and its section:
 * ERROR, PROCEED (the steps), HANDLER (what undoes a failed step), CLEANUP and COMMENT. Lines are
 * kept in the order they are put.
 *
 * On a target session the lines go to the session table MGMT$REORG_SCRIPTS, which
 * TREngPLSQLScript reads back to write the PL/SQL script; without a session they go to the
 * script output writer given to init (change management's synchronization).
 *
 * A step is opened with startStep, filled with stepBody and closed with finishStep; putStep
 * does the three for one statement. stepBody's flags: COMMIT_STEP_FLAG adds a commit after the
 * statement, PROCESS_GRANT_FLAG runs a grant as the user named ({user} prefix),
 * PROCESS_DROP_TBSP_FLAG and SAFE_DROP_FLAG make the line a tablespace drop or a safe drop.
 */
public class TREngScript implements TRScript
{
  public TREngScript(TRDBAccess dba, TREngTurboReorg turboReorg)
  {
    m_dbAccess = dba;
    m_turboReorg = turboReorg;
  }

  // ---------------------------------------------------------------- setup

  public void init(TRDBAccess dbAccess) throws TRDBAccessException
  {
    init(dbAccess, null);
  }

  /**
   * Creates the session table of the script lines (an existing one, error 955, is kept) and
   * empties it.
   */
  public void init(TRDBAccess dbAccess, ResourceBundle res_bundle) throws TRDBAccessException
  {
    m_dbAccess = dbAccess;
    m_msgs = res_bundle;
    if (m_dbAccess == null || m_dbAccess.getSession() == null)
      return;
    try
    {
      m_dbAccess.executeDDL("CREATE GLOBAL TEMPORARY TABLE MGMT$REORG_SCRIPTS ("
                            + "SCRIPT_LINE_NO NUMBER NOT NULL, "
                            + "SCRIPT_STEP_NO NUMBER NOT NULL, "
                            + "SCRIPT_LINE_TYPE VARCHAR2(30) NOT NULL, "
                            + "SCRIPT_SECTION VARCHAR2(30) NOT NULL, "
                            + "SCRIPT_LINE CLOB) ON COMMIT PRESERVE ROWS");
    }
    catch (TRDBAccessException e)
    {
      if (e.getExceptionType() != 1 || e.getOracleError() != 955)
        throw e;
    }
  }

  /**
   * Script storage without a target session: the lines go to the writer.
   */
  public void init(TRScriptOutputWriter writer, ResourceBundle res_bundle)
  {
    m_writer = writer;
    m_msgs = res_bundle;
  }

  public void cleanup() throws TRDBAccessException
  {
    closeInsert();
    if (m_writer != null)
      m_writer.cleanup();
    m_lines.clear();
  }

  public TRDBAccess getTargetDBAccess()            { return m_dbAccess; }
  public TREngTurboReorg getTurboReorgObj()        { return m_turboReorg; }
  public TRScriptOutputWriter getScriptOutputWriter() { return m_writer; }

  /**
   * The prefix of the procedures and tables the PL/SQL script creates on the target.
   */
  public String getTurboEngPrefix(boolean masking)
  {
    return masking ? "mgmt$mask" : "mgmt$reorg";
  }

  // ---------------------------------------------------------------- saving

  /**
   * A failed generation ends the script: an EXIT line in the ERROR section, which the PL/SQL
   * script runs before any step.
   */
  public void setScriptGenError(boolean genError)
  {
    if (genError)
    {
      try
      {
        saveLine(EXIT, ERROR_SECTION, 0, "", null);
      }
      catch (TRDBAccessException e)
      {
        // The interface lets no error out of here; the failure is logged.
        s_log.error("setScriptGenError: " + e.getReason(), e);
      }
    }
  }

  /**
   * Starts a new script: line and step numbers start again and earlier lines are dropped.
   */
  public void startSaveScript() throws TRDBAccessException
  {
    m_lineNo = 0;
    m_stepNo = 0;
    m_lines.clear();
    if (m_writer != null)
      m_writer.startSaveScript();
    else if (hasSession())
      m_dbAccess.executeDDL("DELETE FROM MGMT$REORG_SCRIPTS");
  }

  public void finishSaveScript() throws TRDBAccessException
  {
    if (m_inStep)
      finishStep();
    closeInsert();
  }

  /**
   * Writes the PL/SQL script to the file scriptName; its run spools to scriptLocation.
   */
  public void saveScript(String scriptName, String scriptLocation)
    throws TRDBAccessException, IOException, CMUtilAssertionException
  {
    Writer w = new FileWriter(new File(scriptName));
    try
    {
      new TREngPLSQLScript(this, scriptName, scriptLocation, m_msgs).savePLSQL(w);
    }
    finally
    {
      w.close();
    }
  }

  /**
   * Writes the PL/SQL script to the writer; its run spools to scriptName.
   */
  public void saveScript(String scriptName, Writer writer)
    throws TRDBAccessException, IOException, CMUtilAssertionException
  {
    new TREngPLSQLScript(this, null, scriptName, m_msgs).savePLSQL(writer);
  }

  /**
   * The statements of the script's steps in the order they run (one entry a step); from the
   * writer's summary when the lines went there.
   */
  public Vector getScriptSummary() throws TRDBAccessException
  {
    Vector summary = new Vector();
    if (m_writer != null)
    {
      TRDBResultSet rs = m_writer.getScriptSummaryResultSet();
      if (rs != null)
      {
        try
        {
          while (rs.next())
            summary.addElement(rs.getString(1));
        }
        finally
        {
          rs.close();
        }
      }
      return summary;
    }
    int lastStep = -1;
    for (int i = 0; i < m_lines.size(); i++)
    {
      String[] line = (String[]) m_lines.elementAt(i);
      if (!PROCEED.equals(line[2]) || COMMENT.equals(line[1]) || line[3] == null
          || line[3].length() == 0)
        continue;
      int step = Integer.parseInt(line[0]);
      if (step != lastStep || step == 0)
        summary.addElement(line[3]);
      lastStep = step;
    }
    return summary;
  }

  public TRDBStatement getRTSScriptStatement() throws TRDBAccessException, CMUtilAssertionException
  {
    CMUtilAssertionException.assertException(hasSession(),
      "getRTSScriptStatement: the script is not kept on a target session");
    return m_dbAccess.createStatement(TREngSQLList.m_selectRTSScriptLines);
  }

  // ---------------------------------------------------------------- steps

  /**
   * One statement as its own step.
   */
  public int putStep(String sqlText) throws TRDBAccessException
  {
    startStep();
    stepBody(SQL, sqlText, 0, null);
    finishStep();
    return m_stepNo;
  }

  /**
   * One statement as its own step, after its comment lines.
   */
  public int putStep(String sqlText, Vector comments) throws TRDBAccessException
  {
    startStep();
    putComments(comments);
    stepBody(SQL, sqlText, 0, null);
    finishStep();
    return m_stepNo;
  }

  /**
   * One statement of an object (type, schema, name) as its own step.
   */
  public int putStep(String sqlText, int objType, String schema, String name)
    throws TRDBAccessException
  {
    startStep(objType, schema, name);
    stepBody(SQL, sqlText, 0, null);
    finishStep();
    return m_stepNo;
  }

  public int putStep(String sqlText, Vector comments, int objType, String schema, String name)
    throws TRDBAccessException
  {
    startStep(objType, schema, name);
    putComments(comments);
    stepBody(SQL, sqlText, 0, null);
    finishStep();
    return m_stepNo;
  }

  /**
   * One line of that type (with its flags, run as the user for a grant) as its own step.
   */
  public int putStep(String opType, String stepBody, int flags, String user)
    throws TRDBAccessException
  {
    startStep();
    stepBody(opType, stepBody, flags, user);
    finishStep();
    return m_stepNo;
  }

  public int putStep(String opType, String stepBody, int flags, String user,
                     int objType, String schema, String name) throws TRDBAccessException
  {
    startStep(objType, schema, name);
    stepBody(opType, stepBody, flags, user);
    finishStep();
    return m_stepNo;
  }

  public void startStep()
  {
    startStep(0, null, null);
  }

  public void startStep(int objType, String schema, String name)
  {
    if (m_inStep)
      finishStepQuietly();
    m_stepNo++;
    m_inStep = true;
    m_stepObjType = objType;
    m_stepObjName = (schema == null) ? name : (name == null ? schema : schema + "." + name);
  }

  /**
   * One line of the open step (a step is opened when none is).
   */
  public void stepBody(String opType, String sqlText, int flags, String user)
    throws TRDBAccessException
  {
    if (!m_inStep)
      startStep();

    String type = opType;
    String text = sqlText;
    if ((flags & PROCESS_GRANT_FLAG) != 0)
    {
      type = PROCESS_GRANT;
      if (user != null)
        text = "{" + user + "}" + sqlText;
    }
    else if ((flags & PROCESS_DROP_TBSP_FLAG) != 0)
      type = PROCESS_DROP_TBSP;
    else if ((flags & SAFE_DROP_FLAG) != 0)
      type = SAFE_DROP;

    saveLine(type, PROCEED, m_stepNo, text, user);

    if ((flags & COMMIT_STEP_FLAG) != 0)
      saveLine(COMMIT, PROCEED, m_stepNo, "", null);
  }

  public void putCommentScript(CMUtilComment comment) throws TRDBAccessException
  {
    String text = (m_msgs != null) ? comment.getMessage(m_msgs) : comment.toString();
    saveLine(COMMENT, COMMENT, 0, text, null);
  }

  public void finishStep()
  {
    m_inStep = false;
    m_stepObjType = 0;
    m_stepObjName = null;
  }

  private void finishStepQuietly()
  {
    finishStep();
  }

  public int getStepNo()
  {
    return m_stepNo;
  }

  /**
   * The next line and step numbers (synchronization writes some lines itself).
   */
  public int incrementLineAndStepNumber()
  {
    m_stepNo++;
    return ++m_lineNo;
  }

  // ---------------------------------------------------------------- handlers

  /**
   * A handler for the object: the steps that undo what failed. @return its id
   */
  public int addHandlerEntry(String objName) throws TRDBAccessException
  {
    return ++m_handlerId;
  }

  /**
   * A handler with its first statement, for the step baseStepNo.
   */
  public int addHandlerEntry(String objName, int baseStepNo, String sqlText, String type)
    throws TRDBAccessException
  {
    int id = addHandlerEntry(objName);
    putHandlerStep(id, baseStepNo, objName, sqlText, baseStepNo, type);
    return id;
  }

  public void addHandlerEntry(String objName, int baseStepNo) throws TRDBAccessException
  {
    addHandlerEntry(objName);
  }

  public void putHandlerStep(int handlerId, int baseStepNo, String objName, String sqlText,
                             int stepNo, String type) throws TRDBAccessException
  {
    saveLine(type == null ? SQL : type, HANDLER, stepNo, sqlText, null);
  }

  // ---------------------------------------------------------------- settings

  public void setTableWithLong(boolean tableWithLong) { m_tableWithLong = tableWithLong; }
  public boolean getTableWithLong()                   { return m_tableWithLong; }
  public void setTablespaceRename(boolean useRename)  { m_useRenameTS = useRename; }
  public boolean getUseRenameTablespace()             { return m_useRenameTS; }
  public void setCommitInterval(int commitInterval)   { m_commitInterval = commitInterval; }
  public int getCommitInterval()                      { return m_commitInterval; }
  public void setScriptId(int scriptId)               { m_scriptId = scriptId; }
  public int getScriptId()                            { return m_scriptId; }
  public void setUser(String user)                    { m_user = user; }
  public String getUser()                             { return m_user; }
  public void setPasswd(String passwd)                { m_passwd = passwd; }
  public String getPasswd()                           { return m_passwd; }

  /**
   * The password as it was handed to setPasswd; the engine itself does not encrypt it.
   */
  public String getEncryptedPasswd()                  { return m_passwd; }
  public void setRole(String role)                    { m_role = role; }
  public String getRole()                             { return m_role; }
  public void setConnectionDescriptor(String desc)    { m_connDesc = desc; }
  public String getConnectionDescriptor()             { return m_connDesc; }
  public void setOracleHome(String orahome)           { m_oracleHome = orahome; }
  public String getOracleHome()                       { return m_oracleHome; }

  /**
   * The library directory below the Oracle home, ending with a separator.
   */
  public String getOracleLibPath(String orapath)
  {
    if (orapath == null)
      return "";
    String sep = isUnix() ? "/" : "\\";
    String path = orapath.endsWith(sep) ? orapath : orapath + sep;
    return path + (isUnix() ? "lib" : "bin") + sep;
  }

  /**
   * Whether the Oracle home is a Unix path (else a Windows one, with a drive or backslashes).
   */
  public boolean isUnix()
  {
    if (m_oracleHome == null)
      return File.separatorChar == '/';
    return m_oracleHome.indexOf('\\') < 0 && m_oracleHome.indexOf(':') < 0;
  }

  public boolean isCopyData()                         { return m_copyData; }
  public void setCopyData(boolean copyData)           { m_copyData = copyData; }
  public String getDbLinkName()                       { return m_dbLinkName; }
  public void setDbLinkName(String dbLinkName)        { m_dbLinkName = dbLinkName; }
  public void setAction(int action)                   { m_action = action; }
  public int getAction()                              { return m_action; }
  public void setTableWithMask(boolean tableWithMask) { m_tableWithMask = tableWithMask; }
  public boolean getTableWithMask()                   { return m_tableWithMask; }
  public void setMapTableColumns(HashSet cols)        { m_mapTableColumns = cols; }
  public HashSet getMapTableColumns()                 { return m_mapTableColumns; }

  // ---------------------------------------------------------------- lines

  private boolean hasSession()
  {
    return m_dbAccess != null && m_dbAccess.getSession() != null;
  }

  private void putComments(Vector comments) throws TRDBAccessException
  {
    if (comments == null)
      return;
    for (int i = 0; i < comments.size(); i++)
    {
      Object c = comments.elementAt(i);
      String text = (c instanceof CMUtilComment && m_msgs != null)
                    ? ((CMUtilComment) c).getMessage(m_msgs) : String.valueOf(c);
      saveLine(COMMENT, PROCEED, m_stepNo, text, null);
    }
  }

  private void saveLine(String type, String section, int stepNo, String text, String user)
    throws TRDBAccessException
  {
    m_lineNo++;
    m_lines.addElement(new String[] { String.valueOf(stepNo), type, section, text });

    if (m_writer != null)
    {
      m_writer.saveLine(m_stepObjType, 0, m_stepObjName, section, "N", stepNo, text,
                        COMMIT.equals(type) ? "Y" : "N");
    }
    else if (hasSession())
    {
      if (m_insert == null)
        m_insert = m_dbAccess.createStatement(TREngSQLList.m_saveScriptLines);
      m_insert.clearParameters();
      m_insert.bindParameter(m_lineNo);
      m_insert.bindParameter(stepNo);
      m_insert.bindParameter(type);
      m_insert.bindParameter(section);
      m_insert.bindParameter(text);
      m_dbAccess.executeDML(m_insert);
    }
  }

  private void closeInsert() throws TRDBAccessException
  {
    if (m_insert != null)
    {
      TRDBStatement s = m_insert;
      m_insert = null;
      s.close();
    }
  }

  private static final Category s_log = Category.getInstance("emo.trb.eng");
  private static final String ERROR_SECTION = "ERROR";

  private TRDBAccess           m_dbAccess;
  private TREngTurboReorg      m_turboReorg;
  private TRScriptOutputWriter m_writer          = null;
  private ResourceBundle       m_msgs            = null;
  private TRDBStatement        m_insert          = null;
  private Vector               m_lines           = new Vector();
  private int                  m_lineNo          = 0;
  private int                  m_stepNo          = 0;
  private int                  m_handlerId       = 0;
  private boolean              m_inStep          = false;
  private int                  m_stepObjType     = 0;
  private String               m_stepObjName     = null;

  private boolean              m_tableWithLong   = false;
  private boolean              m_useRenameTS     = false;
  private int                  m_commitInterval  = TREngTurboReorg.DEFAULT_COMMIT_INTERVAL;
  private int                  m_scriptId        = 0;
  private String               m_user            = null;
  private String               m_passwd          = null;
  private String               m_role            = null;
  private String               m_connDesc        = null;
  private String               m_oracleHome      = null;
  private boolean              m_copyData        = false;
  private String               m_dbLinkName      = null;
  private int                  m_action          = REORG_ACTION;
  private boolean              m_tableWithMask   = false;
  private HashSet              m_mapTableColumns = null;
}
