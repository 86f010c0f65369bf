/* Stand-in for oracle.sysman.eml.ecm.cloneHome.CloneConsts: names used by the Oracle home cloning
   pages: the resources of the list of files left out of a clone, by home type, and its schema. */
package oracle.sysman.eml.ecm.cloneHome;

public class CloneConsts
{
  public static final String S_EX_FILES_XML = "oracle/sysman/eml/ecm/cloneHome/excludeFiles.xml";
  public static final String S_EX_FILES_XSD = "oracle/sysman/eml/ecm/cloneHome/excludeFiles.xsd";

  private CloneConsts()
  {
  }
}
