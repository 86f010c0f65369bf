/*
 * Stand-in for the console framework's bean utilities: reading a bean property by name, and
 * setting a bean's properties from the request parameters of the same names, converted to the
 * property's type. A field the bean has no property for goes to the first of the bean's parts that
 * has one: the beans of the console that the bean holds and hands out by a getter (its statement,
 * its current entry). A value that does not convert is reported in errors (property name: message).
 * A Vector property takes all the values posted under its name (a table's column of choices).
 */
package oracle.sysman.emSDK.util.jdk;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class BeanUtil
{
  public static Object readBeanProperty(Object bean, String property)
    throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    PropertyDescriptor pd = find(bean, property);
    if (pd == null || pd.getReadMethod() == null)
      throw new IntrospectionException("no readable property " + property + " in " + bean.getClass().getName());
    return pd.getReadMethod().invoke(bean, new Object[0]);
  }

  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors)
  {
    setPropertiesFromRequest(bean, request, errors, null);
  }

  /**
   * As setPropertiesFromRequest; the named checkbox properties, which the browser leaves out of
   * the request when they are not checked, are set false when they are absent.
   */
  public static void setPropertiesFromRequest(Object bean, HttpServletRequest request, Hashtable errors,
                                              Vector checkboxes)
  {
    Set names = new TreeSet();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
      names.add(e.nextElement());
    if (checkboxes != null)
      names.addAll(checkboxes);
    List parts = null;
    for (Iterator it = names.iterator(); it.hasNext(); )
    {
      String name = (String) it.next();
      String value = request.getParameter(name);
      if (value == null && checkboxes != null && checkboxes.contains(name))
        value = "false";
      if (value == null)
        continue;
      Object target = bean;
      PropertyDescriptor pd = findWritable(bean, name, errors);
      if (pd == null)
      {
        if (parts == null)
          parts = getParts(bean);
        for (Iterator p = parts.iterator(); pd == null && p.hasNext(); )
        {
          target = p.next();
          pd = findWritable(target, name, errors);
        }
      }
      if (pd != null && pd.getPropertyType() == Vector.class && request.getParameterValues(name) != null)
        setProperty(target, pd, new Vector(Arrays.asList(request.getParameterValues(name))), errors);
      else if (pd != null)
        setProperty(target, pd, value, errors);
    }
  }

  private static void setProperty(Object bean, PropertyDescriptor pd, Object value, Hashtable errors)
  {
    try
    {
      pd.getWriteMethod().invoke(bean, new Object[] {
        value instanceof String ? convert((String) value, pd.getPropertyType()) : value });
    }
    catch (InvocationTargetException e)
    {
      if (errors != null)
        errors.put(pd.getName(), String.valueOf(e.getTargetException().getMessage()));
    }
    catch (Exception e)
    {
      if (errors != null)
        errors.put(pd.getName(), String.valueOf(e.getMessage()));
    }
  }

  /** The bean's writable property of the name, or null. */
  private static PropertyDescriptor findWritable(Object bean, String name, Hashtable errors)
  {
    try
    {
      PropertyDescriptor pd = find(bean, name);
      return (pd == null || pd.getWriteMethod() == null) ? null : pd;
    }
    catch (IntrospectionException e)
    {
      if (errors != null)
        errors.put(bean.getClass().getName(), e.toString());
      return null;
    }
  }

  /**
   * The bean's parts: the values of its fields that are beans of the console (oracle.sysman
   * classes, not connections) and that the bean hands out by a public getter of their type.
   */
  private static List getParts(Object bean)
  {
    List parts = new ArrayList();
    Method[] methods = bean.getClass().getMethods();
    for (Class c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass())
    {
      Field[] fields = c.getDeclaredFields();
      for (int i = 0; i < fields.length; i++)
      {
        if (Modifier.isStatic(fields[i].getModifiers()) || fields[i].getType().isPrimitive())
          continue;
        Object value;
        try
        {
          fields[i].setAccessible(true);
          value = fields[i].get(bean);
        }
        catch (RuntimeException | IllegalAccessException e)
        {
          continue;
        }
        if (value == null || value == bean || value instanceof java.sql.Connection
            || !value.getClass().getName().startsWith("oracle.sysman.") || parts.contains(value))
          continue;
        for (int m = 0; m < methods.length; m++)
          if (methods[m].getParameterTypes().length == 0 && methods[m].getName().startsWith("get")
              && methods[m].getReturnType() != Object.class
              && methods[m].getReturnType().isInstance(value))
          {
            parts.add(value);
            break;
          }
      }
    }
    return parts;
  }

  private static PropertyDescriptor find(Object bean, String property) throws IntrospectionException
  {
    PropertyDescriptor[] props = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    for (int i = 0; i < props.length; i++)
      if (props[i].getName().equals(property))
        return props[i];
    return null;
  }

  private static Object convert(String value, Class type)
  {
    if (type == String.class || type == Object.class)
      return value;
    if (type == boolean.class || type == Boolean.class)
      return Boolean.valueOf(value.equalsIgnoreCase("on") || value.equalsIgnoreCase("true")
                             || value.equalsIgnoreCase("yes") || value.equals("1"));
    String v = value.trim();
    if (type == int.class || type == Integer.class)
      return Integer.valueOf(v);
    if (type == long.class || type == Long.class)
      return Long.valueOf(v);
    if (type == double.class || type == Double.class)
      return Double.valueOf(v);
    if (type == float.class || type == Float.class)
      return Float.valueOf(v);
    if (type == short.class || type == Short.class)
      return Short.valueOf(v);
    if (type == String[].class)
      return new String[] { value };
    throw new IllegalArgumentException("cannot set a " + type.getName() + " from text");
  }
}
