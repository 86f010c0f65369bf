/*
 * Stand-in for the console framework's image factory registry: image factories by name.
 */
package oracle.sysman.emSDK.img;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.ServiceUtil;

public class ImageFactoryManager
{
  private final Map m_factories = new HashMap();

  public static ImageFactoryManager getInstance(ServletContext context)
  {
    return (ImageFactoryManager) ServiceUtil.getService(context, ImageFactoryManager.class.getName());
  }

  public synchronized void addImageFactory(ImageFactory factory)
  {
    m_factories.put(factory.getName(), factory);
  }

  public synchronized void addImageFactory(String name, ImageFactory factory)
  {
    m_factories.put(name, factory);
  }

  public synchronized ImageFactory getImageFactory(String name)
  {
    return (ImageFactory) m_factories.get(name);
  }
}
