/*
 * Stand-in for the console framework's service access outside a request: the same services as
 * ServiceUtil.
 */
package oracle.sysman.emSDK.svc;

public class EMServiceUtil
{
  public static Object getEMService(String serviceName)
  {
    return ServiceUtil.getService(serviceName);
  }
}
