/* Stand-in for oracle.sysman.eml.mntr.Constants: names shared by the monitoring pages; the console's
   own code that implements it uses none of them. */
package oracle.sysman.eml.mntr;

public interface Constants
{
}
