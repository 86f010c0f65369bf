package oracle.sysman.has.util;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.has.Attribute;
import oracle.sysman.has.Dependency;
import oracle.sysman.has.IntAttribute;
import oracle.sysman.has.ResourceTemplate;
import oracle.sysman.has.StringAttribute;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the cluster resource (HAS) pages: string checks and list conversions, logging, the
 * repository database's cluster and hosts, and the mapping of the attributes that the cluster's
 * XML output gives for an entity onto the entity's fields (ResourceTemplate and its subclasses).
 */
public class HASUtil
{
  private static final Category s_log = Category.getInstance("em.crs");

  /** Resource type names that the cluster itself uses, besides those starting with "ora.". */
  private static final String[] INTERNAL_RESOURCE_TYPES = { "resource", "cluster_resource", "local_resource" };

  /** True for a string that holds more than blanks. */
  public static boolean isProperString(String s)
  {
    return s != null && s.trim().length() > 0;
  }

  /** True for a string that is a whole number. */
  public static boolean isProperInt(String s)
  {
    if (!isProperString(s))
      return false;
    try
    {
      Integer.parseInt(s.trim());
      return true;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }

  /** Equal strings; two nulls are equal, and a null equals an empty string. */
  public static boolean safeStringEquals(String s1, String s2)
  {
    return safeStringEquals(s1, s2, false);
  }

  /** As safeStringEquals, ignoring case when asked. */
  public static boolean safeStringEquals(String s1, String s2, boolean ignoreCase)
  {
    String a = (s1 == null) ? "" : s1;
    String b = (s2 == null) ? "" : s2;
    return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
  }

  public static void debug(String msg)
  {
    if (s_log.isDebugEnabled())
      s_log.debug(msg);
  }

  public static void error(String msg)
  {
    s_log.error(msg);
  }

  /** The trimmed, non-empty parts of a delimited string. */
  public static Vector constructVectorFromString(String s, String delimiter)
  {
    Vector v = new Vector();
    if (s == null)
      return v;
    StringTokenizer st = new StringTokenizer(s, delimiter);
    while (st.hasMoreTokens())
    {
      String token = st.nextToken().trim();
      if (token.length() > 0)
        v.add(token);
    }
    return v;
  }

  public static List<String> convertStringToList(String s, String delimiter)
  {
    return new ArrayList<String>(constructVectorFromString(s, delimiter));
  }

  /** The elements of a collection joined by the delimiter; empty for null. */
  public static String getDelimeterSeparatedStringFromCollection(Collection c, String delimiter)
  {
    StringBuffer sb = new StringBuffer();
    if (c == null)
      return "";
    for (Iterator it = c.iterator(); it.hasNext(); )
    {
      if (sb.length() > 0)
        sb.append(delimiter);
      sb.append(it.next());
    }
    return sb.toString();
  }

  public static String convertListToString(List list, String delimiter)
  {
    return getDelimeterSeparatedStringFromCollection(list, delimiter);
  }

  public static String constructStringFromVector(Vector v, String delimiter)
  {
    return getDelimeterSeparatedStringFromCollection(v, delimiter);
  }

  public static String getCommaSeparatedStringFromVector(Vector v)
  {
    return getDelimeterSeparatedStringFromCollection(v, ",");
  }

  /** True for the base resource types of the cluster. */
  public static boolean isInternalResource(String resourceTypeName)
  {
    for (int i = 0; i < INTERNAL_RESOURCE_TYPES.length; i++)
      if (INTERNAL_RESOURCE_TYPES[i].equals(resourceTypeName))
        return true;
    return false;
  }

  /** The attribute names of a comma-separated setting (the cluster's internal attributes). */
  public static List<String> getCRSInternalAttributeList(String setting)
  {
    return convertStringToList(setting, ",");
  }

  /** The cluster target of the host of the repository database, or null. */
  public static String getRepDBCluster(EMConnection repConn)
  {
    Vector v = query(repConn, "select target_name from mgmt_targets where target_type = 'cluster'"
                              + " and host_name in (select host_name from gv$instance)");
    return v.isEmpty() ? null : (String)v.elementAt(0);
  }

  /** The hosts of the instances of the repository database. */
  public static Vector getRepDBHosts(EMConnection repConn)
  {
    return query(repConn, "select host_name from gv$instance");
  }

  private static Vector query(EMConnection conn, String sql)
  {
    Vector v = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      rs = stmt.executeQuery();
      while (rs.next())
        v.add(rs.getString(1));
    }
    catch (SQLException e)
    {
      error("HASUtil: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return v;
  }

  /** The field name of an attribute of the cluster's output: START_DEPENDENCIES gives startDependencies. */
  public static String toFieldName(String attributeName)
  {
    StringBuffer sb = new StringBuffer();
    boolean upper = false;
    String lower = attributeName.toLowerCase();
    for (int i = 0; i < lower.length(); i++)
    {
      char c = lower.charAt(i);
      if (c == '_')
        upper = true;
      else
      {
        sb.append(upper ? Character.toUpperCase(c) : c);
        upper = false;
      }
    }
    return sb.toString();
  }

  /**
   * Sets the entity's field of the given name from an attribute of the cluster's output: a
   * string attribute, an int attribute, a list of dependencies or a plain string. A name the
   * entity has no field for is left alone.
   */
  public static void handleCustomField(Object crsEntity, String fieldName, String value, String editable,
                                       String mandatory, String attributeName)
  {
    Field f = findField(crsEntity.getClass(), fieldName);
    if (f == null)
    {
      debug("HASUtil.handleCustomField: no field " + fieldName + " in " + crsEntity.getClass().getName());
      return;
    }
    try
    {
      f.setAccessible(true);
      if (f.getType() == StringAttribute.class)
      {
        StringAttribute a = new StringAttribute();
        a.setValue(attributeName, value, editable, mandatory);
        f.set(crsEntity, a);
      }
      else if (f.getType() == IntAttribute.class)
      {
        IntAttribute a = new IntAttribute();
        a.setValue(attributeName, value, editable, mandatory);
        f.set(crsEntity, a);
      }
      else if (List.class.isAssignableFrom(f.getType()))
        f.set(crsEntity, Dependency.parseDependencies(value));
      else if (f.getType() == String.class)
        f.set(crsEntity, value);
    }
    catch (IllegalAccessException e)
    {
      error("HASUtil.handleCustomField: " + e.getMessage());
    }
  }

  /**
   * A value of an attribute for one server or cardinality (NAME@SERVERNAME(host)): kept on the
   * entity's field only when the field has no value yet.
   */
  public static void handlePerX(Object crsEntity, String fieldName, String attributeName, String value)
  {
    Field f = findField(crsEntity.getClass(), fieldName);
    if (f == null)
      return;
    try
    {
      f.setAccessible(true);
      Object current = f.get(crsEntity);
      if (current == null || (current instanceof Attribute && !isProperString(((Attribute)current).getDefaultValue())))
        handleCustomField(crsEntity, fieldName, value, null, null, attributeName);
    }
    catch (IllegalAccessException e)
    {
      error("HASUtil.handlePerX: " + e.getMessage());
    }
  }

  /**
   * An attribute of the output: set on the entity's field when it has one, else kept as a
   * user-defined attribute of the entity (int or string by its type), unless it is one of the
   * cluster's own attributes (nonUDAttributes).
   */
  public static void handleUserDefinedAttrs(Object crsEntity, String attributeName, String value, String editable,
                                            String mandatory, String type, ArrayList<String> nonUDAttributes)
  {
    String fieldName = toFieldName(attributeName);
    if (findField(crsEntity.getClass(), fieldName) != null)
    {
      handleCustomField(crsEntity, fieldName, value, editable, mandatory, attributeName);
      return;
    }
    if (nonUDAttributes.contains(attributeName) || !(crsEntity instanceof ResourceTemplate))
      return;
    ResourceTemplate rt = (ResourceTemplate)crsEntity;
    if ("int".equalsIgnoreCase(type))
    {
      IntAttribute a = new IntAttribute();
      a.setValue(attributeName, value, editable, mandatory);
      rt.getUserDefinedIntAttrs().add(a);
    }
    else
    {
      StringAttribute a = new StringAttribute();
      a.setValue(attributeName, value, editable, mandatory);
      rt.getUserDefinedStrAttrs().add(a);
    }
  }

  private static Field findField(Class c, String name)
  {
    for (; c != null; c = c.getSuperclass())
    {
      try
      {
        return c.getDeclaredField(name);
      }
      catch (NoSuchFieldException e)
      {
        // look in the superclass
      }
    }
    return null;
  }
}
