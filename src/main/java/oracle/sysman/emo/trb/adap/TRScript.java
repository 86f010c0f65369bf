/*
 * Declares the contract for building and saving a script made of typed steps over a TRDBAccess
 * connection. String constants label step types, int constants give step flags and action codes,
 * and the methods cover initialisation and cleanup, adding steps and handler entries with optional
 * bind values, base step numbers and object names, run and connection settings, and saving the
 * script to a named location or a Writer. Implementations hold the state behind the setter and
 * getter pairs; the interface itself enforces no order of calls.
 */
package oracle.sysman.emo.trb.adap;

import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilComment;

/**
 * The TRScript class handles the semantics of maintaining and processing a
 * Re-Organization script.
 */
public interface TRScript
{
    // Step types
    public static final String  SQL = "SQL";
    /**
     * Step types are plain string values, and some differ from their constant names:
     * PROCESS_DROP_TBSP holds DROP TABLESPACE and NO_OP holds NO-OP.
     */
    public static final String  COMMENT = "COMMENT";
    public static final String  PROCEED = "PROCEED";
    public static final String  REVERT = "REVERT";
    public static final String  NO_OP = "NO-OP";
    public static final String  CLEANUP = "CLEANUP";
    public static final String  COPY_DATA = "COPY DATA";
    public static final String  COMMIT = "COMMIT";
    public static final String  ERROR = "ERROR";
    public static final String  TCL = "TCL";
    public static final String  SETUP = "SETUP";
    public static final String  HANDLER = "HANDLER";
    public static final String  PROCESS_GRANT = "PROCESS GRANT";
    public static final String  EXIT = "EXIT";
    public static final String  PROCESS_DROP_TBSP = "DROP TABLESPACE";
    public static final String  SAFE_DROP = "SAFE DROP";
    public static final String  SQL_CLEANUP = " SQL CLEANUP";
    public static final String  DEFER = "DEFER";
    
    // Step flags
    
    static final int     COMMIT_STEP_FLAG = 2;    
    /**
     * Though declared without public, interface fields are implicitly public, static and final.
     * The flags are distinct single-bit values (2, 4, 8 and 16), so several can be combined in one
     * int with bitwise OR and tested with AND; no flag uses the value 1.
     */
    static final int     PROCESS_GRANT_FLAG = 4;    
    static final int     PROCESS_DROP_TBSP_FLAG = 8;    
    static final int     SAFE_DROP_FLAG = 16;   
     
    // Action values
    
    public static final int     SYNCH_ACTION = 2;
    /**
     * Action codes are plain ordinals, not bits: REORG_ACTION is 0, MASK_ACTION is 1 and
     * SYNCH_ACTION is 2, so only one of them fits in the int carried by setAction and getAction.
     */
    public static final int     MASK_ACTION = 1;
    public static final int     REORG_ACTION = 0;
    
    public void       init(TRDBAccess dbAccess) throws TRDBAccessException;

    public void       init(TRDBAccess dbAccess, ResourceBundle res_bundle) throws TRDBAccessException;

    public void       cleanup() throws TRDBAccessException;

    public void       setScriptGenError(boolean genError);

    public void       startSaveScript() throws TRDBAccessException;

    public void       finishSaveScript() throws TRDBAccessException;

    public void       saveScript(String scriptName, String scriptLocation) throws TRDBAccessException, IOException, CMUtilAssertionException;

    /**
     * This form takes a Writer in place of the location string used by the other saveScript.
     */
    public void       saveScript(String scriptName, Writer writer) throws TRDBAccessException, IOException, CMUtilAssertionException;
    
    public Vector     getScriptSummary() throws TRDBAccessException;

    public int        putStep(String sqlText) throws TRDBAccessException;

    public int        putStep(String sqlText, Vector bindValues) throws TRDBAccessException;

    /**
     * The putStep overloads taking a type, an object name, an int and the SQL text differ only in
     * where the int sits: after objName it is a step number, before objName a base step number, so
     * the argument order chooses the overload.
     */
    public int        putStep(String type, String objName, int stepNo, String sqlText) throws TRDBAccessException;

    public int        putStep(String type, int baseStepNo, String objName, String sqlText) throws TRDBAccessException;

    public int        putStep(String type, Vector bindValues, int baseStepNo, String objName, String sqlText) throws TRDBAccessException;

    public int        putStep(String type, String objName, int baseStepNo, String sqlText, int action, String onUser, String onTable) throws TRDBAccessException;
    
    public void       startStep();
    
    public void       startStep(int baseStepNo, String objName, String type);

    public void       stepBody(String type, String objName, int stepNo, String sqlText) throws TRDBAccessException;

    public void       putCommentScript(CMUtilComment comment) throws TRDBAccessException;
    
    public void       finishStep();

    public int        getStepNo();

    public int        addHandlerEntry(String objName) throws TRDBAccessException;

    public int        addHandlerEntry(String objName, int baseStepNo, String sqlText, String type) throws TRDBAccessException;

    public void       addHandlerEntry(String objName, int baseStepNo) throws TRDBAccessException;

    public void       putHandlerStep(int handlerId, int baseStepNo, String objName, String sqlText, int stepNo, String type) throws TRDBAccessException;

    public void       setTableWithLong(boolean tableWithLong);

    public boolean    getTableWithLong();

    public void       setTablespaceRename(boolean useRename);

    public boolean    getUseRenameTablespace();

    public void       setCommitInterval(int commitInterval);

    public int        getCommitInterval();

    public void       setScriptId(int scriptId);

    public int        getScriptId();

    public void       setUser(String user);

    public String     getUser();

    public void       setPasswd(String passwd);

    public String     getPasswd();
    
    public String     getEncryptedPasswd();

    public void       setRole(String role);

    public String     getRole();

    public void       setConnectionDescriptor(String connectionDescriptor);

    public String     getConnectionDescriptor();

    public void       setOracleHome(String orahome);

    public String     getOracleHome();

    public String     getOracleLibPath(String orapath);

    public boolean    isUnix();

    public boolean    isCopyData();
    
    public String     getDbLinkName();

    public void       setDbLinkName(String dbLinkName);

    public void       setCopyData(boolean copyData);

    public void       setAction(int action);

    public int        getAction();

    public void   setTableWithMask(boolean tableWithMask);

    public boolean getTableWithMask();

    public void       setMapTableColumns(HashSet mapTabColList);

    public HashSet    getMapTableColumns();
    
    /**
     * This method returns the sql statement object used to query RTS scripts.
     */
    public TRDBStatement getRTSScriptStatement()
    	throws TRDBAccessException, CMUtilAssertionException;
}
