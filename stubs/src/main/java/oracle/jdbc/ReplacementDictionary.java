/*
 * Part of the stand-in for the database driver: the server's DDL of users, roles, profiles,
 * grants, sequences, views and synonyms. The replaced server keeps these in its dictionary, which
 * the database replacement (H2) holds as the seed's tables; each statement changes those tables as
 * the server's dictionary follows it, so that the object lists and pages show the change:
 * - CREATE/ALTER/DROP USER: DBA_USERS, SYS.USER$ and the quotas (DBA_TS_QUOTAS); a new password
 *   expires after the profile's PASSWORD_LIFE_TIME, and a user who logs on to the replacement
 *   (ReplacementDatabase.connect) logs on with it from then on; DROP USER ... CASCADE drops the user's objects
 *   (SYS.OBJ$), without CASCADE a user who owns objects is kept;
 * - CREATE/ALTER/DROP ROLE: DBA_ROLES and SYS.USER$;
 * - GRANT/REVOKE of roles (DBA_ROLE_PRIVS), system privileges (DBA_SYS_PRIVS) and object
 *   privileges (DBA_TAB_PRIVS, the grantor being the session's user);
 * - CREATE/ALTER/DROP PROFILE: a profile's limits in DBA_PROFILES (a limit not given is DEFAULT);
 * - CREATE/ALTER/DROP SEQUENCE: SYS.OBJ$ and SYS.SEQ$;
 * - CREATE [OR REPLACE] VIEW and DROP VIEW: SYS.OBJ$ and DBA_VIEWS (ALTER VIEW ... COMPILE makes
 *   it valid);
 * - CREATE [OR REPLACE] [PUBLIC] SYNONYM and DROP [PUBLIC] SYNONYM: SYS.OBJ$ and SYS.SYN$;
 * - CREATE [OR REPLACE] and DROP of procedures, functions, packages, package bodies and types:
 *   SYS.OBJ$ and their source in DBA_SOURCE (ALTER ... COMPILE makes the object valid);
 * - CREATE [PUBLIC] DATABASE LINK and DROP [PUBLIC] DATABASE LINK: DBA_DB_LINKS;
 * - CREATE [OR REPLACE], ALTER and DROP TRIGGER: DBA_TRIGGERS, DBA_TRIGGER_COLS, SYS.OBJ$ and its
 *   source;
 * - CREATE TABLE "owner"."name" (...) and DROP TABLE "owner"."name" CASCADE CONSTRAINTS of a schema
 *   that H2 has not: the table's dictionary rows (a schema that H2 has keeps its own tables);
 * - CREATE [UNIQUE] INDEX "owner"."name" ON "owner"."table" (columns) and DROP INDEX "owner"."name"
 *   of such a schema: the index's dictionary rows (SYS.OBJ$, IND$, ICOL$, DBA_INDEXES, ...);
 * - CREATE [SMALLFILE|BIGFILE] TABLESPACE name DATAFILE 'file' SIZE n[K|M|G], ... and DROP
 *   TABLESPACE name [INCLUDING CONTENTS ...]: the tablespace and its files (V$TABLESPACE, SYS.TS$,
 *   DBA_TABLESPACES, V$DATAFILE, DBA_DATA_FILES, DBA_FREE_SPACE, DBA_LMT_FREE_SPACE,
 *   DBA_TABLESPACE_USAGE_METRICS);
 * - ALTER DATABASE ADD|DROP SUPPLEMENTAL LOG DATA [(PRIMARY KEY, UNIQUE INDEX) COLUMNS]: V$DATABASE's
 *   supplemental logging flags (the column kinds turn the minimal logging on as IMPLICIT, and off
 *   again when the last of them is dropped; the minimal one is not dropped while one is on);
 * - ALTER DATABASE ARCHIVELOG and ALTER DATABASE NOARCHIVELOG: V$DATABASE's LOG_MODE;
 * - ALTER DATABASE [NO] FORCE LOGGING: V$DATABASE's FORCE_LOGGING;
 * - ALTER DATABASE DATAFILE n AUTOEXTEND ON|OFF [...]: the file's AUTOEXTENSIBLE in DBA_DATA_FILES;
 * - ALTER DATABASE ADD STANDBY LOGFILE THREAD n [('file')] SIZE nM: a group of V$STANDBY_LOG.
 * - ALTER DISKGROUP name ADD USER and DROP USER: the disk group's users (V$ASM_USER);
 * - ALTER DISKGROUP name ADD ALIAS ... FOR, ADD DIRECTORY, RENAME ALIAS|DIRECTORY ... TO, DROP
 *   ALIAS and DROP DIRECTORY [FORCE]: the disk group's aliases and directories (V$ASM_ALIAS);
 * - on an ASM instance's session (its SID +ASM...), CREATE/ALTER/DROP USER and GRANT/REVOKE of
 *   SYSDBA, SYSOPER and SYSASM: the instance's password file users (V$PWFILE_USERS).
 * A name that exists, or one that does not, gives the server's error for it (ORA-01920, ORA-01918,
 * ...). As on the server, a statement that succeeds commits the session's transaction. The objects themselves are not made in H2: a sequence gives no numbers, a view no rows.
 */
package oracle.jdbc;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementDictionary
{
  private static final Pattern STATEMENT = Pattern.compile(
    "(?is)\\s*((CREATE|ALTER|DROP)\\s+(USER|ROLE|PROFILE|SEQUENCE)|GRANT|REVOKE|ALTER\\s+VIEW"
    + "|(CREATE(\\s+OR\\s+REPLACE)?(\\s+NO)?(\\s+FORCE)?|DROP)\\s+VIEW"
    + "|(CREATE(\\s+OR\\s+REPLACE)?|DROP)(\\s+PUBLIC)?\\s+SYNONYM"
    + "|(CREATE(\\s+OR\\s+REPLACE)?|DROP|ALTER)\\s+(PROCEDURE|FUNCTION|PACKAGE|TYPE|TRIGGER)"
    + "|(CREATE|DROP)(\\s+SHARED)?(\\s+PUBLIC)?\\s+DATABASE\\s+LINK)\\s.*"
    + "|\\s*ALTER\\s+DATABASE\\s+(ADD|DROP)\\s+SUPPLEMENTAL\\s+LOG\\s+DATA\\b.*"
    + "|\\s*ALTER\\s+DISKGROUP\\s+\\S+\\s+(ADD|DROP)\\s+USER\\s.*"
    + "|\\s*ALTER\\s+DISKGROUP\\s+\\S+\\s+(ADD|DROP|RENAME)\\s+(ALIAS|DIRECTORY)\\s.*"
    + "|\\s*ALTER\\s+DATABASE\\s+(NO)?ARCHIVELOG\\s*"
    + "|\\s*ALTER\\s+DATABASE\\s+(NO\\s+)?FORCE\\s+LOGGING\\s*"
    + "|\\s*ALTER\\s+DATABASE\\s+DATAFILE\\s+\\d+\\s+AUTOEXTEND\\s+(ON|OFF)\\b.*"
    + "|\\s*ALTER\\s+DATABASE\\s+ADD\\s+STANDBY\\s+LOGFILE\\s+THREAD\\s+\\d+\\s.*\\sSIZE\\s+\\d+M\\s*"
    + "|\\s*(CREATE(\\s+SMALLFILE|\\s+BIGFILE)?|DROP)\\s+TABLESPACE\\s.*"
    + "|\\s*(CREATE(\\s+UNIQUE)?\\s+INDEX|DROP\\s+INDEX)\\s+\"[^\"]+\"\\s*\\.\\s*\"[^\"]*\"(\\s.*|$)"
    + "|\\s*(CREATE\\s+TABLE\\s+\"[^\"]+\"\\s*\\.\\s*\"[^\"]*\"\\s*\\(|DROP\\s+TABLE\\s+\"[^\"]+\"\\s*\\.\\s*\"[^\"]+\"\\s*CASCADE\\s+CONSTRAINTS\\s*$).*");
  private static final Pattern COMPILE = Pattern.compile("(?i)\\bCOMPILE(?:\\s+(BODY|PACKAGE|SPECIFICATION))?\\b");
  /** The kinds of PL/SQL units and their object types (SYS.OBJ$.TYPE#). */
  private static final String[] UNITS = { "PROCEDURE", "FUNCTION", "PACKAGE", "PACKAGE BODY", "TYPE", "TYPE BODY" };
  private static final int[] UNIT_TYPES = { 7, 8, 9, 11, 13, 14 };
  private static final Pattern TOKEN = Pattern.compile("\"[^\"]*\"|'([^']|'')*'|[\\w$#]+|\\S");
  private static final String MAX_SEQUENCE = "9999999999999999999999999999";

  /** Whether the statement is one of these DDL statements. */
  public static boolean handles(String sql)
  {
    return sql != null && STATEMENT.matcher(sql).matches();
  }

  /** Runs the statement on the seed's dictionary tables. */
  public static void run(Connection h2, String sql) throws SQLException
  {
    new ReplacementDictionary(h2, sql).run();
  }

  private final Connection m_h2;
  private final String m_sql;
  /** The statement as given, with its last semicolon (a PL/SQL unit's source ends with it). */
  private final String m_given;
  private final List<String> m_tokens = new ArrayList<String>();
  private int m_pos;
  /** The user whose password ALTER USER ... IDENTIFIED BY sets, and the password. */
  private String m_passwordUser, m_password;

  private ReplacementDictionary(Connection h2, String sql)
  {
    m_h2 = h2;
    m_given = sql.trim();
    m_sql = m_given.replaceAll(";\\s*$", "");
    Matcher m = TOKEN.matcher(m_sql);
    while (m.find())
      m_tokens.add(m.group());
  }

  /** The statement as a whole: on an error the dictionary stays as it was. */
  private void run() throws SQLException
  {
    boolean autoCommit = m_h2.getAutoCommit();
    java.sql.Savepoint start = null;
    if (!autoCommit)
      start = m_h2.setSavepoint();
    m_h2.setAutoCommit(false);
    // the dictionary's tables are the public ones, which a user's own views of them hide (SYS's)
    String schema = m_h2.getSchema();
    boolean own = schema != null && !schema.equals("PUBLIC");
    if (own)
      m_h2.setSchema("PUBLIC");
    boolean done = false;
    try
    {
      statement();
      done = true;
    }
    catch (NumberFormatException e)
    {
      throw error(1722, "invalid number");
    }
    finally
    {
      if (own)
        m_h2.setSchema(schema);
      if (!done && start != null)
        m_h2.rollback(start);
      else if (!done)
        m_h2.rollback();
      else if (!autoCommit)
        m_h2.commit();
      if (autoCommit)
        m_h2.setAutoCommit(true);
    }
    if (m_passwordUser != null)
      ReplacementDatabase.setPassword(m_passwordUser, m_password);
  }

  private void statement() throws SQLException
  {
    String verb = word();
    if ((verb.equals("GRANT") || verb.equals("REVOKE") || peek("USER"))
        && count("SELECT COUNT(*) FROM DUAL WHERE @DB_SID LIKE '+ASM%'") > 0)
    {
      asmUser(verb);
      return;
    }
    if (peek("DISKGROUP") && verb.equals("ALTER"))
    {
      diskGroupUsers();
      return;
    }
    if (peek("DATABASE") && verb.equals("ALTER"))
    {
      m_pos++;
      if (peek("ARCHIVELOG") || peek("NOARCHIVELOG"))
        update("UPDATE V$DATABASE SET LOG_MODE = ?", word());
      else if (peek("FORCE") || peek("NO"))
        update("UPDATE V$DATABASE SET FORCE_LOGGING = ?", peek("FORCE") ? "YES" : "NO");
      else if (accept("DATAFILE"))
      {
        String file = word();
        accept("AUTOEXTEND");
        if (update("UPDATE DBA_DATA_FILES SET AUTOEXTENSIBLE = ? WHERE FILE_ID = ?", peek("ON") ? "YES" : "NO", file) == 0)
          throw error(1516, "nonexistent log file, data file, or temporary file \"" + file + "\"");
      }
      else if (peek("ADD") && m_pos + 1 < m_tokens.size() && m_tokens.get(m_pos + 1).equalsIgnoreCase("STANDBY"))
        standbyLog();
      else
        supplementalLog();
      return;
    }
    if (peek("TABLE"))
    {
      m_pos++;
      table(verb);
      return;
    }
    if (verb.equals("GRANT") || verb.equals("REVOKE"))
    {
      grant(verb.equals("GRANT"));
      return;
    }
    boolean bigfile = accept("BIGFILE");
    if (accept("SMALLFILE") || bigfile || peek("TABLESPACE"))
    {
      m_pos++;
      tablespaceStatement(verb, bigfile);
      return;
    }
    if (accept("UNIQUE") || peek("INDEX"))
    {
      m_pos++;
      index(verb, m_tokens.get(1).equalsIgnoreCase("UNIQUE"));
      return;
    }
    boolean replace = accept("OR");
    if (replace)
      expect("REPLACE");
    accept("NO");
    accept("FORCE");
    accept("SHARED");
    boolean isPublic = accept("PUBLIC");
    String kind = word();
    if (kind.equals("USER"))
      user(verb);
    else if (kind.equals("ROLE"))
      role(verb);
    else if (kind.equals("PROFILE"))
      profile(verb);
    else if (kind.equals("SEQUENCE"))
      sequence(verb);
    else if (kind.matches("PROCEDURE|FUNCTION|PACKAGE|TYPE"))
      unit(verb, accept("BODY") ? kind + " BODY" : kind);
    else if (kind.equals("TRIGGER"))
      trigger(verb);
    else if (kind.equals("DATABASE"))
      link(verb, isPublic);
    else if (kind.equals("VIEW"))
      view(verb, replace);
    else
      synonym(verb, replace, isPublic);
  }

  /**
   * ALTER DISKGROUP name ADD USER 'os user', ... and DROP USER: the disk group's operating system
   * users (V$ASM_USER); a user the group has already is not added twice, one it has not is not
   * dropped. A disk group that is not there: ORA-15001.
   */
  private void diskGroupUsers() throws SQLException
  {
    m_pos++;
    String group = name();
    if (count("SELECT COUNT(*) FROM V$ASM_DISKGROUP WHERE NAME = ?", group) == 0)
      throw error(15001, "diskgroup \"" + group + "\" does not exist or is not mounted");
    long number = number("SELECT GROUP_NUMBER FROM V$ASM_DISKGROUP WHERE NAME = ?", group).longValue();
    if (m_pos + 1 < m_tokens.size() && m_tokens.get(m_pos + 1).matches("(?i)ALIAS|DIRECTORY"))
    {
      diskGroupAliases(group, number);
      return;
    }
    boolean add = accept("ADD");
    if (!add)
      expect("DROP");
    expect("USER");
    // the users, up to what follows them (a comment)
    while (m_pos < m_tokens.size() && m_tokens.get(m_pos).matches("'.*|\".*|[\\w$#]+"))
    {
      String user = value();
      accept(",");
      boolean has = count("SELECT COUNT(*) FROM V$ASM_USER WHERE GROUP_NUMBER = ? AND OS_NAME = ?", number, user) > 0;
      if (add && !has)
      {
        long next = number("SELECT COALESCE(MAX(USER_NUMBER), 0) + 1 FROM V$ASM_USER WHERE GROUP_NUMBER = ?",
                           number).longValue();
        update("INSERT INTO V$ASM_USER (GROUP_NUMBER, USER_NUMBER, COMPOUND_INDEX, INCARNATION, OS_NAME) "
               + "VALUES (?, ?, ?, 1, ?)", number, next, number * 16777216 + next, user);
      }
      else if (!add && has)
        update("DELETE FROM V$ASM_USER WHERE GROUP_NUMBER = ? AND OS_NAME = ?", number, user);
    }
  }

  /**
   * ALTER DISKGROUP name ADD ALIAS 'alias' FOR 'file', ADD DIRECTORY 'directory', RENAME ALIAS and
   * RENAME DIRECTORY 'old' TO 'new', DROP ALIAS 'alias' and DROP DIRECTORY 'directory' [FORCE]: the
   * disk group's entries (V$ASM_ALIAS), named by their full paths ('+group/directory/.../name', in
   * any case). The group's own entries have the parent index group number * 2^24, a directory's
   * entries its reference index. As on the server: a name without the '+' prefix gives ORA-15120, a
   * path that is not there ORA-15173, a name in use ORA-15005; a system-made entry is not renamed
   * or dropped (ORA-15177); a directory that holds entries is dropped only with FORCE (with them).
   */
  private void diskGroupAliases(String group, long number) throws SQLException
  {
    String verb = word();
    boolean directory = word().equals("DIRECTORY");
    String path = value();
    Object[] entry = verb.equals("ADD") ? null : entry(group, number, path, directory);
    if (entry != null && "Y".equals(entry[5]))
      throw error(15177, "cannot operate on system aliases");
    if (verb.equals("DROP"))
    {
      long index = ((BigDecimal) entry[2]).longValue();
      if (directory && !accept("FORCE")
          && count("SELECT COUNT(*) FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ? AND PARENT_INDEX = ?", number, entry[3]) > 0)
        throw error(15032, "not all alterations performed");
      if (directory)
        dropEntries(number, ((BigDecimal) entry[3]).longValue());
      update("DELETE FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ? AND ALIAS_INDEX = ?", number, index);
      return;
    }
    if (verb.equals("RENAME"))
    {
      expect("TO");
      path = value();
    }
    asmPath(path);
    int slash = path.lastIndexOf('/');
    long parent = (slash < 0 || path.indexOf('/') == slash) ? number * 16777216
      : ((BigDecimal) entry(group, number, path.substring(0, slash), true)[3]).longValue();
    String name = path.substring(slash + 1);
    if (name.length() == 0 || count("SELECT COUNT(*) FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ? AND PARENT_INDEX = ? "
                                    + "AND UPPER(NAME) = UPPER(?)", number, parent, name) > 0)
      throw error(15005, "name \"" + path + "\" is already used by an existing alias");
    if (verb.equals("RENAME"))
    {
      update("UPDATE V$ASM_ALIAS SET NAME = ?, PARENT_INDEX = ? WHERE GROUP_NUMBER = ? AND ALIAS_INDEX = ?",
             name, parent, number, entry[2]);
      return;
    }
    Object[] file = new Object[] { new BigDecimal(4294967295L), new BigDecimal(4294967295L) };
    if (!directory)
    {
      expect("FOR");
      file = entry(group, number, value(), false);
    }
    // the entry's index and a directory's reference index follow the highest in use
    long next = number("SELECT GREATEST((SELECT COALESCE(MAX(ALIAS_INDEX), 0) FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ?), "
                       + "(SELECT COALESCE(MAX(MOD(REFERENCE_INDEX, 16777216)), 0) FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ? "
                       + "AND ALIAS_DIRECTORY = 'Y')) + 1 FROM DUAL", number, number).longValue();
    update("INSERT INTO V$ASM_ALIAS (NAME, GROUP_NUMBER, FILE_NUMBER, FILE_INCARNATION, ALIAS_INDEX, ALIAS_INCARNATION, "
           + "PARENT_INDEX, REFERENCE_INDEX, ALIAS_DIRECTORY, SYSTEM_CREATED) VALUES (?, ?, ?, ?, ?, 1, ?, ?, ?, 'N')",
           name, number, file[0], file[1], next, parent, directory ? number * 16777216 + next + 1 : 50331647L,
           directory ? "Y" : "N");
  }

  /** A full path begins with the '+' prefix, as on the server (else ORA-15120). */
  private static void asmPath(String path) throws SQLException
  {
    if (!path.startsWith("+"))
      throw error(15120, "ASM file name '" + path + "' does not begin with the ASM prefix character");
  }

  /**
   * The entry of a full path: its file number, file incarnation, alias index, reference index,
   * whether it is a directory and whether the system made it.
   */
  private Object[] entry(String group, long number, String path, boolean directory) throws SQLException
  {
    asmPath(path);
    String[] parts = path.substring(1).split("/");
    if (!parts[0].equalsIgnoreCase(group))
      throw error(15173, "entry '" + parts[0] + "' does not exist in directory '/'");
    Object[] entry = null;
    long parent = number * 16777216;
    String at = "+" + parts[0];
    for (int i = 1; i < parts.length; i++)
    {
      if (entry != null && !"Y".equals(entry[4]))
        entry = null;
      else
      {
        PreparedStatement ps = m_h2.prepareStatement("SELECT FILE_NUMBER, FILE_INCARNATION, ALIAS_INDEX, REFERENCE_INDEX, "
          + "ALIAS_DIRECTORY, SYSTEM_CREATED FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ? AND PARENT_INDEX = ? "
          + "AND UPPER(NAME) = UPPER(?)");
        try
        {
          ps.setLong(1, number);
          ps.setLong(2, parent);
          ps.setString(3, parts[i]);
          ResultSet rs = ps.executeQuery();
          entry = rs.next() ? new Object[] { rs.getBigDecimal(1), rs.getBigDecimal(2), rs.getBigDecimal(3),
                                             rs.getBigDecimal(4), rs.getString(5), rs.getString(6) } : null;
        }
        finally
        {
          ps.close();
        }
      }
      if (entry == null || (i == parts.length - 1 && "Y".equals(entry[4]) != directory))
        throw error(15173, "entry '" + parts[i] + "' does not exist in directory '" + at + "'");
      parent = ((BigDecimal) entry[3]).longValue();
      at = at + "/" + parts[i];
    }
    if (entry == null)
      throw error(15173, "entry '" + parts[0] + "' does not exist in directory '/'");
    return entry;
  }

  /** Drops the entries below a directory's reference index, and theirs. */
  private void dropEntries(long number, long reference) throws SQLException
  {
    PreparedStatement ps = m_h2.prepareStatement("SELECT REFERENCE_INDEX FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ? "
                                                 + "AND PARENT_INDEX = ? AND ALIAS_DIRECTORY = 'Y'");
    List<Long> below = new ArrayList<Long>();
    try
    {
      ps.setLong(1, number);
      ps.setLong(2, reference);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        below.add(rs.getLong(1));
    }
    finally
    {
      ps.close();
    }
    for (Long b : below)
      dropEntries(number, b);
    update("DELETE FROM V$ASM_ALIAS WHERE GROUP_NUMBER = ? AND PARENT_INDEX = ?", number, reference);
  }

  // ------------------------------------------------------------------ users, roles, profiles

  /**
   * A user of an ASM instance's session is a user of its password file (V$PWFILE_USERS): CREATE
   * adds it with no privilege, DROP takes it out, GRANT and REVOKE of SYSDBA, SYSOPER and SYSASM
   * set its flags; ALTER (its password) keeps it.
   */
  private void asmUser(String verb) throws SQLException
  {
    if (verb.equals("GRANT") || verb.equals("REVOKE"))
    {
      List<String> privileges = new ArrayList<String>();
      while (m_pos < m_tokens.size() && !peek("TO") && !peek("FROM"))
      {
        String t = word();
        if (!t.equals(","))
          privileges.add(t);
      }
      m_pos++;
      String name = name();
      if (count("SELECT COUNT(*) FROM V$PWFILE_USERS WHERE USERNAME = ?", name) == 0)
        throw error(1917, "user or role '" + name + "' does not exist");
      for (String privilege : privileges)
      {
        if (!privilege.matches("SYSDBA|SYSOPER|SYSASM"))
          throw error(990, "missing or invalid privilege");
        update("UPDATE V$PWFILE_USERS SET " + privilege + " = ? WHERE USERNAME = ?",
               verb.equals("GRANT") ? "TRUE" : "FALSE", name);
      }
      return;
    }
    m_pos++;
    String name = name();
    boolean exists = count("SELECT COUNT(*) FROM V$PWFILE_USERS WHERE USERNAME = ?", name) > 0;
    if (verb.equals("CREATE") && exists)
      throw error(1920, "user name '" + name + "' conflicts with another user or role name");
    if (!verb.equals("CREATE") && !exists)
      throw error(1918, "user '" + name + "' does not exist");
    if (verb.equals("CREATE"))
      update("INSERT INTO V$PWFILE_USERS (USERNAME, SYSDBA, SYSOPER, SYSASM) VALUES (?, 'FALSE', 'FALSE', 'FALSE')", name);
    else if (verb.equals("DROP"))
      update("DELETE FROM V$PWFILE_USERS WHERE USERNAME = ?", name);
  }

  private void user(String verb) throws SQLException
  {
    String name = name();
    boolean exists = count("SELECT COUNT(*) FROM DBA_USERS WHERE USERNAME = ?", name) > 0;
    if (verb.equals("CREATE"))
    {
      if (exists || count("SELECT COUNT(*) FROM DBA_ROLES WHERE ROLE = ?", name) > 0)
        throw error(1920, "user name '" + name + "' conflicts with another user or role name");
      long id = number("SELECT COALESCE(MAX(USER#), 100) + 1 FROM SYS.USER$").longValue();
      update("INSERT INTO SYS.USER$ (USER#, NAME, TYPE#) VALUES (?, ?, 1)", id, name);
      update("INSERT INTO DBA_USERS (USERNAME, USER_ID, ACCOUNT_STATUS, DEFAULT_TABLESPACE, "
             + "TEMPORARY_TABLESPACE, CREATED, PROFILE) VALUES (?, ?, 'OPEN', 'USERS', 'TEMP', SYSDATE, 'DEFAULT')",
             name, id);
    }
    else if (!exists)
      throw error(1918, "user '" + name + "' does not exist");
    if (verb.equals("DROP"))
    {
      boolean cascade = accept("CASCADE");
      long id = number("SELECT USER# FROM SYS.USER$ WHERE NAME = ?", name).longValue();
      if (count("SELECT COUNT(*) FROM SYS.OBJ$ WHERE OWNER# = ?", id) > 0 && !cascade)
        throw error(1922, "CASCADE must be specified to drop '" + name + "'");
      update("DELETE FROM SYS.OBJ$ WHERE OWNER# = ?", id);
      dropGrantee(name);
      update("DELETE FROM DBA_TS_QUOTAS WHERE USERNAME = ?", name);
      update("DELETE FROM DBA_USERS WHERE USERNAME = ?", name);
      return;
    }
    while (m_pos < m_tokens.size())
    {
      String w = word();
      if (w.equals("IDENTIFIED"))
      {
        if (word().equals("BY"))
        {
          // the password as given (the server keeps its case), quoted or not
          String t = m_pos < m_tokens.size() ? m_tokens.get(m_pos) : "";
          m_password = t.startsWith("\"") ? t.substring(1, t.length() - 1) : t;
          name();
          if (accept("REPLACE"))
            name();
          m_passwordUser = name;
          passwordChanged(name);
        }
        else if (accept("AS"))
          m_pos++;
      }
      else if (w.equals("PROFILE"))
      {
        String profile = name();
        if (count("SELECT COUNT(*) FROM DBA_PROFILES WHERE PROFILE = ?", profile) == 0)
          throw error(2380, "profile " + profile + " does not exist");
        update("UPDATE DBA_USERS SET PROFILE = ? WHERE USERNAME = ?", profile, name);
      }
      else if (w.equals("DEFAULT") && accept("TABLESPACE"))
        update("UPDATE DBA_USERS SET DEFAULT_TABLESPACE = ? WHERE USERNAME = ?", tablespace(), name);
      else if (w.equals("TEMPORARY"))
      {
        expect("TABLESPACE");
        update("UPDATE DBA_USERS SET TEMPORARY_TABLESPACE = ? WHERE USERNAME = ?", tablespace(), name);
      }
      else if (w.equals("DEFAULT"))
      {
        // DEFAULT ROLE ...: the roles stay granted
        while (m_pos < m_tokens.size())
          m_pos++;
      }
      else if (w.equals("QUOTA"))
        quota(name);
      else if (w.equals("PASSWORD"))
      {
        expect("EXPIRE");
        update("UPDATE DBA_USERS SET EXPIRY_DATE = SYSDATE, ACCOUNT_STATUS = CASE WHEN ACCOUNT_STATUS LIKE "
               + "'%LOCKED%' THEN 'EXPIRED & LOCKED' ELSE 'EXPIRED' END WHERE USERNAME = ?", name);
      }
      else if (w.equals("ACCOUNT"))
      {
        boolean lock = word().equals("LOCK");
        update(lock
          ? "UPDATE DBA_USERS SET LOCK_DATE = SYSDATE, ACCOUNT_STATUS = CASE WHEN ACCOUNT_STATUS LIKE "
            + "'EXPIRED%' THEN 'EXPIRED & LOCKED' ELSE 'LOCKED' END WHERE USERNAME = ?"
          : "UPDATE DBA_USERS SET LOCK_DATE = NULL, ACCOUNT_STATUS = CASE WHEN ACCOUNT_STATUS LIKE "
            + "'EXPIRED%' THEN 'EXPIRED' ELSE 'OPEN' END WHERE USERNAME = ?", name);
      }
      else
        throw error(922, "missing or invalid option");
    }
  }

  /**
   * A new password: it is no longer expired, and expires after its profile's password life time
   * (the DEFAULT profile's where the user's says DEFAULT; none where it is UNLIMITED).
   */
  private void passwordChanged(String user) throws SQLException
  {
    update("UPDATE DBA_USERS U SET ACCOUNT_STATUS = CASE ACCOUNT_STATUS WHEN 'EXPIRED' THEN 'OPEN' "
           + "WHEN 'EXPIRED & LOCKED' THEN 'LOCKED' ELSE ACCOUNT_STATUS END, EXPIRY_DATE = (SELECT "
           + "DATEADD('SECOND', CAST(CAST(P.LIMIT AS NUMBER) * 86400 AS BIGINT), SYSDATE) FROM DBA_PROFILES P "
           + "WHERE P.RESOURCE_NAME = 'PASSWORD_LIFE_TIME' AND REGEXP_LIKE(P.LIMIT, '^[0-9.]+$') AND P.PROFILE = "
           + "CASE WHEN EXISTS (SELECT 1 FROM DBA_PROFILES D WHERE D.PROFILE = U.PROFILE AND D.RESOURCE_NAME = "
           + "'PASSWORD_LIFE_TIME' AND D.LIMIT <> 'DEFAULT') THEN U.PROFILE ELSE 'DEFAULT' END) WHERE USERNAME = ?", user);
  }

  /** QUOTA n[K|M|G] ON ts, or QUOTA UNLIMITED ON ts: -1 bytes. */
  private void quota(String user) throws SQLException
  {
    String size = word();
    long bytes = -1;
    if (!size.equals("UNLIMITED"))
    {
      Matcher m = Pattern.compile("(\\d+)([KMG]?)").matcher(size);
      if (!m.matches())
        throw error(2187, "invalid quota specification");
      bytes = Long.parseLong(m.group(1)) << (10 * "_KMG".indexOf(m.group(2).length() == 0 ? "_" : m.group(2)));
    }
    expect("ON");
    String ts = tablespace();
    update("DELETE FROM DBA_TS_QUOTAS WHERE USERNAME = ? AND TABLESPACE_NAME = ?", user, ts);
    if (bytes != 0)
      update("INSERT INTO DBA_TS_QUOTAS (USERNAME, TABLESPACE_NAME, MAX_BYTES, MAX_BLOCKS) VALUES (?, ?, ?, ?)",
             user, ts, bytes, bytes < 0 ? -1 : bytes / 8192);
  }

  private String tablespace() throws SQLException
  {
    String ts = name();
    if (count("SELECT COUNT(*) FROM DBA_TABLESPACES WHERE TABLESPACE_NAME = ?", ts) == 0)
      throw error(959, "tablespace '" + ts + "' does not exist");
    return ts;
  }

  private void role(String verb) throws SQLException
  {
    String name = name();
    boolean exists = count("SELECT COUNT(*) FROM DBA_ROLES WHERE ROLE = ?", name) > 0;
    if (verb.equals("CREATE"))
    {
      if (exists || count("SELECT COUNT(*) FROM DBA_USERS WHERE USERNAME = ?", name) > 0)
        throw error(1921, "role name '" + name + "' conflicts with another user or role name");
      long id = number("SELECT COALESCE(MAX(USER#), 100) + 1 FROM SYS.USER$").longValue();
      update("INSERT INTO SYS.USER$ (USER#, NAME, TYPE#) VALUES (?, ?, 0)", id, name);
      update("INSERT INTO DBA_ROLES (ROLE, PASSWORD_REQUIRED) VALUES (?, 'NO')", name);
    }
    else if (!exists)
      throw error(1919, "role '" + name + "' does not exist");
    if (verb.equals("DROP"))
    {
      update("DELETE FROM DBA_ROLE_PRIVS WHERE GRANTED_ROLE = ?", name);
      dropGrantee(name);
      update("DELETE FROM DBA_ROLES WHERE ROLE = ?", name);
      return;
    }
    if (accept("NOT"))
      expect("IDENTIFIED");
    else if (accept("IDENTIFIED"))
    {
      String how = word();
      update("UPDATE DBA_ROLES SET PASSWORD_REQUIRED = ? WHERE ROLE = ?",
             how.equals("BY") ? "YES" : how.equals("EXTERNALLY") ? "EXTERNAL" : "GLOBAL", name);
      return;
    }
    update("UPDATE DBA_ROLES SET PASSWORD_REQUIRED = 'NO' WHERE ROLE = ?", name);
  }

  /** A dropped user or role: its grants and its entry in SYS.USER$. */
  private void dropGrantee(String name) throws SQLException
  {
    update("DELETE FROM DBA_ROLE_PRIVS WHERE GRANTEE = ?", name);
    update("DELETE FROM DBA_SYS_PRIVS WHERE GRANTEE = ?", name);
    update("DELETE FROM DBA_TAB_PRIVS WHERE GRANTEE = ?", name);
    update("DELETE FROM SYS.USER$ WHERE NAME = ?", name);
  }

  private void profile(String verb) throws SQLException
  {
    String name = name();
    boolean exists = count("SELECT COUNT(*) FROM DBA_PROFILES WHERE PROFILE = ?", name) > 0;
    if (verb.equals("CREATE"))
    {
      if (exists)
        throw error(2379, "profile " + name + " already exists");
      update("INSERT INTO DBA_PROFILES (PROFILE, RESOURCE_NAME, RESOURCE_TYPE, LIMIT) SELECT ?, RESOURCE_NAME, "
             + "RESOURCE_TYPE, 'DEFAULT' FROM DBA_PROFILES WHERE PROFILE = 'DEFAULT'", name);
    }
    else if (!exists)
      throw error(2380, "profile " + name + " does not exist");
    if (verb.equals("DROP"))
    {
      if (name.equals("DEFAULT"))
        throw error(2381, "cannot drop PUBLIC_DEFAULT profile");
      boolean cascade = accept("CASCADE");
      if (!cascade && count("SELECT COUNT(*) FROM DBA_USERS WHERE PROFILE = ?", name) > 0)
        throw error(2382, "profile " + name + " has users assigned, cannot drop without CASCADE");
      update("UPDATE DBA_USERS SET PROFILE = 'DEFAULT' WHERE PROFILE = ?", name);
      update("DELETE FROM DBA_PROFILES WHERE PROFILE = ?", name);
      return;
    }
    expect("LIMIT");
    while (m_pos < m_tokens.size())
    {
      String resource = word();
      String limit = value();
      // a limit of time given as an expression (1/24) stays as the server writes it
      while (m_pos < m_tokens.size() && m_tokens.get(m_pos).matches("[/*.\\d]+"))
        limit += m_tokens.get(m_pos++);
      if (update("UPDATE DBA_PROFILES SET LIMIT = ? WHERE PROFILE = ? AND RESOURCE_NAME = ?",
                 limit.toUpperCase(), name, resource) == 0)
        update("INSERT INTO DBA_PROFILES (PROFILE, RESOURCE_NAME, RESOURCE_TYPE, LIMIT) VALUES (?, ?, ?, ?)",
               name, resource, resource.startsWith("PASSWORD") || resource.startsWith("FAILED")
               ? "PASSWORD" : "KERNEL", limit.toUpperCase());
    }
  }

  // ------------------------------------------------------------------ grants

  /**
   * GRANT what TO grantees [WITH ADMIN|GRANT OPTION] and REVOKE what FROM grantees; what is a
   * list of roles and system privileges, or a list of object privileges ON [kind] object.
   */
  private void grant(boolean grant) throws SQLException
  {
    List<String> privileges = new ArrayList<String>();
    StringBuilder privilege = new StringBuilder();
    String to = grant ? "TO" : "FROM";
    while (m_pos < m_tokens.size() && !peek(to) && !peek("ON"))
    {
      String t = m_tokens.get(m_pos++);
      if (t.equals(","))
      {
        privileges.add(privilege.toString());
        privilege.setLength(0);
      }
      else if (t.equals("("))
        throw error(4044, "column privileges are not kept by the database replacement");
      else
        privilege.append(privilege.length() == 0 ? "" : " ")
                 .append(t.startsWith("\"") ? t.substring(1, t.length() - 1) : t.toUpperCase());
    }
    privileges.add(privilege.toString());
    String owner = null;
    String object = null;
    if (accept("ON"))
    {
      if (accept("DIRECTORY"))
        owner = "SYS";
      accept("JAVA");
      accept("SOURCE");
      accept("RESOURCE");
      object = name();
      if (accept("."))
      {
        owner = object;
        object = name();
      }
      if (owner == null)
        owner = user();
      if (count("SELECT COUNT(*) FROM DBA_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?", owner, object) == 0
          && count("SELECT COUNT(*) FROM DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?", object) == 0)
        throw error(942, "table or view does not exist");
    }
    expect(to);
    List<String> grantees = new ArrayList<String>();
    do
    {
      String grantee = name();
      if (!grantee.equals("PUBLIC") && count("SELECT COUNT(*) FROM SYS.USER$ WHERE NAME = ?", grantee) == 0)
        throw error(1917, "user or role '" + grantee + "' does not exist");
      grantees.add(grantee);
    }
    while (accept(","));
    // WITH ADMIN OPTION (roles, system privileges), WITH GRANT OPTION (object privileges)
    String option = accept("WITH") ? "YES" : "NO";
    for (String grantee : grantees)
      for (String p : privileges)
      {
        if (object != null)
        {
          if (grant)
            update("MERGE INTO DBA_TAB_PRIVS (GRANTEE, OWNER, TABLE_NAME, GRANTOR, PRIVILEGE, GRANTABLE) "
                   + "KEY (GRANTEE, OWNER, TABLE_NAME, PRIVILEGE) VALUES (?, ?, ?, ?, ?, ?)",
                   grantee, owner, object, user(), p, option);
          else if (update("DELETE FROM DBA_TAB_PRIVS WHERE GRANTEE = ? AND OWNER = ? AND TABLE_NAME = ? "
                          + "AND (PRIVILEGE = ? OR ? = 'ALL')", grantee, owner, object, p, p) == 0)
            throw error(1927, "cannot REVOKE privileges you did not grant");
        }
        else if (count("SELECT COUNT(*) FROM DBA_ROLES WHERE ROLE = ?", p) > 0)
        {
          if (grant)
            update("MERGE INTO DBA_ROLE_PRIVS (GRANTEE, GRANTED_ROLE, ADMIN_OPTION, DEFAULT_ROLE) "
                   + "KEY (GRANTEE, GRANTED_ROLE) VALUES (?, ?, ?, 'YES')", grantee, p, option);
          else if (update("DELETE FROM DBA_ROLE_PRIVS WHERE GRANTEE = ? AND GRANTED_ROLE = ?", grantee, p) == 0)
            throw error(1951, "ROLE '" + p + "' not granted to '" + grantee + "'");
        }
        else if (!p.matches("[A-Z]+( [A-Z]+)*"))
          throw error(990, "missing or invalid privilege");
        else if (grant)
          update("MERGE INTO DBA_SYS_PRIVS (GRANTEE, PRIVILEGE, ADMIN_OPTION) KEY (GRANTEE, PRIVILEGE) "
                 + "VALUES (?, ?, ?)", grantee, p, option);
        else if (update("DELETE FROM DBA_SYS_PRIVS WHERE GRANTEE = ? AND PRIVILEGE = ?", grantee, p) == 0)
          throw error(1952, "system privileges not granted to '" + grantee + "'");
      }
  }

  // ------------------------------------------------------------------ schema objects

  private void sequence(String verb) throws SQLException
  {
    String[] name = objectName();
    long obj = object(verb, name, 6, "sequence does not exist", 2289);
    if (verb.equals("DROP"))
    {
      update("DELETE FROM SYS.SEQ$ WHERE OBJ# = ?", obj);
      return;
    }
    if (verb.equals("CREATE"))
      update("INSERT INTO SYS.SEQ$ (OBJ#, MINVALUE, MAXVALUE, INCREMENT$, CYCLE#, ORDER$, CACHE, HIGHWATER) "
             + "VALUES (?, 1, " + MAX_SEQUENCE + ", 1, 0, 0, 20, NULL)", obj);
    String start = null;
    while (m_pos < m_tokens.size())
    {
      String w = word();
      if (w.equals("INCREMENT"))
      {
        expect("BY");
        update("UPDATE SYS.SEQ$ SET INCREMENT$ = ? WHERE OBJ# = ?", new BigDecimal(signed()), obj);
      }
      else if (w.equals("START"))
      {
        expect("WITH");
        start = signed();
      }
      else if (w.equals("MAXVALUE") || w.equals("MINVALUE"))
        update("UPDATE SYS.SEQ$ SET " + w + " = ? WHERE OBJ# = ?", new BigDecimal(signed()), obj);
      else if (w.equals("NOMAXVALUE"))
        update("UPDATE SYS.SEQ$ SET MAXVALUE = " + MAX_SEQUENCE + " WHERE OBJ# = ?", obj);
      else if (w.equals("NOMINVALUE"))
        update("UPDATE SYS.SEQ$ SET MINVALUE = 1 WHERE OBJ# = ?", obj);
      else if (w.equals("CYCLE") || w.equals("NOCYCLE"))
        update("UPDATE SYS.SEQ$ SET CYCLE# = ? WHERE OBJ# = ?", w.equals("CYCLE") ? 1 : 0, obj);
      else if (w.equals("ORDER") || w.equals("NOORDER"))
        update("UPDATE SYS.SEQ$ SET ORDER$ = ? WHERE OBJ# = ?", w.equals("ORDER") ? 1 : 0, obj);
      else if (w.equals("CACHE"))
        update("UPDATE SYS.SEQ$ SET CACHE = ? WHERE OBJ# = ?", Long.valueOf(word()), obj);
      else if (w.equals("NOCACHE"))
        update("UPDATE SYS.SEQ$ SET CACHE = 0 WHERE OBJ# = ?", obj);
      else
        throw error(922, "missing or invalid option");
    }
    if (start != null && verb.equals("ALTER"))
      throw error(2283, "cannot alter starting sequence number");
    if (number("SELECT COUNT(*) FROM SYS.SEQ$ WHERE OBJ# = ? AND MINVALUE > MAXVALUE", obj).intValue() > 0)
      throw error(4450, "MINVALUE must be less than MAXVALUE");
    if (verb.equals("CREATE"))
      update("UPDATE SYS.SEQ$ SET HIGHWATER = COALESCE(?, MINVALUE) WHERE OBJ# = ?",
             start == null ? null : new BigDecimal(start), obj);
  }

  private void view(String verb, boolean replace) throws SQLException
  {
    String[] name = objectName();
    if (verb.equals("ALTER"))
    {
      object(verb, name, 4, "table or view does not exist", 942);
      return;
    }
    // a view that H2 has and the dictionary has not (one a package's stand-in made: a Data Pump
    // job's view of its master table) is H2's own
    if (verb.equals("DROP") && count("SELECT COUNT(*) FROM DBA_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?", name[0], name[1]) == 0
        && count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?", name[0], name[1]) > 0)
    {
      update("DROP VIEW \"" + name[0] + "\".\"" + name[1] + "\"");
      return;
    }
    if (replace && count("SELECT COUNT(*) FROM DBA_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?", name[0], name[1]) > 0)
      update("DELETE FROM DBA_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?", name[0], name[1]);
    else
      object(verb, name, 4, "table or view does not exist", 942);
    if (verb.equals("DROP"))
    {
      update("DELETE FROM DBA_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?", name[0], name[1]);
      return;
    }
    // the view's text: its query with its restriction (WITH READ ONLY, WITH CHECK OPTION), as the
    // server keeps it
    Matcher as = Pattern.compile("(?is)\\bAS\\b\\s*(.*)$").matcher(m_sql);
    if (!as.find(tokenOffset()))
      throw error(905, "missing keyword");
    String text = as.group(1);
    if (text.length() == 0)
      throw error(936, "missing expression");
    update("UPDATE SYS.OBJ$ SET MTIME = SYSDATE WHERE NAME = ? AND OWNER# = (SELECT USER# FROM SYS.USER$ WHERE NAME = ?)",
           name[1], name[0]);
    update("INSERT INTO DBA_VIEWS (OWNER, VIEW_NAME, TEXT_LENGTH, TEXT) VALUES (?, ?, ?, ?)",
           name[0], name[1], text.length(), text);
  }

  private void synonym(String verb, boolean replace, boolean isPublic) throws SQLException
  {
    String[] name = isPublic ? new String[] { "PUBLIC", name() } : objectName();
    boolean exists = count("SELECT COUNT(*) FROM DBA_SYNONYMS WHERE OWNER = ? AND SYNONYM_NAME = ?", name[0], name[1]) > 0;
    if (verb.equals("DROP") && !exists)
      throw isPublic ? error(1432, "public synonym to be dropped does not exist")
                     : error(1434, "private synonym to be dropped does not exist");
    long obj;
    if (exists && (replace || verb.equals("DROP")))
    {
      obj = number("SELECT O.OBJ# FROM SYS.OBJ$ O, SYS.USER$ U WHERE O.OWNER# = U.USER# AND U.NAME = ? "
                   + "AND O.NAME = ? AND O.TYPE# = 5", name[0], name[1]).longValue();
      update("DELETE FROM SYS.SYN$ WHERE OBJ# = ?", obj);
      if (verb.equals("DROP"))
      {
        update("DELETE FROM SYS.OBJ$ WHERE OBJ# = ?", obj);
        return;
      }
    }
    else
      obj = object(verb, name, 5, null, 0);
    expect("FOR");
    String owner = name();
    String target = null;
    if (accept("."))
      target = name();
    else
    {
      target = owner;
      owner = user();
    }
    String node = null;
    if (accept("@"))
      node = m_sql.substring(tokenOffset()).trim();
    update("INSERT INTO SYS.SYN$ (OBJ#, NODE, OWNER, NAME) VALUES (?, ?, ?, ?)", obj, node, owner, target);
  }

  /**
   * A table of a schema the dictionary has and H2 has not (SCOTT's), as the table page makes it:
   * CREATE TABLE "owner"."name" (columns) [TABLESPACE ts] keeps it (SYS.OBJ$, TAB$, COL$,
   * DBA_TABLES, DBA_TAB_COLUMNS, DBA_COL_COMMENTS, its segment; the owner's default tablespace, or
   * USERS, where none is given), DROP TABLE ... CASCADE CONSTRAINTS drops it with its indexes. A table
   * of a schema that H2 has is H2's own.
   */
  private void table(String verb) throws SQLException
  {
    String[] name = objectName();
    if (count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?", name[0]) > 0)
    {
      java.sql.Statement st = m_h2.createStatement();
      try
      {
        st.execute(ReplacementDialect.translate(m_sql));
      }
      finally
      {
        st.close();
      }
      return;
    }
    if (name[1].length() == 0)
      throw error(1741, "illegal zero-length identifier");
    long obj = object(verb, name, 2, "table or view does not exist", 942);
    for (String t : new String[] { "DBA_TABLES", "DBA_TAB_COLUMNS", "DBA_COL_COMMENTS", "DBA_INDEXES", "DBA_IND_COLUMNS" })
      update("DELETE FROM " + t + " WHERE " + (t.startsWith("DBA_IND") ? "TABLE_" : "") + "OWNER = ? AND TABLE_NAME = ?",
             name[0], name[1]);
    update("DELETE FROM DBA_SEGMENTS WHERE OWNER = ? AND SEGMENT_NAME = ?", name[0], name[1]);
    update("DELETE FROM SYS.TAB$ WHERE OBJ# = ?", obj);
    update("DELETE FROM SYS.COL$ WHERE OBJ# = ?", obj);
    if (verb.equals("DROP"))
      return;
    update("UPDATE SYS.OBJ$ SET DATAOBJ# = OBJ# WHERE OBJ# = ?", obj);
    expect("(");
    List<String[]> columns = new ArrayList<String[]>();
    while (m_pos < m_tokens.size() && !peek(")"))
    {
      if (peek("CONSTRAINT") || peek("PRIMARY") || peek("UNIQUE") || peek("FOREIGN") || peek("CHECK"))
      {
        skipItem();
        continue;
      }
      String column = name();
      String type = word();
      String length = null;
      String scale = null;
      if (accept("("))
      {
        length = word();
        if (accept(","))
          scale = word();
        accept("BYTE");
        accept("CHAR");
        expect(")");
      }
      boolean nullable = true;
      String dflt = null;
      while (m_pos < m_tokens.size() && !peek(",") && !peek(")"))
      {
        if (accept("NOT"))
        {
          expect("NULL");
          nullable = false;
        }
        else if (accept("DEFAULT"))
        {
          int from = tokenOffset();
          for (int depth = 0; m_pos < m_tokens.size(); m_pos++)
          {
            String t = m_tokens.get(m_pos);
            if (depth == 0 && (t.matches("[,)]") || t.equalsIgnoreCase("NOT") || t.equalsIgnoreCase("CONSTRAINT")))
              break;
            depth += t.equals("(") ? 1 : t.equals(")") ? -1 : 0;
          }
          dflt = m_sql.substring(from, tokenOffset()).trim();
        }
        else
          m_pos++;
      }
      accept(",");
      columns.add(new String[] { column, type, length, scale, nullable ? "Y" : "N", dflt });
    }
    expect(")");
    String ts = null;
    while (m_pos < m_tokens.size())
      if (accept("TABLESPACE"))
        ts = tablespace();
      else
        m_pos++;
    if (ts == null)
    {
      PreparedStatement ps = m_h2.prepareStatement("SELECT DEFAULT_TABLESPACE FROM DBA_USERS WHERE USERNAME = ?");
      try
      {
        ps.setString(1, name[0]);
        ResultSet rs = ps.executeQuery();
        ts = (rs.next() && rs.getString(1) != null) ? rs.getString(1) : "USERS";
      }
      finally
      {
        ps.close();
      }
    }
    update("INSERT INTO SYS.TAB$ (OBJ#, TS#, PROPERTY, FLAGS) SELECT ?, TS#, 0, 0 FROM SYS.TS$ WHERE NAME = ?", obj, ts);
    update("INSERT INTO DBA_TABLES (OWNER, TABLE_NAME, TABLESPACE_NAME, DEGREE, CACHE, PARTITIONED, MONITORING, "
           + "ROW_MOVEMENT, PCT_FREE, INI_TRANS, MAX_TRANS, INITIAL_EXTENT, MIN_EXTENTS, MAX_EXTENTS, BUFFER_POOL, "
           + "LOGGING, COMPRESSION) VALUES (?, ?, ?, '1', 'N', 'NO', 'YES', 'DISABLED', 10, 1, 255, 65536, 1, "
           + "2147483645, 'DEFAULT', 'YES', 'DISABLED')", name[0], name[1], ts);
    update("INSERT INTO DBA_SEGMENTS (OWNER, SEGMENT_NAME, SEGMENT_TYPE, TABLESPACE_NAME, BYTES, BLOCKS, EXTENTS) "
           + "VALUES (?, ?, 'TABLE', ?, 65536, 8, 1)", name[0], name[1], ts);
    for (int i = 0; i < columns.size(); i++)
    {
      String[] c = columns.get(i);
      boolean chars = c[1].matches("N?(VAR)?CHAR2?");
      Object length = c[1].equals("NUMBER") ? 22 : c[1].equals("DATE") ? 7 : c[2] == null ? null : new BigDecimal(c[2]);
      update("INSERT INTO DBA_TAB_COLUMNS (OWNER, TABLE_NAME, COLUMN_NAME, DATA_TYPE, DATA_LENGTH, DATA_PRECISION, "
             + "DATA_SCALE, NULLABLE, COLUMN_ID, DATA_DEFAULT, CHAR_LENGTH, CHAR_USED) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
             name[0], name[1], c[0], c[1], length, chars || c[2] == null ? null : new BigDecimal(c[2]),
             c[3] == null ? null : new BigDecimal(c[3]), c[4], i + 1, c[5], chars ? length : 0, chars ? "B" : null);
      update("INSERT INTO SYS.COL$ (OBJ#, INTCOL#, NAME) VALUES (?, ?, ?)", obj, i + 1, c[0]);
      update("INSERT INTO DBA_COL_COMMENTS (OWNER, TABLE_NAME, COLUMN_NAME) VALUES (?, ?, ?)", name[0], name[1], c[0]);
    }
  }

  /** An index of a table of a schema that H2 has not: its dictionary rows. */
  private void index(String verb, boolean unique) throws SQLException
  {
    String[] name = objectName();
    if (count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?", name[0]) > 0)
    {
      java.sql.Statement st = m_h2.createStatement();
      try
      {
        st.execute(ReplacementDialect.translate(m_sql));
      }
      finally
      {
        st.close();
      }
      return;
    }
    if (name[1].length() == 0)
      throw error(1741, "illegal zero-length identifier");
    long obj = object(verb, name, 1, "specified index does not exist", 1418);
    update("DELETE FROM DBA_INDEXES WHERE OWNER = ? AND INDEX_NAME = ?", name[0], name[1]);
    update("DELETE FROM DBA_IND_COLUMNS WHERE INDEX_OWNER = ? AND INDEX_NAME = ?", name[0], name[1]);
    update("DELETE FROM DBA_SEGMENTS WHERE OWNER = ? AND SEGMENT_NAME = ?", name[0], name[1]);
    update("DELETE FROM SYS.IND$ WHERE OBJ# = ?", obj);
    update("DELETE FROM SYS.ICOL$ WHERE OBJ# = ?", obj);
    if (verb.equals("DROP"))
      return;
    update("UPDATE SYS.OBJ$ SET DATAOBJ# = OBJ# WHERE OBJ# = ?", obj);
    expect("ON");
    String[] table = objectName();
    String find = "SELECT O.OBJ# FROM SYS.OBJ$ O, SYS.USER$ U WHERE O.OWNER# = U.USER# AND U.NAME = ? AND O.NAME = ? AND O.TYPE# = 2";
    if (count(find.replace("O.OBJ#", "COUNT(*)"), table[0], table[1]) == 0)
      throw error(942, "table or view does not exist");
    BigDecimal bo = number(find, table[0], table[1]);
    String ts = null;
    expect("(");
    List<String> columns = new ArrayList<String>();
    while (m_pos < m_tokens.size() && !peek(")"))
    {
      String column = name();
      if (count("SELECT COUNT(*) FROM DBA_TAB_COLUMNS WHERE OWNER = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?",
                table[0], table[1], column) == 0)
        throw error(904, "\"" + column + "\": invalid identifier");
      update("INSERT INTO DBA_IND_COLUMNS VALUES (?, ?, ?, ?, ?, ?, ?)", name[0], name[1], table[0], table[1], column,
             columns.size() + 1, accept("DESC") ? "DESC" : "ASC");
      update("INSERT INTO SYS.ICOL$ (OBJ#, BO#, INTCOL#, POS#, SPARE2) SELECT ?, ?, COLUMN_ID, ?, 0 FROM DBA_TAB_COLUMNS "
             + "WHERE OWNER = ? AND TABLE_NAME = ? AND COLUMN_NAME = ?", obj, bo, columns.size() + 1, table[0], table[1], column);
      columns.add(column);
      accept("ASC");
      accept(",");
    }
    expect(")");
    while (m_pos < m_tokens.size())
      if (accept("TABLESPACE"))
        ts = tablespace();
      else
        m_pos++;
    // the table's tablespace where the statement names none
    update("INSERT INTO DBA_INDEXES (OWNER, INDEX_NAME, INDEX_TYPE, TABLE_OWNER, TABLE_NAME, TABLE_TYPE, UNIQUENESS, "
           + "TABLESPACE_NAME, STATUS, PARTITIONED, DEGREE, INSTANCES, COMPRESSION, PCT_FREE, INI_TRANS, MAX_TRANS, "
           + "INITIAL_EXTENT, MIN_EXTENTS, MAX_EXTENTS, BUFFER_POOL, LOGGING, VISIBILITY) SELECT ?, ?, 'NORMAL', ?, ?, "
           + "'TABLE', ?, COALESCE(?, MAX(TABLESPACE_NAME), 'USERS'), 'VALID', 'NO', '1', '1', 'DISABLED', 10, 2, 255, "
           + "65536, 1, 2147483645, 'DEFAULT', 'YES', 'VISIBLE' FROM DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ?",
           name[0], name[1], table[0], table[1], unique ? "UNIQUE" : "NONUNIQUE", ts, table[0], table[1]);
    update("INSERT INTO SYS.IND$ (OBJ#, BO#, TS#, TYPE#, PROPERTY, FLAGS) SELECT ?, ?, T.TS#, 1, ?, 0 FROM SYS.TS$ T, "
           + "DBA_INDEXES I WHERE T.NAME = I.TABLESPACE_NAME AND I.OWNER = ? AND I.INDEX_NAME = ?", obj, bo, unique ? 1 : 0,
           name[0], name[1]);
    update("INSERT INTO DBA_SEGMENTS (OWNER, SEGMENT_NAME, SEGMENT_TYPE, TABLESPACE_NAME, BYTES, BLOCKS, EXTENTS) "
           + "SELECT OWNER, INDEX_NAME, 'INDEX', TABLESPACE_NAME, 65536, 8, 1 FROM DBA_INDEXES WHERE OWNER = ? AND INDEX_NAME = ?",
           name[0], name[1]);
  }

  /** A permanent tablespace and its data files, each of its size. */
  private void tablespaceStatement(String verb, boolean bigfile) throws SQLException
  {
    String name = name();
    boolean exists = count("SELECT COUNT(*) FROM DBA_TABLESPACES WHERE TABLESPACE_NAME = ?", name) > 0;
    if (verb.equals("DROP"))
    {
      if (!exists)
        throw error(959, "tablespace '" + name + "' does not exist");
      update("DELETE FROM DBA_LMT_FREE_SPACE WHERE TABLESPACE_ID IN (SELECT TS# FROM V$TABLESPACE WHERE NAME = ?)", name);
      for (String t : new String[] { "DBA_TABLESPACES", "DBA_DATA_FILES", "DBA_FREE_SPACE", "DBA_TABLESPACE_USAGE_METRICS" })
        update("DELETE FROM " + t + " WHERE TABLESPACE_NAME = ?", name);
      update("DELETE FROM V$DATAFILE WHERE TS# IN (SELECT TS# FROM V$TABLESPACE WHERE NAME = ?)", name);
      update("DELETE FROM SYS.TS$ WHERE NAME = ?", name);
      update("DELETE FROM V$TABLESPACE WHERE NAME = ?", name);
      return;
    }
    if (exists)
      throw error(1543, "tablespace '" + name + "' already exists");
    long ts = number("SELECT COALESCE(MAX(TS#), 0) + 1 FROM V$TABLESPACE").longValue();
    update("INSERT INTO V$TABLESPACE (TS#, NAME, INCLUDED_IN_DATABASE_BACKUP) VALUES (?, ?, 'YES')", ts, name);
    update("INSERT INTO SYS.TS$ (TS#, NAME) VALUES (?, ?)", ts, name);
    Matcher space = Pattern.compile("(?i)SEGMENT\\s+SPACE\\s+MANAGEMENT\\s+(AUTO|MANUAL)").matcher(m_sql);
    update("INSERT INTO DBA_TABLESPACES (TABLESPACE_NAME, STATUS, CONTENTS, EXTENT_MANAGEMENT, BIGFILE, INITIAL_EXTENT, "
           + "MIN_EXTENTS, MAX_EXTENTS, LOGGING, SEGMENT_SPACE_MANAGEMENT, ALLOCATION_TYPE) VALUES (?, 'ONLINE', "
           + "'PERMANENT', 'LOCAL', ?, 65536, 1, 2147483645, ?, ?, ?)", name, bigfile ? "YES" : "NO",
           m_sql.matches("(?is).*\\bNOLOGGING\\b.*") ? "NOLOGGING" : "LOGGING",
           space.find() ? space.group(1).toUpperCase() : "AUTO", m_sql.matches("(?is).*\\bUNIFORM\\b.*") ? "UNIFORM" : "SYSTEM");
    expect("DATAFILE");
    do
    {
      String file = (m_pos < m_tokens.size()) ? m_tokens.get(m_pos++) : "";
      if (!file.startsWith("'"))
        throw error(2236, "invalid file name");
      file = file.substring(1, file.length() - 1).replace("''", "'");
      if (count("SELECT COUNT(*) FROM V$DATAFILE WHERE NAME = ?", file) > 0)
        throw error(1537, "cannot add file '" + file + "' - file already part of database");
      expect("SIZE");
      Matcher m = Pattern.compile("(\\d+)([KMG]?)").matcher(word());
      if (!m.matches())
        throw error(2180, "invalid option for CREATE TABLESPACE");
      long bytes = Long.parseLong(m.group(1)) << (10 * "_KMG".indexOf(m.group(2).length() == 0 ? "_" : m.group(2)));
      long id = number("SELECT COALESCE(MAX(FILE#), 0) + 1 FROM V$DATAFILE").longValue();
      update("INSERT INTO V$DATAFILE (FILE#, NAME, TS#, STATUS, ENABLED, BYTES) VALUES (?, ?, ?, 'ONLINE', 'READ WRITE', ?)",
             id, file, ts, bytes);
      update("INSERT INTO DBA_DATA_FILES (FILE_NAME, FILE_ID, TABLESPACE_NAME, BYTES, BLOCKS, STATUS, RELATIVE_FNO, "
             + "AUTOEXTENSIBLE, MAXBYTES, MAXBLOCKS, INCREMENT_BY, USER_BYTES, USER_BLOCKS, ONLINE_STATUS) "
             + "VALUES (?, ?, ?, ?, ?, 'AVAILABLE', ?, 'NO', 0, 0, 0, ?, ?, 'ONLINE')",
             file, id, name, bytes, bytes / 8192, id, bytes - 65536, bytes / 8192 - 8);
      // all but the file's header is free
      update("INSERT INTO DBA_FREE_SPACE (TABLESPACE_NAME, FILE_ID, BLOCK_ID, BYTES, BLOCKS, RELATIVE_FNO) "
             + "VALUES (?, ?, 9, ?, ?, ?)", name, id, bytes - 65536, bytes / 8192 - 8, id);
      update("INSERT INTO DBA_LMT_FREE_SPACE (TABLESPACE_ID, FILE_ID, BLOCK_ID, BLOCKS) VALUES (?, ?, 9, ?)", ts, id,
             bytes / 8192 - 8);
      while (m_pos < m_tokens.size() && !peek(","))
        m_pos++;
    }
    while (accept(","));
    update("INSERT INTO DBA_TABLESPACE_USAGE_METRICS (TABLESPACE_NAME, USED_SPACE, TABLESPACE_SIZE, USED_PERCENT) "
           + "SELECT ?, 8 * COUNT(*), SUM(BLOCKS), 8 * COUNT(*) * 100.0 / SUM(BLOCKS) FROM DBA_DATA_FILES "
           + "WHERE TABLESPACE_NAME = ?", name, name);
  }

  /** Skips an item of a list up to its comma or the list's end, nested parentheses with it. */
  private void skipItem()
  {
    for (int depth = 0; m_pos < m_tokens.size(); m_pos++)
    {
      String t = m_tokens.get(m_pos);
      if (depth == 0 && (t.equals(",") || t.equals(")")))
        break;
      depth += t.equals("(") ? 1 : t.equals(")") ? -1 : 0;
    }
    accept(",");
  }

  /**
   * A trigger: CREATE [OR REPLACE] keeps it (DBA_TRIGGERS with its timing, events, object,
   * REFERENCING and WHEN clauses and body; the columns of UPDATE OF in DBA_TRIGGER_COLS; its source),
   * DROP drops it, ALTER ... ENABLE/DISABLE sets its status (COMPILE is taken).
   */
  private void trigger(String verb) throws SQLException
  {
    int start = tokenOffset(m_pos - 1);
    String[] name = objectName();
    boolean exists = count("SELECT COUNT(*) FROM DBA_TRIGGERS WHERE OWNER = ? AND TRIGGER_NAME = ?", name[0], name[1]) > 0;
    if (!verb.equals("CREATE") && !exists)
      throw error(4080, "trigger '" + name[1] + "' does not exist");
    if (verb.equals("ALTER"))
    {
      String w = word();
      if (w.equals("ENABLE") || w.equals("DISABLE"))
        update("UPDATE DBA_TRIGGERS SET STATUS = ? WHERE OWNER = ? AND TRIGGER_NAME = ?", w + "D", name[0], name[1]);
      return;
    }
    if (exists)
    {
      update("DELETE FROM DBA_TRIGGER_COLS WHERE TRIGGER_OWNER = ? AND TRIGGER_NAME = ?", name[0], name[1]);
      update("DELETE FROM DBA_TRIGGERS WHERE OWNER = ? AND TRIGGER_NAME = ?", name[0], name[1]);
      dropTriggerSource(name);
    }
    if (verb.equals("DROP"))
      return;
    int described = tokenOffset();
    String timing = word();
    if (timing.equals("INSTEAD"))
      timing += " " + word();
    if (!timing.matches("BEFORE|AFTER|INSTEAD OF"))
      throw error(969, "missing ON keyword");
    StringBuilder events = new StringBuilder();
    List<String> columns = new ArrayList<String>();
    while (m_pos < m_tokens.size() && !peek("ON"))
    {
      String w = word();
      if (w.equals("OF"))
        do
          columns.add(name());
        while (accept(","));
      else if (!w.equals("OR"))
        events.append(events.length() == 0 ? "" : " OR ").append(w);
    }
    expect("ON");
    if (events.length() == 0)
      throw error(4079, "invalid trigger specification");
    String[] on = objectName();
    String kind = count("SELECT COUNT(*) FROM DBA_VIEWS WHERE OWNER = ? AND VIEW_NAME = ?", on[0], on[1]) > 0 ? "VIEW" : "TABLE";
    String referencing = "REFERENCING NEW AS NEW OLD AS OLD";
    if (peek("REFERENCING"))
    {
      int from = tokenOffset();
      while (m_pos < m_tokens.size() && !peek("FOR") && !peek("WHEN") && !peek("BEGIN") && !peek("DECLARE"))
        m_pos++;
      referencing = m_sql.substring(from, tokenOffset()).trim();
    }
    boolean eachRow = accept("FOR");
    if (eachRow)
    {
      expect("EACH");
      expect("ROW");
    }
    String when = null;
    if (peek("WHEN"))
    {
      int from = tokenOffset(++m_pos);
      for (int depth = 0; m_pos < m_tokens.size(); )
      {
        String t = m_tokens.get(m_pos++);
        depth += t.equals("(") ? 1 : t.equals(")") ? -1 : 0;
        if (depth == 0)
          break;
      }
      when = m_sql.substring(from, tokenOffset()).trim();
    }
    int body = tokenOffset();
    if (body >= m_sql.length())
      throw error(24344, "success with compilation error");
    update("INSERT INTO DBA_TRIGGERS (OWNER, TRIGGER_NAME, TRIGGER_TYPE, TRIGGERING_EVENT, TABLE_OWNER, "
           + "BASE_OBJECT_TYPE, TABLE_NAME, REFERENCING_NAMES, WHEN_CLAUSE, STATUS, DESCRIPTION, ACTION_TYPE, "
           + "TRIGGER_BODY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'ENABLED', ?, 'PL/SQL', ?)", name[0], name[1],
           timing.equals("INSTEAD OF") ? timing : timing + (eachRow ? " EACH ROW" : " STATEMENT"), events.toString(),
           on[0], kind, on[1], referencing, when,
           name[1] + " " + m_sql.substring(described, body).trim(), m_given.substring(body));
    for (String column : columns)
      update("INSERT INTO DBA_TRIGGER_COLS (TRIGGER_OWNER, TRIGGER_NAME, TABLE_OWNER, TABLE_NAME, COLUMN_NAME, "
             + "COLUMN_LIST, COLUMN_USAGE) VALUES (?, ?, ?, ?, ?, 'YES', 'NONE')", name[0], name[1], on[0], on[1], column);
    m_pos = m_tokens.size();
    unitSource(start, name, "TRIGGER", 12);
  }

  /**
   * A database link (DBA_DB_LINKS): the session user's, or a public one; its user, the session's
   * where it connects as the current user, and the service it uses.
   */
  private void link(String verb, boolean isPublic) throws SQLException
  {
    expect("LINK");
    StringBuilder name = new StringBuilder();
    while (m_pos < m_tokens.size() && !peek("CONNECT") && !peek("USING"))
      name.append(m_tokens.get(m_pos++).replace("\"", ""));
    String link = name.toString().toUpperCase();
    String owner = isPublic ? "PUBLIC" : user();
    boolean exists = count("SELECT COUNT(*) FROM DBA_DB_LINKS WHERE OWNER = ? AND DB_LINK = ?", owner, link) > 0;
    if (verb.equals("DROP"))
    {
      if (!exists)
        throw error(2024, "database link not found");
      update("DELETE FROM DBA_DB_LINKS WHERE OWNER = ? AND DB_LINK = ?", owner, link);
      return;
    }
    if (exists)
      throw error(2011, "duplicate database link name");
    String linkUser = null;
    String using = null;
    while (m_pos < m_tokens.size())
    {
      String w = word();
      if (w.equals("CONNECT"))
      {
        expect("TO");
        linkUser = name();
        if (linkUser.equals("CURRENT_USER"))
          linkUser = null;
        else if (accept("IDENTIFIED"))
        {
          expect("BY");
          name();
        }
      }
      else if (w.equals("USING"))
        using = value();
      else
        throw error(922, "missing or invalid option");
    }
    update("INSERT INTO DBA_DB_LINKS (OWNER, DB_LINK, USERNAME, HOST, CREATED) VALUES (?, ?, ?, ?, SYSDATE)",
           owner, link, linkUser, using);
  }

  /**
   * A PL/SQL unit: CREATE [OR REPLACE] keeps its source (DBA_SOURCE, a row a line, from its kind on,
   * as the server keeps it), DROP drops it (a package's body with it), ALTER ... COMPILE is taken.
   */
  private void unit(String verb, String kind) throws SQLException
  {
    // the source starts at the unit's kind, the token before the name (two before it for a body)
    int start = tokenOffset(m_pos - kind.split(" ").length);
    unit(verb, kind, objectName(), start);
  }

  /** A dropped trigger's dictionary entry and source. */
  private void dropTriggerSource(String[] name) throws SQLException
  {
    update("DELETE FROM DBA_SOURCE WHERE OWNER = ? AND NAME = ? AND TYPE = 'TRIGGER'", name[0], name[1]);
    update("DELETE FROM SYS.OBJ$ WHERE NAME = ? AND TYPE# = 12 AND OWNER# = (SELECT USER# FROM SYS.USER$ WHERE NAME = ?)",
           name[1], name[0]);
  }

  private void unit(String verb, String kind, String[] name, int start) throws SQLException
  {
    int type = UNIT_TYPES[java.util.Arrays.asList(UNITS).indexOf(kind)];
    String find = "SELECT COUNT(*) FROM SYS.OBJ$ O, SYS.USER$ U WHERE O.OWNER# = U.USER# AND U.NAME = ? AND O.NAME = ? AND O.TYPE# = ?";
    boolean exists = count(find, name[0], name[1], type) > 0;
    if (!verb.equals("CREATE") && !exists)
      throw error(4043, "object " + name[1] + " does not exist");
    if (verb.equals("ALTER"))
    {
      object(verb, name, type, null, 0);
      return;
    }
    if (exists || verb.equals("DROP"))
    {
      update("DELETE FROM DBA_SOURCE WHERE OWNER = ? AND NAME = ? AND (TYPE = ? OR ? = 'DROP' AND TYPE = ?)",
             name[0], name[1], kind, verb, kind + " BODY");
      update("DELETE FROM SYS.OBJ$ WHERE NAME = ? AND OWNER# = (SELECT USER# FROM SYS.USER$ WHERE NAME = ?) AND "
             + "(TYPE# = ? OR ? = 'DROP' AND TYPE# = ?)", name[1], name[0], type, verb, type == 9 ? 11 : 14);
    }
    if (verb.equals("DROP"))
      return;
    if (m_pos >= m_tokens.size())
      throw error(24344, "success with compilation error");
    unitSource(start, name, kind, type);
  }

  /** A unit's dictionary entry and its source from the offset on, a row a line. */
  private void unitSource(int start, String[] name, String kind, int type) throws SQLException
  {
    object("CREATE", name, type, null, 0);
    String[] lines = m_given.substring(start).split("(?<=\\n)");
    for (int i = 0; i < lines.length; i++)
      update("INSERT INTO DBA_SOURCE (OWNER, NAME, TYPE, LINE, TEXT) VALUES (?, ?, ?, ?, ?)",
             name[0], name[1], kind, i + 1, lines[i]);
  }

  /**
   * The dictionary entry (SYS.OBJ$) of a schema object of the type: a new one for CREATE (ORA-00955
   * where the name is taken), the existing one for ALTER and DROP (the error given where there is
   * none; DROP removes the entry). Its number.
   */
  private long object(String verb, String[] name, int type, String missing, int code) throws SQLException
  {
    if (count("SELECT COUNT(*) FROM SYS.USER$ WHERE NAME = ? AND TYPE# = 1", name[0]) == 0 && !name[0].equals("PUBLIC"))
      throw error(1918, "user '" + name[0] + "' does not exist");
    String find = "SELECT O.OBJ# FROM SYS.OBJ$ O, SYS.USER$ U WHERE O.OWNER# = U.USER# AND U.NAME = ? AND O.NAME = ?";
    BigDecimal existing = (count(find.replace("O.OBJ#", "COUNT(*)"), name[0], name[1]) > 0)
      ? number(find, name[0], name[1]) : null;
    if (verb.equals("CREATE"))
    {
      if (existing != null)
        throw error(955, "name is already used by an existing object");
      long obj = number("SELECT GREATEST(COALESCE(MAX(OBJ#), 0), 90000) + 1 FROM SYS.OBJ$").longValue();
      update("INSERT INTO SYS.OBJ$ (OBJ#, DATAOBJ#, OWNER#, NAME, TYPE#, STATUS, CTIME, MTIME) SELECT ?, NULL, "
             + "USER#, ?, ?, 1, SYSDATE, SYSDATE FROM SYS.USER$ WHERE NAME = ?", obj, name[1], type, name[0]);
      return obj;
    }
    if (existing == null || count("SELECT COUNT(*) FROM SYS.OBJ$ WHERE OBJ# = ? AND TYPE# = ?", existing, type) == 0)
      throw error(code, missing);
    if (verb.equals("DROP"))
      update("DELETE FROM SYS.OBJ$ WHERE OBJ# = ?", existing);
    else
      update("UPDATE SYS.OBJ$ SET MTIME = SYSDATE WHERE OBJ# = ?", existing);
    // ALTER ... COMPILE makes the object valid (the source is not checked); COMPILE BODY its body
    // alone, COMPILE PACKAGE / SPECIFICATION the object and, for PACKAGE, its body
    Matcher compile = COMPILE.matcher(m_sql);
    if (verb.equals("ALTER") && compile.find())
      update("UPDATE SYS.OBJ$ SET STATUS = 1 WHERE OWNER# = (SELECT OWNER# FROM SYS.OBJ$ WHERE OBJ# = ?) AND NAME = ? "
             + "AND (TYPE# = ? AND ? <> 'BODY' OR TYPE# = ? AND ? IN ('BODY', 'PACKAGE'))", existing, name[1], type,
             String.valueOf(compile.group(1)).toUpperCase(), type == 9 ? 11 : 14, String.valueOf(compile.group(1)).toUpperCase());
    return existing.longValue();
  }

  // ------------------------------------------------------------------ the statement's tokens

  /** [schema.]name; the schema is the session's user where none is given. */
  private String[] objectName() throws SQLException
  {
    String first = name();
    return accept(".") ? new String[] { first, name() } : new String[] { user(), first };
  }

  /** A name: a quoted one as it is, another in capitals. */
  private String name() throws SQLException
  {
    if (m_pos >= m_tokens.size())
      throw error(903, "invalid table name");
    String t = m_tokens.get(m_pos++);
    return t.startsWith("\"") ? t.substring(1, t.length() - 1) : t.toUpperCase();
  }

  private String word()
  {
    return (m_pos < m_tokens.size()) ? m_tokens.get(m_pos++).toUpperCase() : "";
  }

  /** A value: a literal's text, a name, or a number. */
  private String value() throws SQLException
  {
    String t = m_tokens.get(m_pos);
    if (t.startsWith("'"))
    {
      m_pos++;
      return t.substring(1, t.length() - 1).replace("''", "'");
    }
    return name();
  }

  private String signed()
  {
    String sign = accept("-") ? "-" : "";
    return sign + word();
  }

  private boolean peek(String word)
  {
    return m_pos < m_tokens.size() && m_tokens.get(m_pos).equalsIgnoreCase(word);
  }

  private boolean accept(String word)
  {
    if (!peek(word))
      return false;
    m_pos++;
    return true;
  }

  private void expect(String word) throws SQLException
  {
    if (!accept(word))
      throw error(905, "missing keyword");
  }

  /** Where the current token starts in the statement's text. */
  private int tokenOffset()
  {
    return tokenOffset(m_pos);
  }

  private int tokenOffset(int token)
  {
    Matcher m = TOKEN.matcher(m_sql);
    for (int i = 0; i <= token && m.find(); i++)
      if (i == token)
        return m.start();
    return m_sql.length();
  }

  private String user() throws SQLException
  {
    return m_h2.getMetaData().getUserName().toUpperCase();
  }

  // ------------------------------------------------------------------ the dictionary's tables

  /** A standby redo log group of the thread and size named, numbered after the database's groups. */
  private void standbyLog() throws SQLException
  {
    Matcher m = Pattern.compile("(?is).*\\bTHREAD\\s+(\\d+)\\s.*\\bSIZE\\s+(\\d+)M\\s*").matcher(m_sql);
    m.matches();
    update("INSERT INTO V$STANDBY_LOG (GROUP#, THREAD#, BYTES, STATUS) SELECT GREATEST((SELECT COALESCE(MAX(GROUP#), 0) "
           + "FROM V$LOG), (SELECT COALESCE(MAX(GROUP#), 0) FROM V$STANDBY_LOG)) + 1, ?, ?, 'UNASSIGNED'",
           Long.valueOf(m.group(1)), Long.valueOf(m.group(2)) * 1024 * 1024);
  }

  /** The database's supplemental logging: minimal, or of the columns of the kinds named. */
  private void supplementalLog() throws SQLException
  {
    String sql = m_sql.toUpperCase();
    if (accept("DROP"))
    {
      boolean pk = sql.matches("(?s).*\\bPRIMARY\\s+KEY\\b.*"), ui = sql.matches("(?s).*\\bUNIQUE\\b.*");
      if (!sql.contains("(") && count("SELECT COUNT(*) FROM V$DATABASE WHERE 'YES' IN "
                                      + "(SUPPLEMENTAL_LOG_DATA_PK, SUPPLEMENTAL_LOG_DATA_UI)") > 0)
        throw error(32589, "unable to drop minimal supplemental logging");
      update("UPDATE V$DATABASE SET SUPPLEMENTAL_LOG_DATA_PK = CASE WHEN ? THEN 'NO' ELSE SUPPLEMENTAL_LOG_DATA_PK END, "
             + "SUPPLEMENTAL_LOG_DATA_UI = CASE WHEN ? THEN 'NO' ELSE SUPPLEMENTAL_LOG_DATA_UI END", pk, ui);
      update("UPDATE V$DATABASE SET SUPPLEMENTAL_LOG_DATA_MIN = 'NO' WHERE ? OR (SUPPLEMENTAL_LOG_DATA_MIN = "
             + "'IMPLICIT' AND SUPPLEMENTAL_LOG_DATA_PK = 'NO' AND SUPPLEMENTAL_LOG_DATA_UI = 'NO')", !sql.contains("("));
      return;
    }
    if (!sql.contains("("))
    {
      update("UPDATE V$DATABASE SET SUPPLEMENTAL_LOG_DATA_MIN = 'YES'");
      return;
    }
    update("UPDATE V$DATABASE SET SUPPLEMENTAL_LOG_DATA_MIN = CASE SUPPLEMENTAL_LOG_DATA_MIN WHEN 'YES' "
           + "THEN 'YES' ELSE 'IMPLICIT' END, SUPPLEMENTAL_LOG_DATA_PK = CASE WHEN ? THEN 'YES' ELSE "
           + "SUPPLEMENTAL_LOG_DATA_PK END, SUPPLEMENTAL_LOG_DATA_UI = CASE WHEN ? THEN 'YES' ELSE "
           + "SUPPLEMENTAL_LOG_DATA_UI END", sql.matches("(?s).*\\bPRIMARY\\s+KEY\\b.*"),
           sql.matches("(?s).*\\bUNIQUE\\b.*"));
  }

  private int update(String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = m_h2.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  private BigDecimal number(String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = m_h2.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getBigDecimal(1) : null;
    }
    finally
    {
      ps.close();
    }
  }

  private int count(String sql, Object... values) throws SQLException
  {
    BigDecimal n = number(sql, values);
    return (n == null) ? 0 : n.intValue();
  }

  private static SQLException error(int code, String text)
  {
    return new SQLException(String.format("ORA-%05d: %s", code, text), "42000", code);
  }
}
