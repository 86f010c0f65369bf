/*
 * Part of the stand-in for the database driver: wraps the java.sql objects of the database
 * replacement (H2) so that they implement the driver's interfaces (OracleConnection,
 * OraclePreparedStatement, OracleCallableStatement, OracleResultSet). java.sql methods go to the
 * wrapped object; the driver's typed methods read or bind the value in its java.sql form. Each
 * statement text goes through ReplacementDialect on its way to H2, and one that H2 cannot parse
 * (PL/SQL, ALTER SYSTEM, restore points) is run by ReplacementPlsql. A RAW column read as a string
 * gives its bytes as hex text, as the server gives it; hex text bound to a RAW parameter is its bytes.
 * The time between two dates (H2's interval of days) is read as its number of days; a number read
 * as a string is written with its digits, never an exponent. A table created under a name in use
 * fails with the server's error for it (ORA-00955).
 */
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Types;

import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.DATE;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public class ReplacementWrappers
{
  public static OracleConnection wrapConnection(Connection c)
  {
    if (c == null || c instanceof OracleConnection)
      return (OracleConnection) c;
    return (OracleConnection) wrap(c, OracleConnection.class, null);
  }

  static Object wrapResult(Object value, OracleConnection owner)
  {
    if (value instanceof Proxy && Proxy.getInvocationHandler(value) instanceof Handler)
      return value;
    if (value instanceof CallableStatement)
      return wrap(value, OracleCallableStatement.class, owner);
    if (value instanceof PreparedStatement)
      return wrap(value, OraclePreparedStatement.class, owner);
    if (value instanceof Statement)
      return wrap(value, Statement.class, owner);
    if (value instanceof ResultSet)
      return wrap(value, OracleResultSet.class, owner);
    if (value instanceof Array && !(value instanceof ARRAY))
      return typedArray((Array) value, owner);
    return value;
  }

  /**
   * A collection as the driver reads it: its elements in an array of their one class (a VARCHAR2
   * collection's String[]; H2 gives Object[]).
   */
  private static Object typedArray(Array a, OracleConnection owner)
  {
    try
    {
      Object[] elements = (Object[]) a.getArray();
      Class type = null;
      for (Object e : elements)
      {
        if (e != null)
          type = (type == null || type == e.getClass()) ? e.getClass() : Object.class;
      }
      Object typed = java.lang.reflect.Array.newInstance((type == null) ? Object.class : type, elements.length);
      System.arraycopy(elements, 0, typed, 0, elements.length);
      return new ARRAY(null, owner, typed);
    }
    catch (SQLException e)
    {
      return a;
    }
  }

  private static Object wrap(Object target, Class iface, OracleConnection owner)
  {
    Handler h = new Handler(target, owner);
    Object proxy = Proxy.newProxyInstance(ReplacementWrappers.class.getClassLoader(),
                                          new Class[] { iface }, h);
    if (owner == null)
      h.m_owner = (OracleConnection) proxy;
    return proxy;
  }

  private static class Handler implements InvocationHandler
  {
    private final Object m_target;
    private OracleConnection m_owner;

    Handler(Object target, OracleConnection owner)
    {
      m_target = target;
      m_owner = owner;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      String name = method.getName();
      if (method.getDeclaringClass() == Object.class)
      {
        if (name.equals("equals"))
          return Boolean.valueOf(proxy == args[0]);
        if (name.equals("hashCode"))
          return Integer.valueOf(System.identityHashCode(proxy));
        return "replacement " + m_target;
      }
      if (name.equals("getConnection") && (args == null || args.length == 0)
          && (m_target instanceof Statement || m_target instanceof ResultSet))
        return m_owner;
      if (name.equals("unwrap") && args.length == 1 && ((Class) args[0]).isInstance(proxy))
        return proxy;
      if (name.equals("isWrapperFor") && args.length == 1 && ((Class) args[0]).isInstance(proxy))
        return Boolean.TRUE;
      if (args != null && args.length > 0 && args[0] instanceof String)
      {
        String sql = (String) args[0];
        boolean prepare = m_target instanceof Connection
          && (name.equals("prepareStatement") || name.equals("prepareCall"));
        boolean execute = m_target instanceof Statement && name.startsWith("execute");
        if ((prepare || execute) && ReplacementDialect.isServerStatement(sql))
        {
          if (prepare)
            return ReplacementPlsql.prepare((Connection) m_target, m_owner, sql);
          ReplacementPlsql.run(((Statement) m_target).getConnection(), sql);
          if (method.getReturnType() == Boolean.TYPE)
            return Boolean.FALSE;
          if (method.getReturnType() == Long.TYPE)
            return Long.valueOf(0);
          if (method.getReturnType() == Integer.TYPE)
            return Integer.valueOf(0);
          throw new SQLException("The statement gives no result set: " + sql);
        }
        if (prepare || execute || name.equals("nativeSQL")
            || (name.equals("addBatch") && m_target instanceof Statement))
        {
          args = args.clone();
          args[0] = ReplacementDialect.translate(sql);
        }
      }
      if (name.equals("setString") && m_target instanceof PreparedStatement && args.length == 2
          && args[1] instanceof String && ((String) args[1]).matches("([0-9A-Fa-f]{2})+"))
      {
        // hex text bound to a RAW parameter is its bytes, as the server converts it
        PreparedStatement ps = (PreparedStatement) m_target;
        int i = ((Integer) args[0]).intValue();
        int type = ps.getParameterMetaData().getParameterType(i);
        if (type == Types.BINARY || type == Types.VARBINARY)
        {
          ps.setBytes(i, RAW.hexToBytes((String) args[1]));
          return null;
        }
      }
      if (name.equals("getString") && m_target instanceof ResultSet && args.length == 1)
      {
        ResultSet rs = (ResultSet) m_target;
        int col = (args[0] instanceof Integer) ? ((Integer) args[0]).intValue() : rs.findColumn((String) args[0]);
        int type = rs.getMetaData().getColumnType(col);
        if (type == Types.BINARY || type == Types.VARBINARY || type == Types.LONGVARBINARY)
        {
          byte[] bytes = rs.getBytes(col);
          return (bytes == null) ? null : new RAW(bytes).stringValue();
        }
        // a number as text is its digits, as the server writes it; H2 may write an exponent
        // (MAX of 52428800 as 5.24288E+7)
        String text = rs.getString(col);
        if (text != null && text.indexOf('E') > 0 && rs.getObject(col) instanceof BigDecimal)
          return ((BigDecimal) rs.getObject(col)).toPlainString();
        // a whole number computed by a division or an average is written without a fraction, as
        // the server writes it: H2 pads it with zeros to the scale it widens such a result to
        // (95 MB as 95.000000000000000000), a scale no seeded column declares (3 at most)
        if (text != null && text.matches("-?\\d+\\.0{4,}") && rs.getMetaData().getScale(col) > 3)
          return text.substring(0, text.indexOf('.'));
      }

      if (m_target instanceof ResultSet && args != null && args.length == 1
          && name.matches("get(Object|String|BigDecimal|Double|Float|Int|Long)"))
      {
        // the time between two dates is a number of days, as the server gives it (H2: an interval)
        ResultSet rs = (ResultSet) m_target;
        Object v = (args[0] instanceof Integer) ? rs.getObject(((Integer) args[0]).intValue())
          : (args[0] instanceof String) ? rs.getObject((String) args[0]) : null;
        if (v instanceof org.h2.api.Interval && ((org.h2.api.Interval) v).getQualifier().hasDays())
        {
          org.h2.api.Interval t = (org.h2.api.Interval) v;
          BigDecimal days = BigDecimal.valueOf(t.getDays()).add(
            BigDecimal.valueOf(((t.getHours() * 60 + t.getMinutes()) * 60 + t.getSeconds()) * 1000000000L
                               + t.getNanosOfSecond()).divide(BigDecimal.valueOf(86400000000000L), 20,
                                                              java.math.RoundingMode.HALF_UP)).stripTrailingZeros();
          days = t.isNegative() ? days.negate() : days;
          Class<?> type = method.getReturnType();
          return (type == String.class) ? days.toPlainString() : (type == Double.TYPE) ? Double.valueOf(days.doubleValue())
            : (type == Float.TYPE) ? Float.valueOf(days.floatValue()) : (type == Integer.TYPE) ? Integer.valueOf(days.intValue())
            : (type == Long.TYPE) ? Long.valueOf(days.longValue()) : days;
        }
      }
      Method direct = null;
      try
      {
        direct = m_target.getClass().getMethod(name, method.getParameterTypes());
      }
      catch (NoSuchMethodException e)
      {
      }
      if (direct != null && !isDriverMethod(method))
      {
        try
        {
          return wrapResult(direct.invoke(m_target, args), m_owner);
        }
        catch (InvocationTargetException e)
        {
          // a table that exists already: the server's error for a name in use
          if (e.getTargetException() instanceof SQLException
              && ((SQLException) e.getTargetException()).getErrorCode() == org.h2.api.ErrorCode.TABLE_OR_VIEW_ALREADY_EXISTS_1)
            throw new SQLException("ORA-00955: name is already used by an existing object", "42000", 955,
                                   e.getTargetException());
          throw e.getTargetException();
        }
      }
      return driverMethod(name, args);
    }

    private boolean isDriverMethod(Method m)
    {
      Class c = m.getDeclaringClass();
      return c == OracleConnection.class || c == OraclePreparedStatement.class
          || c == OracleCallableStatement.class || c == OracleResultSet.class;
    }

    /** The driver's typed getters and setters, on the java.sql value. */
    private Object driverMethod(String name, Object[] args) throws SQLException
    {
      if (m_target instanceof PreparedStatement && name.startsWith("set") && args.length == 2)
      {
        PreparedStatement ps = (PreparedStatement) m_target;
        int i = ((Integer) args[0]).intValue();
        Object v = args[1];
        if (v == null)
          ps.setObject(i, null);
        else if (name.equals("setRAW"))
          ps.setBytes(i, ((RAW) v).getBytes());
        else if (name.equals("setDATE"))
          ps.setTimestamp(i, ((DATE) v).timestampValue());
        else if (name.equals("setARRAY"))
          ps.setObject(i, ((ARRAY) v).getArray());
        else if (name.equals("setSTRUCT"))
          ps.setObject(i, ((STRUCT) v).getAttributes());
        else if (name.equals("setCLOB"))
          ps.setString(i, ((CLOB) v).stringValue());
        else if (name.equals("setNUMBER"))
          ps.setBigDecimal(i, ((NUMBER) v).bigDecimalValue());
        else if (name.equals("setROWID"))
          ps.setString(i, ((ROWID) v).stringValue());
        else
          throw unsupported(name);
        return null;
      }
      if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer)
      {
        int i = ((Integer) args[0]).intValue();
        Object raw = (m_target instanceof CallableStatement)
          ? ((CallableStatement) m_target).getObject(i)
          : ((ResultSet) m_target).getObject(i);
        if (raw == null)
          return null;
        if (name.equals("getCursor"))
          return wrapResult(raw, m_owner);
        if (name.equals("getRAW"))
          return new RAW(raw instanceof byte[] ? (byte[]) raw : RAW.hexToBytes(raw.toString()));
        if (name.equals("getROWID"))
          return new ROWID(raw.toString());
        if (name.equals("getNUMBER"))
          return new NUMBER(raw instanceof BigDecimal ? raw : new BigDecimal(raw.toString()));
        if (name.equals("getARRAY"))
          return new ARRAY(null, m_owner, raw instanceof Array ? ((Array) raw).getArray() : raw);
        if (name.equals("getSTRUCT"))
          return new STRUCT(null, m_owner, raw instanceof Struct ? ((Struct) raw).getAttributes()
                                                                 : (Object[]) raw);
        if (name.equals("getCLOB"))
          return new CLOB(m_owner, raw instanceof Clob ? ((Clob) raw).getSubString(1, (int) ((Clob) raw).length())
                                                       : raw.toString());
        if (name.equals("getBLOB"))
          return new BLOB(m_owner, raw instanceof Blob ? ((Blob) raw).getBytes(1, (int) ((Blob) raw).length())
                                                       : (byte[]) raw);
      }
      throw unsupported(name);
    }

    private SQLException unsupported(String name)
    {
      return new SQLException("The database replacement does not support " + name
                              + " on " + m_target.getClass().getName());
    }
  }
}
