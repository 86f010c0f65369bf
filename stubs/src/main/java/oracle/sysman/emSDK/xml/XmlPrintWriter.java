/*
 * Stand-in for the console framework's oracle.sysman.emSDK.xml.XmlPrintWriter.
 */
package oracle.sysman.emSDK.xml;

public class XmlPrintWriter
{
}
