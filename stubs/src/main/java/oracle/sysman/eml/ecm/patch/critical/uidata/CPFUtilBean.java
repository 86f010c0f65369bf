/* Stand-in for oracle.sysman.eml.ecm.patch.critical.uidata.CPFUtilBean: page data of the critical
   patch facility pages. */
package oracle.sysman.eml.ecm.patch.critical.uidata;

public class CPFUtilBean
{
}
