/*
 * Stand-in for the console framework's service registry: one instance of each console service
 * (connection service, cache manager, link factory manager, ...), created on first request from
 * its class name.
 */
package oracle.sysman.emSDK.svc;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;

public class ServiceUtil
{
  private static final Map s_services = new HashMap();

  public static Object getService(ServletContext context, String serviceName)
  {
    return getService(serviceName);
  }

  public static Object getService(BajaContext context, String serviceName)
  {
    return getService(serviceName);
  }

  static Object getService(String serviceName)
  {
    synchronized (s_services)
    {
      Object service = s_services.get(serviceName);
      if (service == null)
      {
        try
        {
          service = Class.forName(serviceName).newInstance();
        }
        catch (Exception e)
        {
          throw new IllegalArgumentException("no console service " + serviceName + ": " + e);
        }
        s_services.put(serviceName, service);
      }
      return service;
    }
  }
}
