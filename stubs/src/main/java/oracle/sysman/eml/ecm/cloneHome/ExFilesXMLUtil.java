/* Stand-in for oracle.sysman.eml.ecm.cloneHome.ExFilesXMLUtil: the list of files excluded from an Oracle home clone. */
package oracle.sysman.eml.ecm.cloneHome;

public class ExFilesXMLUtil
{
}
