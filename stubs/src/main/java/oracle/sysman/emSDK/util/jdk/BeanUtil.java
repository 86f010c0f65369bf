/*
 * Stand-in for the console framework's bean utilities: reading a bean property by name, and
 * setting a bean's properties from the request parameters of the same names, converted to the
 * property's type. A value that does not convert is reported in errors (property name: message).
 */
package oracle.sysman.emSDK.util.jdk;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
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
    PropertyDescriptor[] props;
    try
    {
      props = Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    }
    catch (IntrospectionException e)
    {
      if (errors != null)
        errors.put(bean.getClass().getName(), e.toString());
      return;
    }
    for (int i = 0; i < props.length; i++)
    {
      Method write = props[i].getWriteMethod();
      if (write == null)
        continue;
      String name = props[i].getName();
      String value = request.getParameter(name);
      if (value == null && checkboxes != null && checkboxes.contains(name))
        value = "false";
      if (value == null)
        continue;
      try
      {
        write.invoke(bean, new Object[] { convert(value, props[i].getPropertyType()) });
      }
      catch (InvocationTargetException e)
      {
        if (errors != null)
          errors.put(name, String.valueOf(e.getTargetException().getMessage()));
      }
      catch (Exception e)
      {
        if (errors != null)
          errors.put(name, String.valueOf(e.getMessage()));
      }
    }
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
