/*
 * Stand-in for the console framework's dynamic link: a link whose destination its URL generator
 * builds for each request (see URLGenerator).
 */
package oracle.sysman.emSDK.nav;

import oracle.sysman.emSDK.intg.URLGenerator;

public class DynamicLink extends Link
{
  private final URLGenerator m_generator;

  public DynamicLink(URLGenerator generator)
  {
    m_generator = generator;
  }

  public URLGenerator getURLGenerator()
  {
    return m_generator;
  }
}
