/* Stand-in for oracle.sysman.eml.ecm.inv.EcmInvBean: the inventory table of a target's configuration. */
package oracle.sysman.eml.ecm.inv;

public class EcmInvBean
{
}
