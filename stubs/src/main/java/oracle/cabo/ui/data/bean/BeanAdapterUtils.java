/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.bean.BeanAdapterUtils: a Java bean as a data object
 * (a key reads the bean property of that name).
 * The renderer is not rebuilt; the properties are read through java.beans.
 */
package oracle.cabo.ui.data.bean;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

public class BeanAdapterUtils
{
  /** The bean as a data object; null for a null bean. */
  public static DataObject getAdapter(final Object bean) throws IntrospectionException
  {
    if (bean == null)
      return null;
    final PropertyDescriptor[] properties =
      Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
    return new DataObject()
    {
      public Object selectValue(RenderingContext context, Object select)
      {
        for (PropertyDescriptor property : properties)
        {
          Method read = property.getReadMethod();
          if (read != null && property.getName().equals(select))
          {
            try
            {
              return read.invoke(bean);
            }
            catch (Exception e)
            {
              throw new UnhandledException(e);
            }
          }
        }
        return null;
      }

      public String toString()
      {
        return bean.toString();
      }
    };
  }

  private BeanAdapterUtils()
  {
  }
}
