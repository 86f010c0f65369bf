/* Stand-in for oracle.sysman.eml.ecm.patch.critical.uidata.PatchAdvisoriesBean: the patch advisories shown for a target. */
package oracle.sysman.eml.ecm.patch.critical.uidata;

public class PatchAdvisoriesBean
{
}
