/*
 * Stand-in for the console framework's licence check node of a page: it holds the page content
 * (its indexed children) that only a licensed pack shows. The licence checks stay in force
 * (emSDK.license always refuses); the node keeps its children for the pages that rearrange them.
 */
package oracle.sysman.emSDK.jsp;

import oracle.cabo.ui.BaseMutableUINode;

public class LicenseCheckBean extends BaseMutableUINode
{
  public LicenseCheckBean()
  {
    super("licenseCheck");
  }
}
