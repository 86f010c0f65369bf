/*
 * Holds the SQL queries and PL/SQL blocks used to transport tablespaces as static strings:
 * containment checks through sys.dbms_tts, reading a Data Pump dump file header, and lookups of
 * platforms, character sets, tablespaces, privileges and storage settings. Callers bind each ? by
 * position. Where a ? is the target of an assignment inside a block, the caller gets the value
 * back through an output parameter, so that position must be registered as out on a callable
 * statement.
 */
package oracle.sysman.db.util.data;

public class TTSSQLList {

  /**
   * Binds three values in order: the tablespace name (up to 256 characters), then the constraints
   * flag and the full-check flag as strings. to_bool turns null into null and 'FALSE', '0' or
   * 'false' into false. Any other text, such as 'False' or 'no', counts as true.
   */
  public static final String containmentCheck9iOrHigher =
    "  declare \n" +
    "  tablespace_name varchar2(256); \n" +
    "  tts_fullcheck boolean; \n" +
    "  tts_constraints boolean; \n" +
    "  function to_bool(i varchar2) return boolean is \n" +
    "    begin \n" +
    "       if  i is null \n" +
    "          then return null; \n" +
    "       elsif i = 'FALSE' or i = '0' or i = 'false' \n" +
    "          then return false; \n" +
    "       else \n" +
    "          return true; \n" +
    "       end if; \n" +
    "    end; \n" +
    "  begin \n" +
    "    tablespace_name := ?; \n" +
    "    tts_constraints := to_bool(?); \n" +
    "    tts_fullcheck := to_bool(?); \n" + 
    "        sys.dbms_tts.transport_set_check(tablespace_name, tts_constraints, tts_fullcheck); \n" + 
    "  end; \n";
 

  /**
   * Works like the block above, but binds only the name and the constraints flag, because
   * transport_set_check is called here with two arguments.
   */
  public static final String containmentCheckPre9i =
    "  declare \n" +
    "  tablespace_name varchar2(256); \n" +
    "  tts_constraints boolean; \n" +
    "  function to_bool(i varchar2) return boolean is \n" +
    "    begin \n" +
    "       if  i is null \n" +
    "          then return null; \n" +
    "       elsif i = 'FALSE' or i = '0' or i = 'false' \n" +
    "          then return false; \n" +
    "    else \n" +
    "          return true; \n" +
    "       end if; \n" +
    "    end; \n" +
    "      begin \n" +
    "    tablespace_name := ?; \n" +
    "    tts_constraints := to_bool(?); \n" + 
    "        sys.dbms_tts.transport_set_check(tablespace_name, tts_constraints); \n" + 
    "  end; \n";
 

 /**
  * Reads the header of EXPDAT.DMP in directory object EM_TTS_DIR_OBJECT. The three trailing ? are
  * outputs in this order: the file type, the value of the charset id item and the value of the
  * language item. When the file type is not above zero or no info comes back, both text outputs
  * stay null.
  */
 public static final String readDmumpfile10gR2 = 
    "declare \n" +
    "  file_type number; \n" +
    "  ind number; \n" +
    "  nls_char_id varchar2(2048); \n" +
    "  db_char varchar2(2048); \n" +
    "  infotable ku$_dumpfile_info := ku$_dumpfile_info(); \n" +
    "begin \n" + 
    "  sys.dbms_datapump.get_dumpfile_info('EXPDAT.DMP','EM_TTS_DIR_OBJECT',infotable, file_type);\n" +
    "  if file_type > 0 then \n" +
    "   if infotable is not null then \n" +
    "     ind := infotable.first; \n" +
    "     while ind is not null loop \n" +
    "       if infotable(ind).item_code = dbms_datapump.ku$_dfhdr_charset_id then \n" +
    "         nls_char_id := infotable(ind).value; \n" +
    "       elsif infotable(ind).item_code = dbms_datapump.ku$_dfhdr_language then \n" +
    "         db_char := infotable(ind).value; \n" +
    "       end if; \n" +
    "       ind := infotable.next(ind); \n" +
    "     end loop; \n" +
    "   end if; \n" +
    "  end if; \n" +
    "  ? := file_type; \n" + 
    "  ? := nls_char_id; \n" +
    "  ? := db_char; \n" +
    " end; \n";
    
  /**
   * Takes one bind, a character set id, and returns that set's name.
   */
  public static final String getNlsCharsetName =
    "select nls_charset_name(?) from dual";

  public static final String getViolations =
    "select violations from sys.transport_set_violations";

  /**
   * Leaves out SYSTEM, SYSAUX and SYS, and every undo or temporary tablespace.
   */
  public static final String getTrasnsportableTablespaces =
    "select tablespace_name from sys.dba_tablespaces where tablespace_name not in('SYSTEM', 'SYSAUX', 'SYS') and contents not in('UNDO', 'TEMPORARY')";

  public static final String getPlatforms =
    "select platform_name from v$transportable_platform order by 1";

    /**
     * Binds two platform names, so it returns one row when both names are the same platform or
     * match the same format, and up to two rows otherwise.
     */
    public static final String getEndianFormat =
    "select endian_format from v$transportable_platform where platform_name=? or platform_name=?";

  public static final String getCharacterSets =
    "select value from v$nls_valid_values where parameter='CHARACTERSET' order by 1";

  /**
   * Because of the join, this returns the database's platform only when that platform is listed as
   * transportable.
   */
  public static final String  getDatabasePlatform =
    "select d.platform_name from v$transportable_platform tp, v$database d where tp.platform_name = d.platform_name";

  public static final String getDatabaseCharAndNChar=
    "select parameter, value from nls_database_parameters where parameter='NLS_CHARACTERSET' or parameter='NLS_NCHAR_CHARACTERSET'";

  /**
   * Returns a count, not rows; a non-zero count means the session holds CREATE ANY DIRECTORY.
   */
  public static final String getCreateDirPrivilege=
    "select count(1) from session_privs where privilege='CREATE ANY DIRECTORY'";
    
  public static final String getDiskgroupForSystemTS=
    "select name from sys.v$asm_diskgroup";
    
  /**
   * Returns the number of rows in v$asm_client rather than the rows themselves.
   */
  public static final String getASMMode=
    "select count(1) from v$asm_client";
   
  public static final String getOMFMode=
    "select value from v$parameter where name='db_create_file_dest'";

  public static final String getPlatformFromId =
    "select platform_name from v$transportable_platform where platform_id=?";



    /**
     * Uses the same join as getDatabasePlatform but returns a count, which is 0 when the platform
     * is not listed.
     */
    public static final String checkTransportablePlatform=
        "SELECT count(*) FROM v$transportable_platform tp, v$database d WHERE tp.platform_name = d.platform_name";

    // to get the default block size of the database
    public static final String getDefaultDBBlockSize =
		"SELECT value from v$parameter where name = 'db_block_size'";
    
    public final static String GetTransportableTablespaceList = "SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name not in  ('SYSTEM','SYSAUX')" +
        " AND contents not in ('TEMPORARY', 'UNDO') ORDER BY tablespace_name";

    /**
     * Applies the same filters as the list above but reads user_tablespaces instead of
     * dba_tablespaces.
     */
    public final static String GetTransportableTablespaceListNoPrivs =
    	"SELECT tablespace_name FROM user_tablespaces WHERE tablespace_name not in  ('SYSTEM','SYSAUX')" +
    	" AND contents not in ('TEMPORARY', 'UNDO') ORDER BY tablespace_name";

    /**
     * The single bind is a LIKE pattern; for example, 'USERS%' matches USERS and USERS2.
     */
    public final static String GetFilteredTransportableTablespaceList = "SELECT tablespace_name FROM sys.dba_tablespaces WHERE tablespace_name LIKE ?" +
        " AND tablespace_name not in  ('SYSTEM','SYSAUX') AND contents not in ('TEMPORARY', 'UNDO') ORDER BY tablespace_name";
    
	/**
	 * Converts size to megabytes by dividing twice by 1024; for example, 10485760 bytes gives 10.
	 */
	public final static String GetTransportableDatafileList = "SELECT file_name, bytes/1024/1024 \"SIZE(MB)\" FROM dba_data_files";
    
	public final static String GetPlatformList = "SELECT platform_name FROM V$TRANSPORTABLE_PLATFORM ORDER BY platform_name";

	public final static String GetSourcePlatform = "SELECT platform_name FROM v$database";

    /**
     * Binds three inputs to transport_char_set_check, then returns two outputs: x and a message of
     * up to 100 characters. x is 1 only when the check returns true; a false or null result falls
     * through to 0.
     */
    public static String checkCharset =
    "declare \n" +
    "   b boolean; \n" +
    "   x NUMBER; \n" +
    "   msg varchar2(100); \n" +
    "begin \n" +
    "    b := sys.dbms_tts.transport_char_set_check(?, ? , ? , msg); \n" +
    "    if (b = true) then \n" +
    "        x := 1; \n" +
    "    else \n" +
    "        x := 0; \n" +
    "     end if; \n" +
    "     ? := x; \n" +
    "   ? := msg; \n" +
    "end; \n";
}
