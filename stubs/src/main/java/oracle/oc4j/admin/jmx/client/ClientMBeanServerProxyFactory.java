/* Stand-in for the application server's JMX client: the connection to the server of a Domain is
 * made with the JDK's JMX remote client (service:jmx:rmi, host and port of the domain, user and
 * password as credentials) on first use; the server itself is a host that is not rebuilt. */
package oracle.oc4j.admin.jmx.client;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServerConnection;
import javax.management.NotCompliantMBeanException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.oc4j.admin.jmx.shared.Domain;

public class ClientMBeanServerProxyFactory
{
  public static Connector getMBeanServer(Domain domain)
  {
    return new RemoteConnector(domain);
  }

  private static class RemoteConnector implements Connector
  {
    private final Domain domain;
    private JMXConnector jmx;

    RemoteConnector(Domain domain)
    {
      this.domain = domain;
    }

    private synchronized MBeanServerConnection c() throws IOException
    {
      if (jmx == null)
      {
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + domain.getHost() + ":"
                                              + domain.getPort() + "/jmxrmi");
        Map<String, Object> env = new HashMap<String, Object>();
        if (domain.getUser() != null)
          env.put(JMXConnector.CREDENTIALS, new String[] { domain.getUser(), domain.getPassword() });
        jmx = JMXConnectorFactory.connect(url, env);
      }
      return jmx.getMBeanServerConnection();
    }

    public synchronized void release()
    {
      if (jmx != null)
      {
        try
        {
          jmx.close();
        }
        catch (IOException e)
        {
          // the connection is given up either way
        }
        jmx = null;
      }
    }

    public ObjectInstance createMBean(String className, ObjectName name)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, IOException
    { return c().createMBean(className, name); }

    public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, InstanceNotFoundException, IOException
    { return c().createMBean(className, name, loaderName); }

    public ObjectInstance createMBean(String className, ObjectName name, Object[] params, String[] signature)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, IOException
    { return c().createMBean(className, name, params, signature); }

    public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName,
                                      Object[] params, String[] signature)
        throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
               MBeanException, NotCompliantMBeanException, InstanceNotFoundException, IOException
    { return c().createMBean(className, name, loaderName, params, signature); }

    public void unregisterMBean(ObjectName name)
        throws InstanceNotFoundException, MBeanRegistrationException, IOException
    { c().unregisterMBean(name); }

    public ObjectInstance getObjectInstance(ObjectName name) throws InstanceNotFoundException, IOException
    { return c().getObjectInstance(name); }

    public Set<ObjectInstance> queryMBeans(ObjectName name, QueryExp query) throws IOException
    { return c().queryMBeans(name, query); }

    public Set<ObjectName> queryNames(ObjectName name, QueryExp query) throws IOException
    { return c().queryNames(name, query); }

    public boolean isRegistered(ObjectName name) throws IOException
    { return c().isRegistered(name); }

    public Integer getMBeanCount() throws IOException
    { return c().getMBeanCount(); }

    public Object getAttribute(ObjectName name, String attribute)
        throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, IOException
    { return c().getAttribute(name, attribute); }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
        throws InstanceNotFoundException, ReflectionException, IOException
    { return c().getAttributes(name, attributes); }

    public void setAttribute(ObjectName name, Attribute attribute)
        throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException,
               MBeanException, ReflectionException, IOException
    { c().setAttribute(name, attribute); }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
        throws InstanceNotFoundException, ReflectionException, IOException
    { return c().setAttributes(name, attributes); }

    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
        throws InstanceNotFoundException, MBeanException, ReflectionException, IOException
    { return c().invoke(name, operationName, params, signature); }

    public String getDefaultDomain() throws IOException
    { return c().getDefaultDomain(); }

    public String[] getDomains() throws IOException
    { return c().getDomains(); }

    public void addNotificationListener(ObjectName name, NotificationListener listener,
                                        NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, IOException
    { c().addNotificationListener(name, listener, filter, handback); }

    public void addNotificationListener(ObjectName name, ObjectName listener,
                                        NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, IOException
    { c().addNotificationListener(name, listener, filter, handback); }

    public void removeNotificationListener(ObjectName name, ObjectName listener)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    { c().removeNotificationListener(name, listener); }

    public void removeNotificationListener(ObjectName name, ObjectName listener,
                                           NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    { c().removeNotificationListener(name, listener, filter, handback); }

    public void removeNotificationListener(ObjectName name, NotificationListener listener)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    { c().removeNotificationListener(name, listener); }

    public void removeNotificationListener(ObjectName name, NotificationListener listener,
                                           NotificationFilter filter, Object handback)
        throws InstanceNotFoundException, ListenerNotFoundException, IOException
    { c().removeNotificationListener(name, listener, filter, handback); }

    public MBeanInfo getMBeanInfo(ObjectName name)
        throws InstanceNotFoundException, IntrospectionException, ReflectionException, IOException
    { return c().getMBeanInfo(name); }

    public boolean isInstanceOf(ObjectName name, String className) throws InstanceNotFoundException, IOException
    { return c().isInstanceOf(name, className); }
  }
}
