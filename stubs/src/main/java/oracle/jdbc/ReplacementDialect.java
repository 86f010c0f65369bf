/*
 * Part of the stand-in for the database driver: the server's SQL dialect where the database
 * replacement (H2) differs, in one place. ReplacementWrappers hands every statement text through
 * translate before H2 prepares it:
 * - the bind markers :1 and :name become ? (in SQL each marker is its own parameter, as the
 *   server's driver binds them by position);
 * - SELECT UNIQUE becomes SELECT DISTINCT, and so does UNIQUE in an aggregate (COUNT(UNIQUE x));
 * - a function named with its owner (owner.package.function) is called as package.function, the
 *   seed's alias of the package's function; its named arguments (name => value) are passed by
 *   position, as the calls of PL/SQL blocks pass them (ReplacementPlsql);
 * - a table function called as TABLE(pkg.f(...)) is called as pkg.f(...), the seed's alias;
 * - MGMT_USER.GET_CURRENT_EM_USER, a package function of no arguments named without parentheses,
 *   and DBTIMEZONE and SESSIONTIMEZONE, the server's functions of no arguments, are called with
 *   them (H2 would read a column; a function, unlike a constant, is found from any user's schema);
 *   DBMS_RANDOM.VALUE, a random number from 0 to 1, is H2's RAND();
 * - a collection built by its type's constructor read as a table, TABLE(CAST(type(v, ...) AS
 *   type)), is the rows of the array of its values, the column COLUMN_VALUE;
 * - an object of a remote database, name@link, is read in the replacement: it serves one database,
 *   which each database link reaches;
 * - a flashback version query, owner.table VERSIONS BETWEEN SCN|TIMESTAMP a AND b [alias], reads the
 *   table's version store owner.table$VERSIONS (the stand-in of the undo data, DbmsFlashback);
 * - a bound collection of objects read as a table, TABLE(?) alias, is the rows of the bound array,
 *   each attribute that the statement reads as alias.attribute taken from its object by name
 *   (OBJECT_ATTRIBUTE, the seed's alias, over the object type's attributes in DBA_TYPE_ATTRS);
 * - a whole number divisor is a decimal one (x / 1440 as x / 1440.0): the server never divides as
 *   integers, where H2 would for a bind value over a whole number;
 * - the outer-join marker (+) becomes an ANSI outer join where the query's FROM list is a plain
 *   list of tables and views and its WHERE clause a list of conditions joined by AND: each table
 *   whose columns carry the marker is joined with LEFT OUTER JOIN on those conditions, after the
 *   tables those conditions name (a chain of outer joins keeps its order). Where the
 *   query is of another shape the marker is dropped, so that the join is answered as an inner join;
 * - XMLType's methods: x.getStringVal(), x.getClobVal() and XDBURIType(p).getClob() give the
 *   value itself (XMLType values are their text); extract(x, path[, namespaces]) and
 *   x.extract(path[, namespaces]) become XMLTYPE_EXTRACT(x, path[, namespaces]), the seed's alias
 *   (H2 reads EXTRACT as the date-time function, which keeps its form extract(field FROM time));
 * - extract(timezone_region from t), a field H2's EXTRACT has not, is TIMEZONE_REGION_OF(t), the
 *   seed's alias;
 * - a FROM list's TABLE(XMLSEQUENCE(x)) alias, the elements of the XML x as rows, is a join of the
 *   numbers 1 to their count, VALUE(alias) the element of its number (seed aliases XMLSEQUENCE_COUNT,
 *   XMLSEQUENCE_ITEM);
 * - DROP TABLE ... PURGE drops the table (H2 keeps no recycle bin);
 * - a query of a tree, SELECT ... FROM (subquery) [alias] [WHERE ...] START WITH ... CONNECT BY
 *   PRIOR ... [ORDER [SIBLINGS] BY ...], is a recursive query over the subquery, LEVEL its depth,
 *   its rows in the tree's order (each row before its children) where it is not ordered; a row
 *   source SELECT ... FROM DUAL CONNECT BY LEVEL <= n selects LEVEL from the numbers 1 to n;
 * - the time between two dates is a number of days: SYSDATE (SYSTIMESTAMP, CURRENT_DATE) less a
 *   column, MIN/MAX/TO_DATE/TO_TIMESTAMP(...) or a subquery, a column less SYSDATE, and
 *   CAST(x AS DATE) less CAST(y AS DATE), are cast to a number (H2 gives an interval); SYSDATE
 *   +/- a bind adds or takes a number of days;
 * - RAWTOHEX gives upper case hex, as the server; a comparison with HEXTORAW(?) compares with the
 *   bind itself, so that a RAW column takes the hex text as its bytes (ReplacementWrappers) and
 *   a column that holds the hex as text compares with the text; x IN (SELECT RAWTOHEX(x) ...),
 *   a RAW column against the hex of the RAW column of its name, compares the columns themselves,
 *   as the server turns the hex back into RAW;
 * - TRUNC(date, 'fmt') of an hour, day, ISO week (IW), month or year is DATE_TRUNC of that unit;
 * - REGEXP_REPLACE(source, pattern), which removes each match, is given the replacement NULL that
 *   H2 needs (3 arguments or more);
 * - a LONG column of a table being created becomes CLOB (LONG RAW: BLOB), as H2 reads LONG as a
 *   64-bit number; a temporary table's ON COMMIT PRESERVE ROWS is dropped (H2 keeps the rows), and
 *   so is a TABLESPACE clause (storage only: H2 has no tablespaces);
 * - in a statement on DBA_REFRESH or DEFSCHEDULE, its column INTERVAL (a word H2 reserves) is
 *   quoted where no literal follows it;
 * - a bind that is an item of a UNION's select list (outside parentheses) is bound as text, which
 *   the union and the insert it feeds turn into their column's type: H2 cannot type a bind there,
 *   where the server takes the bound value's own type;
 * - x IN t.column, the server's IN condition of one expression written without parentheses, is
 *   x IN (t.column);
 * - the ORDER BY of a query whose select list is aggregates alone (no GROUP BY, no subquery), whose
 *   one row it does not order, is dropped: H2 refuses a column of it that differs between the rows.
 * Statements that H2 cannot parse at all (PL/SQL blocks, ALTER SYSTEM, restore points, storage
 * clauses, directory objects, and the DDL of users, roles, grants, sequences, views and synonyms that
 * ReplacementDictionary keeps) are told apart by isServerStatement and run by ReplacementPlsql.
 */
package oracle.jdbc;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementDialect
{
  /** Marks a masked literal or quoted name in masked text; the number after it is its index. */
  static final char LIT = '\uE000';
  private static final char OUTER = '\uE001';

  private static final Pattern UNIQUE =
    Pattern.compile("(?i)\\b(SELECT\\s+|(?:COUNT|SUM|AVG|MIN|MAX)\\s*\\(\\s*)UNIQUE\\b");
  private static final Pattern OWNER_CALL =
    Pattern.compile("(?<![\\w.$#])\\w+\\.(\\w+\\.\\w+\\s*\\()");
  private static final Pattern BIND = Pattern.compile("(?<![\\w:]):(\\w+)");
  private static final Pattern DIVISOR = Pattern.compile("/(\\s*)(\\d+)(?![\\d.\\w])");
  private static final Pattern NAMED_ARG = Pattern.compile("(?<=[(,])(\\s*)\\w+\\s*=>\\s*");
  private static final Pattern TABLE_CALL = Pattern.compile("(?i)\\bTABLE\\s*\\(\\s*(?=\\w+\\.\\w+\\s*\\()");
  private static final Pattern NO_ARGUMENTS =
    Pattern.compile("(?i)(\\bMGMT_USER\\.GET_CURRENT_EM_USER|(?<![\\w.$#])(DBTIMEZONE|SESSIONTIMEZONE))\\b(?!\\s*\\()");
  private static final Pattern RANDOM_VALUE = Pattern.compile("(?i)(?<![\\w.$#])DBMS_RANDOM\\.VALUE\\b(?!\\s*\\()");
  private static final Pattern COLLECTION_TABLE =
    Pattern.compile("(?i)\\bTABLE\\s*\\(\\s*CAST\\s*\\(\\s*([A-Za-z][\\w$#]*)\\s*\\(");
  private static final Pattern REMOTE = Pattern.compile("(?<=[\\w$#\"])@[A-Za-z][\\w$#]*(\\.[A-Za-z][\\w$#]*)*");
  private static final Pattern VERSIONS = Pattern.compile("(?i)\\b([A-Za-z][\\w$#]*\\.[A-Za-z][\\w$#]*)\\s+VERSIONS\\s+BETWEEN"
    + "\\s+(SCN|TIMESTAMP)\\s+(MINVALUE|\\?)\\s+AND\\s+(MAXVALUE|\\?)(\\s+(?!WHERE\\b|ORDER\\b)([A-Za-z]\\w*))?");
  private static final Pattern TABLE_BIND = Pattern.compile("(?i)\\bTABLE\\s*\\(\\s*\\?\\s*\\)\\s*(\\w+)");
  private static final Pattern PURGE = Pattern.compile("(?is)^(\\s*DROP\\s+TABLE\\b.*?)\\s+PURGE\\s*;?\\s*$");
  private static final Pattern LONG_TYPE = Pattern.compile("(?i)\\bLONG(\\s+RAW)?\\b");
  private static final Pattern DDL = Pattern.compile("(?is)\\s*(CREATE\\s+(GLOBAL\\s+TEMPORARY\\s+)?TABLE|ALTER\\s+TABLE)\\b.*");
  private static final Pattern SERVER = Pattern.compile(
    "(?is)\\s*(BEGIN|DECLARE|CALL|\\{|ALTER\\s+SYSTEM|(CREATE|DROP)\\s+RESTORE\\s+POINT|(CREATE(\\s+OR\\s+REPLACE)?|DROP)\\s+DIRECTORY|"
    + "ALTER\\s+(TABLE|INDEX|MATERIALIZED\\s+VIEW)\\b.*\\b(SHRINK\\s+SPACE|(EN|DIS)ABLE\\s+ROW\\s+MOVEMENT))\\b.*");
  private static final Pattern PRESERVE_ROWS = Pattern.compile("(?i)\\bON\\s+COMMIT\\s+PRESERVE\\s+ROWS\\b");
  private static final Pattern TABLESPACE = Pattern.compile("(?i)(?<![(,\\s])\\s+TABLESPACE\\s+([\\w$#]+|" + LIT + "\\d+" + LIT + ")");
  private static final Pattern XML_VALUE = Pattern.compile("(?i)\\.\\s*get(StringVal|ClobVal|Clob)\\s*\\(\\s*\\)");
  private static final Pattern TIMEZONE_REGION = Pattern.compile("(?i)\\bextract\\s*\\(\\s*timezone_region\\s+from\\s+");
  private static final Pattern XML_EXTRACT = Pattern.compile("(?i)\\bextract\\s*\\((?![^()]*\\bFROM\\b)");
  private static final Pattern XML_EXTRACT_METHOD = Pattern.compile("(?i)\\b(\\w+(?:\\.\\w+)*)\\.extract\\s*\\(");
  private static final Pattern XML_SEQUENCE = Pattern.compile("(?i),\\s*TABLE\\s*\\(\\s*XMLSEQUENCE\\s*\\(");
  private static final Pattern TREE = Pattern.compile(
    "(?is)\\s*(\\w+)?\\s*(WHERE\\s+(.*?))?\\s*(START\\s+WITH\\s+(.*?)\\s*CONNECT\\s+BY\\s+(NOCYCLE\\s+)?(.*?)"
    + "|CONNECT\\s+BY\\s+(NOCYCLE\\s+)?(.*?)\\s*START\\s+WITH\\s+(.*?))\\s*(ORDER\\s+(SIBLINGS\\s+)?BY\\s+(.*?))?\\s*");
  private static final Pattern PRIOR = Pattern.compile(
    "(?is)\\s*PRIOR\\s+(?:\\w+\\.)?(\\w+)\\s*=\\s*(?:\\w+\\.)?(\\w+)\\s*|\\s*(?:\\w+\\.)?(\\w+)\\s*=\\s*PRIOR\\s+(?:\\w+\\.)?(\\w+)\\s*");
  private static final Pattern ROW_SOURCE = Pattern.compile(
    "(?i)\\bFROM\\s+DUAL\\s+CONNECT\\s+BY\\s+LEVEL\\s*(<=?)\\s*");
  private static final Pattern NOW_LESS = Pattern.compile("(?i)(?<![\\w.$#])(SYSDATE|SYSTIMESTAMP|CURRENT_DATE)\\s*-\\s*");
  private static final Pattern LESS_NOW = Pattern.compile(
    "(?i)(?<![\\w.$#])((?:[A-Za-z][\\w$#]*\\.)?[A-Za-z][\\w$#]*)\\s*-\\s*(SYSDATE|SYSTIMESTAMP)(?![\\w$#])");
  /** The date after SYSDATE's minus: a subquery, MIN/MAX/TO_DATE/TO_TIMESTAMP(...) or a column. */
  private static final Pattern DATE_OPERAND = Pattern.compile("(?is)(\\(\\s*SELECT\\b|(MIN|MAX|TO_DATE|TO_TIMESTAMP)\\s*\\(|"
    + "(?:[A-Za-z][\\w$#]*\\.)?[A-Za-z][\\w$#]*(?![\\w$#]|\\s*[(.]))");
  private static final Pattern CAST_DATE = Pattern.compile("(?i)(?<![\\w.$#])CAST\\s*\\(");
  private static final Pattern LESS_CAST_DATE = Pattern.compile("(?i)\\s*-\\s*CAST\\s*\\(");
  private static final Pattern AS_DATE = Pattern.compile("(?is).*\\bAS\\s+DATE\\s*");
  private static final Pattern NOW_BIND = Pattern.compile("(?i)(?<![\\w.$#])(SYSDATE|SYSTIMESTAMP|CURRENT_DATE)\\s*([-+])\\s*\\?");
  /** The repository's EMD_DATABASE.TO_TZ(...), a date, and a bind of days after its minus or plus. */
  private static final Pattern TZ_BIND = Pattern.compile("(?i)(\\bTO_TZ\\s*\\((?:[^()]|\\((?:[^()]|\\([^()]*\\))*\\))*\\))\\s*([-+])\\s*\\?");
  private static final Pattern HEX_BIND_AFTER = Pattern.compile("(?i)(=|<>|!=)\\s*HEXTORAW\\s*\\(\\s*\\?\\s*\\)");
  private static final Pattern HEX_BIND_BEFORE = Pattern.compile("(?i)\\bHEXTORAW\\s*\\(\\s*\\?\\s*\\)\\s*(=|<>|!=)");
  private static final Pattern RAWTOHEX = Pattern.compile("(?i)(?<![\\w.$#])RAWTOHEX\\s*\\(");
  private static final Pattern RAW_IN_HEX = Pattern.compile("(?i)((?<![\\w$#])(?:[\\w$#]+\\.)?([\\w$#]+)\\s+IN\\s*"
    + "\\(\\s*SELECT\\s+)RAWTOHEX\\s*\\(\\s*((?:[\\w$#]+\\.)?\\2)\\s*\\)");
  private static final Pattern REFRESH = Pattern.compile("(?is).*\\b(DBA_REFRESH|DEFSCHEDULE)\\b.*");
  private static final Pattern INTERVAL_COLUMN = Pattern.compile("(?i)(?<![\\w$#])INTERVAL(?![\\w$#]|\\s*" + LIT + ")");
  private static final Pattern TRUNC = Pattern.compile("(?i)(?<![\\w.$#])TRUNC\\s*\\(");
  private static final Pattern REGEXP_REPLACE = Pattern.compile("(?i)(?<![\\w.$#])REGEXP_REPLACE\\s*\\(");
  private static final Pattern END_OF_WHERE = Pattern.compile(
    "(?i)\\b(GROUP\\s+BY|ORDER\\s+BY|HAVING|CONNECT\\s+BY|START\\s+WITH|FOR\\s+UPDATE|UNION|INTERSECT|MINUS)\\b");

  private static final Pattern UNION_ITEM_BIND =
    Pattern.compile("(?i)(?:\\bSELECT\\s+|,)\\s*(\\?)(?=\\s*(?:,|\\bFROM\\b))");

  private static final Pattern IN_COLUMN = Pattern.compile(
    "(?i)(?<![\\w$#.])IN\\s+((?:[A-Za-z][\\w$#]*\\.)+[A-Za-z][\\w$#]*)(?![\\w$#]|\\s*[(.%])");

  private static final String AGGREGATE = "(?:COUNT|SUM|AVG|MIN|MAX)\\s*\\([^()]*\\)";
  private static final Pattern ONE_ROW_ORDER = Pattern.compile("(?is)(\\s*SELECT\\s+" + AGGREGATE + "(?:\\s*,\\s*"
    + AGGREGATE + ")*\\s+FROM\\b(?:(?!\\bGROUP\\s+BY\\b)[^()])*?)\\s+ORDER\\s+BY\\b[^()]*");

  private static final Pattern SESSION_EVENTS = Pattern.compile(
    "(?is)\\s*ALTER\\s+SESSION\\s+SET\\s+(EVENTS\\s|SESSION_CACHED_CURSORS\\s*=|OPTIMIZER_\\w+\\s*=).*");

  /** The statement in H2's dialect. */
  public static String translate(String sql)
  {
    if (sql == null)
      return null;
    if (SESSION_EVENTS.matcher(sql).matches())
      return "SET @SESSION_EVENTS = 0"; // a session's trace events, cursor cache or optimizer: the replacement has none
    List<String> lits = new ArrayList<String>();
    String m = mask(sql, lits);
    m = BIND.matcher(m).replaceAll("?");
    m = UNIQUE.matcher(m).replaceAll("$1DISTINCT");
    m = OWNER_CALL.matcher(m).replaceAll("$1");
    m = NAMED_ARG.matcher(m).replaceAll("$1");
    m = NO_ARGUMENTS.matcher(m).replaceAll("$0()");
    m = RANDOM_VALUE.matcher(m).replaceAll("RAND()");
    m = REMOTE.matcher(m).replaceAll("");
    m = versions(m);
    if (m.matches("(?is).*\\bCONNECT\\s+BY\\b.*"))
      m = connectBy(m);
    m = days(m);
    m = NOW_BIND.matcher(m).replaceAll("$1 $2 CAST(? AS NUMBER)");
    m = TZ_BIND.matcher(m).replaceAll("$1 $2 CAST(? AS NUMBER)");
    m = truncDates(m, lits);
    m = regexpReplaces(m);
    m = HEX_BIND_AFTER.matcher(m).replaceAll("$1 ?");
    m = HEX_BIND_BEFORE.matcher(m).replaceAll("? $1");
    m = RAW_IN_HEX.matcher(m).replaceAll("$1$3");
    m = upperHex(m);
    m = tableCalls(m);
    m = collectionTables(m);
    m = tableBinds(m, lits);
    m = DIVISOR.matcher(m).replaceAll("/$1$2.0");
    m = IN_COLUMN.matcher(m).replaceAll("IN ($1)");
    m = XML_VALUE.matcher(m).replaceAll("");
    m = TIMEZONE_REGION.matcher(m).replaceAll("TIMEZONE_REGION_OF(");
    m = XML_EXTRACT_METHOD.matcher(m).replaceAll("XMLTYPE_EXTRACT($1, ");
    m = XML_EXTRACT.matcher(m).replaceAll("XMLTYPE_EXTRACT(");
    if (XML_SEQUENCE.matcher(m).find())
      m = xmlSequences(m);
    if (m.indexOf("(+)") >= 0 || m.matches("(?s).*\\(\\s*\\+\\s*\\).*"))
      m = outerJoins(m);
    m = PURGE.matcher(m).replaceAll("$1");
    Matcher oneRow = ONE_ROW_ORDER.matcher(m);
    if (oneRow.matches())
      m = oneRow.group(1);
    if (m.matches("(?is).*\\bUNION\\b.*"))
      m = unionBinds(m);
    if (REFRESH.matcher(m).matches())
      m = INTERVAL_COLUMN.matcher(m).replaceAll("\"INTERVAL\"");
    if (DDL.matcher(m).matches())
    {
      Matcher l = LONG_TYPE.matcher(m);
      StringBuffer sb = new StringBuffer();
      while (l.find())
        l.appendReplacement(sb, l.group(1) == null ? "CLOB" : "BLOB");
      l.appendTail(sb);
      m = TABLESPACE.matcher(PRESERVE_ROWS.matcher(sb.toString()).replaceAll("")).replaceAll("");
    }
    return unmask(m, lits);
  }

  /**
   * A flashback version query, table VERSIONS BETWEEN SCN|TIMESTAMP a AND b [alias], as the rows of
   * the table's version store table$VERSIONS (the undo data's stand-in, DbmsFlashback) whose
   * lifetime meets the range (MINVALUE, MAXVALUE: open); alias.* is then the table's columns alone.
   */
  private static String versions(String m)
  {
    Matcher v = VERSIONS.matcher(m);
    StringBuffer sb = new StringBuffer();
    List<String> aliases = new ArrayList<String>();
    while (v.find())
    {
      String kind = v.group(2).equalsIgnoreCase("SCN") ? "SCN" : "TIME";
      String from = v.group(3).equals("?") ? "(VERSIONS_END" + kind + " IS NULL OR VERSIONS_END" + kind + " > ?)" : "1 = 1";
      String to = v.group(4).equals("?") ? "VERSIONS_START" + kind + " <= ?" : "1 = 1";
      String alias = v.group(6) == null ? "" : " " + v.group(6);
      if (v.group(6) != null)
        aliases.add(v.group(6));
      v.appendReplacement(sb, Matcher.quoteReplacement("(SELECT * FROM " + v.group(1) + "$VERSIONS WHERE " + from
                                                       + " AND " + to + ")" + alias));
    }
    v.appendTail(sb);
    m = sb.toString();
    for (String a : aliases)
      m = m.replaceAll("(?i)(?<![\\w.$#])" + a + "\\.\\*", Matcher.quoteReplacement(a + ".* EXCEPT (VERSIONS_XID, VERSIONS_STARTSCN,"
        + " VERSIONS_ENDSCN, VERSIONS_STARTTIME, VERSIONS_ENDTIME, VERSIONS_OPERATION)"));
    return m;
  }

  /**
   * TRUNC(date, 'fmt') with a format of an hour, day, ISO week, month or year as H2's DATE_TRUNC of
   * that unit (H2's TRUNC takes no format); other TRUNC calls stay.
   */
  private static String truncDates(String m, List<String> lits)
  {
    Matcher t = TRUNC.matcher(m);
    int from = 0;
    while (t.find(from))
    {
      from = t.end();
      int end = close(m, t.end());
      if (end < 0)
        break;
      String args = m.substring(t.end(), end);
      List<int[]> commas = topLevel(args, 0, args.length(), Pattern.compile(","));
      Matcher fmt = (commas.size() == 1)
        ? Pattern.compile("\\s*" + LIT + "(\\d+)" + LIT + "\\s*").matcher(args.substring(commas.get(0)[1])) : null;
      if (fmt == null || !fmt.matches())
        continue;
      String unit = lits.get(Integer.parseInt(fmt.group(1))).toUpperCase();
      unit = unit.matches("'(HH|HH12|HH24)'") ? "HOUR" : unit.matches("'(DD|DDD|J)'") ? "DAY"
        : unit.equals("'IW'") ? "ISO_WEEK" : unit.matches("'(MM|MON|MONTH)'") ? "MONTH"
        : unit.matches("'(Y|YY|YYY|YYYY|YEAR)'") ? "YEAR" : null;
      if (unit == null)
        continue;
      lits.add("'" + unit + "'");
      String call = "DATE_TRUNC(" + LIT + (lits.size() - 1) + LIT + ", CAST(" + args.substring(0, commas.get(0)[0])
        + " AS TIMESTAMP))";
      m = m.substring(0, t.start()) + call + m.substring(end + 1);
      t = TRUNC.matcher(m);
      from = t.regionStart();
    }
    return m;
  }

  /** REGEXP_REPLACE(source, pattern), the server's removal of each match, as REGEXP_REPLACE(source, pattern, NULL). */
  private static String regexpReplaces(String m)
  {
    Matcher r = REGEXP_REPLACE.matcher(m);
    for (int from = 0; r.find(from); r = REGEXP_REPLACE.matcher(m))
    {
      from = r.end();
      int end = close(m, from);
      if (end < 0)
        break;
      if (topLevel(m, from, end, Pattern.compile(",")).size() == 1)
        m = m.substring(0, end) + ", NULL" + m.substring(end);
    }
    return m;
  }

  /**
   * A FROM list's item TABLE(XMLSEQUENCE(x)) alias, one row for each element of the XML x (which may
   * read the tables before it), as a join of the numbers 1 to the count of x's elements, VALUE(alias)
   * the element of that number (XMLSEQUENCE_COUNT and XMLSEQUENCE_ITEM, the seed's aliases); where x
   * holds a bind the text stays.
   */
  private static String xmlSequences(String m)
  {
    Matcher t = XML_SEQUENCE.matcher(m);
    int from = 0;
    while (t.find(from))
    {
      from = t.end();
      int end = close(m, t.end());
      Matcher a = (end < 0) ? null : Pattern.compile("(?is)\\s*\\)\\s*(?!(?:WHERE|ON|JOIN)\\b)(\\w+)").matcher(m).region(end + 1, m.length());
      if (a == null || !a.lookingAt() || m.substring(t.end(), end).indexOf('?') >= 0)
        continue;
      String x = m.substring(t.end(), end), alias = a.group(1);
      String rest = Pattern.compile("(?i)(?<![\\w$#.])VALUE\\s*\\(\\s*" + alias + "\\s*\\)").matcher(m.substring(a.end()))
        .replaceAll(Matcher.quoteReplacement("XMLSEQUENCE_ITEM(" + x + ", " + alias + ".X)"));
      String head = Pattern.compile("(?i)(?<![\\w$#.])VALUE\\s*\\(\\s*" + alias + "\\s*\\)").matcher(m.substring(0, t.start()))
        .replaceAll(Matcher.quoteReplacement("XMLSEQUENCE_ITEM(" + x + ", " + alias + ".X)"));
      m = head + " JOIN SYSTEM_RANGE(1, 1000000) " + alias + " ON " + alias + ".X <= XMLSEQUENCE_COUNT(" + x + ")" + rest;
      t = XML_SEQUENCE.matcher(m);
      from = head.length();
    }
    return m;
  }

  /**
   * TABLE(?) alias, a bound collection of objects, as the rows of the bound array with a column for
   * each alias.attribute the statement reads; where it reads none, the text stays.
   */
  private static String tableBinds(String m, List<String> lits)
  {
    Matcher t = TABLE_BIND.matcher(m);
    StringBuffer sb = new StringBuffer();
    while (t.find())
    {
      Matcher a = Pattern.compile("(?i)(?<![\\w$#.])" + t.group(1) + "\\.(\\w+)").matcher(m);
      java.util.Set<String> names = new java.util.LinkedHashSet<String>();
      StringBuilder columns = new StringBuilder();
      while (a.find())
      {
        if (!names.add(a.group(1).toUpperCase()))
          continue;
        lits.add("'" + a.group(1).toUpperCase() + "'");
        columns.append(columns.length() == 0 ? "" : ", ").append("OBJECT_ATTRIBUTE(C1, ").append(LIT)
          .append(lits.size() - 1).append(LIT).append(") ").append(a.group(1));
      }
      t.appendReplacement(sb, Matcher.quoteReplacement(names.isEmpty() ? t.group()
        : "(SELECT " + columns + " FROM UNNEST(CAST(? AS JAVA_OBJECT ARRAY))) " + t.group(1)));
    }
    t.appendTail(sb);
    return sb.toString();
  }

  /** Each bind that is an item of a select list outside parentheses, as CAST(? AS VARCHAR). */
  private static String unionBinds(String m)
  {
    Matcher b = UNION_ITEM_BIND.matcher(m);
    StringBuilder out = new StringBuilder();
    int last = 0, depth = 0;
    while (b.find())
    {
      for (int i = last; i < b.start(1); i++)
        depth += (m.charAt(i) == '(') ? 1 : (m.charAt(i) == ')') ? -1 : 0;
      out.append(m, last, b.start(1)).append(depth == 0 ? "CAST(? AS VARCHAR)" : "?");
      last = b.end(1);
    }
    return out.append(m.substring(last)).toString();
  }

  /** A table function called as TABLE(pkg.f(...)) is called as pkg.f(...), the seed's alias. */
  private static String tableCalls(String m)
  {
    Matcher t = TABLE_CALL.matcher(m);
    StringBuilder out = new StringBuilder();
    int from = 0;
    while (t.find(from))
    {
      int depth = 0;
      int close = t.end();
      for (; close < m.length(); close++)
      {
        char c = m.charAt(close);
        if (c == ')' && depth-- == 0)
          break;
        if (c == '(')
          depth++;
      }
      if (close == m.length())
        break;
      out.append(m, from, t.start()).append(m, t.end(), close);
      from = close + 1;
    }
    return out.append(m.substring(from)).toString();
  }

  /** Each TABLE(CAST(type(v, ...) AS type)) as UNNEST(ARRAY[v, ...]). */
  private static String collectionTables(String m)
  {
    Matcher t = COLLECTION_TABLE.matcher(m);
    StringBuilder out = new StringBuilder();
    int from = 0;
    while (t.find(from))
    {
      int values = close(m, t.end());
      Matcher rest = Pattern.compile("(?i)\\)\\s*AS\\s+" + Pattern.quote(t.group(1)) + "\\s*\\)\\s*\\)").matcher(m);
      if (values < 0 || !rest.region(values, m.length()).lookingAt())
      {
        out.append(m, from, t.end());
        from = t.end();
        continue;
      }
      out.append(m, from, t.start()).append("UNNEST(ARRAY[").append(m, t.end(), values)
        .append("]) AS \"").append(t.group(1).toUpperCase()).append("\"(COLUMN_VALUE)");
      from = rest.end();
    }
    return out.append(m.substring(from)).toString();
  }

  /** The index of the parenthesis that closes the one before from, or -1. */
  private static int close(String m, int from)
  {
    int depth = 0;
    for (int i = from; i < m.length(); i++)
    {
      char c = m.charAt(i);
      if (c == '(')
        depth++;
      else if (c == ')' && depth-- == 0)
        return i;
    }
    return -1;
  }

  /** Each RAWTOHEX(x) as UPPER(RAWTOHEX(x)). */
  private static String upperHex(String m)
  {
    Matcher r = RAWTOHEX.matcher(m);
    int from = 0;
    while (r.find(from))
    {
      int end = close(m, r.end());
      if (end < 0)
        break;
      m = m.substring(0, r.start()) + "UPPER(" + m.substring(r.start(), end + 1) + ")" + m.substring(end + 1);
      from = r.start() + 6 + (r.end() - r.start());
      r = RAWTOHEX.matcher(m);
    }
    return m;
  }

  /** The time between two dates as a number of days (see the header). */
  private static String days(String m)
  {
    Matcher n = NOW_LESS.matcher(m);
    StringBuilder out = new StringBuilder();
    int from = 0;
    while (n.find(from))
    {
      int end = -1;
      String rest = m.substring(n.end());
      Matcher operand = DATE_OPERAND.matcher(rest);
      if (operand.lookingAt() && !operand.group().matches("(?i)INTERVAL|NUMTODSINTERVAL|NUMTOYMINTERVAL|TO_DSINTERVAL|TO_YMINTERVAL"))
        end = operand.group().endsWith("(") || operand.group().matches("(?s)\\(.*")
          ? close(m, n.end() + operand.group().indexOf('(') + 1) + 1 : n.end() + operand.end();
      if (end <= 0)
      {
        out.append(m, from, n.end());
        from = n.end();
        continue;
      }
      out.append(m, from, n.start()).append("CAST((").append(m, n.start(), end).append(") AS NUMBER)");
      from = end;
    }
    m = out.append(m.substring(from)).toString();
    Matcher l = LESS_NOW.matcher(m);
    StringBuffer sb = new StringBuffer();
    while (l.find())
      l.appendReplacement(sb, l.group(1).matches("(?i)SYSDATE|SYSTIMESTAMP|CURRENT_DATE|DATE|TIMESTAMP|SELECT|WHERE|AND|OR|THEN|ELSE|WHEN|INTERVAL")
        ? "$0" : "CAST(($0) AS NUMBER)");
    l.appendTail(sb);
    return castDays(sb.toString());
  }

  /** CAST(x AS DATE) less CAST(y AS DATE) as a number of days (see the header). */
  private static String castDays(String m)
  {
    Matcher c = CAST_DATE.matcher(m);
    int from = 0;
    while (c.find(from))
    {
      from = c.end();
      int end = close(m, c.end());
      Matcher less = LESS_CAST_DATE.matcher(m);
      if (end < 0 || !AS_DATE.matcher(m.substring(c.end(), end)).matches()
          || !less.region(end + 1, m.length()).lookingAt())
        continue;
      int end2 = close(m, less.end());
      if (end2 < 0 || !AS_DATE.matcher(m.substring(less.end(), end2)).matches())
        continue;
      String days = "CAST((" + m.substring(c.start(), end2 + 1) + ") AS NUMBER)";
      m = m.substring(0, c.start()) + days + m.substring(end2 + 1);
      from = c.start() + days.length();
      c = CAST_DATE.matcher(m);
    }
    return m;
  }

  /** Tree queries and row sources of CONNECT BY in H2's form (see the header). */
  private static String connectBy(String m)
  {
    Matcher g = ROW_SOURCE.matcher(m);
    while (g.find())
    {
      int start = -1;
      int depth = 0;
      for (int i = g.start() - 1; i >= 0 && start < 0; i--)
      {
        char c = m.charAt(i);
        if (c == ')')
          depth++;
        else if (c == '(')
          depth--;
        else if (depth == 0 && m.regionMatches(true, i, "SELECT", 0, 6)
                 && (i == 0 || !Character.isLetterOrDigit(m.charAt(i - 1))))
          start = i;
      }
      int end = close(m, g.end());
      end = (end < 0) ? m.length() : end;
      if (start < 0)
        return m;
      String bound = m.substring(g.end(), end).trim();
      String list = m.substring(start, g.start()).replaceAll("(?i)(?<![\\w.$#])LEVEL(?![\\w$#])", "X");
      m = m.substring(0, start) + list + "FROM SYSTEM_RANGE(1, "
        + (g.group(1).equals("<") ? "(" + bound + ") - 1" : bound) + ")" + m.substring(end);
      g = ROW_SOURCE.matcher(m);
    }
    // binds numbered (?1, ?2, ...), as the recursive query names the subquery's binds twice
    Matcher b = Pattern.compile("\\?").matcher(m);
    StringBuffer numbered = new StringBuffer();
    for (int i = 1; b.find(); i++)
      b.appendReplacement(numbered, "?" + i);
    String n = b.appendTail(numbered).toString();
    Matcher q = Pattern.compile("(?is)\\s*SELECT\\s+(.*?)\\s+FROM\\s*\\(").matcher(n);
    int srcEnd = q.lookingAt() ? close(n, q.end()) : -1;
    Matcher t = (srcEnd < 0) ? null : TREE.matcher(n.substring(srcEnd + 1));
    if (t == null || !t.matches())
      return m;
    String src = n.substring(q.end(), srcEnd);
    String start = (t.group(5) != null) ? t.group(5) : t.group(10);
    Matcher p = PRIOR.matcher((t.group(7) != null) ? t.group(7) : t.group(9));
    Matcher sel = Pattern.compile("(?is)\\s*SELECT\\s+(.*?)\\s+FROM\\b.*").matcher(src);
    if (!p.matches() || !sel.matches())
      return m;
    // the subquery's column names: each item's alias or its column's own name
    StringBuilder cols = new StringBuilder();
    for (String item : split(sel.group(1), Pattern.compile(",")))
    {
      Matcher name = Pattern.compile("(?s).*?([A-Za-z][\\w$#]*)\\s*$").matcher(item);
      if (!name.matches() || item.trim().endsWith("*"))
        return m;
      cols.append(name.group(1)).append(", ");
    }
    String parentKey = (p.group(1) != null) ? p.group(1) : p.group(4);
    String childRef = (p.group(1) != null) ? p.group(2) : p.group(3);
    String alias = (t.group(1) == null || t.group(1).matches("(?i)WHERE|START|CONNECT|ORDER")) ? "CB_TREE" : t.group(1);
    String level = "(?i)(?<![\\w.$#])LEVEL(?![\\w$#])";
    String path = "LPAD(CAST(X." + parentKey + " AS VARCHAR), 30, '0')";
    String order = (t.group(13) != null && t.group(12) == null) ? t.group(13).replaceAll(level, "CB_LEVEL") : "CB_PATH";
    return "WITH RECURSIVE CB_TREE(" + cols + "CB_LEVEL, CB_PATH) AS ("
      + "SELECT X.*, 1, CAST(" + path + " AS VARCHAR(4000)) FROM (" + src + ") X WHERE " + start
      + " UNION ALL SELECT X.*, CB_TREE.CB_LEVEL + 1, CB_TREE.CB_PATH || '/' || " + path
      + " FROM (" + src + ") X, CB_TREE WHERE X." + childRef + " = CB_TREE." + parentKey + ") "
      + "SELECT " + q.group(1).replaceAll(level, "CB_LEVEL") + " FROM CB_TREE " + (alias.equals("CB_TREE") ? "" : alias)
      + (t.group(3) == null ? "" : " WHERE " + t.group(3).replaceAll(level, "CB_LEVEL")) + " ORDER BY " + order;
  }

  /** Whether H2 cannot parse the statement and ReplacementPlsql runs it. */
  public static boolean isServerStatement(String sql)
  {
    return sql != null && (SERVER.matcher(mask(sql, new ArrayList<String>())).matches()
                           || ReplacementDictionary.handles(sql));
  }

  /**
   * The text with each literal ('...') and quoted name ("...") replaced by LIT and its index in
   * lits, and comments removed (hints are comments to H2 as well).
   */
  static String mask(String sql, List<String> lits)
  {
    StringBuilder out = new StringBuilder(sql.length());
    int n = sql.length();
    for (int i = 0; i < n; i++)
    {
      char c = sql.charAt(i);
      if (c == '\'' || c == '"')
      {
        int j = i + 1;
        while (j < n)
        {
          if (sql.charAt(j) == c)
          {
            if (j + 1 < n && sql.charAt(j + 1) == c)
              j += 2;
            else
              break;
          }
          else
            j++;
        }
        lits.add(sql.substring(i, Math.min(j + 1, n)));
        out.append(LIT).append(lits.size() - 1).append(LIT);
        i = j;
      }
      else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-')
      {
        while (i < n && sql.charAt(i) != '\n')
          i++;
        out.append('\n');
      }
      else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*')
      {
        int j = sql.indexOf("*/", i + 2);
        i = (j < 0) ? n : j + 1;
        out.append(' ');
      }
      else
        out.append(c);
    }
    return out.toString();
  }

  static String unmask(String m, List<String> lits)
  {
    StringBuilder out = new StringBuilder(m.length());
    int n = m.length();
    for (int i = 0; i < n; i++)
    {
      char c = m.charAt(i);
      if (c == LIT)
      {
        int j = m.indexOf(LIT, i + 1);
        out.append(lits.get(Integer.parseInt(m.substring(i + 1, j))));
        i = j;
      }
      else
        out.append(c);
    }
    return out.toString();
  }

  /** Rewrites each query block that holds (+), innermost blocks first. */
  private static String outerJoins(String m)
  {
    m = m.replaceAll("\\(\\s*\\+\\s*\\)", String.valueOf(OUTER));
    int p;
    while ((p = m.indexOf(OUTER)) >= 0)
    {
      int start = 0;
      int depth = 0;
      for (int i = p - 1; i >= 0; i--)
      {
        char c = m.charAt(i);
        if (c == ')')
          depth++;
        else if (c == '(')
        {
          if (depth > 0)
            depth--;
          else if (m.substring(i + 1).trim().matches("(?is)(SELECT|WITH)\\b.*"))
          {
            start = i + 1;
            break;
          }
        }
      }
      int end = m.length();
      depth = 0;
      for (int i = start; i < m.length(); i++)
      {
        char c = m.charAt(i);
        if (c == '(')
          depth++;
        else if (c == ')' && depth-- == 0)
        {
          end = i;
          break;
        }
      }
      // the query of a UNION/INTERSECT/MINUS that holds the marker
      int segStart = start;
      int segEnd = end;
      for (int[] kw : topLevel(m, start, end, Pattern.compile("(?i)\\b(UNION|INTERSECT|MINUS)\\b")))
      {
        if (kw[0] < p)
          segStart = kw[1];
        else if (kw[0] < segEnd)
          segEnd = kw[0];
      }
      String seg = m.substring(segStart, segEnd);
      String done = joins(seg);
      m = m.substring(0, segStart) + (done == null ? seg.replace(String.valueOf(OUTER), "") : done)
        + m.substring(segEnd);
    }
    return m;
  }

  /** Whether the condition names, of the FROM list's aliases, only joined ones and the item's own. */
  private static boolean namesOnly(String cond, List<String> aliases, List<String> joined, int item)
  {
    Matcher m = Pattern.compile("(\\w+)\\s*\\.").matcher(cond);
    while (m.find())
    {
      String a = m.group(1).toUpperCase();
      if (aliases.contains(a) && !a.equals(aliases.get(item)) && !joined.contains(a))
        return false;
    }
    return true;
  }

  /** One query with (+) in its WHERE clause as ANSI joins, or null where it is of another shape. */
  private static String joins(String q)
  {
    List<int[]> from = topLevel(q, 0, q.length(), Pattern.compile("(?i)\\bFROM\\b"));
    List<int[]> where = topLevel(q, 0, q.length(), Pattern.compile("(?i)\\bWHERE\\b"));
    if (from.isEmpty() || where.isEmpty() || where.get(0)[0] < from.get(0)[0])
      return null;
    int fromEnd = where.get(0)[0];
    int whereStart = where.get(0)[1];
    int whereEnd = q.length();
    for (int[] kw : topLevel(q, whereStart, q.length(), END_OF_WHERE))
    {
      whereEnd = kw[0];
      break;
    }
    String clause = q.substring(whereStart, whereEnd);
    if (!topLevel(clause, 0, clause.length(), Pattern.compile("(?i)\\bOR\\b")).isEmpty())
      return null;
    List<String> items = split(q.substring(from.get(0)[1], fromEnd), Pattern.compile(","));
    List<String> aliases = new ArrayList<String>();
    for (String item : items)
    {
      if (!topLevel(item, 0, item.length(), Pattern.compile("(?i)\\bJOIN\\b")).isEmpty())
        return null;
      // the alias, or the table's own name: the last name of the item
      Matcher last = Pattern.compile("([\\w$#]+)\\s*$").matcher(item);
      aliases.add(last.find() ? last.group(1).toUpperCase() : "");
    }
    List<String> conds = split(clause, Pattern.compile("(?i)\\bAND\\b"));
    // BETWEEN x AND y is one condition
    for (int i = 0; i + 1 < conds.size(); i++)
      if (conds.get(i).matches("(?is).*\\bBETWEEN\\b.*") && !conds.get(i).matches("(?is).*\\bBETWEEN\\b.*\\bAND\\b.*"))
      {
        conds.set(i, conds.get(i) + "AND" + conds.get(i + 1));
        conds.remove(i + 1);
      }
    String[] on = new String[items.size()];
    List<String> rest = new ArrayList<String>();
    Pattern col = Pattern.compile("([\\w$#]+)\\s*\\.\\s*[\\w$#]+\\s*$");
    for (String cond : conds)
    {
      int k = cond.indexOf(OUTER);
      if (k < 0)
      {
        rest.add(cond.trim());
        continue;
      }
      int table = -1;
      for (; k >= 0; k = cond.indexOf(OUTER, k + 1))
      {
        Matcher c = col.matcher(cond.substring(0, k));
        int t = c.find() ? aliases.indexOf(c.group(1).toUpperCase()) : -1;
        if (t < 0 || (table >= 0 && t != table))
          return null;
        table = t;
      }
      String plain = cond.replace(String.valueOf(OUTER), "").trim();
      on[table] = (on[table] == null) ? plain : on[table] + " AND " + plain;
    }
    StringBuilder inner = new StringBuilder();
    StringBuilder outer = new StringBuilder();
    List<String> joined = new ArrayList<String>();
    for (int i = 0; i < items.size(); i++)
      if (on[i] == null)
      {
        inner.append(inner.length() == 0 ? " " : " CROSS JOIN ").append(items.get(i).trim());
        joined.add(aliases.get(i));
      }
    if (inner.length() == 0)
      return null;
    // an outer join comes after the tables its condition names (a chain of (+) joins)
    for (int left = items.size() - joined.size(); left > 0; )
    {
      int next = -1;
      for (int i = 0; i < items.size() && next < 0; i++)
        if (on[i] != null && !joined.contains(aliases.get(i)) && namesOnly(on[i], aliases, joined, i))
          next = i;
      for (int i = 0; i < items.size() && next < 0; i++)
        if (on[i] != null && !joined.contains(aliases.get(i)))
          next = i;
      outer.append(" LEFT OUTER JOIN ").append(items.get(next).trim()).append(" ON ").append(on[next]);
      joined.add(aliases.get(next));
      left--;
    }
    StringBuilder w = new StringBuilder();
    for (String r : rest)
      w.append(w.length() == 0 ? " WHERE " : " AND ").append(r);
    return q.substring(0, from.get(0)[1]) + inner + outer + w + " " + q.substring(whereEnd);
  }

  /** The pieces of text between the top-level matches of sep. */
  private static List<String> split(String text, Pattern sep)
  {
    List<String> out = new ArrayList<String>();
    int from = 0;
    for (int[] m : topLevel(text, 0, text.length(), sep))
    {
      out.add(text.substring(from, m[0]));
      from = m[1];
    }
    out.add(text.substring(from));
    return out;
  }

  /**
   * The matches of p in text[start, end) outside parentheses and CASE ... END, as {start, end}.
   */
  static List<int[]> topLevel(String text, int start, int end, Pattern p)
  {
    List<int[]> out = new ArrayList<int[]>();
    int[] depth = new int[end + 1];
    int d = 0;
    Matcher cw = Pattern.compile("(?i)\\b(CASE|END)\\b").matcher(text);
    int nextWord = cw.find(start) ? cw.start() : -1;
    for (int i = start; i < end; i++)
    {
      if (i == nextWord)
      {
        d += cw.group(1).equalsIgnoreCase("CASE") ? 1 : -1;
        nextWord = cw.find() ? cw.start() : -1;
      }
      char c = text.charAt(i);
      if (c == '(')
        d++;
      else if (c == ')')
        d--;
      depth[i] = d;
    }
    Matcher m = p.matcher(text);
    m.region(start, end);
    while (m.find())
    {
      int s = m.start();
      boolean open = text.charAt(s) == '(' || text.charAt(s) == ')';
      if ((s == start ? 0 : depth[s - 1]) == 0 && (open || depth[s] == 0))
        out.add(new int[] { s, m.end() });
    }
    return out;
  }
}
