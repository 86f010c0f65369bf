/*
 * Stand-in for the console framework's page constants: the attribute under which a table node
 * holds its data source.
 */
package oracle.sysman.emSDK.jsp;

import oracle.cabo.ui.AttributeKey;

public class Constants
{
  public static final AttributeKey DATASRC_ATTR = AttributeKey.getAttributeKey("dataSource");
}
