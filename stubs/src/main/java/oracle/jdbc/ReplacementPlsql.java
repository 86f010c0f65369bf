/*
 * Part of the stand-in for the database driver: the statements of the server that the database
 * replacement (H2) cannot parse. The server's procedural engine and its packages are not rebuilt;
 * this is their plain stand-in. A statement is prepared as a callable statement that keeps its
 * binds and runs on execute:
 * - a PL/SQL block (BEGIN ... END, {[? =] call ...}, CALL ...) runs its statements one by one:
 *   OPEN :n FOR <select> runs the select into that cursor; :n := <expression> and a call of a
 *   procedure run in H2, where a package's procedure or function pkg.name (its owner dropped) is the
 *   seed's alias NAME in schema PKG (named arguments are passed by position, or by name to a
 *   procedure whose stand-in names its arguments in NAME_ARGUMENTS, a package's constant
 *   [owner.]pkg.name is its alias of no arguments); a procedure alias
 *   gives its OUT values as an array (in the order of the OUT binds of the call, or of its OUT
 *   binds and variables where it gives one for each) or, for one OUT bind, as its value; one
 *   whose Java method returns Object[] is called on that method, so that
 *   result sets among its OUT values stay cursors; SELECT ... INTO :n and DML run in H2; a
 *   variable of the DECLARE section stands for its initial value (a DATE's as a date; also in the
 *   declarations after it), or, where the body assigns it
 *   (v := ..., SELECT ... INTO v, an argument of a package's call, which may be OUT), holds the
 *   values given; a function with OUT arguments whose alias gives Object[] is called on its Java
 *   method and gives its value first, then theirs (the call's last OUT binds or such variables);
 *   a procedure with no OUT binds whose alias gives Object[] gives its values to the call's last
 *   such variables (name => variable passes one); a local function of the DECLARE section that
 *   returns one value, or one per IF/ELSIF/ELSE branch, stands as that CASE at its calls;
 *   IF/ELSIF/ELSE runs the branch whose condition holds; EXECUTE IMMEDIATE of a text made of literals,
 *   binds and functions (no USING or INTO) runs that statement (the dictionary's DDL or SQL), the block
 *   being recorded as before where it does not run; LOOP ... END LOOP runs its statements again
 *   until an EXIT [WHEN condition] of its own (SQL%ROWCOUNT the rows of its last DML) ends it,
 *   WHILE condition LOOP also while its condition holds, FOR r IN (select) LOOP once a row of the
 *   select, r the row as a record; a block variable that holds a collection
 *   (an array) takes v.EXTEND and v(i) := x, v.LAST and v.COUNT its count; one that holds a record
 *   (a map of its fields, which a package's stand-in gives as an OUT value) gives v.field. A
 *   block that holds anything else (a cursor, another loop, a call of a package the seed has no alias for) is recorded, its text and bind values, in the seed's table
 *   REPLACEMENT_PLSQL_CALLS, and returns; where the
 *   caller waits for OUT values, which the stand-in cannot give, it then fails as the server does
 *   for a program unit it cannot find (ORA-06508). A block with an exception handler takes its
 *   statements' errors as handled.
 * - ALTER SYSTEM SET sets the parameter (ORA-02065 for a parameter the seed's V$PARAMETER has not,
 *   ORA-00096 or ORA-02017 for a value of the wrong kind for its type), its value given or bound:
 *   SCOPE=MEMORY the running value (V$PARAMETER), SPFILE the server parameter file's entry
 *   (V$SPPARAMETER, kept in REPLACEMENT_SPFILE once it parts from the running value), BOTH both; no
 *   SCOPE is BOTH on an instance started from a server parameter file (its spfile parameter set),
 *   else MEMORY; the change is no part of the session's transaction, every session has it at once.
 *   ALTER SYSTEM RESET takes the file's entry out (SCOPE=SPFILE or BOTH). A running
 *   resource_manager_plan also makes that plan V$RSRC_PLAN's top plan (none for an empty name);
 *   other ALTER SYSTEM commands are recorded.
 * - CREATE RESTORE POINT and DROP RESTORE POINT keep the seed's V$RESTORE_POINT (ORA-38778 for a
 *   name that exists, ORA-38780 for one that does not).
 * - CREATE [OR REPLACE] DIRECTORY and DROP DIRECTORY keep the seed's DBA_DIRECTORIES (ORA-00955
 *   for a name that exists, ORA-04043 for one that does not).
 * - ALTER TABLE/INDEX ... SHRINK SPACE and ROW MOVEMENT change storage only: taken, no effect.
 * - the DDL of users, roles, profiles, grants, sequences, views and synonyms: ReplacementDictionary.
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.DATE;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public class ReplacementPlsql
{
  private static final Pattern MARKER = Pattern.compile("\\?|(?<![\\w:]):(\\w+)");
  /** A bind in a block's text: its index between two BIND marks. */
  private static final char BIND = '\uE002';
  private static final String TOKEN = BIND + "(\\d+)" + BIND;
  private static final Pattern NAMED_ARG = Pattern.compile("\\b\\w+\\s*=>\\s*");
  private static final Pattern CONTROL = Pattern.compile(
    "(?is)((IF|LOOP|FOR|WHILE|CASE|BEGIN|DECLARE|END|ELSE|ELSIF|EXIT|RETURN|RAISE|EXECUTE|GOTO)\\b|<<|\\w+\\s*:=).*");
  /** EXECUTE IMMEDIATE of a statement's text (a literal, a bind or an expression of them), no USING or INTO. */
  private static final Pattern EXECUTE = Pattern.compile("(?is)EXECUTE\\s+IMMEDIATE\\s+((?:(?!\\b(?:USING|INTO)\\b).)+)");
  /** H2's errors for a function or schema it has not: the seed has no alias for the call. */
  private static final int FUNCTION_NOT_FOUND = 90022;
  private static final int SCHEMA_NOT_FOUND = 90079;
  /** A loop over a select's rows: FOR record IN (select) LOOP. */
  private static final Pattern FOR_ROWS = Pattern.compile("(?is)FOR\\s+(\\w+)\\s+IN\\s*\\((.*)\\)\\s*LOOP");
  /** An EXIT of a loop, with the condition of its WHEN. */
  private static final Pattern EXIT = Pattern.compile("(?is)EXIT(?:\\s+WHEN\\b(.*))?");
  /** A local function of a block's DECLARE section: name, parameters, body. */
  private static final Pattern LOCAL_FUNCTION = Pattern.compile(
    "(?is)\\bFUNCTION\\s+(\\w+)\\s*\\(([^)]*)\\)\\s*RETURN\\s+\\w+\\s+(?:IS|AS)\\s+BEGIN\\b(.*?)\\bEND\\s*(?!IF\\b)\\w*\\s*;");
  /** A collection variable's EXTEND, or the element of its subscript set: variable, subscript, value. */
  private static final Pattern ELEMENT = Pattern.compile("(?is)" + TOKEN + "\\s*(?:\\.\\s*EXTEND|\\((.*?)\\)\\s*:=\\s*(.*))");
  /** The bind index of a block's first local variable that the block assigns. */
  private static final int LOCAL = 100000;

  /** The statement as a callable statement that runs it on execute. */
  static OracleCallableStatement prepare(Connection h2, OracleConnection owner, String sql)
  {
    return (OracleCallableStatement) Proxy.newProxyInstance(
      ReplacementPlsql.class.getClassLoader(), new Class[] { OracleCallableStatement.class },
      new Call(h2, owner, sql));
  }

  /** Runs the statement with no binds (Statement.execute). */
  static void run(Connection h2, String sql) throws SQLException
  {
    new Call(h2, null, sql).run(new HashMap<Integer, Object>());
  }

  private static class Call implements InvocationHandler
  {
    private final Connection m_h2;
    private final OracleConnection m_owner;
    private final String m_sql;
    private final Map<Integer, Object> m_params = new TreeMap<Integer, Object>();
    private final Map<Integer, Integer> m_outs = new HashMap<Integer, Integer>();
    private final Map<Integer, Object> m_results = new HashMap<Integer, Object>();
    private final List<Map<Integer, Object>> m_batch = new ArrayList<Map<Integer, Object>>();
    private boolean m_closed;
    private boolean m_null;

    Call(Connection h2, OracleConnection owner, String sql)
    {
      m_h2 = h2;
      m_owner = owner;
      m_sql = sql;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      String name = method.getName();
      Class<?> type = method.getReturnType();
      if (method.getDeclaringClass() == Object.class)
      {
        if (name.equals("equals"))
          return Boolean.valueOf(proxy == args[0]);
        if (name.equals("hashCode"))
          return Integer.valueOf(System.identityHashCode(proxy));
        return "replacement call " + m_sql;
      }
      boolean indexed = args != null && args.length > 0 && args[0] instanceof Integer;
      if (name.equals("getConnection"))
        return m_owner;
      if (name.equals("unwrap"))
        return proxy;
      if (name.equals("isWrapperFor"))
        return Boolean.valueOf(((Class) args[0]).isInstance(proxy));
      if (name.equals("registerOutParameter") && indexed)
        m_outs.put((Integer) args[0], (Integer) args[1]);
      else if (name.equals("setNull") && indexed)
        m_params.put((Integer) args[0], null);
      else if (name.startsWith("set") && indexed && args.length >= 2)
        m_params.put((Integer) args[0], plain(args[1]));
      else if (name.equals("clearParameters"))
        m_params.clear();
      else if (name.equals("addBatch") && args == null)
        m_batch.add(new TreeMap<Integer, Object>(m_params));
      else if (name.equals("executeBatch"))
      {
        int[] counts = new int[m_batch.size()];
        for (int i = 0; i < counts.length; i++)
          run(m_batch.get(i));
        m_batch.clear();
        return counts;
      }
      else if (name.equals("execute") || name.equals("executeUpdate") || name.equals("executeQuery"))
      {
        run(m_params);
        if (name.equals("execute"))
          return Boolean.FALSE;
        if (name.equals("executeUpdate"))
          return Integer.valueOf(0);
        for (Object r : m_results.values())
          if (r instanceof ResultSet)
            return ReplacementWrappers.wrapResult(r, m_owner);
        // a block queried that opens no cursor: as with the server's driver, it runs and its OUT
        // values are read; its result has no rows
        return ReplacementWrappers.wrapResult(
          m_h2.createStatement().executeQuery("SELECT 1 FROM DUAL WHERE 1 = 0"), m_owner);
      }
      else if (name.equals("wasNull"))
        return Boolean.valueOf(m_null);
      else if (name.equals("close"))
        m_closed = true;
      else if (name.equals("isClosed"))
        return Boolean.valueOf(m_closed);
      else if (name.equals("getUpdateCount"))
        return Integer.valueOf(-1);
      else if (name.startsWith("get") && indexed && args.length == 1)
      {
        Object v = m_results.get(args[0]);
        m_null = (v == null);
        return convert(v, type);
      }
      else if (type == Void.TYPE)
        return null;
      else if (type == Boolean.TYPE)
        return Boolean.FALSE;
      else if (!type.isPrimitive() && !name.startsWith("get"))
        throw new SQLException("The database replacement does not support " + name + " on a PL/SQL call");
      else
        return type.isPrimitive() ? convert(null, type) : null;
      return null;
    }

    /** Runs the statement with these bind values; OUT values go into m_results. */
    void run(Map<Integer, Object> params) throws SQLException
    {
      m_results.clear();
      List<String> lits = new ArrayList<String>();
      String m = ReplacementDialect.mask(m_sql, lits).trim();
      if (m.matches("(?is)ALTER\\s+SYSTEM\\b.*") && !m_h2.getAutoCommit())
      {
        // the instance's setting is no part of the session's transaction: every session has it at once
        Connection own = ReplacementDatabase.ownerConnection();
        try
        {
          new Call(own, m_owner, m_sql).alterSystem(m, lits, params);
        }
        finally
        {
          own.close();
        }
      }
      else if (m.matches("(?is)ALTER\\s+SYSTEM\\b.*"))
        alterSystem(m, lits, params);
      else if (m.matches("(?is)(CREATE|DROP)\\s+RESTORE\\s+POINT\\b.*"))
        restorePoint(m, lits);
      else if (m.matches("(?is)(CREATE(\\s+OR\\s+REPLACE)?|DROP)\\s+DIRECTORY\\b.*"))
        directory(m, lits);
      else if (ReplacementDictionary.handles(m_sql))
        ReplacementDictionary.run(m_h2, m_sql);
      else if (!m.matches("(?is)ALTER\\s+(TABLE|INDEX|MATERIALIZED\\s+VIEW)\\b.*"))
        block(m, lits, params);
    }

    private void block(String m, List<String> lits, Map<Integer, Object> params) throws SQLException
    {
      // each marker as a token of its bind index: ? is the next index, :n the index n, a name the
      // index of its first place (a name that comes again is the same bind)
      Map<String, Integer> names = new HashMap<String, Integer>();
      Matcher mk = MARKER.matcher(m);
      StringBuffer sb = new StringBuffer();
      int count = 0;
      while (mk.find())
      {
        Integer index;
        if (mk.group(1) == null)
          index = Integer.valueOf(++count);
        else
        {
          String n = mk.group(1).toUpperCase();
          index = n.matches("\\d+") ? Integer.valueOf(n) : names.get(n);
          if (index == null)
          {
            index = Integer.valueOf(++count);
            names.put(n, index);
          }
        }
        mk.appendReplacement(sb, "" + BIND + index + BIND);
      }
      mk.appendTail(sb);
      String text = functions(sb.toString());
      Map<Integer, String> locals = new TreeMap<Integer, String>();
      String body;
      Matcher c;
      if ((c = Pattern.compile("(?is)\\{\\s*(" + TOKEN + "\\s*=\\s*)?CALL\\s+(.*)\\}\\s*").matcher(text)).matches())
        body = (c.group(1) == null ? "" : c.group(2) + " := ") + c.group(3);
      else if ((c = Pattern.compile("(?is)CALL\\s+(.*)").matcher(text)).matches())
        body = c.group(1);
      else if ((c = Pattern.compile("(?is)(DECLARE\\b(.*?))?BEGIN\\b(.*)\\bEND\\s*\\w*\\s*;?\\s*/?\\s*").matcher(text)).matches())
      {
        body = c.group(3).replaceAll("(?i)\\bEND\\s+IF\\b", "END_IF").replaceAll("(?i)\\bEND\\s+LOOP\\b", "END_LOOP");
        // a declared variable with its initial value stands for that value in the body; one that
        // the body assigns is a bind of its own (an index from LOCAL on), set to that value first
        List<String> decls = split(c.group(2) == null ? "" : c.group(2));
        for (int i = 0; i < decls.size(); i++)
        {
          String decl = decls.get(i);
          Matcher d = Pattern.compile("(?is)(\\w+)\\s+(CONSTANT\\s+)?[\\w.%$#]+(\\s*\\([\\d\\s,]*\\))?"
                                      + "(\\s*(:=|DEFAULT)\\s*(.*))?").matcher(decl);
          if (decl.length() == 0)
            continue;
          if (!d.matches() || d.group(1).equalsIgnoreCase("CURSOR"))
          {
            record(params);
            return;
          }
          String value = (d.group(6) == null) ? "NULL" : "(" + d.group(6) + ")";
          // a DATE's initial value stays a date in the body's date arithmetic (d + 2)
          if (d.group(6) != null && decl.matches("(?is)\\w+\\s+(CONSTANT\\s+)?DATE\\b.*"))
            value = "CAST(" + value + " AS TIMESTAMP)";
          // (not the name of a call's named argument: name => value)
          Pattern name = Pattern.compile("(?i)(?<![\\w.$#])" + d.group(1) + "(?![\\w$#])(?!\\s*=>)");
          if (Pattern.compile("(?is)(?<![\\w.$#])" + d.group(1) + "\\s*:=|\\bINTO\\s+[^;]*?(?<![\\w.$#])"
                              + d.group(1) + "(?![\\w$#])|\\w\\.\\w+\\s*\\((?:[^;]*?,)?\\s*(?:\\w+\\s*=>\\s*)?" + d.group(1)
                              + "\\s*[,)]")
              .matcher(body).find())
          {
            Integer local = Integer.valueOf(LOCAL + locals.size());
            locals.put(local, value);
            value = "" + BIND + local + BIND;
          }
          body = name.matcher(body).replaceAll(Matcher.quoteReplacement(value));
          // and in the initial values of the declarations after it (tname VARCHAR2(30) := task_name)
          for (int j = i + 1; j < decls.size(); j++)
          {
            Matcher later = Pattern.compile("(?s)(\\s*\\w+)(.*)").matcher(decls.get(j));
            if (later.matches())
              decls.set(j, later.group(1) + name.matcher(later.group(2)).replaceAll(Matcher.quoteReplacement(value)));
          }
        }
      }
      else
      {
        record(params);
        return;
      }
      Matcher ex = Pattern.compile("(?i)\\bEXCEPTION\\b").matcher(body);
      boolean handled = ex.find();
      if (handled)
        body = body.substring(0, ex.start());
      List<String> stmts = pieces(split(body));
      for (String s : stmts)
        if (CONTROL.matcher(s).matches() && !s.matches("(?is)(IF|ELSIF)\\b.*\\bTHEN|ELSE|END_IF|LOOP|END_LOOP|WHILE\\b.*\\bLOOP")
            && !FOR_ROWS.matcher(s).matches()
            && !EXIT.matcher(s).matches() && !EXECUTE.matcher(s).matches())
        {
          record(params);
          return;
        }
      try
      {
        Map<Integer, Object> env = new TreeMap<Integer, Object>(params);
        for (Map.Entry<Integer, String> local : locals.entrySet())
        {
          ResultSet rs = prepare("SELECT " + local.getValue() + " FROM DUAL", lits, env).executeQuery();
          rs.next();
          env.put(local.getKey(), rs.getObject(1));
        }
        if (!steps(stmts, lits, env))
        {
          record(params);
          m_results.clear();
          return;
        }
      }
      catch (SQLException e)
      {
        if (!handled)
          throw e;
      }
    }

    /**
     * The block with each local function of its DECLARE section whose body returns one value, or
     * one of each branch of an IF/ELSIF/ELSE, taken out and each call of it replaced by that value
     * as a CASE, its parameters the call's arguments as the parameters' types; the block as it is
     * where a function is of another form (it is then recorded, as before).
     */
    private static String functions(String text)
    {
      String given = text;
      Matcher f = LOCAL_FUNCTION.matcher(text);
      while (f.find())
      {
        String value = returned(f.group(3).trim());
        if (value == null)
          return given;
        String[] params = f.group(2).split(",");
        text = text.substring(0, f.start()) + text.substring(f.end());
        Matcher call = Pattern.compile("(?i)(?<![\\w.$#])" + f.group(1) + "\\s*\\(([^()]*)\\)").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (call.find())
        {
          String[] args = call.group(1).split(",");
          if (args.length != params.length)
            return given;
          String v = value;
          for (int i = 0; i < params.length; i++)
          {
            Matcher p = Pattern.compile("(?is)\\s*(\\w+)\\s+(?:IN\\s+)?(\\w+)\\s*").matcher(params[i]);
            if (!p.matches())
              return given;
            v = Pattern.compile("(?i)(?<![\\w.$#])" + p.group(1) + "(?![\\w$#])").matcher(v)
              .replaceAll(Matcher.quoteReplacement("CAST((" + args[i].trim() + ") AS " + p.group(2) + ")"));
          }
          call.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        call.appendTail(sb);
        text = sb.toString();
        f = LOCAL_FUNCTION.matcher(text);
      }
      return text;
    }

    /** A function body's returned value: RETURN x, or IF/ELSIF/ELSE branches that each return one. */
    private static String returned(String body)
    {
      Matcher r = Pattern.compile("(?is)RETURN\\s+([^;]*);?").matcher(body);
      if (r.matches())
        return "(" + r.group(1) + ")";
      Matcher b = Pattern.compile("(?is)\\s*(?:(?:IF|ELSIF)\\s+(.*?)\\bTHEN|(ELSE))\\s+RETURN\\s+([^;]*);").matcher(body);
      StringBuilder value = new StringBuilder("(CASE");
      int at = 0;
      while (b.find() && b.start() == at && (at > 0 || b.group(2) == null))
      {
        value.append(b.group(2) == null ? " WHEN " + b.group(1) + " THEN " : " ELSE ").append(b.group(3));
        at = b.end();
      }
      return (at > 0 && body.substring(at).matches("(?is)\\s*END\\s+IF\\s*;?\\s*")) ? value + " END)" : null;
    }

    /**
     * The statements with each IF/ELSIF ... THEN and ELSE apart from the statement that follows
     * it (the block's split keeps them together).
     */
    private static List<String> pieces(List<String> stmts)
    {
      List<String> out = new ArrayList<String>();
      for (String s : stmts)
      {
        Matcher c;
        while ((c = Pattern.compile("(?is)((?:IF|ELSIF)\\b.*?\\bTHEN|ELSE|LOOP|WHILE\\b.*?\\bLOOP|FOR\\s+\\w+\\s+IN\\s*\\(.*?\\)\\s*LOOP)\\b(.*)").matcher(s)).matches())
        {
          out.add(c.group(1));
          s = c.group(2).trim();
        }
        out.add(s);
      }
      return out;
    }

    /**
     * Runs the statements, of each IF the branch whose condition holds; false where the stand-in
     * cannot run one. A value given to a bind or local stays in env for the statements after it.
     */
    private boolean steps(List<String> stmts, List<String> lits, Map<Integer, Object> env)
      throws SQLException
    {
      for (int i = 0; i < stmts.size() && !m_exit; i++)
      {
        String s = stmts.get(i);
        Matcher x = EXIT.matcher(s);
        if (x.matches())
        {
          m_exit = x.group(1) == null || holds(x.group(1), lits, env);
          continue;
        }
        Matcher w = Pattern.compile("(?is)WHILE\\b(.*)\\bLOOP").matcher(s);
        String test = w.matches() ? w.group(1) : null;
        Matcher rows = FOR_ROWS.matcher(s);
        if (test != null || s.equalsIgnoreCase("LOOP") || rows.matches())
        {
          // the statements up to its END LOOP, run until an EXIT of theirs holds (or its WHILE not,
          // or the rows of its FOR end)
          int depth = 0;
          int end = i + 1;
          for (; end < stmts.size(); end++)
            if (stmts.get(end).matches("(?is)LOOP|(WHILE|FOR)\\b.*\\bLOOP"))
              depth++;
            else if (stmts.get(end).equalsIgnoreCase("END_LOOP") && depth-- == 0)
              break;
          if (end == stmts.size())
            return false;
          if (rows.matches())
          {
            // the record stands as a bind of its own, a map of the row's columns
            Integer record = Integer.valueOf(3 * LOCAL + i);
            List<String> body = new ArrayList<String>();
            for (String t : stmts.subList(i + 1, end))
              body.add(t.replaceAll("(?i)(?<![\\w.$#])" + rows.group(1) + "(?=\\s*\\.)", BIND + record.toString() + BIND));
            PreparedStatement select = prepare(rows.group(2), lits, env);
            try
            {
              ResultSet rs = select.executeQuery();
              while (!m_exit && rs.next())
              {
                Map<String, Object> row = new HashMap<String, Object>();
                for (int col = 1; col <= rs.getMetaData().getColumnCount(); col++)
                  row.put(rs.getMetaData().getColumnLabel(col).toUpperCase(), rs.getObject(col));
                env.put(record, row);
                if (!steps(body, lits, env))
                  return false;
              }
            }
            finally
            {
              select.close();
            }
          }
          else
            while (!m_exit && (test == null || holds(test, lits, env)))
              if (!steps(stmts.subList(i + 1, end), lits, env))
                return false;
          m_exit = false;
          i = end;
          continue;
        }
        Matcher el = ELEMENT.matcher(s);
        if (el.matches())
        {
          if (!element(el, lits, env))
            return false;
          continue;
        }
        if (!s.matches("(?is)IF\\b.*"))
        {
          if (!statement(s, lits, env))
            return false;
          for (Integer k : new ArrayList<Integer>(m_results.keySet()))
            if (k.intValue() >= LOCAL)
              env.put(k, m_results.remove(k));
            else
              env.put(k, m_results.get(k));
          continue;
        }
        // the branches of this IF up to its END IF: the index of each head (IF, ELSIF, ELSE)
        List<Integer> heads = new ArrayList<Integer>();
        heads.add(Integer.valueOf(i));
        int depth = 0;
        int end = i + 1;
        for (; end < stmts.size(); end++)
        {
          String t = stmts.get(end);
          if (t.matches("(?is)IF\\b.*"))
            depth++;
          else if (t.equalsIgnoreCase("END_IF") && depth-- == 0)
            break;
          else if (depth == 0 && t.matches("(?is)(ELSIF\\b.*|ELSE)"))
            heads.add(Integer.valueOf(end));
        }
        if (end == stmts.size())
          return false;
        heads.add(Integer.valueOf(end));
        for (int h = 0; h + 1 < heads.size(); h++)
        {
          Matcher c = Pattern.compile("(?is)(?:IF|ELSIF)\\b(.*)\\bTHEN").matcher(stmts.get(heads.get(h)));
          boolean holds = true;
          if (c.matches())
          {
            ResultSet rs;
            try
            {
              rs = prepare("SELECT CASE WHEN " + c.group(1) + " THEN 1 ELSE 0 END FROM DUAL", lits, env)
                .executeQuery();
            }
            catch (SQLException e)
            {
              // a condition that is no SQL (cursor attributes and the like): not run here
              if (e.getSQLState() != null && e.getSQLState().startsWith("42"))
                return false;
              throw e;
            }
            rs.next();
            holds = rs.getInt(1) == 1;
          }
          if (holds)
          {
            if (!steps(stmts.subList(heads.get(h) + 1, heads.get(h + 1)), lits, env))
              return false;
            break;
          }
        }
        i = end;
      }
      return true;
    }

    /** A collection's EXTEND or element set; false where the variable holds no collection. */
    private boolean element(Matcher e, List<String> lits, Map<Integer, Object> env) throws SQLException
    {
      Integer k = Integer.valueOf(e.group(1));
      Object v = env.get(k);
      Object[] list = (v instanceof Array) ? (Object[]) ((Array) v).getArray() : (v instanceof Object[]) ? (Object[]) v : null;
      if (list == null || k.intValue() < LOCAL)
        return false;
      if (e.group(2) == null)
      {
        env.put(k, java.util.Arrays.copyOf(list, list.length + 1));
        return true;
      }
      Pattern count = Pattern.compile("(?i)" + BIND + k + BIND + "\\s*\\.\\s*(LAST|COUNT)\\b");
      ResultSet rs = prepare("SELECT " + count.matcher(e.group(2)).replaceAll(Integer.toString(list.length)) + ", "
        + count.matcher(e.group(3)).replaceAll(Integer.toString(list.length)) + " FROM DUAL", lits, env).executeQuery();
      rs.next();
      int i = rs.getInt(1);
      if (i < 1 || i > list.length)
        throw new SQLException("ORA-06533: Subscript beyond count", "65000", 6533);
      list = list.clone();
      list[i - 1] = rs.getObject(2);
      env.put(k, list);
      return true;
    }

    /** Whether a loop's EXIT condition holds, SQL%ROWCOUNT the rows of the last DML statement. */
    private boolean holds(String condition, List<String> lits, Map<Integer, Object> env) throws SQLException
    {
      condition = condition.replaceAll("(?i)\\bSQL%ROWCOUNT\\b", Integer.toString(m_rowCount));
      ResultSet rs = prepare("SELECT CASE WHEN " + condition + " THEN 1 ELSE 0 END FROM DUAL", lits, env).executeQuery();
      rs.next();
      return rs.getInt(1) == 1;
    }

    /** The rows of the block's last DML statement, and whether an EXIT of a loop holds. */
    private int m_rowCount;
    private boolean m_exit;

    /** The statements of a block or the declarations of its DECLARE section. */
    private static List<String> split(String body)
    {
      List<String> stmts = new ArrayList<String>();
      int from = 0;
      for (int[] semi : ReplacementDialect.topLevel(body, 0, body.length(), Pattern.compile(";")))
      {
        stmts.add(body.substring(from, semi[0]).trim());
        from = semi[1];
      }
      stmts.add(body.substring(from).trim());
      return stmts;
    }

    /** Runs one statement of a block; false where the stand-in cannot run it. */
    private boolean statement(String s, List<String> lits, Map<Integer, Object> params)
      throws SQLException
    {
      Matcher c;
      if (s.length() == 0 || s.equalsIgnoreCase("NULL"))
        return true;
      if ((c = EXECUTE.matcher(s)).matches())
        return execute(c.group(1), lits, params);
      if ((c = Pattern.compile("(?is)OPEN\\s+" + TOKEN + "\\s+FOR\\s+(.*)").matcher(s)).matches())
      {
        m_results.put(Integer.valueOf(c.group(1)), prepare(c.group(2), lits, params).executeQuery());
        return true;
      }
      if ((c = Pattern.compile("(?is)" + TOKEN + "\\s*:=\\s*(.*)").matcher(s)).matches())
      {
        Integer out = Integer.valueOf(c.group(1));
        List<Integer> slots = new ArrayList<Integer>();
        for (Integer b : binds(c.group(2)))
          if (m_outs.containsKey(b) || b.intValue() >= LOCAL)
            slots.add(b);
        Object[] direct = (slots.isEmpty() || !c.group(2).matches("(?s)[\\w$#.]+\\s*\\(.*\\)")) ? null
          : direct(c.group(2), lits, params);
        if (direct != null)
        {
          // a function with OUT arguments: its value, then theirs, the call's last OUT binds or locals
          for (int i = 1; i < direct.length; i++)
            if (slots.size() - direct.length + i >= 0)
              m_results.put(slots.get(slots.size() - direct.length + i), direct[i]);
          m_results.put(out, direct.length == 0 ? null : direct[0]);
          return true;
        }
        ResultSet rs = call("CALL " + c.group(2), lits, params);
        if (rs == null)
          return false;
        Integer type = m_outs.get(out);
        if (type != null && type.intValue() == OracleTypes.CURSOR)
          m_results.put(out, rs);
        else
          m_results.put(out, rs.next() ? rs.getObject(1) : null);
        return true;
      }
      if ((c = Pattern.compile("(?is)(SELECT\\b.*?)\\bINTO\\s+((" + TOKEN + "[\\s,]*)+)\\bFROM\\b(.*)").matcher(s)).matches())
      {
        ResultSet rs = prepare(c.group(1) + " FROM " + c.group(5), lits, params).executeQuery();
        if (!rs.next())
          throw new SQLException("ORA-01403: no data found", "02000", 1403);
        List<Integer> into = binds(c.group(2));
        for (int i = 0; i < into.size(); i++)
          m_results.put(into.get(i), rs.getObject(i + 1));
        return true;
      }
      if (s.matches("(?is)(INSERT|UPDATE|DELETE|MERGE|COMMIT|ROLLBACK|SAVEPOINT)\\b.*"))
      {
        if (s.matches("(?is).*\\bRETURNING\\b.*"))
          return false;
        m_rowCount = prepare(s, lits, params).executeUpdate();
        return true;
      }
      // a package's procedure called with its owner quoted ("RMAN".pkg.name): the owner is dropped too
      s = s.replaceFirst("(?s)^" + ReplacementDialect.LIT + "\\d+" + ReplacementDialect.LIT
                         + "\\s*\\.\\s*(?=[A-Za-z][\\w$#]*\\s*\\.\\s*[A-Za-z][\\w$#]*\\s*(\\(.*\\))?$)", "");
      if (s.matches("(?s)[\\w$#.]+\\s*(\\(.*\\))?"))
      {
        s = byName(s);
        List<Integer> outs = new ArrayList<Integer>();
        for (Integer b : binds(s))
          if (m_outs.containsKey(b) && !outs.contains(b))
            outs.add(b);
        Object[] direct = direct(s, lits, params);
        if (direct != null)
        {
          // one that gives a value for each OUT bind and variable of the call gives each its own
          List<Integer> all = new ArrayList<Integer>();
          for (Integer b : binds(s))
            if ((m_outs.containsKey(b) || b.intValue() >= LOCAL) && !all.contains(b))
              all.add(b);
          if (!outs.isEmpty() && direct.length > outs.size() && direct.length == all.size())
            outs = all;
          for (int i = 0; i < outs.size() && i < direct.length; i++)
            m_results.put(outs.get(i), direct[i]);
          // with no OUT binds, its values go to the call's last variables of the block
          List<Integer> vars = new ArrayList<Integer>();
          for (Integer b : binds(s))
            if (outs.isEmpty() && b.intValue() >= LOCAL && !vars.contains(b))
              vars.add(b);
          for (int i = 0, n = Math.min(vars.size(), direct.length); i < n; i++)
            m_results.put(vars.get(vars.size() - n + i), direct[direct.length - n + i]);
          return true;
        }
        ResultSet rs = call("CALL " + (s.indexOf('(') < 0 ? s + "()" : s), lits, params);
        if (rs == null)
          return false;
        if (outs.size() == 1 && m_outs.get(outs.get(0)).intValue() == OracleTypes.CURSOR)
          m_results.put(outs.get(0), rs);
        else if (!outs.isEmpty() && rs.next())
        {
          Object v = rs.getObject(1);
          Object[] values = (v instanceof Array) ? (Object[]) ((Array) v).getArray()
            : (v instanceof Object[]) ? (Object[]) v : new Object[] { v };
          for (int i = 0; i < outs.size() && i < values.length; i++)
            m_results.put(outs.get(i), values[i]);
        }
        return true;
      }
      return false;
    }

    /**
     * The OUT values of a procedure whose alias gives them as Object[], called on its Java method
     * itself so that a result set among them stays a cursor (H2 would make it an array's row);
     * null where the procedure's alias is of another kind or there is none.
     */
    private Object[] direct(String s, List<String> lits, Map<Integer, Object> params)
      throws SQLException
    {
      int open = s.indexOf('(');
      String method = javaMethod(s);
      if (method == null)
        return null;
      List<String> args = new ArrayList<String>();
      if (open >= 0)
      {
        String inner = NAMED_ARG.matcher(s.substring(open + 1, s.lastIndexOf(')'))).replaceAll("");
        int from = 0;
        for (int[] comma : ReplacementDialect.topLevel(inner, 0, inner.length(), Pattern.compile(",")))
        {
          args.add(inner.substring(from, comma[0]));
          from = comma[1];
        }
        if (inner.trim().length() > 0)
          args.add(inner.substring(from));
      }
      int dot = method.lastIndexOf('.');
      Method target = null;
      try
      {
        for (Method m : Class.forName(method.substring(0, dot)).getMethods())
          if (m.getName().equals(method.substring(dot + 1)) && m.getReturnType() == Object[].class
              && m.getParameterTypes().length == args.size() + 1
              && m.getParameterTypes()[0] == Connection.class)
            target = m;
      }
      catch (ClassNotFoundException e)
      {
        return null;
      }
      if (target == null)
        return null;
      Object[] values = new Object[args.size() + 1];
      values[0] = m_h2;
      if (!args.isEmpty())
      {
        // a record variable is passed as it is
        Map<Integer, Object> records = new HashMap<Integer, Object>();
        for (int i = 0; i < args.size(); i++)
        {
          Matcher t = Pattern.compile("\\s*" + TOKEN + "\\s*").matcher(args.get(i));
          if (t.matches() && params.get(Integer.valueOf(t.group(1))) instanceof Map)
          {
            records.put(Integer.valueOf(i + 1), params.get(Integer.valueOf(t.group(1))));
            args.set(i, "NULL");
          }
        }
        StringBuilder select = new StringBuilder("SELECT ");
        for (int i = 0; i < args.size(); i++)
          select.append(i == 0 ? "(" : ", (").append(args.get(i)).append(')');
        ResultSet rs = prepare(select + " FROM DUAL", lits, params).executeQuery();
        rs.next();
        Class<?>[] types = target.getParameterTypes();
        for (int i = 0; i < args.size(); i++)
        {
          Class<?> t = types[i + 1];
          t = (t == Integer.TYPE) ? Integer.class : (t == Long.TYPE) ? Long.class
            : (t == Double.TYPE) ? Double.class : (t == Boolean.TYPE) ? Boolean.class : t;
          values[i + 1] = (t == Object.class) ? rs.getObject(i + 1) : rs.getObject(i + 1, t);
        }
        for (Map.Entry<Integer, Object> r : records.entrySet())
          values[r.getKey().intValue()] = r.getValue();
      }
      try
      {
        return (Object[]) target.invoke(null, values);
      }
      catch (IllegalAccessException e)
      {
        throw new SQLException(e);
      }
      catch (java.lang.reflect.InvocationTargetException e)
      {
        if (e.getTargetException() instanceof SQLException)
          throw (SQLException) e.getTargetException();
        throw new SQLException(e.getTargetException());
      }
    }

    /** The Java method (class.method) of the alias that the call names; null where there is none. */
    private String javaMethod(String s) throws SQLException
    {
      int open = s.indexOf('(');
      String[] name = ((open < 0) ? s : s.substring(0, open)).trim().toUpperCase().split("\\.");
      PreparedStatement ps = m_h2.prepareStatement("SELECT EXTERNAL_NAME FROM INFORMATION_SCHEMA.ROUTINES "
        + "WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ? AND EXTERNAL_LANGUAGE = 'JAVA'");
      try
      {
        ps.setString(1, name.length > 1 ? name[name.length - 2] : "PUBLIC");
        ps.setString(2, name[name.length - 1]);
        ResultSet rs = ps.executeQuery();
        return rs.next() ? rs.getString(1) : null;
      }
      finally
      {
        ps.close();
      }
    }

    /**
     * A call with named arguments (name => value) of a procedure whose stand-in names its arguments
     * (the static String[] NAME_ARGUMENTS of the alias' class, NAME the procedure's): the call with
     * its arguments in that order, NULL for one not given; any other call as it is, its arguments
     * passed by position.
     */
    private String byName(String s) throws SQLException
    {
      int open = s.indexOf('(');
      String method = (open < 0 || s.indexOf("=>") < 0) ? null : javaMethod(s);
      if (method == null)
        return s;
      String[] order;
      try
      {
        String routine = s.substring(0, open).trim().toUpperCase().replaceFirst(".*\\.", "");
        order = (String[]) Class.forName(method.substring(0, method.lastIndexOf('.')))
          .getField(routine + "_ARGUMENTS").get(null);
      }
      catch (ReflectiveOperationException e)
      {
        return s;
      }
      String inner = s.substring(open + 1, s.lastIndexOf(')'));
      String[] values = new String[order.length];
      java.util.Arrays.fill(values, "NULL");
      int from = 0;
      List<int[]> commas = ReplacementDialect.topLevel(inner, 0, inner.length(), Pattern.compile(","));
      commas.add(new int[] { inner.length(), inner.length() });
      for (int i = 0; i < commas.size(); i++)
      {
        Matcher a = Pattern.compile("(?s)\\s*(\\w+)\\s*=>(.*)").matcher(inner.substring(from, commas.get(i)[0]));
        int at = a.matches() ? java.util.Arrays.asList(order).indexOf(a.group(1).toUpperCase()) : i;
        if (at < 0 || at >= order.length)
          return s;
        values[at] = a.matches() ? a.group(2).trim() : inner.substring(from, commas.get(i)[0]).trim();
        from = commas.get(i)[1];
      }
      return s.substring(0, open + 1) + String.join(", ", values) + ")";
    }

    /** Runs a CALL of the statement's function or procedure; null where the seed has no alias. */
    private ResultSet call(String s, List<String> lits, Map<Integer, Object> params)
      throws SQLException
    {
      try
      {
        return prepare(NAMED_ARG.matcher(s).replaceAll(""), lits, params).executeQuery();
      }
      catch (SQLException e)
      {
        if (e.getErrorCode() == FUNCTION_NOT_FOUND || e.getErrorCode() == SCHEMA_NOT_FOUND)
          return null;
        throw e;
      }
    }

    /**
     * The text with each package constant (pkg.name, not called) that the seed has as an alias
     * of no arguments called as one: pkg.name().
     */
    private String constants(String masked) throws SQLException
    {
      Matcher c = Pattern.compile("(?<![\\w.$#:])(?:[A-Za-z][\\w$#]*\\.)?([A-Za-z][\\w$#]*)\\.([A-Za-z][\\w$#]*)(?!\\s*[\\w.(])")
        .matcher(masked);
      StringBuffer sb = new StringBuffer();
      PreparedStatement ps = null;
      try
      {
        while (c.find())
        {
          if (ps == null)
            ps = m_h2.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.ROUTINES R "
              + "WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ? AND NOT EXISTS (SELECT 1 FROM "
              + "INFORMATION_SCHEMA.PARAMETERS P WHERE P.SPECIFIC_SCHEMA = R.SPECIFIC_SCHEMA "
              + "AND P.SPECIFIC_NAME = R.SPECIFIC_NAME)");
          ps.setString(1, c.group(1).toUpperCase());
          ps.setString(2, c.group(2).toUpperCase());
          ResultSet rs = ps.executeQuery();
          rs.next();
          c.appendReplacement(sb, Matcher.quoteReplacement(rs.getInt(1) > 0 ? c.group(1) + "." + c.group(2) + "()" : c.group()));
        }
      }
      finally
      {
        if (ps != null)
          ps.close();
      }
      c.appendTail(sb);
      return sb.toString();
    }

    /** The bind indexes of the tokens in the text, in their order. */
    private static List<Integer> binds(String s)
    {
      List<Integer> out = new ArrayList<Integer>();
      Matcher t = Pattern.compile(TOKEN).matcher(s);
      while (t.find())
        out.add(Integer.valueOf(t.group(1)));
      return out;
    }

    /**
     * The statement prepared in H2, each token a ? bound to its bind's value; a field of a record
     * variable (a map of its fields, as a package's stand-in gives a record), v.field, is bound as
     * the field's value.
     */
    private PreparedStatement prepare(String masked, List<String> lits, Map<Integer, Object> params)
      throws SQLException
    {
      Matcher f = Pattern.compile(TOKEN + "\\s*\\.\\s*([A-Za-z][\\w$#]*)").matcher(masked);
      if (f.find())
      {
        params = new HashMap<Integer, Object>(params);
        StringBuffer sb = new StringBuffer();
        do
        {
          Object record = params.get(Integer.valueOf(f.group(1)));
          Integer field = Integer.valueOf(2 * LOCAL + params.size());
          if (record instanceof Map)
            params.put(field, ((Map<?, ?>) record).get(f.group(2).toUpperCase()));
          f.appendReplacement(sb, Matcher.quoteReplacement(record instanceof Map ? BIND + field.toString() + BIND : f.group()));
        }
        while (f.find());
        f.appendTail(sb);
        masked = sb.toString();
      }
      List<Integer> binds = binds(masked);
      PreparedStatement ps = m_h2.prepareStatement(ReplacementDialect.translate(
        ReplacementDialect.unmask(constants(masked).replaceAll(TOKEN, "?"), lits)));
      for (int i = 0; i < binds.size(); i++)
        ps.setObject(i + 1, params.get(binds.get(i)));
      return ps;
    }

    /**
     * EXECUTE IMMEDIATE: its text computed from the literals and binds it is made of, then run as a
     * statement of its own (the dictionary's DDL, or SQL in H2); false, so that the block is
     * recorded as before, where the text or its statement does not run here.
     */
    private boolean execute(String text, List<String> lits, Map<Integer, Object> params)
    {
      try
      {
        ResultSet rs = prepare("SELECT " + text + " FROM DUAL", lits, params).executeQuery();
        String sql = rs.next() ? rs.getString(1) : null;
        if (sql == null)
          return false;
        if (ReplacementDictionary.handles(sql))
          ReplacementDictionary.run(m_h2, sql);
        else
          m_rowCount = m_h2.createStatement().executeUpdate(ReplacementDialect.translate(sql));
        return true;
      }
      catch (SQLException e)
      {
        return false;
      }
    }

    /** The block and its bind values, kept in the seed's REPLACEMENT_PLSQL_CALLS. */
    private void record(Map<Integer, Object> params) throws SQLException
    {
      PreparedStatement ps = m_h2.prepareStatement(
        "INSERT INTO PUBLIC.REPLACEMENT_PLSQL_CALLS (CALLED, TEXT, BINDS) VALUES (CURRENT_TIMESTAMP, ?, ?)");
      try
      {
        String binds = String.valueOf(params);
        ps.setString(1, m_sql);
        ps.setString(2, binds.length() > 4000 ? binds.substring(0, 4000) : binds);
        ps.executeUpdate();
      }
      finally
      {
        ps.close();
      }
      if (!m_outs.isEmpty())
        throw new SQLException("ORA-06508: PL/SQL: could not find program unit being called: "
                               + m_sql.trim(), "65000", 6508);
    }

    private void alterSystem(String m, List<String> lits, Map<Integer, Object> params) throws SQLException
    {
      Matcher c = Pattern.compile(
        "(?is)ALTER\\s+SYSTEM\\s+(SET|RESET)\\s+(\\S+?)\\s*(=\\s*(.*?))?(\\s+(SCOPE|SID|COMMENT|DEFERRED|CONTAINER)\\b.*)?")
        .matcher(m);
      if (!c.matches() || (c.group(1).equalsIgnoreCase("SET") != (c.group(3) != null)))
      {
        record(new HashMap<Integer, Object>());
        return;
      }
      Matcher sc = Pattern.compile("(?is).*\\bSCOPE\\s*=\\s*(MEMORY|SPFILE|BOTH)\\b.*").matcher(c.group(5) == null ? "" : c.group(5));
      // no scope: both where the instance runs from a server parameter file, else its running value
      String scope = sc.matches() ? sc.group(1).toUpperCase()
        : count("SELECT COUNT(*) FROM V$PARAMETER WHERE NAME = 'spfile' AND TRIM(VALUE) IS NOT NULL") > 0 ? "BOTH" : "MEMORY";
      String name = ReplacementDialect.unmask(c.group(2), lits).replace("\"", "").toLowerCase();
      if (count("SELECT COUNT(*) FROM V$PARAMETER WHERE NAME = ?", name) == 0)
        throw new SQLException("ORA-02065: illegal option for ALTER SYSTEM", "HY000", 2065);
      if (c.group(1).equalsIgnoreCase("RESET"))
      {
        // the file's entry is taken out; the running value stays until the instance starts again
        if (!scope.equals("MEMORY"))
          count("MERGE INTO PUBLIC.REPLACEMENT_SPFILE (NAME, VALUE, DISPLAY_VALUE, ISSPECIFIED) KEY (NAME) "
                + "VALUES (?, NULL, NULL, 'FALSE')", name);
        return;
      }
      StringBuilder value = new StringBuilder();
      String given = ReplacementDialect.unmask(c.group(4), lits).trim();
      if (given.equals("?") && params.size() == 1 && params.containsKey(1))
        given = "'" + String.valueOf(params.get(1)).replace("'", "''") + "'"; // the value bound
      for (String v : given.split("\\s*,\\s*"))
      {
        if (v.startsWith("'") && v.endsWith("'") && v.length() > 1)
          v = v.substring(1, v.length() - 1).replace("''", "'");
        value.append(value.length() == 0 ? "" : ", ").append(v);
      }
      String stored = value.toString();
      // a Big Integer given with K, M, G or T: the server keeps its bytes, and shows it as given
      if (checkParameterValue(name, stored) == 6 && stored.matches("(?i)\\d+[KMGT]"))
        stored = String.valueOf(Long.parseLong(stored.substring(0, stored.length() - 1))
          << (10 * ("KMGT".indexOf(Character.toUpperCase(stored.charAt(stored.length() - 1))) + 1)));
      // the server parameter file's entry (V$SPPARAMETER): the running value's until the two part
      if (scope.equals("MEMORY"))
        count("INSERT INTO PUBLIC.REPLACEMENT_SPFILE SELECT NAME, VALUE, DISPLAY_VALUE, ISSPECIFIED, UPDATE_COMMENT "
              + "FROM V$SPPARAMETER WHERE NAME = ? AND NAME NOT IN (SELECT NAME FROM PUBLIC.REPLACEMENT_SPFILE)", name);
      else
        count("MERGE INTO PUBLIC.REPLACEMENT_SPFILE (NAME, VALUE, DISPLAY_VALUE, ISSPECIFIED) KEY (NAME) "
              + "VALUES (?, ?, ?, 'TRUE')", name, stored, value.toString());
      if (scope.equals("SPFILE"))
        return;
      count("UPDATE V$PARAMETER SET VALUE = ?, DISPLAY_VALUE = ?, ISDEFAULT = 'FALSE' WHERE NAME = ?", stored,
            value.toString(), name);
      if (name.equals("resource_manager_plan"))
        topPlan(value.toString());
    }

    /** Runs a statement with these values: its count, or the first column of a query's first row. */
    private int count(String sql, Object... values) throws SQLException
    {
      PreparedStatement ps = m_h2.prepareStatement(sql);
      try
      {
        for (int i = 0; i < values.length; i++)
          ps.setObject(i + 1, values[i]);
        if (!ps.execute())
          return ps.getUpdateCount();
        ResultSet rs = ps.getResultSet();
        return rs.next() ? rs.getInt(1) : 0;
      }
      finally
      {
        ps.close();
      }
    }

    /**
     * A value of the wrong kind for the parameter's type is refused as the server refuses it: a
     * Boolean parameter takes TRUE or FALSE (ORA-00096), an Integer one a whole number, a Big
     * Integer one a whole number with an optional K, M, G or T (ORA-02017). Gives the type.
     */
    private int checkParameterValue(String name, String value) throws SQLException
    {
      PreparedStatement ps = m_h2.prepareStatement("SELECT TYPE FROM V$PARAMETER WHERE NAME = ?");
      int type;
      try
      {
        ps.setString(1, name);
        ResultSet rs = ps.executeQuery();
        type = rs.next() ? rs.getInt(1) : 0;
      }
      finally
      {
        ps.close();
      }
      if (type == 1 && !value.equalsIgnoreCase("TRUE") && !value.equalsIgnoreCase("FALSE"))
        throw new SQLException("ORA-00096: invalid value " + value + " for parameter " + name
                               + ", must be from among TRUE, FALSE", "HY000", 96);
      if ((type == 3 && !value.matches("\\d+")) || (type == 6 && !value.matches("(?i)\\d+[KMGT]?")))
        throw new SQLException("ORA-02017: integer value required", "HY000", 2017);
      return type;
    }

    /** The resource plan made active (none for an empty name) is the top plan of V$RSRC_PLAN. */
    private void topPlan(String plan) throws SQLException
    {
      PreparedStatement ps = m_h2.prepareStatement(plan.length() == 0
        ? "DELETE FROM V$RSRC_PLAN WHERE IS_TOP_PLAN = 'TRUE'" : "UPDATE V$RSRC_PLAN SET NAME = ? WHERE IS_TOP_PLAN = 'TRUE'");
      try
      {
        if (plan.length() > 0)
          ps.setString(1, plan.toUpperCase());
        if (ps.executeUpdate() > 0 || plan.length() == 0)
          return;
      }
      finally
      {
        ps.close();
      }
      ps = m_h2.prepareStatement(
        "INSERT INTO V$RSRC_PLAN (ID, NAME, IS_TOP_PLAN) VALUES ((SELECT NVL(MAX(ID), 0) + 1 FROM V$RSRC_PLAN), ?, 'TRUE')");
      try
      {
        ps.setString(1, plan.toUpperCase());
        ps.executeUpdate();
      }
      finally
      {
        ps.close();
      }
    }

    /** CREATE [OR REPLACE] DIRECTORY name AS 'path' and DROP DIRECTORY name on DBA_DIRECTORIES. */
    private void directory(String m, List<String> lits) throws SQLException
    {
      Matcher c = Pattern.compile("(?is)(CREATE|DROP)(\\s+OR\\s+REPLACE)?\\s+DIRECTORY\\s+(\\S+)(\\s+AS\\s+(\\S+))?.*")
        .matcher(m);
      c.matches();
      String name = ReplacementDialect.unmask(c.group(3), lits);
      name = name.startsWith("\"") ? name.replace("\"", "") : name.toUpperCase();
      boolean create = c.group(1).equalsIgnoreCase("CREATE");
      if (create && c.group(2) == null && exists("SELECT COUNT(*) FROM DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?", name))
        throw new SQLException("ORA-00955: name is already used by an existing object", "42000", 955);
      PreparedStatement ps = m_h2.prepareStatement(create
        ? "MERGE INTO DBA_DIRECTORIES (OWNER, DIRECTORY_NAME, DIRECTORY_PATH) KEY (DIRECTORY_NAME) VALUES ('SYS', ?, ?)"
        : "DELETE FROM DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?");
      try
      {
        ps.setString(1, name);
        if (create)
        {
          String path = ReplacementDialect.unmask(c.group(5), lits);
          ps.setString(2, path.substring(1, path.length() - 1).replace("''", "'"));
        }
        if (ps.executeUpdate() == 0)
          throw new SQLException("ORA-04043: object " + name + " does not exist", "42000", 4043);
      }
      finally
      {
        ps.close();
      }
    }

    private boolean exists(String sql, String value) throws SQLException
    {
      PreparedStatement ps = m_h2.prepareStatement(sql);
      try
      {
        ps.setString(1, value);
        ResultSet rs = ps.executeQuery();
        return rs.next() && rs.getInt(1) > 0;
      }
      finally
      {
        ps.close();
      }
    }

    private void restorePoint(String m, List<String> lits) throws SQLException
    {
      Matcher c = Pattern.compile("(?is)(CREATE|DROP)\\s+RESTORE\\s+POINT\\s+(\\S+)(.*)").matcher(m);
      c.matches();
      String name = ReplacementDialect.unmask(c.group(2), lits);
      name = name.startsWith("\"") ? name.replace("\"", "") : name.toUpperCase();
      String rest = c.group(3);
      boolean create = c.group(1).equalsIgnoreCase("CREATE");
      PreparedStatement ps = m_h2.prepareStatement(create
        ? "INSERT INTO V$RESTORE_POINT (NAME, TIME, GUARANTEE_FLASHBACK_DATABASE, STORAGE_SIZE, SCN, "
          + "RESTORE_POINT_TIME, PRESERVED) SELECT ?, CURRENT_TIMESTAMP, ?, 0, "
          + "COALESCE(?, (SELECT MAX(CURRENT_SCN) FROM V$DATABASE)), ?, ? FROM DUAL "
          + "WHERE NOT EXISTS (SELECT 1 FROM V$RESTORE_POINT WHERE NAME = ?)"
        : "DELETE FROM V$RESTORE_POINT WHERE NAME = ?");
      try
      {
        ps.setString(1, name);
        if (create)
        {
          boolean guarantee = rest.matches("(?is).*\\bGUARANTEE\\b.*");
          Matcher scn = Pattern.compile("(?is).*AS\\s+OF\\s+SCN\\s+(\\d+).*").matcher(rest);
          Matcher time = Pattern.compile("(?is).*AS\\s+OF\\s+TIMESTAMP\\s+(.*?)(\\s+(PRESERVE|GUARANTEE)\\b.*)?")
            .matcher(rest);
          Timestamp at = null;
          if (time.matches())
          {
            ResultSet rs = m_h2.createStatement().executeQuery(
              "CALL " + ReplacementDialect.translate(ReplacementDialect.unmask(time.group(1), lits)));
            rs.next();
            at = rs.getTimestamp(1);
          }
          ps.setString(2, guarantee ? "YES" : "NO");
          ps.setBigDecimal(3, scn.matches() ? new BigDecimal(scn.group(1)) : null);
          ps.setTimestamp(4, at);
          ps.setString(5, guarantee || rest.matches("(?is).*\\bPRESERVE\\b.*") ? "YES" : "NO");
          ps.setString(6, name);
        }
        if (ps.executeUpdate() == 0)
          throw create
            ? new SQLException("ORA-38778: Restore point '" + name + "' already exists", "HY000", 38778)
            : new SQLException("ORA-38780: Restore point '" + name + "' does not exist", "HY000", 38780);
      }
      finally
      {
        ps.close();
      }
    }

    /** A bind value in its java.sql form. */
    private static Object plain(Object v) throws SQLException
    {
      if (v instanceof RAW)
        return ((RAW) v).getBytes();
      if (v instanceof DATE)
        return ((DATE) v).timestampValue();
      if (v instanceof NUMBER)
        return ((NUMBER) v).bigDecimalValue();
      if (v instanceof CLOB)
        return ((CLOB) v).stringValue();
      if (v instanceof ROWID)
        return ((ROWID) v).stringValue();
      if (v instanceof ARRAY)
        return ((ARRAY) v).getArray();
      if (v instanceof STRUCT)
        return ((STRUCT) v).getAttributes();
      return v;
    }

    /** An OUT value as the getter's type. */
    private Object convert(Object v, Class<?> type) throws SQLException
    {
      if (v instanceof Clob)
        v = ((Clob) v).getSubString(1, (int) ((Clob) v).length());
      if (v instanceof ResultSet)
        return ReplacementWrappers.wrapResult(v, m_owner);
      if (v == null)
      {
        if (type == Boolean.TYPE)
          return Boolean.FALSE;
        return type.isPrimitive() ? convert(Integer.valueOf(0), type) : null;
      }
      if (type == String.class)
        return v.toString();
      if (type == Boolean.TYPE || type == Boolean.class)
        return Boolean.valueOf(v instanceof Boolean ? ((Boolean) v).booleanValue()
                               : !"0".equals(v.toString()) && !"false".equalsIgnoreCase(v.toString()));
      BigDecimal n = (v instanceof Number) ? new BigDecimal(v.toString()) : null;
      if (n == null && (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == NUMBER.class))
        n = new BigDecimal(v.toString().trim());
      if (type == Integer.TYPE || type == Integer.class)
        return Integer.valueOf(n.intValue());
      if (type == Long.TYPE || type == Long.class)
        return Long.valueOf(n.longValue());
      if (type == Double.TYPE || type == Double.class)
        return Double.valueOf(n.doubleValue());
      if (type == Float.TYPE || type == Float.class)
        return Float.valueOf(n.floatValue());
      if (type == Short.TYPE)
        return Short.valueOf(n.shortValue());
      if (type == Byte.TYPE)
        return Byte.valueOf(n.byteValue());
      if (type == BigDecimal.class)
        return n;
      if (type == NUMBER.class)
        return new NUMBER(n);
      if (type == CLOB.class || type == Clob.class)
        return new CLOB(m_owner, v.toString());
      if (type == RAW.class)
        return new RAW(v instanceof byte[] ? (byte[]) v : RAW.hexToBytes(v.toString()));
      if (type == Timestamp.class && v instanceof java.util.Date)
        return new Timestamp(((java.util.Date) v).getTime());
      if (type == java.sql.Date.class && v instanceof java.util.Date)
        return new java.sql.Date(((java.util.Date) v).getTime());
      if (type.isInstance(v))
        return v;
      if (type == ARRAY.class && v instanceof Array && !(v instanceof ARRAY))
        return ReplacementWrappers.wrapResult(v, m_owner);
      if (type == ARRAY.class && (v instanceof Array || v instanceof Object[]))
        return new ARRAY(null, m_owner, (v instanceof Array) ? ((Array) v).getArray() : v);
      throw new SQLException("The database replacement cannot read " + v.getClass().getName()
                             + " as " + type.getName());
    }
  }
}
