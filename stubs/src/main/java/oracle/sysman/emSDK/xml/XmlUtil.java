/*
 * Stand-in for the console framework's oracle.sysman.emSDK.xml.XmlUtil.
 */
package oracle.sysman.emSDK.xml;

public class XmlUtil
{
}
