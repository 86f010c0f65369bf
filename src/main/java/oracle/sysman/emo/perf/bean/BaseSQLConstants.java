package oracle.sysman.emo.perf.bean;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Attributes of the SQL search and of SQL tuning set loads: their IDs (the message keys of their
 * labels), the Java type of their values, and the operators of their filter conditions.
 *
 * <p>Values read for the search are: Strings for string attributes and for SS_SQL_TEXT (a CLOB
 * read as text) and SS_COMMAND_TYPE (shown as the command's name), Longs for counts, bytes and
 * the plan hash value, Floats for times (seconds; the database holds microseconds), Integers for
 * snapshot and baseline IDs and a Timestamp for SS_SNAP_TIME.
 */
public class BaseSQLConstants
{
  public static final String SS_SQL_TEXT = "SS_SQL_TEXT";
  public static final String SS_SQL_ID = "SS_SQL_ID";
  public static final String SS_PARSING_SCHEMA_NAME = "SS_PARSING_SCHEMA_NAME";
  public static final String SS_PLAN_HASH_VALUE = "SS_PLAN_HASH_VALUE";
  public static final String SS_MODULE = "SS_MODULE";
  public static final String SS_ACTION = "SS_ACTION";
  public static final String SS_ELAPSED_TIME = "SS_ELAPSED_TIME";
  public static final String SS_CPU_TIME = "SS_CPU_TIME";
  public static final String SS_USER_IO_TIME = "SS_USER_IO_TIME";
  public static final String SS_BUFFER_GETS = "SS_BUFFER_GETS";
  public static final String SS_DISK_READS = "SS_DISK_READS";
  public static final String SS_DIRECT_WRITES = "SS_DIRECT_WRITES";
  public static final String SS_PHYSICAL_IOS = "SS_PHYSICAL_IOS";
  public static final String SS_ROWS_PROCESSED = "SS_ROWS_PROCESSED";
  public static final String SS_FETCHES = "SS_FETCHES";
  public static final String SS_EXECUTIONS = "SS_EXECUTIONS";
  public static final String SS_END_OF_FETCH_COUNT = "SS_END_OF_FETCH_COUNT";
  public static final String SS_COMMAND_TYPE = "SS_COMMAND_TYPE";
  public static final String SS_EXECUTE_ELAPSED_TIME = "SS_EXECUTE_ELAPSED_TIME";
  public static final String SS_EXECUTE_CPU_TIME = "SS_EXECUTE_CPU_TIME";
  public static final String SS_OPTIMIZER_COST = "SS_OPTIMIZER_COST";
  public static final String SS_IO_INTERCONNECT = "SS_IO_INTERCONNECT";
  public static final String SS_SNAP_ID = "SS_SNAP_ID";
  public static final String SS_SNAP_TIME = "SS_SNAP_TIME";
  public static final String SS_BASELINE_NAME = "SS_BASELINE_NAME";
  public static final String SS_BASELINE_ID = "SS_BASELINE_ID";
  public static final String SS_START_SNAP_ID = "SS_START_SNAP_ID";
  public static final String SS_END_SNAP_ID = "SS_END_SNAP_ID";
  public static final String SS_STS_NAME = "SS_STS_NAME";
  public static final String SS_STS_OWNER = "SS_STS_OWNER";

  /** Attributes a filter condition can be on, in the order the page offers them. */
  public static final String[] FILTER_ATTRIBUTES = {
    SS_SQL_TEXT, SS_SQL_ID, SS_PARSING_SCHEMA_NAME, SS_PLAN_HASH_VALUE, SS_MODULE, SS_ACTION,
    SS_ELAPSED_TIME, SS_CPU_TIME, SS_USER_IO_TIME, SS_BUFFER_GETS, SS_DISK_READS,
    SS_DIRECT_WRITES, SS_PHYSICAL_IOS, SS_ROWS_PROCESSED, SS_FETCHES, SS_EXECUTIONS,
    SS_END_OF_FETCH_COUNT, SS_COMMAND_TYPE, SS_EXECUTE_ELAPSED_TIME, SS_EXECUTE_CPU_TIME,
    SS_OPTIMIZER_COST, SS_IO_INTERCONNECT
  };

  // Operators of a condition.
  public static final String OP_EQUALS = "=";
  public static final String OP_NOT_EQUALS = "!=";
  public static final String OP_GREATER = ">";
  public static final String OP_GREATER_OR_EQUAL = ">=";
  public static final String OP_LESS = "<";
  public static final String OP_LESS_OR_EQUAL = "<=";
  public static final String OP_LIKE = "LIKE";
  public static final String OP_NOT_LIKE = "NOT LIKE";

  /** Operators of text attributes. */
  public static final String[] STRING_OPERATORS = {
    OP_LIKE, OP_NOT_LIKE, OP_EQUALS, OP_NOT_EQUALS
  };

  /** Operators of number attributes. */
  public static final String[] NUMBER_OPERATORS = {
    OP_GREATER, OP_GREATER_OR_EQUAL, OP_LESS, OP_LESS_OR_EQUAL, OP_EQUALS, OP_NOT_EQUALS
  };

  /** Commands of SS_COMMAND_TYPE: code, name. */
  private static final Object[][] COMMANDS = {
    { new Integer(1), "CREATE TABLE" }, { new Integer(2), "INSERT" },
    { new Integer(3), "SELECT" }, { new Integer(6), "UPDATE" }, { new Integer(7), "DELETE" },
    { new Integer(9), "CREATE INDEX" }, { new Integer(26), "LOCK TABLE" },
    { new Integer(47), "PL/SQL EXECUTE" }, { new Integer(170), "CALL METHOD" },
    { new Integer(189), "UPSERT" }
  };

  private static final Set ALWAYS_SHOWN = set(new String[] {
    SS_SQL_ID, SS_SQL_TEXT, SS_PLAN_HASH_VALUE, SS_PARSING_SCHEMA_NAME, SS_ELAPSED_TIME,
    SS_SNAP_ID, SS_SNAP_TIME, SS_BASELINE_NAME, SS_BASELINE_ID, SS_START_SNAP_ID,
    SS_END_SNAP_ID, SS_STS_OWNER, SS_STS_NAME
  });

  private static final Set STRINGS = set(new String[] {
    SS_SQL_ID, SS_PARSING_SCHEMA_NAME, SS_MODULE, SS_ACTION, SS_BASELINE_NAME, SS_STS_OWNER,
    SS_STS_NAME
  });

  private static final Set CLOBS = set(new String[] { SS_SQL_TEXT });

  private static final Set LONGS = set(new String[] {
    SS_PLAN_HASH_VALUE, SS_BUFFER_GETS, SS_DISK_READS, SS_DIRECT_WRITES, SS_PHYSICAL_IOS,
    SS_ROWS_PROCESSED, SS_FETCHES, SS_EXECUTIONS, SS_END_OF_FETCH_COUNT, SS_OPTIMIZER_COST,
    SS_IO_INTERCONNECT
  });

  private static final Set FLOATS = set(new String[] {
    SS_ELAPSED_TIME, SS_CPU_TIME, SS_USER_IO_TIME, SS_EXECUTE_ELAPSED_TIME, SS_EXECUTE_CPU_TIME
  });

  private static final Set INTEGERS = set(new String[] {
    SS_SNAP_ID, SS_BASELINE_ID, SS_START_SNAP_ID, SS_END_SNAP_ID
  });

  private static Set set(String[] ids)
  {
    return new HashSet(Arrays.asList(ids));
  }

  protected BaseSQLConstants()
  {
  }

  /** @return whether the attribute is a column of every search result */
  public static boolean isAlwaysShownAttribute(String attrID)
  {
    return ALWAYS_SHOWN.contains(attrID);
  }

  /** @return whether the attribute's values are Strings read from a text column */
  public static boolean isStringSQLColumn(String attrID)
  {
    return STRINGS.contains(attrID);
  }

  /** @return whether the attribute's values are read from a CLOB, as Strings */
  public static boolean isClobSQLColumn(String attrID)
  {
    return CLOBS.contains(attrID);
  }

  /** @return whether the attribute's values are Longs */
  public static boolean isLongSQLColumn(String attrID)
  {
    return LONGS.contains(attrID);
  }

  /** @return whether the attribute's values are Floats: times, in seconds */
  public static boolean isFloatSQLColumn(String attrID)
  {
    return FLOATS.contains(attrID);
  }

  /** @return whether the attribute's values are Integers */
  public static boolean isIntegerSQLColumn(String attrID)
  {
    return INTEGERS.contains(attrID);
  }

  /** @return whether the attribute's values are text: string, CLOB or command type */
  public static boolean isTextAttribute(String attrID)
  {
    return isStringSQLColumn(attrID) || isClobSQLColumn(attrID);
  }

  /** @return the operators of a condition on the attribute */
  public static String[] getOperators(String attrID)
  {
    return isTextAttribute(attrID) ? STRING_OPERATORS : NUMBER_OPERATORS;
  }

  /** @return whether the operator is one of a condition */
  public static boolean isOperator(String op)
  {
    return Arrays.asList(STRING_OPERATORS).contains(op)
      || Arrays.asList(NUMBER_OPERATORS).contains(op);
  }

  /**
   * @param code a command type code
   * @return its name, or the code as text when it is not a known command
   */
  public static String getCommandName(int code)
  {
    for (int i = 0; i < COMMANDS.length; i++)
      if (((Integer) COMMANDS[i][0]).intValue() == code)
        return (String) COMMANDS[i][1];
    return String.valueOf(code);
  }

  /**
   * @param nameOrCode a command's name (ignoring case) or code
   * @return the command's code, -1 when it is neither
   */
  public static int getCommandType(String nameOrCode)
  {
    if (nameOrCode == null)
      return -1;
    String s = nameOrCode.trim();
    for (int i = 0; i < COMMANDS.length; i++)
      if (((String) COMMANDS[i][1]).equalsIgnoreCase(s))
        return ((Integer) COMMANDS[i][0]).intValue();
    try
    {
      return Integer.parseInt(s);
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }
}
