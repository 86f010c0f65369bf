/*
 * Holds SQL fragments and result-column positions for a query that lists database locks with their
 * sessions, processes and locked objects. A full query joins a head (getLocksSqlPart0 or its
 * NoPrivs form), a body (getLocksSqlPart1 or its 10g form), optionally getLocksSqlNoMR, and a tail
 * (one of the getLocksSqlPart2 forms). The body opens an inline view L2 that only the tail closes.
 * The COL_ constants give 1-based positions of the columns the assembled query returns.
 */
package oracle.sysman.emo.perf.metric.rt;

class DbLockSQLList
{
  /**
   * Positions 1-3 and 22 come from the head's object columns, while 4-21 are the body's L2.*
   * columns in select order, so reordering the body shifts every index.
   */
  public static final int COL_OBJECTNAME       = 1;
  public static final int COL_OBJECTTYPE       = 2;
  public static final int COL_OBJECTOWNER      = 3;
  public static final int COL_INSTNAME         = 4;
  public static final int COL_SID              = 5;
  public static final int COL_SERIALNUMBER     = 6;
  /**
   * Holds S.sql_hash_value with the standard body but nvl(S.sql_id,0) with the 10g body, so its
   * value type depends on the body used.
   */
  public static final int COL_SQLHASH          = 7;
  public static final int COL_OBJECT_ID        = 8;
  public static final int COL_USERNAME         = 9;
  public static final int COL_ROW_WAIT_OBJ     = 10;
  public static final int COL_ROW_WAIT_BLOCK   = 11;
  public static final int COL_ROW_WAIT_ROW     = 12;
  public static final int COL_ROW_WAIT_FILE    = 13;
  public static final int COL_LOCKTYPE         = 14;
  public static final int COL_MODEHELD         = 15;
  public static final int COL_MODEREQUESTED    = 16;
  public static final int COL_ID1              = 17;
  public static final int COL_ID2              = 18;
  public static final int COL_CTIME            = 19;
  public static final int COL_SERVERPID        = 20;
  /**
   * Holds S.sql_address with the standard body and S.sql_hash_value with the 10g body.
   */
  public static final int COL_SQL_ADDRESS      = 21;
  public static final int COL_OBJECTSUBNAME    = 22;


  /**
   * Object type here is the numeric O.type#, but the NoPrivs head returns the text object_type, so
   * column 2 differs in type between the two.
   */
  final static String   getLocksSqlPart0  = 
    "select O.name"             + // 1 -> ObjectName 
    " objname, O.type# objtype"+ // 2 -> ObjectType 
    ", U.name objowner, L2.*," +    // 3 -> ObjectOwner 
    " O.subname ";

  /**
   * Must be paired with getLocksSqlPart2NoPrivs, which defines O and U over all_objects and
   * all_users instead of sys tables.
   */
  final static String   getLocksSqlPart0NoPrivs  =
    "select O.object_name"             + // 1 -> ObjectName
    " objname, O.object_type objtype"+ // 2 -> ObjectType
    ", U.username objowner, L2.*," +    // 3 -> ObjectOwner 
    " O.subobject_name subname ";
  //
  // 10g specific SQL substitution for LAST_SQL_ID
  final static String    getLocksSqlPart1_10g = 
    "from (select " +                     
    "/*+ ordered */ " +                      
    "0, " +                  // 4 ->Instid 
    "S.sid, " +              // 5 ->SID 
    "S.serial#, " +          // 6 ->SerialNumber 
       "nvl(S.sql_id,0) ," + // 7 ->SQLHash
    "DECODE(L.type, 'TM', " +              // 8 ->ObjectNumber
    "L.id1, 'TX', decode(L.request, " +    
    "0, NVL(LO.object_id,-1), " +          
    "S.row_wait_obj#), -1) AS object_id ," +
    "S.username, " +             // 9 ->username
    "S.row_wait_obj#, " +        // 10 ->WaitObjectNumber
    "S.row_wait_block# ," +   // 11 ->WaitBlockNumber
    "S.row_wait_row#, " +        // 12 ->WaitRowNumber
    "S.row_wait_file#, " +   // 13 -> WaitFileNumber
    "L.type ," +             // 14 LockType 
    "decode(L.lmode, " +    // 15 ->ModeHeld 
    "0, 'NONE', " +          
    "1, 'NULL', " +          
    "2, 'ROW SHARE', " +     
    "3, 'ROW EXCLUSIVE', " + 
    "4, 'SHARE', " +         
    "5, 'SHARE ROW EXCLUSIVE', " + 
    "6, 'EXCLUSIVE', '?') ," + 
    "decode(L.request, " +       // 16 ->ModeRequested
    "0, 'NONE', " +          
    "1, 'NULL', " +          
    "2, 'ROW SHARE', " +     
    "3, 'ROW EXCLUSIVE', " + 
    "4, 'SHARE', " +         
    "5, 'SHARE ROW EXCLUSIVE', " + 
    "6, 'EXCLUSIVE', '?') ," + 
    "L.id1, " +              // 17->id1         
    "L.id2, " +              // 18->id2
    "L.ctime ," +            // 19->ctime
    "P.spid, " +             // 20->SPID 
    "S.sql_hash_value "  +    // 21 ->sqlAddress column
    "from v$lock L, v$session S, " +
    "v$process P, " + 
    "(select object_id,session_id,xidsqn from v$locked_object where xidsqn >0) LO "+
    "where S.sid  = L.sid " +
    "and  P.addr = S.paddr ";

  /**
   * Column 4 is always the literal 0. The object_id column is derived per lock: a TM lock uses
   * id1; a held TX lock (request 0) takes the object from v$locked_object outer-joined on session
   * and xidsqn = id2, or -1 if none matches; a requested TX lock uses row_wait_obj#; any other
   * type gives -1. For example, a TX lock with request 6 reports row_wait_obj#. Modes 0-6 become
   * text, and any other value becomes '?'.
   */
  final static String    getLocksSqlPart1 = 
    "from (select " +                     
    "/*+ ordered */ " +                      
    "0, " +                  // 4 ->Instid 
    "S.sid, " +              // 5 ->SID 
    "S.serial#, " +          // 6 ->SerialNumber 
    "S.sql_hash_value ," +    // 7 ->SQLHash 
    "DECODE(L.type, 'TM', " +              // 8 ->ObjectNumber
    "L.id1, 'TX', decode(L.request, " +    
    "0, NVL(LO.object_id,-1), " +          
    "S.row_wait_obj#), -1) AS object_id ," +
    "S.username, " +             // 9 ->username
    "S.row_wait_obj#, " +        // 10 ->WaitObjectNumber
    "S.row_wait_block# ," +   // 11 ->WaitBlockNumber
    "S.row_wait_row#, " +        // 12 ->WaitRowNumber
    "S.row_wait_file#, " +   // 13 -> WaitFileNumber
    "L.type ," +             // 14 LockType 
    "decode(L.lmode, " +    // 15 ->ModeHeld 
    "0, 'NONE', " +          
    "1, 'NULL', " +          
    "2, 'ROW SHARE', " +     
    "3, 'ROW EXCLUSIVE', " + 
    "4, 'SHARE', " +         
    "5, 'SHARE ROW EXCLUSIVE', " + 
    "6, 'EXCLUSIVE', '?') ," + 
    "decode(L.request, " +       // 16 ->ModeRequested
    "0, 'NONE', " +          
    "1, 'NULL', " +          
    "2, 'ROW SHARE', " +     
    "3, 'ROW EXCLUSIVE', " + 
    "4, 'SHARE', " +         
    "5, 'SHARE ROW EXCLUSIVE', " + 
    "6, 'EXCLUSIVE', '?') ," + 
    "L.id1, " +              // 17->id1         
    "L.id2, " +              // 18->id2
    "L.ctime ," +            // 19->ctime
    "P.spid, " +             // 20->SPID 
    "S.sql_address from v$lock L, " + // 21 ->sqlAddress
    "v$session S, v$process P, " + 
    "(select object_id,session_id,xidsqn from v$locked_object where xidsqn >0) LO "+
    "where S.sid  = L.sid " +
    "and  P.addr = S.paddr ";

  /**
   * Closes L2 and outer-joins it to sys.obj$ and sys.user$, so locks whose object_id is -1 or
   * unmatched still appear with null name, type and owner.
   */
  final static String    getLocksSqlPart2 =
    "and  L.sid = LO.session_id(+) "+
    "and  L.id2 = LO.xidsqn(+) ) "+
    "          L2 ,sys.obj$ "+
    " O ,sys.user$  U " +
    "where O.obj#(+) = L2.object_id "+
    "and O.owner#  = U.user#(+)";

  /**
   * Reads objects through sys."_CURRENT_EDITION_OBJ" and drops owners with type# 2. The null test
   * keeps rows where the outer join found no owner.
   */
  final static String    getLocksSqlPart2_edition =
    "and  L.sid = LO.session_id(+) "+
    "and  L.id2 = LO.xidsqn(+) ) "+
    "          L2 ,sys.\"_CURRENT_EDITION_OBJ\" "+
    "O ,sys.user$  U " +
    "where O.obj#(+) = L2.object_id "+
    "and O.owner#  = U.user#(+)  and (U.type# is null or U.type# != 2) ";

  final static String    getLocksSqlPart2NoPrivs =
    "and  L.sid = LO.session_id(+) "+
    "and  L.id2 = LO.xidsqn(+) ) "+
    "          L2 ,all_objects "+
    " O ,all_users    U " +
    "where O.object_id(+) = L2.object_id "+
    "and O.owner  = U.username(+)";


  /**
   * Begins with "and", so it fits only after a body and before a tail, where it removes MR locks
   * inside L2.
   */
  final static String    getLocksSqlNoMR = "and  L.type != 'MR' ";

  /**
   * Returns a literal 0 for instance, then session id and background process name, pairing
   * v$bgprocess with v$session on process address.
   */
  final static String  getLocksBackgroundNames =
    "select /*+ ordered */ 0, " + // 1 ->Instid 
    "s.sid, b.name" +                // 2 ->SID, 3 ->process name 
    " from v$bgprocess b, " +
    "v$session s where b.paddr = s.paddr and "+
    "b.paddr != HEXTORAW('00')";

  /**
   * Private so the constant holder cannot be instantiated.
   */
  private DbLockSQLList()
  {
  }
}
