/* Stand-in for oracle.sysman.eml.mntr.Constants: names shared by the monitoring pages. */
package oracle.sysman.eml.mntr;

public interface Constants
{
}
