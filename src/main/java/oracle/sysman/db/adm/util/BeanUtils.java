package oracle.sysman.db.adm.util;

import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * Helpers for the page beans: reading and setting bean properties from the request, and the forms
 * a name or value takes in SQL text and on a page.
 */
public class BeanUtils
{
  /**
   * Reads the named property of the bean.
   */
  public static Object readBeanProperty(Object bean, String property)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    return BeanUtil.readBeanProperty(bean, property);
  }

  /**
   * Sets each writable property of the bean from the request parameter of the same name. A value
   * that cannot be set is reported in errors under the property name.
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors)
  {
    setPropertiesFromRequest(bean, request, errors, null);
  }

  /**
   * As setPropertiesFromRequest; the named checkbox properties, which the browser leaves out of
   * the request when they are not checked, are set false when absent.
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors,
                                              Vector checkboxNames)
  {
    BeanUtil.setPropertiesFromRequest(bean, request, errors, checkboxNames);
    if (bean instanceof AdminObject)
      setAttributesFromRequest(((AdminObject) bean).getCurrentAttributes(), request, errors);
  }

  /**
   * The fields of an object's page that are its attributes' values (a user's password, a
   * sequence's m_cache, a trigger's events, ...): each public field of the current attributes, of
   * a plain type or a list, set from the request parameter(s) of its name.
   */
  private static void setAttributesFromRequest(Attributes attrs, HttpServletRequest request, Hashtable errors)
  {
    if (attrs == null)
      return;
    Field[] fields = attrs.getClass().getFields();
    for (int i = 0; i < fields.length; i++)
    {
      String value = request.getParameter(fields[i].getName());
      int mod = fields[i].getModifiers();
      Class type = fields[i].getType();
      if (value == null || Modifier.isStatic(mod) || Modifier.isFinal(mod)
          || !(type.isPrimitive() || type == String.class || type == Vector.class) || fields[i].getName().equals("name"))
        continue;
      try
      {
        // a list (a trigger's events) takes each value posted under its name
        fields[i].set(attrs, (type == Vector.class)
                      ? new Vector(Arrays.asList(request.getParameterValues(fields[i].getName())))
                      : convert(value, type));
      }
      catch (Exception e)
      {
        errors.put(fields[i].getName(), String.valueOf(e.getMessage()));
      }
    }
  }

  /**
   * Sets one table cell from a request parameter named "table:column:row", for example
   * "filters:value:2": the indexed property "column" of the bean is set at the row. A value that
   * does not convert to the property's type is reported in errors under the parameter name.
   */
  public static void setTableCellValue(Object bean, String paramName, String value, Hashtable errors)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    StringTokenizer st = new StringTokenizer(paramName, ":");
    if (st.countTokens() < 3)
      return;
    st.nextToken();
    String column = st.nextToken();
    int row;
    try
    {
      row = Integer.parseInt(st.nextToken());
    }
    catch (NumberFormatException e)
    {
      return;
    }
    PropertyDescriptor[] props = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    for (int i = 0; i < props.length; i++)
    {
      if (!(props[i] instanceof IndexedPropertyDescriptor) || !props[i].getName().equals(column))
        continue;
      IndexedPropertyDescriptor ipd = (IndexedPropertyDescriptor) props[i];
      if (ipd.getIndexedWriteMethod() == null)
        throw new IntrospectionException("no writable indexed property " + column + " in "
                                         + bean.getClass().getName());
      Object converted;
      try
      {
        converted = convert(value, ipd.getIndexedPropertyType());
      }
      catch (NumberFormatException e)
      {
        if (errors != null)
          errors.put(paramName, String.valueOf(e.getMessage()));
        return;
      }
      ipd.getIndexedWriteMethod().invoke(bean, new Object[] { Integer.valueOf(row), converted });
      return;
    }
    throw new IntrospectionException("no indexed property " + column + " in " + bean.getClass().getName());
  }

  /**
   * The cells of a page's table as the page posts them ("table:column:row", the column by its
   * name in the data source) go to the data source's rows; a value that does not convert is
   * reported in errors under the column name.
   */
  public static void setTableCellsFromRequest(UIXDataSource ds, String table, HttpServletRequest request,
                                              Hashtable errors)
  {
    List columns = Arrays.asList(ds.getColumnNames());
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      String[] cell = name.split(":");
      if (cell.length != 3 || !cell[0].equals(table) || !columns.contains(cell[1]) || !cell[2].matches("\\d+"))
        continue;
      try
      {
        ds.setDataAt(Integer.parseInt(cell[2]), columns.indexOf(cell[1]), request.getParameter(name));
      }
      catch (NumberFormatException ex)
      {
        errors.put(cell[1], String.valueOf(ex.getMessage()));
      }
    }
  }

  private static Object convert(String value, Class type)
  {
    if (type == String.class || type == Object.class)
      return value;
    if (type == int.class || type == Integer.class)
      return Integer.valueOf(value.trim());
    if (type == long.class || type == Long.class)
      return Long.valueOf(value.trim());
    if (type == short.class || type == Short.class)
      return Short.valueOf(value.trim());
    if (type == double.class || type == Double.class)
      return Double.valueOf(value.trim());
    if (type == boolean.class || type == Boolean.class)
      return Boolean.valueOf(value);
    return value;
  }

  /**
   * Encloses a name in double quotes for SQL text, for example EMP gives "EMP". A name that is
   * already quoted, and null, are returned as they are.
   */
  public static String addQuotes(String name)
  {
    if (name == null)
      return null;
    if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\""))
      return name;
    return "\"" + name + "\"";
  }

  /**
   * The form a value takes inside a quoted SQL literal: each single quote is doubled, so O'BRIEN
   * gives O''BRIEN. prepForDisplay turns it back.
   */
  public static String prepForSQL(String value)
  {
    if (value == null)
      return null;
    return replace(value, "'", "''");
  }

  /**
   * The form of a value held in its SQL form (see prepForSQL) for a page: doubled single quotes
   * become one again, and the angle brackets are HTML-encoded.
   */
  public static String prepForDisplay(String value)
  {
    if (value == null)
      return null;
    String s = replace(value, "''", "'");
    s = replace(s, "<", "&lt;");
    return replace(s, ">", "&gt;");
  }

  /**
   * The text of a number field: a negative number means "not set" and gives an empty field.
   */
  public static String suppressValues(int value)
  {
    return (value < 0) ? "" : String.valueOf(value);
  }

  /**
   * The number in a field: an empty or missing field means "not set" and gives -1.
   *
   * @exception NumberFormatException the text is not a whole number
   */
  public static int suppressValues(String value) throws NumberFormatException
  {
    if (value == null || value.trim().length() == 0)
      return -1;
    return Integer.parseInt(value.trim());
  }

  private static String replace(String s, String from, String to)
  {
    StringBuffer sb = new StringBuffer(s.length());
    int start = 0;
    int i;
    while ((i = s.indexOf(from, start)) >= 0)
    {
      sb.append(s, start, i).append(to);
      start = i + from.length();
    }
    sb.append(s.substring(start));
    return sb.toString();
  }
}
