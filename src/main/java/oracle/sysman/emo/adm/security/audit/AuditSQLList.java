/*
 * Holds the SQL and PL/SQL text that the audit pages run against an Oracle instance, as public
 * static final String constants with no methods, so callers prepare and execute each string
 * themselves. Single-value reads from v$parameter and count queries take no binds. The detail
 * queries take three positional LIKE binds (owner or user, name or proxy, type or option), and the
 * per-object lookups take three exact-match binds. The NOAUDIT strings are %s templates to be
 * filled by formatting before execution. Each 10g-suffixed constant adds a FBK column after the
 * columns of its plain counterpart, so a caller must read results with the column layout of the
 * variant it chose.
 */
package oracle.sysman.emo.adm.security.audit;

/**
 * Collection of audit SQL statements.
 */
public class AuditSQLList
{
  /** Retrieve audit opts of current instance */
  public static final String AuditTrailInfo     =  
    "SELECT value from v$parameter WHERE name='audit_trail'";
  /**
   * Reads the audit_sys_operations initialization parameter the same way AuditTrailInfo reads
   * audit_trail: no bind parameters, at most one row with one column, VALUE. v$parameter stores
   * values as text, so the caller gets a string such as TRUE or FALSE rather than a boolean and
   * must compare it as text. When no row matches the name, the result set is empty, so a caller
   * that reads the first row without checking next() gets no value.
   */
  public static final String AuditSysOpInfo     =  
    "SELECT value from v$parameter WHERE name='audit_sys_operations'";
  /**
   * Reads the audit_file_dest parameter, the audit file directory setting, again as a single text
   * VALUE column with no binds. This constant and the two above are separate statements rather
   * than one query with an IN list. A caller that needs all three settings therefore runs three
   * queries, and each result can be checked on its own for the empty case. The string returned is
   * whatever v$parameter holds and is not trimmed or normalized here.
   */
  public static final String AuditFileDestInfo  =  
    "SELECT value from v$parameter WHERE name='audit_file_dest'";

  /** Retrieve total number of audited objects */
  public static final String NumAuditObjects =
    "select (tab.cnt + vw.cnt + seq.cnt + proc1.cnt + proc2.cnt + type.cnt + dict.cnt) total "
      + "from  (select count(*) cnt from sys.obj$ o, sys.user$ u, sys.tab$ t where o.type# = 2 and not (o.owner# = 0 and o.name = '_default_auditing_options_') "
      + "and (instrb(t.audit$,'S') != 0 "
      + " or instrb(t.audit$,'A') != 0) and o.owner# = u.user# and o.obj# = t.obj#) tab, "
      + "(select count(*) cnt from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.view$ v where o.type# = 4 "
      + "and o.owner# = u.user# "
      + "and (instrb(v.audit$,'S') != 0 "
      + " or instrb(v.audit$,'A') != 0) and o.obj# = v.obj#) vw, "
      + "(select count(*) cnt from sys.obj$ o, sys.user$ u, sys.seq$ s where o.type# = 6 "
      + "and o.owner# = u.user# "
      + "and (instrb(s.audit$,'S') != 0 "
      + " or instrb(s.audit$,'A') != 0) and o.obj# = s.obj#) seq, "
      + "(select count(*) cnt from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.library$ p where o.type# = 22 "
      + "and o.owner# = u.user# "
      + "and (instrb(p.audit$,'S') != 0 "
      + " or instrb(p.audit$,'A') != 0) and o.obj# = p.obj#) proc1, "
      + "(select count(*) cnt from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.procedure$ p where o.type# >= 7 and o.type# <= 9 and o.owner# = u.user# "
      + "and (instrb(p.audit$,'S') != 0 "
      + " or instrb(p.audit$,'A') != 0) and o.obj# = p.obj#) proc2, "
      + "(select count(*) cnt from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.type_misc$ t where o.type# = 13 and o.owner# = u.user# "
      + "and (instrb(t.audit$,'S') != 0 "
      + " or instrb(t.audit$,'A') != 0) and o.obj# = t.obj#) type, "
      + "(select count(*) cnt from sys.obj$ o, sys.user$ u, sys.dir$ t where o.type# = 23 and o.owner# = u.user# "
      + "and (instrb(t.audit$,'S') != 0 "
      + " or instrb(t.audit$,'A') != 0) and o.obj# = t.obj#) dict";

  /** Retrieve total number of audited privs */
  public static final String NumAuditPrivs = "SELECT count(*) from sys.dba_priv_audit_opts";
  /** Retrieve total number of audited statements */
  public static final String NumAuditStmts = "SELECT count(*) from sys.dba_stmt_audit_opts where audit_option not in "
                                               + " (select name from system_privilege_map)";
  
   /**
     * Retrieves audited object details of an database instance.
     */
   public static final String AuditObjectsDetail = 
   "select owner, object_name, object_type, "

    + "decode(alt, '-/-', NULL, '/', NULL, 'ALTER'), "
    + "decode(substr(ALT, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(ALT, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(AUD, '-/-', NULL, '/', NULL, 'AUDIT'), "
    + "decode(substr(AUD, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(AUD, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    + "decode(com, '-/-', NULL, '/', NULL, 'COMMENT'), "
    + "decode(substr(COM, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(COM, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(del, '-/-', NULL, '/', NULL, 'DELETE'), "
    + "decode(substr(DEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(DEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(gra, '-/-', NULL, '/', NULL, 'GRANT'), "
    + "decode(substr(GRA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(GRA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(ind, '-/-', NULL, '/', NULL, 'INDEX'), "
    + "decode(substr(IND, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(IND, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(ins, '-/-', NULL, '/', NULL, 'INSERT'), "
    + "decode(substr(INS, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(INS, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(loc, '-/-', NULL, '/', NULL, 'LOCK'), "
    + "decode(substr(LOC, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(LOC, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    + "decode(ren, '-/-', NULL, '/', NULL, 'RENAME') , "
    + "decode(substr(REN, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(REN, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(sel, '-/-', NULL, '/', NULL, 'SELECT'), "
    + "decode(substr(SEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(SEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(upd, '-/-', NULL, '/', NULL, 'UPDATE'), "
    + "decode(substr(UPD, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(UPD, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(ref, '-/-', NULL, '/', NULL, 'REFRERENCE') , "
    + "decode(substr(REF, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(REF, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(exe, '-/-', NULL, '/', NULL, 'EXECUTE'), "
    + "decode(substr(EXE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(EXE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(cre, '-/-', NULL, '/', NULL, 'CREATE'), "
    + "decode(substr(CRE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(CRE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(rea, '-/-', NULL, '/', NULL, 'READ'), "
    + "decode(substr(REA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(REA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"

    +  "decode(wri, '-/-', NULL, '/', NULL, 'WRITE'), "
    + "decode(substr(WRI, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    + "decode(substr(WRI, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET') "
    + "FROM ("

    + " select u.name owner, o.name object_name, 'TABLE' object_type,"
    + " substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt,"  
    + " substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud,"
    + " substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com,"
    + " substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del,"
    + " substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra,"
    + " substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind,"
    + " substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins,"
    + " substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc,"
    + " substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren,"
    + " substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel,"
    + " substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd,"
    + " '-/-' ref,                                            /* dummy REF column */"
    + " substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe,"
    + " substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre,"
    + " substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea,"
    + " substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri"
    + " from sys.obj$ o, sys.user$ u, sys.tab$ t where o.type# = 2 and not (o.owner# = 0 and o.name = '_default_auditing_options_')"
    + " and (instrb(t.audit$,'S') != 0 "
    + " or instrb(t.audit$,'A') != 0) and o.owner# = u.user# and o.obj# = t.obj#"
    + " union all "
    + " select u.name owner, o.name object_name, 'VIEW' object_type,"
    + " substr(v.audit$, 1, 1) || '/' || substr(v.audit$, 2, 1) alt,"
    + " substr(v.audit$, 3, 1) || '/' || substr(v.audit$, 4, 1) aud," 
    + " substr(v.audit$, 5, 1) || '/' || substr(v.audit$, 6, 1) com,"
    + " substr(v.audit$, 7, 1) || '/' || substr(v.audit$, 8, 1) del,"
    + " substr(v.audit$, 9, 1) || '/' || substr(v.audit$, 10, 1) gra,"
    + " substr(v.audit$, 11, 1) || '/' || substr(v.audit$, 12, 1) ind,"
    + " substr(v.audit$, 13, 1) || '/' || substr(v.audit$, 14, 1) ins,"
    + " substr(v.audit$, 15, 1) || '/' || substr(v.audit$, 16, 1) loc,"
    + " substr(v.audit$, 17, 1) || '/' || substr(v.audit$, 18, 1) ren,"
    + " substr(v.audit$, 19, 1) || '/' || substr(v.audit$, 20, 1) sel,"
    + " substr(v.audit$, 21, 1) || '/' || substr(v.audit$, 22, 1) upd,"
    + " '-/-' ref,                                            /* dummy REF column */"
    + " substr(v.audit$, 25, 1) || '/' || substr(v.audit$, 26, 1) exe,"
    + " substr(v.audit$, 27, 1) || '/' || substr(v.audit$, 28, 1) cre,"
    + " substr(v.audit$, 29, 1) || '/' || substr(v.audit$, 30, 1) rea,"
    + " substr(v.audit$, 31, 1) || '/' || substr(v.audit$, 32, 1) wri"
    + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.view$ v where o.type# = 4"
    + " and o.owner# = u.user#"
    + " and (instrb(v.audit$,'S') != 0 "
    + " or instrb(v.audit$,'A') != 0) and o.obj# = v.obj#"

    + " union all"

    + " select u.name owner, o.name object_name, 'SEQUENCE' object_type,"
    + " substr(s.audit$, 1, 1) || '/' || substr(s.audit$, 2, 1) alt,"
    + " substr(s.audit$, 3, 1) || '/' || substr(s.audit$, 4, 1) aud,"
    + " substr(s.audit$, 5, 1) || '/' || substr(s.audit$, 6, 1) com,"
    + " substr(s.audit$, 7, 1) || '/' || substr(s.audit$, 8, 1) del,"
    + " substr(s.audit$, 9, 1) || '/' || substr(s.audit$, 10, 1) gra,"
    + " substr(s.audit$, 11, 1) || '/' || substr(s.audit$, 12, 1) ind,"
    + " substr(s.audit$, 13, 1) || '/' || substr(s.audit$, 14, 1) ins,"
    + " substr(s.audit$, 15, 1) || '/' || substr(s.audit$, 16, 1) loc,"
    + " substr(s.audit$, 17, 1) || '/' || substr(s.audit$, 18, 1) ren,"
    + " substr(s.audit$, 19, 1) || '/' || substr(s.audit$, 20, 1) sel,"
    + " substr(s.audit$, 21, 1) || '/' || substr(s.audit$, 22, 1) upd,"
    + " '-/-' ref,                                            /* dummy REF column */"
    + " substr(s.audit$, 25, 1) || '/' || substr(s.audit$, 26, 1) exe,"
    + " substr(s.audit$, 27, 1) || '/' || substr(s.audit$, 28, 1) cre,"
    + " substr(s.audit$, 29, 1) || '/' || substr(s.audit$, 30, 1) rea,"
    + " substr(s.audit$, 31, 1) || '/' || substr(s.audit$, 32, 1) wri"
    + " from sys.obj$ o, sys.user$ u, sys.seq$ s where o.type# = 6"
    + " and o.owner# = u.user#"
    + " and (instrb(s.audit$,'S') != 0 "
    + " or instrb(s.audit$,'A') != 0) and o.obj# = s.obj#"

    + " union all"

    + " select u.name owner, o.name object_name, 'PROCEDURE' object_type,"
    + " substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt,"
    + " substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud,"
    + " substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com,"
    + " substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del,"
    + " substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra,"
    + " substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind,"
    + " substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins,"
    + " substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc,"
    + " substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren,"
    + " substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel,"
    + " substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd,"
    + " '-/-' ref,                                            /* dummy REF column */"
    + " substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe,"
    + " substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre,"
    + " substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea,"
    + " substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri"
    + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u,"
    + " sys.library$ p where o.type# = 22"
    + " and o.owner# = u.user#"
    + " and (instrb(p.audit$,'S') != 0 "
    + " or instrb(p.audit$,'A') != 0) and o.obj# = p.obj#"
     
    + " union all"

    + " select u.name owner, o.name object_name, 'PROCEDURE' object_type, "
    + " substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt,"
    + " substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud,"
    + " substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com,"
    + " substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del,"
    + " substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra,"
    + " substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind,"
    + " substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins,"
    + " substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc,"
    + " substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren,"
    + " substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel,"
    + " substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd,"
    + " '-/-' ref,                                            /* dummy REF column */"
    + " substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe,"
    + " substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre,"
    + " substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea,"
    + " substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri"
    + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u,"
    + " sys.procedure$ p where o.type# >= 7 and o.type# <= 9"
    + " and o.owner# = u.user#"
    + " and (instrb(p.audit$,'S') != 0 "
    + " or instrb(p.audit$,'A') != 0) and o.obj# = p.obj#"

    + " union all"

    + " select u.name owner, o.name object_name, 'TYPE' object_type,"
    + " substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt,"
    + " substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud,"
    + " substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com,"
    + " substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del,"
    + " substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra,"
    + " substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind,"
    + " substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins,"
    + " substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc,"
    + " substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren,"
    + " substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel,"
    + " substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd,"
    + " '-/-' ref,                                            /* dummy REF column */"
    + " substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe,"
    + " substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre,"
    + " substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea,"
    + " substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri"
    + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.type_misc$"
    + " t where o.type# = 13 and o.owner# = u.user# and (instrb(t.audit$,'S') != 0 "
    + " or instrb(t.audit$,'A') != 0) and o.obj# = t.obj#"

    + " union all"

    + " select u.name owner, o.name object_name, 'DIRECTORY' object_type,"
    + " substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt,"
    + " substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud,"
    + " substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com,"
    + " substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del,"
    + " substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra,"
    + " substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind,"
    + " substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins,"
    + " substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc,"
    + " substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren,"
    + " substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel,"
    + " substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd,"
    + " '-/-' ref,                                            /* dummy REF column */"
    + " substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe,"
    + " substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre,"
    + " substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea,"
    + " substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri"
    + " from sys.obj$ o, sys.user$ u, sys.dir$ t where o.type# = 23"
    + " and o.owner# = u.user#"
    + " and (instrb(t.audit$,'S') != 0 "
    + " or instrb(t.audit$,'A') != 0) and o.obj# = t.obj#"

    + ") where nvl(owner,'%') like ? "
    + "and nvl(object_name,'%') like ?"
    + "and nvl(object_type, '%') like ? order by owner, object_name"; 

   /**
     * Retrieves audited object details of an Oracle Database 10g instance.
     */
   public static final String AuditObjectsDetail10g = 
    "select owner, object_name, object_type, "
      + "decode(alt, '-/-', NULL, '/', NULL, 'ALTER'), "
      + "decode(substr(ALT, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(ALT, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(AUD, '-/-', NULL, '/', NULL, 'AUDIT'), "
      + "decode(substr(aud, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(aud, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      + "decode(com, '-/-', NULL, '/', NULL, 'COMMENT'), "
      + "decode(substr(COM, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(COM, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(del, '-/-', NULL, '/', NULL, 'DELETE'), "
      + "decode(substr(DEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(DEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(gra, '-/-', NULL, '/', NULL, 'GRANT'), "
      + "decode(substr(GRA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(GRA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(ind, '-/-', NULL, '/', NULL, 'INDEX'), "
      + "decode(substr(IND, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(IND, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(ins, '-/-', NULL, '/', NULL, 'INSERT'), "
      + "decode(substr(INS, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(INS, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(loc, '-/-', NULL, '/', NULL, 'LOCK'), "
      + "decode(substr(LOC, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(LOC, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      + "decode(ren, '-/-', NULL, '/', NULL, 'RENAME'), "
      + "decode(substr(REN, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(REN, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(sel, '-/-', NULL, '/', NULL, 'SELECT'), "
      + "decode(substr(SEL, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(SEL, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(upd, '-/-', NULL, '/', NULL, 'UPDATE'), "
      + "decode(substr(UPD, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(UPD, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(ref, '-/-', NULL, '/', NULL, 'REFRERENCE'), "
      + "decode(substr(REF, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(REF, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(exe, '-/-', NULL, '/', NULL, 'EXECUTE'), "
      + "decode(substr(EXE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(EXE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(cre, '-/-', NULL, '/', NULL, 'CREATE'), "
      + "decode(substr(CRE, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(CRE, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(rea, '-/-', NULL, '/', NULL, 'READ'), "
      + "decode(substr(REA, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(REA, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(wri, '-/-', NULL, '/', NULL, 'WRITE'), "
      + "decode(substr(WRI, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(WRI, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
    
      +  "decode(fbk, '-/-', NULL, '/', NULL, 'FLASHBACK'), "
      + "decode(substr(FBK, 1, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET'),"
      + "decode(substr(FBK, 3, 1), 'S', 'BY SESSION', 'A', 'BY ACCESS', 'NOT SET')" 
      + "FROM ("

      + " select u.name owner, o.name object_name, 'TABLE' object_type,"
      + " substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt,"  
      + " substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud,"
      + " substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com,"
      + " substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del,"
      + " substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra,"
      + " substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind,"
      + " substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins,"
      + " substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc,"
      + " substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren,"
      + " substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel,"
      + " substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd,"
      + " '-/-' ref,                                            /* dummy REF column */"
      + " substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe,"
      + " substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre,"
      + " substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea,"
      + " substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri,"
      + " substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) fbk"
      + " from sys.obj$ o, sys.user$ u, sys.tab$ t where o.type# = 2 and not (o.owner# = 0 and o.name = '_default_auditing_options_')"
      + " and (instrb(t.audit$,'S') != 0 "
      + " or instrb(t.audit$,'A') != 0) and o.owner# = u.user# and o.obj# = t.obj#"
      + " union all "
      + " select u.name owner, o.name object_name, 'VIEW' object_type,"
      + " substr(v.audit$, 1, 1) || '/' || substr(v.audit$, 2, 1) alt,"
      + " substr(v.audit$, 3, 1) || '/' || substr(v.audit$, 4, 1) aud," 
      + " substr(v.audit$, 5, 1) || '/' || substr(v.audit$, 6, 1) com,"
      + " substr(v.audit$, 7, 1) || '/' || substr(v.audit$, 8, 1) del,"
      + " substr(v.audit$, 9, 1) || '/' || substr(v.audit$, 10, 1) gra,"
      + " substr(v.audit$, 11, 1) || '/' || substr(v.audit$, 12, 1) ind,"
      + " substr(v.audit$, 13, 1) || '/' || substr(v.audit$, 14, 1) ins,"
      + " substr(v.audit$, 15, 1) || '/' || substr(v.audit$, 16, 1) loc,"
      + " substr(v.audit$, 17, 1) || '/' || substr(v.audit$, 18, 1) ren,"
      + " substr(v.audit$, 19, 1) || '/' || substr(v.audit$, 20, 1) sel,"
      + " substr(v.audit$, 21, 1) || '/' || substr(v.audit$, 22, 1) upd,"
      + " '-/-' ref,                                            /* dummy REF column */"
      + " substr(v.audit$, 25, 1) || '/' || substr(v.audit$, 26, 1) exe,"
      + " substr(v.audit$, 27, 1) || '/' || substr(v.audit$, 28, 1) cre,"
      + " substr(v.audit$, 29, 1) || '/' || substr(v.audit$, 30, 1) rea,"
      + " substr(v.audit$, 31, 1) || '/' || substr(v.audit$, 32, 1) wri,"
      + " substr(v.audit$, 23, 1) || '/' || substr(v.audit$, 24, 1) fbk"
      + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.view$ v where o.type# = 4"
      + " and o.owner# = u.user#"
      + " and (instrb(v.audit$,'S') != 0 "
      + " or instrb(v.audit$,'A') != 0) and o.obj# = v.obj#"

      + " union all"

      + " select u.name owner, o.name object_name, 'SEQUENCE' object_type,"
      + " substr(s.audit$, 1, 1) || '/' || substr(s.audit$, 2, 1) alt,"
      + " substr(s.audit$, 3, 1) || '/' || substr(s.audit$, 4, 1) aud,"
      + " substr(s.audit$, 5, 1) || '/' || substr(s.audit$, 6, 1) com,"
      + " substr(s.audit$, 7, 1) || '/' || substr(s.audit$, 8, 1) del,"
      + " substr(s.audit$, 9, 1) || '/' || substr(s.audit$, 10, 1) gra,"
      + " substr(s.audit$, 11, 1) || '/' || substr(s.audit$, 12, 1) ind,"
      + " substr(s.audit$, 13, 1) || '/' || substr(s.audit$, 14, 1) ins,"
      + " substr(s.audit$, 15, 1) || '/' || substr(s.audit$, 16, 1) loc,"
      + " substr(s.audit$, 17, 1) || '/' || substr(s.audit$, 18, 1) ren,"
      + " substr(s.audit$, 19, 1) || '/' || substr(s.audit$, 20, 1) sel,"
      + " substr(s.audit$, 21, 1) || '/' || substr(s.audit$, 22, 1) upd,"
      + " '-/-' ref,                                            /* dummy REF column */"
      + " substr(s.audit$, 25, 1) || '/' || substr(s.audit$, 26, 1) exe,"
      + " substr(s.audit$, 27, 1) || '/' || substr(s.audit$, 28, 1) cre,"
      + " substr(s.audit$, 29, 1) || '/' || substr(s.audit$, 30, 1) rea,"
      + " substr(s.audit$, 31, 1) || '/' || substr(s.audit$, 32, 1) wri,"
      + " substr(s.audit$, 23, 1) || '/' || substr(s.audit$, 24, 1) fbk"
      + " from sys.obj$ o, sys.user$ u, sys.seq$ s where o.type# = 6"
      + " and o.owner# = u.user#"
      + " and (instrb(s.audit$,'S') != 0 "
      + " or instrb(s.audit$,'A') != 0) and o.obj# = s.obj#"

      + " union all"

      + " select u.name owner, o.name object_name, 'PROCEDURE' object_type,"
      + " substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt,"
      + " substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud,"
      + " substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com,"
      + " substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del,"
      + " substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra,"
      + " substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind,"
      + " substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins,"
      + " substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc,"
      + " substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren,"
      + " substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel,"
      + " substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd,"
      + " '-/-' ref,                                            /* dummy REF column */"
      + " substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe,"
      + " substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre,"
      + " substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea,"
      + " substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri,"
      + " substr(p.audit$, 23, 1) || '/' || substr(p.audit$, 24, 1) fbk"
      + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u,"
      + " sys.library$ p where o.type# = 22"
      + " and o.owner# = u.user#"
      + " and (instrb(p.audit$,'S') != 0 "
      + " or instrb(p.audit$,'A') != 0) and o.obj# = p.obj#"
       
      + " union all"

      + " select u.name owner, o.name object_name, 'PROCEDURE' object_type, "
      + " substr(p.audit$, 1, 1) || '/' || substr(p.audit$, 2, 1) alt,"
      + " substr(p.audit$, 3, 1) || '/' || substr(p.audit$, 4, 1) aud,"
      + " substr(p.audit$, 5, 1) || '/' || substr(p.audit$, 6, 1) com,"
      + " substr(p.audit$, 7, 1) || '/' || substr(p.audit$, 8, 1) del,"
      + " substr(p.audit$, 9, 1) || '/' || substr(p.audit$, 10, 1) gra,"
      + " substr(p.audit$, 11, 1) || '/' || substr(p.audit$, 12, 1) ind,"
      + " substr(p.audit$, 13, 1) || '/' || substr(p.audit$, 14, 1) ins,"
      + " substr(p.audit$, 15, 1) || '/' || substr(p.audit$, 16, 1) loc,"
      + " substr(p.audit$, 17, 1) || '/' || substr(p.audit$, 18, 1) ren,"
      + " substr(p.audit$, 19, 1) || '/' || substr(p.audit$, 20, 1) sel,"
      + " substr(p.audit$, 21, 1) || '/' || substr(p.audit$, 22, 1) upd,"
      + " '-/-' ref,                                            /* dummy REF column */"
      + " substr(p.audit$, 25, 1) || '/' || substr(p.audit$, 26, 1) exe,"
      + " substr(p.audit$, 27, 1) || '/' || substr(p.audit$, 28, 1) cre,"
      + " substr(p.audit$, 29, 1) || '/' || substr(p.audit$, 30, 1) rea,"
      + " substr(p.audit$, 31, 1) || '/' || substr(p.audit$, 32, 1) wri,"
      + " substr(p.audit$, 23, 1) || '/' || substr(p.audit$, 24, 1) fbk"
      + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u,"
      + " sys.procedure$ p where o.type# >= 7 and o.type# <= 9"
      + " and o.owner# = u.user#"
      + " and (instrb(p.audit$,'S') != 0 "
      + " or instrb(p.audit$,'A') != 0) and o.obj# = p.obj#"

      + " union all"

      + " select u.name owner, o.name object_name, 'TYPE' object_type,"
      + " substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt,"
      + " substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud,"
      + " substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com,"
      + " substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del,"
      + " substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra,"
      + " substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind,"
      + " substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins,"
      + " substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc,"
      + " substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren,"
      + " substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel,"
      + " substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd,"
      + " '-/-' ref,                                            /* dummy REF column */"
      + " substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe,"
      + " substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre,"
      + " substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea,"
      + " substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri,"
      + " substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) fbk"
      + " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.type_misc$"
      + " t where o.type# = 13 and o.owner# = u.user# and (instrb(t.audit$,'S') != 0 "
      + " or instrb(t.audit$,'A') != 0) and o.obj# = t.obj#"

      + " union all"

      + " select u.name owner, o.name object_name, 'DIRECTORY' object_type,"
      + " substr(t.audit$, 1, 1) || '/' || substr(t.audit$, 2, 1) alt,"
      + " substr(t.audit$, 3, 1) || '/' || substr(t.audit$, 4, 1) aud,"
      + " substr(t.audit$, 5, 1) || '/' || substr(t.audit$, 6, 1) com,"
      + " substr(t.audit$, 7, 1) || '/' || substr(t.audit$, 8, 1) del,"
      + " substr(t.audit$, 9, 1) || '/' || substr(t.audit$, 10, 1) gra,"
      + " substr(t.audit$, 11, 1) || '/' || substr(t.audit$, 12, 1) ind,"
      + " substr(t.audit$, 13, 1) || '/' || substr(t.audit$, 14, 1) ins,"
      + " substr(t.audit$, 15, 1) || '/' || substr(t.audit$, 16, 1) loc,"
      + " substr(t.audit$, 17, 1) || '/' || substr(t.audit$, 18, 1) ren,"
      + " substr(t.audit$, 19, 1) || '/' || substr(t.audit$, 20, 1) sel,"
      + " substr(t.audit$, 21, 1) || '/' || substr(t.audit$, 22, 1) upd,"
      + " '-/-' ref,                                            /* dummy REF column */"
      + " substr(t.audit$, 25, 1) || '/' || substr(t.audit$, 26, 1) exe,"
      + " substr(t.audit$, 27, 1) || '/' || substr(t.audit$, 28, 1) cre,"
      + " substr(t.audit$, 29, 1) || '/' || substr(t.audit$, 30, 1) rea,"
      + " substr(t.audit$, 31, 1) || '/' || substr(t.audit$, 32, 1) wri,"
      + " substr(t.audit$, 23, 1) || '/' || substr(t.audit$, 24, 1) fbk"
      + " from sys.obj$ o, sys.user$ u, sys.dir$ t where o.type# = 23"
      + " and o.owner# = u.user#"
      + " and (instrb(t.audit$,'S') != 0 "
      + " or instrb(t.audit$,'A') != 0) and o.obj# = t.obj#"

      + ") where nvl(owner,'%') like ? "
      + "and nvl(object_name,'%') like ?"
      + "and nvl(object_type, '%') like ? order by owner, object_name";

  /**
     * Retrieves audited system priv details of an database instance.
     */
  public static final String AuditPrivsDetail = "SELECT privilege, user_name, proxy_name, success, failure "
                                                     + "from sys.dba_priv_audit_opts "
                                                     + "WHERE nvl(user_name, '%') like ? "
                                                     + "and nvl(proxy_name, '%') like ? "
                                                     + "and nvl(privilege, '%') like ? "
                                                     + "order by nvl(user_name, ' ')";
  
  /**
     * Retrieves audited statement details of an database instance.
     */
  public static final String AuditStmtsDetail = "SELECT audit_option, user_name, proxy_name, success, failure "
                                                      + "from sys.dba_stmt_audit_opts "
                                                      + "WHERE nvl(user_name, '%') like ? "
                                                      + "and nvl(proxy_name, '%') like ? "
                                                      + "and nvl(audit_option, '%')  like ? "
                                                      + "and audit_option not in (select name from system_privilege_map) "
                                                      + "order by nvl(user_name, ' ')";

  /** <code>NO AUDIT</code> SQL string */
  public static final String NoAuditSQL         =  "NOAUDIT %s";
  /** <code>NO AUDIT</code> SQL string (with object parameters) */
  public static final String NoAuditOnSQL       =  "NOAUDIT %s ON %s";
  /** <code>NO AUDIT</code> SQL string (with object parameters for a directory) */
  public static final String NoAuditOnDirSQL    =  "NOAUDIT %s ON DIRECTORY %s";
  /** <code>NO AUDIT</code> SQL string (with exclusive user parameter) */
  public static final String NoAuditByUserSQL   =  "NOAUDIT %s BY %s";
  /** <code>NO AUDIT</code> SQL string (with exclusive user/proxy parameter) */
  public static final String NoAuditByUserProxySQL 
                                                = "NOAUDIT %s BY %s ON BEHALF OF %s";
  
  /** Retrieves the audit options of the selected object */

  public static final String InitAuditObjectOptions = 
"SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, REF, EXE, CRE, REA, WRI "+
 " FROM sys.dba_obj_audit_opts " +
 " WHERE owner = ? AND object_name = ? and object_type = ?";

  /**
   * Same lookup as InitAuditObjectOptions but with FBK as a seventeenth column, so it fits the 10g
   * column layout. The three positional binds must be set in the order owner, object_name,
   * object_type, and they are compared with '=' rather than LIKE. Wildcards are therefore not
   * honoured, and the values must match the stored dictionary names exactly. Each returned column
   * is a two-part 'x/y' code of the kind the detail queries decode, for example 'A/S' giving BY
   * ACCESS, then BY SESSION. An unknown object yields no row rather than a row of nulls.
   */
  public static final String InitAuditObjectOptions10g = 
"SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, REF, EXE, CRE, REA, WRI, FBK " +
 " FROM sys.dba_obj_audit_opts " +
 " WHERE owner = ? AND object_name = ? and object_type = ?";
 
  /**
   * Reads the default object audit options with no bind parameters, returning twelve columns in a
   * fixed order from ALT through UPD and then EXE. Unlike the per-object queries it has no REF,
   * CRE, REA or WRI column, so code that reads these results by position must not reuse the
   * per-object column indexes. For example, EXE is column 12 here but column 13 in
   * InitAuditObjectOptions. Every value is the same 'x/y' text code used elsewhere in this class,
   * with '-/-' meaning nothing set.
   */
  public static final String GetDefaultAuditOptions = 
"SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, EXE " +
 " FROM all_def_audit_opts";

  /**
   * The 10g form of GetDefaultAuditOptions. It adds FBK as a thirteenth column after EXE and
   * leaves the first twelve in the same order, so positional reads of those columns work unchanged
   * for both variants. A caller has to pick this string or the plain one to suit the columns it
   * will read. A reader built for this variant that is given the plain query's result would ask
   * for a thirteenth column that does not exist.
   */
  public static final String GetDefaultAuditOptions10g = 
"SELECT ALT, AUD, COM, DEL, GRA, IND, INS, LOC, REN, SEL, UPD, EXE, FBK " +
 " FROM all_def_audit_opts";

  /**
   * Anonymous PL/SQL block that returns, through its one '?' out bind, how many default audit
   * options are set. It must be run as a callable statement with that parameter registered as
   * numeric. It takes the first two characters of v$instance.version as a number, so '11.2...'
   * gives 11, and sets gt10g when that is 10 or more. Each of the twelve counts is the number of
   * all_def_audit_opts rows whose column is not '-/-'. fbk starts at 0 and is counted only when
   * gt10g is true, so the final sum is still defined when that branch is skipped. For example, if
   * only SEL and UPD are set in a single row, the result is 2.
   */
  public static final String GetNumDefObjAuditOptions = 
  "declare " +
  "  alt number; " +
  "  aud number; " +
  "  com number; " +
  "  del number; " +
  "  gra number; " +
  "  ind number; " +
  "  ins number; " +
  "  loc number; " +
  "  ren number; " +
  "  sel number; " +
  "  upd number; " +
  "  exe number; " +
  "  fbk number; " +
  "  str_version varchar2(32); " +
  "  version number; "  +
  "  gt10g BOOLEAN; " +
  "begin " +
  "  select version into str_version from v$instance; " +
  "  version := substr(str_version, 1,2); " +
  "  if(version >= 10) then " +
  "    gt10g := TRUE; " +
  "  else " +
  "    gt10g := FALSE; " +
  "  end if; " +
  "  fbk := 0; " +
  "  select count(*) into alt from " +
  "     (select alt from all_def_audit_opts where alt != '-/-'); " +
  "  select count(*) into aud from " +
  "     (select aud from all_def_audit_opts where aud != '-/-'); " +
  "  select count(*) into com from " +
  "     (select com from all_def_audit_opts where com != '-/-'); " +
  "  select count(*) into del from " +
  "     (select del from all_def_audit_opts where del != '-/-'); " +
  "  select count(*) into gra from " +
  "     (select gra from all_def_audit_opts where gra != '-/-'); " +
  "  select count(*) into ind from " +
  "     (select ind from all_def_audit_opts where ind != '-/-'); " +
  "  select count(*) into ins from " +
  "     (select ins from all_def_audit_opts where ins != '-/-'); " +
  "  select count(*) into loc from " +
  "     (select loc from all_def_audit_opts where loc != '-/-'); " +
  "  select count(*) into ren from " +
  "     (select ren from all_def_audit_opts where ren != '-/-'); " +
  "  select count(*) into sel from " +
  "     (select sel from all_def_audit_opts where sel != '-/-'); " +
  "  select count(*) into upd from " +
  "     (select upd from all_def_audit_opts where upd != '-/-'); " +
  "  select count(*) into exe from " +
  "     (select exe from all_def_audit_opts where exe != '-/-'); " +
  "  if( gt10g = TRUE ) then " +
  "    select count(*) into fbk from " +
  "       (select fbk from all_def_audit_opts where fbk != '-/-'); " +
  "  end if; " +
  "  ? := alt+aud+com+del+gra+ind+ins+loc+ren+sel+upd+exe+fbk; " + 
  "end;";

/** Retrieves the non-object system privileges available for auditing */
  public static final String GetAvailableAuditSystemPrivileges = 
"SELECT name FROM system_privilege_map " +
 "WHERE property=0 " +
 "AND name not in ('SYSDBA','SYSOPER','READUP', 'READUP DBHIGH', "+ 
 "'WRITEDOWN', 'WRITEDOWN DBLOW','WRITEUP', 'WRITEUP DBHIGH', "+
 "'DEBUG CONNECT ANY','DEBUG CONNECT USER', 'ADMINISTER SECURITY', "+
 "'CREATE SECURITY PROFILE', 'CREATE ANY SECURITY PROFILE', "+
 "'DROP ANY SECURITY PROFILE', 'ALTER ANY SECURITY PROFILE', "+
 "'ALTER OPERATOR', 'EXTENDS TYPE') "+
 "ORDER BY name";
 
 /** Retrieves the statement audit options that are not system privileges */
 public static final String GetStmtAuditOptions = "SELECT name from "
                                                  + "stmt_audit_option_map where name not in "
                                                  + "(select name from   "
                                                  + "system_privilege_map) order by name";

}
