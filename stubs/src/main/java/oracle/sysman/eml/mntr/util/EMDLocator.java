/* Stand-in for oracle.sysman.eml.mntr.util.EMDLocator: finds the management agent that monitors a target. */
package oracle.sysman.eml.mntr.util;

public class EMDLocator
{
  private EMDLocator()
  {
  }
}
