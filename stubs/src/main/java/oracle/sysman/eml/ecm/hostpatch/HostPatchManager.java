/* Stand-in for oracle.sysman.eml.ecm.hostpatch.HostPatchManager: the host patching service. */
package oracle.sysman.eml.ecm.hostpatch;

public class HostPatchManager
{
}
