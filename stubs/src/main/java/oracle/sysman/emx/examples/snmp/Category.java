/* Stand-in for oracle.sysman.emx.examples.snmp.Category: a named logger. It hands on to the log4j
   logger of the same name. */
package oracle.sysman.emx.examples.snmp;

import org.apache.log4j.Logger;

public class Category
{
  private final Logger m_logger;

  private Category(Logger logger)
  {
    m_logger = logger;
  }

  public static Category getInstance(String name)
  {
    return new Category(Logger.getLogger(name));
  }

  public Logger getLogger()
  {
    return m_logger;
  }
}
